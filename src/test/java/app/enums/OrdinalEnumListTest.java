package app.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OrdinalEnumListTest {
    enum Shade { LIGHT, MEDIUM, DARK }

    enum Other { FIRST, SECOND }

    @Test
    public void findsEntriesByOrdinalOnly() {
        OrdinalEnumList list = new OrdinalEnumList(Shade.values());
        assertEquals(3, list.size());
        assertEquals(2, list.indexOf(Shade.DARK));
        assertEquals(1, list.lastIndexOf(Shade.MEDIUM));
        assertTrue(list.contains(Shade.LIGHT));
        // An enum of another type at an in-range ordinal is not an entry.
        assertEquals(-1, list.indexOf(Other.SECOND));
        assertFalse(list.contains(Other.FIRST));
        assertFalse(list.contains("LIGHT"));
        // A list whose array is not in ordinal order finds nothing at the wrong index.
        OrdinalEnumList reversed = new OrdinalEnumList(new Shade[]{Shade.DARK, Shade.MEDIUM, Shade.LIGHT});
        assertEquals(-1, reversed.indexOf(Shade.DARK));
        assertEquals(Shade.DARK, reversed.get(0));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void getPastTheEndThrows() {
        new OrdinalEnumList(Shade.values()).get(3);
    }
}
