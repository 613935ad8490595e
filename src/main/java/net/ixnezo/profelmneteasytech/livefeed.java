/*
 * Runs a live-status screen. Once its layout is measured, it sends a PIN command and an optional
 * pair-code command through the starter's manager. It then fills up to three status rows from the
 * menu's live list and places them above a central button. A 50 ms timer starts a polling cycle:
 * each pass writes every row's command 100 ms apart, then re-arms the timer at 1000 ms.
 * _changelbllive turns a coded status string into text in the current language and writes it to
 * the row whose command contains a given code. All handlers are static and reach views through
 * mostCurrent, so they act on whichever instance is current.
 */
package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

/**
 * Lifecycle callbacks forward into processBA, which raises the lowercase handlers further down
 * (activity_create, activity_resume, button clicks, tmr1_tick) by event name.
 */
public class livefeed extends Activity implements B4AActivity{
	/**
	 * The instance every static handler works on. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, so code that reaches views through it must run while an
	 * instance is current.
	 */
	public static livefeed mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. Each onCreate resets it so the new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process raises its first activity_create; that event receives it as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher. The first onCreate creates it and later instances reuse it, so it
	 * outlives any single activity.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher bound to the layout. It stays null until afterFirstLayout, and
     * onResume uses that to tell that create has not finished yet.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items collected through addMenuItem before the options menu is built; stays null when none
     * are added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it,
     * so a relaunch does not leave two live copies.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent set and the dispatcher
     * unpaused.
     */
    public static boolean dontPause;
    public Common __c = null;
    /**
     * Dialog shared by both logout prompts. It is set up in _activity_create and restyled before
     * each prompt.
     */
    public b4xdialog _dialog = null;
    /**
     * Row labels 1 to 3 each show one live variable. They are paired with the lbllinelivevar
     * labels, which are shown, hidden, resized and moved together with them.
     */
    public LabelWrapper _lbllivevar1 = null;
    public LabelWrapper _lbllivevar2 = null;
    public LabelWrapper _lbllivevar3 = null;
    public LabelWrapper _lbllivevar4 = null;
    public ImageViewWrapper _btnlivebutton = null;
    public LabelWrapper _lbllivebutton = null;
    public PanelWrapper _pnlscreen = null;
    public ButtonWrapper _btnmenu = null;
    public ImageViewWrapper _imglogo = null;
    public LabelWrapper _lblname = null;
    public static B4XViewWrapper.XUI _xui = null;
    public PanelWrapper _pnltitle = null;
    public LabelWrapper _lbltitle = null;
    public ButtonWrapper _btndisconnect = null;
    public ImageViewWrapper _btnlogout = null;
    public ImageViewWrapper _btnaccount = null;
    public PanelWrapper _pnlbottomfirst = null;
    public LabelWrapper _lbllinebottom1 = null;
    public LabelWrapper _lbllinebottom2 = null;
    public LabelWrapper _lblquestion = null;
    public PanelWrapper _pnlmain = null;
    public LabelWrapper _lbllinelivevar3 = null;
    public LabelWrapper _lbllinelivevar1 = null;
    public LabelWrapper _lbllinelivevar2 = null;
    /**
     * Drives the polling cycle. It fires as tmr1 50 ms after SetWindow the first time, then at the
     * 1000 ms interval set by the first tick.
     */
    public static Timer _timer1 = null;
    /**
     * Set only in _process_globals, so only the first activity_resume of the process skips the
     * SetWindow rerun.
     */
    public static boolean _isfirsttime = false;
    public static int _ivbuttoncolor = 0;
    /**
     * True while the next polling pass must still include "{NOU<" commands. SetWindow sets it and
     * the end of each pass clears it.
     */
    public static boolean _isfiresttimenou = false;
    public static int _ivselected = 0;
    public dateutils _dateutils = null;
    /**
     * Other screens and services of the app. Their static state (language value, PIN, pair code,
     * connection manager, live list) is read through these fields.
     */
    public main_2 _main = null;
    public finddevice _finddevice = null;
    public starter _starter = null;
    public sublist _sublist = null;
    public sublist2 _sublist2 = null;
    public menu _menu = null;
    public timertoreconnect _timertoreconnect = null;
    public tracker _tracker = null;
    public finddeviceold _finddeviceold = null;
    public livefeedlist _livefeedlist = null;
    public livefeedold _livefeedold = null;
    public manageaccount _manageaccount = null;
    public menuold _menuold = null;
    public oldmain _oldmain = null;
    public registeruser _registeruser = null;
    public timerserv _timerserv = null;
    public b4xcollections _b4xcollections = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

