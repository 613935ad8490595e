// Stand-in for the QR camera view: a scan "reads" the text that the property qr.text holds and raises <name>_result_found.
package qrcodereaderviewwrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Its object is the layout's view (bound by LoadLayout); events go to the module of the view's activity, named by the view's id. */
@SuppressWarnings("deprecation")
public class qrCodeReaderViewWrapper extends AbsObjectWrapper<View> {
    private final Runnable read = new Runnable() {
        public void run() {
            String text = System.getProperty("qr.text");
            View v = getObject();
            if (text == null || v.getVisibility() != View.VISIBLE)
                return;
            try {
                Context c = v.getContext();
                while (!(c instanceof Activity) && c instanceof ContextWrapper)
                    c = ((ContextWrapper) c).getBaseContext();
                BA ba = (BA) c.getClass().getField("processBA").get(null);
                String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
                ba.raiseEvent(qrCodeReaderViewWrapper.this, name + "_result_found", text);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
    };

    public void startScan() {
        BA.handler.removeCallbacks(read);
        BA.handler.postDelayed(read, 300);
    }

    public void stopScan() {
        BA.handler.removeCallbacks(read);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean value) {
        getObject().setVisibility(value ? View.VISIBLE : View.GONE);
    }

    public void setLeft(int value) {
        AbsoluteLayout.LayoutParams p = params();
        p.x = value;
        getObject().setLayoutParams(p);
    }

    public void setTop(int value) {
        AbsoluteLayout.LayoutParams p = params();
        p.y = value;
        getObject().setLayoutParams(p);
    }

    public void setWidth(int value) {
        AbsoluteLayout.LayoutParams p = params();
        p.width = value;
        getObject().setLayoutParams(p);
    }

    public void setHeight(int value) {
        AbsoluteLayout.LayoutParams p = params();
        p.height = value;
        getObject().setLayoutParams(p);
    }

    private AbsoluteLayout.LayoutParams params() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof AbsoluteLayout.LayoutParams)
            return (AbsoluteLayout.LayoutParams) p;
        return new AbsoluteLayout.LayoutParams(p == null ? 0 : p.width, p == null ? 0 : p.height, 0, 0);
    }
}
