/*
 * Moves table data between Excel workbooks and the model's internal database. On import, five
 * input tables are copied from workbook files into the internal database. On finish, three result
 * tables are written into a newly created output workbook. Static fields expose one shared handle
 * per table, each taken from that table class's INSTANCE. Both transfer methods receive the
 * internal connection from their caller: the import finds its workbooks by file name, and the
 * export writes to a relative path.
 */
package lanvilin;

import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Utilities;
import com.anylogic.engine.connectivity.DatabaseExcelStreamingMode;
import com.anylogic.engine.database.DBInfo;
import com.anylogic.engine.database.DatabaseCustomType;
import com.anylogic.engine.database.DatabaseDescriptorFactory;
import com.anylogic.engine.database.DatabaseDescriptorRegistry;
import com.anylogic.engine.database.TableDataExporter;
import com.anylogic.engine.database.TableDataImporter;
import com.anylogic.engine.database.UtilitiesDatabase;

import java.io.File;
import java.sql.Connection;
import java.util.Arrays;

import lanvilin.tables_al.Qdb_demand;
import lanvilin.tables_al.Qdb_extruders;
import lanvilin.tables_al.Qdb_packlines;
import lanvilin.tables_al.Qdb_safetystock;
import lanvilin.tables_al.Qdb_skus;
import lanvilin.tables_al.Qite_snp_out_plan;
import lanvilin.tables_al.Qite_snp_out_week;
import lanvilin.tables_al.Qite_snp_sim_inv;
import lanvilin.tables_al.Qite_snp_sol_minrun;
import lanvilin.tables_al.Qite_snp_solver_output;
import lanvilin.tables_al.Qoptimized_inv_table;
import lanvilin.tables_al.Qoptimized_table;

/**
 * One class implements all three engine interfaces, so a single instance acts as table catalogue,
 * importer and exporter.
 */
@AnyLogicInternalCodegenAPI
public class DBDescriptor implements DBInfo, TableDataImporter, TableDataExporter {

    /////////////////////////////////////
    // Declarations of database table elements start here
    /////////////////////////////////////

    
    
    public static final Qdb_demand db_demand = Qdb_demand.INSTANCE;
    /**
     * Each field is a static final reference to its table class's INSTANCE, so every user of
     * DBDescriptor shares the same table objects.
     */
    public static final Qdb_skus db_skus = Qdb_skus.INSTANCE;
    public static final Qdb_packlines db_packlines = Qdb_packlines.INSTANCE;
    public static final Qdb_extruders db_extruders = Qdb_extruders.INSTANCE;
    public static final Qoptimized_table optimized_table = Qoptimized_table.INSTANCE;
    public static final Qdb_safetystock db_safetystock = Qdb_safetystock.INSTANCE;
    public static final Qite_snp_out_week ite_snp_out_week = Qite_snp_out_week.INSTANCE;
    public static final Qite_snp_out_plan ite_snp_out_plan = Qite_snp_out_plan.INSTANCE;
    public static final Qite_snp_sol_minrun ite_snp_sol_minrun = Qite_snp_sol_minrun.INSTANCE;
    public static final Qite_snp_sim_inv ite_snp_sim_inv = Qite_snp_sim_inv.INSTANCE;
    public static final Qoptimized_inv_table optimized_inv_table = Qoptimized_inv_table.INSTANCE;
    public static final Qite_snp_solver_output ite_snp_solver_output = Qite_snp_solver_output.INSTANCE;
    /**
     * The constructor does no work, because all table state lives in the static fields above.
     */
    @AnyLogicInternalCodegenAPI

    public DBDescriptor() {    
    }


    /////////////////////////////////////////////////////////////////////////////////////////////
    // Methods to support standard DBInfo, TableDataImporter and TableDataExporter interfaces
    /////////////////////////////////////////////////////////////////////////////////////////////

    public DatabaseCustomType[] getCustomTypes() {
        // Returning an empty array rather than null tells the caller that no custom column types
        // are declared.
        return new DatabaseCustomType[0];
    }

    /**
     * The input tables are filled one by one in the order shown, each from a workbook resolved by
     * name through Utilities.findExistingFile.
     */
    @AnyLogicInternalAPI

