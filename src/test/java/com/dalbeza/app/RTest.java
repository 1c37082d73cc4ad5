/*
 * Checks that the ids in each nested class of R are unique and share an upper-16-bit prefix whose
 * top byte is 0x7f, with a different prefix for each class.
 */
package com.dalbeza.app;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHoldsDistinctIdsInItsOwnAppRange() throws Exception {
    Set<Integer> prefixes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      // The upper 16 bits of the first field give the prefix, so 0x7f020001 yields 0x7f02.
      int prefix = fields[0].getInt(null) >>> 16;
      assertEquals(type.getName(), 0x7f, prefix >>> 8);
      assertTrue(type.getName(), prefixes.add(prefix));
      for (Field field : fields) {
        assertEquals(field.getName(), prefix, field.getInt(null) >>> 16);
        assertTrue(field.getName(), ids.add(field.getInt(null)));
      }
    }
    // Exactly six nested types are expected.
    assertEquals(6, prefixes.size());
  }
}
