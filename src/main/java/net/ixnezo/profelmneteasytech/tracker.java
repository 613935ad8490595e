/*
 * Keeps the latest GPS position in main_2._ivlat and _ivlong as text while the service runs.
 * Android's lifecycle callbacks are passed as named events through one shared BA to the _service_*
 * methods: create initializes the GPS object that _process_globals built, each start asks for
 * updates again, and destroy stops them. Each fix overwrites both strings.
 */
package net.ixnezo.profelmneteasytech;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.LocationWrapper;

/**
 * Runs while finddevice holds the location permission and keeps main_2._ivlat/_ivlong at the
 * latest fix, which _gpsnewmethodforlonglat sends without a new GPS request.
 */
public class tracker extends Service {
    public static BA processBA;

    public static Class<?> getObject() {
        return tracker.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The BA is built once per process and kept in the static, so a recreated service reuses
        // it; loadHtSubs lets raiseEvent find the _service_* methods by event name.
        if (processBA == null) {
            processBA = new BA(this, null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.tracker");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (tracker) Create ***");
        processBA.raiseEvent(null, "service_create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (tracker) Start **");
        processBA.raiseEvent(null, "service_start");
        // START_NOT_STICKY: after Android kills the service, it stays stopped until something
        // starts it again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (tracker) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static GPS _gps1 = null;

    public static String _gps_locationchanged(LocationWrapper _location1) throws Exception {
        main_2._ivlat = BA.NumberToString(_location1.getLatitude());
        main_2._ivlong = BA.NumberToString(_location1.getLongitude());
        return "";
    }

    public static String _process_globals() throws Exception {
        _gps1 = new GPS();
        return "";
    }

    public static String _service_create() throws Exception {
        // _process_globals must have run first, since _gps1 is null until then.
        _gps1.Initialize("GPS");
        return "";
    }

    public static String _service_destroy() throws Exception {
        _gps1.Stop();
        return "";
    }

    // finddevice starts the service on every resume; each start asks for updates again.
    public static String _service_start() throws Exception {
        // A minimum time of 0 and a minimum distance of 0 ask for every update the provider gives.
        _gps1.Start(processBA, 0L, 0.0F);
        return "";
    }
}
