/*
 * Pins down how StringTools matches, splits, converts ASCII and formats durations, including how
 * each case treats null, empty and out-of-range input.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class StringToolsTest {

	@Test
	void matchesAndFindsStrings() {
		// A null candidate is skipped, but a null first argument throws.
		assertTrue(StringTools.isMatched("a", "b", null, "a"));
		assertFalse(StringTools.isMatched("A", "a"));
		assertTrue(StringTools.isMatchedIgnoreCase("A", "b", "a"));
		assertThrows(NullPointerException.class, () -> StringTools.isMatched(null, "a"));
		// The index of the first match is returned, 1 rather than 2, and no match gives -1.
		assertEquals(1, StringTools.equals("b", new String[] { "a", "b", "b" }));
		assertEquals(-1, StringTools.equals("c", new String[] { "a", "b" }));
		assertEquals("d", StringTools.isEmptyReturnDefault("", "d"));
		assertEquals("s", StringTools.isEmptyReturnDefault("s", "d"));
		assertTrue(StringTools.equalsIfNullEmptySame(null, ""));
	}

	@Test
	void splitsIntoTrimmedParts() {
		// Spaces around each part are trimmed, but spaces inside a part are kept.
		assertArrayEquals(new String[] { "a", "b c" }, StringTools.toTrimArray(" a , b c ", ","));
		assertEquals(List.of("a", "b"), StringTools.toTrimList("a|b", "\\|"));
		assertThrows(NullPointerException.class, () -> StringTools.toTrimArray("a", null));
	}

	@Test
	void convertsAscii() {
		assertEquals("ABCD", StringTools.toASCII(0x41424344));
		// A count below four keeps the last characters, and a count above four returns all four.
		assertEquals("CD", StringTools.toASCII(0x41424344, 2));
		assertEquals("ABCD", StringTools.toASCII(0x41424344, 6));
		assertEquals("AB", StringTools.toASCII((short) 0x4142));
		// A trailing odd hex digit is dropped.
		assertEquals("AB", StringTools.asciiToString("41424"));
		assertEquals("BA", StringTools.asciiToStringReverse("4142"));
	}

	@Test
	void formatsHoursMinutesAndSeconds() {
		assertEquals("1h 1m", StringTools.formatHM(3660));
		// 90000 seconds is 25 hours, which is shown as 1h, so the hours wrap at a day.
		assertEquals("1h 0m", StringTools.formatHM(90000));
		assertEquals("0h 0m", StringTools.formatHM(-30));
		// 3725 seconds is 1h 2m 5s, and the sign is written once, in front.
		assertEquals("-1h 2m 5s", StringTools.formatHMS(-3725));
		assertEquals("0h 0m 0s", StringTools.formatHMS(0));
	}
}
