// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.analysis;

import java.util.ArrayList;
import java.util.List;

/** Points (x, y) in the order added, at most capacity of them: a new point beyond that drops the oldest. */
public class DataSet {
	private final int capacity;
	private final List<double[]> points = new ArrayList<>();
	private DataUpdater_xjal updater;

	public DataSet(int capacity) {
		this(capacity, null);
	}

	public DataSet(int capacity, DataUpdater_xjal updater) {
		this.capacity = capacity;
		this.updater = updater;
	}

	public void add(double x, double y) {
		if (points.size() == capacity) {
			points.remove(0);
		}
		points.add(new double[] {x, y});
	}

	public void destroyUpdater_xjal() {
		updater = null;
	}

	public int size() {
		return points.size();
	}

	public double getX(int index) {
		return points.get(index)[0];
	}

	public double getY(int index) {
		return points.get(index)[1];
	}

	/** The least y, or +infinity when empty. */
	public double getYMin() {
		return points.stream().mapToDouble(p -> p[1]).min().orElse(Double.POSITIVE_INFINITY);
	}

	/** The greatest y, or -infinity when empty. */
	public double getYMax() {
		return points.stream().mapToDouble(p -> p[1]).max().orElse(Double.NEGATIVE_INFINITY);
	}
}
