/*
 * Reflects over R's nested classes, checking that each public field holds an int with top byte
 * 0x7f, shares bits 16 to 23 with its own class's other fields but not with other classes, and
 * never repeats.
 */
package com.pritavo.books14298;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHoldsItsOwnRangeAndNoIdRepeats() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // Takes bits 16 to 23, so 0x7f0b001c gives 0x0b.
        int idType = (id >> 16) & 0xff;
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // The first field fixes the class's byte, and adding it fails if another class already
        // claimed it.
        if (typeByte == null) {
          typeByte = idType;
          assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
        }
        assertEquals(field.getName(), (int) typeByte, idType);
        assertTrue(field.getName(), ids.add(id));
      }
    }
    assertEquals(8, typeBytes.size());
    assertEquals(0x7f0b001c, R.layout.activity_main);
  }
}
