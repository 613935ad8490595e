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
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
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
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can hand menu items to this activity through
 * addMenuItem. Only the static members survive when Android recreates the activity; instance
 * fields are rebuilt on each onCreate.
 */
public class main_2 extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Static subs such as _activity_create reach views only through this
	 * reference, so they fail with a null pointer if they run while no instance is current.
	 */
	public static main_2 mostCurrent;
	/**
	 * Reset to false on every onCreate and set true once WaitForLayout sees a non-zero width. Any
	 * later WaitForLayout tick then stops without calling afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * _activity_create as _firsttime, so the splash timer and logo fade start only once per
	 * process, not on rotation or recreation.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals. It is set before the module initializers run, so a later
     * call is a no-op even if an initializer threw the first time.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate of the process and kept across activity
	 * instances. Every event this class raises and every hook it runs goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs; onResume
	 * uses that null to tell a first creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. It stays null when no item was added, which makes
     * onCreateOptionsMenu return false so that no menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so that at most one main_2 stays alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * BA unpaused. The pause log line also changes to say so.
     */
    public static boolean dontPause;

    public main_2() {
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        // mostCurrent is taken before anything else so that the static helpers and WaitForLayout
        // can find this instance.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in the process, the process BA is built on the application
		// context, so it does not hold this activity. It is given this class and the device
		// density for later layout scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The BA counts as paused until afterFirstLayout raises the first resume, so events queued
        // during setup are not delivered to a half-built screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView, which happens a
        // few lines below; moving this call after it would make Android throw.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
        // Drops the previous instance's activity BA from shared state so process-level code cannot
        // reach a stale activity while this one is still waiting for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // wl is handed to the starter-service helper. The direct 5 ms post happens only when that
        // helper returns true; otherwise the layout wait starts later through the helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs afterFirstLayout
	 * once. It is static and reads mostCurrent on each tick, so it never keeps a particular
	 * activity alive and always acts on whichever instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops polling when layout has already completed or no instance is current.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				// Copies the measured pixel size into the layout params, so that views loaded
				// later are laid out against a root of fixed size.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
	/**
	 * Builds the activity BA and runs the create and resume events. A stale instance that is no
	 * longer mostCurrent does nothing here.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this layout load will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised once per process, and CREATE is raised with the class
        // name, both BAs, the wrapper and the density before the wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "net.ixnezo.profelmneteasytech.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first (only once per process) and then _globals allocates this
        // instance's view wrappers. Both must precede activity_create, because _activity_create
        // dereferences every one of those fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // _activity_create receives isFirst. The flag is cleared right after, so later creations
        // in the same process skip the splash.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create may hand control to another instance; in that case
		// this one skips its own resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection so that items added during activity_create
        // appear. The call is guarded by the SDK level check, and any reflection failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                java.lang.reflect.Method m = Activity.class.getMethod("invalidateOptionsMenu");
                m.invoke(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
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
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
				        m.invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Click events are raised under the lowercased event name plus "_click", with the
			// item's title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
	@Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button goes to activity_actionbarhomeclick and counts as consumed;
        // every other item goes to the platform.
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
	/**
	 * Bridges one Android menu item to the event name stored at construction; every click is
	 * reported as handled.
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
     * Returns this class. It is passed to the httpjob initializers and StartActivity calls as the
     * target module, which is how the job completions come back to _jobdone here.
     */
    public static Class<?> getObject() {
		return main_2.class;
	}
	/**
	 * Tri-state cache: null means the keypress or keyup sub has not been looked up yet, so each
	 * lookup happens at most once per instance.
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
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes this activity. For example, _activity_keypress returns false when Back is
		 * pressed while a text field has focus, so this method calls finish(). A false result for
		 * any other key returns false.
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
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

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
    /**
     * Posted resume that holds its activity weakly, so a queued message never keeps a destroyed
     * activity alive. It does nothing when a different instance has become current before it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main_2 mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // Rechecked after logging so the resume event goes only to the instance that is still
		    // current.
		    if (mc != mostCurrent)
		        return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which reaches _globals and allocates fresh wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
			
	}

	/**
	 * ORs together whether any of twelve activities, this one included, has a non-null
	 * mostCurrent. For this class mostCurrent is null between an ordinary onPause and the next
	 * onCreate or onResume.
	 */
	public static boolean isAnyActivityVisible() {
		boolean vis = false;
vis = vis | (mostCurrent != null);
vis = vis | (finddevice.mostCurrent != null);
vis = vis | (sublist.mostCurrent != null);
vis = vis | (sublist2.mostCurrent != null);
vis = vis | (menu.mostCurrent != null);
vis = vis | (finddeviceold.mostCurrent != null);
vis = vis | (livefeed.mostCurrent != null);
vis = vis | (livefeedlist.mostCurrent != null);
vis = vis | (livefeedold.mostCurrent != null);
vis = vis | (manageaccount.mostCurrent != null);
vis = vis | (menuold.mostCurrent != null);
vis = vis | (registeruser.mostCurrent != null);
		return vis;}

/**
 * Runs each module's process-globals initializer, dateutils first and then this class, exactly
 * once per process. A checked exception is wrapped in RuntimeException, and the flag already set
 * means there is no retry.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            _process_globals();
            finddevice._process_globals();
            starter._process_globals();
            sublist._process_globals();
            sublist2._process_globals();
            menu._process_globals();
            timertoreconnect._process_globals();
            tracker._process_globals();
            finddeviceold._process_globals();
            livefeed._process_globals();
            livefeedlist._process_globals();
            livefeedold._process_globals();
            manageaccount._process_globals();
            menuold._process_globals();
            oldmain._process_globals();
            registeruser._process_globals();
            timerserv._process_globals();
            b4xcollections._process_globals();
            dbutils._process_globals();
            httputils2service._process_globals();
            xuiviewsutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

public Common __c = null;
public static B4XViewWrapper.XUI _xui = null;
public b4xlongtexttemplate _longtext = null;
public b4xdialog _dialog = null;
public PanelWrapper _splashpanel = null;
public ImageViewWrapper _imglogo = null;
public LabelWrapper _lblline = null;
public PanelWrapper _pnlmain = null;
public LabelWrapper _lblusername = null;
public EditTextWrapper _etusername1 = null;
public b4xfloattextfield _etusername = null;
public LabelWrapper _lblpassword = null;
public EditTextWrapper _etpassword1 = null;
public b4xfloattextfield _etpassword = null;
public ButtonWrapper _btnlogin = null;
public LabelWrapper _lbllan = null;
public b4xcombobox _cmblan = null;
public ButtonWrapper _btnsignup = null;
public ascheckbox _cbrememberme = null;
public LabelWrapper _btnforgotpassword = null;
public ImageViewWrapper _imgbiglogo = null;
public ImageViewWrapper _imglan = null;
public LabelWrapper _lblrememberme = null;
public LabelWrapper _lblversion = null;
public bctoast _toast = null;
public dateutils _dateutils = null;
public static int _manageaccountfrom = 0;
/**
 * Starts true from _process_globals. The first _activity_resume only clears it while the splash is
 * still showing; every later resume hides the splash and resets the form.
 */
public static boolean _isfirsttime = false;
/**
 * Language index from 1 to 5, equal to the combo index plus 1 in the order ENG, GR, IT, ESP, ALB
 * added in _setwindow. It is persisted in BD_LAN and picks every localized string in this class.
 */
public static int _ivlan = 0;
/**
 * Set from the form on each login or forgot-password request, or from BD_CONFIG on auto-login. It
 * goes into the request URL and into BD_CONFIG.
 */
public static String _ivusername = "";
public static String _ivpassword = "";
/**
 * _isadmin, _ivname and _ivuserid are filled from a successful login reply in ParseXmlReply.
 */
public static boolean _isadmin = false;
public static String _ivname = "";
public static int _ivuserid = 0;
public static String _ivserialnumber = "";
public static String _ivpin = "";
public static String _ivpaircode = "";
public static String _ivpcb = "";
public static String _ivmt = "";
public static boolean _firsttimeonactivitymenu = false;
/**
 * Read from bdc_SendLocation by _setwindow. It is true when BD_CONFIG has no rows, and true
 * otherwise only when the column is 1.
 */
public static boolean _ivsendlocation = false;
public static String _ivlong = "";
public static String _ivlat = "";
public static boolean _isoffline = false;
/**
 * Mirrors the remember-me checkbox. A successful login stores the credentials in BD_CONFIG only
 * while this is true.
 */
public static boolean _rememberme = false;
/**
 * Fires once, 3000 ms after the first create, to hide the splash panel; that matches the 3000 ms
 * fade of the big logo.
 */
public static Timer _splashtimer = null;
/**
 * Serial whose OfflineMenu and OfflinePairCode replies are written back to BD_DEVICE. In this
 * class it is only read, apart from the reset in _process_globals.
 */
public static String _ivrequestedserial = "";
/**
 * While true, the next non-first resume fills the form with _ivafterregusername and
 * _ivafterregpassword and ticks remember-me, then clears the flag.
 */
public static boolean _isafterregister = false;
public static String _ivafterregusername = "";
public static String _ivafterregpassword = "";
/**
 * Dialog content width, 250 dip converted to pixels in _process_globals. Every message template
 * here is resized to this width and 125 dip high.
 */
public static int _widthregular = 0;
/**
 * Single database handle opened in _activity_create and used by every sub and resumable sub in
 * this class.
 */
public static SQL _sql1 = null;
public static String _dbfilename = "";
public static String _dbfiledir = "";
/**
 * When true, the next successful SendDiagnostics reply clears the flag and deletes all rows of
 * BD_DIAGNOSTICS.
 */
public static boolean _islastsenddiagn = false;
public static boolean _istorequestmenu = false;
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
 * Loads the login layout, styles the dialog and toast, and opens the database; if no database is
 * available it shows an error and finishes the activity. It also adds missing columns and tables,
 * seeds pair codes, and lays out and fills the form. As a last step a stored login skips straight
 * to finddevice.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
AnimationWrapper _anim = null;
SQL.CursorWrapper _c = null;
// The layout must load first, because the lines below use the view wrappers that the load fills
// in.
mostCurrent._activity.LoadLayout("LogInLayOut",mostCurrent.activityBA);
// The toast and dialog are attached to the activity's root view so that they draw over the whole
// screen.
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
mostCurrent._longtext._initialize(mostCurrent.activityBA);
mostCurrent._longtext._customlistview1._defaulttextbackgroundcolor = B4XViewWrapper.XUI.Color_ARGB(255,0,96,179);
mostCurrent._longtext._customlistview1._defaulttextcolor = Colors.White;
// Alpha fade from 1 to 0 over 3000 ms. It starts on the big logo only on the first create,
// together with the splash timer of the same length, so the panel hides as the fade ends.
_anim = new AnimationWrapper();
_anim.InitializeAlpha(mostCurrent.activityBA,"",1,0);
_anim.setDuration(3000);
if (_firsttime) { 
_splashtimer.Initialize(processBA,"splashTimer",3000);
_splashtimer.setEnabled(true);
_anim.Start(mostCurrent._imgbiglogo.getObject());
 };
// If the database file is missing from the internal directory it is copied from the assets. If the
// assets lack it too, an error box is shown and the activity finishes. Either way the handle is
// initialized from the internal directory.
if (!File.Exists(_dbfiledir,_dbfilename)) { 
if (File.Exists(File.getDirAssets(),_dbfilename)) { 
File.Copy(File.getDirAssets(),_dbfilename,_dbfiledir,_dbfilename);
 }else {
Common.Msgbox(BA.ObjectToCharSequence("No db file found!"),BA.ObjectToCharSequence("Error!"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
 };
_sql1.Initialize(_dbfiledir,_dbfilename,false);
 }else {
_sql1.Initialize(_dbfiledir,_dbfilename,false);
 };
// Each check runs on every create, but ALTER TABLE runs only when the column is absent. The added
// columns are nullable, so existing rows read as NULL until they are written.
if (!_tablecolumnexists("BD_CONFIG","bdc_SendLocation")) { 
_sql1.ExecNonQuery("ALTER TABLE BD_CONFIG ADD bdc_SendLocation INTEGER NULL");
Common.LogImpl("6131122","new column added",0);
 };
if (!_tablecolumnexists("BD_CONFIG","bdc_isLogin")) { 
_sql1.ExecNonQuery("ALTER TABLE BD_CONFIG ADD bdc_isLogin INTEGER NULL");
Common.LogImpl("6131127","new column added",0);
 };
if (!_tablecolumnexists("BD_DEVICE","bdd_Status")) { 
_sql1.ExecNonQuery("ALTER TABLE BD_DEVICE ADD bdd_Status INTEGER NULL");
Common.LogImpl("6131132","new column added",0);
 };
// CREATE TABLE IF NOT EXISTS makes these two statements no-ops on a database that already has the
// tables.
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS BD_LAN (bdi_Id INTEGER NULL, bdi_Name TEXT NULL)");
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS BD_DIAGNOSTICS (bddian_Status TEXT NULL, bddian_URL TEXT NULL)");
// Order matters: _setwindow reads BD_LAN created just above and needs the loaded layout, and
// _cleanfields then overwrites the fields from BD_CONFIG.
_insertpaircodes();
_setwindow();
_cleanfields();
// Only the first BD_CONFIG row is read. ParseXmlReply sets bdc_isLogin to 1 after a full login,
// and that flag is what triggers the skip below.
_c = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("Select * from BD_CONFIG"));
if (_c.getRowCount()>0) { 
_c.setPosition(0);
// A stored login skips the login screen
if (_c.GetInt("bdc_isLogin")==1) { 
_ivusername = _c.GetString("bdc_Email");
_ivpassword = _c.GetString("bdc_Password");
Common.StartActivity(processBA,finddevice.getObject());
 };
 };
return "";
}
/**
 * Back while neither floating text field has focus calls finishAffinity through JavaObject and
 * then ExitApplication. The sub always returns false, so in HandleKeyDelayed a Back pressed inside
 * a field ends in finish() and any other key goes on to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
JavaObject _ex = null;
if (_keycode==Common.KeyCodes.KEYCODE_BACK && !mostCurrent._etusername._focused && !mostCurrent._etpassword._focused) { 
Common.LogImpl("643974661","KeyCode= "+BA.NumberToString(_keycode),0);
_ex = new JavaObject();
_ex.InitializeContext(processBA);
_ex.RunMethod("finishAffinity",(Object[])(Common.Null));
Common.ExitApplication();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * The first resume of the process only consumes _isfirsttime and leaves the splash running. Later
 * resumes hide the splash, stop its timer and reload the fields from BD_CONFIG, and after a
 * registration they then replace the fields with the new credentials, in that order so that
 * _cleanfields does not wipe them.
 */
public static String  _activity_resume() throws Exception{
if (_isfirsttime) { 
_isfirsttime = false;
 }else {
mostCurrent._splashpanel.setEnabled(false);
mostCurrent._splashpanel.setVisible(false);
_splashtimer.setEnabled(false);
_cleanfields();
if (_isafterregister) { 
_isafterregister = false;
mostCurrent._etusername._settext(_ivafterregusername);
mostCurrent._etpassword._settext(_ivafterregpassword);
mostCurrent._cbrememberme._setchecked(true);
 };
 };
return "";
}
/**
 * Reads the form into the shared credentials, shows a localized wait dialog and posts the trimmed,
 * URL-encoded email with an empty body. The reply returns through _jobdone as Job2, which hides
 * the dialog.
 */
public static String  _btnforgotpassword_click() throws Exception{
httpjob _job2 = null;
String _vwait = "";
_ivusername = mostCurrent._etusername._gettext().trim();
_ivpassword = mostCurrent._etpassword._gettext();
_job2 = new httpjob();
_job2._initialize(processBA,"Job2",getObject());
_vwait = "Please wait";
// switchObjectToInt returns the position of the matching value, so _ivlan 3 gives case 2,
// "Attendere prego". A value outside 1 to 5 matches no case and keeps the English text set just
// above.
switch (BA.switchObjectToInt(_ivlan,1,2,3,4,5)) {
case 0:
_vwait = "Please wait";
if (true) break;
case 1:
_vwait = "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03c0\u03b5\u03c1\u03b9\u03bc\u03ad\u03bd\u03b5\u03c4\u03b5";
if (true) break;
case 2:
_vwait = "Attendere prego";
if (true) break;
case 3:
_vwait = "Espere por favor";
if (true) break;
case 4:
_vwait = "Te lutem prit";
 if (true) break;
}
;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(_vwait));
_job2._poststring("https://api.doorservice.example/tran/forgot.aspx?security=YOUR_SECURITY_KEY&email="+URLEncoder.encode(mostCurrent._etusername._gettext().trim(),"UTF-8"),"");
return "";
}
public static String  _btnlogin_click() throws Exception{
_dologin();
return "";
}
public static String  _btnsignup_click() throws Exception{
// Opens the registration screen. On return, _activity_resume fills the form when _isafterregister
// has been set.
Common.StartActivity(processBA,registeruser.getObject());
return "";
}
/**
 * Starts the resumable sub and returns as soon as the dialog is shown; the dialog's result is
 * collected later when the dialog completes.
 */
