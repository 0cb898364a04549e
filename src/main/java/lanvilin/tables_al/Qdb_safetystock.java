/*
 * Describes the db_safetystock table to Querydsl SQL, with one typed path per column and a primary
 * key over al_id. Each constructor hands alias, schema and table to RelationalPathBase and
 * finishes with addMetadata. As a result, any instance, however it was built, carries the same
 * four column descriptions.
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
 * Qdb_safetystock is a Querydsl query type for the db_safetystock table
 */
public class Qdb_safetystock extends RelationalPathBase<Qdb_safetystock> {

    private static final long serialVersionUID = -1785272276;

    /**
     * Shared instance with alias db_safetystock in schema PUBLIC, built during class
     * initialization.
     */
    public static final Qdb_safetystock INSTANCE = new Qdb_safetystock("db_safetystock");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final NumberPath<Double> safetystock = createNumber("safetystock", Double.class);

    public final StringPath sku = createString("sku");

    /**
     * week is an Integer path here, while Qdb_demand and Qite_snp_out_week map week as a String
     * path, so comparing week across these tables needs a conversion on one side.
     */
    public final NumberPath<Integer> week = createNumber("week", Integer.class);

    public final PrimaryKey<Qdb_safetystock> SYS_PK_10141 = createPrimaryKey(al_id);

    public Qdb_safetystock(String variable) {
        super(Qdb_safetystock.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_safetystock");
        addMetadata();
    }

    public Qdb_safetystock(String variable, String schema, String table) {
        super(Qdb_safetystock.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_safetystock(String variable, String schema) {
        super(Qdb_safetystock.class, PathMetadataFactory.forVariable(variable), schema, "db_safetystock");
        addMetadata();
    }

    public Qdb_safetystock(Path<? extends Qdb_safetystock> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_safetystock");
        addMetadata();
    }

    public Qdb_safetystock(PathMetadata metadata) {
        super(Qdb_safetystock.class, metadata, "PUBLIC", "db_safetystock");
        addMetadata();
    }

    // Registers the column metadata of each path
    public void addMetadata() {
        // Positions are al_id 1, sku 2, week 3 and safetystock 4; safetystock is a DOUBLE of size
        // 64 and week an INTEGER of size 32.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(safetystock, ColumnMetadata.named("safetystock").withIndex(4).ofType(Types.DOUBLE).withSize(64));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(week, ColumnMetadata.named("week").withIndex(3).ofType(Types.INTEGER).withSize(32));
    }

}
