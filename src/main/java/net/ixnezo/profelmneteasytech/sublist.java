/*
 * Runs one Android screen that lists the entries of the menu item held in starter._ivmenurowtype
 * and turns taps on those entries into command strings written through starter._manager.WriteData.
 * The top half is the activity lifecycle plumbing: it creates the shared processBA once, polls
 * until the layout is measured, then raises the activity_create and activity_resume events into
 * the static underscore-prefixed handlers below. _activity_create runs _setwindow, which writes
 * each cvariables command with pauses in between and then calls _createmenu to fill _clvdata with
 * crowtype rows tagged by a numeric type code. ResumableSub_clvData_ItemClick dispatches on that
 * same code, and the dialog helpers show b4xdialog templates and write follow-up commands. State
 * is shared through static fields here and on starter and main_2, whose _ivlan value picks one of
 * five label sets, and any failed write calls starter._disconnect.
 */
package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Most state is static, so it outlives any one instance; the static handlers reach views only
 * through mostCurrent, which refers to the instance currently in front.
 */
public class sublist extends Activity implements B4AActivity{
	/**
	 * Both flags are compile-time false; because includeTitle is false, onCreate always requests
	 * FEATURE_NO_TITLE before setContentView.
	 */
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so that the next onCreate can finish it;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Assigned in onCreate and onResume and cleared on a real pause; the runnables compare against
     * it to drop work meant for a stale instance.
     */
    public static sublist mostCurrent;
    /**
     * Passed as the firstTime argument of activity_create and set false right after that event, so
     * only the first creation in the process sees true.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
    /**
     * Reset in onCreate and set by WaitForLayout once the layout has a width; it keeps the poll
     * from calling afterFirstLayout twice.
     */
    static boolean afterFirstLayout;
    /**
     * Created by the first onCreate in the process and reused by every later instance, so handler
     * lookups and process-level events survive recreation.
     */
    public static BA processBA;
    
    /**
     * Order matters: processBA must exist before the hooks run, the title feature must be
     * requested before setContentView, and the view work that needs real sizes waits for
     * WaitForLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance builds processBA, loads the handler subs and sets the device
        // scale; a later instance instead finishes the earlier one that was left paused.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.sublist");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The identity check keeps a recreated instance from finishing itself when previousOne
			// still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sublist).");
				p.finish();
			}
		}
        // Events are held back as paused until afterFirstLayout clears the flag, because the
        // handlers need views that do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the weak reference to the previous instance's BA, so nothing reaches the old views
        // while the new layout is built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The 5 ms poll is posted here only when startFromActivity returns true; the same runnable
        // is also handed to that call.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout has a width, then pins the layout params to the
	 * measured size and runs afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
            // A width of 0 means no layout pass has happened yet, so the size cannot be read.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copying the measured height and width into the params fixes the root size before
			// layouts are loaded into it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: activityBA and _activity must exist before any event, globals must create the
	 * view wrappers before activity_create uses _toast and _dialog, and resume is raised only
	 * after create.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; the stale one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.sublist");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that the layouts of this instance create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.ixnezo.profelmneteasytech.sublist", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sublist) Create " + (isFirst ? "(first time)" : "") + " **");
        // Reaches _activity_create, which loads SubListLayOut and starts _setwindow.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may finish this screen or start another one, in which case resume
		// must not be raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sublist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on SDK 11 or later; a failure is
        // only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Builds the list lazily; items must be added before onCreateOptionsMenu reads them.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * A hook that returns true takes over the whole menu; with no items added it returns false and
	 * no menu shows.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Home-button support is turned on by reflection only when an
            // activity_actionbarhomeclick handler exists; failures are printed and ignored.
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Passing 1 to setShowAsAction asks for the item to be placed in the
				        // action bar when there is room.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <lower-case event name>_click, with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button raises the handler event and consumes the click; every other item goes to the
  * default handling.
  */
 @Override 
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true, so the menu is shown after the hook has had its turn.
 */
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
    /**
     * The focus event is raised only when a matching handler exists, so no work is done for
     * screens without one.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Binds one menu item to its event name; the title is passed as the sender of the click event.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Other modules pass this class to StartActivity, and _setwindow passes it to
     * _msg._initialize.
     */
    public static Class<?> getObject() {
		return sublist.class;
	}
    /**
     * null means not yet looked up; subExists runs once per instance and the answer is cached.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * The hook runs first. On SDK 18 or later Back is consumed at once and its handler runs from a
	 * posted runnable; other keys are handled synchronously and reach super only when not
	 * consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
				    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its answer into consumed or not; kc carries the key when
	 * the work is posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled. An explicit false for Back finishes the screen, so
			// _activity_keypress returning False for Back always closes it.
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
	/**
	 * Same flow as onKeyDown without the Back special case; a null or true handler result consumes
	 * the key.
	 */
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
	/**
	 * setIntent makes later getIntent calls return the newest intent rather than the one the
	 * screen was created with.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Returns early while creation is still pending, when _activity is null, and for stale
     * instances. Otherwise it dismisses message boxes, raises activity_pause with isFinishing as
     * UserClosed, and, unless dontPause, marks processBA paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sublist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sublist) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is going to stay around is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Clearing previousOne stops a later onCreate from finishing an instance that is already
	 * destroyed.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * mostCurrent is reassigned first. The resume event is posted only when activityBA exists,
     * because during creation afterFirstLayout raises resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds its activity weakly; run drops the event if another instance has become current or
      * the screen paused before the post ran.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
            sublist mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sublist) Resume **");
		    // mostCurrent is checked again because it may change between the first check and the
		    // raise.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
     }
	/**
	 * The result goes to processBA first; the hook receives only the request and result codes, not
	 * the data intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and creates new view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    /**
     * Raises one event per permission; a grant result of 0 (PERMISSION_GRANTED) becomes true, and
     * any other value becomes false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    /**
     * Looks up main_2 in the app package by reflection and runs its initializeProcessGlobals; any
     * failure is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void _complete(int _result) throws Exception{
}
 
public Common __c = null;
/**
 * Set true by _process_globals and cleared by the first activity_resume.
 */
public static boolean _isfirsttime = false;
public b4xdialog _dialog = null;
/**
 * Background color given to every row built by _createmenu and _informbcvonlist; _process_globals
 * sets it to white.
 */
public static int _ivbuttoncolor = 0;
/**
 * Re-initialized by each _setwindow run and filled with the cvariables entries of the shown menu.
 */
public static List _ivsublist = null;
/**
 * -1 means no row; only a tap on a type 10 row stores that row's index here, and every tap first
 * resets it to -1.
 */
public static int _ivline = 0;
/**
 * The crowtype whose _crtvalue is the clabel on display; _setwindow copies it from
 * starter._ivmenurowtype and _createmenu reads it.
 */
public static crowtype _ivmenurow = null;
/**
 * The four timers are armed for 2000 ms when their command is written. If not stopped by the
 * matching stop method first, the tick shows the localized toast and resets
 * starter._ivmenurowtype.
 */
public static Timer _ivtimerbcv = null;
public static Timer _ivtimerbutton = null;
public static Timer _ivtimerbwosave = null;
public static Timer _ivtimerbwodelete = null;
/**
 * True while the value input dialog is open; _activity_keypress then lets Back close the screen
 * without starting menu first.
 */
public static boolean _isondialog = false;
public B4XViewWrapper.XUI _xui = null;
/**
 * Initialized in _setwindow, shows the timed messages of _callbwomessage and is closed by
 * _callmsgasync.
 */
public timedmsgbox _msg = null;
public bctoast _toast = null;
public PanelWrapper _pnllogo = null;
public ImageViewWrapper _imglogo = null;
public ImageViewWrapper _imgback = null;
/**
 * Rows are added with a crowtype value, which is what _clvdata_itemclick receives as _value and
 * what _informbcvonlist reads back.
 */
public customlistview _clvdata = null;
public PanelWrapper _pnltitle = null;
/**
 * _lbltitle, _pnltitle and _lbltitle2 follow the last loaded row layout, so the row builders set
 * them right after LoadLayout, before the next row is built.
 */
public LabelWrapper _lbltitle = null;
public LabelWrapper _lblname = null;
public LabelWrapper _lbltitle2 = null;
public ImageViewWrapper _btnaccount = null;
public ButtonWrapper _btndisconnect = null;
public ImageViewWrapper _btnlogout = null;
public ButtonWrapper _btnmenu = null;
/**
 * Filled by the QuestionDialog layout in the logout dialog; its text must be set after that layout
 * is loaded.
 */
public LabelWrapper _lblquestion = null;
public dateutils _dateutils = null;
public main_2 _main = null;
public finddevice _finddevice = null;
public starter _starter = null;
public sublist2 _sublist2 = null;
public menu _menu = null;
public timertoreconnect _timertoreconnect = null;
public tracker _tracker = null;
public finddeviceold _finddeviceold = null;
public livefeed _livefeed = null;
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
 * Runs after _globals has created the wrappers. It initializes _toast and _dialog on the activity
 * view, applies the blue and white dialog scheme, then starts _setwindow; the dialog title set
 * here is overwritten before every dialog is shown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("SubListLayOut",mostCurrent.activityBA);
mostCurrent._toast._initialize(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._dialog._initialize(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._dialog._title = "Input Dialog Example";
mostCurrent._dialog._buttonscolor = Colors.White;
mostCurrent._dialog._buttonstextcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._titlebarcolor = Colors.White;
mostCurrent._dialog._titlebartextcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._backgroundcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._bordercornersradius = 0;
mostCurrent._dialog._borderwidth = 0;
_setwindow();
return "";
}
/**
 * Always returns False. For Back, HandleKeyDelayed then finishes this activity. When no dialog is
 * open, Back first starts menu and finishes this screen.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_isondialog || _keycode!=Common.KeyCodes.KEYCODE_BACK) { 
return Common.False;
}
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
if (_isfirsttime) { 
_isfirsttime = Common.False;
}
return "";
}
/**
 * Stores 3 in main_2._manageaccountfrom before opening manageaccount; this screen is not finished.
 */
public static String  _btnaccount_click() throws Exception{
main_2._manageaccountfrom = 3;
Common.StartActivity(processBA,manageaccount.getObject());
return "";
}
/**
 * Msgbox2 is modal and returns the pressed button; only the positive one disconnects, opens
 * finddevice and closes this screen. The empty middle argument leaves out the third button.
 */
public static String  _btndisconnect_click() throws Exception{
CanvasWrapper.BitmapWrapper _imgv = new CanvasWrapper.BitmapWrapper();
_imgv.Initialize(File.getDirAssets(),"arrow.png");
int _connectornot = Common.Msgbox2(BA.ObjectToCharSequence("\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5 \u03bd\u03b1 \u03b1\u03c0\u03bf\u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5 \u03b1\u03c0\u03bf \u03c4\u03b7 \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae;"),BA.ObjectToCharSequence("\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae"),"\u039d\u03b1\u03b9","","\u038c\u03c7\u03b9",_imgv.getObject(),mostCurrent.activityBA);
if (_connectornot==Common.DialogResponse.POSITIVE) { 
starter._istologout = Common.False;
starter._disconnect();
Common.StartActivity(processBA,finddevice.getObject());
mostCurrent._activity.Finish();
}
return "";
}
/**
 * The resumable sub runs synchronously until the dialog wait, so this handler returns while the
 * question is still on screen.
 */
public static void  _btnlogout_click() throws Exception{
ResumableSub_btnLogOut_Click rsub = new ResumableSub_btnLogOut_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case is one step; a step sets the next state and breaks to loop again, or returns to
 * suspend. Case 0 builds a 250 by 100 dip panel with the QuestionDialog layout and English
 * defaults.
 */
public static class ResumableSub_btnLogOut_Click extends BA.ResumableSub {
public ResumableSub_btnLogOut_Click(sublist parent) {
this.parent = parent;
}
sublist parent;
B4XViewWrapper _p = null;
String _lvmsg = "";
String _lvattention = "";
String _lvyes = "";
String _lvno = "";
Common.ResumableSubWrapper _rs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,Common.DipToCurrent(250),Common.DipToCurrent(100));
_p.LoadLayout("QuestionDialog",mostCurrent.activityBA);
_lvmsg = "Are you sure you want to \nlogout?";
_lvattention = "Attention";
break;

case 1:
this.state = 12;
// _ivlan values 1 to 5 map to indexes 0 to 4; for example _ivlan 3 gives index 2 and state 7. Any
// other value matches no case, so the state stays 12 and the defaults stay.
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 9;
break;
case 4:
this.state = 11;
break;
}
break;

case 3:
this.state = 12;
_lvmsg = "Are you sure you want to \nlogout?";
_lvattention = "Attention";
break;

case 5:
this.state = 12;
_lvmsg = "\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5\n\u03bd\u03b1 \u03b1\u03c0\u03bf\u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5;";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 7:
this.state = 12;
_lvmsg = "Sei sicuro di voler uscire?";
_lvattention = "Attenzione";
break;

case 9:
this.state = 12;
_lvmsg = "\u00bfEst\u00e1s seguro/a de que \nquieres cerrar sesi\u00f3n?";
_lvattention = "Atenci\u00f3n";
break;

case 11:
this.state = 12;
_lvmsg = "Jeni i sigurt q\u00eb doni \nt\u00eb dilni?";
_lvattention = "V\u00ebmendje";
break;

case 12:
this.state = 13;
// The label belongs to the panel loaded in case 0, so the text must be set before the panel is
// shown.
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_lvmsg));
mostCurrent._dialog._title = _lvattention;
mostCurrent._dialog._buttonscolor = Colors.White;
mostCurrent._dialog._buttonstextcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._titlebarcolor = Colors.White;
mostCurrent._dialog._titlebartextcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._backgroundcolor = Colors.RGB(0,96,179);
_lvyes = "Yes";
_lvno = "No";
break;

