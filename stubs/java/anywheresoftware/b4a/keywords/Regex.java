// Replacement for the B4A runtime (written from the app's call sites): regular expressions.
package anywheresoftware.b4a.keywords;

public class Regex {
    /** Splits text around the pattern's matches; trailing empty strings are dropped, as Java does. */
    public static String[] Split(String pattern, String text) {
        return text.split(pattern);
    }
}
