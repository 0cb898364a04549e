// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

/** Describes a model element in an agent's icon. */
public class ModelElementDescriptor {
}