case 13:
this.state = 24;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 15;
break;
case 1:
this.state = 17;
break;
case 2:
this.state = 19;
break;
case 3:
this.state = 21;
break;
case 4:
this.state = 23;
break;
}
break;

case 15:
this.state = 24;
_lvyes = "Yes";
_lvno = "No";
break;

case 17:
this.state = 24;
_lvyes = "\u039d\u03b1\u03b9";
_lvno = "\u038c\u03c7\u03b9";
break;

case 19:
this.state = 24;
_lvyes = "S\u00ec";
_lvno = "No";
break;

case 21:
this.state = 24;
_lvyes = "s\u00ed";
_lvno = "no";
break;

case 23:
this.state = 24;
_lvyes = "Po";
_lvno = "Jo";
break;

case 24:
this.state = 25;
_rs = new Common.ResumableSubWrapper();
// WaitFor registers the resumption first; the state is then set to 29, so the completed dialog
// re-enters at 29 with its response in result[0].
_rs = mostCurrent._dialog._showcustom(_p,_lvyes,_lvno,"");
Common.WaitFor("complete", processBA, this, _rs);
this.state = 29;
return;
case 29:
this.state = 25;
_result = (Integer) result[0];
break;

case 25:
this.state = 28;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
// Only the positive response logs out: it sets starter._istologout true, disconnects, clears
// bdc_isLogin in every BD_CONFIG row, returns to main_2 and finishes.
starter._istologout = Common.True;
starter._disconnect();
main_2._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
Common.StartActivity(processBA,main_2.getObject());
mostCurrent._activity.Finish();
return;

case 28:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Same navigation as _imgback_click: it opens menu and closes this screen.
 */
public static String  _btnmenu_click() throws Exception{
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
return "";
}
public static void  _callbcvconfmsg(cbuttonchangevalue _pvbcv,int _pvvalue) throws Exception{
ResumableSub_CallBCVConfMsg rsub = new ResumableSub_CallBCVConfMsg(null,_pvbcv,_pvvalue);
rsub.resume(processBA, null);
}
/**
 * Shows _bcvconfmessage with OK and a localized cancel label. On OK the value is put into the
 * response command and written, and _callbcvresmsg then runs whether or not the write failed; any
 * other response ends without writing.
 */
public static class ResumableSub_CallBCVConfMsg extends BA.ResumableSub {
public ResumableSub_CallBCVConfMsg(sublist parent,cbuttonchangevalue _pvbcv,int _pvvalue) {
this.parent = parent;
this._pvbcv = _pvbcv;
this._pvvalue = _pvvalue;
}
sublist parent;
cbuttonchangevalue _pvbcv;
int _pvvalue;
b4xlongtexttemplate _input2 = null;
String _lvcancel = "";
int _result = 0;
String _s = "";
crowtype _lvrowtype = null;
crowtype _lvmenurow = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_input2 = new b4xlongtexttemplate();
_input2._initialize(mostCurrent.activityBA);
// The template's base, list text and scroll view all get the same blue as the dialog background
// set in _activity_create.
_input2._mbase.setColor(Colors.RGB(0,96,179));
_input2._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input2._customlistview1._defaulttextcolor = Colors.White;
_input2._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input2._text = _pvbcv._bcvconfmessage;
_input2._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
mostCurrent._dialog._title = _pvbcv._bcvname;
_lvcancel = "Cancel";
break;

case 1:
this.state = 12;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 9;
break;
case 4:
this.state = 11;
break;
}
break;

case 3:
this.state = 12;
_lvcancel = "Cancel";
break;

case 5:
this.state = 12;
_lvcancel = "\u0386\u03ba\u03c5\u03c1\u03bf";
break;

case 7:
this.state = 12;
_lvcancel = "Annulla";
break;

case 9:
this.state = 12;
_lvcancel = "Cancelar";
break;

case 11:
this.state = 12;
_lvcancel = "Anulo";
break;

case 12:
this.state = 13;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input2,"OK","",_lvcancel));
this.state = 23;
return;
case 23:
this.state = 13;
_result = (Integer) result[0];
break;

