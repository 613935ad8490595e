// Replacement for the B4A runtime (written from the app's call sites): files in the app's internal
// folder and its read-only assets (the folder name "AssetsDir").
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS)) {
            try {
                open(dir, fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static InputStream open(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS))
            return BA.applicationContext.getAssets().open(fileName);
        return new java.io.FileInputStream(new java.io.File(dir, fileName));
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = open(dirSource, fileSource);
                OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;)
                out.write(buffer, 0, n);
        }
    }
}
