// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/** The standard links of an agent; the model makes none. */
public class LinkToAgentStandardImpl implements LinkToAgentCollection<Agent, Agent> {
	public LinkToAgentStandardImpl(Agent owner, LinkToAgentAnimationSettings settings) {
	}
}
