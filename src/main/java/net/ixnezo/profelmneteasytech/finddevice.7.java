package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import b4a.example3.customlistview;

public class finddevice extends Activity implements B4AActivity{
public static List _ivbluetoothlist;
public static int _ivselectedrow;
public static finddevice mostCurrent;
public static BA processBA;
ActivityWrapper _activity;
BA activityBA;
public b4xdialog _dialog = null;
public B4XViewWrapper.XUI _xui = null;
public ButtonWrapper _btnstartscan = null;
public customlistview _clvdevices = null;
public ImageViewWrapper _imglogo = null;
public Phone _phone = null;
public main_2 _main = null;
public starter _starter = null;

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
// Clears any earlier pair code before a new PIN is asked for.
main_2._ivpaircode = "";
_input = new b4xinputtemplate();
_input._initialize(finddevice.mostCurrent.activityBA);
starter._istomoveclosely = false;
_lvtitle = "Type 6 digit PIN";
if (true) break;

case 1:
// title in the selected language
this.state = 12;
// switchObjectToInt returns the position of the matching value, so languages 1 to 5 map to cases 0
// to 4. Any other value gives -1, no case matches, and the English title set before stays.
switch (BA.switchObjectToInt(main_2._ivlan,(int)(1),(int)(2),(int)(3),(int)(4),(int)(5))) {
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
_input._mbase.setColor(Colors.RGB((int)(0),(int)(96),(int)(179)));
// These colours are set on the shared dialog, so they stay for any later dialog shown with it.
finddevice.mostCurrent._dialog._buttonscolor = Colors.White;
finddevice.mostCurrent._dialog._buttonstextcolor = Colors.RGB((int)(0),(int)(96),(int)(179));
finddevice.mostCurrent._dialog._titlebarcolor = Colors.White;
finddevice.mostCurrent._dialog._titlebartextcolor = Colors.RGB((int)(0),(int)(96),(int)(179));
finddevice.mostCurrent._dialog._backgroundcolor = Colors.RGB((int)(0),(int)(96),(int)(179));
_input._configurefornumbers(false,false);
// Accepts exactly six ASCII digits and nothing else, so "12345" or "1234567" do not match.
_input._regexpattern = "^[0-9]{6,6}$";
// The dialog title is the connected device's name.
finddevice.mostCurrent._dialog._title = starter._connectedname;
_lvyes = "Yes";
_lvcancel = "Cancel";
if (true) break;

case 13:
// button texts in the selected language
this.state = 24;
switch (BA.switchObjectToInt(main_2._ivlan,(int)(1),(int)(2),(int)(3),(int)(4),(int)(5))) {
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
// -1 is the positive button, -2 the negative one
_ok = new B4XViewWrapper();
_ok = finddevice.mostCurrent._dialog._getbutton(-1);
_no = new B4XViewWrapper();
_no = finddevice.mostCurrent._dialog._getbutton(-2);
// Both buttons get a quarter of the parent width minus 4 dip, 20 dip either side of the centre.
// For a 1000 px parent at density 1, OK sits at 230 and Cancel at 520, each 246 wide.
_ok.SetLayoutAnimated((int) (0),(int) (_ok.getParent().getWidth()/(double)2-_ok.getParent().getWidth()/(double)4-Common.DipToCurrent((int) (20))),_ok.getTop(),(int) (_ok.getParent().getWidth()/(double)4-Common.DipToCurrent((int) (4))),_ok.getHeight());
_no.SetLayoutAnimated((int) (0),(int) (_ok.getParent().getWidth()/(double)2+Common.DipToCurrent((int) (20))),_no.getTop(),(int) (_no.getParent().getWidth()/(double)4-Common.DipToCurrent((int) (4))),_no.getHeight());
// WaitFor suspends this sub and the next resume continues at state 31, where result[0] holds the
// value the dialog's "complete" event returned.
Common.WaitFor("complete", finddevice.processBA, this, _rs);
this.state = 31;
return;
case 31:
this.state = 25;
_result = ((Integer) result[0]).intValue();
Common.LogImpl("61572941", BA.NumberToString(_result), 0);
if (true) break;

case 25:
this.state = 30;
// Only -1, the positive button, sends the PIN; cancel or any other close disconnects instead.
if (_result==-1) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
// The PIN is stored before the request call, which takes no arguments.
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
finddevice._setlanguage();
finddevice.mostCurrent._dialog._buttonsfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"),16);
finddevice.mostCurrent._dialog._titlebarfont = B4XViewWrapper.XUI.CreateFont(TypefaceWrapper.LoadFromAssets("Roboto-Regular.ttf"),16);
finddevice.mostCurrent._imglogo.setLeft((int) (0));
finddevice.mostCurrent._imglogo.setTop((int) (0));
finddevice.mostCurrent._clvdevices._sv.setWidth(finddevice.mostCurrent._clvdevices._asview().getWidth());
finddevice.mostCurrent._clvdevices._sv.setHeight(finddevice.mostCurrent._clvdevices._asview().getHeight());
// Three buttons share the width less 30 dip. For 1080 px at density 3, (1080 - 90) / 3 gives 330.
_lvbtnwidth = (int) ((finddevice.mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (30)))/(double)3);
// -1 means no row is selected.
finddevice._ivselectedrow = (int) (-1);
finddevice._ivbluetoothlist.Initialize();
finddevice._ivbluetoothlist.Clear();
// Location is asked first. A denial ends the sub without a message and without scanning.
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
// From API 31 scanning and connecting need their own runtime permissions.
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
// Asked in this order: scan, then connect.
permissionGroup = new Object[]{(Object)("android.permission.BLUETOOTH_SCAN"),(Object)("android.permission.BLUETOOTH_CONNECT")};
permissionIndex = 0;
permissionGroupLen = permissionGroup.length;
this.state = 35;
if (true) break;

case 35:
this.state = 17;
// State 36 increments the index and returns here until both entries are asked.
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
// A denial in the loop shows a toast and ends the sub, so the scan never starts.
Common.ToastMessageShow(BA.ObjectToCharSequence("No permission to use bluetooth..."),false);
if (true) return;

case 16:
this.state = 36;
if (true) break;

case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 33;
// On API 31 and above both permissions are asked again one by one after the loop. Either denial
// ends the sub silently.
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
// Reached only once every requested permission was granted. The list is cleared before the scan so
// old results do not mix with new ones.
Common.LogImpl("61048704", "Ok lets go", 0);
finddevice.mostCurrent._btnstartscan.setVisible(true);
finddevice.mostCurrent._clvdevices._clear();
starter._startscan();
finddevice._requestversion();
if (true) break;
            }
        }
    }
}
}
