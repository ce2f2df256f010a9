/*
 * Runs the same checks on each of the eight message screens, one parameter row per screen: its
 * position in main's list, its activity class, the first and last message id it shows, its title
 * and the package its rate button opens in the bazaar. A screen first lists eleven messages in the
 * font, colour and size saved in setting.txt. Each scroll of sv1 to the bottom appends ten more
 * until the id range ends. Each item can copy, share or text its message, or mark it as a
 * favourite. Favourite marks and the rating file stay in internal storage, so a reopened screen
 * shows them.
 */
package com.melvinix.shokr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.sql.SQL;

/** The 8 message screens, each opened from main's list. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MessageScreensTest extends ScreenTest {
    /**
     * The name pattern {1} labels each run with the screen's class name, such as menu2.
     */
    @Parameters(name = "{1}")
    public static Collection<Object[]> screens() {
        String god = "درد دل با خدا", love = "دعاهای عاشقانه";
        // The ranges are not contiguous: no row covers ids 161 to 200 or 241 to 286.
        return Arrays.asList(new Object[][] {
            {0, "menu", 1, 40, god, "com.doahay.love"},
            {1, "menu2", 41, 80, god, "com.example.app"},
            {2, "menu3", 81, 120, god, "com.example.app"},
            {3, "menu4", 121, 160, god, "com.doahay.love"},
            {4, "menu6", 201, 240, god, "com.example.app"},
            {5, "menu8", 287, 317, love, "com.example.prayers"},
            {6, "menu9", 318, 349, love, "com.example.app"},
            {7, "menu10", 350, 385, love, "com.doahay.love"},
        });
    }

    private final int position, firstId, lastId;
    private final String screen, title, ratedApp;

    /**
     * The runner passes each row's six values to this constructor in order.
     */
    public MessageScreensTest(int position, String screen, int firstId, int lastId, String title, String ratedApp) {
        this.position = position;
        this.screen = screen;
        this.firstId = firstId;
        this.lastId = lastId;
        this.title = title;
        this.ratedApp = ratedApp;
    }

    @Test
    public void opensWithItsFirstElevenMessagesInTheSavedLook() throws Exception {
        Activity shown = openFromMain(position);
        // This ties each position to its activity class; for example, position 4 starts menu6.
        assertEquals("com.melvinix.shokr." + screen, shown.getClass().getName());
        assertEquals(title, ((TextView) view(shown, "label1112")).getText().toString());
        assertEquals(View.VISIBLE, view(shown, "button1").getVisibility());
        List<ViewGroup> items = items(shown);
        assertEquals(11, items.size());
        // The expected look is read back from setting.txt rather than fixed in the test. FontColor
        // is parsed as a double before the int cast, which accepts both integer and decimal text.
        Typeface font = Typeface.createFromAsset(shown.getAssets(), code._getdata(null, "setting.txt", "Font"));
        for (int i = 0; i < 11; i++) {
            TextView label = (TextView) items.get(i).getChildAt(TEXT);
            assertEquals(message(firstId + i), label.getText().toString());
            assertEquals(font, label.getTypeface());
            assertEquals((int) Double.parseDouble(code._getdata(null, "setting.txt", "FontColor")), label.getCurrentTextColor());
            assertEquals(Float.parseFloat(code._getdata(null, "setting.txt", "FontSize")), label.getTextSize(), 0.01);
            // No item in the range starts as a favourite, so every icon is v1.png.
            assertTrue(shows(items.get(i), "v1.png"));
        }
        // the ad plug-in shows nothing: the window holds just the screen's layout
        assertEquals(1, ((ViewGroup) shown.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void scrollingToTheBottomAppendsTheNextTenUntilTheRangeEnds() throws Exception {
        Activity shown = openFromMain(position);
        ScrollView sv1 = view(shown, "sv1");
        // Scrolling by the full height of sv1's inner panel reaches the bottom, and the next page
        // is added once the looper idles: 11 + 10 = 21.
        sv1.scrollTo(0, sv1.getChildAt(0).getHeight());
        idle();
        assertEquals(21, items(shown).size());
        // Four more scrolls would allow 11 + 5 × 10 = 61 items, which is more than any range
        // holds, so the count stops at the range size; for example, 350 to 385 gives 36.
        for (int i = 0; i < 4; i++) {
            sv1.scrollTo(0, sv1.getChildAt(0).getHeight());
            idle();
        }
        List<ViewGroup> items = items(shown);
        assertEquals(lastId - firstId + 1, items.size());
        for (int i = 0; i < items.size(); i++)
            assertEquals(message(firstId + i), text(items.get(i)));
    }

    @Test
    public void aRecreatedScreenClosesTheCursorItHeldAndListsFromItsOwn() throws Exception {
        // Builds a second instance of the screen's class in a controller that can recreate it.
        ActivityController<? extends Activity> shown = Robolectric.buildActivity(openFromMain(position).getClass()).setup();
        idle();
        // _cursur1 must be a public field of each screen class, because getField finds only public
        // members; getObject unwraps the Android cursor.
        Cursor held = ((SQL.CursorWrapper) shown.get().getClass().getField("_cursur1").get(shown.get())).getObject();
        shown.recreate();
        idle();
        // After recreation the old cursor is closed, and the new instance still lists from the
        // start of the range, so item 3 is firstId + 3.
        assertTrue(held.isClosed());
        assertEquals(message(firstId + 3), text(items(shown.get()).get(3)));
    }

    @Test
    public void btnnumberCopiesItsItemsMessage() throws Exception {
        Activity shown = openFromMain(position);
        // Item 3's copy button puts the message with id firstId + 3 on the clipboard and shows a
        // toast.
        tap(shown, items(shown).get(3).getChildAt(COPY));
        ClipboardManager clipboard = (ClipboardManager) shown.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(message(firstId + 3), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("متن در کلیپ بورد کپی شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageview1TogglesTheFavouriteAndASecondTapUndoesIt() throws Exception {
        Activity shown = openFromMain(position);
        ViewGroup item = items(shown).get(4);
        // The first tap on item 4's image sets fav to 1 for id firstId + 4 and switches its icon
        // to v0.png.
        tap(shown, item.getChildAt(IMAGE));
        assertEquals(1, fav(firstId + 4));
        assertTrue(shows(item, "v0.png"));
        assertEquals("به بخش برگزیده ها اضافه شد", ShadowToast.getTextOfLatestToast());
        // opened again, the screen shows each item's icon from its row
        List<ViewGroup> again = items(start(shown.getIntent()));
        assertTrue(shows(again.get(4), "v0.png"));
        assertTrue(shows(again.get(5), "v1.png"));
        tap(shown, again.get(4).getChildAt(IMAGE));
        assertEquals(0, fav(firstId + 4));
        assertTrue(shows(again.get(4), "v1.png"));
        assertEquals("از بخش برگزیده ها حذف شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void button2SharesAndButton3TextsItsItemsMessage() throws Exception {
        Activity shown = openFromMain(position);
        // Share starts a chooser wrapping a text/plain ACTION_SEND whose text begins with the
        // message and a newline.
        Intent chooser = tap(shown, items(shown).get(2).getChildAt(SHARE));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(message(firstId + 2) + "\n"));
        // SMS starts a view of the bare sms: address, with no recipient and the message in the
        // sms_body extra.
        Intent sms = tap(shown, items(shown).get(7).getChildAt(SMS));
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:", sms.getDataString());
        assertEquals(message(firstId + 7), sms.getStringExtra("sms_body"));
    }

    @Test
    public void button1AsksForARatingAndTheScreenThenOpensWithFrmmain2() throws Exception {
        Activity shown = openFromMain(position);
        // testms.txt is absent before the rating. Tapping button1 creates it, starts an
        // ACTION_EDIT for the row's ratedApp bazaar page and shows a thank-you toast; a screen
        // started afterwards hides button1 and still lists eleven items.
        assertFalse(internal("testms.txt").exists());
        Intent rate = tap(shown, view(shown, "button1"));
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("bazaar://details?id=" + ratedApp, rate.getDataString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("سپاسگذاریم از شما"));
        assertTrue(internal("testms.txt").exists());
        Activity again = start(shown.getIntent());
        assertEquals(View.GONE, view(again, "button1").getVisibility());
        assertEquals(11, items(again).size());
    }
}
