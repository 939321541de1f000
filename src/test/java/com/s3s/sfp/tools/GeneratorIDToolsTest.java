/*
 * Checks the prefixed ID formats and that nextVal is one shared sequence from 0 to 999 that wraps
 * and, under concurrent callers, hands out each value once per cycle.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicIntegerArray;

import org.junit.jupiter.api.Test;

class GeneratorIDToolsTest {

	@Test
	void generatesTimeStampedIds() {
		String first = GeneratorIDTools.getId("ID");
		String second = GeneratorIDTools.getId("ID");
		// The prefix is followed by 18 digits; the last three differ between consecutive IDs.
		assertTrue(first.matches("ID\\d{18}"), first);
		assertNotEquals(first.substring(17), second.substring(17));
		assertTrue(GeneratorIDTools.getShortId("S").matches("S\\d{13}"));
	}

	@Test
	void theSequenceWrapsWithinThreeDigits() {
		int previous = GeneratorIDTools.nextVal();
		boolean wrapped = false;
		// 1001 calls after the first must pass 999, so at least one value is lower than the one
		// before it.
		for (int i = 0; i < 1001; i++) {
			int next = GeneratorIDTools.nextVal();
			assertTrue(next >= 0 && next <= 999);
			wrapped |= next < previous;
			previous = next;
		}
		assertTrue(wrapped);
	}

	@Test
	void concurrentCallersShareTheSequenceWithoutRepeats() throws Exception {
		AtomicIntegerArray counts = new AtomicIntegerArray(1000);
		// The barrier releases all four threads together so that their calls overlap.
		CyclicBarrier start = new CyclicBarrier(4);
		ExecutorService pool = Executors.newFixedThreadPool(4);
		for (int t = 0; t < 4; t++) {
			pool.execute(() -> {
				try {
					start.await();
				} catch (Exception e) {
					return;
				}
				// 4 times 250,000 calls is exactly 1000 cycles, so each value from 0 to 999 must
				// appear 1000 times; a lost or repeated step would unbalance the counts.
				for (int i = 0; i < 250000; i++) {
					counts.incrementAndGet(GeneratorIDTools.nextVal());
				}
			});
		}
		pool.shutdown();
		assertTrue(pool.awaitTermination(30, TimeUnit.SECONDS));
		for (int v = 0; v < 1000; v++) {
			assertEquals(1000, counts.get(v), "value " + v);
		}
	}
}
