/*
 * Describes the db_demand table to Querydsl SQL, so queries can name its columns through typed
 * path fields. Each constructor passes alias, schema and table to RelationalPathBase, then calls
 * addMetadata to attach name, position, JDBC type and size to every path. Field initializers run
 * before the constructor body, so the paths already exist when addMetadata registers them.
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
 * Qdb_demand is a Querydsl query type for the db_demand table
 */
public class Qdb_demand extends RelationalPathBase<Qdb_demand> {

    private static final long serialVersionUID = -1067580253;

    /**
     * Shared instance that uses db_demand as its alias in schema PUBLIC; a self join needs a
     * second instance built with another variable name.
     */
    public static final Qdb_demand INSTANCE = new Qdb_demand("db_demand");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final NumberPath<Double> amount = createNumber("amount", Double.class);

    public final StringPath plant = createString("plant");

    public final StringPath sku = createString("sku");

    public final StringPath week = createString("week");

    public final PrimaryKey<Qdb_demand> SYS_PK_10121 = createPrimaryKey(al_id);

    public Qdb_demand(String variable) {
        super(Qdb_demand.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_demand");
        addMetadata();
    }

    public Qdb_demand(String variable, String schema, String table) {
        super(Qdb_demand.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_demand(String variable, String schema) {
        super(Qdb_demand.class, PathMetadataFactory.forVariable(variable), schema, "db_demand");
        addMetadata();
    }

    /**
     * Takes the type and metadata from the given path, but schema and table are always PUBLIC and
     * db_demand.
     */
    public Qdb_demand(Path<? extends Qdb_demand> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_demand");
        addMetadata();
    }

    public Qdb_demand(PathMetadata metadata) {
        super(Qdb_demand.class, metadata, "PUBLIC", "db_demand");
        addMetadata();
    }

    // Registers the column metadata of each path
    public void addMetadata() {
        // Indexes set the table position, not the order of these calls: al_id 1, sku 2, week 3,
        // plant 4, amount 5.
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(amount, ColumnMetadata.named("amount").withIndex(5).ofType(Types.DOUBLE).withSize(64));
        addMetadata(plant, ColumnMetadata.named("plant").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(week, ColumnMetadata.named("week").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
    }

}
