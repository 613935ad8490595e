/*
 * Holds the settings of one button that offers yes, no and cancel choices plus a timeout, each
 * choice with its own command. _initialize copies the caller's values into fields and rewrites the
 * four command strings: it turns "((" and "))" into angle brackets and cuts the cancel command
 * after its first "}". Other code reads everything through the _get_ methods, and only the type
 * can be changed afterwards, through _set_bwotype, which takes text. innerInitialize runs first
 * inside _initialize, so the class_globals reset cannot overwrite the stored arguments.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cbuttonwithoptions extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the first instance that builds a BA loads the sub table,
     * and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * A repeat _initialize keeps the existing BA because of the null check, but class_globals
     * still resets every bwo field to "" or 0.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cbuttonwithoptions");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode reaches class_globals by reflection, and otherwise BA raises it as an event.
        // Both paths finish before _initialize stores its arguments.
        if (BA.isShellModeRuntimeCheck(ba)) {
			 this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.cbuttonwithoptions.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    public String _bwoname = "";
    public String _bwocom = "";
    public String _bwomessage = "";
    public String _bwochoiceyes = "";
    public String _bwochoiceyescmd = "";
    public String _bwochoiceno = "";
    public String _bwochoicenocmd = "";
    public String _bwochoicecancel = "";
    public String _bwochoicecancelcmd = "";
    /**
     * Stored as an int and returned as an int by _get_bwotimeout.
     */
    public int _bwotimeout = 0;
    public String _bwotimeoutcmd = "";
    /**
     * Held as an int, but its getter and setter exchange text.
     */
    public int _bwotype = 0;
    public String _bwoaddcomms = "";
    public String _bwosendingcom = "";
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
_bwoname = "";
_bwocom = "";
_bwomessage = "";
_bwochoiceyes = "";
_bwochoiceyescmd = "";
_bwochoiceno = "";
_bwochoicenocmd = "";
_bwochoicecancel = "";
_bwochoicecancelcmd = "";
_bwotimeout = 0;
_bwotimeoutcmd = "";
_bwotype = 0;
_bwoaddcomms = "";
_bwosendingcom = "";
return "";
}
public String  _get_bwoaddcomms() throws Exception{
return _bwoaddcomms;
}
public String  _get_bwochoicecancel() throws Exception{
return _bwochoicecancel;
}
public String  _get_bwochoicecancelcmd() throws Exception{
return _bwochoicecancelcmd;
}
public String  _get_bwochoiceno() throws Exception{
return _bwochoiceno;
}
public String  _get_bwochoicenocmd() throws Exception{
return _bwochoicenocmd;
}
public String  _get_bwochoiceyes() throws Exception{
return _bwochoiceyes;
}
public String  _get_bwochoiceyescmd() throws Exception{
return _bwochoiceyescmd;
}
public String  _get_bwocom() throws Exception{
return _bwocom;
}
public String  _get_bwomessage() throws Exception{
return _bwomessage;
}
public String  _get_bwoname() throws Exception{
return _bwoname;
}
public String  _get_bwosendingcom() throws Exception{
return _bwosendingcom;
}
/**
 * Returns the raw int, while _get_bwotype converts its int to text.
 */
public int  _get_bwotimeout() throws Exception{
return _bwotimeout;
}
public String  _get_bwotimeoutcmd() throws Exception{
return _bwotimeoutcmd;
}
/**
 * Converts the int to text through BA.NumberToString; for example, a type of 3 comes back as "3".
 */
public String  _get_bwotype() throws Exception{
return BA.NumberToString(_bwotype);
}
/**
 * The command arguments are dereferenced by replace, so a null yes, no, cancel or timeout command
 * throws NullPointerException. The name, message, label and add-command arguments are stored as
 * given.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,String _command,String _message,String _choiceyes,String _choiceyescmd,String _choiceno,String _choicenocmd,String _choicecancel,String _choicecancelcmd,int _timeout,String _timeoutcmd,int _typee,String _addcoms) throws Exception{
innerInitialize(_ba);
int _loc = 0;
_bwoname = _name;
_bwocom = _command;
_bwomessage = _message;
_bwochoiceyes = _choiceyes;
// "((" and "))" in the commands stand for '<' and '>'
_bwochoiceyescmd = _choiceyescmd.replace("((","<").replace("))",">");
_bwochoiceno = _choiceno;
_bwochoicenocmd = _choicenocmd.replace("((","<").replace("))",">");
_bwochoicecancel = _choicecancel;
_bwochoicecancelcmd = _choicecancelcmd.replace("((","<").replace("))",">");
_loc = 0;
// keep the cancel command only up to the first closing brace
_loc = _bwochoicecancelcmd.indexOf("}");
if (_loc>-1) { 
_bwochoicecancelcmd = _bwochoicecancelcmd.substring(0,_loc+1);};
_bwotimeout = _timeout;
// The timeout command gets the bracket replacement but no brace cut; only the cancel command is
// cut.
_bwotimeoutcmd = _timeoutcmd.replace("((","<").replace("))",">");
_bwotype = _typee;
_bwoaddcomms = _addcoms;
// Always empty after _initialize, and this class never sets it.
_bwosendingcom = "";
return "";
}
/**
 * Parses the text as a double and truncates it toward zero, so "3.9" stores 3 and "-2.5" stores
 * -2. Text that is not a number throws NumberFormatException and leaves the old type in place.
 */
public String  _set_bwotype(String _value) throws Exception{
_bwotype = (int)(Double.parseDouble(_value));
return "";
}
/**
 * Records the sender in BA.senderHolder and answers SubNotFound for any method name, so no sub
 * runs through this delegator.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
