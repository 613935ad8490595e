/*
 * activity_create picks one of three starts: RequestPCB for the online handshake, RequestMenu with
 * a PCB and MT already stored, or a plain redraw on return from another screen. RequestMenu turns
 * the matching rows of the stored XML into row objects with NewRow, and Begin queries their values
 * before CreateNewTest draws them through CreateMenu and AddItem. A click stores the row as
 * starter._ivmenurowtype, starts a 2-second reply timer and writes the command. The Call, Stop,
 * Close and Inform subs then update row fields and redraw. Dialog steps are resumable subs waiting
 * on the one shared _dialog, and all module state is static.
 */
package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Main menu of the connected device. It reads the device's PCB and MT (online) or takes them as
 * finddevice read them (offline), builds the rows of the matching menu from the stored menu XML,
 * asks the device for the rows' current values and then sends each row's commands through
 * starter._manager. starter parses the replies and calls the subs below by name; as for every
 * activity, those calls only arrive while this screen is in front.
 */
public class menu extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	/**
	 * False here makes onCreate request a window without a title bar before the content view is
	 * set.
	 */
	public static final boolean includeTitle = false;
    /**
     * onPause sets it only when the activity is not finishing, and onDestroy clears it. A later
     * instance's onCreate finishes the activity it still points to.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Every static sub reaches the views, activityBA and _dialog through this field. Those subs
     * therefore need a current, unpaused instance; onPause sets it to null.
     */
    public static menu mostCurrent;
    /**
     * True only until the first activity_create of the process, which receives it as its firstTime
     * argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
    /**
     * Static, so onCreate resets it for each new instance. It keeps WaitForLayout from calling
     * afterFirstLayout a second time.
     */
    static boolean afterFirstLayout;
    public static BA processBA;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static and created once per process; later instances reuse it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.menu");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
			// The old instance is only finished when it is a different activity that is still
			// alive; a cleared weak reference is skipped.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout, or a posted ResumeMessage,
        // clears the flag and raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Stays cleared until afterFirstLayout creates the activity BA for the new layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
            // The width stays 0 until the first layout pass, so this polls every 5 ms. The
            // measured size is then fixed into the layout params.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			// Runs on the instance that is current when the size is known, not necessarily the one
			// that posted the first poll.
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; the old one
        // then does nothing.
        if (this != mostCurrent)
			return;
		// This BA owns the new layout and links to processBA. LoadLayout, the dialogs and the
		// templates all take it as mostCurrent.activityBA.
		activityBA = new BA(this, layout, processBA, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.menu");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.ixnezo.profelmneteasytech.menu", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Raises "globals", which creates fresh view wrappers in _globals before activity_create's
        // LoadLayout binds them. The order matters: activity_create uses _dialog and the views at
        // once.
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to onPause, for example by starting another activity, and
		// onPause clears mostCurrent. Resume is skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection; a failure is only logged.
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
            // The home button is only enabled when an activity_actionbarhomeclick sub exists, and
            // onOptionsItemSelected raises that sub.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no item added through addMenuItem, no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventName>_click, in lower case, with the item's title as the
			// sender.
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
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return menu.class;
	}
    /**
     * Looked up once, on the first key event, and cached afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed now and handled in a posted runnable after
			// onKeyDown returns.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// For keys other than Back, and for Back below API 18, the sub runs now. Its
				// result decides whether super.onKeyDown still runs.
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
		public boolean runDirectly(int keyCode) {
			// In this module the sub is _activity_keypress. It returns True for Back after the
			// disconnect question, so Back is consumed here and never reaches finish(). Any other
			// key gets False and falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result or True consumes the key. False on Back finishes the activity, and
			// False on any other key falls through to the default handling.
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
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout, so a pause before that only runs super.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Any open Msgbox is closed before the pause event is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event fires, but the activity stays marked as resumed and
        // mostCurrent is kept.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered only when not finishing, so the next instance can finish this one in
        // onCreate.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
		public void run() {
            menu mc = mostCurrent;
			// Skipped when another instance has become current since this message was posted.
			if (mc == null || mc != activity.get())
				return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
		    // Checked again after the log line, in case mostCurrent changed.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
     }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// processBA handles the result first; the hook then receives only the two codes, without
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // grantResults[i] is read for each permission index, so both arrays must be the same
        // length, as Android passes them.
        for (int i = 0;i < permissions.length;i++) {
            // 0 is PackageManager.PERMISSION_GRANTED. One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals live in the main class of the package. Any failure is rethrown
            // unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void _complete(int _result) throws Exception{
}
 
public Common __c = null;
/**
 * Background of every row's title panel in AddItem; _process_globals sets it to white.
 */
public static int _ivbuttoncolor = 0;
/**
 * The current menu's rows as cmenulist, in XML order, without the live types 12 and 13.
 * RequestMenu rebuilds the list, and Begin and CreateMenu walk it.
 */
public static List _ivmainlist = null;
/**
 * The type 12 rows (clivevariables). When the list is not empty, CreateMenu adds the single live
 * row.
 */
public static List _ivlivelist = null;
/**
 * The type 13 row of the current menu, or a fresh clivebutton when the XML has none.
 */
public static clivebutton _ivlivebutton = null;
/**
 * activity_create reads and clears it. When it is set, the menu is rebuilt from the stored XML for
 * the new main_2._ivmt.
 */
public static boolean _ivrecreatemenu = false;
public static boolean _isfrommt = false;
/**
 * Count of Begin runs. Each run keeps the number it took and checks it before every step. Once a
 * newer run has raised the count, the older one stops without drawing.
 */
public static int _ivbegins = 0;
/**
 * One 2-second reply timer per kind of command, started by StartTimer. Each tick goes to Approach,
 * and the matching Stop sub disables the timer when the reply arrives.
 */
public static Timer _ivtimerbutton = null;
public static Timer _ivtimerswitchonoff = null;
public static Timer _ivtimerswitchac = null;
public static Timer _ivtimerbcv = null;
public static Timer _ivtimerbcp = null;
public static Timer _ivtimersettime = null;
public static Timer _ivtimerdoublesettime = null;
/**
 * Not a reply timer: it polls every second while a set-time display dialog is open, and stops
 * itself when no such dialog is pending.
 */
public static Timer _ivtimerpstpoll = null;
/**
 * Flipped on every poll tick, so the motor-state and time-passed queries alternate.
 */
public static boolean _ivpollmotor = false;
/**
 * Title and value of the display dialog's two lines. PSTLabel joins them into lblQuestion as
 * "title: value" lines.
 */
public static String _ivmotortitle = "";
public static String _ivmotorstate = "";
public static String _ivtimetitle = "";
public static String _ivtimepassed = "";
/**
 * The one B4XDialog behind every dialog here. It is styled once in activity_create, and its _title
 * is set again before each show.
 */
public b4xdialog _dialog = null;
/**
 * Holds one panel per row. Each item's value is its crowtype, which clvData_ItemClick receives
 * back.
 */
