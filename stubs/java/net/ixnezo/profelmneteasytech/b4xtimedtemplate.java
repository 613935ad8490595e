// Replacement for the B4X library module b4xtimedtemplate (XUI Views timed template), written from the app's callers: shows another template and closes the dialog when the time is up.
package net.ixnezo.profelmneteasytech;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xtimedtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator, b4xdialog.Template {
    public int _timeoutmilliseconds = 5000;
    private b4xdialog.Template inner;
    private b4xdialog dialog;
    /** Closes the dialog with Cancel once the time is up. */
    private final Runnable timeout = new Runnable() {
        public void run() {
            try {
                dialog._close(B4XViewWrapper.XUI.DialogResponse_Cancel);
            } catch (Exception e) {
                throw BA.asRuntime(e);
            }
        }
    };

    public String _initialize(BA _ba, Object _template) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.b4xtimedtemplate");
        inner = (b4xdialog.Template) _template;
        return "";
    }

    public View show(b4xdialog d) {
        dialog = d;
        BA.handler.removeCallbacks(timeout);
        BA.handler.postDelayed(timeout, _timeoutmilliseconds);
        return inner.show(d);
    }

    public boolean closing(int code) {
        if (!inner.closing(code))
            return false;
        BA.handler.removeCallbacks(timeout);
        return true;
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
