package net.ixnezo.profelmneteasytech;

/**
 * Old module that nothing starts or calls; only the member main_2 calls.
 */
public class timerserv {
    public static String _process_globals() throws Exception {
        return "";
    }
}
