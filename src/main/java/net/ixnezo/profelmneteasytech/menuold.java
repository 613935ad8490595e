package net.ixnezo.profelmneteasytech;

/**
 * Old screen that nothing starts; only the members the other modules read.
 */
public class menuold {
    public static menuold mostCurrent;

    public static String _process_globals() throws Exception {
        return "";
    }
}
