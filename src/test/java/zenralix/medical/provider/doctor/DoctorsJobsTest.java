/*
 * Exercises a hospital's doctor screens under Robolectric, with the stub backend started before
 * and stopped after each test: the Doctors list and its search, a doctor's detail with its status
 * toggle, and the consulting settings opened from that detail. The doctors() helper adds a second
 * doctor to the backend's users list before the hospital logs in, so the list has two rows to
 * search between. Tests then change backend records directly or post Events.onReload to show how
 * the screens react to what the server returns. drawer is public because ConsultJobsTest opens its
 * screen through it as well.
 */
package zenralix.medical.provider.doctor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.enams.Events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DoctorsJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    /** The screen that the drawer row showing label starts. */
    public static Activity drawer(Activity screen, String label) throws Exception {
        // The tap on the drawer row starts a new activity, which AppRun.next() hands back.
        AppRun.drawer(screen, label);
        return AppRun.next();
    }

    /** The hospital's Doctors screen, with a second doctor added to the hospital. */
    private static Activity doctors() throws Exception {
        // The added doctor is active and belongs to hospital_id 2; its speciality 2 shows as
        // Cardiology in the list.
        AppRun.backend.list("users").put(new JSONObject().put("user_id", "50").put("user_type", "1").put("status", "1")
                .put("hospital_id", "2").put("name", "Dr. Lina Saleh").put("qualification", "MD").put("speciality", "2"));
        // Type 2 logs in as the hospital.
        return drawer(AppRun.login("2", "07501000002", "12345678"), "Doctors");
    }

    private static List<String> rows(Activity screen) {
        return AppRun.texts(screen.findViewById(R.id.rvDoctor));
    }

    private static void search(Activity screen, String text) {
        ((TextView) screen.findViewById(R.id.edtSearch)).setText(text);
        AppRun.settle();
    }

    /**
     * Opens whichever doctor is in the first row, so after a search it is the first match left.
     */
    private static Activity detail(Activity list) throws Exception {
        ((RecyclerView) list.findViewById(R.id.rvDoctor)).getChildAt(0).performClick();
        return AppRun.next();
    }

    /** Taps the status button and answers the confirmation; returns its message. */
    private static String toggle(Activity detail, int answer) {
        // The button asks for confirmation first; answer is the id of the dialog's Yes or No
        // button, and the message is read while that dialog is still the one showing.
        detail.findViewById(R.id.btnActive).performClick();
        String message = ((TextView) AppRun.dialog().findViewById(R.id.txtMessage)).getText().toString();
        AppRun.dialog().findViewById(answer).performClick();
        AppRun.settle();
        return message;
    }

    private static int statusImage(Activity detail) {
        // Returns the resource the status image was made from, btn_active or btn_inactive.
        return shadowOf(((ImageView) detail.findViewById(R.id.btnActive)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void hospitalSearchesItsDoctorsAndOpensOne() throws Exception {
        Activity screen = doctors();

        assertTrue(screen instanceof DoctorListActivity);
        assertEquals(Arrays.asList("Dr. Omar Khalil", "MBBS", "Pediatrics", "Erbil, Iraq", "Dr. Lina Saleh", "MD", "Cardiology"),
                rows(screen).subList(0, 7));
        // Each row shows name, qualification, speciality and place; the search ignores case, so
        // LIN finds Dr. Lina Saleh and drops Dr. Omar Khalil.
        search(screen, "LIN");
        assertEquals("Dr. Lina Saleh", rows(screen).get(0));
        assertFalse(rows(screen).contains("Dr. Omar Khalil"));
        Activity detail = detail(screen);
        assertTrue(detail instanceof DoctorDetailActivity);
        assertEquals("Dr. Lina Saleh", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void doctorDetailShowsTheDoctorTogglesItsStatusAndOpensItsConsulting() throws Exception {
        // The first row is Dr. Omar Khalil, the entry at index 2 of the users list, whose status
        // the toggles below change.
        Activity detail = detail(doctors());

        List<String> texts = AppRun.texts(detail);
        assertTrue(texts.containsAll(Arrays.asList("Dr. Omar Khalil", "Male", "07501000003", "omar@example.com", "Pediatrics", "MBBS",
                "02-11-1986", "8", "20", "IQ-DR-1003", "Erbil", "Iraq")));
        assertEquals(R.drawable.btn_active, statusImage(detail));
        // No leaves the status at 1; Yes sets it to 0 and swaps the image, after which the
        // question asks to activate instead.
        assertEquals("Are you sure you want to deactivate this doctor?", toggle(detail, R.id.btnNo));
        assertEquals("1", AppRun.backend.list("users").getJSONObject(2).getString("status"));
        toggle(detail, R.id.btnYes);
        assertEquals("0", AppRun.backend.list("users").getJSONObject(2).getString("status"));
        assertEquals(R.drawable.btn_inactive, statusImage(detail));
        assertEquals("Are you sure you want to activate this doctor?", toggle(detail, R.id.btnYes));
        assertEquals("1", AppRun.backend.list("users").getJSONObject(2).getString("status"));

        // The settings open for the shown doctor, so that doctor's fee of 20 appears and ticking
        // day 1 saves to that doctor's record rather than the hospital's.
        detail.findViewById(R.id.btnConsultSettings).performClick();
        Activity settings = AppRun.next();
        assertTrue(settings instanceof ConsultSettingsActivity);
        assertEquals("20", ((TextView) settings.findViewById(R.id.edtFees)).getText().toString());
        settings.findViewById(R.id.mainAvailability).performClick();
        AppRun.settle();
        ((RecyclerView) settings.findViewById(R.id.rvAvailability)).getChildAt(0).performClick();
        settings.findViewById(R.id.btnSubmit).performClick();
        AppRun.settle();
        assertEquals("[{\"day\":1}]", AppRun.backend.list("users").getJSONObject(2).getJSONArray("working_days").toString());
    }

    @Test
    public void aDetailRebuiltOnRotationStillTogglesTheDoctor() throws Exception {
        // After rebuilding, the detail still knows which doctor it shows, so the title and the
        // toggle both work on the same record.
        Activity detail = AppRun.recreate(detail(doctors()));
        assertEquals("Dr. Omar Khalil", ((TextView) detail.findViewById(R.id.toolbar_title)).getText().toString());
        toggle(detail, R.id.btnYes);
        assertEquals("0", AppRun.backend.list("users").getJSONObject(2).getString("status"));
    }

    @Test
    public void aReloadAfterASearchShowsTheNewList() throws Exception {
        Activity screen = doctors();
        // Searching for nobody leaves only the No record found row; the search then goes back to
        // omar, which stays in force across the reload.
        search(screen, "omar");
        search(screen, "nobody");
        assertTrue(AppRun.texts(screen).contains("No record found"));
        search(screen, "omar");

        AppRun.backend.list("users").getJSONObject(2).put("name", "Dr. Omar K. Khalil");
        AppRun.backend.list("users").put(new JSONObject().put("user_id", "51").put("user_type", "1").put("status", "1")
                .put("hospital_id", "2").put("name", "Dr. Omar Saleh"));
        // The reload event fetches the list again and the search text is applied to the new rows:
        // both Omar names match, the old name is gone and Lina stays filtered out.
        EventBus.getDefault().post(Events.onReload);
        AppRun.settle();
        List<String> rows = rows(screen);
        assertTrue(rows.containsAll(Arrays.asList("Dr. Omar K. Khalil", "Dr. Omar Saleh")));
        assertFalse(rows.contains("Dr. Lina Saleh"));
        assertFalse(rows.contains("Dr. Omar Khalil"));
    }

    @Test
    public void aRefusedStatusChangeShowsTheServersMessage() throws Exception {
        Activity detail = detail(doctors());
        // Removing the record makes the backend refuse the change; its message is shown and the
        // image stays btn_active.
        AppRun.backend.list("users").remove(2);

        toggle(detail, R.id.btnYes);
        assertEquals("User not found", ((TextView) AppRun.dialog().findViewById(R.id.txtMessage)).getText().toString());
        assertEquals(R.drawable.btn_active, statusImage(detail));
    }
}
