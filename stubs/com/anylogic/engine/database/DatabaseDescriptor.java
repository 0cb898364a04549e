// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.database;

import com.anylogic.engine.connectivity.DatabaseExcelStreamingMode;
import com.sqlsheet.XlsDriver;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/** An Excel workbook reached over JDBC through the sqlsheet driver: each sheet is a table, its first row the column names. */
public class DatabaseDescriptor {
	private final String fileName;
	private final DatabaseExcelStreamingMode streamingMode;

	DatabaseDescriptor(String fileName, DatabaseExcelStreamingMode streamingMode) {
		this.fileName = fileName;
		this.streamingMode = streamingMode;
	}

	public Connection createConnection() throws SQLException {
		Properties properties = new Properties();
		if (streamingMode == DatabaseExcelStreamingMode.WRITE) {
			properties.setProperty("writeStreaming", "true");
		}
		return new XlsDriver().connect("jdbc:xls:file:" + new File(fileName).getAbsolutePath(), properties);
	}
}
