/*
 * Merges lists of beans by turning them into JSON through Jackson and org.json, and offers small
 * null-safe collection helpers. Rows are paired by comparing one property's string value or by a
 * caller Comparer. Matched origin fields overwrite destination fields through JsonTools.merge, and
 * BeanTools.JSONObjectToBean rebuilds the bean. The key variant rewrites destList in place, the
 * Comparer variant builds a new list, and mergeCustomList hands each matched pair to a Merger.
 */
package com.s3s.sfp.tools;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ListTools {

	private static final Logger logger = LoggerFactory.getLogger(ListTools.class);

	/**
	 * Called for every destination/origin pair; returns true when the two should be treated as the
	 * same row.
	 */
	public interface Comparer {

		public boolean isSame(Object destObject, Object originObject);
	}

	/**
	 * Builds the element that replaces the destination element for a matched pair.
	 */
	public interface Merger<T> {

		public T merge(Object destObject, Object originObject);
	}

	private ListTools() {
	}

	public static <T> void mergeList(List<T> destList, List<?> originList, Class<T> classOfT, String key) {

		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

		try {

			// Every origin element is serialized again for every destination element, so the work
			// grows with the product of the two sizes.
			for (int k = 0; k < destList.size(); k++) {

				JSONObject destJSON = new JSONObject(mapper.writeValueAsString(destList.get(k)));

				for (int m = 0; m < originList.size(); m++) {

					JSONObject originJSON = new JSONObject(mapper.writeValueAsString(originList.get(m)));

					// Both reads default to "", so a destination row and an origin row that both
					// lack the key still match and merge.
					String dValue = destJSON.optString(key, "");
					String oValue = originJSON.optString(key, "");

					if (dValue.equals(oValue)) {

						JSONObject newJSON = JsonTools.merge(destJSON, originJSON);
						// Writing back at k means later matches in originList merge onto the
						// already-merged row, because destJSON is the same object updated by
						// merge.
						destList.set(k, BeanTools.JSONObjectToBean(newJSON, classOfT));
					}
				}
			}

		} catch (Exception e) {

			// Any failure is only logged; elements already replaced stay replaced, the rest stay
			// unchanged, and the caller is not told.
			logger.error(e.getMessage(), e);
		}
	}

	public static <T> List<T> mergeList(List<T> destList, List<?> originList, Class<T> classOfT,
			Comparer comparer) {

		try {

			ObjectMapper mapper = new ObjectMapper();
			mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
			List<T> list = new ArrayList<T>();

			for (int k = 0; k < destList.size(); k++) {

				for (int m = 0; m < originList.size(); m++) {

					// A destination element appears once per matching origin element and is
					// dropped if nothing matches. Example: destination [A, B] and origin [A1, A2]
					// give [A+A1, A+A2].
					if (comparer.isSame(destList.get(k), originList.get(m))) {

						JSONObject destJSON = new JSONObject(mapper.writeValueAsString(destList.get(k)));

						JSONObject originJSON = new JSONObject(mapper.writeValueAsString(originList.get(m)));

						JSONObject newJSON = JsonTools.merge(destJSON, originJSON);
						list.add(BeanTools.JSONObjectToBean(newJSON, classOfT));
					}
				}
			}

			return list;

		} catch (Exception e) {

			logger.error(e.getMessage(), e);
		}

		// Reached only after an exception, so callers get null rather than a partial list.
		return null;
	}

	public static <T> List<T> mergeCustomList(List<T> destList, List<?> originList,
			Comparer comparer, Merger<T> merger) {

		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

		for (int k = 0; k < destList.size(); k++) {

			for (int m = 0; m < originList.size(); m++) {

				if (comparer.isSame(destList.get(k), originList.get(m))) {

					// The merger receives the current destList element, so from the second match
					// on it builds on the already merged value.
					T sum = merger.merge(destList.get(k), originList.get(m));
					destList.set(k, sum);
				}
			}
		}
		return destList;
	}

	public static String listToString(List<?> list) {

		ObjectWriter writer = new ObjectMapper().writer();
		try {
			return writer.writeValueAsString(list);
		} catch (JsonProcessingException e) {

			logger.error(e.getMessage(), e);
		}

		// On a serialization failure the method returns object text, even though a list normally
		// serializes as an array.
		return "{}";
	}

	/**
	 * clazz must be the element type. A primitive class gives a primitive array that the cast
	 * rejects, and an unrelated class makes toArray throw ArrayStoreException.
	 */
	public static <E> E[] toArray(List<E> list, Class<?> clazz) {

		@SuppressWarnings("unchecked")
		E[] array = (E[]) Array.newInstance(clazz, list.size());

		return list.toArray(array);
	}

	public static <T> int getSize(Collection<T> list) {

		if (list == null || list.isEmpty()) {

			return 0;
		} else {

			return list.size();
		}
	}

	public static <T> boolean isNullOrEmpty(Collection<T> list) {

		return list == null || list.isEmpty();
	}

	public static <T> T getFirst(List<T> list) {

		// Returns null for a null list, an empty list or a null first element, and callers cannot
		// tell these apart.
		return list != null && !list.isEmpty() ? list.get(0) : null;
	}

	public static <T> T getLast(List<T> list) {

		return list != null && !list.isEmpty() ? list.get(list.size() - 1) : null;
	}
}
