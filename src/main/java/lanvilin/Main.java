/*
 * Holds the run's parameters and totals, builds the SKUs and plants from the model database, and
 * drives the plan week by week. Parameters are read and written by name through setParameter and
 * getParameter, which Simulation uses to apply command-line values, and a setter fires its hooks
 * only when the value changes. doCreate builds the SKUs from db_skus and one plant per distinct
 * plant name in db_extruders. doStart then starts the SKUs, the plants and finally the cyclic
 * week_end event. Each week_end runs close_week, which records the week and releases the next
 * week's orders through each plant by the name getWeekName gives it. After the last week,
 * close_week writes the plan and finishes the run.
 */
package lanvilin;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.presentation.ViewArea;
import com.querydsl.core.Tuple;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * The root agent: the model's settings, and the SKUs and plants built from the database. Week w of
 * the plan is model week w, named by getWeekName.
 */
public class Main extends Agent {

	/*
	 * Parameters. A setter compares by == (references for Strings) and, on a change, fires the
	 * parameter's hook with the old value, then onChange().
	 */
	public int year;
	/**
	 * Each _X_DefaultValue_xjal method supplies the value that setParametersToDefaultValues
	 * assigns; the year defaults to 2021.
	 */
	@AnyLogicInternalCodegenAPI public int _year_DefaultValue_xjal() {
		return 2021;
	}
	public void set_year(int value) {
		if (value == year) return;
		int oldValue = year;
		year = value;
		onChange_year_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_year_xjal(int oldValue) {
	}

	public boolean read_optimized_orders;
	@AnyLogicInternalCodegenAPI public boolean _read_optimized_orders_DefaultValue_xjal() {
		return false;
	}
	public void set_read_optimized_orders(boolean value) {
		if (value == read_optimized_orders) return;
		boolean oldValue = read_optimized_orders;
		read_optimized_orders = value;
		onChange_read_optimized_orders_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_read_optimized_orders_xjal(boolean oldValue) {
	}

	public int seed;
	@AnyLogicInternalCodegenAPI public int _seed_DefaultValue_xjal() {
		return 1;
	}
	public void set_seed(int value) {
		if (value == seed) return;
		int oldValue = seed;
		seed = value;
		onChange_seed_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_seed_xjal(int oldValue) {
	}

	public double threshold;
	@AnyLogicInternalCodegenAPI public double _threshold_DefaultValue_xjal() {
		return 0.0;
	}
	public void set_threshold(double value) {
		if (value == threshold) return;
		double oldValue = threshold;
		threshold = value;
		onChange_threshold_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_threshold_xjal(double oldValue) {
	}

	public String version;
	@AnyLogicInternalCodegenAPI public String _version_DefaultValue_xjal() {
		return "1";
	}
	public void set_version(String value) {
		// Because == compares references here, a version string equal in content but held in a
		// different object still counts as a change and fires onChange_version_xjal and
		// onChange().
		if (value == version) return;
		String oldValue = version;
		version = value;
		onChange_version_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_version_xjal(String oldValue) {
	}

	public boolean realStartingInv;
	@AnyLogicInternalCodegenAPI public boolean _realStartingInv_DefaultValue_xjal() {
		return false;
	}
	public void set_realStartingInv(boolean value) {
		if (value == realStartingInv) return;
		boolean oldValue = realStartingInv;
		realStartingInv = value;
		onChange_realStartingInv_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_realStartingInv_xjal(boolean oldValue) {
	}

	public String run_code;
	@AnyLogicInternalCodegenAPI public String _run_code_DefaultValue_xjal() {
		return "1";
	}
	public void set_run_code(String value) {
		if (value == run_code) return;
		String oldValue = run_code;
		run_code = value;
		onChange_run_code_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_run_code_xjal(String oldValue) {
	}

	public String entity;
	@AnyLogicInternalCodegenAPI public String _entity_DefaultValue_xjal() {
		return "lanvilin";
	}
	public void set_entity(String value) {
		if (value == entity) return;
		String oldValue = entity;
		entity = value;
		onChange_entity_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_entity_xjal(String oldValue) {
	}

	public int SL_weeks;
	@AnyLogicInternalCodegenAPI public int _SL_weeks_DefaultValue_xjal() {
		return 4;
	}
	public void set_SL_weeks(int value) {
		if (value == SL_weeks) return;
		int oldValue = SL_weeks;
		SL_weeks = value;
		onChange_SL_weeks_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_SL_weeks_xjal(int oldValue) {
	}

	/**
	 * This is the horizon that close_week checks. week_end fires at times 0 through weeks_to_plan,
	 * so the default of 52 gives 53 closes, for weeks 0 to 52, and the run finishes at model time
	 * 52.
	 */
	public int weeks_to_plan;
	@AnyLogicInternalCodegenAPI public int _weeks_to_plan_DefaultValue_xjal() {
		return 52;
	}
	public void set_weeks_to_plan(int value) {
		if (value == weeks_to_plan) return;
		int oldValue = weeks_to_plan;
		weeks_to_plan = value;
		onChange_weeks_to_plan_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_weeks_to_plan_xjal(int oldValue) {
	}

	public double SS_multip;
	@AnyLogicInternalCodegenAPI public double _SS_multip_DefaultValue_xjal() {
		return 100.0;
	}
	public void set_SS_multip(double value) {
		if (value == SS_multip) return;
		double oldValue = SS_multip;
		SS_multip = value;
		onChange_SS_multip_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_SS_multip_xjal(double oldValue) {
	}

	public boolean MinRun;
	@AnyLogicInternalCodegenAPI public boolean _MinRun_DefaultValue_xjal() {
		return false;
	}
	public void set_MinRun(boolean value) {
		if (value == MinRun) return;
		boolean oldValue = MinRun;
		MinRun = value;
		onChange_MinRun_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_MinRun_xjal(boolean oldValue) {
	}

	public double MinRun_threshold;
	@AnyLogicInternalCodegenAPI public double _MinRun_threshold_DefaultValue_xjal() {
		return 0.0;
	}
	public void set_MinRun_threshold(double value) {
		if (value == MinRun_threshold) return;
		double oldValue = MinRun_threshold;
		MinRun_threshold = value;
		onChange_MinRun_threshold_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_MinRun_threshold_xjal(double oldValue) {
	}

	public boolean exporting_solver;
	@AnyLogicInternalCodegenAPI public boolean _exporting_solver_DefaultValue_xjal() {
		return false;
	}
	public void set_exporting_solver(boolean value) {
		if (value == exporting_solver) return;
		boolean oldValue = exporting_solver;
		exporting_solver = value;
		onChange_exporting_solver_xjal(oldValue);
		onChange();
	}
	@AnyLogicInternalCodegenAPI protected void onChange_exporting_solver_xjal(boolean oldValue) {
	}

	/**
	 * Assigns the fields directly rather than through the setters, so no change hook fires while
	 * the defaults are set.
	 */
	@Override public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		year = _year_DefaultValue_xjal();
		read_optimized_orders = _read_optimized_orders_DefaultValue_xjal();
		seed = _seed_DefaultValue_xjal();
		threshold = _threshold_DefaultValue_xjal();
		version = _version_DefaultValue_xjal();
		realStartingInv = _realStartingInv_DefaultValue_xjal();
		run_code = _run_code_DefaultValue_xjal();
		entity = _entity_DefaultValue_xjal();
		SL_weeks = _SL_weeks_DefaultValue_xjal();
		weeks_to_plan = _weeks_to_plan_DefaultValue_xjal();
		SS_multip = _SS_multip_DefaultValue_xjal();
		MinRun = _MinRun_DefaultValue_xjal();
		MinRun_threshold = _MinRun_threshold_DefaultValue_xjal();
		exporting_solver = _exporting_solver_DefaultValue_xjal();
	}

	/**
	 * With callOnChange the value goes through the setter and its hooks; numbers may come as any
	 * Number. Unknown names fall through to the superclass.
	 */
	@Override public boolean setParameter(String name, Object value, boolean callOnChange) {
		// A value of the wrong type fails on its cast with a ClassCastException; a Boolean
		// parameter must be given a Boolean, not a String.
		switch (name) {
			case "year":
				// intValue truncates: Simulation parses numbers as Double, so "year=2021.7" sets
				// 2021.
				if (callOnChange) set_year(((Number) value).intValue()); else year = ((Number) value).intValue();
				return true;
			case "read_optimized_orders":
				if (callOnChange) set_read_optimized_orders((Boolean) value); else read_optimized_orders = (Boolean) value;
				return true;
			case "seed":
				if (callOnChange) set_seed(((Number) value).intValue()); else seed = ((Number) value).intValue();
				return true;
			case "threshold":
				if (callOnChange) set_threshold(((Number) value).doubleValue()); else threshold = ((Number) value).doubleValue();
				return true;
			case "version":
				if (callOnChange) set_version((String) value); else version = (String) value;
				return true;
			case "realStartingInv":
				if (callOnChange) set_realStartingInv((Boolean) value); else realStartingInv = (Boolean) value;
				return true;
			case "run_code":
				if (callOnChange) set_run_code((String) value); else run_code = (String) value;
				return true;
			case "entity":
				if (callOnChange) set_entity((String) value); else entity = (String) value;
				return true;
			case "SL_weeks":
				if (callOnChange) set_SL_weeks(((Number) value).intValue()); else SL_weeks = ((Number) value).intValue();
				return true;
			case "weeks_to_plan":
				if (callOnChange) set_weeks_to_plan(((Number) value).intValue()); else weeks_to_plan = ((Number) value).intValue();
				return true;
			case "SS_multip":
				if (callOnChange) set_SS_multip(((Number) value).doubleValue()); else SS_multip = ((Number) value).doubleValue();
				return true;
			case "MinRun":
				if (callOnChange) set_MinRun((Boolean) value); else MinRun = (Boolean) value;
				return true;
			case "MinRun_threshold":
				if (callOnChange) set_MinRun_threshold(((Number) value).doubleValue()); else MinRun_threshold = ((Number) value).doubleValue();
				return true;
			case "exporting_solver":
				if (callOnChange) set_exporting_solver((Boolean) value); else exporting_solver = (Boolean) value;
				return true;
		}
		// Names not matched above are left to the superclass.
		return super.setParameter(name, value, callOnChange);
	}

	@SuppressWarnings("unchecked")
	@Override public <T> T getParameter(String name) {
		// Primitives come back boxed, so Simulation can tell from the result's type whether to
		// parse a command-line value as a Boolean, a number or a String.
		switch (name) {
			case "year": return (T) (Object) year;
			case "read_optimized_orders": return (T) (Object) read_optimized_orders;
			case "seed": return (T) (Object) seed;
			case "threshold": return (T) (Object) threshold;
			case "version": return (T) (Object) version;
			case "realStartingInv": return (T) (Object) realStartingInv;
			case "run_code": return (T) (Object) run_code;
			case "entity": return (T) (Object) entity;
			case "SL_weeks": return (T) (Object) SL_weeks;
			case "weeks_to_plan": return (T) (Object) weeks_to_plan;
			case "SS_multip": return (T) (Object) SS_multip;
			case "MinRun": return (T) (Object) MinRun;
			case "MinRun_threshold": return (T) (Object) MinRun_threshold;
			case "exporting_solver": return (T) (Object) exporting_solver;
		}
		return super.getParameter(name);
	}

	@AnyLogicInternalCodegenAPI private static String[] _parameterNames_xjal;

	@Override public String[] getParameterNames() {
		// The array is built on the first call and kept in a static field, so every Main returns
		// that same array afterwards: the superclass's names followed by these fourteen.
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("year");
			list.add("read_optimized_orders");
			list.add("seed");
			list.add("threshold");
			list.add("version");
			list.add("realStartingInv");
			list.add("run_code");
			list.add("entity");
			list.add("SL_weeks");
			list.add("weeks_to_plan");
			list.add("SS_multip");
			list.add("MinRun");
			list.add("MinRun_threshold");
			list.add("exporting_solver");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}

	/*
	 * Totals of the run, which the agents add to.
	 */
	public int current_week;
	public int total_stockouts;
	public double total_pounds_in_stockout;
	/**
	 * One entry per stockout: the SKU's code, the week and the SKU's pounds in stockout so far.
	 */
	public LinkedList<LinkedList<String>> stockouts_list = new LinkedList<LinkedList<String>>();
	public double total_pounds_overanticipated;
	public double total_plants_extruded;
	public double total_plants_packed;
	/**
	 * Room left above the data in the SKU plots, as a share of the largest value.
	 */
	public double scale_offset = 0.1;

	/**
	 * Filled by doCreate in database row order, so index 0 is the first db_skus row; plants are
	 * kept in order of each name's first appearance.
	 */
	public AgentArrayList<SKU> skus = new AgentArrayList<SKU>(this);
	public AgentArrayList<Plant> plants = new AgentArrayList<Plant>(this);

	public ViewArea main_view = new ViewArea(this, null, 0.0, 0.0, 1100.0, 600.0);

	/**
	 * Occurs at each week's end, from time 0 on: see close_week.
	 */
	public EventTimeout week_end = new EventTimeout(this);

	@AnyLogicInternalCodegenAPI @Override public EventTimeout.Mode getModeOf(EventTimeout event) {
		// Cyclic, so after its first occurrence the event recurs every period that
		// evaluateTimeoutOf returns, until finishSimulation stops the run.
		if (event == week_end) return EVENT_TIMEOUT_MODE_CYCLIC;
		return super.getModeOf(event);
	}

	@AnyLogicInternalCodegenAPI @Override public double getFirstOccurrenceTime(EventTimeout event) {
		// The first close happens at time 0, before any order is released, so week 0 is recorded
		// from starting stock alone.
		if (event == week_end) return toModelTime(0.0, WEEK);
		return super.getFirstOccurrenceTime(event);
	}

	@AnyLogicInternalCodegenAPI @Override public double evaluateTimeoutOf(EventTimeout event) {
		// One week per cycle, so the close at model time w is the w-th after the first.
		if (event == week_end) return toModelTime(1.0, WEEK);
		return super.evaluateTimeoutOf(event);
	}

	@AnyLogicInternalCodegenAPI @Override public void executeActionOf(EventTimeout event) {
		// Events are told apart by identity; any other event goes to the superclass.
		if (event == week_end) {
			close_week();
			return;
		}
		super.executeActionOf(event);
	}

	public Main(Engine engine, Agent owner, AgentList<? extends Main> ownerPopulation) {
		super(engine, owner, ownerPopulation);
	}

	/**
	 * Builds one SKU per db_skus row and one plant per plant named in db_extruders, in row order.
	 */
	@AnyLogicInternalCodegenAPI @Override public void doCreate() {
		super.doCreate();
		// Each row becomes its own SKU, so a repeated code would give two SKUs.
		for (Tuple t : selectFrom(DBDescriptor.db_skus).list()) {
			SKU sku = new SKU(getEngine(), this, skus);
			skus._add(sku);
			sku.setParametersToDefaultValues();
			// The fields are set after setParametersToDefaultValues, so the row values override
			// the defaults, and before createAsEmbedded, so the SKU's own creation sees them.
			sku.code = t.get(DBDescriptor.db_skus.sku);
			sku.description = t.get(DBDescriptor.db_skus.description);
			sku.default_plant = t.get(DBDescriptor.db_skus.default_plant);
			sku.formula = t.get(DBDescriptor.db_skus.formula);
			sku.category = t.get(DBDescriptor.db_skus.category);
			sku.createAsEmbedded();
		}
		for (Tuple t : selectFrom(DBDescriptor.db_extruders).list()) {
			String name = t.get(DBDescriptor.db_extruders.plant);
			// db_extruders has one row per extruder, so a plant name recurs, and findFirst keeps
			// only its first occurrence. For example, rows for P1, P1 and P2 give plants P1 and
			// P2.
			if (UtilitiesCollection.findFirst(plants, p -> p.name.equals(name)) == null) {
				Plant plant = new Plant(getEngine(), this, plants);
				plants._add(plant);
				// The name is set before createAsEmbedded because the plant's doCreate selects its
				// extruders and packlines by it.
				plant.name = name;
				plant.createAsEmbedded();
			}
		}
	}

	/**
	 * The SKUs start first: they load their orders, which each plant needs before its extruders
	 * and packlines start.
	 */
	@AnyLogicInternalCodegenAPI @Override public void doStart() {
		super.doStart();
		for (Agent sku : skus) {
			sku.startAsEmbedded();
		}
		for (Agent plant : plants) {
			plant.startAsEmbedded();
		}
		// Started last, after every SKU and plant, so the close at time 0 finds them all started.
		week_end.start();
	}

	/**
	 * Closes current_week: the extruders' and packlines' weekly points, then every SKU's
	 * inventory (for week 0 its starting stock alone). Then opens the next week, w running from
	 * model time w-1 to w, by releasing the orders due in it. After week weeks_to_plan the
	 * inventory and the plan are written to the model database and the run finishes.
	 */
	void close_week() {
		// Week 0 gets no extruder or packline point, because at time 0 nothing has been released
		// yet.
		if (current_week > 0) {
			for (Plant p : plants) {
				for (Extruder e : p.extruders) e.update_ext_graph();
			}
			for (Plant p : plants) {
				for (Packline k : p.packlines) k.update_pck_graph();
			}
		}
		// Runs on every close, week 0 included, and before the horizon check, so the last week's
		// inventory is recorded before the export.
		for (SKU s : skus) {
			s.update_inventory();
		}
		// With weeks_to_plan at 52, this holds on the close at time 52, when current_week is 52.
		// With weeks_to_plan at 0, the run ends at time 0 right after week 0's inventory.
		if (current_week >= weeks_to_plan) {
			for (SKU s : skus) {
				s.export_inventory_data();
			}
			export_plan();
			// The return leaves current_week at the horizon and releases nothing more.
			finishSimulation();
			return;
		}
		// The week is incremented before the release. So the close at time 0 sets week 1 and
		// releases the orders due in W1, which then run from time 0 to 1.
		current_week++;
		for (Plant p : plants) {
			// The name must match the orders' due_date strings, which release_orders compares with
			// equals.
			p.release_orders(getWeekName(current_week));
		}
	}

	/**
	 * One ite_snp_out_plan row per production order: started at its extrusion start, ended at its
	 * packing end, both empty for an order not started or not packed.
	 */
	void export_plan() {
		// Rows go in SKU order, then in the order of each SKU's order list; the output test reads
		// them back in this order.
		for (SKU s : skus) {
			for (Production_Order ord : s.production_orders) {
				// Each row is inserted and executed on its own. backorder is the unproduced rest:
				// 500 to produce with 0 produced gives 500, while an order packed through
				// finish_packing has produced all of it and gives 0.
				insertInto(DBDescriptor.ite_snp_out_plan)
				.columns(
				DBDescriptor.ite_snp_out_plan.sku,
				DBDescriptor.ite_snp_out_plan.due_date_week,
				DBDescriptor.ite_snp_out_plan.week_produced,
				DBDescriptor.ite_snp_out_plan.start_date,
				DBDescriptor.ite_snp_out_plan.start_day,
				DBDescriptor.ite_snp_out_plan.start_time,
				DBDescriptor.ite_snp_out_plan.end_date,
				DBDescriptor.ite_snp_out_plan.end_day,
				DBDescriptor.ite_snp_out_plan.end_time,
				DBDescriptor.ite_snp_out_plan.plant,
				DBDescriptor.ite_snp_out_plan.workcenter,
				DBDescriptor.ite_snp_out_plan.amount,
				DBDescriptor.ite_snp_out_plan.backorder,
				DBDescriptor.ite_snp_out_plan.version,
				DBDescriptor.ite_snp_out_plan.run,
				DBDescriptor.ite_snp_out_plan.category,
				DBDescriptor.ite_snp_out_plan.entity
				)
				.values(
				ord.code,
				ord.due_date,
				ord.week_packed,
				format(ord.start_time_ext, "yyyy-MM-dd"),
				format(ord.start_time_ext, "EEEE"),
				format(ord.start_time_ext, "HH:mm:ss"),
				format(ord.end_time_pck, "yyyy-MM-dd"),
				format(ord.end_time_pck, "EEEE"),
				format(ord.end_time_pck, "HH:mm:ss"),
				ord.assigned_plant,
				ord.extruder,
				ord.amount_produced,
				ord.amount_to_produce - ord.amount_produced,
				version,
				run_code,
				s.category,
				entity
				)
				.execute();
			}
		}
	}

	private static String format(Date date, String pattern) {
		// A null date, as for an order not started or not packed, gives an empty string. The
		// English locale keeps day names such as Monday the same on any machine, and a new
		// formatter is made per call because SimpleDateFormat holds state while it formats.
		return date == null ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
	}

	/**
	 * The name of a week of the plan, as the data name it: "W" and its number, e.g. W12.
	 */
	public String getWeekName(int week) {
		// The inverse of getWeekNumber: getWeekNumber(getWeekName(12)) is 12.
		return "W" + week;
	}

	/**
	 * The number of a week named by getWeekName.
	 */
	public int getWeekNumber(String week) {
		// Drops the first character and parses the rest, so "W12" gives 12; a name with no digits
		// after its first character throws NumberFormatException.
		return Integer.parseInt(week.substring(1));
	}

	/**
	 * The year and month of the date the week starts on, e.g. 2021-03 for week 0.
	 */
	public String weekToMonth(int week) {
		// Converts the start of the week, that many weeks after model time 0, to a calendar date
		// through the engine, then keeps only the year and month. For example, week 4 starts four
		// weeks after week 0's date.
		return new SimpleDateFormat("yyyy-MM").format(getEngine().toDate(toModelTime(week, WEEK)));
	}
}
