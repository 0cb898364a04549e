// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

/** A shape; with no renderer it holds its position and the properties the model sets. */
public abstract class Shape implements LevelElement {
	private double x;
	private double y;

	Shape(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	/** What a click on the shape does; true if the click goes no further. */
	public boolean onClick(double clickx, double clicky) {
		return false;
	}
}
