/*
 * Shows a list of three package names and opens an app-details link for the one tapped, running on
 * the BA event runtime. onCreate builds the process-wide BA on the first creation only, sets a
 * BALayout as content and posts WaitForLayout, which waits until the layout is measured and then
 * calls afterFirstLayout. That method creates the activity BA and raises the globals,
 * activity_create and activity_resume events, which reach the static underscore methods below. The
 * static mostCurrent field is the instance those methods act on: onCreate and onResume set it,
 * onPause clears it, and each posted runnable checks it first.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class bazar extends Activity implements B4AActivity{
	/**
	 * The instance the static event methods reach through mostCurrent; null from onPause until the
	 * next onResume or onCreate.
	 */
	public static bazar mostCurrent;
	/**
	 * Shared by all instances: reset on each onCreate and set once WaitForLayout sees a measured
	 * layout, so a stale posted runnable returns at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; decides whether onCreate builds processBA
	 * and is passed to activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate and kept in a static so later instances reuse it; every callback
	 * dereferences it, so none may run before that first onCreate.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the layout; null until afterFirstLayout runs, which lets onResume
	 * skip its resume message for an instance not yet laid out.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; the next non-first onCreate finishes
     * it, so at most one such earlier copy is kept.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists; null means not looked up yet, so the
     * lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	public static Class<?> getObject() {
		return bazar.class;
	}


    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.melvinix.shokr", "com.melvinix.shokr.bazar");
			// loadHtSubs is given this class, whose underscore methods are the handlers later
			// raised by event name.
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // Density stored in BALayout lets layouts loaded later scale their sizes for this
            // device.
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps onCreate from finishing the very instance being created.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bazar).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must run before setContentView below, or the window rejects it.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
		// Cleared so no reference to the previous screen's BA remains until afterFirstLayout
		// stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The layout has no size yet in onCreate, so creation continues from WaitForLayout after
		// measuring.
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until mostCurrent's layout has a nonzero width, then
	 * copies the measured size into its layout params and continues creation; it stops early if
	 * creation already finished or no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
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
        // An instance replaced while its layout was awaited returns here and never raises
        // activity_create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.melvinix.shokr", "com.melvinix.shokr.bazar");
        
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.melvinix.shokr.bazar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals from main first, then this screen's globals, which create
        // the wrappers that LoadLayout in _activity_create fills; raising activity_create earlier
        // would meet null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bazar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so the handler sees true only on the first creation in the
		// process.
		isFirst = false;
		// Rechecked because mostCurrent can change while activity_create runs; only the current
		// instance goes on to raise activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bazar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invalidated by reflection on API 11 and later so onCreateOptionsMenu runs again and
        // picks up items added during activity_create.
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
    	// Created on the first item; with no items onCreateOptionsMenu returns false and shows no
    	// menu.
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick handler exists;
            // the calls go through reflection and any failure is only logged.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } 
        // A hook returning true has built the menu itself, so the items list is skipped.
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
			// The event name is lowercased with BA.cul: an item with event name mnuAbout raises
			// mnuabout_click.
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
            // The item title is passed as the event sender.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
            // A null result or true consumes the key; false makes the back key finish the screen
            // and lets other keys fall through to default handling.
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
            // As with key presses, a null or true result from activity_keyup consumes the key.
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent for code that reads it later.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
    public void onPause() {
        super.onPause();
        // _activity is still null when the screen pauses before afterFirstLayout ran, so no pause
        // event is raised for a screen that never raised create.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bazar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so pending ResumeMessage and WaitForLayout runnables find no current instance
        // and do nothing.
        mostCurrent = null;
        // Only a screen paused without finishing is remembered, for the next onCreate to finish.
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
        // activityBA is null on the resume right after onCreate; afterFirstLayout raises
        // activity_resume in that case, so the event is not raised twice.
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
            // Skips when the screen paused or another instance became current before the message
            // ran.
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
        	processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (bazar) Resume **");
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
public anywheresoftware.b4a.objects.LabelWrapper _label111 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public static void initializeProcessGlobals() {
             try {
                // Loads the main class of the app's package by name; a missing class or a failing
                // call is rethrown unchecked, so creation stops instead of going on without
                // process globals.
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
// LoadLayout fills _label111 and _listview1, which _globals created; each added string is a
// package name and becomes the value passed to _listview1_itemclick.
mostCurrent._activity.LoadLayout("bazar",mostCurrent.activityBA);
mostCurrent._label111.setText("برنامه های ما در بازار");
mostCurrent._listview1.AddSingleLine("com.doahay.love");
mostCurrent._listview1.AddSingleLine("com.example.app");
mostCurrent._listview1.AddSingleLine("com.example.prayers");
return "";
}
public static String  _globals() throws Exception{
mostCurrent._label111 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_it = new anywheresoftware.b4a.objects.IntentWrapper();
// The tapped row's value, such as com.example.app, is appended to the details URI and opened with
// a view intent; StartActivity uses mostCurrent's activityBA, so a current instance is required.
_it.Initialize(_it.ACTION_VIEW,"bazaar://details?id="+BA.ObjectToString(_value));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_it.getObject()));
return "";
}
}
