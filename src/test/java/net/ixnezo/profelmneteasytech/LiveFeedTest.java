/*
 * Checks the live screen reached from the menu's live row: values are shown in words and refreshed
 * by polling, the live button writes its command to the device, and the bar's account, disconnect,
 * log-out and menu buttons work. Each test opens the screen through openMenu on a new process.
 */
package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import anywheresoftware.b4a.objects.BleDoorDevice;

/** The live screen that the menu's live row opens, with DOOR-100 answering. */
public class LiveFeedTest extends AppTest {

    private void openLive() {
        openMenu();
        phone.run("tap \"Open door (live)\"");
    }

    @Test
    public void showsTheLiveValuesInWordsAndKeepsPolling() {
        openLive();
        assertTrue(phone.activity() instanceof livefeed);
        String s = screen();
        assertTrue(s, s.contains("lblLiveVar1:    Door: Closing\nlblLiveVar2:    Photocell: Not compatible\n"
                + "lblLiveButton: Open door (live)"));
        // Changing the device's LDS value without any tap, and then seeing the label change within
        // a second, shows that the screen keeps polling.
        BleDoorDevice.find(ID).values.put("LDS", "OPD");
        phone.run("wait 1000");
        assertTrue(screen().contains("lblLiveVar1:    Door: Opened"));
    }

    @Test
    public void liveButtonSendsItsCommand() {
        openLive();
        phone.run("tap btnLiveButton");
        assertEquals("1", BleDoorDevice.find(ID).values.get("OD"));
    }

    @Test
    public void accountOpensManageAccount() {
        openLive();
        // 2 is the number this screen records, so manageaccount returns to the live screen.
        assertAccountOpensManageAccount(2);
    }

    @Test
    public void disconnectAsksThenOpensFindDevice() {
        openLive();
        assertDisconnectAsksThenOpensFindDevice();
    }

    @Test
    public void logOutAsksThenOpensLogin() {
        openLive();
        assertLogOutAsksThenOpensLogin();
    }

    @Test
    public void menuReturnsToTheMenu() {
        openLive();
        phone.run("tap btnMenu");
        assertTrue(phone.activity() instanceof menu);
        // The menu reopens with its Settings title.
        assertTrue(screen().contains("lblTitle: Settings"));
    }

    @Test
    public void onlyBackAsksToLogOut() {
        openLive();
        // Volume up is passed on to Android, and only Back brings up the log-out question.
        assertFalse(volumeUpKept());
        assertFalse(screen(), screen().contains("logout"));
        phone.run("back");
        assertTrue(screen().contains("Are you sure you want to  logout?"));
        phone.run("answer No");
        assertTrue(phone.activity() instanceof livefeed);
    }
}
