/*
 * Holds one switchable item's record: an integer id plus string fields for its name, a com value,
 * on and off values, on and off commands, a status, extra commands and a sending command.
 * _initialize first calls innerInitialize, which attaches the BA context and resets every field
 * through class_globals. Only then does it copy the nine arguments into the fields, so values
 * written before _initialize are lost. After that the Get_ methods each return one field
 * unchanged, and no method here changes a field after initialization.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class conoff extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static method table, so it is built by reflection once, when the first instance initializes,
     * and every later instance's BA reuses it.
     */
    private static HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only while ba is still null, so a second _initialize keeps the
     * same BA. The class_globals step below runs every time, though, and puts all fields back to
     * their defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.conoff");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is looked up and invoked by reflection; otherwise BA raises
        // it as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", conoff.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _cooid = 0;
public String _cooname = "";
public String _coocom = "";
public String _cooon = "";
public String _coooff = "";
public String _coooncom = "";
public String _coooffcom = "";
public String _coostatus = "";
public String _cooaddcoms = "";
public String _cοοsendingcom = "";
/**
 * References to other modules; no method in this class assigns or reads them, so here they stay
 * null.
 */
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
/**
 * Resets the ten data fields to 0 or the empty string. It is reached through innerInitialize, so
 * it also wipes values left by an earlier _initialize.
 */
public String  _class_globals() throws Exception{
 //BA.debugLine="Public cooId As Int, cooName As String, cooCom As";
_cooid = 0;
_cooname = "";
_coocom = "";
_cooon = "";
_coooff = "";
_coooncom = "";
_coooffcom = "";
_coostatus = "";
_cooaddcoms = "";
_cοοsendingcom = "";
return "";
}
public String  _get_cooaddcoms() throws Exception{
 //BA.debugLine="Sub Get_cooAddComs as String";
 //BA.debugLine="Return cooAddComs";
return _cooaddcoms;
}
public int  _get_cooid() throws Exception{
 //BA.debugLine="Sub Get_cooId as Int";
 //BA.debugLine="Return cooId";
return _cooid;
}
public String  _get_cooname() throws Exception{
 //BA.debugLine="Sub Get_cooName as String";
 //BA.debugLine="Return cooName";
return _cooname;
}
public String  _get_coooff() throws Exception{
 //BA.debugLine="Sub Get_cooOff as String";
 //BA.debugLine="Return cooOff";
return _coooff;
}
public String  _get_coooffcom() throws Exception{
 //BA.debugLine="Sub Get_cooOffCom as String";
 //BA.debugLine="Return cooOffCom";
return _coooffcom;
}
public String  _get_cooon() throws Exception{
 //BA.debugLine="Sub Get_cooOn as String";
 //BA.debugLine="Return cooOn";
return _cooon;
}
public String  _get_coooncom() throws Exception{
 //BA.debugLine="Sub Get_cooOnCom as String";
 //BA.debugLine="Return cooOnCom";
return _coooncom;
}
/**
 * Returns _cοοsendingcom, which _initialize sets to "" rather than to an argument.
 */
public String  _get_coosendingcom() throws Exception{
 //BA.debugLine="Sub Get_cοοsendingcom As String";
 //BA.debugLine="Return cοοsendingcom";
return _cοοsendingcom;
}
public String  _get_coostatus() throws Exception{
 //BA.debugLine="Sub Get_cooStatus as String";
 //BA.debugLine="Return cooStatus";
return _coostatus;
}
/**
 * Parameter order differs from field order: id, on, off, oncom, offcom, name, com, status,
 * addcoms. For example, (ba, 3, "A", "B", ...) puts "A" in cooOn and "B" in cooOff, not in
 * cooName. Strings are stored as given, so a null argument stays null.
 */
public String  _initialize(BA _ba,int _pcooid,String _pcooon,String _pcoooff,String _pcoooncom,String _pcoooffcom,String _pcooname,String _pcoocom,String _pcoostatus,String _pcooaddcoms) throws Exception{
innerInitialize(_ba);
 //BA.debugLine="Sub Initialize(pcooId As Int, pcooOn As String, pc";
 //BA.debugLine="cooId=pcooId";
_cooid = _pcooid;
 //BA.debugLine="cooOn=pcooOn";
_cooon = _pcooon;
 //BA.debugLine="cooOff=pcooOff";
_coooff = _pcoooff;
 //BA.debugLine="cooOnCom=pcooOnCom";
_coooncom = _pcoooncom;
 //BA.debugLine="cooOffCom=pcooOffCom";
_coooffcom = _pcoooffcom;
 //BA.debugLine="cooName=pcooName";
_cooname = _pcooname;
 //BA.debugLine="cooStatus=pcooStatus";
_coostatus = _pcoostatus;
 //BA.debugLine="cooCom=pcooCom";
_coocom = _pcoocom;
 //BA.debugLine="cooAddComs=pcooAddComs";
_cooaddcoms = _pcooaddcoms;
 //BA.debugLine="cοοsendingcom=\"\"";
_cοοsendingcom = "";
 //BA.debugLine="End Sub";
return "";
}
/**
 * Handles no sub itself: it records the sender in BA.senderHolder and returns SubNotFound for
 * every method name, so it never runs a sub of this class by name.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
