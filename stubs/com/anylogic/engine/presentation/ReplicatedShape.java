// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.presentation;

import com.anylogic.engine.markup.LevelElement;

import java.util.ArrayList;
import java.util.List;

/** As many copies of a shape as getReplication() says, each placed and filled for its index. */
public abstract class ReplicatedShape<T extends Shape> implements LevelElement {
	private final List<T> copies = new ArrayList<>();

	public abstract int getReplication();

	public abstract T createShapeWithStaticProperties_xjal(int index);

	public abstract void setShapeDynamicProperties_xjal(T shape, int index);

	public void createShapes() {
		copies.clear();
		followReplication();
	}

	/** The copy at index with its dynamic properties set, the copies first made to follow getReplication(). */
	public T get(int index) {
		followReplication();
		T shape = copies.get(index);
		setShapeDynamicProperties_xjal(shape, index);
		return shape;
	}

	private void followReplication() {
		int count = getReplication();
		while (copies.size() > count) {
			copies.remove(copies.size() - 1);
		}
		while (copies.size() < count) {
			copies.add(createShapeWithStaticProperties_xjal(copies.size()));
		}
	}
}
