/*
 * Shows one screen listing the choices of a single multi-choice menu entry, and sends the chosen
 * choice as a text command through the starter's manager. onCreate builds the process-wide BA
 * once, and WaitForLayout polls until the root layout has a size. afterFirstLayout then creates
 * the activity BA, runs the globals and raises activity_create and activity_resume; later resumes
 * go through ResumeMessage. The underscore-prefixed static methods are the handlers those raises
 * reach, and they share state through static fields here and fields on the starter, main, menu and
 * finddevice modules. Item clicks and logout run as resumable state machines that suspend on a
 * dialog and continue with its result, and a 2-second timer started after a choice is sent resets
 * the starter's selected row unless it is stopped first.
 */
package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sublist2 extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to the last instance that paused without finishing. A new instance created
     * while processBA already exists finishes it, so an old copy of this screen does not linger;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set, so events keep reaching this screen.
     */
    public static boolean dontPause;
    /**
     * Instance whose events are live: set in onCreate and onResume, and cleared in onPause unless
     * dontPause. The static handlers reach views only through it, so they need it non-null while
     * they run.
     */
    public static sublist2 mostCurrent;
	/**
	 * Process-wide runtime context, built by the first onCreate and reused by every later
	 * instance; all event raises and hooks go through it.
	 */
	public static BA processBA;
    /**
     * True until the first activity_create has been raised; it is passed as the first-time flag,
     * and in shell mode SHELL is raised only while it is true.
     */
    static boolean isFirst = true;
    BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	private static boolean processGlobalsRun;
    /**
     * Set true by _process_globals and cleared on the first activity_resume, so the else branch in
     * _activity_resume runs only on later resumes.
     */
    public static boolean _isfirsttime;
    /**
     * Set by _clvdata_itemclick when the sent command contains {MT<; _setmultichoice then goes
     * back to the menu instead of highlighting a row. Cleared in activity_create and on each
     * resume after the first.
     */
    public static boolean _changemt;
    public static int _ivbuttoncolor;
    /**
     * Index of the row highlighted by _setmultichoice, or -1 from _process_globals when none is.
     */
    public static int _ivselectedrow;
    /**
     * One-shot timer started with a 2000 ms interval after a choice is sent; its tick disables it
     * first, so it fires at most once per start.
     */
    public static anywheresoftware.b4a.objects.Timer _ivtimermultiple;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance builds processBA and loads the event subs; a later instance
		// instead finishes a leftover previous instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.sublist2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sublist2).");
				p.finish();
			}
		}		
        // Events stay paused until afterFirstLayout unpauses them, so no handler runs before the
        // views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature before any content is set, so this must stay ahead
        	// of setContentView.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the shared activity BA until afterFirstLayout installs one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper; the first 5 ms poll is posted here only when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and calls afterFirstLayout. The static afterFirstLayout flag makes extra
	 * or late posts return at once, and a null mostCurrent stops the polling.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured pixels into the params keeps the root at exactly this size on
			// later layout passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	static boolean afterFirstLayout;
    /**
     * Runs once per instance after the first layout; an instance that is no longer mostCurrent
     * returns without creating anything.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.sublist2");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.ixnezo.profelmneteasytech.sublist2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);		
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of main_2 run first, then this screen's globals, so the view wrappers
        // exist before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sublist2) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create left another instance as mostCurrent, or none, this instance skips
		// its resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sublist2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11 and later, so the menu
        // is rebuilt from the items added during create; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items added during create; onCreateOptionsMenu turns them into real menu entries
	 * each time the menu is built.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
             // The home button is enabled only when an activity_actionbarhomeclick handler exists;
             // the calls go through reflection and any failure is printed and ignored.
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                     getClass().getMethod("getActionBar").invoke(this), true);
             }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the
				        // action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
			// The event name is lower-cased with the runtime's culture, so an event name such as
			// Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button is reported as activity_actionbarhomeclick; every other item goes
    // to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    } else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Hooks may change the menu before it shows; returning true keeps it visible.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return sublist2.class;
	}
    /**
     * Cached results of whether activity_keypress and activity_keyup handlers exist; null until
     * the first key event of that kind looks them up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later the back key is consumed now and handled on a later message-loop
            // pass, so the handler and any finish() run outside onKeyDown.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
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
         * Returns true when the key is consumed: a null or true result from activity_keypress
         * consumes it, and a false result for the back key finishes this activity.
         * _activity_keypress returns false for every key, so back presses reach finish() after it
         * has opened the menu, and other keys fall through to the default handling.
         */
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same pattern as onKeyDown without the back-key deferral: a hook or a null or true result
		// from activity_keyup consumes the key.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent instead of the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause before the first layout raises
        // nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is closed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sublist2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sublist2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and drops mostCurrent; with dontPause the
        // screen keeps receiving events.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted so activity_resume runs after onResume returns; on first creation
        	// activityBA is still null and afterFirstLayout raises resume itself.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds only a weak reference to its instance and raises activity_resume only if that instance
     * is still mostCurrent, checked both before and after processBA is unpaused.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
             sublist2 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sublist2) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are forwarded to processBA first, then to hooks with only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises globals, which reaches _globals and gives mostCurrent fresh view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per permission with a flag that is true when the
        // grant result is 0, Android's PERMISSION_GRANTED. The two arrays are read in step by
        // index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The wrappers from _dialog through _lblquestion get new instances in _globals before
 * activity_create runs; the module references after them are not assigned in this class.
 */
