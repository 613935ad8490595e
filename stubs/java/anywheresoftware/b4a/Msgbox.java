// Replacement for the B4A runtime (written from the app's call sites): modal message boxes. The code
// reads a message box's answer on the next line, so the box runs the main looper's messages itself
// until it is dismissed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Field;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog visible;
    /** The main queue's first message and each message's next one (the queue's own list). */
    private static final Field head = field(MessageQueue.class, "mMessages"), next = field(Message.class, "next");

    /** Dismisses the modal box on screen, if any (the activity is going away). */
    public static void dismiss(boolean onPause) {
        if (visible != null) {
            isDismissing = true;
            visible.dismiss();
        }
    }

    /** Shows the dialog and returns once it is dismissed. */
    public static void showAndWait(Dialog dialog) {
        final boolean[] done = {false};
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface d) {
                done[0] = true;
            }
        });
        Dialog outer = visible;
        visible = dialog;
        dialog.show();
        try {
            while (!done[0]) {
                if (!runOneDueMessage())
                    SystemClock.sleep(10);
            }
        } finally {
            visible = outer;
        }
    }

    /** Adds the buttons whose text is not empty, and the icon if any, to the dialog being built. */
    public static AlertDialog.Builder buttons(AlertDialog.Builder b, String positive, String cancel, String negative,
            Bitmap icon, DialogInterface.OnClickListener click) {
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null)
            b.setIcon(new BitmapDrawable(b.getContext().getResources(), icon));
        return b;
    }

    /** Runs the main looper's messages that are due now. */
    public static void runDueMessages() {
        while (runOneDueMessage()) {
        }
    }

    private static boolean runOneDueMessage() {
        Message m = null;
        try {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            synchronized (queue) {
                long now = SystemClock.uptimeMillis();
                Message prev = null;
                Message cur = (Message) head.get(queue);
                // Barriers (no target) are skipped: the traversal that removes them runs here too.
                while (cur != null && (cur.getTarget() == null || cur.getWhen() > now)) {
                    prev = cur;
                    cur = (Message) next.get(cur);
                }
                if (cur != null) {
                    if (prev == null)
                        head.set(queue, next.get(cur));
                    else
                        next.set(prev, next.get(cur));
                    next.set(cur, null);
                    m = cur;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (m == null)
            return false;
        m.getTarget().dispatchMessage(m);
        return true;
    }

    private static Field field(Class<?> c, String name) {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }
}