	/**
	 * Runs main_2's process-globals method, found by reflection from the package name. Any
	 * failure, including a missing class or method, is rethrown unchecked and aborts
	 * afterFirstLayout before any script event is raised.
	 */
	public static void initializeProcessGlobals() {
    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
	/**
	 * Creates processBA for the first instance of the process, then installs an empty layout and
	 * waits for it to be measured before raising any script event.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so WaitForLayout and afterFirstLayout can tell whether this
        // instance is still the current one.
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.livefeed");
			// Registers this class's handler methods with the dispatcher so events can later be
			// raised by name.
			processBA.loadHtSubs(this.getClass());
	        // Density is stored once per process and used later to convert dip values.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (livefeed).");
				p.finish();
			}
		}
        // Keeps the dispatcher in the paused state until afterFirstLayout has raised create and
        // unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before content is set, so this call must stay ahead
		// of setContentView.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the old instance's activity dispatcher; afterFirstLayout links the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
	    WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout poll starts in 5 ms. Otherwise wl is
        // handed to the helper and is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then pins its size and calls
	 * afterFirstLayout once for the current onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once a pass has already succeeded, or when no instance is current to lay out.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet, so it retries after
			// another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size so later layout passes keep the size
			// the script sees now.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity dispatcher, then raises globals, activity_create and activity_resume in
	 * that order. Create can load views only after globals has built the view wrappers.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout; only the current
        // one continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.livefeed");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create step is first announced to the shell, with the objects it
        // needs, before the normal events run.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.ixnezo.profelmneteasytech.livefeed", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs before globals and create so process-level state exists when the handlers read it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (livefeed) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises _activity_create, which loads the layout and starts SetWindow.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may finish or replace this activity; in that case resume is not
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (livefeed) Resume **");
        // Raises _activity_resume right after create. Its _isfirsttime check keeps this first call
        // from running SetWindow a second time.
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and up; failures are
        // printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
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
			menuItems = new java.util.ArrayList<B4AMenuItem>();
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
		// A hook that returns true has built the menu itself, so the queued items are not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false when nothing was queued tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, passed by reflection for items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the dispatcher's locale before _click is appended.
			// For example, an item with event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Home presses go to the script's handler; every other item gets the default handling.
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
@Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <event>_click through the UI path with the item title as sender, and always reports
	 * the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; StartActivity calls elsewhere use the same pattern with main's
     * getObject.
     */
    public static Class<?> getObject() {
		return livefeed.class;
	}
    /**
     * Cached handler lookups: null until the first key event, then fixed for the life of this
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the first chance at a key. Then keys go to activity_keypress when the script
	 * defines it, and fall back to Android's handling when the script does not consume them.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, back is reported as consumed at once and the handler runs on a
			// later turn of the main loop. Whether the activity finishes is decided there, in
			// runDirectly.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. False on back finishes
		 * the activity; false on any other key lets Android handle it. _activity_keypress below
		 * returns true for back, so back opens the logout prompt instead of closing the screen.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (livefeed) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (livefeed) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne whichever instance it points at.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised directly, so resume runs after onResume returns. It
        	// carries this instance so it can check it is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Unpauses the dispatcher and raises activity_resume only if the instance it was made for is
     * still current. A pause in between sets mostCurrent to null and the message is dropped.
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
            BA.LogInfo("** Activity (livefeed) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to the dispatcher first, then to hooks with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, whose handler _globals builds fresh view wrappers on the current
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once per permission with its name and whether it was granted. A
 * grant result of 0 is PackageManager.PERMISSION_GRANTED.
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        if (grantResults[i] == 0)
            o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
    }
    
}
/**
 * Prepares the shared dialog over the activity's root view with a blue, square, zero-width border.
 * It then loads the three-row layout and runs SetWindow to send the start commands and place the
 * rows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._dialog._initialize(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._dialog._title = "Attention";
mostCurrent._dialog._bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,90,165);
mostCurrent._dialog._bordercornersradius = 0;
mostCurrent._dialog._borderwidth = 0;
// The layout must be loaded before SetWindow, which reads, hides and moves its labels.
mostCurrent._activity.LoadLayout("LiveFeedThreeLabelsLayOut",mostCurrent.activityBA);
_setwindow();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back opens the logout question; any other key is passed on.
if (_keycode!=Common.KeyCodes.KEYCODE_BACK) return Common.False;
// Back starts the resumable logout prompt. A null parent is harmless because every member reached
// through it is static.
ResumableSub_Activity_KeyPress rsub = new ResumableSub_Activity_KeyPress(null,_keycode);
rsub.resume(processBA, null);
return Common.True;
}
/**
 * Logout prompt run as a resumable state machine. Each case does one step, sets the next state and
 * breaks to loop again. Returning suspends the machine until the dialog completes and resume is
 * called with its result.
 */
public static class ResumableSub_Activity_KeyPress extends BA.ResumableSub {
public ResumableSub_Activity_KeyPress(livefeed parent,int _keycode) {
this.parent = parent;
this._keycode = _keycode;
}
livefeed parent;
int _keycode;
/**
 * Panel holding the question; it is loaded from QuestionDialog and shown as the dialog's content.
 */
B4XViewWrapper _p = null;
String _lvmsg = "";
String _lvattention = "";
String _lvyes = "";
String _lvno = "";
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
B4XViewWrapper _ok = null;
B4XViewWrapper _no = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = new B4XViewWrapper();
_p = parent._xui.CreatePanel(processBA,"");
// The panel is sized to 250 by 100 dip before the QuestionDialog layout is loaded into it.
_p.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(250),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
_p.LoadLayout("QuestionDialog",parent.mostCurrent.activityBA);
// Defaults that stand when the language value is outside 1 to 5.
_lvmsg = "Are you sure you want to \nlogout?";
_lvattention = "Attention";
if (true) break;

case 1:
this.state = 12;
// Language values 1 to 5 map to switch cases 0 to 4, and so to states 3, 5, 7, 9 and 11. Any other
// value matches no case, and the state 12 set above stands with the default text.
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
case 2: {
this.state = 7;
break;
}
case 3: {
this.state = 9;
break;
}
case 4: {
this.state = 11;
break;
}
}
;
if (true) break;

case 3:
this.state = 12;
_lvmsg = "Are you sure you want to "+anywheresoftware.b4a.keywords.Common.CRLF+"logout?";
_lvattention = "Attention";
 if (true) break;

case 5:
this.state = 12;
_lvmsg = "\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5\n\u03bd\u03b1 \u03b1\u03c0\u03bf\u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5;";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 7:
this.state = 12;
_lvmsg = "Sei sicuro di voler uscire?";
_lvattention = "Attenzione";
 if (true) break;

case 9:
this.state = 12;
_lvmsg = "\u00bfEst\u00e1s seguro/a de que \nquieres cerrar sesi\u00f3n?";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 11:
this.state = 12;
_lvmsg = "Jeni i sigurt q\u00eb doni \nt\u00eb dilni?";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 12:
this.state = 13;
// Writes the question and restyles the shared dialog before every showing: white title bar and
// buttons, blue text and background.
parent.mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_lvmsg));
parent.mostCurrent._dialog._title = _lvattention;
parent.mostCurrent._dialog._buttonscolor = anywheresoftware.b4a.keywords.Common.Colors.White;
parent.mostCurrent._dialog._buttonstextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
parent.mostCurrent._dialog._titlebarcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
parent.mostCurrent._dialog._titlebartextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
parent.mostCurrent._dialog._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
// Default button captions, overridden below by the same language switch.
_lvyes = "Yes";
_lvno = "No";
if (true) break;

case 13:
this.state = 24;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 15;
break;
}
case 1: {
this.state = 17;
break;
}
case 2: {
this.state = 19;
break;
}
case 3: {
this.state = 21;
break;
}
case 4: {
this.state = 23;
break;
}
}
;
if (true) break;

case 15:
this.state = 24;
_lvyes = "Yes";
_lvno = "No";
 if (true) break;

