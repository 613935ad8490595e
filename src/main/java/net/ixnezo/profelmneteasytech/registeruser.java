/*
 * Runs the sign-up screen. It shows a form for name, email, password, confirmation and customer
 * code, can fill the customer code from a camera QR scan, checks the input and posts it to a
 * registration endpoint. Android lifecycle callbacks feed a per-process BA, which raises the
 * activity_create, activity_resume, key and permission events into the static underscore handlers.
 * Creation, submission, the job result and the XML reply each run as a resumable state machine
 * that suspends on WaitFor and continues when the permission answer, the dialog's complete event
 * or the HTTP result arrives. Control passes from the sign-up button through the field checks to
 * an HTTP POST, then to _jobdone and _parsexmlreply, and finally back to the main activity. Shared
 * state lives in static fields: mostCurrent points at the live instance, and the _ivreg fields
 * hold the submitted values until the reply is parsed.
 */
package net.ixnezo.profelmneteasytech;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;

import qrcodereaderviewwrapper.qrCodeReaderViewWrapper;

/**
 * Instance state is the view wrappers and the activity BA. The event handlers are static and reach
 * the live instance through mostCurrent, which onCreate and onResume set and onPause clears unless
 * dontPause is set.
 */
public class registeruser extends Activity implements B4AActivity{
	public static registeruser mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width. Each onCreate resets it, so a new
	 * instance polls again before any B4A creation code runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed as the
	 * FirstTime argument and cleared straight after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, built by the first onCreate and reused by later instances.
	 * Because it is reused, the static fields and registered subs outlive a recreated activity.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, and onResume
	 * uses that null to tell a fresh create from a real resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Being false makes onCreate request FEATURE_NO_TITLE, which must happen before
	 * setContentView.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the BA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    public Common __c = null;
    /**
     * Activity_Create styles one shared dialog and one shared long-text template once. Each
     * message then builds its own template and only changes the shared dialog's title.
     */
    public b4xlongtexttemplate _longtext = null;
    public b4xdialog _dialog = null;
    public B4XViewWrapper.XUI _xui = null;
    public ImageViewWrapper _imglogo = null;
    public LabelWrapper _lblname = null;
    public EditTextWrapper _etname = null;
    public LabelWrapper _lblemail = null;
    public EditTextWrapper _etemail = null;
    public LabelWrapper _lblnewpassword = null;
    public EditTextWrapper _etnewpassword = null;
    public LabelWrapper _lblconfpassword = null;
    public EditTextWrapper _etconfpassword = null;
    public LabelWrapper _lblcustomercode = null;
    /**
     * Customer-code field. It and its label are hidden by _setwindow and reappear only after a
     * non-empty QR result.
     */
    public EditTextWrapper _etcustomercde = null;
    public PanelWrapper _p1 = null;
    /**
     * Camera QR reader inside panel _p1. _setscanqrcode starts and stops it, and
     * _qrcrv_result_found receives what it reads.
     */
    public qrCodeReaderViewWrapper _qrcrv = null;
    public ButtonWrapper _btnscanqr = null;
    /**
     * Stop-scan button, visible only while scanning.
     */
    public ButtonWrapper _b2 = null;
    public ButtonWrapper _btnsignup = null;
    public ButtonWrapper _btnback = null;
    /**
     * Values captured from the form when the request is sent. ParseXmlReply hands the email and
     * password on to _main after a successful reply, so these must still hold the submitted text
     * when the reply arrives.
     */
    public static String _ivregusername = "";
    public static String _ivregpassword = "";
    public static String _ivregemail = "";
    public static String _ivcustomercode = "";
    /**
     * Top of the customer-code label in pixels. _ivtopcustcodewhenscan is the position 15 dip
     * below the stop-scan button.
     */
    public static int _ivtopcustcode = 0;
    public static int _ivtopcustcodewhenscan = 0;
    public dateutils _dateutils = null;
    /**
     * References to the app's other modules. _main supplies the language code _ivlan (1 to 5), the
     * regular dialog width, the SQL connection and the after-register fields.
     */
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
    public manageaccount _manageaccount = null;
    public menuold _menuold = null;
    public oldmain _oldmain = null;
    public timerserv _timerserv = null;
    public b4xcollections _b4xcollections = null;
    public dbutils _dbutils = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
/**
 * State machine behind activity_create. Each resume call runs states until one returns, and the
 * camera-permission WaitFor re-enters at state 7 with the permission name and grant flag in
 * result.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
/**
 * _activity_create passes parent as null. Every member reached through parent is static, so Java
 * resolves parent.mostCurrent and parent._ivtopcustcode on the class without dereferencing the
 * null.
 */
public ResumableSub_Activity_Create(net.ixnezo.profelmneteasytech.registeruser parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
net.ixnezo.profelmneteasytech.registeruser parent;
boolean _firsttime;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The layout must be loaded before the dialog is anchored and before _setwindow reads view
// positions and sizes.
parent.mostCurrent._activity.LoadLayout("RegisterLayOut",mostCurrent.activityBA);
// Anchors the dialog on the activity's root view. This has to happen before any _showtemplate call
// in the other state machines.
parent.mostCurrent._dialog._initialize(parent.mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(parent.mostCurrent._activity.getObject())));
parent.mostCurrent._dialog._title = "Input Dialog Example";
parent.mostCurrent._dialog._buttonscolor = parent.mostCurrent.__c.Colors.White;
parent.mostCurrent._dialog._buttonstextcolor = parent.mostCurrent.__c.Colors.RGB(0,96,179);
parent.mostCurrent._dialog._titlebarcolor = parent.mostCurrent.__c.Colors.White;
parent.mostCurrent._dialog._titlebartextcolor = parent.mostCurrent.__c.Colors.RGB(0,96,179);
parent.mostCurrent._dialog._backgroundcolor = parent.mostCurrent.__c.Colors.RGB(0,96,179);
parent.mostCurrent._dialog._bordercornersradius = 0;
parent.mostCurrent._dialog._borderwidth = 0;
parent.mostCurrent._longtext._initialize(parent.mostCurrent.activityBA);
// Same blue as the Colors.RGB(0,96,179) used elsewhere, written here with an explicit alpha of
// 255.
parent.mostCurrent._longtext._customlistview1._defaulttextbackgroundcolor = parent.mostCurrent._xui.Color_ARGB(255,0,96,179);
parent.mostCurrent._longtext._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
// Asks for CAMERA through the starter service's permissions object. The answer comes back as
// activity_permissionresult, raised by onRequestPermissionsResult.
parent.mostCurrent._starter._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
// Suspends this sub. resume is called again with result[0] as the permission string and result[1]
// as the grant flag, continuing at state 7.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
// The result order matches the Object[] built in onRequestPermissionsResult: name first, then the
// granted flag.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 6;
// Only a denial diverts to state 3, which returns and leaves the screen unlaid out. A grant goes
// on to state 6 and _setwindow.
if (_result==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
// camera permission denied: stop here
this.state = 6;
return;

case 6:
this.state = -1;
// Records the label's layout position before _setwindow hides it. _setwindow records it again
// after its own layout changes.
parent._ivtopcustcode = parent.mostCurrent._lblcustomercode.getTop();
anywheresoftware.b4a.keywords.Common.LogImpl("678446617",BA.NumberToString(parent._ivtopcustcode),0);
_setwindow();
break;

            }
        }
    }
}
/**
 * Validation and submit state machine started by the sign-up button. Name, customer code and email
 * must be non-blank after trimming; the two passwords must match, have at least 6 characters and
 * contain a digit. Each failed rule shows one localized message in the shared dialog and, once OK
 * is pressed, resumes in states 95 to 100. Those states return and end the sub, so later checks
 * and the request are skipped.
 */