public customlistview _clvdata = null;
public PanelWrapper _pnltitle = null;
public LabelWrapper _lbltitle = null;
public LabelWrapper _lbltitle2 = null;
public LabelWrapper _lblname = null;
public ButtonWrapper _btnmenu = null;
public LabelWrapper _lblquestion = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// SubListLayOut binds its views to the matching wrappers that _globals created.
mostCurrent._activity.LoadLayout("SubListLayOut",mostCurrent.activityBA);
// The dialog is built on the activity's root view, so every dialog of this screen shows over the
// whole activity.
mostCurrent._dialog._initialize(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
mostCurrent._dialog._buttonscolor = Colors.White;
mostCurrent._dialog._buttonstextcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._titlebarcolor = Colors.White;
mostCurrent._dialog._titlebartextcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._backgroundcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._bordercornersradius = 0;
mostCurrent._dialog._borderwidth = 0;
// The layout is sublist's; the main menu has no menu button, and its back image acts as the back key.
mostCurrent._btnmenu.setVisible(Common.False);
mostCurrent._lblname.setText(BA.ObjectToCharSequence(starter._connectedname));
if (main_2._istorequestmenu) { 
// Opened by finddevice after pairing. Offline, finddevice has already read the PCB and MT;
// online they are asked for here (PCB, then GetMT, then RequestMenu, through starter).
main_2._istorequestmenu = Common.False;
if (main_2._isoffline) { 
_requestmenu();
}else {
_requestpcb();
}
}else if(_ivrecreatemenu) { 
// sublist2 changed the MT and main_2._ivmt holds the new one: the menu of that MT is built.
_ivrecreatemenu = Common.False;
_requestmenu();
}else {
// Back from another screen (they leave _ivmenutype at 1 or 100): the rows are shown again.
starter._isonmenu = Common.True;
starter._ivmenutype = 0;
// No query is sent on this path. CreateNewTest clears _isonbegin and redraws the rows with the
// values they already hold.
_createnewtest();
}
return "";
}
/**
 * Back always asks about disconnecting and is always consumed. Returning True also keeps the key
 * handler from finishing the activity itself.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_btndisconnect_click();
return Common.True;
}
return Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _approach(Timer _t) throws Exception{
// The reply did not come in time: the pending row is dropped, as sublist's timers do.
_t.setEnabled(Common.False);
// Type -1 matches no row type in AddItem or clvData_ItemClick.
_setrow(-1,"");
Common.ToastMessageShow(BA.ObjectToCharSequence(_lan("Approach device!","\u03a0\u03bb\u03b7\u03c3\u03b9\u03ac\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae!","Dispositivo di avvicinamento!","Dispositivo de aproximaci\u00f3n!","Pajisja e qasjes!")),Common.False);
return "";
}
public static String  _additem(crowtype _r) throws Exception{
String _name = "";
String _value = null;
B4XViewWrapper _p = null;
// Rows with a current value use the two-line item, the others the one-line item.
switch (BA.switchObjectToInt(_r._crttype,0,1,2,4,5,6,9,10,11,13,14,15)) {
case 0: {
cmultiple _lvmulti = (cmultiple)(_r._crtvalue);
_name = _lvmulti._cmname;
_value = "";
// The shown value is the name of the choice whose command equals the selected one. With no match
// it stays "", yet the row still uses the two-line item because _value is not null.
for (int _i = 0; _i <= _lvmulti._cmlistmultichoices.getSize()-1; _i++) {
cmultichoice _c = (cmultichoice)(_lvmulti._cmlistmultichoices.Get(_i));
if (_c._cmccom.equals(_lvmulti._cmselectedmultichoice)) { 
_value = _c._cmcname;
}
}
break; }
case 1:
_name = ((clabel)(_r._crtvalue))._clname;
_value = ((clabel)(_r._crtvalue))._clcurrentprice;
break;
// _value stays null for types 2, 5, 6 and 13, so those rows get the one-line item.
case 2:
_name = ((cvariables)(_r._crtvalue))._get_cvname();
break;
case 3: {
conoff _lvonoff = (conoff)(_r._crtvalue);
_name = _lvonoff._cooname;
// The "on" text shows only when the status equals the on command. Any other status, including none
// received yet, shows the "off" text.
_value = (_lvonoff._coostatus.equals(_lvonoff._coooncom) ? _lvonoff._cooon : _lvonoff._coooff);
break; }
case 4:
_name = ((csimplebutton)(_r._crtvalue))._get_csbname();
break;
case 5:
_name = ((cdiagnostics)(_r._crtvalue))._get_cdiname();
break;
case 6: {
cprocautoclose _lvpac = (cprocautoclose)(_r._crtvalue);
_name = _lvpac._pacname;
// Example: with command "X?", a status of "X1" shows ON. "X0", or "" before any reply, shows OFF.
_value = (_lvpac._paccomstatus.equals(_lvpac._paccom.replace("?","1")) ? "ON" : "OFF");
break; }
case 7:
_name = ((cbuttonchangevalue)(_r._crtvalue))._bcvname;
_value = ((cbuttonchangevalue)(_r._crtvalue))._bcvcurrentprice;
break;
case 8:
_name = ((cprosettime)(_r._crtvalue))._pstname;
_value = ((cprosettime)(_r._crtvalue))._pstcurrentprice;
break;
case 9:
_name = ((clivebutton)(_r._crtvalue))._clbname;
break;
case 10:
_name = ((cbutchangepin)(_r._crtvalue))._bcvname;
_value = ((cbutchangepin)(_r._crtvalue))._bcvcurrentprice;
break;
case 11: {
csetoperatingtimedouble _lvdouble = (csetoperatingtimedouble)(_r._crtvalue);
_name = _lvdouble._pstname;
// Both halves are shown on one line, first half / second half.
_value = _lvdouble._pstcurrentprice+" / "+_lvdouble._pstcurrentpricesec;
break; }
default:
return "";
}
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// The panel gets the list's width and 60 dip before the layout loads. Its height is then set to
// that of the layout's first view.
_p.SetLayoutAnimated(0,0,0,mostCurrent._clvdata._asview().getWidth(),Common.DipToCurrent(60));
if (_value==null) { 
_p.LoadLayout("SimpleItem",mostCurrent.activityBA);
}else {
_p.LoadLayout("SimpleItemTwoLines",mostCurrent.activityBA);
// LoadLayout binds pnlTitle, lblTitle and lblTitle2 to the new panel's views, so the setters below
// act on the row just built. lblTitle2 exists only in the two-line layout.
mostCurrent._lbltitle2.setText(BA.ObjectToCharSequence(_value));
}
_p.SetLayoutAnimated(0,0,0,_p.getWidth(),_p.GetView(0).getHeight());
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_name));
mostCurrent._pnltitle.setColor(_ivbuttoncolor);
// The crowtype is stored as the item's value and is what clvData_ItemClick receives.
mostCurrent._clvdata._add(_p,_r);
return "";
}
public static void  _begin() throws Exception{
ResumableSub_Begin rsub = new ResumableSub_Begin(null);
rsub.resume(processBA, null);
}
/**
 * Asks the device for the rows' current values, 220 ms apart, as sublist does for its variables.
 * starter stores each reply in its row while _isonbegin is set. The on/off rows go last: the reply
 * to the last one (starter._ivlastcmdonfoff) ends the sequence and calls CreateNewTest. Without
 * such a row, CreateNewTest runs 2100 ms after the last query.
 */
public static class ResumableSub_Begin extends BA.ResumableSub {
public ResumableSub_Begin(menu parent) {
this.parent = parent;
}
menu parent;
List _qrow = null;
List _qcom = null;
int _i = 0;
crowtype _r = null;
int _run = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// A begin that the menu's pause held back ends once a newer one has started.
_ivbegins = _ivbegins + 1;
_run = _ivbegins;
_qrow = new List();
_qrow.Initialize();
_qcom = new List();
_qcom.Initialize();
// BeginQueue sets this to each queued on/off command in turn, so it ends holding the last one's
// command.
starter._ivlastcmdonfoff = "";
// Two passes over the same rows. The first queues everything except on/off rows; the second queues
// only on/off rows, so their queries come last.
for (_i = 0; _i <= _ivmainlist.getSize()-1; _i++) {
_beginqueue((cmenulist)(_ivmainlist.Get(_i)),_qrow,_qcom,Common.False);
}
for (_i = 0; _i <= _ivmainlist.getSize()-1; _i++) {
_beginqueue((cmenulist)(_ivmainlist.Get(_i)),_qrow,_qcom,Common.True);
}
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(_lan("Loading","\u03a6\u03cc\u03c1\u03c4\u03c9\u03c3\u03b7","Caricamento in corso","Cargando","Po ngarkohet")));
// _isonbegin stays true until CreateNewTest or a row click clears it. The final step checks it, so
// a click during loading cancels the late redraw.
starter._isonbegin = Common.True;
starter._isonmenu = Common.True;
starter._ivmenutype = 0;
_i = 0;
break;

case 1:
this.state = 3;
// State 3 is the default. Once the queue is used up, or a newer run has started, the run goes to
// the final 2100 ms wait, and step 5 then skips the redraw for an old run.
if (_run!=_ivbegins) { 
this.state = -1;
}else if(_i<=_qrow.getSize()-1) { 
this.state = 2;
}
break;

case 2:
this.state = 4;
_r = (crowtype)(_qrow.Get(_i));
// A multiple-choice row is asked with menu type 3, so starter only records its selected choice.
if (_r._crttype==0) { 
starter._ivmenutype = 3;
}
// Each query is sent with its own row set as pending, so the reply is matched to that row.
starter._ivmenurowtype = _r;
_write(BA.ObjectToString(_qcom.Get(_i)));
Common.Sleep(processBA,this,220);
return;

case 4:
this.state = 1;
// Reset after every 220 ms pause, so only the multiple-choice query runs under type 3.
starter._ivmenutype = 0;
_i = _i + 1;
break;

case 3:
this.state = 5;
// Example: three queries go out at 0, 220 and 440 ms. The queue ends at about 660 ms, and
// CreateNewTest runs at about 2760 ms if nothing has ended the sequence before.
Common.Sleep(processBA,this,2100);
return;

