// Replacement for the B4X library class xml2map (Xml2Map), written from the app's callers: XML text into nested maps and lists.
package net.ixnezo.profelmneteasytech;

import android.util.Xml;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The result Map holds one key, the root element's name. An element with child elements becomes a
 * java.util.Map (LinkedHashMap) of its children by name, in document order; an element without
 * children becomes its text (trimmed; "" when empty). Sibling elements with the same name become a
 * java.util.List of their values. Attributes are not read.
 */
public class xml2map extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public String _initialize(BA _ba) throws Exception {
        ba = new BA(_ba, this, null, "net.ixnezo.profelmneteasytech.xml2map");
        return "";
    }

    public Map _parse(String _xml) throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new StringReader(_xml));
        Map result = new Map();
        result.Initialize();
        while (p.next() != XmlPullParser.END_DOCUMENT) {
            if (p.getEventType() == XmlPullParser.START_TAG)
                put(result.getObject(), p.getName(), element(p));
        }
        return result;
    }

    /** Reads the element whose start tag p is on, up to its end tag. */
    private static Object element(XmlPullParser p) throws Exception {
        StringBuilder text = new StringBuilder();
        LinkedHashMap<Object, Object> children = null;
        for (int e = p.next(); e != XmlPullParser.END_TAG; e = p.next()) {
            if (e == XmlPullParser.TEXT) {
                text.append(p.getText());
            } else if (e == XmlPullParser.START_TAG) {
                if (children == null)
                    children = new LinkedHashMap<Object, Object>();
                put(children, p.getName(), element(p));
            }
        }
        return children != null ? children : text.toString().trim();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void put(java.util.Map m, String name, Object value) {
        Object old = m.get(name);
        if (old == null) {
            m.put(name, value);
        } else if (old instanceof java.util.List) {
            ((java.util.List) old).add(value);
        } else {
            ArrayList<Object> list = new ArrayList<Object>();
            list.add(old);
            list.add(value);
            m.put(name, list);
        }
    }

    public Object callSub(String method, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
