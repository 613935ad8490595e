// Replacement for the B4X library code module dbutils (DBUtils): the app only runs its process globals.
package net.ixnezo.profelmneteasytech;

public class dbutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