case 13:
this.state = 22;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
_pvbcv._bcvrespcmd.replace("value",BA.NumberToString(_pvvalue));
// Changes the value of the row currently in starter._ivmenurowtype; that field is then replaced by
// a new type 10 row in this same step.
starter._ivmenurowtype._crtvalue = _pvbcv;
// Every "value" in the response command becomes the number; for example "SET=value" with 42 gives
// "SET=42". The same number is kept as text in _bcvcurrentprice.
_s = _pvbcv._bcvrespcmd.replace("value",BA.NumberToString(_pvvalue));
Common.LogImpl("650331683","s = "+_s,0);
_pvbcv._bcvsendingcom = _s;
_pvbcv._bcvcurrentprice = BA.NumberToString(_pvvalue);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,10,_pvbcv);
_lvmenurow = new crowtype();
_lvmenurow._initialize(processBA,10,_pvbcv);
starter._ivmenurowtype = _lvmenurow;
break;

// catchState is set before the write runs, so an exception there lands in state 20 instead of
// leaving the method.
case 16:
this.state = 21;
this.catchState = 20;
this.state = 18;
break;

case 18:
this.state = 21;
this.catchState = 20;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 20:
this.state = 21;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 21:
this.state = 22;
this.catchState = 0;
// Reached both after a good write and after the disconnect in state 20, so the response message is
// always shown once OK was chosen.
_callbcvresmsg(_pvbcv);
break;

case 22:
this.state = -1;
break;

            }
      } catch (Exception e) {
        // With catchState 0 the exception propagates. Otherwise the loop continues at the recovery
        // state and processBA keeps the exception.
        if (catchState == 0)
            throw e;
        state = catchState;
        processBA.setLastException(e);
      }
    }
    }
}
/**
 * Entry point for a type 10 value prompt; the confirmation step is reached only through the OK
 * path of this dialog.
 */
public static void  _callbcvinputdialog(cbuttonchangevalue _pvbcv) throws Exception{
ResumableSub_CallBCVInputDialog rsub = new ResumableSub_CallBCVInputDialog(null,_pvbcv);
rsub.resume(processBA, null);
}
/**
 * Sets _isondialog while the numeric input dialog is open and clears it in state 22, which both
 * the OK and the cancel paths reach.
 */
public static class ResumableSub_CallBCVInputDialog extends BA.ResumableSub {
public ResumableSub_CallBCVInputDialog(sublist parent,cbuttonchangevalue _pvbcv) {
this.parent = parent;
this._pvbcv = _pvbcv;
}
sublist parent;
cbuttonchangevalue _pvbcv;
b4xinputtemplate _input = null;
String _lvcancel = "";
int _result = 0;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_isondialog = Common.True;
_input = new b4xinputtemplate();
_input._initialize(mostCurrent.activityBA);
// The title shows the main message followed by the allowed range, for example "Level (0-100)".
_input._lbltitle.setText(BA.ObjectToCharSequence(_pvbcv._bcvmainmessage+" ("+_pvbcv._bcvreceivedmin+"-"+_pvbcv._bcvreceivedmax+")"));
_input._lbltitle.setFont(B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"),16.0F));
_input._configurefornumbers(Common.True,Common.True);
// The field starts with the last received value; the two true arguments passed just above set up
// the template for numeric input.
_input._text = _pvbcv._bcvreceivedcom;
mostCurrent._dialog._title = _pvbcv._bcvname;
_lvcancel = "Cancel";
break;

case 1:
this.state = 12;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 9;
break;
case 4:
this.state = 11;
break;
}
break;

case 3:
this.state = 12;
_lvcancel = "Cancel";
break;

case 5:
this.state = 12;
_lvcancel = "\u0386\u03ba\u03c5\u03c1\u03bf";
break;

case 7:
this.state = 12;
_lvcancel = "Annulla";
break;

case 9:
this.state = 12;
_lvcancel = "Cancelar";
break;

case 11:
this.state = 12;
_lvcancel = "Anulo";
break;

case 12:
this.state = 13;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",_lvcancel));
this.state = 23;
return;
case 23:
this.state = 13;
_result = (Integer) result[0];
Common.LogImpl("650266164",BA.NumberToString(_result),0);
break;

case 13:
this.state = 22;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
// The text is parsed as a double and cast to int, which truncates toward zero: "12.7" gives 12 and
// "-3.9" gives -3.
_res = (int)(Double.parseDouble(_input._text));
break;

case 16:
// clamp the entered value to the received range
this.state = 21;
// The bounds are parsed as doubles and also truncated when assigned: with min "0" and max "99.5",
// 150 becomes 99 and -5 becomes 0.
if (_res<Double.parseDouble(_pvbcv._bcvreceivedmin)) { 
this.state = 18;
}else if(_res>Double.parseDouble(_pvbcv._bcvreceivedmax)) { 
this.state = 20;
}
break;

case 18:
this.state = 21;
_res = (int)(Double.parseDouble(_pvbcv._bcvreceivedmin));
break;

case 20:
this.state = 21;
_res = (int)(Double.parseDouble(_pvbcv._bcvreceivedmax));
break;

case 21:
this.state = 22;
// The clamped number goes on to the confirmation dialog, which does the actual write.
_callbcvconfmsg(_pvbcv,_res);
break;

case 22:
this.state = -1;
_isondialog = Common.False;
break;

            }
        }
    }
}
/**
 * Stores a type 10 row for this entry in starter._ivmenurowtype, then writes _bcvmaxcom followed
 * by CRLF; a failed write is recorded and disconnects.
 */
public static String  _callbcvreqmax(cbuttonchangevalue _bcv) throws Exception{
cbuttonchangevalue _menurowtype = null;
crowtype _lvrowtype = null;
String _s = "";

_menurowtype = new cbuttonchangevalue();
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,10,_bcv);
starter._ivmenurowtype = _lvrowtype;
_s = _bcv._bcvmaxcom+Common.CRLF;
Common.LogImpl("650200587","s = "+_s,0);
try {
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
starter._istologout = Common.False;
starter._disconnect();
 }
return "";
}
/**
 * Same as _callbcvreqmax but writes _bcvmincom followed by CRLF.
 */
public static String  _callbcvreqmin(cbuttonchangevalue _bcv) throws Exception{
cbuttonchangevalue _menurowtype = null;
crowtype _lvrowtype = null;
String _s = "";

_menurowtype = new cbuttonchangevalue();
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,10,_bcv);
starter._ivmenurowtype = _lvrowtype;
_s = _bcv._bcvmincom+Common.CRLF;
Common.LogImpl("650135051","s = "+_s,0);
try {
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
starter._istologout = Common.False;
starter._disconnect();
 }
return "";
}
public static void  _callbcvresmsg(cbuttonchangevalue _pvbcv) throws Exception{
ResumableSub_CallBCVResMsg rsub = new ResumableSub_CallBCVResMsg(null,_pvbcv);
rsub.resume(processBA, null);
}
/**
 * Shows _bcvrespmessage inside a timed template with no buttons; with _timeoutmilliseconds at
 * 10000, the dialog closes itself after 10 seconds, and the result is stored but not used.
 */
public static class ResumableSub_CallBCVResMsg extends BA.ResumableSub {
public ResumableSub_CallBCVResMsg(sublist parent,cbuttonchangevalue _pvbcv) {
this.parent = parent;
this._pvbcv = _pvbcv;
}
sublist parent;
cbuttonchangevalue _pvbcv;
b4xtimedtemplate _timedtemplate = null;
b4xlongtexttemplate _input = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_timedtemplate = new b4xtimedtemplate();
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = Colors.White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _pvbcv._bcvrespmessage;
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
mostCurrent._dialog._title = _pvbcv._bcvname;
_timedtemplate._initialize(mostCurrent.activityBA,_input);
_timedtemplate._timeoutmilliseconds = 10000;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_timedtemplate,"","",""));
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
break;

            }
        }
    }
}
public static void  _callbodactionmessage(cbwodelete _pvbod) throws Exception{
ResumableSub_CallBodActionMessage rsub = new ResumableSub_CallBodActionMessage(null,_pvbod);
rsub.resume(processBA, null);
}
/**
 * Same display as ResumableSub_CallBCVResMsg, but it shows _bodresponsemessage and takes its
 * timeout from _bodtimeout.
 */
public static class ResumableSub_CallBodActionMessage extends BA.ResumableSub {
public ResumableSub_CallBodActionMessage(sublist parent,cbwodelete _pvbod) {
this.parent = parent;
this._pvbod = _pvbod;
}
sublist parent;
cbwodelete _pvbod;
b4xtimedtemplate _timedtemplate = null;
b4xlongtexttemplate _input = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_timedtemplate = new b4xtimedtemplate();
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = Colors.White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _pvbod._bodresponsemessage;
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
mostCurrent._dialog._title = _pvbod._bodname;
_timedtemplate._initialize(mostCurrent.activityBA,_input);
_timedtemplate._timeoutmilliseconds = _pvbod._bodtimeout;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_timedtemplate,"","",""));
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
break;

            }
        }
    }
}
public static void  _callbodmessage(cbwodelete _pvbod) throws Exception{
ResumableSub_CallBodMessage rsub = new ResumableSub_CallBodMessage(null,_pvbod);
rsub.resume(processBA, null);
}
/**
 * Asks yes or no with localized labels. Only the positive response arms the delete timer and
 * writes _bodbuttonyescommand, sent as is with no newline added.
 */
