/*
 * Checks the Settings sub-menu screen, which each test opens from the menu and then gives 3000
 * fake ms to read its values from the device. Its rows are then tapped to send entered values,
 * simple commands, diagnostics, save and delete commands, a clamped change and a link. The results
 * are read back from the device's values, the app's last reply and the intent the phone saw leave
 * the app.
 */
package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import anywheresoftware.b4a.objects.BleDoorDevice;

/** The sub-menu screen that the menu's row "Settings" opens, with DOOR-100 answering. */
public class SubListTest extends AppTest {

    private void openSettings() {
        openMenu();
        phone.run("tap \"Settings\"", "wait 3000");
    }

    private static BleDoorDevice device() {
        return BleDoorDevice.find(ID);
    }

    @Test
    public void openingReadsTheVariablesAndListsTheRows() {
        openMenu();
        // Set before the tap, so the title row reads Temperature: 23 from the device.
        device().values.put("TMP", "23");
        phone.run("tap \"Settings\"", "wait 3000");
        assertTrue(phone.activity() instanceof sublist);
        String s = screen();
        // Rows must appear in this order; the link row shows its address as its title.
        assertTrue(s, s.contains("lblName: Settings\nlblTitle: Temperature: 23\nlblTitle: Speed\nlblTitle: Reset counter\n"
                + "lblTitle: Save settings\nlblTitle: Delete users\nlblTitle: Sensitivity level\nlblTitle: Diagnostics\n"
                + "lblTitle: https://example.com/manual"));
    }

    @Test
    public void optionsButtonSendsTheEnteredValue() {
        openSettings();
        phone.run("tap \"Sensitivity level\"");
        assertTrue(screen().contains("Sensitivity level\nLevel"));
        // The entered 5 is sent on Yes and lands on the device as LV.
        phone.run("enter 5", "answer Yes");
        assertEquals("5", device().values.get("LV"));
    }

    @Test
    public void simpleCommandIsSentAndAnswered() {
        openSettings();
        phone.run("tap \"Reset counter\"", "wait 2000");
        assertEquals("1", device().values.get("RC"));
        assertFalse(screen().contains("Approach device!"));
    }

    @Test
    public void silentDeviceAsksToApproach() {
        openSettings();
        // Made silent only after the screen has read its values, so only the command goes
        // unanswered and RC stays 0.
        BleDoorDevice.setSilent(ID);
        phone.run("tap \"Reset counter\"", "wait 2000");
        assertTrue(screen().contains("toast: Approach device!"));
        assertEquals("0", device().values.get("RC"));
    }

    @Test
    public void diagnosticsSendsEachCommand() {
        openSettings();
        phone.run("tap \"Diagnostics\"");
        // The reply kept is the last command's, which is DG2's.
        assertEquals("{DG2<12>}", starter._ivreply);
    }

    @Test
    public void saveShowsItsMessageThenTheResult() {
        openSettings();
        phone.run("tap \"Save settings\"");
        assertEquals("1", device().values.get("SV"));
        assertTrue(screen().contains("Save settings\nSaving the settings.\nEnd"));
        // step runs the answer at once, outside the queue and without run's 2000 fake ms idle
        // afterwards. until can therefore look for the result within 1000 fake ms.
        phone.step("answer End");
        phone.until(() -> screen().contains("Saved: 1"), 1000);
    }

    @Test
    public void deleteAsksThenShowsItsTimedMessage() {
        openSettings();
        phone.run("tap \"Delete users\"");
        assertTrue(screen().contains("Delete all users?\nYes\nNo"));
        phone.run("answer Yes");
        assertEquals("1", device().values.get("DL"));
        assertTrue(screen().contains("Users deleted"));
        // The deletion message must clear by itself within 2000 fake ms.
        phone.run("wait 2000");
        assertFalse(screen().contains("Users deleted"));
    }

    @Test
    public void changeValueKeepsItInRangeAndShowsItOnTheRow() {
        openSettings();
        phone.run("tap \"Speed\"");
        assertTrue(screen().contains("New value (1-10)\n5"));
        // Range 1-10 with 5 shown. 70 is above 10, so SP is saved as 10 and the row shows 10.
        phone.run("enter 70", "answer OK");
        assertTrue(screen().contains("Save the new value?"));
        phone.run("answer OK");
        assertEquals("10", device().values.get("SP"));
        assertTrue(screen().contains("lblTitle: Speed\nlblTitle2: 10"));
    }

    @Test
    public void linkOpensTheUrl() {
        openSettings();
        phone.run("tap \"https://example.com/manual\"");
        // The phone records any intent without a component as opened instead of starting it, which
        // is how the link is seen.
        assertEquals(Intent.ACTION_VIEW, phone.opened.getAction());
        assertEquals("https://example.com/manual", phone.opened.getDataString());
    }

    @Test
    public void accountOpensManageAccount() {
        openSettings();
        // 3 is the caller value this screen must leave in the account screen.
        assertAccountOpensManageAccount(3);
    }

    @Test
    public void disconnectAsksThenOpensFindDevice() {
        openSettings();
        assertDisconnectAsksThenOpensFindDevice();
    }

    @Test
    public void logOutAsksThenOpensLogin() {
        openSettings();
        assertLogOutAsksThenOpensLogin();
    }

    @Test
    public void menuAndBackReturnToTheMenu() {
        openSettings();
        phone.run("tap btnMenu");
        assertTrue(phone.activity() instanceof menu);
        phone.run("tap \"Settings\"", "wait 3000");
        assertFalse(volumeUpKept());
        assertTrue(phone.activity() instanceof sublist);
        phone.run("back");
        assertTrue(phone.activity() instanceof menu);
        assertTrue(screen().contains("lblTitle: Settings"));
    }
}
