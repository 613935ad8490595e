// Replacement for the B4A runtime (written from the app's call sites): the app's own package data.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    private static PackageInfo info() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
        } catch (Exception e) {
            throw BA.asRuntime(e);
        }
    }

    @SuppressWarnings("deprecation")
    public int getVersionCode() {
        return info().versionCode;
    }

    public static String getVersionName() {
        return info().versionName;
    }
}
