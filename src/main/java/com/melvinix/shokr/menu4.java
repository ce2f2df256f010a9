/*
 * Shows a scrolling list of messages read from a bundled SQLite database, rows of table asly with
 * ID between 121 and 160, and lets the user copy, share, text or favourite each one, with further
 * buttons that open other screens. Android lifecycle callbacks are forwarded to a BA event
 * runtime. onCreate installs a BALayout, WaitForLayout polls until it has a size, and
 * afterFirstLayout raises globals, activity_create and activity_resume, where _iman opens the
 * database and adds the first item panels. Scrolling near the bottom runs _sv1_scrollchanged,
 * which moves _count on by ten and calls _scresume to append more panels. Static fields such as
 * mostCurrent, processBA, _sql1, _count and _panelheight are shared by the lifecycle code and the
 * static event handlers, and the handlers reach views only through mostCurrent, so they assume an
 * instance is current.
 */
package com.melvinix.shokr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class menu4 extends Activity implements B4AActivity{
	/**
	 * The instance now in the foreground. It is set in onCreate and onResume and cleared in
	 * onPause; WaitForLayout and ResumeMessage stop when it is null or different, and every static
	 * handler below dereferences it.
	 */
	public static menu4 mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout and run afterFirstLayout. Each onCreate
	 * resets it so a new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. onCreate uses it to
	 * build processBA once, and afterFirstLayout passes it to activity_create as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that outlives single instances. It is created by the first onCreate and
	 * carries every raiseEvent and runHook call in this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to layout. It stays null until afterFirstLayout runs, which is how
	 * onResume tells that creation has not finished yet.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance paused without finishing. A later onCreate finishes it
     * so an older copy does not linger.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists for the key handlers; null means the lookup has not been done
     * yet.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	public Common __c = null;
	public giuseppe.salvi.icos.library.ICOSSlideAnimation _slideanimation = null;
	/**
	 * Static connection shared by all instances. _process_globals creates it and _iman opens it
	 * only when it is not initialized yet.
	 */
	public static SQL _sql1 = null;
	/**
	 * Cursor over the rows with ID 121 to 160, opened by _iman. The share, SMS and paging code
	 * seek it by row index, and onDestroy closes it.
	 */
	public SQL.CursorWrapper _cursur1 = null;
	public SQL.CursorWrapper _cursur3 = null;
	public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _btnnumber = null;
	public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
	public static String _text = "";
	/**
	 * Scratch height from _art, in pixels, used to size the current item panel.
	 */
	public static float _ht = 0f;
	public anywheresoftware.b4a.objects.StringUtils _strutil = null;
	/**
	 * Running y offset in the scroll view's inner panel where the next item goes; after each loop
	 * it is also that panel's total height.
	 */
	public static int _panelheight = 0;
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button20 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button30 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button40 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button50 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label1112 = null;
	/**
	 * Cursor index of the current page start. _iman sets it to 0 and _sv1_scrollchanged adds ten
	 * before each call to _scresume.
	 */
	public static int _count = 0;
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
	public com.melvinix.shokr.menu5 _menu5 = null;
	public com.melvinix.shokr.menu6 _menu6 = null;
	public com.melvinix.shokr.menu7 _menu7 = null;
	public com.melvinix.shokr.share_test _share_test = null;
	public com.melvinix.shokr.menu8 _menu8 = null;
	public com.melvinix.shokr.menu9 _menu9 = null;
	public com.melvinix.shokr.menu10 _menu10 = null;
	public com.melvinix.shokr.tel _tel = null;

/**
 * Looks up the class named main in the app's package by reflection and invokes its static
 * initializeProcessGlobals; any reflective failure is rethrown wrapped in a RuntimeException.
 */
public static void initializeProcessGlobals() {
    try {
        // process globals are initialized by the main module
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads this class's subs into it
        // and sets the BALayout scale from the display density, so dip values scale per device.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.melvinix.shokr", "com.melvinix.shokr.menu4");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (menu4).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// requestFeature must come before setContentView below, otherwise Android throws; with
		// includeTitle false the title bar is removed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        mostCurrent = this;
		// Clears the process's weak link to an activity BA until afterFirstLayout installs the one
		// for this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // View sizes are unknown until Android measures the layout, so creation continues from a
        // runnable that polls every 5 ms.
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the BA handler until the current layout has a nonzero width, reposting itself every
	 * 5 ms. It gives up when creation already finished or no instance is current, so a paused
	 * instance does not complete creation.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so views added later are placed against
			// fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises the startup events in a fixed
	 * order: process globals, globals, activity_create, then activity_resume. _globals must run
	 * before activity_create because _iman uses the wrappers it allocates.
	 */
	private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; then this one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.melvinix.shokr", "com.melvinix.shokr.menu4");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so views created for this layout are numbered from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity and its objects, and the
        // activity wrapper is rebound, before the usual events.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.melvinix.shokr.menu4", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu4) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so every later instance in this process receives false
		// as its first-time flag.
		isFirst = false;
		// activity_create may have started another screen or finished this one; then the resume
		// step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu4) Resume **");
        // The first resume is raised here directly, because onResume skipped its ResumeMessage
        // while activityBA was still null.
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the menu is rebuilt by reflection, so items added during
        // activity_create show up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
	            if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
	            }
	        } catch (Exception e) {
				e.printStackTrace();
			}
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are shown in the action bar if there is room; the
                    // method is called by reflection because it exists only from API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each tap raises eventName_click in lowercase, matching the lowercase names used by
			// the other raiseEvent calls, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button maps to activity_actionbarhomeclick; every other item falls
        // through to default handling.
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
            // The hook's result is ignored; returning true keeps the menu displayable.
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
        @Override
		protected void onStart() {
			super.onStart();
            processBA.runHook("onstart", this, null);
		}
        @Override
		protected void onStop() {
			super.onStop();
            processBA.runHook("onstop", this, null);
		}
        public void onWindowFocusChanged(boolean hasFocus) {
       	 super.onWindowFocusChanged(hasFocus);
       	 // The focus event is raised only when a handler exists, carrying the new focus state.
       	 if (processBA.subExists("activity_windowfocuschanged"))
       	    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
		/**
		 * Binds one menu item to its event name; the click is always reported as handled.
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
		return menu4.class;
	}
    /**
     * Returns false when no activity_keypress handler exists, so the system handles the key. On
     * API 18 and later the back key is consumed at once and the handler is posted to run
     * afterwards; other keys run immediately and are consumed only when the handler says so.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	/**
	 * Runs activity_keypress for a key code. A null or true result means consumed; for back, a
	 * false result finishes the activity explicitly, because on the posted path the key was
	 * already consumed and the system would not close it. For example, back with a handler
	 * returning false calls finish() and returns true.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeyDownHandler(keyCode, event))
            return true;
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Like onKeyDownHandler but for activity_keyup, with no back-key special case: null or true
     * from the handler consumes the key.
     */
    private Boolean onKeyUpHandler(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return false;
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpHandler(keyCode, event))
            return true;
        return super.onKeyUp(keyCode, event);    
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout, so no events are raised
        // for a screen that was never created.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        // isFinishing serves as the UserClosed flag passed to activity_pause.
        BA.LogInfo("** Activity (menu4) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any pending WaitForLayout and ResumeMessage from acting on
        // this instance.
        mostCurrent = null;
        // An instance paused without finishing is remembered so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
        // _cursur1 belongs to this instance and is closed here; _sql1 is static and stays open for
        // the process.
        if (_cursur1 != null)
            _cursur1.Close();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted, not raised inline, so it runs after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, only if the activity it was made for is still current; a pause
     * or a newer instance in between turns it into a no-op.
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
            BA.LogInfo("** Activity (menu4) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to the runtime first; the hook receives only the two codes, not the returned
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

/**
 * The globals event runs _globals, which allocates the per-instance wrappers and resets the static
 * counters.
 */
private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}

/**
 * Builds the screen on every creation, first or not, by calling _iman.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
_iman();
return "";
}

public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}

public static String  _activity_resume() throws Exception{
return "";
}

// Sets up the label with the text and font and returns its height after line spacing is applied.
public static float  _art(String _txt,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont1,int _size) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _oldlineheight = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lbl.setText(_txt);
_lbl.setTextSize(_size);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(_myfont1.getObject());
// Measures the text height at default line spacing before spacing is changed.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_txt));
_r.Target = _lbl.getObject();
_oldlineheight = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = _lbl.getObject();
// Line spacing is set by reflection to an extra of 0.1 and a multiplier of 1.5, passed as numbers
// in string form with float types.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = _lbl.getObject();
// Scales the measured height by the ratio of new to old line height: a measured 100 px with line
// height going from 40 to 60 gives 150 px.
_ht = (float) ((double) ((float) BA.ObjectToNumber(_r.RunMethod("getLineHeight")) * _ht) / _oldlineheight);
_lbl.setHeight((int) (_ht));
return _ht;
}
/**
 * Opens a fresh cursor over the same ID range, moves it to the row index stored in the tapped
 * button's tag, copies that row's payamak text to the clipboard, shows a short toast and closes
 * the cursor. A tag of 3 selects the fourth row the query returns.
 */
public static String  _btnnumber_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursur2 = null;
_cursur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursur2.setObject(_sql1.ExecQuery("SELECT * FROM asly WHERE ID BETWEEN 121 AND 160"));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_cursur2.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
BClipboard.clrText(mostCurrent.activityBA);
BClipboard.setText(mostCurrent.activityBA,_cursur2.GetString("payamak"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0645\u062a\u0646 \u062f\u0631 \u06a9\u0644\u06cc\u067e \u0628\u0648\u0631\u062f \u06a9\u067e\u06cc \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
_cursur2.Close();
return "";
}
/**
 * Starts an edit intent built from a store details URI, shows a long toast, then copies testms.txt
 * from assets into internal storage.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_EDIT,"bazaar://details?id=com.doahay.love");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0633\u067e\u0627\u0633\u06af\u0630\u0627\u0631\u06cc\u0645 \u0627\u0632 \u0634\u0645\u0627 \n\u06a9\u0627\u0631\u0628\u0631 \u0645\u062d\u062a\u0631\u0645 \u0644\u0637\u0641\u0627 \u0627\u0645\u062a\u06cc\u0627\u0632 \u062e\u0648\u062f \u0631\u0627 \u062b\u0628\u062a \u0646\u0645\u0627\u06cc\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.True);
// marks that the rating prompt was shown; _iman picks the layout from this file
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"testms.txt",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"testms.txt");
return "";
}
/**
 * Shows a message box with fixed text and title; nothing else changes.
 */
public static String  _button10_click() throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox("\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 : \u0646\u06cc\u0645 \u0645\u06cc\u0644\u06cc\u0648\u0646 \u067e\u06cc\u0627\u0645\u06a9 \u0633\u0631\u06a9\u0627\u0631\u06cc                                                         \u0648\u0631\u0698\u0646 : 1.2                                                                                           \u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u06cc\u0633 : \u0641\u0644\u0627\u0646\u06cc                                              \u0627\u06cc\u0645\u06cc\u0644:developer@mail.example                                                                                        \u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627:contact@mail.example  ","\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627",mostCurrent.activityBA);
return "";
}
/**
 * Reads the tapped item's text from _cursur1 through the button's tag and offers it to other apps
 * through a plain-text send chooser, with a fixed suffix line appended. _text keeps the shared
 * text.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursur1.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
_text = mostCurrent._cursur1.GetString("payamak");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.SEND","");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.TEXT",_text+"\n@example_channel \u25c0\ufe0f");
_in.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 ...");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
/**
 * Opens the bazar screen and keeps this one in the back stack.
 */
public static String  _button20_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.melvinix.shokr.bazar.getObject()));
return "";
}
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursur1.setPosition((int) (BA.ObjectToNumber(_btn.getTag())));
_text = mostCurrent._cursur1.GetString("payamak");
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"sms:");
_in.PutExtra("sms_body",_text);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
return "";
}
/**
 * Opens the setting screen and finishes this one, so back does not return here.
 */
