// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.markup;

/** Something a level holds: a shape, a chart, a control. */
public interface LevelElement {
}
