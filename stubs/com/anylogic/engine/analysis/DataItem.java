// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.analysis;

/** One value shown by a chart; update() reads it from the model. */
public abstract class DataItem {
	private double value;

	public abstract void update();

	public void setValue(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}
}
