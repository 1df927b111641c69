/*
 * Checks the first launch against the backend AppRun starts. The splash screen must come first. By
 * the time the next screen, the user-type chooser, shows, the labels must have been fetched, and
 * its three type names must show in order.
 */
package zenralix.medical.provider;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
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

    /**
     * Each test starts the backend before it runs and stops it afterwards, through the pair
     * startBackend and stopBackend.
     */
    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void firstRunDownloadsTheLabelsAndOffersTheUserTypes() throws Exception {
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashActivity);

        Activity userType = AppRun.next();
        assertTrue(userType instanceof UserTypeActivity);
        // A non-empty Label store shows that the splash downloaded the labels before it moved on.
        assertFalse(Label.isEmpty());
        // The chooser's visible texts must be exactly these three names, in this order.
        assertEquals(Arrays.asList("Doctor", "Hospital", "Laboratory"), AppRun.texts(userType));
    }
}