public static class ResumableSub_DoRegister extends BA.ResumableSub {
public ResumableSub_DoRegister(net.ixnezo.profelmneteasytech.registeruser parent) {
this.parent = parent;
}
net.ixnezo.profelmneteasytech.registeruser parent;
String _lvmsg = "";
String _lvtitle = "";
net.ixnezo.profelmneteasytech.b4xlongtexttemplate _input = null;
int _result = 0;
net.ixnezo.profelmneteasytech.httpjob _job = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
// The text is trimmed before the blank check, so a name made only of spaces counts as empty.
if (parent.mostCurrent._etname.getText().trim().length()==0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// English default. It is kept if _ivlan is outside 1 to 5: switchObjectToInt then yields -1, no
// case matches, and state 15 is already set.
_lvmsg = "You have to fill the user's name!";
_lvtitle = "Attention";
break;

case 4:
this.state = 15;
// switchObjectToInt maps _ivlan 1..5 to cases 0..4. For example, _ivlan 3 gives case 2 and state
// 10, the third language's text.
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
break;

case 6:
this.state = 15;
_lvmsg = "You have to fill the user's name!";
_lvtitle = "Attention";
break;

case 8:
this.state = 15;
_lvmsg = "\u03a0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c3\u03c5\u03bc\u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03c4\u03b5 \u03c4\u03bf \u03cc\u03bd\u03bf\u03bc\u03b1 \u03c4\u03bf\u03c5 \u03a7\u03c1\u03ae\u03c3\u03c4\u03b7!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 10:
this.state = 15;
_lvmsg = "Completare il nome dell'utente!";
_lvtitle = "Attenzione";
break;

case 12:
this.state = 15;
_lvmsg = "\u00a1Tienes que completar el nombre del usuario!";
_lvtitle = "Atenci\u00f3n";
break;

case 14:
this.state = 15;
_lvmsg = "Ju duhet t\u00eb plot\u00ebsoni emrin e p\u00ebrdoruesit!";
_lvtitle = "V\u00ebmendje";
break;

case 15:
this.state = 16;
// Builds a fresh template for each message, styled in the app blue with white text and sized to
// _main's regular width by 125 dip.
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvtitle;
// Shows the template with only an OK button and suspends until the dialog raises complete. Its
// integer result re-enters at state 95.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 95;
return;

case 16:
this.state = 31;
// The code is trimmed before testing, so the six spaces appended by _qrcrv_result_found do not
// count. A field never filled by a scan is empty and stops the run here.
if (parent.mostCurrent._etcustomercde.getText().trim().length()==0) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
_lvmsg = "You have to fill the customer's code";
_lvtitle = "Attention";
break;

case 19:
this.state = 30;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 21;
break;
case 1:
this.state = 23;
break;
case 2:
this.state = 25;
break;
case 3:
this.state = 27;
break;
case 4:
this.state = 29;
break;
}
break;

case 21:
this.state = 30;
_lvmsg = "You have to fill the customer's code!";
_lvtitle = "Attention";
break;

case 23:
this.state = 30;
_lvmsg = "\u03a0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c3\u03c5\u03bc\u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03c4\u03b5 \u03c4\u03bf\u03bd \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc \u03c4\u03bf\u03c5 \u03a0\u03b5\u03bb\u03ac\u03c4\u03b7!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 25:
this.state = 30;
_lvmsg = "Completare il codice cliente!";
_lvtitle = "Attenzione";
break;

case 27:
this.state = 30;
_lvmsg = "\u00a1Tienes que completar el c\u00f3digo del cliente!";
_lvtitle = "Atenci\u00f3n";
break;

case 29:
this.state = 30;
_lvmsg = "Ju duhet t\u00eb plot\u00ebsoni kodin e klientit!";
_lvtitle = "V\u00ebmendje";
break;

case 30:
this.state = 31;
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 96;
return;

case 31:
this.state = 46;
// Only emptiness is tested; the address format is not examined.
if (parent.mostCurrent._etemail.getText().trim().length()==0) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
_lvmsg = "You have to fill the user's email!";
_lvtitle = "Attention";
break;

case 34:
this.state = 45;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 36;
break;
case 1:
this.state = 38;
break;
case 2:
this.state = 40;
break;
case 3:
this.state = 42;
break;
case 4:
this.state = 44;
break;
}
break;

case 36:
this.state = 45;
_lvmsg = "You have To fill the user's email!";
_lvtitle = "Attention";
break;

case 38:
this.state = 45;
_lvmsg = "\u03a0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03c3\u03c5\u03bc\u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03c4\u03b5 \u03c4\u03bf email \u03c4\u03bf\u03c5 \u03a7\u03c1\u03ae\u03c3\u03c4\u03b7!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 40:
this.state = 45;
_lvmsg = "Completare l'email dell'utente!";
_lvtitle = "Attenzione";
break;

case 42:
this.state = 45;
_lvmsg = "\u00a1Tienes que completar el correo electr\u00f3nico del usuario!";
_lvtitle = "Atenci\u00f3n";
break;

case 44:
this.state = 45;
_lvmsg = "Ju duhet t\u00eb plot\u00ebsoni emailin e p\u00ebrdoruesit!";
_lvtitle = "V\u00ebmendje";
break;

case 45:
this.state = 46;
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 97;
return;

case 46:
this.state = 94;
// Compares the untrimmed texts exactly. A trailing space in only one field makes them differ and
// jumps to the mismatch message at state 81.
if (parent.mostCurrent._etnewpassword.getText().equals(parent.mostCurrent._etconfpassword.getText())) { 
this.state = 48;
}else {
this.state = 81;
}
break;