case 5:
this.state = -1;
if (starter._isonbegin && _run==_ivbegins) { 
_createnewtest();
}
break;

            }
        }
    }
}
public static String  _beginqueue(cmenulist _lvrow,List _qrow,List _qcom,boolean _onoff) throws Exception{
Object _o = _lvrow._cmlrow;
if (_onoff) { 
// Only an on/off row with a query command is queued, and its command becomes the latest
// last-on/off marker.
if (_lvrow._cmltype==4 && ((conoff)(_o))._coocom.length()>0) { 
_queue(_qrow,_qcom,4,_o,((conoff)(_o))._coocom);
starter._ivlastcmdonfoff = ((conoff)(_o))._coocom;
}
return "";
}
// Variables (2) are not asked: on the main menu their reply opens CallMsgAsync.
switch (BA.switchObjectToInt(_lvrow._cmltype,0,1,9,10,11,14,15)) {
case 0:
_queue(_qrow,_qcom,0,_o,((cmultiple)(_o))._cmcom);
break;
case 1:
_queue(_qrow,_qcom,1,_o,((clabel)(_o))._clcommand);
break;
case 2:
// One auto-close row takes up to three slots (status, min, avg), all pointing at the same row
// object. Queue skips any that is empty.
_queue(_qrow,_qcom,9,_o,((cprocautoclose)(_o))._paccom);
_queue(_qrow,_qcom,9,_o,((cprocautoclose)(_o))._paccmdmin);
_queue(_qrow,_qcom,9,_o,((cprocautoclose)(_o))._paccmdavg);
break;
case 3:
_queue(_qrow,_qcom,10,_o,((cbuttonchangevalue)(_o))._bcvcommand);
break;
case 4:
_queue(_qrow,_qcom,11,_o,((cprosettime)(_o))._psttimepassedcmd);
break;
case 5:
_queue(_qrow,_qcom,14,_o,((cbutchangepin)(_o))._bcvcommand);
break;
case 6:
_queue(_qrow,_qcom,15,_o,((csetoperatingtimedouble)(_o))._psttimepassedcmd);
_queue(_qrow,_qcom,15,_o,((csetoperatingtimedouble)(_o))._psttimepassedcmdsec);
break;
}
return "";
}
public static String  _btnaccount_click() throws Exception{
main_2._manageaccountfrom = 1;
Common.StartActivity(processBA,manageaccount.getObject());
return "";
}
public static String  _btndisconnect_click() throws Exception{
CanvasWrapper.BitmapWrapper _imgv = new CanvasWrapper.BitmapWrapper();
_imgv.Initialize(File.getDirAssets(),"arrow.png");
// Msgbox2 is modal and returns the button pressed. Only the positive answer disconnects.
int _connectornot = Common.Msgbox2(BA.ObjectToCharSequence("\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5 \u03bd\u03b1 \u03b1\u03c0\u03bf\u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5 \u03b1\u03c0\u03bf \u03c4\u03b7 \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae;"),BA.ObjectToCharSequence("\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae"),"\u039d\u03b1\u03b9","","\u038c\u03c7\u03b9",_imgv.getObject(),mostCurrent.activityBA);
if (_connectornot==Common.DialogResponse.POSITIVE) { 
// A disconnect without logout. finddevice is started before this screen finishes, so the device
// list comes back.
starter._istologout = Common.False;
starter._disconnect();
Common.StartActivity(processBA,finddevice.getObject());
mostCurrent._activity.Finish();
}
return "";
}
public static void  _btnlogout_click() throws Exception{
ResumableSub_btnLogOut_Click rsub = new ResumableSub_btnLogOut_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnLogOut_Click extends BA.ResumableSub {
public ResumableSub_btnLogOut_Click(menu parent) {
this.parent = parent;
}
menu parent;
B4XViewWrapper _p = null;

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
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_lan("Are you sure you want to \nlogout?","\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5\n\u03bd\u03b1 \u03b1\u03c0\u03bf\u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5;","Sei sicuro di voler uscire?","\u00bfEst\u00e1s seguro/a de que \nquieres cerrar sesi\u00f3n?","Jeni i sigurt q\u00eb doni \nt\u00eb dilni?")));
mostCurrent._dialog._title = _lan("Attention","\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae","Attenzione","Atenci\u00f3n","V\u00ebmendje");
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(_p,_lan("Yes","\u039d\u03b1\u03b9","S\u00ec","s\u00ed","Po"),_lan("No","\u038c\u03c7\u03b9","No","no","Jo"),""));
return;

case 1:
this.state = -1;
if ((Integer) result[0]==B4XViewWrapper.XUI.DialogResponse_Positive) { 
starter._istologout = Common.True;
starter._disconnect();
// The login flag is cleared in every BD_CONFIG row before main_2 starts.
main_2._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
Common.StartActivity(processBA,main_2.getObject());
mostCurrent._activity.Finish();
}
break;

            }
        }
    }
}
public static String  _callbcpinputdialog(cbutchangepin _bcp) throws Exception{
_valuedialog(_bcp);
return "";
}
public static String  _callbcpreqmax(cbutchangepin _bcp) throws Exception{
_setrow(14,_bcp);
_write(_bcp._bcvmaxcom+Common.CRLF);
return "";
}
public static String  _callbcpreqmin(cbutchangepin _bcp) throws Exception{
_setrow(14,_bcp);
_write(_bcp._bcvmincom+Common.CRLF);
return "";
}
public static String  _callbcvinputdialog(cbuttonchangevalue _bcv) throws Exception{
_valuedialog(_bcv);
return "";
}
public static String  _callbcvreqmax(cbuttonchangevalue _bcv) throws Exception{
// The row is made pending before the write, so the reply to the max or min command is matched to
// it. These writes end with CRLF, while most others here end with "\n".
_setrow(10,_bcv);
_write(_bcv._bcvmaxcom+Common.CRLF);
return "";
}
public static String  _callbcvreqmin(cbuttonchangevalue _bcv) throws Exception{
_setrow(10,_bcv);
_write(_bcv._bcvmincom+Common.CRLF);
return "";
}
public static String  _callmsgasync(String _pvmsg,String _pvtitle) throws Exception{
// The arguments arrive as (message, title), but ShowText takes (title, text).
_showtext(_pvtitle,_pvmsg);
return "";
}
public static void  _callprocacdobwo(cprocautoclose _pvpac) throws Exception{
ResumableSub_CallProcACdoBWO rsub = new ResumableSub_CallProcACdoBWO(null,_pvpac);
rsub.resume(processBA, null);
}
/**
 * The device gave max, avg and min: the user picks the value in min..max (avg offered). OK sends
 * sendcmd1 with the value in place of "value"; its answer ("ACS") leads to SendLastCmd.
 */
public static class ResumableSub_CallProcACdoBWO extends BA.ResumableSub {
public ResumableSub_CallProcACdoBWO(menu parent,cprocautoclose _pvpac) {
this.parent = parent;
this._pvpac = _pvpac;
}
menu parent;
cprocautoclose _pvpac;
b4xinputtemplate _input = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_input = new b4xinputtemplate();
_input._initialize(mostCurrent.activityBA);
// The title shows the device's range, for example "Title (10-50)", and the field starts with the
// avg reply.
_input._lbltitle.setText(BA.ObjectToCharSequence(_pvpac._pactitle1+" ("+_pvpac._pacminresp+"-"+_pvpac._pacmaxresp+")"));
_input._configurefornumbers(Common.True,Common.True);
_input._text = _pvpac._pacavgresp;
mostCurrent._dialog._title = _pvpac._pacname;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,_pvpac._pacbutok,"",_pvpac._pacbutcancel));
return;

