/*
 * Holds one record of seven values (message, reply, com, name, id, statement and timeout) as a B4A
 * class instance whose fields are filled by _initialize and then read back through one getter
 * each, with no setter to change them later. _initialize first runs innerInitialize, which
 * attaches a BA context and resets every field to its default, and only then copies its arguments
 * in. The sub table is static, so it is loaded once for the class and shared by all instances, and
 * callSub answers every name with SubNotFound.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

//Class module

public class clivevariables extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Reflective table of this class's subs; it is static, so it is filled when the first instance
     * initializes and handed to each later BA constructor.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only while ba is null, so a second call on the same instance skips
     * creation but still resets the globals, by a reflective call in shell mode or by raising
     * class_globals otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.clivevariables");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.clivevariables.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _cvlmessage = "";
public String _cvlreply = "";
public String _cvlcom = "";
public String _cvlname = "";
public int _cvlid = 0;
public String _cvlstatement = "";
public int _cvltimeout = 0;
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
 * Puts the seven record fields back to empty strings and zeros; it returns "" like the other subs
 * here that yield no value.
 */
public String  _class_globals() throws Exception{
_cvlmessage = "";
_cvlreply = "";
_cvlcom = "";
_cvlname = "";
_cvlid = 0;
_cvlstatement = "";
_cvltimeout = 0;
return "";
}
public String  _get_cvlcom() throws Exception{
return _cvlcom;
}
public int  _get_cvlid() throws Exception{
return _cvlid;
}
public String  _get_cvlmessage() throws Exception{
return _cvlmessage;
}
public String  _get_cvlname() throws Exception{
return _cvlname;
}
public String  _get_cvlreply() throws Exception{
return _cvlreply;
}
public String  _get_cvlstatement() throws Exception{
return _cvlstatement;
}
public int  _get_cvltimeout() throws Exception{
return _cvltimeout;
}
/**
 * The assignments must follow innerInitialize, because that call resets the fields and would
 * otherwise clear them; for example _initialize(ba, "hi", "ok", "c", "n", 5, "s", 30) leaves
 * _get_cvlid() at 5 and _get_cvltimeout() at 30.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _cmessage,String _creply,String _ccom,String _cname,int _cid,String _cstatement,int _ctimeout) throws Exception{
innerInitialize(_ba);
_cvlmessage = _cmessage;
_cvlreply = _creply;
_cvlcom = _ccom;
_cvlname = _cname;
_cvlid = _cid;
_cvlstatement = _cstatement;
_cvltimeout = _ctimeout;
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
