/*
 * Samples both random helpers 200 times to check that the upper bound is exclusive, that floats
 * come out at one decimal place, and that equal bounds are rejected.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RandomToolsTest {

	@Test
	void staysWithinTheRange() {
		for (int i = 0; i < 200; i++) {
			int n = RandomTools.rangeInteger(3, 5);
			assertTrue(n == 3 || n == 4, String.valueOf(n));
			float f = RandomTools.rangeFloat(1.0f, 2.0f);
			assertTrue(f >= 1.0f && f < 1.95f, String.valueOf(f));
			assertEquals(Math.round(f * 10), f * 10, 1e-4);
		}
		assertThrows(IllegalArgumentException.class, () -> RandomTools.rangeInteger(5, 5));
	}
}
