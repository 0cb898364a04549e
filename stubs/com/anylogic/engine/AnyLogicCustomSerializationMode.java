// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

public enum AnyLogicCustomSerializationMode { REFERENCE }