case 1:
this.state = -1;
if ((Integer) result[0]==B4XViewWrapper.XUI.DialogResponse_Positive) { 
// Example: with min "10" and max "50", an entry of 75 sends 50. Cancel sends nothing and leaves
// the switch as it was.
_res = _clamp(_input._text,_pvpac._pacminresp,_pvpac._pacmaxresp);
_pvpac._pacissendinglastcmd = Common.True;
_setrow(9,_pvpac);
// Every "value" in the command is replaced. For example, "SET value" with 50 is written as "SET
// 50" and a newline.
_write(_pvpac._pacsendcmd1.replace("value",BA.NumberToString(_res))+"\n");
}
break;

            }
        }
    }
}
public static String  _callprocacreqavg(cprocautoclose _pvpac) throws Exception{
_setrow(9,_pvpac);
_write(_pvpac._paccmdavg+"\n");
return "";
}
public static String  _callprocacreqmin(cprocautoclose _pvpac) throws Exception{
_setrow(9,_pvpac);
_write(_pvpac._paccmdmin+"\n");
return "";
}
public static String  _callpstchangeresp1(String _pvnumber) throws Exception{
// Resp1 carries the motor state and Resp2 the time passed. Each reply redraws both lines of the
// open display dialog.
_ivmotorstate = _pvnumber;
_pstlabel();
return "";
}
public static String  _callpstchangeresp2(String _pvnumber) throws Exception{
_ivtimepassed = _pvnumber;
_pstlabel();
return "";
}
public static String  _callpstdoublechangeresp1(String _pvnumber) throws Exception{
// The double procedure shares the same two dialog lines as the single one.
return _callpstchangeresp1(_pvnumber);
}
public static String  _callpstdoublechangeresp2(String _pvnumber) throws Exception{
return _callpstchangeresp2(_pvnumber);
}
public static String  _callpstdoubledoupledisplaydialog(csetoperatingtimedouble _pvpst) throws Exception{
// Status values this file sets for the double procedure: 1 on click, 32 or 38 after the first or
// second half's OK, 100 on cancel, 33, 34, 35 or 39 while a half's display is open, 36 or 40 for
// its first finish command, 37 or 41 for its second, and 0 at the end.
_pvpst._pststatus = 35;
_pstdisplay(_pvpst,1);
return "";
}
public static String  _callpstdoubledoupledisplaydialogsec(csetoperatingtimedouble _pvpst) throws Exception{
_pvpst._pststatus = 39;
_pstdisplay(_pvpst,2);
return "";
}
public static String  _callpstdoublefirstdialog(csetoperatingtimedouble _pvpst) throws Exception{
_pstfirst(_pvpst,Common.False);
return "";
}
public static String  _callpstdoublefirstdialogsec(csetoperatingtimedouble _pvpst) throws Exception{
_pstfirst(_pvpst,Common.True);
return "";
}
public static String  _callpstdoublenotvalidresp(csetoperatingtimedouble _pvpst) throws Exception{
// The poll stops, and the open dialog closes with Negative. PSTDisplay takes that as a close by
// code and sends no finish command.
_ivtimerpstpoll.setEnabled(Common.False);
mostCurrent._dialog._close(B4XViewWrapper.XUI.DialogResponse_Negative);
_pvpst._pststatus = 0;
_showtext(_pvpst._pstname,_pvpst._pstmsgwarning);
return "";
}
public static String  _callpstdoublerequestsecond(csetoperatingtimedouble _pvpst,String _pvreply) throws Exception{
// The first half answered: the second half is asked with its own OK command.
_pvpst._pstdoorstate = _pvreply;
_pvpst._pststatus = 33;
_writepst(15,_pvpst,_pvpst._pstokcmdsec);
return "";
}
public static String  _callpstdoublesecondfinishedcmd(csetoperatingtimedouble _pvpst) throws Exception{
_pvpst._pststatus = 37;
_writepst(15,_pvpst,_pvpst._pstfinishcmd2);
return "";
}
public static String  _callpstdoublesecondfinishedcmdsec(csetoperatingtimedouble _pvpst) throws Exception{
_pvpst._pststatus = 41;
_writepst(15,_pvpst,_pvpst._pstfinishcmd2sec);
return "";
}
public static String  _callpstdoublesuccess(csetoperatingtimedouble _pvpst) throws Exception{
_pvpst._pststatus = 0;
_ivtimerpstpoll.setEnabled(Common.False);
// CreateMenu redraws first, so the row shows its current values behind the result text.
_createmenu();
_showtext(_pvpst._pstname,_pvpst._psttimepassedtitle+": "+_pvpst._pstcurrentprice+Common.CRLF+_pvpst._psttimepassedtitlesec+": "+_pvpst._pstcurrentpricesec);
return "";
}
public static String  _callpstdoupledisplaydialog(cprosettime _pvpst) throws Exception{
// Status values this file sets for the single procedure: 1 on click, 2 or 100 after OK or cancel,
// 3 after a valid reply, 4 while the display is open, 10 and 11 for the two finish commands, and 0
// on success or a reply that is not valid.
_pvpst._pststatus = 4;
_pstdisplay(_pvpst,0);
return "";
}
public static String  _callpstfirstdialog(cprosettime _pvpst) throws Exception{
_pstfirst(_pvpst,Common.False);
return "";
}
public static String  _callpstnotvalidresp(cprosettime _pvpst) throws Exception{
_ivtimerpstpoll.setEnabled(Common.False);
mostCurrent._dialog._close(B4XViewWrapper.XUI.DialogResponse_Negative);
_pvpst._pststatus = 0;
_showtext(_pvpst._pstname,_pvpst._pstmsgwarning);
return "";
}
public static String  _callpstsecondfinishedcmd(cprosettime _pvpst) throws Exception{
_pvpst._pststatus = 11;
_writepst(11,_pvpst,_pvpst._pstfinishcmd2);
return "";
}
public static String  _callpstsuccess(cprosettime _pvpst) throws Exception{
_pvpst._pststatus = 0;
_ivtimerpstpoll.setEnabled(Common.False);
_createmenu();
_showtext(_pvpst._pstname,_pvpst._psttimepassedtitle+": "+_pvpst._pstcurrentprice);
return "";
}
public static String  _changeacswitchvalue(boolean _pvvalue) throws Exception{
cprocautoclose _lvpac = null;
// The row's switch state is the command form it holds, "?" turned into "1" or "0".
if (starter._ivmenurowtype._crtvalue instanceof cprocautoclose) { 
_lvpac = (cprocautoclose)(starter._ivmenurowtype._crtvalue);
// Example: with command "X?", True stores "X1", which AddItem then shows as ON.
_lvpac._paccomstatus = _lvpac._paccom.replace("?",(_pvvalue ? "1" : "0"));
}
// The menu is redrawn even when the pending row is not an auto-close row.
_createmenu();
return "";
}
public static String  _changeb4xswitchautoclosewhenoff() throws Exception{
return _changeacswitchvalue(Common.False);
}
public static int  _clamp(String _text,String _min,String _max) throws Exception{
int _res = 0;
// Example: with min "10" and max "50", 75 becomes 50 and 4 becomes 10 (as sublist's input dialog).
_res = (int)(Double.parseDouble(_text));
if (_res<Double.parseDouble(_min)) { 
_res = (int)(Double.parseDouble(_min));
}else if(_res>Double.parseDouble(_max)) { 
_res = (int)(Double.parseDouble(_max));
}
return _res;
}
public static String  _closebcpmessage(cbutchangepin _pvbcp) throws Exception{
// starter has stored the new value in _bcvcurrentprice.
mostCurrent._dialog._close(B4XViewWrapper.XUI.DialogResponse_Negative);
_createmenu();
return "";
}
public static String  _closebcvmessage(cbuttonchangevalue _pvbcv) throws Exception{
// As sublist: the value is asked again and its reply goes to InformBCVonList.
mostCurrent._dialog._close(B4XViewWrapper.XUI.DialogResponse_Negative);
_pvbcv._bcvistoinform = Common.True;
_setrow(10,_pvbcv);
_write(_pvbcv._bcvcommand);
return "";
}
public static String  _clvdata_itemclick(int _index,Object _value) throws Exception{
crowtype _lvrowtype = null;
// ignore clicks that come too fast after the previous action (as sublist and sublist2)
if (DateTime.getNow()-finddevice._lastactiontime<1600L) { 
return "";
}
finddevice._lastactiontime = DateTime.getNow();
_lvrowtype = (crowtype)(_value);
// These flags are set for every accepted click, even on a type with no case below. A click also
// cancels the redraw at the end of a running Begin.
starter._isonmenu = Common.True;
starter._isonbegin = Common.False;
starter._ivmenutype = 0;
starter._ivmenurowtype = _lvrowtype;
// The same positions as in AddItem. Types 3, 7, 8 and 12 only become the pending row.
switch (BA.switchObjectToInt(_lvrowtype._crttype,0,1,2,4,5,6,9,10,11,13,14,15)) {
case 0:
// sublist2 reads the cmultiple from starter._ivmenurowtype and asks for its choice.
Common.StartActivity(processBA,sublist2.getObject());
break;
case 1:
// sublist reads the clabel from starter._ivmenurowtype.
Common.StartActivity(processBA,sublist.getObject());
break;
case 2:
// Variables and diagnostics start no reply timer, so a missing answer shows no "Approach device!"
// toast.
_write(((cvariables)(_lvrowtype._crtvalue))._cvcom+"\n");
break;
case 3: {
conoff _lvonoff = (conoff)(_lvrowtype._crtvalue);
// The other state's command is sent; the row changes when the device echoes it
// (StopTimerSwitchOnOff). starter reads this field under its Greek-omicron spelling.
if (_lvonoff._coostatus.equals(_lvonoff._coooncom)) { 
_lvonoff._c\u03bf\u03bfsendingcom = _lvonoff._coooffcom;
}else {
_lvonoff._c\u03bf\u03bfsendingcom = _lvonoff._coooncom;
}
_starttimer(_ivtimerswitchonoff,"ivTimerSwitchOnOff");
_write(_lvonoff._c\u03bf\u03bfsendingcom+"\n");
break; }
case 4:
_starttimer(_ivtimerbutton,"ivTimerButton");
_write(((csimplebutton)(_lvrowtype._crtvalue))._get_csbcom()+"\n");
break;
case 5:
_senddiagcommands((cdiagnostics)(_lvrowtype._crtvalue));
break;
case 6: {
cprocautoclose _lvpac = (cprocautoclose)(_lvrowtype._crtvalue);
_starttimer(_ivtimerswitchac,"ivTimerSwitchAC");
// On: the switch goes off with "?" as "0". Off: the procedure starts with max (then avg, min).
if (_lvpac._paccomstatus.equals(_lvpac._paccom.replace("?","1"))) { 
_write(_lvpac._paccom.replace("?","0")+"\n");
}else {
// False marks the max query as the start of the procedure, not its last command; CallProcACdoBWO
// sets the flag to True.
_lvpac._pacissendinglastcmd = Common.False;
_write(_lvpac._paccmdmax+"\n");
}
break; }
case 7: {
cbuttonchangevalue _lvbcv = (cbuttonchangevalue)(_lvrowtype._crtvalue);
// Both flags travel with the row. This is the first read, not the re-read that CloseBCVMessage
// starts with _bcvistoinform set.
_lvbcv._bcvisonbeggining = Common.True;
_lvbcv._bcvistoinform = Common.False;
_starttimer(_ivtimerbcv,"ivTimerBCV");
_write(_lvbcv._bcvcommand+"\n");
break; }
case 8: {
cprosettime _lvpst = (cprosettime)(_lvrowtype._crtvalue);
_lvpst._pststatus = 1;
// The start command goes out through WritePST, so the set-time reply timer covers it.
_writepst(11,_lvpst,_lvpst._pstcommand);
break; }
case 9:
// The live row, drawn by CreateMenu as type 13, opens livefeed.
Common.StartActivity(processBA,livefeed.getObject());
break;
case 10: {
cbutchangepin _lvbcp = (cbutchangepin)(_lvrowtype._crtvalue);
_lvbcp._bcvisonbeggining = Common.True;
_starttimer(_ivtimerbcp,"ivTimerBCP");
_write(_lvbcp._bcvcommand+"\n");
break; }
case 11: {
csetoperatingtimedouble _lvdouble = (csetoperatingtimedouble)(_lvrowtype._crtvalue);
_lvdouble._pststatus = 1;
_writepst(15,_lvdouble,_lvdouble._pstcommand);
break; }
}
return "";
}
public static String  _createmenu() throws Exception{
cmenulist _lvrow = null;
crowtype _lvrowtype = null;
// All rows are rebuilt from _ivmainlist, so any field stored in a row object shows after this
// call.
mostCurrent._clvdata._clear();
for (int _i = 0; _i <= _ivmainlist.getSize()-1; _i++) {
_lvrow = (cmenulist)(_ivmainlist.Get(_i));
_lvrowtype = new crowtype();
// The crowtype wraps the same row object that _ivmainlist holds, so changes made through a click
// land in that object.
_lvrowtype._initialize(processBA,_lvrow._cmltype,_lvrow._cmlrow);
_additem(_lvrowtype);
}
// The live rows (12, 13) share one row that opens livefeed.
if (_ivlivelist.getSize()>0) { 
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,13,_ivlivebutton);
_additem(_lvrowtype);
}
return "";
}
public static String  _createnewtest() throws Exception{
// Clearing the flag stops a delayed Begin from redrawing again. The progress dialog closes, and
// the pending row becomes type -1.
starter._isonbegin = Common.False;
Common.ProgressDialogHide();
_createmenu();
_setrow(-1,"");
return "";
}
public static String  _getmt() throws Exception{
// The PCB is stored; the MT is asked next (the online twin of finddevice's GetOfflineMT).
starter._isonmenu = Common.False;
starter._ivtype = 3;
// The query uses the same framing as the PCB query, a newline at the end.
_write("{MT<?>}\n");
return "";
}
public static String  _globals() throws Exception{
// New wrappers for each created activity. activity_create's LoadLayout binds them, so no view of
// an earlier instance is kept.
mostCurrent._dialog = new b4xdialog();
mostCurrent._clvdata = new customlistview();
mostCurrent._pnltitle = new PanelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._lbltitle2 = new LabelWrapper();
mostCurrent._lblname = new LabelWrapper();
mostCurrent._btnmenu = new ButtonWrapper();
mostCurrent._lblquestion = new LabelWrapper();
return "";
}
public static String  _imgback_click() throws Exception{
return _btndisconnect_click();
}
public static String  _imglogo_longclick() throws Exception{
// Disconnects without a question and without starting finddevice; only this screen finishes.
starter._istologout = Common.False;
starter._disconnect();
mostCurrent._activity.Finish();
return "";
}
public static String  _informbcvonlist(cbuttonchangevalue _bcv) throws Exception{
// starter has stored the value read again in _bcvcurrentprice.
_bcv._bcvistoinform = Common.False;
_createmenu();
return "";
}
public static String  _ivtimerbcp_tick() throws Exception{
return _approach(_ivtimerbcp);
}
public static String  _ivtimerbcv_tick() throws Exception{
return _approach(_ivtimerbcv);
}
public static String  _ivtimerbutton_tick() throws Exception{
return _approach(_ivtimerbutton);
}
public static String  _ivtimerdoublesettime_tick() throws Exception{
return _approach(_ivtimerdoublesettime);
}
/**
 * While a set-time display dialog is open, its motor state and time passed are asked for in turn
 * every second; starter passes the answers to CallPST(Double)ChangeResp1/2.
 */
