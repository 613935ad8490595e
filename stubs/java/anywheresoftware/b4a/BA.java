// Replacement for the B4A runtime (written from the app's call sites): a module's context, its subs
// table, event dispatch by name and the waits of resumable subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static final Locale cul = Locale.US;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** The waits of resumable subs: {module BA, event, sender, sub}. */
    private static final ArrayList<Object[]> waits = new ArrayList<Object[]>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    /** The module's process BA; null for a process BA itself. */
    public final BA processBA;
    /** The class-module instance whose subs run; null for activities and services (static subs). */
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public Service service;
    public final SharedProcessBA sharedProcessBA;
    private Exception lastException;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused;
        ArrayList<Runnable> waitingForResume;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.eventsTarget = null;
        applicationContext = (Application) context.getApplicationContext();
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<String, Method>();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parentBA.context;
        this.activity = parentBA.activity;
        this.vg = parentBA.vg;
        this.processBA = parentBA.processBA != null ? parentBA.processBA : parentBA;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.sharedProcessBA = parentBA.sharedProcessBA;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    /** A sub that waits: state picks the next step; catchState the handler of a failure. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public void loadHtSubs(Class<?> cls) {
        if (htSubs == null)
            htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        BA module = moduleBA();
        if (module != this)
            return module.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
        String key = event.toLowerCase(cul);
        if (params == null)
            params = new Object[0];
        if (resumeWaiting(this, key, sender, params))
            return null;
        if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event (activity is paused): " + key);
            return null;
        }
        Method m = htSubs == null ? null : htSubs.get(key);
        if (m == null)
            return null;
        senderHolder.set(sender);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw asRuntime(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, true, event, throwErrorIfMissingSub, params);
            }
        });
    }

    public static RuntimeException asRuntime(Throwable t) {
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    // ---- waits of resumable subs

    /** Registers rs to resume when event is raised by sender (a null sender: on this module). */
    public void waitFor(String event, ResumableSub rs, Object sender) {
        for (int i = waits.size() - 1; i >= 0; i--) {
            if (waits.get(i)[3] == rs)
                waits.remove(i);
        }
        waits.add(new Object[] {this, event.toLowerCase(cul), unwrap(sender), rs});
    }

    private static Object unwrap(Object o) {
        return o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o;
    }

    /** The activity that this module's code runs in: its own, or the one of its activity BA; null if none. */
    public Activity currentActivity() {
        BA shared = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return activity != null ? activity : shared == null ? null : shared.activity;
    }

    private BA moduleBA() {
        return processBA != null && eventsTarget == null ? processBA : this;
    }

    /** Resumes every sub that waits for this event from this sender; false if none waits. */
    public static boolean resumeWaiting(BA raisedOn, String event, Object sender, Object[] params) {
        Object s = unwrap(sender);
        ArrayList<Object[]> matched = new ArrayList<Object[]>();
        for (Object[] w : waits) {
            if (!w[1].equals(event) || w[2] != s)
                continue;
            if (s == null && (raisedOn == null || ((BA) w[0]).moduleBA() != raisedOn.moduleBA()))
                continue;
            matched.add(w);
        }
        waits.removeAll(matched);
        for (Object[] w : matched)
            resume((ResumableSub) w[3], (BA) w[0], params);
        return !matched.isEmpty();
    }

    public static void resume(ResumableSub rs, BA ba, Object[] params) {
        try {
            rs.resume(ba, params);
        } catch (Exception e) {
            throw asRuntime(e);
        }
    }

    // ---- activity and process state

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        ArrayList<Runnable> queued = sharedProcessBA.waitingForResume;
        if (!value && queued != null) {
            sharedProcessBA.waitingForResume = null;
            for (Runnable r : queued)
                handler.post(r);
        }
    }

    /** Keeps r until the module's activity is resumed (a sleep that ends while it is paused). */
    public void runWhenResumed(Runnable r) {
        if (sharedProcessBA.waitingForResume == null)
            sharedProcessBA.waitingForResume = new ArrayList<Runnable>();
        sharedProcessBA.waitingForResume.add(r);
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * The body is empty, so results passed here are dropped; in B4A this method hands the result
     * to the callback that was registered for that request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        moduleBA().lastException = e;
    }

    public Exception getLastException() {
        return moduleBA().lastException;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    // ---- conversions as B4A does them

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    /** The index of the case that equals value (numbers by value, others by equals), or -1. */
    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            if (value instanceof Number && cases[i] instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) cases[i]).doubleValue())
                    return i;
            } else if (String.valueOf(value).equals(String.valueOf(cases[i]))) {
                return i;
            }
        }
        return -1;
    }
}
