// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/**
 * An event of an agent. The owner says when it first occurs (getFirstOccurrenceTime), its
 * timeout (evaluateTimeoutOf) and what it does (executeActionOf); a cyclic event occurs again
 * after each timeout, a user event only when started or restarted.
 */
public class EventTimeout implements EventOriginator {
	public enum Mode { USER, CYCLIC }

	private final Agent owner;
	private Engine.Event scheduled;

	public EventTimeout(Agent owner) {
		this.owner = owner;
	}

	public void start() {
		schedule(owner.getFirstOccurrenceTime(this));
	}

	/** Cancels the pending occurrence and schedules one a timeout from now. */
	public void restart() {
		onDestroy();
		schedule(owner.time() + owner.evaluateTimeoutOf(this));
	}

	public void onDestroy() {
		if (scheduled != null) {
			scheduled.cancel();
			scheduled = null;
		}
	}

	private void schedule(double time) {
		scheduled = owner.getEngine().schedule(time, () -> {
			scheduled = null;
			owner.executeActionOf(this);
			if (owner.getModeOf(this) == Mode.CYCLIC) {
				schedule(owner.time() + owner.evaluateTimeoutOf(this));
			}
		});
	}
}
