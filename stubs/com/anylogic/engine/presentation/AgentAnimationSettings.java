// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

/** How a population is animated; nothing is animated here. */
public class AgentAnimationSettings {
	public AgentAnimationSettings(long flags, long maxAgents) {
	}
}
