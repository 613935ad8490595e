/*
 * Runs the account screen, where the signed-in user can change their name, password and
 * send-location setting or delete the account. After the first layout pass, activity_create loads
 * the layout and fills the fields from main_2's cached values. The button clicks start resumable
 * state machines that check the input and show dialogs in the user's language, then post an
 * httpjob named SaveChanges or DeleteAccount. Replies reach _jobdone, which passes the body to
 * _parsexmlreply. That sub reads response/status and on success updates main_2, returns to the
 * opening screen or logs out.
 */
package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class manageaccount extends Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it, and onPause clears it unless dontPause is
	 * set. Every static sub and resumable sub reaches views and activityBA only through it, so it
	 * must be non-null whenever they run.
	 */
	public static manageaccount mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a non-zero layout width. onCreate resets it, so each
	 * new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create raised in this process. afterFirstLayout clears it
	 * right after raising that event.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA that the first onCreate builds and later instances reuse. Every lifecycle
	 * event and underscore sub is raised through it by name.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It is null until the first layout is known, and
	 * onResume tests that.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled through addMenuItem and turned into real menu entries in onCreateOptionsMenu. It
     * stays null when no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to a paused instance that was not finishing. The next onCreate can then finish it,
     * so only one copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but does not mark the activity paused and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists for the key subs, filled on the first key event. Null means the
     * lookup has not run yet.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * One dialog host that every message and confirm box shares. Each caller sets its _title just
	 * before showing it.
	 */
	public b4xdialog _dialog = null;
	public b4xlongtexttemplate _longtext = null;
	public B4XViewWrapper.XUI _xui = null;
	public PanelWrapper _pnllogo = null;
	public ImageViewWrapper _imglogo = null;
	public LabelWrapper _lblname = null;
	public EditTextWrapper _etname = null;
	public LabelWrapper _lblusername = null;
	public EditTextWrapper _etusername = null;
	public LabelWrapper _lblpassword = null;
	/**
	 * Current-password field. When a password change is requested, its text must equal main_2's
	 * stored password.
	 */
	public b4xfloattextfield _etpassword = null;
	public LabelWrapper _lblnewpassword = null;
	/**
	 * New-password field. To be accepted it must equal _etconfpassword, differ from _etpassword,
	 * be at least 6 characters long and contain a digit.
	 */
	public b4xfloattextfield _etnewpassword = null;
	public LabelWrapper _lblconfpassword = null;
	public b4xfloattextfield _etconfpassword = null;
	public ButtonWrapper _btnsavechanges = null;
	public ButtonWrapper _btndeleteaccount = null;
	/**
	 * Set by the save flow when a password change passes every check. After a successful
	 * SaveChanges reply it triggers copying the new password into main_2. _globals resets it.
	 */
	public static boolean _passhaschanged;
	/**
	 * Set when the trimmed name differs from main_2's name. A successful reply then copies the new
	 * name into main_2. _globals resets it.
	 */
	public static boolean _namehaschanged;
	public LabelWrapper _lblchangepassword = null;
	/**
	 * When checked, the password fields are visible, the save flow checks them, and the request
	 * carries a new password.
	 */
	public ascheckbox _cbchangepassword = null;
	public LabelWrapper _lblsendlocation = null;
	/**
	 * Compared with main_2's cached send-location flag. A difference is written to BD_CONFIG
	 * straight away by the save flow.
	 */
	public ascheckbox _cbsendlocation = null;
	public b4xcollections _b4xcollections = null;
	public dateutils _dateutils = null;
	public dbutils _dbutils = null;
	public xuiviewsutils _xuiviewsutils = null;
	public httputils2service _httputils2service = null;
	public main_2 _main = null;
	public finddevice _finddevice = null;
	public starter _starter = null;
	public sublist _sublist = null;
	public sublist2 _sublist2 = null;
	public menu _menu = null;
	public timertoreconnect _timertoreconnect = null;
	public tracker _tracker = null;
	public finddeviceold _finddeviceold = null;
	public livefeed _livefeed = null;
	public livefeedlist _livefeedlist = null;
	public livefeedold _livefeedold = null;
	public menuold _menuold = null;
	public oldmain _oldmain = null;
	public registeruser _registeruser = null;
	public timerserv _timerserv = null;

	/**
	 * Handed to httpjob._initialize as the module that receives the finished job, which is why
	 * replies arrive in this class's _jobdone.
	 */
	public static Class<?> getObject() {
		return manageaccount.class;
	}
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process builds processBA, loads the event subs of this class
		// and sets the layout scale from the screen density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.manageaccount");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (manageaccount).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout clears the flag, just before activity_resume is
        // raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
       	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA. afterFirstLayout later stores a weak reference to this
        // instance's new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout does real work for this new instance instead of returning at
		// once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when startFromActivity returns true. On
        // false this method posts nothing itself.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a real size. activity_create, and with it the
	 * layout load and button placement, then runs with known dimensions.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet, so the check is
			// posted again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured pixels, so the loaded layout gets a fixed
			// parent size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while it waited for layout. Only mostCurrent
        // goes on to create its BA and raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.manageaccount");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering before this instance's views are built.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation only. Then CREATE hands the BAs and
        // the activity wrapper to the runtime, and the wrapper is set up again.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.ixnezo.profelmneteasytech.manageaccount", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. Process globals run first, then _globals builds fresh view wrappers,
        // then activity_create loads the layout into those wrappers.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (manageaccount) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create receives isFirst, so its argument is true only for the first creation in
        // this process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another screen that takes over mostCurrent. In that case the
		// resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (manageaccount) Resume **");
        // On creation, activity_resume follows create directly. Later resumes come through
        // ResumeMessage instead.
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt from items that
        // activity_create may have added. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists to receive it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that answers true takes over menu creation, and no B4A items are added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, returning false means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Argument 1 asks Android to place the item in the action bar when there
				        // is room for it.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its event name in lower case plus _click. For example, an item with
			// event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed. Other items reach the
    // framework, since B4A items already answer through their own click listeners.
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
       // Raised only when the sub exists, with hasFocus as its single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// subExists is looked up once per instance and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, Back is handled on a later pass of the message loop and always
			// reported as consumed here. The keypress result then decides whether finish() runs.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once. A false result lets the framework handle the key
				// as usual.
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
		public boolean runDirectly(int keyCode) {
			// raiseEvent2 returns the value the sub returned, or null when no sub answered.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true consumes the key. _activity_keypress always returns false, so Back ends
			// in finish() here after that sub has already called Finish. Other keys go back to the
			// framework.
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
		// The same cached lookup as onKeyDown, here for activity_keyup.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true answer from activity_keyup consumes the key-up. False passes it to
			// the framework.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	 public void onPause() {
		super.onPause();
        // _activity is built in afterFirstLayout. A pause before that has nothing to report.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open modal message box before activity_pause runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (manageaccount) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (manageaccount) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause clears mostCurrent. Static subs that run after this would find it
        // null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped on destroy so that no later onCreate tries to finish an activity that is already
		// gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised, so it runs after onResume returns.
        	// ResumeMessage checks again that this is still the current instance.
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
			manageaccount current = mostCurrent;
			// Skips the event if the activity was paused again or replaced before the posted
			// message ran.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (manageaccount) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The BA gets the full result, including data, for any sub waiting on it. The hook
		// receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises the globals event, which _globals handles by creating fresh wrappers for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission. A grant result of 0
        // (PERMISSION_GRANTED) becomes true and any other value becomes false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public static void initializeProcessGlobals() {
	try {
        // Runs main_2's process globals by reflection under the app's package name. Any failure,
        // including a missing class or method, is rethrown as an unchecked exception.
        Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}

/**
 * Loads the ManageAccountLayOut layout into the wrappers that _globals created and styles the
 * shared dialog and text template. It then fills the fields through _setwindow.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("ManageAccountLayOut",mostCurrent.activityBA);
// The dialog uses the activity's root view as its parent.
mostCurrent._dialog._initialize(mostCurrent.activityBA,AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
// Every dialog shown later sets _title before it is shown, so this value is always replaced.
mostCurrent._dialog._title = "Input Dialog Example";
mostCurrent._dialog._buttonscolor = Common.Colors.White;
mostCurrent._dialog._buttonstextcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._titlebarcolor = Common.Colors.White;
mostCurrent._dialog._titlebartextcolor = Colors.RGB(0,96,179);
mostCurrent._dialog._backgroundcolor = Colors.RGB(0,96,179);
// Square corners and no border for every dialog this screen shows.
mostCurrent._dialog._bordercornersradius = 0;
mostCurrent._dialog._borderwidth = 0;
mostCurrent._longtext._initialize(mostCurrent.activityBA);
mostCurrent._longtext._customlistview1._defaulttextbackgroundcolor = mostCurrent._xui.Color_ARGB(255,0,96,179);
mostCurrent._longtext._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
// Must run after LoadLayout, because it sets text on the loaded views, resizes them and moves
// them.
_setwindow();
return "";
}
/**
 * Back calls Finish. Returning false tells the key handlers the key was not consumed, so on Back
 * runDirectly also calls finish(), and other keys go to the framework.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Starts the delete flow. It runs at once until its first WaitFor and continues when the dialog
 * closes.
 */
public static void  _btndeleteaccount_click() throws Exception{
ResumableSub_btnDeleteAccount_Click rsub = new ResumableSub_btnDeleteAccount_Click(null);
rsub.resume(processBA, null);
}
/**
 * Asks for confirmation before deleting the account. State 0 sets English text, 1 to 11 choose the
 * message by language, 12 builds the template and 13 to 23 choose button captions. State 24 shows
 * the dialog, 29 stores the answer and 25 to 27 act on it.
 */
public static class ResumableSub_btnDeleteAccount_Click extends BA.ResumableSub {
/**
 * Callers pass null. parent.mostCurrent is a static field read, so it works without an instance
 * and throws no NullPointerException.
 */
public ResumableSub_btnDeleteAccount_Click(net.ixnezo.profelmneteasytech.manageaccount parent) {
this.parent = parent;
}
net.ixnezo.profelmneteasytech.manageaccount parent;
String _lvmsg = "";
String _lvattention = "";
b4xlongtexttemplate _input = null;
String _lvyes = "";
String _lvno = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks out of the switch, and the loop then runs that
    // state. A return after WaitFor suspends the sub, and state -1 ends it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lvmsg = "Are you sure you want to delete your account?";
_lvattention = "Attention";
if (true) break;

case 1:
//select on the user's language
this.state = 12;
// switchObjectToInt gives the position of _ivlan among 1 to 5. For example, _ivlan 3 gives
// position 2 and state 7. A value outside that list takes no case, so the state stays 12 and the
// English text from state 0 is kept.
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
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
if (true) break;

case 3:
this.state = 12;
_lvmsg = "Are you sure you want to delete your account?";
_lvattention = "Attention";
 if (true) break;

case 5:
this.state = 12;
_lvmsg = "\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5 \u03bd\u03b1 \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03c8\u03b5\u03c4\u03b5 \u03c4\u03bf \u03bb\u03bf\u03b3\u03b1\u03c1\u03b9\u03b1\u03c3\u03bc\u03cc \u03c3\u03b1\u03c2;";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 7:
this.state = 12;
_lvmsg = "Sei sicuro di voler eliminare il tuo account?";
_lvattention = "Attenzione";
 if (true) break;

case 9:
this.state = 12;
_lvmsg = "\u00bfEst\u00e1s seguro/a de que quieres eliminar tu cuenta?";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 11:
this.state = 12;
_lvmsg = "Je i sigurt q\u00eb d\u00ebshiron ta fshish llogarin\u00eb t\u00ebnde?";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 12:
this.state = 13;
// Each dialog gets a fresh template, coloured to match the dialog background set in
// _activity_create.
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
// The width comes from main_2's _widthregular and the height is 125 dip.
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvattention;
_lvyes = "Yes";
_lvno = "No";
if (true) break;

case 13:
this.state = 24;
// Uses the same language mapping as state 1, here for the button captions. Unknown codes keep Yes
// and No.
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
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
// Shows Yes and No with no cancel button and suspends. When the dialog closes, resume runs state
// 29 with the pressed button in result[0].
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,_lvyes,_lvno,""));
this.state = 29;
return;
case 29:
this.state = 25;
_result = (Integer) result[0];
if (true) break;

