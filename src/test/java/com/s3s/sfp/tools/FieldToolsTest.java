/*
 * Checks FieldTools listing of declared fields up a class hierarchy, with or without a superclass
 * to stop at, and filtered by an annotation.
 */
package com.s3s.sfp.tools;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

class FieldToolsTest {

	static class Base {
		@Deprecated
		String id;
		String name;
	}

	static class Child extends Base {
		String name;
		@Deprecated
		int size;
	}

	private static List<String> names(List<Field> fields) {
		return fields.stream().map(f -> f.getDeclaringClass().getSimpleName() + "." + f.getName()).toList();
	}

	@Test
	void listsFieldsUpTheHierarchy() throws Exception {
		// With no stop class, superclass fields come first, each class in declaration order.
		assertEquals(List.of("Base.id", "Base.name", "Child.name", "Child.size"), names(FieldTools.getFieldList(Child.class)));
		// With a stop class the child's fields come first, and Base.name is left out because Child
		// already has a field of that name.
		assertEquals(List.of("Child.name", "Child.size", "Base.id"), names(FieldTools.getFieldList(Child.class, Object.class)));
		// Fields of the stop class itself are not listed.
		assertEquals(List.of("Child.name", "Child.size"), names(FieldTools.getFieldList(Child.class, Base.class)));
	}

	@Test
	void listsFieldsWithAnAnnotation() throws Exception {
		assertEquals(List.of("Base.id", "Child.size"), names(FieldTools.getFieldListWithAnnotation(Child.class, Deprecated.class)));
		assertEquals(List.of("Child.size"), names(FieldTools.getFieldListWithAnnotation(Child.class, Base.class, Deprecated.class)));
	}
}
