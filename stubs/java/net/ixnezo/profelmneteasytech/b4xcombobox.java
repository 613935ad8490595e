// Replacement for the B4X library module b4xcombobox (XUI Views), written from the app's callers: the combo
// box custom view (a class module that layouts place by tag) over a Spinner; a choice by the user raises
// <eventName>_selectedindexchanged(index).
package net.ixnezo.profelmneteasytech;

import android.view.View;
import android.widget.AdapterView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xcombobox extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _mbase = null;
    public SpinnerWrapper _cmbbox = null;
    private Object callback;
    private String eventName;
    /** The index set by the code or last reported, so only other choices raise the event. */
    private int shown;

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.b4xcombobox");
        callback = _callback;
        eventName = _eventname;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((AbsObjectWrapper<?>) _base).getObject());
        _cmbbox = new SpinnerWrapper();
        _cmbbox.Initialize(ba, "");
        _mbase.AddView(_cmbbox.getObject(), 0, 0, _mbase.getWidth(), _mbase.getHeight());
        _cmbbox.getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == shown)
                    return;
                shown = position;
                Common.CallSubNew2(ba, callback, eventName + "_selectedindexchanged", position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return "";
    }

    public String _setitems(List _items) {
        _cmbbox.Clear();
        _cmbbox.AddAll(_items);
        shown = _items.getSize() > 0 ? Math.max(0, _cmbbox.getSelectedIndex()) : -1;
        return "";
    }

    public String _setselectedindex(int _index) {
        shown = _index;
        _cmbbox.setSelectedIndex(_index);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
