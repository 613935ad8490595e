package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anywheresoftware.b4a.objects.BleDoorDevice;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The device menu after pairing with DOOR-100: its rows, their commands to the device and its buttons. */
public class MenuTest extends AppTest {
    /**
     * Looked up again by ID in each setup. Tests put values on it before a tap so the app reads
     * them, and read its keys afterwards to see what the app sent.
     */
    BleDoorDevice door;

    @Before
    public void openTheMenu() {
        openMenu();
        door = BleDoorDevice.find(ID);
    }

    /** The row's name followed by its current value, as the screen lists them. */
    static String row(String name, String value) {
        // Matches a row only when its value label directly follows its title. A row without a
        // value yields its title followed by the next row's title instead.
        return "lblTitle: " + name + "\nlblTitle2: " + value;
    }

    @Test
    public void opensWithTheMenuOfTheDevicePcbAndMtAndTheirValues() {
        // Values read at pairing: both PCB and MT read as "1", and the menu must not be in offline
        // mode.
        assertEquals("1", main_2._ivpcb);
        assertEquals("1", main_2._ivmt);
        assertFalse(main_2._isoffline);
        String s = screen();
        for (String r : Arrays.asList(row("Machine type", "Type A"), row("Settings", "2.1"), row("Courtesy light", "On"),
                row("Auto close", "OFF"), row("Opening speed", "40"), row("Service code", "5678"),
                row("Operating time", "12"), row("Operating time, 2 leaves", "10 / 11")))
            assertTrue(s, s.contains(r));
        // Cycle counter carries no value label, so its title is directly followed by the next
        // row's title.
        assertTrue(s, s.contains("lblTitle: Cycle counter\nlblTitle: Courtesy light"));
        assertTrue(s, s.contains("lblTitle: Open door (live)"));
    }

    @Test
    public void variableRowShowsTheValueReadFromTheDevice() {
        // Seeded before the tap; the dialog titled Cycles then shows this 8 above its OK button.
        door.values.put("CNT", "8");
        phone.run("tap \"Cycle counter\"");
        assertTrue(screen(), screen().contains("Cycles\n8\nOK"));
        phone.run("answer OK");
        assertFalse(screen(), screen().contains("Cycles"));
    }

    @Test
    public void onOffRowSwitchesTheDevice() {
        // Each tap flips both LT on the device and the row label: first On becomes Off ("0"), then
        // back to On ("1").
        phone.run("tap \"Courtesy light\"");
        assertEquals("0", door.values.get("LT"));
        assertTrue(screen(), screen().contains(row("Courtesy light", "Off")));
        phone.run("tap \"Courtesy light\"");
        assertEquals("1", door.values.get("LT"));
        assertTrue(screen(), screen().contains(row("Courtesy light", "On")));
    }

    @Test
    public void autoCloseAsksTheTimeInTheDeviceRangeThenSwitchesOn() {
        phone.run("tap \"Auto close\"");
        // The dialog offers the device's range 5-60 with 30 filled in. Saving 45 writes ACS=45,
        // then ACE and AC both become 1.
        assertTrue(screen(), screen().contains("Auto-close time (s) (5-60)\n30\nSave\nCancel"));
        phone.run("enter 45", "answer Save");
        assertEquals("45", door.values.get("ACS"));
        assertEquals("1", door.values.get("ACE"));
        assertEquals("1", door.values.get("AC"));
        assertTrue(screen(), screen().contains(row("Auto close", "ON")));
        // Once auto close is on, a tap switches AC to 0 with no dialog to answer.
        phone.run("tap \"Auto close\"");
        assertEquals("0", door.values.get("AC"));
        assertTrue(screen(), screen().contains(row("Auto close", "OFF")));
    }

    @Test
    public void simpleCommandIsSent() {
        // The wait step itself runs STEP_GAP (2000 fake ms) after the tap, and run() then idles
        // another STEP_GAP. The device therefore has at least about 4000 fake ms to reply before
        // the toast check.
        phone.run("tap \"Open door\"", "wait 2500");
        assertEquals("1", door.values.get("OD"));
        assertFalse(screen(), screen().contains("Approach device!"));
    }

    @Test
    public void diagnosticsRepliesArePostedToTheWebService() {
        phone.run("tap \"Send diagnostics\"");
        // until idles 20 ms at a time and fails after 10000 fake ms. Two posts are expected, one
        // per diagnostics reply; the run then waits 500 more before reading the toast.
        phone.until(() -> phone.web.diagnostics("nick@example.com").size() == 2, 10000);
        phone.run("wait 500");
        String s = screen();
        assertTrue(s, s.contains("toast: Diagnostics sent successfully!"));
        assertEquals(Arrays.asList("100 {DG1<OK>}", "100 {DG2<12>}"), phone.web.diagnostics("nick@example.com"));
    }

    @Test
    public void changeValueKeepsTheInputWithinTheDeviceMinAndMax() {
        phone.run("tap \"Opening speed\"");
        // Shown range 10-99 with current 40. Entering 150 exceeds the maximum, so OS is saved as
        // 99, not 150.
        assertTrue(screen(), screen().contains("New value (10-99)\n40"));
        phone.run("enter 150", "answer OK");
        assertTrue(screen(), screen().contains("Save the new value?"));
        phone.run("answer OK");
        assertEquals("99", door.values.get("OS"));
        assertTrue(screen(), screen().contains(row("Opening speed", "99")));
    }

