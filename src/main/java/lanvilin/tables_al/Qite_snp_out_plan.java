/*
 * Describes the ite_snp_out_plan table to Querydsl SQL, with one typed path per column and a
 * primary key over al_id. Each constructor passes alias, schema and table to RelationalPathBase
 * and then calls addMetadata, which gives every path its column name, position, JDBC type and
 * size. Field initializers create the paths before any constructor body runs, so addMetadata never
 * sees an unset field. Only amount and backorder are numeric value columns; dates, days, times and
 * weeks are all held as text.
 */
package lanvilin.tables_al;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.PrimaryKey;
import com.querydsl.sql.RelationalPathBase;

import java.sql.Types;

/**
 * Qite_snp_out_plan is a Querydsl query type for the ite_snp_out_plan table
 */
public class Qite_snp_out_plan extends RelationalPathBase<Qite_snp_out_plan> {

    private static final long serialVersionUID = -821182158;

    /**
     * Shared instance with alias ite_snp_out_plan in schema PUBLIC; a query that needs this table
     * twice must build another instance under a different variable name.
     */
    public static final Qite_snp_out_plan INSTANCE = new Qite_snp_out_plan("ite_snp_out_plan");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final NumberPath<Double> amount = createNumber("amount", Double.class);

    public final NumberPath<Double> backorder = createNumber("backorder", Double.class);

    public final StringPath category = createString("category");

    /**
     * due_date_week and week_produced are text, so ordering on them follows string comparison
     * rather than numeric comparison; for example, "10" sorts before "9".
     */
    public final StringPath due_date_week = createString("due_date_week");

    /**
     * Start and end each span three text columns, date, day and time, at positions 5 to 7 and 8 to
     * 10.
     */
    public final StringPath end_date = createString("end_date");

    public final StringPath end_day = createString("end_day");

    public final StringPath end_time = createString("end_time");

    public final StringPath entity = createString("entity");

    public final StringPath plant = createString("plant");

    public final StringPath run = createString("run");

    public final StringPath sku = createString("sku");

    public final StringPath start_date = createString("start_date");

    public final StringPath start_day = createString("start_day");

    public final StringPath start_time = createString("start_time");

    public final StringPath version = createString("version");

    public final StringPath week_produced = createString("week_produced");

    public final StringPath workcenter = createString("workcenter");

    /**
     * The key covers only al_id; sku with version and run is not declared unique by this type.
     */
    public final PrimaryKey<Qite_snp_out_plan> SYS_PK_10149 = createPrimaryKey(al_id);

    public Qite_snp_out_plan(String variable) {
        super(Qite_snp_out_plan.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "ite_snp_out_plan");
        addMetadata();
    }

    public Qite_snp_out_plan(String variable, String schema, String table) {
        super(Qite_snp_out_plan.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qite_snp_out_plan(String variable, String schema) {
        super(Qite_snp_out_plan.class, PathMetadataFactory.forVariable(variable), schema, "ite_snp_out_plan");
        addMetadata();
    }

    /**
     * Takes the type and metadata from the given path, yet schema and table are always PUBLIC and
     * ite_snp_out_plan.
     */
    public Qite_snp_out_plan(Path<? extends Qite_snp_out_plan> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "ite_snp_out_plan");
        addMetadata();
    }

    public Qite_snp_out_plan(PathMetadata metadata) {
        super(Qite_snp_out_plan.class, metadata, "PUBLIC", "ite_snp_out_plan");
        addMetadata();
    }

    // Registers the column metadata of each path
    public void addMetadata() {
        // Positions run sku 2, due_date_week 3, week_produced 4, start columns 5 to 7, end columns
        // 8 to 10, plant 11, workcenter 12, amount 13, backorder 14, version 15, run 16, category
        // 17 and entity 18; the alphabetical order of these calls does not set them.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        // amount and backorder are the only DOUBLE columns, each with size 64.
        addMetadata(amount, ColumnMetadata.named("amount").withIndex(13).ofType(Types.DOUBLE).withSize(64));
        addMetadata(backorder, ColumnMetadata.named("backorder").withIndex(14).ofType(Types.DOUBLE).withSize(64));
        addMetadata(category, ColumnMetadata.named("category").withIndex(17).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(due_date_week,
                ColumnMetadata.named("due_date_week").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(end_date, ColumnMetadata.named("end_date").withIndex(8).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(end_day, ColumnMetadata.named("end_day").withIndex(9).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(end_time, ColumnMetadata.named("end_time").withIndex(10).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(entity, ColumnMetadata.named("entity").withIndex(18).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(plant, ColumnMetadata.named("plant").withIndex(11).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(run, ColumnMetadata.named("run").withIndex(16).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(start_date, ColumnMetadata.named("start_date").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(start_day, ColumnMetadata.named("start_day").withIndex(6).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(start_time, ColumnMetadata.named("start_time").withIndex(7).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(version, ColumnMetadata.named("version").withIndex(15).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(week_produced,
                ColumnMetadata.named("week_produced").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(workcenter, ColumnMetadata.named("workcenter").withIndex(12).ofType(Types.VARCHAR).withSize(16777216));
    }

}