    public void importTableDataOnStartup(Connection internalDatabaseConnection) throws Exception {

        // The registry is closed by try-with-resources once all five copies finish or any one
        // throws, and a failure in one copy skips every copy after it.
        try (DatabaseDescriptorRegistry registry = new DatabaseDescriptorRegistry()) {
            Connection source;

            // Each step asks the registry for a connection to its workbook. In the copy call, the
            // quoted name picks the table in the source and the plain name is the internal target.
            source = registry.getConnection(
                DatabaseDescriptorFactory.createFileDescriptor(
                    Utilities.findExistingFile("extruders_test.xlsx"),
                    null,
                    ""
                )
            );
            UtilitiesDatabase.copyDatabaseTable(source, internalDatabaseConnection, "\"db_extruders\"", "db_extruders");

            // This is the same workbook as the extruders step: db_packlines is read from another
            // table of extruders_test.xlsx through a new connection.
            source = registry.getConnection(
                DatabaseDescriptorFactory.createFileDescriptor(
                    Utilities.findExistingFile("extruders_test.xlsx"),
                    null,
                    ""
                )
            );
            UtilitiesDatabase.copyDatabaseTable(source, internalDatabaseConnection, "\"db_packlines\"", "db_packlines");

            source = registry.getConnection(
                DatabaseDescriptorFactory.createFileDescriptor(
                    Utilities.findExistingFile("demand_test.xlsx"),
                    null,
                    ""
                )
            );
            // Demand rows come from their own workbook, separate from the extruder and packline
            // data.
            UtilitiesDatabase.copyDatabaseTable(source, internalDatabaseConnection, "\"db_demand\"", "db_demand");

            source = registry.getConnection(
                DatabaseDescriptorFactory.createFileDescriptor(
                    Utilities.findExistingFile("safetystock.xlsx"),
                    null,
                    ""
                )
            );
            UtilitiesDatabase.copyDatabaseTable(source, internalDatabaseConnection, "\"db_safetystock\"", "db_safetystock");

            source = registry.getConnection(
                DatabaseDescriptorFactory.createFileDescriptor(
                    Utilities.findExistingFile("Skus_test.xlsx"),
                    null,
                    ""
                )
            );
            // Source and target names differ in case here, db_SKUs in the workbook against db_skus
            // internally, so the quoted source name must keep that exact spelling.
            UtilitiesDatabase.copyDatabaseTable(source, internalDatabaseConnection, "\"db_SKUs\"", "db_skus");

        }
    }

    @AnyLogicInternalAPI

    public void exportTableDataOnFinish(Connection internalDatabaseConnection) throws Exception {
        // Check if the file exists
        String filePath = "output_table.xlsx";
        // The path is relative, so the output workbook lands in the process's working directory.
        File file = new File(filePath);

        // Any old output file is removed first so the export starts a new workbook instead of
        // meeting a previous run's file. If deletion fails, the method throws before any
        // connection is opened.
        if (file.exists()) {
            // Attempt to delete the file
            boolean deleted = file.delete();
            if (!deleted) {
                throw new Exception("Unable to delete file: " + filePath);
            }
        }

        // The descriptor is opened in WRITE streaming mode, and try-with-resources closes its
        // connection after the export. The three CREATE TABLE statements declare every column as
        // VARCHAR, and the second list names the internal tables to copy in the same order as
        // those statements.
        try (Connection destinationConnection = DatabaseDescriptorFactory.createFileDescriptor(
                filePath,
                null,
                null,
                DatabaseExcelStreamingMode.WRITE
            ).createConnection()) {

            // Export the output tables into the Excel file
            UtilitiesDatabase.exportTables(
                null, 
                internalDatabaseConnection, 
                destinationConnection, 
                Arrays.asList(
                    "CREATE TABLE \"ite_snp_out_week\"(\"sku\" VARCHAR, \"week\" VARCHAR, \"month_date\" VARCHAR, \"inventory\" VARCHAR, \"safety_stock\" VARCHAR, \"demand\" VARCHAR, \"produced\" VARCHAR, \"ss_amount\" VARCHAR, \"sl_amount\" VARCHAR, \"version\" VARCHAR, \"run\" VARCHAR, \"entity\" VARCHAR);",
                    "CREATE TABLE \"ite_snp_out_plan\"(\"sku\" VARCHAR, \"due_date_week\" VARCHAR, \"week_produced\" VARCHAR, \"start_date\" VARCHAR, \"start_day\" VARCHAR, \"start_time\" VARCHAR, \"end_date\" VARCHAR, \"end_day\" VARCHAR, \"end_time\" VARCHAR, \"plant\" VARCHAR, \"workcenter\" VARCHAR, \"amount\" VARCHAR, \"backorder\" VARCHAR, \"version\" VARCHAR, \"run\" VARCHAR, \"category\" VARCHAR, \"entity\" VARCHAR);",
                    "CREATE TABLE \"ite_snp_sol_minrun\"(\"week\" VARCHAR, \"month_date\" VARCHAR, \"plant\" VARCHAR, \"formula\" VARCHAR, \"min_run\" VARCHAR, \"version\" VARCHAR, \"run\" VARCHAR, \"entity\" VARCHAR);"
                ), 
                Arrays.asList("ite_snp_out_week", "ite_snp_out_plan", "ite_snp_sol_minrun")
            );
        }
    }



}
