/*
 * Checks JsonTools merging of objects and appending of arrays, both of which change and return
 * their first argument, conversion of hex keys and values to decimal, and detection of JSON object
 * strings.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class JsonToolsTest {

	@Test
	void mergesObjectsAndAppendsArraysInPlace() {
		JSONObject old = new JSONObject("{\"a\":1,\"b\":2}");
		// Keys of the second object overwrite those of the first in place, so b changes from 2 to
		// 3.
		assertSame(old, JsonTools.merge(old, new JSONObject("{\"b\":3,\"c\":4}")));
		assertTrue(old.similar(new JSONObject("{\"a\":1,\"b\":3,\"c\":4}")));
		// A null second argument returns the first unchanged; a null first argument returns null.
		assertSame(old, JsonTools.merge(old, null));
		assertNull(JsonTools.merge(null, old));
		JSONArray a = new JSONArray("[{\"x\":1}]");
		assertEquals(2, JsonTools.append(a, new JSONArray("[{\"x\":2}]")).length());
		assertEquals(2, a.getJSONObject(1).getInt("x"));
		assertSame(a, JsonTools.append(a, null));
	}

	@Test
	void turnsHexKeysAndValuesIntoDecimal() throws Exception {
		// 1A becomes 26 and FF becomes 255; hexKeyToDecimal changes keys only, and a value that is
		// not hex throws.
		assertTrue(JsonTools.hexToDecimal(new JSONObject("{\"1A\":\"FF\"}")).similar(new JSONObject("{\"26\":\"255\"}")));
		assertTrue(JsonTools.hexKeyToDecimal(new JSONObject("{\"1A\":\"FF\"}")).similar(new JSONObject("{\"26\":\"FF\"}")));
		assertThrows(NumberFormatException.class, () -> JsonTools.hexToDecimal(new JSONObject("{\"1A\":\"zz\"}")));
	}

	@Test
	void testsForAJsonObjectString() {
		assertTrue(JsonTools.isJSONString("{\"a\":1}"));
		// Only object text counts, so an array string is rejected.
		assertFalse(JsonTools.isJSONString("[1]"));
		assertFalse(JsonTools.isJSONString("a"));
	}
}
