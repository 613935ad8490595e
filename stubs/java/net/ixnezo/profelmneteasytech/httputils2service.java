// Replacement for the B4X library module httputils2service: the app only runs its process globals; the requests themselves run in httpjob.
package net.ixnezo.profelmneteasytech;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }
}