case 25:
this.state = 28;
// Only the positive button deletes. No leaves state 28, and the sub ends.
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) {
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// Sends the request and ends this sub. The outcome arrives later in _jobdone under the job name
// DeleteAccount.
_performdeleteaccount();
return;

case 28:
this.state = -1;
if (true) break;

    }
}
}
}
/**
 * Posts a DeleteAccount job. The user's email and id go in the query string, and the current
 * password from main_2 goes in the form body. The job name is what ResumableSub_JobDone switches
 * on.
 */
public static String  _performdeleteaccount() throws Exception{
httpjob _caller = new httpjob();
_caller._initialize(processBA,"DeleteAccount",manageaccount.getObject());
_caller._poststring("https://api.backend.example/tran/deletetechnician.aspx?security=SECURITY_TOKEN&email="+encodeQueryValue(main_2._ivusername)+"&id="+BA.NumberToString(main_2._ivuserid),"password="+encodeQueryValue(main_2._ivpassword));
return "";
}
/**
 * URL-encodes a query or form value as UTF-8, turning null into an empty string. For example, "a
 * b&c" becomes "a+b%26c".
 */
private static String encodeQueryValue(String _value) throws Exception{
return java.net.URLEncoder.encode(_value == null ? "" : _value, "UTF-8");
}
/**
 * Starts the save flow. It runs at once until its first dialog and continues when that dialog
 * closes.
 */
public static void  _btnsavechanges_click() throws Exception{
ResumableSub_btnSaveChanges_Click rsub = new ResumableSub_btnSaveChanges_Click(null);
rsub.resume(processBA, null);
}
/**
 * Checks the form and asks before saving. Password checks run only when the box is checked, and
 * any failed check shows a message and ends the sub after OK. Name and send-location changes are
 * then detected, and a send-location change is stored in BD_CONFIG at once. If nothing changed a
 * message is shown; if only send-location changed the screen closes; otherwise a Yes/No confirm
 * leads to _performsavechanges.
 */
