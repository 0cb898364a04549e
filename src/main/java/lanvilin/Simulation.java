package lanvilin;

import com.anylogic.engine.Engine;
import com.anylogic.engine.gui.ExperimentHost;

/**
 * Runs the model to its end: the workbooks are read into the model database at the start and the
 * results written to output_table.xlsx at the finish. Arguments name=value set Main's parameters
 * before the start, e.g. read_optimized_orders=true.
 */
public class Simulation {
	public static void main(String[] args) throws Exception {
		run(args);
	}

	public static Main run(String... parameters) throws Exception {
		Main root = start(parameters);
		root.getEngine().run();
		new DBDescriptor().exportTableDataOnFinish(root.getEngine().getDatabaseConnection());
		return root;
	}

	/**
	 * Builds the model from the workbooks and starts it, at time 0 with no event taken yet.
	 */
	static Main start(String... parameters) throws Exception {
		RunConfiguration configuration = new RunConfiguration();
		Engine engine = new Engine();
		configuration.setupEngine(engine);
		configuration.setup(new ExperimentHost());
		new DBDescriptor().importTableDataOnStartup(engine.getDatabaseConnection());
		Main root = configuration.createRootAgent(engine);
		configuration.setupRootParameters(root, true, null);
		for (String parameter : parameters) {
			String[] nameAndValue = parameter.split("=", 2);
			Object current = root.getParameter(nameAndValue[0]);
			root.setParameter(nameAndValue[0], current instanceof Boolean ? Boolean.valueOf(nameAndValue[1])
				: current instanceof Number ? Double.valueOf(nameAndValue[1]) : nameAndValue[1], true);
		}
		engine.start(root);
		return root;
	}
}
