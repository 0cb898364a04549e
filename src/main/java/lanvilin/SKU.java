/*
 * Models one stock-keeping item as an AnyLogic agent. At startup it loads its production orders,
 * safety stock and weekly demand from database tables. Each call to update_inventory then rolls
 * the weekly inventory forward, records stockouts and over-anticipated stock, and rescales the
 * three plots. Production orders live in the embedded production_orders population and are drawn
 * as a replicated table with one row per order. Settings and running totals are shared with the
 * Main owner through the main reference, and the view offers PREV, NEXT, GO TO SKU and HOME
 * navigation between pages.
 */
package lanvilin;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.analysis.Chart;
import com.anylogic.engine.analysis.Chart2DPlot;
import com.anylogic.engine.analysis.DataSet;
import com.anylogic.engine.analysis.Plot;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ReplicatedShape;
import com.anylogic.engine.presentation.ShapeButton;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTextField;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The navigation buttons assume that getIndex() of this agent is also its position in main.skus,
 * because PREV and NEXT fetch neighbours from that list by index. The week-based data sets below
 * are read by position (getY(i)), not by x value, so most calculations depend on one point per
 * week, added in week order from week 0.
 */
public class SKU extends Agent {
	 	/**
	 	 * Key for every database query in this class, and matched against Production_Order.code in
	 	 * update_inventory; its default is "SKU".
	 	 */
	 	public String code;
	 	public String description;
	 	public String default_plant;
	 	public ArrayList<String> all_plants;
	 	public String formula;
	 	public String category;
	 	/**
	 	 * Population type for the embedded orders. instantiateAgent, callSetupParameters and
	 	 * callCreate all delegate back to this SKU, so the SKU decides how each order is built,
	 	 * filled and created. isPresentationEnabled returns false, so the population is not
	 	 * animated as a group; orders appear only through the prodTable replicated shapes.
	 	 */
	 	public class _production_orders_Population extends AgentArrayList<Production_Order> {
	 	@AnyLogicInternalCodegenAPI
	 	private static final long serialVersionUID = 3073892923575312503L;
	 	
	 	_production_orders_Population(Agent owner) {
	 	super(owner);
	 	}
	 	
	 	@AnyLogicInternalCodegenAPI
	    public Production_Order instantiateAgent(int index) {
	       return instantiate_production_orders_xjal(index);
	    }
	 	
	 	@AnyLogicInternalCodegenAPI
	 	public void callSetupParameters(Production_Order agent, int index, com.anylogic.engine.database.TableInput tableInput) {
	 	setupParameters_production_orders_xjal(agent, index, tableInput);
	 	}
	 	
	 	@AnyLogicInternalCodegenAPI
	 	public void callCreate(Production_Order agent, int index, com.anylogic.engine.database.TableInput tableInput) {
	 	// doBeforeCreate runs before create() so that the order's environment is already this SKU
	 	// when its own creation code runs.
	 	doBeforeCreate_production_orders_xjal(agent, index, tableInput);
	 	agent.create();
	 	}
	 	
	 	@AnyLogicInternalCodegenAPI
	 	public boolean isPresentationEnabled() {
	 	return false;
	 	}
	 	}

	// parameter code

	@AnyLogicInternalCodegenAPI
	public String _code_DefaultValue_xjal() 
	{
		return "SKU";
	}

	/**
	 * The early return compares references, not contents. Passing the very same String object
	 * skips both hooks, but an equal yet distinct String still fires onChange_code_xjal and
	 * onChange(). The previous value is captured before assignment so the hook receives it.
	 */
	public void set_code(String value) {
		if (value == this.code) return;

				String oldValue = this.code;
		
				this.code = value;
		
				onChange_code_xjal(oldValue);
		
				onChange();
	}

	/**
	 * Re-fires the change hook without assigning anything; the current value is passed in the
	 * old-value slot.
	 */
	protected void onChange_code() {
		onChange_code_xjal(this.code);
	}



	/**
	 * Empty hook. The setter calls it with the previous value and then calls the general
	 * onChange().
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_code_xjal(String oldValue) {
	}

	// parameter description

	@AnyLogicInternalCodegenAPI
	public String _description_DefaultValue_xjal() 
	{
		return null;
	}

	public void set_description(String value) {
		if (value == this.description) return;

				String oldValue = this.description;
		
				this.description = value;
		
				onChange_description_xjal(oldValue);
		
				onChange();
	}

	protected void onChange_description() {
		onChange_description_xjal(this.description);
	}



	@AnyLogicInternalCodegenAPI
	protected void onChange_description_xjal(String oldValue) {
	}

	// parameter default_plant

	@AnyLogicInternalCodegenAPI
	public String _default_plant_DefaultValue_xjal() 
	{
		return "Plant";
	}

	public void set_default_plant(String value) {
		if (value == this.default_plant) return;

				String oldValue = this.default_plant;
		
				this.default_plant = value;
		
				onChange_default_plant_xjal(oldValue);
		
				onChange();
	}

	protected void onChange_default_plant() {
		onChange_default_plant_xjal(this.default_plant);
	}



	@AnyLogicInternalCodegenAPI
	protected void onChange_default_plant_xjal(String oldValue) {
	}

	// parameter all_plants

	@AnyLogicInternalCodegenAPI
	public ArrayList<String> _all_plants_DefaultValue_xjal() 
	{
		// Each call builds a new list, so agents that take the default never share one list
		// instance.
		return new ArrayList<String>();
	}

	/**
	 * Because the check is by identity, mutating the current list in place and passing it back
	 * returns at once and fires no hooks.
	 */
	public void set_all_plants(ArrayList<String> value) {
		if (value == this.all_plants) return;

				ArrayList<String> oldValue = this.all_plants;
		
				this.all_plants = value;
		
				onChange_all_plants_xjal(oldValue);
		
				onChange();
	}

	protected void onChange_all_plants() {
		onChange_all_plants_xjal(this.all_plants);
	}



	@AnyLogicInternalCodegenAPI
	protected void onChange_all_plants_xjal(ArrayList<String> oldValue) {
	}

	// parameter formula

	@AnyLogicInternalCodegenAPI
	public String _formula_DefaultValue_xjal() 
	{
		return "SKU formula";
	}

	public void set_formula(String value) {
		if (value == this.formula) return;

				String oldValue = this.formula;
		
				this.formula = value;
		
				onChange_formula_xjal(oldValue);
		
				onChange();
	}

	protected void onChange_formula() {
		onChange_formula_xjal(this.formula);
	}



	@AnyLogicInternalCodegenAPI
	protected void onChange_formula_xjal(String oldValue) {
	}

	// parameter category

	@AnyLogicInternalCodegenAPI
	public String _category_DefaultValue_xjal() 
	{
		return "SKU Category";
	}

	public void set_category(String value) {
		if (value == this.category) return;

				String oldValue = this.category;
		
				this.category = value;
		
				onChange_category_xjal(oldValue);
		
				onChange();
	}

	protected void onChange_category() {
		onChange_category_xjal(this.category);
	}



	@AnyLogicInternalCodegenAPI
	protected void onChange_category_xjal(String oldValue) {
	}



	/**
	 * Writes the fields directly instead of calling the setters, so no onChange hooks fire while
	 * defaults are applied. super runs first so inherited parameters are reset as well.
	 */
	@Override
	public void setParametersToDefaultValues() {
	super.setParametersToDefaultValues();
		this.code = _code_DefaultValue_xjal();
		this.description = _description_DefaultValue_xjal();
		this.default_plant = _default_plant_DefaultValue_xjal();
		this.all_plants = _all_plants_DefaultValue_xjal();
		this.formula = _formula_DefaultValue_xjal();
		this.category = _category_DefaultValue_xjal();
	}
	/**
	 * Assigns a parameter by name. With callOnChange true the value goes through the matching
	 * setter and its hooks; with false only the field is written. A wrong value type throws
	 * ClassCastException at the cast. Names not listed here are passed to the superclass, whose
	 * result is returned.
	 */
	public boolean setParameter(String name, Object value, boolean callOnChange) 
	{
		switch (name) {
		case "code" :
			if(callOnChange) set_code((String)value); else this.code = (String)value;
			return true;
		case "description" :
			if(callOnChange) set_description((String)value); else this.description = (String)value;
			return true;
		case "default_plant" :
			if(callOnChange) set_default_plant((String)value); else this.default_plant = (String)value;
			return true;
		case "all_plants" :
			// The cast checks only that the value is an ArrayList; the element type is not
			// verified at run time.
			if(callOnChange) set_all_plants((ArrayList<String>)value); else this.all_plants = (ArrayList<String>)value;
			return true;
		case "formula" :
			if(callOnChange) set_formula((String)value); else this.formula = (String)value;
			return true;
		case "category" :
			if(callOnChange) set_category((String)value); else this.category = (String)value;
			return true;
		}	
		return super.setParameter(name, value, callOnChange);
	}
	/**
	 * Unchecked cast to the caller's T, so a type mismatch surfaces at the caller's assignment,
	 * not here. Unknown names fall through to the superclass.
	 */
	public <T> T getParameter(String name) {
		switch (name) {
		case "code": 
			return (T) this.code;
		case "description": 
			return (T) this.description;
		case "default_plant": 
			return (T) this.default_plant;
		case "all_plants": 
			return (T) this.all_plants;
		case "formula": 
			return (T) this.formula;
		case "category": 
			return (T) this.category;
		}
		return super.getParameter(name);
	}
	
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;
	
	/**
	 * Builds the name array once and caches it in a static field, so every SKU instance shares the
	 * same array after the first call. The order is the inherited names followed by the six
	 * parameters here, e.g. [..., "code", "description", "default_plant", "all_plants", "formula",
	 * "category"].
	 */
	public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if (result==null) {
			java.util.List<String> list = new java.util.ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("code");
			list.add("description");
			list.add("default_plant");
			list.add("all_plants");
			list.add("formula");
			list.add("category");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal=result;
		}	
		return result;
	}
	