public static String  _ivtimerpstpoll_tick() throws Exception{
// Works on the pending row. Because each poll goes through WritePST, every query also restarts the
// 2-second set-time reply timer.
Object _o = starter._ivmenurowtype._crtvalue;
String _s = "";
// The flag flips first, so the first tick (false to true) asks for the motor state and the second
// for the time passed.
_ivpollmotor = Common.Not(_ivpollmotor);
if (_o instanceof cprosettime && ((cprosettime)(_o))._pststatus==4) { 
_s = (_ivpollmotor ? ((cprosettime)(_o))._pstmotorstatecmd : ((cprosettime)(_o))._psttimepassedcmd);
_writepst(11,_o,_s);
return "";
}
if (_o instanceof csetoperatingtimedouble) { 
csetoperatingtimedouble _lvdouble = (csetoperatingtimedouble)(_o);
if (_lvdouble._pststatus==35) { 
_s = (_ivpollmotor ? _lvdouble._pstmotorstatecmd : _lvdouble._psttimepassedcmd);
}else if(_lvdouble._pststatus==39) { 
_s = (_ivpollmotor ? _lvdouble._pstmotorstatecmdsec : _lvdouble._psttimepassedcmdsec);
}
if (_s.length()>0) { 
_writepst(15,_o,_s);
return "";
}
}
// Any other row kind or status, or an empty command, stops the poll.
_ivtimerpstpoll.setEnabled(Common.False);
return "";
}
public static String  _ivtimersettime_tick() throws Exception{
return _approach(_ivtimersettime);
}
public static String  _ivtimerswitchac_tick() throws Exception{
return _approach(_ivtimerswitchac);
}
public static String  _ivtimerswitchonoff_tick() throws Exception{
return _approach(_ivtimerswitchonoff);
}
public static String  _jobdone(httpjob _job) throws Exception{
// A failed job shows nothing; the job is released either way.
if (_job._success) { 
Common.ToastMessageShow(BA.ObjectToCharSequence(_lan("Diagnostics sent successfully!","\u03a4\u03b1 \u03b4\u03b9\u03b1\u03b3\u03bd\u03c9\u03c3\u03c4\u03b9\u03ba\u03ac \u03c3\u03c4\u03ac\u03bb\u03b8\u03b7\u03ba\u03b1\u03bd \u03b5\u03c0\u03b9\u03c4\u03c5\u03c7\u03ce\u03c2","Diagnostica inviata con successo!","\u00a1Diagn\u00f3stico enviado con \u00e9xito!","Diagnostifikimi u d\u00ebrgua me sukses!")),Common.False);
}
_job._release();
return "";
}
/**
 * The text of main_2._ivlan (1..5: English, Greek, Italian, Spanish, Albanian); English otherwise.
 */
public static String  _lan(String _en,String _el,String _it,String _es,String _sq) throws Exception{
// Example: _ivlan 3 is position 2, which returns the Italian text. _ivlan 1, or any value not
// listed, gives position 0 or -1, which has no case, so English is returned.
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 1:
return _el;
case 2:
return _it;
case 3:
return _es;
case 4:
return _sq;
}
return _en;
}
public static b4xlongtexttemplate  _longtext(String _text) throws Exception{
b4xlongtexttemplate _input = null;
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = Colors.White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _text;
// The text area has a fixed size of 280 by 200 dip, whatever the length of the text.
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
return _input;
}
public static String  _menuxml(String _serial) throws Exception{
SQL.CursorWrapper _crs = null;
String _xml = "";
// A parameterized query. The first matching row is used, and no row or a NULL column gives "".
_crs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery2("SELECT bdd_MenuXML FROM BD_DEVICE WHERE bdd_SerialNumber = ?",new String[]{_serial}));
if (_crs.getRowCount()>0) { 
_crs.setPosition(0);
_xml = _crs.GetString("bdd_MenuXML");
}
return (_xml==null ? "" : _xml);
}
/**
 * Builds the row object of one XML row with its class's own _initialize. Command fields carry
 * "((" and "))" for "<" and ">" (see _xs). A clabel's children are rows of the same shape.
 */
