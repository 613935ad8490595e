// Replacement for the B4A runtime (written from the app's call sites): the activity's view (its BALayout).
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        loadLayout(getObject(), layoutFile, ba);
    }

    public void Finish() {
        ((Activity) getObject().getContext()).finish();
    }

    public void reinitializeForShell(BA ba, String eventName) {
    }
}
