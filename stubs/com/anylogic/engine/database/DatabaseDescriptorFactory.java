// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.database;

import com.anylogic.engine.connectivity.DatabaseExcelStreamingMode;

/** Describes the outside databases a model reads or writes; here, Excel workbooks. */
public class DatabaseDescriptorFactory {
	public static DatabaseDescriptor createFileDescriptor(String fileName, String user, String password) {
		return new DatabaseDescriptor(fileName, null);
	}

	public static DatabaseDescriptor createFileDescriptor(String fileName, String user, String password, DatabaseExcelStreamingMode streamingMode) {
		return new DatabaseDescriptor(fileName, streamingMode);
	}
}
