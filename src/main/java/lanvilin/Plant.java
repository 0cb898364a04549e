package lanvilin;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.processmodeling.Enter;
import com.querydsl.core.Tuple;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * A plant, owned by Main: its extruders and packlines, built from db_extruders and db_packlines,
 * and the production orders of the SKUs assigned to it.
 */
public class Plant extends Agent {
	public String name;

	public AgentArrayList<Extruder> extruders = new AgentArrayList<Extruder>(this);
	public AgentArrayList<Packline> packlines = new AgentArrayList<Packline>(this);

	/**
	 * Each SKU with orders assigned to this plant, mapped to those orders. The extruders and
	 * packlines read its keys when they fill their rates.
	 */
	public LinkedHashMap<SKU, List<Production_Order>> plant_production_Orders = new LinkedHashMap<SKU, List<Production_Order>>();
	/**
	 * Orders extruded and not yet handed to a packline.
	 */
	public LinkedList<Production_Order> ready_to_pack = new LinkedList<Production_Order>();
	public LinkedList<Production_Order> finished_orders = new LinkedList<Production_Order>();
	public double plant_extruded;

	/**
	 * Where the extruders hand on the orders they have extruded.
	 */
	public Enter<Production_Order> packDemand;

	public ViewArea plant_view = new ViewArea(this, null, 0.0, 0.0, 1100.0, 600.0);

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE) public transient Main main;

	public Plant(Engine engine, Agent owner, AgentList<? extends Plant> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		packDemand = new Enter<Production_Order>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI @Override public void onEnter(Production_Order agent) {
				_packDemand_onEnter_xjal(agent);
			}
		};
		main = get_Main();
	}

	public Main get_Main() {
		Agent owner = getOwner();
		if (owner instanceof Main) return (Main) owner;
		return null;
	}

	/**
	 * One extruder per extruder of this plant in db_extruders and one packline per packline in
	 * db_packlines, in row order.
	 */
	@AnyLogicInternalCodegenAPI @Override public void doCreate() {
		super.doCreate();
		packDemand.createAsEmbedded();
		for (Tuple t : selectFrom(DBDescriptor.db_extruders).where(DBDescriptor.db_extruders.plant.eq(name)).list()) {
			String extruder_name = t.get(DBDescriptor.db_extruders.extruder);
			if (UtilitiesCollection.findFirst(extruders, e -> e.name.equals(extruder_name)) == null) {
				Extruder extruder = new Extruder(getEngine(), this, extruders);
				extruders._add(extruder);
				extruder.name = extruder_name;
				extruder.createAsEmbedded();
			}
		}
		for (Tuple t : selectFrom(DBDescriptor.db_packlines).where(DBDescriptor.db_packlines.plant.eq(name)).list()) {
			String packline_name = t.get(DBDescriptor.db_packlines.packline);
			if (UtilitiesCollection.findFirst(packlines, p -> p.name.equals(packline_name)) == null) {
				Packline packline = new Packline(getEngine(), this, packlines);
				packlines._add(packline);
				packline.name = packline_name;
				packline.createAsEmbedded();
			}
		}
	}

	/**
	 * The orders are gathered before the extruders and packlines start, since their rates cover
	 * only the SKUs made here.
	 */
	@AnyLogicInternalCodegenAPI @Override public void doStart() {
		super.doStart();
		packDemand.startAsEmbedded();
		for (SKU s : main.skus) {
			List<Production_Order> orders = new LinkedList<Production_Order>();
			for (Production_Order ord : s.production_orders) {
				if (ord.assigned_plant.equals(name)) orders.add(ord);
			}
			if (!orders.isEmpty()) plant_production_Orders.put(s, orders);
		}
		for (Agent extruder : extruders) {
			extruder.startAsEmbedded();
		}
		for (Agent packline : packlines) {
			packline.startAsEmbedded();
		}
	}

	/**
	 * Hands an extruded order to the least loaded packline with a rate for its SKU; with none, the
	 * order stays in ready_to_pack.
	 */
	private void _packDemand_onEnter_xjal(Production_Order agent) {
		Packline packline = least_loaded(packlines, k -> k.rates_dic, k -> k.queue.size() + k.delay.size(), agent.sKU);
		if (packline != null) {
			ready_to_pack.remove(agent);
			packline.enter.take(agent);
		}
	}

	/**
	 * Hands each order due in the week to the least loaded extruder with a rate for its SKU; an
	 * order that no extruder here has a rate for is not released and stays unproduced.
	 */
	void release_orders(String week) {
		for (List<Production_Order> orders : plant_production_Orders.values()) {
			for (Production_Order ord : orders) {
				if (ord.due_date.equals(week)) {
					Extruder extruder = least_loaded(extruders, e -> e.rates_dic, e -> e.queue.size() + e.delay.size(), ord.sKU);
					if (extruder != null) extruder.enter.take(ord);
				}
			}
		}
	}

	/**
	 * Of the lines with a rate for the order's SKU, the one with the fewest orders waiting or in
	 * its delay, the first on ties; null if none has a rate.
	 */
	private <L extends Agent> L least_loaded(AgentList<L> lines, Function<L, Map<SKU, Double>> rates, ToIntFunction<L> load, SKU sku) {
		L best = null;
		for (L line : lines) {
			if (rates.apply(line).containsKey(sku) && (best == null || load.applyAsInt(line) < load.applyAsInt(best))) best = line;
		}
		return best;
	}

	/**
	 * Marks an order packed: all of it produced, in the current week.
	 */
	void finish_packing(Production_Order order) {
		order.amount_produced = order.amount_to_produce;
		order.week_packed = main.getWeekName(main.current_week);
		finished_orders.add(order);
	}
}
