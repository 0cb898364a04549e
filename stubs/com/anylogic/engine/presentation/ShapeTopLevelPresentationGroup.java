// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** The whole presentation of an agent. */
public class ShapeTopLevelPresentationGroup extends ShapeGroup {
	public ShapeTopLevelPresentationGroup(Agent owner, boolean isPublic, double x, double y, double z, double rotation, Object[] shapes) {
		super(owner, 0, isPublic, x, y, z, rotation, shapes);
	}
}
