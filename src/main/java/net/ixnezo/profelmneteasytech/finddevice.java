/*
 * Drives the device-search screen. It scans for Bluetooth devices through the starter service,
 * lists them and connects to the one the user picks. It then swaps short brace-wrapped text
 * commands with the device and form posts with a server until the device is unlocked and the menu
 * activity opens. The Activity half is the framework's lifecycle plumbing: onCreate waits for the
 * first layout, then afterFirstLayout raises globals, activity_create and activity_resume into the
 * static underscore subs through processBA. Most flows are ResumableSub state machines that return
 * at each WaitFor or Sleep and continue when a dialog's complete, a permission result or a Sleep
 * timer resumes them. State is shared through static fields here and in starter and main_2, and
 * localized texts are chosen by main_2._ivlan, with values 1 to 5 and an English fallback.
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

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import b4a.example3.customlistview;

public class finddevice extends Activity implements B4AActivity {
    /**
     * Set false in onCreate and true by WaitForLayout once the layout has a size, so each creation
     * runs afterFirstLayout at most once even if several WaitForLayout runnables are pending.
     */
    static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its firstTime argument; it stays true until the first create in
     * this process has been raised and is then cleared for good.
     */
    static boolean isFirst = true;
    /**
     * The instance the static subs act on. onCreate and onResume set it, and onPause clears it
     * unless dontPause is set. Code reached while it is null would fail on its first view access.
     */
    public static finddevice mostCurrent;
    /**
     * Built once per process by the first onCreate and then reused, so process-level state and
     * loaded subs outlive individual activity instances.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it if it is
     * still alive and is not the new object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in a process builds processBA and sets the device scale. Later
        // creations reuse it and instead close a lingering earlier instance so that two screens
        // never drive the same static state.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.finddevice");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (finddevice).");
                p.finish();
            }
        }
        // Marked paused until afterFirstLayout has raised activity_create and switches it back;
        // onPause sets the same flag again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The old activity-level BA reference is dropped here because the new one can only be
        // built after the layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout waiter is handed to startFromActivity and is also posted with a 5 ms delay
        // only when that call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (finddevice.afterFirstLayout) {
                return;
            }
            if (finddevice.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet, so the runnable re-posts
            // itself every 5 ms until a size appears. Later runs return early because
            // afterFirstLayout is already true or mostCurrent is gone.
            if (finddevice.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout params to the measured pixel size so that later layout loads work
            // against a stable parent size.
            finddevice.mostCurrent.layout.getLayoutParams().height = finddevice.mostCurrent.layout.getHeight();
            finddevice.mostCurrent.layout.getLayoutParams().width = finddevice.mostCurrent.layout.getWidth();
            finddevice.afterFirstLayout = true;
            finddevice.mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending; only the
        // current one builds its BA and raises events.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.finddevice");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter before this activity's views are created.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell-mode runs get SHELL once per process and a CREATE event that carries the BA
        // objects, after which the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "net.ixnezo.profelmneteasytech.finddevice", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals of main_2 come first, then this activity's globals, which build the view
        // wrappers that activity_create and its layout load use.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (finddevice) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can run any sub; if it started or switched to another instance, resume
        // is not raised for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (finddevice) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The options menu is rebuilt through reflection on SDK 11 and up, so menu items added
        // during activity_create appear; a reflection failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Items are gathered as activity code adds them and only turn into real menu entries in
        // onCreateOptionsMenu.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists, and it is reached by reflection so older platforms do not fail to load.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely. With no items, false is
        // returned so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        // Each stored item becomes a menu entry with its title and optional icon. Items marked
        // addToBar get show-as-action 1 on SDK 11 and up, and a click raises the lower-cased event
        // name plus "_click".
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; other
        // items fall through to the platform.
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
        // The event is raised only when the sub exists, so activities without a handler pay
        // nothing per focus change.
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
            // The item title is passed as the event sender; the event name was lower-cased when
            // the listener was made.
            finddevice.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    public static Class<?> getObject() {
        return finddevice.class;
    }

    /**
     * Null means not looked up yet. After the first key the Boolean caches whether the sub exists
     * for the rest of this instance's life.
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
            // On SDK 18 and up Back is consumed at once and its handling is posted to the UI
            // queue. Whether the activity finishes is decided later by runDirectly on the sub's
            // result.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run the sub synchronously. A false from runDirectly lets the platform
                // handle the key.
                if (new HandleKeyDelayed().runDirectly(keyCode))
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
            // Result handling: null or true counts as handled; false closes the activity for Back
            // and passes any other key on. For example, _activity_keypress returns True for Back,
            // so the activity stays and the logout dialog decides.
            Boolean result = (Boolean) finddevice.processBA.raiseEvent2(finddevice.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                // Unhandled back key closes the activity
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finddevice.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result consumes the key up; only an explicit false reaches the
            // platform.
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
        // An instance whose first layout never completed has no activity wrapper, so there is
        // nothing to pause.
        if (_activity == null)
            return;
        // A replaced instance does not raise pause events into the shared BA.
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (finddevice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (finddevice) Pause event (activity is not paused). **");
        // activity_pause receives whether the activity is finishing, which is the UserClosed value
        // also logged above.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause marks the BA paused and clears mostCurrent. With dontPause both stay
        // as they were.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // A paused but unfinished instance is remembered so the next onCreate can finish it.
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
            // Resume is posted rather than raised here, so activity_resume runs after onResume
            // returns. ResumeMessage drops it if another instance has become current by then.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            finddevice current = finddevice.mostCurrent;
            // The weak reference is compared by identity with mostCurrent, so a message queued for
            // an instance that was replaced or collected does nothing.
            if (current != null && current == activity.get()) {
                finddevice.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (finddevice) Resume **");
                // mostCurrent is checked again just before raising the event.
                if (current != finddevice.mostCurrent) {
                    return;
                }
                finddevice.processBA.raiseEvent(current._activity, "activity_resume", null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The BA gets the full result including the intent; the hook only receives the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising "globals" runs _globals, which builds fresh view wrappers for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, with granted true when the
        // code is 0, the platform's granted value. Each event wakes a sub waiting in
        // WaitFor("activity_permissionresult"), which reads the name from result[0] and the flag
        // from result[1].
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // main_2 is found by name under the application package and its process globals are
            // run by reflection. Any failure is rethrown unchecked, which aborts activity setup.
            Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * True from _process_globals until the first Activity_Resume sub clears it. That first resume
     * skips _setwindow because activity_create has already called it.
     */
    public static boolean _isfirsttime;
    /**
     * When true, the next successful SendDiagnostics job also empties BD_DIAGNOSTICS and clears
     * the flag.
     */
    public static boolean _islastsenddiagn;
    /**
     * Initialized and cleared again by _setwindow and cleared by _cleanfields together with the
     * list view, so it starts empty for each scan.
     */
    public static List _ivbluetoothlist;
    public static String _ivchar = "";
    public static int _ivid;
    /**
     * Index of the chosen row in _clvdevices, or -1 for none. The connect subs read the device id
     * from that row's value.
     */
    public static int _ivselectedrow;
    public static Timer _ivtimertoreconnect;
	/**
	 * _process_globals sets it to the time the process starts, so a click within 3 seconds of
	 * that is ignored too.
	 */
	public static long _lastactiontime = 0L;
    /**
     * One dialog object is shared by every sub. Title and colors persist between uses, which is
     * why each sub sets them just before showing.
     */
    public b4xdialog _dialog = null;
    public B4XViewWrapper.XUI _xui = null;
    public bctoast _toast = null;
public ButtonWrapper _btnstartscan = null;
    public ImageViewWrapper _btnaccount = null;
    public ImageViewWrapper _btnlogout = null;
    public customlistview _clvdevices = null;
    public PanelWrapper _pnllogo = null;
public ImageViewWrapper _imglogo = null;
    public ButtonWrapper _btncheckrequests = null;
    public LabelWrapper _lblquestion = null;
