// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine.connectivity;

/** WRITE streams a workbook to its file as it is written. */
public enum DatabaseExcelStreamingMode { WRITE }
