// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.analysis;

/** Adds a point to a data set from the model's state. */
public abstract class DataUpdater_xjal {
	public abstract void update(DataSet data);

	public abstract double getDataXValue();
}
