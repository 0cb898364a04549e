// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** Shapes that move and draw together. */
public class ShapeGroup extends Shape {
	private final Object[] shapes;

	public ShapeGroup(Agent owner, int drawMode, boolean isPublic, double x, double y, double z, double rotation, Object[] shapes) {
		super(x, y);
		this.shapes = shapes;
	}
}
