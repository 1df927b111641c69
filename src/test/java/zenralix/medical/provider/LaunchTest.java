package zenralix.medical.provider;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import zenralix.medical.provider.model.Label;
import zenralix.medical.provider.usertype.UserTypeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

    @Test
    public void firstRunDownloadsTheLabelsAndOffersTheUserTypes() throws Exception {
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashActivity);

        Activity userType = AppRun.next();
        assertTrue(userType instanceof UserTypeActivity);
        assertFalse(Label.isEmpty());
        assertEquals(Arrays.asList("Doctor", "Hospital", "Laboratory"), AppRun.texts(userType));
    }
}
