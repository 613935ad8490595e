// Replacement for the B4A runtime (written from the app's call sites): a button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
    @Override
    protected Button newView(Context context) {
        return new Button(context);
    }
}
