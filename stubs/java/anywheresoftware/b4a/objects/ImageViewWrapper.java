// Replacement for the B4A runtime (written from the app's call sites): an image view.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView newView(Context context) {
        return new ImageView(context);
    }
}
