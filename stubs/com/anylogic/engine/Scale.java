// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/** Pixels per length unit of an agent's space. */
public class Scale {
	private final double pixelsPerUnit;

	public Scale(double pixelsPerUnit) {
		this.pixelsPerUnit = pixelsPerUnit;
	}

	public double getPixelsPerUnit() {
		return pixelsPerUnit;
	}
}
