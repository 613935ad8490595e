/*
 * Holds the settings of a two-part operation in which each text setting arrives as one string,
 * with a primary half and a secondary half joined by "//". _initialize must run first. It calls
 * innerInitialize, which resets every field through class_globals, then splits each argument into
 * a primary field and a matching field ending in sec. It also turns both valid-response strings
 * into comma-split lists. Status, door state, prices and the inform flag start at zero, empty or
 * false, and the getters expose primary values only.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class csetoperatingtimedouble extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; the first instance to initialize fills it and
     * later instances pass it into their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context on first use, then runs class_globals, by reflection in shell mode or
     * otherwise as a raised event, so every field returns to its default before _initialize stores
     * new values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only on the first call for this instance, so a repeated _initialize keeps the
        // existing BA and only reruns class_globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.csetoperatingtimedouble");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
          
        }
        if (BA.isShellModeRuntimeCheck(ba))
              this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.csetoperatingtimedouble.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public  anywheresoftware.b4a.keywords.Common __c = null;
    public String _pstname = "";
    public String _pstcommand = "";
    public String _pstvalidresponse = "";
    /**
     * Primary valid responses, split on commas; it stays empty until _initialize replaces it with
     * the list built from _pstvalidresponse.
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
     * Set to 0 by both class_globals and _initialize; nothing in this class changes it afterwards,
     * and the same holds for _pststatussec.
     */
    public int _pststatus = 0;
    public String _pstdoorstate = "";
    public String _pstmsgwarning = "";
    public String _pstvalidresponsesec = "";
    /**
     * Secondary counterpart of _pstlistvalres, built from _pstvalidresponsesec.
     */
    public anywheresoftware.b4a.objects.collections.List _pstlistvalressec = null;
    public String _pstcmdaftervalidrespsec = "";
    public String _pstmessagesec = "";
    public String _pstoksec = "";
    public String _pstokcmdsec = "";
    public String _pstcancelsec = "";
    public String _pstcancelcmdsec = "";
    public String _pstfinishcmd1sec = "";
    public String _pstfinishcmd2sec = "";
    public String _pstfinishtitlesec = "";
    public String _pstmotorstatetitlesec = "";
    public String _pstmotorstatecmdsec = "";
    public String _psttimepassedtitlesec = "";
    public String _psttimepassedcmdsec = "";
    public int _pststatussec = 0;
    public String _pstdoorstatesec = "";
    public String _pstmsgwarningsec = "";
    public String _pstcurrentprice = "";
    public String _pstcurrentpricesec = "";
    /**
     * Starts false in both class_globals and _initialize, and no code in this class sets it to
     * true.
     */
    public boolean _pstistoinform = false;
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
    public net.ixnezo.profelmneteasytech.b4xcollections _b4xcollections = null;
    public net.ixnezo.profelmneteasytech.dbutils _dbutils = null;
    public net.ixnezo.profelmneteasytech.httputils2service _httputils2service = null;
    public net.ixnezo.profelmneteasytech.xuiviewsutils _xuiviewsutils = null;
/**
 * Called from innerInitialize on every _initialize, so values from any earlier initialization of
 * this instance are discarded.
 */
public String  _class_globals() throws Exception{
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
_pstvalidresponsesec = "";
_pstlistvalressec = new anywheresoftware.b4a.objects.collections.List();
_pstcmdaftervalidrespsec = "";
_pstmessagesec = "";
_pstoksec = "";
_pstokcmdsec = "";
_pstcancelsec = "";
_pstcancelcmdsec = "";
_pstfinishcmd1sec = "";
_pstfinishcmd2sec = "";
_pstfinishtitlesec = "";
_pstmotorstatetitlesec = "";
_pstmotorstatecmdsec = "";
_psttimepassedtitlesec = "";
_psttimepassedcmdsec = "";
_pststatussec = 0;
_pstdoorstatesec = "";
_pstmsgwarningsec = "";
_pstcurrentprice = "";
_pstcurrentpricesec = "";
_pstistoinform = false;
return "";
}
/**
 * Returns the primary finish title; the secondary title in _pstfinishtitlesec has no getter.
 */
