/*
 * Describes the db_skus table to Querydsl SQL through typed column paths and a primary key over
 * al_id. The constructors differ only in how alias, schema and table are supplied. Every one ends
 * in addMetadata, which attaches name, position, JDBC type and size to each of the eight columns.
 * The paths exist before addMetadata runs because field initializers precede the constructor body.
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
 * Qdb_skus is a Querydsl query type for the db_skus table
 */
public class Qdb_skus extends RelationalPathBase<Qdb_skus> {

    private static final long serialVersionUID = 861910862;

    public static final Qdb_skus INSTANCE = new Qdb_skus("db_skus");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath category = createString("category");

    /**
     * costs is a String path over a VARCHAR column, so numeric comparisons or sums on it need a
     * cast in the query or parsing in Java.
     */
    public final StringPath costs = createString("costs");

    public final StringPath default_plant = createString("default_plant");

    public final StringPath description = createString("description");

    public final StringPath formula = createString("formula");

    /**
     * init_inv is the only Double column in this table; every other non-key column is text.
     */
    public final NumberPath<Double> init_inv = createNumber("init_inv", Double.class);

    public final StringPath sku = createString("sku");

    public final PrimaryKey<Qdb_skus> SYS_PK_10125 = createPrimaryKey(al_id);

    public Qdb_skus(String variable) {
        super(Qdb_skus.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_skus");
        addMetadata();
    }

    /**
     * Binds the same column paths to the given schema and table name; the defaults PUBLIC and
     * db_skus are not used.
     */
    public Qdb_skus(String variable, String schema, String table) {
        super(Qdb_skus.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_skus(String variable, String schema) {
        super(Qdb_skus.class, PathMetadataFactory.forVariable(variable), schema, "db_skus");
        addMetadata();
    }

    public Qdb_skus(Path<? extends Qdb_skus> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_skus");
        addMetadata();
    }

    public Qdb_skus(PathMetadata metadata) {
        super(Qdb_skus.class, metadata, "PUBLIC", "db_skus");
        addMetadata();
    }

    // Registers the column metadata of each path
    public void addMetadata() {
        // Positions are al_id 1, sku 2, description 3, formula 4, category 5, default_plant 6,
        // costs 7 and init_inv 8; the alphabetical order of these calls does not set them.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(category, ColumnMetadata.named("category").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(costs, ColumnMetadata.named("costs").withIndex(7).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(default_plant,
                ColumnMetadata.named("default_plant").withIndex(6).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(description, ColumnMetadata.named("description").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(formula, ColumnMetadata.named("formula").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(init_inv, ColumnMetadata.named("init_inv").withIndex(8).ofType(Types.DOUBLE).withSize(64));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
    }

}
