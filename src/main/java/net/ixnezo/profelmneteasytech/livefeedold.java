package net.ixnezo.profelmneteasytech;

/**
 * Old screen that nothing starts; only the members the other modules read.
 */
public class livefeedold {
    public static livefeedold mostCurrent;

    public static String _process_globals() throws Exception {
        return "";
    }
}