case 48:
this.state = 49;
break;

case 49:
this.state = 64;
// Length counts raw characters, spaces included. "abc12" has 5 and is rejected; "abc123" passes on
// to the digit check.
if (parent.mostCurrent._etnewpassword.getText().length()<6) { 
this.state = 51;
}
break;

case 51:
this.state = 52;
_lvmsg = "Password should be at least 6 characters long one of which should be a number";
_lvtitle = "Attention";
break;

case 52:
this.state = 63;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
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
break;

case 54:
this.state = 63;
_lvmsg = "Password should be at least 6 characters long one of which should be a number";
_lvtitle = "Attention";
break;

case 56:
this.state = 63;
_lvmsg = "\u039f \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c0\u03c1\u03cc\u03c3\u03b2\u03b1\u03c3\u03ae\u03c2 \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03af\u03c4\u03b1\u03b9 \u03b1\u03c0\u03cc \u03c4\u03bf\u03c5\u03bb\u03ac\u03c7\u03b9\u03c3\u03c4\u03bf\u03bd 6 \u03c7\u03b1\u03c1\u03b1\u03ba\u03c4\u03ae\u03c1\u03b5\u03c2 \u03b5\u03ba \u03c4\u03c9\u03bd \u03bf\u03c0\u03bf\u03af\u03c9\u03bd, \u03bf \u03ad\u03bd\u03b1\u03c2 \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03c1\u03b9\u03b8\u03bc\u03cc\u03c2!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 58:
this.state = 63;
_lvmsg = "La password deve essere lunga almeno 6 caratteri, uno dei quali deve essere un numero!";
_lvtitle = "Attenzione";
break;

case 60:
this.state = 63;
_lvmsg = "La contrase\u00f1a debe tener al menos 6 caracteres, uno de los cuales debe ser un n\u00famero!";
_lvtitle = "Atenci\u00f3n";
break;

case 62:
this.state = 63;
_lvmsg = "Fjal\u00ebkalimi duhet t\u00eb ket\u00eb t\u00eb pakt\u00ebn 6 karaktere, nj\u00ebra prej t\u00eb cilave duhet t\u00eb jet\u00eb nj\u00eb num\u00ebr!";
_lvtitle = "V\u00ebmendje";
break;

case 63:
this.state = 64;
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 98;
return;

case 64:
this.state = 79;
// the password has to contain at least one digit
if (parent.mostCurrent._etnewpassword.getText().contains("0")==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._etnewpassword.getText().contains("1")==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._etnewpassword.getText().contains("2")==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._etnewpassword.getText().contains("3")==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._etnewpassword.getText().contains("4")==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._etnewpassword.getText().contains("5")==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._etnewpassword.getText().contains("6")==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._etnewpassword.getText().contains("7")==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._etnewpassword.getText().contains("8")==anywheresoftware.b4a.keywords.Common.False && parent.mostCurrent._etnewpassword.getText().contains("9")==anywheresoftware.b4a.keywords.Common.False) { 
// Reached only when none of the ten contains tests finds its digit. "abcdef" ends up here, while
// "abc1ef" matches contains("1") and goes on through state 79 to the request.
this.state = 66;
}
break;

case 66:
this.state = 67;
// Reuses the length-check message, since that message states both password rules.
_lvmsg = "Password should be at least 6 characters long one of which should be a number";
_lvtitle = "Attention";
break;

case 67:
this.state = 78;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 69;
break;
case 1:
this.state = 71;
break;
case 2:
this.state = 73;
break;
case 3:
this.state = 75;
break;
case 4:
this.state = 77;
break;
}
break;

case 69:
this.state = 78;
_lvmsg = "Password should be at least 6 characters long one of which should be a number";
_lvtitle = "Attention";
break;

case 71:
this.state = 78;
_lvmsg = "\u039f \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c0\u03c1\u03cc\u03c3\u03b2\u03b1\u03c3\u03ae\u03c2 \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03af\u03c4\u03b1\u03b9 \u03b1\u03c0\u03cc \u03c4\u03bf\u03c5\u03bb\u03ac\u03c7\u03b9\u03c3\u03c4\u03bf\u03bd 6 \u03c7\u03b1\u03c1\u03b1\u03ba\u03c4\u03ae\u03c1\u03b5\u03c2 \u03b5\u03ba \u03c4\u03c9\u03bd \u03bf\u03c0\u03bf\u03af\u03c9\u03bd, \u03bf \u03ad\u03bd\u03b1\u03c2 \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03c1\u03b9\u03b8\u03bc\u03cc\u03c2!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 73:
this.state = 78;
_lvmsg = "La password deve essere lunga almeno 6 caratteri, uno dei quali deve essere un numero!";
_lvtitle = "Attenzione";
break;

case 75:
this.state = 78;
_lvmsg = "La contrase\u00f1a debe tener al menos 6 caracteres, uno de los cuales debe ser un n\u00famero!";
_lvtitle = "Atenci\u00f3n";
break;

case 77:
this.state = 78;
_lvmsg = "Fjal\u00ebkalimi duhet t\u00eb ket\u00eb t\u00eb pakt\u00ebn 6 karaktere, nj\u00ebra prej t\u00eb cilave duhet t\u00eb jet\u00eb nj\u00eb num\u00ebr!";
_lvtitle = "V\u00ebmendje";
break;

case 78:
this.state = 79;
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 99;
return;

case 79:
this.state = 94;
break;

case 81:
this.state = 82;
// Reached when the two password fields differ. The length and digit checks are then not evaluated.
_lvmsg = "Confirmation password is incorrect! Please enter password again!";
_lvtitle = "Attention";
break;

case 82:
this.state = 93;
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 84;
break;
case 1:
this.state = 86;
break;
case 2:
this.state = 88;
break;
case 3:
this.state = 90;
break;
case 4:
this.state = 92;
break;
}
break;

case 84:
this.state = 93;
_lvmsg = "Confirmation password is incorrect! Please enter password again!";
_lvtitle = "Attention";
break;

