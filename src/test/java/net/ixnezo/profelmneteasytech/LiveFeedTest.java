package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import anywheresoftware.b4a.objects.BleDoorDevice;

/** The live screen that the menu's live row opens, with DOOR-100 answering. */
public class LiveFeedTest extends AppTest {
    static final String ID = "02:00:00:00:01:00";

    private void openLive() {
        openMenu("DOOR-100 (" + ID + ") ", "246810");
        phone.run("tap \"Open door (live)\"");
    }

    @Test
    public void showsTheLiveValuesInWordsAndKeepsPolling() {
        openLive();
        assertTrue(phone.activity() instanceof livefeed);
        String s = screen();
        assertTrue(s, s.contains("lblLiveVar1:    Door: Closing\nlblLiveVar2:    Photocell: Not compatible\n"
                + "lblLiveButton: Open door (live)"));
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
        phone.run("tap btnAccount");
        assertTrue(phone.activity() instanceof manageaccount);
        assertEquals(2, main_2._manageaccountfrom);
    }

    @Test
    public void disconnectAsksThenOpensFindDevice() {
        openLive();
        phone.run("tap btnDisconnect", "answer \u039d\u03b1\u03b9");
        assertTrue(phone.activity() instanceof finddevice);
        assertFalse(starter._connected);
    }

    @Test
    public void logOutAsksThenOpensLogin() {
        openLive();
        phone.run("tap btnLogOut");
        assertTrue(screen().contains("Are you sure you want to  logout?"));
        phone.run("answer Yes");
        assertTrue(phone.activity() instanceof main_2);
        assertFalse(starter._connected);
    }

    @Test
    public void menuReturnsToTheMenu() {
        openLive();
        phone.run("tap btnMenu");
        assertTrue(phone.activity() instanceof menu);
        assertTrue(screen().contains("lblTitle: Settings"));
    }

    @Test
    public void backAsksToLogOut() {
        openLive();
        phone.run("back");
        assertTrue(screen().contains("Are you sure you want to  logout?"));
        phone.run("answer No");
        assertTrue(phone.activity() instanceof livefeed);
    }
}
