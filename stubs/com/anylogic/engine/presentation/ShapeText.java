// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import java.awt.Color;
import java.awt.Font;

public class ShapeText extends Shape {
	private String text;

	public ShapeText(int drawMode, boolean isPublic, double x, double y, double z, double rotation, Color color, String text, Font font,
			int alignment) {
		super(x, y);
		this.text = text;
	}

	public String getText() {
		return text;
	}

	/** Shows the value as text: a number as Java prints it. */
	public void setText(Object text) {
		this.text = String.valueOf(text);
	}

	/** Sets the properties that follow the model; called before the shape is shown. */
	public void updateDynamicProperties() {
	}
}
