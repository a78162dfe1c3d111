/*
 * Covers the entry flow: a full login lands on the home screen showing the user's name, and
 * pressing login with nothing typed leaves an error on the mobile field.
 */
package com.lorvovik;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;

public class StartTest extends AppTestBase {
    @Test
    public void logsInFromTheStartAndHomeShowsTheUsersName() {
        MainActivity home = login("9000000001", "asha123");
        assertEquals("Asha Roy", text(home, R.id.tvDashboardName));
    }

    @Test
    public void emptyMobileIsRefused() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        click(welcome, R.id.btnWelcomeLogin);
        LoginActivity login = next(welcome, LoginActivity.class);
        click(login, R.id.btnLoginLogin);
        assertEquals("Cannot be empty", ((EditText) login.findViewById(R.id.etLoginMobile)).getError().toString());
    }
}
