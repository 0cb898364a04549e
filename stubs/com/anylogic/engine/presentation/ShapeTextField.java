// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import com.anylogic.engine.Agent;

import java.awt.Color;
import java.awt.Font;

/** An edit box: typing sets its value, and action() hands the value to the model. */
public class ShapeTextField extends Shape {
	protected String value;

	public ShapeTextField(Agent owner, boolean isPublic, double x, double y, double width, double height, Color textColor,
			Color backgroundColor, boolean enabled, Font font) {
		super(x, y);
	}

	public String getText() {
		return value;
	}

	public void setText(String text) {
		value = text;
	}

	public void action() {
	}

	public void setValueToDefault() {
	}
}
