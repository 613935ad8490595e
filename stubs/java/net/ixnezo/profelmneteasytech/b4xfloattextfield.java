// Replacement for the B4X library module b4xfloattextfield (XUI Views), written from the app's callers: the
// text field custom view with a floating hint (a class module that layouts place by tag): the hint sits in
// the field while it is empty and unfocused, and above it otherwise.
package net.ixnezo.profelmneteasytech;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class b4xfloattextfield extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _mbase = null;
    public String _hinttext = "";
    public boolean _focused = false;
    private EditText field;
    private TextView hint;

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.b4xfloattextfield");
        return "";
    }

    /** The hint is the designer text; the XML attribute android:password="true" masks the text. */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((AbsObjectWrapper<?>) _base).getObject());
        Context c = _mbase.getObject().getContext();
        int w = _mbase.getWidth(), h = _mbase.getHeight(), top = h / 3;
        hint = new TextView(c);
        hint.setTextSize(12);
        field = new EditText(c);
        field.setSingleLine(true);
        if ("true".equals(_props.Get("password")))
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        _mbase.AddView(hint, 0, 0, w, top);
        _mbase.AddView(field, 0, top, w, h - top);
        field.setOnFocusChangeListener((v, hasFocus) -> {
            _focused = hasFocus;
            _update();
        });
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                _update();
            }
        });
        _hinttext = _lbl.getText();
        _update();
        return "";
    }

    /** Shows _hinttext in the field or above it. */
    public String _update() {
        boolean floating = _focused || field.length() > 0;
        hint.setText(floating ? _hinttext : "");
        field.setHint(floating ? "" : _hinttext);
        return "";
    }

    public String _gettext() {
        return field.getText().toString();
    }

    public String _settext(String _value) {
        field.setText(_value);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
