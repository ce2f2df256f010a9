/*
 * Shows a scrollable list of messages read from a local SQLite table. Each message has copy,
 * share, SMS and favourite actions, and the list runs inside the framework's activity lifecycle.
 * onCreate posts WaitForLayout until the root layout has a size, then afterFirstLayout builds the
 * activity BA, runs the globals and raises activity_create and activity_resume. activity_create
 * calls _iman, which opens the database and adds the first eleven message panels; scrolling near
 * the bottom makes _sv1_scrollchanged call _scresume to append ten more. The static _count,
 * _panelheight and _sql1 carry the paging state, and each item's views are tagged with their row
 * index so click handlers can reposition a cursor.
 */
package com.melvinix.shokr;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class menu10 extends Activity implements B4AActivity{
	/**
	 * The instance that is currently in the foreground, or null between onPause and the next
	 * onCreate/onResume; the static event handlers reach every view and cursor through it.
	 */
	public static menu10 mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width; it stops later posted runs from
	 * raising create a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it decides whether
	 * onCreate builds processBA or finishes a stale instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * The instance kept by onPause when it was not finishing; a later onCreate finishes it so only
     * one menu10 stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists, so the lookup is done once per instance;
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Process-wide database connection, created by _process_globals and opened on first use by
	 * _iman; every query in this activity goes through it.
	 */
	public static SQL _sql1 = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public SQL.CursorWrapper _cursur1 = null;
public SQL.CursorWrapper _cursur3 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Text of the message most recently read from a cursor, used for layout sizing and for sharing.
 */
public static String _text = "";
public anywheresoftware.b4a.objects.ButtonWrapper _btnnumber = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Height in pixels returned by the last _art call, i.e. the label height of the last message laid
 * out.
 */
public static float _ht = 0f;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
/**
 * Running y offset in the scroll panel where the next item panel is placed; after each batch it
 * also equals the panel's total height.
 */
public static int _panelheight = 0;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
/**
 * Row offset of the current paging batch: 0 after _iman, then raised by 10 per scroll-triggered
 * batch in _sv1_scrollchanged.
 */
public static int _count = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button20 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button30 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button40 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button50 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1112 = null;
public giuseppe.salvi.icos.library.ICOSSlideAnimation  _slideanimation = null;
public com.melvinix.shokr.main _main = null;
public com.melvinix.shokr.men _men = null;
public com.melvinix.shokr.menu _menu = null;
public com.melvinix.shokr.fav _fav = null;
public com.melvinix.shokr.dar _dar = null;
public com.melvinix.shokr.setting _setting = null;
public com.melvinix.shokr.bazar _bazar = null;
public com.melvinix.shokr.code _code = null;
public com.melvinix.shokr.notification _notification = null;
public com.melvinix.shokr.man1 _man1 = null;
public com.melvinix.shokr.menu2 _menu2 = null;
public com.melvinix.shokr.menu3 _menu3 = null;
public com.melvinix.shokr.menu4 _menu4 = null;
public com.melvinix.shokr.menu5 _menu5 = null;
public com.melvinix.shokr.menu6 _menu6 = null;
public com.melvinix.shokr.menu7 _menu7 = null;
public com.melvinix.shokr.share_test _share_test = null;
public com.melvinix.shokr.menu8 _menu8 = null;
public com.melvinix.shokr.menu9 _menu9 = null;
public com.melvinix.shokr.tel _tel = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA and its event-sub table and
        // records the screen density.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.melvinix.shokr", "com.melvinix.shokr.menu10");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			// A stale instance left by a previous pause is finished so this new one is the only
			// live copy.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu10).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Clears the shared activity BA until afterFirstLayout creates a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout runs again for this instance even if an earlier instance had
		// completed its layout.
		afterFirstLayout = false;
        // Wait until the layout has been measured before raising the create event.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
/**
 * Polls every 5 ms until the root layout has been measured, then fixes its size into the layout
 * params so later view sizing has stable dimensions.
 */
private static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;

        // A width of 0 means measurement hasn't happened yet, so the runnable reposts itself
        // instead of creating views in a zero-sized layout.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
        } else {
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
/**
 * Second half of creation: builds the per-activity BA, initialises globals, raises activity_create
 * and then activity_resume directly, because onResume skips the resume event while activityBA is
 * still null.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
	// The activity BA is tied to this instance and its layout; processBA only keeps a weak
	// reference to it.
	activityBA = new BA(this, layout, processBA, "com.melvinix.shokr", "com.melvinix.shokr.menu10");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Only in shell mode at runtime are the SHELL and CREATE events raised and the activity
    // wrapper reinitialised.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.melvinix.shokr.menu10", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals run before the activity globals, so _sql1 and other process state exist
    // before _globals and activity_create run.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (menu10) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may have started another activity that replaced mostCurrent; in that case
	// the resume step is skipped for this stale instance.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (menu10) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // On API 11 and above the options menu is invalidated through reflection so it is rebuilt with
    // items added during activity_create.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
}
/**
 * Collects items registered at runtime; onCreateOptionsMenu turns them into real menu entries, and
 * a null list means no menu.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
/**
 * Builds the options menu from menuItems; a hook that returns true takes over the whole menu.
 */
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	 try {
         // The action-bar home button is enabled only when an activity_actionbarhomeclick handler
         // exists; reflection errors are printed and ignored.
         if (processBA.subExists("activity_actionbarhomeclick")) {
             Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                 getClass().getMethod("getActionBar").invoke(this), true);
         }
	 } catch (Exception e) {
		 e.printStackTrace();
	 }
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;		
        // Returning false with no registered items tells Android not to show a menu.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Each item raises "<eventname>_click" in lower case, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
    return true;
}   
 /**
  * The action-bar home item is routed to activity_actionbarhomeclick; every other item falls back
  * to the platform's handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Forwards focus changes only when a matching handler exists, so no event is raised otherwise.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Per-item listener: it stores the lower-cased event name and consumes every click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return menu10.class;
	}
	/**
	 * Routes key presses to activity_keypress when that handler exists; otherwise the platform
	 * handles them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
    	    // On API 18 and later the back key is handled on a later message-loop turn and
    	    // reported as consumed at once, so the platform doesn't act on it in the meantime.
    	    if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
    	    	HandleKeyDelayed hk = new HandleKeyDelayed();
    	    	hk.kc = keyCode;
    	    	BA.handler.post(hk);
    	    	return true;
    	    }
			else {
				// Other keys, or back on older APIs, are handled synchronously, and the return
				// value decides whether the platform still sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
				    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A handler that returns null or true consumes the key-up; only an explicit false lets the
	 * platform see it.
	 */
	@Override
		public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
            if (onKeyUpSubExist == null)
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            if (onKeyUpSubExist) {
                Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (res == null || res == true)
                    return true;
            }
            return super.onKeyUp(keyCode, event);
		}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    /**
     * Raises activity_pause with whether the user is finishing, marks the process paused and
     * clears mostCurrent so static handlers don't touch a paused instance.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has built _activity raises no event.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (menu10) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A non-finishing instance is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

    /**
     * Closes the main message cursor and forgets the previous instance; other cursors are closed
     * by the handlers that open them.
     */
    @Override
	public void onDestroy() {
        super.onDestroy();
        if (_cursur1 != null)
            _cursur1.Close();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * Re-registers this instance as current and posts the resume event, but only after a first
     * layout has built activityBA, because afterFirstLayout raises the first resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
    /**
     * Deferred resume: it holds the activity weakly and raises activity_resume only if that same
     * activity is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu10) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Passes results to the framework first, then to any hook with the request and result codes
	 * (the data intent is not passed to the hook).
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" sub, which here is _globals, to create this instance's view and cursor
     * wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }


/**
 * Runs the process-global initialiser of the package's main class by reflection; any failure,
 * including a missing class, becomes an unchecked RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Shared by the deferred and direct key paths so both apply the same consume and finish rules.
 */
private class HandleKeyDelayed implements Runnable {
    	int kc;
    	public void run() {
    		runDirectly(kc);
    	}
    	public boolean runDirectly(int keyCode) {
    	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler that returns null or true consumes the key; an unhandled back key finishes
			// the activity, and other keys go back to the platform.
			if (res == null || res == true) {
                return true;
            }else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
    	}
    	
    }
/**
 * Rebuilds the list on every create, not just the first, since views belong to the new instance.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_iman();
return "";
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
// Sets the label's text and font, applies 1.5x line spacing and resizes the label to the resulting text height.
public static float  _art(String _txt,anywheresoftware.b4a.objects.LabelWrapper _label,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface,int _textsize) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _orginalh = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_orginalh = 0f;
_label.setText(_txt);
_label.setTextSize(_textsize);
_label.setGravity(Common.Gravity.CENTER);
_label.setLeft(_label.getLeft());
_label.setTypeface(_typeface.getObject());
// Height of the text at the label's current width and font, before any line-spacing change.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),_txt));
_r.Target = _label.getObject();
// The line height is read through reflection before and after changing spacing, so the ratio can
// scale the measured height.
_orginalh = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = _label.getObject();
// Calls TextView.setLineSpacing with 0.1 px extra and a 1.5 multiplier.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = _label.getObject();
// Scale the measured height by the ratio of the new line height to the original one.
_ht = (float)((float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")))*_ht/(double)_orginalh);
// Example: measured height 200 px, line height 40 before and 60 after, gives 60*200/40 = 300 px
// for the label.
_label.setHeight((int) (_ht));
return _ht;
}
/**
 * Copies the tapped message's text to the clipboard using a fresh cursor, positioned by the row
 * index stored in the button's tag.
 */
public static String _btnnumber_click() throws Exception{
b4a.util.BClipboard _clipboard = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_clipboard = new b4a.util.BClipboard();
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Uses the same ID range as _cursur1, so tag indexes line up with the rows shown in the list.
_c1.setObject(_sql1.ExecQuery("SELECT * FROM asly WHERE ID BETWEEN 350 AND 385"));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
_c1.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
_clipboard.clrText(mostCurrent.activityBA);
_clipboard.setText(mostCurrent.activityBA,_c1.GetString("payamak"));
Common.ToastMessageShow("متن در کلیپ بورد کپی شد",Common.False);
_c1.Close();
return "";
}
/**
 * Opens a store page through an edit intent, shows a thank-you toast and copies the marker file
 * that _iman checks to pick frmmain2 over frmmain.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_EDIT,"bazaar://details?id=com.doahay.love");
Common.StartActivity(mostCurrent.activityBA,(Object)(_it.getObject()));
Common.ToastMessageShow("سپاسگذاریم از شما \n"+"کاربر محترم لطفا امتیاز خود را ثبت نمایید.",anywheresoftware.b4a.keywords.Common.True);
// Marker file that makes the alternative main layout load next time.
Common.File.Copy(Common.File.getDirAssets(),"testms.txt",Common.File.getDirInternal(),"testms.txt");
return "";
}
/**
 * Shows a static about dialog; its text is fixed in the code.
 */
public static String  _button10_click() throws Exception{
Common.Msgbox("\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 : \u0646\u06cc\u0645 \u0645\u06cc\u0644\u06cc\u0648\u0646 \u067e\u06cc\u0627\u0645\u06a9 \u0633\u0631\u06a9\u0627\u0631\u06cc                                                         \u0648\u0631\u0698\u0646 : 1.2                                                                                           \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u06cc\u0633 : \u0633\u0627\u0645\u0627\u0646 \u0646\u0645\u0648\u0646\u0647                                              \u0627\u06cc\u0645\u06cc\u0644:developer@mail.example                                                                                        \u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627:contact@mail.example  ","درباره ما",mostCurrent.activityBA);
return "";
}
/**
 * Shares the tapped message as plain text through a chooser, with a fixed suffix line appended.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnms = null;
_btnms = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnms.setObject((android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
// _cursur1 must be repositioned from the tag because _scresume leaves it at _count, not at the
// tapped row.
mostCurrent._cursur1.setPosition((int) (BA.ObjectToNumber(_btnms.getTag())));
_text = mostCurrent._cursur1.GetString("payamak");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",_text+"\n"+"@Sample_Channel \u25c0\ufe0f");
_i.WrapAsIntentChooser("اشتراک گذاری پیامک با ...");
Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * Starts the bazar activity; unlike the settings and favourites buttons, this one does not finish
 * the current screen.
 */
public static String  _button20_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._bazar.getObject()));
return "";
}
/**
 * Opens the SMS app with the tapped message as the draft body through an sms: URI.
 */
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btnms = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_btnms = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnms.setObject((android.widget.Button)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursur1.setPosition((int) (BA.ObjectToNumber(_btnms.getTag())));
_text = mostCurrent._cursur1.GetString("payamak");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"sms:");
_i.PutExtra("sms_body",_text);
Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * Starts the settings activity and finishes this one, so a return from settings creates it anew
 * and re-runs _iman.
 */
