// Replacement for the B4X library module bctoast (BCToast), written from the app's callers: a message label shown over the activity for a while.
package net.ixnezo.profelmneteasytech;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;

@SuppressWarnings("deprecation")
public class bctoast extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public int _durationms = 2000;
    private ViewGroup parent;
    private TextView shown;

    public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.bctoast");
        parent = (ViewGroup) _parent.getObject();
        return "";
    }

    /** Shows text near the bottom of the parent for _durationms, replacing a toast still shown. */
    public String _show(String _text) throws Exception {
        if (shown != null)
            parent.removeView(shown);
        final TextView label = new TextView(parent.getContext());
        // This stub sets the text as plain text, so BBCode tags show literally, unlike BCToast,
        // which renders BBCode through BCTextEngine.
        label.setText(_text);
        label.setTextColor(Colors.White);
        label.setGravity(Gravity.CENTER);
        int pad = Common.DipToCurrent(10);
        label.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xE0303030);
        bg.setCornerRadius(Common.DipToCurrent(8));
        label.setBackground(bg);
        int pw = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        int ph = parent.getHeight() > 0 ? parent.getHeight() : parent.getResources().getDisplayMetrics().heightPixels;
        label.measure(View.MeasureSpec.makeMeasureSpec(pw - 4 * pad, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = label.getMeasuredWidth(), h = label.getMeasuredHeight();
        parent.addView(label, new AbsoluteLayout.LayoutParams(w, h, (pw - w) / 2, ph - h - 8 * pad));
        shown = label;
        BA.handler.postDelayed(new Runnable() {
            public void run() {
                parent.removeView(label);
                if (shown == label)
                    shown = null;
            }
        }, _durationms);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
