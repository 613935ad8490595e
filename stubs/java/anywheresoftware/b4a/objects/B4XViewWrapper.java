// Replacement for the B4A runtime (written from the app's call sites): a wrapper for any view (panels,
// labels, buttons, fields), with XUI's constants, panels and fonts.
package anywheresoftware.b4a.objects;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class B4XViewWrapper extends ViewWrapper<View> {
    public static class XUI {
        public static final int Color_White = 0xFFFFFFFF;
        public static final int DialogResponse_Positive = DialogInterface.BUTTON_POSITIVE;
        public static final int DialogResponse_Negative = DialogInterface.BUTTON_NEGATIVE;
        public static final int DialogResponse_Cancel = DialogInterface.BUTTON_NEUTRAL;

        public static int Color_ARGB(int alpha, int red, int green, int blue) {
            return (alpha << 24) | (red << 16) | (green << 8) | blue;
        }

        /** A new empty panel; its click raises eventName_click on ba's module. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            BALayout panel = new BALayout(contextOf(ba));
            hookEvents(ba, panel, eventName);
            return wrap(panel);
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            return new B4XFont(typeface, size);
        }
    }

    /** A typeface with a text size (sp). */
    public static class B4XFont {
        public final Typeface typeface;
        public final float size;

        public B4XFont(Typeface typeface, float size) {
            this.typeface = typeface;
            this.size = size;
        }

        public Typeface ToNativeFont() { return typeface; }
        public float getSize() { return size; }
    }

    static B4XViewWrapper wrap(View v) {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v);
    }

    private TextView text() { return (TextView) getObject(); }
    private ViewGroup group() { return (ViewGroup) getObject(); }

    public B4XViewWrapper getParent() { return wrap((View) getObject().getParent()); }
    public B4XViewWrapper GetView(int index) { return wrap(group().getChildAt(index)); }

    public void AddView(View view, int left, int top, int width, int height) {
        addView(group(), view, left, top, width, height);
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        loadLayout(group(), layoutFile, ba);
    }

    public String getText() { return text().getText().toString(); }
    public void setText(CharSequence value) { text().setText(value); }
    public void setTextColor(int color) { text().setTextColor(color); }
    public void setTextSize(float size) { text().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }

    public float getTextSize() {
        return text().getTextSize() / text().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setFont(B4XFont font) {
        text().setTypeface(font.typeface);
        setTextSize(font.size);
    }
}
