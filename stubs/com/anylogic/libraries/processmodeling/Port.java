// Stand-in for the AnyLogic process modeling library, written from what the model calls; not the library itself.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;

/** The in or out port of a block, joined to one port of another block. */
public class Port<T extends Agent> {
	private final FlowchartBlock<T> block;
	private Port<T> peer;

	Port(FlowchartBlock<T> block) {
		this.block = block;
	}

	public void connect(Port<T> other) {
		peer = other;
		other.peer = this;
	}

	boolean canSend() {
		return peer != null && peer.block.accepts();
	}

	/** Hands the agent to the block joined here; an unjoined port keeps nothing. */
	void send(T agent) {
		if (peer != null) {
			peer.block.receive(agent);
		}
	}

	/** Tells the block joined here that this block has room. */
	void pull() {
		if (peer != null) {
			peer.block.resume();
		}
	}
}
