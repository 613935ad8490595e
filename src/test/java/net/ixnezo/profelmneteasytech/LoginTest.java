/*
 * Covers the login screen from the first start: the splash, creating the SQLite database and its
 * tables, language choice, login against the web service, remember me, forgotten password,
 * sign-up, and a missing connection. The tests check the screen texts, the activity shown and the
 * rows in main_2._sql1.
 */
package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

import standin.host.Phone;

public class LoginTest extends AppTest {
    boolean splashAtStart;

    /** AppTest's boot, noting whether the splash covers the screen before the form shows. */
    @Before
    @Override
    public void boot() {
        phone = Phone.boot(main_2.class);
        // Read before the 3 s wait, which the splash does not outlast; the test checks afterwards
        // that it is hidden.
        splashAtStart = main_2.mostCurrent._splashpanel.getVisible();
        phone.run("wait 3000");
    }

    String sql(String query, String... args) {
        // The query takes ? parameters and returns the first column of the first row as text.
        return main_2._sql1.ExecQuerySingleResult2(query, args);
    }

    @Test
    public void firstStartShowsTheSplashAndSetsUpTheDatabase() throws Exception {
        assertTrue(splashAtStart);
        assertFalse(main_2.mostCurrent._splashpanel.getVisible());
        assertTrue(screen(), screen().contains("btnLogin: Log In"));
        assertTrue(File.Exists(File.getDirInternal(), "bledoor.sqlite"));
        assertEquals("2", sql("SELECT count(*) FROM pragma_table_info('BD_CONFIG') WHERE name IN (?, ?)",
                "bdc_SendLocation", "bdc_isLogin"));
        assertEquals("1", sql("SELECT count(*) FROM pragma_table_info('BD_DEVICE') WHERE name = ?", "bdd_Status"));
        assertEquals("2", sql("SELECT count(*) FROM sqlite_master WHERE name IN (?, ?)", "BD_LAN", "BD_DIAGNOSTICS"));
        // The pair-code table comes filled on first start, and its row count is checked as it
        // stands.
        assertEquals("273", sql("SELECT count(*) FROM BD_PAIRCODE"));
        assertEquals("123456", sql("SELECT bdp_paircode FROM BD_PAIRCODE WHERE bdp_serial = ?", "100"));
    }

    @Test
    public void languageRelabelsTheScreenAndIsKept() {
        // Index 1 of the combo box shows Greek labels and is stored as bdi_Id 2, which the
        // relaunch reads back.
        phone.run("select cmbLan 1");
        assertTrue(screen(), screen().contains("btnLogin: Σύνδεση"));
        phone.relaunch();
        assertEquals("2", sql("SELECT bdi_Id FROM BD_LAN"));
        assertTrue(screen(), screen().contains("btnForgotPassword: Ξέχασα τον κωδικό"));
    }

    @Test
    public void loginOpensFindDevice() throws Exception {
        login("admin@example.com", "admin123");
        assertEquals("Tech Admin", main_2._ivname);
        assertEquals(1, main_2._ivuserid);
        assertTrue(main_2._isadmin);
        // The menu XML stored under the serial Generic must match the server's English menu file
        // byte for byte.
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/data/menu-eng.xml")), "UTF-8"),
                sql("SELECT bdd_MenuXML FROM BD_DEVICE WHERE bdd_SerialNumber = ?", "Generic"));
        assertNoPasswordInUrls();
    }

    @Test
    public void onlyBackLeavesTheApp() {
        Activity login = phone.activity();
        assertFalse(volumeUpKept());
        assertFalse(login.isFinishing());
        phone.run("back");
        // Back alone finishes the login activity, which leaves the app.
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordStays() {
        phone.run("type etUserName nick@example.com", "type etPassword wrong99", "tap btnLogin");
        assertTrue(phone.activity() instanceof main_2);
        assertTrue(screen(), screen().contains("Wrong e-mail or password."));
    }

    /** Ticked, the next start fills the fields; unticked, it leaves them empty. */
    @Test
    public void rememberMeFillsTheFieldsAtTheNextStart() {
        phone.run("tap cbRememberMe");
        login("nick@example.com", "nick1234");
        // Back and Yes on the device list log out, so the next start shows the form instead of
        // skipping it.
        phone.run("allow", "allow", "allow", "back", "answer Yes");
        phone.relaunch();
        // The ticked box ([x]) and both fields come back filled after the relaunch.
        assertTrue(screen(), screen().contains("nick@example.com\nPassword\nnick1234\n[x] "));
        // Unticking before this login means that the start after the next log out leaves the
        // fields empty.
        phone.run("tap cbRememberMe", "tap btnLogin");
        phone.until(() -> phone.activity() instanceof finddevice, 10000);
        phone.run("back", "answer Yes");
        phone.relaunch();
        assertFalse(screen(), screen().contains("nick"));
    }

    @Test
    public void forgotPasswordShowsTheAnswer() {
        phone.run("type etUserName nick@example.com", "tap btnForgotPassword");
        assertTrue(screen(), screen().contains("We have sent you an email with instructions!"));
        phone.run("answer OK", "type etUserName nobody@example.com", "tap btnForgotPassword");
        assertTrue(screen(), screen().contains("There is no account with this e-mail."));
    }

    @Test
    public void signUpOpensRegisterAndBackReturns() {
        phone.run("tap btnSignUp");
        assertTrue(phone.activity() instanceof registeruser);
        phone.run("allow", "back");
        assertTrue(phone.activity() instanceof main_2);
        assertTrue(screen(), screen().contains("btnLogin: Log In"));
    }

    @Test
    public void storedLoginSkipsTheForm() {
        phone.run("tap cbRememberMe");
        login("nick@example.com", "nick1234");
        // There is no log out before the relaunch, so the stored login opens the device list
        // directly.
        phone.relaunch();
        assertTrue(phone.activity() instanceof finddevice);
        assertEquals("nick@example.com", main_2._ivusername);
    }

    @Test
    public void noConnectionIsReported() {
        phone.run("server stop", "type etUserName nick@example.com", "type etPassword nick1234", "tap btnLogin");
        assertTrue(phone.activity() instanceof main_2);
        assertTrue(screen(), screen().contains("Please check your internet connection!"));
    }
}
