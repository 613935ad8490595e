// Replacement for the B4A runtime (written from the app's call sites): colour constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int White = 0xFFFFFFFF;
    public static final int Red = 0xFFFF0000;

    public static int RGB(int r, int g, int b) {
        return 0xFF000000 | (r << 16) | (g << 8) | b;
    }
}
