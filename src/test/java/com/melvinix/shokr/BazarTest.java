package com.melvinix.shokr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BazarTest extends ScreenTest {
    @Test
    public void tappingAnAppOpensItsBazaarPage() throws Exception {
        Activity shown = openFromMain(10);
        ListView list = view(shown, "listview1");
        assertEquals(3, list.getCount());
        // Position 1 is the second of the three rows, and its package is com.example.app.
        list.performItemClick(null, 1, 1);
        Intent page = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("bazaar://details?id=com.example.app", page.getDataString());
    }
}
