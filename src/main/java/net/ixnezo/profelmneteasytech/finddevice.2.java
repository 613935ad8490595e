package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;

public class finddevice extends Activity implements B4AActivity {
    public static boolean _isfirsttime;
    public static boolean _islastsenddiagn;
    public static List _ivbluetoothlist;
    public static String _ivchar = "";
    public static int _ivid;
    public static int _ivselectedrow;
    public static Timer _ivtimertoreconnect;
    public static long _lastactiontime;
    static boolean afterFirstLayout;
    public static finddevice mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BALayout layout;
    public main_2 _main = null;
    public starter _starter = null;
    public menu _menu = null;
    public timertoreconnect _timertoreconnect = null;
    public tracker _tracker = null;

    public static String _process_globals() throws Exception {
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

    public static void _requestdevicesn() throws Exception {
        new ResumableSub_RequestDeviceSN(null).resume(processBA, null);
    }

    public static void _requestdevicesnafterchangedpin() throws Exception {
        new ResumableSub_RequestDeviceSNAfterChangedPin(null).resume(processBA, null);
    }

    public static void _requestonlysn() throws Exception {
        new ResumableSub_RequestOnlySN(null).resume(processBA, null);
    }

    public static String _requestpaircode() throws Exception {
        httpjob _job1 = new httpjob();
        _job1._initialize(processBA, "Job1", getObject());
        if (mostCurrent._starter._rp.Check("android.permission.ACCESS_FINE_LOCATION")) {
            if (mostCurrent._starter._gps1.getGPSEnabled()) {
                if (mostCurrent._main._ivsendlocation) {
                    _gpsnewmethodforlonglat();
                } else {
                    Common.LogImpl("62097163",
                            "https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                            + mostCurrent._main._ivusername + "&password=***&serialnumber="
                            + mostCurrent._main._ivserialnumber + "&lan=" + BA.NumberToString(mostCurrent._main._ivlan), 0);
                    _job1._poststring("https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                            + mostCurrent._main._ivusername + "&password=" + mostCurrent._main._ivpassword
                            + "&serialnumber=" + mostCurrent._main._ivserialnumber + "&lan="
                            + BA.NumberToString(mostCurrent._main._ivlan), "");
                    Common.ToastMessageShow(BA.ObjectToCharSequence("Latitude = " + mostCurrent._main._ivlat
                            + " - Long = " + mostCurrent._main._ivlong), Common.True);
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
                Common.ToastMessageShow(BA.ObjectToCharSequence(_message), Common.True);
                Common.LogImpl("62097187",
                        "https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                        + mostCurrent._main._ivusername + "&password=***&serialnumber="
                        + mostCurrent._main._ivserialnumber + "&lan=" + BA.NumberToString(mostCurrent._main._ivlan), 0);
                _job1._poststring("https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                        + mostCurrent._main._ivusername + "&password=" + mostCurrent._main._ivpassword
                        + "&serialnumber=" + mostCurrent._main._ivserialnumber + "&lan="
                        + BA.NumberToString(mostCurrent._main._ivlan), "");
            }
        } else {
            Common.LogImpl("62097193",
                    "https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                    + mostCurrent._main._ivusername + "&password=***&serialnumber="
                    + mostCurrent._main._ivserialnumber + "&lan=" + BA.NumberToString(mostCurrent._main._ivlan), 0);
            _job1._poststring("https://ble.vendor.example/tran/serial.aspx?security=SECURITY_KEY&email="
                    + mostCurrent._main._ivusername + "&password=" + mostCurrent._main._ivpassword
                    + "&serialnumber=" + mostCurrent._main._ivserialnumber + "&lan="
                    + BA.NumberToString(mostCurrent._main._ivlan), "");
        }
        return "";
    }

    public static String _requestversion() throws Exception {
        httpjob _jobversion = new httpjob();
        _jobversion._initialize(processBA, "Version", getObject());
        _jobversion._poststring("https://ble.vendor.example/tran/getVersion.aspx?security=SECURITY_KEY", "");
        return "";
    }

    public static void _sendoffpaircode() throws Exception {
        new ResumableSub_SendOffPairCode(null).resume(processBA, null);
    }

    public static String _setlanguage() throws Exception {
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
        mostCurrent._btnstartscan.setWidth((int) (_measuretextwidth(mostCurrent._btnstartscan.getText(),
                (int) mostCurrent._btnstartscan.getTextSize(),
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                        mostCurrent._btnstartscan.getTypeface()))
                + Common.DipToCurrent(30)));
        return "";
    }

    public static void _setwindow() throws Exception {
        new ResumableSub_SetWindow(null).resume(processBA, null);
    }

    // Sends the stored PIN and pair code of the generic device, then opens the menu.
    public static String _stopofflinereqs() throws Exception {
        SQL.CursorWrapper _devicers = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                mostCurrent._main._sql1.ExecQuery("SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = 'Generic' "));
        if (_devicers.getRowCount() > 0) {
            _devicers.setPosition(0);
            Common.LogImpl("62555911", _devicers.GetString("bdd_PairCode"), 0);
            SQL.CursorWrapper _pairrs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(),
                    mostCurrent._main._sql1.ExecQuery2("SELECT * FROM BD_PAIRCODE WHERE bdp_serial = ?",
                            new String[]{String.valueOf(mostCurrent._main._ivserialnumber)}));
            String _paircode;
            if (_pairrs.getRowCount() > 0) {
                _pairrs.setPosition(0);
                _paircode = _pairrs.GetString("bdp_paircode");
            } else {
                _paircode = "";
            }
            if (_paircode != null && !_paircode.equals("null") && !_paircode.equals("")
                    && !_devicers.GetString("bdd_MT").equals("") && !_devicers.GetString("bdd_PCB").equals("")) {
                String _ivcp = "{CP<" + _devicers.GetString("bdd_PIN") + ">}\n";
                String _ivpc = "{PC<" + _paircode + ">}\n";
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
                }
                try {
                    mostCurrent._starter._manager.WriteData(mostCurrent._starter._ivselectedserviceid,
                            mostCurrent._starter._ivselectedchars, _ivpc.getBytes("UTF8"));
                } catch (Exception e) {
                    processBA.setLastException(e);
                    mostCurrent._starter._istologout = Common.False;
                    mostCurrent._starter._disconnect();
                }
                mostCurrent._main._firsttimeonactivitymenu = Common.True;
                mostCurrent._main._istorequestmenu = Common.True;
                Common.StartService(processBA, mostCurrent._timertoreconnect.getObject());
                mostCurrent._starter._istomoveclosely = Common.False;
                Common.StartActivity(processBA, mostCurrent._menu.getObject());
                return "";
            }
            mostCurrent._main._firsttimeonactivitymenu = Common.True;
            mostCurrent._main._istorequestmenu = Common.True;
            Common.StartService(processBA, mostCurrent._timertoreconnect.getObject());
            mostCurrent._starter._istomoveclosely = Common.False;
            Common.StartActivity(processBA, mostCurrent._menu.getObject());
            return "";
        }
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

    public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {
    }

    public static void _complete(int _status) throws Exception {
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
            if (finddevice.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            finddevice.mostCurrent.layout.getLayoutParams().height = finddevice.mostCurrent.layout.getHeight();
            finddevice.mostCurrent.layout.getLayoutParams().width = finddevice.mostCurrent.layout.getWidth();
            finddevice.afterFirstLayout = true;
            finddevice.mostCurrent.afterFirstLayout();
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            finddevice.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean result = (Boolean) finddevice.processBA.raiseEvent2(finddevice.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                // Unhandled back key closes the activity
                if (keyCode == 4) {
                    finddevice.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            finddevice current = finddevice.mostCurrent;
            if (current != null && current == activity.get()) {
                finddevice.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (finddevice) Resume **");
                if (current != finddevice.mostCurrent) {
                    return;
                }
                finddevice.processBA.raiseEvent(current._activity, "activity_resume", null);
            }
        }
    }
}