public static class ResumableSub_btnSaveChanges_Click extends BA.ResumableSub {
public ResumableSub_btnSaveChanges_Click(net.ixnezo.profelmneteasytech.manageaccount parent) {
this.parent = parent;
}
net.ixnezo.profelmneteasytech.manageaccount parent;
CanvasWrapper.BitmapWrapper _b = null;
boolean _haschange = false;
b4xlongtexttemplate _input = null;
String _lvmsg = "";
String _lvtitle = "";
int _result = 0;
String _lvattention = "";
boolean _changedsendlocation = false;
int _lvcount = 0;
String _lvyes = "";
String _lvno = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_b = new CanvasWrapper.BitmapWrapper();
_b.Initialize(File.getDirAssets(),"arrow.png");
// Set by a password or name change. Send-location changes are tracked separately in
// _changedsendlocation, because those alone need no request.
_haschange = false;
if (true) break;

case 1:
this.state = 83;
// An unchecked box skips every password check and jumps to the name check at state 83.
if (parent.mostCurrent._cbchangepassword._getchecked()) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 19;
// A current-password entry that differs from main_2's stored password goes to state 6, which shows
// a message.
if ((parent.mostCurrent._etpassword._gettext().equals(parent.mostCurrent._main._ivpassword)) == false) {
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_lvmsg = "First type correct password in order to change it!";
_lvtitle = "Attention";
if (true) break;

case 7:
this.state = 18;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 9;
break;
case 1:
this.state = 11;
break;
case 2:
this.state = 13;
break;
case 3:
this.state = 15;
break;
case 4:
this.state = 17;
break;
}
if (true) break;

case 9:
this.state = 18;
_lvmsg = "First type correct password in order to change it!";
_lvtitle = "Attention";
 if (true) break;

case 11:
this.state = 18;
_lvmsg = "\u03a0\u03bb\u03b7\u03ba\u03c4\u03c1\u03bf\u03bb\u03bf\u03b3\u03b5\u03af\u03c3\u03c4\u03b5 \u03c0\u03c1\u03ce\u03c4\u03b1 \u03c4\u03bf \u03c3\u03c9\u03c3\u03c4\u03cc \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc \u03c0\u03c1\u03cc\u03c3\u03b2\u03b1\u03c3\u03b7\u03c2 \u03b3\u03b9\u03b1 \u03bd\u03b1 \u03c0\u03c1\u03bf\u03c7\u03c9\u03c1\u03ae\u03c3\u03b5\u03c4\u03b5 \u03c3\u03c4\u03b7\u03bd \u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u03c4\u03bf\u03c5!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 13:
this.state = 18;
_lvmsg = "Per prima cosa digita la password corretta per cambiarla!";
_lvtitle = "Attenzione";
 if (true) break;

case 15:
this.state = 18;
_lvmsg = "Primero escriba la contrase\u00f1a correcta para cambiarla!";
_lvtitle = "Atenci\u00f3n";
 if (true) break;

case 17:
this.state = 18;
_lvmsg = "S\u00eb pari shkruani fjal\u00ebkalimin e sakt\u00eb n\u00eb m\u00ebnyr\u00eb q\u00eb ta ndryshoni at\u00eb!";
_lvtitle = "V\u00ebmendje";
 if (true) break;

case 18:
this.state = 19;
_input._text = _lvmsg;
// This message uses a fixed size of 250 by 150 dip instead of _widthregular.
_input._resize(Common.DipToCurrent(250),Common.DipToCurrent(150));
parent.mostCurrent._dialog._title = _lvtitle;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 190;
return;
case 190:
this.state = 19;
_result = (Integer) result[0];
// After OK the sub returns without going on, so nothing is saved and the user has to press Save
// again.
return;

case 19:
this.state = 82;
// If new and confirmation match, the remaining checks run from state 21. A mismatch goes to the
// confirmation message at state 69.
if ((parent.mostCurrent._etnewpassword._gettext().equals(parent.mostCurrent._etconfpassword._gettext()))) {
this.state = 21;
}else {
this.state = 69;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 37;
// A new password equal to the current one is rejected.
if ((parent.mostCurrent._etnewpassword._gettext().equals(parent.mostCurrent._etpassword._gettext()))) {
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_lvmsg = "New password should not be the same as the old one!";
_lvattention = "Attention";
if (true) break;

case 25:
this.state = 36;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 27;
break;
case 1:
this.state = 29;
break;
case 2:
this.state = 31;
break;
case 3:
this.state = 33;
break;
case 4:
this.state = 35;
break;
}
if (true) break;

case 27:
this.state = 36;
_lvmsg = "New password should not be the same as the old one!";
_lvattention = "Attention";
 if (true) break;

case 29:
this.state = 36;
_lvmsg = "\u0394\u03b5\u03bd \u03b5\u03c0\u03b9\u03c4\u03c1\u03ad\u03c0\u03b5\u03c4\u03b1\u03b9 \u03bf \u03bd\u03ad\u03bf\u03c2 \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c0\u03c1\u03cc\u03c3\u03b2\u03b1\u03c3\u03b7\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 \u03af\u03b4\u03b9\u03bf\u03c2 \u03bc\u03b5 \u03c4\u03bf\u03bd \u03c0\u03b1\u03bb\u03b9\u03cc!";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 31:
this.state = 36;
_lvmsg = "La nuova password non dovrebbe essere la stessa di quella vecchia!";
_lvattention = "Attenzione";
 if (true) break;

case 33:
this.state = 36;
_lvmsg = "La nueva contrase\u00f1a no debe ser la misma que la anterior!";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 35:
this.state = 36;
_lvmsg = "Fjal\u00ebkalimi i ri nuk duhet t\u00eb jet\u00eb i nj\u00ebjt\u00eb me at\u00eb t\u00eb vjet\u00ebr!";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 36:
this.state = 37;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(150));
parent.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 191;
return;
case 191:
this.state = 37;
_result = (Integer) result[0];
// Ends the flow after OK, as for every failed check.
return;

case 37:
this.state = 52;
// Length check: "abc12", with 5 characters, fails here, while "abc123" passes.
if (parent.mostCurrent._etnewpassword._gettext().length()<6) {
this.state = 39;
}if (true) break;

case 39:
this.state = 40;
_lvmsg = "Password should be at least 6 characters long one of which should be a number!";
_lvattention = "Attention";
if (true) break;

case 40:
this.state = 51;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 42;
break;
case 1:
this.state = 44;
break;
case 2:
this.state = 46;
break;
case 3:
this.state = 48;
break;
case 4:
this.state = 50;
break;
}
if (true) break;

case 42:
this.state = 51;
_lvmsg = "Password should be at least 6 characters long one of which should be a number!";
_lvattention = "Attention";
 if (true) break;

case 44:
this.state = 51;
_lvmsg = "\u039f \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c0\u03c1\u03cc\u03c3\u03b2\u03b1\u03c3\u03ae\u03c2 \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03af\u03c4\u03b1\u03b9 \u03b1\u03c0\u03cc \u03c4\u03bf\u03c5\u03bb\u03ac\u03c7\u03b9\u03c3\u03c4\u03bf\u03bd 6 \u03c7\u03b1\u03c1\u03b1\u03ba\u03c4\u03ae\u03c1\u03b5\u03c2 \u03b5\u03ba \u03c4\u03c9\u03bd \u03bf\u03c0\u03bf\u03af\u03c9\u03bd, \u03bf \u03ad\u03bd\u03b1\u03c2 \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03c1\u03b9\u03b8\u03bc\u03cc\u03c2!";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 46:
this.state = 51;
_lvmsg = "La password deve essere lunga almeno 6 caratteri, uno dei quali deve essere un numero!";
_lvattention = "Attenzione";
 if (true) break;

case 48:
this.state = 51;
_lvmsg = "La contrase\u00f1a debe tener al menos 6 caracteres, uno de los cuales debe ser un n\u00famero!";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 50:
this.state = 51;
_lvmsg = "Fjal\u00ebkalimi duhet t\u00eb ket\u00eb t\u00eb pakt\u00ebn 6 karaktere, nj\u00ebra prej t\u00eb cilave duhet t\u00eb jet\u00eb nj\u00eb num\u00ebr!";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 51:
this.state = 52;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(150));
parent.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 192;
return;
case 192:
this.state = 52;
_result = (Integer) result[0];
return;

case 52:
//the new password has to contain at least one digit
this.state = 67;
// Ten contains calls look for any ASCII digit 0 to 9. For example, "abcdef" fails and "abcde1"
// passes.
if (!parent.mostCurrent._etnewpassword._gettext().contains("0") && !parent.mostCurrent._etnewpassword._gettext().contains("1") && !parent.mostCurrent._etnewpassword._gettext().contains("2") && !parent.mostCurrent._etnewpassword._gettext().contains("3") && !parent.mostCurrent._etnewpassword._gettext().contains("4") && !parent.mostCurrent._etnewpassword._gettext().contains("5") && !parent.mostCurrent._etnewpassword._gettext().contains("6") && !parent.mostCurrent._etnewpassword._gettext().contains("7") && !parent.mostCurrent._etnewpassword._gettext().contains("8") && !parent.mostCurrent._etnewpassword._gettext().contains("9")) {
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
_lvmsg = "Password should be at least 6 characters long one of which should be a number!";
_lvattention = "Attention";
if (true) break;

case 55:
this.state = 66;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 57;
break;
case 1:
this.state = 59;
break;
case 2:
this.state = 61;
break;
case 3:
this.state = 63;
break;
case 4:
this.state = 65;
break;
}
if (true) break;

case 57:
this.state = 66;
_lvmsg = "Password should be at least 6 characters long one of which should be a number!";
_lvattention = "Attention";
 if (true) break;

case 59:
this.state = 66;
_lvmsg = "\u039f \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c0\u03c1\u03cc\u03c3\u03b2\u03b1\u03c3\u03ae\u03c2 \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03af\u03c4\u03b1\u03b9 \u03b1\u03c0\u03cc \u03c4\u03bf\u03c5\u03bb\u03ac\u03c7\u03b9\u03c3\u03c4\u03bf\u03bd 6 \u03c7\u03b1\u03c1\u03b1\u03ba\u03c4\u03ae\u03c1\u03b5\u03c2 \u03b5\u03ba \u03c4\u03c9\u03bd \u03bf\u03c0\u03bf\u03af\u03c9\u03bd, \u03bf \u03ad\u03bd\u03b1\u03c2 \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03c1\u03b9\u03b8\u03bc\u03cc\u03c2!";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 61:
this.state = 66;
_lvmsg = "La password deve essere lunga almeno 6 caratteri, uno dei quali deve essere un numero!";
_lvattention = "Attenzione";
 if (true) break;

case 63:
this.state = 66;
_lvmsg = "La contrase\u00f1a debe tener al menos 6 caracteres, uno de los cuales debe ser un n\u00famero!";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 65:
this.state = 66;
_lvmsg = "Fjal\u00ebkalimi duhet t\u00eb ket\u00eb t\u00eb pakt\u00ebn 6 karaktere, nj\u00ebra prej t\u00eb cilave duhet t\u00eb jet\u00eb nj\u00eb num\u00ebr!";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 66:
this.state = 67;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(150));
parent.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 193;
return;
case 193:
this.state = 67;
_result = (Integer) result[0];
return;