public static class ResumableSub_CallBodMessage extends BA.ResumableSub {
public ResumableSub_CallBodMessage(sublist parent,cbwodelete _pvbod) {
this.parent = parent;
this._pvbod = _pvbod;
}
sublist parent;
cbwodelete _pvbod;
b4xlongtexttemplate _input = null;
String _lvyes = "";
String _lvno = "";
int _result = 0;
String _s = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = Colors.White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _pvbod._bodmessage;
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
mostCurrent._dialog._title = _pvbod._bodname;
_lvyes = "Yes";
_lvno = "No";
break;

case 1:
this.state = 12;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 9;
break;
case 4:
this.state = 11;
break;
}
break;

case 3:
this.state = 12;
_lvyes = "Yes";
_lvno = "No";
break;

case 5:
this.state = 12;
_lvyes = "\u039d\u03b1\u03b9";
_lvno = "\u038c\u03c7\u03b9";
break;

case 7:
this.state = 12;
_lvyes = "S\u00ec";
_lvno = "No";
break;

case 9:
this.state = 12;
_lvyes = "s\u00ed";
_lvno = "no";
break;

case 11:
this.state = 12;
_lvyes = "Po";
_lvno = "Jo";
break;

case 12:
this.state = 13;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,_lvyes,_lvno,""));
this.state = 23;
return;
case 23:
this.state = 13;
_result = (Integer) result[0];
break;

case 13:
this.state = 22;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
// The timer is armed before the write, so a toast follows in 2 seconds unless
// _stopivtimerbwodelete runs first.
_ivtimerbwodelete.Initialize(processBA,"ivTimerBWODelete",2000L);
_ivtimerbwodelete.setEnabled(Common.True);
_s = _pvbod._bodbuttonyescommand;
Common.LogImpl("649938471",_s,0);
break;

case 16:
this.state = 21;
this.catchState = 20;
this.state = 18;
break;

case 18:
this.state = 21;
this.catchState = 20;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 20:
this.state = 21;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 21:
this.state = 22;
this.catchState = 0;
break;

case 22:
this.state = -1;
break;

            }
      } catch (Exception e) {
        if (catchState == 0)
            throw e;
        state = catchState;
        processBA.setLastException(e);
      }
    }
    }
}
public static void  _callbosmessage(cbwosave _pvbos) throws Exception{
ResumableSub_CallBosMessage rsub = new ResumableSub_CallBosMessage(null,_pvbos);
rsub.resume(processBA, null);
}
/**
 * Shows _bosmessage with a single localized button. Any result other than cancel, such as the
 * negative one that _closebosmessage passes, ends without writing.
 */
public static class ResumableSub_CallBosMessage extends BA.ResumableSub {
public ResumableSub_CallBosMessage(sublist parent,cbwosave _pvbos) {
this.parent = parent;
this._pvbos = _pvbos;
}
sublist parent;
cbwosave _pvbos;
b4xlongtexttemplate _input = null;
String _lvend = "";
int _result = 0;
String _s = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = Colors.White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _pvbos._bosmessage;
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
mostCurrent._dialog._title = _pvbos._bosname;
_lvend = "End";
break;

case 1:
this.state = 12;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
case 2:
this.state = 7;
break;
case 3:
this.state = 9;
break;
case 4:
this.state = 11;
break;
}
break;

case 3:
this.state = 12;
_lvend = "End";
break;

case 5:
this.state = 12;
_lvend = "\u03a4\u03ad\u03bb\u03bf\u03c2";
break;

case 7:
this.state = 12;
_lvend = "Fine";
break;

case 9:
this.state = 12;
_lvend = "Fin";
break;

case 11:
this.state = 12;
_lvend = "Fundi";
break;

case 12:
this.state = 13;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,"","",_lvend));
this.state = 23;
return;
case 23:
this.state = 13;
_result = (Integer) result[0];
break;

case 13:
this.state = 22;
// "End" is the dialog's cancel button
if (_result==B4XViewWrapper.XUI.DialogResponse_Cancel) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
// _bosbuttoncommand is written as is, with no newline added.
_s = _pvbos._bosbuttoncommand;
Common.LogImpl("649807405",_s,0);
break;

case 16:
this.state = 21;
this.catchState = 20;
this.state = 18;
break;

case 18:
this.state = 21;
this.catchState = 20;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 20:
this.state = 21;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 21:
this.state = 22;
this.catchState = 0;
break;

case 22:
this.state = -1;
break;

            }
      } catch (Exception e) {
        if (catchState == 0)
            throw e;
        state = catchState;
        processBA.setLastException(e);
      }
    }
    }
}
/**
 * Runs the sub up to its first wait and returns a wrapper over it, so a caller can wait for
 * completion; the sub ends with a null return value.
 */
public static Common.ResumableSubWrapper  _callbwomessage(cbuttonwithoptions _pvbwo) throws Exception{
ResumableSub_CallBWOMessage rsub = new ResumableSub_CallBWOMessage(null,_pvbwo);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CallBWOMessage extends BA.ResumableSub {
public ResumableSub_CallBWOMessage(sublist parent,cbuttonwithoptions _pvbwo) {
this.parent = parent;
this._pvbwo = _pvbwo;
}
sublist parent;
cbuttonwithoptions _pvbwo;
int _timeout = 0;
int _result = 0;
String _s = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
// Completes the wrapper returned by _callbwomessage, which resumes any caller waiting on it.
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
// the timed message box expects seconds
_timeout = (int) (_pvbwo._bwotimeout/1000.0);
// The seconds value computed above truncates: a _bwotimeout of 5500 gives 5 and 900 gives 0. The
// text is the message followed directly by the name, and _bwochoiceyes is the only button label.
mostCurrent._msg._msgboxtimed2(_pvbwo._bwomessage+_pvbwo._bwoname,_pvbwo._bwoname,_pvbwo._bwochoiceyes,"","",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),Common.False,_timeout);
// Resumes when a msgbox_result event arrives; result[0] holds the response code.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 1;
_result = (Integer) result[0];
Common.LogImpl("649676295","Result="+BA.NumberToString(_result),0);
break;

case 1:
this.state = 20;
// Index 0 is the positive result and sends the yes command. Index 1 is the negative one and sends
// nothing. Index 2 is cancel, the timeout, and sends the timeout command.
switch (BA.switchObjectToInt(_result,Common.DialogResponse.POSITIVE,Common.DialogResponse.NEGATIVE,Common.DialogResponse.CANCEL)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 11;
break;
case 2:
this.state = 13;
break;
}
break;

case 3:
this.state = 4;
// Both commands written by this sub get a "\n" terminator, and each write has its own recovery
// state that disconnects on failure.
_s = _pvbwo._bwochoiceyescmd+"\n";
Common.LogImpl("649676300",_s,0);
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 8:
this.state = 9;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 9:
this.state = 20;
this.catchState = 0;
break;

case 11:
this.state = 20;
break;

case 13:
this.state = 14;
_s = _pvbwo._bwotimeoutcmd+"\n";
Common.LogImpl("649676313",_s,0);
break;

case 14:
this.state = 19;
this.catchState = 18;
this.state = 16;
break;

case 16:
this.state = 19;
this.catchState = 18;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 18:
this.state = 19;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 19:
this.state = 20;
this.catchState = 0;
break;

case 20:
this.state = -1;
break;

            }
      } catch (Exception e) {
        if (catchState == 0)
            throw e;
        state = catchState;
        processBA.setLastException(e);
      }
    }
    }
}
/**
 * Closes _msg first, then shows the text with a single OK button.
 */
public static void  _callmsgasync(String _pvmsg,String _pvtitle) throws Exception{
ResumableSub_CallMsgAsync rsub = new ResumableSub_CallMsgAsync(null,_pvmsg,_pvtitle);
rsub.resume(processBA, null);
}
public static class ResumableSub_CallMsgAsync extends BA.ResumableSub {
public ResumableSub_CallMsgAsync(sublist parent,String _pvmsg,String _pvtitle) {
this.parent = parent;
this._pvmsg = _pvmsg;
this._pvtitle = _pvtitle;
}
sublist parent;
String _pvmsg;
String _pvtitle;
b4xlongtexttemplate _input = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._msg._close2();
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = Colors.White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _pvmsg;
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
mostCurrent._dialog._title = _pvtitle;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
break;

            }
        }
    }
}
public static void  _callmsgasyncbwotype0(String _pvmsg,String _pvtitle) throws Exception{
ResumableSub_CallMsgAsyncBWOType0 rsub = new ResumableSub_CallMsgAsyncBWOType0(null,_pvmsg,_pvtitle);
rsub.resume(processBA, null);
}
/**
 * Same as ResumableSub_CallMsgAsync except that it closes _dialog instead of _msg before showing
 * the text.
 */
