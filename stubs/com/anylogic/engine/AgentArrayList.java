// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

public class AgentArrayList<T extends Agent> extends AgentList<T> {
	public AgentArrayList(Agent owner) {
		super(owner);
	}
}