case 67:
this.state = 82;
// Every password check passed, so the change counts. _passhaschanged tells the reply handler to
// store the new password once the server accepts it.
_haschange = true;
_passhaschanged = true;
 if (true) break;

case 69:
this.state = 70;
_lvmsg = "Confirmation password is incorrect! Please enter password again!";
_lvattention = "Attention";
if (true) break;

case 70:
this.state = 81;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 72;
break;
case 1:
this.state = 74;
break;
case 2:
this.state = 76;
break;
case 3:
this.state = 78;
break;
case 4:
this.state = 80;
break;
}
if (true) break;

case 72:
this.state = 81;
_lvmsg = "Confirmation password is incorrect! Please enter password again!";
_lvattention = "Attention";
 if (true) break;

case 74:
this.state = 81;
_lvmsg = "\u039f \u03bd\u03ad\u03bf\u03c2 \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c0\u03c1\u03cc\u03c3\u03b2\u03b1\u03c3\u03b7\u03c2 \u03b4\u03b5\u03bd \u03c4\u03b1\u03c5\u03c4\u03af\u03b6\u03b5\u03c4\u03b1\u03b9 \u03bc\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c0\u03b1\u03bb\u03ae\u03b8\u03b5\u03c5\u03c3\u03ae \u03c4\u03bf\u03c5! \u03a0\u03bb\u03b7\u03ba\u03c4\u03c1\u03bf\u03bb\u03bf\u03b3\u03b5\u03af\u03c3\u03c4\u03b5 \u03c4\u03bf\u03bd \u03be\u03b1\u03bd\u03ac!";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 76:
this.state = 81;
_lvmsg = "La password di conferma non \u00e8 corretta. Si prega di inserire di nuovo la password!";
_lvattention = "Attenzione";
 if (true) break;

case 78:
this.state = 81;
_lvmsg = "La contrase\u00f1a de confirmaci\u00f3n es incorrecta. Ingrese la contrase\u00f1a nuevamente!";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 80:
this.state = 81;
_lvmsg = "Fjal\u00ebkalimi i konfirmimit \u00ebsht\u00eb i pasakt\u00eb. Ju lutemi shkruani p\u00ebrs\u00ebri fjal\u00ebkalimin!";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 81:
this.state = 82;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(150));
parent.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 194;
return;
case 194:
this.state = 82;
_result = (Integer) result[0];
return;

case 82:
this.state = 83;
if (true) break;

case 83:
this.state = 86;
// The name is compared after trimming, so "Ann " against a stored "Ann" is not a change.
if ((parent.mostCurrent._etname.getText().trim().equals(parent.mostCurrent._main._ivname)) == false) {
this.state = 85;
}if (true) break;

case 85:
this.state = 86;
_haschange = true;
_namehaschanged = true;
 if (true) break;

case 86:
this.state = 87;
_changedsendlocation = false;
if (true) break;

case 87:
this.state = 108;
// Compares the checkbox state with main_2's cached send-location flag.
if (parent.mostCurrent._cbsendlocation._getchecked() != parent.mostCurrent._main._ivsendlocation) {
this.state = 89;
}if (true) break;

case 89:
this.state = 90;
// The cached flag is updated here and the database in the next states, before any confirmation.
// The setting is therefore kept even if the user later answers No.
parent.mostCurrent._main._ivsendlocation = parent.mostCurrent._cbsendlocation._getchecked();
_changedsendlocation = true;
if (true) break;

case 90:
this.state = 107;
if (parent.mostCurrent._cbsendlocation._getchecked()) {
this.state = 92;
}else {
this.state = 100;
}if (true) break;

case 92:
this.state = 93;
_lvcount = 0;
// count(*) comes back as text and is converted through Double. For example, "1" gives 1.
_lvcount = (int)(Double.parseDouble(parent.mostCurrent._main._sql1.ExecQuerySingleResult("Select count(*) FROM BD_CONFIG")));
if (true) break;

case 93:
this.state = 98;
// If rows exist, every row gets bdc_SendLocation = 1. An empty table gets one new row instead.
if (_lvcount>0) {
this.state = 95;
}else {
this.state = 97;
}if (true) break;

case 95:
this.state = 98;
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_SendLocation = 1");
 if (true) break;

case 97:
this.state = 98;
// The inserted row has blank user name, password, email, admin and user id, RememberMe 0 and
// SendLocation 1.
parent.mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO BD_CONFIG (bdc_Username, bdc_Password, bdc_Email, bdc_Admin, bdc_UserId, bdc_RememberMe, bdc_SendLocation) VALUES (?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{"","","","","",0,1}));
 if (true) break;

case 98:
this.state = 107;
 if (true) break;

case 100:
this.state = 101;
_lvcount = 0;
_lvcount = (int)(Double.parseDouble(parent.mostCurrent._main._sql1.ExecQuerySingleResult("Select count(*) FROM BD_CONFIG")));
if (true) break;

case 101:
this.state = 106;
// The same update-or-insert choice as states 93 to 97, writing 0 instead of 1.
if (_lvcount>0) {
this.state = 103;
}else {
this.state = 105;
}if (true) break;

case 103:
this.state = 106;
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_SendLocation = 0");
 if (true) break;

case 105:
this.state = 106;
parent.mostCurrent._main._sql1.ExecNonQuery2("INSERT INTO BD_CONFIG (bdc_Username, bdc_Password, bdc_Email, bdc_Admin, bdc_UserId, bdc_RememberMe, bdc_SendLocation) VALUES (?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{"","","","","",0,0}));
 if (true) break;

case 106:
this.state = 107;
 if (true) break;

case 107:
this.state = 108;
 if (true) break;

case 108:
this.state = 161;
// If nothing changed at all, the sub shows a message and stops.
if (!_haschange && !_changedsendlocation) {
this.state = 110;
}else {
this.state = 124;
}if (true) break;

case 110:
this.state = 111;
_lvmsg = "No change to save!";
_lvattention = "Attention";
if (true) break;

case 111:
this.state = 122;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 113;
break;
case 1:
this.state = 115;
break;
case 2:
this.state = 117;
break;
case 3:
this.state = 119;
break;
case 4:
this.state = 121;
break;
}
if (true) break;

case 113:
this.state = 122;
_lvmsg = "No change to save!";
_lvattention = "Attention";
 if (true) break;

case 115:
this.state = 122;
_lvmsg = "\u0394\u03b5\u03bd \u03ad\u03c7\u03b5\u03c4\u03b5 \u03ba\u03ac\u03bd\u03b5\u03b9 \u03ba\u03ac\u03c0\u03bf\u03b9\u03b1 \u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u03b3\u03b9\u03b1 \u03bd\u03b1 \u03c4\u03b7\u03bd \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03cd\u03c3\u03b5\u03c4\u03b5!";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 117:
this.state = 122;
_lvmsg = "Nessuna modifica da salvare!";
_lvattention = "Attenzione";
 if (true) break;

case 119:
this.state = 122;
_lvmsg = "Sin cambios para guardar!";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 121:
this.state = 122;
_lvmsg = "Asnj\u00eb ndryshim p\u00ebr t\u00eb ruajtur!";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 122:
this.state = 161;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 195;
return;
case 195:
this.state = 161;
_result = (Integer) result[0];
// Ends the flow after OK, with nothing sent.
return;

case 124:
this.state = 125;
if (true) break;

case 125:
this.state = 160;
// If only send-location changed, it is already stored locally. No request is sent, and the screen
// closes back to its opener.
if (_changedsendlocation && !_haschange) {
this.state = 127;
}else {
this.state = 143;
}if (true) break;

case 127:
this.state = 128;
if (true) break;

case 128:
//go back to the screen this one was opened from
this.state = 141;
// _manageaccountfrom records the opener: 0 finddevice, 1 menu, 2 livefeed, 3 sublist, 4 sublist2.
// Any other value takes the logout path and opens main_2.
switch (BA.switchObjectToInt(parent.mostCurrent._main._manageaccountfrom,0,1,2,3,4)) {
case 0:
this.state = 130;
break;
case 1:
this.state = 132;
break;
case 2:
this.state = 134;
break;
case 3:
this.state = 136;
break;
case 4:
this.state = 138;
break;
default:
this.state = 140;
break;
}
if (true) break;

case 130:
this.state = 141;
Common.StartActivity(processBA,parent.mostCurrent._finddevice.getObject());
 if (true) break;

