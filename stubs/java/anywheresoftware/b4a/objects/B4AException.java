// Replacement for the B4A runtime (written from the app's call sites): an error as the code sees it.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    public String getMessage() {
        return getObject() == null ? "" : String.valueOf(getObject().getMessage());
    }

    @Override
    public String toString() {
        return String.valueOf(getObject());
    }
}
