/*
 * Collects reflective Field objects across a class hierarchy and filters them by annotation. The
 * one-argument walk stops below a base class named by its canonical name. It lists ancestor fields
 * first and keeps same-named fields from both parent and child. The two-argument walk stops below
 * a caller-given root class. It lists the class's own fields first and drops any ancestor field
 * whose name a subclass already declares. The annotation filters run on top of these walks and
 * keep their order.
 */
package com.s3s.sfp.tools;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldTools {

	private FieldTools() {
	}

	public static List<Field> getFieldList(Class<?> clazz) {

		List<Field> fieldList = new ArrayList<Field>();

		Class<?> superClazz = clazz.getSuperclass();

		// Recursion stops when there is no superclass or when the superclass is the named base
		// class; that class's fields and those above it are left out.
		if (superClazz != null && !"com.yudo.bas.vo.DefaultVO".equals(superClazz.getCanonicalName())) {

			fieldList.addAll(getFieldList(superClazz));
		}

		// Own fields are added after the inherited ones, so the list runs from the top of the
		// hierarchy down.
		fieldList.addAll(Arrays.asList(clazz.getDeclaredFields()));
		return fieldList;
	}

	public static List<Field> getFieldList(Class<?> clazz, Class<?> rootClazz) {

		List<Field> fieldList = new ArrayList<Field>();
		List<Field> superFieldList = new ArrayList<Field>();
		fieldList.addAll(Arrays.asList(clazz.getDeclaredFields()));

		Class<?> superClazz = clazz.getSuperclass();
		// The fields of rootClazz are excluded; if rootClazz is not an ancestor, the walk
		// continues up to Object.
		if (superClazz != null && superClazz != rootClazz) {
			superFieldList.addAll(getFieldList(superClazz, rootClazz));
		}

		if (superFieldList.size() > 0) {

			// Example: the child declares id, and the parent declares id and name; the result is
			// the child's id, then the parent's name.
			for (int k = 0; k < superFieldList.size(); k++) {

				String pName = superFieldList.get(k).getName();
				boolean isExist = false;
				for (int x = 0; x < fieldList.size(); x++) {

					String cName = fieldList.get(x).getName();
					if (pName.equals(cName)) {

						isExist = true;
						break;
					}
				}

				if (!isExist) {
					fieldList.add(superFieldList.get(k));
				}
			}

		}

		return fieldList;
	}

	public static List<Field> getFieldListWithAnnotation(Class<?> clazz, Class<? extends Annotation> a) {

		List<Field> fieldList = getFieldList(clazz);
		List<Field> result = new ArrayList<Field>();

		for (Field f : fieldList) {

			if (f.isAnnotationPresent(a)) {
				result.add(f);
			}
		}
		return result;
	}

	public static List<Field> getFieldListWithAnnotation(Class<?> clazz, Class<?> rootClazz,
			Class<? extends Annotation> a)
			throws Exception {

		List<Field> fieldList = getFieldList(clazz, rootClazz);
		List<Field> result = new ArrayList<Field>();

		for (Field f : fieldList) {

			if (f.isAnnotationPresent(a)) {
				result.add(f);
			}
		}
		return result;
	}
}
