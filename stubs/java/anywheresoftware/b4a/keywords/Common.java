// Replacement for the B4A runtime (written from the app's call sites): the language's keywords.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import java.nio.charset.Charset;
import java.util.Arrays;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    /**
     * Density starts at 1 here, so DipToCurrent returns lengths unscaled; in B4A, Density is the
     * device's scale (its DPI / 160).
     */
    public static float Density = 1;
    public static final B4AApplication Application = new B4AApplication();
    public static final Colors Colors = new Colors();
    public static final File File = new File();
    public static final Regex Regex = new Regex();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final Gravity Gravity = new Gravity();
    public static final Bit Bit = new Bit();
    private static ProgressDialog progressDialog;

    public static class DialogResponse {
        public final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
        public final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
    }

    public static class Gravity {
        public final int CENTER = android.view.Gravity.CENTER;
        public final int LEFT = android.view.Gravity.LEFT;
        public final int TOP = android.view.Gravity.TOP;
    }

    public static class Bit {
        public int Or(int a, int b) {
            return a | b;
        }
    }

    /** What a caller waits on: the running resumable sub. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    // ---- resumable subs

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                if (ba.isActivityPaused())
                    ba.runWhenResumed(this); // a paused activity's sub goes on when it is resumed, as in B4A
                else
                    BA.resume(rs, ba, null);
            }
        }, Math.max(0, milliseconds));
    }

    /** Ends rs: whoever waits for its wrapper's "complete" is resumed with the value. */
    public static void ReturnFromResumableSub(final BA.ResumableSub rs, final Object value) {
        BA.handler.post(new Runnable() {
            public void run() {
                BA.resumeWaiting(null, "complete", rs, new Object[] {value});
            }
        });
    }

    // ---- calling subs of other modules

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(component, sub, new Object[0]);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return callSub(component, sub, new Object[] {arg});
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return callSub(component, sub, new Object[] {arg1, arg2});
    }

    /** Calls the sub from the message queue; a paused activity (one just started) is called once it is resumed. */
    public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object arg) {
        BA.handler.post(new Runnable() {
            public void run() {
                BA target = moduleBA(component);
                if (target != null && target.isActivityPaused())
                    target.runWhenResumed(this);
                else if (target != null)
                    target.raiseEvent2(null, false, sub, false, new Object[] {arg});
            }
        });
    }

    /** The process BA of a module given by its class or its name; null while it has not run. */
    public static BA moduleBA(Object component) {
        try {
            Class<?> module = component instanceof Class ? (Class<?>) component
                    : Class.forName(BA.applicationContext.getPackageName() + "."
                            + String.valueOf(component).toLowerCase(BA.cul));
            return (BA) module.getField("processBA").get(null);
        } catch (Exception e) {
            throw BA.asRuntime(e);
        }
    }

    private static Object callSub(Object component, String sub, Object[] args) {
        BA target;
        if (component instanceof B4AClass.ImplB4AClass) {
            if (component instanceof BA.SubDelegator) {
                try {
                    Object r = ((BA.SubDelegator) component).callSub(sub.toUpperCase(BA.cul), null, args);
                    if (r != BA.SubDelegator.SubNotFound)
                        return r;
                } catch (Exception e) {
                    throw BA.asRuntime(e);
                }
            }
            target = ((B4AClass.ImplB4AClass) component).ba;
        } else {
            target = moduleBA(component);
        }
        if (target == null)
            return "";
        Object r = target.raiseEvent2(null, false, sub, false, args);
        return r == null ? "" : r;
    }

    // ---- activities and services

    private static Context currentContext(BA ba) {
        Activity a = ba.currentActivity();
        return a != null ? a : BA.applicationContext;
    }

    public static void StartActivity(BA ba, Object activity) {
        Context context = currentContext(ba);
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else
            // B4A brings an activity that is already in front to the front again instead of starting another one.
            intent = new Intent(context, (Class<?>) activity).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) service));
    }

    public static void StopService(BA ba, Object service) {
        BA.applicationContext.stopService(new Intent(BA.applicationContext, (Class<?>) service));
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // ---- dialogs and messages

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** Shows a modal message box and returns the DialogResponse of the button that closed it. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        Context context = currentContext(ba);
        Msgbox.showAndWait(Msgbox.buttons(new AlertDialog.Builder(context).setTitle(title).setMessage(message),
                positive, cancel, negative, icon, click).create());
        return result[0];
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(currentContext(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(true); // the Back key removes it, as B4A documents
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Runs the main looper's messages that are due, then returns. */
    public static void DoEvents() {
        Msgbox.runDueMessages();
    }

    // ---- numbers, strings, screen units

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        return nf.format(number);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new java.util.ArrayList<Object>(Arrays.asList(array)));
        return list;
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    /**
     * The id and colour are ignored, and every message goes to the Android log at info level under
     * the tag "B4A"; B4A's own LogColor shows the colour in the IDE's logs.
     */
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }
}
