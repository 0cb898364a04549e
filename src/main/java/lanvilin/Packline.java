/*
 * Models one packing line of a plant as an agent whose production orders flow from enter to queue
 * to delay to exit. The delay holds each order for its amount divided by the rate of its SKU.
 * Those rates are read from a database table once at startup into rates_dic, keyed by the SKU
 * objects the owning plant holds. When an order leaves the delay, the line adds its amount to a
 * running total, hands the order back to the plant, records it for the current week and adds it to
 * the model-wide total; update_pck_graph later folds that weekly list into a plotted data set. Two
 * cyclic events refresh the weekly plot every hour and the cumulative bar chart every week, and a
 * row of replicated buttons lets the user jump between the plant's packlines, the plant view and
 * the first extruder.
 */
package lanvilin;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventOriginator;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.analysis.BarChart;
import com.anylogic.engine.analysis.Chart;
import com.anylogic.engine.analysis.Chart2DPlot;
import com.anylogic.engine.analysis.DataItem;
import com.anylogic.engine.analysis.DataSet;
import com.anylogic.engine.analysis.Plot;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.processmodeling.Delay;
import com.anylogic.libraries.processmodeling.Enter;
import com.anylogic.libraries.processmodeling.Exit;
import com.anylogic.libraries.processmodeling.Queue;
import com.querydsl.core.Tuple;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Expects to be owned by a Plant. get_Plant and get_Main reach the plant and the model root
 * through that owner, and both return null for any other owner, yet the delay exit, the startup
 * rate loading and the navigation clicks all dereference them.
 */
public class Packline extends Agent {

	////////////////////////////////////////////////////////////////////////////////
	// PROPERTIES OF PACKLINE
	////////////////////////////////////////////////////////////////////////////////

	/*
	The only parameter of a packline is its name.
	*/
	public String name;

	/**
	 * Shared by every instance: getParameterNames fills it on its first call and returns the same
	 * array from then on.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;

	/*
	All possible SKU types and their rates in a given packline.
	*/
	public LinkedHashMap<SKU,Double> rates_dic = new LinkedHashMap<SKU,Double>();

	/*
	A list with all of the production orders packed in any given week.
	Every time a production order leaves the delay, it is added to this list.
	update_pck_graph adds their total to the weekly graph and empties the list.
	*/
	public LinkedList<Production_Order> packed_this_week = new LinkedList<Production_Order>();

	/**
	 * Built once per class from Packline.class, and the same map is returned by
	 * getElementDesciptors for every instance.
	 */
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Packline.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	/////////////////////////////////////////
	// SIMPLE VARIABLES
	/////////////////////////////////////////

	/*
	The total amount packed to date.
	*/
	public double packed = 0.0;

	/////////////////////////////////////////
	// PARAMETER ACCESSORS/MODIFIERS
	/////////////////////////////////////////

	@AnyLogicInternalCodegenAPI
	public String _name_DefaultValue_xjal() {
		// Used by setParametersToDefaultValues, so a packline whose name is never set is called
		// "Packline".
		return "Packline";
	}

	/**
	 * Keeps the previous value so onChange_name_xjal receives it, and only then runs the general
	 * onChange. Passing the very same String reference returns at once without calling either
	 * hook. rates_dic is not reloaded here, so rates already loaded stay those of the old name.
	 */
	public void set_name(String value) {
		if (value == name) {
			return;
		}
		String _oldValue_xjal = name;
		name = value;
		onChange_name_xjal(_oldValue_xjal);
		onChange();
	}

	protected void onChange_name() {
		onChange_name_xjal(name);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_name_xjal(String oldValue) {
	}

	/**
	 * The superclass defaults are applied first, and name is then reset to "Packline".
	 */
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		name = _name_DefaultValue_xjal();
	}

