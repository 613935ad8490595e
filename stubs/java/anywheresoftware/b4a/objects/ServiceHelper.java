// Replacement for the B4A runtime (written from the app's call sites): starting the starter service
// before the first activity runs, as B4A does.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    public static class StarterHelper {
        /** Activities' layout runs that wait for the starter service to be created and started. */
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();
        private static boolean starterStarted;

        private static Class<?> starterClass(Context context) {
            try {
                return Class.forName(context.getPackageName() + ".starter");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** True when the starter service already runs; else it is started and the layout run waits for it. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
            if (starterStarted)
                return true;
            waitForLayouts.add(waitForLayout);
            activity.startService(new Intent(activity, starterClass(activity)));
            return false;
        }

        /** Called by the starter's onCreate: false when nothing waits for it (a spontaneous start). */
        public static boolean runWaitForLayouts() {
            return !waitForLayouts.isEmpty();
        }

        /** Runs the starter's start, then the layout runs that waited for it. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            starterStarted = true;
            handleStart.run();
            for (Runnable r : waitForLayouts)
                BA.handler.postDelayed(r, 5);
            waitForLayouts.clear();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            iw.setObject(intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean b, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