public Phone _phone = null;
    public main_2 _main = null;
    public starter _starter = null;
    public menu _menu = null;
    public timertoreconnect _timertoreconnect = null;
    public tracker _tracker = null;

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The layout is loaded first so the views exist before the toast and dialog are attached
        // to the activity's root view.
        mostCurrent._activity.LoadLayout("FindDeviceLayOut", mostCurrent.activityBA);
        mostCurrent._toast._initialize(mostCurrent.activityBA, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
        mostCurrent._dialog._initialize(mostCurrent.activityBA, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), mostCurrent._activity.getObject()));
        // The dialog colors set here are those used by any dialog shown before a sub sets its own.
        mostCurrent._dialog._buttonscolor = Colors.White;
        mostCurrent._dialog._buttonstextcolor = Colors.RGB(0, 96, 179);
        mostCurrent._dialog._titlebarcolor = Colors.White;
        mostCurrent._dialog._titlebartextcolor = Colors.RGB(0, 96, 179);
        mostCurrent._dialog._backgroundcolor = Colors.RGB(0, 96, 179);
        mostCurrent._dialog._bordercornersradius = 0;
        mostCurrent._dialog._borderwidth = 0;
        // Activity_Resume skips _setwindow on the first resume, so the first setup runs from here.
        _setwindow();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back opens the logout question; any other key is passed on.
        if (_keycode != KeyCodes.KEYCODE_BACK) return Common.False;
        // The sub runs until its first WaitFor and then returns, so the key handler gets True at
        // once while the dialog is still open.
        new ResumableSub_Activity_KeyPress(null, _keycode).resume(processBA, null);
        return Common.True;
    }

    // Asks for logout confirmation and, on "yes", disconnects and returns to the main activity.
    public static class ResumableSub_Activity_KeyPress extends BA.ResumableSub {
        /**
         * Panel hosting the QuestionDialog layout shown by the custom dialog.
         */
        B4XViewWrapper _p = null;
        String _lvmsg = "";
        String _lvattention = "";
        String _lvyes = "";
        String _lvno = "";
        Common.ResumableSubWrapper _rs = null;
        int _result = 0;
        finddevice parent;
        int _keycode;

        public ResumableSub_Activity_KeyPress(finddevice parent, int keycode) {
            this.parent = parent;
            _keycode = keycode;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each call runs states until a return. After a WaitFor, the state names the case that
            // reads the event arguments from result when the sub is resumed.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The panel is given a size of 250 by 100 dip before the layout loads, so
                        // the layout is laid out inside that size.
                        _p = finddevice.mostCurrent._xui.CreatePanel(finddevice.processBA, "");
                        _p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(250), Common.DipToCurrent(100));
                        _p.LoadLayout("QuestionDialog", finddevice.mostCurrent.activityBA);
                        _lvmsg = "Are you sure you want to \nlogout?";
                        _lvattention = "Attention";
                        continue;
                    case 1:
                        // pick the message texts by the selected language
                        state = 12;
                        // switchObjectToInt gives the index of the matching value. _ivlan 1 gives
                        // 0 and state 3, and 5 gives 4 and state 11. For example, _ivlan 4 gives 3
                        // and state 9. Any other value leaves state 12, keeping the English texts
                        // set in state 0.
                        switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                            case 0:
                                state = 3;
                                break;
                            case 1:
                                state = 5;
                                break;
                            case 2:
                                state = 7;
                                break;
                            case 3:
                                state = 9;
                                break;
                            case 4:
                                state = 11;
                                break;
                        }
                        continue;
                    case 3:
                        state = 12;
                        _lvmsg = "Are you sure you want to \nlogout?";
                        _lvattention = "Attention";
                        continue;
                    case 5:
                        state = 12;
                        _lvmsg = "\u0395\u03af\u03c3\u03c4\u03b5 \u03c3\u03af\u03b3\u03bf\u03c5\u03c1\u03bf\u03b9 \u03cc\u03c4\u03b9 \u03b8\u03ad\u03bb\u03b5\u03c4\u03b5\n\u03bd\u03b1 \u03b1\u03c0\u03bf\u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5;";
                        _lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
                        continue;
                    case 7:
                        state = 12;
                        _lvmsg = "Sei sicuro di voler uscire?";
                        _lvattention = "Attenzione";
                        continue;
                    case 9:
                        state = 12;
                        _lvmsg = "\u00bfEst\u00e1s seguro/a de que \nquieres cerrar sesi\u00f3n?";
                        _lvattention = "Atenci\u00f3n";
                        continue;
                    case 11:
                        state = 12;
                        _lvmsg = "Jeni i sigurt q\u00eb doni \nt\u00eb dilni?";
                        _lvattention = "V\u00ebmendje";
                        continue;
                    case 12:
                        state = 13;
                        finddevice.mostCurrent._lblquestion.setText(BA.ObjectToCharSequence(_lvmsg));
                        finddevice.mostCurrent._dialog._title = _lvattention;
                        // The buttons and title bar are white with blue (0, 96, 179) text, over a
                        // blue background.
                        finddevice.mostCurrent._dialog._buttonscolor = Colors.White;
                        finddevice.mostCurrent._dialog._buttonstextcolor = Colors.RGB(0, 96, 179);
                        finddevice.mostCurrent._dialog._titlebarcolor = Colors.White;
                        finddevice.mostCurrent._dialog._titlebartextcolor = Colors.RGB(0, 96, 179);
                        finddevice.mostCurrent._dialog._backgroundcolor = Colors.RGB(0, 96, 179);
                        _lvyes = "Yes";
                        _lvno = "No";
                        continue;
                    case 13:
                        // pick the button texts by the selected language
                        state = 24;
                        switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                            case 0:
                                state = 15;
                                break;
                            case 1:
                                state = 17;
                                break;
                            case 2:
                                state = 19;
                                break;
                            case 3:
                                state = 21;
                                break;
                            case 4:
                                state = 23;
                                break;
                        }
                        continue;
                    case 15:
                        state = 24;
                        _lvyes = "Yes";
                        _lvno = "No";
                        continue;
                    case 17:
                        state = 24;
                        _lvyes = "\u039d\u03b1\u03b9";
                        _lvno = "\u038c\u03c7\u03b9";
                        continue;
                    case 19:
                        state = 24;
                        _lvyes = "S\u00ec";
                        _lvno = "No";
                        continue;
                    case 21:
                        state = 24;
                        _lvyes = "s\u00ed";
                        _lvno = "no";
                        continue;
                    case 23:
                        state = 24;
                        _lvyes = "Po";
                        _lvno = "Jo";
                        continue;
                    case 24:
                        state = 25;
                        // showcustom returns a waitable that raises complete when the dialog
                        // closes. The state is moved to 29 after WaitFor so the resumed call
                        // starts by reading the response.
                        _rs = finddevice.mostCurrent._dialog._showcustom(_p, _lvyes, _lvno, "");
                        Common.WaitFor("complete", finddevice.processBA, this, _rs);
                        state = 29;
                        return;
                    case 25:
                        state = 28;
                        if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        // The logout flag is set before disconnecting, and bdc_isLogin is cleared
                        // before main_2 starts. The return after Finish ends the sub without
                        // reaching state 28.
                        starter._istologout = true;
                        starter._disconnect();
                        main_2._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
                        Common.StartActivity(finddevice.processBA, main_2.getObject());
                        finddevice.mostCurrent._activity.Finish();
                        return;
                    case 28:
                        state = -1;
                        continue;
                    case 29:
                        state = 25;
                        // result[0] is the dialog's response code. The positive response leads to the
                        // logout in state 27; any other value just ends the sub through state 28.
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }
    public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {
    }

    public static void _activity_resume() throws Exception {
        // A new state machine is made on every resume, so each resume asks for the location
        // permission again.
        new ResumableSub_Activity_Resume(null).resume(processBA, null);
    }
    // Requests the location permission, starts the tracker and sets up the window.
    public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
        String _permission = "";
        boolean _result = false;
        finddevice parent;

        public ResumableSub_Activity_Resume(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The sub stops here until the permission event arrives; state 10 then
                        // reads the result and moves on to state 1.
                        starter._rp.CheckAndRequest(finddevice.processBA, "android.permission.ACCESS_FINE_LOCATION");
                        Common.WaitFor("activity_permissionresult", finddevice.processBA, this, null);
                        state = 10;
                        return;
                    case 1:
                        state = 6;
                        if (_result) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        // The tracker service starts only when fine location is granted; a refusal
                        // only shows a toast, and the flow goes on.
                        Common.LogImpl("6524294", "Tracker Starts", 0);
                        Common.StartService(finddevice.processBA, tracker.getObject());
                        continue;
                    case 5:
                        state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("No permission..."), true);
                        continue;
                    case 6:
                        state = 9;
                        if (finddevice._isfirsttime) {
                            state = 8;
                        }
                        continue;
                    case 8:
                        state = 9;
                        // The return ends the sub on the very first resume, after clearing the
                        // flag; every later resume reaches state 9 and reruns the window setup,
                        // permissions and scan.
                        finddevice._isfirsttime = false;
                        return;
                    case 9:
                        state = -1;
                        finddevice._setwindow();
                        continue;
                    case 10:
                        state = 1;
                        // result[0] is the permission name and result[1] whether it was granted. Only
                        // the boolean decides what follows.
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // starter has already added the device to _ivbluetoothlist, so row i of the list is device i.
    public static String _addbleitem(cbledevice _lvdev) throws Exception {
        // The row text is the device name and its value is the device id. _getvalue on a selected
        // row later returns this id for Connect2.
        mostCurrent._clvdevices._addtextitem(_lvdev._get_cblename(), _lvdev._get_cvleid());
        return "";
    }

    public static void _begincommunication() throws Exception {
        new ResumableSub_BeginCommunication(null).resume(processBA, null);
    }
    // Warns when no device is connected, otherwise runs the test.
    public static class ResumableSub_BeginCommunication extends BA.ResumableSub {
        String _lvmsg = "";
        String _lvtitle = "";
        b4xlongtexttemplate _input = null;
        int _result = 0;
        finddevice parent;

        public ResumableSub_BeginCommunication(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 16;
                        // When connected the state stays 16 and the PIN prompt runs. Otherwise the
                        // warning path is taken, and it never reaches state 16.
                        if (!starter._connected) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _lvmsg = "Please connect with the device!";
                        _lvtitle = "Attention";
                        continue;
                    case 4:
                        state = 15;
                        switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                            case 0:
                                state = 6;
                                break;
                            case 1:
                                state = 8;
                                break;
                            case 2:
                                state = 10;
                                break;
                            case 3:
                                state = 12;
                                break;
                            case 4:
                                state = 14;
                                break;
                        }
                        continue;
                    case 6:
                        state = 15;
                        _lvmsg = "Please connect with the device!";
                        _lvtitle = "Attention";
                        continue;
                    case 8:
                        state = 15;
                        _lvmsg = "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5 \u03bc\u03b5 \u03c4\u03b7\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae!";
                        _lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
                        continue;
                    case 10:
                        state = 15;
                        _lvmsg = "Connettiti con il dispositivo!";
                        _lvtitle = "Attenzione";
                        continue;
                    case 12:
                        state = 15;
                        _lvmsg = "\u00a1Con\u00e9ctese con el dispositivo!";
                        _lvtitle = "Atenci\u00f3n";
                        continue;
                    case 14:
                        state = 15;
                        _lvmsg = "Ju lutemi lidheni me pajisjen!";
                        _lvtitle = "V\u00ebmendje";
                        continue;
                    case 15:
                        state = 16;
                        _input = new b4xlongtexttemplate();
                        _input._initialize(finddevice.mostCurrent.activityBA);
                        _input._mbase.setColor(Colors.RGB(0, 96, 179));
                        _input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0, 96, 179);
                        _input._customlistview1._defaulttextcolor = Colors.White;
                        _input._customlistview1._sv.setColor(Colors.RGB(0, 96, 179));
                        _input._text = _lvmsg;
                        // The template is sized to main_2._widthregular by 125 dip before being
                        // shown with only an OK button.
                        _input._resize(main_2._widthregular, Common.DipToCurrent(125));
                        finddevice.mostCurrent._dialog._title = _lvtitle;
                        Common.WaitFor("complete", finddevice.processBA, this,
                                finddevice.mostCurrent._dialog._showtemplate(_input, "OK", "", ""));
                        state = 17;
                        return;
                    case 16:
                        state = -1;
                        finddevice._test();
                        continue;
                    case 17:
                        state = 16;
                        _result = (Integer) result[0];
                        // Returning here after storing the response ends the sub, so a warning
                        // never leads on to _test.
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    public static String _btnaccount_click() throws Exception {
        // _manageaccountfrom is set to 0 before manageaccount starts.
        main_2._manageaccountfrom = 0;
        Common.StartActivity(processBA, manageaccount.getObject());
        return "";
    }

    public static void _btnconnect_click() throws Exception {
        new ResumableSub_btnConnect_Click(null).resume(processBA, null);
    }
    // Connects to the selected device, or warns when none is selected.
    public static class ResumableSub_btnConnect_Click extends BA.ResumableSub {
        String _lvid = "";
        String _lvmsg = "";
        String _lvtitle = "";
        b4xlongtexttemplate _input = null;
        int _result = 0;
        finddevice parent;

        public ResumableSub_btnConnect_Click(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 18;
                        // -1 is the no-selection value set by _cleanfields and _setwindow, and it
                        // leads to the warning dialog.
                        if (finddevice._ivselectedrow > -1) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 18;
                        // The selected row's value is the device id stored by _addbleitem.
                        // Scanning stops before the connect call.
                        _lvid = BA.ObjectToString(finddevice.mostCurrent._clvdevices._getvalue(finddevice._ivselectedrow));
                        Common.LogImpl("61310723", _lvid, 0);
                        starter._manager.StopScan();
                        starter._manager.Connect2(_lvid, false);
                        continue;
                    case 5:
                        state = 6;
                        _lvmsg = "You must select a device to pair!";
                        _lvtitle = "Attention";
                        continue;
                    case 6:
                        state = 17;
                        switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                            case 0:
                                state = 8;
                                break;
                            case 1:
                                state = 10;
                                break;
                            case 2:
                                state = 12;
                                break;
                            case 3:
                                state = 14;
                                break;
                            case 4:
                                state = 16;
                                break;
                        }
                        continue;
                    case 8:
                        state = 17;
                        _lvmsg = "You must select a device to pair!";
                        _lvtitle = "Attention";
                        continue;
                    case 10:
                        state = 17;
                        _lvmsg = "\u0394\u03b9\u03b1\u03bb\u03ad\u03be\u03c4\u03b5 \u03c3\u03c5\u03c3\u03ba\u03b5\u03cd\u03b7 \u03b3\u03b9\u03b1 \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7!";
                        _lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
                        continue;
                    case 12:
                        state = 17;
                        _lvmsg = "Devi selezionare un dispositivo per connetterti!!";
                        _lvtitle = "Attenzione";
                        continue;
                    case 14:
                        state = 17;
                        _lvmsg = "\u00a1Debes seleccionar un dispositivo para emparejar!!";
                        _lvtitle = "Atenci\u00f3n";
                        continue;
                    case 16:
                        state = 17;
                        _lvmsg = "Ju duhet t\u00eb zgjidhni nj\u00eb pajisje p\u00ebr t'u lidhur!!";
                        _lvtitle = "V\u00ebmendje";
                        continue;
                    case 17:
                        state = 18;
                        _input = new b4xlongtexttemplate();
                        _input._initialize(finddevice.mostCurrent.activityBA);
                        _input._mbase.setColor(Colors.RGB(0, 96, 179));
                        _input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0, 96, 179);
                        _input._customlistview1._defaulttextcolor = Colors.White;
                        _input._customlistview1._sv.setColor(Colors.RGB(0, 96, 179));
                        _input._text = _lvmsg;
                        _input._resize(main_2._widthregular, Common.DipToCurrent(125));
                        finddevice.mostCurrent._dialog._title = _lvtitle;
                        Common.WaitFor("complete", finddevice.processBA, this,
                                finddevice.mostCurrent._dialog._showtemplate(_input, "OK", "", ""));
                        state = 19;
                        return;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 18;
                        _result = (Integer) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    // Asks the same logout question as the back key.
    public static void _btnlogout_click() throws Exception {
        _activity_keypress(KeyCodes.KEYCODE_BACK);
    }

    // Scans again from an empty list.
    public static String _btnstartscan_click() throws Exception {
        _cleanfields();
        // The fields are cleared first, so the new scan starts with an empty list, no selection
        // and no connection state.
        starter._startscan();
        return "";
    }

    public static void _callmsgasync(String _pvmsg, String _pvtitle) throws Exception {
        new ResumableSub_CallMsgAsync(null, _pvmsg, _pvtitle).resume(processBA, null);
    }

    // Shows starter's scan warnings with only OK.
    public static class ResumableSub_CallMsgAsync extends BA.ResumableSub {
        String _pvmsg;
        String _pvtitle;
        b4xlongtexttemplate _input = null;
        int _result = 0;
        finddevice parent;

        public ResumableSub_CallMsgAsync(finddevice parent, String _pvmsg, String _pvtitle) {
            this.parent = parent;
            this._pvmsg = _pvmsg;
            this._pvtitle = _pvtitle;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        // The state is moved on to 1 only after WaitFor, so the resumed call reads
                        // the response and ends the sub.
                        state = -1;
                        _input = new b4xlongtexttemplate();
                        _input._initialize(finddevice.mostCurrent.activityBA);
                        _input._mbase.setColor(Colors.RGB(0, 96, 179));
                        _input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0, 96, 179);
                        // The text color here comes from the XUI object, while the other message
                        // subs use Colors.White.
                        _input._customlistview1._defaulttextcolor = finddevice.mostCurrent._xui.Color_White;
                        _input._customlistview1._sv.setColor(Colors.RGB(0, 96, 179));
                        _input._text = _pvmsg;
                        _input._resize(main_2._widthregular, Common.DipToCurrent(125));
                        finddevice.mostCurrent._dialog._title = _pvtitle;
                        Common.WaitFor("complete", finddevice.processBA, this,
                                finddevice.mostCurrent._dialog._showtemplate(_input, "OK", "", ""));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _result = (Integer) result[0];
                        continue;
                }
            }
        }
    }

    public static void _callmsgworngpin(String _pvsn) throws Exception {
        new ResumableSub_CallMsgWorngPin(null, _pvsn).resume(processBA, null);
    }
	public static class ResumableSub_CallMsgWorngPin extends BA.ResumableSub {

		public ResumableSub_CallMsgWorngPin(net.ixnezo.profelmneteasytech.finddevice parent,String _pvsn) {
			this.parent = parent;
			this._pvsn = _pvsn;
		}
		net.ixnezo.profelmneteasytech.finddevice parent;
		String _pvsn;
		b4xlongtexttemplate _input = null;
		String _lvmsg = "";
		String _lvtitle = "";
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						// The template and its blue colors are set before the language is picked.
						// The message embeds the serial, so for serial ABC the English text ends
						// in SN = 'ABC'.
						_input = new b4xlongtexttemplate();
						_input._initialize(mostCurrent.activityBA);
						_input._mbase.setColor(Colors.RGB(0,96,179));
						_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
						_input._customlistview1._defaulttextcolor = Colors.White;
						_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
						_lvmsg = "Pin is incorrect! Device's SN = '"+_pvsn+"'";
						_lvtitle = "Attention";
						if (true) break;

					case 1:
						this.state = 12;
						// pick the message for the selected language
						switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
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
						if (true) break;

					case 3:
						this.state = 12;
						_lvmsg = "Pin is incorrect! Device's SN = '"+_pvsn+"'";
						_lvtitle = "Attention";
						if (true) break;

					case 5:
						this.state = 12;
						_lvmsg = "\u039b\u03ac\u03b8\u03bf\u03c2 PIN \u03b3\u03b9\u03b1 \u03c4\u03b7\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae SN = '"+_pvsn+"'";
						_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
						if (true) break;

					case 7:
						this.state = 12;
						_lvmsg = "Il PIN non \u00e8 corretto! SN del dispositivo = '"+_pvsn+"'";
						_lvtitle = "Attenzione";
						if (true) break;

					case 9:
						this.state = 12;
						_lvmsg = "\u00a1El pin es incorrecto! SN del dispositivo = '"+_pvsn+"'";
						_lvtitle = "Atenci\u00f3n";
						if (true) break;

					case 11:
						this.state = 12;
						_lvmsg = "Pin \u00ebsht\u00eb e pasakt\u00eb! SN e pajisjes = '"+_pvsn+"'";
						_lvtitle = "V\u00ebmendje";
						if (true) break;

					case 12:
						this.state = 13;
						_input._text = _lvmsg;
						// This dialog is fixed at 280 by 200 dip instead of main_2._widthregular
						// wide.
						_input._resize(Common.DipToCurrent(280),Common.DipToCurrent(200));
						mostCurrent._dialog._title = _lvtitle;
						Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
						// The resumed call enters state 13, stores the response and ends the sub.
						this.state = 13;
						return;
					case 13:
						this.state = -1;
						_result = (Integer) result[0];
						break;

					default:
						break;
				}
			}
		}
	}

    public static String _calltoastmessage(String _message) throws Exception {
        // The duration is set again on every call, so each toast from this activity lasts 1500 ms.
        mostCurrent._toast._durationms = 1500;
        mostCurrent._toast._show(_message);
        return "";
    }

    public static void _changedevicepin() throws Exception {
        new ResumableSub_ChangeDevicePin(null).resume(processBA, null);
    }
	/**
	 * Asks for a new six-digit PIN on the connected device and sends it on Yes; any other answer
	 * disconnects.
	 */
	public static class ResumableSub_ChangeDevicePin extends BA.ResumableSub {

		public ResumableSub_ChangeDevicePin(net.ixnezo.profelmneteasytech.finddevice parent) {
			this.parent = parent;
		}
		net.ixnezo.profelmneteasytech.finddevice parent;
		b4xinputtemplate _input = null;
		String _lvtitle = "";
		String _lvyes = "";
		String _lvcancel = "";
		int _result = 0;
		String _s2 = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				try {
					switch (state) {
						case -1:
							return;

						case 0:
							this.state = 1;
							// _istomoveclosely is cleared before the PIN prompt is built.
							starter._istomoveclosely = false;
							_input = new b4xinputtemplate();
							_input._initialize(mostCurrent.activityBA);
							_lvtitle = "Type new 6 digit PIN";
							if (true) break;

						case 1:
							this.state = 12;
							// pick the title for the selected language
							switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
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
							if (true) break;

						case 3:
							this.state = 12;
							_lvtitle = "Type new 6 digit PIN";
							if (true) break;

						case 5:
							this.state = 12;
							_lvtitle = "\u0394\u03ce\u03c3\u03c4\u03b5 \u03bd\u03ad\u03bf 6\u03c8\u03ae\u03c6\u03b9\u03bf PIN";
							if (true) break;

						case 7:
							this.state = 12;
							_lvtitle = "Digita il nuovo PIN a 6 cifre";
							if (true) break;

						case 9:
							this.state = 12;
							_lvtitle = "Escriba un nuevo PIN de 6 d\u00edgitos";
							if (true) break;

						case 11:
							this.state = 12;
							_lvtitle = "Shkruaj kodin PIN t\u00eb ri 6 shifror";
							if (true) break;

						case 12:
							this.state = 13;
							_input._lbltitle.setText(BA.ObjectToCharSequence(_lvtitle));
							_input._lbltitle.setFont(B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"),16.0F));
							// Input is set up for numbers before the pattern that validates it.
							_input._configurefornumbers(false,false);
							_input._regexpattern = "^(?!0+$)[0-9]{6,6}$";
							// This second assignment is the pattern in effect: exactly six digits.
							// "012345" passes, while "12345" or "1234567" do not.
							_input._regexpattern = "^[0-9]{6,6}$";
							mostCurrent._dialog._title = starter._connectedname;
							_lvyes = "Yes";
							_lvcancel = "Cancel";
							if (true) break;

						case 13:
							this.state = 24;
							// pick the button texts for the selected language
							switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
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
							if (true) break;

						case 15:
							this.state = 24;
							_lvyes = "Yes";
							_lvcancel = "Cancel";
							if (true) break;

						case 17:
							this.state = 24;
							_lvyes = "\u039d\u03b1\u03b9";
							_lvcancel = "\u0386\u03ba\u03c5\u03c1\u03bf";
							if (true) break;

						case 19:
							this.state = 24;
							_lvyes = "S\u00ec";
							_lvcancel = "Annulla";
							if (true) break;

						case 21:
							this.state = 24;
							_lvyes = "s\u00ed";
							_lvcancel = "Cancelar";
							if (true) break;

						case 23:
							this.state = 24;
							_lvyes = "Po";
							_lvcancel = "Anulo";
							if (true) break;

						case 24:
							this.state = 25;
							// The response is read in state 37 and logged; state 25 then branches
							// on it.
							Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,_lvyes,_lvcancel,""));
							this.state = 37;
							return;

						case 25:
							this.state = 36;
							// Only the positive button leads to the PIN write; Cancel or any other
							// close goes to state 35, which disconnects.
							if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
								this.state = 27;
							} else {
								this.state = 35;
							}
							if (true) break;

						case 27:
							this.state = 28;
							starter._ivtype = 4;
							// The typed PIN is wrapped into the command, so 123456 gives
							// "{CCP<123456>}". A 100 ms sleep follows, and states 38 and 28 lead
							// on to the write.
							_s2 = "{CCP<"+_input._text+">}";
							Common.Sleep(mostCurrent.activityBA, this, 100);
							this.state = 38;
							return;

						case 28:
							this.state = 33;
							// catchState is armed before the write state, so an exception during
							// the write lands in state 32 instead of leaving the sub.
							this.catchState = 32;
							this.state = 30;
							if (true) break;

						case 30:
							this.state = 33;
							this.catchState = 32;
							starter._manager.WriteData(starter._ivselectedserviceid,starter._ivselectedchars,_s2.getBytes("UTF8"));
							// The new PIN is kept only once the device has been sent it.
							main_2._ivpin = _input._text;
							if (true) break;

						case 32:
							// writing the new PIN failed
							this.state = 33;
							this.catchState = 0;
							starter._istologout = false;
							starter._disconnect();
							if (true) break;

						case 33:
							this.state = 36;
							this.catchState = 0;
							if (true) break;

						case 35:
							this.state = 36;
							starter._disconnect();
							if (true) break;

						case 36:
							this.state = -1;
							if (true) break;

						case 37:
							this.state = 25;
							_result = (Integer) result[0];
							Common.LogImpl("61900601",BA.NumberToString(_result),0);
							if (true) break;

						case 38:
							this.state = 28;
							if (true) break;

						default:
							break;
					}
				} catch (Exception e) {
					// With no catch state armed the exception leaves the sub. Otherwise the loop
					// goes on at the catch state and the exception is kept as the last exception.
					if (this.catchState == 0) throw e;
					this.state = this.catchState;
					processBA.setLastException(e);
				}
			}
		}
	}

    public static String _cleanfields() throws Exception {
        // Resets both the device list and the starter's connection record, so no earlier device
        // stays selected or counted as connected.
        _ivbluetoothlist.Clear();
        _ivselectedrow = -1;
        mostCurrent._clvdevices._clear();
        starter._connected = false;
        starter._connectedid = "";
        starter._connectedname = "";
        // The map is initialized before it is cleared, so the call also works on a map that was
        // never set up.
        starter._connectedservices.Initialize();
        starter._connectedservices.Clear();
        return "";
    }

    public static void _clvdevices_itemclick(int index, Object value) throws Exception {
        new ResumableSub_clvDevices_ItemClick(null, index, value).resume(processBA, null);
    }
	public static class ResumableSub_clvDevices_ItemClick extends BA.ResumableSub {

		public ResumableSub_clvDevices_ItemClick(net.ixnezo.profelmneteasytech.finddevice parent,int _index,Object _value) {
			this.parent = parent;
			this._index = _index;
			this._value = _value;
		}
		net.ixnezo.profelmneteasytech.finddevice parent;
		int _index;
		Object _value;
		String _lvid = "";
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
						Common.LogImpl("61245185","oups",0);
						if (true) break;

					case 1:
						this.state = 6;
						// ignore clicks that come within 3 seconds of the last one
						if (DateTime.getNow()-_lastactiontime < 3000L) {
							this.state = 3;
						}
						if (true) break;

					case 3:
						this.state = 6;
						return;

					case 6:
						this.state = 7;
						_lastactiontime = DateTime.getNow();
						Common.LogImpl("61245188","perasa",0);
						Common.LogImpl("61245190",BA.NumberToString(_index),0);
						Common.LogImpl("61245191",BA.ObjectToString(_value),0);
						// The clicked index becomes the selection. _istologout is cleared and
						// _istomoveclosely is set before connecting.
						_ivselectedrow = _index;
						starter._istologout = false;
						starter._istomoveclosely = true;
						if (true) break;

					case 7:
						this.state = 24;
						// A clicked row gives an index of 0 or more, so the connect path is taken.
						// The warning path covers a selection of -1.
						if (_ivselectedrow > -1) {
							this.state = 9;
						} else {
							this.state = 11;
						}
						if (true) break;

					case 9:
						this.state = 24;
						// The row's value is the device id stored by _addbleitem. Scanning stops
						// before Connect2 is asked to connect.
						_lvid = BA.ObjectToString(mostCurrent._clvdevices._getvalue(_ivselectedrow));
						Common.LogImpl("61245201",_lvid,0);
						starter._manager.StopScan();
						starter._manager.Connect2(_lvid,false);
						if (true) break;

					case 11:
						this.state = 12;
						_lvmsg = "You must select a device to pair!";
						_lvtitle = "Attention";
						if (true) break;

					case 12:
						this.state = 23;
						// pick the message for the selected language
						switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
							case 0: {
								this.state = 14;
								break;
							}
							case 1: {
								this.state = 16;
								break;
							}
							case 2: {
								this.state = 18;
								break;
							}
							case 3: {
								this.state = 20;
								break;
							}
							case 4: {
								this.state = 22;
								break;
							}
						}
						if (true) break;

					case 14:
						this.state = 23;
						_lvmsg = "You must select a device to pair!";
						_lvtitle = "Attention";
						if (true) break;

					case 16:
						this.state = 23;
						_lvmsg = "\u0394\u03b9\u03b1\u03bb\u03ad\u03be\u03c4\u03b5 \u03c3\u03c5\u03c3\u03ba\u03b5\u03cd\u03b7 \u03b3\u03b9\u03b1 \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7!";
						_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
						if (true) break;

					case 18:
						this.state = 23;
						_lvmsg = "Selezionare un dispositivo per connettersi!";
						_lvtitle = "Attenzione";
						if (true) break;

					case 20:
						this.state = 23;
						_lvmsg = "\u00a1Debes seleccionar un dispositivo para emparejar!";
						_lvtitle = "Atenci\u00f3n";
						if (true) break;

					case 22:
						this.state = 23;
						_lvmsg = "Ju duhet t\u00eb zgjidhni nj\u00eb pajisje p\u00ebr t'u lidhur!";
						_lvtitle = "V\u00ebmendje";
						if (true) break;

					case 23:
						this.state = 24;
						_input = new b4xlongtexttemplate();
						_input._initialize(mostCurrent.activityBA);
						_input._mbase.setColor(Colors.RGB(0,96,179));
						_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
						_input._customlistview1._defaulttextcolor = Colors.White;
						_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
						_input._text = _lvmsg;
						_input._resize(main_2._widthregular,Common.DipToCurrent(125));
						mostCurrent._dialog._title = _lvtitle;
						Common.WaitFor("complete", processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
						this.state = 25;
						return;

					case 24:
						this.state = -1;
						if (true) break;

					case 25:
						this.state = 24;
						_result = (Integer) result[0];
						if (true) break;

					default:
						break;
				}
			}
		}
	}

    /**
     * Empty handler for a complete event.
     */
    public static void _complete(int _status) throws Exception {
    }

    public static PanelWrapper _createcharacteristicitem(String name, byte[] data) throws Exception {
        // Builds a 40 dip white row as wide as the device list, with the name in the top 20 dip
        // and the value in the bottom 20 dip.
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(mostCurrent.activityBA, "");
        panel.SetLayoutAnimated(0, 0, 0, mostCurrent._clvdevices._asview().getWidth(), Common.DipToCurrent(40));
        panel.setColor(Colors.White);
        LabelWrapper nameLabel = new LabelWrapper();
        nameLabel.Initialize(mostCurrent.activityBA, "");
        nameLabel.setText(BA.ObjectToCharSequence(name));
        panel.AddView(nameLabel.getObject(), 0, 0, mostCurrent._clvdevices._asview().getWidth(),
                Common.DipToCurrent(20));
        LabelWrapper valueLabel = new LabelWrapper();
        valueLabel.Initialize(mostCurrent.activityBA, "");
        try {
            // The value bytes are shown as UTF-8 text. If decoding fails, the error is logged and
            // a localized error text is shown instead.
            valueLabel.setText(BA.ObjectToCharSequence(Common.BytesToString(data, 0, data.length, "UTF8")));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("61441806", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            String errorText = "Error reading data as string";
            // switchObjectToInt returns the index of the matching value, so case 1 means _ivlan is
            // 2 and case 4 means 5. A value of 1 or anything else keeps the English default.
            switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                case 1:
                    errorText = "\u039b\u03ac\u03b8\u03bf\u03c2 \u03c3\u03c4\u03b7\u03bd \u03b1\u03bd\u03ac\u03b3\u03bd\u03c9\u03c3\u03b7 \u03c4\u03c9\u03bd \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd";
                    break;
                case 2:
                    errorText = "Errore durante la lettura dei dati";
                    break;
                case 3:
                    errorText = "Error al leer los datos";
                    break;
                case 4:
                    errorText = "Gabim n\u00eb leximin e t\u00eb dh\u00ebnave";
                    break;
            }
            valueLabel.setText(BA.ObjectToCharSequence(errorText));
        }
        // The value label uses a fixed grey-toned color and a 14 size, both set after its text is
        // chosen.
        valueLabel.setTextColor(-7303024);
        valueLabel.setTextSize(14.0F);
        panel.AddView(valueLabel.getObject(), 0, Common.DipToCurrent(20), mostCurrent._clvdevices._asview().getWidth(),
                Common.DipToCurrent(20));
        return panel;
    }

    public static PanelWrapper _createserviceitem(String name) throws Exception {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(mostCurrent.activityBA, "");
        // A 30 dip header row as wide as the device list, with its name centered in bold.
        panel.setColor(-8355712);
        panel.SetLayoutAnimated(0, 0, 0, mostCurrent._clvdevices._asview().getWidth(), Common.DipToCurrent(30));
        LabelWrapper nameLabel = new LabelWrapper();
        nameLabel.Initialize(mostCurrent.activityBA, "");
        nameLabel.setText(BA.ObjectToCharSequence(name));
        nameLabel.setGravity(android.view.Gravity.CENTER);
        nameLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        panel.AddView(nameLabel.getObject(), 0, 0, mostCurrent._clvdevices._asview().getWidth(),
                Common.DipToCurrent(30));
        return panel;
    }

    public static String _getlonglat() throws Exception {
        // Asks the starter to start GPS. The progress dialog shown below stays up until
        // _gpslocationchanged hides it.
        Common.CallSubNew(processBA, starter.getObject(), "StartGPS");
        String message = "Getting GPS Values";
        switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
            // Here index 0, meaning _ivlan is 1, has its own text. The English default is left
            // only when _ivlan is outside 1..5.
            case 0:
                message = "Please wait";
                break;
            case 1:
                message = "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03c0\u03b5\u03c1\u03b9\u03bc\u03ad\u03bd\u03b5\u03c4\u03b5";
                break;
            case 2:
                message = "Attendere prego";
                break;
            case 3:
                message = "Espere por favor";
                break;
            case 4:
                message = "Te lutem prit";
                break;
        }
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(message));
        return "";
    }

    public static String _getofflinemt() throws Exception {
        // starter's _ivtype and _isonmenu are set before the query is written. A failed write
        // disconnects without marking a logout.
        starter._ivtype = 7;
        starter._isonmenu = false;
        try {
            starter._manager.WriteData(starter._ivselectedserviceid, starter._ivselectedchars,
                    "{MT<?>}\n".getBytes("UTF8"));
        } catch (Exception e) {
            processBA.setLastException(e);
            starter._istologout = false;
            starter._disconnect();
        }
        return "";
    }

    public static String _getofflinepcb() throws Exception {
        // Same pattern as _getofflinemt, with type 6 and the PCB query. _jobdone calls it when
        // Job1 fails.
        starter._ivtype = 6;
        starter._isonmenu = false;
        try {
            starter._manager.WriteData(starter._ivselectedserviceid, starter._ivselectedchars,
                    "{PCB<?>}\n".getBytes("UTF8"));
        } catch (Exception e) {
            processBA.setLastException(e);
            starter._istologout = false;
            starter._disconnect();
        }
        return "";
    }

    public static String _globals() throws Exception {
        // Fresh wrappers for this instance, made before activity_create loads the layout that uses
        // them.
        mostCurrent._dialog = new b4xdialog();
        mostCurrent._xui = new B4XViewWrapper.XUI();
        mostCurrent._toast = new bctoast();
        mostCurrent._btnstartscan = new ButtonWrapper();
        mostCurrent._btnaccount = new ImageViewWrapper();
        mostCurrent._btnlogout = new ImageViewWrapper();
        mostCurrent._clvdevices = new customlistview();
        mostCurrent._pnllogo = new PanelWrapper();
        mostCurrent._imglogo = new ImageViewWrapper();
        mostCurrent._btncheckrequests = new ButtonWrapper();
        mostCurrent._lblquestion = new LabelWrapper();
        mostCurrent._phone = new Phone();
        return "";
    }

    public static String _gpslocationchanged(LocationWrapper location) throws Exception {
        // Hides the progress dialog from _getlonglat, then stores the coordinates in main_2 as
        // strings, which _gpsnewmethodforlonglat also reads.
        Common.ProgressDialogHide();
        main_2._ivlat = BA.NumberToString(location.getLatitude());
        main_2._ivlong = BA.NumberToString(location.getLongitude());
        httpjob job = new httpjob();
        // Named Job1, so on success _jobdone parses the reply as AccessToDevice, and on failure it
        // switches to the offline PCB query.
        job._initialize(processBA, "Job1", getObject());
        String baseUrl = "https://api.device-portal.example/tran/serial.aspx?security=YOUR_SECURITY_TOKEN&email="
                + URLEncoder.encode(BA.ObjectToString(main_2._ivusername), "UTF-8");
        // E-mail and serial are URL-encoded, while language, longitude and latitude go in as their
        // number strings.
        String rest = "&serialnumber=" + URLEncoder.encode(BA.ObjectToString(main_2._ivserialnumber), "UTF-8")
                + "&lan=" + BA.NumberToString(main_2._ivlan) + "&long=" + main_2._ivlong + "&lat=" + main_2._ivlat;
        // the password is kept out of the log
        Common.LogImpl("62228233", baseUrl + "&password=***" + rest, 0);
        // The password is sent URL-encoded in the POST body rather than in the query string.
        job._poststring(baseUrl + rest, "password=" + URLEncoder.encode(BA.ObjectToString(main_2._ivpassword), "UTF-8"));
        return "";
    }

    public static String _gpsnewmethodforlonglat() throws Exception {
        // Same request as _gpslocationchanged but with the coordinates already stored in main_2
        // and no GPS start.
        httpjob job = new httpjob();
        job._initialize(processBA, "Job1", getObject());
        String baseUrl = "https://api.device-portal.example/tran/serial.aspx?security=YOUR_SECURITY_TOKEN&email="
                + URLEncoder.encode(BA.ObjectToString(main_2._ivusername), "UTF-8");
        String rest = "&serialnumber=" + URLEncoder.encode(BA.ObjectToString(main_2._ivserialnumber), "UTF-8")
                + "&lan=" + BA.NumberToString(main_2._ivlan) + "&long=" + main_2._ivlong + "&lat=" + main_2._ivlat;
        // the password is kept out of the log
        Common.LogImpl("62293763", baseUrl + "&password=***" + rest, 0);
        job._poststring(baseUrl + rest, "password=" + URLEncoder.encode(BA.ObjectToString(main_2._ivpassword), "UTF-8"));
        return "";
    }

    public static String _havingpendingrequests() throws Exception {
        return "";
    }

    public static String _jobdone(httpjob job) throws Exception {
        // Routes a finished job by name to its reply handler. For example, a job named "Version"
        // matches index 3 and is parsed in Version mode, and "OfflinePairCode" is parsed as
        // OfflineParsePairCode.
        if (job._success) {
            main_2._isoffline = false;
            // "Job2" needs no handling here
            switch (BA.switchObjectToInt(job._jobname, "Job1", "Job2", "CanChangePass", "Version",
                    "OfflinePairCode", "OfflineMenu", "SendDiagnostics")) {
                case 0:
                    _parsexmlreply("AccessToDevice", job._getstring());
                    break;
                case 2:
                    _parsexmlreply("AccessToDeviceForChangingPassword", job._getstring());
                    break;
                case 3:
                    _parsexmlreply("Version", job._getstring());
                    break;
                case 4:
                    _parsexmlreply("OfflineParsePairCode", job._getstring());
                    break;
                case 5: {
                    Common.LogImpl("62359313", job._getstring(), 0);
                    String response = job._getstring();
                    String query = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
                    SQL.CursorWrapper cursor = AbsObjectWrapper.ConvertToWrapper(
                            new SQL.CursorWrapper(),
                            main_2._sql1.ExecQuery2(query,
                                    new String[]{BA.ObjectToString(main_2._ivrequestedserial)}));
                    // The reply is only stored when the requested serial has a BD_DEVICE row. Its
                    // status is set to 0, the reply is saved as menu XML, and a toast names the
                    // serial.
                    if (cursor.getRowCount() > 0) {
                        cursor.setPosition(0);
                        main_2._sql1.ExecNonQuery2(
                                "UPDATE BD_DEVICE set bdd_Status = ?, bdd_MenuXML = ? WHERE bdd_SerialNumber = ? ",
                                Common.ArrayToList(new Object[]{0, response, main_2._ivrequestedserial}));
                        String message = "XML Saved for SerialNumber = ";
                        switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                            case 1:
                                message = "XML \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03cd\u03c4\u03b7\u03ba\u03b5 \u03b3\u03b9\u03b1 SerialNumber =";
                                break;
                            case 2:
                                message = "XML salvato per SerialNumber =";
                                break;
                            case 3:
                                message = "XML guardado para SerialNumber =";
                                break;
                            case 4:
                                message = "XML e ruajtur p\u00ebr numrin e seris\u00eb =";
                                break;
                        }
                        _calltoastmessage(message + main_2._ivrequestedserial);
                    }
                    cursor.Close();
                    break;
                }
                case 6: {
                    Common.LogImpl("62359340", job._getstring(), 0);
                    String message = "Diagnostics sent successfully!";
                    switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                        case 1:
                            message = "\u03a4\u03b1 \u03b4\u03b9\u03b1\u03b3\u03bd\u03c9\u03c3\u03c4\u03b9\u03ba\u03ac \u03c3\u03c4\u03ac\u03bb\u03b8\u03b7\u03ba\u03b1\u03bd \u03b5\u03c0\u03b9\u03c4\u03c5\u03c7\u03ce\u03c2";
                            break;
                        case 2:
                            message = "Diagnostica inviata con successo!";
                            break;
                        case 3:
                            message = "\u00a1Diagn\u00f3stico enviado con \u00e9xito!";
                            break;
                        case 4:
                            message = "Diagnostifikimi u d\u00ebrgua me sukses!";
                            break;
                    }
                    _calltoastmessage(message);
                    // The diagnostics table is emptied only when _islastsenddiagn was set before
                    // the job.
                    if (_islastsenddiagn) {
                        _islastsenddiagn = false;
                        main_2._sql1.ExecNonQuery("DELETE FROM BD_DIAGNOSTICS");
                    }
                    break;
                }
            }
        } else {
            main_2._isoffline = true;
            // without a server reply, ask the device itself
            if (BA.switchObjectToInt(job._jobname, "Job1") == 0) {
                _getofflinepcb();
            }
        }
        // Each job is released after handling, whether or not it succeeded.
        job._release();
        return "";
    }

    public static float _measuretextwidth(String text, int textSize, TypefaceWrapper typeface) throws Exception {
        CanvasWrapper canvas = new CanvasWrapper();
        // Measures on a canvas bound to the activity with the default typeface. Both width and
        // height are computed, but only the width is returned.
        canvas.Initialize(mostCurrent._activity.getObject());
        float[] size = new float[]{canvas.MeasureStringWidth(text, TypefaceWrapper.DEFAULT, textSize),
                canvas.MeasureStringHeight(text, TypefaceWrapper.DEFAULT, textSize + Common.DipToCurrent(2))};
        return size[0];
    }

    public static String _paircodeokmoveon() throws Exception {
        // Sets main_2's menu flags, starts the reconnect timer service, clears _istomoveclosely
        // and opens the menu activity.
        main_2._firsttimeonactivitymenu = true;
        main_2._istorequestmenu = true;
        Common.StartService(processBA, timertoreconnect.getObject());
        starter._istomoveclosely = false;
        Common.StartActivity(processBA, menu.getObject());
        return "";
    }

    public static void _parsexmlreply(String _mode, String _reply) throws Exception {
        new ResumableSub_ParseXmlReply(null, _mode, _reply).resume(processBA, null);
    }