case 17:
this.state = 24;
_lvyes = "\u039d\u03b1\u03b9";
_lvno = "\u038c\u03c7\u03b9";
 if (true) break;

case 19:
this.state = 24;
_lvyes = "S\u00ec";
_lvno = "No";
 if (true) break;

case 21:
this.state = 24;
_lvyes = "s\u00ed";
_lvno = "no";
 if (true) break;

case 23:
this.state = 24;
_lvyes = "Po";
_lvno = "Jo";
 if (true) break;

case 24:
this.state = 25;
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
// Shows the panel with positive and negative buttons and an empty cancel caption. The returned
// wrapper is what WaitFor listens on for complete.
_rs = parent.mostCurrent._dialog._showcustom(_p,_lvyes,_lvno,"");
_ok = new B4XViewWrapper();
_ok = parent.mostCurrent._dialog._getbutton(parent._xui.DialogResponse_Positive);
_no = new B4XViewWrapper();
_no = parent.mostCurrent._dialog._getbutton(parent._xui.DialogResponse_Negative);
// Places the two buttons symmetrically around the centre, each a quarter of the parent width minus
// 4 dip wide. With a 400 px parent at scale 1, ok starts at 200 - 100 - 20 = 80 and no at 200 + 20
// = 220, both 96 px wide.
_ok.SetLayoutAnimated(0,(int) (_ok.getParent().getWidth()/2.0-_ok.getParent().getWidth()/4.0-anywheresoftware.b4a.keywords.Common.DipToCurrent(20)),_ok.getTop(),(int) (_ok.getParent().getWidth()/4.0-anywheresoftware.b4a.keywords.Common.DipToCurrent(4)),_ok.getHeight());
_no.SetLayoutAnimated(0,(int) (_ok.getParent().getWidth()/2.0+anywheresoftware.b4a.keywords.Common.DipToCurrent(20)),_no.getTop(),(int) (_no.getParent().getWidth()/4.0-anywheresoftware.b4a.keywords.Common.DipToCurrent(4)),_no.getHeight());
// Suspends here. When the dialog raises complete, resume is called again in state 31 with the
// chosen response in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs);
this.state = 31;
return;
case 31:
this.state = 25;
_result = (int) result[0];
if (true) break;

case 25:
this.state = 30;
// Only the positive response logs out; any other response ends the prompt with no change.
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
// Marks the disconnect as a logout, drops the connection, clears the login flag in the config
// table, opens main and finishes this screen.
parent.mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._starter._disconnect();
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._main.getObject());
parent.mostCurrent._activity.Finish();
return;

case 29:
this.state = 30;
return;

case 30:
this.state = -1;
 if (true) break;
}
}
}
}
/**
 * Nothing is saved on pause; the next resume rebuilds the rows through SetWindow.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * afterFirstLayout raises resume right after create has already run SetWindow, so the first call
 * of the process only clears the flag. Every later resume resends the start commands and rebuilds
 * the rows.
 */
public static String  _activity_resume() throws Exception{
if (_isfirsttime) { 
_isfirsttime = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
_setwindow();
return "";
}
public static String  _btnaccount_click() throws Exception{
// Stores 2 in main's _manageaccountfrom before opening manageaccount.
mostCurrent._main._manageaccountfrom = 2;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._manageaccount.getObject());
return "";
}
/**
 * Asks in a modal message box, with arrow.png from assets as its icon, whether to disconnect. On
 * the positive answer it disconnects without the logout flag, opens finddevice and finishes this
 * screen.
 */
public static String  _btndisconnect_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrow.png");
// Msgbox2 blocks until answered and returns a DialogResponse. The empty third button caption
// leaves that button out.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5 \u03bd\u03b1 \u03b1\u03c0\u03bf\u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5 \u03b1\u03c0\u03bf \u03c4\u03b7 \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae;"),BA.ObjectToCharSequence("\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae"),"\u039d\u03b1\u03b9","","\u038c\u03c7\u03b9",_b.getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._disconnect();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._finddevice.getObject());
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Sends the live button's command, followed by CRLF and encoded as UTF-8, through the starter's
 * manager using its _ivselectedserviceid and _ivselectedchars. A write failure is recorded and the
 * connection is dropped without the logout flag.
 */
public static String  _btnlivebutton_click() throws Exception{
crowtype _r = null;
String _s = "";
_r = new crowtype();
_r._crttype = 13;
_r._initialize(processBA,13,mostCurrent._menu._ivlivebutton);
_s = mostCurrent._menu._ivlivebutton._clbcom+anywheresoftware.b4a.keywords.Common.CRLF;
anywheresoftware.b4a.keywords.Common.LogImpl("674448903",_s,0);
try {
mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,mostCurrent._starter._ivselectedchars,_s.getBytes("UTF8"));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._disconnect();
 };
return "";
}
/**
 * Same prompt as the back key, except the buttons keep the dialog's own positions.
 */
public static void  _btnlogout_click() throws Exception{
ResumableSub_btnLogOut_Click rsub = new ResumableSub_btnLogOut_Click(null);
rsub.resume(processBA, null);
}
/**
 * Follows the back-key prompt's states up to state 24, then waits without moving the buttons. On a
 * non-positive answer it ends at state 28.
 */
public static class ResumableSub_btnLogOut_Click extends BA.ResumableSub {
public ResumableSub_btnLogOut_Click(livefeed parent) {
this.parent = parent;
}
livefeed parent;
B4XViewWrapper _p = null;
String _lvmsg = "";
String _lvattention = "";
String _lvyes = "";
String _lvno = "";
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = new B4XViewWrapper();
_p = parent._xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(250),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
_p.LoadLayout("QuestionDialog",parent.mostCurrent.activityBA);
_lvmsg = "Are you sure you want to \nlogout?";
_lvattention = "Attention";
if (true) break;

case 1:
this.state = 12;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 5;
break;
}
case 2: {
this.state = 7;
break;
}
case 3: {
this.state = 9;
break;
}
case 4: {
this.state = 11;
break;
}
}
;
if (true) break;

case 3:
this.state = 12;
_lvmsg = "Are you sure you want to "+anywheresoftware.b4a.keywords.Common.CRLF+"logout?";
_lvattention = "Attention";
 if (true) break;

