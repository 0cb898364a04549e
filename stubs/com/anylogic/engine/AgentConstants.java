// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/** Constants that every agent sees. */
public interface AgentConstants {
	TimeUnits SECOND = TimeUnits.SECOND;
	TimeUnits HOUR = TimeUnits.HOUR;
	TimeUnits DAY = TimeUnits.DAY;
	TimeUnits WEEK = TimeUnits.WEEK;
	EventTimeout.Mode EVENT_TIMEOUT_MODE_USER = EventTimeout.Mode.USER;
	EventTimeout.Mode EVENT_TIMEOUT_MODE_CYCLIC = EventTimeout.Mode.CYCLIC;
	int SHAPE_DRAW_2D = 0;
	int SHAPE_DRAW_2D3D = 1;
	int LINE_STYLE_SOLID = 0;
	int ALIGNMENT_LEFT = 0;
	int ALIGNMENT_CENTER = 1;
	int ARROW_NONE = 0;
	int LAYOUT_USER_DEFINED = 0;
}
