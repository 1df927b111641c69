/*
 * Drives the contact-us form from the drawer, logged in as user 1, against the stub backend. send
 * fills the four fields, taps submit and settles. The first test checks the request the backend
 * stored, including the fields the app adds itself. The second walks the checks in order and shows
 * that none of those attempts reached the backend.
 */
package zenralix.medical.provider.contactus;

import android.app.Activity;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Contact us, from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void theMessageReachesTheOperator() throws Exception {
        Activity screen = contactUsScreen();
        send(screen, "Sara", "sara@example.com", "07501000001", "Please add a night shift.");
        assertEquals(Arrays.asList("Alert", "Thank you for contacting us.", "OK"), dialogTexts());
        JSONObject request = AppRun.backend.list("contact_requests").getJSONObject(0);
        assertEquals("Please add a night shift.", request.getString("message"));
        assertEquals("sara@example.com", request.getString("email"));
        // User id, user type and language are not typed in the form; the app fills them from the
        // login as user 1 of type 1 and from the english setting.
        assertEquals("1", request.getString("user_id"));
        assertEquals("1", request.getString("user_type"));
        assertEquals("english", request.getString("lang"));
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        // OK on the thank-you alert closes the form.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theChecksBeforeSending() throws Exception {
        Activity screen = contactUsScreen();
        assertEquals("Please enter the name", AppRun.snackbar(send(screen, " ", "", "", "")));
        assertEquals("Please enter the email", AppRun.snackbar(send(screen, "Sara", " ", "", "")));
        // "sara@" has no domain, so it fails the format check after the empty check.
        assertEquals("Please enter a valid email", AppRun.snackbar(send(screen, "Sara", "sara@", "", "")));
        assertEquals("Please enter the mobile number", AppRun.snackbar(send(screen, "Sara", "sara@example.com", "", "")));
        // Seven digits are too few and sixteen too many; eight, as in "07501000", pass the length
        // check.
        assertEquals("Please enter a valid mobile number", AppRun.snackbar(send(screen, "Sara", "sara@example.com", "0750100", "")));
        assertEquals("Please enter a valid mobile number", AppRun.snackbar(send(screen, "Sara", "sara@example.com", "0750100000100000", "")));
        assertEquals("Please enter a comment", AppRun.snackbar(send(screen, "Sara", "sara@example.com", "07501000", " ")));
        // Three letters are still too few, and get the same words.
        assertEquals("Please enter a comment", AppRun.snackbar(send(screen, "Sara", "sara@example.com", "07501000", "Hi!")));
        // Every attempt stopped at a check, so no request was stored.
        assertEquals(0, AppRun.backend.list("contact_requests").length());
    }

    private static Activity contactUsScreen() throws Exception {
        // Logs in as user 1 and opens the form from the drawer of the dashboard.
        AppRun.drawer(AppRun.login("1", "07501000001", "12345678"), "Contact us");
        return AppRun.next();
    }

    private static Activity send(Activity screen, String name, String email, String mobile, String comment) {
        ((TextView) screen.findViewById(R.id.edtName)).setText(name);
        ((TextView) screen.findViewById(R.id.edtEmail)).setText(email);
        ((TextView) screen.findViewById(R.id.edtMobile)).setText(mobile);
        ((TextView) screen.findViewById(R.id.edtComment)).setText(comment);
        screen.findViewById(R.id.txtSubmit).performClick();
        // Lets any server answer be handled before the caller reads the snackbar.
        AppRun.settle();
        return screen;
    }

    private static List<String> dialogTexts() {
        return AppRun.texts(AppRun.dialog().getWindow().getDecorView());
    }
}
