/*
 * Exercises the register screen reached from login by filling its four text fields and scanning a
 * customer code through the qr.text property. Tapping Sign Up then checks each input message, the
 * service's duplicate-email answer, the scan's stop and back paths, and the return to a filled
 * login that can sign in.
 */
package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class RegisterTest extends AppTest {
    @After
    public void noQrCode() {
        // The set step writes a JVM-wide system property, so it is cleared after each test to keep
        // a scanned code out of the next one.
        System.clearProperty("qr.text");
    }

    /** Opens the register screen from login and allows the camera. */
    private void openRegister() {
        // The allow step fails unless the tap raised a permission request that is still
        // unanswered.
        phone.run("tap btnSignUp", "allow");
        assertTrue(phone.activity() instanceof registeruser);
    }

    private void fill(String name, String email, String password, String confirm) {
        // type replaces each field's text, so a later fill overwrites an earlier one. The customer
        // code field is never touched here.
        phone.run("type etName " + name, "type etEmail " + email,
                "type etNewPassword " + password, "type etConfPassword " + confirm);
    }

    private void scan(String code) {
        // The code is placed in qr.text before the scan button is tapped. The wait step then holds
        // the next step for 1000 fake ms.
        phone.run("set qr.text=" + code, "tap btnScanQR", "wait 1000");
    }

    @Test
    public void registerReturnsToLoginFilled() {
        openRegister();
        fill("New Tech", "new@example.com", "newpass1", "newpass1");
        scan("CUST42");
        assertTrue(screen(), screen().contains("etCustomerCde: CUST42"));
        phone.run("tap btnSignUp");
        main_2 login = (main_2) phone.activity();
        assertEquals("new@example.com", login._etusername._gettext());
        assertEquals("newpass1", login._etpassword._gettext());
        // Login comes back with the new e-mail and password filled in and Remember me checked.
        assertTrue(login._cbrememberme._getchecked());
        phone.run("tap btnLogin");
        phone.until(() -> phone.activity() instanceof finddevice, 10000);
        assertEquals("New Tech", main_2._ivname);
        assertNoPasswordInUrls();
    }

    @Test
    public void eachInputCheckShowsItsMessage() {
        openRegister();
        // Cases run in this order on one screen and depend on it: the code scanned in the third
        // case stays in its field for the later ones, because fill never clears it. Each row is
        // name, e-mail, password, confirmation, code to scan (empty for none) and the expected
        // message.
        String[][] cases = {
            {"", "", "", "", "", "You have to fill the user's name!"},
            {"New Tech", "", "", "", "", "You have to fill the customer's code!"},
            {"New Tech", "", "", "", "CUST42", "You have To fill the user's email!"},
            {"New Tech", "new@example.com", "newpass1", "newpass2", "", "Confirmation password is incorrect!"},
            {"New Tech", "new@example.com", "pass1", "pass1", "", "Password should be at least 6 characters long"},
            {"New Tech", "new@example.com", "password", "password", "", "Password should be at least 6 characters long"},
        };
        for (String[] c : cases) {
            fill(c[0], c[1], c[2], c[3]);
            if (!c[4].isEmpty())
                scan(c[4]);
            phone.run("tap btnSignUp");
            assertTrue(screen(), screen().contains(c[5]));
            // OK closes the message, and the screen must still be register after every case.
            phone.run("answer OK");
            assertTrue(phone.activity() instanceof registeruser);
        }
        // none of them posted: the service takes this e-mail now
        fill("New Tech", "new@example.com", "newpass1", "newpass1");
        // With the code still held from the third case, valid input now succeeds and login opens.
        phone.run("tap btnSignUp");
        assertTrue(screen(), phone.activity() instanceof main_2);
    }

    @Test
    public void emailTakenShowsServiceMessage() {
        openRegister();
        fill("Nick Again", "nick@example.com", "newpass1", "newpass1");
        scan("C100");
        phone.run("tap btnSignUp");
        assertTrue(phone.activity() instanceof registeruser);
        assertTrue(screen(), screen().contains("An account with this e-mail already exists."));
    }

    @Test
    public void stopButtonAndBackEndTheScan() {
        openRegister();
        phone.run("tap btnScanQR");
        // While scanning, b2 shows Stop Scan and btnSignUp is absent, since hidden views give no
        // screen line.
        assertTrue(screen(), screen().contains("b2: Stop Scan"));
        assertFalse(screen(), screen().contains("btnSignUp"));
        phone.run("tap b2");
        assertFalse(screen(), screen().contains("b2: Stop Scan"));
        assertTrue(screen(), screen().contains("btnSignUp: Sign Up"));
        // Back during a second scan ends it too. No etCustomerCde line is listed, because no code
        // was scanned.
        phone.run("tap btnScanQR", "back");
        assertTrue(phone.activity() instanceof registeruser);
        assertTrue(screen(), screen().contains("btnSignUp: Sign Up"));
        assertFalse(screen(), screen().contains("etCustomerCde"));
    }

    @Test
    public void backReturnsToLogin() {
        openRegister();
        phone.run("tap btnBack");
        assertTrue(phone.activity() instanceof main_2);
        assertTrue(screen(), screen().contains("btnLogin: Log In"));
    }
}
