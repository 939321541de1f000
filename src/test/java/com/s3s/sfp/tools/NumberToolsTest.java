/*
 * Checks the NumberTools helpers against fixed inputs: lenient parsing with defaults, joining
 * arrays, building values from 16-bit parts given as text or as numbers, and splitting shorts into
 * bytes, bits and unsigned values.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NumberToolsTest {

	@Test
	void parsesAndJoins() {
		assertEquals(0, NumberTools.nullToZero(null));
		// Text that cannot be parsed falls back to the given default instead of throwing, and the
		// empty string does the same for shorts.
		assertEquals(7, NumberTools.parseInt("x", 7));
		assertEquals(12, NumberTools.parseInt("12", 7));
		assertEquals(7, NumberTools.parseShort("", (short) 7));
		assertEquals("1,2", NumberTools.join(new int[] { 1, 2 }, ","));
		assertEquals("1-2", NumberTools.join(new short[] { 1, 2 }, "-"));
		assertEquals("00ff", NumberTools.toHexString(255));
	}

	@Test
	void assemblesSixteenBitParts() {
		// The parts go high word first, so 1 << 16 | 2 gives 65538.
		assertEquals(65538, NumberTools.toInteger("0001", "0002", 16));
		assertEquals(65538, NumberTools.toInteger("0001", "0002"));
		assertEquals(65538, NumberTools.toInteger(1, 2));
		assertEquals(0x0001000200030004L, NumberTools.toLong("1", "2", "3", "4", 16));
		// Only the low 16 bits of each part count, so 0x10004 adds just 0x0004.
		assertEquals(0x0001000200030004L, NumberTools.toLong(1, 2, 3, 0x10004));
		// 16376 is 0x3FF8, and the bits 0x3FF8 followed by three zero words form the double 1.5.
		assertEquals(1.5, NumberTools.toDouble("16376", "0", "0", "0", 10));
		assertEquals(-1.5, NumberTools.toDouble(0xBFF8, 0, 0, 0x10000));
		assertEquals(1.5f, NumberTools.toFloat("3FC0", "0000", 16));
		assertEquals(1.5f, NumberTools.toFloat("16320", "0", 10));
		assertEquals(-1.5f, NumberTools.toFloat("49088", "0", 10));
		assertEquals(-1.5f, NumberTools.toFloat((short) 0xBFC0, (short) 0));
	}

	@Test
	void splitsShortsIntoBytesAndBits() {
		assertArrayEquals(new byte[] { 0x12, 0x34 }, NumberTools.toBytes((short) 0x1234));
		assertEquals("00000101", NumberTools.toBinaryString(5, 8));
		assertEquals("0000000000000101", NumberTools.toBinaryString((short) 5));
		assertEquals("1111111111111111", NumberTools.toBinaryString((short) -1));
		assertEquals(65535, NumberTools.toUnsignedShort((short) -1));
		assertEquals(-1, NumberTools.toShort("FFFF", 16));
		// Only the low byte of 300 is kept, giving 300 - 256 = 44.
		assertEquals(44, NumberTools.toUnsignedByte(300));
		assertEquals(0x12, NumberTools.leftBitsValue((short) 0x1234, 8));
		// The high bits keep their sign, so all ones yields -1 rather than 255.
		assertEquals(-1, NumberTools.leftBitsValue((short) -1, 8));
		assertEquals(4, NumberTools.rightBitsValue((short) 0x1234, 4));
	}
}
