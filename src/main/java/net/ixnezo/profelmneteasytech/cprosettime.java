/*
 * Holds one procedure record: a name, a command, a comma-separated list of valid responses and a
 * command to send after one, a message with OK and Cancel labels and commands, two finish commands
 * with a title, motor-state and time-passed title/command pairs, and a warning message.
 * _initialize runs innerInitialize first, which resets all fields through class_globals. It then
 * stores the seventeen string arguments, splits pstValidResponse at commas into pstListValRes and
 * logs each entry. Status, door state, current price and the inform flag start at 0, "", "" and
 * false; these four and the warning message have no getters and are public.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.Arrays;
import java.util.HashMap;

public class cprosettime extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static method table, filled by reflection on the first instance's initialization and reused
     * by every later instance.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only while ba is null, but reruns class_globals on each call, which replaces
     * pstListValRes with a new, uninitialized List and clears the other fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cprosettime");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode invokes class_globals through reflection; otherwise BA raises it as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", cprosettime.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _pstname = "";
public String _pstcommand = "";
/**
 * Comma-separated text; _initialize splits it into the entries of pstListValRes.
 */
public String _pstvalidresponse = "";
/**
 * Starts as an uninitialized List from class_globals. _initialize initializes it and then replaces
 * it with the list built from the split, so after initialization it always holds the split
 * entries.
 */
public anywheresoftware.b4a.objects.collections.List _pstlistvalres = null;
public String _pstcmdaftervalidresp = "";
public String _pstmessage = "";
public String _pstok = "";
public String _pstokcmd = "";
public String _pstcancel = "";
public String _pstcancelcmd = "";
public String _pstfinishcmd1 = "";
public String _pstfinishcmd2 = "";
public String _pstfinishtitle = "";
public String _pstmotorstatetitle = "";
public String _pstmotorstatecmd = "";
public String _psttimepassedtitle = "";
public String _psttimepassedcmd = "";
/**
 * Set to 0 by both class_globals and _initialize; no method here changes it afterwards.
 */
public int _pststatus = 0;
public String _pstdoorstate = "";
public String _pstmsgwarning = "";
public String _pstcurrentprice = "";
public boolean _pstistoinform = false;
/**
 * References to other modules; nothing in this class assigns or reads them.
 */
public b4a.example.dateutils _dateutils = null;
public net.ixnezo.profelmneteasytech.main_2 _main = null;
public net.ixnezo.profelmneteasytech.finddevice _finddevice = null;
public net.ixnezo.profelmneteasytech.starter _starter = null;
public net.ixnezo.profelmneteasytech.sublist _sublist = null;
public net.ixnezo.profelmneteasytech.sublist2 _sublist2 = null;
public net.ixnezo.profelmneteasytech.menu _menu = null;
public net.ixnezo.profelmneteasytech.timertoreconnect _timertoreconnect = null;
public net.ixnezo.profelmneteasytech.tracker _tracker = null;
public net.ixnezo.profelmneteasytech.finddeviceold _finddeviceold = null;
public net.ixnezo.profelmneteasytech.livefeed _livefeed = null;
public net.ixnezo.profelmneteasytech.livefeedlist _livefeedlist = null;
public net.ixnezo.profelmneteasytech.livefeedold _livefeedold = null;
public net.ixnezo.profelmneteasytech.manageaccount _manageaccount = null;
public net.ixnezo.profelmneteasytech.menuold _menuold = null;
public net.ixnezo.profelmneteasytech.oldmain _oldmain = null;
public net.ixnezo.profelmneteasytech.registeruser _registeruser = null;
public net.ixnezo.profelmneteasytech.timerserv _timerserv = null;
public b4xcollections _b4xcollections = null;
public dbutils _dbutils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Resets every data field and creates a fresh List wrapper for pstListValRes; runs before
 * _initialize stores its arguments.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Public pstName As String, pstCommand As String, ps";
_pstname = "";
_pstcommand = "";
_pstvalidresponse = "";
_pstlistvalres = new anywheresoftware.b4a.objects.collections.List();
_pstcmdaftervalidresp = "";
_pstmessage = "";
_pstok = "";
_pstokcmd = "";
_pstcancel = "";
_pstcancelcmd = "";
_pstfinishcmd1 = "";
_pstfinishcmd2 = "";
_pstfinishtitle = "";
_pstmotorstatetitle = "";
_pstmotorstatecmd = "";
_psttimepassedtitle = "";
_psttimepassedcmd = "";
_pststatus = 0;
_pstdoorstate = "";
_pstmsgwarning = "";
_pstcurrentprice = "";
_pstistoinform = false;
return "";
}
/**
 * Returns pstFinishTitle, despite the doubled prefix in the getter's name.
 */