case 5:
this.state = 12;
_lvmsg = "\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5\n\u03bd\u03b1 \u03b1\u03c0\u03bf\u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5;";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 7:
this.state = 12;
_lvmsg = "Sei sicuro di voler uscire?";
_lvattention = "Attenzione";
 if (true) break;

case 9:
this.state = 12;
_lvmsg = "\u00bfEst\u00e1s seguro/a de que \nquieres cerrar sesi\u00f3n?";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 11:
this.state = 12;
_lvmsg = "Jeni i sigurt q\u00eb doni \nt\u00eb dilni?";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_lvmsg));
parent.mostCurrent._dialog._title = _lvattention;
parent.mostCurrent._dialog._buttonscolor = anywheresoftware.b4a.keywords.Common.Colors.White;
parent.mostCurrent._dialog._buttonstextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
parent.mostCurrent._dialog._titlebarcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
parent.mostCurrent._dialog._titlebartextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
parent.mostCurrent._dialog._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_lvyes = "Yes";
_lvno = "No";
if (true) break;

case 13:
this.state = 24;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 15;
break;
}
case 1: {
this.state = 17;
break;
}
case 2: {
this.state = 19;
break;
}
case 3: {
this.state = 21;
break;
}
case 4: {
this.state = 23;
break;
}
}
;
if (true) break;

case 15:
this.state = 24;
_lvyes = "Yes";
_lvno = "No";
 if (true) break;

case 17:
this.state = 24;
_lvyes = "\u039d\u03b1\u03b9";
_lvno = "\u038c\u03c7\u03b9";
 if (true) break;

case 19:
this.state = 24;
_lvyes = "S\u00ec";
_lvno = "No";
 if (true) break;

case 21:
this.state = 24;
_lvyes = "s\u00ed";
_lvno = "no";
 if (true) break;

case 23:
this.state = 24;
_lvyes = "Po";
_lvno = "Jo";
 if (true) break;

case 24:
this.state = 25;
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent.mostCurrent._dialog._showcustom(_p,_lvyes,_lvno,"");
// Suspends until complete; resume then enters state 29 with the response in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs);
this.state = 29;
return;
case 29:
this.state = 25;
_result = (int) result[0];
if (true) break;

case 25:
this.state = 28;
if (_result==parent._xui.DialogResponse_Positive) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// Same logout steps as the back-key prompt: flag, disconnect, clear the login flag, open main,
// finish.
parent.mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._starter._disconnect();
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._main.getObject());
parent.mostCurrent._activity.Finish();
 if (true) break;

case 28:
this.state = -1;
 if (true) break;
}
}
}
}
public static String  _btnmenu_click() throws Exception{
// Opens the menu screen without finishing this one.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._menu.getObject());
return "";
}
/**
 * Translates the status codes in newstatus into the current language. It stores the text on the
 * first live variable whose command contains code and writes it to that row's label, then hides
 * rows left blank.
 */
public static String  _changelbllive(String _code,String _newstatus) throws Exception{
int _i = 0;
String _lvstatus = "";
clivevariables _lvlivevar = null;
CSBuilder _cs = null;
_i = 0;
// The status codes are replaced step by step with the text of the selected language
_lvstatus = _newstatus;
{
// Walks the live list by index. The index picks the row label, so only entries 0 to 2 can be
// displayed.
final int step4 = 1;
final int limit4 = mostCurrent._menu._ivlivelist.getSize()-1;
for (_i = 0; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = (0 + _i + step4)) {
_lvlivevar = (clivevariables)(mostCurrent._menu._ivlivelist.Get(_i));
// Plain OP is rewritten only when the text has neither STOP nor OPD, so OPD is not half-replaced.
// With language value 1, "OP" becomes "Opening", "STOP" stays as it is, and "OPD" is left for the
// OPD step, which turns it into "Opened".
if (_lvstatus.contains("OP") && anywheresoftware.b4a.keywords.Common.Not(_lvstatus.contains("STOP")) && anywheresoftware.b4a.keywords.Common.Not(_lvstatus.contains("OPD"))) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("OP","Opening");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("OP","\u0386\u03bd\u03bf\u03b9\u03b3\u03bc\u03b1");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("OP","Apertura");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("OP","Apertura");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("OP","Hapje");
 break; }
}
;
 };
// CL is skipped when CLD is present so CLD reaches its own step. With language value 1, "CLD"
// becomes "Closed" rather than "ClosingD".
if (_lvstatus.contains("CL") && anywheresoftware.b4a.keywords.Common.Not(_lvstatus.contains("CLD"))) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("CL","Closing");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("CL","\u039a\u03bb\u03b5\u03af\u03c3\u03b9\u03bc\u03bf");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("CL","Chiusura");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("CL","Clausura");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("CL","Mbyllje");
 break; }
}
;
 };
if (_lvstatus.contains("OPD")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("OPD","Opened");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("OPD","\u0391\u03bd\u03bf\u03b9\u03c7\u03c4\u03ae");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("OPD","Aperto");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("OPD","Abierto");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("OPD","Hapur");
 break; }
}
;
 };
if (_lvstatus.contains("CLD")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("CLD","Closed");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("CLD","\u039a\u03bb\u03b5\u03b9\u03c3\u03c4\u03ae");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("CLD","Chiusa");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("CLD","Cerrada");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("CLD","Mbyllur");
 break; }
}
;
 };
// Every later code is replaced wherever it appears, in this fixed order, using the text for the
// current language value.
if (_lvstatus.contains("AC")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("AC","Auto Close");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("AC","\u0391\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03bf \u039a\u03bb\u03b5\u03af\u03c3\u03b9\u03bc\u03bf");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("AC","Chiusura automatica");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("AC","Cierre automatico");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("AC","Mbyllje Automatike");
 break; }
}
;
 };
if (_lvstatus.contains("PH")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("PH","Fotocell");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("PH","\u03a6\u03c9\u03c4\u03bf\u03ba\u03cd\u03c4\u03c4\u03b1\u03c1\u03bf");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("PH","Fotocellula");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("PH","C\u00e9lula Fotoel\u00e9ctrica");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("PH","Fotocel\u00eb");
 break; }
}
;
 };
if (_lvstatus.contains("BT")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("BT","Button");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("BT","\u039c\u03c0\u03bf\u03c5\u03c4\u03cc\u03bd");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("BT","Pulsante");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("BT","Bot\u00f3n");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("BT","Butoni");
 break; }
}
;
 };