/**
 * Text typed into editbox; go_to_item looks up the SKU whose code equals it.
 * setupPlainVariables_SKU_xjal starts it at "None".
 */
public  String item_to_get ;
// variable stockout_counter 
public  int stockout_counter ;
// variable pounds_in_stockout 
public  double pounds_in_stockout ;

/**
 * Each inner list holds three strings: code, week number and this SKU's running pounds_in_stockout
 * at that moment. The same inner list object is also appended to main.stockouts_list, so both
 * lists share it.
 */
public LinkedList<LinkedList<String>>  stockouts_list  = new LinkedList<LinkedList<String>>() ;


@AnyLogicInternalCodegenAPI
private static java.util.Map<String, com.anylogic.engine.elements.IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(SKU.class);

@AnyLogicInternalCodegenAPI
public java.util.Map<String, com.anylogic.engine.elements.IElementDescriptor> getElementDesciptors() {
   return elementDesciptors_xjal;
}

@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
public static final Scale scale;

static {
   // Static, so one Scale is shared by every SKU instance.
   scale = new Scale(10.0);
}

public Scale getScale() {
	return scale;
}

/**
 * Timer that restores rectangle_click after go_to_item highlights it. The EventTimeout overrides
 * below recognise it by reference and supply its name, mode, delays and action.
 */
public EventTimeout red_flash = new EventTimeout(this);
@AnyLogicInternalCodegenAPI
protected static final int _STATECHART_COUNT_xjal = 0;



@AnyLogicInternalCodegenAPI
@Override
public String getNameOf(EventTimeout eventTimeout) {
	if (eventTimeout == red_flash) {
		return "red_flash";
	}
	return super.getNameOf(eventTimeout);
}

@AnyLogicInternalCodegenAPI
@Override
public EventTimeout.Mode getModeOf(EventTimeout eventTimeout) {
	if (eventTimeout == red_flash) {
		// In user mode the event does not repeat on its own; it occurs after a start or restart
		// call.
		return EVENT_TIMEOUT_MODE_USER;
	}
	return super.getModeOf(eventTimeout);
}

@AnyLogicInternalCodegenAPI
@Override
public double getFirstOccurrenceTime(EventTimeout eventTimeout) {
	if (eventTimeout == red_flash) {
		// Two seconds converted to model units; with a model time unit of days this is 2 / 86400,
		// about 0.0000231.
		return toModelTime(2, SECOND);
	}
	return super.getFirstOccurrenceTime(eventTimeout);
}

@AnyLogicInternalCodegenAPI
@Override
public double evaluateTimeoutOf(EventTimeout eventTimeout) {
	if (eventTimeout == red_flash) {
		// The timeout used after each restart: two days converted to model units, e.g. 2.0 when
		// the model time unit is days.
		return toModelTime(2, DAY);
	}
	return super.evaluateTimeoutOf(eventTimeout);
}

@AnyLogicInternalCodegenAPI
@Override
public void executeActionOf(EventTimeout eventTimeout) {
	if (eventTimeout == red_flash) {
	{
		// Sets a fixed fill on rectangle_click, replacing the highlight that go_to_item applied.
		rectangle_click.setFillColor(_rectangle_click_Fill_Color);
	}
		// The return keeps the superclass from handling red_flash a second time.
		return;
	}
	super.executeActionOf(eventTimeout);
}

// agent population production_orders

@AnyLogicInternalCodegenAPI
private static final AgentAnimationSettings _production_orders_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);


@Override
public String getNameOf(Agent ao) {
	return super.getNameOf(ao);
}
@Override
public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
	return super.getAnimationSettingsOf(ao);
}

// agent embedded population
@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Production_Order")
public _production_orders_Population production_orders = new _production_orders_Population(this);
 

@Override
public String getNameOf(AgentList<?> aolist) {
	// Lets the engine report this population under the name "production_orders"; any other list is
	// named by the superclass.
	if(aolist==production_orders) return "production_orders";
	return super.getNameOf(aolist);
	}

@Override
public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
	return super.getAnimationSettingsOf(aolist);
}

public Production_Order production_orders( int index ) { 
	return production_orders.get(index); 
}

/**
 * The index is read before instantiation, and instantiate_production_orders_xjal appends the new
 * order to the population, so the index equals its position. The order then gets default
 * parameters, is created with this SKU as environment, and is started.
 */
public Production_Order add_production_orders( ) {
	int index = production_orders.size();
	Production_Order result = instantiate_production_orders_xjal(index);

	production_orders.callSetupParameters(result, index);
	production_orders.callCreate(result, index);
	result.start();

	return result;
}
	
/** 
	* Adds new agent to the agent population DSL element with initialized parameters.
	* 
	* @return a reference to added agent.
	*/
public Production_Order add_production_orders(String code, double amount_to_produce, double amount_produced, String due_date, String assigned_plant ) {
	int index = production_orders.size();
	Production_Order result = instantiate_production_orders_xjal(index);
	// Marks the parameters as supplied, so the order keeps the five values assigned below.
	result.markParametersAreSet();
	result.code = code;
	result.amount_to_produce = amount_to_produce;
	result.amount_produced = amount_produced;
	result.due_date = due_date;
	result.assigned_plant = assigned_plant;

	// callSetupParameters is skipped on purpose here, otherwise the defaults would overwrite the
	// fields just assigned.
	production_orders.callCreate(result, index);
	result.start();

	return result;
}

/** 
	* Removes the agent from the population DSL element.
	* 
	* @param object - agent which needs to be removed. 
	*/
public boolean remove_production_orders(Production_Order object) {
	// If the order is not in this population, nothing else happens and false is returned;
	// otherwise it leaves any flowchart and is marked destroyed.
	if (!production_orders._remove(object)) return false;
	object.removeFromFlowchart();
	object.setDestroyed();
	return true;
}

protected Production_Order instantiate_production_orders_xjal(int index) {
	// The new order is added to the population at once, before its parameters are set or it is
	// created, so size() already counts it.
	Production_Order result = new Production_Order(getEngine(), this, production_orders);
	production_orders._add(result);
	return result;
}
/**
 * Fills every order field from the order's own default methods; the index and tableInput arguments
 * do not affect the result.
 */
private void setupParameters_production_orders_xjal(Production_Order self, int index, com.anylogic.engine.database.TableInput tableInput) {
	self.code = self._code_DefaultValue_xjal();

	
	self.amount_to_produce = self._amount_to_produce_DefaultValue_xjal();

	
	self.amount_produced = self._amount_produced_DefaultValue_xjal();

	
	self.due_date = self._due_date_DefaultValue_xjal();

	
	self.assigned_plant = self._assigned_plant_DefaultValue_xjal();
}

