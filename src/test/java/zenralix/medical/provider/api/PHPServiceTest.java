/*
 * Tests that PHPService requests reach a stub backend started fresh for each test and report back
 * through a callback. Each test builds a POST or GET request against the backend's URL and hands
 * it to answer. answer registers a callback and waits for it, then returns the exception text, the
 * body and the thread the callback ran on. tearDown stops the backend unless a test has already
 * stopped it and cleared the field.
 */
package zenralix.medical.provider.api;

import android.app.Application;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs on a plain Application: the requests need nothing of the app's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PHPServiceTest {

    /**
     * Set to null by a test that stops the backend itself, so tearDown does not stop it a second
     * time.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void postSendsTheFormAndAnswersWithTheBody() throws Exception {
        // A null parameter value is sent with the others, and the request still succeeds.
        String[] result = answer(PHPService.doPost(RuntimeEnvironment.getApplication()).load(backend.url() + "api/login")
                .requestParameter("contact_number", "07501000001")
                .requestParameter("password", "12345678")
                .requestParameter("user_type", "1")
                .requestParameter("device_token", null));

        assertNull(result[0]);
        // "main" in the third slot means the callback ran on the main looper, not on the thread
        // that did the request.
        assertEquals("main", result[2]);
        JSONObject response = new JSONObject(result[1]);
        assertEquals("success", response.getString("status"));
        assertEquals("1", response.getJSONObject("data").getString("user_id"));
    }

    @Test
    public void valuesAreEncoded() throws Exception {
        // The text holds the characters that separate form fields and values (&, =, +, ?) and
        // non-Latin letters, so reading it back unchanged shows that each value was encoded.
        String text = "Tea & coffee = 2 + 2? شكراً";
        answer(PHPService.doPost(RuntimeEnvironment.getApplication()).load(backend.url() + "api/send_message")
                .requestParameter("from_id", "1").requestParameter("to_id", "101").requestParameter("message", text));

        String[] result = answer(PHPService.doPost(RuntimeEnvironment.getApplication()).load(backend.url() + "api/message_history")
                .requestParameter("from_id", "1").requestParameter("to_id", "101"));

        JSONArray history = new JSONObject(result[1]).getJSONArray("data");
        // The message just sent is looked for in the last entry of the history, so earlier entries
        // in the list do not matter.
        assertEquals(text, history.getJSONObject(history.length() - 1).getString("message"));
    }

    @Test
    public void getAnswersWithTheBody() throws Exception {
        String[] result = answer(PHPService.doGet(RuntimeEnvironment.getApplication()).load(backend.url() + "language/arabic.json"));

        assertNull(result[0]);
        JSONArray labels = new JSONArray(result[1]);
        for (int i = 0; i < labels.length(); i++) {
            if (labels.getJSONObject(i).getString("id").equals("alert")) {
                assertEquals("تنبيه", labels.getJSONObject(i).getString("label_value"));
                return;
            }
        }
        // Reached only if no label in the file has the id alert.
        throw new AssertionError("no label alert");
    }

    @Test
    public void errorStatusGivesAnException() throws Exception {
        // The backend answers this path with an error status, which reaches the callback as an
        // exception with a null body.
        String[] result = answer(PHPService.doGet(RuntimeEnvironment.getApplication()).load(backend.url() + "language/latin.json"));

        assertNotNull(result[0]);
        assertNull(result[1]);
    }

    @Test
    public void unreachableServerGivesAnException() throws Exception {
        String url = backend.url();
        // The URL is kept before stopping, so the request goes to an address with nothing
        // listening; clearing the field keeps tearDown from stopping it again.
        backend.stop();
        backend = null;

        String[] result = answer(PHPService.doPost(RuntimeEnvironment.getApplication()).load(url + "api/login").requestParameter("user_type", "1"));

        // String.valueOf of an exception begins with its class name, so this checks the
        // exception's type.
        assertTrue(result[0].startsWith("java.net.ConnectException"));
        assertNull(result[1]);
    }

    /**
     * The exception's text (or null), the body, and the thread that got them.
     */
    private static String[] answer(PHPService request) throws Exception {
        // Arrays are used because the anonymous callback can only write through effectively final
        // locals.
        final String[] result = new String[3];
        final boolean[] done = {false};
        request.OnApiResponse(new PHPService.OnApiResponse<String>() {
            @Override
            public void onApiResponse(Exception e, String response) {
                result[0] = e == null ? null : String.valueOf(e);
                result[1] = response;
                result[2] = Looper.myLooper() == Looper.getMainLooper() ? "main" : Thread.currentThread().getName();
                done[0] = true;
            }
        });
        // The callback sets done[0] after it has filled all three slots, so the array is complete
        // when the wait returns.
        FTPClientTest.await(done);
        return result;
    }
}
