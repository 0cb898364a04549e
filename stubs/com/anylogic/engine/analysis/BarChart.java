// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.analysis;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.util.List;

/** A bar chart: one bar per data item, each updated from the model when the chart is. */
public class BarChart extends Chart {
	private final List<DataItem> items;

	public BarChart(Agent owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor,
			Color borderColor, double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackgroundColor,
			Color chartBorderColor, Color gridColor, double legendSize, int legendPosition, int direction, int scaleType,
			double scaleFrom, double scaleTo, double relativeBarWidth, int grid, Color scaleColor, Color textColor,
			List<DataItem> items, List<String> titles, List<Color> colors) {
		this.items = items;
	}

	public List<DataItem> getItems() {
		return items;
	}

	@Override
	public void updateData() {
		for (DataItem item : items) {
			item.update();
		}
	}
}
