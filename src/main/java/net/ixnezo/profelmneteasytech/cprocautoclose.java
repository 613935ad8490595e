/*
 * Holds one procedure record: a name, three commands (min, max, avg) with slots for their
 * responses, button and title texts, two send commands with two response templates, a com value,
 * and status and price slots. _initialize runs innerInitialize first, which resets every field
 * through class_globals. It then stores the thirteen string arguments and sets the remaining
 * fields to fixed starting values: pacStatus "0", pacIsSendingLastCmd false, and the response,
 * com-status and price slots empty. The only transformation applies to the two response templates;
 * every getter returns its field unchanged.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class cprocautoclose extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static method table, built by reflection on the first instance's initialization and then
     * shared by all later instances.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only while ba is null, but reruns class_globals on every call, so all fields
     * return to "" or false each time.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cprocautoclose");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode invokes class_globals through reflection; otherwise BA raises it as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", cprocautoclose.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _pacname = "";
public String _paccmdmin = "";
public String _paccmdmax = "";
public String _paccmdavg = "";
/**
 * Response slots. _initialize clears these three to "", and nothing in this class fills them, so
 * their getters return "" until other code writes the public fields.
 */
public String _pacminresp = "";
public String _pacmaxresp = "";
public String _pacavgresp = "";
public String _pacbutok = "";
public String _pacbutcancel = "";
public String _pactitle1 = "";
public String _pactitle2 = "";
public String _pacresp1 = "";
public String _pacresp2 = "";
public String _pacsendcmd1 = "";
public String _pacsendcmd2 = "";
/**
 * This field and the ones after it, through _paccurrentpriceavg, have no getter; they are public.
 * _initialize sets this one to the string "0", while class_globals leaves it "".
 */
public String _pacstatus = "";
public boolean _pacissendinglastcmd = false;
public String _paccom = "";
public String _paccomstatus = "";
public String _paccurrentpricemin = "";
public String _paccurrentpriceavg = "";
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
 * Resets all twenty-one data fields to "" or false. It runs inside innerInitialize, before
 * _initialize stores its arguments.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Public pacName As String, pacCmdMin As String";
_pacname = "";
_paccmdmin = "";
_paccmdmax = "";
_paccmdavg = "";
_pacminresp = "";
_pacmaxresp = "";
_pacavgresp = "";
_pacbutok = "";
_pacbutcancel = "";
_pactitle1 = "";
_pactitle2 = "";
_pacresp1 = "";
_pacresp2 = "";
_pacsendcmd1 = "";
_pacsendcmd2 = "";
_pacstatus = "";
_pacissendinglastcmd = false;
_paccom = "";
_paccomstatus = "";
_paccurrentpricemin = "";
_paccurrentpriceavg = "";
return "";
}
public String  _get_pacavgresp() throws Exception{
 //BA.debugLine="Sub Get_pacAvgResp As String";
 //BA.debugLine="Return pacAvgResp";
return _pacavgresp;
}
public String  _get_pacbutcancel() throws Exception{
 //BA.debugLine="Sub Get_pacButCancel As String";
 //BA.debugLine="Return pacButCancel";
return _pacbutcancel;
}
public String  _get_pacbutok() throws Exception{
 //BA.debugLine="Sub Get_pacButOk As String";
 //BA.debugLine="Return pacButOk";
return _pacbutok;
}
public String  _get_paccmdavg() throws Exception{
 //BA.debugLine="Sub Get_pacCmdAvg As String";
 //BA.debugLine="Return pacCmdAvg";
return _paccmdavg;
}
public String  _get_paccmdmax() throws Exception{
 //BA.debugLine="Sub Get_pacCmdMax As String";
 //BA.debugLine="Return pacCmdMax";
return _paccmdmax;
}
public String  _get_paccmdmin() throws Exception{
 //BA.debugLine="Sub Get_pacCmdMin As String";
 //BA.debugLine="Return pacCmdMin";
return _paccmdmin;
}
public String  _get_pacmaxresp() throws Exception{
 //BA.debugLine="Sub Get_pacMaxResp As String";
 //BA.debugLine="Return pacMaxResp";
return _pacmaxresp;
}
public String  _get_pacminresp() throws Exception{
 //BA.debugLine="Sub Get_pacMinResp As String";
 //BA.debugLine="Return pacMinResp";
return _pacminresp;
}
public String  _get_pacname() throws Exception{
 //BA.debugLine="Sub Get_pacName As String";
 //BA.debugLine="Return pacName";
return _pacname;
}
public String  _get_pacresp1() throws Exception{
 //BA.debugLine="Sub Get_pacResp1 As String";
 //BA.debugLine="Return pacResp1";
return _pacresp1;
}
public String  _get_pacresp2() throws Exception{
 //BA.debugLine="Sub Get_pacResp2 As String";
 //BA.debugLine="Return pacResp2";
return _pacresp2;
}
public String  _get_pactitle1() throws Exception{
 //BA.debugLine="Sub Get_pacTitle1 As String";
 //BA.debugLine="Return pacTitle1";
return _pactitle1;
}
public String  _get_pactitle2() throws Exception{
 //BA.debugLine="Sub Get_pacTitle2 As String";
 //BA.debugLine="Return pacTitle2";
return _pactitle2;
}
/**
 * The getter's name differs from its field: Get_pvSendCmd1 returns pacSendCmd1, and Get_pvSendCmd2
 * below returns pacSendCmd2.
 */
