// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/** Pixels per length unit of an agent's space. */
public class Scale {
	public Scale(double pixelsPerUnit) {
	}
}
