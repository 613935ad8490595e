// Replacement for the B4A runtime (written from the app's call sites): the members common to all view
// wrappers (position and size in the parent's AbsoluteLayout.LayoutParams, visibility, colour), the
// event hookup of views, and the layout loader (res/layout/<name>.xml bound to the module's fields).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings({"deprecation", "unchecked"})
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the wrapper's view (subclasses) and hooks the module's event subs named eventName_*. */
    public void Initialize(BA ba, String eventName) {
        T view = newView(contextOf(ba));
        setObject(view);
        hookEvents(ba, view, eventName);
    }

    protected T newView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot create its view");
    }

    public int getLeft() { return left(getObject()); }
    public int getTop() { return top(getObject()); }
    public int getWidth() { return width(getObject()); }
    public int getHeight() { return height(getObject()); }
    public void setLeft(int left) { View v = getObject(); setLayout(v, left, top(v), width(v), height(v)); }
    public void setTop(int top) { View v = getObject(); setLayout(v, left(v), top, width(v), height(v)); }
    public void setWidth(int width) { View v = getObject(); setLayout(v, left(v), top(v), width, height(v)); }
    public void setHeight(int height) { View v = getObject(); setLayout(v, left(v), top(v), width(v), height); }

    /** Moves and sizes the view at once (no animation). */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        setLayout(getObject(), left, top, width, height);
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean visible) { getObject().setVisibility(visible ? View.VISIBLE : View.GONE); }
    public void setEnabled(boolean enabled) { getObject().setEnabled(enabled); }
    public void setColor(int color) { getObject().setBackgroundColor(color); }
    public Drawable getBackground() { return getObject().getBackground(); }

    public void RemoveView() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }

    // ---- layout parameters: a view's place in its parent (AbsoluteLayout.LayoutParams)

    /** The activity a view of this module lives in (the process BA of an activity has none itself). */
    public static Context contextOf(BA ba) {
        Activity a = ba.currentActivity();
        return a != null ? a : ba.context;
    }

    /** The view's layout params, made absolute unless the view sits in another kind of parent. */
    static ViewGroup.LayoutParams params(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof AbsoluteLayout.LayoutParams)
            return p;
        if (p == null || v.getParent() == null || v.getParent() instanceof AbsoluteLayout) {
            p = new AbsoluteLayout.LayoutParams(p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.width,
                    p == null ? ViewGroup.LayoutParams.WRAP_CONTENT : p.height, 0, 0);
            v.setLayoutParams(p);
        }
        return p;
    }

    public static int left(View v) {
        ViewGroup.LayoutParams p = params(v);
        return p instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) p).x : v.getLeft();
    }

    public static int top(View v) {
        ViewGroup.LayoutParams p = params(v);
        return p instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) p).y : v.getTop();
    }

    /** The width set in the layout params, or the view's real width when the params hold none. */
    public static int width(View v) {
        int w = params(v).width;
        return w >= 0 ? w : v.getWidth() > 0 ? v.getWidth() : v.getMeasuredWidth();
    }

    public static int height(View v) {
        int h = params(v).height;
        return h >= 0 ? h : v.getHeight() > 0 ? v.getHeight() : v.getMeasuredHeight();
    }

    public static void setLayout(View v, int left, int top, int width, int height) {
        ViewGroup.LayoutParams p = params(v);
        if (p instanceof AbsoluteLayout.LayoutParams) {
            ((AbsoluteLayout.LayoutParams) p).x = left;
            ((AbsoluteLayout.LayoutParams) p).y = top;
        }
        p.width = width;
        p.height = height;
        v.setLayoutParams(p);
    }

    /** Adds view to parent at left, top with the given size (removing it from an older parent first). */
    public static void addView(ViewGroup parent, View view, int left, int top, int width, int height) {
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    // ---- events

    /** Hooks the module's subs eventName_click, _longclick, _checkedchange, _textchanged, _focuschanged. */
    public static void hookEvents(final BA ba, final View v, String eventName) {
        // B4A's EditText also raises eventName_EnterPressed when the action key is pressed; this
        // stub never hooks that sub, so it is not called.
        if (eventName == null || eventName.length() == 0)
            return;
        final String e = eventName.toLowerCase(BA.cul);
        if (ba.subExists(e + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, e + "_click"));
        if (ba.subExists(e + "_longclick"))
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(v, e + "_longclick");
                return true;
            });
        if (v instanceof CompoundButton && ba.subExists(e + "_checkedchange"))
            ((CompoundButton) v).setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(v, e + "_checkedchange", checked));
        if (ba.subExists(e + "_focuschanged"))
            v.setOnFocusChangeListener((x, hasFocus) -> ba.raiseEvent(v, e + "_focuschanged", hasFocus));
        if (v instanceof TextView && ba.subExists(e + "_textchanged"))
            ((TextView) v).addTextChangedListener(new TextWatcher() {
                String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, e + "_textchanged", old, s.toString());
                }
            });
    }

    // ---- layouts

    /**
     * Inflates res/layout/<name lower-case>.xml and moves the children of its root into target. Each view
     * with an id is set into the field _<id lower-case> of the module that ba runs (a new wrapper of the
     * field's type) and raises <id lower-case>_<event> there. A FrameLayout with a tag is a custom view:
     * the class named by the tag is created and given the FrameLayout as its base.
     */
    public static void loadLayout(ViewGroup target, String name, BA ba) throws Exception {
        Context context = target.getContext();
        // B4A loads a designer .bal file of this name from the assets; this stub instead looks up
        // an Android layout resource and throws when none exists.
        int id = context.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", context.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        final HashMap<View, HashMap<String, String>> customs = new HashMap<View, HashMap<String, String>>();
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View parent, String tag, Context c, AttributeSet attrs) {
                if (!tag.equals("AbsoluteLayout") && !tag.equals("FrameLayout"))
                    return null;
                BALayout v = new BALayout(c, attrs);
                if (tag.equals("FrameLayout")) {
                    HashMap<String, String> props = new HashMap<String, String>();
                    for (int i = 0; i < attrs.getAttributeCount(); i++)
                        props.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
                    customs.put(v, props);
                }
                return v;
            }

            public View onCreateView(String tag, Context c, AttributeSet attrs) {
                return onCreateView(null, tag, c, attrs);
            }
        });
        ViewGroup root = (ViewGroup) inflater.inflate(id, null);
        if (root.getBackground() != null)
            target.setBackground(root.getBackground());
        ArrayList<View> views = new ArrayList<View>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            target.addView(v, v.getLayoutParams());
            views.add(v);
        }
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        for (View v : views)
            bind(target, v, ba, module, customs);
    }

    private static void bind(ViewGroup parent, View v, BA ba, Object module,
            HashMap<View, HashMap<String, String>> customs) throws Exception {
        fillParent(parent, v);
        String id = null;
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            } catch (RuntimeException e) {
                id = null;
            }
        }
        Field field = null;
        if (id != null && module != null) {
            try {
                field = module.getClass().getField("_" + id);
            } catch (NoSuchFieldException e) {
                field = null;
            }
        }
        HashMap<String, String> props = customs.get(v);
        if (props != null && v.getTag() instanceof String && ((String) v.getTag()).length() > 0) {
            Object custom = createCustomView((ViewGroup) v, (String) v.getTag(), props, ba, module, id);
            if (field != null && field.getType().isInstance(custom))
                field.set(module, custom);
            return;
        }
        if (field != null && AbsObjectWrapper.class.isAssignableFrom(field.getType())) {
            AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) field.getType().getDeclaredConstructor().newInstance();
            w.setObject(v);
            field.set(module, w);
        }
        if (id != null)
            hookEvents(ba, v, id);
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g, g.getChildAt(i), ba, module, customs);
        }
    }

    /** A match_parent size in the XML takes the parent's size (as known now) less the view's offset. */
    private static void fillParent(ViewGroup parent, View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (!(p instanceof AbsoluteLayout.LayoutParams))
            return;
        AbsoluteLayout.LayoutParams a = (AbsoluteLayout.LayoutParams) p;
        int pw = width(parent), ph = height(parent);
        if (a.width == ViewGroup.LayoutParams.MATCH_PARENT && pw > 0)
            a.width = pw - a.x;
        if (a.height == ViewGroup.LayoutParams.MATCH_PARENT && ph > 0)
            a.height = ph - a.y;
        v.setLayoutParams(a);
    }

    private static Object createCustomView(ViewGroup base, String tag, HashMap<String, String> attrs, BA ba,
            Object module, String id) throws Exception {
        String className = tag.contains(".") ? tag : base.getContext().getPackageName() + "." + tag;
        Class<?> cls = Class.forName(className);
        Object custom = cls.getDeclaredConstructor().newInstance();
        Object callback = module instanceof B4AClass ? module : module != null ? module.getClass() : null;
        PanelWrapper basePanel = new PanelWrapper();
        basePanel.setObject(base);
        LabelWrapper lbl = new LabelWrapper();
        // B4A's Lbl carries the text, size, colour and font set in the designer; this one holds
        // only the base's content description as its text.
        lbl.setObject(new TextView(base.getContext()));
        if (base.getContentDescription() != null)
            lbl.setText(base.getContentDescription());
        // B4A fills Props with the designer's custom properties under their keys; here it holds
        // every XML attribute of the FrameLayout, name to raw string value.
        Map props = new Map();
        props.Initialize();
        for (java.util.Map.Entry<String, String> e : attrs.entrySet())
            props.Put(e.getKey(), e.getValue());
        try {
            cls.getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, callback,
                    id == null ? "" : id);
            cls.getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class).invoke(custom,
                    basePanel, lbl, props);
        } catch (InvocationTargetException e) {
            throw BA.asRuntime(e.getCause());
        }
        return custom;
    }
}