public static class ResumableSub_CallMsgAsyncBWOType0 extends BA.ResumableSub {
public ResumableSub_CallMsgAsyncBWOType0(sublist parent,String _pvmsg,String _pvtitle) {
this.parent = parent;
this._pvmsg = _pvmsg;
this._pvtitle = _pvtitle;
}
sublist parent;
String _pvmsg;
String _pvtitle;
b4xlongtexttemplate _input = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// Closing with the negative result dismisses any dialog still showing before _dialog is reused for the new text.
mostCurrent._dialog._close(B4XViewWrapper.XUI.DialogResponse_Negative);
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = Colors.White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _pvmsg;
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
mostCurrent._dialog._title = _pvtitle;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
break;

            }
        }
    }
}
public static String  _calltoastmessage(String _text,String _value) throws Exception{
String _s = "";

// Replaces every "value" in the text; for example "Set to value" with "7" gives "Set to 7". The
// toast lasts 1000 ms.
_s = _text.replace("value",_value);
mostCurrent._toast._durationms = 1000;
mostCurrent._toast._show(_s);
return "";
}
public static String  _closebcvmessage(cbuttonchangevalue _pvbcv) throws Exception{
String _s = "";
crowtype _lvrowtype = null;

// Closes the open dialog with the negative result before the command is sent.
mostCurrent._dialog._close(B4XViewWrapper.XUI.DialogResponse_Negative);
_s = _pvbcv._bcvcommand;
_lvrowtype = new crowtype();
// The flag is set on the entry before it is wrapped into the new row stored in
// starter._ivmenurowtype, so readers of that row see it set.
_pvbcv._bcvistoinform = Common.True;
_lvrowtype._initialize(processBA,10,_pvbcv);
starter._ivmenurowtype = _lvrowtype;
try {
// _bcvcommand is written without a newline; a failure is recorded and disconnects.
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
starter._istologout = Common.False;
starter._disconnect();
 }
return "";
}
/**
 * _closebodmessage and _closebosmessage close the open dialog with the negative result, so no
 * command is sent for either.
 */
public static String  _closebodmessage() throws Exception{
mostCurrent._dialog._close(B4XViewWrapper.XUI.DialogResponse_Negative);
return "";
}
public static String  _closebosmessage() throws Exception{
mostCurrent._dialog._close(B4XViewWrapper.XUI.DialogResponse_Negative);
return "";
}
/**
 * Receives the tapped row index and the crowtype stored with that row by _createmenu.
 */
public static void  _clvdata_itemclick(int _index,Object _value) throws Exception{
ResumableSub_clvData_ItemClick rsub = new ResumableSub_clvData_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
/**
 * Dispatches one tap on the row's _crttype. Types 1, 2 and 4 do nothing, 8 opens a confirmation,
 * 100 opens a link, and 0, 3, 5, 6, 7 and 10 write commands; an unknown type ends at state 128.
 */
public static class ResumableSub_clvData_ItemClick extends BA.ResumableSub {
public ResumableSub_clvData_ItemClick(sublist parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
sublist parent;
int _index;
Object _value;
crowtype _lvrowtype = null;
cmultiple _lvmulti = null;
String _s = "";
cbuttonwithoptions _c = null;
b4xinputtemplate _input = null;
int _pos = 0;
String _lvyes = "";
String _lvcancel = "";
int _result = 0;
csimplebutton _lvsimbtn = null;
cdiagnostics _lvdian = null;
String _lvcom = "";
String[] _components = null;
int _i = 0;
cbwosave _lvbos = null;
cbwodelete _lvbod = null;
cbuttonchangevalue _lvbcv = null;
clink _lvlink = null;
IntentWrapper _lvi = null;
int step127;
int limit127;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("648693249","oups",0);
break;

case 1:
// ignore clicks that come too fast after the previous action
this.state = 6;
// Taps less than 1600 ms after the last accepted action are ignored, and
// finddevice._lastactiontime is shared across screens. A tap 1000 ms after the last one is dropped
// without updating the time, so one 700 ms later, at 1700 ms, goes through.
if (DateTime.getNow()-finddevice._lastactiontime<1600L) { 
this.state = 3;
}
break;

// Returning ends this tap, since nothing schedules a further resume.
case 3:
this.state = 6;
return;

case 6:
this.state = 7;
finddevice._lastactiontime = DateTime.getNow();
Common.LogImpl("648693252","perasa",0);
// The starter flags and the current row are set before dispatch, for every accepted tap of any
// type.
_lvrowtype = (crowtype)(_value);
starter._isonmenu = Common.True;
starter._isonbegin = Common.False;
starter._ivmenutype = 1;
starter._ivmenurowtype = _lvrowtype;
_ivline = -1;
break;

case 7:
this.state = 128;
// Type codes 0, 1, 2, 3, 4, 5, 6, 7, 8, 10 and 100 map to indexes 0 to 10; for example code 10
// gives index 9 and state 119.
switch (BA.switchObjectToInt(_lvrowtype._crttype,0,1,2,3,4,5,6,7,8,10,100)) {
case 0:
this.state = 9;
break;
case 1:
this.state = 17;
break;
case 2:
this.state = 19;
break;
case 3:
this.state = 21;
break;
case 4:
this.state = 87;
break;
case 5:
this.state = 89;
break;
case 6:
this.state = 97;
break;
case 7:
this.state = 109;
break;
case 8:
this.state = 117;
break;
case 9:
this.state = 119;
break;
case 10:
this.state = 127;
break;
}
break;

case 9:
this.state = 10;
_lvmulti = new cmultiple();
_lvmulti = (cmultiple)(_lvrowtype._crtvalue);
_s = _lvmulti._get_cmcom()+"\n";
break;

case 10:
this.state = 15;
this.catchState = 14;
this.state = 12;
break;

case 12:
this.state = 15;
this.catchState = 14;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 14:
this.state = 15;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 15:
this.state = 128;
this.catchState = 0;
break;

case 17:
this.state = 128;
return;

case 19:
this.state = 128;
return;

case 21:
this.state = 22;
_c = new cbuttonwithoptions();
_c = (cbuttonwithoptions)(_lvrowtype._crtvalue);
break;

case 22:
this.state = 85;
// _bwotype 0 asks for a value first; any other type writes _bwocom right away.
if (_c._bwotype==0) { 
this.state = 24;
}else {
this.state = 78;
}
break;

case 24:
this.state = 25;
_input = new b4xinputtemplate();
_input._initialize(mostCurrent.activityBA);
// The label is the text before the first "{", so "Speed{x}" shows "Speed", and text with no brace
// shows whole.
_pos = _c._bwochoiceyes.indexOf("{");
break;

case 25:
this.state = 30;
if (_pos>-1) { 
this.state = 27;
}else {
this.state = 29;
}
break;

case 27:
this.state = 30;
_input._lbltitle.setText(BA.ObjectToCharSequence(_c._bwochoiceyes.substring(0,_pos)));
break;

case 29:
this.state = 30;
_input._lbltitle.setText(BA.ObjectToCharSequence(_c._bwochoiceyes));
break;

case 30:
this.state = 31;
_input._lbltitle.setFont(B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"),16.0F));
_input._configurefornumbers(Common.True,Common.True);
mostCurrent._dialog._title = _c._bwoname;
_lvyes = "Yes";
_lvcancel = "Cancel";
break;

case 31:
this.state = 42;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 33;
break;
case 1:
this.state = 35;
break;
case 2:
this.state = 37;
break;
case 3:
this.state = 39;
break;
case 4:
this.state = 41;
break;
}
break;

case 33:
this.state = 42;
_lvyes = "Yes";
_lvcancel = "Cancel";
break;

case 35:
this.state = 42;
_lvyes = "\u039d\u03b1\u03b9";
_lvcancel = "\u0386\u03ba\u03c5\u03c1\u03bf";
break;

case 37:
this.state = 42;
_lvyes = "S\u00ec";
_lvcancel = "Annulla";
break;

case 39:
this.state = 42;
_lvyes = "s\u00ed";
_lvcancel = "Cancelar";
break;

case 41:
this.state = 42;
_lvyes = "Po";
_lvcancel = "Anulo";
break;

case 42:
this.state = 43;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,_lvyes,_lvcancel,""));
this.state = 129;
return;
case 129:
this.state = 43;
_result = (Integer) result[0];
Common.LogImpl("648693331",BA.NumberToString(_result),0);
break;

case 43:
this.state = 76;
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 45;
}else if(_result==B4XViewWrapper.XUI.DialogResponse_Negative) { 
this.state = 63;
}
break;

case 45:
this.state = 46;
break;

case 46:
this.state = 61;
if (_c._bwochoiceyescmd.equals("")) { 
this.state = 48;
}else {
this.state = 50;
}
break;

case 48:
this.state = 61;
return;

case 50:
this.state = 51;
// Adding 1 turns a missing "<" (-1) into 0, and in that case nothing is sent. For "AB<7>}" with
// entry 12, _pos is 3 and the result is "AB<12>}\n"; the text after "<" in the command is dropped.
_pos = _c._get_bwochoiceyescmd().indexOf("<")+1;
break;

case 51:
this.state = 60;
if (_pos>0) { 
this.state = 53;
}
break;

case 53:
// the entered value is placed after the "<" of the command
this.state = 54;
_s = _c._get_bwochoiceyescmd().substring(0,_pos)+_input._text+">}\n";
Common.LogImpl("648693341",_s,0);
break;

case 54:
this.state = 59;
this.catchState = 58;
this.state = 56;
break;

case 56:
this.state = 59;
this.catchState = 58;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 58:
this.state = 59;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 59:
this.state = 60;
this.catchState = 0;
// Returning here ends the sub once the write has been tried.
return;

case 60:
this.state = 61;
break;

case 61:
this.state = 76;
break;

