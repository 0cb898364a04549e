// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.analysis;

import java.awt.Color;

public abstract class Chart2DPlot extends Chart {
	/** How one data set is drawn. */
	public static class Appearance {
		public Appearance(Color color, boolean showLine, int interpolation, double lineWidth, int pointStyle) {
		}
	}
}
