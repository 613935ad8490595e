/*
 * Pairs an int type with an arbitrary Object, which _initialize sets together and which are read
 * back through two getters. The type is turned into text when stored and parsed back into an int
 * when read. innerInitialize binds the instance to the B4A runtime and resets the fields before
 * _initialize assigns its arguments.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class clabelchoice extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances of this class; the first instance to initialize
     * loads it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * The BA handle is created only when this instance has none, while the field reset below runs
	 * on every call.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.clabelchoice");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // The reset runs on each call, so an earlier type or object on this instance is
        // overwritten.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", clabelchoice.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _clctype = "";
public Object _clcobject = null;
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
_clctype = "";
// The default object is a fresh plain Object, so after a reset the getter returns a non-null
// value.
_clcobject = new Object();
return "";
}
public Object  _get_clcobject() throws Exception{
return _clcobject;
}
/**
 * Round-trips the type: 3 is stored as "3", parsed to 3.0 and cast back to 3. If the field still
 * holds its empty default, parseDouble throws a NumberFormatException.
 */
public int  _get_clctype() throws Exception{
// the type is held as its decimal string
return (int)(Double.parseDouble(_clctype));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _clctype1,Object _clcobject1) throws Exception{
innerInitialize(_ba);
// Converts the int to text for storage; the getter above depends on this text staying numeric.
_clctype = BA.NumberToString(_clctype1);
_clcobject = _clcobject1;
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
