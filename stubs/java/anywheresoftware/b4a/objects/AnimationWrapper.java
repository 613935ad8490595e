// Replacement for the B4A runtime (written from the app's call sites): a view animation (alpha fade).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        Animation a = new AlphaAnimation(fromAlpha, toAlpha);
        a.setFillAfter(true);
        setObject(a);
    }

    public void setDuration(long milliseconds) { getObject().setDuration(milliseconds); }

    public void Start(Object view) { ((View) view).startAnimation(getObject()); }
}