case 132:
this.state = 141;
Common.StartActivity(processBA,parent.mostCurrent._menu.getObject());
 if (true) break;

case 134:
this.state = 141;
Common.StartActivity(processBA,parent.mostCurrent._livefeed.getObject());
 if (true) break;

case 136:
this.state = 141;
Common.StartActivity(processBA,parent.mostCurrent._sublist.getObject());
 if (true) break;

case 138:
this.state = 141;
Common.StartActivity(processBA,parent.mostCurrent._sublist2.getObject());
 if (true) break;

case 140:
this.state = 141;
// Logout path: marks the starter for logout, disconnects it, clears bdc_isLogin in BD_CONFIG, then
// starts main_2.
parent.mostCurrent._starter._istologout = true;
parent.mostCurrent._starter._disconnect();
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
Common.StartActivity(processBA,parent.mostCurrent._main.getObject());
 if (true) break;

case 141:
this.state = 160;
// Finishes this screen and returns, so the save confirmation is never shown in this case.
parent.mostCurrent._activity.Finish();
return;

case 143:
this.state = 144;
if (true) break;

case 144:
this.state = 159;
if (!_haschange) {
this.state = 146;
}if (true) break;

case 146:
this.state = 147;
_lvmsg = "No change to save!";
_lvattention = "Attention";
if (true) break;

case 147:
this.state = 158;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 149;
break;
case 1:
this.state = 151;
break;
case 2:
this.state = 153;
break;
case 3:
this.state = 155;
break;
case 4:
this.state = 157;
break;
}
if (true) break;

case 149:
this.state = 158;
_lvmsg = "No change to save!";
_lvattention = "Attention";
 if (true) break;

case 151:
this.state = 158;
_lvmsg = "\u0394\u03b5\u03bd \u03ad\u03c7\u03b5\u03c4\u03b5 \u03ba\u03ac\u03bd\u03b5\u03b9 \u03ba\u03ac\u03c0\u03bf\u03b9\u03b1 \u03b1\u03bb\u03bb\u03b1\u03b3\u03ae \u03b3\u03b9\u03b1 \u03bd\u03b1 \u03c4\u03b7\u03bd \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03cd\u03c3\u03b5\u03c4\u03b5!";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 153:
this.state = 158;
_lvmsg = "Nessuna modifica da salvare!";
_lvattention = "Attenzione";
 if (true) break;

case 155:
this.state = 158;
_lvmsg = "Sin cambios para guardar!";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 157:
this.state = 158;
_lvmsg = "Asnj\u00eb ndryshim p\u00ebr t\u00eb ruajtur!";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 158:
this.state = 159;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 196;
return;
case 196:
this.state = 159;
_result = (Integer) result[0];
return;

case 159:
this.state = 160;
 if (true) break;

case 160:
this.state = 161;
 if (true) break;

case 161:
this.state = 162;
// Reached with a name or password change. The user confirms before any request is sent.
_lvmsg = "Are you sure you want to save changes?";
_lvattention = "Attention";
if (true) break;

case 162:
this.state = 173;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 164;
break;
case 1:
this.state = 166;
break;
case 2:
this.state = 168;
break;
case 3:
this.state = 170;
break;
case 4:
this.state = 172;
break;
}
if (true) break;

case 164:
this.state = 173;
_lvmsg = "Are you sure you want to save changes?";
_lvattention = "Attention";
 if (true) break;

case 166:
this.state = 173;
_lvmsg = "\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5 \u03bd\u03b1 \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03cd\u03c3\u03b5\u03c4\u03b5 \u03c4\u03b9\u03c2 \u03b1\u03bb\u03bb\u03b1\u03b3\u03ad\u03c2;";
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 168:
this.state = 173;
_lvmsg = "Sei sicuro di voler salvare le modifiche?";
_lvattention = "Attenzione";
 if (true) break;

case 170:
this.state = 173;
_lvmsg = "\u00bfEst\u00e1s seguro/a de que quieres guardar los cambios?";
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 172:
this.state = 173;
_lvmsg = "Jeni i sigurt q\u00eb doni t\u00eb ruani ndryshimet?";
_lvattention = "V\u00ebmendje";
 if (true) break;

case 173:
this.state = 174;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvattention;
_lvyes = "Yes";
_lvno = "No";
if (true) break;

case 174:
this.state = 185;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 176;
break;
case 1:
this.state = 178;
break;
case 2:
this.state = 180;
break;
case 3:
this.state = 182;
break;
case 4:
this.state = 184;
break;
}
if (true) break;

case 176:
this.state = 185;
_lvyes = "Yes";
_lvno = "No";
 if (true) break;

case 178:
this.state = 185;
_lvyes = "\u039d\u03b1\u03b9";
_lvno = "\u038c\u03c7\u03b9";
 if (true) break;

case 180:
this.state = 185;
_lvyes = "S\u00ec";
_lvno = "No";
 if (true) break;

case 182:
this.state = 185;
_lvyes = "s\u00ed";
_lvno = "no";
 if (true) break;

case 184:
this.state = 185;
_lvyes = "Po";
_lvno = "Jo";
 if (true) break;

case 185:
this.state = 186;
// Shows the Yes/No dialog. State 197 stores the pressed button from result[0].
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,_lvyes,_lvno,""));
this.state = 197;
return;
case 197:
this.state = 186;
_result = (Integer) result[0];
if (true) break;

case 186:
this.state = 189;
// Only Yes sends. Any other answer reaches state 189, and the sub ends.
if (_result==parent.mostCurrent._xui.DialogResponse_Positive) {
this.state = 188;
}if (true) break;

case 188:
this.state = 189;
// Sends the request and ends this sub. _jobdone handles the reply.
_performsavechanges();
return;

case 189:
this.state = -1;
if (true) break;

    }
}
}
}
/**
 * Posts a SaveChanges job. The query holds the trimmed name, email, language code and user id, and
 * the body holds the current password from main_2. Both branches build the same query and differ
 * only in newpassword.
 */
public static String  _performsavechanges() throws Exception{
String _changes = "";
httpjob _caller = new httpjob();
_caller._initialize(processBA,"SaveChanges",manageaccount.getObject());
if (mostCurrent._cbchangepassword._getchecked()) {
_changes = "https://api.backend.example/tran/updateuser.aspx?security=SECURITY_TOKEN&name="+encodeQueryValue(mostCurrent._etname.getText().trim())+"&email="+encodeQueryValue(main_2._ivusername)+"&lan="+BA.NumberToString(main_2._ivlan)+"&id="+BA.NumberToString(main_2._ivuserid);
// With the password box checked, newpassword carries the new field's text, URL-encoded.
_caller._poststring(_changes,"password="+encodeQueryValue(main_2._ivpassword)+"&newpassword="+encodeQueryValue(mostCurrent._etnewpassword._gettext()));
 }else {
_changes = "https://api.backend.example/tran/updateuser.aspx?security=SECURITY_TOKEN&name="+encodeQueryValue(mostCurrent._etname.getText().trim())+"&email="+encodeQueryValue(main_2._ivusername)+"&lan="+BA.NumberToString(main_2._ivlan)+"&id="+BA.NumberToString(main_2._ivuserid);
// Without it, newpassword is sent empty.
_caller._poststring(_changes,"password="+encodeQueryValue(main_2._ivpassword)+"&newpassword=");
 };
return "";
}
/**
 * Both branches empty the new and confirmation fields, so toggling never keeps an old entry.
 * Checked shows the current, new and confirmation fields with their labels, and unchecked hides
 * them. _update runs on each float field after the change.
 */
