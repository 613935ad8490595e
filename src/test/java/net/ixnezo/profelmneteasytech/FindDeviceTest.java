/*
 * Drives the device-finding screen end to end: the three permission requests and their denial
 * messages, the version check, the scan list, connecting and the PIN dialog, the pairing request
 * to the web service, offline use, and log out. Each test boots a new process through AppTest and
 * reaches this screen with login or loginAndAllow. The tests read the app's statics (starter,
 * main_2, finddevice) and the device and web-request records kept by the test host.
 */
package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anywheresoftware.b4a.objects.BleDoorDevice;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The device-finding screen: scan, connect, PIN, pairing with the web service, log out. */
public class FindDeviceTest extends AppTest {
    static final String DOOR500 = "DOOR-500 (02:00:00:00:05:00) ";

    /**
     * The version property set by newerServiceVersionOffersUpdate would otherwise remain set for
     * the next test in the same JVM.
     */
    @After
    public void clearSettings() {
        System.clearProperty("standin.server.version");
    }

    /** The permission that the app asks for now. */
    String asked() {
        // Only the first permission of the latest request is read, so each check matches one
        // prompt.
        return shadowOf(phone.activity()).getLastRequestedPermission().requestedPermissions[0];
    }

    /** The first request that the web service got for this path, with its query ("" if none). */
    String request(String path) {
        // Matching by prefix also returns the query string, which the callers search. Returning ""
        // when nothing matches makes their contains checks fail instead of throwing.
        for (String r : phone.web.requests)
            if (r.startsWith(path))
                return r;
        return "";
    }

    @Test
    public void permissionsAllowedScanListsEachDevice() {
        login("nick@example.com", "nick1234");
        // The order is fixed: fine location, then Bluetooth scan, then Bluetooth connect. Each
        // prompt appears only after the one before it is answered.
        assertEquals("android.permission.ACCESS_FINE_LOCATION", asked());
        phone.run("allow");
        assertEquals("android.permission.BLUETOOTH_SCAN", asked());
        phone.run("allow");
        assertEquals("android.permission.BLUETOOTH_CONNECT", asked());
        phone.run("allow");
        // The list shows DOOR-500 above DOOR-100, and it has exactly two entries.
        assertTrue(screen(), screen().contains(DOOR500 + "\n" + DOOR100));
        assertEquals(2, finddevice._ivbluetoothlist.getSize());
        assertFalse(screen(), screen().contains("An update is available!"));
    }

    @Test
    public void deniedPermissionsShowTheirMessages() {
        login("nick@example.com", "nick1234");
        phone.run("deny");
        assertEquals("No permission...", ShadowToast.getTextOfLatestToast());
        assertFalse(screen(), screen().contains(DOOR100));
        // Back from the account screen the app asks again: location allowed, Bluetooth scan denied.
        phone.run("tap btnAccount", "back", "allow", "deny");
        assertEquals("No permission to use bluetooth...", ShadowToast.getTextOfLatestToast());
        assertFalse(screen(), screen().contains(DOOR100));
    }

    @Test
    public void newerServiceVersionOffersUpdate() {
        login("nick@example.com", "nick1234");
        // The version is raised before the permissions are allowed, so the check that runs after
        // them sees the newer version.
        phone.run("set standin.server.version=2", "allow", "allow", "allow");
        assertTrue(screen(), screen().contains("ProfelmNet Easy Tech\nAn update is available!\nOK"));
        phone.run("answer OK");
        assertTrue(screen(), screen().contains(DOOR100));
    }

    @Test
    public void tapConnectsAndAsksForPinWhichTheDialogChecks() {
        loginAndAllow();
        phone.run("tap \"" + DOOR100 + "\"");
        // The connection is made on the tap, before any PIN is typed.
        assertTrue(starter._connected);
        assertEquals(BleDoorDevice.CHAR_DATA, starter._ivselectedchars);
        assertTrue(screen(), screen().contains(DOOR100 + "\nType 6 digit PIN\nYes\nCancel"));
        // A five-digit PIN is refused and the PIN dialog stays open.
        phone.run("enter 12345", "answer Yes");
        assertTrue(screen(), screen().contains("Type 6 digit PIN"));
        phone.step("answer Cancel");
        phone.until(() -> screen().contains("Approach device!"), 1000);
        assertFalse(starter._connected);
        assertFalse(screen(), screen().contains("Type 6 digit PIN"));
    }

    @Test
    public void wrongPinShowsSerialAndDisconnects() {
        loginAndAllow();
        pair(DOOR100, "111111");
        // DOOR-100's PIN is 246810, so 111111 is wrong; the message names the serial 100 that was
        // read from the device.
        assertTrue(screen(), screen().contains("Pin is incorrect! Device's SN = '100'"));
        assertFalse(starter._connected);
        assertTrue(phone.activity() instanceof finddevice);
    }