case 86:
this.state = 93;
_lvmsg = "\u039f \u03bd\u03ad\u03bf\u03c2 \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c0\u03c1\u03cc\u03c3\u03b2\u03b1\u03c3\u03b7\u03c2 \u03b4\u03b5\u03bd \u03c4\u03b1\u03c5\u03c4\u03af\u03b6\u03b5\u03c4\u03b1\u03b9 \u03bc\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c0\u03b1\u03bb\u03ae\u03b8\u03b5\u03c5\u03c3\u03ae \u03c4\u03bf\u03c5! \u03a0\u03bb\u03b7\u03ba\u03c4\u03c1\u03bf\u03bb\u03bf\u03b3\u03b5\u03af\u03c3\u03c4\u03b5 \u03c4\u03bf\u03bd \u03be\u03b1\u03bd\u03ac!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 88:
this.state = 93;
_lvmsg = "La password di conferma non \u00e8 corretta. Si prega di inserire di nuovo la password!";
_lvtitle = "Attenzione";
break;

case 90:
this.state = 93;
_lvmsg = "La contrase\u00f1a de confirmaci\u00f3n es incorrecta. Ingrese la contrase\u00f1a nuevamente!";
_lvtitle = "Atenci\u00f3n";
break;

case 92:
this.state = 93;
_lvmsg = "Fjal\u00ebkalimi i konfirmimit \u00ebsht\u00eb i pasakt\u00eb. Ju lutemi shkruani p\u00ebrs\u00ebri fjal\u00ebkalimin!";
_lvtitle = "V\u00ebmendje";
break;

case 93:
this.state = 94;
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 100;
return;

case 94:
this.state = -1;
// Name, email and code are trimmed before storing. The password keeps its exact characters, the
// same ones that were compared with the confirmation.
parent._ivregusername = parent.mostCurrent._etname.getText().trim();
parent._ivregpassword = parent.mostCurrent._etnewpassword.getText();
parent._ivregemail = parent.mostCurrent._etemail.getText().trim();
parent._ivcustomercode = parent.mostCurrent._etcustomercde.getText().trim();
// Logging the trimmed code shows whether the padding from a QR scan was removed.
anywheresoftware.b4a.keywords.Common.LogImpl("679364331","CustCode After Trim = "+parent._ivcustomercode,0);
// The job is named Job1; ResumableSub_JobDone checks for that name before handing the reply to the
// XML parser.
_job = new net.ixnezo.profelmneteasytech.httpjob();
_job._initialize(processBA,"Job1",registeruser.getObject());
// the password is kept out of the log
anywheresoftware.b4a.keywords.Common.LogImpl("679364336","https://api.example/tran/register.aspx?security=YOUR_SECURITY_TOKEN&name="+parent._ivregusername+"&email="+parent._ivregemail+"&lan="+BA.NumberToString(parent.mostCurrent._main._ivlan),0);
// the values are URL-encoded so characters like & or # cannot break the query; the password goes in the body
_job._poststring("https://api.example/tran/register.aspx?security=YOUR_SECURITY_TOKEN&name="+java.net.URLEncoder.encode(parent._ivregusername,"UTF-8")+"&email="+java.net.URLEncoder.encode(parent._ivregemail,"UTF-8")+"&customercode="+java.net.URLEncoder.encode(parent._ivcustomercode,"UTF-8")+"&lan="+BA.NumberToString(parent.mostCurrent._main._ivlan),"password="+java.net.URLEncoder.encode(parent._ivregpassword,"UTF-8"));
// State -1 ends this sub. The server's answer arrives later through _jobdone, not through this
// state machine.
break;

// Resume points after the validation dialogs. Each stores the dialog's button code and returns,
// ending the run, so one failed rule reports one message and nothing is sent.
case 95:
this.state = 16;
_result = (Integer) result[0];
return;
case 96:
this.state = 31;
_result = (Integer) result[0];
return;
case 97:
this.state = 46;
_result = (Integer) result[0];
return;
case 98:
this.state = 64;
_result = (Integer) result[0];
return;
case 99:
this.state = 79;
_result = (Integer) result[0];
return;
case 100:
this.state = 94;
_result = (Integer) result[0];
return;

            }
        }
    }
}
/**
 * Handles the HTTP result. A successful Job1 goes to _parsexmlreply in Register mode, and a failed
 * job shows a connection message. Every path ends in state 22, which releases the job.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(net.ixnezo.profelmneteasytech.registeruser parent,net.ixnezo.profelmneteasytech.httpjob _job) {
this.parent = parent;
this._job = _job;
}
net.ixnezo.profelmneteasytech.registeruser parent;
net.ixnezo.profelmneteasytech.httpjob _job;
String _lvmsg = "";
String _lvtitle = "";
net.ixnezo.profelmneteasytech.b4xlongtexttemplate _input = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 22;
// _success is false for any failed request, and no reply text is read in that case.
if (_job._success) { 
this.state = 3;
}else {
this.state = 9;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 7;
// Only the name Job1, set in DoRegister, is parsed. Any other successful job goes straight to
// release.
switch (BA.switchObjectToInt(_job._jobname,"Job1")) {
case 0:
this.state = 6;
break;
}
break;

case 6:
this.state = 7;
// The reply text is read here, before the job is released at state 22. _parsexmlreply runs
// directly until its first WaitFor or its end.
_parsexmlreply("Register",_job._getstring());
break;

case 7:
this.state = 22;
break;

case 9:
this.state = 10;
_lvmsg = "Please check your internet connection!";
_lvtitle = "Attention";
break;

case 10:
this.state = 21;
// Picks the localized connection message; a value outside 1 to 5 keeps the English one set at
// state 9.
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 12;
break;
case 1:
this.state = 14;
break;
case 2:
this.state = 16;
break;
case 3:
this.state = 18;
break;
case 4:
this.state = 20;
break;
}
break;

case 12:
this.state = 21;
_lvmsg = "Please check your internet connection!";
_lvtitle = "Attention";
break;

case 14:
this.state = 21;
_lvmsg = "\u03a0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03bb\u03ad\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf internet!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 16:
this.state = 21;
_lvmsg = "Controllare la connessione Internet!";
_lvtitle = "Attenzione";
break;

case 18:
this.state = 21;
_lvmsg = "Por favor revise su conexion a internet";
_lvtitle = "Atenci\u00f3n";
break;

case 20:
this.state = 21;
_lvmsg = "Ju lutemi kontrolloni lidhjen tuaj t\u00eb internetit!";
_lvtitle = "V\u00ebmendje";
break;

case 21:
this.state = 22;
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 23;
return;
case 23:
this.state = 22;
// Unlike the validation dialogs, this continues with break, so the job is still released after OK
// is pressed.
_result = (Integer) result[0];
break;

case 22:
this.state = -1;
_job._release();
break;

            }
        }
    }
}
/**
 * Interprets the server's XML reply. An empty reply shows a connection message and stops.
 * Otherwise the reply is turned into nested maps, and the status inside the response element
 * chooses between success and showing the server's own message.
 */
