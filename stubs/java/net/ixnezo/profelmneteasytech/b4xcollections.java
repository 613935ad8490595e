// Replacement for the B4X library code module b4xcollections (B4XCollections): the app only runs its process globals.
package net.ixnezo.profelmneteasytech;

public class b4xcollections {
    public static String _process_globals() throws Exception {
        return "";
    }
}