@AnyLogicInternalCodegenAPI
private void doBeforeCreate_production_orders_xjal(Production_Order self, int index, com.anylogic.engine.database.TableInput tableInput) {
	// Makes this SKU the order's environment before the order is created.
	self.setEnvironment(this);
}

 /**
  * Creates one production order per table row for this SKU's code, with amount_produced 0.0, the
  * row's week as due_date and the row's plant as assigned_plant. When main.read_optimized_orders
  * is true, only the optimized table is read and the method returns early; otherwise orders come
  * from the demand table. Each call appends orders, so calling it twice duplicates them.
  */
 void fill_orders() 
{

//fill from optimized
if (main.read_optimized_orders){
	List<com.querydsl.core.Tuple> OrderInfo = selectFrom (DBDescriptor.optimized_table).where(DBDescriptor.optimized_table.sku.eq(code)).list();
	for(com.querydsl.core.Tuple t : OrderInfo){
		// Rows of 0.001 or less are skipped, so near-zero optimizer amounts create no order; e.g.
		// 0.0005 is dropped and 0.002 becomes an order.
		if(t.get(DBDescriptor.optimized_table.amount)> 0.001){
		String Code = t.get(DBDescriptor.optimized_table.sku);
		String Week = t.get(DBDescriptor.optimized_table.week);
		String plant = t.get(DBDescriptor.optimized_table.plant);
		double amt_to_produce = t.get(DBDescriptor.optimized_table.amount);
		
		
		add_production_orders(Code,
			amt_to_produce,
			0.0,
			Week,
			plant
		);
		}
	}
	// Stops here so demand rows are never turned into orders when optimized orders are in use.
	return;
}	

//fill SKU weekly orders
	List<com.querydsl.core.Tuple> OrderInfo = selectFrom (DBDescriptor.db_demand).where(DBDescriptor.db_demand.sku.eq(code)).list();
	for(com.querydsl.core.Tuple t : OrderInfo){
		// Only strictly positive demand becomes an order; zero or negative rows are ignored.
		if(t.get(DBDescriptor.db_demand.amount)> 0.0){
		String Code = t.get(DBDescriptor.db_demand.sku);
		String Week = t.get(DBDescriptor.db_demand.week);
		String plant = t.get(DBDescriptor.db_demand.plant);
		double amt_to_produce = t.get(DBDescriptor.db_demand.amount);
		
		
		add_production_orders(Code,
			amt_to_produce,
			0.0,
			Week,
			plant
		);
		}
	}
	
	
	
} 

 /**
  * Appends one safety stock point per row, with the week column used directly as x and the stored
  * value scaled by main.SS_multip / 100. For example, a stored 200 with SS_multip 150 is added as
  * 300.
  */
 void fill_safetystock_data() 
{
//fill safety stock
	List<com.querydsl.core.Tuple> data = selectFrom (DBDescriptor.db_safetystock).where(DBDescriptor.db_safetystock.sku.eq(code)).list();
	for(com.querydsl.core.Tuple t : data){
		// The column value is unboxed, so a null safety stock throws NullPointerException.
		safetystock_data.add(t.get(DBDescriptor.db_safetystock.week), main.SS_multip * t.get(DBDescriptor.db_safetystock.safetystock)/100);
	}
} 

 /**
  * Computes the closing inventory of main.current_week and records it with its stockout,
  * over-anticipated amount and production in the data sets, then refreshes plot scales. For week w
  * > 0: production is the sum of amount_produced of every finished order, in any plant, with this
  * code and week_packed equal to main.getWeekName(w); inventory = production − demand(w) +
  * max(inventory(w−1), 0). Week 0 only sets the starting stock. Calls must come in week order
  * starting at 0, because each week reads the previous week's inventory point by position.
  */
 void update_inventory() 
{
// Example: production 400, demand 350, previous inventory 100 gives 150. With no production the
// result is −250, which is counted as a 250-pound stockout and stored as inventory 0.
int inv_data_x = main.current_week;//get current week number
double inv_data_y = 0.0;
double prod_data_y = 0.0;
//after week 0, start from this week's production and carry over last week's inventory
if (inv_data_x != 0){
	//find produced amounts for this week
	for(Plant p : main.plants){
		for(Production_Order ord : p.finished_orders){
			// Matching is on both code and packed week name; orders packed in other weeks, or not
			// yet finished, add nothing.
			if(ord.code.equals(code) && ord.week_packed.equals(main.getWeekName(inv_data_x))){
				inv_data_y = inv_data_y + ord.amount_produced;
				prod_data_y = prod_data_y + ord.amount_produced;
			}
		}
	}
	//subtract demand this week	
	inv_data_y = inv_data_y - weekly_demand.getY(inv_data_x);
	//add inventory last week
	inv_data_y = inv_data_y + Math.max(inventory.getY(inv_data_x - 1), 0.0);
}
else{//need to calculate initial inventory for week 0
	//if realStartingInv is true, use real init inventory
	if (main.realStartingInv){
		// Takes init_inv from the single row for this SKU; uniqueResult expects at most one row
		// per code.
		inv_data_y = selectFrom(DBDescriptor.db_skus).where(DBDescriptor.db_skus.sku.eq(code)).uniqueResult(DBDescriptor.db_skus.init_inv);
	}
	//else, use safety stock
	else if (main.SS_multip != 0.0){
		// Undoes the scaling applied in fill_safetystock_data so that week 0 starts at the raw
		// stored value: 100 × 300 / 150 = 200 in the earlier example. The SS_multip check avoids
		// dividing by zero.
		inv_data_y = 100.0 * safetystock_data.getY(0) / main.SS_multip;
	}
	else{
		// With no real inventory and a zero multiplier, the run starts with empty stock.
		inv_data_y = 0.0;
	}
}

//register potential stockout
if (inv_data_y < -0.001){
	// A shortfall only counts when inventory is below −0.001, so rounding noise around zero is not
	// reported as a stockout.
	stockout_counter += 1;
	main.total_stockouts += 1;
	pounds_in_stockout += -inv_data_y;
	main.total_pounds_in_stockout += -inv_data_y;
	LinkedList<String>  stockout = new LinkedList<String>();
	stockout.add(code);
	stockout.add(Integer.toString(inv_data_x));
	// Records the cumulative pounds for this SKU after this week's addition, not this week's
	// shortage alone.
	stockout.add(String.valueOf(pounds_in_stockout));
	stockouts_list.add(stockout);
	// The same list object goes into both the per-SKU and the Main-wide lists.
	main.stockouts_list.add(stockout);
	traceln("Stockout for sku: " + code + ", week: " + inv_data_x + ", amount: " + -inv_data_y);
}
//register stockout amount and remove from inventory
double stockout_amount = -Math.min(0,inv_data_y);
// Amounts below 0.001 are plotted as 0, matching the −0.001 threshold above.
if (stockout_amount < 0.001) stockout_amount = 0;
weekly_stockout.add(inv_data_x,stockout_amount);
// Inventory is clamped only after the shortage is recorded, so stored inventory is never negative
// and the next week carries over at least 0.
inv_data_y = Math.max(inv_data_y, 0.0);

// Uses the clamped inventory, so a week with a stockout always yields 0 over-anticipated stock.
double sl_amount = calc_sl_amount(inv_data_x,inv_data_y);
// The over-anticipated amount is also accumulated into Main's run-wide total.
main.total_pounds_overanticipated += sl_amount;
weekly_sl_amount.add(inv_data_x,sl_amount);

//update inventory data set
inventory.add(inv_data_x, inv_data_y);

//update weekly produced data set
weekly_produced.add(inv_data_x, prod_data_y);
//update plot scales
update_inv_plot_scales();
// Each rescale reads the data sets just updated, so these calls must follow the add calls above.
update_prod_plot_scales();
update_so_plot_scales();
inv_plot.updateData();
dem_plot.updateData();


} 

 /**
  * Appends one demand point per row, converting the week name to its number with
  * main.getWeekNumber. Unlike fill_orders, rows with zero amount are kept, so every week present
  * in the table occupies a position that the positional getY reads rely on.
  */
 void fill_weekly_demand() 
{
//fill orders
List<com.querydsl.core.Tuple> data = selectFrom (DBDescriptor.db_demand).where(DBDescriptor.db_demand.sku.eq(code)).list();
for(com.querydsl.core.Tuple t :data){
	int date = main.getWeekNumber(t.get(DBDescriptor.db_demand.week));
	double amt = t.get(DBDescriptor.db_demand.amount);
	
	weekly_demand.add(date,amt);
}
} 

 /**
  * Searches main.skus for the first SKU whose code equals item_to_get and shows its view. If none
  * matches, rectangle_click is highlighted and red_flash is restarted, so the highlight is
  * reverted once the timeout passes.
  */
 void go_to_item() 
{
	SKU target = UtilitiesCollection.findFirst(main.skus, s -> s.code.equals(item_to_get));
	if (target != null){
		target.sku_view.navigateTo();

	}
	else{
		rectangle_click.setFillColor(new Color(254, 69, 0));
		red_flash.restart();
	}
} 

/** 
	* Calculates the safety stock quantity needed for a SKU for the specified week and returns it.
	* 
	* @return  The calculated safety stock amount.
	*/
 double calc_ss_amount(int week) 
{
// Shortfall against safety stock for one week, never negative: safety stock 300 and inventory 120
// give 180, while inventory 350 gives 0. Both values are read by position.
return Math.max(0.0,safetystock_data.getY(week) - inventory.getY(week));
} 

 /**
  * Returns stock left after covering the next main.SL_weeks weeks of demand, and 0 for weeks
  * within SL_weeks of the planning horizon end, e.g. with weeks_to_plan 52 and SL_weeks 4, from
  * week 48 on.
  */
 double calc_sl_amount(int week, double inv_amount) 
{
//no over-anticipated amount near the end of the planning horizon
if (week >= main.weeks_to_plan - main.SL_weeks){
return 0.0;
}
//inventory left after covering the next SL_weeks of demand
double res = inv_amount;
// The loop also stops at week 52. Example: week 10, inventory 500 and demand 100 in each of weeks
// 11 to 14 gives 500 − 400 = 100. A remainder below 1.0 is returned as 0.
for(int i = 1; i<=main.SL_weeks && week + i<=52 ; i++){
	res = res - weekly_demand.getY(week + i);
}
if (res < 1.0)
	return 0.0;
return Math.max(res,0.0);
}
 /**
  * Writes one output row per recorded inventory point, with week name, month, inventory, safety
  * stock, demand, production, safety stock gap and over-anticipated stock, tagged with Main's
  * version, run code and entity. Values are read by the point's week number used as a position, so
  * they line up only while every set holds one point per week in order.
  */
 void export_inventory_data() 
{
for(int i = 0; i < inventory.size(); i++){
	// The x value of each inventory point is its week number, and it is reused as the index into
	// the other sets.
	int inv_data_x = (int) inventory.getX(i);//week number
	double inv_data_y = inventory.getY(i);
	insertInto(DBDescriptor.ite_snp_out_week)
	.columns(
	DBDescriptor.ite_snp_out_week.sku,
	DBDescriptor.ite_snp_out_week.week,
	DBDescriptor.ite_snp_out_week.month_date,
	DBDescriptor.ite_snp_out_week.inventory,
	DBDescriptor.ite_snp_out_week.safety_stock,
	DBDescriptor.ite_snp_out_week.demand,
	DBDescriptor.ite_snp_out_week.produced,
	DBDescriptor.ite_snp_out_week.ss_amount,
	DBDescriptor.ite_snp_out_week.sl_amount,
	DBDescriptor.ite_snp_out_week.version,
	DBDescriptor.ite_snp_out_week.run,
	DBDescriptor.ite_snp_out_week.entity
	)
	.values(
	this.code,
	main.getWeekName(inv_data_x),
	main.weekToMonth(inv_data_x),
	inv_data_y,
	safetystock_data.getY(inv_data_x),
	weekly_demand.getY(inv_data_x),
	weekly_produced.getY(inv_data_x),
	calc_ss_amount(inv_data_x),
	calc_sl_amount(inv_data_x,inv_data_y),
	main.version,
	main.run_code,
	main.entity
	)
	.execute();
}
} 

 /**
  * Appends one point per optimized inventory row, keyed by week number; it is read only when
  * main.read_optimized_orders is true.
  */
 void fill_opt_inventory() 
{
//fill optimized inventory
List<com.querydsl.core.Tuple> data = selectFrom (DBDescriptor.optimized_inv_table).where(DBDescriptor.optimized_inv_table.sku.eq(code)).list();
for(com.querydsl.core.Tuple t : data){
	opt_inventory.add(main.getWeekNumber(t.get(DBDescriptor.optimized_inv_table.week)),t.get(DBDescriptor.optimized_inv_table.amount));
}
} 

 /**
  * Appends the optimizer's planned amount per week, including rows of 0 or below, which
  * fill_orders skips when it creates orders.
  */
 void fill_opt_production() 
{
//calculate optimized production
List<com.querydsl.core.Tuple> data = selectFrom (DBDescriptor.optimized_table).where(DBDescriptor.optimized_table.sku.eq(code)).list();
for(com.querydsl.core.Tuple t : data){
opt_production.add(main.getWeekNumber(t.get(DBDescriptor.optimized_table.week)),t.get(DBDescriptor.optimized_table.amount));
}
} 

 /**
  * Fixes the inventory plot range: the bottom is always 0, because (1 − offset) × 0 is 0, and the
  * top is the larger of the inventory and safety stock maxima scaled by 1 + main.scale_offset.
  * Example: offset 0.1, maxima 500 and 300 give a range of 0 to 550.
  */
 void update_inv_plot_scales() 
{
double maxInv = inventory.getYMax();
double minInv = inventory.getYMin();
double maxSS = safetystock_data.getYMax();
double minSS = safetystock_data.getYMin();
double maxScale = (1.0 + main.scale_offset) * Math.max(maxInv,maxSS);
double minScale = (1.0 - main.scale_offset) * 0.0 ;
inv_plot.setFixedVerticalScale(minScale,maxScale);
} 

 void update_prod_plot_scales() 
{
double maxDem = weekly_demand.getYMax();
double minDem = weekly_demand.getYMin();
double maxProd = weekly_produced.getYMax();
double minProd = weekly_produced.getYMin();
double maxScale = (1.0 + main.scale_offset) * Math.max(maxDem,maxProd);
// The lower bound is the smaller of the two minima, floored at 0 and scaled by 1 − offset: minima
// 40 and 60 with offset 0.1 give 36.
double minScale = (1.0 - main.scale_offset) * Math.max(0.0,Math.min(minDem,minProd));
dem_plot.setFixedVerticalScale(minScale,maxScale);
} 

 void update_so_plot_scales() 
{
double maxSO = weekly_stockout.getYMax();
double minSO = weekly_stockout.getYMin();
// Using at least 1.0 keeps a non-empty range when no stockout has occurred: an all-zero set with
// offset 0.1 gives a top of 1.1.
double maxScale = (1.0 + main.scale_offset) * Math.max(maxSO,1.0);
double minScale = (1.0 - main.scale_offset) * Math.max(minSO,0.0);
stockout_plot.setFixedVerticalScale(minScale,maxScale);
} 

