/*
 * Describes the four-column table optimized_inv_table to Querydsl SQL as typed paths: an integer
 * key al_id, sku and week as strings, and a Double amount. Constructors pass the class, alias and
 * schema and table name to RelationalPathBase, then call addMetadata. addMetadata binds each path
 * to a column name, position and JDBC type.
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

public class Qoptimized_inv_table extends RelationalPathBase<Qoptimized_inv_table> {

    private static final long serialVersionUID = -785602657;

    /**
     * Shared default alias equal to the table name, in schema PUBLIC.
     */
    public static final Qoptimized_inv_table INSTANCE = new Qoptimized_inv_table("optimized_inv_table");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final NumberPath<Double> amount = createNumber("amount", Double.class);

    public final StringPath sku = createString("sku");

    public final StringPath week = createString("week");

    /**
     * The key is al_id alone, so nothing here keeps a sku and week pair from appearing more than
     * once.
     */
    public final com.querydsl.sql.PrimaryKey<Qoptimized_inv_table> SYS_PK_10161 = createPrimaryKey(al_id);

    public Qoptimized_inv_table(String variable) {
        super(Qoptimized_inv_table.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "optimized_inv_table");
        addMetadata();
    }

    public Qoptimized_inv_table(String variable, String schema, String table) {
        super(Qoptimized_inv_table.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qoptimized_inv_table(String variable, String schema) {
        super(Qoptimized_inv_table.class, PathMetadataFactory.forVariable(variable), schema, "optimized_inv_table");
        addMetadata();
    }

    /**
     * Keeps the supplied path's type and metadata, but always targets PUBLIC.optimized_inv_table.
     */
    public Qoptimized_inv_table(Path<? extends Qoptimized_inv_table> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "optimized_inv_table");
        addMetadata();
    }

    public Qoptimized_inv_table(PathMetadata metadata) {
        super(Qoptimized_inv_table.class, metadata, "PUBLIC", "optimized_inv_table");
        addMetadata();
    }

    /**
     * Columns are numbered al_id 1, sku 2, week 3, amount 4, matching the table rather than the
     * field order. Only al_id carries notNull, so amount, sku and week may come back null.
     */
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(amount, ColumnMetadata.named("amount").withIndex(4).ofType(Types.DOUBLE).withSize(64));
        addMetadata(sku, ColumnMetadata.named("sku").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(week, ColumnMetadata.named("week").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
    }

}