public static void  _callmsgasync(String _pvmsg,String _pvtitle) throws Exception{
ResumableSub_CallMsgAsync rsub = new ResumableSub_CallMsgAsync(null,_pvmsg,_pvtitle);
rsub.resume(processBA, null);
}
/**
 * Two-state coroutine. State 0 builds and shows a long-text dialog in the app's blue with white
 * text, then returns. When the dialog raises complete, the runtime calls resume again, and state 1
 * stores the button result and ends.
 */
public static class ResumableSub_CallMsgAsync extends BA.ResumableSub {
public ResumableSub_CallMsgAsync(main_2 parent,String _pvmsg,String _pvtitle) {
this.parent = parent;
this._pvmsg = _pvmsg;
this._pvtitle = _pvtitle;
}
main_2 parent;
String _pvmsg;
String _pvtitle;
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
//C
this.state = -1;
_lvmsg = _pvmsg;
_lvtitle = _pvtitle;
_input = new b4xlongtexttemplate();
// Needs mostCurrent for its activity BA, so a call while no activity is current throws here.
_input._initialize(main_2.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = main_2._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
// The text area is _widthregular pixels wide and 125 dip high; long messages scroll inside the
// list view.
_input._resize(main_2._widthregular,Common.DipToCurrent(125));
main_2.mostCurrent._dialog._title = _lvtitle;
// WaitFor registers this coroutine for the complete event of the dialog's show call. Setting the
// state to 1 before returning means the next resume continues after the dialog closes.
Common.WaitFor("complete", main_2.processBA, this, main_2.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 1;
return;
case 1:
//C
this.state = -1;
_result = (Integer) result[0];
;
 if (true) break;

            }
        }
    }
}
public static String  _calltoastmessage(String _message) throws Exception{
// Each toast shows for 1500 ms; the duration is set before every show.
mostCurrent._toast._durationms = 1500;
mostCurrent._toast._show(_message);
return "";
}
/**
 * Saves the checkbox to bdc_RememberMe. The UPDATE has no WHERE clause, so it writes every
 * BD_CONFIG row, and an empty table is left unchanged.
 */
public static String  _cbrememberme_checkedchange(boolean _checked) throws Exception{
_rememberme = _checked;
if (_checked) { 
_sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_RememberMe = 1");
 }else {
_sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_RememberMe = 0");
 };
return "";
}
/**
 * Fills the form from the first BD_CONFIG row when bdc_RememberMe is 1, and blanks it when the
 * flag is anything else or the table is empty. It keeps _rememberme in step with the checkbox,
 * closes the cursor and resets _ivserialnumber to empty.
 */
public static String  _cleanfields() throws Exception{
SQL.CursorWrapper _c = null;
_c = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("Select * from BD_CONFIG"));
if (_c.getRowCount()>0) { 
_c.setPosition(0);
if (_c.GetInt("bdc_RememberMe")==1) { 
mostCurrent._cbrememberme._setchecked(true);
_rememberme = true;
mostCurrent._etusername._settext(_c.GetString("bdc_Email"));
mostCurrent._etpassword._settext(_c.GetString("bdc_Password"));
 }else {
mostCurrent._cbrememberme._setchecked(false);
_rememberme = false;
mostCurrent._etusername._settext("");
mostCurrent._etpassword._settext("");
 };
 }else {
mostCurrent._cbrememberme._setchecked(false);
_rememberme = false;
mostCurrent._etusername._settext("");
mostCurrent._etpassword._settext("");
 };
_c.Close();
_ivserialnumber = "";
return "";
}
/**
 * Turns the zero-based combo index into _ivlan, so choosing "IT" at index 2 stores 3. It saves the
 * value to every BD_LAN row and relabels the form in that language.
 */
public static String  _cmblan_selectedindexchanged(int _index) throws Exception{
_ivlan = _index+1;
_sql1.ExecNonQuery("UPDATE BD_LAN set bdi_Id = "+BA.NumberToString(_ivlan));
Common.LogImpl("644826627",BA.NumberToString(_ivlan),0);
_setlanguage();
return "";
}
/**
 * Sends the email and language in the query string and the URL-encoded password as the form body.
 * The reply returns through _jobdone as Job1 and is parsed in LogIn mode. No wait dialog is shown
 * for this request.
 */
