// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.analysis;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.util.List;

/** A plot of data sets, drawn as they are; a fixed vertical scale is kept for the drawing. */
public class Plot extends Chart2DPlot {
	private final List<DataSet> dataSets;
	private double verticalScaleMin;
	private double verticalScaleMax;

	public Plot(Agent owner, boolean isPublic, double x, double y, double width, double height, Color backgroundColor, Color borderColor,
			double chartX, double chartY, double chartWidth, double chartHeight, Color chartBackgroundColor, Color chartBorderColor,
			Color gridColor, double legendSize, int legendPosition, int horizontalScaleType, double horizontalScaleFrom,
			double horizontalScaleTo, int verticalScaleType, double verticalScaleFrom, double verticalScaleTo, int horizontalGrid,
			int verticalGrid, Color horizontalGridColor, Color verticalGridColor, List<DataSet> dataSets, List<String> titles,
			List<Appearance> appearances) {
		this.dataSets = dataSets;
	}

	public List<DataSet> getDataSets() {
		return dataSets;
	}

	@Override
	public void updateData() {
	}

	public void setFixedVerticalScale(double min, double max) {
		verticalScaleMin = min;
		verticalScaleMax = max;
	}

	public double getVerticalScaleMin() {
		return verticalScaleMin;
	}

	public double getVerticalScaleMax() {
		return verticalScaleMax;
	}
}
