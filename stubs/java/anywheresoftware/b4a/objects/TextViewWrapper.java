// Replacement for the B4A runtime (written from the app's call sites): the text members that labels,
// buttons and edit texts share (text sizes in sp, as the views are set up).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() { return getObject().getText().toString(); }
    public void setText(CharSequence text) { getObject().setText(text); }
    public void setTextColor(int color) { getObject().setTextColor(color); }
    public void setTextSize(float size) { getObject().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
    public void setGravity(int gravity) { getObject().setGravity(gravity); }
    public Typeface getTypeface() { return getObject().getTypeface(); }
    public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }

    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }
}
