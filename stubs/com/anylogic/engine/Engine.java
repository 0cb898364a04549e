// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

import com.anylogic.engine.presentation.ViewArea;
import com.querydsl.sql.Configuration;
import com.querydsl.sql.HSQLDBTemplates;
import com.querydsl.sql.SQLQueryFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.PriorityQueue;

/**
 * Runs a model: an event calendar in model time, the model's settings, and its internal database,
 * an in-memory HSQLDB made from the model's database.sql. Equations are not solved here, so the
 * solver and tolerance settings are taken and not used.
 */
public class Engine {
	public static final int SOLVER_ODE_EULER = 0;
	public static final int SOLVER_NAE_MODIFIED_NEWTON = 0;
	public static final int SOLVER_DAE_RK45_NEWTON = 0;
	public static final int EVENT_SELECTION_LIFO = 1;

	private static int databases;

	private final PriorityQueue<Event> events = new PriorityQueue<>();
	private long scheduled;
	private boolean lifo;
	private boolean finished;
	private double startTime;
	private double time;
	private double stopTime = Double.POSITIVE_INFINITY;
	private TimeUnits timeUnit = TimeUnits.SECOND;
	private Date startDate = new Date(0);
	private final Connection database;
	private final SQLQueryFactory queryFactory;
	private ViewArea shownView;

	public Engine() throws SQLException, IOException {
		database = DriverManager.getConnection("jdbc:hsqldb:mem:model" + ++databases, "SA", "");
		try (InputStream script = Engine.class.getResourceAsStream("/database.sql"); Statement statement = database.createStatement()) {
			for (String sql : new String(script.readAllBytes(), StandardCharsets.UTF_8).split(";\\s*\\n")) {
				if (!sql.isBlank()) {
					statement.execute(sql);
				}
			}
		}
		queryFactory = new SQLQueryFactory(new Configuration(HSQLDBTemplates.builder().quote().build()), () -> database);
	}

	public void setATOL(double value) {
	}

	public void setRTOL(double value) {
	}

	public void setTTOL(double value) {
	}

	public void setHTOL(double value) {
	}

	public void setSolverODE(int solver) {
	}

	public void setSolverNAE(int solver) {
	}

	public void setSolverDAE(int solver) {
	}

	public void setVMethods(int methods) {
	}

	/** Events due at the same time are taken first-in-first-out unless LIFO is set. */
	public void setSimultaneousEventsSelectionMode(int mode) {
		lifo = mode == EVENT_SELECTION_LIFO;
	}

	public void setStartTime(double startTime) {
		this.startTime = startTime;
		time = startTime;
	}

	public void setTimeUnit(TimeUnits timeUnit) {
		this.timeUnit = timeUnit;
	}

	public TimeUnits getTimeUnit() {
		return timeUnit;
	}

	/** The calendar date of the start time. */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setStopTime(double stopTime) {
		this.stopTime = stopTime;
	}

	public double time() {
		return time;
	}

	/** The calendar date of a model time. */
	public Date toDate(double modelTime) {
		return new Date(startDate.getTime() + Math.round(timeUnit.convertTo(modelTime - startTime, TimeUnits.SECOND) * 1000));
	}

	public Connection getDatabaseConnection() {
		return database;
	}

	public SQLQueryFactory getQueryFactory() {
		return queryFactory;
	}

	/** Creates and starts the root agent; the run itself is run(). */
	public void start(Agent root) {
		root.create();
		root.start();
	}

	/** Takes the events in time order until the model finishes or the next one is past the stop time. */
	public void run() {
		while (!finished && !events.isEmpty() && events.peek().time <= stopTime) {
			Event event = events.poll();
			time = event.time;
			event.action.run();
		}
	}

	public void finish() {
		finished = true;
	}

	public Event schedule(double time, Runnable action) {
		Event event = new Event(time, action);
		events.add(event);
		return event;
	}

	/** The view the experiment shows: the last one navigated to. */
	public ViewArea getShownView() {
		return shownView;
	}

	public void setShownView(ViewArea view) {
		shownView = view;
	}

	public class Event implements Comparable<Event> {
		private final double time;
		private final long order = lifo ? -++scheduled : ++scheduled;
		private final Runnable action;

		Event(double time, Runnable action) {
			this.time = time;
			this.action = action;
		}

		public void cancel() {
			events.remove(this);
		}

		@Override
		public int compareTo(Event other) {
			return time != other.time ? Double.compare(time, other.time) : Long.compare(order, other.order);
		}
	}
}
