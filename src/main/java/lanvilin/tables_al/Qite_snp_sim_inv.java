/*
 * Describes the table ite_snp_sim_inv to Querydsl SQL, so queries can use its nine columns as
 * typed paths instead of raw column names. Each constructor passes a Java type, an alias and a
 * schema and table name to RelationalPathBase, then calls addMetadata to register each column's
 * name, position and JDBC type. Java runs the field initializers right after super returns and
 * before the rest of the constructor body. So every column path already exists when addMetadata
 * reads it.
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

public class Qite_snp_sim_inv extends RelationalPathBase<Qite_snp_sim_inv> {

    /**
     * Keeping this number fixed keeps serialized forms of this path compatible across rebuilds of
     * the class.
     */
    private static final long serialVersionUID = 1649483217;

    /**
     * A shared ready-made path whose alias equals the table name, bound to schema PUBLIC through
     * the one-argument constructor.
     */
    public static final Qite_snp_sim_inv INSTANCE = new Qite_snp_sim_inv("ite_snp_sim_inv");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath entity = createString("entity");

    public final StringPath month_date = createString("month_date");

    public final StringPath run = createString("run");

    public final StringPath sku = createString("sku");

    public final NumberPath<Double> sl_amount = createNumber("sl_amount", Double.class);

    public final NumberPath<Double> ss_amount = createNumber("ss_amount", Double.class);

    public final StringPath version = createString("version");

    public final StringPath week = createString("week");

    /**
     * The key is al_id alone, which is also the only column marked not null below.
     */
    public final com.querydsl.sql.PrimaryKey<Qite_snp_sim_inv> SYS_PK_10157 = createPrimaryKey(al_id);

    public Qite_snp_sim_inv(String variable) {
        super(Qite_snp_sim_inv.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "ite_snp_sim_inv");
        addMetadata();
    }

    public Qite_snp_sim_inv(String variable, String schema, String table) {
        super(Qite_snp_sim_inv.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qite_snp_sim_inv(String variable, String schema) {
        super(Qite_snp_sim_inv.class, PathMetadataFactory.forVariable(variable), schema, "ite_snp_sim_inv");
        addMetadata();
    }

    /**
     * Takes the type and metadata of an existing path but always binds to schema PUBLIC and table
     * ite_snp_sim_inv, whatever table the source path named.
     */
    public Qite_snp_sim_inv(Path<? extends Qite_snp_sim_inv> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "ite_snp_sim_inv");
        addMetadata();
    }

    public Qite_snp_sim_inv(PathMetadata metadata) {
        super(Qite_snp_sim_inv.class, metadata, "PUBLIC", "ite_snp_sim_inv");
        addMetadata();
    }

    /**
     * The index values give each column's place in the table, not the alphabetical field order:
     * sku is 2, week 3, ss_amount 5 before sl_amount 6, and entity last at 9.
     */
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(entity, ColumnMetadata.named("entity").withIndex(9).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(month_date, ColumnMetadata.named("month_date").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(run, ColumnMetadata.named("run").withIndex(8).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(sl_amount, ColumnMetadata.named("sl_amount").withIndex(6).ofType(Types.DOUBLE).withSize(64));
        addMetadata(ss_amount, ColumnMetadata.named("ss_amount").withIndex(5).ofType(Types.DOUBLE).withSize(64));
        addMetadata(version, ColumnMetadata.named("version").withIndex(7).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(week, ColumnMetadata.named("week").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
    }

}
