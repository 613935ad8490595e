// Replacement for the B4A runtime (written from the app's call sites): the base of every wrapper.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object wrapped) {
        ((AbsObjectWrapper<Object>) wrapper).setObject(wrapped);
        return wrapper;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }
}