//Parses an XML reply from the server; the mode selects how the reply is handled
	public static class ResumableSub_ParseXmlReply extends BA.ResumableSub {

		public ResumableSub_ParseXmlReply(net.ixnezo.profelmneteasytech.finddevice parent,String _mode,String _reply) {
			this.parent = parent;
			this._mode = _mode;
			this._reply = _reply;
		}
		net.ixnezo.profelmneteasytech.finddevice parent;
		String _mode;
		String _reply;
		xml2map _xm = null;
		Map _parseddata = null;
		Map _rss = null;
		int _lvandroid = 0;
		String _lvmsg = "";
		String _lvtitle = "";
		b4xlongtexttemplate _input = null;
		int _result = 0;
		int _lvstatus = 0;
		String _lvattention = "";
		String _lvsql = "";
		SQL.CursorWrapper _crs = null;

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
//branch
this.state = 140;
// The mode picks a branch: Version goes to state 3, AccessToDevice to 21,
// AccessToDeviceForChangingPassword to 69 and OfflineParsePairCode to 117. Any other mode goes
// straight to state 140 and ends.
switch (BA.switchObjectToInt(_mode,"Version","AccessToDevice","AccessToDeviceForChangingPassword","OfflineParsePairCode")) {
case 0: {
this.state = 3;
break;
}
case 1: {
this.state = 21;
break;
}
case 2: {
this.state = 69;
break;
}
case 3: {
this.state = 117;
break;
}
}
;
if (true) break;

case 3:
//compare the version on the server with the installed one
this.state = 4;
_xm = new net.ixnezo.profelmneteasytech.xml2map();
_xm._initialize(finddevice.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_reply);
_rss = new anywheresoftware.b4a.objects.collections.Map();
// Reads the android entry under version in the parsed reply as a number.
_lvandroid = (int) (BA.ObjectToNumber((_rss = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get("version")))).Get("android")));
if (true) break;

