/*
 * Holds an int id and three strings (_clbname, _clbcom, _clbaddcoms), which _initialize sets
 * together and which are read through one getter each. _clbaddcoms is stored as text but returned
 * as an int by parsing it on each read. innerInitialize binds the instance to the B4A runtime and
 * resets the fields before _initialize assigns its arguments.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class clivebutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances of this class; the first to initialize fills it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Only this instance's first initialize creates the BA handle; every call runs the reset
	 * below.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.clivebutton");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // The reset runs every time, so earlier field values on this instance are replaced.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clivebutton.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _clbid = 0;
public String _clbname = "";
public String _clbcom = "";
public String _clbaddcoms = "";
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
_clbid = 0;
_clbname = "";
_clbcom = "";
_clbaddcoms = "";
return "";
}
/**
 * Parses the stored text on each call and truncates toward zero: "12.7" gives 12 and "-2.5" gives
 * -2. An empty string, the default, or any non-numeric text throws a NumberFormatException.
 */
public int  _get_clbaddcoms() throws Exception{
return (int)(Double.parseDouble(_clbaddcoms));
}
public String  _get_clbcom() throws Exception{
return _clbcom;
}
public int  _get_clbid() throws Exception{
return _clbid;
}
public String  _get_clbname() throws Exception{
return _clbname;
}
/**
 * The addcoms text is stored unchecked, so bad input is only noticed later, when _get_clbaddcoms
 * parses it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _clbid1,String _clbname1,String _clbcom1,String _clbaddcoms1) throws Exception{
innerInitialize(_ba);
_clbid = _clbid1;
_clbname = _clbname1;
_clbcom = _clbcom1;
_clbaddcoms = _clbaddcoms1;
return "";
}
/**
 * Records the sender, then returns SubNotFound for every name, so this method dispatches nothing.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