public static class ResumableSub_ParseXmlReply extends BA.ResumableSub {
public ResumableSub_ParseXmlReply(net.ixnezo.profelmneteasytech.registeruser parent,String _mode,String _reply) {
this.parent = parent;
this._mode = _mode;
this._reply = _reply;
}
net.ixnezo.profelmneteasytech.registeruser parent;
String _mode;
String _reply;
String _lvmsg = "";
String _lvtitle = "";
net.ixnezo.profelmneteasytech.b4xlongtexttemplate _input = null;
int _result = 0;
anywheresoftware.b4a.objects.collections.Map _parseddata = null;
anywheresoftware.b4a.objects.collections.Map _rss = null;
int _lvstatus = 0;
String _lvattention = "";
net.ixnezo.profelmneteasytech.xml2map _xm = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
// An empty reply string means there is nothing to parse.
if (_reply.equals("")) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
break;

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
break;

case 6:
this.state = 15;
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
break;

case 8:
this.state = 15;
_lvmsg = "\u039a\u03ac\u03c4\u03b9 \u03c0\u03ae\u03b3\u03b5 \u03c3\u03c4\u03c1\u03b1\u03b2\u03ac, \u03c0\u03b1\u03c1\u03b1\u03ba\u03b1\u03bb\u03ce \u03b5\u03bb\u03ad\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c3\u03cd\u03bd\u03b4\u03b5\u03c3\u03b7 \u03c3\u03c4\u03bf \u03af\u03bd\u03c4\u03b5\u03c1\u03bd\u03b5\u03c4!";
_lvtitle = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 10:
this.state = 15;
_lvmsg = "Qualcosa \u00e8 andato storto, controlla la tua connessione a Internet!";
_lvtitle = "Attenzione";
break;

case 12:
this.state = 15;
_lvmsg = "Algo sali\u00f3 mal, verifique su conexi\u00f3n a Internet!";
_lvtitle = "Atenci\u00f3n";
break;

case 14:
this.state = 15;
_lvmsg = "Di\u00e7ka shkoi keq, kontrolloni lidhjen tuaj me internet!";
_lvtitle = "V\u00ebmendje";
break;

case 15:
this.state = 16;
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvtitle;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 35;
return;
// Returning after the dialog ends the sub, so an empty reply is never parsed.
case 35:
this.state = 16;
_result = (Integer) result[0];
return;

case 16:
this.state = 17;
// xml2map turns the reply into maps. The code then reads the response element and its status and
// message children, so a reply whose response has status 1 counts as success.
_xm = new net.ixnezo.profelmneteasytech.xml2map();
_xm._initialize(processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_reply);
_rss = new anywheresoftware.b4a.objects.collections.Map();
// Wraps the raw java.util.Map stored under response, so its children can be read with Get.
_rss = anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_parseddata.Get("response")));
anywheresoftware.b4a.keywords.Common.LogImpl("679495212",BA.ObjectToString(_rss.Get("status")),0);
// status is converted to a number. A text "1" becomes 1 and selects the success branch; any other
// value shows the message.
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get("status")));
break;

case 17:
this.state = 34;
if (_lvstatus==1) { 
this.state = 19;
}else {
this.state = 21;
}
break;

case 19:
this.state = 34;
// Sets _main's after-register flag. The email, not the name, becomes the after-register login
// name, paired with the submitted password.
parent.mostCurrent._main._isafterregister = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._main._ivafterregusername = parent._ivregemail;
parent.mostCurrent._main._ivafterregpassword = parent._ivregpassword;
// Clears the stored login flag in BD_CONFIG, the same step the Back button performs before
// returning to main.
parent.mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,parent.mostCurrent._main.getObject());
// Finishing after StartActivity takes this screen out of the back stack, so Back from main does
// not return to the filled form.
parent.mostCurrent._activity.Finish();
break;

case 21:
this.state = 22;
// The server's message text is shown unchanged; only the dialog title follows the app language.
_lvmsg = BA.ObjectToString(_rss.Get("message"));
_lvattention = "Attention";
break;

case 22:
this.state = 33;
// Only the title is localized. A value outside 1 to 5 keeps the English title set at state 21.
switch (BA.switchObjectToInt(parent.mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
this.state = 24;
break;
case 1:
this.state = 26;
break;
case 2:
this.state = 28;
break;
case 3:
this.state = 30;
break;
case 4:
this.state = 32;
break;
}
break;

case 24:
this.state = 33;
_lvattention = "Attention";
break;

case 26:
this.state = 33;
_lvattention = "\u03a0\u03c1\u03bf\u03c3\u03bf\u03c7\u03ae";
break;

case 28:
this.state = 33;
_lvattention = "Attenzione";
break;

case 30:
this.state = 33;
_lvattention = "Atenci\u00f3n";
break;

case 32:
this.state = 33;
_lvattention = "V\u00ebmendje";
break;

case 33:
this.state = 34;
_input = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
_input._initialize(parent.mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179);
_input._customlistview1._defaulttextcolor = parent.mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,96,179));
_input._text = _lvmsg;
_input._resize(parent.mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent(125));
parent.mostCurrent._dialog._title = _lvattention;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, parent.mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 36;
return;
case 36:
this.state = 34;
_result = (Integer) result[0];
return;

