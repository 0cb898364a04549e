// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks generated or engine-internal members. */
@Retention(RetentionPolicy.SOURCE)
public @interface AnyLogicInternalAPI {
}
