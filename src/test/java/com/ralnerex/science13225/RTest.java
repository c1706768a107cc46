/*
 * Reflects over R's nested classes, checking that every public field's value is unique, has 0x7f
 * as its top byte, and shares its third byte with its own class only.
 */
package com.ralnerex.science13225;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

	@Test
	public void idsFollowPackageTypeEntryRule() throws Exception {
		Set<Integer> ids = new HashSet<>();
		Set<Integer> types = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Set<Integer> typeBytes = new HashSet<>();
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(field.toString(), 0x7f, id >>> 24);
				assertTrue("duplicate " + field, ids.add(id));
				// For 0x7f020005 this yields 0x02.
				typeBytes.add(id >>> 16 & 0xff);
			}
			// A nested class with no fields also fails here.
			assertEquals(type.getName(), 1, typeBytes.size());
			assertTrue("shared type byte " + type.getName(), types.addAll(typeBytes));
		}
		// Each class adds one new byte, so this requires eight nested classes.
		assertEquals(8, types.size());
	}
}
