package net.ixnezo.profelmneteasytech;

import android.app.Activity;

import java.net.URLEncoder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import b4a.example3.customlistview;

public class finddevice extends Activity implements B4AActivity {
    public static boolean _islastsenddiagn;
    public static List _ivbluetoothlist;
    public static int _ivselectedrow;
    public static finddevice mostCurrent;
    public static BA processBA;
    BA activityBA;
    public main_2 _main = null;
    public starter _starter = null;
    public menu _menu = null;
    public timertoreconnect _timertoreconnect = null;

    public static String _cleanfields() throws Exception {
        // Resets the scan list and every connection field in starter. A row of -1 means nothing is
        // selected.
        _ivbluetoothlist.Clear();
        _ivselectedrow = -1;
        mostCurrent._clvdevices._clear();
        starter._connected = false;
        starter._connectedid = "";
        starter._connectedname = "";
        // Initialize and then Clear leave the service list empty whether or not it was set up
        // before.
        starter._connectedservices.Initialize();
        starter._connectedservices.Clear();
        return "";
    }

    /**
     * Item clicks run as a resumable sub, so this returns as soon as the sub first pauses, before
     * its work is done.
     */
    public static void _clvdevices_itemclick(int index, Object value) throws Exception {
        new ResumableSub_clvDevices_ItemClick(null, index, value).resume(processBA, null);
    }

