/*
 * Pairs an arbitrary value with an integer type code. _initialize resets both fields through
 * innerInitialize and class_globals, then stores the given type and value, and the two getters
 * return them unchanged.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class crowtype extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static method table, built by reflection once and shared by all instances.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only while ba is null, but reruns class_globals every time, resetting both
     * fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.crowtype");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", crowtype.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holds any object, and a null argument is kept as null. class_globals gives it a fresh new
 * Object() placeholder until _initialize replaces it.
 */
public Object _crtvalue = null;
/**
 * Stored exactly as passed; no range is checked here, so any int, negatives included, is accepted.
 */
public int _crttype = 0;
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
public String  _class_globals() throws Exception{
 //BA.debugLine="Public crtValue As Object, crtType As Int";
_crtvalue = new Object();
_crttype = 0;
 //BA.debugLine="End Sub";
return "";
}
public int  _get_crttype() throws Exception{
 //BA.debugLine="Sub Get_crtType As Int";
 //BA.debugLine="Return crtType";
return _crttype;
}
public Object  _get_crtvalue() throws Exception{
 //BA.debugLine="Sub Get_crtValue As Object";
 //BA.debugLine="Return crtValue";
return _crtvalue;
}
/**
 * Takes the type first and the value second. innerInitialize must run before the assignments, or
 * its reset would turn the type back to 0 and the value into a new placeholder Object.
 */
public String  _initialize(BA _ba,int _pcrttype,Object _pcrtvalue) throws Exception{
innerInitialize(_ba);
 //BA.debugLine="Sub Initialize(pcrtType As Int, pcrtValue As Objec";
 //BA.debugLine="crtType=pcrtType";
_crttype = _pcrttype;
 //BA.debugLine="crtValue=pcrtValue";
_crtvalue = _pcrtvalue;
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
