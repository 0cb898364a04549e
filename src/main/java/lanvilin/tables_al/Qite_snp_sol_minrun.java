/*
 * Maps the table ite_snp_sol_minrun to Querydsl SQL paths so its nine columns can be used in
 * type-checked queries. Every constructor hands the class, an alias and a schema and table name to
 * RelationalPathBase, then calls addMetadata. addMetadata records each column's name, ordinal
 * position and JDBC type. Apart from the integer key al_id, all columns are strings, including
 * min_run and formula.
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

public class Qite_snp_sol_minrun extends RelationalPathBase<Qite_snp_sol_minrun> {

    private static final long serialVersionUID = 1440822848;

    /**
     * A single default alias named after the table, in schema PUBLIC, for queries that need no
     * second alias of this table.
     */
    public static final Qite_snp_sol_minrun INSTANCE = new Qite_snp_sol_minrun("ite_snp_sol_minrun");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    public final StringPath entity = createString("entity");

    public final StringPath formula = createString("formula");

    public final StringPath min_run = createString("min_run");

    public final StringPath month_date = createString("month_date");

    public final StringPath plant = createString("plant");

    public final StringPath run = createString("run");

    public final StringPath version = createString("version");

    public final StringPath week = createString("week");

    /**
     * The primary key covers only al_id, so two rows may share every other value as long as al_id
     * differs.
     */
    public final com.querydsl.sql.PrimaryKey<Qite_snp_sol_minrun> SYS_PK_10153 = createPrimaryKey(al_id);

    public Qite_snp_sol_minrun(String variable) {
        super(Qite_snp_sol_minrun.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "ite_snp_sol_minrun");
        addMetadata();
    }

    /**
     * Lets callers point the same column layout at another schema and table name, for example a
     * copy of this table elsewhere.
     */
    public Qite_snp_sol_minrun(String variable, String schema, String table) {
        super(Qite_snp_sol_minrun.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qite_snp_sol_minrun(String variable, String schema) {
        super(Qite_snp_sol_minrun.class, PathMetadataFactory.forVariable(variable), schema, "ite_snp_sol_minrun");
        addMetadata();
    }

    /**
     * Reuses the given path's type and alias metadata, but the schema and table are fixed to
     * PUBLIC and ite_snp_sol_minrun.
     */
    public Qite_snp_sol_minrun(Path<? extends Qite_snp_sol_minrun> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "ite_snp_sol_minrun");
        addMetadata();
    }

    public Qite_snp_sol_minrun(PathMetadata metadata) {
        super(Qite_snp_sol_minrun.class, metadata, "PUBLIC", "ite_snp_sol_minrun");
        addMetadata();
    }

    /**
     * Positions follow the table, not the field order: week is column 2, month_date 3, plant 4,
     * formula 5, min_run 6, and entity comes last at 9. Every string column is declared with size
     * 16777216, and only al_id is not null.
     */
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(entity, ColumnMetadata.named("entity").withIndex(9).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(formula, ColumnMetadata.named("formula").withIndex(5).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(min_run, ColumnMetadata.named("min_run").withIndex(6).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(month_date, ColumnMetadata.named("month_date").withIndex(3).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(plant, ColumnMetadata.named("plant").withIndex(4).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(run, ColumnMetadata.named("run").withIndex(8).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(version, ColumnMetadata.named("version").withIndex(7).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(week, ColumnMetadata.named("week").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
    }

}