// variable safetystock_data 
public  DataSet safetystock_data  = new DataSet(53); 
/**
 * The capacity of 53 points for safetystock_data and the three sets that follow covers weeks 0 to
 * 52, the same limit that calc_sl_amount stops at.
 */
;
// variable inventory 
public  DataSet inventory  = new DataSet(53); 
;
// variable weekly_demand 
public  DataSet weekly_demand  = new DataSet(53); 
;
// variable weekly_produced 
public  DataSet weekly_produced  = new DataSet(53); 
;
// variable opt_inventory 
public  DataSet opt_inventory  = new DataSet(100,new com.anylogic.engine.analysis.DataUpdater_xjal(){
	double lastUpdateX = Double.NaN;
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 3073892923906879543L;

	@Override public void update(DataSet data) { //NOSONAR
		// lastUpdateX starts as NaN, which equals no time value, so the first update always adds a
		// point; later updates at the same model time are skipped.
		if (SKU.this.time() == lastUpdateX) return;
		
		data.add(SKU.this.time(), 0.0);
		lastUpdateX = SKU.this.time();
		
	}

	@Override public double getDataXValue() { //NOSONAR
		return SKU.this.time();
	}
});
// variable opt_production 
public  DataSet opt_production  = new DataSet(100,new com.anylogic.engine.analysis.DataUpdater_xjal(){
	double lastUpdateX = Double.NaN;
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 3073892923906929763L;

	@Override public void update(DataSet data) { //NOSONAR
		if (SKU.this.time() == lastUpdateX) return;
		
		data.add(SKU.this.time(), 0.0);
		lastUpdateX = SKU.this.time();
		
	}

	@Override public double getDataXValue() { //NOSONAR
		return SKU.this.time();
	}
});
// variable weekly_stockout 
public  DataSet weekly_stockout  = new DataSet(100); 
;
// variable weekly_sl_amount 
public  DataSet weekly_sl_amount  = new DataSet(100); 
;

/**
 * Target of the GO TO SKU, PREV and NEXT navigation from other SKUs.
 */
public ViewArea sku_view = new ViewArea(this, null, 0, 0, 1100, 600);

public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 1100, 600);


@Override
@AnyLogicInternalCodegenAPI
public int getViewAreas(Map<String, ViewArea> output) {
	if(output!=null) {
		output.put("sku_view", sku_view);
		output.put("_origin_VA", _origin_VA);
	}
	// Reports this agent's two view areas plus the superclass count; with a null map it only
	// counts.
	return 2 +super.getViewAreas(output);
}

////////////////////////////////////////////////////////////////////////////////
//
//    SHAPE MODEL
//
////////////////////////////////////////////////////////////////////////////////

//Styles


@AnyLogicInternalCodegenAPI
protected static final Font _editbox_Font = new  Font("Dialog", Font.PLAIN, 11);
/**
 * These fonts alias _editbox_Font, so the edit box and both buttons share one Font object.
 */
@AnyLogicInternalCodegenAPI
protected static final Font _button_Font = _editbox_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _button1_Font = _editbox_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _functions_text_Font = new  Font("SansSerif", Font.PLAIN,10);
@AnyLogicInternalCodegenAPI
protected static final Font _parameter_text_Font = _functions_text_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _var_text_Font = _functions_text_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text4_Font = new  Font("Calibri", Font.PLAIN,18);
@AnyLogicInternalCodegenAPI
protected static final Font _text_Font = new  Font("Poppins", Font.ITALIC,22);
@AnyLogicInternalCodegenAPI
protected static final Font _prodTable_weekTxt_Font = _functions_text_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _prodTable_weekTxt1_Font = _functions_text_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _prodTable_weekTxt2_Font = _functions_text_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _prodTable_weekTxt3_Font = _functions_text_Font;
@AnyLogicInternalCodegenAPI
protected static final Font _text2_Font = new  Font("Poppins", Font.PLAIN,10);
// Fill/Line styles
protected static final Color _rectangle_click_Fill_Color = new Color(-12562867, true);
@AnyLogicInternalCodegenAPI
protected static final Color _text4_Color = new Color(-1644314, true);
protected static final Color _shapeBox_Fill_Color = new Color(-1525489, true);
protected static final Color __ps2_Fill_Color = new Color(402653184, true);
protected static final Color __ps3_Fill_Color = new Color(1358954495, true);
protected static final Color __ps4_Line_Color = new Color(-11913984, true);
protected static final Color __ps5_Line_Color = new Color(-6324726, true);
protected static final Color __ps6_Line_Color = new Color(-6324726, true);

// animated shapes & hierarchy

//Shape declarations

@AnyLogicInternalCodegenAPI
protected static final int _editbox = 1;
@AnyLogicInternalCodegenAPI
protected static final int _button = 2;
@AnyLogicInternalCodegenAPI
protected static final int _button1 = 3;
@AnyLogicInternalCodegenAPI
protected static final int _inv_plot = 4;
@AnyLogicInternalCodegenAPI
protected static final int _dem_plot = 5;
@AnyLogicInternalCodegenAPI
protected static final int _stockout_plot = 6;
@AnyLogicInternalCodegenAPI
protected static final int _rectangle = 7;
@AnyLogicInternalCodegenAPI
protected static final int _functions_rect = 8;
@AnyLogicInternalCodegenAPI
protected static final int _functions_text = 9;
@AnyLogicInternalCodegenAPI
protected static final int _functions_line1 = 10;
@AnyLogicInternalCodegenAPI
protected static final int _parameter_rect = 11;
@AnyLogicInternalCodegenAPI
protected static final int _parameter_text = 12;
@AnyLogicInternalCodegenAPI
protected static final int _functions_line2 = 13;
@AnyLogicInternalCodegenAPI
protected static final int _var_rect = 14;
@AnyLogicInternalCodegenAPI
protected static final int _var_line = 15;
@AnyLogicInternalCodegenAPI
protected static final int _var_text = 16;
@AnyLogicInternalCodegenAPI
protected static final int _rectangle_click = 17;
@AnyLogicInternalCodegenAPI
protected static final int _text4 = 18;
@AnyLogicInternalCodegenAPI
protected static final int _rectangle1 = 19;
@AnyLogicInternalCodegenAPI
protected static final int _text = 20;
@AnyLogicInternalCodegenAPI
protected static final int _shapeBox = 21;
@AnyLogicInternalCodegenAPI
protected static final int __ps2 = 22;
@AnyLogicInternalCodegenAPI
protected static final int __ps3 = 23;
@AnyLogicInternalCodegenAPI
protected static final int __ps4 = 24;
@AnyLogicInternalCodegenAPI
protected static final int __ps5 = 25;
@AnyLogicInternalCodegenAPI
protected static final int __ps6 = 26;
@AnyLogicInternalCodegenAPI
protected static final int _box = 27;
@AnyLogicInternalCodegenAPI
protected static final int _rectangle2 = 28;
@AnyLogicInternalCodegenAPI
protected static final int _prodTable_rect = 29;
@AnyLogicInternalCodegenAPI
protected static final int _prodTable_line = 30;
@AnyLogicInternalCodegenAPI
protected static final int _prodTable_line1 = 31;
@AnyLogicInternalCodegenAPI
protected static final int _prodTable_line3 = 32;
@AnyLogicInternalCodegenAPI
protected static final int _prodTable_weekTxt = 33;
@AnyLogicInternalCodegenAPI
protected static final int _prodTable_weekTxt1 = 34;
@AnyLogicInternalCodegenAPI
protected static final int _prodTable_weekTxt2 = 35;
@AnyLogicInternalCodegenAPI
protected static final int _prodTable_weekTxt3 = 36;
@AnyLogicInternalCodegenAPI
protected static final int _line = 37;
@AnyLogicInternalCodegenAPI
protected static final int _text2 = 38;
@AnyLogicInternalCodegenAPI
protected static final int _func_line2 = 39;

