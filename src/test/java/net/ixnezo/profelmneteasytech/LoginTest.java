package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.host.Phone;

@RunWith(FreshProcess.class)
public class LoginTest {
    Phone phone;

    @Before
    public void boot() {
        phone = Phone.boot(main_2.class);
        phone.run("wait 3000");
    }

    @After
    public void shutdown() {
        phone.shutdown();
    }

    @Test
    public void loginOpensFindDevice() {
        phone.run("type etUserName nick@example.com", "type etPassword nick1234", "tap btnLogin");
        phone.until(() -> phone.activity() instanceof finddevice, 5000);
        assertEquals("Nick Tech", main_2._ivname);
    }

    @Test
    public void wrongPasswordStays() {
        phone.run("type etUserName nick@example.com", "type etPassword wrong99", "tap btnLogin");
        assertTrue(phone.activity() instanceof main_2);
        assertTrue(String.join("\n", phone.screenTexts()), phone.screenTexts().toString().contains("Wrong e-mail or password."));
    }
}