case 63:
this.state = 64;
break;

case 64:
this.state = 75;
if (_c._bwochoicenocmd.equals("")) { 
this.state = 66;
}else {
this.state = 68;
}
break;

case 66:
this.state = 75;
return;

case 68:
this.state = 69;
// The no command is sent as is plus "\n", without the entered value.
_s = _c._get_bwochoicenocmd()+"\n";
Common.LogImpl("648693357",_s,0);
break;

case 69:
this.state = 74;
this.catchState = 73;
this.state = 71;
break;

case 71:
this.state = 74;
this.catchState = 73;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 73:
this.state = 74;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 74:
this.state = 75;
this.catchState = 0;
return;

case 75:
this.state = 76;
break;

case 76:
this.state = 85;
break;

case 78:
this.state = 79;
// Options buttons of other types write _bwocom plus "\n" at once, with no dialog.
_s = _c._get_bwocom()+"\n";
Common.LogImpl("648693370",_s,0);
break;

case 79:
this.state = 84;
this.catchState = 83;
this.state = 81;
break;

case 81:
this.state = 84;
this.catchState = 83;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 83:
this.state = 84;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 84:
this.state = 85;
this.catchState = 0;
return;

case 85:
this.state = 128;
break;

case 87:
this.state = 128;
return;

case 89:
this.state = 90;
_lvsimbtn = new csimplebutton();
_lvsimbtn = (csimplebutton)(_lvrowtype._crtvalue);
// The 2000 ms timer starts before the write; _stopivtimerbutton must run before it elapses to
// suppress the toast.
_ivtimerbutton.Initialize(processBA,"ivTimerButton",2000L);
_ivtimerbutton.setEnabled(Common.True);
_s = _lvsimbtn._get_csbcom()+"\n";
Common.LogImpl("648693400",_s,0);
break;

case 90:
this.state = 95;
this.catchState = 94;
this.state = 92;
break;

case 92:
this.state = 95;
this.catchState = 94;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 94:
this.state = 95;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 95:
this.state = 128;
this.catchState = 0;
break;

case 97:
this.state = 98;
_lvdian = new cdiagnostics();
_lvdian = (cdiagnostics)(_lvrowtype._crtvalue);
_lvcom = _lvdian._cdicom;
// _cdicom is split on commas, so "A,B,C" becomes three writes of "A\n", "B\n" and "C\n".
_components = new String[0];
Arrays.fill(_components,"");
_components = Regex.Split(",",_lvcom);
break;

case 98:
this.state = 107;
this.step127 = 1;
this.limit127 = _components.length-1;
_i = 0;
this.state = 130;
break;

case 100:
this.state = 101;
_s = _components[_i]+"\n";
Common.LogImpl("648693420",_s,0);
break;

case 101:
this.state = 106;
this.catchState = 105;
this.state = 103;
break;

case 103:
this.state = 106;
this.catchState = 105;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 105:
this.state = 106;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 106:
this.state = 131;
this.catchState = 0;
// A 100 ms pause follows each write, the last included, and each write has its own recovery, so a
// failed write disconnects and the loop goes on.
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 132;
return;
case 132:
this.state = 131;
break;

case 131:
this.state = 130;
_i = _i + this.step127;
break;

case 130:
this.state = 107;
// With step 1 the loop runs while _i is at most length - 1, once for each component.
if (this.step127 > 0 && _i <= limit127 || this.step127 < 0 && _i >= limit127) this.state = 100;
break;

case 107:
this.state = 128;
break;

case 109:
this.state = 110;
_lvbos = new cbwosave();
_lvbos = (cbwosave)(_lvrowtype._crtvalue);
// _boscommand is written as is, with no newline, and the save timer is armed first.
_s = _lvbos._boscommand;
Common.LogImpl("648693438",_s,0);
_ivtimerbwosave.Initialize(processBA,"ivTimerBWOSave",2000L);
_ivtimerbwosave.setEnabled(Common.True);
break;

case 110:
this.state = 115;
this.catchState = 114;
this.state = 112;
break;

case 112:
this.state = 115;
this.catchState = 114;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 114:
this.state = 115;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 115:
this.state = 128;
this.catchState = 0;
break;

case 117:
this.state = 128;
_lvbod = new cbwodelete();
_lvbod = (cbwodelete)(_lvrowtype._crtvalue);
// Type 8 writes nothing here; the delete command is written by ResumableSub_CallBodMessage only
// after a positive answer.
_callbodmessage(_lvbod);
break;

case 119:
this.state = 120;
// Only this type records the tapped index in _ivline, marks the entry as at its beginning and not
// to inform, and stores the row in starter._ivmenurowtype before writing _bcvcommand plus "\n".
_ivline = _index;
_lvbcv = (cbuttonchangevalue)(_lvrowtype._crtvalue);
_lvbcv._bcvisonbeggining = Common.True;
_lvbcv._bcvistoinform = Common.False;
starter._ivmenurowtype = _lvrowtype;
_ivtimerbcv.Initialize(processBA,"ivTimerBCV",2000L);
_ivtimerbcv.setEnabled(Common.True);
_s = _lvbcv._bcvcommand+"\n";
Common.LogImpl("648693467",_s,0);
break;

case 120:
this.state = 125;
this.catchState = 124;
this.state = 122;
break;

case 122:
this.state = 125;
this.catchState = 124;
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 124:
this.state = 125;
this.catchState = 0;
starter._istologout = Common.False;
starter._disconnect();
break;

case 125:
this.state = 128;
this.catchState = 0;
break;

case 127:
this.state = 128;
_lvrowtype = (crowtype)(_value);
_lvlink = (clink)(_lvrowtype._crtvalue);
_lvi = new IntentWrapper();
// Opens _clinkurl with the system ACTION_VIEW intent; this screen stays open.
_lvi.Initialize(IntentWrapper.ACTION_VIEW,_lvlink._clinkurl);
Common.StartActivity(processBA,_lvi.getObject());
break;

case 128:
this.state = -1;
break;

            }
      } catch (Exception e) {
        if (catchState == 0)
            throw e;
        state = catchState;
        processBA.setLastException(e);
      }
    }
    }
}
/**
 * Builds one list row for each entry of the clabel in _ivmenurow, in list order, then hides the
 * progress dialog shown by _setwindow and clears starter._isonbegin. Entries of unrecognized
 * classes get no row.
 */
public static String  _createmenu() throws Exception{
clabel _lvmenu = null;
clabelchoice _lvmenuchoice = null;
crowtype _lvrowtype = null;
B4XViewWrapper _p = null;

_lvmenu = (clabel)(_ivmenurow._crtvalue);
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_lvmenu._clname));
// Puts the menu row back into starter._ivmenurowtype, replacing the row that the variable requests
// in _setwindow left there.
starter._ivmenurowtype = _ivmenurow;
final int limit = _lvmenu._cllist.getSize()-1;
for (int _i = 0; _i <= limit; _i++) {
_lvmenuchoice = (clabelchoice)(_lvmenu._cllist.Get(_i));
// The type code given to each crowtype here must match the dispatch in
// ResumableSub_clvData_ItemClick: cvariables 2, change-value 10, save 7, delete 8, multiple 0,
// simple button 5, diagnostics 6, link 100, options 3.
if (_lvmenuchoice._clcobject instanceof cvariables) {
cvariables _lvvar = (cvariables)(_lvmenuchoice._clcobject);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,2,_lvvar);
// A variable row reads as name, colon, statement, for example "Temp: 21".
_p = _createsimpleitem(_ivbuttoncolor,_lvvar._get_cvname()+": "+_lvvar._cvstatement,Common.DipToCurrent(260),BA.NumberToString(0));
mostCurrent._clvdata._add(_p,_lvrowtype);
}
if (_lvmenuchoice._clcobject instanceof cbuttonchangevalue) {
cbuttonchangevalue _lvbcv = (cbuttonchangevalue)(_lvmenuchoice._clcobject);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,10,_lvbcv);
_p = _createsimpleitemtwolines(_ivbuttoncolor,_lvbcv._bcvname,Common.DipToCurrent(260),BA.NumberToString(10),_lvrowtype);
mostCurrent._clvdata._add(_p,_lvrowtype);
}
if (_lvmenuchoice._clcobject instanceof cbwosave) {
cbwosave _lvbos = (cbwosave)(_lvmenuchoice._clcobject);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,7,_lvbos);
_p = _createsimpleitem(_ivbuttoncolor,_lvbos._bosname,Common.DipToCurrent(260),BA.NumberToString(0));
mostCurrent._clvdata._add(_p,_lvrowtype);
}
if (_lvmenuchoice._clcobject instanceof cbwodelete) {
cbwodelete _lvbod = (cbwodelete)(_lvmenuchoice._clcobject);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,8,_lvbod);
_p = _createsimpleitem(_ivbuttoncolor,_lvbod._bodname,Common.DipToCurrent(260),BA.NumberToString(0));
mostCurrent._clvdata._add(_p,_lvrowtype);
}
if (_lvmenuchoice._clcobject instanceof cmultiple) {
cmultiple _lvmulti = (cmultiple)(_lvmenuchoice._clcobject);
_p = _createsimpleitem(_ivbuttoncolor,_lvmulti._get_cmname(),Common.DipToCurrent(260),BA.NumberToString(0));
_lvrowtype = new crowtype();
_lvrowtype._crttype = 0;
_lvrowtype._initialize(processBA,0,_lvmulti);
mostCurrent._clvdata._add(_p,_lvrowtype);
}
if (_lvmenuchoice._clcobject instanceof csimplebutton) {
csimplebutton _lvsimbtn = (csimplebutton)(_lvmenuchoice._clcobject);
_p = _createsimpleitem(_ivbuttoncolor,_lvsimbtn._get_csbname(),Common.DipToCurrent(260),BA.NumberToString(0));
_lvrowtype = new crowtype();
_lvrowtype._crttype = 5;
_lvrowtype._initialize(processBA,5,_lvsimbtn);
mostCurrent._clvdata._add(_p,_lvrowtype);
}
if (_lvmenuchoice._clcobject instanceof cdiagnostics) {
cdiagnostics _lvdian = (cdiagnostics)(_lvmenuchoice._clcobject);
_p = _createsimpleitem(_ivbuttoncolor,_lvdian._get_cdiname(),Common.DipToCurrent(260),BA.NumberToString(0));
_lvrowtype = new crowtype();
_lvrowtype._crttype = 6;
_lvrowtype._initialize(processBA,6,_lvdian);
mostCurrent._clvdata._add(_p,_lvrowtype);
}
if (_lvmenuchoice._clcobject instanceof clink) {
clink _lvlink = (clink)(_lvmenuchoice._clcobject);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,100,_lvlink);
_p = _createsimpleitem(_ivbuttoncolor,_lvlink._clinkurl,Common.DipToCurrent(260),BA.NumberToString(0));
mostCurrent._clvdata._add(_p,_lvrowtype);
}
if (_lvmenuchoice._clcobject instanceof cbuttonwithoptions) {
cbuttonwithoptions _lvbwo = (cbuttonwithoptions)(_lvmenuchoice._clcobject);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,3,_lvbwo);
_p = _createsimpleitem(_ivbuttoncolor,_lvbwo._bwoname,Common.DipToCurrent(260),BA.NumberToString(0));
mostCurrent._clvdata._add(_p,_lvrowtype);
}
}
starter._isonbegin = Common.False;
Common.ProgressDialogHide();
return "";
}
/**
 * Starts the panel at the list width and the given height, loads SimpleItem, then shrinks the
 * panel to the height of the layout's first view. _lbltitle and _pnltitle then belong to this
 * panel.
 */
