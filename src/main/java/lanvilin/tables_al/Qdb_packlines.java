/*
 * Describes the db_packlines table to Querydsl SQL, with a typed path per column and a primary key
 * over al_id. Every constructor defers to RelationalPathBase for alias, schema and table and then
 * calls addMetadata, which records each column's name, position, JDBC type and size. Because field
 * initializers run before constructor bodies, the paths passed to addMetadata are already set.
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
 * Qdb_packlines is a Querydsl query type for the db_packlines table
 */
public class Qdb_packlines extends RelationalPathBase<Qdb_packlines> {

    private static final long serialVersionUID = 1353186094;

    public static final Qdb_packlines INSTANCE = new Qdb_packlines("db_packlines");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath packline = createString("packline");

    public final StringPath plant = createString("plant");

    public final NumberPath<Integer> plant_max_run = createNumber("plant_max_run", Integer.class);

    public final NumberPath<Integer> plant_min_run = createNumber("plant_min_run", Integer.class);

    public final NumberPath<Double> rate = createNumber("rate", Double.class);

    public final StringPath sku = createString("sku");

    /**
     * The key covers only al_id, so sku, plant and packline together are not declared unique by
     * this type.
     */
    public final PrimaryKey<Qdb_packlines> SYS_PK_10129 = createPrimaryKey(al_id);

    public Qdb_packlines(String variable) {
        super(Qdb_packlines.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "db_packlines");
        addMetadata();
    }

    public Qdb_packlines(String variable, String schema, String table) {
        super(Qdb_packlines.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qdb_packlines(String variable, String schema) {
        super(Qdb_packlines.class, PathMetadataFactory.forVariable(variable), schema, "db_packlines");
        addMetadata();
    }

    /**
     * Reuses the type and metadata of an existing path, while schema and table stay fixed at
     * PUBLIC and db_packlines.
     */
    public Qdb_packlines(Path<? extends Qdb_packlines> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "db_packlines");
        addMetadata();
    }

    public Qdb_packlines(PathMetadata metadata) {
        super(Qdb_packlines.class, metadata, "PUBLIC", "db_packlines");
        addMetadata();
    }

    // Registers the column metadata of each path
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(packline, ColumnMetadata.named("packline").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(plant, ColumnMetadata.named("plant").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        // plant_max_run sits at position 7 and plant_min_run at 6, after rate at 5; the calls here
        // are in alphabetical order and do not decide positions.
        addMetadata(plant_max_run, ColumnMetadata.named("plant_max_run").withIndex(7).ofType(Types.INTEGER).withSize(32));
        addMetadata(plant_min_run, ColumnMetadata.named("plant_min_run").withIndex(6).ofType(Types.INTEGER).withSize(32));
        addMetadata(rate, ColumnMetadata.named("rate").withIndex(5).ofType(Types.DOUBLE).withSize(64));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
    }

}
