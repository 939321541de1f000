/*
 * String helpers built on commons-lang3. They test a value against several candidates and split
 * text with trimming. They pack int or short bytes into characters and decode two-digit hex pairs
 * back into characters. They return defaults for empty text, find the index of an exact match, and
 * format second counts as hours and minutes, optionally with seconds.
 */
package com.s3s.sfp.tools;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * StringTools
 */
public final class StringTools {

	private StringTools() {

	}

	public static boolean isMatched(CharSequence target, CharSequence... sources) throws NullPointerException {

		boolean result = false;

		if (target == null || sources == null) {
			throw new NullPointerException("StringTools.isMatched");
		} else {
			// The loop does not stop at the first match; the result is true if any source is
			// equal, and an empty varargs list gives false.
			for (CharSequence src : sources) {

				if (StringUtils.equals(target, src)) {

					result = true;
				}
			}
		}

		return result;
	}

	public static boolean isMatchedIgnoreCase(CharSequence target, CharSequence... sources) throws NullPointerException {

		boolean result = false;

		if (target == null || sources == null) {

			throw new NullPointerException();
		} else {

			for (CharSequence src : sources) {

				if (StringUtils.equalsIgnoreCase(target, src)) {

					result = true;
				}
			}
		}

		return result;
	}

	public static String[] toTrimArray(String sources, String separator) {

		if (sources == null || separator == null) {

			throw new NullPointerException();
		} else {

			// The separator is a regular expression, so "." or "|" need escaping; trailing empty
			// parts are dropped, e.g. "a, b,," split on "," gives ["a", "b"].
			String[] array = sources.split(separator);
			for (int k = 0; k < array.length; k++) {
				array[k] = array[k].trim();
			}

			return array;
		}

	}

	public static List<String> toTrimList(String sources, String separator) {

		String[] array = toTrimArray(sources, separator);

		List<String> list = new ArrayList<String>();

		for (int k = 0; k < array.length; k++) {

			list.add(array[k]);
		}

		return list;
	}

	public static String toASCII(int value) {

		int length = 4;

		StringBuilder builder = new StringBuilder(length);

		for (int i = length - 1; i >= 0; --i) {

			// Bytes are taken highest first, one char per byte value: 0x41424344 gives "ABCD", and
			// zero bytes become '\0' chars.
			builder.append((char) (value >> (8 * i) & 0xFF));
		}

		return builder.toString();
	}

	public static String toASCII(int value, int len) {

		int length = len;

		// At most four bytes are taken, and always the lowest ones: len 2 on 0x41424344 gives
		// "CD", and len 0 or less gives "".
		if (length > 4) {

			length = 4;
		}

		StringBuilder builder = new StringBuilder(length);

		for (int i = length - 1; i >= 0; --i) {

			builder.append((char) (value >> (8 * i) & 0xFF));
		}

		return builder.toString();
	}

	public static String toASCII(short value) {

		int length = 2;

		StringBuilder builder = new StringBuilder(length);

		for (int i = length - 1; i >= 0; --i) {

			// The shift sign-extends, but the 0xFF mask keeps only each byte, so (short) 0x4142
			// gives "AB".
			builder.append((char) (value >> (8 * i) & 0xFF));
		}

		return builder.toString();
	}

	public static String asciiToString(String ascii) {

		StringBuilder sb = new StringBuilder();

		// Reads two hex digits per char from the start; an odd trailing digit is ignored, so
		// "41424" gives "AB".
		for (int i = 0; i < ascii.length() - 1; i += 2) {
			String output = ascii.substring(i, (i + 2));
			int decimal = Integer.parseInt(output, 16);
			sb.append((char) decimal);
		}

		return sb.toString();
	}

	public static String asciiToStringReverse(String ascii) {

		StringBuilder sb = new StringBuilder();

		// Reads pairs from the end, so "414243" gives "CBA". Input must have even length; an odd
		// length ends on substring(-1, 1), which throws.
		for (int i = ascii.length(); i > 0; i = i - 2) {

			String output = ascii.substring(i - 2, i);
			int decimal = Integer.parseInt(output, 16);
			sb.append((char) decimal);

		}

		return sb.toString();
	}

	public static String isEmptyReturnDefault(String str, String defaultVal) {

		// isEmpty is true for null and "" but not for whitespace such as " ".
		if (StringUtils.isEmpty(str)) {

			return defaultVal;
		} else {

			return str;
		}
	}

	public static boolean equalsIfNullEmptySame(String str1, String str2) {

		// Null 값은 빈값으로 보고 비교
		return StringUtils.equals(isEmptyReturnDefault(str1, ""), isEmptyReturnDefault(str2, ""));
	}

	public static int equals(String source, String[] condition) {

		boolean isSame = false;
		int index = 0;
		// Returns the index of the first exact match, or -1; a null source throws, and null
		// entries in condition simply never match.
		for (int c = 0; c < condition.length; c++) {

			if (source.equals(condition[c])) {

				isSame = true;
				index = c;
				break;
			}
		}

		if (!isSame) {

			return -1;
		}

		return index;
	}

	public static String formatHM(long time) {

		String retStr = "";

		if (time >= 0) {

			// time is in seconds, hours wrap at 24 and leftover seconds are dropped. Example:
			// 90061 gives "1h 1m", and 119 gives "0h 1m".
			retStr = String.format("%dh %dm", Math.abs(time) / 3600 % 24, Math.abs(time) / 60 % 60);
		} else {

			retStr = String.format("-%dh %dm", Math.abs(time) / 3600 % 24, Math.abs(time) / 60 % 60);
		}	
		
		// Negative values whose minutes and hours come out zero, such as -30 or -86400, would
		// print "-0h 0m"; they are shown as "0h 0m".
		if(retStr.equals("0h 0m") || retStr.equals("-0h 0m")) {
			
			retStr = "0h 0m";
		}

		return retStr;
	}

	public static String formatHMS(long time) {

		String retStr = "";

		if (time >= 0) {

			retStr = String.format("%dh %dm %ds", Math.abs(time) / 3600 % 24, Math.abs(time) / 60 % 60,
					Math.abs(time) % 60);
		} else {

			retStr = String.format("-%dh %dm %ds", Math.abs(time) / 3600 % 24, Math.abs(time) / 60 % 60,
					Math.abs(time) % 60);
		}
		
		// Only results that are zero in every unit are made positive, e.g. -86400; -30 still gives
		// "-0h 0m 30s".
		if(retStr.equals("0h 0m 0s") || retStr.equals("-0h 0m 0s")) {
			
			retStr = "0h 0m 0s";
		}

		return retStr;
	}
}