    @Test
    public void changePinSetsTheNewCode() {
        phone.run("tap \"Service code\"");
        assertTrue(screen(), screen().contains("New code (1000-9999)\n5678"));
        // The first OK submits 4321, which lies inside 1000-9999. The second OK answers the
        // following dialog, after which PN holds 4321.
        phone.run("enter 4321", "answer OK", "answer OK");
        assertEquals("4321", door.values.get("PN"));
        assertTrue(screen(), screen().contains(row("Service code", "4321")));
    }

    @Test
    public void setTimeProcedureShowsMotorAndTimeUntilFinish() {
        phone.run("tap \"Operating time\"");
        assertTrue(screen(), screen().contains("The door will open and close once. Keep the area clear."));
        // Seeded between the warning and Start, so the running dialog reports 15 s taken from the
        // device.
        door.values.put("TP", "15");
        phone.run("answer Start", "wait 2000");
        assertTrue(screen(), screen().contains("Motor: 1 Time (s): 15\nFinish"));
        phone.run("answer Finish");
        // Finish writes STF=0. The result dialog repeats the 15 s, which becomes the row's value
        // after OK.
        assertEquals("0", door.values.get("STF"));
        assertTrue(screen(), screen().contains("Time (s): 15\nOK"));
        phone.run("answer OK");
        assertTrue(screen(), screen().contains(row("Operating time", "15")));
    }

    @Test
    public void doubleSetTimeProcedureRunsBothLeavesToTheirFinish() {
        // Two-leaf run: leaf 1 reports motor 1 and 10 s. Finish then leads to a second Start for
        // leaf 2, which reports motor 0 and 11 s. DSF=0 is written at the end and both times are
        // shown together.
        phone.run("tap \"Operating time, 2 leaves\"", "answer Start", "wait 2000");
        assertTrue(screen(), screen().contains("Motor 1: 1 Time 1 (s): 10\nFinish"));
        phone.run("answer Finish");
        assertTrue(screen(), screen().contains("Leaf 2 will open and close once."));
        phone.run("answer Start", "wait 2000");
        assertTrue(screen(), screen().contains("Motor 2: 0 Time 2 (s): 11\nFinish"));
        phone.run("answer Finish");
        assertEquals("0", door.values.get("DSF"));
        assertTrue(screen(), screen().contains("Time 1 (s): 10 Time 2 (s): 11\nOK"));
    }

    @Test
    public void subMenuMultipleChoiceAndLiveRowsOpenTheirScreensAndComeBack() {
        // Each sub-screen opened from a row returns to the menu, by back or by btnMenu from the
        // live screen, and the menu still lists its values afterwards.
        phone.run("tap \"Settings\"", "wait 2000");
        assertTrue(phone.activity() instanceof sublist);
        phone.run("back");
        assertTrue(phone.activity() instanceof menu);
        phone.run("tap \"Machine type\"");
        assertTrue(phone.activity() instanceof sublist2);
        phone.run("back");
        assertTrue(phone.activity() instanceof menu);
        phone.run("tap \"Open door (live)\"", "wait 3000");
        assertTrue(phone.activity() instanceof livefeed);
        phone.run("tap btnMenu");
        assertTrue(phone.activity() instanceof menu);
        assertTrue(screen(), screen().contains(row("Opening speed", "40")));
    }

    @Test
    public void accountOpensAndComesBack() {
        phone.run("tap btnAccount");
        assertTrue(phone.activity() instanceof manageaccount);
        // The account screen records 1 when opened from here; the sub-screen tests expect 3 and 4.
        assertEquals(1, main_2._manageaccountfrom);
        phone.run("back");
        assertTrue(phone.activity() instanceof menu);
    }

    @Test
    public void backKeyAndDisconnectAskBeforeDisconnecting() {
        // The question is a modal box: it is answered in the same run of steps.
        phone.run("back", "answer Όχι");
        assertEquals("Είστε σίγουροι ότι θέλετε να αποσυνδεθείτε απο τη συσκευή;",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(phone.activity() instanceof menu);
        // Answering Όχι keeps both the menu on top and the connection open.
        assertTrue(starter._connected);
        // Answering Ναι closes the connection and leaves the find-device screen on top.
        phone.run("tap btnDisconnect", "answer Ναι");
        assertTrue(phone.activity() instanceof finddevice);
        assertFalse(starter._connected);
    }

    @Test
    public void logOutAsksThenReturnsToTheLogin() {
        phone.run("tap btnLogOut");
        // The prompt text must match as written, double space included.
        assertTrue(screen(), screen().contains("Are you sure you want to  logout?"));
        phone.run("answer No");
        assertTrue(phone.activity() instanceof menu);
        phone.run("tap btnLogOut", "answer Yes");
        assertTrue(phone.activity() instanceof main_2);
        // Yes returns to login with the log-out flag set and the connection closed.
        assertTrue(starter._istologout);
        assertFalse(starter._connected);
    }

    @Test
    public void rowWhoseDeviceDoesNotAnswerShowsApproachDevice() {
        // silent keeps the device connected but unanswering, so the row's command gets no reply.
        // The row type read afterwards must be -1.
        phone.run("silent " + ID, "tap \"Open door\"", "wait 2500");
        String s = screen();
        assertTrue(s, s.contains("toast: Approach device!"));
        assertEquals(-1, starter._ivmenurowtype._crttype);
    }
}
