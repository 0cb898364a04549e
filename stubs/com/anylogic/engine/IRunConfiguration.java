// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

/** The settings of a run of a model with root agent ROOT. */
public interface IRunConfiguration<ROOT extends Agent> {
}
