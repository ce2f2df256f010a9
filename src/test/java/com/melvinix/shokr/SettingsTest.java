/*
 * Checks the settings screen, entry 9 of main's list. spinner1 picks the font file, cmsize picks
 * the size and btncolor cycles the colour. Each choice is saved to setting.txt at once, previewed
 * on label1 and applied to message screens opened afterwards. A new install starts with a.ttf, 16
 * and black.
 */
package com.melvinix.shokr;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ScreenTest {
    static final int SETTINGS = 9;

    /**
     * Compares the view's typeface with one loaded from the font asset, its text size in pixels to
     * within 0.01, and its current text colour.
     */
    static void assertShows(TextView text, String font, float size, int color) {
        assertEquals(Typeface.createFromAsset(text.getContext().getAssets(), font), text.getTypeface());
        assertEquals(size, text.getTextSize(), 0.01);
        assertEquals(color, text.getCurrentTextColor());
    }

    @Test
    public void settingsShowTheSavedValuesTheDefaultsOnANewInstall() throws Exception {
        Activity shown = openFromMain(SETTINGS);
        assertEquals("a.ttf", ((Spinner) view(shown, "spinner1")).getSelectedItem());
        assertEquals("16", ((Spinner) view(shown, "cmsize")).getSelectedItem());
        assertEquals(Color.BLACK, ((Button) view(shown, "btncolor")).getCurrentTextColor());
        assertShows(view(shown, "label1"), "a.ttf", 16, Color.BLACK);
    }

    @Test
    public void choicesAreSavedPreviewedAndShownOnTheMessageScreens() throws Exception {
        // Selection 1 of spinner1 saves c.ttf, selection 4 of cmsize saves 20, and one btncolor
        // tap moves the colour from black to red.
        Activity shown = openFromMain(SETTINGS);
        ((Spinner) view(shown, "spinner1")).setSelection(1);
        ((Spinner) view(shown, "cmsize")).setSelection(4);
        idle();
        tap(shown, view(shown, "btncolor"));
        assertEquals("c.ttf", code._getdata(null, "setting.txt", "Font"));
        assertEquals("20", code._getdata(null, "setting.txt", "FontSize"));
        assertEquals(String.valueOf(Color.RED), code._getdata(null, "setting.txt", "FontColor"));
        assertShows(view(shown, "label1"), "c.ttf", 20, Color.RED);
        // Item 0 of screen 0 and item 10 of screen 7 are the first and last of the eleven items
        // first shown, on the first and last message screens, so both ends take the saved look.
        for (TextView message : new TextView[] {(TextView) items(openFromMain(0)).get(0).getChildAt(TEXT),
                (TextView) items(openFromMain(7)).get(10).getChildAt(TEXT)})
            assertShows(message, "c.ttf", 20, Color.RED);
    }

    @Test
    public void btncolorStepsThroughItsColoursAndBackToTheFirst() throws Exception {
        Activity shown = openFromMain(SETTINGS);
        // Each tap saves the next colour as its int value in decimal text, so Color.RED is saved
        // as "-65536"; three taps go red, blue and back to black.
        for (int color : new int[] {Color.RED, Color.BLUE, Color.BLACK}) {
            tap(shown, view(shown, "btncolor"));
            assertEquals(String.valueOf(color), code._getdata(null, "setting.txt", "FontColor"));
        }
    }
}
