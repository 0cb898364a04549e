// Stand-in for the AnyLogic engine, written from what the model calls; not the engine itself.
package com.anylogic.engine;

import java.io.File;
import java.io.FileNotFoundException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/** Helpers that models call by name. */
public class Utilities {
	public static void traceln(Object text) {
		System.out.println(text);
	}

	/** The date of the given calendar fields, month counted from 1 for January. */
	public static Date toDate(int year, int month, int day, int hourOfDay, int minute, int second) {
		return Date.from(LocalDateTime.of(year, month, day, hourOfDay, minute, second).atZone(ZoneId.systemDefault()).toInstant());
	}

	/** The path of a file that must exist, looked up from the folder the model runs in. */
	public static String findExistingFile(String name) throws FileNotFoundException {
		File file = new File(name);
		if (!file.isFile()) {
			throw new FileNotFoundException(file.getAbsolutePath());
		}
		return file.getAbsolutePath();
	}
}
