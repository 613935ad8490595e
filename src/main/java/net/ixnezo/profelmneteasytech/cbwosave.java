/*
 * Holds ten string settings and one int timeout for a bos entry. _initialize sets them all at
 * once, and each one is read back through its own getter. _initialize first calls innerInitialize,
 * which binds the instance to the B4A runtime and resets every field to its default. It then
 * stores its arguments, turning "((" and "))" into angle brackets in the button, response and
 * timeout commands. _bossendingcom is left empty by every _initialize call.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class cbwosave extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances of this class; the first instance to initialize
     * fills it and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Builds the BA runtime handle only when this instance has none, so a second _initialize keeps
	 * the same handle but still resets all fields below.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cbwosave");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Whichever branch runs, the class_globals step happens on every call and resets the
        // fields, so any value set before this point is overwritten.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cbwosave.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _bosname = "";
public String _boscommand = "";
public String _bosmessage = "";
public String _bosbuttonname = "";
public String _bosbuttoncommand = "";
public String _bosresponsemessage = "";
public String _bosresponsecommand = "";
public int _bostimeout = 0;
public String _bostimeoutcommand = "";
public String _bosaddcomms = "";
public String _bossendingcom = "";
public dateutils _dateutils = null;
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
 * Defaults applied on each initialize: empty strings and a timeout of 0.
 */
public String  _class_globals() throws Exception{
_bosname = "";
_boscommand = "";
_bosmessage = "";
_bosbuttonname = "";
_bosbuttoncommand = "";
_bosresponsemessage = "";
_bosresponsecommand = "";
_bostimeout = 0;
_bostimeoutcommand = "";
_bosaddcomms = "";
_bossendingcom = "";
return "";
}
public String  _get_bosaddcomms() throws Exception{
return _bosaddcomms;
}
public String  _get_bosbuttoncommand() throws Exception{
return _bosbuttoncommand;
}
public String  _get_bosbuttonname() throws Exception{
return _bosbuttonname;
}
public String  _get_boscommand() throws Exception{
return _boscommand;
}
public String  _get_bosmessage() throws Exception{
return _bosmessage;
}
public String  _get_bosname() throws Exception{
return _bosname;
}
public String  _get_bosresponsecommand() throws Exception{
return _bosresponsecommand;
}
public String  _get_bosresponsemessage() throws Exception{
return _bosresponsemessage;
}
public String  _get_bossendingcom() throws Exception{
return _bossendingcom;
}
/**
 * The timeout is kept as an int but handed out as text, for example 30 comes back as "30".
 */
public String  _get_bostimeout() throws Exception{
return BA.NumberToString(_bostimeout);
}
public String  _get_bostimeoutcommand() throws Exception{
return _bostimeoutcommand;
}
/**
 * Reads from the getters give defaults or stale values until this runs. The order inside matters:
 * innerInitialize resets everything first, so moving it after the assignments would wipe the
 * arguments just stored.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _bosname1,String _boscommand1,String _bosmessage1,String _bosbuttonname1,String _bosbuttoncommand1,String _bosresponsemessage1,String _bosresponsecommand1,int _bostimeout1,String _bostimeoutcommand1,String _bosaddcomms1) throws Exception{
innerInitialize(_ba);
_bosname = _bosname1;
_boscommand = _boscommand1;
_bosmessage = _bosmessage1;
_bosbuttonname = _bosbuttonname1;
// commands arrive with "((" and "))" standing in for "<" and ">"
_bosbuttoncommand = _bosbuttoncommand1.replace("((","<").replace("))",">");
_bosresponsemessage = _bosresponsemessage1;
// This uses the same two-pass swap as the button command, each pass matching from the left.
// "((on))" becomes "<on>", while "(((x)))" becomes "<(x>)": the first pass gives "<(x)))" and the
// second turns its first "))" into ">".
_bosresponsecommand = _bosresponsecommand1.replace("((","<").replace("))",">");
_bostimeout = _bostimeout1;
// A null command here, or in either of the two swaps above, makes replace throw a
// NullPointerException, leaving the fields after it unset.
_bostimeoutcommand = _bostimeoutcommand1.replace("((","<").replace("))",">");
_bosaddcomms = _bosaddcomms1;
// Cleared on every initialize; nothing in this class assigns it any other value.
_bossendingcom = "";
return "";
}
/**
 * Records the sender for the runtime, then answers SubNotFound for every name, so no sub is run
 * through this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
