/*
 * Drives the change-password screen opened from the dashboard drawer, against the stub backend.
 * submit fills the three fields, taps submit and settles, so any server answer has been handled
 * before the test reads a snackbar or dialog. The first test changes the password, then logs out
 * and in again through the login form: the old password is refused and the new one accepted. The
 * second walks the form's checks in order, then a refusal from the server and the question asked
 * on back.
 */
package zenralix.medical.provider.changepassword;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.DashboardActivity;
import zenralix.medical.provider.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Changing the password from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void theNewPasswordWorksAtTheNextLogin() throws Exception {
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Change password");
        Activity screen = AppRun.next();
        // The new password is padded with spaces and the confirmation is not, so this passes only
        // if the new value is trimmed.
        submit(screen, "12345678", " newpass99 ", "newpass99");
        assertEquals(Arrays.asList("Success", "Your password has been changed.", "OK"), dialogTexts());
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        assertTrue(screen.isFinishing());

        // Logged out, the old password is refused and the new one logs in.
        AppRun.drawer(dashboard, "Log out");
        // Confirming the log out goes to the server, hence the settle before the next screen is
        // taken.
        AppRun.dialog().findViewById(R.id.btnYes).performClick();
        AppRun.settle();
        // The screen shown after logging out opens the login form through llDoctor.
        AppRun.next().findViewById(R.id.llDoctor).performClick();
        Activity login = AppRun.next();
        ((TextView) login.findViewById(R.id.edtUserName)).setText("07501000001");
        ((TextView) login.findViewById(R.id.edtPassword)).setText("12345678");
        login.findViewById(R.id.btnLogin).performClick();
        AppRun.settle();
        // The old password is refused after the change.
        assertTrue(dialogTexts().contains("Invalid contact number or password"));
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        ((TextView) login.findViewById(R.id.edtPassword)).setText("newpass99");
        login.findViewById(R.id.btnLogin).performClick();
        AppRun.settle();
        assertTrue(AppRun.next() instanceof DashboardActivity);
    }

    @Test
    public void theChecksAndTheServersRefusal() throws Exception {
        AppRun.drawer(AppRun.login("1", "07501000001", "12345678"), "Change password");
        Activity screen = AppRun.next();
        // A single space counts as empty, so the check for the current password comes first.
        assertEquals("Please enter the current password", AppRun.snackbar(submit(screen, " ", "", "")));
        // Seven characters are too few; the length rule is 8 to 15.
        assertEquals("Password must be 8 to 15 characters", AppRun.snackbar(submit(screen, "1234567", "", "")));
        assertEquals("Please enter the new password", AppRun.snackbar(submit(screen, "12345678", "", "")));
        // Sixteen characters are one over the limit.
        assertEquals("Password must be 8 to 15 characters", AppRun.snackbar(submit(screen, "12345678", "1234567890123456", "")));
        assertEquals("Please confirm the password", AppRun.snackbar(submit(screen, "12345678", "newpass99", "")));
        assertEquals("Passwords do not match", AppRun.snackbar(submit(screen, "12345678", "newpass99", "newpass98")));

        // A wrong current password: the server's words, and the screen stays.
        submit(screen, "87654321", "newpass99", "newpass99");
        assertEquals(Arrays.asList("Alert", "The current password is not correct", "OK"), dialogTexts());
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        assertFalse(screen.isFinishing());
        // The backend's first user still has the old password.
        assertEquals("12345678", AppRun.backend.list("users").getJSONObject(0).getString("password"));

        // Back with something typed asks first.
        screen.onBackPressed();
        assertEquals(Arrays.asList("Alert", "Are you sure you want to go back? Your changes will be lost.", "No", "Yes"), dialogTexts());
        AppRun.dialog().findViewById(R.id.btnYes).performClick();
        assertTrue(screen.isFinishing());
    }

    private static Activity submit(Activity screen, String current, String changed, String confirm) {
        ((TextView) screen.findViewById(R.id.edtCurrent)).setText(current);
        ((TextView) screen.findViewById(R.id.edtNew)).setText(changed);
        ((TextView) screen.findViewById(R.id.edtConfirm)).setText(confirm);
        screen.findViewById(R.id.btnSubmit).performClick();
        // Lets the server answer and its dialog or snackbar appear before the caller reads them.
        AppRun.settle();
        return screen;
    }

    private static List<String> dialogTexts() {
        return AppRun.texts(AppRun.dialog().getWindow().getDecorView());
    }
}
