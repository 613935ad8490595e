// The start's phone (stand-in for Android and its user): runs the app under Robolectric as a phone
// would. It creates, resumes, pauses and finishes the activities and services that the app starts
// or stops, and plays the user's steps (tap, type, back, answer a dialog or a permission request).
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.server.WebService;

public class Phone {
    /** Fake milliseconds between two steps, so that the app answers the previous one. */
    static final long STEP_GAP = 2000;
    public final Application app = RuntimeEnvironment.getApplication();
    public final WebService web;
    final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final LinkedHashMap<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    final ArrayDeque<String> steps = new ArrayDeque<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    final Class<? extends Activity> launcher;
    long nextStepAt;
    int running;
    Object answeredRequest;
    Object lastToast;
    /** The last intent that the app sent outside itself (a link to open). */
    public Intent opened;
    boolean printing;
    boolean changing;

    /** Starts the stand-in web service, points the app at it and launches the launcher activity. */
    public static Phone boot(Class<? extends Activity> launcher) {
        return new Phone(launcher);
    }

    Phone(Class<? extends Activity> launcher) {
        this.launcher = launcher;
        try {
            web = WebService.start(0, null);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        dalvik.system.CloseGuard.setEnabled(false);
        // Views animate as on a phone (Robolectric's own runner moves the clock to an animation's end).
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        System.setProperty("b4a.http.baseurl", web.baseUrl());
        handler.post(new Runnable() {
            public void run() {
                handler.postDelayed(this, 10); // first: a step may block in a modal box, which runs the looper
                pump();
            }
        });
        launch(launcherIntent());
        idle(STEP_GAP);
    }

    /** The user leaves the app (every screen closed) and starts it again from its icon. */
    public void relaunch() {
        finishAll();
        launch(launcherIntent());
        idle(STEP_GAP);
    }

    public void shutdown() {
        finishAll();
        web.stop();
    }

    Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).setClass(app, launcher).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    void finishAll() {
        while (!stack.isEmpty())
            finishTop();
    }

    // ---- time

