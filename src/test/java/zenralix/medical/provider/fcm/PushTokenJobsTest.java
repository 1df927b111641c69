package zenralix.medical.provider.fcm;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stub.backend.Backend;
import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushTokenJobsTest {

    private Context app;

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
        AppRun.launch();
        app = RuntimeEnvironment.getApplication();
        // The device's Android id, which the app sends as device_imei (Robolectric's device has none).
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    static void tokenRefreshes() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        AppRun.settle();
    }

    @Test
    public void aNewTokenIsStoredAndRegistered() throws Exception {
        tokenRefreshes();

        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, Utils.getGCMToken(app));
        assertTrue(Utils.isRegistered(app));
        Field data = Backend.class.getDeclaredField("data");
        data.setAccessible(true);
        JSONObject device = ((JSONObject) data.get(AppRun.backend)).getJSONObject("devices").getJSONObject("9774d56d682e549c");
        assertEquals("a " + token, device.getString("device_type") + " " + device.getString("device_token"));
    }

    @Test
    public void aTokenTheServerDidNotGetStaysUnregistered() throws Exception {
        AppRun.backend.stop();
        tokenRefreshes();

        assertEquals(FirebaseInstanceId.getInstance().getToken(), Utils.getGCMToken(app));
        assertFalse(Utils.isRegistered(app));
    }
}