public net.ixnezo.profelmneteasytech.b4xdialog _dialog = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllogo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public b4a.example3.customlistview _clvdata = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnaccount = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btndisconnect = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnlogout = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnmenu = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion = null;
public b4a.example.dateutils _dateutils = null;
public net.ixnezo.profelmneteasytech.main_2 _main = null;
public net.ixnezo.profelmneteasytech.finddevice _finddevice = null;
public net.ixnezo.profelmneteasytech.starter _starter = null;
public net.ixnezo.profelmneteasytech.sublist _sublist = null;
public net.ixnezo.profelmneteasytech.menu _menu = null;
public net.ixnezo.profelmneteasytech.timertoreconnect _timertoreconnect = null;
public net.ixnezo.profelmneteasytech.tracker _tracker = null;
public net.ixnezo.profelmneteasytech.finddeviceold _finddeviceold = null;
public net.ixnezo.profelmneteasytech.livefeed _livefeed = null;
public net.ixnezo.profelmneteasytech.livefeedlist _livefeedlist = null;
public net.ixnezo.profelmneteasytech.livefeedold _livefeedold = null;
public net.ixnezo.profelmneteasytech.manageaccount _manageaccount = null;
public net.ixnezo.profelmneteasytech.menuold _menuold = null;
public net.ixnezo.profelmneteasytech.oldmain _oldmain = null;
public net.ixnezo.profelmneteasytech.registeruser _registeruser = null;
public net.ixnezo.profelmneteasytech.timerserv _timerserv = null;
public net.ixnezo.profelmneteasytech.b4xcollections _b4xcollections = null;
public net.ixnezo.profelmneteasytech.dbutils _dbutils = null;
public net.ixnezo.profelmneteasytech.httputils2service _httputils2service = null;
public net.ixnezo.profelmneteasytech.xuiviewsutils _xuiviewsutils = null;

