/*
 * Drives the appointment screens end to end against the stub backend. Each test logs in as a
 * provider and taps through the dashboard, the calendar, the appointment detail or the cancel
 * screen. Tests read and change the backend's appointments list directly. They use it both to set
 * up a state the app then loads and to check what the app sent. AppRun.settle follows each action
 * that goes to the server, so its answer has been handled before the asserts run.
 */
package zenralix.medical.provider.appointment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppointmentJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void theCalendarListsTheAppointmentsOfTheDayTapped() throws Exception {
        // User type 1 logs in and opens the appointment tile; AppRun.next gives the activity that
        // tap started.
        AppRun.login("1", "07501000001", "12345678").findViewById(R.id.ll_appointment).performClick();
        Activity screen = AppRun.next();
        View calendar = screen.findViewById(R.id.calendarView);
        Calendar day = Calendar.getInstance();
        // Today's date cell has a coloured background; the cast expects the cell's background to
        // be a plain ColorDrawable.
        assertNotEquals(Color.TRANSPARENT, ((ColorDrawable) AppRun.find(calendar, String.valueOf(day.get(Calendar.DATE))).getBackground()).getColor());
        List<String> texts = AppRun.texts(screen);
        // The screen opens on today, so today's two appointments and their statuses are listed.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Appointments", "Ali Hussein", "Pending", "Noor Saleh", "Approved")));

        // Two days on may fall in the next month, for example the 30th of a 31-day month plus 2 is
        // the 1st; the calendar is then moved on with ">" so that the date tapped is the one in
        // the month shown.
        int month = day.get(Calendar.MONTH);
        day.add(Calendar.DATE, 2);
        if (day.get(Calendar.MONTH) != month) AppRun.tap(calendar, ">");
        AppRun.tap(calendar, String.valueOf(day.get(Calendar.DATE)));
        texts = AppRun.texts(screen);
        assertTrue(texts.toString(), texts.contains("Hassan Jabbar"));
        assertFalse(texts.contains("Ali Hussein"));

        // One month further on, the 15th has no appointments, so the empty text shows and the
        // adapter holds no rows.
        AppRun.tap(calendar, ">");
        AppRun.tap(calendar, "15");
        assertTrue(AppRun.texts(screen).contains("No record found"));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rvAppointment)).getAdapter().getItemCount());
    }

    @Test
    public void anAppointmentsRowOpensItsDetailWithTheCancellationReason() throws Exception {
        // The backend row is changed before login, so the app loads this appointment already
        // cancelled with a reason; the returned object also gives the schedule date to look for.
        JSONObject noor = appointment("1002").put("appointment_status", "2").put("cancelation_reason", "Clinic closed");
        AppRun.login("1", "07501000001", "12345678").findViewById(R.id.ll_appointment).performClick();
        Activity screen = AppRun.next();
        AppRun.tap(screen, "Noor Saleh");
        Activity detail = AppRun.next();
        List<String> texts = AppRun.texts(detail);
        assertEquals("Noor Saleh", texts.get(0));
        // The age part is matched as any number of digits rather than a fixed value.
        assertTrue(texts.get(1), texts.get(1).matches("Female - \\(A\\+\\) - \\d+ - 165 cm - 58 kg"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Member since", "3 months ago", "Consultant", "Dr. Sara Ahmed", noor.getString("schedule_date").split(" ")[0], "12:00 PM",
                "Doctor name", "Visit detail", "Follow-up on blood pressure.", "Cancellation reason", "Clinic closed", "Cancelled")));
        // A cancelled appointment offers neither approving nor cancelling.
        assertFalse(texts.contains("Approve"));
        assertFalse(texts.contains("Cancel"));
    }

    @Test
    public void aLaboratoryAppointmentShowsItsReportImagesFullScreen() throws Exception {
        // User type 3 logs in as a laboratory, whose dashboard lists the appointment directly.
        Activity dashboard = AppRun.login("3", "07501000004", "12345678");
        AppRun.tap(dashboard, "Hassan Jabbar");
        Activity detail = AppRun.next();
        List<String> texts = AppRun.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Laboratory name", "Report name", "Lipid profile", "Patient report")));
        assertFalse(texts.contains("Doctor name"));

        RecyclerView reports = detail.findViewById(R.id.rvReports);
        assertEquals(1, reports.getAdapter().getItemCount());
        reports.getChildAt(0).findViewById(R.id.imgPTReport).performClick();
        Dialog viewer = AppRun.dialog();
        // One report image gives a full-screen pager with one page.
        assertEquals(1, findPager(viewer.getWindow().getDecorView()).getAdapter().getCount());
    }

    @Test
    public void approvingReachesTheServerAndTheDashboardReloads() throws Exception {
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        AppRun.tap(dashboard, "Ali Hussein");
        Activity detail = AppRun.next();
        // The status text is hidden while the appointment can still be approved.
        assertEquals(View.GONE, detail.findViewById(R.id.txtStatus).getVisibility());
        // This row is added after the dashboard loaded, so Hassan Jabbar can appear there only if
        // the dashboard loads again after the approval.
        AppRun.backend.list("appointments").put(new JSONObject().put("appointment_id", "1009").put("patient_id", "103").put("provider_id", "1")
                .put("appointment_status", "0").put("schedule_date", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + " 06:00 PM"));

        detail.findViewById(R.id.btnApprove).performClick();
        AppRun.settle();
        // Approving stores status "1", shown in the detail as "Approved".
        assertEquals("1", appointment("1001").getString("appointment_status"));
        assertEquals(View.GONE, detail.findViewById(R.id.btnApprove).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnCancel).getVisibility());
        assertEquals("Approved", status(detail));
        assertTrue(AppRun.texts(dashboard).contains("Hassan Jabbar"));
    }

    @Test
    public void aRefusedChangeIsShownAndChangesNothing() throws Exception {
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        AppRun.tap(dashboard, "Ali Hussein");
        Activity detail = AppRun.next();
        // The backend row is approved behind the app's back, so the app's approve request is
        // refused: the alert shows and the button stays.
        appointment("1001").put("appointment_status", "1");
        detail.findViewById(R.id.btnApprove).performClick();
        AppRun.settle();
        assertEquals(Arrays.asList("Alert", "This appointment can not be changed", "OK"), AppRun.texts(AppRun.dialog().getWindow().getDecorView()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnApprove).getVisibility());
    }

    @Test
    public void theStatusOfAnApprovedAppointmentRecordsTheVisit() throws Exception {
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        AppRun.tap(dashboard, "Noor Saleh");
        Activity detail = AppRun.next();
        // Tapping the status of an approved appointment opens a choice of visit outcomes.
        AppRun.tap(detail, "Approved");
        View dialog = AppRun.dialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(dialog).containsAll(Arrays.asList("Visited", "Not visited")));
        AppRun.tap(dialog, "Visited");
        // "Visited" is stored as status "4", and the cancel button goes away.
        assertEquals("4", appointment("1002").getString("appointment_status"));
        assertEquals("Visited", status(detail));
        assertEquals(View.GONE, detail.findViewById(R.id.btnCancel).getVisibility());

        // A visited appointment's status offers nothing.
        AppRun.tap(detail, "Visited");
        // AppRun.dialog gives null here: the tap opened no dialog.
        assertNull(AppRun.dialog());
    }

    @Test
    public void cancellingNeedsAReasonAndTheDetailShowsItCancelled() throws Exception {
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        AppRun.tap(dashboard, "Ali Hussein");
        Activity detail = AppRun.next();
        detail.findViewById(R.id.btnCancel).performClick();
        Activity cancel = AppRun.next();
        // The cancel screen repeats the patient, the area and the time of the appointment.
        assertTrue(AppRun.texts(cancel).toString(), AppRun.texts(cancel).containsAll(Arrays.asList("Cancel appointment", "Ali Hussein", "From: Ankawa", "10:30 AM")));

        android.widget.EditText reason = cancel.findViewById(R.id.edtReason);
        done(cancel);
        assertTrue(AppRun.texts(cancel).contains("Please enter the reason"));
        // Trimmed, " ab " is two letters, too short, and the backend row is still "0".
        reason.setText(" ab ");
        done(cancel);
        assertTrue(AppRun.texts(cancel).contains("The reason is too short"));
        assertEquals("0", appointment("1001").getString("appointment_status"));

        // The stored reason has no padding, so the text is trimmed before it is sent.
        reason.setText(" Patient travelling ");
        done(cancel);
        assertEquals("2", appointment("1001").getString("appointment_status"));
        assertEquals("Patient travelling", appointment("1001").getString("cancelation_reason"));
        View alert = AppRun.dialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(alert).contains("Appointment cancelled"));
        AppRun.tap(alert, "OK");
        // OK on the alert closes the cancel screen; the detail then shows "Cancelled" and the
        // dashboard no longer lists the patient.
        assertTrue(cancel.isFinishing());
        assertEquals("Cancelled", status(detail));
        assertFalse(AppRun.texts(dashboard).contains("Ali Hussein"));
    }

    private static void done(Activity cancel) {
        android.support.v7.widget.Toolbar toolbar = cancel.findViewById(R.id.mToolbar);
        // Runs the toolbar's done action as a tap on the menu item would.
        toolbar.getMenu().performIdentifierAction(R.id.action_done, 0);
        // a snackbar showing gives way to the next one when its exit has run
        AppRun.wait(1000);
    }

    private static JSONObject appointment(String id) throws Exception {
        // The list is read again on each pass, so rows a test has added are found; tests put on
        // the returned object to change the backend's data.
        for (int i = 0; i < AppRun.backend.list("appointments").length(); i++) {
            if (AppRun.backend.list("appointments").getJSONObject(i).getString("appointment_id").equals(id)) {
                return AppRun.backend.list("appointments").getJSONObject(i);
            }
        }
        // null when no appointment has that id.
        return null;
    }

    private static String status(Activity detail) {
        return ((android.widget.TextView) detail.findViewById(R.id.txtStatus)).getText().toString();
    }

    private static ViewPager findPager(View view) {
        // A depth-first search through the view groups; the first pager found wins, and a leaf
        // that is not a pager gives null.
        if (view instanceof ViewPager) return (ViewPager) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            ViewPager pager = findPager(((android.view.ViewGroup) view).getChildAt(i));
            if (pager != null) return pager;
        }
        return null;
    }
}