case 34:
this.state = -1;
break;

            }
        }
    }
}
    /**
     * Posted from onResume so activity_resume is raised after the current message. It holds the
     * activity weakly and does nothing if no instance, or a different one, is current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            registeruser mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (registeruser) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
            
        }
    }
	/**
	 * Sets up the shared process BA for the first instance, or finishes a leftover paused
	 * instance. It then installs an empty BALayout and defers all B4A creation until that layout
	 * has a real size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			// Created once per process. Later instances reuse it, which is why static fields keep
			// their values across recreation.
			processBA = new BA(this.getApplicationContext(), null, null, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.registeruser");
			processBA.loadHtSubs(this.getClass());
            // The device density is given to BALayout once, together with the first process BA.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (registeruser).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout raises activity_create and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Cleared so that nothing reaches the previous instance's activity BA before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and the 5 ms layout poll is posted here only when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once. The poll stops if afterFirstLayout is already
	 * set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins height and width to the first measured pixel size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, initializes process and activity globals, then raises
	 * activity_create with the first-time flag and finally activity_resume. This order lets the
	 * handlers find initialized globals and views.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; this stale one then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "net.ixnezo.profelmneteasytech", "net.ixnezo.profelmneteasytech.registeruser");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the new layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "net.ixnezo.profelmneteasytech.registeruser", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before activity globals, and both come before activity_create,
        // because Activity_Create uses _dialog, _longtext and the view wrappers that _globals
        // creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (registeruser) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, resume is not raised for this
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (registeruser) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 or later, so the menu
        // is rebuilt from the items collected during creation.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
  			try {
  				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
  			} catch (Exception e) {
  				e.printStackTrace();
  			}
		}
    }
	/**
	 * Items are collected before the menu exists, and onCreateOptionsMenu turns them into Android
	 * menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button by reflection when an activity_actionbarhomeclick sub
	 * exists, and lets a hook take over entirely. Otherwise it adds each collected item with its
	 * icon, optional bar placement and click listener, and returns false when there are no items.
	 */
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items marked
				        // addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with BA.cul, so clicking raises the lower-case name
            // followed by _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is consumed and raised as activity_actionbarhomeclick; all other
    // items go to the default handling.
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
    // Always returns true after the hook, so the menu is shown whenever it has items.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
     super.onStart();
     processBA.runHook("onstart", this, null);
 }
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus change is raised only when a matching sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event on the UI path, with the item title as sender, and always consumes
	 * the click.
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
     * Class handle passed to StartActivity by other screens and given to the HTTP job in
     * DoRegister.
     */
    public static Class<?> getObject() {
		return registeruser.class;
	}
	/**
	 * Cached answers to whether activity_keypress and activity_keyup subs exist, filled in on the
	 * first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks run first. With an activity_keypress sub, Back on API 18 or later is posted to the
	 * handler and consumed at once, while other keys are raised directly. A null or true result
	 * consumes the key, false on Back finishes the activity, and false on any other key falls
	 * through to the default.
	 */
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
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
				if (res == null || res == true) {
                    return true;
                }
                else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
					finish();
					return true;
				}
			}
			
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs a Back press outside onKeyDown, with the same rule: null or true consumes it, and false
	 * on Back finishes the activity.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	/**
	 * With an activity_keyup sub, a null or true result consumes the key; otherwise the default
	 * handling runs.
	 */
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
		// Stores the new intent so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing before afterFirstLayout has run (no _activity) and for instances that are no
     * longer current. Otherwise it raises activity_pause with whether the activity is finishing,
     * then, unless dontPause is set, marks the BA paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before pausing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (registeruser) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (registeruser) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A pause without finishing keeps this instance reachable, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the link stops a later onCreate from trying to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Reclaims mostCurrent on every resume. activity_resume is posted only once creation has
     * finished; during creation afterFirstLayout raises it itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
        // Forwards the result to the BA, so callbacks waiting on it run before the hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and creates this instance's view wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }
    /**
     * Each permission in the batch raises activity_permissionresult with its name and a flag that
     * is true when its result is 0 (PERMISSION_GRANTED). The WaitFor in Activity_Create receives
     * that pair.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Delegates to main_2's initializeProcessGlobals, found by reflection from the package name. Any
 * failure, such as a missing class or method, is rethrown unchecked and stops creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * The sub runs until its permission WaitFor and then returns. The rest of creation happens when
 * the permission answer arrives.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Back while the QR reader is visible closes the scanner and consumes the key. Any other case
 * returns false, which onKeyDown and HandleKeyDelayed turn into finishing on Back or default
 * handling for other keys.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if ((_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) && (mostCurrent._qrcrv.getVisible()==anywheresoftware.b4a.keywords.Common.True)) { 
_setscanqrcode(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * activity_pause and activity_resume have empty bodies. The permission and dialog results are
 * consumed by the WaitFor calls in the state machines, not by _activity_permissionresult or
 * _complete.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static void  _complete(int _result) throws Exception{
}
/**
 * Stop-scan button: hides the reader and shows the form again.
 */