/**
 * Runs main_2.initializeProcessGlobals, found by reflection on the package name; any failure,
 * including a missing class or method, is rethrown as a RuntimeException and stops
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * Loads SubListLayOut, sets up the dialog over the activity's root view with a blue border of zero
 * width and radius, and clears _changemt. The cast requires the starter's current row value to be
 * a cmultiple.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _fl = "";
mostCurrent._activity.LoadLayout("SubListLayOut",mostCurrent.activityBA);
mostCurrent._dialog._initialize(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
mostCurrent._dialog._title = "Attention";
mostCurrent._dialog._bordercolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,90,165);
mostCurrent._dialog._bordercornersradius = 0;
mostCurrent._dialog._borderwidth = 0;
_changemt = anywheresoftware.b4a.keywords.Common.False;
// Only a nonempty command is sent: it marks the starter as on a menu of type 0 and writes the
// command plus a newline as UTF-8 bytes to the starter's selected service and characteristic. For
// example, a five-letter ASCII command is written as six bytes.
if (((net.ixnezo.profelmneteasytech.cmultiple)(net.ixnezo.profelmneteasytech.starter._ivmenurowtype._crtvalue))._cmcom.length()>Double.parseDouble("0")) { 
mostCurrent._starter._isonmenu = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._starter._ivmenutype = 0;
_fl = ((net.ixnezo.profelmneteasytech.cmultiple)(net.ixnezo.profelmneteasytech.starter._ivmenurowtype._crtvalue))._get_cmcom()+"\n";
anywheresoftware.b4a.keywords.Common.LogImpl("651118098",_fl,0);
try {
mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,mostCurrent._starter._ivselectedchars,_fl.getBytes("UTF8"));
 } 
       catch (Exception e9) {
			// A failed write is recorded as the last exception and ends in a disconnect with
			// _istologout false, so it is not treated as a logout.
			processBA.setLastException(e9);
mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._disconnect();
 };
 };
return "";
}
/**
 * Non-back keys return false at once. Back opens the menu and finishes this screen; returning
 * false then lets runDirectly call finish() as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode!=anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) return anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._menu.getObject());
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * No work on pause; returning normally is all activity_pause needs.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Example: the first resume after start sees _isfirsttime true and only clears it; every later
 * resume clears _changemt instead.
 */
public static String  _activity_resume() throws Exception{
if (_isfirsttime) { 
_isfirsttime = anywheresoftware.b4a.keywords.Common.False;
 }else {
_changemt = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _btnaccount_click() throws Exception{
// Stores 4 in main's _manageaccountfrom before opening the account screen; this screen is not
// finished.
mostCurrent._main._manageaccountfrom = 4;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._manageaccount.getObject());
return "";
}
public static String  _btndisconnect_click() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"arrow.png");
// Msgbox2 waits for the user's answer. Only the positive button disconnects without logout, opens
// finddevice and finishes; any other answer leaves everything as it was.
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Είστε σίγουροι ότι θέλετε να αποσυνδεθείτε απο τη συσκευή;"),BA.ObjectToCharSequence("Προσοχή"),"Ναι","","Όχι",_b.getObject(),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._disconnect();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._finddevice.getObject());
mostCurrent._activity.Finish();
 };
return "";
}
public static void  _btnlogout_click() throws Exception{
// The parent passed is null; parent.mostCurrent inside the sub still reads the static mostCurrent
// field.
ResumableSub_btnLogOut_Click rsub = new ResumableSub_btnLogOut_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step and state names the next one. Returning from resume suspends the sub until
 * WaitFor calls it again with the dialog result in result[0]; state -1 ends it.
 */
public static class ResumableSub_btnLogOut_Click extends BA.ResumableSub {
public ResumableSub_btnLogOut_Click(net.ixnezo.profelmneteasytech.sublist2 parent) {
this.parent = parent;
}
net.ixnezo.profelmneteasytech.sublist2 parent;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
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
//C
this.state = 1;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent.mostCurrent._xui.CreatePanel(processBA,"");
// The question panel is sized to 250 by 100 dip before QuestionDialog is loaded into it.
_p.SetLayoutAnimated(0,0,0,anywheresoftware.b4a.keywords.Common.DipToCurrent(250),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
_p.LoadLayout("QuestionDialog",parent.mostCurrent.activityBA);
_lvmsg = "Are you sure you want to \n"+"logout?";
_lvattention = "Attention";
if (true) break;

case 1:
//select
this.state = 12;
// switchObjectToInt gives the position of _ivlan among 1 to 5, so _ivlan 3 gives case 2, state 7
// and the Italian text. A value outside 1 to 5 matches no case, the state stays 12 and the English
// text from state 0 remains.
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
case 2: {
this.state = 7;
if (true) break;
}
case 3: {
this.state = 9;
if (true) break;
}
case 4: {
this.state = 11;
if (true) break;
}
}
if (true) break;

case 3:
//C
this.state = 12;
_lvmsg = "Are you sure you want to \n"+"logout?";
_lvattention = "Attention";
 if (true) break;

case 5:
//C
this.state = 12;
_lvmsg = "Είστε σίγουροι ότι θέλετε"+"\n"+"να αποσυνδεθείτε;";
_lvattention = "Προσοχή";
 if (true) break;

case 7:
//C
this.state = 12;
_lvmsg = "Sei sicuro di voler uscire?";
_lvattention = "Attenzione";
 if (true) break;

case 9:
//C
this.state = 12;
_lvmsg = "¿Estás seguro/a de que "+"\n"+"quieres cerrar sesión?";
_lvattention = "Atención";
 if (true) break;

case 11:
//C
this.state = 12;
_lvmsg = "Jeni i sigurt që doni "+"\n"+"të dilni?";
_lvattention = "Vëmendje";
 if (true) break;

case 12:
//C
this.state = 13;
// The chosen text goes to the question label inside the panel and the title to the dialog, along
// with its white and blue colours.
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
//select
this.state = 24;
// Same language lookup for the button captions; an unmatched _ivlan keeps Yes and No.
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 15;
if (true) break;
}
case 1: {
this.state = 17;
if (true) break;
}
case 2: {
this.state = 19;
if (true) break;
}
case 3: {
this.state = 21;
if (true) break;
}
case 4: {
this.state = 23;
if (true) break;
}
}
if (true) break;

