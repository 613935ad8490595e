/*
 * Runs the Android background service that owns the app's Bluetooth LE link, its GPS fix and the
 * state the screens share. Platform callbacks build the BA runtime once per process and then raise
 * named events, such as service_create and service_start, which reach the static underscore
 * methods below. BleManager2 events drive the main chain: found devices fill the finddevice list,
 * a connection resets per-link state and reads every service, the first data events collect
 * characteristics and pick one that accepts notifications, and later data events are cut into
 * replies and routed by menu row type or request type to subs in other modules. Most state lives
 * in static fields that other modules read and write, and the event handlers need _process_globals
 * to have created those objects first. The long handlers are resumable state machines: they can
 * pause through Common.Sleep and continue later at the state they saved.
 */
package net.ixnezo.profelmneteasytech;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.BleManager2;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;

/**
 * The service object Android creates. onCreate points mostCurrent and processBA.service at it, so
 * the static code can reach the live instance through the shared runtime.
 */
public class starter extends Service {

    /**
     * Receiver that turns any broadcast it gets into a start request for this service, so a
     * broadcast can wake the service even when it is not running.
     */
    public static class starter_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            // The original broadcast rides inside the service intent under the b4a_internal_intent
            // extra. A null intent is simply not attached, and the service still starts without
            // it.
            Intent in = new Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, true, BA.class);
        }

    }

    /**
     * The newest service instance, replaced on every onCreate. It is set before any event is
     * raised, so handlers run during creation already see the current instance.
     */
    static starter mostCurrent;
    /**
     * Runtime shared by every static method and resumable sub here. It is created only by the
     * first onCreate in a process and reused by later ones, so it outlives restarts of the
     * service. Until then it is null and no event can be raised.
     */
    public static BA processBA;
    /**
     * Helper built fresh for each service instance and passed to StarterHelper when a start intent
     * is wrapped for service_start.
     */
    private ServiceHelper _service;

    /**
     * Gives the class object that other modules pass to CallSubNew, StartActivity or StopService
     * to address this module.
     */
    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the runtime and runs the global setup. Later
        // creations skip it, so the shared static state set by other modules is not reset when the
        // service restarts.
        if (processBA == null) {
            processBA = new BA(this, null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.starter");
            // In shell mode the runtime is told about the lifecycle through the SHELL event here
            // and the CREATE event further down, which also receives the runtime, the helper and
            // the screen density.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Finds main_2 by the application's package name and calls its static
                // initializeProcessGlobals by reflection with no arguments. Any failure, whether
                // the class or method is missing or the call throws, is rethrown unchecked and
                // stops service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes this class's subs by name into htSubs. handleStart later looks up
            // service_start there, so this must run before any start is handled.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new helper is made on every creation, and processBA.service is moved to this instance
        // so the runtime works with the live service and not an old one.
        _service = new ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "net.ixnezo.profelmneteasytech.starter", processBA, _service, Common.Density);
        }

        // The runtime is marked active before service_create is raised. That event runs
        // _service_create, which initializes the BLE manager and the GPS, so both are ready before
        // any start is handled.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        // Hooks run after service_create, so they see the manager and GPS already initialized.
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false the service stops itself right after creation, as
        // the log line says. When it returns true the service stays up and waits for start
        // requests.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // The older start callback forwards to onStartCommand with zero flags and start id, so
        // both entry points share one path.
        onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // StarterHelper decides whether the start can be handled now. If it can, it runs the
        // runnable and handleStart fires at once. If it returns false, the start is queued until
        // layouts are ready.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        })) {
            // The queued runnable first raises service_create again, then service_start through
            // handleStart, and last removes itself from the wait list. This order makes the
            // manager and GPS initialization run before the start handler.
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // The hook runs on every start, queued or immediate, and receives the intent, flags and
        // start id.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY tells Android not to recreate the service after the process kills it
        // unless new start intents are pending.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // When the app's task is removed, the service_taskremoved event is raised. No handler with
        // that name appears in this class.
        processBA.raiseEvent(null, "service_taskremoved");
    }

    /**
     * Raises service_start only when a sub of that name was indexed. A missing sub means the start
     * is only logged.
     */
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            // The sub's arity picks the argument. A sub with parameters gets the intent wrapped by
            // StarterHelper, a sub without parameters is called bare. Passing the wrong form would
            // fail the reflective call.
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
    public void onTimeout(int startId) {
        BA.LogInfo("** Service (starter) Timeout **");
        // The start id reaches service_timeout inside a Map under the key StartId. For example
        // startId 3 gives a map with StartId mapped to 3.
        Map params = new Map();
        params.Initialize();
        params.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", params);
    }

    @Override
    public void onDestroy() {
        // Destruction is only logged. No service_destroy event is raised here, so _service_destroy
        // and its GPS stop do not run on this path.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No client can bind to this service. It runs only through start requests.
        return null;
    }

    /**
     * Instance fields referring to the runtime keywords and other modules. None of them is
     * assigned in this class, so the static code reaches other modules through their classes and
     * static fields instead.
     */
    public Common __c = null;
    /**
     * GPS object and its running flag. The flag lets _startgps and _stopgps act only on a change,
     * so a second start or stop does nothing.
     */
    public static GPS _gps1 = null;
    public static boolean _gpsstarted = false;
    public dateutils _dateutils = null;
    /**
     * BLE manager shared by all modules. _service_create gives it the event prefix manager, so its
     * events arrive at the static manager_ methods below.
     */
    public static BleManager2 _manager = null;
    /**
     * Last adapter state as text and number. Both are written by _manager_statechanged, and the
     * text stays UNKNOWN until the first state event.
     */
    public static String _currentstatetext = "";
    public static int _currentstate = 0;
    /**
     * True from the connected event until _manager_disconnected runs.
     */
    public static boolean _connected = false;
    public static String _connectedname = "";
    public static String _connectedid = "";
    /**
     * Services reported by the last connection. ReadData walks this list to read each one.
     */
    public static List _connectedservices = null;
    /**
     * Emptied on each connection. No code here adds to it.
     */
    public static List _connectedchar = null;
    /**
     * Selected service and characteristic. Every SetNotify and WriteData here uses this pair.
     * _checkrightservices fills it, and it starts empty.
     */
    public static String _ivselectedserviceid = "";
    public static String _ivselectedchars = "";
    /**
     * Runtime permission checker. _startscan and _stopscan use it to test fine location
     * permission.
     */
    public static RuntimePermissions _rp = null;
    public main_2 _main = null;
    public finddevice _finddevice = null;
    public sublist _sublist = null;
    public sublist2 _sublist2 = null;
    public menu _menu = null;
    public timertoreconnect _timertoreconnect = null;
    /**
     * False until _checkrightservices finds a characteristic that accepts notifications.
     * DataAvailable uses it to choose between collecting characteristics and parsing replies.
     * _manager_disconnected clears it again.
     */
    public static boolean _isconnectedtoitem = false;
    public tracker _tracker = null;
    /**
     * Candidate service and characteristic pairs gathered from data events while no pair is
     * selected. It is emptied on each connection.
     */
    public static List _ivcontypes = null;
    /**
     * Set to false in _process_globals. No code here reads it.
     */
    public static boolean _istoreconnect = false;
    /**
     * Picks the parser. When true, replies are routed by the current menu row type. When false,
     * they are routed by the request type in _ivtype.
     */
    public static boolean _isonmenu = false;
    /**
     * Tells which screen a reply belongs to. This file checks 0 (menu), 1 (sublist), 3 (store a
     * multiple choice without calling the UI) and 100 (livefeed).
     */
    public static int _ivmenutype = 0;
    public finddeviceold _finddeviceold = null;
    public livefeed _livefeed = null;
    public livefeedlist _livefeedlist = null;
    public livefeedold _livefeedold = null;
    /**
     * The menu row being worked on. Its _crttype picks the reply parser, and its _crtvalue holds
     * the row object, which parsers cast, change and sometimes store back.
     */
    public static crowtype _ivmenurowtype = null;
    /**
     * Last reply, cut just after its first closing brace. It keeps its old value when a new value
     * has no brace.
     */
    public static String _ivreply = "";
    /**
     * Request in progress when not on a menu. The starting value -1 matches no branch, so replies
     * are then ignored.
     */
    public static int _ivtype = 0;
    /**
     * Progress marker set to 1 or 0 by the request branches. It starts at -1.
     */
    public static int _ivstatus = 0;
    /**
     * Begin-phase flag, true at start. While it is set, several parsers only record current values
     * and stop. On/off and variable replies that answer the last command sent clear it.
     */
    public static boolean _isonbegin = false;
    /**
     * Last on/off and variable commands sent. In the begin phase a reply for the same command ends
     * that phase.
     */
    public static String _ivlastcmdonfoff = "";
    public static String _ivlastcmdvar = "";
    public manageaccount _manageaccount = null;
    /**
     * Chooses where _manager_disconnected sends the user: true clears the login and opens main_2,
     * false opens finddevice with a toast. Connect and the error paths reset it to false.
     */
    public static boolean _istologout = false;
    public menuold _menuold = null;
    /**
     * Stored multiple-choice rows that the row type 0 parser searches for the reply.
     */
    public static List _ivlistmultiple = null;
    /**
     * Set to true on each new connection.
     */
    public static boolean _isfirsttimeonmenu = false;
    /**
     * Set to false in _process_globals. No code here reads it.
     */
    public static boolean _istomoveclosely = false;
    public oldmain _oldmain = null;
    public registeruser _registeruser = null;
    public timerserv _timerserv = null;
    public b4xcollections _b4xcollections = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Tries the candidate pairs in the order they were collected and keeps the first one where
     * enabling notifications does not throw. On success the pair becomes the selected service and
     * characteristic, the item counts as connected, and finddevice's BeginCommunication runs. The
     * loop then stops. With no candidates, or with all of them failing, nothing changes and a
     * later data event can try again. The returned empty string carries no result.
     */
    public static String _checkrightservices() throws Exception {
        // The limit is the size minus one, so an empty list gives -1 and the loop body never runs.
        int limit = _ivcontypes.getSize() - 1;
        for (int i = 0; i <= limit; i++) {
            cconnectedtypes ct = (cconnectedtypes) _ivcontypes.Get(i);
            // A throwing SetNotify is stored as the last exception and logged. The loop then moves
            // on to the next pair, so one broken characteristic does not block the others.
            try {
                _manager.SetNotify(ct._cctserviceid, ct._cctchars, true);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("646006280", BA.ObjectToString(Common.LastException(processBA)), 0);
                continue;
            }
            // These assignments and the call below are reached only after a successful SetNotify,
            // so BeginCommunication always sees a selected pair that accepted notifications.
            _ivselectedserviceid = ct._cctserviceid;
            _ivselectedchars = ct._cctchars;
            _isconnectedtoitem = true;
            Common.CallSubNew(processBA, finddevice.getObject(), "BeginCommunication");
            break;
        }
        return "";
    }

    public static void _connectagainwithdevice() throws Exception {
        // Starts the reconnect sequence. The first resume runs at once up to the 100 ms sleep, and
        // the rest runs when the runtime resumes the sub.
        ResumableSub_ConnectAgainWithDevice rsub = new ResumableSub_ConnectAgainWithDevice(null);
        rsub.resume(processBA, null);
    }

    // Sends the pin, waits briefly, then sends the pair code if one is stored.
    public static class ResumableSub_ConnectAgainWithDevice extends BA.ResumableSub {
        boolean _s2 = false;
        String _sspas1 = "";
        String _spas = "";
        starter parent;

        /**
         * The parent is always null here, because every caller passes null and the sub reads only
         * static fields.
         */
        public ResumableSub_ConnectAgainWithDevice(starter parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // The outer try loop lets an exception move the machine to catchState instead of
            // leaving resume. A catchState of 0 means no handler is active, so the exception is
            // rethrown to the caller.
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                // Notifications are turned on for the selected pair before
                                // anything is written. The pin is wrapped for the device, so pin
                                // 1234 becomes {CPA<1234>} followed by a newline.
                                _s2 = starter._manager.SetNotify(starter._ivselectedserviceid, starter._ivselectedchars, true);
                                _sspas1 = "{CPA<" + main_2._ivpin + ">}\n";
                                continue;
                            case 1:
                                // Entry to a protected block. State 6 is where the flow lands
                                // after the block, catchState 5 sends a write failure to the
                                // disconnect step, and state 3 does the write.
                                state = 6;
                                catchState = 5;
                                state = 3;
                                continue;
                            case 3:
                                state = 6;
                                catchState = 5;
                                // The pin text is sent as UTF-8 bytes. An exception here, from
                                // encoding or from the manager, lands in state 5 and does not
                                // escape resume.
                                starter._manager.WriteData(starter._ivselectedserviceid, starter._ivselectedchars, _sspas1.getBytes("UTF8"));
                                continue;
                            case 5:
                                state = 6;
                                catchState = 0;
                                // A failed write drops the link on the non-logout path.
                                // _disconnect then calls _manager_disconnected, which opens
                                // finddevice and shows the approach toast.
                                starter._istologout = false;
                                starter._disconnect();
                                continue;
                            case 6:
                                state = 7;
                                catchState = 0;
                                // Common.Sleep schedules this sub to resume after 100 ms. The
                                // state set just before returning, 17, is where it continues, and
                                // 17 leads on to the pair code check.
                                Common.Sleep(starter.processBA, this, 100);
                                state = 17;
                                return;
                            case 7:
                                state = 16;
                                // The pair code is sent only when it is longer than one character
                                // after trimming. Blank or one-character codes skip straight to
                                // the end, and the sub finishes without a second write.
                                if (main_2._ivpaircode.trim().length() > 1) {
                                    state = 9;
                                }
                                continue;
                            case 9:
                                state = 10;
                                // The pair code is wrapped like the pin, so 5678 becomes
                                // {PCA<5678>} followed by a newline.
                                _spas = "{PCA<" + main_2._ivpaircode + ">}\n";
                                continue;
                            case 10:
                                // Second protected block. catchState 14 sends a failed write to
                                // the same disconnect handling as the pin write.
                                state = 15;
                                catchState = 14;
                                state = 12;
                                continue;
                            case 12:
                                state = 15;
                                catchState = 14;
                                starter._manager.WriteData(starter._ivselectedserviceid, starter._ivselectedchars, _spas.getBytes("UTF8"));
                                continue;
                            case 14:
                                state = 15;
                                catchState = 0;
                                starter._istologout = false;
                                starter._disconnect();
                                continue;
                            case 15:
                                state = 16;
                                catchState = 0;
                                continue;
                            case 16:
                                state = -1;
                                continue;
                            case 17:
                                state = 7;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // Errors in unprotected states, or a failure inside a handler state, leave
                    // resume. Protected failures are stored as the last exception, and the loop
                    // continues from the handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    starter.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Tears the link down in a fixed order. The reconnect timer is disabled and its service
     * stopped first, then the manager disconnects and _manager_disconnected runs directly to reset
     * the flags and move the user on. Callers set _istologout before calling to choose where the
     * user ends up.
     */
    public static String _disconnect() throws Exception {
        timertoreconnect._starttimer.setEnabled(false);
        Common.StopService(processBA, timertoreconnect.getObject());
        _manager.Disconnect();
        _manager_disconnected();
        return "";
    }

    public static String _gps_locationchanged(LocationWrapper _location1) throws Exception {
        // Takes a single fix. The location goes to finddevice's GPSLocationChanged, then the GPS
        // stops at once, so the next fix needs another _startgps call.
        Common.CallSubNew2(processBA, finddevice.getObject(), "GPSLocationChanged", _location1);
        _stopgps();
        return "";
    }

    public static void _manager_connected(List _services) throws Exception {
        // Called with the list of services found on the new connection. The state machine resets
        // the per-link state and then starts reading.
        ResumableSub_Manager_Connected rsub = new ResumableSub_Manager_Connected(null, _services);
        rsub.resume(processBA, null);
    }

    /**
     * Resets state for the new link, logs each service, names the link after the row picked in
     * finddevice, and starts reading every service.
     */
    public static class ResumableSub_Manager_Connected extends BA.ResumableSub {
        public ResumableSub_Manager_Connected(starter parent, List _services) {
            this.parent = parent;
            this._services = _services;
        }

        starter parent;
        List _services;
        int _i = 0;
        cbledevice _lvble = null;
        /**
         * Loop bounds for the service logging loop. The step is fixed at 1 and the limit is the
         * size minus one.
         */
        int step8;
        int limit8;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                // Per-link reset: first-time-on-menu is set, logout is cleared,
                                // the candidate and characteristic lists are emptied, and the
                                // reported services become the connected list. Clearing the
                                // candidates means later data events collect pairs from scratch.
                                starter._isfirsttimeonmenu = true;
                                Common.LogImpl("646202883", "Connected", 0);
                                starter._istologout = false;
                                starter._ivcontypes.Initialize();
                                starter._connected = true;
                                starter._connectedservices = _services;
                                starter._connectedchar.Initialize();
                                continue;
                            case 1:
                                state = 4;
                                step8 = 1;
                                // An empty service list gives limit -1. State 10 then goes
                                // straight to state 4 without logging anything.
                                limit8 = starter._connectedservices.getSize() - 1;
                                _i = 0;
                                state = 10;
                                continue;
                            case 3:
                                state = 11;
                                // The loop body only logs each service. State 11 advances the
                                // index and state 10 tests it again.
                                Common.LogImpl("646202891", BA.ObjectToString(starter._connectedservices.Get(_i)), 0);
                                continue;
                            case 4:
                                state = 9;
                                // The device lookup is protected. An index outside finddevice's
                                // list, or an element of another type, lands in state 8.
                                catchState = 8;
                                state = 6;
                                continue;
                            case 6:
                                state = 9;
                                catchState = 8;
                                // The selected row indexes finddevice's list. That list gets one
                                // entry per found device in the order _manager_devicefound
                                // received them.
                                _lvble = (cbledevice) finddevice._ivbluetoothlist.Get(finddevice._ivselectedrow);
                                continue;
                            case 8:
                                state = 9;
                                catchState = 0;
                                // On a failed lookup the link is dropped with the non-logout path.
                                // The sub then ends after 2 seconds.
                                starter._istologout = false;
                                starter._disconnect();
                                Common.Sleep(starter.processBA, this, 2000);
                                state = 12;
                                return;
                            case 9:
                                state = -1;
                                catchState = 0;
                                // Reached only after a successful lookup. The link name comes from
                                // that device row, and _readdata then reads each connected
                                // service.
                                starter._connectedname = _lvble._get_cblename();
                                starter._readdata();
                                continue;
                            case 10:
                                state = 4;
                                // Shared loop test: the body runs while _i has not passed the
                                // limit in the step's direction. With step 1 this is _i <= limit,
                                // so 3 services give limit 2 and bodies for _i 0, 1 and 2.
                                if (step8 > 0 && _i <= limit8 || step8 < 0 && _i >= limit8) {
                                    state = 3;
                                }
                                continue;
                            case 11:
                                state = 10;
                                _i += step8;
                                continue;
                            case 12:
                                state = -1;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    starter.processBA.setLastException(e);
                }
            }
        }
    }

    public static void _manager_dataavailable(String _serviceid, Map _characteristics) throws Exception {
        // Each data event gets a fresh state machine, so no parsing state carries over between
        // events except through the static fields and the row objects they hold.
        ResumableSub_Manager_DataAvailable rsub = new ResumableSub_Manager_DataAvailable(null, _serviceid, _characteristics);
        rsub.resume(processBA, null);
    }

    // Parses device replies according to the current menu row type or the current request type.
    public static class ResumableSub_Manager_DataAvailable extends BA.ResumableSub {
        public ResumableSub_Manager_DataAvailable(starter parent, String _serviceid, Map _characteristics) {
            this.parent = parent;
            this._serviceid = _serviceid;
            this._characteristics = _characteristics;
        }

        starter parent;
        String _serviceid;
        Map _characteristics;
        /**
         * Working variables for the parser. Since every event builds a new instance, they start
         * empty or zero each time, and later branches read what earlier states of the same event
         * left in them.
         */
        String _id = "";
        cconnectedtypes _ct = null;
        ByteConverter _bc1 = null;
        int _i = 0;
        byte[] _data1 = null;
        String _lvreply = "";
        int _pos = 0;
        cmultiple _lvmulti = null;
        int _j = 0;
        cmultiple _lvsmulti = null;
        boolean _istimetoexit = false;
        cmultichoice _lvmchoice = null;
        int _ivposreply = 0;
        cmenulist _lvmenurow = null;
        clabel _lvmenu = null;
        int _lvfrom = 0;
        int _lvto = 0;
        cvariables _lvvar = null;
        int _posbegin = 0;
        int _posend = 0;
        String _lvreply2 = "";
        String _lvrepvar = "";
        int _lvposnew = 0;
        String _lvsubreply = "";
        conoff _lvonoff = null;
        csimplebutton _lvsimbtn = null;
        cdiagnostics _lvdian = null;
        cbwosave _lvbos = null;
        int _lvend = 0;
        int _lvst = 0;
        int _lvfin = 0;
        cbwodelete _lvbod = null;
        cprocautoclose _lvprocautoclose = null;
        cprocautoclose _lvaclose = null;
        int _lvendposkeyword = 0;
        String _lvkeyword = "";
        int _lvendpos = 0;
        String _lvproacoff = "";
        String _lvproacon = "";
        int _lvbeginpos = 0;
        String _lvmax = "";
        String _lvavg = "";
        String _lvmin = "";
        cbuttonchangevalue _lvbcvchange = null;
        cbuttonchangevalue _lvbcv = null;
        String _lvcomr = "";
        cprosettime _lvpst = null;
        boolean _isvalid = false;
        boolean _isexist = false;
        int _lvposend = 0;
        String _lvnumber = "";
        String _lvtemp = "";
        clivevariables _lvlivevar = null;
        String _lvreplycommand = "";
        cbutchangepin _lvbcp = null;
        cbutchangepin _lvbcpchange = null;
        csetoperatingtimedouble _lvpstdouble = null;
        String _s = "";
        int _lvcount = 0;
        String _lvmsg = "";
        /**
         * One step and limit pair per counted loop. Each step is set to 1 just before its loop
         * starts.
         */
        int step14;
        int limit14;
        int step26;
        int limit26;
        int step29;
        int limit29;
        int step45;
        int limit45;
        int step67;
        int limit67;
        int step77;
        int limit77;
        int step90;
        int limit90;
        int step100;
        int limit100;
        int step117;
        int limit117;
        int step134;
        int limit134;
        int step153;
        int limit153;
        int step162;
        int limit162;
        int step189;
        int limit189;
        int step199;
        int limit199;
        int step240;
        int limit240;
        int step254;
        int limit254;
        int step269;
        int limit269;
        int step297;
        int limit297;
        int step320;
        int limit320;
        int step331;
        int limit331;
        int step412;
        int limit412;
        int step510;
        int limit510;
        int step530;
        int limit530;
        int step545;
        int limit545;
        int step602;
        int limit602;
        int step625;
        int limit625;
        int step682;
        int limit682;
        int step708;
        int limit708;
        int step723;
        int limit723;
        int step738;
        int limit738;
        int step822;
        int limit822;
        /**
         * Iteration state for walking the characteristic keys while no pair is selected.
         */
        int index2;
        int groupLen2;
        BA.IterableList group2;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // This machine has no try block, so an exception from decoding, slicing, casting or a
            // called sub leaves resume and ends the handling of this event.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 8;
                        // Until a pair that accepts notifications has been chosen, data events are
                        // used only to collect candidates. Each characteristic key of this event
                        // becomes a pair with the event's service id.
                        if (!starter._isconnectedtoitem) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 7;
                        // Walks the map's keys. States 766 and 767 test and advance the index, and
                        // state 6 builds each pair.
                        group2 = _characteristics.Keys();
                        index2 = 0;
                        groupLen2 = group2.getSize();
                        state = 766;
                        continue;
                    case 6:
                        state = 767;
                        _ct = new cconnectedtypes();
                        // Pairs are added in the map's key order, and _checkrightservices tries
                        // them in that order.
                        _ct._initialize(starter.processBA, _serviceid, _id);
                        starter._ivcontypes.Add(_ct);
                        continue;
                    case 7:
                        state = 8;
                        // After collecting, the pair check runs and resume returns without a
                        // Sleep. That ends this event, so the values in this first event are never
                        // parsed as replies.
                        starter._checkrightservices();
                        return;
                    case 8:
                        state = 765;
                        // On a menu screen the reply is routed by the current row's type. Off the
                        // menu it goes to state 649 and is routed by the request type.
                        if (starter._isonmenu) {
                            state = 10;
                            continue;
                        }
                        state = 649;
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = 647;
                        // switchObjectToInt gives the position of the row type among the listed
                        // values, so type 0 maps to index 0, type 4 to index 3 and type 15 to
                        // index 13. Types 3, 13 and any other unlisted value fall to default, and
                        // the event ends without action.
                        switch (BA.switchObjectToInt(starter._ivmenurowtype._crttype, 0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15)) {
                            case 0:
                                state = 13;
                                continue;
                            case 1:
                                state = 59;
                                continue;
                            case 2:
                                state = 97;
                                continue;
                            case 3:
                                state = 167;
                                continue;
                            case 4:
                                state = 217;
                                continue;
                            case 5:
                                state = 232;
                                continue;
                            case 6:
                                state = 242;
                                continue;
                            case 7:
                                state = 265;
                                continue;
                            case 8:
                                state = 286;
                                continue;
                            case 9:
                                state = 349;
                                continue;
                            case 10:
                                state = 394;
                                continue;
                            case 11:
                                state = 477;
                                continue;
                            case 12:
                                state = 491;
                                continue;
                            case 13:
                                state = 518;
                                continue;
                            default:
                                continue;
                        }
                    case 13:
                        state = 14;
                        // Row type 0: each characteristic value is decoded as UTF-8 and cut after
                        // its first closing brace. The last value that has a brace becomes
                        // _ivreply.
                        _bc1 = new ByteConverter();
                        continue;
                    case 14:
                        state = 21;
                        step14 = 1;
                        limit14 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 768;
                        continue;
                    case 16:
                        state = 17;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        // Example: the value {M<2>} has its brace at 5. The pre-increment makes
                        // the end 6, so _ivreply is {M<2>} with any trailing bytes dropped. A
                        // value without a brace leaves _ivreply unchanged.
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 17:
                        state = 20;
                        if (_pos > -1) {
                            state = 19;
                        }
                        continue;
                    case 19:
                        state = 20;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646071860", "MainReplyMultiple - " + starter._ivreply, 0);
                        continue;
                    case 20:
                        state = 769;
                        continue;
                    case 21:
                        state = 22;
                        _lvmulti = new cmultiple();
                        // The current row's value is the multiple-choice row this reply answers.
                        // Its choices are matched in the second pass below.
                        _lvmulti = (cmultiple) starter._ivmenurowtype._crtvalue;
                        continue;
                    case 22:
                        state = 36;
                        step26 = 1;
                        // First pass: across all stored multiple-choice rows, find the first
                        // choice whose command equals the reply exactly and mark it selected in
                        // its row. An empty stored list skips this pass.
                        limit26 = starter._ivlistmultiple.getSize() - 1;
                        _j = 0;
                        state = 770;
                        continue;
                    case 24:
                        state = 25;
                        _lvsmulti = (cmultiple) starter._ivlistmultiple.Get(_j);
                        // _istimetoexit lets one match end both the inner choice loop and the
                        // outer row loop.
                        _istimetoexit = false;
                        continue;
                    case 25:
                        state = 32;
                        step29 = 1;
                        limit29 = _lvsmulti._cmlistmultichoices.getSize() - 1;
                        _i = 0;
                        state = 772;
                        continue;
                    case 27:
                        state = 28;
                        _lvmchoice = (cmultichoice) _lvsmulti._cmlistmultichoices.Get(_i);
                        _ivposreply = starter._ivreply.indexOf(_lvmchoice._cmccom);
                        continue;
                    case 28:
                        state = 31;
                        // Only an exact match counts. A reply with extra text, for example a
                        // trailing space inside the braces, selects nothing.
                        if (starter._ivreply.equals(_lvmchoice._cmccom)) {
                            state = 30;
                        }
                        continue;
                    case 30:
                        state = 31;
                        _lvsmulti._cmselectedmultichoice = _lvmchoice._cmccom;
                        _istimetoexit = true;
                        state = 32;
                        continue;
                    case 31:
                        state = 773;
                        continue;
                    case 32:
                        state = 35;
                        if (_istimetoexit) {
                            state = 34;
                        }
                        continue;
                    case 34:
                        state = 35;
                        state = 36;
                        continue;
                    case 35:
                        state = 771;
                        continue;
                    case 36:
                        state = 57;
                        // Menu type 3 only records the selection in the first pass. Returning to
                        // menu or sublist2 is skipped.
                        if (starter._ivmenutype == 3) {
                            state = 38;
                            continue;
                        }
                        state = 40;
                        continue;
                    case 38:
                        state = 57;
                        continue;
                    case 40:
                        state = 41;
                        // Any other menu type stops sublist2's multiple-choice timer before
                        // matching, so the timer stops even when no choice matches.
                        Common.CallSubNew(starter.processBA, sublist2.getObject(), "StopivTimerMultiple");
                        continue;
                    case 41:
                        state = 56;
                        step45 = 1;
                        // Second pass over the current row's own choices, with the same
                        // exact-equality test.
                        limit45 = _lvmulti._cmlistmultichoices.getSize() - 1;
                        _i = 0;
                        state = 774;
                        continue;
                    case 43:
                        state = 44;
                        _lvmchoice = (cmultichoice) _lvmulti._cmlistmultichoices.Get(_i);
                        _ivposreply = starter._ivreply.indexOf(_lvmchoice._cmccom);
                        continue;
                    case 44:
                        state = 55;
                        if (starter._ivreply.equals(_lvmchoice._cmccom)) {
                            state = 46;
                        }
                        continue;
                    case 46:
                        state = 47;
                        continue;
                    case 47:
                        state = 54;
                        // On a match, menu type 0 opens the window and then sets the choice, type
                        // 1 only sets the choice, and type 3 stores it on the row. The search ends
                        // at the first match.
                        if (starter._ivmenutype == 0) {
                            state = 49;
                            continue;
                        }
                        if (starter._ivmenutype == 1) {
                            state = 51;
                            continue;
                        }
                        if (starter._ivmenutype == 3) {
                            state = 53;
                        }
                        continue;
                    case 49:
                        state = 54;
                        Common.CallSubNew(starter.processBA, sublist2.getObject(), "SetWindow");
                        Common.CallSubNew2(starter.processBA, sublist2.getObject(), "SetMultiChoice", _lvmchoice._get_cmccom());
                        state = 56;
                        continue;
                    case 51:
                        state = 54;
                        Common.CallSubNew2(starter.processBA, sublist2.getObject(), "SetMultiChoice", _lvmchoice._get_cmccom());
                        state = 56;
                        continue;
                    case 53:
                        state = 54;
                        _lvmulti._cmselectedmultichoice = _lvmchoice._cmccom;
                        state = 56;
                        continue;
                    case 54:
                        state = 55;
                        continue;
                    case 55:
                        state = 775;
                        continue;
                    case 56:
                        state = 57;
                        continue;
                    case 57:
                        state = 647;
                        // Returning without a Sleep ends this event. No later state runs.
                        return;
                    case 59:
                        state = 60;
                        continue;
                    case 60:
                        state = 95;
                        // Row type 1: both branches decode the replies the same way and update the
                        // first label row of the menu. They differ only in their log tags.
                        if (starter._isonbegin) {
                            state = 62;
                            continue;
                        }
                        state = 79;
                        continue;
                    case 62:
                        state = 63;
                        _bc1 = new ByteConverter();
                        continue;
                    case 63:
                        state = 70;
                        step67 = 1;
                        limit67 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 776;
                        continue;
                    case 65:
                        state = 66;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 66:
                        state = 69;
                        if (_pos > -1) {
                            state = 68;
                        }
                        continue;
                    case 68:
                        state = 69;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646071948", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 69:
                        state = 777;
                        continue;
                    case 70:
                        state = 77;
                        step77 = 1;
                        limit77 = menu._ivmainlist.getSize() - 1;
                        _i = 0;
                        state = 778;
                        continue;
                    case 72:
                        state = 73;
                        _lvmenurow = (cmenulist) menu._ivmainlist.Get(_i);
                        continue;
                    case 73:
                        state = 76;
                        if (_lvmenurow._cmltype == 1) {
                            state = 75;
                        }
                        continue;
                    case 75:
                        state = 76;
                        _lvmenu = (clabel) _lvmenurow._cmlrow;
                        // The value is the text between the first < and the first >. For
                        // {T<21.5>}, _lvfrom is 3 and _lvto is 7, so the label's current price
                        // becomes 21.5. Only the first label row, list type 1, is updated.
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvmenu._clcurrentprice = starter._ivreply.substring(_lvfrom, _lvto);
                        state = 77;
                        continue;
                    case 76:
                        state = 779;
                        continue;
                    case 77:
                        state = 95;
                        return;
                    case 79:
                        state = 80;
                        _bc1 = new ByteConverter();
                        continue;
                    case 80:
                        state = 87;
                        step90 = 1;
                        limit90 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 780;
                        continue;
                    case 82:
                        state = 83;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 83:
                        state = 86;
                        if (_pos > -1) {
                            state = 85;
                        }
                        continue;
                    case 85:
                        state = 86;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646071974", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 86:
                        state = 781;
                        continue;
                    case 87:
                        state = 94;
                        step100 = 1;
                        limit100 = menu._ivmainlist.getSize() - 1;
                        _i = 0;
                        state = 782;
                        continue;
                    case 89:
                        state = 90;
                        _lvmenurow = (cmenulist) menu._ivmainlist.Get(_i);
                        continue;
                    case 90:
                        state = 93;
                        if (_lvmenurow._cmltype == 1) {
                            state = 92;
                        }
                        continue;
                    case 92:
                        state = 93;
                        _lvmenu = (clabel) _lvmenurow._cmlrow;
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvmenu._clcurrentprice = starter._ivreply.substring(_lvfrom, _lvto);
                        state = 94;
                        continue;
                    case 93:
                        state = 783;
                        continue;
                    case 94:
                        state = 95;
                        return;
                    case 95:
                        state = 647;
                        return;
                    case 97:
                        state = 98;
                        // Row type 2: the current row value holds the variable whose message text
                        // menu type 0 shows. A fresh converter decodes the bytes.
                        _lvvar = new cvariables();
                        _lvvar = (cvariables) starter._ivmenurowtype._crtvalue;
                        _bc1 = new ByteConverter();
                        continue;
                    case 98:
                        state = 127;
                        step117 = 1;
                        limit117 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 784;
                        continue;
                    case 100:
                        state = 101;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        // Besides cutting at the brace, the text between the first < and > is
                        // kept. For {V3<120>}, _posbegin 3 is pre-incremented to 4 and _posend is
                        // 7, so _lvreply2 is 120.
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 101:
                        state = 126;
                        if (_pos > -1) {
                            state = 103;
                        }
                        continue;
                    case 103:
                        state = 104;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646072013", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646072014", "Reply2 =" + _lvreply2, 0);
                        continue;
                    case 104:
                        state = 125;
                        // Menu type 0 shows the value in a message through menu's CallMsgAsync
                        // together with the row's message text. Any other menu type writes the
                        // value into the matching sublist variable.
                        if (starter._ivmenutype == 0) {
                            state = 106;
                            continue;
                        }
                        state = 108;
                        continue;
                    case 106:
                        state = 125;
                        Common.CallSubNew3(starter.processBA, menu.getObject(), "CallMsgAsync", _lvreply2, _lvvar._get_cvmessage());
                        continue;
                    case 108:
                        state = 109;
                        continue;
                    case 109:
                        state = 124;
                        step134 = 1;
                        limit134 = sublist._ivsublist.getSize() - 1;
                        _i = 0;
                        state = 786;
                        continue;
                    case 111:
                        state = 112;
                        _lvvar = (cvariables) sublist._ivsublist.Get(_i);
                        _lvrepvar = _lvvar._cvcom;
                        // A variable matches when the reply contains its command up to and
                        // including the first <. For the command {V3<?>} that prefix is {V3<,
                        // which {V3<120>} contains.
                        _lvposnew = _lvrepvar.indexOf("<") + 1;
                        _lvsubreply = _lvrepvar.substring(0, _lvposnew);
                        continue;
                    case 112:
                        state = 123;
                        if (starter._ivreply.contains(_lvsubreply)) {
                            state = 114;
                        }
                        continue;
                    case 114:
                        state = 115;
                        // The first matching variable takes the value as its statement, and the
                        // scan stops there, even if later variables share the prefix.
                        _lvvar._cvstatement = _lvreply2;
                        continue;
                    case 115:
                        state = 122;
                        if (starter._isonbegin) {
                            state = 117;
                        }
                        continue;
                    case 117:
                        state = 118;
                        continue;
                    case 118:
                        state = 121;
                        // In the begin phase, a reply for the last variable command sent ends that
                        // phase.
                        if (_lvvar._cvcom.equals(starter._ivlastcmdvar)) {
                            state = 120;
                        }
                        continue;
                    case 120:
                        state = 121;
                        starter._isonbegin = false;
                        continue;
                    case 121:
                        state = 122;
                        continue;
                    case 122:
                        state = 123;
                        state = 124;
                        continue;
                    case 123:
                        state = 787;
                        continue;
                    case 124:
                        state = 125;
                        continue;
                    case 125:
                        state = 126;
                        continue;
                    case 126:
                        state = 785;
                        continue;
                    case 127:
                        // After the variable loop, row type 2 goes on to the on/off scan. The
                        // values are decoded and logged again, and every on/off row of the menu is
                        // compared with the reply.
                        state = 128;
                        _bc1 = new ByteConverter();
                        continue;
                    case 128:
                        state = 165;
                        step153 = 1;
                        limit153 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 788;
                        continue;
                    case 130:
                        state = 131;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        Common.LogImpl("646072047", "LOG AFTER WRITE : " + _bc1.StringFromBytes(_data1, "UTF8"), 0);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 131:
                        state = 164;
                        if (_pos > -1) {
                            state = 133;
                        }
                        continue;
                    case 133:
                        state = 134;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072054", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 134:
                        state = 163;
                        step162 = 1;
                        limit162 = menu._ivmainlist.getSize() - 1;
                        _i = 0;
                        state = 790;
                        continue;
                    case 136:
                        state = 137;
                        _lvmenurow = (cmenulist) menu._ivmainlist.Get(_i);
                        continue;
                    case 137:
                        state = 162;
                        // Only menu rows of list type 4 take part. Their row objects are cast to
                        // the on/off type.
                        if (_lvmenurow._cmltype == 4) {
                            state = 139;
                        }
                        continue;
                    case 139:
                        state = 140;
                        _lvonoff = (conoff) _lvmenurow._cmlrow;
                        continue;
                    case 140:
                        state = 161;
                        // An exact match with the off command stores the off command as the row
                        // status, and an exact match with the on command stores the on command.
                        // Any other reply leaves the row as it was.
                        if (starter._ivreply.equals(_lvonoff._coooffcom)) {
                            state = 142;
                            continue;
                        }
                        if (starter._ivreply.equals(_lvonoff._coooncom)) {
                            state = 152;
                        }
                        continue;
                    case 142:
                        state = 143;
                        _lvonoff._coostatus = _lvonoff._coooffcom;
                        continue;
                    case 143:
                        state = 150;
                        if (starter._isonbegin) {
                            state = 145;
                        }
                        continue;
                    case 145:
                        state = 146;
                        continue;
                    case 146:
                        state = 149;
                        // In the begin phase, a reply for the last switched command ends the phase
                        // and asks menu to run CreateNewTest. Every on/off row is still checked,
                        // with no early exit.
                        if (_lvonoff._coocom.equals(starter._ivlastcmdonfoff)) {
                            state = 148;
                        }
                        continue;
                    case 148:
                        state = 149;
                        starter._isonbegin = false;
                        Common.CallSubNew(starter.processBA, menu.getObject(), "CreateNewTest");
                        continue;
                    case 149:
                        state = 150;
                        continue;
                    case 150:
                        state = 161;
                        continue;
                    case 152:
                        state = 153;
                        _lvonoff._coostatus = _lvonoff._coooncom;
                        continue;
                    case 153:
                        state = 160;
                        if (starter._isonbegin) {
                            state = 155;
                        }
                        continue;
                    case 155:
                        state = 156;
                        continue;
                    case 156:
                        state = 159;
                        if (_lvonoff._coocom.equals(starter._ivlastcmdonfoff)) {
                            state = 158;
                        }
                        continue;
                    case 158:
                        state = 159;
                        starter._isonbegin = false;
                        Common.CallSubNew(starter.processBA, menu.getObject(), "CreateNewTest");
                        continue;
                    case 159:
                        state = 160;
                        continue;
                    case 160:
                        state = 161;
                        continue;
                    case 161:
                        state = 162;
                        continue;
                    case 162:
                        state = 791;
                        continue;
                    case 163:
                        state = 164;
                        continue;
                    case 164:
                        state = 789;
                        continue;
                    case 165:
                        state = 647;
                        continue;
                    case 167:
                        state = 168;
                        // Row type 4: values are decoded the same way, and the branch depends on
                        // the begin phase.
                        _bc1 = new ByteConverter();
                        continue;
                    case 168:
                        state = 215;
                        step189 = 1;
                        limit189 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 792;
                        continue;
                    case 170:
                        state = 171;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        Common.LogImpl("646072179", "LOG AFTER WRITE : " + _bc1.StringFromBytes(_data1, "UTF8"), 0);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 171:
                        state = 214;
                        if (_pos > -1) {
                            state = 173;
                        }
                        continue;
                    case 173:
                        state = 174;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072186", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 174:
                        state = 213;
                        // In the begin phase every on/off row of the menu is updated from the
                        // reply, with the same status and CreateNewTest rules as the row type 2
                        // scan.
                        if (starter._isonbegin) {
                            state = 176;
                            continue;
                        }
                        state = 208;
                        continue;
                    case 176:
                        state = 177;
                        continue;
                    case 177:
                        state = 206;
                        step199 = 1;
                        limit199 = menu._ivmainlist.getSize() - 1;
                        _i = 0;
                        state = 794;
                        continue;
                    case 179:
                        state = 180;
                        _lvmenurow = (cmenulist) menu._ivmainlist.Get(_i);
                        continue;
                    case 180:
                        state = 205;
                        if (_lvmenurow._cmltype == 4) {
                            state = 182;
                        }
                        continue;
                    case 182:
                        state = 183;
                        _lvonoff = (conoff) _lvmenurow._cmlrow;
                        continue;
                    case 183:
                        state = 204;
                        if (starter._ivreply.equals(_lvonoff._coooffcom)) {
                            state = 185;
                            continue;
                        }
                        if (starter._ivreply.equals(_lvonoff._coooncom)) {
                            state = 195;
                        }
                        continue;
                    case 185:
                        state = 186;
                        _lvonoff._coostatus = _lvonoff._coooffcom;
                        continue;
                    case 186:
                        state = 193;
                        if (starter._isonbegin) {
                            state = 188;
                        }
                        continue;
                    case 188:
                        state = 189;
                        continue;
                    case 189:
                        state = 192;
                        if (_lvonoff._coocom.equals(starter._ivlastcmdonfoff)) {
                            state = 191;
                        }
                        continue;
                    case 191:
                        state = 192;
                        starter._isonbegin = false;
                        Common.CallSubNew(starter.processBA, menu.getObject(), "CreateNewTest");
                        continue;
                    case 192:
                        state = 193;
                        continue;
                    case 193:
                        state = 204;
                        continue;
                    case 195:
                        state = 196;
                        _lvonoff._coostatus = _lvonoff._coooncom;
                        continue;
                    case 196:
                        state = 203;
                        if (starter._isonbegin) {
                            state = 198;
                        }
                        continue;
                    case 198:
                        state = 199;
                        continue;
                    case 199:
                        state = 202;
                        if (_lvonoff._coocom.equals(starter._ivlastcmdonfoff)) {
                            state = 201;
                        }
                        continue;
                    case 201:
                        state = 202;
                        starter._isonbegin = false;
                        Common.CallSubNew(starter.processBA, menu.getObject(), "CreateNewTest");
                        continue;
                    case 202:
                        state = 203;
                        continue;
                    case 203:
                        state = 204;
                        continue;
                    case 204:
                        state = 205;
                        continue;
                    case 205:
                        state = 795;
                        continue;
                    case 206:
                        state = 213;
                        continue;
                    case 208:
                        state = 209;
                        // Outside the begin phase only the current row is looked at. A reply equal
                        // to its sending command stops menu's on/off timer, and nothing else
                        // changes.
                        _lvonoff = (conoff) starter._ivmenurowtype._get_crtvalue();
                        continue;
                    case 209:
                        state = 212;
                        if (starter._ivreply.equals(_lvonoff._cοοsendingcom)) {
                            state = 211;
                        }
                        continue;
                    case 211:
                        state = 212;
                        Common.CallSubNew(starter.processBA, menu.getObject(), "StopTimerSwitchOnOff");
                        continue;
                    case 212:
                        state = 213;
                        continue;
                    case 213:
                        state = 214;
                        continue;
                    case 214:
                        state = 793;
                        continue;
                    case 215:
                        state = 647;
                        return;
                    case 217:
                        state = 218;
                        // Row type 5: the current row value is read, though this branch never uses
                        // it afterwards.
                        _lvsimbtn = new csimplebutton();
                        _lvsimbtn = (csimplebutton) starter._ivmenurowtype._crtvalue;
                        _bc1 = new ByteConverter();
                        continue;
                    case 218:
                        state = 223;
                        // The button timer stops on menu for type 0 and on sublist for any other
                        // menu type, before the replies are decoded. The decoded reply is only
                        // logged and stored in _ivreply.
                        if (starter._ivmenutype == 0) {
                            state = 220;
                            continue;
                        }
                        state = 222;
                        continue;
                    case 220:
                        state = 223;
                        Common.CallSubNew(starter.processBA, menu.getObject(), "StopivTimerButton");
                        continue;
                    case 222:
                        state = 223;
                        Common.CallSubNew(starter.processBA, sublist.getObject(), "StopivTimerButton");
                        continue;
                    case 223:
                        state = 230;
                        step240 = 1;
                        limit240 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 796;
                        continue;
                    case 225:
                        state = 226;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 226:
                        state = 229;
                        if (_pos > -1) {
                            state = 228;
                        }
                        continue;
                    case 228:
                        state = 229;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072247", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 229:
                        state = 797;
                        continue;
                    case 230:
                        state = 647;
                        continue;
                    case 232:
                        state = 233;
                        // Row type 6: after decoding, the last _ivreply goes to menu's
                        // SendDiagnostics, once per event. If no value had a brace, the previous
                        // reply is sent again.
                        _lvdian = new cdiagnostics();
                        _lvdian = (cdiagnostics) starter._ivmenurowtype._crtvalue;
                        _bc1 = new ByteConverter();
                        continue;
                    case 233:
                        state = 240;
                        step254 = 1;
                        limit254 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 798;
                        continue;
                    case 235:
                        state = 236;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 236:
                        state = 239;
                        if (_pos > -1) {
                            state = 238;
                        }
                        continue;
                    case 238:
                        state = 239;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072270", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 239:
                        state = 799;
                        continue;
                    case 240:
                        state = 647;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "SendDiagnostics", starter._ivreply);
                        continue;
                    case 242:
                        state = 243;
                        // Row type 7: the current row value holds the save, button, timeout and
                        // response commands used below.
                        _lvbos = new cbwosave();
                        _lvbos = (cbwosave) starter._ivmenurowtype._crtvalue;
                        _bc1 = new ByteConverter();
                        continue;
                    case 243:
                        state = 250;
                        step269 = 1;
                        limit269 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 800;
                        continue;
                    case 245:
                        state = 246;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 246:
                        state = 249;
                        if (_pos > -1) {
                            state = 248;
                        }
                        continue;
                    case 248:
                        state = 249;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072289", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 249:
                        state = 801;
                        continue;
                    case 250:
                        state = 263;
                        // Menu type 0 ignores the reply. Other menu types stop the sublist save
                        // timer and then act on the reply.
                        if (starter._ivmenutype == 0) {
                            state = 252;
                            continue;
                        }
                        state = 254;
                        continue;
                    case 252:
                        state = 263;
                        continue;
                    case 254:
                        state = 255;
                        Common.CallSubNew(starter.processBA, sublist.getObject(), "StopivTimerBWOSave");
                        continue;
                    case 255:
                        state = 262;
                        // An exact match with the save command opens the save message. A reply
                        // equal to the button or the timeout command closes it. Any other reply is
                        // tested against the response prefix.
                        if (starter._ivreply.equals(_lvbos._boscommand)) {
                            state = 257;
                            continue;
                        }
                        if (!starter._ivreply.equals(_lvbos._bosbuttoncommand)
                                && !starter._ivreply.equals(_lvbos._bostimeoutcommand)) {
                            // The response prefix is the response command up to, but not
                            // including, its first <. So {BR<?>} gives {BR, and a reply {BR<5>}
                            // matches.
                            _lvend = _lvbos._bosresponsecommand.indexOf("<");
                            if (starter._ivreply.contains(_lvbos._bosresponsecommand.substring(0, _lvend))) {
                                state = 261;
                            }
                            continue;
                        }
                        state = 259;
                        continue;
                    case 257:
                        state = 262;
                        Common.CallSubNew2(starter.processBA, sublist.getObject(), "CallBosMessage", _lvbos);
                        continue;
                    case 259:
                        state = 262;
                        Common.CallSubNew(starter.processBA, sublist.getObject(), "CloseBosMessage");
                        continue;
                    case 261:
                        state = 262;
                        // The toast value is cut from the raw _lvreply, not from _ivreply. For
                        // {BR<5>}, _lvst is 4 and _lvfin is 5, so the toast shows 5 next to the
                        // row's response message.
                        _lvst = _lvreply.indexOf("<") + 1;
                        _lvfin = _lvreply.indexOf(">");
                        Common.CallSubNew3(starter.processBA, sublist.getObject(), "CallToastMessage",
                                _lvbos._bosresponsemessage, _lvreply.substring(_lvst, _lvfin));
                        continue;
                    case 262:
                        state = 263;
                        continue;
                    case 263:
                        state = 647;
                        continue;
                    case 265:
                        state = 266;
                        // Row type 8: the current row value holds the yes and response commands
                        // for the delete prompt.
                        _lvbod = new cbwodelete();
                        _lvbod = (cbwodelete) starter._ivmenurowtype._crtvalue;
                        _bc1 = new ByteConverter();
                        continue;
                    case 266:
                        state = 273;
                        step297 = 1;
                        limit297 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 802;
                        continue;
                    case 268:
                        state = 269;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 269:
                        state = 272;
                        if (_pos > -1) {
                            state = 271;
                        }
                        continue;
                    case 271:
                        state = 272;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072322", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 272:
                        state = 803;
                        continue;
                    case 273:
                        state = 284;
                        // Menu type 0 ignores the reply. Other menu types stop the sublist delete
                        // timer first.
                        if (starter._ivmenutype == 0) {
                            state = 275;
                            continue;
                        }
                        state = 277;
                        continue;
                    case 275:
                        state = 284;
                        continue;
                    case 277:
                        state = 278;
                        Common.CallSubNew(starter.processBA, sublist.getObject(), "StopivTimerBWODelete");
                        continue;
                    case 278:
                        state = 283;
                        // The yes command opens the delete action message and the response command
                        // closes it. Any other reply is ignored.
                        if (starter._ivreply.equals(_lvbod._bodbuttonyescommand)) {
                            state = 280;
                            continue;
                        }
                        if (starter._ivreply.equals(_lvbod._bodresponsecommand)) {
                            state = 282;
                        }
                        continue;
                    case 280:
                        state = 283;
                        Common.CallSubNew2(starter.processBA, sublist.getObject(), "CallBodActionMessage", _lvbod);
                        continue;
                    case 282:
                        state = 283;
                        Common.CallSubNew(starter.processBA, sublist.getObject(), "CloseBodMessage");
                        continue;
                    case 283:
                        state = 284;
                        continue;
                    case 284:
                        state = 647;
                        continue;
                    case 286:
                        state = 287;
                        // Row type 9: the current row value is an auto-close row whose command,
                        // min, avg, max and response commands steer the steps below.
                        _lvprocautoclose = new cprocautoclose();
                        _lvprocautoclose = (cprocautoclose) starter._ivmenurowtype._crtvalue;
                        _bc1 = new ByteConverter();
                        continue;
                    case 287:
                        state = 294;
                        step320 = 1;
                        limit320 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 804;
                        continue;
                    case 289:
                        state = 290;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 290:
                        state = 293;
                        if (_pos > -1) {
                            state = 292;
                        }
                        continue;
                    case 292:
                        state = 293;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072352", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 293:
                        state = 805;
                        continue;
                    case 294:
                        state = 313;
                        // In the begin phase the menu's auto-close rows, list type 9, are updated
                        // from the reply, and the event then ends whether or not any row matched.
                        if (starter._isonbegin) {
                            state = 296;
                        }
                        continue;
                    case 296:
                        state = 297;
                        continue;
                    case 297:
                        state = 312;
                        step331 = 1;
                        limit331 = menu._ivmainlist.getSize() - 1;
                        _i = 0;
                        state = 806;
                        continue;
                    case 299:
                        state = 300;
                        _lvmenurow = (cmenulist) menu._ivmainlist.Get(_i);
                        continue;
                    case 300:
                        state = 311;
                        if (_lvmenurow._cmltype == 9) {
                            state = 302;
                        }
                        continue;
                    case 302:
                        state = 303;
                        _lvaclose = (cprocautoclose) _lvmenurow._cmlrow;
                        // The keyword is the reply up to and including its first <. For {ACM<30>},
                        // _lvendposkeyword is 5 and the keyword is {ACM<.
                        _lvendposkeyword = starter._ivreply.indexOf("<") + 1;
                        _lvkeyword = starter._ivreply.substring(0, _lvendposkeyword);
                        continue;
                    case 303:
                        state = 310;
                        // Checks run in order: command, then min, then avg. The first row and
                        // command that contain the keyword win. The command stores the whole reply
                        // as status, and min or avg store the value between the brackets, 30 in
                        // the example.
                        if (_lvaclose._paccom.contains(_lvkeyword)) {
                            state = 305;
                            continue;
                        }
                        if (_lvaclose._paccmdmin.contains(_lvkeyword)) {
                            state = 307;
                            continue;
                        }
                        if (_lvaclose._paccmdavg.contains(_lvkeyword)) {
                            state = 309;
                        }
                        continue;
                    case 305:
                        state = 310;
                        _lvaclose._paccomstatus = starter._ivreply;
                        state = 312;
                        continue;
                    case 307:
                        state = 310;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvaclose._paccurrentpricemin = starter._ivreply.substring(_lvendposkeyword, _lvendpos);
                        state = 312;
                        continue;
                    case 309:
                        state = 310;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvaclose._paccurrentpriceavg = starter._ivreply.substring(_lvendposkeyword, _lvendpos);
                        state = 312;
                        continue;
                    case 310:
                        state = 311;
                        continue;
                    case 311:
                        state = 807;
                        continue;
                    case 312:
                        state = 313;
                        return;
                    case 313:
                        state = 347;
                        // Outside the begin phase only menu type 0 acts on the reply.
                        if (starter._ivmenutype == 0) {
                            state = 315;
                        }
                        continue;
                    case 315:
                        state = 316;
                        // The row command holds a ? that becomes 0 and 1 to build the off and on
                        // replies. For example {AC<?>} becomes {AC<0>} and {AC<1>}.
                        _lvproacoff = _lvprocautoclose._paccom.replace("?", "0");
                        _lvproacon = _lvprocautoclose._paccom.replace("?", "1");
                        continue;
                    case 316:
                        state = 319;
                        // An off reply resets the status to 0, stops the auto-close timer, flips
                        // the switch to its off look, and ends the event before any other check.
                        if (starter._ivreply.contains(_lvproacoff)) {
                            state = 318;
                        }
                        continue;
                    case 318:
                        state = 319;
                        _lvprocautoclose._pacstatus = "0";
                        Common.CallSubNew(starter.processBA, menu.getObject(), "StopTimerSwitchAC");
                        Common.CallSubNew(starter.processBA, menu.getObject(), "ChangeB4XSwitchAutoCloseWhenOff");
                        return;
                    case 319:
                        state = 320;
                        // The keyword is taken as in the begin phase: the reply up to and
                        // including its first <.
                        _lvendposkeyword = starter._ivreply.indexOf("<") + 1;
                        _lvkeyword = starter._ivreply.substring(0, _lvendposkeyword);
                        continue;
                    case 320:
                        state = 329;
                        // While the last command is being sent, only a reply containing ACS
                        // counts. It clears the flag, resets the status and calls SendLastCmd with
                        // true. Every other reply is dropped and the event ends.
                        if (_lvprocautoclose._pacissendinglastcmd) {
                            state = 322;
                        }
                        continue;
                    case 322:
                        state = 323;
                        continue;
                    case 323:
                        state = 328;
                        // ACS is matched anywhere in the reply, not only as the keyword.
                        if (starter._ivreply.contains("ACS")) {
                            state = 325;
                            continue;
                        }
                        state = 327;
                        continue;
                    case 325:
                        state = 328;
                        _lvprocautoclose._pacissendinglastcmd = false;
                        _lvprocautoclose._pacstatus = "0";
                        Common.CallSubNew3(starter.processBA, menu.getObject(), "SendLastCmd", _lvprocautoclose, true);
                        return;
                    case 327:
                        state = 328;
                        return;
                    case 328:
                        state = 329;
                        continue;
                    case 329:
                        state = 346;
                        // The steps run max, then avg, then min. Each reply stores its value and
                        // asks menu for the next step, and the min reply triggers CallProcACdoBWO.
                        // resp1 marks the status as end, and resp2 turns the switch on only after
                        // that.
                        if (_lvprocautoclose._paccmdmax.contains(_lvkeyword)) {
                            state = 331;
                            continue;
                        }
                        if (_lvprocautoclose._paccmdavg.contains(_lvkeyword)) {
                            state = 333;
                            continue;
                        }
                        if (_lvprocautoclose._paccmdmin.contains(_lvkeyword)) {
                            state = 335;
                            continue;
                        }
                        if (_lvprocautoclose._pacresp1.contains(_lvkeyword)) {
                            state = 337;
                            continue;
                        }
                        if (_lvprocautoclose._pacresp2.contains(_lvkeyword)) {
                            state = 339;
                            continue;
                        }
                        // The on reply is tested on the raw _lvreply and resets the status before
                        // the switch is turned on.
                        if (_lvreply.contains(_lvproacon)) {
                            state = 345;
                        }
                        continue;
                    case 331:
                        state = 346;
                        Common.CallSubNew(starter.processBA, menu.getObject(), "StopTimerSwitchAC");
                        // Only the max step stops the auto-close timer before it reads its value.
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvmax = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvprocautoclose._pacmaxresp = _lvmax;
                        // The changed row is stored back as the current row value before menu asks
                        // for the avg value, so the next event reads it.
                        starter._ivmenurowtype._crtvalue = _lvprocautoclose;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallProcACReqAvg", _lvprocautoclose);
                        continue;
                    case 333:
                        state = 346;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvavg = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvprocautoclose._pacavgresp = _lvavg;
                        starter._ivmenurowtype._crtvalue = _lvprocautoclose;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallProcACReqMin", _lvprocautoclose);
                        continue;
                    case 335:
                        state = 346;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvmin = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvprocautoclose._pacminresp = _lvmin;
                        // Unlike max and avg, the min step does not store the row back before
                        // calling menu.
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallProcACdoBWO", _lvprocautoclose);
                        continue;
                    case 337:
                        state = 346;
                        // The end marker only matters to the resp2 check below, which acts only
                        // after resp1 has set it.
                        _lvprocautoclose._pacstatus = "end";
                        starter._ivmenurowtype._crtvalue = _lvprocautoclose;
                        continue;
                    case 339:
                        state = 340;
                        continue;
                    case 340:
                        state = 343;
                        // A resp2 reply that comes before resp1 finds no end marker and is
                        // ignored.
                        if (_lvprocautoclose._pacstatus.equals("end")) {
                            state = 342;
                        }
                        continue;
                    case 342:
                        state = 343;
                        _lvprocautoclose._pacstatus = "0";
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "ChangeACSwitchValue", true);
                        continue;
                    case 343:
                        state = 346;
                        continue;
                    case 345:
                        state = 346;
                        _lvprocautoclose._pacstatus = "0";
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "ChangeACSwitchValue", true);
                        continue;
                    case 346:
                        state = 347;
                        continue;
                    case 347:
                        state = 647;
                        continue;
                    case 349:
                        state = 350;
                        // Row type 10: replies are decoded and cut the same way as the other
                        // types, and the last one with a brace becomes _ivreply.
                        _bc1 = new ByteConverter();
                        continue;
                    case 350:
                        state = 357;
                        step412 = 1;
                        limit412 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 808;
                        continue;
                    case 352:
                        state = 353;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 353:
                        state = 356;
                        if (_pos > -1) {
                            state = 355;
                        }
                        continue;
                    case 355:
                        state = 356;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072497", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 356:
                        state = 809;
                        continue;
                    case 357:
                        state = 360;
                        // In the begin phase only the current value is taken from between the
                        // brackets, and the event ends.
                        if (starter._isonbegin) {
                            state = 359;
                        }
                        continue;
                    case 359:
                        state = 360;
                        _lvbcvchange = (cbuttonchangevalue) starter._ivmenurowtype._crtvalue;
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvbcvchange._bcvcurrentprice = starter._ivreply.substring(_lvfrom, _lvto);
                        return;
                    case 360:
                        state = 361;
                        // The current row value holds the commands and received values of the
                        // change-value button.
                        _lvbcv = new cbuttonchangevalue();
                        _lvbcv = (cbuttonchangevalue) starter._ivmenurowtype._crtvalue;
                        continue;
                    case 361:
                        state = 392;
                        // Menu type 0 works with menu and type 1 with sublist. Other menu types
                        // ignore the reply. Both paths stop the timer first and share the same
                        // steps.
                        if (starter._ivmenutype == 0) {
                            state = 363;
                            continue;
                        }
                        if (starter._ivmenutype == 1) {
                            state = 378;
                        }
                        continue;
                    case 363:
                        state = 364;
                        Common.CallSubNew(starter.processBA, menu.getObject(), "StopTimerBCV");
                        // The keyword is the reply up to and including its first <, for example
                        // {B< for {B<12>}.
                        _lvendposkeyword = starter._ivreply.indexOf("<") + 1;
                        _lvkeyword = starter._ivreply.substring(0, _lvendposkeyword);
                        continue;
                    case 364:
                        state = 367;
                        // When the row is in inform mode, the bracketed value is stored as
                        // current, the list is told through InformBCVonList, and the event ends
                        // before the request steps.
                        if (_lvbcv._bcvistoinform) {
                            state = 366;
                        }
                        continue;
                    case 366:
                        state = 367;
                        _lvbcvchange = (cbuttonchangevalue) starter._ivmenurowtype._crtvalue;
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvbcvchange._bcvcurrentprice = starter._ivreply.substring(_lvfrom, _lvto);
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "InformBCVonList", _lvbcvchange);
                        return;
                    case 367:
                        state = 376;
                        // Otherwise the keyword advances a request chain. The command reply stores
                        // the received value and asks for the min, the min reply asks for the max,
                        // the max reply opens the input dialog, and a response command containing
                        // the keyword followed by value, such as {B<value, closes the message.
                        if (_lvbcv._bcvcommand.contains(_lvkeyword) && _lvbcv._bcvisonbeggining) {
                            state = 369;
                            continue;
                        }
                        if (_lvbcv._bcvmincom.contains(_lvkeyword)) {
                            state = 371;
                            continue;
                        }
                        if (_lvbcv._bcvmaxcom.contains(_lvkeyword)) {
                            state = 373;
                            continue;
                        }
                        if (_lvbcv._bcvrespcmd.contains(_lvkeyword + "value")) {
                            state = 375;
                        }
                        continue;
                    case 369:
                        state = 376;
                        // The command step is accepted only once per round, because it clears the
                        // beginning flag. A repeated command reply then falls through to the other
                        // checks.
                        _lvbcv._bcvisonbeggining = false;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvcomr = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvbcv._bcvreceivedcom = _lvcomr;
                        starter._ivmenurowtype._crtvalue = _lvbcv;
                        // The row is stored back as the current row value before each request, so
                        // the next reply in the chain sees the received values.
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallBCVReqMin", _lvbcv);
                        continue;
                    case 371:
                        state = 376;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvmin = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvbcv._bcvreceivedmin = _lvmin;
                        starter._ivmenurowtype._crtvalue = _lvbcv;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallBCVReqMax", _lvbcv);
                        continue;
                    case 373:
                        state = 376;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvmax = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvbcv._bcvreceivedmax = _lvmax;
                        starter._ivmenurowtype._crtvalue = _lvbcv;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallBCVInputDialog", _lvbcv);
                        continue;
                    case 375:
                        state = 376;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CloseBCVMessage", _lvbcv);
                        continue;
                    case 376:
                        state = 392;
                        continue;
                    case 378:
                        state = 379;
                        // Same chain as the menu path, but every call goes to sublist, starting
                        // with its timer stop.
                        Common.CallSubNew(starter.processBA, sublist.getObject(), "StopTimerBCV");
                        _lvendposkeyword = starter._ivreply.indexOf("<") + 1;
                        _lvkeyword = starter._ivreply.substring(0, _lvendposkeyword);
                        continue;
                    case 379:
                        state = 382;
                        if (_lvbcv._bcvistoinform) {
                            state = 381;
                        }
                        continue;
                    case 381:
                        state = 382;
                        _lvbcvchange = (cbuttonchangevalue) starter._ivmenurowtype._crtvalue;
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvbcvchange._bcvcurrentprice = starter._ivreply.substring(_lvfrom, _lvto);
                        Common.CallSubNew2(starter.processBA, sublist.getObject(), "InformBCVonList", _lvbcvchange);
                        return;
                    case 382:
                        state = 391;
                        if (_lvbcv._bcvcommand.contains(_lvkeyword) && _lvbcv._bcvisonbeggining) {
                            state = 384;
                            continue;
                        }
                        if (_lvbcv._bcvmincom.contains(_lvkeyword)) {
                            state = 386;
                            continue;
                        }
                        if (_lvbcv._bcvmaxcom.contains(_lvkeyword)) {
                            state = 388;
                            continue;
                        }
                        if (_lvbcv._bcvrespcmd.contains(_lvkeyword + "value")) {
                            state = 390;
                        }
                        continue;
                    case 384:
                        state = 391;
                        _lvbcv._bcvisonbeggining = false;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvcomr = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvbcv._bcvreceivedcom = _lvcomr;
                        starter._ivmenurowtype._crtvalue = _lvbcv;
                        Common.CallSubNew2(starter.processBA, sublist.getObject(), "CallBCVReqMin", _lvbcv);
                        continue;
                    case 386:
                        state = 391;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvmin = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvbcv._bcvreceivedmin = _lvmin;
                        starter._ivmenurowtype._crtvalue = _lvbcv;
                        Common.CallSubNew2(starter.processBA, sublist.getObject(), "CallBCVReqMax", _lvbcv);
                        continue;
                    case 388:
                        state = 391;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvmax = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvbcv._bcvreceivedmax = _lvmax;
                        starter._ivmenurowtype._crtvalue = _lvbcv;
                        Common.CallSubNew2(starter.processBA, sublist.getObject(), "CallBCVInputDialog", _lvbcv);
                        continue;
                    case 390:
                        state = 391;
                        Common.CallSubNew2(starter.processBA, sublist.getObject(), "CloseBCVMessage", _lvbcv);
                        continue;
                    case 391:
                        state = 392;
                        continue;
                    case 392:
                        state = 647;
                        continue;
                    case 394:
                        state = 395;
                        // Row type 11: the current row value holds the status and commands of a
                        // set-time flow.
                        _lvpst = new cprosettime();
                        _lvpst = (cprosettime) starter._ivmenurowtype._crtvalue;
                        _bc1 = new ByteConverter();
                        continue;
                    case 395:
                        state = 402;
                        step510 = 1;
                        limit510 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 810;
                        continue;
                    case 397:
                        state = 398;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 398:
                        state = 401;
                        if (_pos > -1) {
                            state = 400;
                        }
                        continue;
                    case 400:
                        state = 401;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072646", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 401:
                        state = 811;
                        continue;
                    case 402:
                        state = 405;
                        // In the begin phase only the current value is taken from between the
                        // brackets, and the event ends.
                        if (starter._isonbegin) {
                            state = 404;
                        }
                        continue;
                    case 404:
                        state = 405;
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvpst._pstcurrentprice = starter._ivreply.substring(_lvfrom, _lvto);
                        return;
                    case 405:
                        state = 406;
                        // Outside the begin phase menu's set-time timer is stopped first, then the
                        // row's status picks the step.
                        Common.CallSubNew(starter.processBA, menu.getObject(), "StopIvTimerSetTime");
                        continue;
                    case 406:
                        state = 475;
                        // Statuses 1, 2, 3, 4, 10, 11 and 100 map to positions 0 to 6. Any other
                        // status does nothing more.
                        switch (BA.switchObjectToInt(_lvpst._pststatus, 1, 2, 3, 4, 10, 11, 100)) {
                            case 0:
                                state = 408;
                                continue;
                            case 1:
                                state = 423;
                                continue;
                            case 2:
                                state = 438;
                                continue;
                            case 3:
                                state = 446;
                                continue;
                            case 4:
                                state = 458;
                                continue;
                            case 5:
                                state = 464;
                                continue;
                            case 6:
                                state = 470;
                                continue;
                            default:
                                continue;
                        }
                    case 408:
                        state = 409;
                        // Status 1: the reply must equal one of the listed valid responses. A
                        // match opens the first dialog. Otherwise menu is told the response is
                        // invalid and the event ends.
                        _isvalid = false;
                        continue;
                    case 409:
                        state = 416;
                        step530 = 1;
                        limit530 = _lvpst._pstlistvalres.getSize() - 1;
                        _i = 0;
                        state = 812;
                        continue;
                    case 411:
                        state = 412;
                        continue;
                    case 412:
                        state = 415;
                        // Each list entry is turned to text and compared exactly. The first match
                        // stops the scan. An empty list means no reply is valid.
                        if (starter._ivreply.equals(BA.ObjectToString(_lvpst._pstlistvalres.Get(_i)))) {
                            state = 414;
                        }
                        continue;
                    case 414:
                        state = 415;
                        _isvalid = true;
                        state = 416;
                        continue;
                    case 415:
                        state = 813;
                        continue;
                    case 416:
                        state = 421;
                        if (_isvalid) {
                            state = 418;
                            continue;
                        }
                        state = 420;
                        continue;
                    case 418:
                        state = 421;
                        // The dialog gets the row object. Later statuses are expected to move the
                        // row's status on.
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTFirstDialog", _lvpst);
                        continue;
                    case 420:
                        state = 421;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTNotValidResp", _lvpst);
                        Common.LogImpl("646072674", "Not Valid Response", 0);
                        return;
                    case 421:
                        state = 475;
                        continue;
                    case 423:
                        state = 424;
                        // Status 2 uses the same list test, but a match hands the reply itself to
                        // SendValidResp.
                        _isexist = false;
                        continue;
                    case 424:
                        state = 431;
                        step545 = 1;
                        limit545 = _lvpst._pstlistvalres.getSize() - 1;
                        _i = 0;
                        state = 814;
                        continue;
                    case 426:
                        state = 427;
                        continue;
                    case 427:
                        state = 430;
                        if (starter._ivreply.equals(BA.ObjectToString(_lvpst._pstlistvalres.Get(_i)))) {
                            state = 429;
                        }
                        continue;
                    case 429:
                        state = 430;
                        _isexist = true;
                        state = 431;
                        continue;
                    case 430:
                        state = 815;
                        continue;
                    case 431:
                        state = 436;
                        if (_isexist) {
                            state = 433;
                            continue;
                        }
                        state = 435;
                        continue;
                    case 433:
                        state = 436;
                        // SendValidResp receives both the row and the matched reply.
                        Common.CallSubNew3(starter.processBA, menu.getObject(), "SendValidResp", _lvpst, starter._ivreply);
                        continue;
                    case 435:
                        state = 436;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTNotValidResp", _lvpst);
                        Common.LogImpl("646072691", "Ok invalid", 0);
                        return;
                    case 436:
                        state = 475;
                        continue;
                    case 438:
                        state = 439;
                        continue;
                    case 439:
                        state = 444;
                        // Status 3 expects exactly the command that follows a valid response, and
                        // any other reply is reported as invalid.
                        if (starter._ivreply.equals(_lvpst._pstcmdaftervalidresp)) {
                            state = 441;
                            continue;
                        }
                        state = 443;
                        continue;
                    case 441:
                        state = 444;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoupleDisplayDialog", _lvpst);
                        continue;
                    case 443:
                        state = 444;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTNotValidResp", _lvpst);
                        Common.LogImpl("646072699", "Ok invalid", 0);
                        return;
                    case 444:
                        state = 475;
                        continue;
                    case 446:
                        state = 447;
                        // Status 4 reads a running value. _lvtemp is the reply before its first <,
                        // and _lvnumber is the text between < and >. For {MS<1>}, _lvtemp is {MS
                        // and _lvnumber is 1.
                        _lvposend = starter._ivreply.indexOf("<");
                        _posbegin = _lvreply.indexOf("<") + 1;
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 447:
                        state = 450;
                        // A > before index 3, or no > at all (index -1), ends the event before any
                        // slicing. The positions come from _lvreply but are used on _ivreply, and
                        // they line up when _ivreply was cut from that same value.
                        if (_posend < 3) {
                            state = 449;
                        }
                        continue;
                    case 449:
                        state = 450;
                        return;
                    case 450:
                        state = 451;
                        _lvnumber = starter._ivreply.substring(_posbegin, _posend);
                        _lvtemp = starter._ivreply.substring(0, _lvposend);
                        continue;
                    case 451:
                        state = 456;
                        // A prefix found in the motor-state command updates the first response. A
                        // prefix found in the time-passed command also stores the number as the
                        // current value and updates the second.
                        if (_lvpst._pstmotorstatecmd.contains(_lvtemp)) {
                            state = 453;
                            continue;
                        }
                        if (_lvpst._psttimepassedcmd.contains(_lvtemp)) {
                            state = 455;
                        }
                        continue;
                    case 453:
                        state = 456;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTChangeResp1", _lvnumber);
                        continue;
                    case 455:
                        state = 456;
                        // The number is stored as the current value before menu updates the second
                        // response.
                        _lvpst._pstcurrentprice = _lvnumber;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTChangeResp2", _lvnumber);
                        continue;
                    case 456:
                        state = 475;
                        return;
                    case 458:
                        state = 459;
                        continue;
                    case 459:
                        state = 462;
                        // Statuses 10, 11 and 100 each wait for one exact reply. Finish command 1
                        // leads to the second finished step, finish command 2 leads to success,
                        // and the cancel command is only logged.
                        if (starter._ivreply.equals(_lvpst._pstfinishcmd1)) {
                            state = 461;
                        }
                        continue;
                    case 461:
                        state = 462;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTSecondFinishedCmd", _lvpst);
                        continue;
                    case 462:
                        state = 475;
                        return;
                    case 464:
                        state = 465;
                        continue;
                    case 465:
                        state = 468;
                        if (starter._ivreply.equals(_lvpst._pstfinishcmd2)) {
                            state = 467;
                        }
                        continue;
                    case 467:
                        state = 468;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTSuccess", _lvpst);
                        continue;
                    case 468:
                        state = 475;
                        return;
                    case 470:
                        state = 471;
                        continue;
                    case 471:
                        state = 474;
                        if (starter._ivreply.equals(_lvpst._pstcancelcmd)) {
                            state = 473;
                        }
                        continue;
                    case 473:
                        state = 474;
                        Common.LogImpl("646072738", "Cancel Komple", 0);
                        return;
                    case 474:
                        state = 475;
                        continue;
                    case 475:
                        state = 647;
                        continue;
                    case 477:
                        state = 478;
                        // Row type 12: live values. Each value with a brace is split into its
                        // command and bracketed value.
                        _lvlivevar = new clivevariables();
                        _lvlivevar = (clivevariables) starter._ivmenurowtype._crtvalue;
                        _bc1 = new ByteConverter();
                        continue;
                    case 478:
                        state = 489;
                        step602 = 1;
                        limit602 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 816;
                        continue;
                    case 480:
                        state = 481;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 481:
                        state = 488;
                        if (_pos > -1) {
                            state = 483;
                        }
                        continue;
                    case 483:
                        state = 484;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646072762", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646072763", "Reply2 =" + _lvreply2, 0);
                        // The command is rebuilt up to and including the <. For {T1<23>},
                        // _posbegin 3 is pre-incremented to 4, so _lvreply2 is 23 and
                        // _lvreplycommand is {T1<.
                        _lvreplycommand = _lvreply.substring(0, _posbegin - 1) + "<";
                        Common.LogImpl("646072765", _lvreplycommand, 0);
                        continue;
                    case 484:
                        state = 487;
                        // Only menu type 100 forwards each pair to livefeed's ChangeLblLive. Other
                        // menu types just log it.
                        if (starter._ivmenutype == 100) {
                            state = 486;
                        }
                        continue;
                    case 486:
                        state = 487;
                        Common.CallSubNew3(starter.processBA, livefeed.getObject(), "ChangeLblLive", _lvreplycommand, _lvreply2);
                        continue;
                    case 487:
                        state = 488;
                        continue;
                    case 488:
                        state = 817;
                        continue;
                    case 489:
                        state = 647;
                        continue;
                    case 491:
                        state = 492;
                        // Row type 14: replies are decoded and cut at their first brace, and the
                        // last one with a brace becomes _ivreply.
                        _bc1 = new ByteConverter();
                        continue;
                    case 492:
                        state = 499;
                        step625 = 1;
                        limit625 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 818;
                        continue;
                    case 494:
                        state = 495;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 495:
                        state = 498;
                        if (_pos > -1) {
                            state = 497;
                        }
                        continue;
                    case 497:
                        state = 498;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072781", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 498:
                        state = 819;
                        continue;
                    case 499:
                        state = 502;
                        // In the begin phase only the current value is taken from between the
                        // brackets, and the event ends.
                        if (starter._isonbegin) {
                            state = 501;
                        }
                        continue;
                    case 501:
                        state = 502;
                        _lvbcpchange = (cbutchangepin) starter._ivmenurowtype._crtvalue;
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvbcpchange._bcvcurrentprice = starter._ivreply.substring(_lvfrom, _lvto);
                        return;
                    case 502:
                        state = 503;
                        _lvbcp = new cbutchangepin();
                        _lvbcp = (cbutchangepin) starter._ivmenurowtype._crtvalue;
                        // The pin timer on menu stops for every menu type, before the menu type is
                        // checked.
                        Common.CallSubNew(starter.processBA, menu.getObject(), "StopIvTimerBCP");
                        continue;
                    case 503:
                        state = 516;
                        // Only menu type 0 runs the request chain. Other menu types ignore the
                        // reply.
                        if (starter._ivmenutype == 0) {
                            state = 505;
                        }
                        continue;
                    case 505:
                        state = 506;
                        _lvendposkeyword = starter._ivreply.indexOf("<") + 1;
                        _lvkeyword = starter._ivreply.substring(0, _lvendposkeyword);
                        continue;
                    case 506:
                        state = 515;
                        // Same chain as the change-value button: the command reply asks for the
                        // min, the min reply asks for the max, and the max reply opens the input
                        // dialog. Each step stores the row back first.
                        if (_lvbcp._bcvcommand.contains(_lvkeyword) && _lvbcp._bcvisonbeggining) {
                            state = 508;
                            continue;
                        }
                        if (_lvbcp._bcvmincom.contains(_lvkeyword)) {
                            state = 510;
                            continue;
                        }
                        if (_lvbcp._bcvmaxcom.contains(_lvkeyword)) {
                            state = 512;
                            continue;
                        }
                        if (_lvbcp._bcvrespcmd.contains(_lvkeyword + "value")) {
                            state = 514;
                        }
                        continue;
                    case 508:
                        state = 515;
                        _lvbcp._bcvisonbeggining = false;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvcomr = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvbcp._bcvreceivedcom = _lvcomr;
                        starter._ivmenurowtype._crtvalue = _lvbcp;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallBCPReqMin", _lvbcp);
                        continue;
                    case 510:
                        state = 515;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvmin = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvbcp._bcvreceivedmin = _lvmin;
                        starter._ivmenurowtype._crtvalue = _lvbcp;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallBCPReqMax", _lvbcp);
                        continue;
                    case 512:
                        state = 515;
                        _lvbeginpos = starter._ivreply.indexOf("<") + 1;
                        _lvendpos = starter._ivreply.indexOf(">");
                        _lvmax = starter._ivreply.substring(_lvbeginpos, _lvendpos);
                        _lvbcp._bcvreceivedmax = _lvmax;
                        starter._ivmenurowtype._crtvalue = _lvbcp;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallBCPInputDialog", _lvbcp);
                        continue;
                    case 514:
                        state = 515;
                        // The response step stores the bracketed value as the current value before
                        // menu closes the message.
                        _lvbcpchange = (cbutchangepin) starter._ivmenurowtype._crtvalue;
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvbcpchange._bcvcurrentprice = starter._ivreply.substring(_lvfrom, _lvto);
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CloseBCPMessage", _lvbcpchange);
                        continue;
                    case 515:
                        state = 516;
                        continue;
                    case 516:
                        state = 647;
                        continue;
                    case 518:
                        state = 519;
                        // Row type 15: a set-time flow with two timers. Most steps repeat the type
                        // 11 steps, and some have second-timer forms.
                        _lvpstdouble = new csetoperatingtimedouble();
                        _lvpstdouble = (csetoperatingtimedouble) starter._ivmenurowtype._crtvalue;
                        _bc1 = new ByteConverter();
                        continue;
                    case 519:
                        state = 526;
                        step682 = 1;
                        limit682 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 820;
                        continue;
                    case 521:
                        state = 522;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 522:
                        state = 525;
                        if (_pos > -1) {
                            state = 524;
                        }
                        continue;
                    case 524:
                        state = 525;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646072857", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 525:
                        state = 821;
                        continue;
                    case 526:
                        state = 535;
                        // The begin phase stores one of the two current values and ends the event.
                        if (starter._isonbegin) {
                            state = 528;
                        }
                        continue;
                    case 528:
                        state = 529;
                        continue;
                    case 529:
                        state = 534;
                        // A reply containing TO1 anywhere updates the first timer's current value.
                        // Every other reply updates the second's.
                        if (starter._ivreply.contains("TO1")) {
                            state = 531;
                            continue;
                        }
                        state = 533;
                        continue;
                    case 531:
                        state = 534;
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvpstdouble._pstcurrentprice = starter._ivreply.substring(_lvfrom, _lvto);
                        continue;
                    case 533:
                        state = 534;
                        _lvfrom = starter._ivreply.indexOf("<") + 1;
                        _lvto = starter._ivreply.indexOf(">");
                        _lvpstdouble._pstcurrentpricesec = starter._ivreply.substring(_lvfrom, _lvto);
                        continue;
                    case 534:
                        state = 535;
                        return;
                    case 535:
                        state = 536;
                        // The double set-time timer stops before the status step runs.
                        Common.CallSubNew(starter.processBA, menu.getObject(), "StopivTimerDoubleSetTime");
                        continue;
                    case 536:
                        state = 646;
                        // Status 1 maps to position 0, 32 to 41 map to positions 1 to 10, and 100
                        // maps to 11. Other statuses do nothing more.
                        switch (BA.switchObjectToInt(_lvpstdouble._pststatus, 1, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 100)) {
                            case 0:
                                state = 538;
                                continue;
                            case 1:
                                state = 553;
                                continue;
                            case 2:
                                state = 568;
                                continue;
                            case 3:
                                state = 583;
                                continue;
                            case 4:
                                state = 591;
                                continue;
                            case 5:
                                state = 603;
                                continue;
                            case 6:
                                state = 609;
                                continue;
                            case 7:
                                state = 615;
                                continue;
                            case 8:
                                state = 617;
                                continue;
                            case 9:
                                state = 629;
                                continue;
                            case 10:
                                state = 635;
                                continue;
                            case 11:
                                state = 641;
                                continue;
                            default:
                                continue;
                        }
                    case 538:
                        state = 539;
                        // Status 1: validity against the first list, opening the first dialog or
                        // reporting an invalid response.
                        _isvalid = false;
                        continue;
                    case 539:
                        state = 546;
                        step708 = 1;
                        limit708 = _lvpstdouble._pstlistvalres.getSize() - 1;
                        _i = 0;
                        state = 822;
                        continue;
                    case 541:
                        state = 542;
                        continue;
                    case 542:
                        state = 545;
                        if (starter._ivreply.equals(BA.ObjectToString(_lvpstdouble._pstlistvalres.Get(_i)))) {
                            state = 544;
                        }
                        continue;
                    case 544:
                        state = 545;
                        _isvalid = true;
                        state = 546;
                        continue;
                    case 545:
                        state = 823;
                        continue;
                    case 546:
                        state = 551;
                        if (_isvalid) {
                            state = 548;
                            continue;
                        }
                        state = 550;
                        continue;
                    case 548:
                        state = 551;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleFirstDialog", _lvpstdouble);
                        continue;
                    case 550:
                        state = 551;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleNotValidResp", _lvpstdouble);
                        Common.LogImpl("646072892", "Not Valid Response", 0);
                        return;
                    case 551:
                        state = 646;
                        continue;
                    case 553:
                        state = 554;
                        // Status 32: a reply found in the first list is passed on to ask for the
                        // second timer.
                        _isexist = false;
                        continue;
                    case 554:
                        state = 561;
                        step723 = 1;
                        limit723 = _lvpstdouble._pstlistvalres.getSize() - 1;
                        _i = 0;
                        state = 824;
                        continue;
                    case 556:
                        state = 557;
                        continue;
                    case 557:
                        state = 560;
                        if (starter._ivreply.equals(BA.ObjectToString(_lvpstdouble._pstlistvalres.Get(_i)))) {
                            state = 559;
                        }
                        continue;
                    case 559:
                        state = 560;
                        _isexist = true;
                        state = 561;
                        continue;
                    case 560:
                        state = 825;
                        continue;
                    case 561:
                        state = 566;
                        if (_isexist) {
                            state = 563;
                            continue;
                        }
                        state = 565;
                        continue;
                    case 563:
                        state = 566;
                        Common.CallSubNew3(starter.processBA, menu.getObject(), "CallPSTDoubleRequestSecond", _lvpstdouble, starter._ivreply);
                        continue;
                    case 565:
                        state = 566;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleNotValidResp", _lvpstdouble);
                        Common.LogImpl("646072909", "Ok invalid", 0);
                        return;
                    case 566:
                        state = 646;
                        continue;
                    case 568:
                        state = 569;
                        // Status 33: the reply is checked against the second timer's own list of
                        // valid responses.
                        _isexist = false;
                        continue;
                    case 569:
                        state = 576;
                        step738 = 1;
                        // An empty second list makes every reply invalid at this step.
                        limit738 = _lvpstdouble._pstlistvalressec.getSize() - 1;
                        _i = 0;
                        state = 826;
                        continue;
                    case 571:
                        state = 572;
                        continue;
                    case 572:
                        state = 575;
                        if (starter._ivreply.equals(BA.ObjectToString(_lvpstdouble._pstlistvalressec.Get(_i)))) {
                            state = 574;
                        }
                        continue;
                    case 574:
                        state = 575;
                        _isexist = true;
                        state = 576;
                        continue;
                    case 575:
                        state = 827;
                        continue;
                    case 576:
                        state = 581;
                        if (_isexist) {
                            state = 578;
                            continue;
                        }
                        state = 580;
                        continue;
                    case 578:
                        state = 581;
                        // A valid second reply is sent on together with the row.
                        Common.CallSubNew3(starter.processBA, menu.getObject(), "SendValidRespDouble", _lvpstdouble, starter._ivreply);
                        continue;
                    case 580:
                        state = 581;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleNotValidResp", _lvpstdouble);
                        Common.LogImpl("646072926", "Ok invalid", 0);
                        return;
                    case 581:
                        state = 646;
                        continue;
                    case 583:
                        state = 584;
                        continue;
                    case 584:
                        state = 589;
                        // Status 34 expects exactly the command that follows a valid response.
                        if (starter._ivreply.equals(_lvpstdouble._pstcmdaftervalidresp)) {
                            state = 586;
                            continue;
                        }
                        state = 588;
                        continue;
                    case 586:
                        state = 589;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleDoupleDisplayDialog", _lvpstdouble);
                        continue;
                    case 588:
                        state = 589;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleNotValidResp", _lvpstdouble);
                        Common.LogImpl("646072935", "Ok invalid", 0);
                        return;
                    case 589:
                        state = 646;
                        continue;
                    case 591:
                        state = 592;
                        // Status 35 reads a running value for the first timer, with the same
                        // slicing and the same guard on the > position as status 4.
                        _lvposend = starter._ivreply.indexOf("<");
                        _posbegin = _lvreply.indexOf("<") + 1;
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 592:
                        state = 595;
                        if (_posend < 3) {
                            state = 594;
                        }
                        continue;
                    case 594:
                        state = 595;
                        return;
                    case 595:
                        state = 596;
                        _lvnumber = starter._ivreply.substring(_posbegin, _posend);
                        _lvtemp = starter._ivreply.substring(0, _lvposend);
                        continue;
                    case 596:
                        state = 601;
                        // A time-passed match stores the number as the first timer's current
                        // value.
                        if (_lvpstdouble._pstmotorstatecmd.contains(_lvtemp)) {
                            state = 598;
                            continue;
                        }
                        if (_lvpstdouble._psttimepassedcmd.contains(_lvtemp)) {
                            state = 600;
                        }
                        continue;
                    case 598:
                        state = 601;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleChangeResp1", _lvnumber);
                        continue;
                    case 600:
                        state = 601;
                        _lvpstdouble._pstcurrentprice = _lvnumber;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleChangeResp2", _lvnumber);
                        continue;
                    case 601:
                        state = 646;
                        return;
                    case 603:
                        state = 604;
                        continue;
                    case 604:
                        state = 607;
                        // Statuses 36 and 37 wait for the first timer's two finish commands. The
                        // second of them opens the first dialog of the second timer.
                        if (starter._ivreply.equals(_lvpstdouble._pstfinishcmd1)) {
                            state = 606;
                        }
                        continue;
                    case 606:
                        state = 607;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleSecondFinishedCmd", _lvpstdouble);
                        continue;
                    case 607:
                        state = 646;
                        return;
                    case 609:
                        state = 610;
                        continue;
                    case 610:
                        state = 613;
                        if (starter._ivreply.equals(_lvpstdouble._pstfinishcmd2)) {
                            state = 612;
                        }
                        continue;
                    case 612:
                        state = 613;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleFirstDialogSec", _lvpstdouble);
                        continue;
                    case 613:
                        state = 646;
                        return;
                    case 615:
                        state = 646;
                        // Status 38 opens the second display dialog without checking the reply.
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleDoupleDisplayDialogSec", _lvpstdouble);
                        continue;
                    case 617:
                        state = 618;
                        // Status 39 reads a running value for the second timer, with the same
                        // slicing and guard.
                        _lvposend = starter._ivreply.indexOf("<");
                        _posbegin = _lvreply.indexOf("<") + 1;
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 618:
                        state = 621;
                        if (_posend < 3) {
                            state = 620;
                        }
                        continue;
                    case 620:
                        state = 621;
                        return;
                    case 621:
                        state = 622;
                        _lvnumber = starter._ivreply.substring(_posbegin, _posend);
                        _lvtemp = starter._ivreply.substring(0, _lvposend);
                        continue;
                    case 622:
                        state = 627;
                        // The second timer's own motor-state and time-passed commands are checked,
                        // and the same two menu subs are called.
                        if (_lvpstdouble._pstmotorstatecmdsec.contains(_lvtemp)) {
                            state = 624;
                            continue;
                        }
                        if (_lvpstdouble._psttimepassedcmdsec.contains(_lvtemp)) {
                            state = 626;
                        }
                        continue;
                    case 624:
                        state = 627;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleChangeResp1", _lvnumber);
                        continue;
                    case 626:
                        state = 627;
                        // Here the number is stored as the second timer's current value.
                        _lvpstdouble._pstcurrentpricesec = _lvnumber;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleChangeResp2", _lvnumber);
                        continue;
                    case 627:
                        state = 646;
                        return;
                    case 629:
                        state = 630;
                        continue;
                    case 630:
                        state = 633;
                        // Statuses 40 and 41 wait for the second timer's finish commands, and the
                        // last one reports success.
                        if (starter._ivreply.equals(_lvpstdouble._pstfinishcmd1sec)) {
                            state = 632;
                        }
                        continue;
                    case 632:
                        state = 633;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleSecondFinishedCmdSec", _lvpstdouble);
                        continue;
                    case 633:
                        state = 646;
                        return;
                    case 635:
                        state = 636;
                        continue;
                    case 636:
                        state = 639;
                        if (starter._ivreply.equals(_lvpstdouble._pstfinishcmd2sec)) {
                            state = 638;
                        }
                        continue;
                    case 638:
                        state = 639;
                        Common.CallSubNew2(starter.processBA, menu.getObject(), "CallPSTDoubleSuccess", _lvpstdouble);
                        continue;
                    case 639:
                        state = 646;
                        return;
                    case 641:
                        state = 642;
                        continue;
                    case 642:
                        state = 645;
                        // Status 100 only logs a matching cancel reply.
                        if (starter._ivreply.equals(_lvpstdouble._pstcancelcmd)) {
                            state = 644;
                        }
                        continue;
                    case 644:
                        state = 645;
                        Common.LogImpl("646073014", "Cancel Komple", 0);
                        return;
                    case 645:
                        state = 646;
                        continue;
                    case 646:
                        state = 647;
                        continue;
                    case 647:
                        state = 765;
                        continue;
                    case 649:
                        state = 650;
                        // Off the menu each value is decoded, logged and cut as on the menu path.
                        // _lvreply keeps the last decoded value, and the request branches below
                        // slice that value again.
                        _bc1 = new ByteConverter();
                        continue;
                    case 650:
                        state = 657;
                        step822 = 1;
                        limit822 = _characteristics.getSize() - 1;
                        _i = 0;
                        state = 828;
                        continue;
                    case 652:
                        state = 653;
                        _data1 = (byte[]) _characteristics.GetValueAt(_i);
                        // The raw text is logged before it is cut.
                        Common.LogImpl("646073023", "LOG AFTER WRITE : " + _bc1.StringFromBytes(_data1, "UTF8"), 0);
                        _lvreply = _bc1.StringFromBytes(_data1, "UTF8");
                        _pos = _lvreply.indexOf("}");
                        continue;
                    case 653:
                        state = 656;
                        if (_pos > -1) {
                            state = 655;
                        }
                        continue;
                    case 655:
                        state = 656;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        Common.LogImpl("646073030", "MainReply - " + starter._ivreply, 0);
                        continue;
                    case 656:
                        state = 829;
                        continue;
                    case 657:
                        state = 764;
                        // _ivtype is the request in progress. The starting value -1, and any
                        // unlisted value, matches no case, and the event ends.
                        switch (starter._ivtype) {
                            case 0:
                                state = 659;
                                continue;
                            case 1:
                                state = 667;
                                continue;
                            case 2:
                                state = 679;
                                continue;
                            case 3:
                                state = 689;
                                continue;
                            case 4:
                                state = 699;
                                continue;
                            case 5:
                                state = 701;
                                continue;
                            case 6:
                                state = 711;
                                continue;
                            case 7:
                                state = 721;
                                continue;
                            case 100:
                                state = 731;
                                continue;
                            case 1000:
                                state = 741;
                                continue;
                            default:
                                continue;
                        }
                    case 659:
                        state = 660;
                        continue;
                    case 660:
                        state = 665;
                        // Request type 0: any reply containing the character 1 counts as success.
                        // The status becomes 1 and finddevice asks for the serial number.
                        if (starter._ivreply.indexOf("1") > -1) {
                            state = 662;
                            continue;
                        }
                        state = 664;
                        continue;
                    case 662:
                        state = 665;
                        starter._ivstatus = 1;
                        Common.CallSubNew(starter.processBA, finddevice.getObject(), "RequestDeviceSN");
                        continue;
                    case 664:
                        state = 665;
                        // Otherwise the request type becomes 5 before the wait, so the next reply
                        // is handled by the type 5 branch unless another module changes _ivtype.
                        starter._ivtype = 5;
                        _s = "{SN<?>}";
                        Common.Sleep(starter.processBA, this, 100);
                        state = 830;
                        return;
                    case 665:
                        state = 764;
                        continue;
                    case 667:
                        state = 668;
                        // Request type 1 sets the status to 1 and parses the last decoded value
                        // again.
                        starter._ivstatus = 1;
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 668:
                        state = 677;
                        if (_pos > -1) {
                            state = 670;
                        }
                        continue;
                    case 670:
                        state = 671;
                        // The bracketed text is the serial. For {SN<A1B2>}, _posbegin 3 is
                        // pre-incremented to 4 and _posend is 8, so the serial is A1B2.
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646073067", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646073068", "Reply2 =" + _lvreply2, 0);
                        main_2._ivserialnumber = _lvreply2;
                        // The serial is counted in BD_PAIRCODE with a bound parameter. The single
                        // result comes back as text and goes through a double before the int cast,
                        // so 2 becomes 2.
                        _lvcount = (int) Double.parseDouble(main_2._sql1.ExecQuerySingleResult2(
                                "Select count(*) FROM BD_PAIRCODE WHERE bdp_serial = ?",
                                new String[] {main_2._ivserialnumber}));
                        continue;
                    case 671:
                        state = 676;
                        // A stored pair code for this serial leads to SendOffPairCode, and none
                        // leads to RequestPairCode.
                        if (_lvcount > 0) {
                            state = 673;
                            continue;
                        }
                        state = 675;
                        continue;
                    case 673:
                        state = 676;
                        Common.CallSubNew(starter.processBA, finddevice.getObject(), "SendOffPairCode");
                        continue;
                    case 675:
                        state = 676;
                        Common.CallSubNew(starter.processBA, finddevice.getObject(), "RequestPairCode");
                        continue;
                    case 676:
                        state = 677;
                        continue;
                    case 677:
                        state = 764;
                        continue;
                    case 679:
                        state = 680;
                        continue;
                    case 680:
                        state = 687;
                        // Request type 2: only a reply containing PCB is used. Its bracketed text
                        // becomes main_2's PCB value.
                        if (_lvreply.indexOf("PCB") > -1) {
                            state = 682;
                        }
                        continue;
                    case 682:
                        state = 683;
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 683:
                        state = 686;
                        if (_pos > -1) {
                            state = 685;
                        }
                        continue;
                    case 685:
                        state = 686;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646073111", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646073112", "Reply2 =" + _lvreply2, 0);
                        // After storing the PCB, menu's GetMT asks for the next value.
                        main_2._ivpcb = _lvreply2;
                        Common.LogImpl("646073115", "ivPCB =" + main_2._ivpcb, 0);
                        Common.CallSubNew(starter.processBA, menu.getObject(), "GetMT");
                        continue;
                    case 686:
                        state = 687;
                        continue;
                    case 687:
                        state = 764;
                        continue;
                    case 689:
                        state = 690;
                        continue;
                    case 690:
                        state = 697;
                        // Request type 3: a reply containing MT stores its bracketed text and asks
                        // menu to request the menu.
                        if (_lvreply.indexOf("MT") > -1) {
                            state = 692;
                        }
                        continue;
                    case 692:
                        state = 693;
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 693:
                        state = 696;
                        if (_pos > -1) {
                            state = 695;
                        }
                        continue;
                    case 695:
                        state = 696;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646073132", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646073133", "Reply2 =" + _lvreply2, 0);
                        main_2._ivmt = _lvreply2;
                        Common.CallSubNew(starter.processBA, menu.getObject(), "RequestMenu");
                        continue;
                    case 696:
                        state = 697;
                        continue;
                    case 697:
                        state = 764;
                        continue;
                    case 699:
                        state = 764;
                        // Request type 4 ignores the reply's content and asks finddevice for the
                        // serial after a pin change.
                        Common.CallSubNew(starter.processBA, finddevice.getObject(), "RequestDeviceSNAfterChangedPin");
                        continue;
                    case 701:
                        state = 702;
                        // Request type 5 parses the reply and keeps the serial if the reply
                        // contains SN.
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 702:
                        state = 709;
                        if (_pos > -1) {
                            state = 704;
                        }
                        continue;
                    case 704:
                        state = 705;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646073154", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646073155", "Reply2 =" + _lvreply2, 0);
                        continue;
                    case 705:
                        state = 708;
                        if (starter._ivreply.indexOf("SN") > -1) {
                            state = 707;
                        }
                        continue;
                    case 707:
                        state = 708;
                        main_2._ivserialnumber = _lvreply2;
                        continue;
                    case 708:
                        state = 709;
                        // Whatever the reply, the status drops to 0, finddevice shows the
                        // wrong-pin message with the bracketed text, and the link is dropped.
                        starter._ivstatus = 0;
                        Common.CallSubNew2(starter.processBA, finddevice.getObject(), "CallMsgWorngPin", _lvreply2);
                        starter._disconnect();
                        continue;
                    case 709:
                        state = 764;
                        continue;
                    case 711:
                        state = 712;
                        continue;
                    case 712:
                        state = 719;
                        // Request type 6: a PCB reply is stored and written to the BD_DEVICE row
                        // of the current serial, then finddevice asks for the MT offline.
                        if (_lvreply.indexOf("PCB") > -1) {
                            state = 714;
                        }
                        continue;
                    case 714:
                        state = 715;
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 715:
                        state = 718;
                        if (_pos > -1) {
                            state = 717;
                        }
                        continue;
                    case 717:
                        state = 718;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646073178", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646073179", "Reply2 =" + _lvreply2, 0);
                        main_2._ivpcb = _lvreply2;
                        Common.LogImpl("646073182", "ivPCB =" + main_2._ivpcb, 0);
                        // The update matches on the serial number, so it changes nothing if no
                        // BD_DEVICE row has that serial.
                        main_2._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_PCB = ? WHERE bdd_SerialNumber = ?",
                                Common.ArrayToList(new Object[] {main_2._ivpcb, main_2._ivserialnumber}));
                        Common.CallSubNew(starter.processBA, finddevice.getObject(), "GetOfflineMT");
                        continue;
                    case 718:
                        state = 719;
                        continue;
                    case 719:
                        state = 764;
                        continue;
                    case 721:
                        state = 722;
                        continue;
                    case 722:
                        state = 729;
                        // Request type 7: an MT reply is stored, written to the same BD_DEVICE
                        // row, and the offline requests stop.
                        if (_lvreply.indexOf("MT") > -1) {
                            state = 724;
                        }
                        continue;
                    case 724:
                        state = 725;
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 725:
                        state = 728;
                        if (_pos > -1) {
                            state = 727;
                        }
                        continue;
                    case 727:
                        state = 728;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646073202", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646073203", "Reply2 =" + _lvreply2, 0);
                        main_2._ivmt = _lvreply2;
                        main_2._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_MT = ? WHERE bdd_SerialNumber = ?",
                                Common.ArrayToList(new Object[] {main_2._ivmt, main_2._ivserialnumber}));
                        Common.CallSubNew(starter.processBA, finddevice.getObject(), "StopOfflineReqs");
                        continue;
                    case 728:
                        state = 729;
                        continue;
                    case 729:
                        state = 764;
                        continue;
                    case 731:
                        state = 732;
                        // Request type 100 sets the status to 1, keeps the serial when the reply
                        // contains SN, and always moves on to the pin change.
                        starter._ivstatus = 1;
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 732:
                        state = 739;
                        if (_pos > -1) {
                            state = 734;
                        }
                        continue;
                    case 734:
                        state = 735;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646073227", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646073228", "Reply2 =" + _lvreply2, 0);
                        continue;
                    case 735:
                        state = 738;
                        // The SN test looks at the whole reply, so SN anywhere in it counts.
                        if (starter._ivreply.indexOf("SN") > -1) {
                            state = 737;
                        }
                        continue;
                    case 737:
                        state = 738;
                        main_2._ivserialnumber = _lvreply2;
                        continue;
                    case 738:
                        state = 739;
                        Common.CallSubNew(starter.processBA, finddevice.getObject(), "ChangeDevicePin");
                        continue;
                    case 739:
                        state = 764;
                        continue;
                    case 741:
                        state = 742;
                        _pos = _lvreply.indexOf("}");
                        _posbegin = _lvreply.indexOf("<");
                        _posend = _lvreply.indexOf(">");
                        continue;
                    case 742:
                        state = 763;
                        if (_pos > -1) {
                            state = 744;
                        }
                        continue;
                    case 744:
                        state = 745;
                        starter._ivreply = _lvreply.substring(0, ++_pos);
                        _lvreply2 = _lvreply.substring(++_posbegin, _posend);
                        Common.LogImpl("646073249", "MainReply - " + starter._ivreply, 0);
                        Common.LogImpl("646073250", "Reply2 =" + _lvreply2, 0);
                        continue;
                    case 745:
                        state = 762;
                        // Request type 1000: PC<1> anywhere in the reply confirms pairing and
                        // finddevice moves on.
                        if (starter._ivreply.indexOf("PC<1>") > -1) {
                            state = 747;
                            continue;
                        }
                        state = 749;
                        continue;
                    case 747:
                        state = 762;
                        Common.CallSubNew(starter.processBA, finddevice.getObject(), "PairCodeOKMOveON");
                        continue;
                    case 749:
                        state = 750;
                        // Otherwise a failure toast goes to finddevice. The English text is set
                        // first and stays for language 1 and for any unlisted value.
                        _lvmsg = "Unsuccesful pairing";
                        continue;
                    case 750:
                        state = 761;
                        // Languages 2 to 5 map to positions 1 to 4 and replace the text. Language
                        // 1 maps to position 0 and sets the same English text again.
                        switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                            case 0:
                                state = 752;
                                continue;
                            case 1:
                                state = 754;
                                continue;
                            case 2:
                                state = 756;
                                continue;
                            case 3:
                                state = 758;
                                continue;
                            case 4:
                                state = 760;
                                continue;
                            default:
                                continue;
                        }
                    case 752:
                        state = 761;
                        _lvmsg = "Unsuccesful pairing";
                        continue;
                    case 754:
                        state = 761;
                        _lvmsg = "\u0391\u03bd\u03b5\u03c0\u03b9\u03c4\u03c5\u03c7\u03ae\u03c2 \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7";
                        continue;
                    case 756:
                        state = 761;
                        _lvmsg = "Connessione fallita";
                        continue;
                    case 758:
                        state = 761;
                        _lvmsg = "La conexi\u00f3n fall\u00f3";
                        continue;
                    case 760:
                        state = 761;
                        _lvmsg = "Lidhja d\u00ebshtoi";
                        continue;
                    case 761:
                        state = 762;
                        // The toast is sent only on the failure path, after the text has been
                        // picked.
                        Common.CallSubNew2(starter.processBA, finddevice.getObject(), "CallToastMessage", _lvmsg);
                        continue;
                    case 762:
                        state = 763;
                        continue;
                    case 763:
                        state = 764;
                        continue;
                    case 764:
                        state = 765;
                        continue;
                    case 765:
                        // Final state. -1 makes the next loop pass return, and the machine is
                        // done.
                        state = -1;
                        continue;
                    case 766:
                        state = 7;
                        // Key loop test: while keys remain, _id takes the next key and state 6
                        // builds the pair. Once the keys run out, state 7 runs the pair check.
                        if (index2 < groupLen2) {
                            state = 6;
                            _id = BA.ObjectToString(group2.Get(index2));
                        }
                        continue;
                    case 767:
                        state = 766;
                        index2++;
                        continue;
                    case 768:
                        state = 21;
                        // Characteristic loop test for row type 0. When it is done, state 21
                        // starts the multiple-choice passes.
                        if (step14 > 0 && _i <= limit14 || step14 < 0 && _i >= limit14) {
                            state = 16;
                        }
                        continue;
                    case 769:
                        state = 768;
                        _i += step14;
                        continue;
                    case 770:
                        state = 36;
                        // Outer loop over the stored multiple-choice rows. Its exit goes to the
                        // menu type check.
                        if (step26 > 0 && _j <= limit26 || step26 < 0 && _j >= limit26) {
                            state = 24;
                        }
                        continue;
                    case 771:
                        state = 770;
                        _j += step26;
                        continue;
                    case 772:
                        state = 32;
                        // Inner loop over one stored row's choices. State 771 advances the outer
                        // loop.
                        if (step29 > 0 && _i <= limit29 || step29 < 0 && _i >= limit29) {
                            state = 27;
                        }
                        continue;
                    case 773:
                        state = 772;
                        _i += step29;
                        continue;
                    case 774:
                        state = 56;
                        // Loop over the current row's choices in the second pass. Its exit ends
                        // the type 0 handling.
                        if (step45 > 0 && _i <= limit45 || step45 < 0 && _i >= limit45) {
                            state = 43;
                        }
                        continue;
                    case 775:
                        state = 774;
                        _i += step45;
                        continue;
                    case 776:
                        state = 70;
                        // Decode loops for row type 1. When they are done, each goes on to its
                        // scan for the first label row.
                        if (step67 > 0 && _i <= limit67 || step67 < 0 && _i >= limit67) {
                            state = 65;
                        }
                        continue;
                    case 777:
                        state = 776;
                        _i += step67;
                        continue;
                    case 778:
                        state = 77;
                        // Menu scan for the first label row. A match jumps straight to the exit
                        // state.
                        if (step77 > 0 && _i <= limit77 || step77 < 0 && _i >= limit77) {
                            state = 72;
                        }
                        continue;
                    case 779:
                        state = 778;
                        _i += step77;
                        continue;
                    case 780:
                        state = 87;
                        if (step90 > 0 && _i <= limit90 || step90 < 0 && _i >= limit90) {
                            state = 82;
                        }
                        continue;
                    case 781:
                        state = 780;
                        _i += step90;
                        continue;
                    case 782:
                        state = 94;
                        if (step100 > 0 && _i <= limit100 || step100 < 0 && _i >= limit100) {
                            state = 89;
                        }
                        continue;
                    case 783:
                        state = 782;
                        _i += step100;
                        continue;
                    case 784:
                        state = 127;
                        // Decode loop for row type 2. Its exit goes to the on/off scan.
                        if (step117 > 0 && _i <= limit117 || step117 < 0 && _i >= limit117) {
                            state = 100;
                        }
                        continue;
                    case 785:
                        state = 784;
                        _i += step117;
                        continue;
                    case 786:
                        state = 124;
                        // Sublist variable scan. The first match jumps to the exit.
                        if (step134 > 0 && _i <= limit134 || step134 < 0 && _i >= limit134) {
                            state = 111;
                        }
                        continue;
                    case 787:
                        state = 786;
                        _i += step134;
                        continue;
                    case 788:
                        state = 165;
                        // Second decode loop of row type 2, with the on/off scan nested inside it
                        // for each value.
                        if (step153 > 0 && _i <= limit153 || step153 < 0 && _i >= limit153) {
                            state = 130;
                        }
                        continue;
                    case 789:
                        state = 788;
                        _i += step153;
                        continue;
                    case 790:
                        state = 163;
                        // Scan over all menu rows for on/off matches. It has no early exit.
                        if (step162 > 0 && _i <= limit162 || step162 < 0 && _i >= limit162) {
                            state = 136;
                        }
                        continue;
                    case 791:
                        state = 790;
                        _i += step162;
                        continue;
                    case 792:
                        state = 215;
                        // Decode loop for row type 4. Each value runs the begin-phase or
                        // sending-command check inside the loop.
                        if (step189 > 0 && _i <= limit189 || step189 < 0 && _i >= limit189) {
                            state = 170;
                        }
                        continue;
                    case 793:
                        state = 792;
                        _i += step189;
                        continue;
                    case 794:
                        state = 206;
                        // Begin-phase scan over every menu row for on/off matches.
                        if (step199 > 0 && _i <= limit199 || step199 < 0 && _i >= limit199) {
                            state = 179;
                        }
                        continue;
                    case 795:
                        state = 794;
                        _i += step199;
                        continue;
                    case 796:
                        state = 230;
                        // Decode loop for row type 5. It only stores the reply, and its end
                        // finishes the handling.
                        if (step240 > 0 && _i <= limit240 || step240 < 0 && _i >= limit240) {
                            state = 225;
                        }
                        continue;
                    case 797:
                        state = 796;
                        _i += step240;
                        continue;
                    case 798:
                        state = 240;
                        if (step254 > 0 && _i <= limit254 || step254 < 0 && _i >= limit254) {
                            state = 235;
                        }
                        continue;
                    case 799:
                        state = 798;
                        _i += step254;
                        continue;
                    case 800:
                        state = 250;
                        if (step269 > 0 && _i <= limit269 || step269 < 0 && _i >= limit269) {
                            state = 245;
                        }
                        continue;
                    case 801:
                        state = 800;
                        _i += step269;
                        continue;
                    case 802:
                        state = 273;
                        if (step297 > 0 && _i <= limit297 || step297 < 0 && _i >= limit297) {
                            state = 268;
                        }
                        continue;
                    case 803:
                        state = 802;
                        _i += step297;
                        continue;
                    case 804:
                        state = 294;
                        // Decode loop for row type 9. Its exit goes to the begin-phase check.
                        if (step320 > 0 && _i <= limit320 || step320 < 0 && _i >= limit320) {
                            state = 289;
                        }
                        continue;
                    case 805:
                        state = 804;
                        _i += step320;
                        continue;
                    case 806:
                        state = 312;
                        // Begin-phase scan for auto-close rows. A match jumps to the exit, and the
                        // exit ends the event.
                        if (step331 > 0 && _i <= limit331 || step331 < 0 && _i >= limit331) {
                            state = 299;
                        }
                        continue;
                    case 807:
                        state = 806;
                        _i += step331;
                        continue;
                    case 808:
                        state = 357;
                        if (step412 > 0 && _i <= limit412 || step412 < 0 && _i >= limit412) {
                            state = 352;
                        }
                        continue;
                    case 809:
                        state = 808;
                        _i += step412;
                        continue;
                    case 810:
                        state = 402;
                        if (step510 > 0 && _i <= limit510 || step510 < 0 && _i >= limit510) {
                            state = 397;
                        }
                        continue;
                    case 811:
                        state = 810;
                        _i += step510;
                        continue;
                    case 812:
                        state = 416;
                        // Valid-response scans for statuses 1 and 2 of row type 11. A match jumps
                        // to the exit.
                        if (step530 > 0 && _i <= limit530 || step530 < 0 && _i >= limit530) {
                            state = 411;
                        }
                        continue;
                    case 813:
                        state = 812;
                        _i += step530;
                        continue;
                    case 814:
                        state = 431;
                        // Scan for status 2. Its exit goes to the exist test.
                        if (step545 > 0 && _i <= limit545 || step545 < 0 && _i >= limit545) {
                            state = 426;
                        }
                        continue;
                    case 815:
                        state = 814;
                        _i += step545;
                        continue;
                    case 816:
                        state = 489;
                        // Loop for row type 12. Each value is forwarded inside the loop, so one
                        // event can update several live labels.
                        if (step602 > 0 && _i <= limit602 || step602 < 0 && _i >= limit602) {
                            state = 480;
                        }
                        continue;
                    case 817:
                        state = 816;
                        _i += step602;
                        continue;
                    case 818:
                        state = 499;
                        if (step625 > 0 && _i <= limit625 || step625 < 0 && _i >= limit625) {
                            state = 494;
                        }
                        continue;
                    case 819:
                        state = 818;
                        _i += step625;
                        continue;
                    case 820:
                        state = 526;
                        if (step682 > 0 && _i <= limit682 || step682 < 0 && _i >= limit682) {
                            state = 521;
                        }
                        continue;
                    case 821:
                        state = 820;
                        _i += step682;
                        continue;
                    case 822:
                        state = 546;
                        // Valid-response scans for row type 15, over the first list twice and the
                        // second list once.
                        if (step708 > 0 && _i <= limit708 || step708 < 0 && _i >= limit708) {
                            state = 541;
                        }
                        continue;
                    case 823:
                        state = 822;
                        _i += step708;
                        continue;
                    case 824:
                        state = 561;
                        if (step723 > 0 && _i <= limit723 || step723 < 0 && _i >= limit723) {
                            state = 556;
                        }
                        continue;
                    case 825:
                        state = 824;
                        _i += step723;
                        continue;
                    case 826:
                        state = 576;
                        // Scan over the second timer's list for status 33.
                        if (step738 > 0 && _i <= limit738 || step738 < 0 && _i >= limit738) {
                            state = 571;
                        }
                        continue;
                    case 827:
                        state = 826;
                        _i += step738;
                        continue;
                    case 828:
                        state = 657;
                        // Off-menu decode loop. Its exit goes to the request-type switch.
                        if (step822 > 0 && _i <= limit822 || step822 < 0 && _i >= limit822) {
                            state = 652;
                        }
                        continue;
                    case 829:
                        state = 828;
                        _i += step822;
                        continue;
                    case 830:
                        state = 665;
                        // Resume point after the 100 ms sleep of request type 0. The serial
                        // request is written to the selected pair, and the flow continues to the
                        // end.
                        starter._manager.WriteData(starter._ivselectedserviceid, starter._ivselectedchars, _s.getBytes("UTF8"));
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Starts reading every connected service. The first resume runs at once, and it pauses only
     * after a failed read.
     */
    public static void _readdata() throws Exception {
        ResumableSub_ReadData rsub = new ResumableSub_ReadData(null);
        rsub.resume(processBA, null);
    }

    /**
     * Reads each connected service in order. A read that throws waits 2 seconds and the loop moves
     * on to the next service.
     */
    public static class ResumableSub_ReadData extends BA.ResumableSub {
        public ResumableSub_ReadData(starter parent) {
            this.parent = parent;
        }

        starter parent;
        String _s = "";
        int index1;
        int groupLen1;
        BA.IterableList group1;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 10;
                                // The shared connected-services list is walked with a saved index
                                // and length, so the length is fixed when the loop starts.
                                group1 = starter._connectedservices;
                                index1 = 0;
                                groupLen1 = group1.getSize();
                                state = 11;
                                continue;
                            case 3:
                                state = 4;
                                continue;
                            case 4:
                                state = 9;
                                // Each read is protected, and catchState 8 handles a failure.
                                catchState = 8;
                                state = 6;
                                continue;
                            case 6:
                                state = 9;
                                catchState = 8;
                                // ReadData gets the service id as text. Nothing comes back from
                                // the call itself; the data arrives later through the manager's
                                // data event.
                                starter._manager.ReadData(_s);
                                continue;
                            case 8:
                                state = 9;
                                catchState = 0;
                                // After a failure the sub sleeps 2 seconds. State 13 leads back to
                                // 9 and then 12, so the next service is read after the pause.
                                Common.Sleep(starter.processBA, this, 2000);
                                state = 13;
                                return;
                            case 9:
                                state = 12;
                                catchState = 0;
                                continue;
                            case 10:
                                state = -1;
                                continue;
                            case 11:
                                state = 10;
                                // While services remain, _s takes the next id. Once they run out
                                // the sub ends.
                                if (index1 < groupLen1) {
                                    state = 3;
                                    _s = BA.ObjectToString(group1.Get(index1));
                                }
                                continue;
                            case 12:
                                state = 11;
                                index1++;
                                continue;
                            case 13:
                                state = 9;
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    starter.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Runs on service_create, which onCreate raises and the queued start raises again. The manager
     * gets the event prefix manager and the GPS gets GPS, so their events reach the manager_ and
     * gps_ methods here. _process_globals must already have created both objects.
     */
    public static String _service_create() throws Exception {
        _manager.Initialize(processBA, "manager");
        _gps1.Initialize("GPS");
        return "";
    }

    /**
     * Stops the GPS if it is running. The flag check in _stopgps makes a repeated call harmless.
     */
    public static String _service_destroy() throws Exception {
        _stopgps();
        return "";
    }

    /**
     * The start event does nothing beyond returning an empty string.
     */
    public static String _service_start(IntentWrapper _startingintent) throws Exception {
        return "";
    }

    /**
     * Starts updates only when they are not already running, so the listener is never registered
     * twice.
     */
    public static String _startgps() throws Exception {
        if (!_gpsstarted) {
            // Minimum time 0 ms and minimum distance 0 ask for every update. The first one stops
            // the GPS again in _gps_locationchanged.
            _gps1.Start(processBA, 0L, 0.0F);
            _gpsstarted = true;
        }
        return "";
    }

    /**
     * Scans only when the adapter is powered on and fine location permission is granted, checked
     * in that order. Otherwise finddevice's CallMsgAsync shows a message and a title in the chosen
     * language, and nothing is scanned.
     */
    public static String _startscan() throws Exception {
        // The title starts with the text used for language 5, whose cases set only the message.
        String mtit = "V\u00ebmendje";
        String mmsg;
        // Any state other than powered on, including off or unsupported, counts as off here.
        if (_manager.getState() != BleManager2.STATE_POWERED_ON) {
            mmsg = "Bluetooth is off.";
            // Languages 2 to 5 map to cases 1 to 4. Language 1 and unlisted values use the English
            // message and the title Attention.
            switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                case 1:
                    mmsg = "Bluetooth \u03b1\u03c0\u03b5\u03bd\u03b5\u03c1\u03b3\u03bf\u03c0\u03bf\u03b9\u03b7\u03bc\u03ad\u03bd\u03bf.";
                    mtit = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
                    break;
                case 2:
                    mmsg = "Il Bluetooth \u00e8 disattivato.";
                    mtit = "Attenzione";
                    break;
                case 3:
                    mmsg = "Bluetooth est\u00e1 desactivado.";
                    mtit = "Atenci\u00f3n";
                    break;
                case 4:
                    mmsg = "Bluetooth \u00ebsht\u00eb joaktiv.";
                    break;
                default:
                    mtit = "Attention";
                    break;
            }
            Common.CallSubNew3(processBA, finddevice.getObject(), "CallMsgAsync", mmsg, mtit);
            Common.LogImpl("645809688", "Not powered on.", 0);
        } else if (!_rp.Check("android.permission.ACCESS_FINE_LOCATION")) {
            // Same language mapping as above. The default branch sets both the English message and
            // the title.
            switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                case 1:
                    mmsg = "\u039a\u03b1\u03bc\u03bc\u03af\u03b1 \u03ac\u03b4\u03b5\u03b9\u03b1 \u03c4\u03bf\u03c0\u03bf\u03b8\u03b5\u03c3\u03af\u03b1\u03c2.";
                    mtit = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
                    break;
                case 2:
                    mmsg = "Nessun permesso di localizzazione.";
                    mtit = "Attenzione";
                    break;
                case 3:
                    mmsg = "Sin permiso de ubicaci\u00f3n.";
                    mtit = "Atenci\u00f3n";
                    break;
                case 4:
                    mmsg = "Nuk ka leje p\u00ebr vendndodhjen.";
                    break;
                default:
                    mmsg = "No location permission.";
                    mtit = "Attention";
                    break;
            }
            Common.LogImpl("645809710", "No location permission.", 0);
            Common.CallSubNew3(processBA, finddevice.getObject(), "CallMsgAsync", mmsg, mtit);
        } else {
            // A wrapped null list is passed as the service filter, so devices are not filtered by
            // service.
            _manager.Scan2(AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) Common.Null), false);
        }
        return "";
    }

    /**
     * Stops only a running GPS and clears the flag, so a later _startgps starts it again.
     */
    public static String _stopgps() throws Exception {
        if (_gpsstarted) {
            _gps1.Stop();
            _gpsstarted = false;
        }
        return "";
    }

    /**
     * Stops scanning unless the adapter reports powered off. When it is off, only a missing
     * permission is logged, and nothing is logged when permission is present.
     */
    public static String _stopscan() throws Exception {
        if (_manager.getState() != BleManager2.STATE_POWERED_OFF) {
            _manager.StopScan();
        } else if (!_rp.Check("android.permission.ACCESS_FINE_LOCATION")) {
            Common.LogImpl("645875204", "No location permission.", 0);
        }
        return "";
    }

    /**
     * Adds each reported device to finddevice's list and to its screen. The list order is the
     * order of discovery, which is what the selected row indexes at connect time.
     */
    public static String _manager_devicefound(String _name, String _id, Map _aliasdata, double _rssi) throws Exception {
        cbledevice _lvdev = new cbledevice();
        // A named device is shown as name, id in parentheses and a trailing space. For example
        // name Tag1 and id AA:BB give Tag1 (AA:BB) followed by a space. An empty name shows the id
        // alone.
        if (!_name.equals("")) {
            _lvdev._initialize(processBA, _id, _name + " (" + _id + ") ");
        } else {
            _lvdev._initialize(processBA, _id, _id);
        }
        // A device seen twice is added twice, since there is no duplicate check.
        finddevice._ivbluetoothlist.Add(_lvdev);
        Common.CallSubNew2(processBA, finddevice.getObject(), "AddBleItem", _lvdev);
        Common.LogImpl("645744139",
                "Found: " + _name + ", " + _id + ", RSSI = " + BA.NumberToString(_rssi) + ", " + BA.ObjectToString(_aliasdata), 0);
        // The link name and id follow every found device, so after a scan they describe the last
        // one reported. The connected event replaces the name with the selected row's name.
        _connectedname = _lvdev._get_cblename();
        _connectedid = _lvdev._get_cvleid();
        return "";
    }

    /**
     * Runs for a disconnect raised by the manager and also directly from _disconnect. It always
     * clears _connected and _isconnectedtoitem, and then moves the user according to _istologout.
     */
    public static String _manager_disconnected() throws Exception {
        Common.LogImpl("646137345", "Disconnected", 0);
        _connected = false;
        // Logout path: the stored login flag in BD_CONFIG is cleared for every row, and main_2 is
        // started.
        if (_istologout) {
            main_2._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
            Common.StartActivity(processBA, main_2.getObject());
        } else {
            Common.StartActivity(processBA, finddevice.getObject());
            String message = "Approach device!";
            // Languages 2 to 5 replace the English toast text. Language 1 and unlisted values keep
            // it.
            switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
                case 1:
                    message = "\u03a0\u03bb\u03b7\u03c3\u03b9\u03ac\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03c5\u03c3\u03ba\u03b5\u03c5\u03ae!";
                    break;
                case 2:
                    message = "Dispositivo di avvicinamento!";
                    break;
                case 3:
                    message = "Dispositivo de aproximaci\u00f3n!";
                    break;
                case 4:
                    message = "Pajisja e qasjes!";
                    break;
            }
            // The toast is a delayed call to FindDevice, made right after StartActivity, so it
            // runs on that screen.
            Common.CallSubDelayed2(processBA, "FindDevice", "CallToastMessage", message);
        }
        // Cleared on both paths, so after a new connection the next data event collects candidate
        // pairs again.
        _isconnectedtoitem = false;
        return "";
    }

    /**
     * Maps the three known adapter states to text. Any other state leaves the text as it was, but
     * still updates _currentstate.
     */
    public static String _manager_statechanged(int _state) throws Exception {
        switch (BA.switchObjectToInt(_state, BleManager2.STATE_POWERED_OFF, BleManager2.STATE_POWERED_ON, BleManager2.STATE_UNSUPPORTED)) {
            case 0:
                _currentstatetext = "POWERED OFF";
                break;
            case 1:
                _currentstatetext = "POWERED ON";
                break;
            case 2:
                _currentstatetext = "UNSUPPORTED";
                break;
        }
        // The numeric state is kept for every event, known or not.
        _currentstate = _state;
        return "";
    }

    /**
     * Only logs the write status and a marker. Nothing waits for this callback.
     */
    public static String _manager_writecomplete(String _serviceid, int _status) throws Exception {
        Common.LogImpl("646268417", "Status" + BA.NumberToString(_status), 0);
        Common.LogImpl("646268420", "Mphka", 0);
        return "";
    }

    /**
     * Creates the shared objects and resets every flag. Everything else here uses these objects,
     * so this must run before the service creates the manager and GPS in _service_create.
     */
    public static String _process_globals() throws Exception {
        _manager = new BleManager2();
        _currentstatetext = "UNKNOWN";
        _currentstate = 0;
        _connected = false;
        _connectedname = "";
        _connectedid = "";
        _connectedservices = new List();
        _connectedchar = new List();
        _ivselectedserviceid = "";
        _ivselectedchars = "";
        _rp = new RuntimePermissions();
        _isconnectedtoitem = false;
        _ivcontypes = new List();
        _istoreconnect = false;
        _isonmenu = false;
        _ivmenutype = 0;
        _ivmenurowtype = new crowtype();
        _ivreply = "";
        // Request type and status start at -1, which no branch handles, so replies that come
        // before a request is set are ignored.
        _ivtype = -1;
        _ivstatus = -1;
        // The parsers start in the begin phase. The first matching on/off or variable reply ends
        // it.
        _isonbegin = true;
        _ivlastcmdonfoff = "";
        _ivlastcmdvar = "";
        _istologout = false;
        _ivlistmultiple = new List();
        _isfirsttimeonmenu = false;
        _istomoveclosely = false;
        _rp = new RuntimePermissions();
        _gps1 = new GPS();
        _gpsstarted = false;
        return "";
    }

    /**
     * Returns true for every uncaught error without logging or handling it here.
     */
    public static boolean _application_error(B4AException _error, String _stacktrace) throws Exception {
        return true;
    }
}
