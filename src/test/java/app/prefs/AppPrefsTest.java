/*
 * Checks that prefs keeps a list of strings, writing through the AppTest helper store and reading
 * back through stored.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.AppTest;

import java.util.ArrayList;
import java.util.Arrays;

public class AppPrefsTest extends AppTest {

    /** Round trip, separator inside an entry, null removes, empty keeps. */
    @Test
    public void storesStringLists() {
        // The empty third entry does not come back, so the read list holds two items.
        store("list", "a", "b c", "");
        assertEquals(Arrays.asList("a", "b c"), stored("list"));

        store("list", "x", "y‼z");
        assertEquals(Arrays.asList("x", "y!!z"), stored("list"));

        prefs().putStringList("list", new ArrayList<>());
        assertEquals(Arrays.asList("x", "y!!z"), stored("list"));

        prefs().putStringList("list", null);
        assertEquals(0, stored("list").size());
    }
}
