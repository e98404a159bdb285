/*
 * Checks by reflection that every id in R's nested classes has top byte 0x7f, one second byte per
 * class that no other class shares, and no repeated value.
 */
package com.calrifen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsKeepPackageOneTypeBytePerClassAndNoRepeats() throws Exception {
        Set<Integer> typeBytes = new HashSet<>(), ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Shifts, then masks, so 0x7f020003 yields 0x02.
                own.add(id >> 16 & 0xff);
                assertTrue(field.getName() + " repeats", ids.add(id));
            }
            assertEquals(type.getSimpleName(), 1, own.size());
            // addAll returns false if an earlier class already contributed this byte.
            assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.addAll(own));
        }
        // Each class adds exactly one distinct byte, so six bytes means six nested classes.
        assertEquals(6, typeBytes.size());
    }
}