public static String  _button30_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.melvinix.shokr.setting.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Opens the fav screen and finishes this one.
 */
public static String  _button40_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.melvinix.shokr.fav.getObject()));
mostCurrent._activity.Finish();
return "";
}
/**
 * Only shows a short toast; the button stays on this screen.
 */
public static String  _button50_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0634\u0645\u0627 \u0647\u0645 \u0627\u06a9\u0646\u0648\u0646 \u062f\u0631 \u0635\u0641\u062d\u0647 \u0627\u0635\u0644\u06cc \u067e\u06cc\u0627\u0645\u06a9 \u0647\u0633\u062a\u06cc\u062f.",anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Allocates empty wrappers for the current instance and resets the static counters. The tag,
 * bitmap and font calls that follow each LoadLayout in _iman and _scresume act on these fields, so
 * they are expected to point at the views just loaded.
 */
public static String  _globals() throws Exception{
mostCurrent._slideanimation = new giuseppe.salvi.icos.library.ICOSSlideAnimation();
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
return "";
}
// Toggles the favourite flag of the tapped message.
public static String  _imageview1_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bma = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
int _j = 0;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._cursur3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cursur3.setObject(_sql1.ExecQuery("SELECT * FROM asly WHERE ID BETWEEN 121 AND 160"));
mostCurrent._cursur3.setPosition((int) (BA.ObjectToNumber(_img.getTag())));
if ((int) (Double.parseDouble(mostCurrent._cursur3.GetString("fav")))==1) { 
_bma = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bma.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v1.png");
_img.setBitmap(_bma.getObject());
// The update targets the row's own id column, not the cursor position.
_sql1.ExecNonQuery("UPDATE asly SET fav = 0 WHERE id = "+BA.NumberToString(mostCurrent._cursur3.GetInt("id")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0627\u0632 \u0628\u062e\u0634 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647 \u0647\u0627 \u062d\u0630\u0641 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 }else {
_bma = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bma.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v0.png");
_img.setBitmap(_bma.getObject());
_sql1.ExecNonQuery("UPDATE asly SET fav = 1 WHERE id = "+BA.NumberToString(mostCurrent._cursur3.GetInt("id")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0628\u0647 \u0628\u062e\u0634 \u0628\u0631\u06af\u0632\u06cc\u062f\u0647 \u0647\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._cursur3.Close();
// Logs the fav value of every row in the table as index : value; with zero rows the loop body does
// not run.
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject(_sql1.ExecQuery("SELECT * FROM asly"));
{
final int step18 = 1;
final int limit18 = (int) (_cur.getRowCount()-1);
_j = (int) (0) ;
for (;(step18 > 0 && _j <= limit18) || (step18 < 0 && _j >= limit18) ;_j = ((int)(0 + _j + step18))  ) {
_cur.setPosition(_j);
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_j)+" : "+_cur.GetString("fav"));
 }
};
_cur.Close();
return "";
}
/**
 * Builds the screen: adds an ad view at the bottom center through a static plugin method called by
 * reflection, prepares the database and _cursur1, loads a main layout, adds the first eleven item
 * panels, then hides buttons 10 to 50 and styles the title label and button1.
 */
public static String  _iman() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan1 = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bma = null;
int _j = 0;
_count = (int) (0);
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{_r.GetActivity(processBA),"bottom","center"},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
// The database is copied from assets to internal storage only when absent, so later fav updates
// persist across launches.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"payamkmoharam.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"payamkmoharam.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"payamkmoharam.db");
 };
// _sql1 is static, so it is opened once per process and reused by later instances.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"payamkmoharam.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._cursur1.setObject(_sql1.ExecQuery("SELECT * FROM asly WHERE ID BETWEEN 121 AND 160"));
// frmmain is loaded while testms.txt is absent and frmmain2 once _button1_click has copied it.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"testms.txt")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.LoadLayout("frmmain",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("frmmain2",mostCurrent.activityBA);
 };
