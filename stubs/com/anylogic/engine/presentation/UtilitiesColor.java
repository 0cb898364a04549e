// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import java.awt.Color;

/**
 * Named colours held as fixed java.awt.Color constants, each set by red, green and blue values
 * from 0 to 255.
 */
public class UtilitiesColor {
	public static final Color black = Color.BLACK;
	public static final Color white = Color.WHITE;
	public static final Color darkGray = new Color(169, 169, 169);
	public static final Color gray = new Color(128, 128, 128);
	public static final Color silver = new Color(192, 192, 192);
	public static final Color whiteSmoke = new Color(245, 245, 245);
	public static final Color steelBlue = new Color(70, 130, 180);
	public static final Color green = new Color(0, 128, 0);
	public static final Color teal = new Color(0, 128, 128);
	public static final Color yellowGreen = new Color(154, 205, 50);
	public static final Color controlDefault = new Color(238, 238, 238);
}
