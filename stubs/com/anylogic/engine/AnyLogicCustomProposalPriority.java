// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/** Editor hint on generated members; it has no effect on a run. */
public @interface AnyLogicCustomProposalPriority {
	enum Type { STATIC_ELEMENT }

	Type type();
}