case 4:
//if
this.state = 19;
// A newer server version shows the update dialog. For example, a server value of 12 against
// installed version code 11 does; an equal or lower value goes straight to state 19.
if (_lvandroid>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_lvmsg = "An update is available!";
_lvtitle = "ProfelmNet Easy Tech";
if (true) break;

case 7:
//select
this.state = 18;
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 9;
break;
}
case 1: {
this.state = 11;
break;
}
case 2: {
this.state = 13;
break;
}
case 3: {
this.state = 15;
break;
}
case 4: {
this.state = 17;
break;
}
}
;
if (true) break;

case 9:
this.state = 18;
_lvmsg = "An update is available!";
_lvtitle = "ProfelmNet Easy Tech";
if (true) break;

case 11:
this.state = 18;
_lvmsg = "\u03a5\u03c0\u03ac\u03c1\u03c7\u03b5\u03b9 \u03b4\u03b9\u03b1\u03b8\u03ad\u03c3\u03b9\u03bc\u03b7 \u03b5\u03bd\u03b7\u03bc\u03ad\u03c1\u03c9\u03c3\u03b7!";
_lvtitle = "ProfelmNet Easy Tech";
if (true) break;

case 13:
this.state = 18;
_lvmsg = "\u00c8 disponibile un aggiornamento!";
_lvtitle = "ProfelmNet Easy Tech";
if (true) break;