case 15:
//C
this.state = 24;
_lvyes = "Yes";
_lvno = "No";
 if (true) break;

case 17:
//C
this.state = 24;
_lvyes = "Ναι";
_lvno = "Όχι";
 if (true) break;

case 19:
//C
this.state = 24;
_lvyes = "Sì";
_lvno = "No";
 if (true) break;

case 21:
//C
this.state = 24;
_lvyes = "sí";
_lvno = "no";
 if (true) break;

case 23:
//C
this.state = 24;
_lvyes = "Po";
_lvno = "Jo";
 if (true) break;

case 24:
//C
this.state = 25;
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent.mostCurrent._dialog._showcustom(_p,_lvyes,_lvno,"");
// WaitFor registers this object for the dialog's complete event; state 29 is set before returning
// so the next resume reads the result first.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs);
this.state = 29;
return;
case 29:
//C
this.state = 25;
_result = (Integer) result[0];
if (true) break;

case 25:
//if
this.state = 28;
// Only the positive button logs out; any other result goes to state 28 and ends the sub.
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 27;
}if (true) break;

case 27:
//C
this.state = 28;
// _istologout true marks this disconnect as a logout, unlike the false used by the other
// disconnects here.
parent.mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._starter._disconnect();
// Clears bdc_isLogin in every BD_CONFIG row before returning to the main screen.
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._main.getObject());
parent.mostCurrent._activity.Finish();
 if (true) break;

case 28:
//C
this.state = -1;
 if (true) break;
}
}

}
}
public static String  _btnmenu_click() throws Exception{
// Opens the menu and finishes this screen, the same as the back image and the back key.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._menu.getObject());
mostCurrent._activity.Finish();
return "";
}
public static void  _callmsgasync(String _pvmsg,String _pvtitle) throws Exception{
// The parent is null; the sub reads mostCurrent through it as a static field.
ResumableSub_CallMsgAsync rsub = new ResumableSub_CallMsgAsync(null,_pvmsg,_pvtitle);
rsub.resume(processBA, null);
}
/**
 * Shows _pvmsg in a blue long-text template sized 280 by 200 dip with a single OK button, waits
 * for the dialog to complete, stores the result in _result and ends.
 */