public static String  _cbchangepassword_checkedchange(boolean _checked) throws Exception{
if (_checked) {
mostCurrent._etnewpassword._settext("");
mostCurrent._etconfpassword._settext("");
mostCurrent._etpassword._mbase.setVisible(true);
mostCurrent._lblpassword.setVisible(true);
mostCurrent._etnewpassword._mbase.setVisible(true);
mostCurrent._etconfpassword._mbase.setVisible(true);
mostCurrent._lblnewpassword.setVisible(true);
mostCurrent._lblconfpassword.setVisible(true);
mostCurrent._etpassword._update();
mostCurrent._etnewpassword._update();
mostCurrent._etconfpassword._update();
 }else {
mostCurrent._etnewpassword._settext("");
mostCurrent._etconfpassword._settext("");
mostCurrent._etpassword._mbase.setVisible(false);
mostCurrent._lblpassword.setVisible(false);
mostCurrent._etnewpassword._mbase.setVisible(false);
mostCurrent._etconfpassword._mbase.setVisible(false);
mostCurrent._lblnewpassword.setVisible(false);
mostCurrent._lblconfpassword.setVisible(false);
mostCurrent._etpassword._update();
mostCurrent._etnewpassword._update();
mostCurrent._etconfpassword._update();
 };
return "";
}
/**
 * Builds fresh wrappers for every view and the dialog before activity_create, and LoadLayout then
 * attaches the layout's views to them. The two change flags are static, so they are reset here for
 * each new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._longtext = new b4xlongtexttemplate();
mostCurrent._dialog = new b4xdialog();
mostCurrent._xui = new B4XViewWrapper.XUI();
mostCurrent._pnllogo = new PanelWrapper();
mostCurrent._imglogo = new ImageViewWrapper();
mostCurrent._lblname = new LabelWrapper();
mostCurrent._etname = new EditTextWrapper();
mostCurrent._lblusername = new LabelWrapper();
mostCurrent._etusername = new EditTextWrapper();
mostCurrent._lblpassword = new LabelWrapper();
mostCurrent._etpassword = new b4xfloattextfield();
mostCurrent._lblnewpassword = new LabelWrapper();
mostCurrent._etnewpassword = new b4xfloattextfield();
mostCurrent._lblconfpassword = new LabelWrapper();
mostCurrent._etconfpassword = new b4xfloattextfield();
mostCurrent._btnsavechanges = new ButtonWrapper();
mostCurrent._btndeleteaccount = new ButtonWrapper();
// Cleared at each creation, so a flag from an earlier save cannot affect the next reply.
_passhaschanged = false;
_namehaschanged = false;
mostCurrent._lblchangepassword = new LabelWrapper();
mostCurrent._cbchangepassword = new ascheckbox();
mostCurrent._lblsendlocation = new LabelWrapper();
mostCurrent._cbsendlocation = new ascheckbox();
return "";
}
/**
 * Returns the height of _text at _fontsize plus 2 dip, measured with the default typeface on a
 * canvas over the activity. Nothing is drawn.
 */
public static float  _measuretextheight(String _text,int _fontsize,TypefaceWrapper _typeface) throws Exception{
CanvasWrapper _canvas = new CanvasWrapper();
_canvas.Initialize(mostCurrent._activity.getObject());
float[] _size = new float[]{_canvas.MeasureStringWidth(_text,TypefaceWrapper.DEFAULT,_fontsize),_canvas.MeasureStringHeight(_text,TypefaceWrapper.DEFAULT,_fontsize+Common.DipToCurrent(2))};
return _size[1];
}
/**
 * The same measurement as _measuretextheight, returning the width part.
 */
