// Replacement for the B4A Dialogs library class InputDialog (only its CustomLayoutDialog), written from the app's callers.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

public class InputDialog {
    /**
     * An Android dialog whose body is a panel that the caller fills. ShowAsync returns the sender of
     * its events: dialog_ready (the panel) once the caller waits for it, then dialog_result (the code
     * of the button, Common.DialogResponse, or the code given to CloseDialog).
     */
    public static class CustomLayoutDialog {
        private AlertDialog dialog;
        private BA ba;
        private BALayout panel;

        public Object ShowAsync(String title, String positive, String cancel, String negative, BA ba, Bitmap icon,
                boolean cancelable) {
            this.ba = ba;
            final BALayout panel = new BALayout(ba.context);
            this.panel = panel;
            DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int which) {
                    finish((AlertDialog) d, which);
                }
            };
            final AlertDialog d = Msgbox.buttons(new AlertDialog.Builder(ba.context).setTitle(title).setView(panel)
                    .setCancelable(cancelable), positive, cancel, negative, icon, click).create();
            d.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface di) {
                    finish(d, Common.DialogResponse.CANCEL);
                }
            });
            dialog = d;
            d.show();
            // Posted, so that the caller's WaitFor("dialog_ready") is registered first.
            BA.handler.post(new Runnable() {
                public void run() {
                    if (dialog != d)
                        return;
                    CustomLayoutDialog.this.ba.raiseEvent(d, "dialog_ready",
                            AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel));
                }
            });
            return d;
        }

        /** The size of the dialog window on screen, in pixels; the panel takes what the title and buttons leave. */
        public void SetSize(int width, int height) {
            if (dialog == null || !dialog.isShowing())
                return;
            dialog.getWindow().setLayout(width, height);
            ViewGroup.LayoutParams lp = panel.getLayoutParams();
            lp.width = width - Common.DipToCurrent(40);
            lp.height = Math.max(Common.DipToCurrent(100), height - Common.DipToCurrent(130));
            panel.setLayoutParams(lp);
        }

        /** Closes the dialog on screen, if any, and reports code as its result. */
        public void CloseDialog(BA ba, int code) {
            if (dialog != null)
                finish(dialog, code);
        }

        private void finish(AlertDialog d, int code) {
            if (d != dialog)
                return;
            dialog = null;
            d.dismiss();
            ba.raiseEvent(d, "dialog_result", code);
        }
    }
}
