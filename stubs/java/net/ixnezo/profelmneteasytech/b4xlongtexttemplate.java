// Replacement for the B4X library module b4xlongtexttemplate (XUI Views long text template), written from the app's callers: a scrolling text for b4xdialog.
package net.ixnezo.profelmneteasytech;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import b4a.example3.customlistview;

public class b4xlongtexttemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator, b4xdialog.Template {
    public B4XViewWrapper _mbase;
    /** The list that shows the text, in its default text colours. */
    public customlistview _customlistview1;
    public String _text = "";

    public String _initialize(BA _ba) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.b4xlongtexttemplate");
        BALayout base = new BALayout(ViewWrapper.contextOf(_ba));
        _mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
        _mbase.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(300), Common.DipToCurrent(200));
        _customlistview1 = new customlistview();
        _customlistview1._initialize(ba, this, "customlistview1");
        _customlistview1._designercreateview(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), base), null, null);
        return "";
    }

    /** The size of the text area, in pixels. */
    public String _resize(int _width, int _height) throws Exception {
        _mbase.SetLayoutAnimated(0, 0, 0, _width, _height);
        _customlistview1._sv.SetLayoutAnimated(0, 0, 0, _width, _height);
        return "";
    }

    public View show(b4xdialog dialog) {
        _customlistview1._clear();
        _customlistview1._addtextitem(_text, "");
        return _mbase.getObject();
    }

    public boolean closing(int code) {
        return true;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