public static float  _measuretextwidth(String _text,int _fontsize,TypefaceWrapper _typeface) throws Exception{
CanvasWrapper _canvas = new CanvasWrapper();
_canvas.Initialize(mostCurrent._activity.getObject());
float[] _size = new float[]{_canvas.MeasureStringWidth(_text,TypefaceWrapper.DEFAULT,_fontsize),_canvas.MeasureStringHeight(_text,TypefaceWrapper.DEFAULT,_fontsize+Common.DipToCurrent(2))};
return _size[0];
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Sets label and button text for _ivlan 1 to 5, and any other value keeps the layout's text. Both
 * buttons are then sized to their text and pinned to the bottom corners.
 */
public static String  _setlanguage() throws Exception{
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0: {
mostCurrent._lblname.setText(BA.ObjectToCharSequence("Name"));
mostCurrent._lblusername.setText(BA.ObjectToCharSequence("Email"));
mostCurrent._lblpassword.setText(BA.ObjectToCharSequence("Password"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("New Password"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("Conf. Password"));
mostCurrent._lblsendlocation.setText(BA.ObjectToCharSequence("Send Location"));
mostCurrent._lblchangepassword.setText(BA.ObjectToCharSequence("Change Password"));
mostCurrent._btndeleteaccount.setText(BA.ObjectToCharSequence("Delete Account"));
mostCurrent._btnsavechanges.setText(BA.ObjectToCharSequence("Save Changes"));
 break; }
case 1: {
mostCurrent._lblname.setText(BA.ObjectToCharSequence("\u038c\u03bd\u03bf\u03bc\u03b1"));
mostCurrent._lblusername.setText(BA.ObjectToCharSequence("Email"));
mostCurrent._lblpassword.setText(BA.ObjectToCharSequence("\u039a\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("\u039d\u03ad\u03bf\u03c2 \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("\u0395\u03c0\u03b9\u03b2\u03b5\u03b2\u03b1\u03af\u03c9\u03c3\u03b7 \u03ba\u03c9\u03b4\u03b9\u03ba\u03bf\u03cd"));
mostCurrent._lblsendlocation.setText(BA.ObjectToCharSequence("\u0391\u03c0\u03bf\u03c3\u03c4\u03bf\u03bb\u03ae \u03c4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c3\u03af\u03b1\u03c2"));
mostCurrent._lblchangepassword.setText(BA.ObjectToCharSequence("\u0391\u03bb\u03bb\u03b1\u03b3\u03ae \u03ba\u03c9\u03b4\u03b9\u03ba\u03bf\u03cd"));
mostCurrent._btndeleteaccount.setText(BA.ObjectToCharSequence("\u0394\u03b9\u03b1\u03b3\u03c1\u03b1\u03c6\u03ae \u03bb\u03bf\u03b3\u03b1\u03c1\u03b9\u03b1\u03c3\u03bc\u03bf\u03cd"));
mostCurrent._btnsavechanges.setText(BA.ObjectToCharSequence("\u0391\u03c0\u03bf\u03b8\u03ae\u03ba\u03b5\u03c5\u03c3\u03b7 \u0391\u03bb\u03bb\u03b1\u03b3\u03ce\u03bd"));
 break; }
case 2: {
mostCurrent._lblname.setText(BA.ObjectToCharSequence("Name"));
mostCurrent._lblusername.setText(BA.ObjectToCharSequence("Email"));
mostCurrent._lblpassword.setText(BA.ObjectToCharSequence("Password"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("Nuova password"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("Conferma password"));
mostCurrent._lblsendlocation.setText(BA.ObjectToCharSequence("Invia posizione"));
mostCurrent._lblchangepassword.setText(BA.ObjectToCharSequence("Cambiare la password"));
mostCurrent._btndeleteaccount.setText(BA.ObjectToCharSequence("Eliminare l'account"));
mostCurrent._btnsavechanges.setText(BA.ObjectToCharSequence("Salvare le modifiche"));
 break; }
case 3: {
mostCurrent._lblname.setText(BA.ObjectToCharSequence("Name"));
mostCurrent._lblusername.setText(BA.ObjectToCharSequence("Email"));
mostCurrent._lblpassword.setText(BA.ObjectToCharSequence("Contrase\u00f1a"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("Nueva contrase\u00f1a"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("Confirmar Contrase\u00f1a"));
mostCurrent._lblsendlocation.setText(BA.ObjectToCharSequence("Enviar ubicaci\u00f3n"));
mostCurrent._lblchangepassword.setText(BA.ObjectToCharSequence("Cambiar la contrase\u00f1a"));
mostCurrent._btndeleteaccount.setText(BA.ObjectToCharSequence("Borrar cuenta"));
mostCurrent._btnsavechanges.setText(BA.ObjectToCharSequence("Guardar cambios"));
 break; }
case 4: {
mostCurrent._lblname.setText(BA.ObjectToCharSequence("Emrin"));
mostCurrent._lblusername.setText(BA.ObjectToCharSequence("E-mail"));
mostCurrent._lblpassword.setText(BA.ObjectToCharSequence("Fjal\u00ebkalimi"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("Fjal\u00ebkalim i ri"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("Konfirmo fjal\u00ebkalimin"));
mostCurrent._lblsendlocation.setText(BA.ObjectToCharSequence("D\u00ebrgoni vendndodhjen"));
mostCurrent._lblchangepassword.setText(BA.ObjectToCharSequence("Ndrysho fjalekalimin"));
mostCurrent._btndeleteaccount.setText(BA.ObjectToCharSequence("Fshij llogarine"));
mostCurrent._btnsavechanges.setText(BA.ObjectToCharSequence("Ruaj ndryshimet"));
 break; }
}
;
// The height is the measured text height plus 50 dip. With density 2, text 30 px high gives 30 +
// 100 = 130 px.
mostCurrent._btndeleteaccount.setHeight((int) (_measuretextheight(mostCurrent._btndeleteaccount.getText(),(int) (mostCurrent._btndeleteaccount.getTextSize()),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._btndeleteaccount.getTypeface()))+Common.DipToCurrent(50)));
mostCurrent._btnsavechanges.setHeight((int) (_measuretextheight(mostCurrent._btnsavechanges.getText(),(int) (mostCurrent._btnsavechanges.getTextSize()),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._btnsavechanges.getTypeface()))+Common.DipToCurrent(50)));
mostCurrent._btndeleteaccount.setLeft(Common.DipToCurrent(8));
// Save sits 8 dip from the right edge. With an activity 720 px wide, a button 300 px wide and
// density 2, left is 720 - 300 - 16 = 404.
mostCurrent._btnsavechanges.setLeft(mostCurrent._activity.getWidth()-mostCurrent._btnsavechanges.getWidth()-Common.DipToCurrent(8));
// Both buttons share a top 8 dip above the bottom edge, so Delete on the left lines up with Save
// on the right.
mostCurrent._btnsavechanges.setTop(mostCurrent._activity.getHeight()-mostCurrent._btnsavechanges.getHeight()-Common.DipToCurrent(8));
mostCurrent._btndeleteaccount.setTop(mostCurrent._btnsavechanges.getTop());
return "";
}
/**
 * Applies the language text and button layout first, then copies the cached name, email and
 * send-location flag from main_2 into the fields.
 */
public static String  _setwindow() throws Exception{
_setlanguage();
mostCurrent._etname.setText(BA.ObjectToCharSequence(mostCurrent._main._ivname));
mostCurrent._etusername.setText(BA.ObjectToCharSequence(mostCurrent._main._ivusername));
mostCurrent._cbsendlocation._setchecked(mostCurrent._main._ivsendlocation);
return "";
}
/**
 * Has an empty body. The subs wait on the complete event through WaitFor and read its value from
 * result[0].
 */
public static void  _complete(int _result) throws Exception{
}
/**
 * Runs when a SaveChanges or DeleteAccount job finishes and starts the resumable sub below.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * On success, passes the body to _parsexmlreply under the job's name. On failure, shows a
 * connection message in the user's language. Both paths end in state 24, which releases the job.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(net.ixnezo.profelmneteasytech.manageaccount parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
net.ixnezo.profelmneteasytech.manageaccount parent;
httpjob _job;
String _lvmsg = "";
String _lvtitle = "";
b4xlongtexttemplate _input = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
if (_job._success) {
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// A job name other than the two matches no case, goes to state 9 and only releases the job.
switch (BA.switchObjectToInt(_job._jobname,"SaveChanges","DeleteAccount")) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
}
if (true) break;

case 6:
this.state = 9;
_parsexmlreply("SaveChanges",_job._getstring());
 if (true) break;

case 8:
this.state = 9;
_parsexmlreply("DeleteAccount",_job._getstring());
 if (true) break;

case 9:
this.state = 24;
 if (true) break;

case 11:
this.state = 12;
_lvmsg = "Please check your internet connection!";
_lvtitle = "Attention";
if (true) break;

case 12:
this.state = 23;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 14;
break;
case 1:
this.state = 16;
break;
case 2:
this.state = 18;
break;
case 3:
this.state = 20;
break;
case 4:
this.state = 22;
break;
}
if (true) break;

case 14:
this.state = 23;
_lvmsg = "Please check your internet connection!";
_lvtitle = "Attention";
 if (true) break;

case 16:
this.state = 23;
_lvmsg = "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03bb\u03ad\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf internet!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 18:
this.state = 23;
_lvmsg = "Controllare la connessione Internet!";
_lvtitle = "Attenzione";
 if (true) break;

case 20:
this.state = 23;
_lvmsg = "Por favor revise su conexion a internet";
_lvtitle = "Atenci\u00f3n";
 if (true) break;

case 22:
this.state = 23;
_lvmsg = "Ju lutemi kontrolloni lidhjen tuaj t\u00eb internetit!";
_lvtitle = "V\u00ebmendje";
 if (true) break;

case 23:
this.state = 24;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvtitle;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
// After OK the sub resumes in state 25 and goes on to 24, so the job is released after a failure
// as well.
this.state = 25;
return;
case 25:
this.state = 24;
_result = (Integer) result[0];
 if (true) break;

case 24:
this.state = -1;
// Runs last, after the body has already been read with _getstring.
_job._release();
if (true) break;

            }
        }
    }
}
/**
 * Starts the reply parser for a mode of SaveChanges or DeleteAccount.
 */
public static void  _parsexmlreply(String _mode,String _reply) throws Exception{
ResumableSub_ParseXmlReply rsub = new ResumableSub_ParseXmlReply(null,_mode,_reply);
rsub.resume(processBA, null);
}
/**
 * An empty reply shows a message and ends the sub. Otherwise the XML is parsed and response/status
 * read, where 1 means success. SaveChanges success copies the changed values into main_2 and
 * returns to the opener, and DeleteAccount success logs out and opens main_2. Any other status
 * shows the server's message with a title in the user's language.
 */
public static class ResumableSub_ParseXmlReply extends BA.ResumableSub {
public ResumableSub_ParseXmlReply(net.ixnezo.profelmneteasytech.manageaccount parent,String _mode,String _reply) {
this.parent = parent;
this._mode = _mode;
this._reply = _reply;
}
net.ixnezo.profelmneteasytech.manageaccount parent;
String _mode;
String _reply;
String _lvmsg = "";
String _ivattention = "";
b4xlongtexttemplate _input = null;
int _result = 0;
xml2map _xm = null;
Map _parseddata = null;
Map _rss = null;
int _lvstatus = 0;
String _lvtitle = "";
String _lvattention = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 16;
// An empty body is not parsed. A message is shown and the sub stops before xml2map runs.
if (_reply.equals("")) {
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_lvmsg = "Something went wrong, check your connection to internet!";
_ivattention = "Attention";
if (true) break;

case 4:
this.state = 15;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 6;
break;
case 1:
this.state = 8;
break;
case 2:
this.state = 10;
break;
case 3:
this.state = 12;
break;
case 4:
this.state = 14;
break;
}
if (true) break;

case 6:
this.state = 15;
_lvmsg = "Something went wrong, check your connection to internet!";
_ivattention = "Attention";
 if (true) break;

case 8:
this.state = 15;
_lvmsg = "\u039a\u03ac\u03c4\u03b9 \u03c0\u03ae\u03b3\u03b5 \u03c3\u03c4\u03c1\u03b1\u03b2\u03ac, \u03c0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03bb\u03ad\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf \u03af\u03bd\u03c4\u03b5\u03c1\u03bd\u03b5\u03c4!";
_ivattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 10:
this.state = 15;
_lvmsg = "Qualcosa \u00e8 andato storto, controlla la connessionenInternet.";
_ivattention = "Attenzione";
 if (true) break;

case 12:
this.state = 15;
_lvmsg = "Algo sali\u00f3 mal, verifique su conexi\u00f3n a Internet.";
_ivattention = "Atenci\u00f3n";
 if (true) break;

case 14:
this.state = 15;
_lvmsg = "Di\u00e7ka shkoi keq, kontrolloni lidhjen tuaj me internet.";
_ivattention = "V\u00ebmendje";
 if (true) break;

case 15:
this.state = 16;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _ivattention;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 103;
return;
case 103:
this.state = 16;
_result = (Integer) result[0];
// Ends the sub after OK, so the XML is never parsed.
return;

case 16:
this.state = 17;
_xm = new xml2map();
_xm._initialize(processBA);
_parseddata = new Map();
// _parse returns the document as nested maps keyed by element name. The code reads the status and
// message children of response.
_parseddata = _xm._parse(_reply);
if (true) break;

case 17:
this.state = 102;
switch (BA.switchObjectToInt(_mode,"SaveChanges","DeleteAccount")) {
case 0:
this.state = 19;
break;
case 1:
this.state = 71;
break;
}
if (true) break;

case 19:
this.state = 20;
_rss = new Map();
// response is wrapped as a Map, and status is logged and converted to a number. For example, text
// "1" gives 1.
_rss = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get("response")));
Common.LogImpl("677660206",BA.ObjectToString(_rss.Get("status")),0);
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get("status")));
if (true) break;

case 20:
this.state = 69;
// Status 1 means the changes were saved. Any other number shows the server's message.
if (_lvstatus==1) {
this.state = 22;
}else {
this.state = 56;
}if (true) break;

case 22:
this.state = 23;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_lvmsg = "Changes saved successfully!";
_lvtitle = "Attention";
if (true) break;

case 23:
this.state = 34;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 25;
break;
case 1:
this.state = 27;
break;
case 2:
this.state = 29;
break;
case 3:
this.state = 31;
break;
case 4:
this.state = 33;
break;
}
if (true) break;

case 25:
this.state = 34;
_lvmsg = "Changes saved successfully!";
_lvtitle = "Attention";
 if (true) break;

case 27:
this.state = 34;
_lvmsg = "\u039f\u03b9 \u03b1\u03bb\u03bb\u03b1\u03b3\u03ad\u03c2 \u03c0\u03c1\u03b1\u03b3\u03bc\u03b1\u03c4\u03bf\u03c0\u03bf\u03b9\u03ae\u03b8\u03b7\u03ba\u03b1\u03bd \u03b5\u03c0\u03b9\u03c4\u03c5\u03c7\u03ce\u03c2!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 29:
this.state = 34;
_lvmsg = "Modifiche salvate con successo!!";
_lvtitle = "Attenzione";
 if (true) break;

case 31:
this.state = 34;
_lvmsg = "\u00a1Los cambios se guardaron exitosamente!!";
_lvtitle = "Atenci\u00f3n";
 if (true) break;

case 33:
this.state = 34;
_lvmsg = "Ndryshimet u ruajt\u00ebn me sukses!!";
_lvtitle = "V\u00ebmendje";
 if (true) break;

case 34:
this.state = 35;
_input._text = _lvmsg;
// The success message uses a fixed size of 170 by 170 dip.
_input._resize(Common.DipToCurrent(170),Common.DipToCurrent(170));
parent.mostCurrent._dialog._title = _lvtitle;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 104;
return;
case 104:
this.state = 35;
_result = (Integer) result[0];
if (true) break;

case 35:
this.state = 38;
// Only flags set during the checks change the cached values. If only the name changed, main_2
// keeps its current password.
if (_passhaschanged) {
this.state = 37;
}if (true) break;

case 37:
this.state = 38;
parent.mostCurrent._main._ivpassword = parent.mostCurrent._etnewpassword._gettext();
 if (true) break;

case 38:
this.state = 41;
if (_namehaschanged) {
this.state = 40;
}if (true) break;

case 40:
this.state = 41;
parent.mostCurrent._main._ivname = parent.mostCurrent._etname.getText().trim();
 if (true) break;

case 41:
//go back to the screen this one was opened from
this.state = 54;
// Uses the same opener mapping as the save flow, where any other value takes the logout path.
switch (BA.switchObjectToInt(parent.mostCurrent._main._manageaccountfrom,0,1,2,3,4)) {
case 0:
this.state = 43;
break;
case 1:
this.state = 45;
break;
case 2:
this.state = 47;
break;
case 3:
this.state = 49;
break;
case 4:
this.state = 51;
break;
default:
this.state = 53;
break;
}
if (true) break;

case 43:
this.state = 54;
Common.StartActivity(processBA,parent.mostCurrent._finddevice.getObject());
 if (true) break;

case 45:
this.state = 54;
Common.StartActivity(processBA,parent.mostCurrent._menu.getObject());
 if (true) break;

case 47:
this.state = 54;
Common.StartActivity(processBA,parent.mostCurrent._livefeed.getObject());
 if (true) break;

case 49:
this.state = 54;
Common.StartActivity(processBA,parent.mostCurrent._sublist.getObject());
 if (true) break;

case 51:
this.state = 54;
Common.StartActivity(processBA,parent.mostCurrent._sublist2.getObject());
 if (true) break;

case 53:
this.state = 54;
parent.mostCurrent._starter._istologout = true;
parent.mostCurrent._starter._disconnect();
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
Common.StartActivity(processBA,parent.mostCurrent._main.getObject());
 if (true) break;

case 54:
this.state = 69;
// The screen closes whatever the opener was.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 56:
this.state = 57;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
// The server's message text is shown as sent, and only the title depends on the language.
_input._text = BA.ObjectToString(_rss.Get("message"));
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
_lvattention = "Attention";
if (true) break;

case 57:
this.state = 68;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 59;
break;
case 1:
this.state = 61;
break;
case 2:
this.state = 63;
break;
case 3:
this.state = 65;
break;
case 4:
this.state = 67;
break;
}
if (true) break;

case 59:
this.state = 68;
_lvattention = "Attention";
 if (true) break;

case 61:
this.state = 68;
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 63:
this.state = 68;
_lvattention = "Attenzione";
 if (true) break;

case 65:
this.state = 68;
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 67:
this.state = 68;
_lvattention = "V\u00ebmendje";
 if (true) break;

case 68:
this.state = 69;
parent.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 105;
return;
case 105:
this.state = 69;
_result = (Integer) result[0];
// Ends the sub after OK. The activity stays open so the user can try again.
return;

case 69:
this.state = 102;
 if (true) break;

case 71:
this.state = 72;
_rss = new Map();
_rss = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get("response")));
// DeleteAccount reads the same response/status but does not log it here.
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get("status")));
if (true) break;

