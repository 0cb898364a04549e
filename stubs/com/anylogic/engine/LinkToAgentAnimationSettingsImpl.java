// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

import java.awt.Color;

/** How links are drawn; nothing is drawn here. */
public class LinkToAgentAnimationSettingsImpl implements LinkToAgentAnimationSettings {
	public LinkToAgentAnimationSettingsImpl(boolean visible, Color color, double width, int lineStyle, int arrow, double arrowSize) {
	}
}