_panelheight = (int) (0);
// the first eleven messages; more are added by _scresume while scrolling
{
final int step26 = ((int) (0 + 0 + 1));
final int limit26 = (int) (10);
_j = (int) (0) ;
for (;(step26 > 0 && _j <= limit26) || (step26 < 0 && _j >= limit26) ;_j = ((int)(0 + _j + step26))  ) {
mostCurrent._cursur1.setPosition(_j);
_text = mostCurrent._cursur1.GetString("payamak");
_pan1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pan1.Initialize(mostCurrent.activityBA,"");
_pan1.LoadLayout("frmitem",mostCurrent.activityBA);
// Each panel starts at the running offset, full width and 80 dip high; its height is corrected
// below once the text is measured.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_pan1.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._slideanimation.SlideFadeFromBottom(mostCurrent.activityBA,"a",1200,(long) (2000));
mostCurrent._slideanimation.StartAnim((android.view.View)(_pan1.getObject()));
// The loop index is stored as the tag on the item's buttons and image, so click handlers can seek
// a cursor back to this row.
mostCurrent._btnnumber.setTag((Object)(_j));
mostCurrent._imageview1.setTag((Object)(_j));
mostCurrent._button2.setTag((Object)(_j));
mostCurrent._button3.setTag((Object)(_j));
// A fav of 1 shows v0.png and any other value shows v1.png.
if (mostCurrent._cursur1.GetInt("fav")==1) { 
_bma = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bma.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v0.png");
mostCurrent._imageview1.setBitmap(_bma.getObject());
 }else {
_bma = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bma.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v1.png");
mostCurrent._imageview1.setBitmap(_bma.getObject());
 };
// Font file, colour and size are read from setting.txt for each item. Colour and size are parsed
// as doubles then cast to int, so a stored size "18.0" gives 18.
mostCurrent._myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(com.melvinix.shokr.code._getdata(mostCurrent.activityBA,"setting.txt","Font")));
mostCurrent._label1.setTextColor((int) (Double.parseDouble(com.melvinix.shokr.code._getdata(mostCurrent.activityBA,"setting.txt","FontColor"))));
_ht = _art(_text,mostCurrent._label1,mostCurrent._myfont,(int) (Double.parseDouble(com.melvinix.shokr.code._getdata(mostCurrent.activityBA,"setting.txt","FontSize"))));
// Right alignment is set after _art, which had centered the label.
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._panel1.setHeight((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
_pan1.setHeight((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
// The offset grows by text height plus 80 dip: with _ht 150 px and 80 dip equal to 160 px at
// density 2, the panel is 310 px and the next one starts 310 px lower.
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 }
};
// The inner panel is sized to the sum of item heights so the ScrollView can reach the last item.
mostCurrent._sv1.getPanel().setHeight(_panelheight);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button20.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button30.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button40.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button50.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1112.setTextSize((float) (21));
mostCurrent._label1112.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label1112.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label1112.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("c.ttf"));
mostCurrent._label1112.setText("\u062f\u0631\u062f \u062f\u0644 \u0628\u0627 \u062e\u062f\u0627");
mostCurrent._button1.setTextSize((float) (21));
mostCurrent._button1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._button1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._button1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("a.ttf"));
return "";
}
public static String  _panel1_click() throws Exception{
return "";
}
/**
 * Creates the shared SQL object once per process; it is opened later by _iman.
 */