public static Object  _newrow(Map _m) throws Exception{
List _l = null;
List _x = null;
Map _c = null;
// The list here runs 0 to 15 in order, so the case labels equal the types. Type 100 is position 16
// and builds a clink.
switch (BA.switchObjectToInt(_xi(_m,"type"),0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,100)) {
case 0: {
_l = new List();
_l.Initialize();
// A single choice comes as a map and several as a list; _xlist turns both into a list.
_x = _xlist(_xmap(_m.Get("choices")).Get("choice"));
for (int _i = 0; _i <= _x.getSize()-1; _i++) {
_c = _xmap(_x.Get(_i));
cmultichoice _choice = new cmultichoice();
_choice._initialize(processBA,_xs(_c,"name"),_xs(_c,"com"));
_l.Add(_choice);
}
cmultiple _r = new cmultiple();
_r._initialize(processBA,_xi(_m,"id"),_xs(_m,"name"),_xs(_m,"com"),_l,_xs(_m,"selected"),_xs(_m,"addcoms"));
return _r; }
case 1: {
_l = new List();
_l.Initialize();
_x = _xlist(_xmap(_m.Get("items")).Get("row"));
for (int _i = 0; _i <= _x.getSize()-1; _i++) {
_c = _xmap(_x.Get(_i));
clabelchoice _choice = new clabelchoice();
// Recursive: each child is built by NewRow according to its own type.
_choice._initialize(processBA,_xi(_c,"type"),_newrow(_c));
_l.Add(_choice);
}
clabel _r = new clabel();
_r._initialize(processBA,_xi(_m,"id"),_xs(_m,"name"),_l,_xs(_m,"com"));
return _r; }
case 2: {
cvariables _r = new cvariables();
_r._initialize(processBA,_xs(_m,"message"),_xs(_m,"reply"),_xs(_m,"com"),_xs(_m,"name"),_xi(_m,"id"),_xs(_m,"statement"));
return _r; }
case 3: {
cbuttonwithoptions _r = new cbuttonwithoptions();
_r._initialize(processBA,_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"message"),_xs(_m,"yes"),_xs(_m,"yescom"),_xs(_m,"no"),_xs(_m,"nocom"),_xs(_m,"cancel"),_xs(_m,"cancelcom"),_xi(_m,"timeout"),_xs(_m,"timeoutcom"),_xi(_m,"bwotype"),_xs(_m,"addcoms"));
return _r; }
case 4: {
conoff _r = new conoff();
_r._initialize(processBA,_xi(_m,"id"),_xs(_m,"on"),_xs(_m,"off"),_xs(_m,"oncom"),_xs(_m,"offcom"),_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"status"),_xs(_m,"addcoms"));
return _r; }
case 5: {
csimplebutton _r = new csimplebutton();
_r._initialize(processBA,_xi(_m,"id"),_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"addcoms"));
return _r; }
case 6: {
cdiagnostics _r = new cdiagnostics();
_r._initialize(processBA,_xi(_m,"id"),_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"addcoms"));
return _r; }
case 7: {
cbwosave _r = new cbwosave();
_r._initialize(processBA,_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"message"),_xs(_m,"buttonname"),_xs(_m,"buttoncom"),_xs(_m,"responsemessage"),_xs(_m,"responsecom"),_xi(_m,"timeout"),_xs(_m,"timeoutcom"),_xs(_m,"addcoms"));
return _r; }
case 8: {
cbwodelete _r = new cbwodelete();
_r._initialize(processBA,_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"message"),_xs(_m,"yes"),_xs(_m,"yescom"),_xs(_m,"no"),_xs(_m,"nocom"),_xs(_m,"responsemessage"),_xs(_m,"responsecom"),_xi(_m,"timeout"),_xs(_m,"timeoutcom"),_xs(_m,"addcoms"));
return _r; }
case 9: {
cprocautoclose _r = new cprocautoclose();
_r._initialize(processBA,_xs(_m,"name"),_xs(_m,"mincom"),_xs(_m,"maxcom"),_xs(_m,"avgcom"),_xs(_m,"ok"),_xs(_m,"cancel"),_xs(_m,"title1"),_xs(_m,"title2"),_xs(_m,"sendcom1"),_xs(_m,"sendcom2"),_xs(_m,"resp1"),_xs(_m,"resp2"),_xs(_m,"com"));
return _r; }
case 10: {
cbuttonchangevalue _r = new cbuttonchangevalue();
_r._initialize(processBA,_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"message"),_xs(_m,"mincom"),_xs(_m,"maxcom"),_xs(_m,"confmessage"),_xs(_m,"respmessage"),_xs(_m,"respcom"),_xs(_m,"addcoms"));
return _r; }
case 11: {
cprosettime _r = new cprosettime();
_r._initialize(processBA,_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"validresponse"),_xs(_m,"aftervalidcom"),_xs(_m,"message"),_xs(_m,"ok"),_xs(_m,"okcom"),_xs(_m,"cancel"),_xs(_m,"cancelcom"),_xs(_m,"finishcom1"),_xs(_m,"finishcom2"),_xs(_m,"finishtitle"),_xs(_m,"motorstatetitle"),_xs(_m,"motorstatecom"),_xs(_m,"timepassedtitle"),_xs(_m,"timepassedcom"),_xs(_m,"msgwarning"));
return _r; }
case 12: {
clivevariables _r = new clivevariables();
_r._initialize(processBA,_xs(_m,"message"),_xs(_m,"reply"),_xs(_m,"com"),_xs(_m,"name"),_xi(_m,"id"),_xs(_m,"statement"),_xi(_m,"timeout"));
return _r; }
case 13: {
clivebutton _r = new clivebutton();
_r._initialize(processBA,_xi(_m,"id"),_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"addcoms"));
return _r; }
case 14: {
cbutchangepin _r = new cbutchangepin();
_r._initialize(processBA,_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"message"),_xs(_m,"mincom"),_xs(_m,"maxcom"),_xs(_m,"confmessage"),_xs(_m,"respmessage"),_xs(_m,"respcom"),_xs(_m,"addcoms"),_xs(_m,"currentprice"));
return _r; }
case 15: {
// Every field but name and com holds "first half//second half".
csetoperatingtimedouble _r = new csetoperatingtimedouble();
_r._initialize(processBA,_xs(_m,"name"),_xs(_m,"com"),_xs(_m,"validresponse"),_xs(_m,"aftervalidcom"),_xs(_m,"message"),_xs(_m,"ok"),_xs(_m,"okcom"),_xs(_m,"cancel"),_xs(_m,"cancelcom"),_xs(_m,"finishcom1"),_xs(_m,"finishcom2"),_xs(_m,"finishtitle"),_xs(_m,"motorstatetitle"),_xs(_m,"motorstatecom"),_xs(_m,"timepassedtitle"),_xs(_m,"timepassedcom"),_xs(_m,"msgwarning"));
return _r; }
case 16: {
clink _r = new clink();
_r._initialize(processBA,_xs(_m,"name"),_xs(_m,"url"),_xi(_m,"id"),_xs(_m,"com"));
return _r; }
}
// An unknown type gives an empty string instead of a row. RequestMenu still stores it under its
// type, and AddItem skips it.
return "";
}
public static String  _process_globals() throws Exception{
_ivbuttoncolor = Colors.White;
// starter reads _ivmainlist on every reply of types 1, 2, 4 and 9, and livefeed reads the live
// lists, so they exist (empty) before the menu opens.
_ivmainlist = new List();
_ivmainlist.Initialize();
_ivlivelist = new List();
_ivlivelist.Initialize();
_ivlivebutton = new clivebutton();
_ivrecreatemenu = false;
_isfrommt = false;
// The timers are only created here. StartTimer and PSTDisplay initialize them with their event
// name and interval before each use.
_ivtimerbutton = new Timer();
_ivtimerswitchonoff = new Timer();
_ivtimerswitchac = new Timer();
_ivtimerbcv = new Timer();
_ivtimerbcp = new Timer();
_ivtimersettime = new Timer();
_ivtimerdoublesettime = new Timer();
_ivtimerpstpoll = new Timer();
_ivpollmotor = false;
_ivmotortitle = "";
_ivmotorstate = "";
_ivtimetitle = "";
_ivtimepassed = "";
return "";
}
public static void  _pstdisplay(Object _pvpst,int _pvwhich) throws Exception{
ResumableSub_PSTDisplay rsub = new ResumableSub_PSTDisplay(null,_pvpst,_pvwhich);
rsub.resume(processBA, null);
}
/**
 * The display dialog of a set-time procedure: two lines (motor state, time passed) that
 * CallPST(Double)ChangeResp1/2 update, and the finish button. _pvwhich: 0 the single procedure,
 * 1 and 2 the first and second half of the double one. Finish sends the first finish command.
 */
public static class ResumableSub_PSTDisplay extends BA.ResumableSub {
public ResumableSub_PSTDisplay(menu parent,Object _pvpst,int _pvwhich) {
this.parent = parent;
this._pvpst = _pvpst;
this._pvwhich = _pvwhich;
}
menu parent;
Object _pvpst;
int _pvwhich;
B4XViewWrapper _p = null;
String _lvfinish = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (_pvwhich==0) { 
cprosettime _lvpst = (cprosettime)(_pvpst);
mostCurrent._dialog._title = _lvpst._pstname;
_ivmotortitle = _lvpst._pstmotorstatetitle;
_ivtimetitle = _lvpst._psttimepassedtitle;
_lvfinish = _lvpst._pstfinishtitle;
}else {
csetoperatingtimedouble _lvdouble = (csetoperatingtimedouble)(_pvpst);
mostCurrent._dialog._title = _lvdouble._pstname;
_ivmotortitle = (_pvwhich==1 ? _lvdouble._pstmotorstatetitle : _lvdouble._pstmotorstatetitlesec);
_ivtimetitle = (_pvwhich==1 ? _lvdouble._psttimepassedtitle : _lvdouble._psttimepassedtitlesec);
_lvfinish = (_pvwhich==1 ? _lvdouble._pstfinishtitle : _lvdouble._pstfinishtitlesec);
}
// Both values are blank until the first poll answers, so the lines show only their titles at
// first.
_ivmotorstate = "";
_ivtimepassed = "";
_p = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_p.SetLayoutAnimated(0,0,0,Common.DipToCurrent(250),Common.DipToCurrent(100));
_p.LoadLayout("QuestionDialog",mostCurrent.activityBA);
_pstlabel();
// Re-initialized on each show with a 1000 ms interval, so the first poll comes one second after
// the dialog opens.
_ivtimerpstpoll.Initialize(processBA,"ivTimerPSTPoll",1000L);
_ivtimerpstpoll.setEnabled(Common.True);
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showcustom(_p,_lvfinish,"",""));
return;

case 1:
this.state = -1;
// The poll stops however the dialog closed.
_ivtimerpstpoll.setEnabled(Common.False);
// Any other result means the dialog was closed by the code (not valid, timeout).
if ((Integer) result[0]==B4XViewWrapper.XUI.DialogResponse_Positive) { 
if (_pvwhich==0) { 
((cprosettime)(_pvpst))._pststatus = 10;
_writepst(11,_pvpst,((cprosettime)(_pvpst))._pstfinishcmd1);
}else if(_pvwhich==1) { 
((csetoperatingtimedouble)(_pvpst))._pststatus = 36;
_writepst(15,_pvpst,((csetoperatingtimedouble)(_pvpst))._pstfinishcmd1);
}else {
((csetoperatingtimedouble)(_pvpst))._pststatus = 40;
_writepst(15,_pvpst,((csetoperatingtimedouble)(_pvpst))._pstfinishcmd1sec);
}
}
break;

            }
        }
    }
}
public static void  _pstfirst(Object _pvpst,boolean _pvsec) throws Exception{
ResumableSub_PSTFirst rsub = new ResumableSub_PSTFirst(null,_pvpst,_pvsec);
rsub.resume(processBA, null);
}
/**
 * The first dialog of a set-time procedure (or of the second half of the double one): its message
 * with the OK and cancel buttons. OK sends the OK command (the second half: its command after a
 * valid reply), cancel the cancel command. The status set first tells starter which reply comes.
 */
