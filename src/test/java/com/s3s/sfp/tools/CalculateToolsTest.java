/*
 * Checks CalculateTools percentages and divisions, their rounding to a number of decimals, and the
 * values returned for zero, negative or non-finite input.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CalculateToolsTest {

	@Test
	void percentagesAreRoundedAndBounded() {
		// 1 of 3 is 33.333..., rounded to two decimals by default or one when asked.
		assertEquals(33.33, CalculateTools.getPercentRound(1, 3));
		assertEquals(33.3, CalculateTools.getPercentRound(1, 3, 1));
		// getPercentRound keeps results between 0 and 100 and gives 0 for a zero total, while
		// getPercentNoLimit lets 5 of 4 reach 125.
		assertEquals(100.0, CalculateTools.getPercentRound(5, 4));
		assertEquals(0.0, CalculateTools.getPercentRound(-1, 4));
		assertEquals(0.0, CalculateTools.getPercentRound(1, 0));
		assertEquals(125.0, CalculateTools.getPercentNoLimit(5, 4));
		// A zero divisor gives the given fallback, -1 here, but a zero numerator still gives 0.
		assertEquals(-1.0, CalculateTools.getPercentNoLimit(5, 0, -1.0));
		assertEquals(0.0, CalculateTools.getPercentNoLimit(0, 4, -1.0));
	}

	@Test
	void divisionsRoundCeilAndFloor() {
		assertEquals(3.33, CalculateTools.getDividingRound(10, 3));
		assertEquals(4.0, CalculateTools.getDividingCeil(10, 3));
		assertEquals(3.0, CalculateTools.getDividingFloor(10, 3));
		// A NaN or infinite divisor gives 0.
		assertEquals(0.0, CalculateTools.getDividingCeil(10, Double.NaN));
		assertEquals(0.0, CalculateTools.getDividingFloor(10, Double.POSITIVE_INFINITY));
		// getFloor cuts to the given number of decimals instead of rounding.
		assertEquals(1.23, CalculateTools.getFloor(1.239, 2));
		assertEquals(1.0, CalculateTools.getFloor(1.9, 0));
		assertEquals(1.2f, CalculateTools.getFloor(1.29f, 1));
	}
}
