package net.ixnezo.profelmneteasytech;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;

/**
 * Runs while a device session is open (started before the menu opens, stopped by
 * starter._disconnect). Each tick re-sends the PIN and pair code through
 * starter._connectagainwithdevice.
 */
public class timertoreconnect extends Service {
    public static BA processBA;

    public static Class<?> getObject() {
        return timertoreconnect.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (processBA == null) {
            processBA = new BA(this, null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.timertoreconnect");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.service = this;
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (timertoreconnect) Create ***");
        processBA.raiseEvent(null, "service_create");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (timertoreconnect) Start **");
        processBA.raiseEvent(null, "service_start");
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (timertoreconnect) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Created here, so starter._disconnect can disable it even when the service never started.
     */
    public static Timer _starttimer = null;

    public static String _process_globals() throws Exception {
        _starttimer = new Timer();
        return "";
    }

    public static String _service_create() throws Exception {
        _starttimer.Initialize(processBA, "StartTimer", 30000L);
        return "";
    }

    public static String _service_destroy() throws Exception {
        _starttimer.setEnabled(false);
        return "";
    }

    public static String _service_start() throws Exception {
        _starttimer.setEnabled(true);
        return "";
    }

    // A link that dropped by itself leaves the timer running; nothing is sent until a device is connected again.
    public static String _starttimer_tick() throws Exception {
        if (starter._connected) {
            starter._connectagainwithdevice();
        }
        return "";
    }
}