/**
 * Shape ids 1 to 39 above are the keys that onShapeClick and the control-action switches match on;
 * 40 is the next unused id.
 */
@AnyLogicInternalCodegenAPI
protected static final int _SHAPE_NEXT_ID_xjal = 40;
protected ShapeTextField editbox;
protected ShapeButton button;
protected ShapeButton button1;
protected Plot inv_plot;
protected Plot dem_plot;
protected Plot stockout_plot;
protected ShapeRectangle rectangle;
protected ShapeRectangle functions_rect;
protected ShapeText functions_text;
protected ShapeLine functions_line1;
protected ShapeRectangle parameter_rect;
protected ShapeText parameter_text;
protected ShapeLine functions_line2;
protected ShapeRectangle var_rect;
protected ShapeLine var_line;
protected ShapeText var_text;
/**
 * Serves as the GO TO SKU button: its click runs go_to_item, and red_flash changes its fill.
 */
protected ShapeRectangle rectangle_click;
protected ShapeText text4;
protected ShapeRectangle rectangle1;
protected ShapeText text;
protected ShapePolyLine shapeBox;
protected ShapePolyLine _ps2;
protected ShapePolyLine _ps3;
protected ShapePolyLine _ps4;
protected ShapeLine _ps5;
protected ShapeLine _ps6;
protected ShapeGroup box;
protected ShapeRectangle rectangle2;
/**
 * Replicated shapes, each with one copy per production order, drawn as a table to the right of the
 * plots.
 */
protected ReplicatedShape<ShapeRectangle> prodTable_rect;
protected ReplicatedShape<ShapeLine> prodTable_line;
protected ReplicatedShape<ShapeLine> prodTable_line1;
protected ReplicatedShape<ShapeLine> prodTable_line3;
protected ReplicatedShape<ShapeText> prodTable_weekTxt;
protected ReplicatedShape<ShapeText> prodTable_weekTxt1;
protected ReplicatedShape<ShapeText> prodTable_weekTxt2;
protected ReplicatedShape<ShapeText> prodTable_weekTxt3;
protected ShapeLine line;
protected ShapeText text2;
protected ShapeLine func_line2;

/**
 * Refreshed by setupReferences_xjal during construction and after an owner change. It is null
 * whenever the owner is not a Main, and every method here that reads main would then throw
 * NullPointerException.
 */
@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
public transient Main main;


@AnyLogicInternalCodegenAPI
public boolean isPublicPresentationDefined() { return true; }
@Override
@AnyLogicInternalCodegenAPI
public boolean isEmbeddedAgentPresentationVisible(Agent _a)
{
	return super.isEmbeddedAgentPresentationVisible(_a);
}

/**
 * Point offsets are relative to the polyline's own position; every Z offset is 0, so the box icon
 * is flat.
 */
@AnyLogicInternalCodegenAPI
protected static final double[] _shapeBox_pointsDX_xjal(){return new double[]{0.0, 9.565, 9.565, 0.0, -9.565, -9.565};}

@AnyLogicInternalCodegenAPI
protected static final double[] _shapeBox_pointsDY_xjal(){return new double[]{0.0, -4.783, -14.348, -19.13, -14.348, -4.783};}

@AnyLogicInternalCodegenAPI
protected static final double[] _shapeBox_pointsDZ_xjal(){return new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0};}

@AnyLogicInternalCodegenAPI
protected static final double[] __ps2_pointsDX_xjal(){return new double[]{0.0, 0.0, 9.565, 9.565};}

@AnyLogicInternalCodegenAPI
protected static final double[] __ps2_pointsDY_xjal(){return new double[]{0.0, -9.565, -14.348, -4.783};}

@AnyLogicInternalCodegenAPI
protected static final double[] __ps2_pointsDZ_xjal(){return new double[]{0.0, 0.0, 0.0, 0.0};}

@AnyLogicInternalCodegenAPI
protected static final double[] __ps3_pointsDX_xjal(){return new double[]{0.0, 9.565, 0.0, -9.565};}

@AnyLogicInternalCodegenAPI
protected static final double[] __ps3_pointsDY_xjal(){return new double[]{0.0, -4.783, -9.565, -4.783};}

@AnyLogicInternalCodegenAPI
protected static final double[] __ps3_pointsDZ_xjal(){return new double[]{0.0, 0.0, 0.0, 0.0};}

@AnyLogicInternalCodegenAPI
protected static final double[] __ps4_pointsDX_xjal(){return new double[]{0.0, 9.565, 9.565, 0.0, -9.565, -9.565};}

@AnyLogicInternalCodegenAPI
protected static final double[] __ps4_pointsDY_xjal(){return new double[]{0.0, -4.783, -14.348, -19.13, -14.348, -4.783};}

@AnyLogicInternalCodegenAPI
protected static final double[] __ps4_pointsDZ_xjal(){return new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0};}

/**
 * The only level of this agent; getLevels returns it as a one-element array.
 */
protected Level level;
private Level[] _getLevels_xjal;

@AnyLogicInternalCodegenAPI
private void _initialize_level_xjal() {
	// The list includes the plots, so this must run after _createPersistentElementsAP0_xjal has
	// built them. The six box icon parts are not listed; they appear only through the box group.
	level.addAll(new LevelElement[] { rectangle, functions_rect, functions_text, functions_line1, parameter_rect, parameter_text, functions_line2, var_rect, var_line, var_text, inv_plot, dem_plot, rectangle_click, text4, editbox, rectangle1, text, button, button1, box, rectangle2, prodTable_rect, prodTable_line, prodTable_line1, prodTable_line3, prodTable_weekTxt, prodTable_weekTxt1, prodTable_weekTxt2, prodTable_weekTxt3, stockout_plot, line, text2, func_line2 });
}

/**
 * Routes clicks by shape id: the GO TO SKU rectangle runs go_to_item and rectangle2 shows Main's
 * main view. Other ids go to the superclass; the position of default in the switch does not
 * matter.
 */
@AnyLogicInternalCodegenAPI
@Override
public boolean onShapeClick(int shape, int index, double clickx, double clicky)
{
	switch (shape) {
	default:
		return super.onShapeClick(shape, index, clickx, clicky);
		case _rectangle_click: {
			go_to_item();
		break;
		}
		case _rectangle2: {
			main.main_view.navigateTo();
		break;
		}
	}
	// Handled clicks return false.
	return false;
}

@AnyLogicInternalCodegenAPI
@Override
public void executeShapeControlAction(int shape, int index)
{
	switch (shape) {
	default:
		super.executeShapeControlAction(shape, index);
		return;
		case _button: {
			int ind = getIndex();
			// PREV does nothing on the first SKU, index 0.
			if (ind>0)
			{
				main.skus.get(ind-1).sku_view.navigateTo();
			}
		break;
		}
		case _button1: {
			int ind = getIndex();
			// NEXT does nothing on the last SKU: with 5 SKUs, index 4 fails 4 < 4.
			if (ind<main.skus.size()-1)
			{
				main.skus.get(ind+1).sku_view.navigateTo();
			}
		break;
		}
	}
}

@AnyLogicInternalCodegenAPI
@Override
public void executeShapeControlAction(int shape, int index, String value)
{
	switch (shape) {
	default:
		super.executeShapeControlAction(shape, index, value);
		return;
		case _editbox: {
		// Only stores the typed text; the lookup happens when the GO TO SKU rectangle is clicked.
		item_to_get = value;
		break;
		}
	}
}

@AnyLogicInternalCodegenAPI
@Override
public String getShapeControlDefaultValueString(int shape, int index)
{
	switch (shape) {
	default:
		return super.getShapeControlDefaultValueString(shape, index);
		case _editbox: {
		// The edit box is reset to item_to_get, which starts as "None".
		return item_to_get;
		}
	}
}

@AnyLogicInternalCodegenAPI
private void _text_SetDynamicParams_xjal(ShapeText shape) {
	// The big title shows this SKU's code instead of the static "SKU" text, refreshed on each
	// dynamic update.
	shape.setText(this.code);
}


@AnyLogicInternalCodegenAPI
private void _prodTable_rect_SetDynamicParams_xjal(ShapeRectangle shape, int index) {
	// Each order takes a 20-unit row starting at y 130, e.g. index 3 is drawn at y 190.
	shape.setY(130 + 20 * index);
}

@AnyLogicInternalCodegenAPI
protected ShapeRectangle _prodTable_rect_createShapeWithStaticProperties_xjal(int index) {
	// Row frame at x 720, 275 wide and 20 high; doCreate moves each copy to its row.
	ShapeRectangle shape = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 720.0, 130.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 275.0, 20.0, 10.0, 1.0, LINE_STYLE_SOLID);
	return shape;
}

@AnyLogicInternalCodegenAPI
private int _prodTable_rect_Replication() {
	// One row per order. The count is read from the population, so rows follow the orders added in
	// onStartup.
	return this.production_orders.size();
}


@AnyLogicInternalCodegenAPI
private void _prodTable_line_SetDynamicParams_xjal(ShapeLine shape, int index) {
	shape.setY(130 + 20 * index);
}

