/*
 * Checks the model built from the workbooks. The first test runs it and checks the SKUs, plants,
 * extruders and packlines in database order, which SKUs the first plant holds orders for, some
 * line rates, and that the output file gets written. The second imports the workbooks into a bare
 * engine and counts the rows of each of the five input tables.
 */
package lanvilin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.anylogic.engine.Engine;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void theStartBuildsTheModelFromTheWorkbooksAndWritesTheOutput() throws Exception {
		// Deleted first, so the final assertion shows that this run wrote the file.
		new File("output_table.xlsx").delete();
		Main main = Simulation.run();
		assertEquals(52, main.weeks_to_plan);
		assertEquals(4, main.skus.size());
		assertEquals("SKU-C", main.skus.get(2).code);
		assertEquals("Bag", main.skus.get(2).category);
		assertEquals(2, main.plants.size());
		Plant p1 = main.plants.get(0);
		assertEquals("P1", p1.name);
		assertEquals(List.of("EXT-11", "EXT-12"), List.of(p1.extruders.get(0).name, p1.extruders.get(1).name));
		assertEquals(List.of("PCK-11", "PCK-12"), List.of(p1.packlines.get(0).name, p1.packlines.get(1).name));
		// Only the SKUs with orders assigned to P1 are keys, in SKU order.
		assertEquals(List.of(main.skus.get(0), main.skus.get(1)), List.copyOf(p1.plant_production_Orders.keySet()));
		// EXT-12 has a rate for the first SKU alone, so release_orders can hand it no other SKU's
		// orders.
		assertEquals(List.of(main.skus.get(0)), List.copyOf(p1.extruders.get(1).rates_dic.keySet()));
		assertEquals(100.0, p1.extruders.get(0).rates_dic.get(main.skus.get(1)));
		assertEquals(160.0, p1.packlines.get(1).rates_dic.get(main.skus.get(1)));
		assertTrue(new File("output_table.xlsx").isFile());
	}

	@Test
	void theImportFillsTheFiveInputTables() throws Exception {
		// A bare engine with no model, so only the import runs.
		Engine engine = new Engine();
		new DBDescriptor().importTableDataOnStartup(engine.getDatabaseConnection());
		assertEquals(7, engine.getQueryFactory().from(DBDescriptor.db_extruders).fetchCount());
		assertEquals(7, engine.getQueryFactory().from(DBDescriptor.db_packlines).fetchCount());
		assertEquals(212, engine.getQueryFactory().from(DBDescriptor.db_demand).fetchCount());
		assertEquals(212, engine.getQueryFactory().from(DBDescriptor.db_safetystock).fetchCount());
		assertEquals(4, engine.getQueryFactory().from(DBDescriptor.db_skus).fetchCount());
		assertEquals(700.0, engine.getQueryFactory().select(DBDescriptor.db_skus.init_inv).from(DBDescriptor.db_skus)
			.where(DBDescriptor.db_skus.sku.eq("SKU-D")).fetchOne());
		assertEquals(40000.0, engine.getQueryFactory().select(DBDescriptor.db_demand.amount).from(DBDescriptor.db_demand)
			.where(DBDescriptor.db_demand.sku.eq("SKU-D"), DBDescriptor.db_demand.week.eq("W30")).fetchOne());
	}
}