public static String  _dologin() throws Exception{
httpjob _job1 = null;
_ivusername = mostCurrent._etusername._gettext().trim();
_ivpassword = mostCurrent._etpassword._gettext();
_job1 = new httpjob();
_job1._initialize(processBA,"Job1",getObject());
_job1._poststring("https://api.doorservice.example/tran/login.aspx?security=YOUR_SECURITY_KEY&email="+URLEncoder.encode(_ivusername,"UTF-8")+"&lan="+BA.NumberToString(_ivlan),"password="+URLEncoder.encode(_ivpassword,"UTF-8"));
return "";
}
/**
 * Runs after a successful login. It shows a localized wait dialog and posts the all-commands
 * request for the logged-in email. The reply returns as AllOfflineMenus, and ParseXmlReply hides
 * the dialog after storing it.
 */
public static String  _getallxmls() throws Exception{
String _vwait = "";
httpjob _jobn = null;
_vwait = "Please wait";
switch (BA.switchObjectToInt(_ivlan,1,2,3,4,5)) {
case 0:
_vwait = "Please wait";
if (true) break;
case 1:
_vwait = "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03c0\u03b5\u03c1\u03b9\u03bc\u03ad\u03bd\u03b5\u03c4\u03b5";
if (true) break;
case 2:
_vwait = "Attendere prego";
if (true) break;
case 3:
_vwait = "Espere por favor";
if (true) break;
case 4:
_vwait = "Te lutem prit";
 if (true) break;
}
;
Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(_vwait));
_jobn = new httpjob();
_jobn._initialize(processBA,"AllOfflineMenus",getObject());
// The logged URL carries the email without encoding and without the security parameter; only the
// posted URL is encoded.
Common.LogImpl("644564501","https://api.doorservice.example/tran/allcommands.aspx?email="+_ivusername+"&lan="+BA.NumberToString(_ivlan),0);
_jobn._poststring("https://api.doorservice.example/tran/allcommands.aspx?security=YOUR_SECURITY_KEY&email="+URLEncoder.encode(_ivusername,"UTF-8")+"&lan="+BA.NumberToString(_ivlan),"");
return "";
}
/**
 * Allocates empty wrappers for this instance's views and helper templates before activity_create.
 * That way every field is non-null when the layout load and the later subs use it.
 */
public static String  _globals() throws Exception{
mostCurrent._longtext = new b4xlongtexttemplate();
mostCurrent._dialog = new b4xdialog();
_xui = new B4XViewWrapper.XUI();
mostCurrent._splashpanel = new PanelWrapper();
mostCurrent._imglogo = new ImageViewWrapper();
mostCurrent._lblline = new LabelWrapper();
mostCurrent._pnlmain = new PanelWrapper();
mostCurrent._lblusername = new LabelWrapper();
mostCurrent._etusername1 = new EditTextWrapper();
mostCurrent._etusername = new b4xfloattextfield();
mostCurrent._lblpassword = new LabelWrapper();
mostCurrent._etpassword1 = new EditTextWrapper();
mostCurrent._etpassword = new b4xfloattextfield();
mostCurrent._btnlogin = new ButtonWrapper();
mostCurrent._lbllan = new LabelWrapper();
mostCurrent._cmblan = new b4xcombobox();
mostCurrent._btnsignup = new ButtonWrapper();
mostCurrent._cbrememberme = new ascheckbox();
mostCurrent._btnforgotpassword = new LabelWrapper();
mostCurrent._imgbiglogo = new ImageViewWrapper();
mostCurrent._imglan = new ImageViewWrapper();
mostCurrent._lblrememberme = new LabelWrapper();
mostCurrent._lblversion = new LabelWrapper();
mostCurrent._toast = new bctoast();
return "";
}
/**
 * Creates BD_PAIRCODE if needed and inserts each fixed serial and code pair only when no row with
 * that serial exists. Rerunning on each create therefore adds nothing, and a serial already stored
 * keeps whatever code it has.
 */
