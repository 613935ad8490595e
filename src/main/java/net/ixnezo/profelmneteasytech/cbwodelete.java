/*
 * Holds the settings of one confirm-style entry: a name, command, message, yes and no buttons with
 * their commands, a response message and command, a timeout with its command, and extra commands.
 * _initialize copies these in, turning "((" and "))" into angle brackets in the four command
 * strings. After that the values are only read through the _get_ methods, since the class has no
 * setters. innerInitialize runs first in _initialize, so the class_globals reset to "" and 0
 * happens before the arguments are stored.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cbwodelete extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: it is loaded by the first instance's BA and passed to the BA of
     * each later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * A repeat _initialize keeps the existing BA because of the null check, but class_globals
     * still clears every bod field before the new values are written.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cbwodelete");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls class_globals by reflection, and otherwise BA raises it as an event.
        // Both paths finish before any argument is assigned.
        if (BA.isShellModeRuntimeCheck(ba)) {
			 this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.cbwodelete.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _bodname = "";
    public String _bodcommand = "";
    public String _bodmessage = "";
    public String _bodbuttonyes = "";
    public String _bodbuttonyescommand = "";
    public String _bodbuttonno = "";
    public String _bodbuttonnocommand = "";
    public String _bodresponsemessage = "";
    public String _bodresponsecommand = "";
    /**
     * Held as an int, but its getter returns text.
     */
    public int _bodtimeout = 0;
    public String _bodtimeoutcommand = "";
    public String _bodaddcomms = "";
    /**
     * Set to "" by _initialize and never changed in this class.
     */
    public String _bodsendingcom = "";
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
public String  _class_globals() throws Exception{
_bodname = "";
_bodcommand = "";
_bodmessage = "";
_bodbuttonyes = "";
_bodbuttonyescommand = "";
_bodbuttonno = "";
_bodbuttonnocommand = "";
_bodresponsemessage = "";
_bodresponsecommand = "";
_bodtimeout = 0;
_bodtimeoutcommand = "";
_bodaddcomms = "";
_bodsendingcom = "";
return "";
}
public String  _get_bodaddcomms() throws Exception{
return _bodaddcomms;
}
public String  _get_bodbuttonno() throws Exception{
return _bodbuttonno;
}
public String  _get_bodbuttonnocommand() throws Exception{
return _bodbuttonnocommand;
}
public String  _get_bodbuttonyes() throws Exception{
return _bodbuttonyes;
}
public String  _get_bodbuttonyescommand() throws Exception{
return _bodbuttonyescommand;
}
public String  _get_bodcommand() throws Exception{
return _bodcommand;
}
public String  _get_bodmessage() throws Exception{
return _bodmessage;
}
public String  _get_bodname() throws Exception{
return _bodname;
}
public String  _get_bodresponsecommand() throws Exception{
return _bodresponsecommand;
}
public String  _get_bodresponsemessage() throws Exception{
return _bodresponsemessage;
}
public String  _get_bodsendingcom() throws Exception{
return _bodsendingcom;
}
/**
 * Converts the int through BA.NumberToString, so a timeout of 30 comes back as "30". In
 * cbuttonwithoptions, by contrast, the timeout getter returns the raw int.
 */
public String  _get_bodtimeout() throws Exception{
return BA.NumberToString(_bodtimeout);
}
public String  _get_bodtimeoutcommand() throws Exception{
return _bodtimeoutcommand;
}
/**
 * The four command arguments are dereferenced by replace, so passing null for any of them throws
 * NullPointerException. The other strings are stored as given, so a null there is stored as null.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _btodname,String _btodcommand,String _btodmessage,String _btodbuttonyes,String _btodbuttonyescommand,String _btodbuttonno,String _btodbuttonnocommand,String _btodresponsemessage,String _btodresponsecommand,int _btodtimeout,String _btodtimeoutcommand,String _btodaddcomms) throws Exception{
innerInitialize(_ba);
_bodname = _btodname;
_bodcommand = _btodcommand;
_bodmessage = _btodmessage;
_bodbuttonyes = _btodbuttonyes;
// "((" and "))" in the commands stand for '<' and '>'
_bodbuttonyescommand = _btodbuttonyescommand.replace("((","<").replace("))",">");
_bodbuttonno = _btodbuttonno;
_bodbuttonnocommand = _btodbuttonnocommand.replace("((","<").replace("))",">");
_bodresponsemessage = _btodresponsemessage;
_bodresponsecommand = _btodresponsecommand.replace("((","<").replace("))",">");
_bodtimeout = _btodtimeout;
_bodtimeoutcommand = _btodtimeoutcommand.replace("((","<").replace("))",">");
_bodaddcomms = _btodaddcomms;
// Always empty after _initialize, and nothing in this class assigns it.
_bodsendingcom = "";
return "";
}
/**
 * Sets BA.senderHolder to the sender and returns SubNotFound for every method name, so no sub of
 * this class runs through this delegator.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
