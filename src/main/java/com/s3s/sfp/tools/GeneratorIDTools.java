package com.s3s.sfp.tools;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GeneratorIDTools {

	/**
	 * The counter is static and shared, so nextVal is synchronized and concurrent callers receive
	 * distinct values.
	 */
	private static int index = 0;

	private GeneratorIDTools() {
	}

	public static synchronized int nextVal() {

		// Values cycle through 0 to 999, so the suffix always fits the three digits of %03d.
		if (index > 999) {
			index = 0;
		}

		return (index++);
	}

	public static String getId(String prefix) {

		return String.format("%s%s%03d", prefix, new SimpleDateFormat("yyMMddHHmmssSSS").format(new Date()),
				nextVal());
	}

	/**
	 * Minute precision means more than 1000 calls within one minute can repeat an id.
	 */
	public static String getShortId(String prefix) {

		return String.format("%s%s%03d", prefix, new SimpleDateFormat("yyMMddHHmm").format(new Date()), nextVal());
	}

}
