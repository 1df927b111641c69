/*
 * Follows the app from the user-type screen through the login and the forgotten-password screen,
 * against the stub backend started and stopped around each test. The tile chosen sets the user
 * type the login uses, so the same contact number succeeds only under its own type. A successful
 * login stores the session, the profile and the device's link to the user before opening the
 * dashboard. Input checks report by snackbar without reaching a dialog, while the server's
 * refusals come back as an alert dialog.
 */
package zenralix.medical.provider.login;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import zenralix.medical.provider.AbstractBaseActivity;
import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.DashboardActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.forgotpwd.ForgotPasswordActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * From the user-type screen through the login, and the forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void theTypeChosenIsTheTypeLoggedInAs() throws Exception {
        AppRun.launch();
        Activity userType = AppRun.next();
        // The tiles in this order give types 1, 2 and 3, held both in BaseUrl.USER_TYPE and by
        // Utils.
        int[] tiles = {R.id.llDoctor, R.id.lLHospital, R.id.lLLaboratory};
        for (int i = 0; i < tiles.length; i++) {
            userType.findViewById(tiles[i]).performClick();
            Activity login = AppRun.next();
            assertTrue(login instanceof LoginActivity);
            assertEquals(String.valueOf(i + 1), BaseUrl.USER_TYPE);
            assertEquals(String.valueOf(i + 1), Utils.getUserType());
            // Finishing the login screen returns to the user-type screen for the next tile.
            login.finish();
        }
        // The laboratory's number as a doctor is refused; as a laboratory it logs in.
        userType.findViewById(R.id.llDoctor).performClick();
        // 07501000004 is the laboratory's number, so under the doctor type the server refuses it.
        assertTrue(alert(logIn(AppRun.next(), "07501000004", "12345678")).contains("Invalid contact number or password"));
        userType.findViewById(R.id.lLLaboratory).performClick();
        logIn(AppRun.next(), "07501000004", "12345678");
        assertTrue(AppRun.next() instanceof DashboardActivity);
        assertEquals("3", Utils.getUserType());
    }

    @Test
    public void logInStoresTheSessionAndTheProfile() throws Exception {
        Activity login = loginScreen();
        ((CheckBox) login.findViewById(R.id.chkKeepMeLogin)).setChecked(false);
        // Keep-me-logged-in is unchecked and the number is padded with spaces; the login still
        // succeeds, so the padding is trimmed.
        logIn(login, " 07501000001 ", "12345678");
        Activity dashboard = AppRun.next();
        assertTrue(dashboard instanceof DashboardActivity);
        assertTrue(login.isFinishing());
        assertTrue(AppRun.texts(dashboard).contains("Dr. Sara Ahmed"));
        assertTrue(Utils.getLoginStatus(app));
        assertFalse(Utils.getKeepMeLogin(app));
        assertEquals("1", Utils.getUserId(app));
        assertEquals("1", Utils.getUserType());
        assertEquals("sara@example.com", new JSONObject(Utils.getProfile(app)).getString("email"));
        // The server knows the device as the doctor's.
        assertEquals("1", AppRun.backend.devices().getJSONObject(AbstractBaseActivity.getAndroidId(app)).getString("user_id"));
    }

    @Test
    public void aLoginThatFailsSaysWhy() throws Exception {
        Activity login = loginScreen();
        // These three fail on the screen: an empty number, one too short to be a registered
        // number, and a password of only spaces; none of them leads to a dialog.
        assertEquals("Please enter the mobile number", AppRun.snackbar(logIn(login, " ", "12345678")));
        assertEquals("Please enter your registered mobile number", AppRun.snackbar(logIn(login, "0750100", "12345678")));
        assertEquals("Please enter the password", AppRun.snackbar(logIn(login, "07501000001", "  ")));
        assertNull(AppRun.dialog());

        // The server's own message for a wrong password; the login screen stays.
        assertEquals(Arrays.asList("Alert", "Invalid contact number or password", "OK"), alert(logIn(login, "07501000001", "87654321")));
        // No new screen is started and the login status stays false.
        assertNull(AppRun.next());
        assertFalse(Utils.getLoginStatus(app));
    }

    @Test
    public void forgotPasswordSendsTheResetAndCloses() throws Exception {
        loginScreen().findViewById(R.id.txtForgotPwd).performClick();
        Activity forgot = AppRun.next();
        assertTrue(forgot instanceof ForgotPasswordActivity);

        TextView email = forgot.findViewById(R.id.edtEmail);
        email.setText("  ");
        forgot.findViewById(R.id.btnSend).performClick();
        assertEquals("Please enter your email or mobile number", AppRun.snackbar(forgot));

        // An address no account has gets the server's alert; OK leaves the screen open so another
        // address can be tried.
        email.setText("nobody@example.com");
        forgot.findViewById(R.id.btnSend).performClick();
        AppRun.settle();
        assertTrue(alert(forgot).contains("No account has this email or mobile number"));
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        assertFalse(forgot.isFinishing());

        // The padded address is trimmed and matches user 1, whose reset request lands in
        // password_resets; OK then closes the screen.
        email.setText(" sara@example.com ");
        forgot.findViewById(R.id.btnSend).performClick();
        AppRun.settle();
        assertTrue(alert(forgot).contains("Instructions to reset your password have been sent to you"));
        assertEquals("1", AppRun.backend.list("password_resets").getJSONObject(0).getString("user_id"));
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        assertTrue(forgot.isFinishing());
    }

    /**
     * Launches the app and picks the doctor tile on the user-type screen.
     */
    private static Activity loginScreen() throws Exception {
        AppRun.launch();
        AppRun.next().findViewById(R.id.llDoctor).performClick();
        return AppRun.next();
    }

    /**
     * Fills both fields, taps login and settles, then returns the same screen so the call can be
     * passed straight to alert or snackbar.
     */
    private static Activity logIn(Activity login, String mobile, String password) {
        ((TextView) login.findViewById(R.id.edtUserName)).setText(mobile);
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        AppRun.settle();
        return login;
    }

    /**
     * The texts of the dialog the screen shows.
     */
    private static List<String> alert(Activity screen) {
        // The dialog's title, message and button text in screen order, read from its window.
        return AppRun.texts(AppRun.dialog().getWindow().getDecorView());
    }

    /**
     * The snackbar's text: the last text the screen shows.
     */
}