@AnyLogicInternalCodegenAPI
protected ShapeLine _prodTable_line_createShapeWithStaticProperties_xjal(int index) {
	// Vertical 20-unit divider at x 780; the two dividers that follow sit at 850 and 920,
	// splitting each row into four columns.
	ShapeLine shape = new ShapeLine(SHAPE_DRAW_2D3D, false, 780.0, 130.0, 0.0, UtilitiesColor.black, 0.0, 20.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	return shape;
}

@AnyLogicInternalCodegenAPI
private int _prodTable_line_Replication() {
	return this.production_orders.size();
}


@AnyLogicInternalCodegenAPI
private void _prodTable_line1_SetDynamicParams_xjal(ShapeLine shape, int index) {
	shape.setY(130 + 20 * index);
}

@AnyLogicInternalCodegenAPI
protected ShapeLine _prodTable_line1_createShapeWithStaticProperties_xjal(int index) {
	ShapeLine shape = new ShapeLine(SHAPE_DRAW_2D3D, false, 850.0, 130.0, 0.0, UtilitiesColor.black, 0.0, 20.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	return shape;
}

@AnyLogicInternalCodegenAPI
private int _prodTable_line1_Replication() {
	return this.production_orders.size();
}


@AnyLogicInternalCodegenAPI
private void _prodTable_line3_SetDynamicParams_xjal(ShapeLine shape, int index) {
	shape.setY(130 + 20 * index);
}

@AnyLogicInternalCodegenAPI
protected ShapeLine _prodTable_line3_createShapeWithStaticProperties_xjal(int index) {
	ShapeLine shape = new ShapeLine(SHAPE_DRAW_2D3D, false, 920.0, 130.0, 0.0, UtilitiesColor.black, 0.0, 20.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	return shape;
}

@AnyLogicInternalCodegenAPI
private int _prodTable_line3_Replication() {
	return this.production_orders.size();
}


@AnyLogicInternalCodegenAPI
private void _prodTable_weekTxt_SetDynamicParams_xjal(ShapeText shape, int index) {
	shape.setY(135 + 20 * index);
	// First column, due date; the text sits 5 units below the row top, e.g. y 195 for index 3.
	shape.setText(this.production_orders.get(index).due_date);
}

@AnyLogicInternalCodegenAPI
protected ShapeText _prodTable_weekTxt_createShapeWithStaticProperties_xjal(int index) {
	ShapeText shape = new ShapeText(SHAPE_DRAW_2D, false, 725.0, 135.0, 0.0, 0.0, UtilitiesColor.black, "text", _prodTable_weekTxt_Font, ALIGNMENT_LEFT);
	return shape;
}

@AnyLogicInternalCodegenAPI
private int _prodTable_weekTxt_Replication() {
	return this.production_orders.size();
}


@AnyLogicInternalCodegenAPI
private void _prodTable_weekTxt1_SetDynamicParams_xjal(ShapeText shape, int index) {
	shape.setY(135 + 20 * index);
	// Second column, assigned plant.
	shape.setText(this.production_orders.get(index).assigned_plant);
}

@AnyLogicInternalCodegenAPI
protected ShapeText _prodTable_weekTxt1_createShapeWithStaticProperties_xjal(int index) {
	ShapeText shape = new ShapeText(SHAPE_DRAW_2D, false, 785.0, 135.0, 0.0, 0.0, UtilitiesColor.black, "text", _prodTable_weekTxt1_Font, ALIGNMENT_LEFT);
	return shape;
}

@AnyLogicInternalCodegenAPI
private int _prodTable_weekTxt1_Replication() {
	return this.production_orders.size();
}


@AnyLogicInternalCodegenAPI
private void _prodTable_weekTxt2_SetDynamicParams_xjal(ShapeText shape, int index) {
	shape.setY(135 + 20 * index);
	// Third column, the week the order was packed.
	shape.setText(this.production_orders.get(index).week_packed);
}

@AnyLogicInternalCodegenAPI
protected ShapeText _prodTable_weekTxt2_createShapeWithStaticProperties_xjal(int index) {
	ShapeText shape = new ShapeText(SHAPE_DRAW_2D, false, 855.0, 135.0, 0.0, 0.0, UtilitiesColor.black, "text", _prodTable_weekTxt2_Font, ALIGNMENT_LEFT);
	return shape;
}

@AnyLogicInternalCodegenAPI
private int _prodTable_weekTxt2_Replication() {
	return this.production_orders.size();
}


@AnyLogicInternalCodegenAPI
private void _prodTable_weekTxt3_SetDynamicParams_xjal(ShapeText shape, int index) {
	shape.setY(135 + 20 * index);
	// Fourth column, planned amount, passed as a number.
	shape.setText(this.production_orders.get(index).amount_to_produce);
}

@AnyLogicInternalCodegenAPI
protected ShapeText _prodTable_weekTxt3_createShapeWithStaticProperties_xjal(int index) {
	ShapeText shape = new ShapeText(SHAPE_DRAW_2D, false, 925.0, 135.0, 0.0, 0.0, UtilitiesColor.black, "text", _prodTable_weekTxt3_Font, ALIGNMENT_LEFT);
	return shape;
}

@AnyLogicInternalCodegenAPI
private int _prodTable_weekTxt3_Replication() {
	return this.production_orders.size();
}

public Level[] getLevels() {
	return _getLevels_xjal;
}

protected ShapeTopLevelPresentationGroup presentation;

protected ShapeModelElementsGroup icon;

@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBP0_xjal() {
	// Pressing enter sends the typed value through executeShapeControlAction, which stores it in
	// item_to_get.
	editbox = new ShapeTextField(this, false, 480.0, 20.847, 123.0, 25.0, UtilitiesColor.controlDefault, UtilitiesColor.controlDefault, true, _editbox_Font) {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892922553163830L;

@AnyLogicInternalCodegenAPI
public void action() {
	SKU.this.executeShapeControlAction(_editbox, 0, value);
}

@Override
public void setValueToDefault() {
	setText(SKU.this.getShapeControlDefaultValueString(_editbox, 0));
}
};
	// PREV and NEXT share the edit box row style; NEXT starts at x 603.762, the same x as the GO
	// TO SKU rectangle above it.
	button = new ShapeButton(this, false, 480.0, 54.736, 123.0, 25.0, UtilitiesColor.controlDefault, true, _button_Font, "PREV") {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892922564702262L;

@AnyLogicInternalCodegenAPI
public void action() {
	SKU.this.executeShapeControlAction(_button, 0);
}
};
	button1 = new ShapeButton(this, false, 603.762, 54.736, 123.0, 25.0, UtilitiesColor.controlDefault, true, _button1_Font, "NEXT") {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892922564683047L;

@AnyLogicInternalCodegenAPI
public void action() {
	SKU.this.executeShapeControlAction(_button1, 0);
}
};
	rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 20.0, 10.0, 0.0, 0.0, UtilitiesColor.steelBlue, UtilitiesColor.whiteSmoke, 410.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	functions_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -440.0, 20.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 180.0, 500.0, 10.0, 1.0, LINE_STYLE_SOLID);
	functions_text = new ShapeText(SHAPE_DRAW_2D, false, -380.0, 30.0, 0.0, 0.0, UtilitiesColor.black, "Basic functions", _functions_text_Font, ALIGNMENT_LEFT);
	functions_line1 = new ShapeLine(SHAPE_DRAW_2D3D, false, -430.0, 50.0, 0.0, UtilitiesColor.black, 160.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	parameter_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -240.0, 20.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 190.0, 500.0, 10.0, 1.0, LINE_STYLE_SOLID);
	parameter_text = new ShapeText(SHAPE_DRAW_2D, false, -190.0, 30.0, 0.0, 0.0, UtilitiesColor.black, "Basic parameters", _parameter_text_Font, ALIGNMENT_LEFT);
	functions_line2 = new ShapeLine(SHAPE_DRAW_2D3D, false, -230.0, 50.0, 0.0, UtilitiesColor.black, 170.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	var_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -640.0, 20.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 180.0, 500.0, 10.0, 1.0, LINE_STYLE_SOLID);
	var_line = new ShapeLine(SHAPE_DRAW_2D3D, false, -630.0, 50.0, 0.0, UtilitiesColor.black, 160.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	var_text = new ShapeText(SHAPE_DRAW_2D, false, -570.0, 30.0, 0.0, 0.0, UtilitiesColor.black, "Data sets", _var_text_Font, ALIGNMENT_LEFT);
	// Its onClick forwards to onShapeClick with the _rectangle_click id, which leads to
	// go_to_item.
	rectangle_click = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 603.762, 20.847, 0.0, 0.0, UtilitiesColor.black, _rectangle_click_Fill_Color, 123.76237623762374, 25.416666666666668, 10.0, 1.0, LINE_STYLE_SOLID) {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892922553163815L;

@AnyLogicInternalCodegenAPI
public boolean onClick(double clickx, double clicky) {
	return SKU.this.onShapeClick(_rectangle_click, 0, clickx, clicky);
}
};
	// Centred label: 603.762 + 123.762 / 2 ≈ 665.643, the middle of rectangle_click.
	text4 = new ShapeText(SHAPE_DRAW_2D, false, 665.643, 25.083, 0.0, 0.0, _text4_Color, "GO TO SKU", _text4_Font, ALIGNMENT_CENTER);
	rectangle1 = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 30.0, 20.0, 0.0, 0.0, UtilitiesColor.steelBlue, UtilitiesColor.whiteSmoke, 410.0, 60.0, 10.0, 1.0, LINE_STYLE_SOLID);
	text = new ShapeText(SHAPE_DRAW_2D, false, 80.0, 35.0, 0.0, 0.0, UtilitiesColor.black, "SKU", _text_Font, ALIGNMENT_LEFT) {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892922564686882L;

@Override
public void updateDynamicProperties() {
	_text_SetDynamicParams_xjal(this);
	super.updateDynamicProperties();
}
};
	// The six parts built here make up the box icon, grouped later as box.
	shapeBox = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, 9.565, 0.0, null, _shapeBox_Fill_Color, 6, _shapeBox_pointsDX_xjal(), _shapeBox_pointsDY_xjal(), _shapeBox_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
	_ps2 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, 9.565, 0.0, null, __ps2_Fill_Color, 4, __ps2_pointsDX_xjal(), __ps2_pointsDY_xjal(), __ps2_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
	_ps3 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, null, __ps3_Fill_Color, 4, __ps3_pointsDX_xjal(), __ps3_pointsDY_xjal(), __ps3_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
	_ps4 = new ShapePolyLine(SHAPE_DRAW_2D, true, 0.0, 9.565, 0.0, __ps4_Line_Color, null, 6, __ps4_pointsDX_xjal(), __ps4_pointsDY_xjal(), __ps4_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
	_ps5 = new ShapeLine(SHAPE_DRAW_2D, true, -4.783, -7.174, 0.0, __ps5_Line_Color, 9.0, 4.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	_ps6 = new ShapeLine(SHAPE_DRAW_2D, true, 9.565, -4.783, 0.0, __ps6_Line_Color, -10.0, 4.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	// HOME button: text2 at (1040, 15) lies inside this 70 × 25 rectangle starting at (1020, 10),
	// and a click shows Main's view.
	rectangle2 = new ShapeRectangle(SHAPE_DRAW_2D3D, false, 1020.0, 10.0, 0.0, 0.0, UtilitiesColor.silver, UtilitiesColor.whiteSmoke, 70.0, 25.0, 10.0, 1.0, LINE_STYLE_SOLID) {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892922570010723L;

@AnyLogicInternalCodegenAPI
public boolean onClick(double clickx, double clicky) {
	return SKU.this.onShapeClick(_rectangle2, 0, clickx, clicky);
}
};
	// getReplication sets how many copies exist, while setShapeDynamicProperties_xjal places each
	// copy and fills its text from the order at the same index.
	prodTable_rect = new ReplicatedShape<ShapeRectangle>() {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892923639279671L;
public Class<ShapeRectangle> getShapeClass() { return ShapeRectangle.class; }
public int getReplication() { return _prodTable_rect_Replication();	}
@Override
public ShapeRectangle createShapeWithStaticProperties_xjal(int index) { 
	ShapeRectangle e = _prodTable_rect_createShapeWithStaticProperties_xjal(index); 
	return e;
}
@Override
public void setShapeDynamicProperties_xjal(ShapeRectangle shape, int index) { 
	_prodTable_rect_SetDynamicParams_xjal(shape, index); 
}
};
	prodTable_line = new ReplicatedShape<ShapeLine>() {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892923639211110L;
public Class<ShapeLine> getShapeClass() { return ShapeLine.class; }
public int getReplication() { return _prodTable_line_Replication();	}
@Override
public ShapeLine createShapeWithStaticProperties_xjal(int index) { 
	ShapeLine e = _prodTable_line_createShapeWithStaticProperties_xjal(index); 
	return e;
}
@Override
public void setShapeDynamicProperties_xjal(ShapeLine shape, int index) { 
	_prodTable_line_SetDynamicParams_xjal(shape, index); 
}
};
	prodTable_line1 = new ReplicatedShape<ShapeLine>() {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892923639226483L;
public Class<ShapeLine> getShapeClass() { return ShapeLine.class; }
public int getReplication() { return _prodTable_line1_Replication();	}
@Override
public ShapeLine createShapeWithStaticProperties_xjal(int index) { 
	ShapeLine e = _prodTable_line1_createShapeWithStaticProperties_xjal(index); 
	return e;
}
@Override
public void setShapeDynamicProperties_xjal(ShapeLine shape, int index) { 
	_prodTable_line1_SetDynamicParams_xjal(shape, index); 
}
};
	prodTable_line3 = new ReplicatedShape<ShapeLine>() {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892923639227751L;
public Class<ShapeLine> getShapeClass() { return ShapeLine.class; }
public int getReplication() { return _prodTable_line3_Replication();	}
@Override
public ShapeLine createShapeWithStaticProperties_xjal(int index) { 
	ShapeLine e = _prodTable_line3_createShapeWithStaticProperties_xjal(index); 
	return e;
}
@Override
public void setShapeDynamicProperties_xjal(ShapeLine shape, int index) { 
	_prodTable_line3_SetDynamicParams_xjal(shape, index); 
}
};
	prodTable_weekTxt = new ReplicatedShape<ShapeText>() {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892923639537955L;
public Class<ShapeText> getShapeClass() { return ShapeText.class; }
public int getReplication() { return _prodTable_weekTxt_Replication();	}
@Override
public ShapeText createShapeWithStaticProperties_xjal(int index) { 
	ShapeText e = _prodTable_weekTxt_createShapeWithStaticProperties_xjal(index); 
	return e;
}
@Override
public void setShapeDynamicProperties_xjal(ShapeText shape, int index) { 
	_prodTable_weekTxt_SetDynamicParams_xjal(shape, index); 
}
};
	prodTable_weekTxt1 = new ReplicatedShape<ShapeText>() {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892923639554146L;
public Class<ShapeText> getShapeClass() { return ShapeText.class; }
public int getReplication() { return _prodTable_weekTxt1_Replication();	}
@Override
public ShapeText createShapeWithStaticProperties_xjal(int index) { 
	ShapeText e = _prodTable_weekTxt1_createShapeWithStaticProperties_xjal(index); 
	return e;
}
@Override
public void setShapeDynamicProperties_xjal(ShapeText shape, int index) { 
	_prodTable_weekTxt1_SetDynamicParams_xjal(shape, index); 
}
};
	prodTable_weekTxt2 = new ReplicatedShape<ShapeText>() {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892923639539058L;
public Class<ShapeText> getShapeClass() { return ShapeText.class; }
public int getReplication() { return _prodTable_weekTxt2_Replication();	}
@Override
public ShapeText createShapeWithStaticProperties_xjal(int index) { 
	ShapeText e = _prodTable_weekTxt2_createShapeWithStaticProperties_xjal(index); 
	return e;
}
@Override
public void setShapeDynamicProperties_xjal(ShapeText shape, int index) { 
	_prodTable_weekTxt2_SetDynamicParams_xjal(shape, index); 
}
};
	prodTable_weekTxt3 = new ReplicatedShape<ShapeText>() {
@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892923642373219L;
public Class<ShapeText> getShapeClass() { return ShapeText.class; }
public int getReplication() { return _prodTable_weekTxt3_Replication();	}
@Override
public ShapeText createShapeWithStaticProperties_xjal(int index) { 
	ShapeText e = _prodTable_weekTxt3_createShapeWithStaticProperties_xjal(index); 
	return e;
}
@Override
public void setShapeDynamicProperties_xjal(ShapeText shape, int index) { 
	_prodTable_weekTxt3_SetDynamicParams_xjal(shape, index); 
}
};
	line = new ShapeLine(SHAPE_DRAW_2D3D, false, -630.0, 220.0, 0.0, UtilitiesColor.black, 150.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	text2 = new ShapeText(SHAPE_DRAW_2D, false, 1040.0, 15.0, 0.0, 0.0, UtilitiesColor.black, "HOME", _text2_Font, ALIGNMENT_LEFT);
	func_line2 = new ShapeLine(SHAPE_DRAW_2D3D, false, -430.0, 440.0, 0.0, UtilitiesColor.black, 160.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
}

@AnyLogicInternalCodegenAPI
private void _createPersistentElementsAP0_xjal() {
	// Builds the three plots from the data sets: inventory with safety stock, demand with
	// production, and weekly stockouts. The titles and appearances must stay in the same order as
	// the data set lists.
	List<DataSet> invItems = new ArrayList<DataSet>(2);
	DataSet invItem = safetystock_data;
		invItems.add(invItem);
	invItem = inventory;
		invItems.add(invItem);
	List<String> invTitles = new ArrayList<String>(2);
	invTitles.add("Safety Stock");
	invTitles.add("Inventory");
	List<Chart2DPlot.Appearance> invAppearances = new ArrayList<Chart2DPlot.Appearance>(2);
	invAppearances.add(new Chart2DPlot.Appearance(UtilitiesColor.teal, true, Chart.INTERPOLATION_LINEAR, 2.0, Chart.POINT_CIRCLE));
	invAppearances.add(new Chart2DPlot.Appearance(UtilitiesColor.gray, true, Chart.INTERPOLATION_LINEAR, 1.0, Chart.POINT_CIRCLE));
	inv_plot = new Plot(this, false, 22.0 , 130.0 , 260.0, 210.0, null, null, 50.0, 30.0, 180.0, 120.0, UtilitiesColor.white, UtilitiesColor.black, UtilitiesColor.black, 30.0, Chart.SOUTH, Chart.SCALE_AUTO, 0.0, 0.0, Chart.SCALE_AUTO, 0.0, 0.0, Chart.GRID_DEFAULT, Chart.GRID_DEFAULT, UtilitiesColor.darkGray, UtilitiesColor.darkGray, invItems, invTitles, invAppearances);
	List<DataSet> demItems = new ArrayList<DataSet>(2);
	DataSet demItem = weekly_demand;
		demItems.add(demItem);
	demItem = weekly_produced;
		demItems.add(demItem);
	List<String> demTitles = new ArrayList<String>(2);
	demTitles.add("Demand");
	demTitles.add("Produced");
	List<Chart2DPlot.Appearance> demAppearances = new ArrayList<Chart2DPlot.Appearance>(2);
	demAppearances.add(new Chart2DPlot.Appearance(new Color(-268500992, true), true, Chart.INTERPOLATION_LINEAR, 2.0, Chart.POINT_CIRCLE));
	demAppearances.add(new Chart2DPlot.Appearance(UtilitiesColor.yellowGreen, true, Chart.INTERPOLATION_LINEAR, 1.0, Chart.POINT_CIRCLE));
	dem_plot = new Plot(this, false, 290.0 , 130.0 , 260.0, 210.0, null, null, 50.0, 30.0, 180.0, 120.0, UtilitiesColor.white, UtilitiesColor.black, UtilitiesColor.black, 30.0, Chart.SOUTH, Chart.SCALE_AUTO, 0.0, 0.0, Chart.SCALE_AUTO, 0.0, 0.0, Chart.GRID_DEFAULT, Chart.GRID_DEFAULT, UtilitiesColor.darkGray, UtilitiesColor.darkGray, demItems, demTitles, demAppearances);
	List<DataSet> soItems = new ArrayList<DataSet>(1);
	DataSet soItem = weekly_stockout;
		soItems.add(soItem);
	List<String> soTitles = new ArrayList<String>(1);
	soTitles.add("Stockouts");
	List<Chart2DPlot.Appearance> soAppearances = new ArrayList<Chart2DPlot.Appearance>(1);
	soAppearances.add(new Chart2DPlot.Appearance(new Color(-1685946, true), true, Chart.INTERPOLATION_LINEAR, 2.0, Chart.POINT_CIRCLE));
	stockout_plot = new Plot(this, false, 160.0 , 350.0 , 260.0, 210.0, null, null, 50.0, 30.0, 180.0, 120.0, UtilitiesColor.white, UtilitiesColor.black, UtilitiesColor.black, 30.0, Chart.SOUTH, Chart.SCALE_AUTO, 0.0, 0.0, Chart.SCALE_AUTO, 0.0, 0.0, Chart.GRID_DEFAULT, Chart.GRID_DEFAULT, UtilitiesColor.darkGray, UtilitiesColor.darkGray, soItems, soTitles, soAppearances);
	// Groups the six icon parts so they move and draw together.
	box = new ShapeGroup(this, SHAPE_DRAW_2D, true, 0.0, 0.0, 0.0, 0.0, new Object[] { shapeBox, _ps2, _ps3, _ps4, _ps5, _ps6});
}

@AnyLogicInternalCodegenAPI
private void _createPersistentElementsBS0_xjal() 
{
}



private void instantiatePersistentElements_xjal() {

	// The level must exist before the shapes are created and before _initialize_level_xjal adds
	// them to it.
	level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
	_getLevels_xjal = new Level[]{level};

	_createPersistentElementsBP0_xjal();
}

@AnyLogicInternalCodegenAPI
public ShapeTopLevelPresentationGroup getPresentationShape() {
	return presentation;
}

@AnyLogicInternalCodegenAPI
public ShapeModelElementsGroup getModelElementsShape() {
	return icon;
}

////////////////////////////////////////////////////////////////////////////////
//    END OF SHAPE MODEL
////////////////////////////////////////////////////////////////////////////////

@AnyLogicInternalCodegenAPI
private static final long serialVersionUID = 3073892919264896055L;

/**
 * Agent type constructor.
 *
 * @param engine  The Engine instance.
 * @param owner   The suggested owner.
 * @param ownerPopulation  The owner population to which this agent belongs.
 */
public SKU(Engine engine, Agent owner, AgentList<? extends SKU> ownerPopulation) {
	// Builds the level and the shapes that do not depend on data sets, and binds main, before
	// doCreate runs.
	super(engine, owner, ownerPopulation);
	instantiateBaseStructureThis_xjal();
}

@Override
@AnyLogicInternalCodegenAPI
public void onOwnerChanged_xjal() {
	super.onOwnerChanged_xjal();
	// Rebinds main because get_Main depends on the current owner.
	setupReferences_xjal();
}

@Override
@AnyLogicInternalCodegenAPI
public void instantiateBaseStructure_xjal() {
	super.instantiateBaseStructure_xjal();
	instantiateBaseStructureThis_xjal();
}

@AnyLogicInternalCodegenAPI
private void instantiateBaseStructureThis_xjal() {
	instantiatePersistentElements_xjal();
	setupReferences_xjal();
}

@AnyLogicInternalCodegenAPI
private void setupReferences_xjal() {
	main = get_Main();
}

/**
 * Default constructor.
 */
public SKU() {
	// Builds nothing here; the engine calls instantiateBaseStructure_xjal later to create the
	// level, shapes and main reference.
	super();
}

/**
 * Parametrized constructor.
 */
public SKU( String code
 ,String description 
, String default_plant 
, ArrayList<String> all_plants 
, String formula 
, String category 
) {
// Marks parameters as supplied so default values are not applied over the six values set here.
markParametersAreSet();
this.code = code;
this.description = description;
this.default_plant = default_plant;
this.all_plants = all_plants;
this.formula = formula;
this.category = category;
}

@AnyLogicInternalCodegenAPI
private void instantiatePopulations_xjal() {
}

@Override
@AnyLogicInternalCodegenAPI
public void doCreate() {
	// Order matters: plain variables first, then the plots, then filling and initializing the
	// level that contains them, the presentation group, and finally the replicated table shapes.
	// Embedded orders are then created, initial conditions applied and the edit box reset.
	super.doCreate();
	instantiatePopulations_xjal();
	setupPlainVariables_SKU_xjal();

	_createPersistentElementsAP0_xjal();
	_initialize_level_xjal();
	level.initialize();
	presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[]{level});
	// Table copies are created now, while the population may still be empty; their count follows
	// getReplication afterwards.
	prodTable_weekTxt3.createShapes();
	prodTable_weekTxt2.createShapes();
	prodTable_weekTxt1.createShapes();
	prodTable_weekTxt.createShapes();
	prodTable_line3.createShapes();
	prodTable_line1.createShapes();
	prodTable_line.createShapes();
	prodTable_rect.createShapes();
	instantiatePopulations_xjal();
	icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty( "lanvilin.SKU.icon", "modelElementDescriptors"), new Object[0]);
	icon.setIconOffsets(0,0);

	
	double x = 500.0;
	double y = 500.0;
	double z = 0.0;
	// Space of 500 × 500 with depth 0.
	setupSpace(x,y,z);

	
	disableSteps();

	setNetworkUserDefined();

	setLayoutType(LAYOUT_USER_DEFINED);
	
	production_orders.setEnvironment(this);
	// Any order already in the population is given default parameters and this SKU as environment
	// before being created as embedded.
	for (int i = 0; i < production_orders.size(); i++) {
Production_Order agent = production_orders.get(i);
setupParameters_production_orders_xjal(agent, i, null);
doBeforeCreate_production_orders_xjal(agent, i, null);
agent.createAsEmbedded();
}
setupInitialConditions_xjal(SKU.class); //NOSONAR
_createPersistentElementsBS0_xjal();
	// Runs after setupPlainVariables_SKU_xjal, so the edit box shows item_to_get's starting value.
	editbox.setValueToDefault();
}

@Override
@AnyLogicInternalCodegenAPI
public void doStart() {
	super.doStart();
	// red_flash is started with the agent as well as by go_to_item.
	red_flash.start();
	for (Agent embeddedObject : production_orders) {
	embeddedObject.startAsEmbedded();
	}
}

@Override
@AnyLogicInternalCodegenAPI
public void onStartup() {
	super.onStartup();

// Safety stock and demand must be loaded before any call to update_inventory or
// export_inventory_data, which read both sets by position.
fill_orders();
fill_safetystock_data();
fill_weekly_demand();
// The optimized sets are filled only when Main reads optimized orders, matching the branch taken
// in fill_orders.
if (main.read_optimized_orders){
	fill_opt_inventory();
	fill_opt_production();
}

}

/**
 * Assigns the default values to plain variables of the owner Agent Type.
 */
@AnyLogicInternalCodegenAPI
public void setupPlainVariables_xjal() {
	setupPlainVariables_SKU_xjal();
}

@AnyLogicInternalCodegenAPI
private void setupPlainVariables_SKU_xjal() {
	// Resets the lookup text and both stockout counters; pounds_in_stockout grows from 0 over the
	// run.
	item_to_get = "None";

	stockout_counter = 0;

	pounds_in_stockout = 0.0 ;
}

// link to agent connections

public Main get_Main() {
	// Returns null for any other owner type, including no owner.
	Agent owner = getOwner();
	if (owner instanceof Main) {
		return (Main) owner;
	} else {
		return null;
	}
}

@AnyLogicInternalCodegenAPI
public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);

/**
 * Standard link collection to other agents, drawn with the shared, non-animated settings above.
 */
public LinkToAgentCollection <Agent, Agent>  connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);

public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
	return connections;
}

@Override
@AnyLogicInternalCodegenAPI
public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	super.drawLinksToAgents(underAgents, animator);
	// Links are drawn only in the pass beneath agents.
	if (underAgents) {
		animator.drawLink(this, connections, true, true);
	}
}
/**
   Returns list of all embedded objects of current agent.

   @return list of all embedded objects.
*/
public java.util.List<Object> getEmbeddedObjects() {
	// Starts a new list if the superclass returns none, then adds the order population.
	java.util.List<Object> list = super.getEmbeddedObjects();
	if (list == null) list = new java.util.LinkedList<Object>();

	list.add(production_orders);

	return list;
}

