// Replacement for the B4A runtime (written from the app's call sites): the phone's SDK level and keyboard.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.objects.ActivityWrapper;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public void HideKeyboard(ActivityWrapper activity) {
        InputMethodManager imm = (InputMethodManager) activity.getObject().getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getObject().getWindowToken(), 0);
    }
}
