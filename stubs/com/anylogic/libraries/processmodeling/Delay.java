// Stand-in for the AnyLogic process modeling library, written from what the model calls; not the library itself.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.TimeUnits;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds each agent for delayTime(agent), read in the units getUnitsForCodeOf_delayTime names, up
 * to capacity agents at once (no limit with maximumCapacity); then onExit and on through out.
 */
public class Delay<T extends Agent> extends FlowchartBlock<T> {
	public Object type;
	public int capacity;
	public boolean maximumCapacity;
	private final List<T> agents = new ArrayList<>();

	public Delay(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public Object _type_DefaultValue_xjal() {
		return null;
	}

	public int _capacity_DefaultValue_xjal() {
		return 1;
	}

	public boolean _maximumCapacity_DefaultValue_xjal() {
		return false;
	}

	public double delayTime(T agent) {
		return 0;
	}

	/** The units delayTime is read in: model time units unless the model says otherwise. */
	public TimeUnits getUnitsForCodeOf_delayTime() {
		return getEngine().getTimeUnit();
	}

	public void onExit(T agent) {
	}

	/** Called for an agent taken out of the delay before its time; the model takes none out. */
	public void onRemove(T agent) {
	}

	public int size() {
		return agents.size();
	}

	@Override
	boolean accepts() {
		return maximumCapacity || agents.size() < capacity;
	}

	@Override
	void receive(T agent) {
		agents.add(agent);
		getEngine().schedule(time() + toModelTime(delayTime(agent), getUnitsForCodeOf_delayTime()), () -> {
			agents.remove(agent);
			onExit(agent);
			out.send(agent);
			in.pull();
		});
	}
}
