package com.melvinix.shokr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would, under Robolectric, and prints what its first screen shows. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Has no assertions; it only prints main's title and list entries.
     */
    @Test
    public void start() {
        Robolectric.buildActivity(main.class).setup();
        // Lets posted work fill the title and the list before they are printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println(main.mostCurrent._label111.getObject().getText());
        ListAdapter items = main.mostCurrent._listview1.getObject().getAdapter();
        for (int i = 0; i < items.getCount(); i++)
            System.out.println(items.getItem(i));
    }
}
