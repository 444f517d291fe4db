/*
 * Reads every field of each nested class of R by reflection and checks that each id's top byte is
 * 0x7f, that ids in one class share their upper 16 bits and never repeat, and that no two classes
 * share those bits.
 */
package com.garmedor.education18365;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndGroupedByType() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field sets the class's key, and id >> 16 keeps the 0x7f byte, so
                // 0x7f020001 gives 0x7f02.
                if (typeByte == null) typeByte = id >> 16;
                assertEquals(name, (int) typeByte, id >> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.add(typeByte));
        }
    }
}