public static class ResumableSub_CallMsgAsync extends BA.ResumableSub {
public ResumableSub_CallMsgAsync(net.ixnezo.profelmneteasytech.sublist2 parent,String _pvmsg,String _pvtitle) {
this.parent = parent;
this._pvmsg = _pvmsg;
this._pvtitle = _pvtitle;
}
net.ixnezo.profelmneteasytech.sublist2 parent;
String _pvmsg;
String _pvtitle;
net.ixnezo.profelmneteasytech.b4xlongtexttemplate _input = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _pvmsg;
_input._resize(anywheresoftware.b4a.keywords.Common.DipToCurrent(280),anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
parent.mostCurrent._dialog._title = _pvtitle;
// Suspends until the dialog completes; state 1 then reads the result.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 1;
return;
case 1:
//C
this.state = -1;
_result = (Integer) result[0];
if (true) break;

}
}

}
}
public static void  _clvdata_itemclick(int _index,Object _value) throws Exception{
// Starts the item-click state machine with the clicked row's index and value.
ResumableSub_clvData_ItemClick rsub = new ResumableSub_clvData_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * catchState names the step to jump to when a step throws; while it is 0 an exception propagates
 * out of resume.
 */
public static class ResumableSub_clvData_ItemClick extends BA.ResumableSub {
public ResumableSub_clvData_ItemClick(net.ixnezo.profelmneteasytech.sublist2 parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
net.ixnezo.profelmneteasytech.sublist2 parent;
int _index;
Object _value;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
String _lvmsg = "";
String _lvattention = "";
String _lvyes = "";
String _lvno = "";
anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _rs = null;
anywheresoftware.b4a.objects.B4XViewWrapper _ok = null;
anywheresoftware.b4a.objects.B4XViewWrapper _no = null;
int _result = 0;
net.ixnezo.profelmneteasytech.crowtype _lvrowtype = null;
net.ixnezo.profelmneteasytech.cmultiple _lvmultiple = null;
net.ixnezo.profelmneteasytech.cmultichoice _lvmulti = null;
String _s = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("651642369","oups",0);
 if (true) break;

case 1:
//if
this.state = 6;
// ignore clicks that follow the previous action too closely
if (DateTime.getNow()-parent.mostCurrent._finddevice._lastactiontime<1600) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
// A click within 1600 ms of the last action ends here with no dialog; for example, a last action
// at 10000 ms and a click at 11000 ms differ by 1000 and are dropped.
if (true) return ;
 if (true) break;

case 6:
//C
this.state = 7;
// The timestamp lives on finddevice and is shared with it, so an action there also suppresses
// clicks here for 1600 ms.
parent.mostCurrent._finddevice._lastactiontime = DateTime.getNow();
anywheresoftware.b4a.keywords.Common.LogImpl("651642372","perasa",0);
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = parent.mostCurrent._xui.CreatePanel(processBA,"");
// The panel is 50 dip narrower than the activity and 100 dip high.
_p.SetLayoutAnimated(0,0,0,parent.mostCurrent._activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(50),anywheresoftware.b4a.keywords.Common.DipToCurrent(100));
_p.LoadLayout("QuestionDialog",parent.mostCurrent.activityBA);
_lvmsg = "Are you sure you want to proceed"+"\n"+"with this action?";
_lvattention = "Attention";
if (true) break;

case 7:
//select
this.state = 18;
// Same lookup as in logout: _ivlan 1 to 5 picks English, Greek, Italian, Spanish or Albanian, and
// any other value keeps the English default.
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 9;
if (true) break;
}
case 1: {
this.state = 11;
if (true) break;
}
case 2: {
this.state = 13;
if (true) break;
}
case 3: {
this.state = 15;
if (true) break;
}
case 4: {
this.state = 17;
if (true) break;
}
}
if (true) break;

case 9:
//C
this.state = 18;
_lvmsg = "Are you sure you want to proceed"+"\n"+"with this action?";
_lvattention = "Attention";
 if (true) break;

case 11:
//C
this.state = 18;
_lvmsg = "Είστε σίγουροι ότι θέλετε να "+"\n"+"προχωρήσετε σε αυτήν την ενέργεια;";
_lvattention = "Προσοχή";
 if (true) break;

case 13:
//C
this.state = 18;
_lvmsg = "Sei sicuro di voler procedere con "+"\n"+"questa azione?";
_lvattention = "Attenzione";
 if (true) break;

case 15:
//C
this.state = 18;
_lvmsg = "¿Estás seguro/a de que quieres continuar"+"\n"+"con esta acción?";
_lvattention = "Atención";
 if (true) break;

case 17:
//C
this.state = 18;
_lvmsg = "Je i sigurt që dëshiron të vazhdosh me"+"\n"+"këtë veprim?";
_lvattention = "Vëmendje";
 if (true) break;

case 18:
//C
this.state = 19;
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

case 19:
//select
this.state = 30;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 21;
if (true) break;
}
case 1: {
this.state = 23;
if (true) break;
}
case 2: {
this.state = 25;
if (true) break;
}
case 3: {
this.state = 27;
if (true) break;
}
case 4: {
this.state = 29;
if (true) break;
}
}
if (true) break;

