// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/** Says how a field is saved with a model snapshot; snapshots are not taken here. */
public @interface AnyLogicCustomSerialization {
	AnyLogicCustomSerializationMode value();
}
