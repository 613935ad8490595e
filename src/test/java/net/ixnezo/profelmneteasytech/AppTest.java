package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import standin.host.Phone;

/** Each test starts the app from its launcher in a new process, as the README's start does. */
@RunWith(FreshProcess.class)
public abstract class AppTest {
    /** The stand-in door device that Nick may reach, its id and its line in the device list. */
    static final String ID = "02:00:00:00:01:00", DOOR100 = "DOOR-100 (" + ID + ") ";
    protected Phone phone;

    @Before
    public void boot() {
        phone = Phone.boot(main_2.class);
        phone.run("wait 3000");
    }

    @After
    public void shutdown() {
        phone.shutdown();
    }

    /** The texts on screen, one a line. */
    protected String screen() {
        return String.join("\n", phone.screenTexts());
    }

    protected void login(String email, String password) {
        phone.run("type etUserName " + email, "type etPassword " + password, "tap btnLogin");
        phone.until(() -> phone.activity() instanceof finddevice, 10000);
    }

    /** The user presses volume up, a key that is not Back; true if the app kept it from Android. */
    protected boolean volumeUpKept() {
        boolean kept = phone.activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        phone.run("wait 1000");
        return kept;
    }

    /** No URL that the web service got holds a password: the app posts it in the body. */
    protected void assertNoPasswordInUrls() {
        String urls = phone.web.requests.toString();
        assertFalse(urls, urls.contains("password"));
    }

    /** Logs in as Nick and allows the permissions: the scan lists the devices. */
    protected void loginAndAllow() {
        login("nick@example.com", "nick1234");
        phone.run("allow", "allow", "allow");
    }

    /** Taps the device and gives the PIN; the dialog's Yes is tapped. */
    protected void pair(String device, String pin) {
        phone.run("tap \"" + device + "\"", "enter " + pin, "answer Yes");
    }

    /** Logs in, allows the permissions and pairs with DOOR-100: its menu opens. */
    protected void openMenu() {
        loginAndAllow();
        pair(DOOR100, "246810");
        phone.until(() -> phone.activity() instanceof menu, 15000);
        phone.run("wait 3000");
    }

    /** The bar's account button opens manageaccount, which will go back to the screen numbered from. */
    protected void assertAccountOpensManageAccount(int from) {
        phone.run("tap btnAccount");
        assertTrue(phone.activity() instanceof manageaccount);
        assertEquals(from, main_2._manageaccountfrom);
    }

    /** The bar's disconnect button asks; yes ends the connection and finddevice opens. */
    protected void assertDisconnectAsksThenOpensFindDevice() {
        phone.run("tap btnDisconnect", "answer Ναι");
        assertTrue(phone.activity() instanceof finddevice);
        assertFalse(starter._connected);
    }

    /** The bar's log-out button asks; yes ends the connection and the login screen opens. */
    protected void assertLogOutAsksThenOpensLogin() {
        phone.run("tap btnLogOut");
        assertTrue(screen().contains("Are you sure you want to  logout?"));
        phone.run("answer Yes");
        assertTrue(phone.activity() instanceof main_2);
        assertFalse(starter._connected);
    }
}
