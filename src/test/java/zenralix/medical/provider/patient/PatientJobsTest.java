/*
 * Covers the patients list, its search and a patient's profile; each test logs in as user "1" and
 * taps the dashboard's ll_patients. The names helper reads patient names from the
 * PatientListAdapter behind the StickyListHeadersListView. It counts only adapter items, so letter
 * headers such as "A" and "H" show up in AppRun.texts but never in names. The profile test follows
 * a row into the profile, then its appointment tab, then AppointmentDetailActivity. The empty case
 * deletes provider 1's appointments before login and then expects no patients, so the list is
 * expected to come from those appointments.
 */
package zenralix.medical.provider.patient;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.R;
import zenralix.medical.provider.adapter.PatientListAdapter;
import zenralix.medical.provider.appointment.AppointmentDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void patientsAreSortedUnderLettersAndTheSearchFiltersThem() throws Exception {
        AppRun.login("1", "07501000001", "12345678").findViewById(R.id.ll_patients).performClick();
        Activity screen = AppRun.next();
        // Names come out in alphabetical order.
        assertEquals(Arrays.asList("Ali Hussein", "Hassan Jabbar", "Noor Saleh"), names(screen));
        // Section letters appear as headers, and each row's detail line follows the pattern gender
        // - (blood group) - height - weight.
        assertTrue(AppRun.texts(screen).containsAll(Arrays.asList("Patients", "A", "Male - (O+) - 178 cm - 80 kg", "From: Erbil", "H")));

        ((EditText) screen.findViewById(R.id.edtSearch)).setText("SAL");
        // "SAL" matches "Saleh" whatever the case, and clearing the search brings back all three
        // names.
        assertEquals(Arrays.asList("Noor Saleh"), names(screen));
        ((EditText) screen.findViewById(R.id.edtSearch)).setText("");
        assertEquals(3, names(screen).size());
    }

    @Test
    public void aPatientsProfileShowsDetailsAndHistoryThatOpensTheAppointment() throws Exception {
        AppRun.login("1", "07501000001", "12345678").findViewById(R.id.ll_patients).performClick();
        Activity screen = AppRun.next();
        ((EditText) screen.findViewById(R.id.edtSearch)).setText("noor");
        AppRun.wait(100);
        AppRun.tap(screen, "Noor Saleh");
        Activity profile = AppRun.next();
        // Passing the screen's texts as the message shows what was actually on screen when the
        // check fails.
        assertTrue(AppRun.texts(profile).toString(), AppRun.texts(profile).containsAll(Arrays.asList("Noor Saleh", "Member since", "3 months",
                "Consultant", "Dr. Sara Ahmed", "Female", "A+", "165 cm", "58 kg", "Shorsh Street 4", "Erbil", "Iraq")));

        profile.findViewById(R.id.tab_Appointment).performClick();
        AppRun.settle();
        // Switching to the appointment tab hides the profile details; the history row shows the
        // time and the status, and tapping the status opens that appointment.
        assertEquals(View.GONE, profile.findViewById(R.id.lyt_profile).getVisibility());
        assertTrue(AppRun.texts(profile).toString(), AppRun.texts(profile).containsAll(Arrays.asList("12:00 PM", "Approved")));
        AppRun.tap(profile, "Approved");
        Activity detail = AppRun.next();
        assertTrue(detail instanceof AppointmentDetailActivity);
        assertTrue(AppRun.texts(detail).toString(), AppRun.texts(detail).containsAll(Arrays.asList("Noor Saleh", "Follow-up on blood pressure.", "Approved")));
    }

    @Test
    public void withoutPatientsTheListSaysSoAndHidesTheSearch() throws Exception {
        JSONArray appointments = AppRun.backend.list("appointments");
        // The loop runs backwards so that remove(i) only shifts entries already checked; removing
        // index 2 of five leaves indexes 0 and 1 where they were.
        for (int i = appointments.length() - 1; i >= 0; i--) {
            if (appointments.getJSONObject(i).getString("provider_id").equals("1")) appointments.remove(i);
        }
        AppRun.login("1", "07501000001", "12345678").findViewById(R.id.ll_patients).performClick();
        Activity screen = AppRun.next();
        assertTrue(AppRun.texts(screen).contains("No record found"));
        // An empty list also hides the search box.
        assertEquals(View.GONE, screen.findViewById(R.id.edtSearch).getVisibility());
        assertEquals(0, names(screen).size());
    }

    private static List<String> names(Activity screen) {
        PatientListAdapter adapter = (PatientListAdapter) ((StickyListHeadersListView) screen.findViewById(R.id.rvPatientList)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).getPatientName());
        }
        return names;
    }
}
