// Replacement for the B4A runtime (written from the app's call sites): a text field (EditText).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    /** Read-only: no keyboard input. */
    public static final int INPUT_TYPE_NONE = InputType.TYPE_NULL;

    @Override
    protected EditText newView(Context context) {
        return new EditText(context);
    }

    public void setHint(String hint) { getObject().setHint(hint); }
    public void setInputType(int type) { getObject().setInputType(type); }
    public void setSingleLine(boolean singleLine) { getObject().setSingleLine(singleLine); }
}