public static String  _b2_click() throws Exception{
_setscanqrcode(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Clears the login flag in BD_CONFIG, starts main and finishes this screen. Nothing typed into the
 * form is kept.
 */
public static String  _btnback_click() throws Exception{
mostCurrent._main._sql1.ExecNonQuery("UPDATE BD_CONFIG set bdc_isLogin = 0");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the old code first, so a scan that ends without a result leaves the field empty and
 * DoRegister's customer-code check fails.
 */
public static String  _btnscanqr_click() throws Exception{
mostCurrent._etcustomercde.setText(BA.ObjectToCharSequence(""));
_setscanqrcode(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnsignup_click() throws Exception{
_doregister();
return "";
}
/**
 * Starts a validation run. The call returns at the first dialog WaitFor, or after the request has
 * been posted.
 */
public static void  _doregister() throws Exception{
ResumableSub_DoRegister rsub = new ResumableSub_DoRegister(null);
rsub.resume(processBA, null);
}
/**
 * Runs from afterFirstLayout before activity_create, so Activity_Create and the later handlers
 * find fresh wrappers for this instance instead of the null initial values.
 */
public static String  _globals() throws Exception{
mostCurrent._longtext = new net.ixnezo.profelmneteasytech.b4xlongtexttemplate();
mostCurrent._dialog = new net.ixnezo.profelmneteasytech.b4xdialog();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblemail = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblnewpassword = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etnewpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblconfpassword = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etconfpassword = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblcustomercode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._etcustomercde = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._p1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._qrcrv = new qrcodereaderviewwrapper.qrCodeReaderViewWrapper();
mostCurrent._btnscanqr = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._b2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsignup = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnback = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Starts the result handler. It returns at the connection-message WaitFor, or after release when
 * no dialog is needed.
 */
public static void  _jobdone(net.ixnezo.profelmneteasytech.httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
/**
 * Measures on a canvas bound to the activity's root view, using the default typeface. The height
 * is taken at the given size plus 2 dip and returned as element 1.
 */
public static float  _measuretextheight(String _text,int _fontsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
float[] _measuredims = null;
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cs.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_measuredims = new float[2];
;
_measuredims = new float[]{_cs.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,_fontsize),_cs.MeasureStringHeight(_text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,_fontsize+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))};
if (true) return _measuredims[1];
return 0f;
}
/**
 * Same measurement as above; returns element 0, the width at the given size, to which _setlanguage
 * adds padding.
 */
public static float  _measuretextwidth(String _text,int _fontsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
float[] _measuredims = null;
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cs.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_measuredims = new float[2];
;
_measuredims = new float[]{_cs.MeasureStringWidth(_text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,_fontsize),_cs.MeasureStringHeight(_text,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,_fontsize+anywheresoftware.b4a.keywords.Common.DipToCurrent(2))};
if (true) return _measuredims[0];
return 0f;
}
/**
 * Starts the reply handler. It returns at its first dialog WaitFor, or after the success branch
 * has started main.
 */
public static void  _parsexmlreply(String _mode,String _reply) throws Exception{
ResumableSub_ParseXmlReply rsub = new ResumableSub_ParseXmlReply(null,_mode,_reply);
rsub.resume(processBA, null);
}
/**
 * Resets the submitted values and the stored positions to empty text and zero.
 */
public static String  _process_globals() throws Exception{
_ivregusername = "";
_ivregpassword = "";
_ivregemail = "";
_ivcustomercode = "";
_ivtopcustcode = 0;
_ivtopcustcodewhenscan = 0;
return "";
}
/**
 * A non-empty result makes the customer-code label and field visible. The result, padded with six
 * spaces, goes into the field either way, and the scanner is closed. For example, "C42" shows the
 * field holding "C42      ", which DoRegister trims back to "C42". An empty result leaves both
 * hidden, because closing the scanner does not show them again.
 */
public static String  _qrcrv_result_found(String _result) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("678970881","QR-Code: "+_result,0);
if ((_result).equals("") == false) { 
mostCurrent._lblcustomercode.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etcustomercde.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._etcustomercde.setText(BA.ObjectToCharSequence(_result+"      "));
_setscanqrcode(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sets labels, hints and button texts for _main._ivlan 1 to 5 (case 0 is English); any other value
 * leaves the layout's texts. The buttons are then sized from their text: width is measured width
 * plus 30 dip, and the scan button's height is measured height plus 50 dip. Back and Sign Up then
 * share the wider of their two widths, the scan button is centred, and Back and Sign Up sit 8 dip
 * from the left and right edges.
 */
public static String  _setlanguage() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,1,2,3,4,5)) {
case 0:
mostCurrent._lblname.setText(BA.ObjectToCharSequence("Name"));
mostCurrent._lblemail.setText(BA.ObjectToCharSequence("Email"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("New Password"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("Conf. Password"));
mostCurrent._lblcustomercode.setText(BA.ObjectToCharSequence("Customer Code"));
mostCurrent._etname.setHint("Enter Name");
mostCurrent._etemail.setHint("Enter Email");
mostCurrent._etnewpassword.setHint("Type Password");
mostCurrent._etconfpassword.setHint("Confirm Password");
mostCurrent._btnscanqr.setText(BA.ObjectToCharSequence("Scan QR Code"));
mostCurrent._btnback.setText(BA.ObjectToCharSequence("Back"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("Sign Up"));
mostCurrent._b2.setText(BA.ObjectToCharSequence("Stop Scan"));
 break;
case 1:
mostCurrent._lblname.setText(BA.ObjectToCharSequence("\u038c\u03bd\u03bf\u03bc\u03b1"));
mostCurrent._lblemail.setText(BA.ObjectToCharSequence("Email"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("\u039d\u03ad\u03bf\u03c2 \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("\u0395\u03c0\u03b9\u03b2\u03b5\u03b2\u03b1\u03af\u03c9\u03c3\u03b7 \u03ba\u03c9\u03b4\u03b9\u03ba\u03bf\u03cd"));
mostCurrent._lblcustomercode.setText(BA.ObjectToCharSequence("\u039a\u03c9\u03b4\u03b9\u03ba\u03cc\u03c2 \u03c0\u03b5\u03bb\u03ac\u03c4\u03b7"));
mostCurrent._etname.setHint("\u0395\u03b9\u03c3\u03ac\u03b3\u03b5\u03c4\u03b5 \u03cc\u03bd\u03bf\u03bc\u03b1");
mostCurrent._etemail.setHint("\u0395\u03b9\u03c3\u03ac\u03b3\u03b5\u03c4\u03b5 email");
mostCurrent._etnewpassword.setHint("\u03a0\u03bb\u03b7\u03ba\u03c4\u03c1\u03bf\u03bb\u03bf\u03b3\u03ae\u03c3\u03c4\u03b5 \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc");
mostCurrent._etconfpassword.setHint("\u0395\u03c0\u03b9\u03b2\u03b5\u03b2\u03b1\u03b9\u03ce\u03c3\u03c4\u03b5 \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc");
mostCurrent._btnscanqr.setText(BA.ObjectToCharSequence("\u03a3\u03ba\u03b1\u03bd\u03ac\u03c1\u03b9\u03c3\u03bc\u03b1 QR \u03ba\u03c9\u03b4\u03b9\u03ba\u03bf\u03cd"));
mostCurrent._btnback.setText(BA.ObjectToCharSequence("\u03a0\u03af\u03c3\u03c9"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("\u0395\u03b3\u03b3\u03c1\u03b1\u03c6\u03ae"));
mostCurrent._b2.setText(BA.ObjectToCharSequence("Stop Scan"));
 break;
case 2:
mostCurrent._lblname.setText(BA.ObjectToCharSequence("Nome"));
mostCurrent._lblemail.setText(BA.ObjectToCharSequence("Email"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("Nuova password"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("Conferma password"));
mostCurrent._lblcustomercode.setText(BA.ObjectToCharSequence("Codice cliente"));
mostCurrent._etname.setHint("Inserire il nome");
mostCurrent._etemail.setHint("Inserire l'email");
mostCurrent._etnewpassword.setHint("Inserire la password");
mostCurrent._etconfpassword.setHint("Conferma password");
mostCurrent._btnscanqr.setText(BA.ObjectToCharSequence("Scansiona il codice QR"));
mostCurrent._btnback.setText(BA.ObjectToCharSequence("Indietro"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("Iscriviti"));
mostCurrent._b2.setText(BA.ObjectToCharSequence("Stop Scan"));
 break;
case 3:
mostCurrent._lblname.setText(BA.ObjectToCharSequence("Nombre"));
mostCurrent._lblemail.setText(BA.ObjectToCharSequence("Email"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("Nueva contrase\u00f1a"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("Confirmar Contrase\u00f1a"));
mostCurrent._lblcustomercode.setText(BA.ObjectToCharSequence("C\u00f3digo de cliente"));
mostCurrent._etname.setHint("Ingrese su nombre");
mostCurrent._etemail.setHint("Ingrese su email");
mostCurrent._etnewpassword.setHint("Escriba contrase\u00f1a");
mostCurrent._etconfpassword.setHint("Confirmar Contrase\u00f1a");
mostCurrent._btnscanqr.setText(BA.ObjectToCharSequence("Escanear c\u00f3digo QR"));
mostCurrent._btnback.setText(BA.ObjectToCharSequence("Atras"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("Inscribirse"));
mostCurrent._b2.setText(BA.ObjectToCharSequence("Stop Scan"));
 break;
case 4:
mostCurrent._lblname.setText(BA.ObjectToCharSequence("Emrin"));
mostCurrent._lblemail.setText(BA.ObjectToCharSequence("E-mail"));
mostCurrent._lblnewpassword.setText(BA.ObjectToCharSequence("Fjal\u00ebkalim i ri"));
mostCurrent._lblconfpassword.setText(BA.ObjectToCharSequence("Konfirmo fjal\u00ebkalimin"));
mostCurrent._lblcustomercode.setText(BA.ObjectToCharSequence("Kodi i Klientit"));
mostCurrent._etname.setHint("Vendosni emrin");
mostCurrent._etemail.setHint("Vendosni Emailin");
mostCurrent._etnewpassword.setHint("Shkruaj fjal\u00ebkalimin");
mostCurrent._etconfpassword.setHint("Konfirmo fjalekalimin");
mostCurrent._btnscanqr.setText(BA.ObjectToCharSequence("Skanoni Kodin QR"));
mostCurrent._btnback.setText(BA.ObjectToCharSequence("Mbrapa"));
mostCurrent._btnsignup.setText(BA.ObjectToCharSequence("Regjistrohuni"));
mostCurrent._b2.setText(BA.ObjectToCharSequence("Stop Scan"));
 break;
}
;
// At density 2, 30 dip is 60 px, so a label measuring 70 px gives a 130 px button.
mostCurrent._btnback.setWidth((int) (_measuretextwidth(mostCurrent._btnback.getText(),(int) (mostCurrent._btnback.getTextSize()),anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._btnback.getTypeface()))+anywheresoftware.b4a.keywords.Common.DipToCurrent(30)));
mostCurrent._btnsignup.setWidth((int) (_measuretextwidth(mostCurrent._btnsignup.getText(),(int) (mostCurrent._btnsignup.getTextSize()),anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._btnsignup.getTypeface()))+anywheresoftware.b4a.keywords.Common.DipToCurrent(30)));
mostCurrent._btnscanqr.setWidth((int) (_measuretextwidth(mostCurrent._btnscanqr.getText(),(int) (mostCurrent._btnscanqr.getTextSize()),anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._btnscanqr.getTypeface()))+anywheresoftware.b4a.keywords.Common.DipToCurrent(30)));
mostCurrent._btnscanqr.setHeight((int) (_measuretextheight(mostCurrent._btnscanqr.getText(),(int) (mostCurrent._btnscanqr.getTextSize()),anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._btnscanqr.getTypeface()))+anywheresoftware.b4a.keywords.Common.DipToCurrent(50)));
// For example, with Back at 130 px and Sign Up at 170 px, Sign Up is wider, so Back is also set to
// 170 px.
if (mostCurrent._btnsignup.getWidth()>mostCurrent._btnback.getWidth()) { 
mostCurrent._btnback.setWidth(mostCurrent._btnsignup.getWidth());
 }else {
mostCurrent._btnsignup.setWidth(mostCurrent._btnback.getWidth());
 };
// Centred: on a 1080 px wide activity, a 400 px button gets left 540 - 200 = 340.
mostCurrent._btnscanqr.setLeft((int) (mostCurrent._activity.getWidth()/(double)2-mostCurrent._btnscanqr.getWidth()/(double)2));
mostCurrent._btnback.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
// Right-aligned with an 8 dip margin: at density 2, 1080 - 170 - 16 = 894.
mostCurrent._btnsignup.setLeft(mostCurrent._activity.getWidth()-mostCurrent._btnsignup.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(8));
return "";
}
/**
 * True switches to scanning: the keyboard is hidden, the panel, reader and stop button are shown,
 * the scan starts, and every form view is hidden. False reverses this, except that the
 * customer-code label and field stay hidden, because only a non-empty QR result shows them.
 */
public static String  _setscanqrcode(boolean _mode) throws Exception{
anywheresoftware.b4a.phone.Phone _myphone = null;
if (_mode==anywheresoftware.b4a.keywords.Common.True) { 
_myphone = new anywheresoftware.b4a.phone.Phone();
_myphone.HideKeyboard(mostCurrent._activity);
mostCurrent._b2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._p1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._qrcrv.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Lets the reader become visible before startScan is called.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._qrcrv.startScan();
mostCurrent._btnscanqr.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etname.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblemail.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etemail.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnewpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etnewpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblconfpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etconfpassword.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblcustomercode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etcustomercde.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsignup.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._b2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._p1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Stops the camera scan before the reader is hidden.
mostCurrent._qrcrv.stopScan();
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._qrcrv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnscanqr.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etname.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblemail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etemail.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnewpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etnewpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblconfpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._etconfpassword.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsignup.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Called only from Activity_Create after the camera permission is granted. It applies the language
 * and button sizes, places panel p1 below the logo using half of the remaining height, fits the
 * reader 2 dip inside it, puts the stop button under its right edge, and hides the customer-code
 * row.
 */
public static String  _setwindow() throws Exception{
_setlanguage();
// At density 2, a logo with top 40 and height 200 gives a panel top of 40 + 200 + 20 = 260 px.
mostCurrent._p1.setTop(mostCurrent._imglogo.getTop()+mostCurrent._imglogo.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(10));
// On an activity 1800 px tall, the panel gets (1800 - 260) / 2 = 770 px.
mostCurrent._p1.setHeight((int) ((mostCurrent._activity.getHeight()-mostCurrent._p1.getTop())/(double)2));
mostCurrent._qrcrv.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
mostCurrent._qrcrv.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent(2));
// A 770 px panel leaves 770 - 8 = 762 px for the reader at density 2.
mostCurrent._qrcrv.setHeight(mostCurrent._p1.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
mostCurrent._qrcrv.setWidth(mostCurrent._p1.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent(4));
// The stop button sits 5 dip below the panel: 260 + 770 + 10 = 1040 px at density 2.
mostCurrent._b2.setTop(mostCurrent._p1.getTop()+mostCurrent._p1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(5));
// Its right edge lines up with the panel's right edge.
mostCurrent._b2.setLeft(mostCurrent._p1.getLeft()+mostCurrent._p1.getWidth()-mostCurrent._b2.getWidth());
_ivtopcustcode = mostCurrent._lblcustomercode.getTop();
// With the stop button's top at 1040 and height 100, this gives 1040 + 100 + 30 = 1170 at density
// 2.
_ivtopcustcodewhenscan = mostCurrent._b2.getTop()+mostCurrent._b2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent(15);
anywheresoftware.b4a.keywords.Common.LogImpl("678905360",BA.NumberToString(_ivtopcustcode),0);
// Kept hidden until a QR scan yields a non-empty code, so the field cannot be typed into before
// scanning.
mostCurrent._lblcustomercode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._etcustomercde.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
