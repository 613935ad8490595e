package net.ixnezo.profelmneteasytech;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class finddevice extends Activity implements B4AActivity {
public static finddevice mostCurrent;
public static BA processBA;
BA activityBA;
public b4xdialog _dialog = null;
public B4XViewWrapper.XUI _xui = null;
public main_2 _main = null;
public starter _starter = null;

//Parses an XML reply from the server; the mode selects how the reply is handled
public static class ResumableSub_ParseXmlReply extends BA.ResumableSub {
public ResumableSub_ParseXmlReply(net.ixnezo.profelmneteasytech.finddevice parent,String _mode,String _reply) {
this._mode = _mode;
this._reply = _reply;
}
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

    // Each call to resume runs states until a return. A WaitFor followed by return pauses the sub,
    // and the dialog result comes back in result[0] with state already set to the resume case. A
    // return without a pending WaitFor ends the sub for good.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// A break out of the switch loops back and runs whatever state was just set.
if (true) break;

case 1:
//branch
this.state = 140;
// A mode other than these four leaves state 140 set, so the sub ends without parsing the reply.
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
// Reads version/android from the parsed XML as a number.
_lvandroid = (int) (BA.ObjectToNumber((_rss = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get((Object)("version"))))).Get((Object)("android"))));
if (true) break;

case 4:
//if
this.state = 19;
// An update dialog appears only when the server value is strictly higher. For example, 12 against
// an installed 11 shows it, while 11 or lower shows nothing.
if (_lvandroid>anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// This English text is kept when _ivlan is outside 1..5, because no case of the select below
// matches then.
_lvmsg = "An update is available!";
_lvtitle = "ProfelmNet Easy Tech";
if (true) break;

case 7:
//select
this.state = 18;
// switchObjectToInt gives the index of the matching value, so _ivlan 1..5 maps to cases 0..4. Any
// other value gives no case, and state 18 stays set.
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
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
mostCurrent._dialog._buttonstextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3));
mostCurrent._dialog._titlebarcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._dialog._titlebartextcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3));
mostCurrent._dialog._backgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3));
_input = new b4xlongtexttemplate();
_input._initialize(mostCurrent.activityBA);
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3));
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
_input._text = _lvmsg;
// This dialog is _widthregular wide and 125 dip high. The other dialogs use 280 by 200 dip.
_input._resize(mostCurrent._main._widthregular,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)));
mostCurrent._dialog._title = _lvtitle;
// The sub pauses until the dialog closes and resumes at state 141.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", finddevice.processBA, this, mostCurrent._dialog._showtemplate(_input,"OK","",""));
this.state = 141;
return;
case 141:
this.state = 19;
_result = (Integer) result[0];
// The sub ends after the update dialog and never reaches the state-19 return.
return;

case 19:
// Version mode always ends here, whether or not a dialog was shown.
this.state = 140;
return;

case 21:
this.state = 22;
if (true) break;

case 22:
//if
this.state = 43;
// An empty reply is treated as a connection failure, and parsing is never tried.
if (_reply.equals("")) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
// These values are the fallback for an unmatched _ivlan.
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
if (true) break;

case 25:
//select
this.state = 36;
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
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
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3));
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
_input._text = _lvmsg;
_input._resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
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
// Both answers lead to the same _disconnect call.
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
// This return ends the sub, so after an empty reply the reply is never parsed.
return;

case 43:
this.state = 44;
_xm = new net.ixnezo.profelmneteasytech.xml2map();
_xm._initialize(finddevice.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_reply);
_rss = new anywheresoftware.b4a.objects.collections.Map();
// Logs response/status before it is converted, so the raw value is visible even if the conversion
// fails.
anywheresoftware.b4a.keywords.Common.LogImpl("62621543",BA.ObjectToString((_rss = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get((Object)("response"))))).Get((Object)("status"))),0);
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get((Object)("status"))));
if (true) break;

case 44:
//if
this.state = 67;
// Only status 1 counts as success. Any other value shows the server's own message text.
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
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3));
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
// The dialog body comes from response/message in the reply. Only the title is localized.
_input._text = (String)(_rss.Get((Object)("message")));
_input._resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
// Used when _ivlan matches none of 1..5.
_lvattention = "Attention";
if (true) break;

case 49:
//select
this.state = 60;
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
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
// _input is the template built in state 48, with the server message already set.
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
// The sub ends here after a failed status and the disconnect.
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
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3));
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
// Fallback texts for an unmatched _ivlan.
_lvmsg = "Something went wrong, check your connection to internet!";
_lvtitle = "Attention";
if (true) break;

case 73:
//select
this.state = 84;
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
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
_input._resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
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
// An empty reply ends the sub here without parsing.
return;

case 91:
this.state = 92;
_xm = new net.ixnezo.profelmneteasytech.xml2map();
_xm._initialize(finddevice.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_reply);
_rss = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.LogImpl("62621645",BA.ObjectToString((_rss = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get((Object)("response"))))).Get((Object)("status"))),0);
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get((Object)("status"))));
if (true) break;

