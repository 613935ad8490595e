// Replacement for the B4X library class customlistview (xCustomListView), written from the app's callers:
// the custom list view (a B4X class module): item panels stacked in a vertical panel inside a ScrollView; a
// click on an item raises <eventName>_itemclick(index, value) on the callback module.
package b4a.example3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public B4XViewWrapper _mbase = new B4XViewWrapper();
    /** The ScrollView; its child is the panel that holds the items. */
    public B4XViewWrapper _sv = new B4XViewWrapper();
    public int _defaulttextcolor = Colors.Black;
    public int _defaulttextbackgroundcolor = Colors.White;
    private Object callback;
    private String eventName;
    private BALayout items;
    private final ArrayList<B4XViewWrapper> panels = new ArrayList<B4XViewWrapper>();
    private final ArrayList<Object> values = new ArrayList<Object>();

    public String _initialize(BA _ba, Object _callback, String _eventname) throws Exception {
        ba = new BA(_ba, this, null, "b4a.example3.customlistview");
        callback = _callback;
        eventName = _eventname;
        Context c = ViewWrapper.contextOf(_ba);
        ScrollView sv = new ScrollView(c);
        items = new BALayout(c);
        sv.addView(items, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        _sv.setObject(sv);
        return "";
    }

    /** base: the panel the list fills. */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) throws Exception {
        _mbase.setObject((View) ((AbsObjectWrapper<?>) _base).getObject());
        _mbase.AddView(_sv.getObject(), 0, 0, _mbase.getWidth(), _mbase.getHeight());
        return "";
    }

    public B4XViewWrapper _asview() {
        return _mbase;
    }

    public int _getsize() {
        return panels.size();
    }

    public B4XViewWrapper _getpanel(int index) {
        return panels.get(index);
    }

    public Object _getvalue(int index) {
        return values.get(index);
    }

    public String _clear() {
        items.removeAllViews();
        panels.clear();
        values.clear();
        relayout();
        return "";
    }

    /** Adds the panel as the last item, at its own height and the list's width. */
    public String _add(B4XViewWrapper pnl, Object value) {
        insert(panels.size(), pnl, pnl.getHeight(), value);
        return "";
    }

    public String _replaceat(int index, B4XViewWrapper pnl, int itemHeight, Object value) {
        items.removeView(panels.get(index).getObject());
        panels.remove(index);
        values.remove(index);
        insert(index, pnl, itemHeight, value);
        return "";
    }

    /** Adds a text item: a label in the default colours, as high as its text. */
    public String _addtextitem(Object text, Object value) {
        Context c = items.getContext();
        int pad = Common.DipToCurrent(10), width = ViewWrapper.width(_sv.getObject());
        TextView label = new TextView(c);
        label.setText(BA.ObjectToCharSequence(text));
        label.setTextColor(_defaulttextcolor);
        label.setGravity(Gravity.CENTER_VERTICAL);
        int h = (int) new StringUtils().MeasureMultilineTextHeight(sized(label, width - 2 * pad), label.getText())
                + 2 * pad;
        BALayout panel = new BALayout(c);
        panel.setBackgroundColor(_defaulttextbackgroundcolor);
        panel.addView(label, new AbsoluteLayout.LayoutParams(width - 2 * pad, h, pad, 0));
        B4XViewWrapper p = new B4XViewWrapper();
        p.setObject(panel);
        insert(panels.size(), p, h, value);
        return "";
    }

    private static TextView sized(TextView label, int width) {
        label.setLayoutParams(new AbsoluteLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0));
        return label;
    }

    private void insert(int index, final B4XViewWrapper pnl, int itemHeight, Object value) {
        final View v = pnl.getObject();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
        panels.add(index, pnl);
        values.add(index, value);
        items.addView(v, index, new AbsoluteLayout.LayoutParams(0, itemHeight, 0, 0));
        v.setOnClickListener(x -> {
            int i = items.indexOfChild(v);
            if (i >= 0)
                Common.CallSubNew3(ba, callback, eventName + "_itemclick", i, values.get(i));
        });
        relayout();
    }

    /** Stacks the items from the top at the list's width; the inner panel is as high as all of them. */
    private void relayout() {
        int width = ViewWrapper.width(_sv.getObject()), top = 0;
        for (B4XViewWrapper panel : panels) {
            View v = panel.getObject();
            int height = ViewWrapper.height(v);
            ViewWrapper.setLayout(v, 0, top, width, height);
            top += height;
        }
        ViewGroup.LayoutParams p = items.getLayoutParams();
        p.height = top;
        items.setLayoutParams(p);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
