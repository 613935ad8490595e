// Replacement for the B4X library module ascheckbox, written from the app's callers: the check box custom
// view (a class module that layouts place by tag); a change by the user raises
// <eventName>_checkedchange(checked).
package net.ixnezo.profelmneteasytech;

import android.widget.CheckBox;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class ascheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _mbase = null;
    private Object callback;
    private String eventName;
    private CheckBox box;
    private boolean setting;

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.ascheckbox");
        callback = _callback;
        eventName = _eventname;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((AbsObjectWrapper<?>) _base).getObject());
        box = new CheckBox(_mbase.getObject().getContext());
        box.setText(_lbl.getText());
        _mbase.AddView(box, 0, 0, _mbase.getWidth(), _mbase.getHeight());
        box.setOnCheckedChangeListener((b, checked) -> {
            if (!setting)
                Common.CallSubNew2(ba, callback, eventName + "_checkedchange", checked);
        });
        return "";
    }

    public boolean _getchecked() {
        return box.isChecked();
    }

    /** Sets the box without raising the event (only the user's changes raise it). */
    public String _setchecked(boolean _value) {
        setting = true;
        box.setChecked(_value);
        setting = false;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
