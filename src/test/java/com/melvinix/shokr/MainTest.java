/*
 * Checks main's first screen: its title label and the eleven entries of listview1, which are eight
 * numbered message screens followed by favourites, settings and the bazaar list. The other tests
 * open screens by these positions, so 8 is favourites, 9 is settings and 10 is bazaar.
 */
package com.melvinix.shokr;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest extends ScreenTest {
    @Test
    public void mainListsTheMessageScreensThenFavouritesSettingsAndBazar() {
        main shown = Robolectric.buildActivity(main.class).setup().get();
        // Lets work posted to the main looper run before the views are read.
        idle();
        assertEquals("نیم میلیون پیامک سرکاری", ((TextView) view(shown, "label111")).getText().toString());
        ListAdapter list = shown._listview1.getObject().getAdapter();
        String[] expected = {"1- درد دل با خدا", "2- درد دل با خدا", "3- درد دل با خدا", "4- درد دل با خدا", "5- درد دل با خدا",
            "6- دعاهای عاشقانه", "7- دعاهای عاشقانه", "8- دعاهای عاشقانه", "برگزیده ها", "تنظیمات", "برنامه های ما در بازار"};
        assertEquals(expected.length, list.getCount());
        for (int i = 0; i < expected.length; i++)
            assertEquals(expected[i], list.getItem(i).toString());
    }
}