public AgentList<? extends SKU> getPopulation() {
	// Narrows the inherited population type without checking it.
	return (AgentList<? extends SKU>) super.getPopulation();
}

/**
 * @param distance  The radius of search.
 * @return List with all agents within the given distance of this one.
 */
public List<? extends SKU>	agentsInRange(double distance) {
	return super.agentsInRange(distance);
}

@Override
@AnyLogicInternalCodegenAPI
public void onDestroy() {
	// The timer and each order are torn down first; then each data set's updater is destroyed and
	// the set is logged to the database under its own name, before the superclass finishes.
	red_flash.onDestroy();
	for (Agent item : production_orders) {
		item.onDestroy();
	}

	safetystock_data.destroyUpdater_xjal();
	inventory.destroyUpdater_xjal();
	weekly_demand.destroyUpdater_xjal();
	weekly_produced.destroyUpdater_xjal();
	opt_inventory.destroyUpdater_xjal();
	opt_production.destroyUpdater_xjal();
	weekly_stockout.destroyUpdater_xjal();
	weekly_sl_amount.destroyUpdater_xjal();

	logToDB(safetystock_data, "safetystock_data");
	logToDB(inventory, "inventory");
	logToDB(weekly_demand, "weekly_demand");
	logToDB(weekly_produced, "weekly_produced");
	logToDB(opt_inventory, "opt_inventory");
	logToDB(opt_production, "opt_production");
	logToDB(weekly_stockout, "weekly_stockout");
	logToDB(weekly_sl_amount, "weekly_sl_amount");

	super.onDestroy();
}

@Override
@AnyLogicInternalCodegenAPI
public void doFinish() {
	super.doFinish();
	// Passes the finish step on to every embedded order after the superclass.
	for (Agent item : production_orders) {
		item.doFinish();
	}
}

}
