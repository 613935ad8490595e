// Replacement for the JavaObject library, written from the app's callers: runs a method of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the module's current activity (the process BA of an activity holds it through its activity BA). */
    public void InitializeContext(BA ba) {
        setObject(ViewWrapper.contextOf(ba));
    }

    /**
     * Calls the public method of that name that takes as many parameters as args holds (null: none)
     * and accepts them; a String is passed to an enum parameter as the constant of that name.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object RunMethod(String method, Object[] args) throws Exception {
        if (args == null)
            args = new Object[0];
        Object o = getObject();
        for (Method m : o.getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(method) || types.length != args.length)
                continue;
            Object[] a = args.clone();
            for (int i = 0; i < a.length; i++) {
                if (types[i].isEnum() && a[i] instanceof String)
                    a[i] = Enum.valueOf((Class<Enum>) types[i], (String) a[i]);
            }
            m.setAccessible(true);
            try {
                return m.invoke(o, a);
            } catch (IllegalArgumentException e) {
                continue;
            } catch (InvocationTargetException e) {
                throw BA.asRuntime(e.getCause());
            }
        }
        throw new NoSuchMethodException(o.getClass().getName() + "." + method + " with " + args.length + " parameters");
    }
}
