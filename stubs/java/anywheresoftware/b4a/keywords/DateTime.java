// Replacement for the B4A runtime (written from the app's call sites): the clock.
package anywheresoftware.b4a.keywords;

public class DateTime {
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
