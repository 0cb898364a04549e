/*
 * Checks the weekly cycle after a full run from Simulation.run. Orders are packed in their due
 * week, and inventory follows last week's stock plus production minus demand, floored at zero.
 * Extruder totals match their weekly series. The assignment test instead uses Simulation.start and
 * calls release_orders and packDemand.take by hand, so line loads build up call by call.
 */
package lanvilin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WeeklyCycleTest {
	@Test
	void ordersDueInAWeekAreProducedInItAndTheInventoryFollows() throws Exception {
		Main main = Simulation.run();
		SKU a = main.skus.get(0);
		for (Production_Order ord : a.production_orders) {
			assertEquals(ord.due_date, ord.week_packed);
			assertEquals(ord.amount_to_produce, ord.amount_produced);
		}
		// Inventory has an opening point at index 0 equal to the safety stock, then one point for
		// each week from 1 to 52. SKU index 0 makes exactly its demand each week, so its stock
		// never moves.
		assertEquals(53, a.inventory.size());
		assertEquals(a.safetystock_data.getY(0), a.inventory.getY(0));
		for (int w = 1; w <= 52; w++) {
			assertEquals(a.weekly_demand.getY(w), a.weekly_produced.getY(w), 1e-9);
			assertEquals(a.inventory.getY(w - 1), a.inventory.getY(w), 1e-9);
		}
		SKU d = main.skus.get(3);
		// For SKU index 3, stock is produced minus demand plus last week's stock, clamped at 0:
		// with 100 produced, 180 demanded and 50 held, the week ends at 0, not -30.
		for (int w = 1; w <= 52; w++) {
			double expected = d.weekly_produced.getY(w) - d.weekly_demand.getY(w) + d.inventory.getY(w - 1);
			assertEquals(Math.max(expected, 0.0), d.inventory.getY(w), 1e-9);
		}
		// Nothing is produced for it in week 30, and it runs out at least once.
		assertEquals(0.0, d.weekly_produced.getY(30));
		assertTrue(d.stockout_counter > 0);
		for (Plant p : main.plants) {
			for (Extruder e : p.extruders) {
				assertEquals(52, e.weekly_extruded.size());
				double sum = 0;
				for (int i = 0; i < 52; i++) sum += e.weekly_extruded.getY(i);
				assertEquals(e.extruded, sum, 1e-6);
				// The chart item is read only after updateData, which pulls each item's value from
				// the model.
				e.chart3.updateData();
				assertEquals(e.extruded, e.chart3.getItems().get(0).getValue());
			}
			for (Packline k : p.packlines) assertEquals(52, k.weekly_packed.size());
		}
		assertEquals(52, main.current_week);
	}

	@Test
	void extrudingAndPackingTakeTheAmountOverTheRateInHours() throws Exception {
		Main main = Simulation.run();
		SKU a = main.skus.get(0);
		Production_Order ord = a.production_orders.get(0);
		Plant p1 = main.plants.get(0);
		for (Extruder e : p1.extruders) if (e.name.equals(ord.extruder))
			assertEquals(ord.amount_to_produce / e.rates_dic.get(a) * 3600000, ord.end_time_ext.getTime() - ord.start_time_ext.getTime(), 1);
		for (Packline k : p1.packlines) if (k.name.equals(ord.packline))
			assertEquals(ord.amount_to_produce / k.rates_dic.get(a) * 3600000, ord.end_time_pck.getTime() - ord.start_time_pck.getTime(), 1);
	}

	@Test
	void ordersGoToTheLeastLoadedLineWithARateForTheirSku() throws Exception {
		Main main = Simulation.start();
		Plant p1 = main.plants.get(0);
		SKU a = main.skus.get(0);
		SKU b = main.skus.get(1);
		// W1 sends the first orders of both SKUs to EXT-11. In W2 the index 0 order goes to EXT-12
		// while index 1 stays on EXT-11, so the choice follows the load each line has already
		// taken.
		p1.release_orders("W1");
		assertEquals("EXT-11", a.production_orders.get(0).extruder);
		assertEquals("EXT-11", b.production_orders.get(0).extruder);
		p1.release_orders("W2");
		assertEquals("EXT-12", a.production_orders.get(1).extruder);
		assertEquals("EXT-11", b.production_orders.get(1).extruder);
		// Once SKU b's rate is taken off the first extruder, its W3 order is marked "not
		// extruded".
		p1.extruders.get(0).rates_dic.remove(b);
		p1.release_orders("W3");
		assertEquals("not extruded", b.production_orders.get(2).extruder);
		// Packlines are picked the same way, in the order the orders are taken.
		p1.packDemand.take(a.production_orders.get(3));
		p1.packDemand.take(b.production_orders.get(3));
		p1.packDemand.take(b.production_orders.get(4));
		assertEquals("PCK-11", a.production_orders.get(3).packline);
		assertEquals("PCK-12", b.production_orders.get(3).packline);
		assertEquals("PCK-11", b.production_orders.get(4).packline);
	}
}
