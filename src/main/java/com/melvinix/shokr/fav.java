/*
 * Shows the messages flagged favourite in a local SQLite table as stacked panels in a scroll view,
 * each with buttons to copy, share or text the message and an image that toggles the flag. The
 * lifecycle matches the other screens: onCreate waits through WaitForLayout for a measured layout,
 * then afterFirstLayout raises globals, activity_create and activity_resume, which reach the
 * static underscore methods via mostCurrent. _activity_create runs _iman, which opens the database
 * into the static _sql1, queries flagged rows and builds one panel per row, sized by _art. Click
 * handlers read the message id from the sender's tag and fetch the text with _payamak.
 */
package com.melvinix.shokr;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.util.BClipboard;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class fav extends Activity implements B4AActivity{
	/**
	 * The instance the static handlers reach; set in onCreate and onResume and cleared in onPause.
	 */
	public static fav mostCurrent;
	/**
	 * Static flag shared by all instances, reset per onCreate so WaitForLayout runs creation once
	 * per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first completed creation; it selects building processBA in onCreate and
	 * is passed to activity_create.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once on the first onCreate and reused by later instances; every callback below relies
	 * on it existing.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout; onResume tests it to tell a first resume from a return to the
	 * screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * An instance paused without finishing; a later onCreate finishes it if it is still alive and
     * is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	public static Class<?> getObject() {
		return fav.class;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA and registers this class's
        // underscore handlers; later ones reuse it.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.melvinix.shokr", "com.melvinix.shokr.fav");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (fav).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Requested before setContentView, which the window requires.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// Creation continues in WaitForLayout once the layout has a measured width.
		BA.handler.postDelayed(wl, 5);

	}
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means not yet measured; the runnable reposts itself every 5 ms until it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance that lost mostCurrent while waiting stops here without raising any
        // events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.melvinix.shokr", "com.melvinix.shokr.fav");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.melvinix.shokr.fav", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create, since _iman writes into the wrapper fields
        // that _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (fav) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Set false after the event, so only the first creation in the process sees true.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fav) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection so menu items added
        // during creation are shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A true hook result means the menu is already built and the items list is not used.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Clicks raise the item's lowercased event name plus _click, for example btnx_click
			// for event name btnX.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The handler lookup is cached per instance in onKeySubExist.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // the back key is handled asynchronously on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // Null or true from activity_keypress consumes the key; false on back finishes the
            // screen, and false on other keys falls to default handling.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
    public void onPause() {
        super.onPause();
        // No pause event for a screen whose creation never reached afterFirstLayout.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (fav) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent turns pending resume and layout runnables into no-ops.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself, so it is not raised twice.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
	 private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
		}
		@Override
		public void run() {
            // Only raises resume if the same instance is still current when the message runs.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
        	processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fav) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnnumber = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Static and overwritten by each row in _iman and by each share or text click, so it holds only
 * the last message used.
 */
public static String _text = "";
/**
 * Last height computed by _art, in pixels.
 */
public static float _ht = 0f;
public anywheresoftware.b4a.objects.StringUtils _strutil = null;
/**
 * Running top of the next panel in the scroll view; after _iman's loop it is the scroll panel's
 * full inner height.
 */
public static int _panelheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button20 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button30 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button40 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button50 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1112 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursur1 = null;
/**
 * Static, so the open database outlives any one screen instance; _process_globals creates it and
 * _iman opens it only when not yet initialized.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static void initializeProcessGlobals() {
             try {
                // Process globals live in the main class of the package; a missing class or
                // failing call is rethrown unchecked and stops creation.
                Class<?> twClass = Class.forName(BA.applicationContext.getPackageName() + ".main");
                try {
                    twClass.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
            
       }
public static String  _activity_create(boolean _firstTime) throws Exception{
_iman();
return "";
}
/**
 * Puts the text into the label with the given font and size, measures its wrapped height with
 * StringUtils, then widens line spacing by reflection and scales the height by the ratio of the
 * new to the old line height; the label height is set to the result, which is also returned.
 */
public static float  _art(String _txt,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _fontsize) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _lineheight1 = 0f;
float _lineheight2 = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_lbl.setText(_txt);
_lbl.setTextSize((float) (_fontsize));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setLeft(_lbl.getLeft());
_lbl.setTypeface(_font.getObject());
// Measured before the spacing change, matching the plain line height that _lineheight1 records.
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_txt));
_r.Target = _lbl.getObject();
_lineheight1 = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = _lbl.getObject();
// Calls TextView.setLineSpacing(0.1f, 1.5f): 0.1 extra pixels per line and 1.5 times the normal
// line height.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = _lbl.getObject();
_lineheight2 = (float)(BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
// scale the measured height by the change in line height
_ht = (float) (_ht*_lineheight2/(double)_lineheight1);
// Example: a 200 px measure with line heights 40 then 60 gives 200 * 60 / 40 = 300, cast to int
// for the label height.
_lbl.setHeight((int) (_ht));
return _ht;
}
public static String  _btnnumber_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender is the tapped button; its tag holds the message id set in _iman, turned into an int
// for _payamak.
_b.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
BClipboard.clrText(mostCurrent.activityBA);
// The clipboard is cleared, then set to the message text looked up by id, and a short toast
// confirms the copy.
BClipboard.setText(mostCurrent.activityBA,_payamak((int) (BA.ObjectToNumber(_b.getTag()))));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("متن در کلیپ بورد کپی شد",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.IntentWrapper _itt = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The text is read fresh from the database by id, since the shared _text may hold another row.
_text = _payamak((int) (BA.ObjectToNumber(_btn.getTag())));
_itt = new anywheresoftware.b4a.objects.IntentWrapper();
// A SEND intent of type text/plain carries the message plus a trailing line in EXTRA_TEXT, wrapped
// in a chooser so the user picks the target app.
_itt.Initialize("android.intent.action.SEND","");
_itt.SetType("text/plain");
_itt.PutExtra("android.intent.extra.TEXT",_text+anywheresoftware.b4a.keywords.Common.CRLF+"@Sample_Channel ◀️");
_itt.WrapAsIntentChooser("اشتراک گذاری پیامک با ...");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_itt.getObject()));
return "";
}
public static String  _button3_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_text = _payamak((int) (BA.ObjectToNumber(_btn.getTag())));
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// A VIEW intent on the sms: URI with the text in sms_body opens a messaging app with the message
// filled in.
_it.Initialize("android.intent.action.VIEW","sms:");
_it.PutExtra("sms_body",_text);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_it.getObject()));
return "";
}
public static String  _globals() throws Exception{
// Creates empty wrappers for this instance's views before activity_create, for LoadLayout to bind;
// it resets _text, _ht and _panelheight but leaves _sql1, which stays open across instances.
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
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button20 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button30 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button40 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button50 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1112 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cursur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
// toggle the favourite flag of the tapped message; its item stays until the screen opens again
public static String  _imageview1_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybit = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
_b = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The sender's tag is the message id; the query expects exactly that row, and setPosition(0)
// requires it to exist.
_b.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject(_sql1.ExecQuery("SELECT * FROM asly WHERE id = "+BA.NumberToString(BA.ObjectToNumber(_b.getTag()))));
_c.setPosition((int) (0));
_mybit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// fav 1 is the flagged state: the image switches to v1.png and the flag is cleared; otherwise it
// switches to v0.png and the flag is set, so repeated taps alternate between the two.
if (_c.GetInt("fav")==1) { 
_mybit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v1.png");
_b.setBitmap(_mybit.getObject());
_sql1.ExecNonQuery("UPDATE asly SET fav = 0 WHERE id = "+BA.NumberToString(_c.GetInt("id")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("از بخش برگزیده ها حذف شد",anywheresoftware.b4a.keywords.Common.False);
 }else {
_mybit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v0.png");
_b.setBitmap(_mybit.getObject());
_sql1.ExecNonQuery("UPDATE asly SET fav = 1 WHERE id = "+BA.NumberToString(_c.GetInt("id")));
anywheresoftware.b4a.keywords.Common.ToastMessageShow("به بخش برگزیده ها اضافه شد",anywheresoftware.b4a.keywords.Common.False);
 };
// The cursor is closed after both branches so each tap releases its query.
_c.Close();
return "";
}
public static String  _iman() throws Exception{
int _i1 = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mybit = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
// The database is copied from the assets only when the internal copy is missing, so flag changes
// written later persist across runs.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"payamkmoharam.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"payamkmoharam.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"payamkmoharam.db");
 };
// Opened only when not yet initialized, so a second visit to the screen reuses the same
// connection.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"payamkmoharam.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Only flagged rows, in id order, so panels appear top to bottom by ascending id.
mostCurrent._cursur1.setObject(_sql1.ExecQuery("SELECT * FROM asly WHERE fav = 1 ORDER BY id"));
// The fav layout is loaded before the loop, which adds panels into _sv1's inner panel.
mostCurrent._activity.LoadLayout("fav",mostCurrent.activityBA);
_panelheight = (int) (0);
{
final int step = 1;
// limit is the row count minus one: with no flagged rows the loop never runs and the scroll panel
// height is set to 0.
final int limit = (int) (mostCurrent._cursur1.getRowCount()-1);
_i1 = (int) (0) ;
for (;_i1 <= limit ;_i1 = _i1 + step ) {
mostCurrent._cursur1.setPosition(_i1);
_text = mostCurrent._cursur1.GetString("payamak");
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"");
// Loading favi into the new panel is what the lines below rely on for the shared fields to refer
// to this row's views.
_panel.LoadLayout("favi",mostCurrent.activityBA);
// Placed at top _panelheight with full screen width and 80 dip as a first height; the real height
// is set once the text is measured.
mostCurrent._sv1.getPanel().AddView((android.view.View)(_panel.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// the tags hold the message's id, as the list changes when favourites are removed
mostCurrent._btnnumber.setTag((Object)(mostCurrent._cursur1.GetInt("id")));
mostCurrent._imageview1.setTag((Object)(mostCurrent._cursur1.GetInt("id")));
mostCurrent._button2.setTag((Object)(mostCurrent._cursur1.GetInt("id")));
mostCurrent._button3.setTag((Object)(mostCurrent._cursur1.GetInt("id")));
_mybit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mybit.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"v0.png");
mostCurrent._imageview1.setBitmap(_mybit.getObject());
// Font, color and size come from setting.txt through code._getdata for every row; color and size
// are numeric text parsed with Double.parseDouble, so a non-numeric value throws.
mostCurrent._myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(com.melvinix.shokr.code._getdata(mostCurrent.activityBA,"setting.txt","Font")));
mostCurrent._label1.setTextColor((int) (Double.parseDouble(com.melvinix.shokr.code._getdata(mostCurrent.activityBA,"setting.txt","FontColor"))));
_ht = _art(_text,mostCurrent._label1,mostCurrent._myfont,(int) (Double.parseDouble(com.melvinix.shokr.code._getdata(mostCurrent.activityBA,"setting.txt","FontSize"))));
// _art centers the text while measuring; the label is then aligned right for display.
mostCurrent._label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// Each panel gets the text height plus 80 dip; on a 2.0 density device a 300 px text gives 300 +
// 160 = 460 px, which also advances _panelheight to the next panel's top.
mostCurrent._panel1.setHeight((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
_panel.setHeight((int) (_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))));
_panelheight = (int) (_panelheight+_ht+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
 }
};
// With the cursor closed, the inner panel is sized to the sum of all heights so the scroll range
// covers every panel.
mostCurrent._cursur1.Close();
mostCurrent._sv1.getPanel().setHeight(_panelheight);
// The five numbered buttons are hidden on this screen, and the header label gets its size,
// centering, white color, asset font and title.
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button20.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button30.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button40.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button50.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1112.setTextSize((float) (21));
mostCurrent._label1112.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label1112.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._label1112.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("c.ttf"));
mostCurrent._label1112.setText("برگزیده ها");
return "";
}
// the text of the message with the id
public static String  _payamak(int _id) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _txt = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// setPosition(0) before GetString expects the id to exist; callers pass ids taken from tags set in
// _iman.
_c.setObject(_sql1.ExecQuery("SELECT * FROM asly WHERE id = "+BA.NumberToString(_id)));
_c.setPosition((int) (0));
_txt = _c.GetString("payamak");
_c.Close();
return _txt;
}
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
}
