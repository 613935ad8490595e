// Replacement for the B4A runtime (written from the app's call sites): a timer that raises
// <event>_tick on its module every interval while it is enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, eventName + "_tick", false);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.interval = interval;
    }

    public void setEnabled(boolean value) {
        BA.handler.removeCallbacks(tick);
        enabled = value && ba != null;
        if (enabled)
            BA.handler.postDelayed(tick, interval);
    }

    public void setInterval(long value) {
        interval = value;
        if (enabled)
            setEnabled(true);
    }
}
