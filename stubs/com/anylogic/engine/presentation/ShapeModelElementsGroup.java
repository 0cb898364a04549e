// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** The icon of an agent made of its model elements. */
public class ShapeModelElementsGroup extends Shape {
	public ShapeModelElementsGroup(Agent owner, ModelElementDescriptor[] descriptors, Object... shapes) {
		super(0, 0);
	}

	public void setIconOffsets(double x, double y) {
		setX(x);
		setY(y);
	}
}