	/**
	 * Handles only the "name" key and passes every other key to the superclass. With
	 * _callOnChange_xjal true, the value goes through set_name so the change hooks run; otherwise
	 * it is assigned directly with no notification. A value that is not a String fails at the
	 * cast.
	 */
	@Override
	public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
		switch (_name_xjal) {
			case "name":
				if (_callOnChange_xjal) {
					set_name((String) _value_xjal);
				} else {
					name = (String) _value_xjal;
				}
				return true;
			default:
				break;
		}
		return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
	}

	/**
	 * For "name" it returns the field as an unchecked T, so a caller expecting another type fails
	 * at its own assignment; other keys go to the superclass.
	 */
	@Override
	public <T> T getParameter(String _name_xjal) {
		switch (_name_xjal) {
			case "name":
				return (T) name;
			default:
				break;
		}
		return super.getParameter(_name_xjal);
	}

	@Override
	public String[] getParameterNames() {
		// The cached array is static, so the list built below from the superclass names plus
		// "name" serves all instances after the first call.
		String[] result = _parameterNames_xjal;
		if (result == null) {
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("name");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}

	/////////////////////////////////////////
	// EVENT OBJECT DECLARATIONS
	/////////////////////////////////////////

	/**
	 * Timeout event for weekly_packed_plot auto update
	 */

	@AnyLogicInternalCodegenAPI
	public EventTimeout _weekly_packed_plot_autoUpdateEvent_xjal = new EventTimeout(this);

	/**
	 * Timeout event for chart5 auto update
	 */

	@AnyLogicInternalCodegenAPI
	public EventTimeout _chart5_autoUpdateEvent_xjal = new EventTimeout(this);

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	////////////////////////////////////////////////////////////////////////////////
	// DIMENSIONS AND CONSTANTS
	////////////////////////////////////////////////////////////////////////////////

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.00);

	/**
	 * Returns the single static scale that all packlines share.
	 */
	public Scale getScale() {
		return scale;
	}

	/////////////////////////////////////////
	// DEFINITIONS OF EMBEDDED OBJECTS
	/////////////////////////////////////////

	/**
	Pipeline
	*/
	public Enter<Production_Order> enter;
	public Delay<Production_Order> delay;
	public Exit<Production_Order> exit;
	/**
	 * Although it is declared last, the queue sits between enter and delay: doCreate connects
	 * enter.out to queue.in and queue.out to delay.in. These four fields stay null until
	 * instantiateBaseStructureThis_xjal runs.
	 */
	public Queue<Production_Order> queue;

	@Override
	@AnyLogicInternalCodegenAPI
	public String getNameOf(EventTimeout _e) {
		// Gives the two chart refresh events readable names; the superclass names any other event.
		if (_e == _weekly_packed_plot_autoUpdateEvent_xjal)
			return "weekly_packed_plot auto update event";
		if (_e == _chart5_autoUpdateEvent_xjal)
			return "chart5 auto update event";
		return super.getNameOf(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public EventTimeout.Mode getModeOf(EventTimeout _e) {
		// Both refresh events repeat and never stop on their own; only onDestroy ends them.
		if (_e == _weekly_packed_plot_autoUpdateEvent_xjal) {
			return EVENT_TIMEOUT_MODE_CYCLIC;
		}
		if (_e == _chart5_autoUpdateEvent_xjal) {
			return EVENT_TIMEOUT_MODE_CYCLIC;
		}
		return super.getModeOf(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public double getFirstOccurrenceTime(EventTimeout _e) {
		// Both events fire first at model time zero, including the chart5 event despite its weekly
		// unit.
		if (_e == _weekly_packed_plot_autoUpdateEvent_xjal) {
			return toModelTime(0.0, HOUR);
		}
		if (_e == _chart5_autoUpdateEvent_xjal) {
			return toModelTime(0.0, WEEK);
		}
		return super.getFirstOccurrenceTime(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public double evaluateTimeoutOf(EventTimeout _e) {
		// Sets the period of each event. The weekly plot redraws at hours 0, 1, 2 and so on, while
		// chart5 redraws at weeks 0, 1, 2. update_pck_graph also redraws the plot at once when it
		// adds a point.
		if (_e == _weekly_packed_plot_autoUpdateEvent_xjal) {
			return toModelTime(1.0, HOUR);
		}
		if (_e == _chart5_autoUpdateEvent_xjal) {
			return toModelTime(1.0, WEEK);
		}
		return super.evaluateTimeoutOf(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(EventTimeout _e) {
		// Each branch returns after its refresh, so the superclass only sees events that this
		// class does not own.
		if (_e == _weekly_packed_plot_autoUpdateEvent_xjal) {
			weekly_packed_plot.updateData();
			return;
		}
		if (_e == _chart5_autoUpdateEvent_xjal) {
			chart5.updateData();
			return;
		}
		super.executeActionOf(_e);
	}

	@Override
	public String getNameOf(Agent ao) {
		// Maps the four embedded blocks to their field names by identity; the superclass names any
		// other agent.
		if (ao == enter)
			return "enter";
		if (ao == delay)
			return "delay";
		if (ao == exit)
			return "exit";
		if (ao == queue)
			return "queue";
		return super.getNameOf(ao);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
		return super.getAnimationSettingsOf(ao);
	}

	@Override
	public String getNameOf(AgentList<?> aolist) {
		return super.getNameOf(aolist);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
		return super.getAnimationSettingsOf(aolist);
	}

	/**
	 * Wraps Enter so that each order injected into this packline runs _enter_onEnter_xjal on this
	 * packline.
	 */
	protected Enter<Production_Order> instantiate_enter_xjal(){
		Enter<Production_Order> _result_xjal = new Enter<Production_Order>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6149663708164412553L;
			@Override
			public void onEnter(Production_Order agent) {
				Packline.this._enter_onEnter_xjal(this, agent);
			}
		};
		return _result_xjal;
	}

	/**
	 * Every Enter setting takes the block's own default, and the TableInput argument is not read.
	 */
	private void setupParameters_enter_xjal(Enter<Production_Order> self, TableInput _t) {
		self.locationType = self._locationType_DefaultValue_xjal();
		self.locationXYZInNetwork = self._locationXYZInNetwork_DefaultValue_xjal();
		self.addToCustomPopulation = self._addToCustomPopulation_DefaultValue_xjal();
		self.pushProtocol = self._pushProtocol_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_enter_xjal(Enter<Production_Order> self, TableInput _t) {
	}

	/**
	 * The delay time is measured in hours, as getUnitsForCodeOf_delayTime states, so a rate in
	 * rates_dic acts as units per hour. Exits and removals are routed to the two handlers further
	 * below.
	 */
	protected Delay<Production_Order> instantiate_delay_xjal(){
		Delay<Production_Order> _result_xjal = new Delay<Production_Order>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6149663708164411854L;
			@Override
			public double delayTime(Production_Order agent) {
				return Packline.this._delay_delayTime_xjal(this, agent);
			}
			@AnyLogicInternalCodegenAPI
			public TimeUnits getUnitsForCodeOf_delayTime() {
				return HOUR;
			}
			@Override
			public void onExit(Production_Order agent) {
				Packline.this._delay_onExit_xjal(this, agent);
			}
			@Override
			public void onRemove(Production_Order agent) {
				Packline.this._delay_onRemove_xjal(this, agent);
			}
		};
		return _result_xjal;
	}

	/**
	 * Capacity and every other delay setting use the block's own defaults.
	 */
	private void setupParameters_delay_xjal(Delay<Production_Order> self, TableInput _t) {
		self.type = self._type_DefaultValue_xjal();
		self.capacity = self._capacity_DefaultValue_xjal();
		self.maximumCapacity = self._maximumCapacity_DefaultValue_xjal();
		self.entityLocation = self._entityLocation_DefaultValue_xjal();
		self.pushProtocol = self._pushProtocol_DefaultValue_xjal();
		self.restoreEntityLocationOnExit = self._restoreEntityLocationOnExit_DefaultValue_xjal();
		self.forceStatisticsCollection = self._forceStatisticsCollection_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_delay_xjal(Delay<Production_Order> self, TableInput _t) {
	}

	/**
	 * Exit needs no callbacks, because an order reaching it has already been counted in
	 * _delay_onExit_xjal.
	 */
	protected Exit<Production_Order> instantiate_exit_xjal(){
		Exit<Production_Order> _result_xjal = new Exit(getEngine(), this, null);
		return _result_xjal;
	}

	private void setupParameters_exit_xjal(Exit<Production_Order> self, TableInput _t) {
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_exit_xjal(Exit<Production_Order> self, TableInput _t) {
	}

	protected Queue<Production_Order> instantiate_queue_xjal(){
		Queue<Production_Order> _result_xjal = new Queue(getEngine(), this, null);
		return _result_xjal;
	}

	private void setupParameters_queue_xjal(Queue<Production_Order> self, TableInput _t) {
		self.capacity = self._capacity_DefaultValue_xjal();
		// Setting maximumCapacity to true makes the queue unbounded, so enter never blocks for
		// space and orders wait here until the delay accepts them.
		self.maximumCapacity = true;
		self.entityLocation = self._entityLocation_DefaultValue_xjal();
		self.queuing = self._queuing_DefaultValue_xjal();
		self.enableTimeout = self._enableTimeout_DefaultValue_xjal();
		self.enablePreemption = self._enablePreemption_DefaultValue_xjal();
		self.restoreEntityLocationOnExit = self._restoreEntityLocationOnExit_DefaultValue_xjal();
		self.forceStatisticsCollection = self._forceStatisticsCollection_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_queue_xjal(Queue<Production_Order> self, TableInput _t) {
	}

	/**
	 * Stamps each order with this packline's name and the model date on entry. Because
	 * end_time_pck is set when the order leaves the delay, the span between the two stamps
	 * includes the wait in the queue.
	 */
	private void _enter_onEnter_xjal(Enter<Production_Order> self, Production_Order agent){
		agent.packline = name;
		agent.start_time_pck = date();
	}

	private double _delay_delayTime_xjal(Delay<Production_Order> self, Production_Order agent){
		// The rate comes from rates_dic, so every SKU that reaches the delay must have been given
		// a rate by fill_rates_dic. A missing key yields null, and unboxing it throws; a rate of 0
		// gives an infinite quotient. For example, 500 units at a rate of 250 gives 2.0 hours.
		return agent.amount_to_produce / rates_dic.get(agent.sKU);
	}

	/**
	 * Runs as an order leaves the delay. Its amount is added to this line's lifetime total packed,
	 * which chart5 shows, and to main.total_plants_packed. The order itself goes into the weekly
	 * list that update_pck_graph reads. The plant is told through finish_packing before
	 * end_time_pck is stamped here.
	 */
	private void _delay_onExit_xjal(Delay<Production_Order> self, Production_Order agent){
		packed += agent.amount_to_produce;
		plant.finish_packing(agent);
		packed_this_week.add(agent);
		main.total_plants_packed += agent.amount_to_produce;
		agent.end_time_pck = date();
	}

	/**
	 * An order removed from the delay only gets its end time. It is not added to packed, the
	 * weekly list or the model total, and finish_packing is not called for it.
	 */
	private void _delay_onRemove_xjal(Delay<Production_Order> self, Production_Order agent){
		agent.end_time_pck = date();
	}

	void fill_rates_dic (
			) {
		// Fetches only the rows whose packline column equals the current name, and holds the whole
		// result in memory for the nested loops below.
		List<Tuple> all_pck_rates = selectFrom(DBDescriptor.db_packlines).where(DBDescriptor.db_packlines.packline.eq(name)).list();

		// Only SKUs that are keys of plant.plant_production_Orders get a rate. A SKU with no
		// matching row is simply left out, and the loops cost the number of SKUs times the number
		// of rows.
		for (SKU s : plant.plant_production_Orders.keySet()) {
			for (Tuple t : all_pck_rates) {
				// Rows are matched on the SKU code, and the break keeps the first match. For
				// example, rows (A, 200) followed by (A, 300) leave A at 200. Running this method
				// again overwrites existing keys with the same first matches and removes none.
				if (t.get(DBDescriptor.db_packlines.sku).equals(s.code)) {
					rates_dic.put(s, t.get(DBDescriptor.db_packlines.rate));
					break;
				}
			}
		}
		// Written to the model log once per call.
		traceln("Rates for packline " + name + " filled.");
	}

	void update_pck_graph(
			) {
		/* Sums the amount packed this week, clears the packed list and
		adds the total to the weekly graph. */
		int weekly_packed_x = main.current_week;

		// For example, orders of 400 and 600 that left the delay since the previous call give y =
		// 1000.0. With an empty list, y stays 0.0 and a zero point is still plotted for the week.
		double weekly_packed_y = 0.0;
		for (Production_Order ord : packed_this_week ) {
			weekly_packed_y += ord.amount_to_produce;
		}
		// Clearing the list here makes each point cover only the orders packed since the previous
		// call. A second call in the same week would plot another point at the same x with just
		// the amount packed in between.
		packed_this_week.clear();

		// weekly_packed keeps at most 100 points, so after 100 calls the earliest weeks drop off
		// the plot.
		weekly_packed.add(weekly_packed_x, weekly_packed_y);
		// Redraws immediately instead of waiting for the hourly refresh event.
		weekly_packed_plot.updateData();
	}

	/////////////////////////////////////////
	// DEFINITIONS OF DATASETS
	////////////////////////////////////////
	public DataSet weekly_packed = new DataSet(100);

	////////////////////////////////////////////////////////////////////////////////
	// PRESENTATION ELEMENTS
	////////////////////////////////////////////////////////////////////////////////

	public ViewArea packline_view = new ViewArea(this, null, 0.0, 0.0, 1100.0, 600.0);
	/**
	 * Both view areas cover the same 1100 by 600 rectangle from the origin, so the shapes placed
	 * at negative x lie outside them.
	 */
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1100.0, 600.0);

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> _output) {
		// A null map is accepted, and then only the count is returned: the two areas here plus
		// those of the superclass.
		if (_output != null) {
			_output.put("packline_view", packline_view);
			_output.put("_origin_VA", _origin_VA);
		}
		return 2 + super.getViewAreas(_output);
	}

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Font = new Font("Poppins",Font.ITALIC,22);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text1_Font = new Font("Poppins",Font.PLAIN,16);

	@AnyLogicInternalCodegenAPI
	protected static final Font _param_text_Font = new Font("SansSerif",Font.PLAIN,10);

	/**
	 * _func_text_Font, _var_text_Font and _var_text1_Font are the same Font object as
	 * _param_text_Font, just as _text6_Font and _text7_Font reuse _text5_Font and _text1_Font.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _func_text_Font =_param_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _var_text_Font =_param_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _var_text1_Font =_param_text_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text3_Font = new Font("Poppins",Font.PLAIN,10);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text5_Font = new Font("Poppins",Font.PLAIN,8);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text6_Font =_text5_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text7_Font =_text1_Font;

	/**
	 * Shape identifiers 1 to 27 are what onShapeClick switches on. In this class, only
	 * _packlines_nav_button, _rectangle3 and _rectangle2 are passed in by click handlers.
	 * _SHAPE_NEXT_ID_xjal is one past the last identifier.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _weekly_packed_plot = 1;

	@AnyLogicInternalCodegenAPI
	protected static final int _chart5 = 2;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle = 3;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle1 = 4;

	@AnyLogicInternalCodegenAPI
	protected static final int _text = 5;

	@AnyLogicInternalCodegenAPI
	protected static final int _text1 = 6;

	@AnyLogicInternalCodegenAPI
	protected static final int _line = 7;

	@AnyLogicInternalCodegenAPI
	protected static final int _param_rect = 8;

	@AnyLogicInternalCodegenAPI
	protected static final int _param_line = 9;

	@AnyLogicInternalCodegenAPI
	protected static final int _param_text = 10;

	@AnyLogicInternalCodegenAPI
	protected static final int _func_rect = 11;

	@AnyLogicInternalCodegenAPI
	protected static final int _func_text = 12;

	@AnyLogicInternalCodegenAPI
	protected static final int _func_line = 13;

	@AnyLogicInternalCodegenAPI
	protected static final int _var_rect = 14;

	@AnyLogicInternalCodegenAPI
	protected static final int _var_line = 15;

	@AnyLogicInternalCodegenAPI
	protected static final int _var_text = 16;

	@AnyLogicInternalCodegenAPI
	protected static final int _data_rect = 17;

	@AnyLogicInternalCodegenAPI
	protected static final int _data_line = 18;

	@AnyLogicInternalCodegenAPI
	protected static final int _var_text1 = 19;

	@AnyLogicInternalCodegenAPI
	protected static final int _packlines_nav_button = 20;

	@AnyLogicInternalCodegenAPI
	protected static final int _text3 = 21;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle3 = 22;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle2 = 23;

	@AnyLogicInternalCodegenAPI
	protected static final int _text5 = 24;

	@AnyLogicInternalCodegenAPI
	protected static final int _text6 = 25;

	@AnyLogicInternalCodegenAPI
	protected static final int _text7 = 26;

	@AnyLogicInternalCodegenAPI
	protected static final int _line1 = 27;

	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 28;

	/**
	 * The two chart fields are set in _createPersistentElementsAP0_xjal during doCreate. The other
	 * shape fields are set earlier, by _createPersistentElementsBP0_xjal on the constructor path.
	 */
	protected Plot weekly_packed_plot;
	protected BarChart chart5;
	protected ShapeRectangle rectangle;
	protected ShapeRectangle rectangle1;
	protected ShapeText text;
	protected ShapeText text1;
	protected ShapeLine line;
	protected ShapeRectangle param_rect;
	protected ShapeLine param_line;
	protected ShapeText param_text;
	protected ShapeRectangle func_rect;
	protected ShapeText func_text;
	protected ShapeLine func_line;
	protected ShapeRectangle var_rect;
	protected ShapeLine var_line;
	protected ShapeText var_text;
	protected ShapeRectangle data_rect;
	protected ShapeLine data_line;
	protected ShapeText var_text1;
	/**
	 * One navigation button per packline of the plant
	 */
	protected ReplicatedShape<ShapeRectangle> packlines_nav_button;
	/**
	 * Labels of the packline navigation buttons
	 */
	protected ReplicatedShape<ShapeText> text3;
	/**
	 * rectangle3 is the return-to-plant button and rectangle2 the go-to-extruders button. text6
	 * and text5 lie over them as labels, each 10 units right and 5 down.
	 */
	protected ShapeRectangle rectangle3;
	protected ShapeRectangle rectangle2;
	protected ShapeText text5;
	protected ShapeText text6;
	protected ShapeText text7;
	protected ShapeLine line1;

	/**
	 * This is the only level; getLevels returns the one-element array built around it.
	 */
	protected Level level;
	private Level[] _getLevels_xjal;
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	/**
	 * main and plant are filled by setupReferences_xjal from the owner chain and refreshed
	 * whenever the owner changes. They are serialized as references, not as copies.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Plant plant;

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined () {
		return false;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// Must run after _createPersistentElementsAP0_xjal, because the array includes
		// weekly_packed_plot and chart5, which are created there. The level receives the elements
		// in the order given here.
		level.addAll(new LevelElement[] {rectangle,rectangle1,text,text1,line,param_rect,param_line,param_text,func_rect,func_text,func_line,var_rect,var_line,var_text,weekly_packed_plot,data_rect,data_line,var_text1,packlines_nav_button,text3,rectangle3,rectangle2,text5,text6,chart5,text7,line1});
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick( final int _shape, final int index, double clickx, double clicky ) {
		switch( _shape ) {
			case _packlines_nav_button:
				{
				{
			// buttons are laid out right to left, so the index is mirrored
			plant.packlines.get(plant.packlines.size() - index - 1).packline_view.navigateTo();
		}
					break;
				}
			case _rectangle3:
				{
				{
			// Returns to the owning plant's own view.
			plant.plant_view.navigateTo();
		}
					break;
				}
			case _rectangle2:
				{
				{
			// Always opens the first extruder's view, so the plant must hold at least one extruder
			// or get(0) throws.
			plant.extruders.get(0).extruder_view.navigateTo();
		}
					break;
				}
			default:
				return super.onShapeClick(_shape,index,clickx,clicky);
		}
		return false;
	}

	@AnyLogicInternalCodegenAPI
	private double _chart5_DataItem0Value() {
		// chart5's data item reads this on each refresh, so the bar shows the lifetime total
		// packed, not a weekly amount.
		return packed;
	}

	@AnyLogicInternalCodegenAPI
	private void _text_SetDynamicParams_xjal( ShapeText shape ) {
		// Called on each dynamic update of the title, so the title follows the current name.
		shape.setText(name);
	}

	@AnyLogicInternalCodegenAPI
	private void _packlines_nav_button_SetDynamicParams_xjal( ShapeRectangle shape, final int index ) {
		// Moves each replica 90 units left of the one before: index 0 at x 1000, index 1 at 910,
		// index 2 at 820. The buttons are 90 wide, so they sit edge to edge.
		shape.setX(1000 - 90*index);
	}

	@AnyLogicInternalCodegenAPI
	protected ShapeRectangle _packlines_nav_button_createShapeWithStaticProperties_xjal( final int _index ) {
		// The static x of 1000 is replaced by the dynamic x. Each replica keeps its own _index for
		// the click callback.
		ShapeRectangle shape = new ShapeRectangle(SHAPE_DRAW_2D3D,false,1000.0,70.0,0,0,UtilitiesColor.silver,UtilitiesColor.whiteSmoke,90.0,25.0,10.0,1.0,LINE_STYLE_SOLID){
					@AnyLogicInternalCodegenAPI
					private static final long serialVersionUID = -6149663704066900366L;

					@AnyLogicInternalCodegenAPI
					public boolean onClick( double clickx, double clicky ) {
						return Packline.this.onShapeClick(_packlines_nav_button, _index, clickx, clicky );
					}
				};
		return shape;
	}

	@AnyLogicInternalCodegenAPI
	private int _packlines_nav_button_Replication() {
		// There is one button per packline of the owning plant, this one included.
		return plant.packlines.size();
	}

	@AnyLogicInternalCodegenAPI
	private void _text3_SetDynamicParams_xjal( ShapeText shape, final int index ) {
		// Labels sit 10 units inside their buttons. With three packlines, index 0 at x 1010 shows
		// packlines.get(2).name and index 2 at x 830 shows packlines.get(0).name, so the names
		// read in list order from left to right.
		shape.setX(1010 - 90*index);
		shape.setText(plant.packlines.get(plant.packlines.size() - index - 1).name);
	}

	@AnyLogicInternalCodegenAPI
	protected ShapeText _text3_createShapeWithStaticProperties_xjal( final int _index ) {
		// "PLANT" is only the initial text; the dynamic update replaces it with a packline name.
		ShapeText shape = new ShapeText(SHAPE_DRAW_2D,false,1010.0,75.0,0,0,UtilitiesColor.black,"PLANT",_text3_Font,ALIGNMENT_LEFT);
		return shape;
	}

	@AnyLogicInternalCodegenAPI
	private int _text3_Replication() {
		return plant.packlines.size();
	}

	public Level[] getLevels() {
		// Returns null until instantiatePersistentElements_xjal has run.
		return _getLevels_xjal;
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		{
			rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D,false,20.0,10.0,0,0,UtilitiesColor.steelBlue,UtilitiesColor.whiteSmoke,410.0,60.0,10.0,1.0,LINE_STYLE_SOLID);
		}
		{
			// rectangle1 is rectangle shifted 10 right and 10 down, with the same size and colors.
			rectangle1 = new ShapeRectangle(SHAPE_DRAW_2D3D,false,30.0,20.0,0,0,UtilitiesColor.steelBlue,UtilitiesColor.whiteSmoke,410.0,60.0,10.0,1.0,LINE_STYLE_SOLID);
		}
		{
			// The title's text is reset from name by _text_SetDynamicParams_xjal before the
			// inherited update runs.
			text = new ShapeText(SHAPE_DRAW_2D,false,80.0,35.0,0,0,UtilitiesColor.black,"PACKLINE",_text_Font,ALIGNMENT_LEFT){
				@AnyLogicInternalCodegenAPI
				private static final long serialVersionUID = -6149663707070026205L;

				@Override
				public void updateDynamicProperties() {
					_text_SetDynamicParams_xjal(this);
					super.updateDynamicProperties();
				}
			};
		}
		{
			text1 = new ShapeText(SHAPE_DRAW_2D,false,65.771,347.0,0,0,UtilitiesColor.black,"Weekly Packed",_text1_Font,ALIGNMENT_LEFT);
		}
		{
			line = new ShapeLine(SHAPE_DRAW_2D3D,false,51.855,384.163,0,UtilitiesColor.black,519.0,0,0,1.0,10.0,LINE_STYLE_SOLID);
		}
		{
			// The boxes, lines and headings from here to var_text1 are placed at negative x, to
			// the left of both view areas.
			param_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,-190.0,100.0,0,0,UtilitiesColor.black,UtilitiesColor.white,120.0,220.0,10.0,1.0,LINE_STYLE_SOLID);
		}
		{
			param_line = new ShapeLine(SHAPE_DRAW_2D3D,false,-180.0,130.0,0,UtilitiesColor.black,100.0,0,0,1.0,10.0,LINE_STYLE_SOLID);
		}
		{
			param_text = new ShapeText(SHAPE_DRAW_2D,false,-170.0,110.0,0,0,UtilitiesColor.black,"Basic parameters",_param_text_Font,ALIGNMENT_LEFT);
		}
		{
			func_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,-350.0,100.0,0,0,UtilitiesColor.black,UtilitiesColor.white,140.0,220.0,10.0,1.0,LINE_STYLE_SOLID);
		}
		{
			func_text = new ShapeText(SHAPE_DRAW_2D,false,-320.0,110.0,0,0,UtilitiesColor.black,"Basic functions",_func_text_Font,ALIGNMENT_LEFT);
		}
		{
			func_line = new ShapeLine(SHAPE_DRAW_2D3D,false,-340.0,130.0,0,UtilitiesColor.black,120.0,0,0,1.0,10.0,LINE_STYLE_SOLID);
		}
		{
			var_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,-510.0,100.0,0,0,UtilitiesColor.black,UtilitiesColor.white,140.0,220.0,10.0,1.0,LINE_STYLE_SOLID);
		}
		{
			var_line = new ShapeLine(SHAPE_DRAW_2D3D,false,-500.0,130.0,0,UtilitiesColor.black,120.0,0,0,1.0,10.0,LINE_STYLE_SOLID);
		}
		{
			var_text = new ShapeText(SHAPE_DRAW_2D,false,-490.0,110.0,0,0,UtilitiesColor.black,"Variables and events",_var_text_Font,ALIGNMENT_LEFT);
		}
		{
			data_rect = new ShapeRectangle(SHAPE_DRAW_2D3D,false,-510.0,330.0,0,0,UtilitiesColor.black,UtilitiesColor.white,140.0,220.0,10.0,1.0,LINE_STYLE_SOLID);
		}
		{
			data_line = new ShapeLine(SHAPE_DRAW_2D3D,false,-500.0,360.0,0,UtilitiesColor.black,120.0,0,0,1.0,10.0,LINE_STYLE_SOLID);
		}
		{
			var_text1 = new ShapeText(SHAPE_DRAW_2D,false,-470.0,340.0,0,0,UtilitiesColor.black,"Data for graphs",_var_text1_Font,ALIGNMENT_LEFT);
		}
		// The replicated shapes are only described here. plant is still null at this point,
		// because setupReferences_xjal runs after instantiatePersistentElements_xjal, so the
		// replicas are made later by createShapes in doCreate.
		packlines_nav_button = new ReplicatedShape<ShapeRectangle>() {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6149663704066900366L;

			public Class<ShapeRectangle> getShapeClass() {
				return ShapeRectangle.class;
			}

			public int getReplication() {
				return _packlines_nav_button_Replication();
			}

			@Override
			public ShapeRectangle createShapeWithStaticProperties_xjal(int index) {
				ShapeRectangle _e = _packlines_nav_button_createShapeWithStaticProperties_xjal( index );
				return _e;
			}

			@Override
			public void setShapeDynamicProperties_xjal(ShapeRectangle shape, int index) {
				_packlines_nav_button_SetDynamicParams_xjal( shape, index );
			}
		};
		// Uses the same replication count as the buttons, so every button gets exactly one label.
		text3 = new ReplicatedShape<ShapeText>() {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -6149663704066904206L;

			public Class<ShapeText> getShapeClass() {
				return ShapeText.class;
			}

			public int getReplication() {
				return _text3_Replication();
			}

			@Override
			public ShapeText createShapeWithStaticProperties_xjal(int index) {
				ShapeText _e = _text3_createShapeWithStaticProperties_xjal( index );
				return _e;
			}

			@Override
			public void setShapeDynamicProperties_xjal(ShapeText shape, int index) {
				_text3_SetDynamicParams_xjal( shape, index );
			}
		};
		{
			rectangle3 = new ShapeRectangle(SHAPE_DRAW_2D3D,false,1000.0,30.0,0,0,UtilitiesColor.silver,UtilitiesColor.whiteSmoke,90.0,15.0,10.0,1.0,LINE_STYLE_SOLID){
					@AnyLogicInternalCodegenAPI
					private static final long serialVersionUID = -6149663704067953866L;

					@AnyLogicInternalCodegenAPI
					public boolean onClick( double clickx, double clicky ) {
						// Passes index 0 because this shape is not replicated; the same holds for
						// rectangle2 below.
						return Packline.this.onShapeClick(_rectangle3, 0, clickx, clicky );
					}
				};
		}
		{
			rectangle2 = new ShapeRectangle(SHAPE_DRAW_2D3D,false,1000.0,15.0,0,0,UtilitiesColor.silver,UtilitiesColor.whiteSmoke,90.0,15.0,10.0,1.0,LINE_STYLE_SOLID){
					@AnyLogicInternalCodegenAPI
					private static final long serialVersionUID = -6149663704067953885L;

					@AnyLogicInternalCodegenAPI
					public boolean onClick( double clickx, double clicky ) {
						return Packline.this.onShapeClick(_rectangle2, 0, clickx, clicky );
					}
				};
		}
		{
			text5 = new ShapeText(SHAPE_DRAW_2D,false,1010.0,20.0,0,0,UtilitiesColor.black,"GO TO EXTRUDERS",_text5_Font,ALIGNMENT_LEFT);
		}
		{
			text6 = new ShapeText(SHAPE_DRAW_2D,false,1010.0,35.0,0,0,UtilitiesColor.black,"RETURN TO PLANT",_text6_Font,ALIGNMENT_LEFT);
		}
		{
			text7 = new ShapeText(SHAPE_DRAW_2D,false,695.0,347.0,0,0,UtilitiesColor.black,"Packed",_text7_Font,ALIGNMENT_LEFT);
		}
		{
			line1 = new ShapeLine(SHAPE_DRAW_2D3D,false,675.0,385.0,0,UtilitiesColor.black,100.0,0,0,1.0,10.0,LINE_STYLE_SOLID);
		}
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
		{
			// The plot draws weekly_packed, which is a field initializer and therefore exists
			// before this runs.
			List<DataSet> _items = new ArrayList<DataSet>(1);
			{
			DataSet _item = weekly_packed;
			_items.add(_item);
		}
			List<String> _titles = new ArrayList<String>(1);
			_titles.add("Packing attained");
			List<Chart2DPlot.Appearance> _appearances = new ArrayList<Chart2DPlot.Appearance>(1);
			_appearances.add(new Chart2DPlot.Appearance(new Color( -1358674523, true ),true, Chart.INTERPOLATION_LINEAR, 1.0,  Chart.POINT_CIRCLE));
			// The plot's top-left corner is the start point of line, just under the Weekly Packed
			// heading.
			weekly_packed_plot = new Plot(this,false,51.855,384.163,538.0722891566265,207.80334728033472,null,null,40.0,10.0,478.07228915662654,157.80334728033472,UtilitiesColor.white,UtilitiesColor.black,UtilitiesColor.black,20.0,Chart.SOUTH,Chart.SCALE_AUTO,0.0,0.0,Chart.SCALE_AUTO,0.0,0.0,Chart.GRID_DEFAULT,Chart.GRID_DEFAULT,UtilitiesColor.darkGray,UtilitiesColor.darkGray,_items,_titles,_appearances);
		}
		{
			List<DataItem> _items1 = new ArrayList<DataItem>(1);
			{
				{
			// The item pulls packed only when update() is called, which the chart5 refresh
			// triggers weekly. Between refreshes, the bar keeps the last total it pulled.
			DataItem _item1 = new DataItem() {
				public void update() {
					setValue( _chart5_DataItem0Value() );
				}
			};
			_items1.add(_item1);
		}
		}
			List<String> _titles1 = new ArrayList<String>(1);
			_titles1.add("Packed");
			List<Color> _colors = new ArrayList<Color>(1);
			_colors.add(new Color( -217823835, true ));
			chart5 = new BarChart(this,false,650.0,400.0,150.0,150.0,null,null,60.0,10.0,30.0,110.0,UtilitiesColor.white,UtilitiesColor.black,UtilitiesColor.black,20.0,Chart.SOUTH,Chart.NORTH,Chart.SCALE_AUTO,0.0,0.0,0.77,Chart.GRID_DEFAULT,UtilitiesColor.darkGray,UtilitiesColor.darkGray,_items1,_titles1,_colors);
		}
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	private void instantiatePersistentElements_xjal() {
		// The level must exist before the shapes are built, and _getLevels_xjal keeps it for
		// getLevels.
		level = new Level(this,"level",SHAPE_DRAW_2D3D,0.0,true,true);
		_getLevels_xjal = new Level[] { level };
		_createPersistentElementsBP0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape(){
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape(){
		return icon;
	}

	/**
	 * Builds the blocks, shapes and owner references immediately; block settings and pipeline
	 * wiring wait for doCreate.
	 */
	public Packline(Engine engine, Agent owner, AgentList<? extends Packline> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		// Re-reads plant and main so that they follow the new owner.
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal(){
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}


	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		// The blocks are instantiated before the shapes and references, but none are configured,
		// created or connected until doCreate.
		enter = instantiate_enter_xjal();
		delay = instantiate_delay_xjal();
		exit = instantiate_exit_xjal();
		queue = instantiate_queue_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}


	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		// main is reached through the plant, so it is null whenever plant is.
		main = get_Main();
		plant = get_Plant();
	}

	/**
	 * The blocks, shapes and references are built only when instantiateBaseStructure_xjal is
	 * called on this instance.
	 */
	public Packline() {
	}

	/**
	 * Marks the parameters as set before storing the given name. As with the bare constructor, the
	 * blocks and shapes come from instantiateBaseStructure_xjal.
	 */
	public Packline(String name) {
		markParametersAreSet();
		this.name = name;
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations_xjal() {
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		// Order matters here. The charts are created before the level is filled, because the level
		// lists them. The replicated shapes come after the level, once plant is known. The blocks
		// are configured and created before their ports are connected.
		super.doCreate();
		instantiatePopulations_xjal();
		setupPlainVariables_Packline_xjal();
		_createPersistentElementsAP0_xjal();

		_initialize_level_xjal();
		level.initialize();

		presentation = new ShapeTopLevelPresentationGroup(this,true,0.00,0.00,0.00,0.00,new Object[] {level});

		// Both replicated shapes read plant.packlines here, so the plant must already hold its
		// packlines when this packline is created.
		text3.createShapes();
		packlines_nav_button.createShapes();

		instantiatePopulations_xjal();

		icon = new ShapeModelElementsGroup(this,(ModelElementDescriptor[])getElementProperty("lanvilin.Packline.icon","modelElementDescriptors"));
		icon.setIconOffsets( 0, 0 );
		// Each block gets its settings, then its pre-create hook, then is created as embedded, one
		// block at a time.
		setupParameters_enter_xjal( enter, null );
		doBeforeCreate_enter_xjal( enter, null );
		enter.createAsEmbedded();
		setupParameters_delay_xjal( delay, null );
		doBeforeCreate_delay_xjal( delay, null );
		delay.createAsEmbedded();
		setupParameters_exit_xjal( exit, null );
		doBeforeCreate_exit_xjal( exit, null );
		exit.createAsEmbedded();
		setupParameters_queue_xjal( queue, null );
		doBeforeCreate_queue_xjal( queue, null );
		queue.createAsEmbedded();
		// The links are made downstream first, but the flow runs from enter to queue to delay to
		// exit.
		exit.in.connect(delay.out);
		queue.out.connect(delay.in);
		enter.out.connect(queue.in);
		setupInitialConditions_xjal(Packline.class);
		_createPersistentElementsBS0_xjal();

	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
		// Starting the events here schedules their first runs at time zero.
		_weekly_packed_plot_autoUpdateEvent_xjal.start();
		_chart5_autoUpdateEvent_xjal.start();
		enter.startAsEmbedded();
		delay.startAsEmbedded();
		exit.startAsEmbedded();
		queue.startAsEmbedded();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onStartup(){
		super.onStartup();
		// The rates reflect the SKU keys that plant.plant_production_Orders holds at this moment.
		// A SKU added later gets no rate unless fill_rates_dic runs again.
		fill_rates_dic();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Packline_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Packline_xjal() {
	}

	public Plant get_Plant () {
		// Returns the owner only when it is a Plant; for any other owner, or none, it returns
		// null.
		Agent owner = getOwner();
		if (owner instanceof Plant) {
			return (Plant) owner;
		}
		return null;
	}
	public Main get_Main () {
		// Goes through the plant, so main resolves only for a Plant owner whose own get_Main finds
		// one.
		Plant ownerAccessor = get_Plant();
		if (ownerAccessor != null) {
			Main owner = ownerAccessor.get_Main();
			if (owner != null) {
				return owner;
			}
		}
		return null;
	}

	// Common animation settings for links to agents
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl( false, UtilitiesColor.black, 1, LINE_STYLE_SOLID, ARROW_NONE, 0.0 );

	// link to agent of type: Agent
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6149663703785554057L;

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal(){
		return connections;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean _underAgents_xjal, LinkToAgentAnimator _animator_xjal) {
		super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
		if (_underAgents_xjal) {
			// Links are drawn only in the pass beneath the agents; the other pass draws only what
			// the superclass adds.
			_animator_xjal.drawLink(this, connections, true, true);
		}
	}

	@Override
	public java.util.List<Object> getEmbeddedObjects(){
		// The superclass may return null, in which case a fresh list is used. The four blocks are
		// appended after whatever it returned.
		java.util.List<Object> list = super.getEmbeddedObjects();
		if ( list == null )
		{
			list = new java.util.LinkedList<>();
		}
		list.add(enter);
		list.add(delay);
		list.add(exit);
		list.add(queue);
		return list;
	}

	@Override
	public AgentList<? extends Packline> getPopulation(){
		// Narrows the inherited population to Packline with an unchecked cast, as agentsInRange
		// does below.
		return (AgentList<? extends Packline>)super.getPopulation();
	}

	@Override
	public java.util.List<? extends Packline> agentsInRange(double distance){
		return (java.util.List<? extends Packline>)super.agentsInRange(distance);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isLoggingToDB(EventOriginator _e) {
		// Neither refresh event is logged to the database.
		if (_e == _weekly_packed_plot_autoUpdateEvent_xjal) {
			return false;
		}
		if (_e == _chart5_autoUpdateEvent_xjal) {
			return false;
		}
		return super.isLoggingToDB(_e);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		// The events and blocks are shut down first. The weekly data set then stops updating, and
		// its points are logged to the database under the name weekly_packed before the superclass
		// teardown.
		_weekly_packed_plot_autoUpdateEvent_xjal.onDestroy();
		_chart5_autoUpdateEvent_xjal.onDestroy();
		enter.onDestroy();
		delay.onDestroy();
		exit.onDestroy();
		queue.onDestroy();
		weekly_packed.destroyUpdater_xjal();
		logToDB(weekly_packed, "weekly_packed");
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void doFinish()
	{
		// The superclass finishes before the blocks do, the reverse of onDestroy, where the blocks
		// go first.
		super.doFinish();
		enter.doFinish();
		delay.doFinish();
		exit.doFinish();
		queue.doFinish();
	}

}
