// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.database;

import java.sql.Connection;

/** Fills the model's database before the model is created. */
public interface TableDataImporter {
	void importTableDataOnStartup(Connection internalDatabaseConnection) throws Exception;
}