public static class ResumableSub_PSTFirst extends BA.ResumableSub {
public ResumableSub_PSTFirst(menu parent,Object _pvpst,boolean _pvsec) {
this.parent = parent;
this._pvpst = _pvpst;
this._pvsec = _pvsec;
}
menu parent;
Object _pvpst;
boolean _pvsec;
boolean _lvok = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (_pvpst instanceof cprosettime) { 
cprosettime _lvpst = (cprosettime)(_pvpst);
mostCurrent._dialog._title = _lvpst._pstname;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_longtext(_lvpst._pstmessage),_lvpst._pstok,"",_lvpst._pstcancel));
}else {
csetoperatingtimedouble _lvdouble = (csetoperatingtimedouble)(_pvpst);
mostCurrent._dialog._title = _lvdouble._pstname;
// The second half uses its own message and button texts, the "sec" fields.
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_longtext((_pvsec ? _lvdouble._pstmessagesec : _lvdouble._pstmessage)),(_pvsec ? _lvdouble._pstoksec : _lvdouble._pstok),"",(_pvsec ? _lvdouble._pstcancelsec : _lvdouble._pstcancel)));
}
return;

case 1:
this.state = -1;
_lvok = ((Integer) result[0]==B4XViewWrapper.XUI.DialogResponse_Positive);
if (_pvpst instanceof cprosettime) { 
cprosettime _lvpst = (cprosettime)(_pvpst);
_lvpst._pststatus = (_lvok ? 2 : 100);
_writepst(11,_lvpst,(_lvok ? _lvpst._pstokcmd : _lvpst._pstcancelcmd));
}else {
csetoperatingtimedouble _lvdouble = (csetoperatingtimedouble)(_pvpst);
// Example: the second half's OK gives status 38 and sends the command that follows a valid reply.
// The first half's OK gives 32 and sends its OK command. Cancel gives 100 for both.
_lvdouble._pststatus = (_lvok ? (_pvsec ? 38 : 32) : 100);
if (_pvsec) { 
_writepst(15,_lvdouble,(_lvok ? _lvdouble._pstcmdaftervalidrespsec : _lvdouble._pstcancelcmdsec));
}else {
_writepst(15,_lvdouble,(_lvok ? _lvdouble._pstokcmd : _lvdouble._pstcancelcmd));
}
}
break;

            }
        }
    }
}
public static String  _pstlabel() throws Exception{
mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_ivmotortitle+": "+_ivmotorstate+Common.CRLF+_ivtimetitle+": "+_ivtimepassed));
return "";
}
public static String  _queue(List _qrow,List _qcom,int _type,Object _row,String _com) throws Exception{
crowtype _lvrowtype = null;
// An empty command is skipped, so a row without a query takes no 220 ms slot.
if (_com.length()==0) { 
return "";
}
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,_type,_row);
_qrow.Add(_lvrowtype);
// The two lists grow together: item i of _qrow is the row for command i of _qcom.
_qcom.Add(_com+"\n");
return "";
}
public static String  _requestmenu() throws Exception{
String _xml = "";
xml2map _xm = null;
List _menus = null;
List _rows = null;
Map _m = null;
Object _row = null;
cmenulist _lvmenurow = null;
int _type = 0;
// The menu XML stored for the device's serial, else the 'Generic' one stored at login.
_xml = _menuxml(main_2._ivserialnumber);
if (_xml.trim().length()==0) { 
_xml = _menuxml("Generic");
}
// Re-initialized so that a rebuilt menu keeps no rows from the previous one.
_ivmainlist.Initialize();
_ivlivelist.Initialize();
_ivlivebutton = new clivebutton();
starter._ivlistmultiple.Initialize();
// Stays empty unless a menu matches. With no XML or no matching PCB and MT, Begin gets an empty
// queue and draws an empty list about 2100 ms later.
_rows = new List();
_rows.Initialize();
if (_xml.trim().length()>0) { 
_xm = new xml2map();
_xm._initialize(processBA);
_menus = _xlist(_xmap(_xm._parse(_xml).Get("menus")).Get("menu"));
// The menu of the device's PCB and MT, as the handshake read them.
for (int _i = 0; _i <= _menus.getSize()-1; _i++) {
_m = _xmap(_menus.Get(_i));
// Only the stored PCB and MT are trimmed; the XML values are compared exactly as _xs returns them.
if (_xs(_m,"pcb").equals(main_2._ivpcb.trim()) && _xs(_m,"mt").equals(main_2._ivmt.trim())) { 
_rows = _xlist(_xmap(_m.Get("rows")).Get("row"));
break;
}
}
}
for (int _i = 0; _i <= _rows.getSize()-1; _i++) {
_m = _xmap(_rows.Get(_i));
_type = _xi(_m,"type");
_row = _newrow(_m);
if (_type==12) { 
_ivlivelist.Add(_row);
}else if(_type==13) { 
_ivlivebutton = (clivebutton)(_row);
}else {
_lvmenurow = new cmenulist();
// _i is the row's position in the XML, live rows included, so the stored indexes skip the
// positions of live rows.
_lvmenurow._initialize(processBA,_i,_type,_row);
_ivmainlist.Add(_lvmenurow);
// starter records the selected choice of these while the menu asks for it (menu type 3).
if (_type==0) { 
starter._ivlistmultiple.Add(_row);
}
}
}
_begin();
return "";
}
public static String  _requestpcb() throws Exception{
// Online handshake: starter stores the PCB (_ivtype 2) and calls GetMT.
starter._isonmenu = Common.False;
starter._ivtype = 2;
_write("{PCB<?>}\n");
return "";
}
public static void  _senddiagcommands(cdiagnostics _pvdian) throws Exception{
ResumableSub_SendDiagCommands rsub = new ResumableSub_SendDiagCommands(null,_pvdian);
rsub.resume(processBA, null);
}
/**
 * Sends the comma-separated commands of a diagnostics row 100 ms apart, as sublist does; starter
 * passes each reply to SendDiagnostics.
 */
public static class ResumableSub_SendDiagCommands extends BA.ResumableSub {
public ResumableSub_SendDiagCommands(menu parent,cdiagnostics _pvdian) {
this.parent = parent;
this._pvdian = _pvdian;
}
menu parent;
cdiagnostics _pvdian;
String[] _components = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Example: "A,B,C" sends A, B and C, each with a newline, 100 ms apart. Spaces around the commas
// are sent as they are.
_components = Regex.Split(",",_pvdian._cdicom);
_i = 0;
break;

case 1:
this.state = -1;
if (_i<=_components.length-1) { 
this.state = 1;
_write(_components[_i]+"\n");
_i = _i + 1;
Common.Sleep(processBA,this,100);
return;
}
break;

            }
        }
    }
}
/**
 * A diagnostics reply goes to the web service as a "SendDiagnostics" job (JobDone below shows the
 * same text as finddevice and main_2 do for that job). Offline it is kept in BD_DIAGNOSTICS.
 */
