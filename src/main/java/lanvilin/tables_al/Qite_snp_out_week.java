/*
 * Describes the ite_snp_out_week table to Querydsl SQL, exposing one typed path per column and a
 * primary key over al_id. Every constructor passes alias, schema and table to RelationalPathBase
 * and ends with addMetadata. That call registers name, position, JDBC type and size for each of
 * the thirteen columns. Because field initializers run before constructor bodies, the paths are
 * set when addMetadata uses them.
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
 * Qite_snp_out_week is a Querydsl query type for the ite_snp_out_week table
 */
public class Qite_snp_out_week extends RelationalPathBase<Qite_snp_out_week> {

    private static final long serialVersionUID = -820980227;

    /**
     * Shared instance with alias ite_snp_out_week in schema PUBLIC, created when the class
     * initializes.
     */
    public static final Qite_snp_out_week INSTANCE = new Qite_snp_out_week("ite_snp_out_week");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    /**
     * demand, inventory, produced, safety_stock, ss_amount and sl_amount are Double paths; all
     * other non-key columns, including week and month_date, are text.
     */
    public final NumberPath<Double> demand = createNumber("demand", Double.class);

    public final StringPath entity = createString("entity");

    public final NumberPath<Double> inventory = createNumber("inventory", Double.class);

    public final StringPath month_date = createString("month_date");

    public final NumberPath<Double> produced = createNumber("produced", Double.class);

    public final StringPath run = createString("run");

    public final NumberPath<Double> safety_stock = createNumber("safety_stock", Double.class);

    public final StringPath sku = createString("sku");

    public final NumberPath<Double> sl_amount = createNumber("sl_amount", Double.class);

    public final NumberPath<Double> ss_amount = createNumber("ss_amount", Double.class);

    public final StringPath version = createString("version");

    /**
     * week is a String path, matching Qdb_demand but not Qdb_safetystock, whose week is Integer;
     * comparing the two needs a conversion on one side.
     */
    public final StringPath week = createString("week");

    public final PrimaryKey<Qite_snp_out_week> SYS_PK_10145 = createPrimaryKey(al_id);

    public Qite_snp_out_week(String variable) {
        super(Qite_snp_out_week.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "ite_snp_out_week");
        addMetadata();
    }

    /**
     * Binds the column paths to the given schema and table, so the same definitions can query
     * another table whose columns have these names and types.
     */
    public Qite_snp_out_week(String variable, String schema, String table) {
        super(Qite_snp_out_week.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qite_snp_out_week(String variable, String schema) {
        super(Qite_snp_out_week.class, PathMetadataFactory.forVariable(variable), schema, "ite_snp_out_week");
        addMetadata();
    }

    /**
     * Copies the type and metadata from the given path; schema and table stay PUBLIC and
     * ite_snp_out_week.
     */
    public Qite_snp_out_week(Path<? extends Qite_snp_out_week> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "ite_snp_out_week");
        addMetadata();
    }

    public Qite_snp_out_week(PathMetadata metadata) {
        super(Qite_snp_out_week.class, metadata, "PUBLIC", "ite_snp_out_week");
        addMetadata();
    }

    // Registers the column metadata of each path
    public void addMetadata() {
        // Positions are sku 2, week 3, month_date 4, inventory 5, safety_stock 6, demand 7,
        // produced 8, ss_amount 9, sl_amount 10, version 11, run 12 and entity 13; the
        // alphabetical order of these calls does not decide them.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(demand, ColumnMetadata.named("demand").withIndex(7).ofType(Types.DOUBLE).withSize(64));
        addMetadata(entity, ColumnMetadata.named("entity").withIndex(13).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(inventory, ColumnMetadata.named("inventory").withIndex(5).ofType(Types.DOUBLE).withSize(64));
        addMetadata(month_date, ColumnMetadata.named("month_date").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(produced, ColumnMetadata.named("produced").withIndex(8).ofType(Types.DOUBLE).withSize(64));
        addMetadata(run, ColumnMetadata.named("run").withIndex(12).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(safety_stock, ColumnMetadata.named("safety_stock").withIndex(6).ofType(Types.DOUBLE).withSize(64));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(sl_amount, ColumnMetadata.named("sl_amount").withIndex(10).ofType(Types.DOUBLE).withSize(64));
        addMetadata(ss_amount, ColumnMetadata.named("ss_amount").withIndex(9).ofType(Types.DOUBLE).withSize(64));
        addMetadata(version, ColumnMetadata.named("version").withIndex(11).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(week, ColumnMetadata.named("week").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
    }

}
