/*
 * Checks that code._getdata reads a key's value from setting.txt in internal storage: once main
 * has started, the file exists and gives FontSize 16, and later reads follow what the file holds.
 */
package com.melvinix.shokr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeTest extends ScreenTest {
    @Test
    public void getdataCopiesTheDefaultsWhenMissingAndReadsTheSavedFileOtherwise() throws Exception {
        Robolectric.buildActivity(main.class).setup();
        assertEquals("16", code._getdata(null, "setting.txt", "FontSize"));
        assertTrue(internal("setting.txt").exists());
        // Rewriting the file proves each call reads its current text rather than the defaults, so
        // FontSize=20 gives "20" and Font gives "c.ttf".
        Files.writeString(internal("setting.txt").toPath(), "Font=c.ttf\nFontSize=20\n");
        assertEquals("20", code._getdata(null, "setting.txt", "FontSize"));
        assertEquals("c.ttf", code._getdata(null, "setting.txt", "Font"));
    }
}
