// Replacement for the B4A runtime (written from the app's call sites): text measuring.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height of text laid out over the label's width (less its padding), in pixels. */
    public float MeasureMultilineTextHeight(TextView label, CharSequence text) {
        int width = ViewWrapper.width(label) - label.getPaddingLeft() - label.getPaddingRight();
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), Math.max(1, width))
                .setLineSpacing(label.getLineSpacingExtra(), label.getLineSpacingMultiplier())
                .setIncludePad(label.getIncludeFontPadding()).build().getHeight();
    }
}
