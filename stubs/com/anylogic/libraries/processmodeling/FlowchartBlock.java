// Stand-in for the AnyLogic process modeling library, written from what the model calls; not the library itself.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;

/**
 * A block of a flowchart: agents arrive at in and leave by out, which connect blocks. Agents have
 * no location here, so the location and statistics parameters are taken and not used.
 */
public abstract class FlowchartBlock<T extends Agent> extends Agent {
	public final Port<T> in = new Port<>(this);
	public final Port<T> out = new Port<>(this);
	public Object entityLocation;
	public Object pushProtocol;
	public boolean restoreEntityLocationOnExit;
	public boolean forceStatisticsCollection;

	FlowchartBlock(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		super(engine, owner, population);
	}

	public Object _entityLocation_DefaultValue_xjal() {
		return null;
	}

	public Object _pushProtocol_DefaultValue_xjal() {
		return null;
	}

	public boolean _restoreEntityLocationOnExit_DefaultValue_xjal() {
		return false;
	}

	public boolean _forceStatisticsCollection_DefaultValue_xjal() {
		return false;
	}

	/** Whether the block can take one more agent now. */
	boolean accepts() {
		return true;
	}

	/** An agent arrives at in. */
	void receive(T agent) {
	}

	/** The block after out has room again. */
	void resume() {
	}
}
