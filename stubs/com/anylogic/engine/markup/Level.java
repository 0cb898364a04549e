// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.markup;

import com.anylogic.engine.Agent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A level of an agent's presentation, holding its elements in drawing order. */
public class Level {
	private final List<LevelElement> elements = new ArrayList<>();

	public Level(Agent owner, String name, int drawMode, double z, boolean visible, boolean animationVisible) {
	}

	public void addAll(LevelElement... elements) {
		this.elements.addAll(Arrays.asList(elements));
	}

	/** Readies the level for drawing; there is no drawing here. */
	public void initialize() {
	}
}
