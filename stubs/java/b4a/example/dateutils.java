// Replacement for the B4X library code module dateutils (DateUtils): the app only runs its process globals.
package b4a.example;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
