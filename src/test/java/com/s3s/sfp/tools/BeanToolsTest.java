/*
 * Checks BeanTools conversions among JSON, maps and beans with public fields, and the merging of
 * one bean's fields onto another of a different class.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class BeanToolsTest {

	public static class Item {
		public String name;
		public int count;
	}

	public static class Count {
		public int count;
	}

	@Test
	void convertsBetweenJsonBeansAndMaps() throws Exception {
		// The key other has no field in Item and is skipped.
		Item item = BeanTools.JSONObjectToBean(new JSONObject("{\"name\":\"a\",\"count\":2,\"other\":1}"), Item.class);
		assertEquals("a", item.name);
		assertEquals(2, item.count);
		assertEquals(3, BeanTools.JSONStringToBean("{\"count\":3}", Item.class).count);
		List<Item> list = BeanTools.JSONArrayToBeanList(new JSONArray("[{\"name\":\"a\"},{\"name\":\"b\"}]"), Item.class);
		assertEquals("b", list.get(1).name);
		// similar compares by content, so key order does not matter.
		assertTrue(BeanTools.beanToJSONObject(item).similar(new JSONObject("{\"name\":\"a\",\"count\":2}")));
		assertEquals("m", BeanTools.mapToBean(Map.of("name", "m", "other", 1), Item.class).name);
	}

	@Test
	void mergesAndConvertsBeans() throws Exception {
		Item dest = BeanTools.JSONStringToBean("{\"name\":\"a\",\"count\":1}", Item.class);
		Count origin = new Count();
		origin.count = 5;
		// Fields of origin overwrite fields of the same name: count 1 becomes 5, and name, which
		// Count lacks, is kept.
		Item merged = BeanTools.mergeBean(dest, origin, Item.class);
		assertEquals("a", merged.name);
		assertEquals(5, merged.count);
		// dest still has count 1 after the merge, so mergeBean returns a new object and leaves
		// dest as it was.
		assertEquals(1, BeanTools.convertBean(dest, Count.class).count);
	}
}