public static String  _button30_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._setting.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _button40_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._fav.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _button50_click() throws Exception{
Common.ToastMessageShow("شما هم اکنون در صفحه اصلی پیامک هستید.",Common.False);
return "";
}
/**
 * Creates fresh, uninitialised wrappers for this instance; LoadLayout later binds the real views
 * to them by name.
 */
public static String  _globals() throws Exception{
mostCurrent._cursur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursur3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._sv1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnnumber = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_text = "";
_ht = 0f;
mostCurrent._strutil = new anywheresoftware.b4a.objects.StringUtils();
_panelheight = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button20 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button30 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button40 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button50 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1112 = new anywheresoftware.b4a.objects.LabelWrapper();
_count = 0;
mostCurrent._slideanimation = new giuseppe.salvi.icos.library.ICOSSlideAnimation ();
return "";
}
// Toggles the favourite flag of the tapped message and updates its icon.
public static String  _imageview1_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _myimg = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(Common.Sender(mostCurrent.activityBA)));
_myimg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._cursur3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// A new query is run for each tap so the favourite flag is read from the table as it is now, not
// from the older _cursur1 snapshot.
mostCurrent._cursur3.setObject(_sql1.ExecQuery("SELECT * FROM asly WHERE ID BETWEEN 350 AND 385"));
mostCurrent._cursur3.setPosition((int) (BA.ObjectToNumber(_img.getTag())));
// The flag is read as text and parsed, so "1" and "1.0" both count as set; any other value takes
// the add branch.
if ((int)(Double.parseDouble(mostCurrent._cursur3.GetString("fav")))==1) { 
_myimg.Initialize(Common.File.getDirAssets(),"v1.png");
_img.setBitmap(_myimg.getObject());
_sql1.ExecNonQuery("UPDATE asly SET fav = 0 WHERE id = "+BA.NumberToString(mostCurrent._cursur3.GetInt("id")));
Common.ToastMessageShow("از بخش برگزیده ها حذف شد",Common.False);
 }else {
_myimg.Initialize(Common.File.getDirAssets(),"v0.png");
_img.setBitmap(_myimg.getObject());
_sql1.ExecNonQuery("UPDATE asly SET fav = 1 WHERE id = "+BA.NumberToString(mostCurrent._cursur3.GetInt("id")));
Common.ToastMessageShow("به بخش برگزیده ها اضافه شد",Common.False);
 };
