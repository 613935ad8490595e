// Stand-in for the Bluetooth LE door device behind BleManager2: its data, PIN and variables, answering "{NAME<arg>}" commands.
package anywheresoftware.b4a.objects;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Properties;

public class BleDoorDevice {
    public static final String SERVICE = "0000ffe0-0000-1000-8000-00805f9b34fb";
    /** Read only: holds the device's name. */
    public static final String CHAR_INFO = "0000ffe2-0000-1000-8000-00805f9b34fb";
    /** Write and notify: commands in, answers out. */
    public static final String CHAR_DATA = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static ArrayList<BleDoorDevice> devices;

    public final String name, id, serial;
    public String pin, pairCode;
    /** PCB, MT and the menu rows' variables, by command name. */
    public final LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();
    boolean away, silent;
    /** Set by a right PIN (CP or CPA) and kept until the link drops; a wrong PIN is only answered with 0. */
    boolean authorized;
    BleManager2 link;

    BleDoorDevice(Properties p, String key) {
        name = get(p, key + ".name");
        id = get(p, key + ".id");
        serial = get(p, key + ".serial");
        pin = get(p, key + ".pin");
        pairCode = get(p, key + ".paircode");
        values.put("PCB", get(p, key + ".pcb"));
        values.put("MT", get(p, key + ".mt"));
        for (String k : p.stringPropertyNames())
            if (k.startsWith(key + ".value."))
                values.put(k.substring(key.length() + 7), get(p, k));
    }

    private static String get(Properties p, String key) {
        return p.getProperty(key, "").trim();
    }

    /** The devices of the file that the property bledoor.devices names. */
    public static synchronized ArrayList<BleDoorDevice> all() {
        if (devices == null)
            load(System.getProperty("bledoor.devices", "stubs/host/door-devices.properties"));
        return devices;
    }

    public static synchronized void load(String source) {
        Properties p = new Properties();
        try {
            InputStream in = new FileInputStream(source);
            try {
                p.load(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new RuntimeException("door devices: " + source, e);
        }
        devices = new ArrayList<BleDoorDevice>();
        for (String key : p.getProperty("devices", "").split(","))
            if (key.trim().length() > 0)
                devices.add(new BleDoorDevice(p, key.trim()));
    }

    public static BleDoorDevice find(String id) {
        for (BleDoorDevice d : all())
            if (d.id.equalsIgnoreCase(id))
                return d;
        return null;
    }

    /** Out of range: not found by a scan, a connection to it breaks (its manager raises disconnected). */
    public static void setAway(String id) {
        BleDoorDevice d = find(id);
        d.away = true;
        if (d.link != null)
            d.link.lost(d);
    }

    /** Stays connected but answers nothing. */
    public static void setSilent(String id) {
        find(id).silent = true;
    }

    void connected(BleManager2 manager) {
        link = manager;
        authorized = false;
    }

    /** The answer to one written command, or null for none (unknown, malformed or not allowed). */
    String answer(String request) {
        int b = request.indexOf('{'), lt = request.indexOf('<', b + 1), gt = request.indexOf('>', lt + 1);
        if (silent || b < 0 || lt < 0 || gt < 0 || request.indexOf('}', gt) < 0)
            return null;
        String cmd = request.substring(b + 1, lt), arg = request.substring(lt + 1, gt);
        if (cmd.equals("CP") || cmd.equals("CPA")) {
            boolean ok = arg.equals(pin);
            authorized |= ok;
            return frame(cmd, ok ? "1" : "0");
        }
        if (cmd.equals("SN"))
            return arg.equals("?") ? frame(cmd, serial) : null;
        if (!authorized)
            return null;
        if (cmd.equals("CCP")) {
            if (arg.length() == 0 || arg.equals("?"))
                return null;
            pin = arg;
            return frame(cmd, pin);
        }
        if (cmd.equals("PC") || cmd.equals("PCA"))
            return frame(cmd, pairCode.length() > 0 && arg.equals(pairCode) ? "1" : "0");
        if (!values.containsKey(cmd))
            return null;
        if (arg.equals("?"))
            return frame(cmd, values.get(cmd));
        if (cmd.equals("PCB"))
            return null;
        values.put(cmd, arg);
        return frame(cmd, arg);
    }

    private static String frame(String cmd, String value) {
        return "{" + cmd + "<" + value + ">}\r\n";
    }
}
