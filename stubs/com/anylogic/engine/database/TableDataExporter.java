// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.database;

import java.sql.Connection;

/** Writes tables of the model's database out when the run has finished. */
public interface TableDataExporter {
	void exportTableDataOnFinish(Connection internalDatabaseConnection) throws Exception;
}
