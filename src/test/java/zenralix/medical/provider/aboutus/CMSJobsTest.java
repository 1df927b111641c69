/*
 * Logs in from the dashboard and opens About us and Terms and conditions from its drawer. Each
 * page must show its title and then its stored text, exactly.
 */
package zenralix.medical.provider.aboutus;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import zenralix.medical.provider.AppRun;

import static org.junit.Assert.assertEquals;

/**
 * About us and the terms: the pages intialize stored, opened from the drawer (their HTML
 * paragraphs end in a blank line).
 */
@RunWith(RobolectricTestRunner.class)
public class CMSJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void aboutUsAndTheTermsShowTheStoredPages() throws Exception {
        Activity dashboard = AppRun.login("3", "07501000004", "12345678");
        // Each drawer entry opens its page as the next started screen, which AppRun.next() then
        // yields for its texts to be read.
        AppRun.drawer(dashboard, "About us");
        assertEquals(Arrays.asList("About us", "Medical Provider connects doctors, hospitals and laboratories with their patients.\n\n"),
                AppRun.texts(AppRun.next()));
        AppRun.drawer(dashboard, "Terms and conditions");
        assertEquals(Arrays.asList("Terms and conditions", "Use this service only for genuine medical appointments. Keep your password to yourself.\n\n"),
                AppRun.texts(AppRun.next()));
    }
}
