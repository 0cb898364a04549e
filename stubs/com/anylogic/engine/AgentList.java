// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

import com.anylogic.engine.database.TableInput;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A population of agents of one type, kept in the order they were added. */
public abstract class AgentList<T extends Agent> implements Iterable<T> {
	private final List<T> agents = new ArrayList<>();

	protected AgentList(Agent owner) {
	}

	public T get(int index) {
		return agents.get(index);
	}

	public int size() {
		return agents.size();
	}

	public int indexOf(Agent agent) {
		return agents.indexOf(agent);
	}

	@Override
	public Iterator<T> iterator() {
		return agents.iterator();
	}

	@AnyLogicInternalCodegenAPI
	public void _add(T agent) {
		agents.add(agent);
	}

	@AnyLogicInternalCodegenAPI
	public boolean _remove(T agent) {
		return agents.remove(agent);
	}

	/** Sets the parameters of a new agent; the owner's population type says how. */
	public void callSetupParameters(T agent, int index, TableInput tableInput) {
	}

	public void callSetupParameters(T agent, int index) {
		callSetupParameters(agent, index, null);
	}

	public void callCreate(T agent, int index, TableInput tableInput) {
		agent.create();
	}

	public void callCreate(T agent, int index) {
		callCreate(agent, index, null);
	}

	/** Agents have no space here, so there is nothing to place them in. */
	public void setEnvironment(Agent environment) {
	}
}