public static B4XViewWrapper  _createsimpleitem(int _color,String _title,int _height,String _value) throws Exception{
B4XViewWrapper _p = null;
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,mostCurrent._clvdata._asview().getWidth(),_height);
_p.LoadLayout("SimpleItem",mostCurrent.activityBA);
_p.SetLayoutAnimated(0,0,0,_p.getWidth(),_p.GetView(0).getHeight());
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_title));
mostCurrent._pnltitle.setColor(_color);
return _p;
}
/**
 * Same as _createsimpleitem with the SimpleItemTwoLines layout; the second line shows
 * _bcvcurrentprice only for type 10 rows.
 */
public static B4XViewWrapper  _createsimpleitemtwolines(int _color,String _title,int _height,String _value,crowtype _rowtype) throws Exception{
B4XViewWrapper _p = null;
cbuttonchangevalue _bcv = null;

_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,mostCurrent._clvdata._asview().getWidth(),_height);
_p.LoadLayout("SimpleItemTwoLines",mostCurrent.activityBA);
// switchObjectToInt with the single value 10 returns 0 on a match and -1 otherwise, so other types
// leave _lbltitle2 as loaded.
switch (BA.switchObjectToInt(_rowtype._crttype,10)) {
case 0:
_bcv = (cbuttonchangevalue)(_rowtype._crtvalue);
mostCurrent._lbltitle2.setText(BA.ObjectToCharSequence(_bcv._bcvcurrentprice));
 break;
}
_p.SetLayoutAnimated(0,0,0,_p.getWidth(),_p.GetView(0).getHeight());
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_title));
mostCurrent._pnltitle.setColor(_color);
return _p;
}
/**
 * Called by the globals event in every creation, so the static code never points at views of an
 * earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._dialog = new b4xdialog();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._msg = new timedmsgbox();
mostCurrent._toast = new bctoast();
mostCurrent._pnllogo = new PanelWrapper();
mostCurrent._imglogo = new ImageViewWrapper();
mostCurrent._imgback = new ImageViewWrapper();
mostCurrent._clvdata = new customlistview();
mostCurrent._pnltitle = new PanelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lblname = new LabelWrapper();
mostCurrent._lbltitle2 = new LabelWrapper();
mostCurrent._btnaccount = new ImageViewWrapper();
mostCurrent._btndisconnect = new ButtonWrapper();
mostCurrent._btnlogout = new ImageViewWrapper();
mostCurrent._btnmenu = new ButtonWrapper();
mostCurrent._lblquestion = new LabelWrapper();
return "";
}
public static String  _imgback_click() throws Exception{
Common.StartActivity(processBA,menu.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * A long press disconnects with _istologout false and closes this screen without opening another.
 */
public static String  _imglogo_longclick() throws Exception{
starter._istologout = Common.False;
starter._disconnect();
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears _bcvistoinform on the given entry and on every type 10 row. Each row whose _bcvname
 * equals the given name is rebuilt from the given entry, keeping its height and its existing
 * crowtype as the row value; when names repeat, every match is rebuilt.
 */
public static String  _informbcvonlist(cbuttonchangevalue _bcv) throws Exception{
crowtype _rowtype = null;
crowtype _newrowtype = null;
cbuttonchangevalue _lvbcv = null;
B4XViewWrapper _p = null;

_bcv._bcvistoinform = Common.False;
final int limit4 = mostCurrent._clvdata._getsize()-1;
for (int _i = 0; _i <= limit4; _i++) {
_rowtype = (crowtype)(mostCurrent._clvdata._getvalue(_i));
switch (BA.switchObjectToInt(_rowtype._crttype,10)) {
case 0:
_lvbcv = (cbuttonchangevalue)(_rowtype._crtvalue);
_lvbcv._bcvistoinform = Common.False;
if (_lvbcv._bcvname.equals(_bcv._bcvname)) { 
_newrowtype = new crowtype();
_newrowtype._initialize(processBA,10,_bcv);
_p = _createsimpleitemtwolines(_ivbuttoncolor,_bcv._bcvname,Common.DipToCurrent(260),BA.NumberToString(10),_newrowtype);
// Rebuilding the row makes its second line show the given entry's _bcvcurrentprice.
mostCurrent._clvdata._replaceat(_i,_p,mostCurrent._clvdata._getpanel(_i).getHeight(),_rowtype);
}
 break;
}
}
return "";
}
/**
 * Disables itself so it fires once, sets starter._ivmenurowtype to a type -1 row with an empty
 * value, and shows the toast for the current _ivlan. An _ivlan outside 1 to 5 keeps the English
 * text; the other three ticks do the same for their own timers.
 */
public static String  _ivtimerbcv_tick() throws Exception{
crowtype _lvrowtype = null;
String _s = "";

_ivtimerbcv.setEnabled(Common.False);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,-1,"");
starter._ivmenurowtype = _lvrowtype;
_s = "Approach device!";
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
_s = "Approach device!";
 break;
case 1:
_s = "\u03a0\u03bb\u03b7\u03c3\u03b9\u03ac\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae!";
 break;
case 2:
_s = "Dispositivo di avvicinamento!";
 break;
case 3:
_s = "Dispositivo de aproximaci\u00f3n!";
 break;
case 4:
_s = "Pajisja e qasjes!";
 break;
}
Common.ToastMessageShow(BA.ObjectToCharSequence(_s),Common.False);
return "";
}
public static String  _ivtimerbutton_tick() throws Exception{
crowtype _lvrowtype = null;
String _s = "";

_ivtimerbutton.setEnabled(Common.False);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,-1,"");
starter._ivmenurowtype = _lvrowtype;
_s = "Approach device!";
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
_s = "Approach device!";
 break;
case 1:
_s = "\u03a0\u03bb\u03b7\u03c3\u03b9\u03ac\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae!";
 break;
case 2:
_s = "Dispositivo di avvicinamento!";
 break;
case 3:
_s = "Dispositivo de aproximaci\u00f3n!";
 break;
case 4:
_s = "Pajisja e qasjes!";
 break;
}
Common.ToastMessageShow(BA.ObjectToCharSequence(_s),Common.False);
return "";
}
public static String  _ivtimerbwodelete_tick() throws Exception{
crowtype _lvrowtype = null;
String _s = "";

_ivtimerbwodelete.setEnabled(Common.False);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,-1,"");
starter._ivmenurowtype = _lvrowtype;
_s = "Approach device!";
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
_s = "Approach device!";
 break;
case 1:
_s = "\u03a0\u03bb\u03b7\u03c3\u03b9\u03ac\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae!";
 break;
case 2:
_s = "Dispositivo di avvicinamento!";
 break;
case 3:
_s = "Dispositivo de aproximaci\u00f3n!";
 break;
