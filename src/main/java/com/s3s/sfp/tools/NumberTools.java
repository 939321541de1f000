package com.s3s.sfp.tools;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public final class NumberTools {

	private NumberTools() {

	}

	public static int nullToZero(Integer value) {

		if (value == null) {

			return 0;
		} else {

			return value;
		}
	}


	// ###########################################################################
	// int
	public static int parseInt(String str, int defaultValue) {

		return NumberUtils.toInt(str, defaultValue);
	}

	public static String join(int[] array, String separator) {

		return StringUtils.join(ArrayUtils.toObject(array), separator);
	}

	/**
	 * Masking with 0xFF does not change a byte, so this equals a plain cast keeping the low 8
	 * bits, e.g. 300 gives 44.
	 */
	public static byte toUnsignedByte(int value) {

		byte byteValue = (byte) value;

		return (byte) (byteValue & 0xFF);
	}

	/**
	 * Integer를 입력된 길이만큼의 Bits 이진 String으로 만들되 좌측을 0으로 채운다.
	 *
	 * @param val
	 * @param bits
	 */
	public static String toBinaryString(int val, int bits) {

		// Negative values produce all 32 bits, so the padding has no effect and the result can be
		// longer than bits.
		String binaryString = Integer.toBinaryString(val);
		binaryString = StringUtils.leftPad(binaryString, bits, "0");

		return binaryString;
	}

	/**
	 * int를 16진수 String으로 만들되 길이가 4가 안되면 좌측을 0으로 채운다.
	 *
	 * @param input
	 */
	public static String toHexString(int input) {

		// Values above 0xFFFF produce more than 4 digits; negatives produce 8.
		String hex = Integer.toHexString(input);
		hex = StringUtils.leftPad(hex, 4, "0");

		return hex;
	}

	/**
	 * 입력된 Radix 타입의 16비트 문자열을 Integer로 변환
	 *
	 * @param str1 상위 16비트
	 * @param str2 하위 16비트
	 * @param radix 문자열 타입
	 */
	public static int toInteger(String str1, String str2, int radix) {

		int high = Integer.parseInt(str1, radix); // 상위 16비트
		int low = Integer.parseInt(str2, radix);

		// low is not masked, so a low part above 0xFFFF or negative overwrites high bits; e.g.
		// "0001","0002" gives 0x00010002 = 65538.
		return ((high << 16) | (low));
	}

	/**
	 * HEX 문자열을 Integer로 변환
	 *
	 * @param hexStr1 상위 16비트
	 * @param hexStr2 하위 16비트
	 */
	public static int toInteger(String hexStr1, String hexStr2) {

		int high = Integer.parseInt(hexStr1, 16); // 상위 16비트
		int low = Integer.parseInt(hexStr2, 16);

		return ((high << 16) | (low));
	}

	/**
	 * Integer값을 Integer로 변환
	 *
	 * @param high
	 * @param low
	 */
	public static int toInteger(int high, int low) {

		return ((high << 16) | (low));
	}

	/**
	 * 입력된 Radix 타입의 16비트 문자열 네 개를 Double로 변환
	 *
	 * @param str1 상위 16비트
	 * @param str2 상위 16비트
	 * @param str3 하위 16비트
	 * @param str4 하위 16비트
	 * @param radix Radix 타입
	 */
	public static double toDouble(String str1, String str2, String str3, String str4, int radix) {

		long hh = Long.parseLong(str1, radix); // 상위 16비트
		long hl = Long.parseLong(str2, radix);
		long lh = Long.parseLong(str3, radix);
		long ll = Long.parseLong(str4, radix);

		// The four 16-bit parts hold the IEEE 754 bits of the double, as toFloat reads two parts.
		return Double.longBitsToDouble(((hh & 0xFFFF) << 48) | ((hl & 0xFFFF) << 32) | ((lh & 0xFFFF) << 16)
				| (ll & 0xFFFF));
	}

	/**
	 * int를 Double로 변환
	 *
	 * @param hh 상위 16비트
	 * @param hl 상위 16비트
	 * @param lh 하위 16비트
	 * @param ll 하위 16비트
	 */
	public static double toDouble(Integer hh, Integer hl, Integer lh, Integer ll) {

		// ll is masked as an int, so its contribution fits 16 bits just as the others do.
		return Double.longBitsToDouble(((hh.longValue() & 0xFFFFL) << 48) | ((hl.longValue() & 0xFFFFL) << 32)
				| ((lh.longValue() & 0xFFFFL) << 16) | (ll & 0xFFFF));
	}

	/**
	 * 입력된 Radix 타입의 문자열을 Float로 변환
	 *
	 * @param str1
	 * @param str2
	 * @param radix
	 */
	public static float toFloat(String str1, String str2, int radix) {

		int high = 0; // 상위 16비트
		int low = 0;

		// For radix above 10, e.g. hex "FFFF", the value is parsed as an int, since
		// Short.parseShort would reject values above 32767.
		if (radix > 10) {

			high = Integer.valueOf(str1, radix);
			low = Integer.valueOf(str2, radix);
		} else {

			// Each part is an unsigned 16-bit value, so values above 32767 are read as well.
			high = Short.toUnsignedInt((short) Integer.parseInt(str1, radix));
			low = Short.toUnsignedInt((short) Integer.parseInt(str2, radix));
		}

		// 상위 2바이트 값 + 0 0 0 0 + 하위 2바이트 값
		int val = ((high & 0xFFFF) << 16) | low;

		return Float.intBitsToFloat(val);
	}

	/**
	 * Short 타입 두 개를 Float로 변환
	 *
	 * @param high
	 * @param low
	 */
	public static float toFloat(short high, short low) {

		int h = Short.toUnsignedInt(high);
		int l = Short.toUnsignedInt(low);

		int val = ((h & 0xFFFF) << 16) | l;

		return Float.intBitsToFloat(val);
	}

	/**
	 * 입력된 Radix 타입의 문자열을 Long으로 변환
	 *
	 * @param str1
	 * @param str2
	 * @param str3
	 * @param str4
	 * @param radix
	 */
	public static long toLong(String str1, String str2, String str3, String str4, int radix) {

		long hh = Long.parseLong(str1, radix); // 상위 16비트
		long hl = Long.parseLong(str2, radix);
		long lh = Long.parseLong(str3, radix);
		long ll = Long.parseLong(str4, radix);

		return (((hh & 0xFFFF) << 48) | ((hl & 0xFFFF) << 32) | ((lh & 0xFFFF) << 16) | (ll & 0xFFFF));
	}

	/**
	 * int를 Long으로 변환
	 *
	 * @param hh
	 * @param hl
	 * @param lh
	 * @param ll
	 */
	public static long toLong(Integer hh, Integer hl, Integer lh, Integer ll) {

		return (((hh.longValue() & 0xFFFFL) << 48) | ((hl.longValue() & 0xFFFFL) << 32)
				| ((lh.longValue() & 0xFFFFL) << 16) | (ll & 0xFFFF));
	}

	// ###########################################################################
	// short
	public static short parseShort(String str, short defaultValue) {

		return NumberUtils.toShort(str, defaultValue);
	}

	/**
	 * short를 Big endian 방식의 Byte 배열로 변환
	 *
	 * @param value
	 */
	public static byte[] toBytes(short value) {

		byte[] temp = new byte[2];

		// Big-endian: 0x1234 gives {0x12, 0x34}.
		temp[0] = (byte) ((value & 0xFF00) >> 8);
		temp[1] = (byte) (value & 0xFF);

		return temp;
	}

	public static String join(short[] array, String separator) {

		return StringUtils.join(ArrayUtils.toObject(array), separator);
	}

	/**
	 * Short를 16 bits 이진 String으로 만들되 좌측을 0으로 채운다.
	 *
	 * @param val
	 */
	public static String toBinaryString(short val) {

		String binaryString = Integer.toBinaryString(val & 0xFFFF);
		binaryString = StringUtils.leftPad(binaryString, 16, "0");

		return binaryString;
	}

	/**
	 * Short를 Unsigned 16bits 정수로 변환
	 *
	 * @param val
	 */
	public static int toUnsignedShort(short val) {

		return val & 0xFFFF;
	}

	/**
	 * 입력된 Radix 타입의 String을 Short로 변환
	 *
	 * @param str
	 * @param radix
	 */
	public static short toShort(String str, int radix) {

		// Values above 32767 wrap, e.g. "FFFF" in radix 16 gives -1.
		return (short) Integer.parseInt(str, radix);
	}

	/**
	 * Short 값의 하위 Bits를 제거한 상위 비트만을 short 변환하여 리턴
	 *
	 * @param val 대상 short
	 * @param bitLength 하위 Bits 길이
	 */
	public static short leftBitsValue(short val, int bitLength) {

		// The shift is arithmetic, so negative values keep their sign bits.
		return (short) (val >> bitLength);
	}

	/**
	 * Short 값의 하위 Bits 값을 리턴
	 *
	 * @param val 대상 short 값
	 * @param bitLength 하위 Bits 길이
	 */
	public static short rightBitsValue(short val, int bitLength) {

		// bitLength 4 gives mask 15; at 16 or more the cast to short no longer gives a low-bits
		// mask.
		double v = Math.pow(2, bitLength) - 1;

		return (short) (val & ((short) v));
	}
}