public String  _get_ppstfinishtitle() throws Exception{
 //BA.debugLine="Sub Get_PpstFinishTitle As String";
 //BA.debugLine="Return pstFinishTitle";
return _pstfinishtitle;
}
public String  _get_pstcancel() throws Exception{
 //BA.debugLine="Sub Get_pstCancel As String";
 //BA.debugLine="Return pstCancel";
return _pstcancel;
}
public String  _get_pstcancelcmd() throws Exception{
 //BA.debugLine="Sub Get_pstCancelCmd As String";
 //BA.debugLine="Return pstCancelCmd";
return _pstcancelcmd;
}
public String  _get_pstcmdaftervalidresp() throws Exception{
 //BA.debugLine="Sub Get_pstCmdAfterValidResp As String";
 //BA.debugLine="Return pstCmdAfterValidResp";
return _pstcmdaftervalidresp;
}
public String  _get_pstcommand() throws Exception{
 //BA.debugLine="Sub Get_pstCommand As String";
 //BA.debugLine="Return pstCommand";
return _pstcommand;
}
public String  _get_pstfinishcmd1() throws Exception{
 //BA.debugLine="Sub Get_PstFinishCmd1 As String";
 //BA.debugLine="Return pstFinishCmd1";
return _pstfinishcmd1;
}
public String  _get_pstfinishcmd2() throws Exception{
 //BA.debugLine="Sub Get_PstFinishCmd2 As String";
 //BA.debugLine="Return pstFinishCmd2";
return _pstfinishcmd2;
}
/**
 * Returns the list object itself, so a caller that changes it also changes this record's list.
 */
public anywheresoftware.b4a.objects.collections.List  _get_pstlistvalres() throws Exception{
 //BA.debugLine="Sub Get_pstListValRes As List";
 //BA.debugLine="Return pstListValRes";
return _pstlistvalres;
}
public String  _get_pstmessage() throws Exception{
 //BA.debugLine="Sub Get_pstMessage As String";
 //BA.debugLine="Return pstMessage";
return _pstmessage;
}
public String  _get_pstmotorstatecmd() throws Exception{
 //BA.debugLine="Sub Get_pstMotorStateCmd As String";
 //BA.debugLine="Return pstMotorStateCmd";
return _pstmotorstatecmd;
}
public String  _get_pstmotorstatetitle() throws Exception{
 //BA.debugLine="Sub Get_pstMotorStateTitle As String";
 //BA.debugLine="Return pstMotorStateTitle";
return _pstmotorstatetitle;
}
public String  _get_pstname() throws Exception{
 //BA.debugLine="Sub Get_pstName As String";
 //BA.debugLine="Return pstName";
return _pstname;
}
public String  _get_pstok() throws Exception{
 //BA.debugLine="Sub Get_pstOk As String";
 //BA.debugLine="Return pstOk";
return _pstok;
}
public String  _get_pstokcmd() throws Exception{
 //BA.debugLine="Sub Get_pstOkCmd As String";
 //BA.debugLine="Return pstOkCmd";
return _pstokcmd;
}
public String  _get_psttimepassedcmd() throws Exception{
 //BA.debugLine="Sub Get_PstTimePassedCmd As String";
 //BA.debugLine="Return pstTimePassedCmd";
return _psttimepassedcmd;
}
public String  _get_psttimepassedtitle() throws Exception{
 //BA.debugLine="Sub Get_PstTimePassedTitle As String";
 //BA.debugLine="Return pstTimePassedTitle";
return _psttimepassedtitle;
}
public String  _get_pstvalidresponse() throws Exception{
 //BA.debugLine="Sub Get_PstValidResponse As String";
 //BA.debugLine="Return pstValidResponse";
return _pstvalidresponse;
}
/**
 * Arguments are taken in the order the fields are declared, except pmsgwarning, which comes last
 * and is stored after the split. pvresponse must not be null, since the split below reads it.
 */