case 15:
this.state = 18;
_lvmsg = "Hay una actualizaci\u00f3n disponible!";
_lvtitle = "ProfelmNet Easy Tech";
if (true) break;

case 17:
this.state = 18;
_lvmsg = "Nj\u00eb p\u00ebrdit\u00ebsim \u00ebsht\u00eb n\u00eb dispozicion!";
_lvtitle = "ProfelmNet Easy Tech";
if (true) break;

case 18:
this.state = 19;
mostCurrent._dialog._buttonscolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._dialog._buttonstextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3);
mostCurrent._dialog._titlebarcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._dialog._titlebartextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3);
mostCurrent._dialog._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3);
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3);
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
_input._text = _lvmsg;
// This dialog is _widthregular wide and 125 dip high. The other dialogs of this sub use 280 by 200 dip.
_input._resize(mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", finddevice.processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 141;
return;
case 141:
this.state = 19;
_result = (Integer) result[0];
// Returning after the response is stored ends the sub, so the Version path does nothing more after
// the dialog.
return;

case 19:
this.state = 140;
// This return ends the Version path when no update was shown.
return;

case 21:
this.state = 22;
if (true) break;

case 22:
//if
this.state = 43;
// An empty reply shows a connection warning and never reaches the parse in state 43.
if (_reply.equals("")) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
if (true) break;

case 25:
//select
this.state = 36;
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 27;
break;
}
case 1: {
this.state = 29;
break;
}
case 2: {
this.state = 31;
break;
}
case 3: {
this.state = 33;
break;
}
case 4: {
this.state = 35;
break;
}
}
;
if (true) break;

case 27:
this.state = 36;
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
if (true) break;

case 29:
this.state = 36;
_lvmsg = "\u039a\u03ac\u03c4\u03b9 \u03c0\u03ae\u03b3\u03b5 \u03c3\u03c4\u03c1\u03b1\u03b2\u03ac, \u03c0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03bb\u03ad\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf \u03af\u03bd\u03c4\u03b5\u03c1\u03bd\u03b5\u03c4!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
if (true) break;

case 31:
this.state = 36;
_lvmsg = "Qualcosa \u00e8 andato storto, controlla la connessionenInternet!";
_lvtitle = "Attenzione";
if (true) break;

case 33:
this.state = 36;
_lvmsg = "Algo sali\u00f3 mal, verifique su conexi\u00f3n a Internet!";
_lvtitle = "Atenci\u00f3n";
if (true) break;

case 35:
this.state = 36;
_lvmsg = "Di\u00e7ka shkoi keq, kontrolloni lidhjen tuaj me internet!";
_lvtitle = "V\u00ebmendje";
if (true) break;

case 36:
this.state = 37;
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3);
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
_input._text = _lvmsg;
_input._resize(anywheresoftware.b4a.keywords.Common.DipToCurrent(280),anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", finddevice.processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 142;
return;
case 142:
this.state = 37;
_result = (Integer) result[0];
if (true) break;

case 37:
//if
this.state = 42;
// Both responses disconnect, so closing the warning always drops the device connection.
if (_result==mostCurrent._xui.DialogResponse_Positive) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
mostCurrent._starter._disconnect();
if (true) break;

case 41:
this.state = 42;
mostCurrent._starter._disconnect();
if (true) break;

case 42:
this.state = 43;
// This return ends the sub, so the empty reply is never parsed.
return;

case 43:
this.state = 44;
_xm = new net.ixnezo.profelmneteasytech.xml2map();
_xm._initialize(finddevice.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_reply);
_rss = new anywheresoftware.b4a.objects.collections.Map();
// The response status is logged and then read as a number; 1 means access was granted.
anywheresoftware.b4a.keywords.Common.LogImpl("62621543",BA.ObjectToString((_rss = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get("response")))).Get("status")),0);
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get("status")));
if (true) break;

case 44:
//if
this.state = 67;
// Status 1 moves on to the menu through _paircodeokmoveon. Any other status shows the message text
// from the reply.
if (_lvstatus==1) { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 67;
finddevice._paircodeokmoveon();
if (true) break;

case 48:
this.state = 49;
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3);
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
// The dialog body is the server's own message from the reply, not a local text.
_input._text = (String)(_rss.Get((Object)("message")));
_input._resize(anywheresoftware.b4a.keywords.Common.DipToCurrent(280),anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
_lvattention = "Attention";
if (true) break;

case 49:
//select
this.state = 60;
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 51;
break;
}
case 1: {
this.state = 53;
break;
}
case 2: {
this.state = 55;
break;
}
case 3: {
this.state = 57;
break;
}
case 4: {
this.state = 59;
break;
}
}
;
if (true) break;

case 51:
this.state = 60;
_lvattention = "Attention";
if (true) break;

case 53:
this.state = 60;
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
if (true) break;

case 55:
this.state = 60;
_lvattention = "Attenzione";
if (true) break;

case 57:
this.state = 60;
_lvattention = "Atenci\u00f3n";
if (true) break;

case 59:
this.state = 60;
_lvattention = "V\u00ebmendje";
if (true) break;

