package com.melvinix.shokr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: a new app process for each test, and the screens opened and read as a user would. */
abstract class ScreenTest {
    /** The views of an item layout (frmitem, favi), in the order of the layout. */
    static final int IMAGE = 2, SMS = 3, COPY = 4, SHARE = 5, TEXT = 6;

    /**
     * The modules keep isFirst and processGlobalsRun in statics, which outlive a test in the same
     * JVM. Resetting them makes each test start like a new process, so the first-start setup runs
     * again.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        for (Class<?> module : new Class<?>[] {main.class, menu.class, menu2.class, menu3.class, menu4.class, menu6.class,
                menu8.class, menu9.class, menu10.class, fav.class, setting.class, bazar.class}) {
            Field isFirst = module.getDeclaredField("isFirst");
            isFirst.setAccessible(true);
            isFirst.setBoolean(null, true);
        }
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.setBoolean(null, false);
    }

    static void idle() {
        // Runs main-looper tasks due within the next second, so delayed work is done before
        // anything is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the activity that the intent names, as Android would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is taken from the intent's component, and the intent itself is handed to the
        // screen, as Android would do.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        idle();
        return screen;
    }

    /** Opens main, taps the entry at the position in its list and opens the screen that the tap starts. */
    static Activity openFromMain(int position) throws ClassNotFoundException {
        main launcher = Robolectric.buildActivity(main.class).setup().get();
        idle();
        // With a null view, the position also serves as the id.
        launcher._listview1.getObject().performItemClick(null, position, position);
        return start(shadowOf(launcher).getNextStartedActivity());
    }

    /** Taps the view and returns the intent that the tap started, if any. */
    static Intent tap(Activity screen, View view) {
        view.performClick();
        idle();
        // This returns null when the tap started nothing. Each intent is returned once.
        return shadowOf(screen).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T view(Activity screen, String name) {
        // Views are found by their tag, the name the layout loader binds by.
        return (T) screen.getWindow().getDecorView().findViewWithTag(name);
    }

    /** The items that a screen's sv1 shows, top to bottom. */
    static List<ViewGroup> items(Activity screen) {
        // sv1's single child is the panel that holds one ViewGroup per item.
        ViewGroup panel = (ViewGroup) ((ViewGroup) view(screen, "sv1")).getChildAt(0);
        List<ViewGroup> items = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++)
            items.add((ViewGroup) panel.getChildAt(i));
        return items;
    }

    static String text(ViewGroup item) {
        return ((TextView) item.getChildAt(TEXT)).getText().toString();
    }

    /** The text of the row with the id in the shipped database. */
    static String message(int id) {
        return "متن پیامک شماره " + id;
    }

    static File internal(String name) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
    }

    static int fav(int id) {
        // The database is opened apart from the app and read-only, so the value is what was
        // written. The id is concatenated into the query, so only ints are passed.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(internal("payamkmoharam.db").toString(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = db.rawQuery("SELECT fav FROM asly WHERE id = " + id, null)) {
            // An id with no row leaves the cursor empty, and getInt then throws.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Whether the item's imageview1 shows the bitmap of the asset (v0.png favourite, v1.png not). */
    static boolean shows(ViewGroup item, String asset) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
            Bitmap expected = BitmapFactory.decodeStream(in);
            // sameAs compares pixels, so a bitmap decoded separately from the same asset matches.
            return ((BitmapDrawable) ((ImageView) item.getChildAt(IMAGE)).getDrawable()).getBitmap().sameAs(expected);
        }
    }
}
