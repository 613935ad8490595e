// Replacement for the B4X library module b4xinputtemplate (XUI Views input template), written from the app's callers: a prompt and a text field for b4xdialog.
package net.ixnezo.profelmneteasytech;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.regex.Pattern;

public class b4xinputtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator, b4xdialog.Template {
    public B4XViewWrapper _mbase, _lbltitle;
    /** Preset before the dialog is shown; after a positive close, the text entered. */
    public String _text = "";
    /** The whole text must match it for the positive button to close the dialog; empty accepts any text. */
    public String _regexpattern = "";
    private EditText field;

    public String _initialize(BA _ba) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.b4xinputtemplate");
        BALayout base = new BALayout(ViewWrapper.contextOf(_ba));
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        _mbase.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(300), Common.DipToCurrent(100));
        TextView title = new TextView(base.getContext());
        title.setTextColor(Colors.White);
        ViewWrapper.addView(base, title, Common.DipToCurrent(10), Common.DipToCurrent(5), Common.DipToCurrent(280),
                Common.DipToCurrent(30));
        _lbltitle = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), title);
        field = new EditText(base.getContext());
        field.setSingleLine(true);
        field.setTextColor(Colors.White);
        ViewWrapper.addView(base, field, Common.DipToCurrent(10), Common.DipToCurrent(40), Common.DipToCurrent(280),
                Common.DipToCurrent(50));
        return "";
    }

    /** Number keyboard; decimal allows a point, signed a minus sign. */
    public String _configurefornumbers(boolean _decimal, boolean _signed) throws Exception {
        field.setInputType(InputType.TYPE_CLASS_NUMBER | (_decimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0)
                | (_signed ? InputType.TYPE_NUMBER_FLAG_SIGNED : 0));
        return "";
    }

    public View show(b4xdialog dialog) {
        field.setText(_text);
        field.requestFocus();
        return _mbase.getObject();
    }

    public boolean closing(int code) {
        if (code != B4XViewWrapper.XUI.DialogResponse_Positive)
            return true;
        String s = field.getText().toString();
        if (_regexpattern.length() > 0 && !Pattern.matches(_regexpattern, s))
            return false;
        _text = s;
        return true;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
