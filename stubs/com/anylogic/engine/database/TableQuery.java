// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.database;

import com.querydsl.core.Tuple;
import com.querydsl.core.types.Expression;
import com.querydsl.core.types.Predicate;
import com.querydsl.sql.RelationalPath;
import com.querydsl.sql.SQLQuery;

import java.util.List;

/** A query on one table of the model's database, run by Querydsl. */
public class TableQuery {
	private final SQLQuery<?> query;
	private final RelationalPath<?> table;

	public TableQuery(SQLQuery<?> query, RelationalPath<?> table) {
		this.query = query;
		this.table = table;
	}

	public TableQuery where(Predicate... conditions) {
		query.where(conditions);
		return this;
	}

	/** The rows, each with all the table's columns. */
	public List<Tuple> list() {
		return query.select(table.getColumns().toArray(new Expression<?>[0])).fetch();
	}

	/** The one value of the column, or null when no row matches. */
	public <T> T uniqueResult(Expression<T> column) {
		return query.select(column).fetchOne();
	}
}