case 92:
//if
this.state = 115;
// On status 1 the device PIN change follows. Any other status shows the server message and then
// disconnects.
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
_input._mbase.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
_input._customlistview1._defaulttextbackgroundcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3));
_input._customlistview1._defaulttextcolor = mostCurrent._xui.Color_White;
_input._customlistview1._sv.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0x60),(int) (0xb3)));
_input._text = (String)(_rss.Get((Object)("message")));
_input._resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
// Used when _ivlan matches none of 1..5.
_lvattention = "Attention";
if (true) break;

case 97:
//select
this.state = 108;
switch (BA.switchObjectToInt(mostCurrent._main._ivlan,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5))) {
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
// In offline pair-code mode, an empty reply is handled without a dialog and marks the device as
// having no access.
if (_reply.equals("")) { 
this.state = 120;
}if (true) break;

case 120:
this.state = 121;
// Looks up the row for _ivrequestedserial. If no row exists, nothing is updated and no toast is
// shown.
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = new SQL.CursorWrapper();
_crs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery2(_lvsql, new String[]{String.valueOf(mostCurrent._main._ivrequestedserial)}));
if (true) break;

case 121:
//if
this.state = 124;
if (_crs.getRowCount()>0) { 
this.state = 123;
}if (true) break;

case 123:
this.state = 124;
// The UPDATE below matches by serial number, not by cursor values, so this position is not read.
_crs.setPosition((int) (0));
// bdd_Status 1 is written whenever access is refused, both for an empty reply and for a non-1
// status.
mostCurrent._main._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ? WHERE bdd_SerialNumber = ? ", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(1),(Object)(mostCurrent._main._ivrequestedserial)}));
finddevice._calltoastmessage("You don't have access in device with SerialNumber = "+mostCurrent._main._ivrequestedserial);
if (true) break;

case 124:
this.state = 125;
// An empty reply ends the sub here and is not passed to the XML parser.
return;

case 125:
this.state = 126;
_xm = new net.ixnezo.profelmneteasytech.xml2map();
_xm._initialize(finddevice.processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
_parseddata = _xm._parse(_reply);
_rss = new anywheresoftware.b4a.objects.collections.Map();
anywheresoftware.b4a.keywords.Common.LogImpl("62621704",BA.ObjectToString((_rss = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_parseddata.Get((Object)("response"))))).Get((Object)("status"))),0);
_lvstatus = (int) (BA.ObjectToNumber(_rss.Get((Object)("status"))));
if (true) break;

case 126:
//if
this.state = 139;
// Status 1 grants access and stores the pair code from the reply. Any other status revokes access.
if (_lvstatus==1) { 
this.state = 128;
}else {
this.state = 134;
}if (true) break;

case 128:
this.state = 129;
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = new SQL.CursorWrapper();
_crs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery2(_lvsql, new String[]{String.valueOf(mostCurrent._main._ivrequestedserial)}));
if (true) break;

case 129:
//if
this.state = 132;
if (_crs.getRowCount()>0) { 
this.state = 131;
}if (true) break;

case 131:
this.state = 132;
_crs.setPosition((int) (0));
// bdd_Status 2 together with response/paircode marks granted access for this serial.
mostCurrent._main._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ?, bdd_PairCode = ? WHERE bdd_SerialNumber = ? ", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(2),_rss.Get((Object)("paircode")),(Object)(mostCurrent._main._ivrequestedserial)}));
finddevice._calltoastmessage("You have access in device with SerialNumber = "+mostCurrent._main._ivrequestedserial);
if (true) break;

case 132:
this.state = 139;
// The sub ends after the success update.
return;

case 134:
this.state = 135;
_lvsql = "SELECT * FROM BD_DEVICE WHERE bdd_SerialNumber = ?";
_crs = new SQL.CursorWrapper();
_crs = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), mostCurrent._main._sql1.ExecQuery2(_lvsql, new String[]{String.valueOf(mostCurrent._main._ivrequestedserial)}));
if (true) break;

case 135:
//if
this.state = 138;
if (_crs.getRowCount()>0) { 
this.state = 137;
}if (true) break;

case 137:
this.state = 138;
_crs.setPosition((int) (0));
mostCurrent._main._sql1.ExecNonQuery2("UPDATE BD_DEVICE set bdd_Status = ? WHERE bdd_SerialNumber = ? ", anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(1),(Object)(mostCurrent._main._ivrequestedserial)}));
finddevice._calltoastmessage("You don't have access in device with SerialNumber = "+mostCurrent._main._ivrequestedserial);
if (true) break;

case 138:
this.state = 139;
// The sub ends after the refusal update.
return;

case 139:
this.state = 140;
if (true) break;

case 140:
// State -1 makes any later resume return at once.
this.state = -1;
if (true) break;
}
}
}
}
}