    /**
     * Builds a 40dip row: the name in the top 20dip and the decoded value in the bottom 20dip,
     * both at full list width.
     */
    public static PanelWrapper _createcharacteristicitem(String name, byte[] data) throws Exception {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(mostCurrent.activityBA, "");
        panel.SetLayoutAnimated(0, 0, 0, mostCurrent._clvdevices._asview().getWidth(), Common.DipToCurrent(40));
        // white
        panel.setColor(-1);
        LabelWrapper nameLabel = new LabelWrapper();
        nameLabel.Initialize(mostCurrent.activityBA, "");
        nameLabel.setText(BA.ObjectToCharSequence(name));
        panel.AddView(nameLabel.getObject(), 0, 0, mostCurrent._clvdevices._asview().getWidth(),
                Common.DipToCurrent(20));
        LabelWrapper valueLabel = new LabelWrapper();
        valueLabel.Initialize(mostCurrent.activityBA, "");
        // A null data array throws here too, through data.length, so it also ends up showing the
        // error text.
        try {
            valueLabel.setText(BA.ObjectToCharSequence(Common.BytesToString(data, 0, data.length, "UTF8")));
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("61441806", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            String errorText = "Error reading data as string";
            // switchObjectToInt returns the index of the matching value, so case 1 means _ivlan is
            // 2 and case 4 means 4. A value of 1, 5 or anything else keeps the English default.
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
        // -7303024 is 0xFF909090, an opaque grey.
        valueLabel.setTextColor(-7303024);
        valueLabel.setTextSize(14.0F);
        panel.AddView(valueLabel.getObject(), 0, Common.DipToCurrent(20), mostCurrent._clvdevices._asview().getWidth(),
                Common.DipToCurrent(20));
        return panel;
    }

    public static PanelWrapper _createserviceitem(String name) throws Exception {
        PanelWrapper panel = new PanelWrapper();
        panel.Initialize(mostCurrent.activityBA, "");
        // -8355712 is 0xFF808080, a darker grey than the value text, which sets service headers
        // apart from characteristic rows.
        panel.setColor(-8355712);
        panel.SetLayoutAnimated(0, 0, 0, mostCurrent._clvdevices._asview().getWidth(), Common.DipToCurrent(30));
        LabelWrapper nameLabel = new LabelWrapper();
        nameLabel.Initialize(mostCurrent.activityBA, "");
        nameLabel.setText(BA.ObjectToCharSequence(name));
        // centred
        nameLabel.setGravity(17);
        nameLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        panel.AddView(nameLabel.getObject(), 0, 0, mostCurrent._clvdevices._asview().getWidth(),
                Common.DipToCurrent(30));
        return panel;
    }

    public static String _getlonglat() throws Exception {
        // The progress dialog stays up until _gpslocationchanged hides it.
        Common.CallSubNew(processBA, starter.getObject(), "StartGPS");
        String message = "Getting GPS Values";
        switch (BA.switchObjectToInt(main_2._ivlan, 1, 2, 3, 4, 5)) {
            // Here index 0, meaning _ivlan is 1, has its own text. The English default is left
            // only when _ivlan is 5 or unmatched.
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
        // The type is set before the write, so it stays changed even if the write fails.
        starter._ivtype = 7;
        starter._isonmenu = false;
        try {
            starter._manager.WriteData(starter._ivselectedserviceid, starter._ivselectedchars,
                    "{MT<?>}\n".getBytes("UTF8"));
        } catch (Exception e) {
            processBA.setLastException(e);
            // Cleared before _disconnect so that disconnect does not run as a logout.
            starter._istologout = false;
            starter._disconnect();
        }
        return "";
    }

    public static String _getofflinepcb() throws Exception {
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
        // Must run before any method that reads _clvdevices or the other views through
        // mostCurrent.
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
        Common.ProgressDialogHide();
        // The fix is kept as strings in main_2 so that _gpsnewmethodforlonglat can resend it
        // without a new fix.
        main_2._ivlat = BA.NumberToString(location.getLatitude());
        main_2._ivlong = BA.NumberToString(location.getLongitude());
        httpjob job = new httpjob();
        // The name "Job1" sends the reply to the AccessToDevice parse in _jobdone. If the request
        // fails, it falls back to the offline PCB query.
        job._initialize(processBA, "Job1", getObject());
        String baseUrl = "https://api.device-portal.example/tran/serial.aspx?security=YOUR_SECURITY_TOKEN&email="
                + URLEncoder.encode(BA.ObjectToString(main_2._ivusername), "UTF-8");
        // The username, serial and password are URL-encoded. Language, longitude and latitude are
        // numeric strings and go in as they are.
        String rest = "&serialnumber=" + URLEncoder.encode(BA.ObjectToString(main_2._ivserialnumber), "UTF-8")
                + "&lan=" + BA.NumberToString(main_2._ivlan) + "&long=" + main_2._ivlong + "&lat=" + main_2._ivlat;
        // the password is kept out of the log
        Common.LogImpl("62228233", baseUrl + "&password=***" + rest, 0);
        job._poststring(baseUrl + "&password=" + URLEncoder.encode(BA.ObjectToString(main_2._ivpassword), "UTF-8")
                + rest, "");
        return "";
    }

    public static String _gpsnewmethodforlonglat() throws Exception {
        // Uses whatever _ivlat and _ivlong hold at this moment, with no new GPS request.
        httpjob job = new httpjob();
        job._initialize(processBA, "Job1", getObject());
        String baseUrl = "https://api.device-portal.example/tran/serial.aspx?security=YOUR_SECURITY_TOKEN&email="
                + URLEncoder.encode(BA.ObjectToString(main_2._ivusername), "UTF-8");
        String rest = "&serialnumber=" + URLEncoder.encode(BA.ObjectToString(main_2._ivserialnumber), "UTF-8")
                + "&lan=" + BA.NumberToString(main_2._ivlan) + "&long=" + main_2._ivlong + "&lat=" + main_2._ivlat;
        // the password is kept out of the log
        Common.LogImpl("62293763", baseUrl + "&password=***" + rest, 0);
        job._poststring(baseUrl + "&password=" + URLEncoder.encode(BA.ObjectToString(main_2._ivpassword), "UTF-8")
                + rest, "");
        return "";
    }

    public static String _havingpendingrequests() throws Exception {
        return "";
    }

    public static String _jobdone(httpjob job) throws Exception {
        if (job._success) {
            // Any successful job, of any name, clears the offline flag.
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
                    SQL.CursorWrapper cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(
                            new SQL.CursorWrapper(),
                            main_2._sql1.ExecQuery2(query,
                                    new String[]{BA.ObjectToString(main_2._ivrequestedserial)}));
                    // Only an existing row is updated. An unknown serial adds no row and shows no
                    // toast.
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
                        // The serial is appended directly after the localized text, with no
                        // separator added.
                        _calltoastmessage(message + main_2._ivrequestedserial);
                    }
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
                    if (_islastsenddiagn) {
                        // The flag is cleared first, so only the diagnostics send marked as last
                        // empties the table.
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
        // Runs on every path and must stay after the _getstring calls, which read the reply before
        // the job is released.
        job._release();
        return "";
    }

    public static float _measuretextwidth(String text, int textSize, TypefaceWrapper typeface) throws Exception {
        CanvasWrapper canvas = new CanvasWrapper();
        canvas.Initialize(mostCurrent._activity.getObject());
        // The width is measured with the default typeface at textSize, and only that width is
        // returned.
        float[] size = new float[]{canvas.MeasureStringWidth(text, TypefaceWrapper.DEFAULT, textSize),
                canvas.MeasureStringHeight(text, TypefaceWrapper.DEFAULT, textSize + Common.DipToCurrent(2))};
        return size[0];
    }

    public static String _paircodeokmoveon() throws Exception {
        // The flags are set before the menu activity starts, so they are already in place when it
        // opens.
        main_2._firsttimeonactivitymenu = true;
        main_2._istorequestmenu = true;
        Common.StartService(processBA, timertoreconnect.getObject());
        starter._istomoveclosely = false;
        Common.StartActivity(processBA, menu.getObject());
        return "";
    }

    public static void _parsexmlreply(String process, String response) throws Exception {
        // Parsing runs as a resumable sub, so callers such as _jobdone continue before it
        // finishes.
        new ResumableSub_ParseXmlReply(null, process, response).resume(processBA, null);
    }
}
