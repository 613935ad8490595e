/*
 * Keeps an int id, a name, a List and a command string. _initialize sets them together, and
 * getters exist only for the id, the name and the list. innerInitialize binds the instance to the
 * B4A runtime and resets the fields, giving the list a fresh empty instance. _initialize then
 * replaces those defaults with its arguments and clears _clcurrentprice. The command and current
 * price are reached only through their public fields.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class clabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance of this class, filled by the first one to
     * initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA handle only on this instance's first initialize; later calls keep it and
	 * still reset the fields.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.clabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // The reset runs every time, so earlier values, the list reference included, are replaced.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clabel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _clid = 0;
public String _clname = "";
public anywheresoftware.b4a.objects.collections.List _cllist = null;
public String _clcommand = "";
public String _clcurrentprice = "";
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
_clid = 0;
_clname = "";
// A new empty List is made on each reset, so after the reset the field is non-null even before the
// argument is stored.
_cllist = new anywheresoftware.b4a.objects.collections.List();
_clcommand = "";
_clcurrentprice = "";
return "";
}
public int  _get_clid() throws Exception{
return _clid;
}
public anywheresoftware.b4a.objects.collections.List  _get_cllist() throws Exception{
return _cllist;
}
public String  _get_clname() throws Exception{
return _clname;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _clid1,String _clname1,anywheresoftware.b4a.objects.collections.List _cllist1,String _clcommand1) throws Exception{
innerInitialize(_ba);
_clid = _clid1;
_clname = _clname1;
// Stores the caller's List object itself, not a copy, so changes made through either reference
// show in both. A null argument is kept as null.
_cllist = _cllist1;
_clcommand = _clcommand1;
// The current price is cleared on every initialize; _initialize takes no value for it.
_clcurrentprice = "";
return "";
}
/**
 * Records the sender, then returns SubNotFound for every name, so this method runs no sub.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