    /** Lets fake time pass; while the app waits for the network, only real time passes. */
    public void idle(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (SystemClock.uptimeMillis() < end) {
            try {
                do
                    Thread.sleep(1);
                while (networkBusy());
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    /** An HTTP request of the app in flight (its thread is named "httpjob ..."): the phone's clock waits for it. */
    static boolean networkBusy() {
        Thread[] threads = new Thread[Thread.activeCount() + 8];
        int n = Thread.currentThread().getThreadGroup().enumerate(threads);
        for (int i = 0; i < n; i++) {
            if (threads[i].getName().startsWith("httpjob "))
                return true;
        }
        return false;
    }

    /** Idles until the condition holds; fails after maxMs of fake time. */
    public void until(BooleanSupplier condition, long maxMs) {
        long end = SystemClock.uptimeMillis() + maxMs;
        while (!condition.getAsBoolean()) {
            if (SystemClock.uptimeMillis() > end)
                throw new AssertionError("timed out; screen:\n" + String.join("\n", screenTexts()));
            idle(20);
        }
    }

    // ---- what Android does when the app starts or stops something

    void pump() {
        if (!changing) {
            changing = true;
            try {
                components();
            } finally {
                changing = false;
            }
        }
        if (!steps.isEmpty() && SystemClock.uptimeMillis() >= nextStepAt)
            runNextStep();
    }

    /** As Android, starts and stops components one after another, never inside another one's lifecycle call. */
    void components() {
        Intent i;
        while ((i = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> s = services.remove(i.getComponent() == null ? null : classOf(i));
            if (s != null)
                s.destroy();
        }
        while ((i = shadowOf(app).getNextStartedService()) != null)
            startService(i);
        // Android takes an activity's start before its finish (the app's usual StartActivity, then Finish).
        while ((i = shadowOf(app).getNextStartedActivity()) != null)
            launch(i);
        for (ActivityController<? extends Activity> a : new ArrayList<>(stack)) {
            if (a.get().isFinishing())
                finish(a);
        }
        if (ShadowProcess.wasKilled(android.os.Process.myPid()))
            finishAll();
    }

    static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    void startService(Intent i) {
        Class<? extends Service> cls = (Class<? extends Service>) classOf(i);
        ServiceController<? extends Service> s = services.get(cls);
        if (s == null) {
            s = Robolectric.buildService(cls, i).create();
            services.put(cls, s);
        }
        s.withIntent(i).startCommand(0, services.size());
    }

    @SuppressWarnings("unchecked")
    void launch(Intent i) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction()))
            return;
        if (i.getComponent() == null) {
            opened = i;
            System.out.println("** the app opens " + i.getAction() + " " + i.getData());
            return;
        }
        ActivityController<? extends Activity> top = top();
        if (top != null && (i.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top.get().getClass() == classOf(i)
                && !top.get().isFinishing()) {
            top.pause().newIntent(i).resume().topActivityResumed(true); // the one on top gets the intent
            return;
        }
        if (top != null)
            top.pause();
        ActivityController<? extends Activity> a = Robolectric.buildActivity((Class<? extends Activity>) classOf(i), i);
        stack.add(a);
        a.setup();
        if (top != null && stack.contains(top))
            top.stop();
    }

    void finish(ActivityController<? extends Activity> a) {
        boolean wasTop = a == top();
        stack.remove(a);
        if (wasTop)
            a.pause();
        a.stop().destroy();
        ActivityController<? extends Activity> below = top();
        if (wasTop && below != null)
            below.restart().resume().topActivityResumed(true);
    }

    void finishTop() {
        top().get().finish();
        finish(top());
    }

    /** Whether the app's service of this class runs (started and not stopped). */
    public boolean running(Class<? extends Service> service) {
        return services.containsKey(service);
    }

    public ActivityController<? extends Activity> top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    public Activity activity() {
        return top() == null ? null : top().get();
    }

    // ---- the user's steps

    /** Queues the steps and lets them run, one every STEP_GAP (or as a wait step says). */
    public void run(String... lines) {
        for (String l : lines) {
            if (!l.isBlank() && !l.trim().startsWith("#"))
                steps.add(l.trim());
        }
        until(() -> steps.isEmpty() && running == 0, 600_000);
        idle(STEP_GAP);
        if (printing)
            print();
    }

    void runNextStep() {
        String step = steps.poll();
        nextStepAt = SystemClock.uptimeMillis() + STEP_GAP;
        if (printing) {
            print();
            System.out.println("== " + step);
        }
        running++;
        try {
            step(step);
        } finally {
            running--;
        }
    }

    /** One step: tap, longtap, type, enter, select, back, answer, allow, deny, wait, shot, set, server, relaunch, away, silent. */
    public void step(String step) {
        String[] w = step.split("\\s+", 3);
        String arg = w.length > 1 ? step.substring(w[0].length()).trim() : "";
        switch (w[0]) {
            case "tap":
                clickable(find(arg)).performClick();
                break;
            case "longtap":
                clickable(find(arg)).performLongClick();
                break;
            case "type": {
                EditText e = (EditText) first(find(w[1]), EditText.class);
                e.requestFocus();
                e.setText(w.length > 2 ? w[2] : "");
                break;
            }
            case "enter":
                focusedEdit().setText(arg);
                break;
            case "select": {
                Spinner s = (Spinner) first(find(w[1]), Spinner.class);
                s.setSelection(Integer.parseInt(w[2]));
                break;
            }
            case "back":
                back();
                break;
            case "answer":
                answer(arg);
                break;
            case "allow":
            case "deny":
                permission(w[0].equals("allow"));
                break;
            case "wait":
                nextStepAt = SystemClock.uptimeMillis() + Long.parseLong(arg);
                break;
            case "shot":
                screenshot(arg);
                break;
            case "set": {
                int eq = arg.indexOf('=');
                System.setProperty(arg.substring(0, eq), arg.substring(eq + 1));
                break;
            }
            case "relaunch":
                finishAll();
                launch(launcherIntent());
                break;
            case "server":
                if (arg.equals("stop"))
                    web.stop();
                else
                    throw new IllegalArgumentException(step);
                break;
            case "away": // the user walks away from the door device with this id
                anywheresoftware.b4a.objects.BleDoorDevice.setAway(arg);
                break;
            case "silent": // the door device with this id stays connected but answers nothing
                anywheresoftware.b4a.objects.BleDoorDevice.setSilent(arg);
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** The text field that has the focus, else the last one on screen (a dialog's input). */
    EditText focusedEdit() {
        List<View> edits = new ArrayList<>();
        for (View root : roots())
            collect(root, v -> v instanceof EditText, edits);
        for (View e : edits) {
            if (e.isFocused())
                return (EditText) e;
        }
        if (edits.isEmpty())
            throw new AssertionError("no text field on screen");
        return (EditText) edits.get(edits.size() - 1);
    }

    void back() {
        Dialog d = topDialog();
        if (d != null) {
            d.onBackPressed();
            return;
        }
        Activity a = activity();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Taps the button with this text: in the dialog on screen, else in the activity. */
    void answer(String text) {
        Dialog d = topDialog();
        if (d instanceof AlertDialog) {
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                Button b = ((AlertDialog) d).getButton(which);
                if (b != null && b.getText().toString().equals(text)) {
                    b.performClick();
                    return;
                }
            }
        }
        clickable(find('"' + text + '"')).performClick();
    }

    void permission(boolean allow) {
        ShadowActivity.PermissionsRequest r = shadowOf(activity()).getLastRequestedPermission();
        if (r == null || r == answeredRequest)
            throw new AssertionError("no permission request on screen");
        answeredRequest = r;
        if (printing)
            System.out.println("** " + (allow ? "allowed " : "denied ") + String.join(", ", r.requestedPermissions));
        int[] results = new int[r.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (allow)
                shadowOf(app).grantPermissions(r.requestedPermissions[i]);
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        try {
            // Android clears its "request in progress" flag before it hands the answer on.
            java.lang.reflect.Field f = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            f.setAccessible(true);
            f.setBoolean(activity(), false);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        activity().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    // ---- the screen

    Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing())
                return shown.get(i);
        }
        return null;
    }

    List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog d = topDialog();
        if (d != null)
            roots.add(d.getWindow().getDecorView());
        if (activity() != null)
            roots.add(activity().getWindow().getDecorView());
        return roots;
    }

    /** A view by its layout name ("btnLogin", "#2" for the second of that name) or by its text ("OK" in quotes). */
    public View find(String name) {
        int nth = 1;
        int hash = name.lastIndexOf('#');
        if (hash > 0) {
            nth = Integer.parseInt(name.substring(hash + 1));
            name = name.substring(0, hash);
        }
        String n = name;
        Predicate<View> named = name.startsWith("\"")
                ? v -> v instanceof TextView && ('"' + ((TextView) v).getText().toString() + '"').equals(n)
                : v -> n.equalsIgnoreCase(idName(v));
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            collect(root, named, found);
            if (found.size() >= nth)
                return found.get(nth - 1);
        }
        throw new AssertionError("no view " + name + " on screen:\n" + String.join("\n", screenTexts()));
    }

    /** The views on screen under v that match, in drawing order. */
    static void collect(View v, Predicate<View> match, List<View> found) {
        if (!v.isShown())
            return;
        if (match.test(v))
            found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), match, found);
        }
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x7f000000)
            return "";
        return v.getResources().getResourceEntryName(v.getId());
    }

    static View first(View v, Class<?> type) {
        if (type.isInstance(v))
            return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null)
                    return f;
            }
        }
        return null;
    }

    /** The view that takes a tap on v: v, an inner control, or the nearest clickable parent. */
    static View clickable(View v) {
        if (v.hasOnClickListeners() || v instanceof CheckBox || v instanceof Button)
            return v;
        View inner = first(v, CheckBox.class);
        if (inner != null)
            return inner;
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.hasOnClickListeners())
                return p;
        }
        return v;
    }

    /** The texts on screen, one line each, dialogs first, then new toasts. */
    public List<String> screenTexts() {
        List<String> out = new ArrayList<>();
        for (View root : roots())
            texts(root, out);
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            out.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        return out;
    }

    void texts(View v, List<String> out) {
        if (!v.isShown())
            return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().length() > 0 ? t.getText().toString()
                    : t.getHint() != null ? "(" + t.getHint() + ")" : "";
            if (v instanceof CheckBox)
                text = (((CheckBox) v).isChecked() ? "[x] " : "[ ] ") + text;
            if (!text.isEmpty())
                out.add((idName(v).isEmpty() ? "" : idName(v) + ": ") + text.replace('\n', ' '));
        }
        if (v instanceof Spinner && ((Spinner) v).getSelectedItem() != null)
            out.add(idName(v) + ": " + ((Spinner) v).getSelectedItem());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    public void print() {
        Activity a = activity();
        System.out.println("-- screen " + (a == null ? "(none: the app has ended)" : a.getClass().getSimpleName()));
        for (String line : screenTexts())
            System.out.println("   " + line);
    }

    /** Draws the activity and the dialog on screen into target/screens/name.png. */
    public void screenshot(String name) {
        View decor = activity().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        decor.draw(c);
        Dialog d = topDialog();
        if (d != null) {
            View dv = d.getWindow().getDecorView();
            c.translate((decor.getWidth() - dv.getWidth()) / 2f, (decor.getHeight() - dv.getHeight()) / 2f);
            dv.draw(c);
        }
        File f = new File("target/screens", name + ".png");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        System.out.println("** screenshot " + f);
    }
}
