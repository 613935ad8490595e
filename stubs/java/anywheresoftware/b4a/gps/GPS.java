// Stand-in for the B4A GPS library: while started, raises <event>_locationchanged each second with the fix that the
// property gps.location holds ("lat,lon"; "off" = location switched off).
package anywheresoftware.b4a.gps;

import anywheresoftware.b4a.BA;

public class GPS {
    private String eventName;
    private BA ba;
    private final Runnable fix = new Runnable() {
        public void run() {
            String[] ll = System.getProperty("gps.location", "37.9838,23.7275").split(",");
            LocationWrapper l = new LocationWrapper();
            l.Initialize2(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()));
            BA.handler.postDelayed(this, 1000);
            ba.raiseEvent2(GPS.this, true, eventName + "_locationchanged", false, l);
        }
    };

    public void Initialize(String eventName) {
        this.eventName = eventName;
    }

    public boolean getGPSEnabled() {
        return !"off".equals(System.getProperty("gps.location"));
    }

    /** The BA that receives the events is the one given here. */
    public void Start(BA ba, long minimumTime, float minimumDistance) {
        Stop();
        if (!getGPSEnabled())
            return;
        this.ba = ba;
        BA.handler.postDelayed(fix, 200);
    }

    public void Stop() {
        ba = null;
        BA.handler.removeCallbacks(fix);
    }
}
