/*
 * Tests what the drawer and the footer of the logged-in screens do for each user type: which rows
 * the drawer lists and which screen each row starts, which screen each footer tab opens, the share
 * chooser, and the log-out confirmation with its server round trip. Each test logs in through
 * AppRun against a backend started afresh for it. started opens the drawer, taps a row and reads
 * the intent the app started without creating that screen, so the dashboard stays the screen under
 * test. logOutAndIn goes back through the user-type and login screens, so one test can switch
 * type.
 */
package zenralix.medical.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zenralix.medical.provider.aboutus.CMSActivity;
import zenralix.medical.provider.apimodel.Doctor;
import zenralix.medical.provider.apimodel.Profile;
import zenralix.medical.provider.appointment.AppointmentActivity;
import zenralix.medical.provider.changepassword.ChangePasswordActivity;
import zenralix.medical.provider.contactus.ContactUsActivity;
import zenralix.medical.provider.doctor.ConsultSettingsActivity;
import zenralix.medical.provider.doctor.DoctorListActivity;
import zenralix.medical.provider.language.LanguageActivity;
import zenralix.medical.provider.messages.MessageListActivity;
import zenralix.medical.provider.notification.NotificationActivity;
import zenralix.medical.provider.patient.PatientActivity;
import zenralix.medical.provider.profile.HospitalProfileActivity;
import zenralix.medical.provider.profile.LaboratoryProfileActivity;
import zenralix.medical.provider.profile.ViewProfileActivity;
import zenralix.medical.provider.report.HospitalReportsActivity;
import zenralix.medical.provider.report.LaboratoryReportsActivity;
import zenralix.medical.provider.report.ReportsActivity;
import zenralix.medical.provider.review.ReviewListActivity;
import zenralix.medical.provider.services.ServicesActivity;
import zenralix.medical.provider.usertype.UserTypeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer and the footer of the logged-in screens: where each row and tab leads, sharing the
 * app and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerJobsTest {

    /**
     * The Robolectric application, used to read the stored session and the device's Android id.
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
    public void eachUserTypeHasItsDrawerAndFooter() throws Exception {
        // Doctor first; after the name and the two classes, the type's own rows come as pairs of
        // label and the class that row must start.
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        checkDrawerAndFooter(dashboard, "Dr. Sara Ahmed", ViewProfileActivity.class, ReportsActivity.class,
                "Consulting", ConsultSettingsActivity.class, "Notifications", NotificationActivity.class,
                "Messages", MessageListActivity.class);
        // Consulting carries the logged-in user's id and the user type as extras; for this doctor
        // both are "1".
        Intent consult = started(dashboard, "Consulting");
        assertEquals("1", consult.getStringExtra("id"));
        assertEquals("1", consult.getStringExtra("type"));

        // Switching type needs a full log-out, so this one test covers all three types in turn.
        dashboard = logOutAndIn(dashboard, R.id.lLHospital, "07501000002");
        checkDrawerAndFooter(dashboard, "Erbil Care Hospital", HospitalProfileActivity.class, HospitalReportsActivity.class,
                "Doctors", DoctorListActivity.class, "Notifications", NotificationActivity.class);

        dashboard = logOutAndIn(dashboard, R.id.lLLaboratory, "07501000004");
        checkDrawerAndFooter(dashboard, "City Lab", LaboratoryProfileActivity.class, LaboratoryReportsActivity.class,
                "Services", ServicesActivity.class, "Consulting", ConsultSettingsActivity.class,
                "Notifications", NotificationActivity.class, "Messages", MessageListActivity.class);
        // For the laboratory the id is "4" and the type "3", so the extras follow the account
        // rather than a fixed value.
        consult = started(dashboard, "Consulting");
        assertEquals("4", consult.getStringExtra("id"));
        assertEquals("3", consult.getStringExtra("type"));
    }

    @Test
    public void logOutAsksFirstThenClearsTheSession() throws Exception {
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        // getAndroidId reads the id AppRun stored for the device; the backend keys registered
        // devices by it, and the login bound it to user "1".
        String device = AbstractBaseActivity.getAndroidId(app);
        assertEquals("1", AppRun.backend.devices().getJSONObject(device).getString("user_id"));

        AppRun.drawer(dashboard, "Log out");
        // The first tap only asks; the dialog's title, message and both buttons come back in
        // layout order.
        assertEquals(Arrays.asList("Alert", "Are you sure you want to log out?", "No", "Yes"), dialogTexts());
        AppRun.dialog().findViewById(R.id.btnNo).performClick();
        // Answering No leaves the session stored.
        assertTrue(Utils.getLoginStatus(app));

        // A refusal from the server keeps the session and says why.
        Object user = AppRun.backend.list("users").remove(0);
        // The drawer is reopened for each attempt because tapping a row shuts it.
        AppRun.drawer(dashboard, "Log out");
        AppRun.dialog().findViewById(R.id.btnYes).performClick();
        AppRun.settle();
        // The error dialog shows the server's message, while the stored login state and user id
        // stay as they were.
        assertEquals(Arrays.asList("Alert", "User not found", "OK"), dialogTexts());
        assertTrue(Utils.getLoginStatus(app));
        assertEquals("1", Utils.getUserId(app));
        AppRun.dialog().findViewById(R.id.btnOk).performClick();

        // put appends the user back at the end of the list, and the next log-out succeeds with it
        // there.
        AppRun.backend.list("users").put(user);
        AppRun.drawer(dashboard, "Log out");
        AppRun.dialog().findViewById(R.id.btnYes).performClick();
        AppRun.settle();
        // A successful log-out starts the user-type screen and finishes the dashboard.
        assertTrue(AppRun.next() instanceof UserTypeActivity);
        assertTrue(dashboard.isFinishing());
        assertFalse(Utils.getLoginStatus(app));
        // The stored user id and type become empty strings, and the backend unbinds the device by
        // emptying its user_id.
        assertEquals("", Utils.getUserId(app));
        assertEquals("", Utils.getUserType());
        assertEquals("", AppRun.backend.devices().getJSONObject(device).getString("user_id"));
    }

    @Test
    public void shareOffersTheAppToTheSystemsShareTargets() throws Exception {
        Activity dashboard = AppRun.login("2", "07501000002", "12345678");
        AppRun.drawer(dashboard, "Share");
        // The chooser intent is read as recorded, not built into a screen, since it leads out of
        // the app.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The actual share intent travels wrapped in the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the app name, a space and the store page address for this package.
        assertEquals(app.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=zenralix.medical.provider",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The drawer lists the header, the type's own rows, then the common rows, each opening its
     * screen; the footer's tabs open theirs.
     */
    private void checkDrawerAndFooter(Activity dashboard, String name, Class<?> profile, Class<?> reports, Object... own) throws Exception {
        // The expected rows open with the header, which shows the user's name, and Profile, both
        // shown for every type.
        List<String> rows = new ArrayList<>(Arrays.asList(name, "Profile"));
        // own holds a label followed by a class, so it steps by two; each label's row is tapped
        // and must start that class, as Doctors does with DoctorListActivity for the hospital.
        for (int i = 0; i < own.length; i += 2) {
            rows.add((String) own[i]);
            assertEquals(((Class<?>) own[i + 1]).getName(), started(dashboard, (String) own[i]).getComponent().getClassName());
        }
        // The rows common to every type follow the type's own rows and end with Log out.
        rows.addAll(Arrays.asList("Change password", "Share", "Contact us", "About us", "Terms and conditions", "Reviews", "Language", "Log out"));
        // The lists are compared whole, so row order and any extra row both fail the check.
        assertEquals(rows, drawerTexts(dashboard));

        Intent header = started(dashboard, name);
        assertEquals(profile.getName(), header.getComponent().getClassName());
        // The header row passes the logged-in profile as a serializable extra: a Doctor for
        // doctors and a Profile otherwise, each with its own name getter.
        Object user = header.getSerializableExtra("profile");
        assertEquals(name, user instanceof Doctor ? ((Doctor) user).getDocotrName() : ((Profile) user).getName());
        assertEquals(ChangePasswordActivity.class.getName(), started(dashboard, "Change password").getComponent().getClassName());
        assertEquals(ContactUsActivity.class.getName(), started(dashboard, "Contact us").getComponent().getClassName());
        // About us and Terms and conditions open the same CMS screen, told apart by the page
        // extra, "1" or "2".
        assertEquals("1", started(dashboard, "About us").getStringExtra("page"));
        assertEquals("2", started(dashboard, "Terms and conditions").getStringExtra("page"));
        assertEquals(CMSActivity.class.getName(), started(dashboard, "Terms and conditions").getComponent().getClassName());
        assertEquals(ReviewListActivity.class.getName(), started(dashboard, "Reviews").getComponent().getClassName());
        assertEquals(LanguageActivity.class.getName(), started(dashboard, "Language").getComponent().getClassName());

        // Tabs and expected screens are parallel arrays; only the reports screen differs by type.
        int[] tabs = {R.id.ll_dashboard, R.id.ll_appointment, R.id.ll_patients, R.id.ll_reports};
        Class<?>[] screens = {DashboardActivity.class, AppointmentActivity.class, PatientActivity.class, reports};
        Activity screen = dashboard;
        // The loop walks from the last tab back to the first, so each tap leaves the current
        // screen for a different one and the final tap returns to the dashboard. Each tab finishes
        // the screen it was tapped on.
        for (int i = tabs.length - 1; i >= 0; i--) {
            screen.findViewById(tabs[i]).performClick();
            assertTrue(screen.isFinishing());
            // next builds the tab's screen, so the following tap is made from it.
            screen = AppRun.next();
            assertEquals(screens[i], screen.getClass());
        }
    }

    private static Intent started(Activity screen, String row) {
        // drawer taps the row and lets the drawer shut; the intent is then taken off the queue, so
        // a later next() does not create that screen.
        AppRun.drawer(screen, row);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> drawerTexts(Activity screen) {
        ((DrawerLayout) screen.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        RecyclerView list = screen.findViewById(R.id.rvDrawer);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view and laid out before its view holder is read, since
            // the list binds only rows it shows.
            list.scrollToPosition(i);
            AppRun.settle();
            texts.addAll(AppRun.texts(list.findViewHolderForAdapterPosition(i).itemView));
        }
        ((DrawerLayout) screen.findViewById(R.id.drawerLayout)).closeDrawer(GravityCompat.START, false);
        return texts;
    }

    /**
     * tile is the user-type tile to tap; every account used here has the same password.
     */
    private static Activity logOutAndIn(Activity screen, int tile, String mobile) throws Exception {
        AppRun.drawer(screen, "Log out");
        AppRun.dialog().findViewById(R.id.btnYes).performClick();
        AppRun.settle();
        // After log-out the user-type screen is next, and tapping a tile starts the login.
        AppRun.next().findViewById(tile).performClick();
        Activity login = AppRun.next();
        ((TextView) login.findViewById(R.id.edtUserName)).setText(mobile);
        ((TextView) login.findViewById(R.id.edtPassword)).setText("12345678");
        login.findViewById(R.id.btnLogin).performClick();
        AppRun.settle();
        // Returns the dashboard the login started.
        return AppRun.next();
    }

    private static List<String> dialogTexts() {
        // Reads the texts of the latest dialog while it is showing; with none showing, dialog() is
        // null and this throws a NullPointerException.
        return AppRun.texts(AppRun.dialog().getWindow().getDecorView());
    }
}
