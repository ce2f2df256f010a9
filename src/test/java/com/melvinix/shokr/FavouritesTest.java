/*
 * Checks the favourites screen, entry 8 of main's list. Tapping an item's image on a message
 * screen marks it, and the favourites screen lists marked messages from all screens in id order;
 * its copy, share and SMS buttons act on each listed message. mark opens a message screen through
 * main and taps the image view of each given item; the marks land in the fav column that
 * ScreenTest.fav reads.
 */
package com.melvinix.shokr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends ScreenTest {
    static final int FAVOURITES = 8;

    /** Marks the items at the positions of the message screen at the position in main's list as favourites. */
    static void mark(int screen, int... items) throws Exception {
        Activity shown = openFromMain(screen);
        for (int item : items)
            tap(shown, items(shown).get(item).getChildAt(IMAGE));
    }

    @Test
    public void favouritesListsTheMarkedMessagesOfAllScreensInIdOrder() throws Exception {
        assertEquals(0, items(openFromMain(FAVOURITES)).size());
        // Screen 2 starts at id 81, so its item 5 is id 86; screen 0 starts at id 1, so its item 2
        // is id 3. Marking 86 before 3 shows that the list is sorted by id, not by the order of
        // marking.
        mark(2, 5);
        mark(0, 2);
        fav shown = (fav) openFromMain(FAVOURITES);
        List<ViewGroup> items = items(shown);
        assertEquals(2, items.size());
        // The screen has closed its cursor once the items are built.
        assertTrue(shown._cursur1.getObject().isClosed());
        assertEquals(message(3), text(items.get(0)));
        assertEquals(message(86), text(items.get(1)));
        assertTrue(shows(items.get(0), "v0.png"));
    }

    @Test
    public void copyShareAndSmsCarryTheFavouriteItemsMessage() throws Exception {
        // Screen 1 starts at id 41, so items 1 and 6 are ids 42 and 47, listed in that order.
        mark(1, 1, 6);
        Activity shown = openFromMain(FAVOURITES);
        List<ViewGroup> items = items(shown);
        tap(shown, items.get(1).getChildAt(COPY));
        ClipboardManager clipboard = (ClipboardManager) shown.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(message(47), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Share starts a chooser whose EXTRA_INTENT is the send intent; its text starts with the
        // message followed by a newline.
        Intent send = tap(shown, items.get(0).getChildAt(SHARE)).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(message(42) + "\n"));
        Intent sms = tap(shown, items.get(1).getChildAt(SMS));
        assertEquals("sms:", sms.getDataString());
        assertEquals(message(47), sms.getStringExtra("sms_body"));
    }

    @Test
    public void anItemTakenOutOfFavouritesIsClearedAndNotListedAgain() throws Exception {
        mark(1, 1, 6);
        Activity shown = openFromMain(FAVOURITES);
        ViewGroup first = items(shown).get(0);
        // Unmarking clears fav for id 42 and swaps the icon to v1.png, but the item stays on the
        // open screen; only a fresh start from the same intent drops it, leaving id 47 alone.
        tap(shown, first.getChildAt(IMAGE));
        assertEquals(0, fav(42));
        assertTrue(shows(first, "v1.png"));
        assertEquals("از بخش برگزیده ها حذف شد", ShadowToast.getTextOfLatestToast());
        List<ViewGroup> again = items(start(shown.getIntent()));
        assertEquals(1, again.size());
        assertEquals(message(47), text(again.get(0)));
    }
}
