/*
 * Holds one scanned device as an id and a display name, which only _initialize sets; the two
 * getters return them unchanged. innerInitialize creates the instance's BA on the first call and
 * loads the sub table once per process. It then runs class_globals, which empties both fields
 * before _initialize stores its arguments.
 */
package net.ixnezo.profelmneteasytech;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * One device found by a scan: its id and the name shown in finddevice's list.
 */
public class cbledevice extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances. The first instance fills it from its BA, and every later instance
     * passes it to its own BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "net.ixnezo.profelmneteasytech.cbledevice");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", net.ixnezo.profelmneteasytech.cbledevice.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
public String _cvleid = "";
public String _cblename = "";
public String  _class_globals() throws Exception{
_cvleid = "";
_cblename = "";
return "";
}
public String  _get_cblename() throws Exception{
return _cblename;
}
public String  _get_cvleid() throws Exception{
return _cvleid;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _id,String _name) throws Exception{
innerInitialize(_ba);
_cvleid = _id;
_cblename = _name;
return "";
}
/**
 * No sub is dispatched by name here: each call records the sender and returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
