/*
 * Stores one button definition: a numeric id, a name, a command string and an extra-commands value
 * kept as text. _initialize first resets every field through innerInitialize and class_globals,
 * then stores its arguments unchanged. The getters return the stored values, and only the
 * extra-commands value is converted on each read, from text to an int.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class csimplebutton extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context on the first call only, loading the shared htSubs map once per class,
     * then runs class_globals to zero every field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.csimplebutton");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
          
        }
        if (BA.isShellModeRuntimeCheck(ba))
              this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.csimplebutton.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public  anywheresoftware.b4a.keywords.Common __c = null;
    public int _csbid = 0;
    public String _csbname = "";
    public String _csbcom = "";
    /**
     * Held as text and converted only when _get_csbaddcoms is called, so an invalid value is
     * accepted here and fails later on read.
     */
    public String _csbaddcoms = "";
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
public String  _class_globals() throws Exception{
_csbid = 0;
_csbname = "";
_csbcom = "";
_csbaddcoms = "";
return "";
}
/**
 * Parses the text as a double and truncates toward zero: "3.7" gives 3 and "-2.5" gives -2. An
 * empty or non-numeric string throws NumberFormatException, and values beyond the int range clamp
 * to Integer.MIN_VALUE or MAX_VALUE.
 */
public int  _get_csbaddcoms() throws Exception{
return (int) (Double.parseDouble(_csbaddcoms));
}
public String  _get_csbcom() throws Exception{
return _csbcom;
}
public int  _get_csbid() throws Exception{
return _csbid;
}
public String  _get_csbname() throws Exception{
return _csbname;
}
/**
 * Arguments are stored without checks, after innerInitialize has reset the fields; _addcoms must
 * be numeric text if _get_csbaddcoms is to be called.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,int _idboton,String _name,String _command,String _addcoms) throws Exception{
innerInitialize(_ba);
_csbid = _idboton;
_csbname = _name;
_csbcom = _command;
_csbaddcoms = _addcoms;
return "";
}
/**
 * Records the sender and reports every sub name as not found, so nothing in this class is
 * dispatched by name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