    @Test
    public void rightPinSendsStoredPairCodeAndGetsAccessWithLocation() {
        loginAndAllow();
        pair(DOOR100, "246810");
        phone.until(() -> phone.activity() instanceof menu, 5000);
        assertEquals("100", main_2._ivserialnumber);
        // 123456 is the pair code stored for serial 100 in BD_PAIRCODE.
        assertEquals("123456", main_2._ivpaircode);
        String q = request("/tran/serial.aspx");
        // The location follows the serial in the query, with long before lat.
        assertTrue(q, q.contains("serialnumber=100") && q.contains("&long=23.7275&lat=37.9838"));
        assertNoPasswordInUrls();
    }

    @Test
    public void refusedAccessShowsServiceMessageAndDisconnects() {
        // This account has no access to serial 100, so the same PIN ends in the service's refusal.
        login("maria@example.com", "maria123");
        phone.run("allow", "allow", "allow");
        pair(DOOR100, "246810");
        assertTrue(screen(), screen().contains("You don't have access to the device with serial number 100."));
        phone.run("answer OK");
        assertFalse(starter._connected);
        assertTrue(phone.activity() instanceof finddevice);
    }

    @Test
    public void defaultPinMakesUserChangeIt() {
        loginAndAllow();
        // A PIN of 000000 forces a new one to be set before pairing continues; the new PIN is then
        // written to the device.
        pair(DOOR500, "000000");
        assertTrue(screen(), screen().contains("Type new 6 digit PIN"));
        phone.run("enter 135790", "answer Yes");
        phone.until(() -> phone.activity() instanceof menu, 5000);
        assertEquals("135790", BleDoorDevice.find("02:00:00:00:05:00").pin);
        assertTrue(request("/tran/serial.aspx").contains("serialnumber=500"));
    }

    @Test
    public void offlineReadsPcbAndMtAndOpensStoredMenu() {
        loginAndAllow();
        // With the web service stopped, pairing still opens the menu from stored data and reads
        // the PCB and machine type values from the device.
        phone.run("server stop");
        pair(DOOR100, "246810");
        phone.until(() -> phone.activity() instanceof menu, 5000);
        phone.run("wait 3000");
        assertTrue(main_2._isoffline);
        assertEquals("1", main_2._ivpcb);
        assertEquals("1", main_2._ivmt);
        assertTrue(screen(), screen().contains("Machine type"));
    }

    @Test
    public void accountAndLogOut() {
        phone.run("type etUserName nick@example.com", "type etPassword nick1234", "tap cbRememberMe", "tap btnLogin",
                "allow", "allow", "allow");
        // Remember me, ticked before logging in, sets bdc_isLogin to 1; the log out below sets it
        // back to 0.
        assertEquals("1", main_2._sql1.ExecQuerySingleResult("SELECT bdc_isLogin FROM BD_CONFIG"));
        phone.run("tap btnAccount");
        assertFalse(volumeUpKept());
        assertTrue(phone.activity() instanceof manageaccount);
        phone.run("back");
        assertTrue(phone.activity() instanceof finddevice);
        assertFalse(volumeUpKept());
        assertFalse(screen(), screen().contains("logout"));
        // Back on this screen asks to log out. No keeps the screen open, and the log-out button
        // asks again.
        phone.run("back");
        assertTrue(screen(), screen().contains("Are you sure you want to  logout?"));
        phone.run("answer No", "tap btnLogout", "answer Yes");
        assertTrue(phone.activity() instanceof main_2);
        assertEquals("0", main_2._sql1.ExecQuerySingleResult("SELECT bdc_isLogin FROM BD_CONFIG"));
    }

    @Test
    public void deviceGoingAwayReturnsHereWithApproachDevice() {
        openMenu();
        // The device is made unreachable while the menu is open; the app should notice within 3 s
        // and return here.
        BleDoorDevice.setAway(ID);
        phone.until(() -> phone.activity() instanceof finddevice && screen().contains("Approach device!"), 3000);
        assertFalse(starter._connected);
    }

    @Test
    public void trackerRunsFromTheLocationPermissionUntilThePairCodeRequest() {
        login("nick@example.com", "nick1234");
        assertFalse(phone.running(tracker.class));
        phone.run("allow", "allow", "allow");
        assertTrue(phone.running(tracker.class));
        // Sending location is switched off before pairing, and the tracker must still be stopped
        // once the menu opens.
        phone.run("tap btnAccount", "tap cbSendLocation", "tap btnSaveChanges");
        pair(DOOR100, "246810");
        phone.until(() -> phone.activity() instanceof menu, 15000);
        assertFalse(phone.running(tracker.class));
        assertNoPasswordInUrls();
    }

    @Test
    public void reconnectTimerRunsWhileTheMenuIsOpen() {
        loginAndAllow();
        pair(DOOR100, "246810");
        phone.until(() -> phone.activity() instanceof menu, 15000);
        assertTrue(phone.running(timertoreconnect.class));
        // Ναι is the confirm answer of the disconnect dialog; disconnecting must also stop the
        // reconnect timer.
        phone.run("wait 3000", "tap btnDisconnect", "answer Ναι");
        assertTrue(phone.activity() instanceof finddevice);
        assertFalse(phone.running(timertoreconnect.class));
    }
}
