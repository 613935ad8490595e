/*
 * Checks the machine-type choice screen. It marks the device's current MT value by row colour,
 * asks before sending a new choice, and then returns to a menu rebuilt for that type. The account,
 * disconnect and log-out checks are inherited from AppTest.
 */
package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;

import anywheresoftware.b4a.objects.BleDoorDevice;

/** The multiple-choice screen that the menu's row "Machine type" opens, with DOOR-100 answering. */
public class SubList2Test extends AppTest {

    private void openMachineType() {
        openMenu();
        phone.run("tap \"Machine type\"");
    }

    private int color(String choice) {
        // Matches the choice's text exactly, including its five leading spaces, and reads the
        // plain colour drawn behind its parent row.
        View row = (View) phone.find("\"     " + choice + "\"").getParent();
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void openingMarksTheDevicesChoice() {
        openMenu();
        // Seeded before the tap, so the screen opens with Type B as the device's choice.
        BleDoorDevice.find(ID).values.put("MT", "2");
        phone.run("tap \"Machine type\"");
        assertTrue(phone.activity() instanceof sublist2);
        assertTrue(screen().contains("lblName: Machine type\n     Type A\n     Type B"));
        // The current choice is grey 212,212,212; the other choice stays white.
        assertEquals(Color.rgb(212, 212, 212), color("Type B"));
        assertEquals(Color.WHITE, color("Type A"));
    }

    @Test
    public void choosingANewMachineTypeAsksSendsItAndRebuildsTheMenu() {
        openMachineType();
        phone.run("tap \"     Type B\"");
        assertTrue(screen().contains("Are you sure you want to proceed with this action?"));
        phone.run("answer No");
        // No sends nothing: MT stays 1 and the choice screen stays open.
        assertEquals("1", BleDoorDevice.find(ID).values.get("MT"));
        assertTrue(phone.activity() instanceof sublist2);
        phone.run("tap \"     Type B\"", "answer Yes", "wait 3000");
        assertEquals("2", BleDoorDevice.find(ID).values.get("MT"));
        assertTrue(phone.activity() instanceof menu);
        assertEquals("2", main_2._ivmt);
        String s = screen();
        // With MT 2, the menu shows Type B and no longer lists Settings.
        assertTrue(s, s.contains("lblTitle: Machine type\nlblTitle2: Type B\nlblTitle: Cycle counter"));
        assertFalse(s, s.contains("Settings"));
    }

    @Test
    public void accountOpensManageAccount() {
        openMachineType();
        // 4 is the caller value this screen must leave in the account screen.
        assertAccountOpensManageAccount(4);
    }

    @Test
    public void disconnectAsksThenOpensFindDevice() {
        openMachineType();
        assertDisconnectAsksThenOpensFindDevice();
    }

    @Test
    public void logOutAsksThenOpensLogin() {
        openMachineType();
        assertLogOutAsksThenOpensLogin();
    }

    @Test
    public void menuAndBackReturnToTheMenu() {
        openMachineType();
        phone.run("tap btnMenu");
        assertTrue(phone.activity() instanceof menu);
        phone.run("tap \"Machine type\"");
        assertFalse(volumeUpKept());
        assertTrue(phone.activity() instanceof sublist2);
        phone.run("back");
        assertTrue(phone.activity() instanceof menu);
        // Back returns without a change, so the row still shows Type A.
        assertTrue(screen().contains("lblTitle: Machine type\nlblTitle2: Type A"));
    }
}