public String  _get_ppstfinishtitle() throws Exception{
return _pstfinishtitle;
}
public String  _get_pstcancel() throws Exception{
return _pstcancel;
}
public String  _get_pstcancelcmd() throws Exception{
return _pstcancelcmd;
}
public String  _get_pstcmdaftervalidresp() throws Exception{
return _pstcmdaftervalidresp;
}
public String  _get_pstcommand() throws Exception{
return _pstcommand;
}
public String  _get_pstfinishcmd1() throws Exception{
return _pstfinishcmd1;
}
public String  _get_pstfinishcmd2() throws Exception{
return _pstfinishcmd2;
}
public anywheresoftware.b4a.objects.collections.List  _get_pstlistvalres() throws Exception{
return _pstlistvalres;
}
public String  _get_pstmessage() throws Exception{
return _pstmessage;
}
public String  _get_pstmotorstatecmd() throws Exception{
return _pstmotorstatecmd;
}
public String  _get_pstmotorstatetitle() throws Exception{
return _pstmotorstatetitle;
}
public String  _get_pstname() throws Exception{
return _pstname;
}
public String  _get_pstok() throws Exception{
return _pstok;
}
public String  _get_pstokcmd() throws Exception{
return _pstokcmd;
}
public String  _get_psttimepassedcmd() throws Exception{
return _psttimepassedcmd;
}
public String  _get_psttimepassedtitle() throws Exception{
return _psttimepassedtitle;
}
public String  _get_pstvalidresponse() throws Exception{
return _pstvalidresponse;
}
/**
 * Only _strname and _command are stored whole; every other text argument must contain "//" so that
 * the split gives at least two parts, because index 1 is read unconditionally and a missing second
 * part throws. Text after a second "//" is ignored.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _strname,String _command,String _validresponse,String _cmdaftervalidresp,String _message,String _ok,String _okcommand,String _cancel,String _cancelcommand,String _finishcommand1,String _finishcommand2,String _finishtitle,String _motorstatetitle,String _motorstatecmd,String _timepassedtitle,String _timepassedcmd,String _mensajewarning) throws Exception{
innerInitialize(_ba);
String[] _s1 = null;
String[] _s2 = null;
String[] _s3 = null;
String[] _s4 = null;
String[] _s5 = null;
String[] _s6 = null;
String[] _s7 = null;
String[] _s8 = null;
String[] _s9 = null;
String[] _s10 = null;
String[] _s11 = null;
String[] _s12 = null;
String[] _s13 = null;
String[] _s14 = null;
String[] _s17 = null;
String[] _s18 = null;
int _j = 0;
int _i = 0;
_pstname = _strname;
_pstcommand = _command;
// Each value carries the primary and the secondary entry separated by "//"
_s1 = new String[2];
java.util.Arrays.fill(_s1,"");
// Example: "OK//ACK" splits to ["OK","ACK"], giving primary "OK" and secondary "ACK".
_s1 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_validresponse);
_pstvalidresponse = _s1[0];
_pstvalidresponsesec = _s1[1];
_s2 = new String[2];
java.util.Arrays.fill(_s2,"");
_s2 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_cmdaftervalidresp);
_pstcmdaftervalidresp = _s2[0];
_pstcmdaftervalidrespsec = _s2[1];
_s3 = new String[2];
java.util.Arrays.fill(_s3,"");
_s3 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_message);
_pstmessage = _s3[0];
_pstmessagesec = _s3[1];
_s4 = new String[2];
java.util.Arrays.fill(_s4,"");
_s4 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_ok);
_pstok = _s4[0];
_pstoksec = _s4[1];
_s5 = new String[2];
java.util.Arrays.fill(_s5,"");
_s5 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_okcommand);
_pstokcmd = _s5[0];
_pstokcmdsec = _s5[1];
_s6 = new String[2];
java.util.Arrays.fill(_s6,"");
_s6 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_cancel);
_pstcancel = _s6[0];
_pstcancelsec = _s6[1];
_s7 = new String[2];
java.util.Arrays.fill(_s7,"");
_s7 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_cancelcommand);
_pstcancelcmd = _s7[0];
_pstcancelcmdsec = _s7[1];
_s8 = new String[2];
java.util.Arrays.fill(_s8,"");
_s8 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_finishcommand1);
_pstfinishcmd1 = _s8[0];
_pstfinishcmd1sec = _s8[1];
// _s8 is reused for the second finish command and follows the same primary/secondary rule.
_s8 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_finishcommand2);
_pstfinishcmd2 = _s8[0];
_pstfinishcmd2sec = _s8[1];
_s9 = new String[2];
java.util.Arrays.fill(_s9,"");
_s9 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_finishtitle);
_pstfinishtitle = _s9[0];
_pstfinishtitlesec = _s9[1];
_s10 = new String[2];
java.util.Arrays.fill(_s10,"");
_s10 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_motorstatetitle);
_pstmotorstatetitle = _s10[0];
_pstmotorstatetitlesec = _s10[1];
_s11 = new String[2];
java.util.Arrays.fill(_s11,"");
_s11 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_motorstatecmd);
_pstmotorstatecmd = _s11[0];
_pstmotorstatecmdsec = _s11[1];
_s12 = new String[2];
java.util.Arrays.fill(_s12,"");
_s12 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_timepassedtitle);
_psttimepassedtitle = _s12[0];
_psttimepassedtitlesec = _s12[1];
_s13 = new String[2];
java.util.Arrays.fill(_s13,"");
_s13 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_timepassedcmd);
_psttimepassedcmd = _s13[0];
_psttimepassedcmdsec = _s13[1];
_s17 = new String[2];
java.util.Arrays.fill(_s17,"");
// The warning message is split the same way, into _pstmsgwarning and _pstmsgwarningsec.
_s17 = anywheresoftware.b4a.keywords.Common.Regex.Split("//",_mensajewarning);
_pstmsgwarning = _s17[0];
_pstmsgwarningsec = _s17[1];
// Valid responses are comma-separated lists
_pstlistvalres.Initialize();
_s14 = new String[2];
java.util.Arrays.fill(_s14,"");
// Example: a valid response of "A,B//C" has primary "A,B", which becomes the list [A, B]; a
// primary with no comma becomes a one-element list.
_s14 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_pstvalidresponse);
_pstlistvalres = anywheresoftware.b4a.keywords.Common.ArrayToList(_s14);
{
final int step55 = 1;
final int limit55 = _pstlistvalres.getSize()-1;
_j = 0 ;
// Logs each primary valid response. It runs getSize times, so it does nothing when the list is
// empty.
for (;_j <= limit55 ;_j = _j + step55 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("646727253",BA.ObjectToString(_pstlistvalres.Get(_j)),0);
 }
};
_pstlistvalressec.Initialize();
_s18 = new String[2];
java.util.Arrays.fill(_s18,"");
// Secondary valid responses: in the "A,B//C" example, "C" becomes the list [C].
_s18 = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_pstvalidresponsesec);
_pstlistvalressec = anywheresoftware.b4a.keywords.Common.ArrayToList(_s18);
{
final int step63 = 1;
final int limit63 = _pstlistvalressec.getSize()-1;
_i = 0 ;
for (;_i <= limit63 ;_i = _i + step63 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("646727262",BA.ObjectToString(_pstlistvalressec.Get(_i)),0);
 }
};
// Runtime state that is not taken from any argument is reset here, so each initialization starts
// with status 0, empty door state and prices, and the inform flag off.
_pststatus = 0;
_pstdoorstate = "";
_pstcurrentprice = "";
_pstcurrentpricesec = "";
_pstistoinform = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Reports every sub name as not found after recording the sender, so no sub of this class is
 * dispatched by name through this delegator.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
