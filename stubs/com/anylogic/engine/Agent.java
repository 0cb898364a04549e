// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

import com.anylogic.engine.analysis.DataSet;
import com.anylogic.engine.database.TableQuery;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ViewArea;
import com.querydsl.sql.RelationalPath;
import com.querydsl.sql.dml.SQLInsertClause;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of every agent and flowchart block. An agent is built with its owner and population,
 * then created (doCreate) and started (doStart, then onStartup). Agents here have no space, no
 * animation and no log database: those members take their calls and do nothing.
 */
public class Agent extends Utilities implements AgentConstants {
	private Engine engine;
	private Agent owner;
	private AgentList<? extends Agent> population;

	public Agent() {
	}

	public Agent(Engine engine, Agent owner, AgentList<? extends Agent> population) {
		this.engine = engine;
		this.owner = owner;
		this.population = population;
	}

	public Engine getEngine() {
		return engine;
	}

	public Agent getOwner() {
		return owner;
	}

	public AgentList getPopulation() {
		return population;
	}

	/** The position of this agent in its population, or -1 outside one. */
	public int getIndex() {
		return population == null ? -1 : population.indexOf(this);
	}

	public List agentsInRange(double distance) {
		throw new UnsupportedOperationException("agents have no space in this stand-in");
	}

	public double time() {
		return engine.time();
	}

	public Date date() {
		return engine.toDate(time());
	}

	public double toModelTime(double value, TimeUnits units) {
		return units.convertTo(value, engine.getTimeUnit());
	}

	public void finishSimulation() {
		engine.finish();
	}

	/** A query on a table of the model's database: where(...) narrows it, list() or uniqueResult(column) runs it. */
	public TableQuery selectFrom(RelationalPath<?> table) {
		return new TableQuery(engine.getQueryFactory().from(table), table);
	}

	public SQLInsertClause insertInto(RelationalPath<?> table) {
		return engine.getQueryFactory().insert(table);
	}

	public void create() {
		doCreate();
	}

	public void createAsEmbedded() {
		doCreate();
	}

	public void start() {
		doStart();
		onStartup();
	}

	public void startAsEmbedded() {
		start();
	}

	public void doCreate() {
	}

	public void doStart() {
	}

	public void onStartup() {
	}

	public void doFinish() {
	}

	public void onDestroy() {
	}

	public void setParametersToDefaultValues() {
	}

	/** Parameters are set only where the caller sets them, so there is nothing to record. */
	public void markParametersAreSet() {
	}

	public boolean setParameter(String name, Object value, boolean callOnChange) {
		return false;
	}

	public <T> T getParameter(String name) {
		throw new IllegalArgumentException("no parameter " + name + " in " + getClass().getSimpleName());
	}

	public String[] getParameterNames() {
		return new String[0];
	}

	public void onChange() {
	}

	public String getNameOf(EventTimeout event) {
		return null;
	}

	public EventTimeout.Mode getModeOf(EventTimeout event) {
		return null;
	}

	public double getFirstOccurrenceTime(EventTimeout event) {
		return time();
	}

	public double evaluateTimeoutOf(EventTimeout event) {
		return 0;
	}

	public void executeActionOf(EventTimeout event) {
	}

	public boolean isLoggingToDB(EventOriginator event) {
		return false;
	}

	public void logToDB(DataSet data, String name) {
	}

	public String getNameOf(Agent agent) {
		return null;
	}

	public String getNameOf(AgentList<?> population) {
		return null;
	}

	public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
		return null;
	}

	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> population) {
		return null;
	}

	public List<Object> getEmbeddedObjects() {
		return null;
	}

	public static Map<String, IElementDescriptor> createElementDescriptors(Class<?> agentClass) {
		return new HashMap<>();
	}

	public Object getElementProperty(String element, String property) {
		return null;
	}

	public int getViewAreas(Map<String, ViewArea> output) {
		return 0;
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return true;
	}

	/** A click on the shape with this id (and index, for a replicated shape); true if the click goes no further. */
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		return false;
	}

	public void executeShapeControlAction(int shape, int index) {
	}

	public void executeShapeControlAction(int shape, int index, String value) {
	}

	public String getShapeControlDefaultValueString(int shape, int index) {
		return null;
	}

	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	}

	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
	}

	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
	}

	@AnyLogicInternalCodegenAPI
	public void setupInitialConditions_xjal(Class<?> agentClass) {
	}

	public void setEnvironment(Agent environment) {
	}

	public void setupSpace(double width, double height, double zHeight) {
	}

	public void disableSteps() {
	}

	public void setNetworkUserDefined() {
	}

	public void setLayoutType(int layoutType) {
	}

	public void removeFromFlowchart() {
	}

	public void setDestroyed() {
	}
}
