/*
 * Builds the model with Simulation.start, which leaves it at time 0 with no week closed, then
 * drives SKU.update_inventory and calc_sl_amount by hand, setting current_week in place of
 * close_week. It checks where week 0's inventory starts under realStartingInv and SS_multip. It
 * checks that a shortfall beyond a thousandth counts as a stockout in both the SKU and Main's
 * totals, with stock held at zero. It also checks which later weeks' demand calc_sl_amount
 * subtracts.
 */
package lanvilin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class InventoryRulesTest {
	@Test
	void weekZeroStartsFromInitInvOrTheUnscaledSafetyStockOrNothing() throws Exception {
		// Each call builds a fresh model, so no parameter carries over into the next case.
		assertEquals(List.of(900.0, 600.0, 0.0), List.of(weekZero("realStartingInv=true"), weekZero("SS_multip=150"), weekZero("SS_multip=0")));
	}

	private static double weekZero(String parameter) throws Exception {
		SKU a = Simulation.start(parameter).skus.get(0);
		a.update_inventory();
		return a.inventory.getY(0);
	}

	@Test
	void onlyAShortfallBeyondAThousandthIsAStockoutAndStockIsClampedAtZero() throws Exception {
		Main main = Simulation.start("SS_multip=0");
		SKU a = main.skus.get(0);
		a.update_inventory();
		// Falls 0.0005 short of week 1's demand, which is within the thousandth, so week 1 counts
		// no stockout. The next two lines mark it packed in W1 and finished at the first plant, as
		// finish_packing would.
		Production_Order almost = a.add_production_orders(a.code, 0, a.weekly_demand.getY(1) - 0.0005, "W1", "P1");
		almost.week_packed = "W1";
		main.plants.get(0).finished_orders.add(almost);
		main.current_week = 1;
		a.update_inventory();
		main.current_week = 2;
		a.update_inventory();
		// No order covers week 2 and the stock is zero, so the whole of week 2's demand is short.
		double shortfall = a.weekly_demand.getY(2);
		assertEquals(1, a.stockout_counter);
		assertEquals(1, main.total_stockouts);
		assertEquals(shortfall, a.pounds_in_stockout);
		assertEquals(shortfall, main.total_pounds_in_stockout);
		// The week is stored as its bare number, "2", not as "W2".
		assertEquals(List.of(List.of("SKU-A", "2", String.valueOf(shortfall))), a.stockouts_list);
		assertSame(a.stockouts_list.get(0), main.stockouts_list.get(0));
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(a.inventory.getY(0), a.inventory.getY(1), a.inventory.getY(2)));
		assertEquals(List.of(0.0, 0.0, shortfall), List.of(a.weekly_stockout.getY(0), a.weekly_stockout.getY(1), a.weekly_stockout.getY(2)));
		assertEquals(1.1 * shortfall, a.stockout_plot.getVerticalScaleMax(), 1e-9);
	}

	@Test
	void overAnticipatedStockIsWhatOutlastsTheNextSlWeeksWithinTheHorizon() throws Exception {
		SKU a = Simulation.start().skus.get(0);
		double next = 0;
		// Weeks 11 to 14, the four weeks after week 10 at the default SL_weeks of 4.
		for (int w = 11; w <= 14; w++) next += a.weekly_demand.getY(w);
		assertEquals(100.0, a.calc_sl_amount(10, next + 100), 1e-9);
		assertEquals(0.0, a.calc_sl_amount(10, next + 0.5));
		assertEquals(0.0, a.calc_sl_amount(48, 1e6));
		SKU longer = Simulation.start("weeks_to_plan=60").skus.get(0);
		// With a 60-week horizon, week 50 subtracts only the demand of weeks 51 and 52.
		assertEquals(1e6 - longer.weekly_demand.getY(51) - longer.weekly_demand.getY(52), longer.calc_sl_amount(50, 1e6), 1e-9);
	}
}
