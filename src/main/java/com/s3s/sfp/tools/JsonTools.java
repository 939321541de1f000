/*
 * Helpers over org.json values: a shallow key merge, array appending, turning hexadecimal keys and
 * values into decimal strings, and a check that text parses as an object. merge and append change
 * their first argument and return it rather than a new object.
 */
package com.s3s.sfp.tools;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTools {

	private JsonTools() {

	}

	public static JSONObject merge(JSONObject jsonOld, JSONObject jsonNew) {

		// A null on either side returns jsonOld as it is, so a null first argument yields null.
		if (jsonOld == null || jsonNew == null) {

			return jsonOld;
		}

		Iterator<String> newsKeys = jsonNew.keys();

		while (newsKeys.hasNext()) {
			String key = newsKeys.next();
			Object value = jsonNew.get(key);

			// Same-named keys are overwritten and nested objects are replaced whole, not merged;
			// JSONObject.NULL is a real object, so it overwrites too.
			if (value != null) {
				jsonOld.put(key, value);
			}
		}
		return jsonOld;
	}

	public static JSONArray append(JSONArray a, JSONArray b) {

		if (a == null || b == null) {

			return a;
		}

		for (int k = 0; k < b.length(); k++) {
			// Every element of b must be an object; any other element makes getJSONObject throw,
			// leaving a partly appended.
			a.put(b.getJSONObject(k));
		}

		return a;
	}

	public static JSONObject hexToDecimal(JSONObject input) throws Exception {
		JSONObject result = new JSONObject();
		Iterator<String> iterator = input.keys();
		while (iterator.hasNext()) {

			String key = iterator.next();
			String value = input.optString(key);

			// Example: key "1A" and value "FF" become "26" and "255"; a missing or non-hex value
			// makes decode throw NumberFormatException.
			Integer keyInt = Integer.decode("0x" + key);
			Integer valueInt = Integer.decode("0x" + value);

			result.put(String.valueOf(keyInt), String.valueOf(valueInt));
		}
		return result;
	}

	public static JSONObject hexKeyToDecimal(JSONObject input) throws Exception {
		JSONObject result = new JSONObject();
		Iterator<String> iterator = input.keys();
		while (iterator.hasNext()) {

			String key = iterator.next();
			String value = input.optString(key);

			Integer keyInt = Integer.decode("0x" + key);

			result.put(String.valueOf(keyInt), value);
		}
		return result;
	}

	public static boolean isJSONString(String str) {
		try {

			// Only object text counts, so array text such as "[1]" returns false.
			new JSONObject(str);
		} catch (JSONException ex) {

			return false;
		}
		return true;
	}
}
