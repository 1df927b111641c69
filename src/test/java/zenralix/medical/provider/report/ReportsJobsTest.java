/*
 * Checks the reports chart for each account kind: reports() logs in and opens the screen, and the
 * BarChart's BarData is read back. Weekly is shown on open; the buttons R.id.hospital and
 * R.id.laboratory switch to "Monthly" and "Yearly" for every kind. bar() finds the bar whose x
 * label is the current day, month or year formatted with a pattern and reads its value, so the
 * expected counts are those of the current period. The hospital test adds a doctor with three
 * appointments today before login, and another test detaches the hospital's doctor to reach the
 * empty state.
 */
package zenralix.medical.provider.report;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReportsJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    /** Logs in and taps the footer's Reports. */
    private static Activity reports(String type, String contact) throws Exception {
        AppRun.login(type, contact, "12345678").findViewById(R.id.ll_reports).performClick();
        return AppRun.next();
    }

    private static BarData chart(Activity screen) {
        return ((BarChart) screen.findViewById(R.id.rChart)).getData();
    }

    /** The value of the bar labelled as now is in that pattern (the day, month or year). */
    private static float bar(Activity screen, String pattern) {
        BarData data = chart(screen);
        // Locale.US makes labels come out as "Sun" or "Jan", as on the chart; on a Tuesday, "EEE"
        // gives "Tue", index 2 of the weekly labels. A missing label gives -1, and get(-1) fails
        // the test.
        int i = data.getXVals().indexOf(new SimpleDateFormat(pattern, Locale.US).format(new Date()));
        return data.getDataSet().getEntries().get(i).getVal();
    }

    private static void period(Activity screen, int id) {
        screen.findViewById(id).performClick();
        AppRun.settle();
    }

    @Test
    public void doctorSeesWeeklyMonthlyAndYearlyBars() throws Exception {
        Activity screen = reports("1", "07501000001");

        assertTrue(screen instanceof ReportsActivity);
        assertEquals(Arrays.asList("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), chart(screen).getXVals());
        assertEquals("Weekly", chart(screen).getDataSet().getLabel());
        // A delta of 0 asks for exactly two appointments today.
        assertEquals(2, bar(screen, "EEE"), 0);
        period(screen, R.id.hospital);
        assertEquals(12, chart(screen).getXVals().size());
        assertEquals("Monthly", chart(screen).getDataSet().getLabel());
        // This month's and this year's bars include today's two appointments and may hold more, so
        // only a lower bound is checked.
        assertTrue(bar(screen, "MMM") >= 2);
        period(screen, R.id.laboratory);
        // The yearly view has five year labels.
        assertEquals(5, chart(screen).getXVals().size());
        assertEquals("Yearly", chart(screen).getDataSet().getLabel());
        assertTrue(bar(screen, "yyyy") >= 2);
    }

    @Test
    public void hospitalSeesItsFirstDoctorThenOnePickedFromTheList() throws Exception {
        // The new doctor, user_id "50", gets hospital_id "2", which ties her to the hospital that
        // logs in below.
        AppRun.backend.list("users").put(new JSONObject().put("user_id", "50").put("user_type", "1").put("status", "1")
                .put("hospital_id", "2").put("name", "Dr. Lina Saleh"));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (int i = 0; i < 3; i++) {
            // The appointment ids are 900 to 902, booked at 01:00, 02:00 and 03:00 PM today for
            // provider 50.
            AppRun.backend.list("appointments").put(new JSONObject().put("appointment_id", "90" + i).put("patient_id", "101")
                    .put("provider_id", "50").put("schedule_date", today + " 0" + (i + 1) + ":00 PM").put("appointment_status", "0"));
        }
        Activity screen = reports("2", "07501000002");

        assertTrue(screen instanceof HospitalReportsActivity);
        // The first doctor is selected on open and has one appointment today.
        assertEquals("Dr. Omar Khalil", ((TextView) screen.findViewById(R.id.edtTime)).getText().toString());
        assertEquals(1, bar(screen, "EEE"), 0);
        screen.findViewById(R.id.lytDoctor).performClick();
        AppRun.settle();
        Dialog dialog = AppRun.dialog();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("Dr. Omar Khalil", "Dr. Lina Saleh")));
        ((TextView) dialog.findViewById(R.id.edtSearch)).setText("lina");
        AppRun.settle();
        RecyclerView rows = dialog.findViewById(R.id.rvList);
        // Searching "lina" leaves one row in the dialog, and clicking it selects her.
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).performClick();
        AppRun.settle();
        assertEquals("Dr. Lina Saleh", ((TextView) screen.findViewById(R.id.edtTime)).getText().toString());
        // Lina's only appointments are the three added above, so today's bar and this year's bar
        // both read exactly 3.
        assertEquals(3, bar(screen, "EEE"), 0);
        period(screen, R.id.laboratory);
        assertEquals("Yearly", chart(screen).getDataSet().getLabel());
        assertEquals(3, bar(screen, "yyyy"), 0);
    }

    @Test
    public void laboratorySeesItsBars() throws Exception {
        Activity screen = reports("3", "07501000004");

        assertTrue(screen instanceof LaboratoryReportsActivity);
        assertEquals("Weekly", chart(screen).getDataSet().getLabel());
        assertEquals(1, bar(screen, "EEE"), 0);
        period(screen, R.id.hospital);
        assertEquals("Monthly", chart(screen).getDataSet().getLabel());
        assertEquals(Arrays.asList("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"), chart(screen).getXVals());
    }

    @Test
    public void hospitalWithoutDoctorsSeesNoRecord() throws Exception {
        // Blanking hospital_id on the third users record leaves the hospital expected to have no
        // doctors, so the report layout hides and "No record found" shows.
        AppRun.backend.list("users").getJSONObject(2).put("hospital_id", "");
        Activity screen = reports("2", "07501000002");

        assertEquals(View.GONE, screen.findViewById(R.id.llReport).getVisibility());
        assertTrue(AppRun.texts(screen).contains("No record found"));
    }
}
