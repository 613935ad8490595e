/*
 * Holds an int id and three strings (_cdiname, _cdicom, _cdiaddcoms), which _initialize sets
 * together and which are read through one getter each. innerInitialize ties the instance to the
 * B4A runtime and resets the fields to 0 and empty strings. _initialize calls it before assigning
 * its arguments, so the stored values are the ones that remain.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class cdiagnostics extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances of this class; loaded once, by the first instance
     * to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Only the first call creates the BA handle for this instance; every call still runs the reset
	 * below.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cdiagnostics");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // The reset runs on every call, so values set earlier on this instance are lost when
        // _initialize is called again.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cdiagnostics.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _cdiid = 0;
public String _cdiname = "";
public String _cdicom = "";
public String _cdiaddcoms = "";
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
 * Defaults: an id of 0 and empty strings.
 */
public String  _class_globals() throws Exception{
_cdiid = 0;
_cdiname = "";
_cdicom = "";
_cdiaddcoms = "";
return "";
}
public String  _get_cdiaddcoms() throws Exception{
return _cdiaddcoms;
}
public String  _get_cdicom() throws Exception{
return _cdicom;
}
public int  _get_cdiid() throws Exception{
return _cdiid;
}
public String  _get_cdiname() throws Exception{
return _cdiname;
}
/**
 * Resets first, then stores the four arguments unchanged. There is no check, so a duplicate id, a
 * null or an empty string is kept as given.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _cdiid1,String _cdiname1,String _cdicom1,String _cdiaddcoms1) throws Exception{
innerInitialize(_ba);
_cdiid = _cdiid1;
_cdiname = _cdiname1;
_cdicom = _cdicom1;
_cdiaddcoms = _cdiaddcoms1;
return "";
}
/**
 * Records the sender and reports SubNotFound for every name, so no sub runs through this method.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
