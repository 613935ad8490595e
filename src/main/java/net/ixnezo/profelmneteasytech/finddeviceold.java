package net.ixnezo.profelmneteasytech;

/**
 * Old screen that nothing starts; only the members the other modules read.
 */
public class finddeviceold {
    public static finddeviceold mostCurrent;

    public static String _process_globals() throws Exception {
        return "";
    }
}
