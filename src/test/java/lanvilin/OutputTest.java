/*
 * Runs the whole model and reads output_table.xlsx back through the sqlsheet JDBC driver and
 * through Apache POI. The first test expects week rows for each SKU, weeks 0 to 52, followed by
 * one plan row per production order in export_plan's order. The second test expects a workbook
 * already at that path to be replaced by the run's three sheets.
 */
package lanvilin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sqlsheet.XlsDriver;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.jupiter.api.Test;

class OutputTest {
	@Test
	void theOutputHoldsEachSkusWeeksAndOneRowPerOrder() throws Exception {
		Main main = Simulation.run();
		try (Connection output = new XlsDriver().connect("jdbc:xls:file:" + new File("output_table.xlsx").getAbsolutePath(), new Properties())) {
			ResultSet weeks = output.createStatement().executeQuery("SELECT * FROM \"ite_snp_out_week\"");
			for (SKU s : main.skus) {
				for (int w = 0; w <= 52; w++) {
					// Rows come SKU by SKU, each with weeks 0 to 52 in order.
					weeks.next();
					assertEquals(List.of(s.code, main.getWeekName(w), s.inventory.getY(w), s.weekly_demand.getY(w), s.weekly_produced.getY(w)),
						List.of(weeks.getObject(1), weeks.getObject(2), weeks.getObject(4), weeks.getObject(6), weeks.getObject(7)));
				}
			}
			assertEquals(false, weeks.next());
			ResultSet plan = output.createStatement().executeQuery("SELECT * FROM \"ite_snp_out_plan\"");
			for (SKU s : main.skus) {
				for (Production_Order ord : s.production_orders) {
					plan.next();
					assertEquals(List.of(ord.code, ord.due_date, ord.week_packed, ord.assigned_plant, ord.amount_produced, s.category),
						List.of(plan.getObject(1), plan.getObject(2), plan.getObject(3), plan.getObject(10), plan.getObject(12), plan.getObject(16)));
				}
			}
			assertEquals(false, plan.next());
		}
	}

	@Test
	void anOlderOutputIsReplaced() throws Exception {
		// An unrelated workbook is copied over the output first, so the check shows that none of
		// its sheets survive.
		Files.copy(Path.of("Skus_test.xlsx"), Path.of("output_table.xlsx"), StandardCopyOption.REPLACE_EXISTING);
		Simulation.run();
		List<String> sheets = new ArrayList<>();
		try (Workbook output = WorkbookFactory.create(new File("output_table.xlsx"))) {
			for (Sheet sheet : output) sheets.add(sheet.getSheetName() + " " + sheet.getLastRowNum());
		}
		// getLastRowNum is zero-based, so with a header row, 212 means 212 week rows: four SKUs of
		// 53 weeks each. Likewise, 208 means 208 plan rows.
		assertEquals(List.of("ite_snp_out_week 212", "ite_snp_out_plan 208", "ite_snp_sol_minrun 0"), sheets);
	}
}