if (_lvstatus.contains("SE")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("SE","Safety Edge");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("SE","\u0395\u03c0\u03b1\u03c6\u03ae \u03b1\u03c3\u03c6\u03b1\u03bb\u03b5\u03af\u03b1\u03c2");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("SE","Contatto di Sicurezza");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("SE","Contacto de Seguridad");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("SE","Kontakti i Siguris\u00eb");
 break; }
}
;
 };
if (_lvstatus.contains("TRC")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("TRC","Closing Terminal");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("TRC","\u03a4\u03b5\u03c1\u03bc\u03b1\u03c4\u03b9\u03ba\u03cc\u03c2 \u03ba\u03bb\u03b5\u03b9\u03c3\u03c4\u03ae\u03c2");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("TRC","Terminale di Chiusura");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("TRC","Terminal de Cierre");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("TRC","Terminali i Mbylljes");
 break; }
}
;
 };
if (_lvstatus.contains("TRO")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("TRO","Opening Terminal");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("TRO","\u03a4\u03b5\u03c1\u03bc\u03b1\u03c4\u03b9\u03ba\u03cc\u03c2 \u03b1\u03bd\u03bf\u03b9\u03c7\u03c4\u03ae\u03c2");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("TRO","Terminale di Apertura");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("TRO","Terminal de Apertura");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("TRO","Hapja e Terminalit");
 break; }
}
;
 };
if (_lvstatus.contains("NC")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("NC","Not compatible");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("NC","M\u03b7 \u03c3\u03c5\u03bc\u03b2\u03b1\u03c4\u03cc");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("NC","Incompatibile");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("NC","Incompatible");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("NC","i Papajtuesh\u00ebm");
 break; }
}
;
 };
if (_lvstatus.contains("NS")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("NS","Not saved");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("NS","\u039c\u03b7 \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03c5\u03bc\u03ad\u03bd\u03bf");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("NS","Non salvato");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("NS","No guardado");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("NS","Nuk Esht\u00eb Ruajtur");
 break; }
}
;
 };
if (_lvstatus.contains("USR")) { 
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
_lvstatus = _lvstatus.replace("USR","User");
 break; }
case 1: {
_lvstatus = _lvstatus.replace("USR","\u03a7\u03c1\u03ae\u03c3\u03c4\u03b7\u03c2");
 break; }
case 2: {
_lvstatus = _lvstatus.replace("USR","Utente");
 break; }
case 3: {
_lvstatus = _lvstatus.replace("USR","Usuario");
 break; }
case 4: {
_lvstatus = _lvstatus.replace("USR","P\u00ebrdorues");
 break; }
}
;
 };
// Only the first entry whose command contains code is updated. The break below leaves the loop
// even when that entry's index is 3 or more and no label is written.
if (_lvlivevar._cvlcom.contains(_code)) { 
switch (_i) {
case 0: {
_lvlivevar._cvlstatement = _lvstatus;
_cs = new CSBuilder();
// The row text is the variable name in bold black after three spaces, then ": " and the status.
// Pop and PopAll close both styles so the status part is plain.
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold().Append(BA.ObjectToCharSequence("   "+_lvlivevar._cvlname)).Pop().PopAll().Append(BA.ObjectToCharSequence(": "+_lvlivevar._cvlstatement));
mostCurrent._lbllivevar1.setText(BA.ObjectToCharSequence(_cs.getObject()));
 break; }
case 1: {
_lvlivevar._cvlstatement = _lvstatus;
_cs = new CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold().Append(BA.ObjectToCharSequence("   "+_lvlivevar._cvlname)).Pop().PopAll().Append(BA.ObjectToCharSequence(": "+_lvlivevar._cvlstatement));
mostCurrent._lbllivevar2.setText(BA.ObjectToCharSequence(_cs.getObject()));
 break; }
case 2: {
_lvlivevar._cvlstatement = _lvstatus;
_cs = new CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold().Append(BA.ObjectToCharSequence("   "+_lvlivevar._cvlname)).Pop().PopAll().Append(BA.ObjectToCharSequence(": "+_lvlivevar._cvlstatement));
mostCurrent._lbllivevar3.setText(BA.ObjectToCharSequence(_cs.getObject()));
 break; }
}
;
if (true) break;
 };
 }
};
// Rows whose label text is blank after trimming are hidden with their line label; this method
// never makes a row visible again.
if (mostCurrent._lbllivevar3.getText().trim().equals("")) { 
mostCurrent._lbllivevar3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbllinelivevar3.setVisible(anywheresoftware.b4a.keywords.Common.False);
};
if (mostCurrent._lbllivevar2.getText().trim().equals("")) { 
mostCurrent._lbllivevar2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbllinelivevar2.setVisible(anywheresoftware.b4a.keywords.Common.False);
};
if (mostCurrent._lbllivevar1.getText().trim().equals("")) { 
mostCurrent._lbllivevar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbllinelivevar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
};
return "";
}
/**
 * Empty target for the complete event; the resumable subs receive the dialog result through
 * WaitFor instead.
 */
public static void  _complete(int _result) throws Exception{
}
/**
 * Gives the current instance new, unbound wrappers for every view field; it runs through the
 * globals event before the layout loads.
 */
