// Stand-in for the AnyLogic process modeling library, written from what the model calls; not the library itself.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** Takes agents out of a flowchart; they go on existing. */
public class Exit<T extends Agent> extends FlowchartBlock<T> {
	public Exit(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public void onExit(T agent) {
	}

	@Override
	void receive(T agent) {
		onExit(agent);
	}
}
