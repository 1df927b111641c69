/*
 * Drives the Consulting screens of a logged-in doctor or laboratory under Robolectric, against the
 * stub backend that @Before starts and @After stops, so each test begins from the same seeded
 * users. Helpers open the screen through the drawer, tap days or time fields, and call
 * AppRun.settle after each tap so that queued work and backend replies finish before any
 * assertion. A submit on the settings screen writes the fee and working days into the backend's
 * users list, which the tests read back as JSON. A submit on the time screen only closes that
 * screen; its slots reach the backend with the next settings submit.
 */
package zenralix.medical.provider.doctor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsultJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    /** The drawer's Consulting screen of the doctor (or laboratory), with both sections open. */
    private static Activity consulting(String type, String contact) throws Exception {
        Activity screen = DoctorsJobsTest.drawer(AppRun.login(type, contact, "12345678"), "Consulting");
        screen.findViewById(R.id.mainLocality).performClick();
        AppRun.settle();
        return screen;
    }

    private static View day(Activity screen, int day) {
        // Days are 1-based, so day 1 (Sunday) is child 0 and day 7 is child 6; getChildAt only
        // sees rows that are laid out, so the days list must be open and settled first.
        return ((RecyclerView) screen.findViewById(R.id.rvAvailability)).getChildAt(day - 1);
    }

    /** The days (1 Sunday .. 7) shown ticked. */
    private static List<Integer> ticked(Activity screen) {
        List<Integer> days = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            ImageView tick = day(screen, day).findViewById(R.id.ivSelect);
            // Robolectric's shadow records which drawable resource the tick image was created
            // from, so a day counts as ticked only when that resource is icon_select.
            if (shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.icon_select) days.add(day);
        }
        return days;
    }

    private static void submit(Activity screen) {
        // Settling after the tap lets the save request and the dialog or snackbar it leads to be
        // in place before the test looks.
        screen.findViewById(R.id.btnSubmit).performClick();
        AppRun.settle();
    }

    private static JSONArray workingDays(int user) throws Exception {
        // user is a position in the backend's users list, not a user_id: the tests read 0 as the
        // doctor who logs in with 07501000001 and 3 as the laboratory.
        return AppRun.backend.list("users").getJSONObject(user).getJSONArray("working_days");
    }

    /** Taps a time field and sets the time as the picker would. */
    private static void pick(Activity screen, View field, int hour, int minute) {
        field.performClick();
        AppRun.settle();
        // The click on the time field shows the picker as a fragment of the activity, so the test
        // finds it in the fragment manager by tag instead of working its clock face.
        TimePickerDialog picker = (TimePickerDialog) screen.getFragmentManager().findFragmentByTag("");
        // Calling the listener directly delivers the chosen time; the hour is on a 24-hour clock,
        // so (13, 30) shows as 01:30 PM and (0, 15) as 12:15 AM, and the last argument is seconds.
        picker.getOnTimeSetListener().onTimeSet(picker, hour, minute, 0);
        // Dismissing closes the dialog as a real choice would, and the settle lets the field show
        // the new time.
        picker.dismiss();
        AppRun.settle();
    }

    /** Opens the days section and taps the day's time button; the time screen is then next. */
    private static void openTimes(Activity screen, int day) {
        screen.findViewById(R.id.mainAvailability).performClick();
        AppRun.settle();
        // Nothing settles after this tap, so the caller fetches the started time screen with
        // AppRun.next().
        day(screen, day).findViewById(R.id.ivTime).performClick();
    }

    private static View row(Activity time, int index) {
        RecyclerView rows = time.findViewById(R.id.rvAvailability);
        // A negative index counts from the end: -1 is the last row, the blank Start time / End
        // time row where a new slot is entered.
        return rows.getChildAt(index < 0 ? rows.getChildCount() + index : index);
    }

    /** The message of the snackbar showing now (the last one asked for, once shown). */
    @Test
    public void doctorChangesFeeAndDays() throws Exception {
        // Type 1 logs in as a doctor; this account starts with a fee of 25 and days 2 and 4
        // ticked.
        Activity screen = consulting("1", "07501000001");

        assertEquals("25", ((TextView) screen.findViewById(R.id.edtFees)).getText().toString());
        screen.findViewById(R.id.mainAvailability).performClick();
        AppRun.settle();
        assertEquals(Arrays.asList(2, 4), ticked(screen));
        // Tapping a day toggles it: day 2 goes off and day 6 comes on, which leaves [4, 6].
        day(screen, 2).performClick();
        day(screen, 6).performClick();
        AppRun.settle();
        assertEquals(Arrays.asList(4, 6), ticked(screen));
        ((TextView) screen.findViewById(R.id.edtFees)).setText("30");
        submit(screen);

        assertEquals("Consulting settings saved", ((TextView) AppRun.dialog().findViewById(R.id.txtMessage)).getText().toString());
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        // OK on the success dialog finishes the settings screen.
        assertTrue(screen.isFinishing());
        assertEquals("30", AppRun.backend.list("users").getJSONObject(0).getString("consulting_fee"));
        // Day 4 keeps its stored time slot, while day 6, newly ticked, is saved with no time key
        // at all.
        assertEquals("[{\"day\":4,\"time\":[{\"start\":\"04:00 PM\",\"end\":\"08:00 PM\"}]},{\"day\":6}]", workingDays(0).toString());
    }

    @Test
    public void theFeeIsRequiredAndAnUnknownAccountIsRefused() throws Exception {
        Activity screen = consulting("1", "07501000001");
        ((TextView) screen.findViewById(R.id.edtFees)).setText(" ");
        // A fee of a single space is refused on the screen with a snackbar before any save, so no
        // dialog appears and the stored fee stays 25.
        submit(screen);
        assertEquals("Please enter the consulting fee", AppRun.snackbar(screen));
        assertNull(AppRun.dialog());
        assertEquals("25", AppRun.backend.list("users").getJSONObject(0).getString("consulting_fee"));

        ((TextView) screen.findViewById(R.id.edtFees)).setText("30");
        // Changing the stored record's user_id means the backend no longer finds the logged-in
        // account, so the save returns the server's message and, after OK, the screen stays open.
        AppRun.backend.list("users").getJSONObject(0).put("user_id", "60");
        submit(screen);
        assertEquals("User not found", ((TextView) AppRun.dialog().findViewById(R.id.txtMessage)).getText().toString());
        AppRun.dialog().findViewById(R.id.btnOk).performClick();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLaboratorySavesItsDaysWithoutAFee() throws Exception {
        // A laboratory is type 3 and skips consulting(), because its fee section is hidden and its
        // days list already shows.
        Activity screen = DoctorsJobsTest.drawer(AppRun.login("3", "07501000004", "12345678"), "Consulting");

        assertEquals(View.GONE, screen.findViewById(R.id.llMain).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rvAvailability).getVisibility());
        day(screen, 1).performClick();
        submit(screen);
        assertEquals("Consulting settings saved", ((TextView) AppRun.dialog().findViewById(R.id.txtMessage)).getText().toString());
        // Day 1 is saved without a fee and without times.
        assertEquals("[{\"day\":1}]", workingDays(3).toString());
    }

    @Test
    public void aDaysTimeSlotsAreAddedAndSavedWithTheSettings() throws Exception {
        Activity screen = consulting("1", "07501000001");
        // Day 2 is one of the doctor's ticked days; its time screen lists the stored slot 09:00 AM
        // to 01:00 PM, followed by the blank entry row.
        openTimes(screen, 2);
        Activity time = AppRun.next();

        assertTrue(time instanceof ConsultTimeActivity);
        assertEquals(Arrays.asList("09:00 AM", "To", "01:00 PM", "Start time", "To", "End time"),
                AppRun.texts(time.findViewById(R.id.rvAvailability)));
        pick(time, row(time, -1).findViewById(R.id.tvStartTime), 0, 15);
        pick(time, row(time, -1).findViewById(R.id.tvEndTime), 13, 30);
        row(time, -1).findViewById(R.id.ivAdd).performClick();
        AppRun.settle();
        // A slot added from the entry row goes to the top of the list, above the stored one, and
        // the blank row stays last.
        assertEquals(Arrays.asList("12:15 AM", "To", "01:30 PM", "09:00 AM", "To", "01:00 PM", "Start time", "To", "End time"),
                AppRun.texts(time.findViewById(R.id.rvAvailability)));
        submit(time);
        // The finished time screen hands its slots back, and the settings submit below saves them,
        // writing day 2 before day 4.
        assertTrue(time.isFinishing());

        submit(screen);
        assertEquals("[{\"day\":2,\"time\":[{\"start\":\"12:15 AM\",\"end\":\"01:30 PM\"},{\"start\":\"09:00 AM\",\"end\":\"01:00 PM\"}]},"
                + "{\"day\":4,\"time\":[{\"start\":\"04:00 PM\",\"end\":\"08:00 PM\"}]}]", workingDays(0).toString());
    }

    @Test
    public void aDaysTimesRebuiltOnRotationAreStillSaved() throws Exception {
        Activity screen = consulting("1", "07501000001");
        openTimes(screen, 2);
        // recreate destroys and rebuilds the time screen as a rotation would; its rows must come
        // back the same, and slots added afterwards must still travel back to the settings screen.
        Activity time = AppRun.recreate(AppRun.next());

        assertEquals(Arrays.asList("09:00 AM", "To", "01:00 PM", "Start time", "To", "End time"),
                AppRun.texts(time.findViewById(R.id.rvAvailability)));
        pick(time, row(time, -1).findViewById(R.id.tvStartTime), 14, 0);
        pick(time, row(time, -1).findViewById(R.id.tvEndTime), 15, 0);
        row(time, -1).findViewById(R.id.ivAdd).performClick();
        submit(time);
        submit(screen);
        // Index 0 of working_days is day 2 here, and the picked hours 14:00 and 15:00 are saved as
        // 02:00 PM and 03:00 PM.
        assertEquals("[{\"start\":\"02:00 PM\",\"end\":\"03:00 PM\"},{\"start\":\"09:00 AM\",\"end\":\"01:00 PM\"}]",
                workingDays(0).getJSONObject(0).getJSONArray("time").toString());
    }

    @Test
    public void eachSlotNeedsBothTimesAndFiveAreTheMost() throws Exception {
        Activity screen = consulting("1", "07501000001");
        openTimes(screen, 2);
        Activity time = AppRun.next();

        // Adding from the blank row needs a start time and then an end time; each missing one is
        // reported by its own snackbar.
        row(time, -1).findViewById(R.id.ivAdd).performClick();
        assertEquals("Please enter the start time", AppRun.snackbar(time));
        pick(time, row(time, -1).findViewById(R.id.tvStartTime), 10, 0);
        row(time, -1).findViewById(R.id.ivAdd).performClick();
        assertEquals("Please enter the end time", AppRun.snackbar(time));
        // The list starts with two rows, the stored slot and the blank row; the first three adds
        // (14-15, 15-16, 16-17) bring it to five rows, and the fourth, 17-18, is refused with a
        // snackbar.
        for (int i = 0; i < 4; i++) {
            pick(time, row(time, -1).findViewById(R.id.tvStartTime), 14 + i, 0);
            pick(time, row(time, -1).findViewById(R.id.tvEndTime), 15 + i, 0);
            row(time, -1).findViewById(R.id.ivAdd).performClick();
            AppRun.settle();
        }
        assertEquals("You can not add more time slots", AppRun.snackbar(time));
        assertEquals(5, ((RecyclerView) time.findViewById(R.id.rvAvailability)).getAdapter().getItemCount());
        // On a filled row ivAdd removes the slot; row 0 holds the newest slot, 04:00 PM to 05:00
        // PM, so removing it leaves 03:00 PM to 04:00 PM on top.
        row(time, 0).findViewById(R.id.ivAdd).performClick();
        AppRun.settle();
        assertEquals(4, ((RecyclerView) time.findViewById(R.id.rvAvailability)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("03:00 PM", "To", "04:00 PM"), AppRun.texts(row(time, 0)));

        // Leaving with back drops every change made on the time screen, so the save keeps day 2's
        // single stored slot.
        time.onBackPressed();
        submit(screen);
        assertEquals("[{\"start\":\"09:00 AM\",\"end\":\"01:00 PM\"}]", workingDays(0).getJSONObject(0).getJSONArray("time").toString());
    }
}