case 4:
_s = "Pajisja e qasjes!";
 break;
}
Common.ToastMessageShow(BA.ObjectToCharSequence(_s),Common.False);
return "";
}
public static String  _ivtimerbwosave_tick() throws Exception{
crowtype _lvrowtype = null;
String _s = "";

_ivtimerbwosave.setEnabled(Common.False);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,-1,"");
starter._ivmenurowtype = _lvrowtype;
_s = "Approach device!";
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
_s = "Approach device!";
 break;
case 1:
_s = "\u03a0\u03bb\u03b7\u03c3\u03b9\u03ac\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae!";
 break;
case 2:
_s = "Dispositivo di avvicinamento!";
 break;
case 3:
_s = "Dispositivo de aproximaci\u00f3n!";
 break;
case 4:
_s = "Pajisja e qasjes!";
 break;
}
Common.ToastMessageShow(BA.ObjectToCharSequence(_s),Common.False);
return "";
}
public static String  _managedialog() throws Exception{
// closes the previous dialog, if any
mostCurrent._dialog._close(0);
return "";
}
/**
 * Runs once per process and sets the starting values: white rows, an empty list, no line (-1), an
 * empty menu row and four unarmed timers.
 */
public static String  _process_globals() throws Exception{
_isfirsttime = true;
_ivbuttoncolor = Colors.White;
_ivsublist = new List();
_ivline = -1;
_ivmenurow = new crowtype();
_ivtimerbcv = new Timer();
_ivtimerbutton = new Timer();
_ivtimerbwosave = new Timer();
_ivtimerbwodelete = new Timer();
_isondialog = false;
return "";
}
/**
 * Only the menu button is localized; an _ivlan outside 1 to 5 leaves the text the layout set.
 */
public static String  _setlanguage() throws Exception{
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Menu"));
 break;
case 1:
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("\u039c\u03b5\u03bd\u03bf\u03cd"));
 break;
case 2:
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Men\u00f9"));
 break;
case 3:
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Men\u00fa"));
 break;
case 4:
mostCurrent._btnmenu.setText(BA.ObjectToCharSequence("Menu"));
 break;
}
return "";
}
public static void  _setwindow() throws Exception{
ResumableSub_SetWindow rsub = new ResumableSub_SetWindow(null);
rsub.resume(processBA, null);
}
/**
 * Clears the list and collects cvariables entries, then shows a localized progress dialog. With no
 * variables it builds the menu at once; otherwise it writes each variable command, with pauses,
 * and builds the menu 2100 ms after the last one.
 */
public static class ResumableSub_SetWindow extends BA.ResumableSub {
public ResumableSub_SetWindow(sublist parent) {
this.parent = parent;
}
sublist parent;
clabel _lvmenu = null;
boolean _hasnovariable = false;
int _i = 0;
clabelchoice _lvmenuchoice = null;
cvariables _lvvar = null;
String _lvloading = "";
crowtype _lvrowtype = null;
String _s = "";
int step13;
int limit13;
int step44;
int limit44;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
      try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_setlanguage();
mostCurrent._clvdata._clear();
mostCurrent._msg._initialize(mostCurrent.activityBA,sublist.getObject(),"Oki");
starter._isonbegin = Common.True;
starter._isonmenu = Common.True;
starter._ivmenutype = 1;
_ivmenurow = starter._ivmenurowtype;
// starter._ivmenurowtype must hold a crowtype whose value is a clabel before this screen opens;
// the cast fails otherwise.
_lvmenu = (clabel)(_ivmenurow._crtvalue);
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_lvmenu._clname));
_lvmenu = (clabel)(starter._ivmenurowtype._crtvalue);
_ivsublist.Initialize();
_hasnovariable = false;
break;

case 1:
this.state = 8;
this.step13 = 1;
this.limit13 = _lvmenu._cllist.getSize()-1;
_i = 0;
this.state = 43;
break;

case 3:
this.state = 4;
_lvmenuchoice = (clabelchoice)(_lvmenu._cllist.Get(_i));
break;

case 4:
this.state = 7;
if (_lvmenuchoice._clcobject instanceof cvariables) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_hasnovariable = Common.True;
_lvvar = new cvariables();
_lvvar = (cvariables)(_lvmenuchoice._clcobject);
// Each cvariables entry overwrites starter._ivlastcmdvar, so the last one in the list wins.
// _hasnovariable becomes true at the first one found.
starter._ivlastcmdvar = _lvvar._cvcom;
_ivsublist.Add(_lvvar);
break;

case 7:
this.state = 44;
break;

case 8:
this.state = 9;
_lvloading = "Loading";
break;

case 9:
this.state = 22;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 11;
break;
case 1:
this.state = 13;
break;
case 2:
this.state = 15;
break;
case 3:
this.state = 17;
break;
case 4:
this.state = 19;
break;
default:
this.state = 21;
break;
}
break;

case 11:
this.state = 22;
_lvloading = "Loading";
break;

case 13:
this.state = 22;
_lvloading = "\u03a6\u03cc\u03c1\u03c4\u03c9\u03c3\u03b7";
break;

case 15:
this.state = 22;
_lvloading = "Caricamento in corso";
break;

case 17:
this.state = 22;
_lvloading = "Cargando";
break;

case 19:
this.state = 22;
_lvloading = "Po ngarkohet";
break;

case 21:
this.state = 22;
_lvloading = "Loading";
break;

case 22:
this.state = 23;
// The progress dialog stays up until _createmenu hides it.
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(_lvloading));
break;

case 23:
this.state = 42;
if (!_hasnovariable) { 
this.state = 25;
}else {
this.state = 27;
}
break;

case 25:
// no variables to request: build the menu right away
this.state = 42;
_createmenu();
starter._isonbegin = Common.False;
// Returning here skips the 2100 ms wait, since the menu is already built.
return;

case 27:
this.state = 28;
break;

case 28:
this.state = 41;
this.step44 = 1;
this.limit44 = _lvmenu._cllist.getSize()-1;
_i = 0;
this.state = 45;
break;

case 30:
this.state = 31;
// The 150 ms pause comes before every entry, variable or not. Three entries with two variables
// take 3 × 150 + 2 × 220 + 2100 = 2990 ms before the menu appears.
Common.Sleep(mostCurrent.activityBA,this,150);
this.state = 47;
return;
case 47:
this.state = 31;
_lvmenuchoice = (clabelchoice)(_lvmenu._cllist.Get(_i));
break;

case 31:
this.state = 40;
if (_lvmenuchoice._clcobject instanceof cvariables) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
_lvvar = new cvariables();
_lvvar = (cvariables)(_lvmenuchoice._clcobject);
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,2,_lvvar);
starter._ivmenurowtype = _lvrowtype;
_s = _lvvar._cvcom;
Common.LogImpl("648300113",_s,0);
break;

case 34:
this.state = 39;
this.catchState = 38;
this.state = 36;
break;

case 36:
this.state = 39;
this.catchState = 38;
// Before each write starter._ivmenurowtype holds a type 2 row for that variable; _cvcom is written
// without a newline.
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
break;

case 38:
this.state = 39;
this.catchState = 0;
starter._istologout = Common.False;
// Unlike the other failure paths, this one also sets starter._istomoveclosely before
// disconnecting.
starter._istomoveclosely = Common.True;
starter._disconnect();
break;

case 39:
this.state = 40;
this.catchState = 0;
Common.Sleep(mostCurrent.activityBA,this,220);
this.state = 48;
return;
case 48:
this.state = 40;
break;

case 40:
this.state = 46;
break;

case 41:
this.state = 42;
break;

case 42:
this.state = -1;
Common.Sleep(mostCurrent.activityBA,this,2100);
this.state = 49;
return;
case 49:
this.state = -1;
// By this point the variable writes have replaced starter._ivmenurowtype, and _createmenu puts the
// menu row back.
_createmenu();
starter._isonbegin = Common.False;
break;

case 43:
this.state = 8;
// The first loop only collects entries; when it ends, control goes to state 8, which sets the
// progress text.
if (this.step13 > 0 && _i <= limit13 || this.step13 < 0 && _i >= limit13) this.state = 3;
break;

case 44:
this.state = 43;
_i = _i + this.step13;
break;

case 45:
this.state = 41;
if (this.step44 > 0 && _i <= limit44 || this.step44 < 0 && _i >= limit44) this.state = 30;
break;

case 46:
this.state = 45;
_i = _i + this.step44;
break;

            }
      } catch (Exception e) {
        if (catchState == 0)
            throw e;
        state = catchState;
        processBA.setLastException(e);
      }
    }
    }
}
/**
 * Each stop method disables its timer, so a command that was answered within 2000 ms produces no
 * toast.
 */
public static String  _stopivtimerbutton() throws Exception{
_ivtimerbutton.setEnabled(Common.False);
return "";
}
public static String  _stopivtimerbwodelete() throws Exception{
_ivtimerbwodelete.setEnabled(Common.False);
return "";
}
public static String  _stopivtimerbwosave() throws Exception{
_ivtimerbwosave.setEnabled(Common.False);
return "";
}
public static String  _stoptimerbcv() throws Exception{
_ivtimerbcv.setEnabled(Common.False);
return "";
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
