// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.awt.Font;

/** A button: a press runs action(). */
public class ShapeButton extends Shape {
	private final String label;

	public ShapeButton(Agent owner, boolean isPublic, double x, double y, double width, double height, Color color, boolean enabled, Font font,
			String label) {
		super(x, y);
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void action() {
	}
}
