/*
 * Checks that BinaryTools.toBinaryString gives zero-padded two's-complement strings at each type's
 * width: 8 bits for byte, 16 for short and char, 32 for int.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BinaryToolsTest {

	@Test
	void givesBinaryStringsOfEachType() {
		assertEquals("00000101", BinaryTools.toBinaryString((byte) 0x05));
		assertEquals("0000000000000101", BinaryTools.toBinaryString((short) 5));
		assertEquals("0000000001000001", BinaryTools.toBinaryString('A'));
		assertEquals("00000000000000000000000000000101", BinaryTools.toBinaryString(5));
		// 5 padded to 32 bits ends in 101, and the 3 bits from position 29 are exactly those.
		assertEquals("101", BinaryTools.toBinaryString(5, 29, 3));
		// 41 is read in radix 16, which is 65, and padded to 8 bits.
		assertEquals("01000001", BinaryTools.toBinaryString("41", 16, 8));
	}

	@Test
	void negativeBytesAndShortsKeepTheirWidth() {
		// 0x81 keeps its 8-bit width instead of being sign-extended to 32.
		assertEquals("10000001", BinaryTools.toBinaryString((byte) 0x81));
		assertEquals("1111111111111110", BinaryTools.toBinaryString((short) -2));
		assertEquals(32, BinaryTools.toBinaryString(-1).length());
	}
}
