// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.database;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** Opens connections to outside databases and closes them all when it is closed. */
public class DatabaseDescriptorRegistry implements AutoCloseable {
	private final List<Connection> connections = new ArrayList<>();

	public Connection getConnection(DatabaseDescriptor descriptor) throws SQLException {
		Connection connection = descriptor.createConnection();
		connections.add(connection);
		return connection;
	}

	@Override
	public void close() throws SQLException {
		for (Connection connection : connections) {
			connection.close();
		}
	}
}