public static String  _process_globals() throws Exception{
_sql1 = new SQL();
return "";
}
// Appends the next ten messages after position _count to the scroll view.
public static String  _scresume() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bma = null;
int _i = 0;
// When _count reaches the row count it is pulled back to rowCount minus 11: with 40 rows and
// _count 40 it becomes 29, and the loop covers rows 30 to 39.
if (mostCurrent._cursur1.getRowCount()<=_count) { 
anywheresoftware.b4a.keywords.Common.Log("wewrew");
_count = (int) (mostCurrent._cursur1.getRowCount()-11);
 };
// Loads rows _count+1 to _count+10; with _count 10 that is rows 11 to 20, following the 0 to 10
// added by _iman. Any exception inside the loop is stored with setLastException, and the items
// added before it stay.
try {
final int step105 = ((int) (0 + 0 + 1));
final int limit105 = (int) (_count+10);
_i = (int) (_count+1) ;
for (;(step105 > 0 && _i <= limit105) || (step105 < 0 && _i >= limit105) ;_i = ((int)(0 + _i + step105))  ) {
mostCurrent._cursur1.setPosition(_i);
_text = mostCurrent._cursur1.GetString("payamak");
_pan = new anywheresoftware.b4a.objects.PanelWrapper();
_pan.Initialize(mostCurrent.activityBA,"");
_pan.LoadLayout("frmitem",mostCurrent.activityBA);
mostCurrent._sv1.getPanel().AddView((android.view.View)(_pan.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
mostCurrent._slideanimation.SlideFadeFromBottom(mostCurrent.activityBA,"a",1200,(long) (2000));
mostCurrent._slideanimation.StartAnim((android.view.View)(_pan.getObject()));
mostCurrent._btnnumber.setTag((Object)(_i));
mostCurrent._imageview1.setTag((Object)(_i));
mostCurrent._button2.setTag((Object)(_i));
mostCurrent._button3.setTag((Object)(_i));
if (mostCurrent._cursur1.GetInt("fav")==1) { 
_bma = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bma.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v0.png");
mostCurrent._imageview1.setBitmap(_bma.getObject());
 }else {
_bma = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bma.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v1.png");
mostCurrent._imageview1.setBitmap(_bma.getObject());
 };
mostCurrent._myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(com.melvinix.shokr.code._getdata(mostCurrent.activityBA,"setting.txt","Font")));
mostCurrent._label1.setTextColor((int) (Double.parseDouble(com.melvinix.shokr.code._getdata(mostCurrent.activityBA,"setting.txt","FontColor"))));
_ht = _art(_text,mostCurrent._label1,mostCurrent._myfont,(int) (Double.parseDouble(com.melvinix.shokr.code._getdata(mostCurrent.activityBA,"setting.txt","FontSize"))));
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._panel1.setHeight((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
_pan.setHeight((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 }
} catch (Exception e) {
processBA.setLastException(e);
}
// Runs even after a caught exception, so the scroll height matches the panels actually added and
// the cursor goes back to the page start.
mostCurrent._sv1.getPanel().setHeight(_panelheight);
mostCurrent._cursur1.setPosition(_count);
return "";
}
/**
 * Loads the next page once the scroll position passes the inner panel height minus 90 percent of
 * the screen height: a 3000 px panel on a 1600 px screen triggers past 1560. Paging stops when
 * _count reaches rowCount minus 11, so with 40 rows _count goes 10, 20, 30 and then only logs.
 */
public static String  _sv1_scrollchanged(int _position) throws Exception{
if (_position>mostCurrent._sv1.getPanel().getHeight()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA)) {
if (_count>=mostCurrent._cursur1.getRowCount()-11) { 
anywheresoftware.b4a.keywords.Common.Log("tamam");
 }else {
_count = (int) (_count+10);
_scresume();
 };
 };
return "";
}
}