// After the update, every row's fav value in the whole table is written to the log, one line per
// row index.
mostCurrent._cursur3.Close();
_c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c1.setObject(_sql1.ExecQuery("SELECT * FROM asly"));
{
final int step = 1;
final int limit = (int) (_c1.getRowCount()-1);
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))  ) {
_c1.setPosition(_i);
Common.Log(BA.NumberToString(_i)+" : "+_c1.GetString("fav"));
 }
};
_c1.Close();
return "";
}
// Shows the ad banner, opens the message database, loads the layout and adds the first eleven messages.
public static String  _iman() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _admod = null;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mypic = null;
// Paging restarts at offset 0 whenever the list is rebuilt.
_count = (int) (0);
_admod = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Creates an ad view at the bottom centre through a reflective static call, so the ad library is
// only bound at runtime.
_admod.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{_admod.GetActivity(processBA),"bottom","center"},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
// The database ships in assets and is copied to internal storage only once, so favourite changes
// made later persist.
if (Common.File.Exists(Common.File.getDirInternal(),"payamkmoharam.db")==Common.False) { 
Common.File.Copy(Common.File.getDirAssets(),"payamkmoharam.db",Common.File.getDirInternal(),"payamkmoharam.db");
 };
// _sql1 outlives the activity, so it is opened only on the first create in the process.
if (_sql1.IsInitialized()==Common.False) { 
_sql1.Initialize(Common.File.getDirInternal(),"payamkmoharam.db",Common.False);
 };
