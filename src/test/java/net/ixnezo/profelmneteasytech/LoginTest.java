package net.ixnezo.profelmneteasytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoginTest extends AppTest {
    @Test
    public void loginOpensFindDevice() {
        login("nick@example.com", "nick1234");
        assertEquals("Nick Tech", main_2._ivname);
    }

    @Test
    public void wrongPasswordStays() {
        phone.run("type etUserName nick@example.com", "type etPassword wrong99", "tap btnLogin");
        assertTrue(phone.activity() instanceof main_2);
        assertTrue(screen(), screen().contains("Wrong e-mail or password."));
    }
}