case 60:
this.state = 61;
mostCurrent._dialog._title = _lvattention;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", finddevice.processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 143;
return;
case 143:
this.state = 61;
_result = (Integer) result[0];
if (true) break;

case 61:
//if
this.state = 66;
if (_result==mostCurrent._xui.DialogResponse_Positive) { 
this.state = 63;
}else {
this.state = 65;
}if (true) break;

case 63:
this.state = 66;
mostCurrent._starter._disconnect();
if (true) break;

case 65:
this.state = 66;
mostCurrent._starter._disconnect();
if (true) break;

case 66:
this.state = 67;
// After the refusal dialog and the disconnect, this return ends the sub.
return;

case 67:
this.state = 140;
if (true) break;

case 69:
this.state = 70;
if (true) break;

case 70:
//if
this.state = 91;
// Same empty-reply handling as AccessToDevice, but here the template is built before the texts are
// chosen.
if (_reply.equals("")) { 
this.state = 72;
}if (true) break;

case 72:
this.state = 73;
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3);
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
if (true) break;

case 73:
//select
this.state = 84;
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 75;
break;
}
case 1: {
this.state = 77;
break;
}
case 2: {
this.state = 79;
break;
}
case 3: {
this.state = 81;
break;
}
case 4: {
this.state = 83;
break;
}
}
;
if (true) break;

case 75:
this.state = 84;
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
if (true) break;

case 77:
this.state = 84;
_lvmsg = "\u039a\u03ac\u03c4\u03b9 \u03c0\u03ae\u03b3\u03b5 \u03c3\u03c4\u03c1\u03b1\u03b2\u03ac, \u03c0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03bb\u03ad\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf \u03af\u03bd\u03c4\u03b5\u03c1\u03bd\u03b5\u03c4!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
if (true) break;

case 79:
this.state = 84;
_lvmsg = "Qualcosa \u00e8 andato storto, controlla la tua connessione a Internet.";
_lvtitle = "Attenzione";
if (true) break;

case 81:
this.state = 84;
_lvmsg = "Algo sali\u00f3 mal, verifique su conexi\u00f3n a Internet.";
_lvtitle = "Atenci\u00f3n";
if (true) break;

case 83:
this.state = 84;
_lvmsg = "Di\u00e7ka shkoi keq, kontrolloni lidhjen tuaj me internet.";
_lvtitle = "V\u00ebmendje";
if (true) break;

case 84:
this.state = 85;
_input._text = _lvmsg;
_input._resize(anywheresoftware.b4a.keywords.Common.DipToCurrent(280),anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", finddevice.processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 144;
return;
case 144:
this.state = 85;
_result = (Integer) result[0];
if (true) break;

case 85:
//if
this.state = 90;
if (_result==mostCurrent._xui.DialogResponse_Positive) { 
this.state = 87;
}else {
this.state = 89;
}if (true) break;

case 87:
this.state = 90;
mostCurrent._starter._disconnect();
if (true) break;

case 89:
this.state = 90;
mostCurrent._starter._disconnect();
if (true) break;

case 90:
this.state = 91;
return;

case 91:
this.state = 92;
_xm = new net.ixnezo.profelmneteasytech.xml2map();
_xm._initialize(finddevice.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_reply);
_rss = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.LogImpl("62621645",BA.ObjectToString((_rss = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get("response")))).Get("status")),0);
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get("status")));
if (true) break;

case 92:
//if
this.state = 115;
// Status 1 opens the new-PIN prompt through _changedevicepin. Any other status shows the server
// message and disconnects.
if (_lvstatus==1) { 
this.state = 94;
}else {
this.state = 96;
}if (true) break;

case 94:
this.state = 115;
finddevice._changedevicepin();
if (true) break;

case 96:
this.state = 97;
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3);
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,0x60,0xb3));
_input._text = (String)(_rss.Get((Object)("message")));
_input._resize(anywheresoftware.b4a.keywords.Common.DipToCurrent(280),anywheresoftware.b4a.keywords.Common.DipToCurrent(200));
_lvattention = "Attention";
if (true) break;

case 97:
//select
this.state = 108;
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0: {
this.state = 99;
break;
}
case 1: {
this.state = 101;
break;
}
case 2: {
this.state = 103;
break;
}
case 3: {
this.state = 105;
break;
}
case 4: {
this.state = 107;
break;
}
}
;
if (true) break;

case 99:
this.state = 108;
_lvattention = "Attention";
if (true) break;

case 101:
this.state = 108;
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
if (true) break;

case 103:
this.state = 108;
_lvattention = "Attenzione";
if (true) break;

case 105:
this.state = 108;
_lvattention = "Atenci\u00f3n";
if (true) break;

case 107:
this.state = 108;
_lvattention = "V\u00ebmendje";
if (true) break;

case 108:
this.state = 109;
mostCurrent._dialog._title = _lvattention;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", finddevice.processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 145;
return;
case 145:
this.state = 109;
_result = (Integer) result[0];
if (true) break;

case 109:
//if
this.state = 114;
if (_result==mostCurrent._xui.DialogResponse_Positive) { 
this.state = 111;
}else {
this.state = 113;
}if (true) break;

case 111:
this.state = 114;
mostCurrent._starter._disconnect();
if (true) break;

case 113:
this.state = 114;
mostCurrent._starter._disconnect();
if (true) break;

case 114:
this.state = 115;
return;

case 115:
this.state = 140;
if (true) break;

case 117:
this.state = 118;
if (true) break;

case 118:
//if
this.state = 125;
// An empty reply marks the requested serial's BD_DEVICE row with status 1, toasts that access is
// refused, and ends the sub without parsing.
if (_reply.equals("")) { 
this.state = 120;
}if (true) break;

case 120:
this.state = 121;
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = new SQL.CursorWrapper();
_crs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery2(_lvsql, new String[]{String.valueOf(mostCurrent._main._ivrequestedserial)}));
if (true) break;

case 121:
//if
this.state = 124;
if (_crs.getRowCount()>0) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
_crs.setPosition(0);
mostCurrent._main._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ? WHERE bdd_SerialNumber = ? ", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{1,mostCurrent._main._ivrequestedserial}));
finddevice._calltoastmessage("You don't have access in device with SerialNumber = "+mostCurrent._main._ivrequestedserial);
if (true) break;

case 124:
this.state = 125;
_crs.Close();
// The cursor is closed and the sub ends on the empty-reply path.
return;

case 125:
this.state = 126;
_xm = new net.ixnezo.profelmneteasytech.xml2map();
_xm._initialize(finddevice.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_reply);
_rss = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.LogImpl("62621704",BA.ObjectToString((_rss = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get("response")))).Get("status")),0);
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get("status")));
if (true) break;

case 126:
//if
this.state = 139;
// Status 1 grants access; any other status marks the device with status 1 and toasts a refusal.
if (_lvstatus==1) { 
this.state = 128;
}else {
this.state = 134;
}if (true) break;

case 128:
this.state = 129;
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = new SQL.CursorWrapper();
_crs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery2(_lvsql, new String[]{String.valueOf(mostCurrent._main._ivrequestedserial)}));
if (true) break;

case 129:
//if
this.state = 132;
if (_crs.getRowCount()>0) { 
this.state = 131;
}if (true) break;

case 131:
this.state = 132;
_crs.setPosition(0);
// The device row gets status 2 and the pair code from the reply. For example, a reply with
// paircode 4711 stores 4711 in bdd_PairCode for the requested serial.
mostCurrent._main._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ?, bdd_PairCode = ? WHERE bdd_SerialNumber = ? ", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{2,_rss.Get("paircode"),mostCurrent._main._ivrequestedserial}));
finddevice._calltoastmessage("You have access in device with SerialNumber = "+mostCurrent._main._ivrequestedserial);
if (true) break;

case 132:
this.state = 139;
_crs.Close();
return;

case 134:
this.state = 135;
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = new SQL.CursorWrapper();
_crs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery2(_lvsql, new String[]{String.valueOf(mostCurrent._main._ivrequestedserial)}));
if (true) break;

case 135:
//if
this.state = 138;
if (_crs.getRowCount()>0) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
_crs.setPosition(0);
// A refusal sets status 1 and toasts that there is no access.
mostCurrent._main._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ? WHERE bdd_SerialNumber = ? ", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{1,mostCurrent._main._ivrequestedserial}));
finddevice._calltoastmessage("You don't have access in device with SerialNumber = "+mostCurrent._main._ivrequestedserial);
if (true) break;

case 138:
this.state = 139;
_crs.Close();
return;

case 139:
this.state = 140;
if (true) break;

