/*
 * Robolectric tests drive the provider's review list through login, the drawer, the search box and
 * the filter screen, and compare the rows shown with the backend's own review records. Each test
 * gets a fresh backend, and some stop it partway through to check that an unanswered request
 * leaves only "No record found" on screen. The static helpers keep the order the screens need:
 * open the filter from the list, change it, then close it so its result is delivered back to the
 * list before any rows are read. Expected dates come from the backend's records passed through
 * Utils.getReviewDate, the same formatting the list uses.
 */
package zenralix.medical.provider.review;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stub.backend.Backend;
import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    /**
     * Some tests stop the backend or replace it, so each test starts its own to keep that out of
     * the next test.
     */
    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
    }

    /**
     * JUnit runs this even after a failed assertion, so the backend a test left behind is still
     * stopped.
     */
    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    /**
     * Opens the filter screen from the review list.
     */
    static Activity openFilter(Activity reviews) throws Exception {
        reviews.findViewById(R.id.btnFilter).performClick();
        // The activity the click started is handed back so the caller can change the filter on it.
        return AppRun.next();
    }

    /**
     * Taps the filter screen's button and hands its result back to the review list.
     */
    static void close(Activity reviews, Activity filter, int button) {
        filter.findViewById(button).performClick();
        // The button must finish the filter screen, otherwise there is no result to pass on, and
        // the check fails here rather than later on the list.
        assertTrue(filter.isFinishing());
        // Robolectric does not deliver activity results by itself; the filter's starting intent
        // lets the shadow match the request the list made, and the list then gets the filter's
        // result code and intent.
        shadowOf(reviews).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Lets the reload that the result starts finish before the rows are read.
        AppRun.settle();
    }

    /**
     * Picks a day in the date picker that the given field opens, N days before today.
     */
    static void pickDate(Activity filter, int field, int daysAgo) {
        filter.findViewById(field).performClick();
        AppRun.settle();
        // The field's click shows the picker under this tag; the cast fails if any other fragment
        // holds it.
        DatePickerDialog picker = (DatePickerDialog) filter.getFragmentManager().findFragmentByTag("Datepickerdialog");
        Calendar day = Calendar.getInstance();
        // Counting back from today keeps the range valid whatever day the test runs; daysAgo 15
        // gives the date fifteen days earlier, with Calendar rolling over month and year
        // boundaries.
        day.add(Calendar.DATE, -daysAgo);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Selecting a day only moves the picker; the OK button is what hands the date to the
        // filter screen.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        AppRun.settle();
    }

    static void search(Activity reviews, String text) {
        ((TextView) reviews.findViewById(R.id.edtSearch)).setText(text);
        // Typing is not settled like a click, so a fixed wait gives the filtering that the text
        // change starts time to show.
        AppRun.wait(50);
    }

    /**
     * The list's rows as "user name, date" in order, and "No record found" when the screen says so.
     */
    static List<String> rows(Activity reviews) {
        List<String> texts = AppRun.texts(reviews.findViewById(R.id.rvReviews));
        List<String> rows = new ArrayList<>();
        // Each row yields three texts, and stepping by three keeps the first two of each row, so
        // six texts become two strings.
        for (int i = 0; i < texts.size(); i += 3) {
            rows.add(texts.get(i) + ", " + texts.get(i + 1));
        }
        // The empty message goes after any rows, so an empty list reads as the single entry "No
        // record found".
        if (reviews.findViewById(R.id.tvNoRecordFound).getVisibility() == View.VISIBLE) {
            rows.add(((TextView) reviews.findViewById(R.id.tvNoRecordFound)).getText().toString());
        }
        return rows;
    }

    /**
     * review_datetime of the stand-in's review with that id, as Utils formats it for the list.
     */
    static String date(String reviewId) throws Exception {
        // Scans the backend's reviews by review_id; with no match it returns null, and the
        // expected row then ends in "null".
        for (int i = 0; i < AppRun.backend.list("reviews").length(); i++) {
            JSONObject review = AppRun.backend.list("reviews").getJSONObject(i);
            if (review.getString("review_id").equals(reviewId)) {
                return Utils.getReviewDate(review.getString("review_datetime"));
            }
        }
        return null;
    }

    @Test
    public void reviewsFromTheDrawerAreSearchableByNameAndOpenTheirDetail() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Reviews");
        Activity reviews = AppRun.next();
        // The review with id 2 is listed above the review with id 1.
        assertEquals(Arrays.asList("Noor Saleh, " + date("2"), "Ali Hussein, " + date("1")), rows(reviews));

        // Upper-case "NOOR" still matches, so the search ignores case.
        search(reviews, "NOOR");
        assertEquals(Arrays.asList("Noor Saleh, " + date("2")), rows(reviews));
        ((RecyclerView) reviews.findViewById(R.id.rvReviews)).getChildAt(0).findViewById(R.id.lytMain).performClick();
        Activity detail = AppRun.next();
        assertEquals(Arrays.asList("Review detail", "Full name", ":", "Noor Saleh", "Date and time", ":", date("2"),
                "Review for", ":", "Dr. Sara Ahmed", "Rating", ":", "Description", "Good advice, long wait."), AppRun.texts(detail));
        // The rating appears only in the RatingBar, which is why "Rating" and ":" are followed
        // straight by "Description" in the texts above.
        assertEquals(3.5f, ((RatingBar) detail.findViewById(R.id.ratingBar2)).getRating(), 0f);
    }

    @Test
    public void theFilterSendsRatingsAndADateRangeAndResetListsEveryReview() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Reviews");
        Activity reviews = AppRun.next();
        Activity filter = openFilter(reviews);
        // Ratings four and five are selected; each rating layout records its own selection in its
        // tag.
        filter.findViewById(R.id.rateLytFour).performClick();
        filter.findViewById(R.id.rateLytFive).performClick();
        filter.findViewById(R.id.lytCountry).performClick();
        pickDate(filter, R.id.lytFrom, 15);
        pickDate(filter, R.id.lytTo, 0);
        close(reviews, filter, R.id.btnApply);
        // Only review 2 passes both the ratings and the fifteen-day range.
        assertEquals(Arrays.asList("Noor Saleh, " + date("2")), rows(reviews));

        filter = openFilter(reviews);
        // Reopening the filter shows it kept the selection: three off, four and five on.
        assertEquals("false true true", filter.findViewById(R.id.rateLytThree).getTag() + " " + filter.findViewById(R.id.rateLytFour).getTag()
                + " " + filter.findViewById(R.id.rateLytFive).getTag());
        // Reset all clears the filter, and the list reloads with every review.
        close(reviews, filter, R.id.btnResetAll);
        assertEquals(Arrays.asList("Noor Saleh, " + date("2"), "Ali Hussein, " + date("1")), rows(reviews));
    }

    @Test
    public void theSearchStaysAppliedWhenAFilterReloadsTheList() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Reviews");
        Activity reviews = AppRun.next();
        search(reviews, "ali");
        Activity filter = openFilter(reviews);
        filter.findViewById(R.id.rateLytFour).performClick();
        close(reviews, filter, R.id.btnApply);
        // The "ali" search still applies after the rating-four reload, and no review passes both
        // the filter and the search.
        assertEquals(Arrays.asList("No record found"), rows(reviews));

        // Clearing the search brings back the filtered list, not every review, so the filter also
        // survives a change to the search.
        search(reviews, "");
        assertEquals(Arrays.asList("Noor Saleh, " + date("2")), rows(reviews));
    }

    @Test
    public void noMatchingOrNoAnswerSaysNoRecordFound() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Reviews");
        Activity reviews = AppRun.next();
        Activity filter = openFilter(reviews);
        // No review is unrated, yet the filter button stays visible so the filter can still be
        // changed.
        filter.findViewById(R.id.rate_lytUnrated).performClick();
        close(reviews, filter, R.id.btnApply);
        assertEquals(Arrays.asList("No record found"), rows(reviews));
        assertEquals(View.VISIBLE, reviews.findViewById(R.id.btnFilter).getVisibility());

        // With the backend stopped, a newly opened list shows only its title and the empty
        // message.
        AppRun.backend.stop();
        AppRun.drawer(dashboard, "Reviews");
        reviews = AppRun.next();
        assertEquals(Arrays.asList("Reviews", "No record found"), AppRun.texts(reviews));
    }

    @Test
    public void aFilterOrResetThatGetsNoAnswerLeavesNoOldRows() throws Exception {
        BaseActivity dashboard = (BaseActivity) AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, "Reviews");
        Activity reviews = AppRun.next();
        assertEquals(2, rows(reviews).size());
        // Two rows are already on screen, so the failed reset must clear them rather than leave
        // them showing.
        AppRun.backend.stop();
        Activity filter = openFilter(reviews);
        close(reviews, filter, R.id.btnResetAll);
        assertEquals(Arrays.asList("No record found"), rows(reviews));

        // The new backend is stored in AppRun.backend, so date() and the later calls in this test
        // use it.
        AppRun.backend = Backend.start();
        close(reviews, openFilter(reviews), R.id.btnResetAll);
        assertEquals(2, rows(reviews).size());
        // The same is checked for Apply: after a successful reset, a failed filter request leaves
        // only the empty message.
        AppRun.backend.stop();
        filter = openFilter(reviews);
        filter.findViewById(R.id.rateLytFour).performClick();
        close(reviews, filter, R.id.btnApply);
        assertEquals(Arrays.asList("No record found"), rows(reviews));
    }
}
