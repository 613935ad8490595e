/*
 * Stores one record of six values: a message, a reply, a command, a name, a numeric id and a
 * statement. _initialize sets up the BA context, resets every field through class_globals and then
 * stores its arguments. Each getter returns one stored value unchanged.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cvariables extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA context only while ba is null and loads the static htSubs map once per class,
     * then always reruns class_globals, so a second _initialize on the same instance starts again
     * from empty fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cvariables");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
          
        }
        if (BA.isShellModeRuntimeCheck(ba))
              this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.cvariables.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    /**
     * Each field below holds one _initialize argument; class_globals sets them to empty strings
     * and 0.
     */
    public  anywheresoftware.b4a.keywords.Common __c = null;
    public String _cvmessage = "";
    public String _cvreply = "";
    public String _cvcom = "";
    public String _cvname = "";
    public int _cvid = 0;
    public String _cvstatement = "";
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
_cvmessage = "";
_cvreply = "";
_cvcom = "";
_cvname = "";
_cvid = 0;
_cvstatement = "";
return "";
}
public String  _get_cvcom() throws Exception{
return _cvcom;
}
public int  _get_cvid() throws Exception{
return _cvid;
}
public String  _get_cvmessage() throws Exception{
return _cvmessage;
}
public String  _get_cvname() throws Exception{
return _cvname;
}
public String  _get_cvreply() throws Exception{
return _cvreply;
}
public String  _get_cvstatement() throws Exception{
return _cvstatement;
}
/**
 * innerInitialize has to come first because it resets every field through class_globals, so values
 * stored before it would be lost. The arguments are kept exactly as given with no validation: null
 * strings stay null, and _statement becomes the statement returned by _get_cvstatement.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _message,String _reply,String _com,String _name,int _id,String _statement) throws Exception{
innerInitialize(_ba);
_cvmessage = _message;
_cvreply = _reply;
_cvcom = _com;
_cvname = _name;
_cvid = _id;
_cvstatement = _statement;
return "";
}
/**
 * Records the sender and reports every sub name as not found, so this class dispatches no subs
 * through the delegator.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