case 140:
this.state = -1;
if (true) break;
}
}
}
}

    public static String _process_globals() throws Exception {
        // Starting values for the process: no selection (-1), empty device list and a fresh timer.
        // _lastactiontime starts at now, so the first item click within 3 s is ignored.
        _isfirsttime = true;
        _ivbluetoothlist = new List();
        _ivselectedrow = -1;
        _ivchar = "";
        _ivid = 0;
        _islastsenddiagn = false;
        _ivtimertoreconnect = new Timer();
        _lastactiontime = DateTime.getNow();
        return "";
    }

    public static void _requestdevicepin() throws Exception {
        new ResumableSub_RequestDevicePin(null).resume(processBA, null);
    }

    // Sends the stored PIN to the connected device, logging the command before the write.
    public static class ResumableSub_RequestDevicePin extends BA.ResumableSub {
        String _s = "";
        finddevice parent;

        public ResumableSub_RequestDevicePin(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            // _isonmenu and _ivtype are set first, then the command is built from
                            // the stored PIN; PIN 123456 gives "{CP<123456>}\n". After a 100 ms
                            // sleep, state 7 logs the command and the write follows.
                            state = 1;
                            mostCurrent._starter._isonmenu = false;
                            mostCurrent._starter._ivtype = 0;
                            _s = "{CP<" + mostCurrent._main._ivpin + ">}\n";
                            Common.Sleep(mostCurrent.activityBA, this, 100);
                            state = 7;
                            return;
                        case 1:
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 5:
                            // Writing failed: drop the connection
                            state = 6;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 6:
                            state = -1;
                            catchState = 0;
                            break;
                        case 7:
                            state = 1;
                            Common.LogImpl("61638406", _s, 0);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static void _requestdevicesn() throws Exception {
        new ResumableSub_RequestDeviceSN(null).resume(processBA, null);
    }
    // Asks the device for its serial number, or only for the serial when the default PIN is set for a non-admin.
    public static class ResumableSub_RequestDeviceSN extends BA.ResumableSub {
        String _s = "";
        finddevice parent;

        public ResumableSub_RequestDeviceSN(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 12;
                            // For a non-admin whose PIN is "000000" or "0", only the serial is
                            // asked for. Any other PIN, or an admin, takes the type 1 serial
                            // request.
                            if ((mostCurrent._main._ivpin.equals("000000")
                                    || mostCurrent._main._ivpin.equals(BA.NumberToString(0)))
                                    && Common.Not(mostCurrent._main._isadmin)) {
                                state = 3;
                            } else {
                                state = 5;
                            }
                            break;
                        case 3:
                            state = 12;
                            _requestonlysn();
                            break;
                        case 5:
                            state = 6;
                            mostCurrent._starter._ivtype = 1;
                            _s = "{SN<?>}";
                            Common.Sleep(mostCurrent.activityBA, this, 100);
                            state = 13;
                            return;
                        case 6:
                            state = 11;
                            catchState = 10;
                            state = 8;
                            break;
                        case 8:
                            state = 11;
                            catchState = 10;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 10:
                            // Writing failed: drop the connection
                            state = 11;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 11:
                            state = 12;
                            catchState = 0;
                            break;
                        case 12:
                            state = -1;
                            break;
                        case 13:
                            state = 6;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static void _requestdevicesnafterchangedpin() throws Exception {
        new ResumableSub_RequestDeviceSNAfterChangedPin(null).resume(processBA, null);
    }
    // Asks the device for its serial number once the PIN has been changed.
    public static class ResumableSub_RequestDeviceSNAfterChangedPin extends BA.ResumableSub {
        String _s = "";
        finddevice parent;

        public ResumableSub_RequestDeviceSNAfterChangedPin(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            mostCurrent._starter._ivtype = 1;
                            _s = "{SN<?>}";
                            Common.Sleep(mostCurrent.activityBA, this, 100);
                            state = 7;
                            return;
                        case 1:
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 5:
                            // Writing failed: drop the connection
                            state = 6;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 6:
                            state = -1;
                            catchState = 0;
                            break;
                        case 7:
                            state = 1;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static void _requestonlysn() throws Exception {
        new ResumableSub_RequestOnlySN(null).resume(processBA, null);
    }
    // Asks the device for its serial number only.
    public static class ResumableSub_RequestOnlySN extends BA.ResumableSub {
        String _s = "";
        finddevice parent;

        public ResumableSub_RequestOnlySN(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            // Same serial query as the other requests, but starter's _ivtype is
                            // 100.
                            mostCurrent._starter._ivtype = 100;
                            _s = "{SN<?>}";
                            Common.Sleep(mostCurrent.activityBA, this, 100);
                            state = 7;
                            return;
                        case 1:
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 5:
                            // Writing failed: drop the connection
                            state = 6;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 6:
                            state = -1;
                            catchState = 0;
                            break;
                        case 7:
                            state = 1;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static String _requestpaircode() throws Exception {
        // The Job1 reply goes to _jobdone, which parses it as AccessToDevice.
        httpjob _job1 = new httpjob();
        _job1._initialize(processBA, "Job1", getObject());
        // The location path needs both the fine-location permission and GPS switched on.
        if (mostCurrent._starter._rp.Check("android.permission.ACCESS_FINE_LOCATION")) {
            if (mostCurrent._starter._gps1.getGPSEnabled()) {
                if (mostCurrent._main._ivsendlocation) {
                    // With _ivsendlocation set, the request goes through _gpsnewmethodforlonglat
                    // and its own Job1, which carries the stored coordinates.
                    _gpsnewmethodforlonglat();
                } else {
                    Common.LogImpl("62097163",
                            "https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                            + mostCurrent._main._ivusername + "&password=***&serialnumber="
                            + mostCurrent._main._ivserialnumber + "&lan=" + BA.NumberToString(mostCurrent._main._ivlan), 0);
                    _job1._poststring("https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                            + URLEncoder.encode(mostCurrent._main._ivusername, "UTF-8") + "&serialnumber="
                            + URLEncoder.encode(mostCurrent._main._ivserialnumber, "UTF-8") + "&lan="
                            + BA.NumberToString(mostCurrent._main._ivlan),
                            "password=" + URLEncoder.encode(mostCurrent._main._ivpassword, "UTF-8"));
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Latitude = " + mostCurrent._main._ivlat
                            + " - Long = " + mostCurrent._main._ivlong), Common.True);
                    // After posting without coordinates and toasting the stored ones, the tracker
                    // service is stopped.
                    Common.StopService(processBA, mostCurrent._tracker.getObject());
                }
            } else {
                // Language index: 0 = English (default), 1 = Greek, 2 = Italian, 3 = Spanish, 4 = Albanian
                String _message = "Please activate location. (GPS)";
                switch (BA.switchObjectToInt(mostCurrent._main._ivlan, 1, 2, 3, 4, 5)) {
                case 1: {
                    _message = "\u0395\u03bd\u03b5\u03c1\u03b3\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03c4\u03b5 \u03c0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03c4\u03bf Location. (GPS)";
                    break;
                }
                case 2: {
                    _message = "Attivare la posizione. (GPS)";
                    break;
                }
                case 3: {
                    _message = "Active la ubicaci\u00f3n. (GPS)";
                    break;
                }
                case 4: {
                    _message = "Ju lutemi aktivizoni vendndodhjen. (GPS)";
                    break;
                }
                }
                // With GPS off the user is told to enable it, and the request is still posted
                // without coordinates.
                Common.ToastMessageShow(BA.ObjectToCharSequence(_message), Common.True);
                Common.LogImpl("62097187",
                        "https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                        + mostCurrent._main._ivusername + "&password=***&serialnumber="
                        + mostCurrent._main._ivserialnumber + "&lan=" + BA.NumberToString(mostCurrent._main._ivlan), 0);
                _job1._poststring("https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                        + URLEncoder.encode(mostCurrent._main._ivusername, "UTF-8") + "&serialnumber="
                        + URLEncoder.encode(mostCurrent._main._ivserialnumber, "UTF-8") + "&lan="
                        + BA.NumberToString(mostCurrent._main._ivlan),
                        "password=" + URLEncoder.encode(mostCurrent._main._ivpassword, "UTF-8"));
            }
        } else {
            // Without the location permission the request is posted without coordinates and no
            // toast is shown.
            Common.LogImpl("62097193",
                    "https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                    + mostCurrent._main._ivusername + "&password=***&serialnumber="
                    + mostCurrent._main._ivserialnumber + "&lan=" + BA.NumberToString(mostCurrent._main._ivlan), 0);
            _job1._poststring("https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                    + URLEncoder.encode(mostCurrent._main._ivusername, "UTF-8") + "&serialnumber="
                    + URLEncoder.encode(mostCurrent._main._ivserialnumber, "UTF-8") + "&lan="
                    + BA.NumberToString(mostCurrent._main._ivlan),
                    "password=" + URLEncoder.encode(mostCurrent._main._ivpassword, "UTF-8"));
        }
        return "";
    }

    public static String _requestversion() throws Exception {
        // A Version job with an empty body; its reply reaches ParseXmlReply in Version mode.
        httpjob _jobversion = new httpjob();
        _jobversion._initialize(processBA, "Version", getObject());
        _jobversion._poststring("https://ble.vendor.example/tran/getVersion.aspx?security=SECURITY_KEY", "");
        return "";
    }

    public static void _sendoffpaircode() throws Exception {
        new ResumableSub_SendOffPairCode(null).resume(processBA, null);
    }
    // Sends the PIN and then the stored pair code of the selected serial number, then requests the pair code.
    public static class ResumableSub_SendOffPairCode extends BA.ResumableSub {
        SQL.CursorWrapper _crs = null;
        String _s = "";
        String _spas = "";
        finddevice parent;

        public ResumableSub_SendOffPairCode(finddevice parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            _crs = new SQL.CursorWrapper();
                            _crs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                                    mostCurrent._main._sql1.ExecQuery2("Select * FROM BD_PAIRCODE WHERE bdp_serial = ?",
                                            new String[]{String.valueOf(mostCurrent._main._ivserialnumber)}));
                            // The first row for the selected serial supplies the pair code, which
                            // is also stored in main_2 before the cursor is closed.
                            _crs.setPosition(0);
                            // Builds both commands up front; PIN 123456 and pair code 99 give
                            // "{CP<123456>}\n" and "{PC<99>}\n".
                            _s = "{CP<" + mostCurrent._main._ivpin + ">}\n";
                            _spas = "{PC<" + _crs.GetString("bdp_paircode") + ">}\n";
                            mostCurrent._main._ivpaircode = _crs.GetString("bdp_paircode");
                            _crs.Close();
                            // starter's _ivtype is set to 1100 and _isonmenu cleared before the
                            // writes.
                            mostCurrent._starter._ivtype = 1100;
                            mostCurrent._starter._isonmenu = false;
                            break;
                        case 1:
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _s.getBytes("UTF8"));
                            break;
                        case 5:
                            // Writing failed: drop the connection
                            state = 6;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 6:
                            state = 7;
                            catchState = 0;
                            // The PIN write and the pair-code write are 200 ms apart. A failed PIN
                            // write disconnects, but the sequence still goes on to the pair-code
                            // write.
                            Common.Sleep(mostCurrent.activityBA, this, 200);
                            state = 13;
                            return;
                        case 7:
                            state = 12;
                            catchState = 11;
                            state = 9;
                            break;
                        case 9:
                            state = 12;
                            catchState = 11;
                            mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                                    mostCurrent._starter._ivselectedchars, _spas.getBytes("UTF8"));
                            break;
                        case 11:
                            // Writing failed: drop the connection
                            state = 12;
                            catchState = 0;
                            mostCurrent._starter._istologout = false;
                            mostCurrent._starter._disconnect();
                            break;
                        case 12:
                            state = -1;
                            catchState = 0;
                            // After another 300 ms, state 14 posts the pair-code request to the
                            // server.
                            Common.Sleep(mostCurrent.activityBA, this, 300);
                            state = 14;
                            return;
                        case 13:
                            state = 7;
                            break;
                        case 14:
                            state = -1;
                            _requestpaircode();
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    public static String _setlanguage() throws Exception {
        // The check button is hidden, and the button texts follow _ivlan; other values leave them
        // unchanged.
        mostCurrent._btncheckrequests.setVisible(Common.False);
        switch (BA.switchObjectToInt(mostCurrent._main._ivlan, 1, 2, 3, 4, 5)) {
        case 0: {
            mostCurrent._btncheckrequests.setText(BA.ObjectToCharSequence("Check"));
            mostCurrent._btnstartscan.setText(BA.ObjectToCharSequence("Scan"));
            break;
        }
        case 1: {
            mostCurrent._btncheckrequests.setText(BA.ObjectToCharSequence("\u0388\u03bb\u03b5\u03b3\u03c7\u03bf\u03c2"));
            mostCurrent._btnstartscan.setText(BA.ObjectToCharSequence("\u03a3\u03ac\u03c1\u03c9\u03c3\u03b7"));
            break;
        }
        case 2: {
            mostCurrent._btncheckrequests.setText(BA.ObjectToCharSequence("Controllo"));
            mostCurrent._btnstartscan.setText(BA.ObjectToCharSequence("Scansione"));
            break;
        }
        case 3: {
            mostCurrent._btncheckrequests.setText(BA.ObjectToCharSequence("Controlar"));
            mostCurrent._btnstartscan.setText(BA.ObjectToCharSequence("Escanear"));
            break;
        }
        case 4: {
            mostCurrent._btncheckrequests.setText(BA.ObjectToCharSequence("Kontrolloni"));
            mostCurrent._btnstartscan.setText(BA.ObjectToCharSequence("Skanoni"));
            break;
        }
        }
        // The scan button gets its measured text width plus 30 dip. For example, text of 120 px on
        // a density-2 screen gives 120 + 60 = 180 px.
        mostCurrent._btnstartscan.setWidth((int) (_measuretextwidth(mostCurrent._btnstartscan.getText(),
                (int) mostCurrent._btnstartscan.getTextSize(),
                AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                        mostCurrent._btnstartscan.getTypeface()))
                + Common.DipToCurrent(30)));
        return "";
    }

    public static void _setwindow() throws Exception {
        new ResumableSub_SetWindow(null).resume(processBA, null);
    }
// Prepares the window, asks for the location and bluetooth permissions and starts the scan.
public static class ResumableSub_SetWindow extends BA.ResumableSub {
public ResumableSub_SetWindow(finddevice parent) {
this.parent = parent;
}
finddevice parent;
int _lvbtnwidth = 0;
String _permission = "";
boolean _result = false;
Object[] permissionGroup;
int permissionGroupLen;
int permissionIndex;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Button texts are set first, and the dialog fonts come from the bundled Roboto asset.
finddevice._setlanguage();
finddevice.mostCurrent._dialog._buttonsfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"),16);
finddevice.mostCurrent._dialog._titlebarfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"),16);
finddevice.mostCurrent._imglogo.setLeft(0);
finddevice.mostCurrent._imglogo.setTop(0);
// The list's scroll view is sized to the list view itself.
finddevice.mostCurrent._clvdevices._sv.setWidth(finddevice.mostCurrent._clvdevices._asview().getWidth());
finddevice.mostCurrent._clvdevices._sv.setHeight(finddevice.mostCurrent._clvdevices._asview().getHeight());
// A third of the activity width after 30 dip is taken off; for 1080 px at density 3 that is (1080
// - 90) / 3 = 330.
_lvbtnwidth = (int) ((finddevice.mostCurrent._activity.getWidth()-Common.DipToCurrent(30))/(double)3);
finddevice._ivselectedrow = -1;
// The selection and the device list are reset before any permission request, so a rescan never
// keeps an old selection.
finddevice._ivbluetoothlist.Initialize();
finddevice._ivbluetoothlist.Clear();
starter._rp.CheckAndRequest(finddevice.processBA,"android.permission.ACCESS_FINE_LOCATION");
Common.WaitFor("activity_permissionresult", finddevice.processBA, this, null);
this.state = 34;
return;
case 34:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 1:
this.state = 6;
// Without fine location the sub ends here, so the scan never starts.
if (!_result) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
if (true) return;

case 6:
this.state = 7;
Common.LogImpl("61048614", "SKD Version = "+BA.NumberToString(Phone.getSdkVersion()), 0);
if (true) break;

case 7:
this.state = 18;
// Bluetooth scan and connect permissions are only requested on SDK 31 and up.
if (Phone.getSdkVersion()>=31) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
Common.LogImpl("61048645", "Mphka SDK", 0);
if (true) break;

case 10:
// loop over the bluetooth permissions
this.state = 17;
// Loop over the two permissions. State 35 tests the index, 12 requests, 37 reads the result, 13
// checks it, and 16 and 36 advance the index.
permissionGroup = new Object[]{"android.permission.BLUETOOTH_SCAN","android.permission.BLUETOOTH_CONNECT"};
permissionIndex = 0;
permissionGroupLen = permissionGroup.length;
this.state = 35;
if (true) break;

case 35:
this.state = 17;
// With two entries the index runs 0, 1 and then 2 ends the loop at state 17.
if (permissionIndex < permissionGroupLen) {
this.state = 12;
_permission = BA.ObjectToString(permissionGroup[permissionIndex]);}
if (true) break;

case 36:
this.state = 35;
permissionIndex++;
if (true) break;

case 12:
this.state = 13;
starter._rp.CheckAndRequest(finddevice.processBA,_permission);
Common.WaitFor("activity_permissionresult", finddevice.processBA, this, null);
this.state = 37;
return;
case 37:
this.state = 13;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 13:
this.state = 16;
if (!_result) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
Common.ToastMessageShow(BA.ObjectToCharSequence("No permission to use bluetooth..."),false);
// A refused permission in the loop toasts and ends the sub without scanning.
if (true) return;

case 16:
this.state = 36;
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 33;
// On SDK 31 and up both permissions are asked for again one by one. A refusal here ends the sub
// with no toast.
if (Phone.getSdkVersion()>=31) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
starter._rp.CheckAndRequest(finddevice.processBA,"android.permission.BLUETOOTH_SCAN");
Common.WaitFor("activity_permissionresult", finddevice.processBA, this, null);
this.state = 38;
return;
case 38:
this.state = 21;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 21:
this.state = 26;
if (!_result) { 
this.state = 23;
}if (true) break;

case 23:
this.state = 26;
if (true) return;

case 26:
this.state = 27;
Common.LogImpl("61048697", "Ok1-1-1", 0);
starter._rp.CheckAndRequest(finddevice.processBA,"android.permission.BLUETOOTH_CONNECT");
Common.WaitFor("activity_permissionresult", finddevice.processBA, this, null);
this.state = 39;
return;
case 39:
this.state = 27;
_permission = (String) result[0];
_result = (Boolean) result[1];
if (true) break;

case 27:
this.state = 32;
if (!_result) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 32;
if (true) return;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = -1;
Common.LogImpl("61048704", "Ok lets go", 0);
// Only after every permission has passed is the scan button shown, the list cleared, the scan
// started and the version requested.
finddevice.mostCurrent._btnstartscan.setVisible(true);
finddevice.mostCurrent._clvdevices._clear();
starter._startscan();
finddevice._requestversion();
if (true) break;
            }
        }
    }
}

    // Sends the generic device's stored PIN and the pair code stored for the selected serial, then
    // opens the menu.
    public static String _stopofflinereqs() throws Exception {
        // Offline path: the BD_DEVICE row with serial 'Generic' supplies the PIN, MT and PCB
        // values, and BD_PAIRCODE supplies the pair code of the selected serial.
        SQL.CursorWrapper _devicers = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent._main._sql1.ExecQuery("SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = 'Generic' "));
        if (_devicers.getRowCount() > 0) {
            _devicers.setPosition(0);
            Common.LogImpl("62555911", _devicers.GetString("bdd_PairCode"), 0);
            SQL.CursorWrapper _pairrs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    mostCurrent._main._sql1.ExecQuery2("SELECT * FROM BD_PAIRCODE WHERE bdp_serial = ?",
                            new String[]{String.valueOf(mostCurrent._main._ivserialnumber)}));
            String _paircode;
            if (_pairrs.getRowCount() > 0) {
                _pairrs.setPosition(0);
                _paircode = _pairrs.GetString("bdp_paircode");
            } else {
                _paircode = "";
            }
            _pairrs.Close();
            // Both commands are sent only when the pair code is present and not the text "null",
            // and the MT and PCB columns are non-empty. For example, an empty bdd_MT skips the
            // writes but still opens the menu below.
            if (_paircode != null && !_paircode.equals("null") && !_paircode.equals("")
                    && !_devicers.GetString("bdd_MT").equals("") && !_devicers.GetString("bdd_PCB").equals("")) {
                String _ivcp = "{CP<" + _devicers.GetString("bdd_PIN") + ">}\n";
                String _ivpc = "{PC<" + _paircode + ">}\n";
                // The device cursor is closed once both commands are built and the pair code is
                // stored in main_2.
                _devicers.Close();
                mostCurrent._main._ivpaircode = _paircode;
                mostCurrent._starter._ivtype = 11;
                mostCurrent._starter._isonmenu = Common.False;
                try {
                    mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                            mostCurrent._starter._ivselectedchars, _ivcp.getBytes("UTF8"));
                } catch (Exception e) {
                    processBA.setLastException(e);
                    mostCurrent._starter._istologout = Common.False;
                    mostCurrent._starter._disconnect();
                    // A failed write disconnects and returns, so the menu is not opened.
                    return "";
                }
                try {
                    mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                            mostCurrent._starter._ivselectedchars, _ivpc.getBytes("UTF8"));
                } catch (Exception e) {
                    processBA.setLastException(e);
                    mostCurrent._starter._istologout = Common.False;
                    mostCurrent._starter._disconnect();
                    return "";
                }
                mostCurrent._main._firsttimeonactivitymenu = Common.True;
                mostCurrent._main._istorequestmenu = Common.True;
                Common.StartService(processBA, mostCurrent._timertoreconnect.getObject());
                mostCurrent._starter._istomoveclosely = Common.False;
                Common.StartActivity(processBA, mostCurrent._menu.getObject());
                return "";
            }
            // With incomplete offline data nothing is written, but the menu still opens.
            _devicers.Close();
            mostCurrent._main._firsttimeonactivitymenu = Common.True;
            mostCurrent._main._istorequestmenu = Common.True;
            Common.StartService(processBA, mostCurrent._timertoreconnect.getObject());
            mostCurrent._starter._istomoveclosely = Common.False;
            Common.StartActivity(processBA, mostCurrent._menu.getObject());
            return "";
        }
        // No 'Generic' row means no offline data. The user is asked to check the internet
        // connection and the device is disconnected.
        _devicers.Close();
        String _message = "Check your internet connection!";
        switch (BA.switchObjectToInt(mostCurrent._main._ivlan, 1, 2, 3, 4, 5)) {
        case 1: {
            _message = "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03bb\u03ad\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf internet!";
            break;
        }
        case 2: {
            _message = "Controllare la connessione Internet!";
            break;
        }
        case 3: {
            _message = "Por favor revise su conexion a internet!";
            break;
        }
        case 4: {
            _message = "Ju lutemi kontrolloni lidhjen tuaj t\u00eb internetit!";
            break;
        }
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence(_message), Common.False);
        mostCurrent._starter._disconnect();
        return "";
    }

    public static void _test() throws Exception {
        new ResumableSub_Test(null).resume(processBA, null);
    }
