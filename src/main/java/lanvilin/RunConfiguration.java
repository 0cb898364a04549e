/*
 * Configures a run of the model: numeric solver tolerances and methods, event ordering, the time
 * unit and run length, and the experiment window. The root agent is a Main with no owner, and
 * every one of its parameters is set to its own default, either through its setter or by direct
 * assignment. With the time unit set to weeks, the run covers 0 to 100 weeks.
 */
package lanvilin;

import com.anylogic.engine.AgentConstants;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunConfiguration;
import com.anylogic.engine.IRunOutputsConsumer;
import com.anylogic.engine.IRunValueAccessor;
import com.anylogic.engine.Utilities;
import com.anylogic.engine.gui.IExperimentHost;

public class RunConfiguration implements IRunConfiguration<Main> {

	@AnyLogicInternalCodegenAPI
	public void setupEngine(Engine engine) {
		// Absolute, relative, time and step tolerances used by the equation solvers configured
		// just below.
		engine.setATOL(1E-5);
		engine.setRTOL(1E-5);
		engine.setTTOL(1E-5);
		engine.setHTOL(0.001);
		engine.setSolverODE(Engine.SOLVER_ODE_EULER);
		engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
		engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
		engine.setVMethods(427313);
		// Events due at the same time are taken last-in, first-out.
		engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		engine.setStartTime(0.0);
		engine.setTimeUnit(AgentConstants.WEEK);
		engine.setStartDate(Utilities.toDate(2021, 3, 8, 0, 0, 0));
		// With weeks as the unit, this stop time ends the run 100 weeks after the start date.
		engine.setStopTime(100.0);
	}
	
	
	public Main createRootAgent(Engine engine) {
		// Null owner and population make Main the top-level agent.
		return new Main(engine, null, null);
	}
	
	@AnyLogicInternalCodegenAPI
	public void setupRootParameters(Main root, boolean callOnChangeActions, IRunValueAccessor parameterSource) {
		// Same defaults either way; true routes them through the setters so each parameter's
		// change hooks run.
		if (callOnChangeActions) {
			root.set_year(root._year_DefaultValue_xjal());
			root.set_read_optimized_orders(root._read_optimized_orders_DefaultValue_xjal());
			root.set_seed(root._seed_DefaultValue_xjal());
			root.set_threshold(root._threshold_DefaultValue_xjal());
			root.set_version(root._version_DefaultValue_xjal());
			root.set_realStartingInv(root._realStartingInv_DefaultValue_xjal());
			root.set_run_code(root._run_code_DefaultValue_xjal());
			root.set_entity(root._entity_DefaultValue_xjal());
			root.set_SL_weeks(root._SL_weeks_DefaultValue_xjal());
			root.set_weeks_to_plan(root._weeks_to_plan_DefaultValue_xjal());
			root.set_SS_multip(root._SS_multip_DefaultValue_xjal());
			root.set_MinRun(root._MinRun_DefaultValue_xjal());
			root.set_MinRun_threshold(root._MinRun_threshold_DefaultValue_xjal());
			root.set_exporting_solver(root._exporting_solver_DefaultValue_xjal());
		} else {
			root.year = root._year_DefaultValue_xjal();
			root.read_optimized_orders = root._read_optimized_orders_DefaultValue_xjal();
			root.seed = root._seed_DefaultValue_xjal();
			root.threshold = root._threshold_DefaultValue_xjal();
			root.version = root._version_DefaultValue_xjal();
			root.realStartingInv = root._realStartingInv_DefaultValue_xjal();
			root.run_code = root._run_code_DefaultValue_xjal();
			root.entity = root._entity_DefaultValue_xjal();
			root.SL_weeks = root._SL_weeks_DefaultValue_xjal();
			root.weeks_to_plan = root._weeks_to_plan_DefaultValue_xjal();
			root.SS_multip = root._SS_multip_DefaultValue_xjal();
			root.MinRun = root._MinRun_DefaultValue_xjal();
			root.MinRun_threshold = root._MinRun_threshold_DefaultValue_xjal();
			root.exporting_solver = root._exporting_solver_DefaultValue_xjal();
		}
	}
	
	
	@AnyLogicInternalAPI
	public void getOutputValues(Main root, IRunOutputsConsumer outputsConsumer) {
	}
	
	
	@AnyLogicInternalAPI
	public void setup(IExperimentHost host)  {
		// Speed 1.0 with zoom and panning allowed; the developer panel is disabled and hidden at
		// start.
		host.setSpeed(1.0);
		host.setZoomAndPanningEnabled(true);
		host.setDeveloperPanelEnabled(false);
		host.setDeveloperPanelVisibleOnStart(false);
	}

}
