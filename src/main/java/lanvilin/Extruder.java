/*
 * Models one extrusion machine inside a plant: production orders arrive through an entry block,
 * wait in an unbounded queue, occupy a delay whose length is the order amount divided by this
 * machine's rate for the order's SKU, and then leave. On leaving they are stamped and handed to
 * the owning plant's packing side. Rates are loaded from the extruders database table at startup
 * into a map keyed by SKU. Running totals feed a bar chart, and a per-week list feeds a time plot,
 * with two cyclic events refreshing both charts. Replicated buttons let the user jump between the
 * views of the plant's other extruders.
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

public class Extruder extends Agent
{
	/**
	 * Extruder identifier: it is written onto each arriving order, used to filter the rate rows in
	 * the database, and shown as the view's title text.
	 */
	public String name;
	/**
	 * Cache of parameter names, shared by all instances and filled on the first call to
	 * getParameterNames.
	 */
	@AnyLogicInternalCodegenAPI private static String[] _parameterNames_xjal;
	/**
	 * Running total of amount_to_produce over every order that has left the delay; nothing in this
	 * class resets it, and chart3 shows it as a single bar.
	 */
	public double extruded;
	@AnyLogicInternalCodegenAPI public String _name_DefaultValue_xjal() {
		return "Extruder";
	}
	
	/**
	 * The guard compares references, so an equal string held in a different object still counts as
	 * a change and fires both change callbacks.
	 */
	public void set_name(String value) {
		if (value == name) return;
		String oldValue = name;
		name = value;
		onChange_name_xjal(oldValue);
		onChange();
	}
	
	protected void onChange_name() {
		onChange_name_xjal(name);
	}
	
	@AnyLogicInternalCodegenAPI protected void onChange_name_xjal(String oldValue)
	{
	}
	
	/**
	 * Restores name to the literal default after the superclass resets its own parameters.
	 */
	@Override public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		name = _name_DefaultValue_xjal();
	}
	
	/**
	 * Handles only "name" here; callOnChange picks between set_name, which fires the change hooks,
	 * and a plain field write that does not. Other names go to the superclass.
	 */
	@Override public boolean setParameter(String paramName, Object value, boolean callOnChange) {
		switch (paramName) {
			case "name":
				if (callOnChange) {
					set_name((String) value);
				} else {
					name = (String) value;
				}
				return true;
		}
		return super.setParameter(paramName, value, callOnChange);
	}
	
	@Override public <T> T getParameter(String paramName) {
		switch (paramName) {
			case "name": return (T) name;
		}
		return super.getParameter(paramName);
	}
	
	/**
	 * Builds the list from the superclass names plus "name" once, then returns the same cached
	 * array on every later call.
	 */
	@Override public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if (result != null) {
			return result;
		} else {
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("name");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
			return result;
		}
	}
	
	/**
	 * Production rate per SKU, filled by fill_rates_dic; the delay divides order amounts by these
	 * values, so an SKU routed here needs an entry.
	 */
	public LinkedHashMap<SKU,Double> rates_dic = new LinkedHashMap<SKU,Double>();
	/**
	 * Orders that have passed the exit since the last update_ext_graph call, which sums them and
	 * then clears the list.
	 */
	public LinkedList<Production_Order> extruded_this_week = new LinkedList<Production_Order>();
	@AnyLogicInternalCodegenAPI private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Extruder.class);
	@AnyLogicInternalCodegenAPI public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}
	
	/**
	 * One scale shared by every instance of the class.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT) public static final Scale scale = new Scale(1e1);
	public Scale getScale() {return scale;}
	/**
	 * Refresh timer for the weekly plot; getModeOf makes it cyclic, with its first run at time
	 * zero and a period of one hour.
	 */
	@AnyLogicInternalCodegenAPI public EventTimeout _weekly_extruded_plot_autoUpdateEvent_xjal = new EventTimeout(this);
	
	/**
	 * Refresh timer for chart3, cyclic with its first run at time zero and then once every model
	 * week.
	 */
	@AnyLogicInternalCodegenAPI public EventTimeout _chart3_autoUpdateEvent_xjal = new EventTimeout(this);
	
	@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;
	public Enter<Production_Order> enter;
	public Delay<Production_Order> delay;
	public Exit<Production_Order> exit;
	public Queue<Production_Order> queue;
	/**
	 * Names, modes, first times, periods and actions for the two timers are all resolved by
	 * identity comparison against these fields; any other event goes to the superclass.
	 */
	@AnyLogicInternalCodegenAPI @Override public String getNameOf(EventTimeout event) {
		if (event == _weekly_extruded_plot_autoUpdateEvent_xjal) return "weekly_extruded_plot auto update event";
		if (event == _chart3_autoUpdateEvent_xjal) return "chart3 auto update event";
		return super.getNameOf(event);
	}
	
	@AnyLogicInternalCodegenAPI @Override public EventTimeout.Mode getModeOf(EventTimeout event) {
		if (event == _weekly_extruded_plot_autoUpdateEvent_xjal) return EVENT_TIMEOUT_MODE_CYCLIC;
		if (event == _chart3_autoUpdateEvent_xjal) return EVENT_TIMEOUT_MODE_CYCLIC;
		return super.getModeOf(event);
	}
	
	@AnyLogicInternalCodegenAPI @Override public double getFirstOccurrenceTime(EventTimeout event) {
		if (event == _weekly_extruded_plot_autoUpdateEvent_xjal) {
			return toModelTime(0.0, HOUR);
		}
		if (event == _chart3_autoUpdateEvent_xjal) {
			return toModelTime(0.0, WEEK);
		}
		return super.getFirstOccurrenceTime(event);
	}
	
	@AnyLogicInternalCodegenAPI @Override public double evaluateTimeoutOf(EventTimeout event) {
		if (event == _weekly_extruded_plot_autoUpdateEvent_xjal) {
			return toModelTime(1, HOUR);
		}
		if (event == _chart3_autoUpdateEvent_xjal) {
			return toModelTime(1, WEEK);
		}
		return super.evaluateTimeoutOf(event);
	}
	
	/**
	 * Each timer only redraws its chart from current data; neither changes model state.
	 */
	@AnyLogicInternalCodegenAPI @Override public void executeActionOf(EventTimeout event) {
		if (event == _weekly_extruded_plot_autoUpdateEvent_xjal) {
			weekly_extruded_plot.updateData();
			return;
		}
		if (event == _chart3_autoUpdateEvent_xjal) {
			chart3.updateData();
			return;
		}
		super.executeActionOf(event);
	}
	
	@Override public String getNameOf(Agent ao) {
		if (ao == enter) return "enter";
		if (ao == delay) return "delay";
		if (ao == exit) return "exit";
		if (ao == queue) return "queue";
		return super.getNameOf(ao);
	}
	
	@Override public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
		return super.getAnimationSettingsOf(ao);
	}
	
	@Override public String getNameOf(AgentList<?> aolist) {
		return super.getNameOf(aolist);
	}
	
	@Override public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
		return super.getAnimationSettingsOf(aolist);
	}
	
	/**
	 * The entry block forwards each arriving order to _enter_onEnter_xjal before the order moves
	 * on to the queue.
	 */
	protected Enter<Production_Order> instantiate_enter_xjal() {
		Enter<Production_Order> result = new Enter<Production_Order>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550483088859887L;
			@AnyLogicInternalCodegenAPI @Override public void onEnter(Production_Order agent) {
				_enter_onEnter_xjal(this, agent);
			}
		};
		return result;
	}
	
	private void setupParameters_enter_xjal(Enter<Production_Order> self, TableInput table) {
		self.locationType = self._locationType_DefaultValue_xjal();
		self.locationXYZInNetwork = self._locationXYZInNetwork_DefaultValue_xjal();
		self.addToCustomPopulation = self._addToCustomPopulation_DefaultValue_xjal();
		self.pushProtocol = self._pushProtocol_DefaultValue_xjal();
	}
	
	@AnyLogicInternalCodegenAPI private void doBeforeCreate_enter_xjal(Enter<Production_Order> self, TableInput table) {
	}
	
	/**
	 * The delay block takes its duration from _delay_delayTime_xjal in hours and forwards its exit
	 * and remove callbacks to the handlers below.
	 */
	protected Delay<Production_Order> instantiate_delay_xjal() {
		Delay<Production_Order> result = new Delay<Production_Order>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550483088844799L;
			@AnyLogicInternalCodegenAPI @Override public double delayTime(Production_Order agent) {
				return _delay_delayTime_xjal(this, agent);
			}
			@AnyLogicInternalCodegenAPI public TimeUnits getUnitsForCodeOf_delayTime() {
				return HOUR;
			}
			@AnyLogicInternalCodegenAPI @Override public void onExit(Production_Order agent) {
				_delay_onExit_xjal(this, agent);
			}
			@AnyLogicInternalCodegenAPI @Override public void onRemove(Production_Order agent) {
				_delay_onRemove_xjal(this, agent);
			}
		};
		return result;
	}
	
	private void setupParameters_delay_xjal(Delay<Production_Order> self, TableInput table) {
		self.type = self._type_DefaultValue_xjal();
		self.capacity = self._capacity_DefaultValue_xjal();
		self.maximumCapacity = self._maximumCapacity_DefaultValue_xjal();
		self.entityLocation = self._entityLocation_DefaultValue_xjal();
		self.pushProtocol = self._pushProtocol_DefaultValue_xjal();
		self.restoreEntityLocationOnExit = self._restoreEntityLocationOnExit_DefaultValue_xjal();
		self.forceStatisticsCollection = self._forceStatisticsCollection_DefaultValue_xjal();
	}
	
	@AnyLogicInternalCodegenAPI private void doBeforeCreate_delay_xjal(Delay<Production_Order> self, TableInput table) {
	}
	
	/**
	 * The exit block hands each departing order to _exit_onExit_xjal, where it moves to the plant.
	 */
	protected Exit<Production_Order> instantiate_exit_xjal() {
		Exit<Production_Order> result = new Exit<Production_Order>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550483088799740L;
			@AnyLogicInternalCodegenAPI @Override public void onExit(Production_Order agent) {
				_exit_onExit_xjal(this, agent);
			}
		};
		return result;
	}
	
	private void setupParameters_exit_xjal(Exit<Production_Order> self, TableInput table) {
	}
	
	@AnyLogicInternalCodegenAPI private void doBeforeCreate_exit_xjal(Exit<Production_Order> self, TableInput table) {
	}
	
	protected Queue<Production_Order> instantiate_queue_xjal() {
		Queue<Production_Order> result = new Queue<Production_Order>(getEngine(), this, null);
		return result;
	}
	
	/**
	 * Setting maximumCapacity to true leaves the queue unbounded, so arriving orders are never
	 * refused while the delay is busy.
	 */
	private void setupParameters_queue_xjal(Queue<Production_Order> self, TableInput table) {
		self.capacity = self._capacity_DefaultValue_xjal();
		self.maximumCapacity = true;
		self.entityLocation = self._entityLocation_DefaultValue_xjal();
		self.queuing = self._queuing_DefaultValue_xjal();
		self.enableTimeout = self._enableTimeout_DefaultValue_xjal();
		self.enablePreemption = self._enablePreemption_DefaultValue_xjal();
		self.restoreEntityLocationOnExit = self._restoreEntityLocationOnExit_DefaultValue_xjal();
		self.forceStatisticsCollection = self._forceStatisticsCollection_DefaultValue_xjal();
	}
	
	@AnyLogicInternalCodegenAPI private void doBeforeCreate_queue_xjal(Queue<Production_Order> self, TableInput table) {
	}
	
	/**
	 * Stamps the order with this extruder's name and the calendar date it entered.
	 */
	private void _enter_onEnter_xjal(Enter<Production_Order> self, Production_Order agent)
	{
		agent.extruder=name;
		agent.start_time_ext=date();
	}
	
	/**
	 * Duration in hours, since the delay reports HOUR as its unit. Example: 1200 units of an SKU
	 * with rate 300 give 1200 / 300 = 4 hours. The rate is unboxed, so the SKU must already be
	 * present in rates_dic.
	 */
	private double _delay_delayTime_xjal(Delay<Production_Order> self, Production_Order agent)
	{
		return agent.amount_to_produce/rates_dic.get(agent.sKU);
	}
	
	/**
	 * Adds to the machine total as soon as processing ends, before the exit handler runs.
	 */
	private void _delay_onExit_xjal(Delay<Production_Order> self, Production_Order agent)
	{
		extruded+=agent.amount_to_produce;
	}
	
	/**
	 * Records the extrusion end date when the order is removed from the delay.
	 */
	private void _delay_onRemove_xjal(Delay<Production_Order> self, Production_Order agent)
	{
		agent.end_time_ext=date();
	}
	
	/**
	 * Runs after the order leaves the delay; it updates the model-wide and plant-wide totals,
	 * queues the order in the plant's ready_to_pack list and passes it to plant.packDemand.
	 */
	private void _exit_onExit_xjal(Exit<Production_Order> self, Production_Order agent)
	{
		// Marks the order as not yet packed for the packing stage.
		agent.week_packed="not packed";
		extruded_this_week.add(agent);
		main.total_plants_extruded+=agent.amount_to_produce;
		plant.plant_extruded=plant.plant_extruded+agent.amount_to_produce;
		plant.ready_to_pack.add(agent);
		plant.packDemand.take(agent);
		// The end date is written again at exit, so it reflects the moment of hand-off.
		agent.end_time_ext=date();
	}
	
	/**
	 * Reads every row for this extruder once, then for each SKU key in the plant's production
	 * orders stores the rate from the first row whose sku matches the SKU code. An SKU with no
	 * matching row gets no entry.
	 */
	void fill_rates_dic()
	{
		// Depends on name being set, because it filters the table rows by the extruder column.
		List<Tuple> all_ext_rates=selectFrom(DBDescriptor.db_extruders).where(DBDescriptor.db_extruders.extruder.eq(name)).list();
		// The label lets the inner loop jump straight to the next SKU once a match is stored, so
		// any later duplicate rows for the same SKU are ignored.
		l1:for (SKU s:plant.plant_production_Orders.keySet()) {
			for (Tuple t:all_ext_rates)
			{
				if (t.get(DBDescriptor.db_extruders.sku).equals(s.code))
				{
					rates_dic.put(s,t.get(DBDescriptor.db_extruders.rate));
					continue l1;
				}
			}
		}
		traceln("Rates for extrusor "+name+" filled.");
	}
	
	/**
	 * Sums the amounts of orders that exited since the previous call, adds one point (current
	 * week, sum) and empties the list. Example: orders of 500 and 300 in week 3 add the point (3,
	 * 800); with no orders, (week, 0) is added.
	 */
	void update_ext_graph()
	{
		int weekly_extruded_x=main.current_week;
		double weekly_extruded_y=0;
		
		for (Production_Order ord:extruded_this_week)
		{
			weekly_extruded_y=weekly_extruded_y+ord.amount_to_produce;
		}
		// Clearing here keeps each order counted in exactly one weekly point.
		extruded_this_week.clear();
		weekly_extruded.add(weekly_extruded_x,weekly_extruded_y);
		weekly_extruded_plot.updateData();
	}
	
	
	/**
	 * Series behind weekly_extruded_plot, holding at most 100 points.
	 */
	public DataSet weekly_extruded=new DataSet(100);
	public ViewArea extruder_view = new ViewArea(this, null, 0.0, 0.0, 1100.0, 600.0);
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1100.0, 600.0);
	/**
	 * Adds both view areas to the map when one is given, and always reports two more areas than
	 * the superclass.
	 */
	@AnyLogicInternalCodegenAPI @Override public int getViewAreas(Map<String, ViewArea> _output) {
		if (_output != null) {
			_output.put("extruder_view",extruder_view);
			_output.put("_origin_VA",_origin_VA);
		}
		return 2 + super.getViewAreas(_output);
	}
	
	@AnyLogicInternalCodegenAPI protected static final Font _text_Font = new Font("Poppins", Font.ITALIC, 22);
	@AnyLogicInternalCodegenAPI protected static final Font _text1_Font = new Font("Poppins", Font.PLAIN, 8);
	@AnyLogicInternalCodegenAPI protected static final Font _text2_Font = new Font("Poppins", Font.PLAIN, 16);
	@AnyLogicInternalCodegenAPI protected static final Font _param_text_Font = new Font("SansSerif", Font.PLAIN, 10);
	@AnyLogicInternalCodegenAPI protected static final Font _func_text_Font = _param_text_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _func_text1_Font = _param_text_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _var_text_Font = _param_text_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _data_text_Font = _param_text_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _EXTRUDER_Font = new Font("Poppins", Font.PLAIN, 10);
	@AnyLogicInternalCodegenAPI protected static final Font _text3_Font = _text1_Font;
	@AnyLogicInternalCodegenAPI protected static final Font _text5_Font = _text2_Font;
	/**
	 * Shape IDs that onShapeClick switches on; the replicated shapes also pass their copy index
	 * along with their ID.
	 */
	@AnyLogicInternalCodegenAPI protected static final int _weekly_extruded_plot = 1;
	@AnyLogicInternalCodegenAPI protected static final int _chart3 = 2;
	@AnyLogicInternalCodegenAPI protected static final int _rectangle2 = 3;
	@AnyLogicInternalCodegenAPI protected static final int _rectangle = 4;
	@AnyLogicInternalCodegenAPI protected static final int _rectangle1 = 5;
	@AnyLogicInternalCodegenAPI protected static final int _text = 6;
	@AnyLogicInternalCodegenAPI protected static final int _text1 = 7;
	@AnyLogicInternalCodegenAPI protected static final int _text2 = 8;
	@AnyLogicInternalCodegenAPI protected static final int _line = 9;
	@AnyLogicInternalCodegenAPI protected static final int _param_rect = 10;
	@AnyLogicInternalCodegenAPI protected static final int _param_line = 11;
	@AnyLogicInternalCodegenAPI protected static final int _param_text = 12;
	@AnyLogicInternalCodegenAPI protected static final int _func_rect = 13;
	@AnyLogicInternalCodegenAPI protected static final int _func_line = 14;
	@AnyLogicInternalCodegenAPI protected static final int _func_text = 15;
	@AnyLogicInternalCodegenAPI protected static final int _var_rect = 16;
	@AnyLogicInternalCodegenAPI protected static final int _func_line1 = 17;
	@AnyLogicInternalCodegenAPI protected static final int _func_text1 = 18;
	@AnyLogicInternalCodegenAPI protected static final int _var_line = 19;
	@AnyLogicInternalCodegenAPI protected static final int _var_text = 20;
	@AnyLogicInternalCodegenAPI protected static final int _data_rect = 21;
	@AnyLogicInternalCodegenAPI protected static final int _data_line = 22;
	@AnyLogicInternalCodegenAPI protected static final int _data_text = 23;
	@AnyLogicInternalCodegenAPI protected static final int _extruders_nav_button = 24;
	@AnyLogicInternalCodegenAPI protected static final int _EXTRUDER = 25;
	@AnyLogicInternalCodegenAPI protected static final int _rectangle3 = 26;
	@AnyLogicInternalCodegenAPI protected static final int _text3 = 27;
	@AnyLogicInternalCodegenAPI protected static final int _text5 = 28;
	@AnyLogicInternalCodegenAPI protected static final int _line1 = 29;
	@AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 30;
	protected Plot weekly_extruded_plot;
	protected BarChart chart3;
	protected ShapeRectangle rectangle2;
	protected ShapeRectangle rectangle;
	protected ShapeRectangle rectangle1;
	protected ShapeText text;
	protected ShapeText text1;
	protected ShapeText text2;
	protected ShapeLine line;
	protected ShapeRectangle param_rect;
	protected ShapeLine param_line;
	protected ShapeText param_text;
	protected ShapeRectangle func_rect;
	protected ShapeLine func_line;
	protected ShapeText func_text;
	protected ShapeRectangle var_rect;
	protected ShapeLine func_line1;
	protected ShapeText func_text1;
	protected ShapeLine var_line;
	protected ShapeText var_text;
	protected ShapeRectangle data_rect;
	protected ShapeLine data_line;
	protected ShapeText data_text;
	protected ReplicatedShape<ShapeRectangle> extruders_nav_button;
	protected ReplicatedShape<ShapeText> EXTRUDER;
	protected ShapeRectangle rectangle3;
	protected ShapeText text3;
	protected ShapeText text5;
	protected ShapeLine line1;
	protected Level level;
	private Level[] _getLevels_xjal;
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	/**
	 * Owner references restored by setupReferences_xjal after creation and after an owner change;
	 * they are not serialized as data.
	 */
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient Main main;
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient Plant plant;
	@AnyLogicInternalCodegenAPI public boolean isPublicPresentationDefined() {
		return false;
	}
	
	@Override @AnyLogicInternalCodegenAPI public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}
	
	/**
	 * Every shape and both charts join the single level, so the charts must exist before this
	 * runs.
	 */
	@AnyLogicInternalCodegenAPI private void _initialize_level_xjal() {
		level.addAll(rectangle2, rectangle, rectangle1, text, text1, text2, line, param_rect, param_line, param_text, func_rect, func_line, func_text, var_rect, func_line1, func_text1, var_line, var_text, data_rect, data_line, data_text, weekly_extruded_plot, extruders_nav_button, EXTRUDER, rectangle3, text3, chart3, text5, line1);
	}
	
	/**
	 * Each handled click moves the display to another view and returns false.
	 */
	@Override @AnyLogicInternalCodegenAPI public boolean onShapeClick(int shapeId, int index, double clickx, double clicky) {
		switch (shapeId) {
			case _rectangle2: {
				// Opens the view of the plant's first packline.
				plant.packlines.get(0).packline_view.navigateTo();
			}									;
				return false;
			case _extruders_nav_button: {
				// Button copy index i is mapped in reverse order: with three extruders, index 0
				// opens extruder 2 and index 2 opens extruder 0.
				plant.extruders.get(plant.extruders.size()-index-1).extruder_view.navigateTo();
			}									;
				return false;
			case _rectangle3: {
				plant.plant_view.navigateTo();
			}									;
				return false;
			default: return super.onShapeClick(shapeId, index, clickx, clicky);
		}
	}
	
	@AnyLogicInternalCodegenAPI private double _chart3_DataItem0Value()
	{
		return extruded;
	}
	
	@AnyLogicInternalCodegenAPI private void _text_SetDynamicParams_xjal(ShapeText shape)
	{
		shape.setText(name);
	}
	
	/**
	 * Places copies 120 units apart going leftward from x 970: index 0 sits at 970, index 1 at 850
	 * and index 2 at 730.
	 */
	@AnyLogicInternalCodegenAPI private void _extruders_nav_button_SetDynamicParams_xjal(ShapeRectangle shape, int index)
	{
		shape.setX(970-120*index);
	}
	
	@AnyLogicInternalCodegenAPI protected ShapeRectangle _extruders_nav_button_createShapeWithStaticProperties_xjal(int index) {
		ShapeRectangle shape = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 970.0, 70.0, 0.0, 0.0, UtilitiesColor.silver, UtilitiesColor.whiteSmoke, 120.0, 25.0, 10.0, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550478991008768L;
			@AnyLogicInternalCodegenAPI public boolean onClick(double clickx, double clicky) {
				return onShapeClick(_extruders_nav_button, index, clickx, clicky);
			}
		};
		return shape;
	}
	
	/**
	 * One button per extruder in the plant, re-evaluated through getReplication.
	 */
	@AnyLogicInternalCodegenAPI private int _extruders_nav_button_Replication()
	{
		return plant.extruders.size();
	}
	
	/**
	 * Uses the same reverse index mapping as the buttons and sits 10 units to the right of them,
	 * so each label names the extruder its button opens.
	 */
	@AnyLogicInternalCodegenAPI private void _EXTRUDER_SetDynamicParams_xjal(ShapeText shape, int index)
	{
		shape.setX(980-120*index);
		shape.setText(plant.extruders.get(plant.extruders.size()-index-1).name);
	}
	
	@AnyLogicInternalCodegenAPI protected ShapeText _EXTRUDER_createShapeWithStaticProperties_xjal(int index) {
		// "PLANT" is only the initial text; the dynamic update replaces it with an extruder name.
		ShapeText shape = new ShapeText(SHAPE_DRAW_2D, false, 980.0, 75.0, 0.0, 0.0, UtilitiesColor.black, "PLANT", _EXTRUDER_Font, ALIGNMENT_LEFT);
		return shape;
	}
	
	@AnyLogicInternalCodegenAPI private int _EXTRUDER_Replication()
	{
		return plant.extruders.size();
	}
	
	public Level[] getLevels() {
		return _getLevels_xjal;
	}
	
	/**
	 * Builds every static shape; it is called from the constructor path, before doCreate adds the
	 * charts.
	 */
	@AnyLogicInternalCodegenAPI private void _createPersistentElementsBP0_xjal() {
		// Button that opens the first packline's view.
		rectangle2 = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 1000.0, 15.0, 0.0, 0.0, UtilitiesColor.silver, UtilitiesColor.whiteSmoke, 90.0, 15.0, 10.0, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550481994134464L;
			@AnyLogicInternalCodegenAPI public boolean onClick(double clickx, double clicky) {
				return onShapeClick(_rectangle2, 0, clickx, clicky);
			}
		};
		rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 20.0, 10.0, 0.0, 0.0, UtilitiesColor.steelBlue, UtilitiesColor.whiteSmoke, 410.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle1 = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 30.0, 20.0, 0.0, 0.0, UtilitiesColor.steelBlue, UtilitiesColor.whiteSmoke, 410.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
		text = new ShapeText(SHAPE_DRAW_2D, false, 80.0, 35.0, 0.0, 0.0, UtilitiesColor.black, "EXTRUDER", _text_Font, ALIGNMENT_LEFT) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550481994146495L;
			@AnyLogicInternalCodegenAPI public @Override void updateDynamicProperties() {
				_text_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};
		text1 = new ShapeText(SHAPE_DRAW_2D, false, 1010.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "GO TO PACKLINES", _text1_Font, ALIGNMENT_LEFT);
		text2 = new ShapeText(SHAPE_DRAW_2D, false, 65.771, 360.0, 0.0, 0.0, UtilitiesColor.black, "Weekly Extruded", _text2_Font, ALIGNMENT_LEFT);
		line = new ShapeLine(SHAPE_DRAW_2D3D, false, 51.855, 384.163, 0.0, UtilitiesColor.black, 519.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		param_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -200.0, 60.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 120.0, 220.0, 10.0, 1.0, LINE_STYLE_SOLID);
		param_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -190.0, 90.0, 0.0, UtilitiesColor.black, 100.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		param_text = new ShapeText(SHAPE_DRAW_2D, false, -180.0, 70.0, 0.0, 0.0, UtilitiesColor.black, "Basic parameters", _param_text_Font, ALIGNMENT_LEFT);
		func_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -380.0, 60.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 160.0, 220.0, 10.0, 1.0, LINE_STYLE_SOLID);
		func_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -370.0, 90.0, 0.0, UtilitiesColor.black, 140.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		func_text = new ShapeText(SHAPE_DRAW_2D, false, -330.0, 70.0, 0.0, 0.0, UtilitiesColor.black, "Basic functions", _func_text_Font, ALIGNMENT_LEFT);
		var_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -560.0, 60.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 160.0, 220.0, 10.0, 1.0, LINE_STYLE_SOLID);
		func_line1 = new ShapeLine(SHAPE_DRAW_2D3D, false, -550.0, 90.0, 0.0, UtilitiesColor.black, 140.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		func_text1 = new ShapeText(SHAPE_DRAW_2D, false, -330.0, 70.0, 0.0, 0.0, UtilitiesColor.black, "Basic functions", _func_text1_Font, ALIGNMENT_LEFT);
		var_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -550.0, 90.0, 0.0, UtilitiesColor.black, 140.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		var_text = new ShapeText(SHAPE_DRAW_2D, false, -530.0, 70.0, 0.0, 0.0, UtilitiesColor.black, "Variables and events", _var_text_Font, ALIGNMENT_LEFT);
		data_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -560.0, 290.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 160.0, 210.0, 10.0, 1.0, LINE_STYLE_SOLID);
		data_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -550.0, 320.0, 0.0, UtilitiesColor.black, 140.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		data_text = new ShapeText(SHAPE_DRAW_2D, false, -520.0, 300.0, 0.0, 0.0, UtilitiesColor.black, "Data for graphs", _data_text_Font, ALIGNMENT_LEFT);
		extruders_nav_button = new ReplicatedShape<ShapeRectangle>() {
			public Class<ShapeRectangle> getShapeClass() { return ShapeRectangle.class; }
			public int getReplication() { return _extruders_nav_button_Replication(); }
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550478991008768L;
			@AnyLogicInternalCodegenAPI public @Override ShapeRectangle createShapeWithStaticProperties_xjal(int index) {
				ShapeRectangle created = _extruders_nav_button_createShapeWithStaticProperties_xjal(index);
				return created;
			}
			@AnyLogicInternalCodegenAPI public @Override void setShapeDynamicProperties_xjal(ShapeRectangle shape, int index) {
				_extruders_nav_button_SetDynamicParams_xjal(shape, index);
			}
		};
		EXTRUDER = new ReplicatedShape<ShapeText>() {
			public Class<ShapeText> getShapeClass() { return ShapeText.class; }
			public int getReplication() { return _EXTRUDER_Replication(); }
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550478991008763L;
			@AnyLogicInternalCodegenAPI public @Override ShapeText createShapeWithStaticProperties_xjal(int index) {
				ShapeText created = _EXTRUDER_createShapeWithStaticProperties_xjal(index);
				return created;
			}
			@AnyLogicInternalCodegenAPI public @Override void setShapeDynamicProperties_xjal(ShapeText shape, int index) {
				_EXTRUDER_SetDynamicParams_xjal(shape, index);
			}
		};
		// Button that returns to the plant view.
		rectangle3 = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 1000.0, 30.0, 0.0, 0.0, UtilitiesColor.silver, UtilitiesColor.whiteSmoke, 90.0, 15.0, 10.0, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550478991025068L;
			@AnyLogicInternalCodegenAPI public boolean onClick(double clickx, double clicky) {
				return onShapeClick(_rectangle3, 0, clickx, clicky);
			}
		};
		text3 = new ShapeText(SHAPE_DRAW_2D, false, 1010.0, 35.0, 0.0, 0.0, UtilitiesColor.black, "RETURN TO PLANT", _text3_Font, ALIGNMENT_LEFT);
		text5 = new ShapeText(SHAPE_DRAW_2D, false, 695.0, 360.0, 0.0, 0.0, UtilitiesColor.black, "Extruded", _text5_Font, ALIGNMENT_LEFT);
		line1 = new ShapeLine(SHAPE_DRAW_2D3D, false, 670.0, 385.0, 0.0, UtilitiesColor.black, 119.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	}
	
	/**
	 * Builds the two charts, which need the data set and the data item callbacks; doCreate calls
	 * it before the level is filled.
	 */
	@AnyLogicInternalCodegenAPI private void _createPersistentElementsAP0_xjal() {
		List<DataSet> _items = new ArrayList<DataSet>(1);
		DataSet _item;
		_item = weekly_extruded;
		_items.add(_item);
		List<String> _titles=new ArrayList<String>(1);
		_titles.add("Extrusion attained");
		List<Chart2DPlot.Appearance> _appearances=new ArrayList<Chart2DPlot.Appearance>(1);
		_appearances.add(new Chart2DPlot.Appearance(UtilitiesColor.green, true, Chart.INTERPOLATION_LINEAR, 1.0, Chart.POINT_CIRCLE));
		weekly_extruded_plot = new Plot(this, false, 51.855, 384.163, 538.0722891566265, 207.80334728033472, null, null, 40.0, 10.0, 478.07228915662654, 157.80334728033472, UtilitiesColor.white, UtilitiesColor.black, UtilitiesColor.black, 20.0, Chart.SOUTH, Chart.SCALE_AUTO, 0, 0, Chart.SCALE_AUTO, 0, 0, Chart.GRID_DEFAULT, Chart.GRID_DEFAULT, UtilitiesColor.darkGray, UtilitiesColor.darkGray, _items, _titles, _appearances);
		List<DataItem> _items1 = new ArrayList<DataItem>(1);
		// The single bar reads extruded on each chart update.
		_items1.add(new DataItem() {
			public void update()
			{
				setValue(_chart3_DataItem0Value());
			}
		});
		List<String> _titles1=new ArrayList<String>(1);
		_titles1.add("Extruded");
		List<Color> _colors=new ArrayList<Color>(1);
		_colors.add(UtilitiesColor.green);
		chart3 = new BarChart(this, false, 650.0, 400.0, 150.0, 150.0, null, null, 60.0, 10.0, 30.0, 110.0, UtilitiesColor.white, UtilitiesColor.black, UtilitiesColor.black, 20.0, Chart.SOUTH, Chart.NORTH, Chart.SCALE_AUTO, 0, 0, 0.77, Chart.GRID_DEFAULT, UtilitiesColor.darkGray, UtilitiesColor.darkGray, _items1, _titles1, _colors);
	}
	
	@AnyLogicInternalCodegenAPI private void _createPersistentElementsBS0_xjal() {
	}
	
	/**
	 * Creates the single level and fills the shape fields; the charts are added later in doCreate.
	 */
	private void instantiatePersistentElements_xjal() {
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
		_getLevels_xjal = new Level[] {level};
		_createPersistentElementsBP0_xjal();
	}
	
	@AnyLogicInternalCodegenAPI public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	
	@AnyLogicInternalCodegenAPI public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	
	/**
	 * Builds the process blocks and shapes right away and binds the owner references.
	 */
	public Extruder(Engine engine, Agent owner, AgentList<? extends Extruder> ownerPopulation) {
		super(engine, owner, (AgentList)ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}
	
	/**
	 * Re-reads the Main and Plant references whenever the owner changes, since both come from the
	 * owner chain.
	 */
	@Override @AnyLogicInternalCodegenAPI public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	
	@Override @AnyLogicInternalCodegenAPI public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	
	/**
	 * The blocks are created first, then the shapes, then the references, which get null if the
	 * owner is not a Plant.
	 */
	@AnyLogicInternalCodegenAPI private void instantiateBaseStructureThis_xjal() {
		enter = instantiate_enter_xjal();
		delay = instantiate_delay_xjal();
		exit = instantiate_exit_xjal();
		queue = instantiate_queue_xjal();
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
	
	@AnyLogicInternalCodegenAPI private void setupReferences_xjal() {
		main = get_Main();
		plant = get_Plant();
	}
	
	/**
	 * Creates the agent without building the blocks or shapes and without setting any parameter.
	 */
	public Extruder() {
		
	}
	
	/**
	 * Marks the parameters as set before storing the given name.
	 */
	public Extruder(String name) {
		markParametersAreSet();
		this.name = name;
	}
	
	@AnyLogicInternalCodegenAPI private void instantiatePopulations_xjal() {
	}
	
	/**
	 * Charts are created before the level is filled and initialized, and the replicated shapes are
	 * built only after the presentation group exists. Each block has its parameters set before
	 * createAsEmbedded.
	 */
	@AnyLogicInternalCodegenAPI @Override public void doCreate() {
		super.doCreate();
		instantiatePopulations_xjal();
		setupPlainVariables_Extruder_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[]{level});
		EXTRUDER.createShapes();
		extruders_nav_button.createShapes();
		instantiatePopulations_xjal();
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("lanvilin.Extruder.icon", "modelElementDescriptors"), new Object[0]);
		icon.setIconOffsets(0.0, 0.0);
		setupParameters_enter_xjal(enter, null);
		doBeforeCreate_enter_xjal(enter, null);
		enter.createAsEmbedded();
		setupParameters_delay_xjal(delay, null);
		doBeforeCreate_delay_xjal(delay, null);
		delay.createAsEmbedded();
		setupParameters_exit_xjal(exit, null);
		doBeforeCreate_exit_xjal(exit, null);
		exit.createAsEmbedded();
		setupParameters_queue_xjal(queue, null);
		doBeforeCreate_queue_xjal(queue, null);
		queue.createAsEmbedded();
		// Wiring is done after all four blocks exist and gives the path enter, queue, delay, exit.
		exit.in.connect(delay.out);
		queue.out.connect(delay.in);
		enter.out.connect(queue.in);
		setupInitialConditions_xjal(Extruder.class);
		_createPersistentElementsBS0_xjal();
	}
	
	/**
	 * Starts the two chart timers and then the four blocks.
	 */
	@AnyLogicInternalCodegenAPI @Override public void doStart() {
		super.doStart();
		_weekly_extruded_plot_autoUpdateEvent_xjal.start();
		_chart3_autoUpdateEvent_xjal.start();
		enter.startAsEmbedded();
		delay.startAsEmbedded();
		exit.startAsEmbedded();
		queue.startAsEmbedded();
	}
	
	/**
	 * Runs once the plant is reachable, so the rates depend on the plant's production order keys
	 * being filled by then.
	 */
	@AnyLogicInternalCodegenAPI @Override public void onStartup() {
		super.onStartup();
		fill_rates_dic();
	}
	
	@AnyLogicInternalCodegenAPI public void setupPlainVariables_xjal() {
		setupPlainVariables_Extruder_xjal();
	}
	
	@AnyLogicInternalCodegenAPI private void setupPlainVariables_Extruder_xjal() {
	}
	
	/**
	 * Returns null when the owner is missing or is not a Plant.
	 */
	public Plant get_Plant() {
		Agent owner = getOwner();
		if (owner instanceof Plant) return (Plant) owner;
		return null;
	}
	
	/**
	 * Reaches Main through the owning Plant; it is null if there is no Plant or the Plant has no
	 * Main.
	 */
	public Main get_Main() {
		Plant ownerAccessor = get_Plant();
		if (ownerAccessor != null) {
			Main owner = ownerAccessor.get_Main();
			if (owner != null) return owner;
		}
		return null;
	}
	
	@AnyLogicInternalCodegenAPI public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
	/**
	 * Agent links drawn under agents with the shared black, solid, arrowless settings.
	 */
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}
	
	@Override @AnyLogicInternalCodegenAPI public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents, animator);
		if (underAgents) {
			animator.drawLink(this, connections, true, true);
		}
	}
	
	@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -6725550477719876336L;
	/**
	 * Starts from the superclass list, or from a new list when that is null, and appends the four
	 * blocks.
	 */
	@Override public List<Object> getEmbeddedObjects() {
		List<Object> list = super.getEmbeddedObjects();
		if (list == null) list = new LinkedList<Object>();
		list.add(enter);
		list.add(delay);
		list.add(exit);
		list.add(queue);
		return list;
	}
	
	@Override public AgentList<? extends Extruder> getPopulation() {return (AgentList<? extends Extruder>) super.getPopulation();}
	@Override public List<? extends Extruder> agentsInRange(double distance)
	{
		return (List<? extends Extruder>) super.agentsInRange(distance);
	}
	
	/**
	 * Neither chart timer is logged to the database.
	 */
	@AnyLogicInternalCodegenAPI @Override public boolean isLoggingToDB(EventOriginator event) {
		if (event == _weekly_extruded_plot_autoUpdateEvent_xjal) return false;
		if (event == _chart3_autoUpdateEvent_xjal) return false;
		return super.isLoggingToDB(event);
	}
	
	/**
	 * Stops the timers and blocks, then writes the weekly series to the database under
	 * "weekly_extruded" before the superclass cleanup.
	 */
	@AnyLogicInternalCodegenAPI @Override public void onDestroy() {
		_weekly_extruded_plot_autoUpdateEvent_xjal.onDestroy();
		_chart3_autoUpdateEvent_xjal.onDestroy();
		enter.onDestroy();
		delay.onDestroy();
		exit.onDestroy();
		queue.onDestroy();
		weekly_extruded.destroyUpdater_xjal();
		logToDB(weekly_extruded, "weekly_extruded");
		super.onDestroy();
	}
	
	/**
	 * Finishes the superclass first and then each block in creation order.
	 */
	@AnyLogicInternalCodegenAPI @Override public void doFinish() {
		super.doFinish();
		enter.doFinish();
		delay.doFinish();
		exit.doFinish();
		queue.doFinish();
	}
	
}
