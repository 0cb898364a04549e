/*
 * Holds one production order as an AnyLogic agent: five parameters (order code, amount to produce,
 * amount produced, due date, assigned plant) plus plain variables recording the extrusion and
 * packing steps. Parameters change either through typed setters, which skip an unchanged value and
 * then run the change hooks, or by name through setParameter and getParameter. Building the base
 * structure creates the shapes and resolves the owning SKU and Main. doCreate then resets the
 * plain variables, fills and initializes the drawing level, and wraps it in the presentation group
 * and icon.
 */
package lanvilin;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Production_Order extends Agent {

	public String code;
	@AnyLogicInternalCodegenAPI	public String _code_DefaultValue_xjal() { 
		 return "SKU order";
	}
	public void set_code(String value) {
		// Strings are compared by reference here, so an equal text held in a different String
		// instance still counts as a change and runs the hooks.
		if(value == code) {
			return;
		}
		String oldValue = code;
		code = value;
		// The hook receives the previous value; onChange() then notifies the agent once the new
		// value is already in place.
		onChange_code_xjal(oldValue);
		onChange();
	}
	/**
	 * Runs the hook again with the current value as its argument, without changing the field or
	 * calling onChange().
	 */
	protected void onChange_code() {
		onChange_code_xjal(code);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_code_xjal(String oldValue) {}
	public double amount_to_produce;
	@AnyLogicInternalCodegenAPI	public double _amount_to_produce_DefaultValue_xjal() { 
		 return 0.0;
	}
	public void set_amount_to_produce(double value) {
		// Exact double equality: setting NaN always runs the hooks, because NaN never equals
		// itself.
		if(value == amount_to_produce) {
			return;
		}
		double oldValue = amount_to_produce;
		amount_to_produce = value;
		onChange_amount_to_produce_xjal(oldValue);
		onChange();
	}
	protected void onChange_amount_to_produce() {
		onChange_amount_to_produce_xjal(amount_to_produce);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_amount_to_produce_xjal(double oldValue) {}
	public double amount_produced;
	@AnyLogicInternalCodegenAPI	public double _amount_produced_DefaultValue_xjal() { 
		 return 0.0;
	}
	public void set_amount_produced(double value) {
		if(value == amount_produced) {
			return;
		}
		double oldValue = amount_produced;
		amount_produced = value;
		onChange_amount_produced_xjal(oldValue);
		onChange();
	}
	protected void onChange_amount_produced() {
		onChange_amount_produced_xjal(amount_produced);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_amount_produced_xjal(double oldValue) {}
	public String due_date;
	@AnyLogicInternalCodegenAPI	public String _due_date_DefaultValue_xjal() { 
		 return "due week";
	}
	public void set_due_date(String value) {
		if(value == due_date) {
			return;
		}
		String oldValue = due_date;
		due_date = value;
		onChange_due_date_xjal(oldValue);
		onChange();
	}
	protected void onChange_due_date() {
		onChange_due_date_xjal(due_date);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_due_date_xjal(String oldValue) {}
	public String assigned_plant;
	@AnyLogicInternalCodegenAPI	public String _assigned_plant_DefaultValue_xjal() { 
		 return "Plant name";
	}
	public void set_assigned_plant(String value) {
		if(value == assigned_plant) {
			return;
		}
		String oldValue = assigned_plant;
		assigned_plant = value;
		onChange_assigned_plant_xjal(oldValue);
		onChange();
	}
	protected void onChange_assigned_plant() {
		onChange_assigned_plant_xjal(assigned_plant);
	}
	@AnyLogicInternalCodegenAPI protected void onChange_assigned_plant_xjal(String oldValue) {}
	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		code = _code_DefaultValue_xjal();
		amount_to_produce = _amount_to_produce_DefaultValue_xjal();
		amount_produced = _amount_produced_DefaultValue_xjal();
		due_date = _due_date_DefaultValue_xjal();
		assigned_plant = _assigned_plant_DefaultValue_xjal();
	}
	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange) {
	  	 switch (name) {
			case "code": {
				if(callOnChange){
					set_code((String) value );
				} else {
					code= (String) value;
				}
				return true;
			}
			case "amount_to_produce": {
				if(callOnChange){
					set_amount_to_produce(((Number) value).doubleValue() );
				} else {
					amount_to_produce= ((Number) value).doubleValue();
				}
				return true;
			}
			case "amount_produced": {
				if(callOnChange){
					set_amount_produced(((Number) value).doubleValue() );
				} else {
					amount_produced= ((Number) value).doubleValue();
				}
				return true;
			}
			case "due_date": {
				if(callOnChange){
					set_due_date((String) value );
				} else {
					due_date= (String) value;
				}
				return true;
			}
			case "assigned_plant": {
				if(callOnChange){
					set_assigned_plant((String) value );
				} else {
					assigned_plant= (String) value;
				}
				return true;
			}
		}
		return super.setParameter(name, value, callOnChange);
	}
	@SuppressWarnings({ "unchecked" })
	@Override
	public <T> T getParameter(String name)  { 
		switch (name) {
			case "code": {
				return (T) code;
			}
			case "amount_to_produce": {
				return (T) (Object) (amount_to_produce);
			}
			case "amount_produced": {
				return (T) (Object) (amount_produced);
			}
			case "due_date": {
				return (T) due_date;
			}
			case "assigned_plant": {
				return (T) assigned_plant;
			}
		}
		return super.getParameter(name);
	}
	
	/**
	 * Static cache, so it is built once and shared by every instance of this class.
	 */
	@AnyLogicInternalCodegenAPI	private static String[] _parameterNames_xjal = null;
	@Override
	public String[] getParameterNames() {
		// Built on first use: the superclass names come first, then the five names of this class
		// in declaration order.
		String[] ret = _parameterNames_xjal;
		if (ret == null) {
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			
			list.add("code");
			list.add("amount_to_produce");
			list.add("amount_produced");
			list.add("due_date");
			list.add("assigned_plant");
			
			ret = list.toArray(new String[list.size()]);
			_parameterNames_xjal = ret;
		}
		return ret;				
	}
	
	/**
	 * Created once, when the class is loaded, and returned by getElementDesciptors for every
	 * instance.
	 */
	@AnyLogicInternalCodegenAPI	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Production_Order.class);
	@AnyLogicInternalCodegenAPI	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}
	
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0);
	@AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;
	
	public Scale getScale() {
		return scale;
	}
	
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1100.0, 600.0);
	
	@AnyLogicInternalCodegenAPI
	@Override
	public int getViewAreas(Map<String, ViewArea> output) {
		if (output != null) {
			output.put("_origin_VA",_origin_VA);
		}
		// The result counts this class's one view area plus those of the superclass. With a null
		// map the areas are only counted.
		return 1 + super.getViewAreas(output);
	}
	
	@AnyLogicInternalCodegenAPI protected final static Font _parameters_text_Font = new Font("SansSerif", Font.PLAIN, 10);
	@AnyLogicInternalCodegenAPI protected final static Font _output_text_Font = _parameters_text_Font;
	/**
	 * The six shapes below use ids 1 to 6, so the next free id is 7.
	 */
	@AnyLogicInternalCodegenAPI protected final static int _SHAPE_NEXT_ID_xjal = 7;
	@AnyLogicInternalCodegenAPI protected final static int _rectangle = 1;
	@AnyLogicInternalCodegenAPI protected final static int _parameters_text = 2;
	@AnyLogicInternalCodegenAPI protected final static int _line = 3;
	@AnyLogicInternalCodegenAPI protected final static int _output_rect = 4;
	@AnyLogicInternalCodegenAPI protected final static int _output_text = 5;
	@AnyLogicInternalCodegenAPI protected final static int _line1 = 6;
	protected ShapeRectangle rectangle;
	protected ShapeText parameters_text;
	protected ShapeLine line;
	protected ShapeRectangle output_rect;
	protected ShapeText output_text;
	protected ShapeLine line1;
	protected Level level;
	@AnyLogicInternalCodegenAPI public boolean isPublicPresentationDefined() {
		return false;
	}
	@Override
	@AnyLogicInternalCodegenAPI public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}
	@AnyLogicInternalCodegenAPI private void _initialize_level_xjal() {
		// The shapes must already exist, as set up in _createPersistentElementsBP0_xjal, since the
		// level stores the references it is given.
		level.addAll(new LevelElement[]{rectangle, parameters_text, line, output_rect, output_text, line1});
	}
	private Level[] _getLevels_xjal;
	public Level[] getLevels() {
		return _getLevels_xjal;
	}
	@AnyLogicInternalCodegenAPI private void _createPersistentElementsBP0_xjal() {
		// The two boxes sit left of the origin. Parameters run from x -260 to -50 (width 210);
		// outputs run from -610 to -350 (width 260). Each has a heading at y 20 and a divider at y
		// 40, 30 below its top edge at y 10.
		rectangle = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -260.0, 10.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 210.0, 280.0, 10.0, 1.0, LINE_STYLE_SOLID);
		parameters_text = new ShapeText(SHAPE_DRAW_2D, false, -190.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "basic parameters", _parameters_text_Font, ALIGNMENT_LEFT);
		line = new ShapeLine(SHAPE_DRAW_2D3D, false, -260.0, 40.0, 0.0, UtilitiesColor.black, 210.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
		output_rect = new ShapeRectangle(SHAPE_DRAW_2D3D, false, -610.0, 10.0, 0.0, 0.0, UtilitiesColor.black, UtilitiesColor.white, 260.0, 280.0, 10.0, 1.0, LINE_STYLE_SOLID);
		output_text = new ShapeText(SHAPE_DRAW_2D, false, -520.0, 20.0, 0.0, 0.0, UtilitiesColor.black, "output parameters", _output_text_Font, ALIGNMENT_LEFT);
		line1 = new ShapeLine(SHAPE_DRAW_2D3D, false, -610.0, 40.0, 0.0, UtilitiesColor.black, 260.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID);
	}
	
	@AnyLogicInternalCodegenAPI private void _createPersistentElementsAP0_xjal() {
	}
	@AnyLogicInternalCodegenAPI private void _createPersistentElementsBS0_xjal() {
	}
	/**
	 * The level is created before the shapes; they are added to it later, in doCreate.
	 */
	private void instantiatePersistentElements_xjal() {
		level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
		_getLevels_xjal = new Level[]{level};
		_createPersistentElementsBP0_xjal();
	}
	@AnyLogicInternalCodegenAPI public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	@AnyLogicInternalCodegenAPI public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient SKU sKU;
	/**
	 * This constructor builds the shapes and owner references at once; the other two constructors
	 * build neither, and leave that to instantiateBaseStructure_xjal.
	 */
	public Production_Order(Engine engine, Agent owner, AgentList<? extends Production_Order> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		instantiateBaseStructureThis_xjal();
	}
	/**
	 * The cached main and sKU depend on the owner, so they are resolved again whenever it changes.
	 */
	@AnyLogicInternalCodegenAPI public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	@AnyLogicInternalCodegenAPI private void instantiateBaseStructureThis_xjal() {
		instantiatePersistentElements_xjal();
		setupReferences_xjal();
	}
	@AnyLogicInternalCodegenAPI private void setupReferences_xjal() {
		// main is found through the SKU owner, so both are null when the owner is not a SKU.
		main = get_Main();
		sKU = get_SKU();
	}
	
	public Production_Order() { }
	
	public Production_Order(String code, double amount_to_produce, double amount_produced, String due_date, String assigned_plant) {
		// Fields are assigned directly after marking the parameters as set, so no change hooks
		// run.
		markParametersAreSet();
		
		this.code = code;
		this.amount_to_produce = amount_to_produce;
		this.amount_produced = amount_produced;
		this.due_date = due_date;
		this.assigned_plant = assigned_plant;
		
	}
	
	@Override
	@AnyLogicInternalCodegenAPI public void doCreate() {
		super.doCreate();
		setupPlainVariables_Production_Order_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[]{level});
		// Icon descriptors are looked up by the string key of this class's icon element.
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("lanvilin.Production_Order.icon", "modelElementDescriptors"), new Object[0]);
		icon.setIconOffsets(0.0, 0.0);
		setupInitialConditions_xjal(Production_Order.class);
		_createPersistentElementsBS0_xjal();
		
	}
	@Override
	@AnyLogicInternalCodegenAPI public void doStart() {
		super.doStart();
	}
	
	@AnyLogicInternalCodegenAPI public void setupPlainVariables_xjal() {
		setupPlainVariables_Production_Order_xjal();
	}
	@AnyLogicInternalCodegenAPI private void setupPlainVariables_Production_Order_xjal() {
		// Text markers stand for "not yet done" until the process fills in real values. The Date
		// fields are not touched here, so they stay null unless assigned elsewhere.
		week_packed = "not extruded";
		extruder = "not extruded";
		packline = "not packed";
		extruder_obj = null;
		packline_obj = null;
	}
	public String week_packed;
	public Date start_time_ext;
	public Date end_time_ext;
	public Date start_time_pck;
	public Date end_time_pck;
	public String extruder;
	public Extruder extruder_obj;
	public String packline;
	public Packline packline_obj;
	
	public SKU get_SKU() {
		Agent ownerAccessor;
			// Returns the owner only when it is a SKU, otherwise null.
			ownerAccessor = getOwner();
			if (ownerAccessor instanceof SKU) {
				return (SKU) ownerAccessor;
		}
		return null; 
	}
	
	public Main get_Main() {
		// Main is reached only through the SKU owner; a missing SKU or a SKU without Main gives
		// null.
		SKU ownerAccessor;
			ownerAccessor = get_SKU();
			if (ownerAccessor != null) {
				Main owner;
				owner = ownerAccessor.get_Main();
				if (owner != null) {
					return owner;
				}
		}
		return null; 
	}
	
	@AnyLogicInternalCodegenAPI public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(
			false,
			UtilitiesColor.black, 
			1.0,
			LINE_STYLE_SOLID,
			ARROW_NONE,
			0);
	/**
	 * Link collection of this agent, drawn with the shared settings above.
	 */
	public LinkToAgentCollection<Agent, Agent> connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}
	@AnyLogicInternalCodegenAPI public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents, animator);
		// The links are drawn only in the pass beneath the agents, not in the pass over them.
		if(underAgents) {
			animator.drawLink(this, connections, true, true);
		}
	}
	@AnyLogicInternalCodegenAPI private final static long serialVersionUID=-6764404645697195307L;
	/**
	 * Same population as the superclass, typed to this class for callers.
	 */
	public AgentList<? extends Production_Order> getPopulation() {
		return super.getPopulation();
	}
	public List<? extends Production_Order> agentsInRange(double range) {
		return super.agentsInRange(range);
	}

}