// _cursur1 stays open for the paging and share handlers and is closed in onDestroy.
mostCurrent._cursur1.setObject(_sql1.ExecQuery("SELECT * FROM asly WHERE ID BETWEEN 350 AND 385"));
// The marker file copied by _button1_click selects the alternative main layout.
if (Common.File.Exists(Common.File.getDirInternal(),"testms.txt")==Common.False) { 
mostCurrent._activity.LoadLayout("frmmain",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("frmmain2",mostCurrent.activityBA);
 };
_panelheight = (int) (0);
{
final int step = 1;
// Indexes 0 to 10 inclusive, so the first batch has eleven rows; _scresume continues from _count +
// 1.
final int limit = (int) (10);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))  ) {
mostCurrent._cursur1.setPosition(_i);
_text = mostCurrent._cursur1.GetString("payamak");
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_panel.LoadLayout("frmitem",mostCurrent.activityBA);
// Each panel starts at the current running offset with a provisional 80 dip height, which is
// corrected below once the text has been measured.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),_panelheight,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (80)));
mostCurrent._slideanimation.SlideFadeFromBottom(mostCurrent.activityBA,"a",1200,(long) (2000));
mostCurrent._slideanimation.StartAnim((android.view.View)(_panel.getObject()));
// After frmitem is loaded these fields point at the new item's views, so each item's controls
// carry its own row index for the click handlers.
mostCurrent._btnnumber.setTag((Object)(_i));
mostCurrent._imageview1.setTag((Object)(_i));
mostCurrent._button2.setTag((Object)(_i));
mostCurrent._button3.setTag((Object)(_i));
// A favourite row shows v0.png and a non-favourite shows v1.png, matching what _imageview1_click
// sets when it toggles.
if (mostCurrent._cursur1.GetInt("fav")==1) { 
_mypic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mypic.Initialize(Common.File.getDirAssets(),"v0.png");
mostCurrent._imageview1.setBitmap(_mypic.getObject());
 }else {
_mypic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mypic.Initialize(Common.File.getDirAssets(),"v1.png");
mostCurrent._imageview1.setBitmap(_mypic.getObject());
 };
// Font, colour and size come from setting.txt through the code module; colour and size are stored
// as numbers and parsed.
mostCurrent._myfont.setObject(Common.Typeface.LoadFromAssets(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","Font")));
mostCurrent._label1.setTextColor((int) (Double.parseDouble(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","FontColor"))));
// _art sizes the label with centre gravity, so right alignment is applied afterwards.
_ht = _art(_text,mostCurrent._label1,mostCurrent._myfont,(int) (Double.parseDouble(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","FontSize"))));
mostCurrent._label1.setGravity(Common.Gravity.RIGHT);
mostCurrent._panel1.setHeight((int) (_ht+Common.DipToCurrent((int) (80))));
_panel.setHeight((int) (_ht+Common.DipToCurrent((int) (80))));
// Example: text height 120 px and 80 dip at density 2 (160 px) makes a 280 px panel and moves the
// next offset by 280.
_panelheight = (int) (_panelheight+_ht+Common.DipToCurrent((int) (80)));
 }
};
// The scroll panel's height is the sum of all item heights, so the scroll range ends at the last
// item.
mostCurrent._sv1.getPanel().setHeight(_panelheight);
// The navigation buttons are hidden on this screen.
mostCurrent._button10.setVisible(Common.False);
mostCurrent._button20.setVisible(Common.False);
mostCurrent._button30.setVisible(Common.False);
mostCurrent._button40.setVisible(Common.False);
mostCurrent._button50.setVisible(Common.False);
mostCurrent._label1112.setTextSize((float) (21));
mostCurrent._label1112.setGravity(Common.Gravity.CENTER);
mostCurrent._label1112.setTextColor(Common.Colors.White);
mostCurrent._label1112.setTypeface(Common.Typeface.LoadFromAssets("c.ttf"));
mostCurrent._label1112.setText("دعاهای عاشقانه");
mostCurrent._button1.setTextSize((float) (21));
mostCurrent._button1.setGravity(Common.Gravity.CENTER);
mostCurrent._button1.setTextColor(Common.Colors.White);
mostCurrent._button1.setTypeface(Common.Typeface.LoadFromAssets("a.ttf"));
return "";
}
/**
 * Empty click handler, so taps on the panel have no effect.
 */
public static String  _panel1_click() throws Exception{
return "";
}
/**
 * Creates the connection object only; _iman opens it.
 */
public static String  _process_globals() throws Exception{
_sql1 = new SQL();
return "";
}
// Appends the next ten messages after the current offset to the scroll view.
public static String  _scresume() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mypic = null;
// If the offset has reached the row count, it is moved back so the batch covers the last rows; for
// example 36 rows gives _count = 25 and the batch covers rows 26 to 35.
if (mostCurrent._cursur1.getRowCount()<=_count) { 
Common.Log("wewrew");
_count = (int) (mostCurrent._cursur1.getRowCount()-11);
 };
{
final int step = 1;
// Rows _count+1 to _count+10; with _count = 10 that is rows 11 to 20, right after the eleven rows
// added by _iman.
final int limit = (int) (_count+10);
for (_i = (int) (_count+1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step))  ) {
// Each row is built inside a try block so a row that fails ends the batch without losing panels
// already added.
try {
mostCurrent._cursur1.setPosition(_i);
_text = mostCurrent._cursur1.GetString("payamak");
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
_panel.LoadLayout("frmitem",mostCurrent.activityBA);
mostCurrent._sv1.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),_panelheight,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (80)));
mostCurrent._slideanimation.SlideFadeFromBottom(mostCurrent.activityBA,"a",1200,(long) (2000));
mostCurrent._slideanimation.StartAnim((android.view.View)(_panel.getObject()));
mostCurrent._btnnumber.setTag((Object)(_i));
mostCurrent._imageview1.setTag((Object)(_i));
mostCurrent._button2.setTag((Object)(_i));
mostCurrent._button3.setTag((Object)(_i));
if (mostCurrent._cursur1.GetInt("fav")==1) { 
_mypic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mypic.Initialize(Common.File.getDirAssets(),"v0.png");
mostCurrent._imageview1.setBitmap(_mypic.getObject());
 }else {
_mypic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mypic.Initialize(Common.File.getDirAssets(),"v1.png");
mostCurrent._imageview1.setBitmap(_mypic.getObject());
 };
mostCurrent._myfont.setObject(Common.Typeface.LoadFromAssets(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","Font")));
mostCurrent._label1.setTextColor((int) (Double.parseDouble(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","FontColor"))));
_ht = _art(_text,mostCurrent._label1,mostCurrent._myfont,(int) (Double.parseDouble(mostCurrent._code._getdata(mostCurrent.activityBA,"setting.txt","FontSize"))));
mostCurrent._label1.setGravity(Common.Gravity.RIGHT);
mostCurrent._panel1.setHeight((int) (_ht+Common.DipToCurrent((int) (80))));
_panel.setHeight((int) (_ht+Common.DipToCurrent((int) (80))));
_panelheight = (int) (_panelheight+_ht+Common.DipToCurrent((int) (80)));
 } 
       catch (Exception e) {
			// The exception is recorded for the framework and the rest of the batch is skipped.
			processBA.setLastException(e);
			break; };
 }
};
// The scroll panel is resized to the new total even after an early break, so every panel added
// stays reachable.
mostCurrent._sv1.getPanel().setHeight(_panelheight);
// Leaves the cursor at the batch offset; click handlers reposition it from their tags before
// reading.
mostCurrent._cursur1.setPosition(_count);
return "";
}
// Loads the next batch when the view is scrolled near the bottom.
public static String  _sv1_scrollchanged(int _y) throws Exception{
// Fires once the scroll offset is within 90% of the screen height of the content end; for example
// a 3000 px panel on a 2000 px screen triggers when y > 1200.
if (_y>mostCurrent._sv1.getPanel().getHeight()-Common.PerYToCurrent((float) (90),mostCurrent.activityBA)) { 
// Once the offset has reached rowCount - 11, no more batches are loaded and the end is only
// logged.
if (_count>=mostCurrent._cursur1.getRowCount()-11) { 
Common.Log("tamam");
 }else {
// The offset moves forward before loading, because _scresume starts at _count + 1.
_count = (int) (_count+10);
_scresume();
 };
 };
return "";
}
}
