/*
 * Checks the navigation of the SKU, extruder and packline views by calling control actions and
 * click handlers directly, then comparing the engine's shown view, which is the last view
 * navigated to. Each test builds its own model through Simulation.start, and each Engine opens a
 * new in-memory database, so no state carries between tests. Beside navigation the tests check
 * header texts, replicated table rows, button positions and a fill colour that changes as the
 * engine runs.
 */
package lanvilin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.anylogic.engine.Engine;

import java.awt.Color;
import java.util.List;

import org.junit.jupiter.api.Test;

class ViewsTest {
	@Test
	void theSkuViewGoesToTheTypedSkuItsNeighboursAndHome() throws Exception {
		Main main = Simulation.start();
		Engine engine = main.getEngine();
		SKU a = main.skus.get(0);
		// Typing SKU-C, confirming and then clicking shows the view of the SKU at index 2.
		a.editbox.setText("SKU-C");
		a.editbox.action();
		a.rectangle_click.onClick(0, 0);
		assertSame(main.skus.get(2).sku_view, engine.getShownView());
		a.button1.action();
		assertSame(main.skus.get(1).sku_view, engine.getShownView());
		// Neither button1 on index 3 nor button on index 0 moves the view: it stays on the index 1
		// view that button1 on index 0 showed.
		main.skus.get(3).button1.action();
		a.button.action();
		assertSame(main.skus.get(1).sku_view, engine.getShownView());
		main.skus.get(3).button.action();
		assertSame(main.skus.get(2).sku_view, engine.getShownView());
		a.rectangle2.onClick(0, 0);
		assertSame(main.main_view, engine.getShownView());

		// The header is read after a refresh of its dynamic properties; for index 0 it reads
		// SKU-A.
		a.text.updateDynamicProperties();
		assertEquals("SKU-A", a.text.getText());
		// The order table has one replica per production order, and row 1 shows the second order's
		// four fields as text and sits at y 150.
		assertEquals(a.production_orders.size(), a.prodTable_rect.getReplication());
		Production_Order second = a.production_orders.get(1);
		assertEquals(List.of(second.due_date, second.assigned_plant, second.week_packed, String.valueOf(second.amount_to_produce)),
			List.of(a.prodTable_weekTxt.get(1).getText(), a.prodTable_weekTxt1.get(1).getText(), a.prodTable_weekTxt2.get(1).getText(),
				a.prodTable_weekTxt3.get(1).getText()));
		assertEquals(150.0, a.prodTable_rect.get(1).getY());

		// An unknown name leaves the main view shown and gives the click rectangle one colour.
		// Running to 1/7 of a time unit keeps that colour, and running on to 3/7 changes it.
		a.editbox.setText("nothing");
		a.editbox.action();
		a.rectangle_click.onClick(0, 0);
		assertSame(main.main_view, engine.getShownView());
		assertEquals(new Color(254, 69, 0), a.rectangle_click.getFillColor());
		engine.setStopTime(1.0 / 7);
		engine.run();
		assertEquals(new Color(254, 69, 0), a.rectangle_click.getFillColor());
		engine.setStopTime(3.0 / 7);
		engine.run();
		assertEquals(new Color(64, 78, 77), a.rectangle_click.getFillColor());
	}

	@Test
	void theExtruderViewGoesToThePacklinesItsPlantsExtrudersAndThePlant() throws Exception {
		Main main = Simulation.start();
		Engine engine = main.getEngine();
		Plant p2 = main.plants.get(1);
		Extruder e = p2.extruders.get(0);
		e.rectangle2.onClick(0, 0);
		assertSame(p2.packlines.get(0).packline_view, engine.getShownView());
		// Replica 0 of the labels and buttons is EXT-22 at x 970 and leads to the extruder at
		// index 1, while the shown extruder itself reads EXT-21.
		assertEquals(List.of("EXT-22", "EXT-21"), List.of(e.EXTRUDER.get(0).getText(), e.EXTRUDER.get(1).getText()));
		assertEquals(List.of(970.0, 850.0), List.of(e.extruders_nav_button.get(0).getX(), e.extruders_nav_button.get(1).getX()));
		e.extruders_nav_button.get(0).onClick(0, 0);
		assertSame(p2.extruders.get(1).extruder_view, engine.getShownView());
		e.rectangle3.onClick(0, 0);
		assertSame(p2.plant_view, engine.getShownView());
		e.text.updateDynamicProperties();
		assertEquals("EXT-21", e.text.getText());
	}

	@Test
	void thePacklineViewGoesToTheExtrudersItsPlantsPacklinesAndThePlant() throws Exception {
		Main main = Simulation.start();
		Engine engine = main.getEngine();
		Plant p1 = main.plants.get(0);
		Packline k = p1.packlines.get(1);
		k.rectangle2.onClick(0, 0);
		assertSame(p1.extruders.get(0).extruder_view, engine.getShownView());
		// In the same way, replica 1 of the packline buttons, PCK-11 at x 910, leads to packline
		// index 0.
		assertEquals(List.of("PCK-12", "PCK-11"), List.of(k.text3.get(0).getText(), k.text3.get(1).getText()));
		assertEquals(List.of(1000.0, 910.0), List.of(k.packlines_nav_button.get(0).getX(), k.packlines_nav_button.get(1).getX()));
		k.packlines_nav_button.get(1).onClick(0, 0);
		assertSame(p1.packlines.get(0).packline_view, engine.getShownView());
		k.rectangle3.onClick(0, 0);
		assertSame(p1.plant_view, engine.getShownView());
	}
}
