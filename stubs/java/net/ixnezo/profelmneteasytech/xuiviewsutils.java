// Replacement for the B4X library code module xuiviewsutils (XUI Views utilities): the app only runs its process globals.
package net.ixnezo.profelmneteasytech;

public class xuiviewsutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
