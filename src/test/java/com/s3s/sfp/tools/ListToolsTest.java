/*
 * Checks ListTools merging of a bean list with a list of maps, matched by key name, by a Comparer
 * or through a custom merger, and small list helpers that accept null or empty lists.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ListToolsTest {

	public static class Row {
		public String id;
		public int count;

		public Row() {
		}

		Row(String id, int count) {
			this.id = id;
			this.count = count;
		}
	}

	/**
	 * Matches a Row to a map by id; d is the list element and o the incoming map.
	 */
	private static final ListTools.Comparer SAME_ID = (d, o) -> ((Row) d).id.equals(((Map<?, ?>) o).get("id"));

	private static List<Row> rows() {
		return new ArrayList<>(List.of(new Row("a", 1), new Row("b", 2)));
	}

	@Test
	void mergesListsByKeyComparerOrMerger() {
		List<Row> dest = rows();
		// The map with id b updates the matching row and leaves row a as it was.
		ListTools.mergeList(dest, List.of(Map.of("id", "b", "count", 9)), Row.class, "id");
		assertEquals(1, dest.get(0).count);
		assertEquals(9, dest.get(1).count);

		// With a Comparer the result holds only matched rows: a becomes 7 and b is dropped.
		List<Row> merged = ListTools.mergeList(rows(), List.of(Map.of("id", "a", "count", 7)), Row.class, SAME_ID);
		assertEquals(1, merged.size());
		assertEquals(7, merged.get(0).count);

		// Each matching map goes through the merger in turn, so b's count 2 becomes 2 + 3 + 4 = 9.
		List<Row> summed = ListTools.mergeCustomList(rows(), List.of(Map.of("id", "b", "count", 3), Map.of("id", "b", "count", 4)), SAME_ID,
				(d, o) -> new Row(((Row) d).id, ((Row) d).count + (Integer) ((Map<?, ?>) o).get("count")));
		assertEquals(9, summed.get(1).count);
	}

	@Test
	void convertsAndReadsLists() {
		// listToString writes the beans as a JSON array of their fields.
		assertEquals("[{\"id\":\"a\",\"count\":1}]", ListTools.listToString(List.of(new Row("a", 1))));
		assertArrayEquals(new String[] { "x", "y" }, ListTools.toArray(List.of("x", "y"), String.class));
		// A null list has size 0, and getFirst or getLast on an empty or null list gives null.
		assertEquals(0, ListTools.getSize(null));
		assertEquals(2, ListTools.getSize(rows()));
		assertTrue(ListTools.isNullOrEmpty(List.of()));
		assertNull(ListTools.getFirst(List.of()));
		assertEquals("x", ListTools.getFirst(List.of("x", "y")));
		assertEquals("y", ListTools.getLast(List.of("x", "y")));
		assertNull(ListTools.getLast(null));
	}
}
