// Replacement for the B4A runtime (written from the app's call sites): a progress bar.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ProgressBar;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected ProgressBar newView(Context context) {
        return new ProgressBar(context);
    }

    public void setIndeterminate(boolean value) { getObject().setIndeterminate(value); }
}
