// Replacement for the B4A runtime (written from the app's call sites): styled text built in steps; a
// style runs from where it is opened to where it is popped.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayDeque;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.push(new Object[] {span, getObject().length()});
        return this;
    }

    public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }
    public CSBuilder Bold() { return push(new StyleSpan(Typeface.BOLD)); }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    public CSBuilder Pop() {
        Object[] s = open.pop();
        getObject().setSpan(s[0], (Integer) s[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!open.isEmpty())
            Pop();
        return this;
    }
}
