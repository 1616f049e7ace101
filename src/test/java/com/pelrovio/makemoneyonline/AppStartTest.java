/*
 * Robolectric tests of the first launch. A new user is sent to the login, a valid address is
 * stored and opens the main screen, and a later launch skips the login. The tests also check that
 * bad addresses are refused, and that the main screen shows EarnPoint and opens the two other
 * screens. Each test starts from the manifest launcher through AppRun.start.
 */
package com.pelrovio.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, the login and the main screen. Run alone, it is the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartLogsInAndNextStartSkipsLogin() throws Exception {
        // The manifest's application class must be App.
        assertTrue(AppRun.app() instanceof App);
        FreeCash_LoginActivity login = (FreeCash_LoginActivity) AppRun.start();
        EditText email = (EditText) login.findViewById(R.id.et_email);
        email.setText("user@example.com");
        login.findViewById(R.id.tv_login).performClick();
        // follow fails unless the next activity started is the main screen.
        AppRun.follow(login, FreeCash_MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("user@example.com", Utils.getValue(login, Constant.EMAIL, ""));

        // With EMAIL now stored, a second launch goes straight to the main screen.
        assertEquals(FreeCash_MainActivity.class, AppRun.start().getClass());
    }

    @Test
    public void loginRefusesEmptyAndMalformedAddresses() throws Exception {
        FreeCash_LoginActivity login = (FreeCash_LoginActivity) AppRun.start();
        EditText email = (EditText) login.findViewById(R.id.et_email);
        // An empty field, a missing domain and an address with a space must each leave an error
        // and store nothing.
        for (String typed : new String[]{"", "user@", "user example.com"}) {
            email.setText(typed);
            // The error is cleared before each click, so each assertion sees only the error from
            // that click.
            email.setError(null);
            login.findViewById(R.id.tv_login).performClick();
            assertTrue(typed, email.getError() != null);
            assertEquals("", Utils.getValue(login, Constant.EMAIL, ""));
        }
    }

    @Test
    public void mainScreenShowsPointsAndOpensWheelAndGiftCards() throws Exception {
        // Both values are stored before the launch, so the splash skips the login and onResume
        // shows 120.
        Utils.setValue(AppRun.app(), Constant.EMAIL, "user@example.com");
        Utils.setValue(AppRun.app(), Constant.EarnPoint, "120");
        FreeCash_MainActivity main = (FreeCash_MainActivity) AppRun.start();
        assertEquals("120", ((TextView) main.findViewById(R.id.tv_point)).getText().toString());
        main.findViewById(R.id.tv_luckywheel).performClick();
        AppRun.follow(main, FreeCash_LuckyWheelActivity.class);
        main.findViewById(R.id.tv_giftcard).performClick();
        AppRun.follow(main, FreeCash_GiftCardActivity.class);
    }
}
