// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.gui;

/** The experiment host of a run with no window: the model runs as fast as it can and nothing is shown, so the settings are taken and not used. */
public class ExperimentHost implements IExperimentHost {
	@Override
	public void setSpeed(double speed) {
	}

	@Override
	public void setZoomAndPanningEnabled(boolean enabled) {
	}

	@Override
	public void setDeveloperPanelEnabled(boolean enabled) {
	}

	@Override
	public void setDeveloperPanelVisibleOnStart(boolean visible) {
	}
}
