// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/** Units of model time, each with its length in seconds. */
public enum TimeUnits {
	SECOND(1), HOUR(3600), DAY(86400), WEEK(604800);

	private final double seconds;

	TimeUnits(double seconds) {
		this.seconds = seconds;
	}

	/** The same span of time counted in another unit: HOUR.convertTo(5, SECOND) is 18000. */
	public double convertTo(double value, TimeUnits units) {
		return value * seconds / units.seconds;
	}
}