// Asks for the 6 digit PIN of the connected device; sends it on "yes", disconnects otherwise.
public static class ResumableSub_Test extends BA.ResumableSub {
public ResumableSub_Test(finddevice parent) {
this.parent = parent;
}
finddevice parent;
b4xinputtemplate _input = null;
String _lvtitle = "";
String _lvyes = "";
String _lvcancel = "";
Common.ResumableSubWrapper _rs = null;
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
// Clears any earlier pair code and _istomoveclosely before the PIN prompt.
main_2._ivpaircode = "";
_input = new b4xinputtemplate();
_input._initialize(finddevice.mostCurrent.activityBA);
starter._istomoveclosely = false;
_lvtitle = "Type 6 digit PIN";
if (true) break;

case 1:
// title in the selected language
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
if (true) break;

case 3:
this.state = 12;
_lvtitle = "Type 6 digit PIN";
 if (true) break;

case 5:
this.state = 12;
_lvtitle = "\u0394\u03ce\u03c3\u03c4\u03b5 \u03c4\u03bf 6\u03c8\u03ae\u03c6\u03b9\u03bf PIN";
 if (true) break;

case 7:
this.state = 12;
_lvtitle = "Digita il pin a sei cifre";
 if (true) break;

case 9:
this.state = 12;
_lvtitle = "Escriba un pin de seis d\u00edgitos";
 if (true) break;

case 11:
this.state = 12;
_lvtitle = "Lloji kunj gjasht\u00eb shifror";
 if (true) break;

case 12:
this.state = 13;
_input._lbltitle.setText(BA.ObjectToCharSequence(_lvtitle));
_input._lbltitle.setFont(B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"),16));
_input._mbase.setColor(Colors.RGB(0,96,179));
finddevice.mostCurrent._dialog._buttonscolor = Colors.White;
finddevice.mostCurrent._dialog._buttonstextcolor = Colors.RGB(0,96,179);
finddevice.mostCurrent._dialog._titlebarcolor = Colors.White;
finddevice.mostCurrent._dialog._titlebartextcolor = Colors.RGB(0,96,179);
finddevice.mostCurrent._dialog._backgroundcolor = Colors.RGB(0,96,179);
_input._configurefornumbers(false,false);
// Only exactly six digits are accepted, for example 123456, not 12345.
_input._regexpattern = "^[0-9]{6,6}$";
// The connected device's name is the dialog title.
finddevice.mostCurrent._dialog._title = starter._connectedname;
_lvyes = "Yes";
_lvcancel = "Cancel";
if (true) break;

case 13:
// button texts in the selected language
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
if (true) break;

case 15:
this.state = 24;
_lvyes = "Yes";
_lvcancel = "Cancel";
 if (true) break;

case 17:
this.state = 24;
_lvyes = "\u039d\u03b1\u03b9";
_lvcancel = "\u0386\u03ba\u03c5\u03c1\u03bf";
 if (true) break;

case 19:
this.state = 24;
_lvyes = "S\u00ec";
_lvcancel = "Annulla";
 if (true) break;

case 21:
this.state = 24;
_lvyes = "s\u00ed";
_lvcancel = "Cancelar";
 if (true) break;

case 23:
this.state = 24;
_lvyes = "Po";
_lvcancel = "Anulo";
 if (true) break;

case 24:
this.state = 25;
_rs = new Common.ResumableSubWrapper();
_rs = finddevice.mostCurrent._dialog._showtemplate(_input,_lvyes,_lvcancel,"");
_ok = new B4XViewWrapper();
_ok = finddevice.mostCurrent._dialog._getbutton(B4XViewWrapper.XUI.DialogResponse_Positive);
_no = new B4XViewWrapper();
_no = finddevice.mostCurrent._dialog._getbutton(B4XViewWrapper.XUI.DialogResponse_Negative);
// Places the two buttons around the middle of their parent. For a 800 px wide parent at density 1,
// OK starts at 400 - 200 - 20 = 180 and No at 420, both 196 px wide.
_ok.SetLayoutAnimated(0,(int) (_ok.getParent().getWidth()/(double)2-_ok.getParent().getWidth()/(double)4-Common.DipToCurrent(20)),_ok.getTop(),(int) (_ok.getParent().getWidth()/(double)4-Common.DipToCurrent(4)),_ok.getHeight());
_no.SetLayoutAnimated(0,(int) (_ok.getParent().getWidth()/(double)2+Common.DipToCurrent(20)),_no.getTop(),(int) (_no.getParent().getWidth()/(double)4-Common.DipToCurrent(4)),_no.getHeight());
Common.WaitFor("complete", finddevice.processBA, this, _rs);
this.state = 31;
return;
case 31:
this.state = 25;
// The response is logged before state 25 branches on it.
_result = (Integer) result[0];
Common.LogImpl("61572941", BA.NumberToString(_result), 0);
if (true) break;

case 25:
this.state = 30;
// Only the positive button sends the PIN; cancel or any other close disconnects instead.
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
// The typed PIN is stored in main_2 and sent to the device by _requestdevicepin.
main_2._ivpin = _input._text;
finddevice._requestdevicepin();
 if (true) break;

case 29:
this.state = 30;
starter._disconnect();
 if (true) break;

case 30:
this.state = -1;
 if (true) break;
            }
        }
    }
}
}
