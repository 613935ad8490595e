// Replacement for the B4X library module b4xdialog (XUI Views dialog), written from the app's callers: a dialog drawn over the activity.
package net.ixnezo.profelmneteasytech;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

@SuppressWarnings("deprecation")
public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _title = "";
    public int _buttonscolor = 0xFF303030, _buttonstextcolor = Colors.White, _titlebarcolor = 0xFF303030,
            _titlebartextcolor = Colors.White, _backgroundcolor = 0xFF555555, _bordercolor = Colors.Black,
            _bordercornersradius = 0, _borderwidth = 0;
    public B4XViewWrapper.B4XFont _buttonsfont, _titlebarfont;

    /** What the dialog shows: a template builds its view, and may refuse a close (false). */
    interface Template {
        View show(b4xdialog dialog);

        boolean closing(int code);
    }

    private ViewGroup parent;
    private BALayout overlay;
    private View content;
    private Template template;
    private final Button[] buttons = new Button[3];
    private BA.ResumableSub pending;

    public String _initialize(BA _ba, B4XViewWrapper _parent) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.b4xdialog");
        parent = (ViewGroup) _parent.getObject();
        return "";
    }

    public Common.ResumableSubWrapper _showtemplate(Object _template, String _yes, String _no, String _cancel)
            throws Exception {
        finish(B4XViewWrapper.XUI.DialogResponse_Negative, false);
        // The template is cast to the Template interface here, so it must implement it; B4XDialog
        // instead takes any class instance as a template and calls its subs by name.
        Template t = (Template) _template;
        return show(t.show(this), t, _yes, _no, _cancel);
    }

    public Common.ResumableSubWrapper _showcustom(B4XViewWrapper _content, String _yes, String _no, String _cancel)
            throws Exception {
        finish(B4XViewWrapper.XUI.DialogResponse_Negative, false);
        return show(_content.getObject(), null, _yes, _no, _cancel);
    }

    /** The button of that result code (-1, -2, -3), inside the dialog's panel; an empty wrapper if none. */
    public B4XViewWrapper _getbutton(int _code) throws Exception {
        int i = -1 - _code;
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                i >= 0 && i < 3 ? buttons[i] : null);
    }

    /** Closes the dialog on screen with that result; false if none is shown. */
    public boolean _close(int _code) throws Exception {
        return finish(_code, false);
    }

    private Common.ResumableSubWrapper show(View body, Template t, String yes, String no, String cancel) {
        int bw = _borderwidth, w = size(body, true), h = size(body, false);
        int titleH = _title.length() > 0 ? Common.DipToCurrent(40) : 0;
        String[] texts = {yes, no, cancel};
        boolean anyButton = yes.length() + no.length() + cancel.length() > 0;
        int buttonsH = anyButton ? Common.DipToCurrent(50) : 0;
        int dw = w + 2 * bw, dh = titleH + h + buttonsH + 2 * bw;

        overlay = new BALayout(ba.context);
        overlay.setBackgroundColor(0x80000000);
        overlay.setClickable(true);
        BALayout base = new BALayout(ba.context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(_backgroundcolor);
        bg.setCornerRadius(_bordercornersradius);
        bg.setStroke(bw, _bordercolor);
        base.setBackground(bg);
        if (titleH > 0) {
            TextView title = new TextView(ba.context);
            title.setText(_title);
            title.setGravity(Gravity.CENTER);
            title.setBackgroundColor(_titlebarcolor);
            title.setTextColor(_titlebartextcolor);
            font(title, _titlebarfont);
            base.addView(title, new AbsoluteLayout.LayoutParams(w, titleH, bw, bw));
        }
        ViewWrapper.addView(base, body, bw, bw + titleH, w, h);
        int right = bw + w;
        for (int i = 0; i < 3; i++) {
            buttons[i] = null;
            if (texts[i].length() == 0)
                continue;
            final int code = -1 - i;
            Button b = new Button(ba.context);
            b.setText(texts[i]);
            b.setAllCaps(false);
            b.setPadding(0, 0, 0, 0); // the app may narrow the buttons to a quarter of the dialog
            b.setMinWidth(0);
            b.setMinimumWidth(0);
            b.setBackgroundColor(_buttonscolor);
            b.setTextColor(_buttonstextcolor);
            font(b, _buttonsfont);
            b.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish(code, true);
                }
            });
            int buttonW = Math.max(Common.DipToCurrent(80), (int) b.getPaint().measureText(texts[i]) + Common.DipToCurrent(20));
            right -= buttonW + Common.DipToCurrent(4);
            base.addView(b, new AbsoluteLayout.LayoutParams(buttonW, buttonsH - Common.DipToCurrent(8), right,
                    bw + titleH + h + Common.DipToCurrent(4)));
            buttons[i] = b;
        }
        int pw = parent.getWidth() > 0 ? parent.getWidth() : ba.context.getResources().getDisplayMetrics().widthPixels;
        int ph = parent.getHeight() > 0 ? parent.getHeight() : ba.context.getResources().getDisplayMetrics().heightPixels;
        overlay.addView(base, new AbsoluteLayout.LayoutParams(dw, dh, (pw - dw) / 2, (ph - dh) / 2));
        parent.addView(overlay, new AbsoluteLayout.LayoutParams(pw, ph, 0, 0));
        content = body;
        template = t;
        pending = new BA.ResumableSub() {
            public void resume(BA ba, Object[] result) {
            }
        };
        return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), pending);
    }

    /** Removes the dialog and completes the wait with code; a click that its template refuses does nothing. */
    private boolean finish(int code, boolean click) {
        if (pending == null)
            return false;
        if (template != null && !template.closing(code) && click)
            return false;
        BA.ResumableSub rs = pending;
        pending = null;
        ((ViewGroup) content.getParent()).removeView(content);
        parent.removeView(overlay);
        overlay = null;
        Common.ReturnFromResumableSub(rs, code);
        return true;
    }

    private static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        return s > 0 ? s : Common.DipToCurrent(width ? 300 : 200);
    }

    private static void font(TextView v, B4XViewWrapper.B4XFont f) {
        if (f == null)
            return;
        v.setTypeface(f.ToNativeFont());
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, f.getSize());
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        return BA.SubDelegator.SubNotFound;
    }
}
