/*
 * Pairs a display name with a command string for one choice, set by _initialize and read back
 * through two getters, with no way to change them afterwards. _initialize runs innerInitialize
 * first, which creates the BA context if needed and resets both strings to "", and only then
 * stores the arguments, so the reset cannot wipe them. The sub table is static and shared by all
 * instances, and callSub reports every name as not found.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

//Class module

public class cmultichoice extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Loaded on the first instance and reused by every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context once per instance, then resets the globals by reflection in shell
     * mode or through the class_globals event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cmultichoice");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.cmultichoice.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _cmcname = "";
public String _cmccom = "";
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
public String  _class_globals() throws Exception{
_cmcname = "";
_cmccom = "";
return "";
}
public String  _get_cmccom() throws Exception{
return _cmccom;
}
public String  _get_cmcname() throws Exception{
return _cmcname;
}
/**
 * The name comes before the command: _initialize(ba, "Low", "L1") gives _get_cmcname() "Low" and
 * _get_cmccom() "L1".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _cmcslename,String _cmcslecom) throws Exception{
innerInitialize(_ba);
_cmcname = _cmcslename;
_cmccom = _cmcslecom;
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
