// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/** Links from an agent to other agents. */
public interface LinkToAgentCollection<FROM extends Agent, TO extends Agent> {
}