case 72:
this.state = 101;
if (_lvstatus==1) {
this.state = 74;
}else {
this.state = 88;
}if (true) break;

case 74:
this.state = 75;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_lvmsg = "You deleted your account successfully!";
_lvtitle = "Attention";
if (true) break;

case 75:
this.state = 86;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 77;
break;
case 1:
this.state = 79;
break;
case 2:
this.state = 81;
break;
case 3:
this.state = 83;
break;
case 4:
this.state = 85;
break;
}
if (true) break;

case 77:
this.state = 86;
_lvmsg = "You deleted your account successfully!";
_lvtitle = "Attention";
 if (true) break;

case 79:
this.state = 86;
_lvmsg = "\u0394\u03b9\u03b1\u03b3\u03c1\u03ac\u03c8\u03b1\u03c4\u03b5 \u03b5\u03c0\u03b9\u03c4\u03c5\u03c7\u03ce\u03c2 \u03c4\u03bf\u03bd \u03bb\u03bf\u03b3\u03b1\u03c1\u03b9\u03b1\u03c3\u03bc\u03cc \u03c3\u03b1\u03c2!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 81:
this.state = 86;
_lvmsg = "Hai cancellato il tuo account con successo!!";
_lvtitle = "Attenzione";
 if (true) break;

case 83:
this.state = 86;
_lvmsg = "\u00a1Borraste tu cuenta con \u00e9xito!!";
_lvtitle = "Atenci\u00f3n";
 if (true) break;

case 85:
this.state = 86;
_lvmsg = "Ju fshini llogarin\u00eb tuaj me sukses!!";
_lvtitle = "V\u00ebmendje";
 if (true) break;

case 86:
this.state = 101;
_input._text = _lvmsg;
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
parent.mostCurrent._dialog._title = _lvtitle;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 106;
return;
case 106:
//the account is gone: log out and return to the main screen
this.state = 101;
_result = (Integer) result[0];
// The same logout steps as the default opener case, followed by finishing this screen.
parent.mostCurrent._starter._istologout = true;
parent.mostCurrent._starter._disconnect();
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
Common.StartActivity(processBA,parent.mostCurrent._main.getObject());
parent.mostCurrent._activity.Finish();
 if (true) break;

case 88:
this.state = 89;
_input = new b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = BA.ObjectToString(_rss.Get("message"));
_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
_lvattention = "Attention";
if (true) break;

case 89:
this.state = 100;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 91;
break;
case 1:
this.state = 93;
break;
case 2:
this.state = 95;
break;
case 3:
this.state = 97;
break;
case 4:
this.state = 99;
break;
}
if (true) break;

case 91:
this.state = 100;
_lvattention = "Attention";
 if (true) break;

case 93:
this.state = 100;
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
 if (true) break;

case 95:
this.state = 100;
_lvattention = "Attenzione";
 if (true) break;

case 97:
this.state = 100;
_lvattention = "Atenci\u00f3n";
 if (true) break;

case 99:
this.state = 100;
_lvattention = "V\u00ebmendje";
 if (true) break;

case 100:
this.state = 101;
parent.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 107;
return;
case 107:
this.state = 101;
_result = (Integer) result[0];
return;

case 101:
this.state = 102;
 if (true) break;

case 102:
this.state = -1;
// Reached only after a success path. It reads response/status again and logs it before the sub
// ends.
_rss = new Map();
_rss = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get("response")));
Common.LogImpl("677660381",BA.ObjectToString(_rss.Get("status")),0);
 if (true) break;

        }
    }
}
}
}
