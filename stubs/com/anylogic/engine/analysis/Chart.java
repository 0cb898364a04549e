// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.analysis;

import com.anylogic.engine.markup.LevelElement;

/** A chart; with no renderer it only holds its data. */
public abstract class Chart implements LevelElement {
	public static final int SOUTH = 0;
	public static final int NORTH = 1;
	public static final int SCALE_AUTO = 0;
	public static final int GRID_DEFAULT = 0;
	public static final int INTERPOLATION_LINEAR = 0;
	public static final int POINT_CIRCLE = 0;

	/** Brings the chart up to date with its data. */
	public abstract void updateData();
}
