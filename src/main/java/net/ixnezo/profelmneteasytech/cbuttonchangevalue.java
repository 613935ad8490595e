/*
 * Holds the fixed settings of one button entry plus values filled in later. It has the same field
 * set as cbutchangepin with one extra flag, _bcvistoinform. _initialize stores nine caller
 * strings, clears the received values and the current price, and sets the flag false. Other code
 * reads the settings through the _get_ methods and supplies the received min and max afterwards
 * through the two setters. _initialize must call innerInitialize first, so that the BA binding and
 * the class_globals reset happen before any argument is stored.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cbuttonchangevalue extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static cache shared by all instances: it is filled by the first instance whose BA is built
     * and reused by the BA of every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Calling _initialize again on the same instance keeps its BA because of the null check, but
     * class_globals still clears every bcv field and _bcvistoinform.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cbuttonchangevalue");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode calls class_globals through reflection, and otherwise BA raises it as an
        // event. Either path completes before _initialize assigns the arguments.
        if (BA.isShellModeRuntimeCheck(ba)) {
			 this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.cbuttonchangevalue.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _bcvname = "";
    public String _bcvcommand = "";
    public String _bcvmainmessage = "";
    public String _bcvmincom = "";
    public String _bcvmaxcom = "";
    public String _bcvreceivedmin = "";
    public String _bcvreceivedmax = "";
    public String _bcvconfmessage = "";
    public String _bcvrespmessage = "";
    public String _bcvrespcmd = "";
    public String _bcvreceivedcom = "";
    public boolean _bcvisonbeggining = false;
    public String _bcvaddcoms = "";
    public String _bcvsendingcom = "";
    /**
     * _initialize takes no price argument, so this field stays empty unless other code assigns the
     * public field.
     */
    public String _bcvcurrentprice = "";
    /**
     * Has no getter or setter in this class; it is reachable only as a public field.
     */
    public boolean _bcvistoinform = false;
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
/**
 * Returns an empty string like every sub here, and the value carries no data.
 */
public String  _class_globals() throws Exception{
_bcvname = "";
_bcvcommand = "";
_bcvmainmessage = "";
_bcvmincom = "";
_bcvmaxcom = "";
_bcvreceivedmin = "";
_bcvreceivedmax = "";
_bcvconfmessage = "";
_bcvrespmessage = "";
_bcvrespcmd = "";
_bcvreceivedcom = "";
_bcvisonbeggining = false;
_bcvaddcoms = "";
_bcvsendingcom = "";
_bcvcurrentprice = "";
_bcvistoinform = false;
return "";
}
public String  _get_bcvaddcoms() throws Exception{
return _bcvaddcoms;
}
public String  _get_bcvcommand() throws Exception{
return _bcvcommand;
}
public String  _get_bcvconfmessage() throws Exception{
return _bcvconfmessage;
}
public String  _get_bcvmainmessage() throws Exception{
return _bcvmainmessage;
}
public String  _get_bcvmaxcom() throws Exception{
return _bcvmaxcom;
}
public String  _get_bcvmincom() throws Exception{
return _bcvmincom;
}
public String  _get_bcvname() throws Exception{
return _bcvname;
}
public String  _get_bcvreceivedmax() throws Exception{
return _bcvreceivedmax;
}
public String  _get_bcvreceivedmin() throws Exception{
return _bcvreceivedmin;
}
public String  _get_bcvrespcmd() throws Exception{
return _bcvrespcmd;
}
public String  _get_bcvrespmessage() throws Exception{
return _bcvrespmessage;
}
public String  _get_bcvsendingcom() throws Exception{
return _bcvsendingcom;
}
/**
 * Arguments are stored unchanged, so a null argument is stored as null. Example: passing name "B"
 * and mincom "1" makes _get_bcvname() return "B" and _get_bcvmincom() return "1", while
 * _get_bcvreceivedmin() and _get_bcvsendingcom() both return "".
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _btname,String _btcommand,String _btmainmessage,String _btmincom,String _btmaxcom,String _btconfmessage,String _btrespmessage,String _btrespcmd,String _btaddcoms) throws Exception{
innerInitialize(_ba);
_bcvname = _btname;
_bcvcommand = _btcommand;
_bcvmainmessage = _btmainmessage;
_bcvmincom = _btmincom;
_bcvmaxcom = _btmaxcom;
// The received limits always start empty.
_bcvreceivedmin = "";
_bcvreceivedmax = "";
_bcvconfmessage = _btconfmessage;
_bcvrespmessage = _btrespmessage;
_bcvrespcmd = _btrespcmd;
_bcvaddcoms = _btaddcoms;
_bcvsendingcom = "";
_bcvreceivedcom = "";
// class_globals leaves this false.
_bcvisonbeggining = anywheresoftware.b4a.keywords.Common.True;
// Unlike cbutchangepin, the current price is never supplied here and is cleared on each
// _initialize.
_bcvcurrentprice = "";
// Written explicitly even though class_globals has already set it false, so the flag starts false
// after every _initialize.
_bcvistoinform = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Stores the value with no check. It is cleared again by the next _initialize.
 */
public String  _set_bcvreceivedmax(String _value) throws Exception{
_bcvreceivedmax = _value;
return "";
}
public String  _set_bcvreceivedmin(String _value) throws Exception{
_bcvreceivedmin = _value;
return "";
}
/**
 * Puts the sender in BA.senderHolder and returns SubNotFound for every method name, so no sub of
 * this class runs through this delegator.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
