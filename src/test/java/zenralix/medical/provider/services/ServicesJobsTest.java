/*
 * Robolectric tests drive a laboratory user's services screens: the list, swipe-to-delete with a
 * confirmation, adding services from the catalogue and setting their charges. Results are checked
 * against the backend's users and laboratory_services lists. The add action opens a picker of
 * catalogue services the lab does not yet offer; its Next button opens a charges editor, and the
 * editor's Finish saves, finishes both screens and leaves the refreshed list showing. Some tests
 * edit the backend's lists partway through so the server refuses a change, or stop the backend so
 * the reload after a save gets no answer.
 */
package zenralix.medical.provider.services;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.R;
import zenralix.medical.provider.doctor.DoctorsJobsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    private static Activity services() throws Exception {
        // Logs in laboratory user 3 and uses the drawer helper from the doctors tests to open
        // Services, returning that screen.
        return DoctorsJobsTest.drawer(AppRun.login("3", "07501000004", "12345678"), "Services");
    }

    private static View row(Activity screen, int index) {
        // getChildAt counts only attached child views, so the index matches the list position only
        // while the list is unscrolled.
        return ((RecyclerView) screen.findViewById(R.id.rvService)).getChildAt(index);
    }

    private static List<String> rows(Activity screen) {
        // Each service row gives its name and its price, so two services yield four texts.
        return AppRun.texts(screen.findViewById(R.id.rvService));
    }

    /** Drags the row from its right edge to its left, as a finger would. */
    private static void swipe(View row) {
        // All four events share one down time, as a single gesture must, while their event times
        // step by 10 ms.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // The drag starts 5 pixels in from the right edge and ends 5 pixels from the left; a
        // 100-pixel row is dragged from x 95 through 50 to 5.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getWidth() - 5, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, row.getWidth() / 2f, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 5, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 5, y, 0));
    }

    /** Swipes the first row open, taps its delete and answers the confirmation. */
    private static void delete(Activity screen, int answer) {
        swipe(row(screen, 0));
        // performClick works even on a hidden view, so this check is what proves the swipe
        // actually revealed the delete icon.
        assertTrue(row(screen, 0).findViewById(R.id.ivDelete).isShown());
        row(screen, 0).findViewById(R.id.ivDelete).performClick();
        assertEquals("Are you sure you want to delete this service?", ((TextView) AppRun.dialog().findViewById(R.id.txtMessage)).getText().toString());
        // answer is the confirmation's btnYes or btnNo id.
        AppRun.dialog().findViewById(answer).performClick();
        AppRun.settle();
    }

    private static String message() {
        return ((TextView) AppRun.dialog().findViewById(R.id.txtMessage)).getText().toString();
    }

    private static String services(int user) throws Exception {
        // The user at that index in the backend's users list has its services array read as JSON
        // text, so whole arrays can be compared as strings in stored order.
        return AppRun.backend.list("users").getJSONObject(user).getJSONArray("services").toString();
    }

    private static Activity add(Activity screen) throws Exception {
        // The add action is an options-menu item, so it is clicked through the activity's shadow
        // instead of through a view.
        shadowOf(screen).clickMenuItem(R.id.action_add);
        return AppRun.next();
    }

    /**
     * Sets a row's charge text; the editor reacts to each change, and the tests check its effect
     * right after.
     */
    private static void charge(Activity edit, int index, String text) {
        ((TextView) row(edit, index).findViewById(R.id.edtCharge)).setText(text);
    }

    @Test
    public void laboratoryDeletesAServiceAfterConfirming() throws Exception {
        Activity screen = services();

        assertTrue(screen instanceof ServicesActivity);
        assertEquals(Arrays.asList("Complete blood count", "12.00", "Blood sugar", "6.00"), rows(screen));
        // Answering No keeps both services, still four texts.
        delete(screen, R.id.btnNo);
        assertEquals(4, rows(screen).size());
        delete(screen, R.id.btnYes);
        assertEquals(Arrays.asList("Blood sugar", "6.00"), rows(screen));
        assertTrue(AppRun.texts(screen).contains("Service deleted"));
        // The backend now holds only service 2, with cost 6.
        assertEquals("[{\"id\":\"2\",\"cost\":6}]", services(3));
    }

    @Test
    public void laboratoryAddsServicesWithTheirPrices() throws Exception {
        Activity screen = services();
        Activity add = add(screen);

        assertTrue(add instanceof AddServicesActivity);
        assertEquals(Arrays.asList("Lipid profile", "Urine analysis"), rows(add));
        // Next starts disabled and becomes enabled once services are picked.
        assertFalse(add.findViewById(R.id.btnNext).isEnabled());
        row(add, 0).performClick();
        row(add, 1).performClick();
        AppRun.settle();
        assertTrue(add.findViewById(R.id.btnNext).isEnabled());
        add.findViewById(R.id.btnNext).performClick();
        Activity edit = AppRun.next();

        assertTrue(edit instanceof EditServicesActivity);
        assertEquals(Arrays.asList("Lipid profile", "Service charges", "Urine analysis", "Service charges"), rows(edit));
        // Finish needs a charge on every row, so a single charge of 20 is not enough.
        assertFalse(edit.findViewById(R.id.btnFinish).isEnabled());
        charge(edit, 0, "20");
        assertFalse(edit.findViewById(R.id.btnFinish).isEnabled());
        // Setting 0 and then 10000 leaves the field empty and Finish disabled, while 9999 below is
        // kept, so 9999 is the highest charge accepted.
        charge(edit, 1, "0");
        charge(edit, 1, "10000");
        assertEquals("", ((TextView) row(edit, 1).findViewById(R.id.edtCharge)).getText().toString());
        assertFalse(edit.findViewById(R.id.btnFinish).isEnabled());
        charge(edit, 1, "9999");
        assertTrue(edit.findViewById(R.id.btnFinish).isEnabled());
        edit.findViewById(R.id.btnFinish).performClick();
        AppRun.settle();

        assertTrue(edit.isFinishing());
        assertTrue(add.isFinishing());
        // The two new services are appended as ids 3 and 4, with costs stored as whole numbers.
        assertEquals("[{\"id\":\"1\",\"cost\":12},{\"id\":\"2\",\"cost\":6},{\"id\":\"3\",\"cost\":20},{\"id\":\"4\",\"cost\":9999}]", services(3));
        // The list shows each price with two decimals, so 9999 appears as "9999.00".
        assertEquals(Arrays.asList("Complete blood count", "12.00", "Blood sugar", "6.00", "Lipid profile", "20.00", "Urine analysis", "9999.00"),
                rows(screen));
    }

    @Test
    public void refusedChangesShowTheServersMessage() throws Exception {
        Activity screen = services();
        // Only the backend loses the lab's first service, so the delete the screen then asks for
        // is refused with the server's message and the list keeps four texts.
        AppRun.backend.list("users").getJSONObject(3).getJSONArray("services").remove(0);
        delete(screen, R.id.btnYes);
        assertEquals("Service not found", message());
        assertEquals(4, rows(screen).size());
        AppRun.dialog().findViewById(R.id.btnOk).performClick();

        Activity add = add(screen);
        row(add, 0).performClick();
        add.findViewById(R.id.btnNext).performClick();
        Activity edit = AppRun.next();
        // Removing a catalogue entry before Finish makes the save fail, and the editor stays open
        // on the message.
        AppRun.backend.list("laboratory_services").remove(2);
        charge(edit, 0, "20");
        edit.findViewById(R.id.btnFinish).performClick();
        AppRun.settle();
        assertEquals("Service not found", message());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aSaveWhoseReloadGetsNoAnswerLeavesNoOldRows() throws Exception {
        Activity screen = services();
        Activity add = add(screen);
        row(add, 0).performClick();
        add.findViewById(R.id.btnNext).performClick();
        Activity edit = AppRun.next();
        charge(edit, 0, "20");
        edit.findViewById(R.id.btnFinish).performClick();
        // The save reached the server; the connection drops before the list is asked for again.
        AppRun.backend.stop();
        // Settling only now lets the pending save complete, while the reload meets the stopped
        // backend; the list is emptied rather than left showing the old rows.
        AppRun.settle();
        assertTrue(edit.isFinishing());
        assertEquals(Arrays.asList(), rows(screen));
        assertTrue(AppRun.texts(screen).contains("No record found"));
    }

    @Test
    public void nothingIsOfferedWhenTheCatalogueIsTaken() throws Exception {
        // Giving user 3 services 3 and 4 as well leaves nothing in the catalogue to offer.
        AppRun.backend.list("users").getJSONObject(3).getJSONArray("services").put(new org.json.JSONObject().put("id", "3").put("cost", 1))
                .put(new org.json.JSONObject().put("id", "4").put("cost", 1));
        Activity add = add(services());

        assertTrue(AppRun.texts(add).contains("No record found"));
        // With nothing to choose, Next is hidden rather than just disabled.
        assertEquals(View.GONE, add.findViewById(R.id.btnNext).getVisibility());
    }
}
