/*
 * Walks the language screen opened from the drawer: its advertisement pager, picking a language,
 * and what the pick changes across the app. Picking a language and tapping next asks the backend
 * for that language; on success the dashboard restarts with the new labels and layout direction,
 * and later requests carry the language. When the backend is stopped the pick fails with an alert
 * and the stored language, direction and labels stay as they were.
 */
package zenralix.medical.provider.language;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stub.backend.Backend;
import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.DashboardActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.model.Label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the language from the drawer, with the advertisements shown meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobsTest {

    /**
     * The application context through which the stored language settings are read.
     */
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
    public void theLanguagePickedReplacesTheLabelsAndTheDirection() throws Exception {
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Language");
        Activity screen = AppRun.next();
        // The advertisements, the first one counted as seen.
        assertEquals(2, ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(1, AppRun.backend.list("advertisements").getJSONObject(0).optInt("views"));
        assertEquals(0, AppRun.backend.list("advertisements").getJSONObject(1).optInt("views"));
        // English is the ticked language at the start.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgTickEng).getVisibility());

        // Tapping a language moves the tick at once, but nothing is stored until imgNext is
        // tapped.
        screen.findViewById(R.id.llAr).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgTickAr).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.imgTickEng).getVisibility());
        screen.findViewById(R.id.imgNext).performClick();
        AppRun.settle();
        Activity arabic = AppRun.next();
        assertTrue(arabic instanceof DashboardActivity);
        assertTrue(screen.isFinishing());
        assertEquals("الرئيسية", ((TextView) arabic.findViewById(R.id.toolbar_title)).getText().toString());
        // After the switch the stored language id is 2 and the direction rtl, and the new
        // dashboard's window is laid out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        assertEquals("rtl", Utils.getLanguageDirection(app));
        assertEquals("2", Utils.getLanguage(app));
        // A screen with the plain back arrow gets the right-to-left one.
        AppRun.drawer(arabic, Label.getLabel("consulting"));
        // The drawer rows now carry the Arabic labels, so they are found through Label.getLabel.
        Toolbar bar = AppRun.next().findViewById(R.id.mToolbar);
        assertEquals(R.drawable.ic_back_arrow_rtl, shadowOf(bar.getNavigationIcon()).getCreatedFromResId());

        // Later calls carry the language.
        AppRun.drawer(arabic, Label.getLabel("label_contactUs"));
        Activity contact = AppRun.next();
        ((TextView) contact.findViewById(R.id.edtName)).setText("Sara");
        ((TextView) contact.findViewById(R.id.edtEmail)).setText("sara@example.com");
        ((TextView) contact.findViewById(R.id.edtMobile)).setText("07501000001");
        ((TextView) contact.findViewById(R.id.edtComment)).setText("Arabic please.");
        contact.findViewById(R.id.txtSubmit).performClick();
        AppRun.settle();
        // The contact request reaches the backend with lang set to arabic.
        assertEquals("arabic", AppRun.backend.list("contact_requests").getJSONObject(0).getString("lang"));
    }

    @Test
    public void withoutAdsOrALabelFileTheLanguageStays() throws Exception {
        // The higher index is removed first so that index 0 still names the other advertisement.
        AppRun.backend.list("advertisements").remove(1);
        AppRun.backend.list("advertisements").remove(0);
        AppRun.drawer(AppRun.login("1", "07501000001", "12345678"), "Language");
        Activity screen = AppRun.next();
        assertEquals(Arrays.asList("Language", "No advertisements", "Select language", "English", "Arabic", "Urdu", "Persian", "Kurdish"),
                AppRun.texts(screen));

        // With the backend stopped, the request for the Kurdish language fails.
        AppRun.backend.stop();
        screen.findViewById(R.id.llKr).performClick();
        screen.findViewById(R.id.imgNext).performClick();
        AppRun.settle();
        assertEquals(Arrays.asList("Alert", "Something went wrong. Please try again.", "OK"),
                AppRun.texts(AppRun.dialog().getWindow().getDecorView()));
        assertFalse(screen.isFinishing());
        assertEquals("", Utils.getLanguage(app));
        assertEquals("ltr", Utils.getLanguageDirection(app));
        // The labels are still the English ones.
        assertEquals("Dashboard", Label.getLabel("dashboard"));
        // A new backend replaces the stopped one in AppRun.backend before @After runs.
        AppRun.backend = Backend.start();
    }
}
