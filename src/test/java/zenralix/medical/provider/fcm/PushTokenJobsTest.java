/*
 * Checks what happens when Firebase reports a new instance-ID token: the service stores the token,
 * marks the app as registered and sends the token to the backend's device list. @Before starts the
 * stub backend and launches the app before the service runs.
 */
package zenralix.medical.provider.fcm;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenralix.medical.provider.AbstractBaseActivity;
import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushTokenJobsTest {

    private Context app;

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
        AppRun.launch();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    private static void tokenRefreshes() {
        // The service is built with the instance-ID event intent and started with flags 0 and
        // start id 1; settling lets its registration call complete.
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        AppRun.settle();
    }

    @Test
    public void aNewTokenIsStoredAndRegistered() throws Exception {
        tokenRefreshes();

        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, Utils.getGCMToken(app));
        assertTrue(Utils.isRegistered(app));
        JSONObject device = AppRun.backend.devices().getJSONObject(AbstractBaseActivity.getAndroidId(app));
        // The device record is keyed by the Android ID and holds device type a together with the
        // same token.
        assertEquals("a " + token, device.getString("device_type") + " " + device.getString("device_token"));
    }
}
