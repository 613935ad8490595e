// Replacement for the B4A Dialogs library class InputDialog (only its CustomLayoutDialog), written from the app's callers.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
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
        private int width = -1, height = -1;

        public Object ShowAsync(String title, String positive, String cancel, String negative, BA ba, Bitmap icon,
                boolean cancelable) {
            this.ba = ba;
            final BALayout panel = new BALayout(ba.context);
            DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface d, int which) {
                    finish((AlertDialog) d, which);
                }
            };
            AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(panel)
                    .setCancelable(cancelable);
            if (positive.length() > 0)
                b.setPositiveButton(positive, click);
            if (cancel.length() > 0)
                b.setNeutralButton(cancel, click);
            if (negative.length() > 0)
                b.setNegativeButton(negative, click);
            if (icon != null)
                b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
            final AlertDialog d = b.create();
            d.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface di) {
                    finish(d, Common.DialogResponse.CANCEL);
                }
            });
            dialog = d;
            width = height = -1;
            d.show();
            // Posted, so that the caller's WaitFor("dialog_ready") is registered first and SetSize has run.
            BA.handler.post(new Runnable() {
                public void run() {
                    if (dialog != d)
                        return;
                    if (width > 0) {
                        d.getWindow().setLayout(width, height);
                        ViewGroup.LayoutParams lp = panel.getLayoutParams();
                        lp.width = width - Common.DipToCurrent(40);
                        lp.height = Math.max(Common.DipToCurrent(100), height - Common.DipToCurrent(130));
                        panel.setLayoutParams(lp);
                    }
                    CustomLayoutDialog.this.ba.raiseEvent(d, "dialog_ready",
                            AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel));
                }
            });
            return d;
        }

        /** The size of the dialog window, in pixels. */
        public void SetSize(int width, int height) {
            this.width = width;
            this.height = height;
            if (dialog != null && dialog.isShowing())
                dialog.getWindow().setLayout(width, height);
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
            ba.raiseEvent(d, "dialog_result", Integer.valueOf(code));
        }
    }
}
