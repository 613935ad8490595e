// Replacement for the B4A runtime (written from the app's call sites): Android's run-time permissions.
// The answer is raised as activity_permissionresult(permission, granted) on the asking module.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks the user through the module's activity unless the permission is already held. */
    public void CheckAndRequest(BA ba, String permission) {
        Activity activity = ba.currentActivity();
        if (Check(permission) || activity == null) {
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true,
                    new Object[] {permission, Check(permission)});
            return;
        }
        activity.requestPermissions(new String[] {permission}, 1);
    }
}
