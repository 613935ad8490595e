/*
 * Wraps one menu entry as an int id, an int type code and a row of any type, stored by _initialize
 * and read back through three getters. Initialization runs the BA setup first, which resets the id
 * and type to 0 and the row to a fresh placeholder Object, and then overwrites them with the
 * arguments. The sub table is static and loaded once for the class, and callSub reports every name
 * as not found.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

//Class module

public class cmenulist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static sub table, loaded by the first instance and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only when ba is still null, then resets the globals by reflection in
     * shell mode or through the class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cmenulist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.cmenulist.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public int _cmlid = 0;
public int _cmltype = 0;
public Object _cmlrow = null;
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
 * _cmlrow gets a new Object rather than null, so after a reset it is non-null until _initialize
 * replaces it.
 */
public String  _class_globals() throws Exception{
_cmlid = 0;
_cmltype = 0;
_cmlrow = new Object();
return "";
}
public int  _get_cmlid() throws Exception{
return _cmlid;
}
public Object  _get_cmlrow() throws Exception{
return _cmlrow;
}
public int  _get_cmltype() throws Exception{
return _cmltype;
}
/**
 * The row argument is stored as the same reference, so later changes the caller makes to that
 * object show through _get_cmlrow(); passing null replaces the placeholder with null. The stores
 * come after innerInitialize so the reset cannot clear them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _cmid,int _cmtype,Object _cmsrow) throws Exception{
innerInitialize(_ba);
_cmlid = _cmid;
_cmltype = _cmtype;
_cmlrow = _cmsrow;
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
