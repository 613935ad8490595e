// Stand-in for the QR camera view: a scan "reads" the text that the property qr.text holds and raises <name>_result_found.
package qrcodereaderviewwrapper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Its object is the layout's view (bound by LoadLayout); events go to the module of the view's activity, named by the view's id. */
public class qrCodeReaderViewWrapper extends ViewWrapper<View> {
    private final Runnable read = new Runnable() {
        public void run() {
            String text = System.getProperty("qr.text");
            View v = getObject();
            if (text == null || v.getVisibility() != View.VISIBLE)
                return;
            Context c = v.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper)
                c = ((ContextWrapper) c).getBaseContext();
            String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            Common.moduleBA(c.getClass()).raiseEvent(qrCodeReaderViewWrapper.this, name + "_result_found", text);
        }
    };

    public void startScan() {
        BA.handler.removeCallbacks(read);
        BA.handler.postDelayed(read, 300);
    }

    public void stopScan() {
        BA.handler.removeCallbacks(read);
    }
}
