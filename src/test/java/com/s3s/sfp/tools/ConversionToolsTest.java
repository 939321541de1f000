/*
 * Checks ConversionTools conversions between ints and bit strings, decimal padding and BCD.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ConversionToolsTest {

	@Test
	void convertsBitStringsAndPositions() {
		assertEquals("00000101", ConversionTools.convIntToBit(5, 8));
		// 0x1FF needs 9 bits, so at width 8 only the low eight ones remain.
		assertEquals("11111111", ConversionTools.convIntToBit(0x1FF, 8));
		// 5 in 8 bits is 00000101; the third argument keeps 4 characters from the start, giving
		// 0000.
		assertEquals("0000", ConversionTools.convIntToBit(5, 8, 4));
		// 0b1010 has bits 1 and 3 set, listed with commas; at width 1 neither is in range, so the
		// result is empty.
		assertEquals("1,3", ConversionTools.convIntToBitPos(0b1010, 8));
		assertEquals("", ConversionTools.convIntToBitPos(0b1010, 1));
		assertEquals(5, ConversionTools.convBitToInt("101"));
		assertEquals("5", ConversionTools.convBitToIntStr("101"));
	}

	@Test
	void padsDecimals() {
		assertEquals("12.00", ConversionTools.convDecimal("12", 2));
		assertEquals("7.0", ConversionTools.convDecimal(7, 1));
		// Empty input gives an empty string instead of a padded zero.
		assertEquals("", ConversionTools.convDecimal("", 2));
	}

	@Test
	void convertsBcdBothWays() {
		// Each hex digit is one decimal digit: 0x1234 reads as 1234, and 151 is written as 0x151.
		assertEquals(42, ConversionTools.convBCD2DEC(0x42));
		assertEquals(1234, ConversionTools.convBCD2DEC(0x1234));
		assertEquals(0x42, ConversionTools.convDEC2BCD(42));
		assertEquals(0x151, ConversionTools.convDEC2BCD(151));
		assertEquals(9, ConversionTools.convDEC2BCD(9));
	}
}
