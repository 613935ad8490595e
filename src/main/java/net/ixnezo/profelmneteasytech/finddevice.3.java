package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import b4a.example3.customlistview;

/**
 * The resumable subs below reach views and the dialog through the static mostCurrent. They act on
 * whichever instance is current when they resume, not on their parent field.
 */
public class finddevice extends Activity implements B4AActivity {
    /**
     * While true, Activity_Resume clears it and skips _setwindow. It is cleared only after the
     * permission result has arrived.
     */
    public static boolean _isfirsttime;
    /**
     * Index of the chosen row in _clvdevices. Any value of -1 or below means no device is
     * selected, and btnConnect_Click then shows a warning instead of connecting.
     */
    public static int _ivselectedrow;
    public static finddevice mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public b4xdialog _dialog = null;
    public B4XViewWrapper.XUI _xui = null;
    public customlistview _clvdevices = null;
    public LabelWrapper _lblquestion = null;
    public main_2 _main = null;
    public starter _starter = null;
    public tracker _tracker = null;

    // Asks for logout confirmation and, on "yes", disconnects and returns to the main activity.
    public static class ResumableSub_Activity_KeyPress extends BA.ResumableSub {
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
        public void resume(BA ba, Object[] args) throws Exception {
            // Each call runs states until a return. After a WaitFor, the state names the case that
            // reads the event arguments from args when the sub is resumed.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _p = finddevice.mostCurrent._xui.CreatePanel(finddevice.processBA, "");
                        _p.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(250), Common.DipToCurrent(100));
                        _p.LoadLayout("QuestionDialog", finddevice.mostCurrent.activityBA);
                        // The English texts are set first so that a language value outside 1..5,
                        // which matches no case below, still leaves a message to show.
                        _lvmsg = "Are you sure you want to \nlogout?";
                        _lvattention = "Attention";
                        continue;
                    case 1:
                        // pick the message texts by the selected language
                        state = 12;
                        // State is already 12 here, so an unmatched language value skips straight
                        // to filling in the dialog.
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
                        // -1 is 0xFFFFFFFF, opaque white. The buttons and title bar are white with
                        // blue (0, 96, 179) text, over a blue background.
                        finddevice.mostCurrent._dialog._buttonscolor = -1;
                        finddevice.mostCurrent._dialog._buttonstextcolor = Colors.RGB(0, 96, 179);
                        finddevice.mostCurrent._dialog._titlebarcolor = -1;
                        finddevice.mostCurrent._dialog._titlebartextcolor = Colors.RGB(0, 96, 179);
                        finddevice.mostCurrent._dialog._backgroundcolor = Colors.RGB(0, 96, 179);
                        // Defaults are set first for the same reason as the message texts: an
                        // unmatched language value keeps "Yes"/"No".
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
                        _rs = finddevice.mostCurrent._dialog._showcustom(_p, _lvyes, _lvno, "");
                        Common.WaitFor("complete", finddevice.processBA, this, _rs);
                        // This replaces the state 25 set above. The dialog's "complete" event
                        // resumes at state 29, which stores the response and only then moves on to
                        // 25.
                        state = 29;
                        return;
                    case 25:
                        state = 28;
                        // -1 is the positive dialog response
                        if (_result == -1) {
                            state = 27;
                        }
                        continue;
                    case 27:
                        state = 28;
                        // _istologout is set before _disconnect is called, so it is already true
                        // while the disconnect runs.
                        starter._istologout = true;
                        starter._disconnect();
                        // The UPDATE has no WHERE clause, so every row of BD_CONFIG gets
                        // bdc_isLogin = 0. Then main_2 is started and this activity finished; the
                        // return ends the sub without passing through state 28.
                        main_2._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
                        Common.StartActivity(finddevice.processBA, main_2.getObject());
                        finddevice.mostCurrent._activity.Finish();
                        return;
                    case 28:
                        state = -1;
                        continue;
                    case 29:
                        state = 25;
                        // args[0] is the dialog's response code. -1 leads to the logout in state
                        // 27; any other value just ends the sub through state 28.
                        _result = (Integer) args[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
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
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // This runs on every resume, so the permission is checked, and requested
                        // if needed, each time the activity comes to the front. The answer arrives
                        // through the activity_permissionresult event.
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
                        Common.LogImpl("6524294", "Tracker Starts", 0);
                        // The tracker starts only when the permission was granted. A denial just
                        // shows a toast, and setup continues either way.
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
                        finddevice._isfirsttime = false;
                        // Returning here ends the sub, so the first resume never reaches
                        // _setwindow; only later resumes fall through state 9 and call it.
                        return;
                    case 9:
                        state = -1;
                        finddevice._setwindow();
                        continue;
                    case 10:
                        state = 1;
                        // args[0] is the permission name and args[1] whether it was granted. Only
                        // the boolean decides what follows.
                        _permission = (String) args[0];
                        _result = (Boolean) args[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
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
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 16;
                        // With a device already connected the sub goes straight to state 16 and
                        // runs _test with no dialog.
                        if (!starter._connected) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // English texts are set first so that an unmatched language value in the
                        // switch below still leaves a warning to show.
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
                        _input._customlistview1._defaulttextcolor = -1;
                        _input._customlistview1._sv.setColor(Colors.RGB(0, 96, 179));
                        _input._text = _lvmsg;
                        // The warning body is main_2._widthregular wide and 125 dip high, with
                        // blue background and white text set above.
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
                        _result = (Integer) args[0];
                        // Returning here ends the sub even though state was set to 16, so _test
                        // runs only when a device was already connected at the start; closing the
                        // warning does not start it.
                        return;
                    default:
                        continue;
                }
            }
        }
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
        public void resume(BA ba, Object[] args) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 18;
                        // Only a selected row leads to a connect attempt. With no selection the
                        // sub shows a warning instead.
                        if (finddevice._ivselectedrow > -1) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 18;
                        // The value stored with the selected row is used as the device id for
                        // Connect2.
                        _lvid = BA.ObjectToString(finddevice.mostCurrent._clvdevices._getvalue(finddevice._ivselectedrow));
                        Common.LogImpl("61310723", _lvid, 0);
                        // Scanning is stopped before the connect call. The sub ends right after
                        // Connect2, so the connection outcome is not awaited here.
                        starter._manager.StopScan();
                        starter._manager.Connect2(_lvid, false);
                        continue;
                    case 5:
                        state = 6;
                        // English texts are set first so that an unmatched language value in the
                        // switch below still leaves a warning to show.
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
                        _input._customlistview1._defaulttextcolor = -1;
                        _input._customlistview1._sv.setColor(Colors.RGB(0, 96, 179));
                        _input._text = _lvmsg;
                        // Same sizing as the warning in BeginCommunication: main_2._widthregular
                        // wide and 125 dip high.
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
                        // Only OK is offered, so the stored result does not change the outcome;
                        // the sub ends through state 18.
                        _result = (Integer) args[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
