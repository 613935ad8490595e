package net.ixnezo.profelmneteasytech;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;

import standin.host.Phone;

/** Each test starts the app from its launcher in a new process, as the README's start does. */
@RunWith(FreshProcess.class)
public abstract class AppTest {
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

    /** Logs in, allows the permissions, taps the device and gives its PIN: the device menu opens. */
    protected void openMenu(String device, String pin) {
        login("nick@example.com", "nick1234");
        phone.run("allow", "allow", "allow", "tap \"" + device + "\"", "enter " + pin, "answer Yes");
        phone.until(() -> phone.activity() instanceof menu, 15000);
        phone.run("wait 3000");
    }
}