case 21:
//C
this.state = 30;
_lvyes = "Yes";
_lvno = "No";
 if (true) break;

case 23:
//C
this.state = 30;
_lvyes = "Ναι";
_lvno = "Όχι";
 if (true) break;

case 25:
//C
this.state = 30;
_lvyes = "Sì";
_lvno = "No";
 if (true) break;

case 27:
//C
this.state = 30;
_lvyes = "sí";
_lvno = "no";
 if (true) break;

case 29:
//C
this.state = 30;
_lvyes = "Po";
_lvno = "Jo";
 if (true) break;

case 30:
//C
this.state = 31;
_rs = new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper();
_rs = parent.mostCurrent._dialog._showcustom(_p,_lvyes,_lvno,"");
_ok = new anywheresoftware.b4a.objects.B4XViewWrapper();
// The buttons are fetched after _showcustom, since that call is what creates them.
_ok = parent.mostCurrent._dialog._getbutton(parent.mostCurrent._xui.DialogResponse_Positive);
_no = new anywheresoftware.b4a.objects.B4XViewWrapper();
_no = parent.mostCurrent._dialog._getbutton(parent.mostCurrent._xui.DialogResponse_Negative);
// Centres the two buttons around the middle of their parent. Example with a 400-pixel parent and
// 20 pixels for 20 dip: OK starts at 200 - 100 - 20 = 80 and No at 200 + 20 = 220, and each is 100
// - 4 = 96 wide.
_ok.SetLayoutAnimated(0,(int) ((_ok.getParent().getWidth()/(double)2-_ok.getParent().getWidth()/(double)4-anywheresoftware.b4a.keywords.Common.DipToCurrent(20))),_ok.getTop(),(int) ((_ok.getParent().getWidth()/(double)4-anywheresoftware.b4a.keywords.Common.DipToCurrent(4))),_ok.getHeight());
_no.SetLayoutAnimated(0,(int) ((_ok.getParent().getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent(20))),_no.getTop(),(int) ((_no.getParent().getWidth()/(double)4-anywheresoftware.b4a.keywords.Common.DipToCurrent(4))),_no.getHeight());
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _rs);
this.state = 49;
return;
case 49:
//C
this.state = 31;
_result = (Integer) result[0];
if (true) break;

case 31:
//if
this.state = 48;
// Only the positive button acts; any other result ends the sub through state 48.
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) { 
this.state = 33;
}if (true) break;

case 33:
//C
this.state = 34;
// _value is the crowtype that _setwindow stored with the clicked row. The starter now points at
// it, marked as a menu of type 1.
_lvrowtype = (net.ixnezo.profelmneteasytech.crowtype)(_value);
parent.mostCurrent._starter._isonmenu = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._starter._ivmenutype = 1;
parent.mostCurrent._starter._ivmenurowtype = _lvrowtype;
if (true) break;

case 34:
//select
this.state = 47;
// Only row type 0 is handled; any other type skips to 47, so nothing is sent and no timer starts,
// though the starter still points at the row.
switch (BA.switchObjectToInt(_lvrowtype._crttype,0)) {
case 0: {
this.state = 36;
if (true) break;
}
}
if (true) break;

case 36:
//C
this.state = 37;
_lvmultiple = new net.ixnezo.profelmneteasytech.cmultiple();
_lvmultiple = (net.ixnezo.profelmneteasytech.cmultiple)(_lvrowtype._crtvalue);
 if (true) break;

case 37:
//if
this.state = 40;
// A command containing {MT< sets _changemt, so _setmultichoice will return to the menu on a match.
if (_lvmultiple._cmcom.contains(("{MT<"))) { 
this.state = 39;
}if (true) break;

case 39:
//C
this.state = 40;
_changemt = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 40:
//C
this.state = 41;
// The 2000 ms timer starts before the write; unless _stopivtimermultiple disables it first, its
// tick resets the starter's row and shows a toast.
_ivtimermultiple.Initialize(processBA,"ivTimerMultiple",2000);
_ivtimermultiple.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// _index picks the choice by the clicked row's position; _setwindow adds one row per choice in
// list order, so positions line up.
_lvmulti = (net.ixnezo.profelmneteasytech.cmultichoice)(_lvmultiple._cmlistmultichoices.Get(_index));
// The command is sent with CRLF appended; the bare command is kept as _cmsendingcom.
_s = _lvmulti._get_cmccom()+anywheresoftware.b4a.keywords.Common.CRLF;
_lvmultiple._cmsendingcom = _lvmulti._get_cmccom();
if (true) break;