public static String  _globals() throws Exception{
mostCurrent._dialog = new b4xdialog();
mostCurrent._lbllivevar1 = new LabelWrapper();
mostCurrent._lbllivevar2 = new LabelWrapper();
mostCurrent._lbllivevar3 = new LabelWrapper();
mostCurrent._lbllivevar4 = new LabelWrapper();
mostCurrent._btnlivebutton = new ImageViewWrapper();
mostCurrent._lbllivebutton = new LabelWrapper();
mostCurrent._pnlscreen = new PanelWrapper();
mostCurrent._btnmenu = new ButtonWrapper();
mostCurrent._imglogo = new ImageViewWrapper();
mostCurrent._lblname = new LabelWrapper();
_xui = new B4XViewWrapper.XUI();
mostCurrent._pnltitle = new PanelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._btndisconnect = new ButtonWrapper();
mostCurrent._btnlogout = new ImageViewWrapper();
mostCurrent._btnaccount = new ImageViewWrapper();
mostCurrent._pnlbottomfirst = new PanelWrapper();
mostCurrent._lbllinebottom1 = new LabelWrapper();
mostCurrent._lbllinebottom2 = new LabelWrapper();
mostCurrent._lblquestion = new LabelWrapper();
mostCurrent._pnlmain = new PanelWrapper();
mostCurrent._lbllinelivevar3 = new LabelWrapper();
mostCurrent._lbllinelivevar1 = new LabelWrapper();
mostCurrent._lbllinelivevar2 = new LabelWrapper();
return "";
}
public static String  _imglogo_longclick() throws Exception{
// A long press on the logo drops the connection without the logout flag and closes this screen.
mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._disconnect();
mostCurrent._activity.Finish();
return "";
}
/**
 * Process-wide defaults set here: the timer object, both first-time flags, a white button colour
 * and a selected index of -1.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_timer1 = new Timer();
_isfirsttime = anywheresoftware.b4a.keywords.Common.True;
_ivbuttoncolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_isfiresttimenou = anywheresoftware.b4a.keywords.Common.True;
_ivselected = -1;
return "";
}
/**
 * Sets the menu button caption from main's language value 1 to 5; any other value leaves the
 * caption unchanged.
 */
public static String  _setlanguage() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Menu"));
 break; }
case 1: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("\u039c\u03b5\u03bd\u03bf\u03cd"));
 break; }
case 2: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Men\u00f9"));
 break; }
case 3: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Men\u00fa"));
 break; }
case 4: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Menu"));
 break; }
}
;
return "";
}
/**
 * Starts the resumable setup. The call returns at the first Sleep, and the rest runs about 100 ms
 * later.
 */
public static void  _setwindow() throws Exception{
ResumableSub_SetWindow rsub = new ResumableSub_SetWindow(null);
rsub.resume(processBA, null);
}
/**
 * Sends the PIN command and, if present, the pair-code command. It then fills and places the live
 * rows and starts the polling timer. An exception inside a try region sends the machine to
 * catchState; with catchState 0 it propagates out of resume.
 */
public static class ResumableSub_SetWindow extends BA.ResumableSub {
public ResumableSub_SetWindow(livefeed parent) {
this.parent = parent;
}
livefeed parent;
String _sspas1 = "";
String _spas = "";
int _i = 0;
clivevariables _lvlivevar = null;
CSBuilder _cs = null;
int _lvheight = 0;
int step360;
int limit360;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// The PIN command is framed as {CPA<pin>} plus a newline and written as UTF-8 bytes.
_sspas1 = "{CPA<"+parent.mostCurrent._main._ivpin+">}\n";
if (true) break;

case 1:
this.state = 6;
// Enters the try region: a failing write jumps to state 5.
this.catchState = 5;
this.state = 3;
if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
parent.mostCurrent._starter._manager.WriteData(parent.mostCurrent._starter._ivselectedserviceid,parent.mostCurrent._starter._ivselectedchars,_sspas1.getBytes("UTF8"));
 if (true) break;

case 5:
this.state = 6;
// A failed PIN write drops the connection without the logout flag, and setup then carries on.
this.catchState = 0;
parent.mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._disconnect();
 if (true) break;

case 6:
this.state = 7;
this.catchState = 0;
// Waits 100 ms between the PIN write and the pair-code step; resume comes back in state 61.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,100);
this.state = 61;
return;
case 61:
this.state = 7;
 if (true) break;

case 7:
this.state = 16;
// A pair code of one character or less after trimming is not sent. A longer one is framed as
// {PCA<code>} plus a newline.
if (parent.mostCurrent._main._ivpaircode.trim().length()>1) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_spas = "{PCA<"+parent.mostCurrent._main._ivpaircode+">}\n";
if (true) break;

case 10:
this.state = 15;
this.catchState = 14;
this.state = 12;
if (true) break;

case 12:
this.state = 15;
this.catchState = 14;
parent.mostCurrent._starter._manager.WriteData(parent.mostCurrent._starter._ivselectedserviceid,parent.mostCurrent._starter._ivselectedchars,_spas.getBytes("UTF8"));
 if (true) break;

case 14:
this.state = 15;
this.catchState = 0;
parent.mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._disconnect();
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
 if (true) break;

case 16:
this.state = 17;
// Labels are cleared first so rows with no live variable stay blank and get hidden below.
_setlanguage();
parent.mostCurrent._lbllivevar1.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lbllivevar2.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lbllivevar3.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lbllivebutton.setText(BA.ObjectToCharSequence(parent.mostCurrent._menu._ivlivebutton._clbname));
if (true) break;

case 17:
this.state = 30;
// Loops over the live list through states 62 (test), 19 and 20 (body) and 63 (step). Indexes 0 to
// 2 fill rows 1 to 3; later entries reach the default case and are skipped.
step360 = 1;
limit360 = parent.mostCurrent._menu._ivlivelist.getSize()-1;
_i = 0 ;
this.state = 62;
if (true) break;

case 19:
this.state = 20;
_lvlivevar = (clivevariables)(parent.mostCurrent._menu._ivlivelist.Get(_i));
if (true) break;

case 20:
this.state = 29;
switch (_i) {
case 0: {
this.state = 22;
break;
}
case 1: {
this.state = 24;
break;
}
case 2: {
this.state = 26;
break;
}
default: {
this.state = 28;
break;
}
}
if (true) break;

case 22:
this.state = 29;
_cs = new CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold().Append(BA.ObjectToCharSequence("   "+_lvlivevar._cvlname)).Pop().PopAll().Append(BA.ObjectToCharSequence(": "+_lvlivevar._cvlstatement));
parent.mostCurrent._lbllivevar1.setText(BA.ObjectToCharSequence(_cs.getObject()));
 if (true) break;

case 24:
this.state = 29;
_cs = new CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold().Append(BA.ObjectToCharSequence("   "+_lvlivevar._cvlname)).Pop().PopAll().Append(BA.ObjectToCharSequence(": "+_lvlivevar._cvlstatement));
parent.mostCurrent._lbllivevar2.setText(BA.ObjectToCharSequence(_cs.getObject()));
 if (true) break;

case 26:
this.state = 29;
_cs = new CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.Black).Bold().Append(BA.ObjectToCharSequence("   "+_lvlivevar._cvlname)).Pop().PopAll().Append(BA.ObjectToCharSequence(": "+_lvlivevar._cvlstatement));
parent.mostCurrent._lbllivevar3.setText(BA.ObjectToCharSequence(_cs.getObject()));
 if (true) break;

