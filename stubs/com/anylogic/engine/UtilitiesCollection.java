// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

import java.util.function.Predicate;

public class UtilitiesCollection {
	/** The first element that meets the condition, or null if none does. */
	public static <T> T findFirst(Iterable<T> collection, Predicate<? super T> condition) {
		for (T element : collection) {
			if (condition.test(element)) {
				return element;
			}
		}
		return null;
	}
}