public static String  _insertpaircodes() throws Exception{
_sql1.ExecNonQuery("create table if not exists \"BD_PAIRCODE\"(\"bdp_serial\" Text,\t\"bdp_paircode\" Text );");
// Each pair costs one count query and, the first time, one insert. The insert is skipped whenever
// _proceedpaircodetoinsert finds any row with that serial.
if (_proceedpaircodetoinsert("100")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('100', '123456')");};
if (_proceedpaircodetoinsert("101")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('101', '540926')");};
if (_proceedpaircodetoinsert("102")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('102', '470860')");};
if (_proceedpaircodetoinsert("103")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('103', '575261')");};
if (_proceedpaircodetoinsert("104")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('104', '793593')");};
if (_proceedpaircodetoinsert("105")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('105', '894354')");};
if (_proceedpaircodetoinsert("106")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('106', '951485')");};
if (_proceedpaircodetoinsert("107")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('107', '438553')");};
if (_proceedpaircodetoinsert("108")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('108', '693047')");};
if (_proceedpaircodetoinsert("109")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('109', '587069')");};
if (_proceedpaircodetoinsert("110")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('110', '787816')");};
if (_proceedpaircodetoinsert("111")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('111', '806709')");};
if (_proceedpaircodetoinsert("112")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('112', '987917')");};
if (_proceedpaircodetoinsert("113")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('113', '623090')");};
if (_proceedpaircodetoinsert("114")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('114', '721682')");};
if (_proceedpaircodetoinsert("115")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('115', '833613')");};
if (_proceedpaircodetoinsert("116")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('116', '327087')");};
if (_proceedpaircodetoinsert("117")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('117', '358340')");};
if (_proceedpaircodetoinsert("118")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('118', '651017')");};
if (_proceedpaircodetoinsert("119")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('119', '587585')");};
if (_proceedpaircodetoinsert("120")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('120', '731160')");};
if (_proceedpaircodetoinsert("121")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('121', '429798')");};
if (_proceedpaircodetoinsert("122")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('122', '358400')");};
if (_proceedpaircodetoinsert("123")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('123', '434182')");};
if (_proceedpaircodetoinsert("124")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('124', '825790')");};
if (_proceedpaircodetoinsert("125")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('125', '161462')");};
if (_proceedpaircodetoinsert("126")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('126', '824597')");};
if (_proceedpaircodetoinsert("127")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('127', '515367')");};
if (_proceedpaircodetoinsert("128")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('128', '825028')");};
if (_proceedpaircodetoinsert("129")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('129', '397632')");};
if (_proceedpaircodetoinsert("130")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('130', '108063')");};
if (_proceedpaircodetoinsert("131")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('131', '838903')");};
if (_proceedpaircodetoinsert("132")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('132', '431529')");};
if (_proceedpaircodetoinsert("133")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('133', '814601')");};
if (_proceedpaircodetoinsert("134")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('134', '287151')");};
if (_proceedpaircodetoinsert("135")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('135', '872471')");};
if (_proceedpaircodetoinsert("136")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('136', '440291')");};
if (_proceedpaircodetoinsert("137")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('137', '493912')");};
if (_proceedpaircodetoinsert("138")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('138', '652604')");};
if (_proceedpaircodetoinsert("139")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('139', '639182')");};
if (_proceedpaircodetoinsert("140")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('140', '306726')");};
if (_proceedpaircodetoinsert("141")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('141', '159021')");};
if (_proceedpaircodetoinsert("142")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('142', '606440')");};
if (_proceedpaircodetoinsert("143")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('143', '818685')");};
if (_proceedpaircodetoinsert("144")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('144', '576423')");};
if (_proceedpaircodetoinsert("145")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('145', '635764')");};
if (_proceedpaircodetoinsert("146")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('146', '362541')");};
if (_proceedpaircodetoinsert("147")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('147', '693191')");};
if (_proceedpaircodetoinsert("148")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('148', '172209')");};
if (_proceedpaircodetoinsert("149")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('149', '827491')");};
if (_proceedpaircodetoinsert("150")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('150', '421624')");};
if (_proceedpaircodetoinsert("15")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('15', '235690')");};
if (_proceedpaircodetoinsert("151")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('151', '845641')");};
if (_proceedpaircodetoinsert("152")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('152', '717790')");};
if (_proceedpaircodetoinsert("153")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('153', '713314')");};
if (_proceedpaircodetoinsert("154")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('154', '656014')");};
if (_proceedpaircodetoinsert("155")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('155', '356309')");};
if (_proceedpaircodetoinsert("156")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('156', '197285')");};
if (_proceedpaircodetoinsert("157")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('157', '434059')");};
if (_proceedpaircodetoinsert("158")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('158', '555728')");};
if (_proceedpaircodetoinsert("159")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('159', '727398')");};
if (_proceedpaircodetoinsert("160")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('160', '915548')");};
if (_proceedpaircodetoinsert("161")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('161', '393005')");};
if (_proceedpaircodetoinsert("162")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('162', '770337')");};
if (_proceedpaircodetoinsert("163")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('163', '821686')");};
if (_proceedpaircodetoinsert("164")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('164', '925851')");};
if (_proceedpaircodetoinsert("165")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('165', '859581')");};
if (_proceedpaircodetoinsert("166")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('166', '433914')");};
if (_proceedpaircodetoinsert("167")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('167', '940032')");};
if (_proceedpaircodetoinsert("168")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('168', '578352')");};
if (_proceedpaircodetoinsert("169")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('169', '541799')");};
if (_proceedpaircodetoinsert("170")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('170', '196333')");};
if (_proceedpaircodetoinsert("171")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('171', '317485')");};
if (_proceedpaircodetoinsert("172")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('172', '155731')");};
if (_proceedpaircodetoinsert("173")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('173', '500059')");};
if (_proceedpaircodetoinsert("174")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('174', '318698')");};
if (_proceedpaircodetoinsert("175")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('175', '353102')");};
if (_proceedpaircodetoinsert("176")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('176', '531745')");};
if (_proceedpaircodetoinsert("177")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('177', '169215')");};
if (_proceedpaircodetoinsert("178")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('178', '313591')");};
if (_proceedpaircodetoinsert("179")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('179', '187147')");};
if (_proceedpaircodetoinsert("180")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('180', '601048')");};
if (_proceedpaircodetoinsert("181")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('181', '695134')");};
if (_proceedpaircodetoinsert("182")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('182', '659671')");};
if (_proceedpaircodetoinsert("183")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('183', '970667')");};
if (_proceedpaircodetoinsert("184")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('184', '841122')");};
if (_proceedpaircodetoinsert("185")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('185', '624836')");};
if (_proceedpaircodetoinsert("186")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('186', '293999')");};
if (_proceedpaircodetoinsert("18")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('18', '345178')");};
if (_proceedpaircodetoinsert("187")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('187', '582697')");};
if (_proceedpaircodetoinsert("188")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('188', '699972')");};
if (_proceedpaircodetoinsert("189")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('189', '497427')");};
if (_proceedpaircodetoinsert("190")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('190', '864644')");};
if (_proceedpaircodetoinsert("191")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('191', '555100')");};
if (_proceedpaircodetoinsert("192")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('192', '402859')");};
if (_proceedpaircodetoinsert("193")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('193', '933092')");};
if (_proceedpaircodetoinsert("194")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('194', '745439')");};
if (_proceedpaircodetoinsert("195")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('195', '849615')");};
if (_proceedpaircodetoinsert("196")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('196', '690378')");};
if (_proceedpaircodetoinsert("197")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('197', '281054')");};
if (_proceedpaircodetoinsert("198")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('198', '265506')");};
if (_proceedpaircodetoinsert("199")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('199', '780519')");};
if (_proceedpaircodetoinsert("200")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('200', '220740')");};
if (_proceedpaircodetoinsert("201")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('201', '687494')");};
if (_proceedpaircodetoinsert("202")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('202', '897158')");};
if (_proceedpaircodetoinsert("203")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('203', '982215')");};
if (_proceedpaircodetoinsert("204")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('204', '762734')");};
if (_proceedpaircodetoinsert("205")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('205', '231456')");};
if (_proceedpaircodetoinsert("206")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('206', '635026')");};
if (_proceedpaircodetoinsert("207")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('207', '268059')");};
if (_proceedpaircodetoinsert("208")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('208', '368820')");};
if (_proceedpaircodetoinsert("209")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('209', '217794')");};
if (_proceedpaircodetoinsert("210")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('210', '728137')");};
if (_proceedpaircodetoinsert("211")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('211', '120751')");};
if (_proceedpaircodetoinsert("212")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('212', '304175')");};
if (_proceedpaircodetoinsert("213")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('213', '444782')");};
if (_proceedpaircodetoinsert("214")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('214', '636716')");};
if (_proceedpaircodetoinsert("215")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('215', '821838')");};
if (_proceedpaircodetoinsert("216")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('216', '887463')");};
if (_proceedpaircodetoinsert("217")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('217', '279170')");};
if (_proceedpaircodetoinsert("218")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('218', '556860')");};
if (_proceedpaircodetoinsert("219")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('219', '337357')");};
if (_proceedpaircodetoinsert("220")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('220', '382942')");};
if (_proceedpaircodetoinsert("221")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('221', '539077')");};
if (_proceedpaircodetoinsert("222")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('222', '313987')");};
if (_proceedpaircodetoinsert("223")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('223', '643953')");};
if (_proceedpaircodetoinsert("224")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('224', '353823')");};
if (_proceedpaircodetoinsert("225")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('225', '776589')");};
if (_proceedpaircodetoinsert("226")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('226', '965333')");};
if (_proceedpaircodetoinsert("227")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('227', '306766')");};
if (_proceedpaircodetoinsert("228")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('228', '723509')");};
if (_proceedpaircodetoinsert("229")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('229', '915968')");};
if (_proceedpaircodetoinsert("230")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('230', '603781')");};
if (_proceedpaircodetoinsert("231")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('231', '695672')");};
if (_proceedpaircodetoinsert("232")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('232', '196367')");};
if (_proceedpaircodetoinsert("233")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('233', '188871')");};
if (_proceedpaircodetoinsert("234")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('234', '342514')");};
if (_proceedpaircodetoinsert("235")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('235', '189802')");};
if (_proceedpaircodetoinsert("236")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('236', '151427')");};
if (_proceedpaircodetoinsert("237")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('237', '621984')");};
if (_proceedpaircodetoinsert("238")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('238', '673057')");};
if (_proceedpaircodetoinsert("239")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('239', '489996')");};
if (_proceedpaircodetoinsert("240")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('240', '247841')");};
if (_proceedpaircodetoinsert("241")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('241', '423039')");};
if (_proceedpaircodetoinsert("242")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('242', '138404')");};
if (_proceedpaircodetoinsert("243")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('243', '445271')");};
if (_proceedpaircodetoinsert("244")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('244', '132619')");};
if (_proceedpaircodetoinsert("245")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('245', '359851')");};
if (_proceedpaircodetoinsert("246")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('246', '774904')");};
if (_proceedpaircodetoinsert("247")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('247', '979197')");};
if (_proceedpaircodetoinsert("248")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('248', '456347')");};
if (_proceedpaircodetoinsert("249")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('249', '208187')");};
if (_proceedpaircodetoinsert("250")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('250', '765034')");};
if (_proceedpaircodetoinsert("251")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('251', '655459')");};
if (_proceedpaircodetoinsert("252")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('252', '780780')");};
if (_proceedpaircodetoinsert("253")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('253', '958649')");};
if (_proceedpaircodetoinsert("254")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('254', '571722')");};
if (_proceedpaircodetoinsert("255")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('255', '188009')");};
if (_proceedpaircodetoinsert("256")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('256', '140730')");};
if (_proceedpaircodetoinsert("257")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('257', '455020')");};
if (_proceedpaircodetoinsert("258")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('258', '323367')");};
if (_proceedpaircodetoinsert("259")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('259', '365560')");};
if (_proceedpaircodetoinsert("260")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('260', '958485')");};
if (_proceedpaircodetoinsert("261")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('261', '572944')");};
if (_proceedpaircodetoinsert("262")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('262', '897269')");};
if (_proceedpaircodetoinsert("263")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('263', '441295')");};
if (_proceedpaircodetoinsert("264")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('264', '352304')");};
if (_proceedpaircodetoinsert("265")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('265', '437122')");};
if (_proceedpaircodetoinsert("266")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('266', '570735')");};
if (_proceedpaircodetoinsert("267")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('267', '383285')");};
if (_proceedpaircodetoinsert("268")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('268', '602553')");};
if (_proceedpaircodetoinsert("269")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('269', '475037')");};
if (_proceedpaircodetoinsert("270")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('270', '393538')");};
if (_proceedpaircodetoinsert("271")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('271', '884080')");};
if (_proceedpaircodetoinsert("272")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('272', '652581')");};
if (_proceedpaircodetoinsert("273")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('273', '285728')");};
if (_proceedpaircodetoinsert("274")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('274', '581192')");};
if (_proceedpaircodetoinsert("275")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('275', '108921')");};
if (_proceedpaircodetoinsert("276")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('276', '911101')");};
if (_proceedpaircodetoinsert("277")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('277', '278328')");};
if (_proceedpaircodetoinsert("278")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('278', '420041')");};
if (_proceedpaircodetoinsert("279")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('279', '378515')");};
if (_proceedpaircodetoinsert("280")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('280', '655035')");};
if (_proceedpaircodetoinsert("281")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('281', '400820')");};
if (_proceedpaircodetoinsert("282")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('282', '236575')");};
if (_proceedpaircodetoinsert("283")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('283', '723974')");};
if (_proceedpaircodetoinsert("284")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('284', '692772')");};
if (_proceedpaircodetoinsert("285")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('285', '373026')");};
if (_proceedpaircodetoinsert("286")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('286', '378404')");};
if (_proceedpaircodetoinsert("287")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('287', '465823')");};
if (_proceedpaircodetoinsert("288")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('288', '251962')");};
if (_proceedpaircodetoinsert("289")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('289', '591429')");};
if (_proceedpaircodetoinsert("290")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('290', '642142')");};
if (_proceedpaircodetoinsert("291")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('291', '798158')");};
if (_proceedpaircodetoinsert("292")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('292', '953319')");};
if (_proceedpaircodetoinsert("293")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('293', '655415')");};
if (_proceedpaircodetoinsert("294")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('294', '115158')");};
if (_proceedpaircodetoinsert("295")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('295', '142528')");};
if (_proceedpaircodetoinsert("296")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('296', '693380')");};
if (_proceedpaircodetoinsert("297")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('297', '621828')");};
if (_proceedpaircodetoinsert("298")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('298', '301086')");};
if (_proceedpaircodetoinsert("299")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('299', '367057')");};
if (_proceedpaircodetoinsert("30")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('30', '123456')");};
if (_proceedpaircodetoinsert("300")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('300', '702883')");};
if (_proceedpaircodetoinsert("301")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('301', '935838')");};
if (_proceedpaircodetoinsert("302")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('302', '555532')");};
if (_proceedpaircodetoinsert("303")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('303', '286833')");};
if (_proceedpaircodetoinsert("304")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('304', '778882')");};
if (_proceedpaircodetoinsert("305")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('305', '771656')");};
if (_proceedpaircodetoinsert("306")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('306', '324156')");};
if (_proceedpaircodetoinsert("31")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('31', '123456')");};
if (_proceedpaircodetoinsert("32")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('32', '123456')");};
if (_proceedpaircodetoinsert("33")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('33', '123456')");};
if (_proceedpaircodetoinsert("6")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('6', '435678')");};
if (_proceedpaircodetoinsert("8")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('8', '211678')");};
if (_proceedpaircodetoinsert("307")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('307', '353940')");};
if (_proceedpaircodetoinsert("308")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('308', '281842')");};
if (_proceedpaircodetoinsert("309")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('309', '659127')");};
if (_proceedpaircodetoinsert("310")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('310', '971757')");};
if (_proceedpaircodetoinsert("311")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('311', '647066')");};
if (_proceedpaircodetoinsert("312")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('312', '204746')");};
if (_proceedpaircodetoinsert("313")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('313', '776602')");};
if (_proceedpaircodetoinsert("314")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('314', '570250')");};
if (_proceedpaircodetoinsert("315")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('315', '343600')");};
if (_proceedpaircodetoinsert("316")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('316', '344041')");};
if (_proceedpaircodetoinsert("317")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('317', '404492')");};
if (_proceedpaircodetoinsert("318")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('318', '737128')");};
if (_proceedpaircodetoinsert("319")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('319', '631347')");};
if (_proceedpaircodetoinsert("320")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('320', '874307')");};
if (_proceedpaircodetoinsert("321")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('321', '293648')");};
if (_proceedpaircodetoinsert("322")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('322', '847303')");};
if (_proceedpaircodetoinsert("323")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('323', '693754')");};
if (_proceedpaircodetoinsert("324")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('324', '379349')");};
if (_proceedpaircodetoinsert("325")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('325', '107600')");};
if (_proceedpaircodetoinsert("326")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('326', '371017')");};
if (_proceedpaircodetoinsert("327")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('327', '111751')");};
if (_proceedpaircodetoinsert("328")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('328', '344368')");};
if (_proceedpaircodetoinsert("329")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('329', '415149')");};
if (_proceedpaircodetoinsert("330")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('330', '728515')");};
if (_proceedpaircodetoinsert("331")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('331', '421921')");};
if (_proceedpaircodetoinsert("332")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('332', '823540')");};
if (_proceedpaircodetoinsert("333")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('333', '571133')");};
if (_proceedpaircodetoinsert("334")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('334', '421672')");};
if (_proceedpaircodetoinsert("335")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('335', '673728')");};
if (_proceedpaircodetoinsert("336")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('336', '572535')");};
if (_proceedpaircodetoinsert("337")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('337', '232728')");};
if (_proceedpaircodetoinsert("338")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('338', '225131')");};
if (_proceedpaircodetoinsert("339")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('339', '448973')");};
if (_proceedpaircodetoinsert("340")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('340', '774306')");};
if (_proceedpaircodetoinsert("341")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('341', '588929')");};
if (_proceedpaircodetoinsert("342")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('342', '340409')");};
if (_proceedpaircodetoinsert("343")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('343', '643752')");};
if (_proceedpaircodetoinsert("344")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('344', '475434')");};
if (_proceedpaircodetoinsert("345")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('345', '797462')");};
if (_proceedpaircodetoinsert("346")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('346', '696851')");};
if (_proceedpaircodetoinsert("347")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('347', '209350')");};
if (_proceedpaircodetoinsert("348")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('348', '952309')");};
if (_proceedpaircodetoinsert("349")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('349', '827377')");};
if (_proceedpaircodetoinsert("350")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('350', '413310')");};
if (_proceedpaircodetoinsert("351")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('351', '571749')");};
if (_proceedpaircodetoinsert("352")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('352', '659598')");};
if (_proceedpaircodetoinsert("353")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('353', '243580')");};
if (_proceedpaircodetoinsert("354")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('354', '374980')");};
if (_proceedpaircodetoinsert("355")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('355', '220540')");};
if (_proceedpaircodetoinsert("356")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('356', '736868')");};
if (_proceedpaircodetoinsert("357")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('357', '520389')");};
if (_proceedpaircodetoinsert("358")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('358', '712813')");};
if (_proceedpaircodetoinsert("359")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('359', '123456')");};
if (_proceedpaircodetoinsert("360")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('360', '174621')");};
if (_proceedpaircodetoinsert("361")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('361', '542892')");};
if (_proceedpaircodetoinsert("362")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('362', '357725')");};
if (_proceedpaircodetoinsert("363")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('363', '684479')");};
if (_proceedpaircodetoinsert("364")) { 
_sql1.ExecNonQuery("INSERT INTO BD_PAIRCODE (bdp_serial, bdp_paircode) VALUES ('364', '154321')");};
return "";
}
/**
 * Completion sub for every httpjob created with this class as target. It starts the resumable sub
 * that dispatches on the job name.
 */
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Coroutine over the job's outcome. On success it routes by job name; on failure it shows a
 * localized connection message and waits for the dialog to close. Every path, including an unknown
 * job name, ends in state 64, which releases the job.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(main_2 parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
main_2 parent;
httpjob _job;
String _lvxml = "";
String _lvsql = "";
SQL.CursorWrapper _crs = null;
String _lvxmlsavemsg = "";
String _lvdian = "";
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
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 64;
// A failed job goes to state 51, the connection message; a successful one goes to the job-name
// switch.
if (_job._success) { 
this.state = 3;
}else {
this.state = 51;
}
if (true) break;

case 3:
//C
this.state = 4;
if (true) break;

case 4:
//select
this.state = 49;
// The names map to cases 0 to 5 in the listed order. A name not in the list matches no case, so
// the state stays 49 and the sub goes straight to releasing the job.
switch (BA.switchObjectToInt(_job._jobname,"Job1","Job2","OfflinePairCode","OfflineMenu","AllOfflineMenus","SendDiagnostics")) {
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
this.state = 30;
break;
case 5:
this.state = 32;
break;
}
if (true) break;

case 6:
//C
this.state = 49;
_parsexmlreply("LogIn",_job._getstring());
 if (true) break;

case 8:
//C
this.state = 49;
// Hides the wait dialog that _btnforgotpassword_click opened before parsing the reply.
Common.ProgressDialogHide();
_parsexmlreply("ForgotPassword",_job._getstring());
 if (true) break;

case 10:
//C
this.state = 49;
_parsexmlreply("OfflineParsePairCode",_job._getstring());
 if (true) break;

case 12:
//C
this.state = 13;
Common.LogImpl("644695564",_job._getstring(),0);
// OfflineMenu: the reply is taken as menu XML for _ivrequestedserial. If that serial has a
// BD_DEVICE row, the XML is stored, the status is set to 0 and a localized toast names the serial;
// with no row nothing is stored or shown.
_lvxml = _job._getstring();
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery2(_lvsql,new String[]{main_2._ivrequestedserial}));
 if (true) break;

case 13:
//if
this.state = 28;
if (_crs.getRowCount()>0) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 16;
_crs.setPosition(0);
main_2._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ?, bdd_MenuXML = ? WHERE bdd_SerialNumber = ? ",Common.ArrayToList(new Object[]{0,_lvxml,main_2._ivrequestedserial}));
// The English text set here stays when _ivlan is outside 1 to 5, because then no case of the
// switch below matches.
_lvxmlsavemsg = "XML Saved for SerialNumber = ";
if (true) break;

case 16:
//select
this.state = 27;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 18;
break;
case 1:
this.state = 20;
break;
case 2:
this.state = 22;
break;
case 3:
this.state = 24;
break;
case 4:
this.state = 26;
break;
}
if (true) break;

case 18:
//C
this.state = 27;
_lvxmlsavemsg = "XML Saved for SerialNumber = ";
if (true) break;

case 20:
//C
this.state = 27;
_lvxmlsavemsg = "XML \u03b1\u03c0\u03bf\u03b8\u03b7\u03ba\u03b5\u03cd\u03c4\u03b7\u03ba\u03b5 \u03b3\u03b9\u03b1 SerialNumber =";
if (true) break;

case 22:
//C
this.state = 27;
_lvxmlsavemsg = "XML salvato per SerialNumber =";
if (true) break;

case 24:
//C
this.state = 27;
_lvxmlsavemsg = "XML guardado para SerialNumber =";
if (true) break;

case 26:
//C
this.state = 27;
_lvxmlsavemsg = "XML e ruajtur p\u00ebr numrin e seris\u00eb =";
if (true) break;

case 27:
//C
this.state = 28;
// The localized prefix and the serial are joined directly; the English prefix ends with a space
// and the others end with "=".
_calltoastmessage(_lvxmlsavemsg+main_2._ivrequestedserial);
 if (true) break;

case 28:
//C
this.state = 49;
;
 if (true) break;

case 30:
//C
this.state = 49;
_parsexmlreply("AllOfflineMenus",_job._getstring());
 if (true) break;

case 32:
//C
this.state = 33;
Common.LogImpl("644695593",_job._getstring(),0);
// SendDiagnostics: a localized success toast is shown. If _islastsenddiagn is set, the flag is
// cleared and every BD_DIAGNOSTICS row is deleted.
_lvdian = "Diagnostics sent successfully!";
if (true) break;

case 33:
//select
this.state = 44;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 35;
break;
case 1:
this.state = 37;
break;
case 2:
this.state = 39;
break;
case 3:
this.state = 41;
break;
case 4:
this.state = 43;
break;
}
if (true) break;

case 35:
//C
this.state = 44;
_lvdian = "Diagnostics sent successfully!";
if (true) break;

case 37:
//C
this.state = 44;
_lvdian = "\u03a4\u03b1 \u03b4\u03b9\u03b1\u03b3\u03bd\u03c9\u03c3\u03c4\u03b9\u03ba\u03ac \u03c3\u03c4\u03ac\u03bb\u03b8\u03b7\u03ba\u03b1\u03bd \u03b5\u03c0\u03b9\u03c4\u03c5\u03c7\u03ce\u03c2";
if (true) break;

case 39:
//C
this.state = 44;
_lvdian = "Diagnostica inviata con successo!";
if (true) break;

case 41:
//C
this.state = 44;
_lvdian = "\u00a1Diagn\u00f3stico enviado con \u00e9xito!";
if (true) break;

case 43:
//C
this.state = 44;
_lvdian = "Diagnostifikimi u d\u00ebrgua me sukses!";
if (true) break;

case 44:
//C
this.state = 45;
;
_calltoastmessage(_lvdian);
if (true) break;

case 45:
//if
this.state = 48;
if (main_2._islastsenddiagn) { 
this.state = 47;
}if (true) break;

case 47:
//C
this.state = 48;
main_2._islastsenddiagn = false;
main_2._sql1.ExecNonQuery("DELETE FROM BD_DIAGNOSTICS");
 if (true) break;

case 48:
//C
this.state = 49;
;
 if (true) break;

case 49:
//C
this.state = 64;
;
 if (true) break;

case 51:
//C
this.state = 52;
// Failure path: the message and title default to English and are replaced according to _ivlan
// before the dialog is shown.
_lvmsg = "Please check your internet connection!";
_lvtitle = "Attention";
if (true) break;

case 52:
//select
this.state = 63;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 54;
break;
case 1:
this.state = 56;
break;
case 2:
this.state = 58;
break;
case 3:
this.state = 60;
break;
case 4:
this.state = 62;
break;
}
if (true) break;

case 54:
//C
this.state = 63;
_lvmsg = "Please check your internet connection!";
_lvtitle = "Attention";
if (true) break;

case 56:
//C
this.state = 63;
_lvmsg = "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03bb\u03ad\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf internet!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
if (true) break;

case 58:
//C
this.state = 63;
_lvmsg = "Controllare la connessione Internet!";
_lvtitle = "Attenzione";
if (true) break;

case 60:
//C
this.state = 63;
_lvmsg = "Por favor revise su conexion a internet";
_lvtitle = "Atenci\u00f3n";
if (true) break;

case 62:
//C
this.state = 63;
_lvmsg = "Ju lutemi kontrolloni lidhjen tuaj t\u00eb internetit!";
_lvtitle = "V\u00ebmendje";
if (true) break;

case 63:
//C
this.state = 64;
_input = new b4xlongtexttemplate();
_input._initialize(main_2.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = main_2._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(main_2._widthregular,Common.DipToCurrent(125));
main_2.mostCurrent._dialog._title = _lvtitle;
// After the dialog completes, state 65 stores the button result and moves to state 64, so the job
// is released only once the user has closed the message.
Common.WaitFor("complete", main_2.processBA, this, main_2.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 65;
return;
case 65:
//C
this.state = 64;
_result = (Integer) result[0];
;
 if (true) break;

case 64:
//C
this.state = -1;
;
// Releases the job on every path through this coroutine.
_job._release();
 if (true) break;

            }
        }
    }
}
/**
 * Starts the reply parser for one mode: LogIn, ForgotPassword, OfflineParsePairCode or
 * AllOfflineMenus.
 */
public static void  _parsexmlreply(String _mode,String _reply) throws Exception{
ResumableSub_ParseXmlReply rsub = new ResumableSub_ParseXmlReply(null,_mode,_reply);
rsub.resume(processBA, null);
}
/**
 * Coroutine that turns a server reply into database writes, toasts, dialogs or a move to
 * finddevice. Several branches end with a plain return after a dialog or toast, and that ends the
 * coroutine for good.
 */
public static class ResumableSub_ParseXmlReply extends BA.ResumableSub {
public ResumableSub_ParseXmlReply(main_2 parent,String _mode,String _reply) {
this.parent = parent;
this._mode = _mode;
this._reply = _reply;
}
main_2 parent;
String _mode;
String _reply;
String _lvmsg = "";
String _lvtitle = "";
b4xlongtexttemplate _input = null;
int _result = 0;
String _lvserialnumber = "";
int _lvcount = 0;
String _lvsql = "";
SQL.CursorWrapper _crs = null;
xml2map _xm = null;
Map _parseddata = null;
Map _rss = null;
int _lvstatus = 0;
int _lvadmin = 0;
String _lvattention = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 16;
// An empty reply shows a localized connection error regardless of mode.
if ((_reply).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 4;
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
if (true) break;

case 4:
//select
this.state = 15;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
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
//C
this.state = 15;
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
if (true) break;

case 8:
//C
this.state = 15;
_lvmsg = "\u039a\u03ac\u03c4\u03b9 \u03c0\u03ae\u03b3\u03b5 \u03c3\u03c4\u03c1\u03b1\u03b2\u03ac, \u03c0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03bb\u03ad\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf \u03af\u03bd\u03c4\u03b5\u03c1\u03bd\u03b5\u03c4!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
if (true) break;

case 10:
//C
this.state = 15;
_lvmsg = "Qualcosa \u00e8 andato storto, controlla la connessionenInternet.";
_lvtitle = "Attenzione";
if (true) break;

case 12:
//C
this.state = 15;
_lvmsg = "Algo sali\u00f3 mal, verifique su conexi\u00f3n a Internet.";
_lvtitle = "Atenci\u00f3n";
if (true) break;

case 14:
//C
this.state = 15;
_lvmsg = "Di\u00e7ka shkoi keq, kontrolloni lidhjen tuaj me internet.";
_lvtitle = "V\u00ebmendje";
if (true) break;

case 15:
//C
this.state = 16;
_input = new b4xlongtexttemplate();
_input._initialize(main_2.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = main_2._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(main_2._widthregular,Common.DipToCurrent(125));
main_2.mostCurrent._dialog._title = _lvtitle;
Common.WaitFor("complete", main_2.processBA, this, main_2.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 120;
return;
case 120:
//C
this.state = 16;
// Stores the button result and returns, so the mode switch below is never reached for an empty
// reply.
_result = (Integer) result[0];
return;

case 16:
//select
this.state = 119;
// AllOfflineMenus goes to state 18 and OfflineParsePairCode to state 26. Every other mode,
// including LogIn and ForgotPassword, goes to state 50, which parses the XML response first.
switch (BA.switchObjectToInt(_mode,"AllOfflineMenus","OfflineParsePairCode")) {
case 0:
this.state = 18;
break;
case 1:
this.state = 26;
break;
default:
this.state = 50;
break;
}
if (true) break;

case 18:
//C
this.state = 19;
// AllOfflineMenus stores the whole reply as menu XML under the fixed serial "Generic". It updates
// the row if one exists, and otherwise inserts a row with status 100 and the remaining fields
// empty.
_lvserialnumber = "Generic";
_lvcount = (int)(Double.parseDouble(main_2._sql1.ExecQuerySingleResult("Select count(*) FROM BD_DEVICE WHERE bdd_SerialNumber = '"+_lvserialnumber+"'")));
if (true) break;

case 19:
//if
this.state = 24;
if (_lvcount>0) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
//C
this.state = 24;
main_2._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_SerialNumber = ?, bdd_MenuXML = ? WHERE bdd_SerialNumber = ?",Common.ArrayToList(new Object[]{_lvserialnumber,_reply,_lvserialnumber}));
 if (true) break;

case 23:
//C
this.state = 24;
main_2._sql1.ExecNonQuery2("INSERT INTO BD_DEVICE (bdd_Status, bdd_PIN, bdd_SerialNumber, bdd_PairCode, bdd_PCB, bdd_MT, bdd_MenuXML, bdd_MacAddress) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{100,"",_lvserialnumber,"","","",_reply,""}));
 if (true) break;

case 24:
//C
this.state = 119;
;
// Hides the wait dialog from _getallxmls and sets bdc_isLogin to 1 on every config row, which
// makes the next _activity_create skip the login form. It then opens finddevice.
Common.ProgressDialogHide();
main_2._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 1");
Common.StartActivity(main_2.processBA,finddevice.getObject());
 if (true) break;

case 26:
//C
this.state = 27;
if (true) break;

case 27:
//if
this.state = 34;
if ((_reply).equals("")) { 
this.state = 29;
}if (true) break;

case 29:
//C
this.state = 30;
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery2(_lvsql,new String[]{main_2._ivrequestedserial}));
if (true) break;

case 30:
//if
this.state = 33;
if (_crs.getRowCount()>0) { 
this.state = 32;
}if (true) break;

case 32:
//C
this.state = 33;
_crs.setPosition(0);
main_2._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ? WHERE bdd_SerialNumber = ? ",Common.ArrayToList(new Object[]{1,main_2._ivrequestedserial}));
_calltoastmessage("You don't have access in device with SerialNumber = "+main_2._ivrequestedserial);
 if (true) break;

case 33:
//C
this.state = 34;
return;

case 34:
//C
this.state = 35;
// Parses the pair-code reply and reads the status element under response. For example, status 1
// with a paircode value sets the requested device's row to status 2 with that code; any other
// status sets it to 1. A toast says which.
_xm = new xml2map();
_xm._initialize(main_2.processBA);
_parseddata = new Map();
_parseddata = _xm._parse(_reply);
_rss = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _parseddata.Get("response"));
Common.LogImpl("644761234",BA.ObjectToString(_rss.Get("status")),0);
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get("status")));
if (true) break;

case 35:
//if
this.state = 48;
if (_lvstatus==1) { 
this.state = 37;
}else {
this.state = 43;
}if (true) break;

case 37:
//C
this.state = 38;
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery2(_lvsql,new String[]{main_2._ivrequestedserial}));
if (true) break;

case 38:
//if
this.state = 41;
if (_crs.getRowCount()>0) { 
this.state = 40;
}if (true) break;

case 40:
//C
this.state = 41;
_crs.setPosition(0);
main_2._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ?, bdd_PairCode = ? WHERE bdd_SerialNumber = ? ",Common.ArrayToList(new Object[]{2,_rss.Get("paircode"),main_2._ivrequestedserial}));
_calltoastmessage("You have access in device with SerialNumber = "+main_2._ivrequestedserial);
 if (true) break;

case 41:
//C
this.state = 48;
// The coroutine ends here after the status 1 update and toast.
return;

case 43:
//C
this.state = 44;
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), main_2._sql1.ExecQuery2(_lvsql,new String[]{main_2._ivrequestedserial}));
if (true) break;

case 44:
//if
this.state = 47;
if (_crs.getRowCount()>0) { 
this.state = 46;
}if (true) break;

case 46:
//C
this.state = 47;
_crs.setPosition(0);
main_2._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ? WHERE bdd_SerialNumber = ? ",Common.ArrayToList(new Object[]{1,main_2._ivrequestedserial}));
_calltoastmessage("You don't have access in device with SerialNumber = "+main_2._ivrequestedserial);
 if (true) break;

case 47:
//C
this.state = 48;
// The coroutine ends here after the no-access update and toast.
return;

case 48:
//C
this.state = 119;
;
 if (true) break;

case 50:
//C
this.state = 51;
// Shared by LogIn and ForgotPassword: the XML reply becomes a map, and status is read from its
// response element as a number.
_xm = new xml2map();
_xm._initialize(main_2.processBA);
_parseddata = new Map();
_parseddata = _xm._parse(_reply);
_rss = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _parseddata.Get("response"));
Common.LogImpl("644761263",BA.ObjectToString(_rss.Get("status")),0);
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get("status")));
if (true) break;

case 51:
//if
this.state = 118;
// The LogIn mode gets the login handling; every other mode reaching this point, in practice
// ForgotPassword, gets the message handling at state 89.
if ((_mode).equals("LogIn")) { 
this.state = 53;
}else {
this.state = 89;
}if (true) break;

case 53:
//C
this.state = 54;
if (true) break;

case 54:
//if
this.state = 87;
// Status 1 is a successful login. The admin flag, the name and the user id are then copied from
// the reply into the shared statics.
if (_lvstatus==1) { 
this.state = 56;
}else {
this.state = 74;
}if (true) break;

case 56:
//C
this.state = 57;
Common.LogImpl("644761268",BA.ObjectToString(_rss.Get("admin")),0);
Common.LogImpl("644761269",BA.ObjectToString(_rss.Get("name")),0);
Common.LogImpl("644761270",BA.ObjectToString(_rss.Get("id")),0);
main_2._isadmin = BA.ObjectToBoolean(_rss.Get("admin"));
Common.LogImpl("644761273",BA.ObjectToString(main_2._isadmin),0);
Common.LogImpl("644761274",BA.ObjectToString(_rss.Get("admin")),0);
main_2._ivname = BA.ObjectToString(_rss.Get("name"));
main_2._ivuserid = (int) (BA.ObjectToNumber(_rss.Get("id")));
if (true) break;

case 57:
//if
this.state = 72;
// Only with remember-me ticked are the credentials written: the single config row is updated if
// any row exists, and otherwise a row is inserted with bdc_SendLocation 0. Either way
// bdc_RememberMe becomes 1.
if (main_2._rememberme) { 
this.state = 59;
}else {
this.state = 71;
}if (true) break;

case 59:
//C
this.state = 60;
// Turns the admin boolean into the 0 or 1 stored in bdc_Admin.
_lvadmin = 0;
if (true) break;

case 60:
//if
this.state = 63;
if (main_2._isadmin) { 
this.state = 62;
}if (true) break;

case 62:
//C
this.state = 63;
_lvadmin = 1;
if (true) break;

case 63:
//C
this.state = 64;
;
_lvcount = 0;
_lvcount = (int)(Double.parseDouble(main_2._sql1.ExecQuerySingleResult("Select count(*) FROM BD_CONFIG")));
if (true) break;

case 64:
//if
this.state = 69;
if (_lvcount>0) { 
this.state = 66;
}else {
this.state = 68;
}if (true) break;

case 66:
//C
this.state = 69;
main_2._sql1.ExecNonQuery2("UPDATE BD_CONFIG set bdc_Username = ?, bdc_Password = ?, bdc_Email = ?, bdc_Admin = ?, bdc_UserId = ?, bdc_RememberMe = ? ",Common.ArrayToList(new Object[]{main_2._ivname,main_2._ivpassword,main_2._ivusername,_lvadmin,main_2._ivuserid,1}));
 if (true) break;

case 68:
//C
this.state = 69;
main_2._sql1.ExecNonQuery2("INSERT INTO BD_CONFIG (bdc_Username, bdc_Password, bdc_Email, bdc_Admin, bdc_UserId, bdc_RememberMe, bdc_SendLocation) VALUES (?, ?, ?, ?, ?, ?, ?)",Common.ArrayToList(new Object[]{main_2._ivname,main_2._ivpassword,main_2._ivusername,_lvadmin,main_2._ivuserid,1,0}));
 if (true) break;

case 69:
//C
this.state = 72;
;
 if (true) break;

case 71:
//C
this.state = 72;
;
 if (true) break;

case 72:
//C
this.state = 87;
;
// Starts the all-commands request and ends this coroutine; the move to finddevice happens when
// that request's reply is parsed.
_getallxmls();
return;

case 74:
//C
this.state = 75;
// A failed login shows the server's own message, with only the dialog title localized by _ivlan.
_lvmsg = BA.ObjectToString(_rss.Get("message"));
_lvattention = "Attention";
if (true) break;

case 75:
//select
this.state = 86;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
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
//C
this.state = 86;
_lvattention = "Attention";
if (true) break;

case 79:
//C
this.state = 86;
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
if (true) break;

case 81:
//C
this.state = 86;
_lvattention = "Attenzione";
if (true) break;

case 83:
//C
this.state = 86;
_lvattention = "Atenci\u00f3n";
if (true) break;

case 85:
//C
this.state = 86;
_lvattention = "V\u00ebmendje";
if (true) break;

case 86:
//C
this.state = 87;
_input = new b4xlongtexttemplate();
_input._initialize(main_2.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = main_2._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(main_2._widthregular,Common.DipToCurrent(125));
main_2.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", main_2.processBA, this, main_2.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 121;
return;
case 121:
//C
this.state = 87;
_result = (Integer) result[0];
// Stores the button result and returns; after a failed login the user stays on the form.
return;

case 87:
//C
this.state = 118;
;
 if (true) break;

case 89:
//C
this.state = 90;
// ForgotPassword: a message containing the English instructions phrase is replaced with the
// localized version. Any other server message is shown unchanged, under a localized title.
_lvmsg = BA.ObjectToString(_rss.Get("message"));
if (true) break;

case 90:
//if
this.state = 105;
if (_lvmsg.contains("We have sent you an email with instructions")) { 
this.state = 92;
}if (true) break;

case 92:
//C
this.state = 93;
if (true) break;

case 93:
//select
this.state = 104;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 95;
break;
case 1:
this.state = 97;
break;
case 2:
this.state = 99;
break;
case 3:
this.state = 101;
break;
case 4:
this.state = 103;
break;
}
if (true) break;

case 95:
//C
this.state = 104;
_lvmsg = "We have sent you an email with instructions!";
if (true) break;

case 97:
//C
this.state = 104;
_lvmsg = "\u03a3\u03b1\u03c2 \u03ad\u03c7\u03bf\u03c5\u03bc\u03b5 \u03c3\u03c4\u03b5\u03af\u03bb\u03b5\u03b9 email \u03bc\u03b5 \u03bf\u03b4\u03b7\u03b3\u03af\u03b5\u03c2!";
if (true) break;

case 99:
//C
this.state = 104;
_lvmsg = "Ti abbiamo inviato un'e-mail con le istruzioni!";
if (true) break;

case 101:
//C
this.state = 104;
_lvmsg = "Le hemos enviado un correo electr\u00f3nico con instrucciones!";
if (true) break;

case 103:
//C
this.state = 104;
_lvmsg = "Ne ju kemi d\u00ebrguar nj\u00eb email me udh\u00ebzime!";
if (true) break;

case 104:
//C
this.state = 105;
;
 if (true) break;

case 105:
//C
this.state = 106;
_lvattention = "Attention";
if (true) break;

case 106:
//select
this.state = 117;
switch (BA.switchObjectToInt(main_2._ivlan,1,2,3,4,5)) {
case 0:
this.state = 108;
break;
case 1:
this.state = 110;
break;
case 2:
this.state = 112;
break;
case 3:
this.state = 114;
break;
case 4:
this.state = 116;
break;
}
if (true) break;

case 108:
//C
this.state = 117;
_lvattention = "Attention";
if (true) break;

case 110:
//C
this.state = 117;
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
if (true) break;

case 112:
//C
this.state = 117;
_lvattention = "Attenzione";
if (true) break;

case 114:
//C
this.state = 117;
_lvattention = "Atenci\u00f3n";
if (true) break;

case 116:
//C
this.state = 117;
_lvattention = "V\u00ebmendje";
if (true) break;

case 117:
//C
this.state = 118;
_input = new b4xlongtexttemplate();
_input._initialize(main_2.mostCurrent.activityBA);
_input._mbase.setColor(Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = main_2._xui.Color_White;
_input._customlistview1._sv.setColor(Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(main_2._widthregular,Common.DipToCurrent(125));
main_2.mostCurrent._dialog._title = _lvattention;
Common.WaitFor("complete", main_2.processBA, this, main_2.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 122;
return;
case 122:
//C
this.state = 118;
_result = (Integer) result[0];
return;

case 118:
//C
this.state = 119;
;
 if (true) break;

case 119:
//C
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Returns true when BD_PAIRCODE has no row for the serial. The count comes back as text and is
 * parsed as a double before truncating to int; "0" gives true and "1" gives false.
 */
public static boolean  _proceedpaircodetoinsert(String _serialparsed) throws Exception{
String _inssel = "";
int _insselc = 0;
_inssel = "Select count(*) FROM BD_PAIRCODE WHERE bdp_serial = '"+_serialparsed+"'";
_insselc = (int)(Double.parseDouble(_sql1.ExecQuerySingleResult(_inssel)));
return _insselc <= 0;
}
/**
 * Measures on a canvas over the activity's root view, using the default typeface. Width is
 * measured at _fontsize, height at _fontsize plus 2 dip converted to pixels, and only the height
 * is returned.
 */
public static float  _measuretextheight(String _text,int _fontsize,TypefaceWrapper _font) throws Exception{
CanvasWrapper _cs = null;
float[] _sizes = null;
_cs = new CanvasWrapper();
_cs.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_sizes = new float[2];
;
_sizes[0] = _cs.MeasureStringWidth(_text,TypefaceWrapper.DEFAULT,_fontsize);
_sizes[1] = _cs.MeasureStringHeight(_text,TypefaceWrapper.DEFAULT,_fontsize+Common.DipToCurrent(2));
return _sizes[1];
}
/**
 * Returns the width measured at _fontsize with the default typeface; _setlanguage and _setwindow
 * add padding on top of it.
 */
public static float  _measuretextwidth(String _text,int _fontsize,TypefaceWrapper _font) throws Exception{
CanvasWrapper _cs = null;
float[] _sizes = null;
_cs = new CanvasWrapper();
_cs.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_sizes = new float[2];
;
_sizes[0] = _cs.MeasureStringWidth(_text,TypefaceWrapper.DEFAULT,_fontsize);
_sizes[1] = _cs.MeasureStringHeight(_text,TypefaceWrapper.DEFAULT,_fontsize+Common.DipToCurrent(2));
return _sizes[0];
}
/**
 * Process defaults: English language (1), a fresh timer and SQL handle, a 250 dip dialog width,
 * and the database file placed in the app's internal directory. _isfirsttime starts true so the
 * first resume keeps the splash.
 */
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_manageaccountfrom = 0;
_isfirsttime = true;
_ivlan = 1;
_ivusername = "";
_ivpassword = "";
_isadmin = false;
_ivname = "";
_ivuserid = 0;
_ivserialnumber = "";
_ivpin = "";
_ivpaircode = "";
_ivpcb = "";
_ivmt = "";
_firsttimeonactivitymenu = false;
_ivsendlocation = false;
_ivlong = "";
_ivlat = "";
_isoffline = false;
_rememberme = false;
_splashtimer = new Timer();
_ivrequestedserial = "";
_isafterregister = false;
_ivafterregusername = "";
_ivafterregpassword = "";
_widthregular = Common.DipToCurrent(250);
_sql1 = new SQL();
_dbfilename = "bledoor.sqlite";
_dbfiledir = "";
_dbfiledir = File.getDirInternal();
_islastsenddiagn = false;
_istorequestmenu = true;
return "";
}
/**
 * Writes straight into the form fields, so it needs mostCurrent to be set.
 */
public static String  _setcredsafterregister(String _username,String _password) throws Exception{
mostCurrent._etusername._settext(_username);
mostCurrent._etpassword._settext(_password);
return "";
}
/**
 * Relabels the buttons, the remember-me label and the field hints for _ivlan, calling _update so
 * each floating field redraws its new hint. It then sizes both buttons to the wider text plus 30
 * dip and centers login in the left half and signup in the right half. With a value outside 1 to 5
 * the texts stay as they are but the sizing still runs.
 */
public static String  _setlanguage() throws Exception{
switch (BA.switchObjectToInt(_ivlan,1,2,3,4,5)) {
case 0:
mostCurrent._lblrememberme.setText(BA.ObjectToCharSequence("Remember Me"));
mostCurrent._btnlogin.setText(BA.ObjectToCharSequence("Log In"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("Register"));
mostCurrent._btnforgotpassword.setText(BA.ObjectToCharSequence("Forgot your password?"));
mostCurrent._etpassword._hinttext = "Password";
mostCurrent._etusername._hinttext = "Email";
// The floating text fields only show a new hint text after _update.
mostCurrent._etusername._update();
mostCurrent._etpassword._update();
 if (true) break;
case 1:
mostCurrent._lblrememberme.setText(BA.ObjectToCharSequence("\u039d\u03b1 \u03bc\u03b5 \u03b8\u03c5\u03bc\u03ac\u03c3\u03b1\u03b9"));
mostCurrent._btnlogin.setText(BA.ObjectToCharSequence("\u03a3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("\u0395\u03b3\u03b3\u03c1\u03b1\u03c6\u03ae"));
mostCurrent._btnforgotpassword.setText(BA.ObjectToCharSequence("\u039e\u03ad\u03c7\u03b1\u03c3\u03b1 \u03c4\u03bf\u03bd \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc"));
mostCurrent._etpassword._hinttext = "\u039a\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2";
mostCurrent._etusername._hinttext = "Email";
mostCurrent._etusername._update();
mostCurrent._etpassword._update();
 if (true) break;
case 2:
mostCurrent._lblrememberme.setText(BA.ObjectToCharSequence("Ricordati di me"));
mostCurrent._btnlogin.setText(BA.ObjectToCharSequence("Accesso"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("Registrati"));
mostCurrent._btnforgotpassword.setText(BA.ObjectToCharSequence("Ho dimenticato la mia password"));
mostCurrent._etpassword._hinttext = "Password";
mostCurrent._etusername._hinttext = "Email";
mostCurrent._etusername._update();
mostCurrent._etpassword._update();
 if (true) break;
case 3:
mostCurrent._lblrememberme.setText(BA.ObjectToCharSequence("Recuerdame"));
mostCurrent._btnlogin.setText(BA.ObjectToCharSequence("Iniciar sesi\u00f3n"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("Registrarse"));
mostCurrent._btnforgotpassword.setText(BA.ObjectToCharSequence("Olvide mi contrasena"));
mostCurrent._etpassword._hinttext = "Controsena";
mostCurrent._etusername._hinttext = "Email";
mostCurrent._etusername._update();
mostCurrent._etpassword._update();
 if (true) break;
case 4:
mostCurrent._lblrememberme.setText(BA.ObjectToCharSequence("M\u00eb kujto mua"));
mostCurrent._btnlogin.setText(BA.ObjectToCharSequence("Hyni"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("Regjistrohuni"));
mostCurrent._btnforgotpassword.setText(BA.ObjectToCharSequence("Keni harruar fjal\u00ebkalimin tim"));
mostCurrent._etpassword._hinttext = "Fjal\u00ebkalimi";
mostCurrent._etusername._hinttext = "Email";
mostCurrent._etusername._update();
mostCurrent._etpassword._update();
 if (true) break;
}
;
// Each button is first sized to its own text width plus 30 dip, and the branch below then widens
// the narrower one to match.
mostCurrent._btnlogin.setWidth((int) (_measuretextwidth(mostCurrent._btnlogin.getText(),(int) (mostCurrent._btnlogin.getTextSize()),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._btnlogin.getTypeface()))+Common.DipToCurrent(30)));
mostCurrent._btnsignup.setWidth((int) (_measuretextwidth(mostCurrent._btnsignup.getText(),(int) (mostCurrent._btnsignup.getTextSize()),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._btnsignup.getTypeface()))+Common.DipToCurrent(30)));
if (mostCurrent._btnsignup.getWidth()>mostCurrent._btnlogin.getWidth()) { 
mostCurrent._btnlogin.setWidth(mostCurrent._btnsignup.getWidth());
 }else {
mostCurrent._btnsignup.setWidth(mostCurrent._btnlogin.getWidth());
 };
// Login is centered at one quarter of the activity width and signup at three quarters. For
// example, a width of 1080 and a button width of 300 give login a left of 270 − 150 = 120 and
// signup a left of 540 + 270 − 150 = 660.
mostCurrent._btnlogin.setLeft((int) (mostCurrent._activity.getWidth()/(double)4-mostCurrent._btnlogin.getWidth()/(double)2));
mostCurrent._btnsignup.setLeft((int) (mostCurrent._activity.getWidth()/(double)2+mostCurrent._activity.getWidth()/(double)4-mostCurrent._btnsignup.getWidth()/(double)2));
return "";
}
/**
 * Shows the version name, fills the language combo and restores the saved language, or saves
 * English as the default. It stacks the main panel under the logo, tints the combo, sizes and
 * places the buttons, right-aligns the remember-me pair and the language combo to the username
 * field, and reads the send-location flag.
 */
public static String  _setwindow() throws Exception{
List _lan = null;
SQL.CursorWrapper _c = null;
SQL.CursorWrapper _c1 = null;
JavaObject _jo = null;
mostCurrent._lblversion.setText(BA.ObjectToCharSequence(B4AApplication.getVersionName()));
_lan = new List();
_lan.Initialize();
_lan.Add("ENG");
_lan.Add("GR");
_lan.Add("IT");
_lan.Add("ESP");
_lan.Add("ALB");
// The combo is sized to the width of "ENGENG" in the login button's text size plus 35 dip, so that
// every label fits without depending on the current selection.
mostCurrent._cmblan._mbase.setWidth((int) (_measuretextwidth("ENGENG",(int) (mostCurrent._btnlogin.getTextSize()),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._btnlogin.getTypeface()))+Common.DipToCurrent(35)));
mostCurrent._cmblan._cmbbox.setWidth(mostCurrent._cmblan._mbase.getWidth());
mostCurrent._cmblan._setitems(_lan);
mostCurrent._cmblan._cmbbox.setTextColor(Colors.RGB(0,90,165));
_c = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("Select * from BD_LAN"));
if (_c.getRowCount()>0) { 
_c.setPosition(0);
// The language comes from the first BD_LAN row, and the combo selects index _ivlan − 1. With no
// row, English is inserted with id 1 and index 0 is selected.
_ivlan = _c.GetInt("bdi_Id");
Common.LogImpl("644171289",BA.NumberToString(_ivlan),0);
mostCurrent._cmblan._setselectedindex(_ivlan-1);
 }else {
_sql1.ExecNonQuery("INSERT INTO BD_LAN (bdi_Id, bdi_Name) VALUES (1, 'ENG')");
mostCurrent._cmblan._setselectedindex(0);
 };
_setlanguage();
mostCurrent._imglogo.setLeft(0);
mostCurrent._imglogo.setTop(0);
// The main panel starts right below the logo and fills the remaining height and the full width of
// the activity.
mostCurrent._pnlmain.setTop(mostCurrent._imglogo.getTop()+mostCurrent._imglogo.getHeight());
mostCurrent._pnlmain.setHeight(mostCurrent._activity.getHeight()-mostCurrent._pnlmain.getTop());
mostCurrent._pnlmain.setWidth(mostCurrent._activity.getWidth());
// Tint the spinner background
_jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._cmblan._cmbbox.getBackground());
_jo.RunMethod("setColorFilter",new Object[]{B4XViewWrapper.XUI.Color_ARGB(255,0,90,165),"SRC_ATOP"});
mostCurrent._btnlogin.setWidth((int) (_measuretextwidth(mostCurrent._btnlogin.getText(),(int) (mostCurrent._btnlogin.getTextSize()),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._btnlogin.getTypeface()))+Common.DipToCurrent(30)));
mostCurrent._btnsignup.setWidth((int) (_measuretextwidth(mostCurrent._btnsignup.getText(),(int) (mostCurrent._btnsignup.getTextSize()),AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), mostCurrent._btnsignup.getTypeface()))+Common.DipToCurrent(30)));
if (mostCurrent._btnsignup.getWidth()>mostCurrent._btnlogin.getWidth()) { 
mostCurrent._btnlogin.setWidth(mostCurrent._btnsignup.getWidth());
 }else {
mostCurrent._btnsignup.setWidth(mostCurrent._btnlogin.getWidth());
 };
mostCurrent._btnlogin.setLeft((int) (mostCurrent._activity.getWidth()/(double)4-mostCurrent._btnlogin.getWidth()/(double)2));
mostCurrent._btnsignup.setLeft((int) (mostCurrent._activity.getWidth()/(double)2+mostCurrent._activity.getWidth()/(double)4-mostCurrent._btnsignup.getWidth()/(double)2));
// Places the checkbox and its label so that the pair ends at the username field's right edge, with
// 3 dip between them. For example, a field from 40 to 1040, a checkbox 60 wide and a label 200
// wide give a checkbox left of 1040 − 60 − 200 − 3 = 777 and a label left of 840.
mostCurrent._cbrememberme._mbase.setLeft(mostCurrent._etusername._mbase.getLeft()+mostCurrent._etusername._mbase.getWidth()-mostCurrent._cbrememberme._mbase.getWidth()-mostCurrent._lblrememberme.getWidth()-Common.DipToCurrent(3));
mostCurrent._lblrememberme.setLeft(mostCurrent._cbrememberme._mbase.getLeft()+mostCurrent._cbrememberme._mbase.getWidth()+Common.DipToCurrent(3));
// The language combo is right-aligned with the username field, and its flag image sits 5 dip to
// the left of it.
mostCurrent._cmblan._mbase.setLeft(mostCurrent._etusername._mbase.getLeft()+mostCurrent._etusername._mbase.getWidth()-mostCurrent._cmblan._mbase.getWidth());
mostCurrent._imglan.setLeft(mostCurrent._cmblan._mbase.getLeft()-mostCurrent._imglan.getWidth()-Common.DipToCurrent(5));
_c1 = AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("Select * from BD_CONFIG"));
if (_c1.getRowCount()>0) { 
_c1.setPosition(0);
if (_c1.GetInt("bdc_SendLocation")==1) { 
_ivsendlocation = true;
 }else {
_ivsendlocation = false;
 };
 }else {
_ivsendlocation = true;
 };
return "";
}
/**
 * Hides and disables the splash panel and stops the timer, so the tick acts only once.
 */
public static String  _splashtimer_tick() throws Exception{
mostCurrent._splashpanel.setEnabled(false);
mostCurrent._splashpanel.setVisible(false);
_splashtimer.setEnabled(false);
return "";
}
public static boolean  _tablecolumnexists(String _tablename,String _columnname) throws Exception{
SQL.ResultSetWrapper _rs = null;
String _name = "";
_rs = AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql1.ExecQuery("PRAGMA table_info("+_tablename+")"));
while (_rs.NextRow()) {
_name = _rs.GetString("name");
Common.LogImpl("643909125","col name "+_rs.GetString("name"),0);
if (_name.trim().toUpperCase().equals(_columnname.toUpperCase())) { 
_rs.Close();
return true;
 };
 }
;
_rs.Close();
return false;
}
public static void  _complete(int _result) throws Exception{
}
public static boolean  _havingpendingrequests() throws Exception{
return true;
}
}
