// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.database;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/** Copies tables between the model's database and outside ones. */
public class UtilitiesDatabase {
	/** Adds the rows of a source table (its name as the source writes it) to a table of the destination. */
	public static void copyDatabaseTable(Connection source, Connection destination, String sourceTable, String destinationTable) throws SQLException {
		try (Statement statement = source.createStatement(); ResultSet rows = statement.executeQuery("SELECT * FROM " + sourceTable)) {
			insertRows(rows, destination, destinationTable);
		}
	}

	/** Creates the destination tables with the given statements, then fills each with the rows of the source table of that name. */
	public static void exportTables(Object caller, Connection source, Connection destination, List<String> createStatements, List<String> tables) throws SQLException {
		try (Statement statement = destination.createStatement()) {
			for (String create : createStatements) {
				statement.execute(create);
			}
		}
		for (String table : tables) {
			try (Statement statement = source.createStatement(); ResultSet rows = statement.executeQuery("SELECT * FROM \"" + table + "\"")) {
				insertRows(rows, destination, table);
			}
		}
	}

	/** Inserts the rows column by column name; al_id, the model database's generated key, is left to the destination. */
	private static void insertRows(ResultSet rows, Connection destination, String table) throws SQLException {
		ResultSetMetaData metaData = rows.getMetaData();
		List<String> columns = new ArrayList<>();
		List<Integer> positions = new ArrayList<>();
		for (int i = 1; i <= metaData.getColumnCount(); i++) {
			if (!metaData.getColumnName(i).equalsIgnoreCase("al_id")) {
				columns.add(metaData.getColumnName(i));
				positions.add(i);
			}
		}
		String sql = "INSERT INTO \"" + table + "\"(\"" + String.join("\", \"", columns) + "\") VALUES (" + "?, ".repeat(columns.size() - 1) + "?)";
		try (PreparedStatement insert = destination.prepareStatement(sql)) {
			while (rows.next()) {
				for (int i = 0; i < columns.size(); i++) {
					insert.setObject(i + 1, rows.getObject(positions.get(i)));
				}
				insert.execute();
			}
		}
	}
}
