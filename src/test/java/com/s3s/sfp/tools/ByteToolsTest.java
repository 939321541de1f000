/*
 * Checks ByteTools parsing with a default, unsigned reads, hex strings both ways, bit setting,
 * building numbers from hex byte strings and writing numbers and text as bytes.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ByteToolsTest {

	@Test
	void parsesBytesAndReadsThemUnsigned() {
		assertEquals(12, ByteTools.parseByte("12", 7));
		// -1, 200 and null all give the default 7.
		assertEquals(7, ByteTools.parseByte("-1", 7));
		assertEquals(7, ByteTools.parseByte("200", 7));
		assertEquals(7, ByteTools.parseByte(null, (byte) 7));
		// 0x81 is -127 as a signed byte and 129 read unsigned.
		assertEquals(129, ByteTools.getUnsignedValue((byte) 0x81));
		assertEquals(129, ByteTools.toUnsignedInteger((byte) 0x81));
		assertEquals(129, ByteTools.toUnsignedShort((byte) 0x81));
		// The first byte is the high one: 0x12 and 0xFE give 0x12FE.
		assertEquals(0x12FE, ByteTools.toShort((byte) 0x12, (byte) 0xFE));
		assertEquals(-2, ByteTools.toShort(new byte[] { (byte) 0xFF, (byte) 0xFE }));
	}

	@Test
	void convertsHexBothWays() {
		assertEquals("81", ByteTools.toHexString((byte) 0x81));
		// toHexString writes lower case with a space after each byte and gives null for an empty
		// array; bytesToHex writes upper case with no separators.
		assertEquals("0a ff ", ByteTools.toHexString(new byte[] { 0x0A, (byte) 0xFF }));
		assertNull(ByteTools.toHexString(new byte[0]));
		assertEquals("0A0BFF", ByteTools.bytesToHex(new byte[] { 0x0A, 0x0B, (byte) 0xFF }));
		assertArrayEquals(new byte[] { 0x0A, 0x0B, (byte) 0xFF }, ByteTools.hexToBytes("0A0BFF"));
		assertNull(ByteTools.hexToBytes(""));
		assertTrue(ByteTools.isEmpty(null));
		assertFalse(ByteTools.isEmpty(new byte[1]));
	}

	@Test
	void setsBitsAndReadsByteStrings() {
		// Bits count from 0 at the least significant end, so bit 8 is 0x0100.
		assertEquals(0x0101, ByteTools.setBit((short) 0x0001, 8, 1));
		assertEquals(0x0001, ByteTools.setBit((short) 0x0101, 8, 0));
		// Strings are joined high first: 01 and 02 give 0x0102, which is 258.
		assertEquals(258, ByteTools.byteStringToInt("01", "02"));
		assertEquals(0xFFFFFFFFL, ByteTools.byteStringToLong("FF", "FF", "FF", "FF"));
		assertEquals(1.5f, ByteTools.byteStringToFloat("3FC0", "0000", 2));
		// 0x4048F5C3 is 3.1400001 as a float; rounding to the 2 decimals asked for gives 3.14.
		assertEquals(3.14f, ByteTools.byteStringToFloat("4048", "F5C3", 2));
		// The bytes form the integer 0x04D2, which is 1234, and 2 decimal places make 12.34.
		assertEquals(12.34, ByteTools.byteStringToDouble("00", "00", "04", "D2", 2), 1e-9);
	}

	@Test
	void writesNumbersAndTextAsBytes() {
		// 1.0 as a double is 0x3FF0000000000000, written high byte first.
		assertEquals("3FF0000000000000", ByteTools.bytesToHex(ByteTools.doubleToByteArray(1.0)));
		assertEquals("3FC00000", ByteTools.bytesToHex(ByteTools.floatToByteArray(1.5f)));
		assertArrayEquals(new byte[] { 65, 66 }, ByteTools.asciiToByteArray("AB"));
		// null text gives an empty array, not null.
		assertEquals(0, ByteTools.asciiToByteArray(null).length);
	}
}
