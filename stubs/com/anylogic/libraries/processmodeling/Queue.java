// Stand-in for the AnyLogic process modeling library, written from what the model calls; not the library itself.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

import java.util.LinkedList;

/** Holds agents first-in-first-out until the next block has room. The model's queues have no limit, so capacity is not enforced. */
public class Queue<T extends Agent> extends FlowchartBlock<T> {
	public int capacity;
	public boolean maximumCapacity;
	public Object queuing;
	public boolean enableTimeout;
	public boolean enablePreemption;
	private final LinkedList<T> agents = new LinkedList<>();

	public Queue(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public int _capacity_DefaultValue_xjal() {
		return 100;
	}

	public Object _queuing_DefaultValue_xjal() {
		return null;
	}

	public boolean _enableTimeout_DefaultValue_xjal() {
		return false;
	}

	public boolean _enablePreemption_DefaultValue_xjal() {
		return false;
	}

	public int size() {
		return agents.size();
	}

	@Override
	void receive(T agent) {
		agents.add(agent);
		resume();
	}

	@Override
	void resume() {
		while (!agents.isEmpty() && out.canSend()) {
			out.send(agents.removeFirst());
		}
	}
}