case 41:
//try
this.state = 46;
// catchState 45 sends a failed write to the disconnect step instead of out of resume.
this.catchState = 45;
this.state = 43;
if (true) break;

case 43:
//C
this.state = 46;
this.catchState = 45;
parent.mostCurrent._starter._manager.WriteData(parent.mostCurrent._starter._ivselectedserviceid,parent.mostCurrent._starter._ivselectedchars,_s.getBytes("UTF8"));
 if (true) break;

case 45:
//C
this.state = 46;
// Back to 0 so an exception in later steps propagates.
this.catchState = 0;
parent.mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._disconnect();
 if (true) break;

case 46:
//C
this.state = 47;
this.catchState = 0;
 if (true) break;

case 47:
//C
this.state = 48;
 if (true) break;

case 48:
//C
this.state = -1;
if (true) break;
}
        }
        catch (Exception e0) {
            // With catchState 0 the exception leaves resume; otherwise it is recorded and the loop
            // continues at the catch step.
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
}

}
}
/**
 * Builds a list item panel as wide as the list, loads SimpleItem into it, sets its title and
 * colour, and returns it.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper  _createsimpleitem(int _color,String _title,int _height,String _value) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = mostCurrent._xui.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,mostCurrent._clvdata._asview().getWidth(),_height);
_p.LoadLayout("SimpleItem",mostCurrent.activityBA);
// The _height argument is only the initial height; the panel is then resized to the height of the
// first view in the loaded layout.
_p.SetLayoutAnimated(0,0,0,_p.getWidth(),_p.GetView(0).getHeight());
// These are set after LoadLayout so they act on the views just loaded for this item.
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_title));
mostCurrent._pnltitle.setColor(_color);
return _p;
}
public static String  _globals() throws Exception{
// Each call replaces the wrappers on mostCurrent, so the layout loaded afterwards fills new
// objects.
mostCurrent._dialog = new net.ixnezo.profelmneteasytech.b4xdialog();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._pnllogo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._clvdata = new b4a.example3.customlistview();
mostCurrent._pnltitle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnaccount = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btndisconnect = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlogout = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnmenu = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblquestion = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _imgback_click() throws Exception{
// Same as the menu button: open the menu and finish.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._menu.getObject());
mostCurrent._activity.Finish();
return "";
}
public static String  _imglogo_longclick() throws Exception{
// A long press on the logo disconnects without logout and closes this screen without opening
// another.
mostCurrent._starter._istologout = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._disconnect();
mostCurrent._activity.Finish();
return "";
}
public static String  _ivtimermultiple_tick() throws Exception{
net.ixnezo.profelmneteasytech.crowtype _lvrowtype = null;
// Disabled first so the tick happens once per start.
_ivtimermultiple.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_lvrowtype = new net.ixnezo.profelmneteasytech.crowtype();
// The starter's current row is replaced by a fresh crowtype with type -1 and an empty value.
_lvrowtype._initialize(processBA,-1,"");
mostCurrent._starter._ivmenurowtype = _lvrowtype;
// Any _ivlan outside 1 to 5 falls to the default and shows the English toast.
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
default: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Approach device!"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Πλησιάστε την συσκευή!"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Dispositivo di avvicinamento!"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Dispositivo de aproximación!"),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Pajisja e qasjes!"),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
public static String  _process_globals() throws Exception{
// Initial values: first resume still pending, no mode change, white button colour, no selected
// row, and a timer object that is not yet initialized.
_isfirsttime = anywheresoftware.b4a.keywords.Common.True;
_changemt = false;
_ivbuttoncolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_ivselectedrow = -1;
_ivtimermultiple = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _setlanguage() throws Exception{
// Sets the menu button caption by language; an _ivlan outside 1 to 5 leaves the caption unchanged.
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Menu"));
 break; }
case 1: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Μενού"));
 break; }
case 2: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Menù"));
 break; }
case 3: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Menú"));
 break; }
case 4: {
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Menu"));
 break; }
}
;
return "";
}
/**
 * Marks the row whose choice command equals _txtcom. The first pass stores _txtcom on every row's
 * cmultiple, and the second compares each row's own choice with it.
 */
