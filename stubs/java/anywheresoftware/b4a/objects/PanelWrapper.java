// Replacement for the B4A runtime (written from the app's call sites): a panel (a BALayout, children
// placed by left, top, width and height).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup newView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        loadLayout(getObject(), layoutFile, ba);
    }
}
