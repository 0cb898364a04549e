// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.elements;

/** Describes a model element to the editor. */
public interface IElementDescriptor {
}
