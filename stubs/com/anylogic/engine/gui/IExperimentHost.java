// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.gui;

/** The window an experiment runs in. */
public interface IExperimentHost {
	void setSpeed(double speed);

	void setZoomAndPanningEnabled(boolean enabled);

	void setDeveloperPanelEnabled(boolean enabled);

	void setDeveloperPanelVisibleOnStart(boolean visible);
}