public static String  _senddiagnostics(String _reply) throws Exception{
String _url = "";
httpjob _job = null;
// Each value is URL-encoded as UTF-8. The data travels in the query string of a POST with an empty
// body.
_url = "https://api.doorservice.example/tran/diagnostics.aspx?security=YOUR_SECURITY_KEY&email="+URLEncoder.encode(main_2._ivusername,"UTF-8")+"&serial="+URLEncoder.encode(main_2._ivserialnumber,"UTF-8")+"&diagnostics="+URLEncoder.encode(_reply,"UTF-8");
if (main_2._isoffline) { 
// Offline, the full URL is stored with status "0" and no request is made.
main_2._sql1.ExecNonQuery2("INSERT INTO BD_DIAGNOSTICS (bddian_Status, bddian_URL) VALUES (?, ?)",Common.ArrayToList(new Object[]{"0",_url}));
return "";
}
_job = new httpjob();
// This module is the job's target, so its JobDone receives the result.
_job._initialize(processBA,"SendDiagnostics",menu.getObject());
_job._poststring(_url,"");
return "";
}
public static String  _sendlastcmd(cprocautoclose _pvpac,boolean _pvvalue) throws Exception{
// The last command, then the switch command itself: their answers (resp1, then resp2) turn the
// row's switch to _pvvalue (ChangeACSwitchValue).
_setrow(9,_pvpac);
// The two commands go out back to back, with no wait between them.
_write(_pvpac._pacsendcmd2+"\n");
_write(_pvpac._paccom.replace("?",(_pvvalue ? "1" : "0"))+"\n");
return "";
}
public static String  _sendvalidresp(cprosettime _pvpst,String _pvreply) throws Exception{
// The reply is kept as the door state, and status 3 marks that the command after the valid reply
// is pending.
_pvpst._pstdoorstate = _pvreply;
_pvpst._pststatus = 3;
_writepst(11,_pvpst,_pvpst._pstcmdaftervalidresp);
return "";
}
public static String  _sendvalidrespdouble(csetoperatingtimedouble _pvpst,String _pvreply) throws Exception{
// The reply goes to the second-half field, while CallPSTDoubleRequestSecond stores its reply in
// the first-half one.
_pvpst._pstdoorstatesec = _pvreply;
_pvpst._pststatus = 34;
_writepst(15,_pvpst,_pvpst._pstcmdaftervalidresp);
return "";
}
public static String  _setrow(int _type,Object _row) throws Exception{
crowtype _lvrowtype = null;
_lvrowtype = new crowtype();
_lvrowtype._initialize(processBA,_type,_row);
// Replaces the pending row with a new crowtype around the given object and type.
starter._ivmenurowtype = _lvrowtype;
return "";
}
public static void  _showtext(String _pvtitle,String _pvtext) throws Exception{
ResumableSub_ShowText rsub = new ResumableSub_ShowText(null,_pvtitle,_pvtext);
rsub.resume(processBA, null);
}
public static class ResumableSub_ShowText extends BA.ResumableSub {
public ResumableSub_ShowText(menu parent,String _pvtitle,String _pvtext) {
this.parent = parent;
this._pvtitle = _pvtitle;
this._pvtext = _pvtext;
}
menu parent;
String _pvtitle;
String _pvtext;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._dialog._title = _pvtitle;
// One OK button only. The sub simply ends when the dialog closes.
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_longtext(_pvtext),"OK","",""));
return;

            }
        }
    }
}
public static String  _starttimer(Timer _t,String _eventname) throws Exception{
// Started before the write; the reply stops it, else its tick shows "Approach device!".
_t.Initialize(processBA,_eventname,2000L);
_t.setEnabled(Common.True);
return "";
}
public static String  _stopivtimerbcp() throws Exception{
_ivtimerbcp.setEnabled(Common.False);
return "";
}
public static String  _stopivtimerbutton() throws Exception{
_ivtimerbutton.setEnabled(Common.False);
return "";
}
public static String  _stopivtimerdoublesettime() throws Exception{
_ivtimerdoublesettime.setEnabled(Common.False);
return "";
}
public static String  _stopivtimersettime() throws Exception{
_ivtimersettime.setEnabled(Common.False);
return "";
}
public static String  _stoptimerbcv() throws Exception{
_ivtimerbcv.setEnabled(Common.False);
return "";
}
public static String  _stoptimerswitchac() throws Exception{
_ivtimerswitchac.setEnabled(Common.False);
return "";
}
public static String  _stoptimerswitchonoff() throws Exception{
conoff _lvonoff = null;
// The device echoed the command sent: the switch takes that state.
_ivtimerswitchonoff.setEnabled(Common.False);
if (starter._ivmenurowtype._crtvalue instanceof conoff) { 
_lvonoff = (conoff)(starter._ivmenurowtype._crtvalue);
_lvonoff._coostatus = _lvonoff._c\u03bf\u03bfsendingcom;
}
_createmenu();
return "";
}
public static void  _valuedialog(Object _pvrow) throws Exception{
ResumableSub_ValueDialog rsub = new ResumableSub_ValueDialog(null,_pvrow);
rsub.resume(processBA, null);
}
/**
 * Change value (10) and change pin (14), as sublist's CallBCVInputDialog, CallBCVConfMsg and
 * CallBCVResMsg: the value in the range the device gave, its confirmation, the command with the
 * value in place of "value", then the response text until the device's answer closes it.
 */
public static class ResumableSub_ValueDialog extends BA.ResumableSub {
public ResumableSub_ValueDialog(menu parent,Object _pvrow) {
this.parent = parent;
this._pvrow = _pvrow;
}
menu parent;
Object _pvrow;
cbuttonchangevalue _bcv = null;
cbutchangepin _bcp = null;
String _lvname = "";
b4xinputtemplate _input = null;
int _res = 0;
String _s = "";
b4xtimedtemplate _timedtemplate = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_input = new b4xinputtemplate();
_input._initialize(mostCurrent.activityBA);
_input._configurefornumbers(Common.True,Common.True);
if (_pvrow instanceof cbuttonchangevalue) { 
_bcv = (cbuttonchangevalue)(_pvrow);
_lvname = _bcv._bcvname;
_input._lbltitle.setText(BA.ObjectToCharSequence(_bcv._bcvmainmessage+" ("+_bcv._bcvreceivedmin+"-"+_bcv._bcvreceivedmax+")"));
// The field starts with the value the device sent, and the title adds the device's range, for
// example "(0-100)".
_input._text = _bcv._bcvreceivedcom;
}else {
_bcp = (cbutchangepin)(_pvrow);
_lvname = _bcp._bcvname;
_input._lbltitle.setText(BA.ObjectToCharSequence(_bcp._bcvmainmessage+" ("+_bcp._bcvreceivedmin+"-"+_bcp._bcvreceivedmax+")"));
_input._text = _bcp._bcvreceivedcom;
}
mostCurrent._dialog._title = _lvname;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",_lan("Cancel","\u0386\u03ba\u03c5\u03c1\u03bf","Annulla","Cancelar","Anulo")));
return;

case 1:
this.state = -1;
// Cancel at any of the three steps sends nothing and leaves the row unchanged.
if ((Integer) result[0]!=B4XViewWrapper.XUI.DialogResponse_Positive) { 
break;
}
this.state = 2;
// _bcv is set only for a change-value row, so this picks the range of the row in use.
_res = (_bcv!=null ? _clamp(_input._text,_bcv._bcvreceivedmin,_bcv._bcvreceivedmax) : _clamp(_input._text,_bcp._bcvreceivedmin,_bcp._bcvreceivedmax));
mostCurrent._dialog._title = _lvname;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_longtext((_bcv!=null ? _bcv._bcvconfmessage : _bcp._bcvconfmessage)),"OK","",_lan("Cancel","\u0386\u03ba\u03c5\u03c1\u03bf","Annulla","Cancelar","Anulo")));
return;

case 2:
this.state = -1;
if ((Integer) result[0]!=B4XViewWrapper.XUI.DialogResponse_Positive) { 
break;
}
this.state = 3;
if (_bcv!=null) { 
_s = _bcv._bcvrespcmd.replace("value",BA.NumberToString(_res));
_bcv._bcvsendingcom = _s;
// Only the change-value row stores the new value now. A pin row keeps its old value until the
// answer arrives.
_bcv._bcvcurrentprice = BA.NumberToString(_res);
_setrow(10,_bcv);
_timedtemplate = new b4xtimedtemplate();
_timedtemplate._initialize(mostCurrent.activityBA,_longtext(_bcv._bcvrespmessage));
}else {
_s = _bcp._bcvrespcmd.replace("value",BA.NumberToString(_res));
_bcp._bcvsendingcom = _s;
_setrow(14,_bcp);
_timedtemplate = new b4xtimedtemplate();
_timedtemplate._initialize(mostCurrent.activityBA,_longtext(_bcp._bcvrespmessage));
}
// Written as it is, with no newline added, unlike most writes here.
_write(_s);
// The device's answer closes this text (CloseBCVMessage, CloseBCPMessage); else it closes after 10 s.
_timedtemplate._timeoutmilliseconds = 10000;
mostCurrent._dialog._title = _lvname;
Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_timedtemplate,"","",""));
return;

case 3:
this.state = -1;
break;

            }
        }
    }
}
public static String  _write(String _s) throws Exception{
// Every command is logged before it is sent.
Common.LogImpl("6menu",_s,0);
// A failed write disconnects without logging out, as in every sibling.
try {
// Sent as UTF-8 bytes through starter._manager to the service and characteristic ids that starter
// holds. Nothing here waits for an answer.
starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s.getBytes("UTF8"));
 } 
       catch (Exception e) {
			// The exception is recorded on processBA and not rethrown, so the caller carries on
			// after the disconnect.
			processBA.setLastException(e);
starter._istologout = Common.False;
starter._disconnect();
 }
return "";
}
public static String  _writepst(int _type,Object _pvpst,String _cmd) throws Exception{
_setrow(_type,_pvpst);
// Type 11 rows use the single set-time timer, and any other type uses the double one.
if (_type==11) { 
_starttimer(_ivtimersettime,"ivTimerSetTime");
}else {
_starttimer(_ivtimerdoublesettime,"ivTimerDoubleSetTime");
}
_write(_cmd+"\n");
return "";
}
public static int  _xi(Map _m,String _key) throws Exception{
String _s = _xs(_m,_key);
if (_s.length()==0) { 
return 0;
}
// The text is read as a double and cut: "3" gives 3 and "2.9" gives 2. A missing key gives 0, so a
// row without a type is built as type 0.
return (int)(Double.parseDouble(_s));
}
/**
 * Repeated elements come from xml2map as a java.util.List, a single one as a java.util.Map.
 */
public static List  _xlist(Object _o) throws Exception{
List _l = new List();
// A missing element (null) or plain text gives an empty list.
if (_o instanceof java.util.List) { 
_l = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_o));
}else {
_l.Initialize();
if (_o instanceof java.util.Map) { 
_l.Add(_o);
}
}
return _l;
}
public static Map  _xmap(Object _o) throws Exception{
Map _m = new Map();
// Anything else, null or text included, gives an empty map, so a chained Get on a missing element
// returns null instead of throwing.
if (_o instanceof java.util.Map) { 
_m = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_o));
}else {
_m.Initialize();
}
return _m;
}
/**
 * A leaf's text ("" if missing). Commands are carried in the XML with "((" and "))" for "<" and
 * ">", as the row classes that convert them themselves expect; the others get them converted here.
 */
public static String  _xs(Map _m,String _key) throws Exception{
Object _v = _m.Get(_key);
// A nested element or a missing key gives "".
if (!(_v instanceof String)) { 
return "";
}
// Example: "{PCB((?))}" becomes "{PCB<?>}".
return ((String)(_v)).replace("((","<").replace("))",">");
}
}