public String  _get_pvsendcmd1() throws Exception{
 //BA.debugLine="Sub Get_pvSendCmd1 As String";
 //BA.debugLine="Return pacSendCmd1";
return _pacsendcmd1;
}
public String  _get_pvsendcmd2() throws Exception{
 //BA.debugLine="Sub Get_pvSendCmd2 As String";
 //BA.debugLine="Return pacSendCmd2";
return _pacsendcmd2;
}
/**
 * Argument order is name, min, max, avg, ok, cancel, title1, title2, sendcmd1, sendcmd2, resp1,
 * resp2, com. Both response templates go through String.replace twice, turning "((" into "<" and
 * "))" into ">"; for example, "((OK))" becomes "<OK>". Matching runs left to right without
 * overlap, so "(((" becomes "<(". A null presp1 or presp2 throws NullPointerException at that
 * call, while the other arguments are stored as given.
 */
public String  _initialize(BA _ba,String _pname,String _pmin,String _pmax,String _pavg,String _pbtok,String _pbtcancel,String _ptitle1,String _ptitle2,String _psendcmd1,String _psendcmd2,String _presp1,String _presp2,String _pcom) throws Exception{
// Must come before the assignments, because its class_globals reset would otherwise put pacStatus
// back to "" and clear the stored commands.
innerInitialize(_ba);
 //BA.debugLine="Sub Initialize(pname As String, pmin As String, pm";
 //BA.debugLine="pacCmdMin=pmin";
_paccmdmin = _pmin;
 //BA.debugLine="pacCmdMax=pmax";
_paccmdmax = _pmax;
 //BA.debugLine="pacCmdAvg=pavg";
_paccmdavg = _pavg;
 //BA.debugLine="pacMinResp=\"\"";
_pacminresp = "";
 //BA.debugLine="pacMaxResp=\"\"";
_pacmaxresp = "";
 //BA.debugLine="pacAvgResp=\"\"";
_pacavgresp = "";
 //BA.debugLine="pacButOk=pbtok";
_pacbutok = _pbtok;
 //BA.debugLine="pacButCancel=pbtcancel";
_pacbutcancel = _pbtcancel;
 //BA.debugLine="pacTitle1=ptitle1";
_pactitle1 = _ptitle1;
 //BA.debugLine="pacTitle2=ptitle2";
_pactitle2 = _ptitle2;
 //BA.debugLine="pacResp1=presp1.Replace(\"((\",\"<\").Replace(\"))\",\">";
_pacresp1 = _presp1.replace("((","<").replace("))",">");
 //BA.debugLine="pacResp2=presp2.Replace(\"((\",\"<\").Replace(\"))\",\">";
_pacresp2 = _presp2.replace("((","<").replace("))",">");
 //BA.debugLine="pacSendCmd1=psendcmd1";
_pacsendcmd1 = _psendcmd1;
 //BA.debugLine="pacSendCmd2=psendcmd2";
_pacsendcmd2 = _psendcmd2;
 //BA.debugLine="pacName=pname";
_pacname = _pname;
 //BA.debugLine="pacStatus=\"0\"";
_pacstatus = "0";
 //BA.debugLine="pacIsSendingLastCmd=False";
_pacissendinglastcmd = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="pacCom=pCom";
_paccom = _pcom;
 //BA.debugLine="pacComStatus=\"\"";
_paccomstatus = "";
 //BA.debugLine="pacCurrentPriceMin=\"\"";
_paccurrentpricemin = "";
 //BA.debugLine="pacCurrentPriceAvg=\"\"";
_paccurrentpriceavg = "";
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
