// Replacement for the B4A runtime (written from the app's call sites): the clock.
package anywheresoftware.b4a.keywords;

import android.os.SystemClock;

public class DateTime {
    /** Wall time when the process started, moved on by the device's running clock. */
    private static final long START = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    public static long getNow() {
        return START + SystemClock.elapsedRealtime();
    }
}
