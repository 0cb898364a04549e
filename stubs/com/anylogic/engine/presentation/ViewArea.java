// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

/** A named part of an agent's presentation that the experiment can show. */
public class ViewArea {
	private final Agent owner;

	public ViewArea(Agent owner, String title, double x, double y, double width, double height) {
		this.owner = owner;
	}

	/** Shows this view: the engine records it as the one shown. */
	public void navigateTo() {
		owner.getEngine().setShownView(this);
	}
}
