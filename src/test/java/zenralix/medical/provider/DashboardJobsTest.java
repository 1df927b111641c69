/*
 * Checks the dashboard that each user type reaches after logging in through AppRun: the greeting,
 * the date and the day's appointment rows, the unread-messages badge in the options menu, and the
 * swipe that uncovers a row's profile action. Each test runs against a backend started afresh in
 * @Before and stopped in @After. Tests that need other data edit the backend's lists before
 * logging in, so the app fetches the changed records. The helpers menu and badge read the options
 * menu Robolectric keeps for the activity, and swipeLeft feeds a row a synthetic touch gesture.
 */
package zenralix.medical.provider;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Arrays;
import java.util.List;

import zenralix.medical.provider.patient.PatientProfileActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void doctorSeesTodayAndSwipesARowToThePatientProfile() throws Exception {
        // login walks the launcher, the user-type tile ("1" is the doctor) and the login form, and
        // returns the screen the login started.
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        // The greeting follows the local hour at run time, so the expected text is picked the same
        // way: under 12 morning, under 17 afternoon, otherwise evening; at hour 16 the test
        // expects Good afternoon.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        List<String> texts = AppRun.texts(dashboard);
        // texts lists visible text in layout order, so the toolbar title comes first.
        assertEquals("Dashboard", texts.get(0));
        // containsAll checks presence only, not order. The "2" is the count of today's patients,
        // matching the two rows, and the date uses the JVM's default locale with full weekday and
        // month names.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Hello", "Dr. Sara Ahmed",
                hour < 12 ? "Good morning" : hour < 17 ? "Good afternoon" : "Good evening",
                new SimpleDateFormat("EEEE, dd MMMM yyyy").format(new Date()), "Today's patients", "2",
                "Ali Hussein", "Noor Saleh", "Doctor name Dr. Sara Ahmed")));
        // The count is read from the message item's action view; badge first asserts that the item
        // exists.
        assertEquals("1", badge(dashboard).getText().toString());
        assertEquals(View.VISIBLE, badge(dashboard).getVisibility());

        RecyclerView rows = dashboard.findViewById(R.id.rvAppointment);
        View row = rows.getChildAt(0);
        View action = row.findViewById(R.id.imgProfile);
        // The profile action sits inside a container two levels up that stays invisible until the
        // row is swiped open, so the check is on that container, not the icon.
        assertEquals(View.INVISIBLE, ((View) action.getParent().getParent()).getVisibility());
        // swipeLeft settles the main looper after the gesture, so the reveal has finished before
        // the next check.
        swipeLeft(row);
        assertEquals(View.VISIBLE, ((View) action.getParent().getParent()).getVisibility());
        // The tap starts the profile screen; next builds it from the intent the app recorded.
        action.performClick();
        Activity profile = AppRun.next();
        assertTrue(profile instanceof PatientProfileActivity);
        assertTrue(AppRun.texts(profile).containsAll(Arrays.asList("Ali Hussein", "Member since", "1 year",
                "Consultant", "Dr. Sara Ahmed", "Male", "O+", "178 cm", "80 kg", "Ankawa Road 12", "Erbil", "Iraq")));
    }

    @Test
    public void laboratoryRowsNameTheLaboratoryAndItsReport() throws Exception {
        // User type "3" is the laboratory; its rows add the laboratory's name and the report's
        // name as label and value.
        Activity dashboard = AppRun.login("3", "07501000004", "12345678");
        List<String> texts = AppRun.texts(dashboard);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Hassan Jabbar", "Laboratory name City Lab", "Report name", "Lipid profile")));
        assertEquals("1", badge(dashboard).getText().toString());
    }

    @Test
    public void theBadgeHidesAtZero() throws Exception {
        // The edit reaches the app because list hands back the backend's own array; it has to
        // happen before login, which is when the count is fetched.
        for (int i = 0; i < AppRun.backend.list("messages").length(); i++) {
            AppRun.backend.list("messages").getJSONObject(i).put("read", true);
        }
        Activity doctor = AppRun.login("1", "07501000001", "12345678");
        // With no unread messages the badge is GONE rather than showing 0.
        assertEquals(View.GONE, badge(doctor).getVisibility());
    }

    @Test
    public void hospitalsHaveNoBadgeAndADayWithoutAppointmentsSaysSo() throws Exception {
        // Every appointment of the provider with id "3" gets status "2", which the dashboard does
        // not list, leaving this hospital with none for the day.
        for (int i = 0; i < AppRun.backend.list("appointments").length(); i++) {
            JSONObject appointment = AppRun.backend.list("appointments").getJSONObject(i);
            if (appointment.getString("provider_id").equals("3")) appointment.put("appointment_status", "2");
        }
        Activity hospital = AppRun.login("2", "07501000002", "12345678");
        // Hospitals get no message item at all, so badge cannot be used for them.
        assertNull(menu(hospital).findItem(R.id.action_message));
        // The binding hides the patients count with the list when there are none.
        assertEquals(Arrays.asList("Dashboard", "Hello", "Erbil Care Hospital"), AppRun.texts(hospital).subList(0, 3));
        assertTrue(AppRun.texts(hospital).contains("No record found"));
        assertNull(AppRun.find(hospital.getWindow().getDecorView(), "Today's patients"));
        // The adapter is empty too, so the placeholder is not hiding leftover rows.
        assertEquals(0, ((RecyclerView) hospital.findViewById(R.id.rvAppointment)).getAdapter().getItemCount());
    }

    static Menu menu(Activity activity) {
        return shadowOf(activity).getOptionsMenu();
    }

    static TextView badge(Activity activity) {
        Menu menu = menu(activity);
        assertNotNull(menu.findItem(R.id.action_message));
        return menu.findItem(R.id.action_message).getActionView().findViewById(R.id.tvMsgCount);
    }

    /**
     * A finger dragged from the row's right edge to its left edge.
     */
    static void swipeLeft(View row) {
        // Every event of one gesture shares the same down time; event times step 20 ms apart.
        long time = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // Start one pixel inside the right edge, move 40 pixels to pass the drag threshold, then
        // the middle, then one pixel from the left; for a 1080-pixel row that is 1079, 1040, 540
        // and 1.
        float[] xs = {row.getWidth() - 1, row.getWidth() - 40, row.getWidth() / 2f, 1};
        for (int i = 0; i < xs.length; i++) {
            // The first event is DOWN, the last UP, the two between MOVE.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The coordinates are relative to the row, since the event is dispatched to the row
            // directly; the last argument is the meta state.
            MotionEvent event = MotionEvent.obtain(time, time + i * 20, action, xs[i], y, 0);
            row.dispatchTouchEvent(event);
            // Each event goes back to the pool once dispatched.
            event.recycle();
        }
        AppRun.settle();
    }
}
