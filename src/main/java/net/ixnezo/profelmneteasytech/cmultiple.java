/*
 * Describes a multiple-choice item: an id, a name, a base command, a List of choices, the selected
 * choice and an extra-commands value kept as text. _initialize attaches the BA context and resets
 * the fields, then stores its arguments and clears the sending command. After that only the
 * selected choice can change, through _set_cmselectedmultichoice. _get_cmaddcoms converts the
 * stored text to an int on each read, not when it is stored, so text that cannot be parsed fails
 * at that read. The sub table is static and shared by all instances.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

//Class module

public class cmultiple extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static sub table, filled by the first instance and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cmultiple");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.cmultiple.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public int _cmid = 0;
public String _cmname = "";
public String _cmcom = "";
/**
 * _class_globals sets this to a new empty List, and _initialize replaces it with the caller's own
 * List object, so items the caller adds later also appear here.
 */
public anywheresoftware.b4a.objects.collections.List _cmlistmultichoices = null;
public String _cmselectedmultichoice = "";
/**
 * Held as text and converted only when read.
 */
public String _cmaddcoms = "";
public String _cmsendingcom = "";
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
_cmid = 0;
_cmname = "";
_cmcom = "";
_cmlistmultichoices = new anywheresoftware.b4a.objects.collections.List();
_cmselectedmultichoice = "";
_cmaddcoms = "";
_cmsendingcom = "";
return "";
}
/**
 * Parses as a double and then truncates toward zero: "3" gives 3, "4.8" gives 4, "-2.5" gives -2.
 * Empty or non-numeric text throws NumberFormatException, and values beyond the int range clamp to
 * Integer.MAX_VALUE or Integer.MIN_VALUE.
 */
public int  _get_cmaddcoms() throws Exception{
return (int)(Double.parseDouble(_cmaddcoms));
}
public String  _get_cmcom() throws Exception{
return _cmcom;
}
public int  _get_cmid() throws Exception{
return _cmid;
}
public anywheresoftware.b4a.objects.collections.List  _get_cmlistmultichoices() throws Exception{
return _cmlistmultichoices;
}
public String  _get_cmname() throws Exception{
return _cmname;
}
public String  _get_cmselectedmultichoice() throws Exception{
return _cmselectedmultichoice;
}
public String  _get_cmsendingcom() throws Exception{
return _cmsendingcom;
}
/**
 * The fields are stored after innerInitialize so its reset cannot clear them, and _cmsendingcom is
 * set to "" on every call whatever was held before.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _cmlid,String _cmlname,String _cmlcom,anywheresoftware.b4a.objects.collections.List _cmllist,String _cmlselectedmultichoice,String _cmladdcoms) throws Exception{
innerInitialize(_ba);
_cmid = _cmlid;
_cmname = _cmlname;
_cmcom = _cmlcom;
_cmlistmultichoices = _cmllist;
_cmselectedmultichoice = _cmlselectedmultichoice;
_cmaddcoms = _cmladdcoms;
_cmsendingcom = "";
return "";
}
/**
 * Replaces the selected choice without comparing it to _cmlistmultichoices, so any string is
 * accepted, including one that is not in the list.
 */
public String  _set_cmselectedmultichoice(String _txtcom) throws Exception{
_cmselectedmultichoice = _txtcom;
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
