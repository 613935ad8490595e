// Replacement for the B4A runtime (written from the app's call sites): what every activity module offers.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
