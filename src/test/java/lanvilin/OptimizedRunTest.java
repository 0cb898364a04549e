/*
 * Runs the whole model with read_optimized_orders on. For each SKU, it checks that the production
 * orders are the optimized_table rows above 0.001, in row order and with their weeks and amounts.
 * It also checks that each order is packed in its due week and that the optimized series hold 52
 * points.
 */
package lanvilin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.querydsl.core.Tuple;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class OptimizedRunTest {
	@Test
	void aRunWithOptimizedOrdersWorksTheOptimizedPlan() throws Exception {
		Main main = Simulation.run("read_optimized_orders=true");
		for (SKU s : main.skus) {
			List<Tuple> rows = main.selectFrom(DBDescriptor.optimized_table).where(DBDescriptor.optimized_table.sku.eq(s.code)).list();
			List<List<Object>> planned = new ArrayList<>();
			for (Tuple t : rows) {
				// Rows at or below 0.001 are expected to give no order.
				if (t.get(DBDescriptor.optimized_table.amount) > 0.001) {
					planned.add(List.of(t.get(DBDescriptor.optimized_table.week), t.get(DBDescriptor.optimized_table.amount)));
				}
			}
			List<List<Object>> orders = new ArrayList<>();
			for (Production_Order ord : s.production_orders) {
				orders.add(List.of(ord.due_date, ord.amount_to_produce));
				assertEquals(ord.due_date, ord.week_packed);
			}
			assertEquals(planned, orders);
			assertEquals(52, s.opt_production.size());
			assertEquals(52, s.opt_inventory.size());
			assertEquals(rows.get(0).get(DBDescriptor.optimized_table.amount), s.opt_production.getY(0));
		}
		// The expected count depends on the workbook's data for the first SKU.
		assertEquals(51, main.skus.get(0).production_orders.size());
	}
}
