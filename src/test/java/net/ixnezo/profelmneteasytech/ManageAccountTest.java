/*
 * Tests the account screen opened from the device list or the menu: changing the name and the
 * password, each password rule, the send-location setting, nothing to save, and deleting the
 * account. After saving, some tests use loginAgain, which restarts the app and logs in, to prove
 * that the web service kept the change.
 */
package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import anywheresoftware.b4a.objects.B4XViewWrapper;

public class ManageAccountTest extends AppTest {
    /** Logs in as Nick, allows the permissions and opens the account screen from the device list. */
    private void openAccount() {
        loginAndAllow();
        phone.run("tap btnAccount");
        assertTrue(phone.activity() instanceof manageaccount);
    }

    /** Leaves the app, starts it again and logs in: what the service now holds. */
    private void loginAgain(String password) {
        phone.relaunch();
        // login waits for the device list, so this fails unless the service accepts the password.
        login("nick@example.com", password);
    }

    @Test
    public void changeNameFromMenuReturnsToMenu() {
        openMenu();
        phone.run("tap btnAccount");
        assertTrue(screen(), screen().contains("etName: Nick Tech"));
        phone.run("type etName Nick Technician", "tap btnSaveChanges", "answer Yes", "answer OK");
        // The screen returns to where it was opened from, here the menu.
        assertTrue(phone.activity() instanceof menu);
        loginAgain("nick1234");
        assertEquals("Nick Technician", main_2._ivname);
    }

    @Test
    public void changePasswordReturnsToDeviceList() {
        openAccount();
        phone.run("tap cbChangePassword", "type etPassword nick1234", "type etNewPassword tech5678",
                "type etConfPassword tech5678", "tap btnSaveChanges", "answer Yes");
        assertTrue(screen(), screen().contains("Changes saved successfully!"));
        phone.run("answer OK");
        assertTrue(phone.activity() instanceof finddevice);
        assertNoPasswordInUrls();
        // Logging in with the new password succeeds only if the service stored it.
        loginAgain("tech5678");
    }

    @Test
    public void eachPasswordCheckShowsItsMessage() {
        openAccount();
        phone.run("tap cbChangePassword");
        // The cases cover: a wrong current password, a confirmation that differs, a new password
        // equal to the old one, "tech5" (five characters) and "technician" (no digit). The last
        // two show the same length-and-number message.
        String[][] cases = {
            {"wrong99", "tech5678", "tech5678", "First type correct password in order to change it!"},
            {"nick1234", "tech5678", "tech5679", "Confirmation password is incorrect! Please enter password again!"},
            {"nick1234", "nick1234", "nick1234", "New password should not be the same as the old one!"},
            {"nick1234", "tech5", "tech5", "Password should be at least 6 characters long one of which should be a number!"},
            {"nick1234", "technician", "technician", "Password should be at least 6 characters long one of which should be a number!"},
        };
        for (String[] c : cases) {
            phone.run("type etPassword " + c[0], "type etNewPassword " + c[1], "type etConfPassword " + c[2],
                    "tap btnSaveChanges");
            assertTrue(screen(), screen().contains(c[3]));
            phone.run("answer OK");
            assertTrue(phone.activity() instanceof manageaccount);
        }
        // No case was saved, so the original password still works.
        loginAgain("nick1234");
    }

    @Test
    public void sendLocationIsStored() throws Exception {
        openAccount();
        // On for this account at the start, so one tap turns it off.
        assertTrue(main_2._ivsendlocation);
        manageaccount account = (manageaccount) phone.activity();
        // Changing only this setting saves without a question and goes straight back to the device
        // list.
        phone.run("tap cbSendLocation", "tap btnSaveChanges");
        assertTrue(phone.activity() instanceof finddevice);
        // _close returning false shows that the closed screen has no question still open.
        assertFalse("no save question is left on the closed screen", account._dialog._close(B4XViewWrapper.XUI.DialogResponse_Negative));
        assertEquals("0", main_2._sql1.ExecQuerySingleResult("SELECT bdc_SendLocation FROM BD_CONFIG"));
        phone.run("tap btnAccount");
        // The reopened screen reads the stored 0 and shows the box unticked.
        assertFalse(((manageaccount) phone.activity())._cbsendlocation._getchecked());
    }

    @Test
    public void nothingChangedSaysSo() {
        openAccount();
        phone.run("tap btnSaveChanges");
        assertTrue(screen(), screen().contains("No change to save!"));
        phone.run("answer OK");
        assertTrue(phone.activity() instanceof manageaccount);
    }

    @Test
    public void deleteAccountReturnsToLogin() {
        openAccount();
        phone.run("tap btnDeleteAccount");
        assertTrue(screen(), screen().contains("Are you sure you want to delete your account?"));
        phone.run("answer Yes", "answer OK");
        assertTrue(phone.activity() instanceof main_2);
        assertNoPasswordInUrls();
        phone.run("type etUserName nick@example.com", "type etPassword nick1234", "tap btnLogin");
        // The deleted account's details are refused at the next login.
        assertTrue(screen(), screen().contains("Wrong e-mail or password."));
    }
}