public String  _initialize(BA _ba,String _pname,String _pcommand,String _pvresponse,String _pcmdafterresp,String _pmessage,String _pok,String _pokcmd,String _pcancel,String _pcancelcmd,String _pfinishcmd1,String _pfinishcmd2,String _pfinishtitle,String _pmotorstatetitle,String _pmotorstatecmd,String _ptimepassedtitle,String _ptimepassedcmd,String _pmsgwarning) throws Exception{
// Must run first, or its class_globals reset would wipe the assignments below and replace the list
// built from pvresponse.
innerInitialize(_ba);
String[] _listtmp = null;
int _i = 0;
 //BA.debugLine="Sub Initialize(pname As String, pcommand As String";
 //BA.debugLine="pstName=pname";
_pstname = _pname;
 //BA.debugLine="pstCommand=pcommand";
_pstcommand = _pcommand;
 //BA.debugLine="pstValidResponse=pvresponse";
_pstvalidresponse = _pvresponse;
 //BA.debugLine="pstListValRes.Initialize";
_pstlistvalres.Initialize();
 //BA.debugLine="pstCmdAfterValidResp=pcmdafterresp";
_pstcmdaftervalidresp = _pcmdafterresp;
 //BA.debugLine="pstMessage=pmessage";
_pstmessage = _pmessage;
 //BA.debugLine="pstOk=pok";
_pstok = _pok;
 //BA.debugLine="pstOkCmd=pokcmd";
_pstokcmd = _pokcmd;
 //BA.debugLine="pstCancel=pcancel";
_pstcancel = _pcancel;
 //BA.debugLine="pstCancelCmd=pcancelcmd";
_pstcancelcmd = _pcancelcmd;
 //BA.debugLine="pstFinishCmd1=pfinishcmd1";
_pstfinishcmd1 = _pfinishcmd1;
 //BA.debugLine="pstFinishCmd2=pfinishcmd2";
_pstfinishcmd2 = _pfinishcmd2;
 //BA.debugLine="pstFinishTitle=pfinishtitle";
_pstfinishtitle = _pfinishtitle;
 //BA.debugLine="pstMotorStateTitle=pmotorstatetitle";
_pstmotorstatetitle = _pmotorstatetitle;
 //BA.debugLine="pstMotorStateCmd=pmotorstatecmd";
_pstmotorstatecmd = _pmotorstatecmd;
 //BA.debugLine="pstTimePassedTitle=ptimepassedtitle";
_psttimepassedtitle = _ptimepassedtitle;
 //BA.debugLine="pstTimePassedCmd=ptimepassedcmd";
_psttimepassedcmd = _ptimepassedcmd;
 //BA.debugLine="Dim ListTmp() As String=Regex.Split(\",\",pstValidR";
_listtmp = new String[0];
Arrays.fill(_listtmp,"");
// Regex.Split treats "," as a pattern that matches a literal comma. For example, "OK,READY,DONE"
// yields ["OK","READY","DONE"], which ArrayToList wraps as a three-entry list.
_listtmp = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_pstvalidresponse);
 //BA.debugLine="pstListValRes=ArrayToList(ListTmp)";
_pstlistvalres = anywheresoftware.b4a.keywords.Common.ArrayToList(_listtmp);
 //BA.debugLine="For i=0 To pstListValRes.Size-1";
{
final int step11 = 1;
// The limit is computed once as size-1. For the three-entry example it is 2, so i runs 0, 1, 2 and
// logs each entry; a list with no entries gives -1 and skips the loop.
final int limit11 = _pstlistvalres.getSize()-1;
_i = 0 ;
for (;_i <= limit11 ;_i = _i + step11 ) {
 //BA.debugLine="Log(pstListValRes.Get(i))";
anywheresoftware.b4a.keywords.Common.LogImpl("671368729",BA.ObjectToString(_pstlistvalres.Get(_i)),0);
 }
};
 //BA.debugLine="pstStatus=0";
_pststatus = 0;
 //BA.debugLine="pstDoorState=\"\"";
_pstdoorstate = "";
 //BA.debugLine="pstMsgWarning=pmsgwarning";
_pstmsgwarning = _pmsgwarning;
 //BA.debugLine="pstCurrentPrice=\"\"";
_pstcurrentprice = "";
 //BA.debugLine="pstIsToInform=False";
_pstistoinform = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles no sub name: it stores the sender in BA.senderHolder and always returns SubNotFound.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
