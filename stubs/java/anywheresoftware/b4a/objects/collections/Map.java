// Replacement for the B4A runtime (written from the app's call sites): B4A's Map, keeping the order in
// which keys were put.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.LinkedHashMap;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Map extends AbsObjectWrapper<java.util.Map> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public int getSize() {
        return getObject().size();
    }

    public Object GetValueAt(int index) {
        return new ArrayList<Object>(getObject().values()).get(index);
    }

    public BA.IterableList Keys() {
        List keys = new List();
        keys.setObject(new ArrayList<Object>(getObject().keySet()));
        return keys;
    }

    @Override
    public String toString() {
        return String.valueOf(getObject());
    }
}