public static String  _setmultichoice(String _txtcom) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
net.ixnezo.profelmneteasytech.cmultiple _v = null;
net.ixnezo.profelmneteasytech.cmultichoice _m = null;
{
final int step1 = 1;
// For an empty list the limit is -1, so neither loop runs.
final int limit1 = mostCurrent._clvdata._getsize()-1;
for (_i = 0 ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = (0 + _i + step1)  ) {
_v = (net.ixnezo.profelmneteasytech.cmultiple)(((net.ixnezo.profelmneteasytech.crowtype)(mostCurrent._clvdata._getvalue(_i)))._get_crtvalue());
// All rows share one cmultiple, so this stores the same choice command on it each time.
_v._cmselectedmultichoice = _txtcom;
 }
};
{
final int step6 = 1;
final int limit6 = mostCurrent._clvdata._getsize()-1;
for (_i = 0 ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = (0 + _i + step6)  ) {
_v = (net.ixnezo.profelmneteasytech.cmultiple)(((net.ixnezo.profelmneteasytech.crowtype)(mostCurrent._clvdata._getvalue(_i)))._get_crtvalue());
// The choice for row i is taken from position i of the list, matching the one-row-per-choice order
// of _setwindow.
_m = (net.ixnezo.profelmneteasytech.cmultichoice)(_v._cmlistmultichoices.Get(_i));
if ((_v._cmselectedmultichoice).equals(_m._cmccom)) { 
// Example: a match at row 2 with _changemt set stores "3" in main's _ivmt, asks the menu to
// recreate itself, opens it and finishes before any row is coloured.
if (_changemt) { 
mostCurrent._main._ivmt = BA.NumberToString(_i+1);
mostCurrent._menu._ivrecreatemenu = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._menu._isfrommt = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._menu.getObject());
mostCurrent._activity.Finish();
return "";
 };
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvdata._getpanel(_i).getObject()));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(212,212,212));
// Matched rows turn light grey and others white; if several rows match, _ivselectedrow keeps the
// last one.
_ivselectedrow = _i;
 }else {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._clvdata._getpanel(_i).getObject()));
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(255,255,255));
 };
 }
};
return "";
}
/**
 * Rebuilds the list from the starter's current row, which must hold a cmultiple: it sets the
 * language, clears the list, shows the entry's name and adds one row per choice.
 */
public static String  _setwindow() throws Exception{
int _i = 0;
net.ixnezo.profelmneteasytech.cmultiple _v = null;
net.ixnezo.profelmneteasytech.cmultichoice _mt = null;
net.ixnezo.profelmneteasytech.crowtype _lvrowtype = null;
_setlanguage();
mostCurrent._clvdata._clear();
_v = (net.ixnezo.profelmneteasytech.cmultiple)(net.ixnezo.profelmneteasytech.starter._ivmenurowtype._crtvalue);
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_v._cmname));
{
final int step6 = 1;
final int limit6 = _v._cmlistmultichoices.getSize()-1;
for (_i = 0 ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = (0 + _i + step6)  ) {
_mt = (net.ixnezo.profelmneteasytech.cmultichoice)(_v._cmlistmultichoices.Get(_i));
_lvrowtype = new net.ixnezo.profelmneteasytech.crowtype();
_lvrowtype._crttype = 0;
// Every row's crowtype is built with type 0 and the same cmultiple _v.
_lvrowtype._initialize(processBA,0,_v);
// The five leading spaces indent each choice name in its row.
mostCurrent._clvdata._addtextitem("     "+_mt._cmcname,_lvrowtype);
 }
};
return "";
}
public static String  _stopivtimermultiple() throws Exception{
// Disabling the timer before it fires prevents the reset and the toast in _ivtimermultiple_tick.
_ivtimermultiple.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Empty sub named like the complete event the resumable subs wait for; calling it has no effect.
 */
public static void  _complete(int _result) throws Exception{
}
}
