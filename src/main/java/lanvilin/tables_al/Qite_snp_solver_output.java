/*
 * Gives Querydsl SQL a typed description of the table ite_snp_solver_output, the widest of these
 * tables at thirteen columns. Its five Double columns are inventory, safety_stock, production,
 * ss_amount and sl_amount. Its string columns include sku, plant and week. Each constructor first
 * passes the class, an alias and a schema and table name to RelationalPathBase. It then calls
 * addMetadata, which attaches a name, a position and a JDBC type to each field-held column path.
 * The fields are set by their initializers before addMetadata runs, because Java runs initializers
 * immediately after the super call.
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

public class Qite_snp_solver_output extends RelationalPathBase<Qite_snp_solver_output> {

    private static final long serialVersionUID = -1007627787;

    /**
     * Default shared alias, named after the table and bound to schema PUBLIC, for queries that use
     * this table only once.
     */
    public static final Qite_snp_solver_output INSTANCE = new Qite_snp_solver_output("ite_snp_solver_output");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath entity = createString("entity");

    /**
     * Double paths compare and aggregate as Java Double values, and an SQL NULL comes back as a
     * null Double rather than zero.
     */
    public final NumberPath<Double> inventory = createNumber("inventory", Double.class);

    public final StringPath month_date = createString("month_date");

    public final StringPath plant = createString("plant");

    public final NumberPath<Double> production = createNumber("production", Double.class);

    public final StringPath run = createString("run");

    public final NumberPath<Double> safety_stock = createNumber("safety_stock", Double.class);

    public final StringPath sku = createString("sku");

    public final NumberPath<Double> sl_amount = createNumber("sl_amount", Double.class);

    public final NumberPath<Double> ss_amount = createNumber("ss_amount", Double.class);

    public final StringPath version = createString("version");

    public final StringPath week = createString("week");

    /**
     * al_id is the sole key column and the only one declared not null.
     */
    public final com.querydsl.sql.PrimaryKey<Qite_snp_solver_output> SYS_PK_10165 = createPrimaryKey(al_id);

    public Qite_snp_solver_output(String variable) {
        super(Qite_snp_solver_output.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "ite_snp_solver_output");
        addMetadata();
    }

    /**
     * The only constructor that can change both schema and table name. The others either fix the
     * table name to ite_snp_solver_output or fix both to PUBLIC.
     */
    public Qite_snp_solver_output(String variable, String schema, String table) {
        super(Qite_snp_solver_output.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qite_snp_solver_output(String variable, String schema) {
        super(Qite_snp_solver_output.class, PathMetadataFactory.forVariable(variable), schema, "ite_snp_solver_output");
        addMetadata();
    }

    /**
     * Copies type and metadata from another path of this class, but the binding is always to
     * schema PUBLIC and table ite_snp_solver_output.
     */
    public Qite_snp_solver_output(Path<? extends Qite_snp_solver_output> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "ite_snp_solver_output");
        addMetadata();
    }

    public Qite_snp_solver_output(PathMetadata metadata) {
        super(Qite_snp_solver_output.class, metadata, "PUBLIC", "ite_snp_solver_output");
        addMetadata();
    }

    /**
     * Indexes reflect the table's column order, which differs from the field order: sku is 2, week
     * 3, month_date 4, inventory 5, safety_stock 6, plant 7, production 8, ss_amount 9, sl_amount
     * 10, version 11, run 12 and entity 13. The Double columns are sized 64 and the strings
     * 16777216.
     */
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(entity, ColumnMetadata.named("entity").withIndex(13).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(inventory, ColumnMetadata.named("inventory").withIndex(5).ofType(Types.DOUBLE).withSize(64));
        addMetadata(month_date, ColumnMetadata.named("month_date").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(plant, ColumnMetadata.named("plant").withIndex(7).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(production, ColumnMetadata.named("production").withIndex(8).ofType(Types.DOUBLE).withSize(64));
        addMetadata(run, ColumnMetadata.named("run").withIndex(12).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(safety_stock, ColumnMetadata.named("safety_stock").withIndex(6).ofType(Types.DOUBLE).withSize(64));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(sl_amount, ColumnMetadata.named("sl_amount").withIndex(10).ofType(Types.DOUBLE).withSize(64));
        addMetadata(ss_amount, ColumnMetadata.named("ss_amount").withIndex(9).ofType(Types.DOUBLE).withSize(64));
        addMetadata(version, ColumnMetadata.named("version").withIndex(11).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(week, ColumnMetadata.named("week").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
    }

}
