// Stand-in for the B4A BLE2 manager: a radio that reaches the simulated door devices of BleDoorDevice, with posted events.
package anywheresoftware.b4a.objects;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.nio.charset.StandardCharsets;

public class BleManager2 {
    public static final int STATE_POWERED_OFF = BluetoothAdapter.STATE_OFF;
    public static final int STATE_POWERED_ON = BluetoothAdapter.STATE_ON;
    public static final int STATE_UNSUPPORTED = -1;
    private BA ba;
    private String prefix;
    private int scanId;
    private BleDoorDevice device;
    private boolean notifying;

    public void Initialize(BA ba, String eventPrefix) {
        this.ba = ba;
        prefix = eventPrefix;
        final int state = getState();
        later(10, new Runnable() {
            public void run() {
                raise("_statechanged", state);
            }
        });
    }

    /** From the property bledoor.radio: "on" (default), "off" or "unsupported". */
    public int getState() {
        String s = System.getProperty("bledoor.radio", "on");
        return s.equals("off") ? STATE_POWERED_OFF : s.equals("unsupported") ? STATE_UNSUPPORTED : STATE_POWERED_ON;
    }

    /**
     * allowDuplicates is ignored. Each device that is not away is reported once per scan, 80 ms
     * after the one before, always with an RSSI of -60. The library, with duplicates allowed,
     * raises DeviceFound again for repeated advertisements.
     */
    public void Scan2(List serviceUuids, boolean allowDuplicates) {
        final int scan = ++scanId;
        if (getState() != STATE_POWERED_ON)
            return;
        java.util.List<?> filter = serviceUuids == null ? null : serviceUuids.getObject();
        if (filter != null && !filter.isEmpty() && !filter.contains(BleDoorDevice.SERVICE))
            return;
        int delay = 80;
        for (final BleDoorDevice d : BleDoorDevice.all()) {
            later(delay, new Runnable() {
                public void run() {
                    if (scan != scanId || d.away)
                        return;
                    Map adv = new Map();
                    adv.Initialize();
                    adv.Put(9, d.name.getBytes(StandardCharsets.UTF_8));
                    raise("_devicefound", d.name, d.id, adv, -60.0);
                }
            });
            delay += 80;
        }
    }

    public void StopScan() {
        scanId++;
    }

    /**
     * autoConnect is ignored. After 150 ms the device is connected or disconnected is raised, so a
     * device that is away or unknown fails at once, where Android's autoConnect would keep waiting
     * for it to come into range.
     */
    public void Connect2(String id, boolean autoConnect) {
        final BleDoorDevice d = BleDoorDevice.find(id);
        later(150, new Runnable() {
            public void run() {
                if (d == null || d.away || getState() != STATE_POWERED_ON) {
                    raise("_disconnected");
                    return;
                }
                device = d;
                notifying = false;
                d.connected(BleManager2.this);
                List services = new List();
                services.Initialize();
                services.Add(BleDoorDevice.SERVICE);
                raise("_connected", services);
            }
        });
    }

    public boolean SetNotify(String service, String characteristic, boolean notify) {
        check(service);
        if (!BleDoorDevice.CHAR_DATA.equals(characteristic))
            throw new IllegalArgumentException("characteristic does not notify: " + characteristic);
        notifying = notify;
        return true;
    }

    /** Raises dataavailable with every characteristic of the service (the data one holds nothing to read). */
    public void ReadData(final String service) {
        check(service);
        final BleDoorDevice d = device;
        later(50, new Runnable() {
            public void run() {
                if (device != d)
                    return;
                Map chars = new Map();
                chars.Initialize();
                chars.Put(BleDoorDevice.CHAR_INFO, d.name.getBytes(StandardCharsets.UTF_8));
                chars.Put(BleDoorDevice.CHAR_DATA, new byte[0]);
                raise("_dataavailable", service, chars);
            }
        });
    }

    /** Hands the bytes to the device; its answer comes back as a notification if notify is on. */
    public void WriteData(final String service, final String characteristic, byte[] data) throws Exception {
        check(service);
        if (!BleDoorDevice.CHAR_DATA.equals(characteristic))
            throw new IllegalArgumentException("characteristic is not writable: " + characteristic);
        final BleDoorDevice d = device;
        final String request = new String(data, "UTF-8");
        later(20, new Runnable() {
            public void run() {
                if (device != d)
                    return;
                raise("_writecomplete", characteristic, BluetoothGatt.GATT_SUCCESS);
                final String answer = d.answer(request);
                if (answer == null)
                    return;
                later(60, new Runnable() {
                    public void run() {
                        if (device != d || !notifying)
                            return;
                        Map chars = new Map();
                        chars.Initialize();
                        chars.Put(characteristic, answer.getBytes(StandardCharsets.UTF_8));
                        raise("_dataavailable", service, chars);
                    }
                });
            }
        });
    }

    public void Disconnect() {
        if (device != null)
            lost(device);
    }

    /** The link to d is gone: raises disconnected (posted). */
    void lost(BleDoorDevice d) {
        if (device != d)
            return;
        device = null;
        d.link = null;
        later(30, new Runnable() {
            public void run() {
                raise("_disconnected");
            }
        });
    }

    private void check(String service) {
        if (device == null)
            throw new IllegalStateException("not connected");
        if (!BleDoorDevice.SERVICE.equals(service))
            throw new IllegalArgumentException("no such service: " + service);
    }

    private void later(long ms, Runnable r) {
        BA.handler.postDelayed(r, ms);
    }

    private void raise(String event, Object... args) {
        ba.raiseEvent2(this, true, prefix + event, false, args);
    }
}