case 28:
this.state = 29;
 if (true) break;

case 29:
this.state = 63;
 if (true) break;

case 30:
this.state = 35;
// Row 3 is shown or hidden to match its text. Rows 2 and 1 are only hidden here, never re-shown.
if (parent.mostCurrent._lbllivevar3.getText().trim().equals("")) { 
this.state = 32;
}else {
this.state = 34;
}if (true) break;

case 32:
this.state = 35;
parent.mostCurrent._lbllivevar3.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbllinelivevar3.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 34:
this.state = 35;
parent.mostCurrent._lbllivevar3.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lbllinelivevar3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 35:
this.state = 38;
if (parent.mostCurrent._lbllivevar2.getText().trim().equals("")) { 
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
parent.mostCurrent._lbllivevar2.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbllinelivevar2.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 38:
this.state = 41;
if (parent.mostCurrent._lbllivevar1.getText().trim().equals("")) { 
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
parent.mostCurrent._lbllivevar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lbllinelivevar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 41:
this.state = 42;
// The first button position comes from the panel width: a width of 1000 gives a top of 1000 - 200
// = 800.
parent.mostCurrent._btnlivebutton.setTop((int) (parent.mostCurrent._pnlmain.getWidth()-parent.mostCurrent._pnlmain.getWidth()/(double)5));
// Centres the caption label vertically on the button. A top of 800, a button height of 200 and a
// label height of 50 give 800 + 100 - 25 = 875.
parent.mostCurrent._lbllivebutton.setTop((int) (parent.mostCurrent._btnlivebutton.getTop()+parent.mostCurrent._btnlivebutton.getHeight()/(double)2-parent.mostCurrent._lbllivebutton.getHeight()/(double)2));
if (true) break;

case 42:
this.state = 47;
// Stacks the rows from 10 dip down with 10 dip gaps, each line label sharing its top with its row
// label. Row 3 is placed only when its line label is visible.
if (parent.mostCurrent._lbllinelivevar3.getVisible()) { 
this.state = 44;
}else {
this.state = 46;
}if (true) break;

case 44:
this.state = 47;
parent.mostCurrent._lbllinelivevar1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar1.setTop(parent.mostCurrent._lbllinelivevar1.getTop());
parent.mostCurrent._lbllinelivevar2.setTop(parent.mostCurrent._lbllinelivevar1.getTop()+parent.mostCurrent._lbllinelivevar1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar2.setTop(parent.mostCurrent._lbllinelivevar2.getTop());
parent.mostCurrent._lbllinelivevar3.setTop(parent.mostCurrent._lbllinelivevar2.getTop()+parent.mostCurrent._lbllinelivevar2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar3.setTop(parent.mostCurrent._lbllinelivevar3.getTop());
 if (true) break;

case 46:
this.state = 47;
parent.mostCurrent._lbllinelivevar1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar1.setTop(parent.mostCurrent._lbllinelivevar1.getTop());
parent.mostCurrent._lbllinelivevar2.setTop(parent.mostCurrent._lbllinelivevar1.getTop()+parent.mostCurrent._lbllinelivevar1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar2.setTop(parent.mostCurrent._lbllinelivevar2.getTop());
 if (true) break;

case 47:
this.state = 60;
if (parent.mostCurrent._lbllinelivevar3.getVisible()) { 
this.state = 49;
}else {
this.state = 55;
}if (true) break;

case 49:
this.state = 50;
 if (true) break;

case 50:
this.state = 53;
// If the third row's bottom plus 10 dip reaches the button, the button moves to 10 dip above the
// panel bottom and the three rows are resized and restacked.
if (parent.mostCurrent._lbllinelivevar3.getTop()+parent.mostCurrent._lbllinelivevar3.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)>parent.mostCurrent._btnlivebutton.getTop()) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 53;
// With a 1500 px panel, a 300 px button and scale 1, the button goes to 1500 - 10 - 300 = 1190.
// Each row then gets (1500 - 1190 - 30) / 3 = 93 px after truncation.
parent.mostCurrent._btnlivebutton.setTop(parent.mostCurrent._pnlmain.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10)-parent.mostCurrent._btnlivebutton.getHeight());
parent.mostCurrent._lbllivebutton.setTop((int) (parent.mostCurrent._btnlivebutton.getTop()+parent.mostCurrent._btnlivebutton.getHeight()/(double)2-parent.mostCurrent._lbllivebutton.getHeight()/(double)2));
// Shrink the three rows to share the space left above the button
_lvheight = (int) ((parent.mostCurrent._pnlmain.getHeight()-parent.mostCurrent._btnlivebutton.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent(30))/(double)3);
parent.mostCurrent._lbllinelivevar1.setHeight(_lvheight);
parent.mostCurrent._lbllinelivevar2.setHeight(_lvheight);
parent.mostCurrent._lbllinelivevar3.setHeight(_lvheight);
parent.mostCurrent._lbllivevar1.setHeight(_lvheight);
parent.mostCurrent._lbllivevar2.setHeight(_lvheight);
parent.mostCurrent._lbllivevar3.setHeight(_lvheight);
parent.mostCurrent._lbllinelivevar1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar1.setTop(parent.mostCurrent._lbllinelivevar1.getTop());
parent.mostCurrent._lbllinelivevar2.setTop(parent.mostCurrent._lbllinelivevar1.getTop()+parent.mostCurrent._lbllinelivevar1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar2.setTop(parent.mostCurrent._lbllinelivevar2.getTop());
parent.mostCurrent._lbllinelivevar3.setTop(parent.mostCurrent._lbllinelivevar2.getTop()+parent.mostCurrent._lbllinelivevar2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar3.setTop(parent.mostCurrent._lbllinelivevar3.getTop());
 if (true) break;

case 53:
this.state = 60;
 if (true) break;

case 55:
this.state = 56;
 if (true) break;

case 56:
this.state = 59;
// Two-row version of the same check, measured from row 2, which resizes only rows 1 and 2.
if (parent.mostCurrent._lbllinelivevar2.getTop()+parent.mostCurrent._lbllinelivevar2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10)>parent.mostCurrent._btnlivebutton.getTop()) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
parent.mostCurrent._btnlivebutton.setTop(parent.mostCurrent._pnlmain.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(10)-parent.mostCurrent._btnlivebutton.getHeight());
parent.mostCurrent._lbllivebutton.setTop((int) (parent.mostCurrent._btnlivebutton.getTop()+parent.mostCurrent._btnlivebutton.getHeight()/(double)2-parent.mostCurrent._lbllivebutton.getHeight()/(double)2));
_lvheight = (int) ((parent.mostCurrent._pnlmain.getHeight()-parent.mostCurrent._btnlivebutton.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent(30))/(double)3);
parent.mostCurrent._lbllinelivevar1.setHeight(_lvheight);
parent.mostCurrent._lbllinelivevar2.setHeight(_lvheight);
parent.mostCurrent._lbllivevar1.setHeight(_lvheight);
parent.mostCurrent._lbllivevar2.setHeight(_lvheight);
parent.mostCurrent._lbllinelivevar1.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar1.setTop(parent.mostCurrent._lbllinelivevar1.getTop());
parent.mostCurrent._lbllinelivevar2.setTop(parent.mostCurrent._lbllinelivevar1.getTop()+parent.mostCurrent._lbllinelivevar1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
parent.mostCurrent._lbllivevar2.setTop(parent.mostCurrent._lbllinelivevar2.getTop());
 if (true) break;

case 59:
this.state = 60;
 if (true) break;

case 60:
this.state = -1;
// Centres the button and its caption horizontally on the activity width.
parent.mostCurrent._btnlivebutton.setLeft((int) (parent.mostCurrent._activity.getWidth()/(double)2-parent.mostCurrent._btnlivebutton.getWidth()/(double)2));
parent.mostCurrent._lbllivebutton.setLeft((int) (parent.mostCurrent._activity.getWidth()/(double)2-parent.mostCurrent._lbllivebutton.getWidth()/(double)2));
// Arms the next poll pass to include {NOU< commands, and starts the timer so the first tick comes
// in 50 ms.
parent._isfiresttimenou = anywheresoftware.b4a.keywords.Common.True;
parent._timer1.Initialize(processBA,"tmr1",50);
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 62:
this.state = 30;
if ((step360 > 0 && _i <= limit360) || (step360 < 0 && _i >= limit360)) this.state = 19;
if (true) break;

case 63:
this.state = 62;
_i = (0 + _i + step360) ;
if (true) break;
}
} 
       catch (Exception e) {
			// With catchState 0 no try region is active and the exception leaves resume. Otherwise
			// it is recorded and the loop continues in the catch state.
			if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Each tick starts a new polling pass.
 */
public static void  _tmr1_tick() throws Exception{
ResumableSub_tmr1_Tick rsub = new ResumableSub_tmr1_Tick(null);
rsub.resume(processBA, null);
}
/**
 * One polling pass: it sends each live variable's command, 100 ms apart, then re-enables the
 * timer.
 */
public static class ResumableSub_tmr1_Tick extends BA.ResumableSub {
public ResumableSub_tmr1_Tick(livefeed parent) {
this.parent = parent;
}
livefeed parent;
int _i = 0;
clivevariables _lvlivevar = null;
crowtype _lvrowtype = null;
String _s = "";
int step5;
int limit5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
// From the first tick on, the interval is 1000 ms, counted from when the pass re-enables the
// timer. A pass that sends three commands therefore repeats roughly every 1.3 s.
parent._timer1.setInterval(1000);
parent.mostCurrent._starter._isonmenu = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._starter._ivmenutype = 100;
// The timer is off while the pass runs, so ticks cannot overlap during its sleeps.
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 14;
step5 = 1;
limit5 = parent.mostCurrent._menu._ivlivelist.getSize()-1;
_i = 0 ;
this.state = 15;
if (true) break;

case 3:
this.state = 4;
_lvlivevar = (clivevariables)(parent.mostCurrent._menu._ivlivelist.Get(_i));
if (true) break;

case 4:
this.state = 13;
// "{NOU<" commands are only sent on the first tick
if (_lvlivevar._cvlcom.contains("{NOU<") && anywheresoftware.b4a.keywords.Common.Not(parent._isfiresttimenou)) { 
this.state = 13;
}else {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_lvrowtype = new crowtype();
// Each sent entry is wrapped as row type 12 and stored in the starter's _ivmenurowtype, which
// therefore holds the entry sent most recently.
_lvrowtype._crttype = 12;
_lvrowtype._initialize(processBA,12,_lvlivevar);
parent.mostCurrent._starter._ivmenurowtype = _lvrowtype;
// The command is sent as-is, followed by CRLF and encoded as UTF-8.
_s = _lvlivevar._cvlcom+anywheresoftware.b4a.keywords.Common.CRLF;
anywheresoftware.b4a.keywords.Common.LogImpl("674317843","s = "+_s,0);
if (true) break;

case 7:
this.state = 12;
this.catchState = 11;
this.state = 9;
if (true) break;

case 9:
this.state = 12;
this.catchState = 11;
parent.mostCurrent._starter._manager.WriteData(parent.mostCurrent._starter._ivselectedserviceid,parent.mostCurrent._starter._ivselectedchars,_s.getBytes("UTF8"));
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
// A failed write drops the connection without the logout flag; the pass still sleeps and moves on
// to the next entry.
parent.mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._disconnect();
 if (true) break;

case 12:
this.state = 13;
this.catchState = 0;
// Sleep follows only a sent command; skipped {NOU< entries go straight to the next index.
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,100);
this.state = 17;
return;
case 17:
this.state = 13;
 if (true) break;

case 13:
this.state = 16;
 if (true) break;

case 14:
this.state = -1;
// After the first complete pass, {NOU< entries are skipped until SetWindow sets the flag again.
// With three entries, one of them {NOU<, the first pass sends three commands and later passes send
// two.
parent._isfiresttimenou = anywheresoftware.b4a.keywords.Common.False;
parent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 15:
this.state = 14;
if ((step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5)) this.state = 3;
if (true) break;

case 16:
this.state = 15;
_i = (0 + _i + step5) ;
if (true) break;
}
} 
       catch (Exception e) {
			if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
}
