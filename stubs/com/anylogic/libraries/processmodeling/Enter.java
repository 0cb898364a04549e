// Stand-in for the AnyLogic process modeling library, written from what the model calls; not the library itself.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/** Puts agents that exist already into a flowchart. */
public class Enter<T extends Agent> extends FlowchartBlock<T> {
	public Object locationType;
	public Object locationXYZInNetwork;
	public boolean addToCustomPopulation;

	public Enter(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public Object _locationType_DefaultValue_xjal() {
		return null;
	}

	public Object _locationXYZInNetwork_DefaultValue_xjal() {
		return null;
	}

	public boolean _addToCustomPopulation_DefaultValue_xjal() {
		return false;
	}

	public void onEnter(T agent) {
	}

	public void take(T agent) {
		onEnter(agent);
		out.send(agent);
	}
}
