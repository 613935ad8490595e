// Replacement for the B4A runtime (written from the app's call sites): an Android intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    public void Initialize(String action, String uri) {
        setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
    }
}
