package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GeneratorIDToolsTest {

	@Test
	void generatesTimeStampedIds() {
		String first = GeneratorIDTools.getId("ID");
		String second = GeneratorIDTools.getId("ID");
		assertTrue(first.matches("ID\\d{18}"), first);
		assertNotEquals(first.substring(17), second.substring(17));
		assertTrue(GeneratorIDTools.getShortId("S").matches("S\\d{13}"));
	}

	@Test
	void theSequenceWrapsWithinThreeDigits() {
		int previous = GeneratorIDTools.nextVal();
		boolean wrapped = false;
		for (int i = 0; i < 1001; i++) {
			int next = GeneratorIDTools.nextVal();
			assertTrue(next >= 0 && next <= 999);
			wrapped |= next < previous;
			previous = next;
		}
		assertTrue(wrapped);
	}
}
