/*
 * Lets the user pick rating levels and a from/to date range, then returns the choice to the
 * calling activity as a result. init restores the date text and re-selects ratings from an
 * optional "filter_event" extra, and every tap is handled in onClick. Each rating row keeps its
 * selected state as a "true"/"false" string tag, which Apply reads to build a comma-separated
 * list. The two section headers act as an accordion. The date picker writes into whichever field
 * isFrom names, so isFrom must be set before the dialog opens.
 */
package zenralix.medical.provider;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import zenralix.medical.provider.apimodel.FilterEvent;
import zenralix.medical.provider.databinding.ActivityFilterBinding;
import zenralix.medical.provider.model.Label;

import java.util.ArrayList;
import java.util.Calendar;

public class FilterActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Inflated in onCreate and null until then, so init and the click handler rely on onCreate
     * having run first.
     */
    private ActivityFilterBinding binding;
    /**
     * Expansion flags for the two sections, plus the date field the next picker result goes to.
     * isCountrySelected tracks the section under lytCountry, which init labels and icons as the
     * date range.
     */
    private boolean isCountrySelected = false, isRatingSelected = false, isFrom = false;
    /**
     * Captured once, when the activity is constructed. It is both the picker's starting date and
     * its latest selectable date, so that limit does not move forward while the screen stays open.
     */
    Calendar now;
    /**
     * Scratch holder for the tag read in onClick; its value only matters within a single case.
     */
    private String tag;
    /**
     * Starts as an all-empty filter so init can call getRating on it even when no extra was
     * passed. The incoming extra replaces it when present.
     */
    private FilterEvent event;

    public FilterActivity() {
        now = Calendar.getInstance();
        event = new FilterEvent("", "", "", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the filter layout inside the container that BaseActivity's own binding
        // provides, rather than replacing the whole content view.
        binding = ActivityFilterBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        setTitle(Label.getLabel(getString(R.string.label_filter)));

        // Needs both the key and a non-null value before casting. The from/to text is restored
        // only in this branch; otherwise both date fields start empty.
        if (getIntent().hasExtra("filter_event") && getIntent().getSerializableExtra("filter_event") != null) {
            event = (FilterEvent) getIntent().getSerializableExtra("filter_event");
            if (event == null) {
                event = new FilterEvent("", "", "", "");
            }
            binding.edtFrom.setText(event.getFrom());
            binding.edtTo.setText(event.getTo());
        }


        // The rating section starts expanded. The flag, the visible sublayout and the up arrow are
        // set together, so the first tap on its header collapses it.
        isRatingSelected = true;
        binding.lytCountry.setVisibility(View.VISIBLE);
        binding.lytRating.setVisibility(View.VISIBLE);
        binding.txtGrpRatingName.setText(Label.getLabel(getString(R.string.label_rating)));
        binding.txtGrpCountryName.setText(Label.getLabel(getString(R.string.label_dateRange)));
        binding.grpImageRating.setImageResource(R.drawable.icon_rating);
        binding.grpImageCountry.setImageResource(R.drawable.icon_date_range);

        binding.lytSubRating.setVisibility(View.VISIBLE);
        binding.imgRatingArrow.setImageResource(R.drawable.ic_arrow_up);

        // Tags must be set before the performClick calls below and before any user tap. onClick
        // calls equals on the tag, and a view with no tag returns null.
        binding.rateLytUnrated.setTag("false");
        binding.rateLytOne.setTag("false");
        binding.rateLytTwo.setTag("false");
        binding.rateLytThree.setTag("false");
        binding.rateLytFour.setTag("false");
        binding.rateLytFive.setTag("false");

        // The activity itself receives every tap; onClick routes each one by view id.
        binding.btnApply.setOnClickListener(this);
        binding.btnResetAll.setOnClickListener(this);
        binding.lytCountry.setOnClickListener(this);
        binding.lytRating.setOnClickListener(this);
        binding.lytFrom.setOnClickListener(this);
        binding.lytTo.setOnClickListener(this);

        binding.rateLytUnrated.setOnClickListener(this);
        binding.rateLytOne.setOnClickListener(this);
        binding.rateLytTwo.setOnClickListener(this);
        binding.rateLytThree.setOnClickListener(this);
        binding.rateLytFour.setOnClickListener(this);
        binding.rateLytFive.setOnClickListener(this);

        // Restores selections by simulating taps, each of which flips a row from "false" to
        // "true". For example, rating "1,4" selects rows One and Four. Each check is a substring
        // test on the raw rating string.
        if (event.getRating().contains("0")) {
            binding.rateLytUnrated.performClick();
        }
        if (event.getRating().contains("1")) {
            binding.rateLytOne.performClick();
        }
        if (event.getRating().contains("2")) {
            binding.rateLytTwo.performClick();
        }
        if (event.getRating().contains("3")) {
            binding.rateLytThree.performClick();
        }
        if (event.getRating().contains("4")) {
            binding.rateLytFour.performClick();
        }
        if (event.getRating().contains("5")) {
            binding.rateLytFive.performClick();
        }


    }

    /**
     * Returns every rating row to unselected, keeping tag and icon in step, and clears both date
     * fields. It changes only the views, not event or any result.
     */
    private void resetAll() {
        binding.rateLytUnrated.setTag("false");
        binding.imgUnrated.setImageResource(R.drawable.icon_unselect);

        binding.rateLytOne.setTag("false");
        binding.imgRateOne.setImageResource(R.drawable.icon_unselect);

        binding.rateLytTwo.setTag("false");
        binding.imgRateTwo.setImageResource(R.drawable.icon_unselect);

        binding.rateLytThree.setTag("false");
        binding.imgRateThree.setImageResource(R.drawable.icon_unselect);

        binding.rateLytFour.setTag("false");
        binding.imgRateFour.setImageResource(R.drawable.icon_unselect);

        binding.rateLytFive.setTag("false");
        binding.imgRateFive.setImageResource(R.drawable.icon_unselect);
        binding.edtFrom.setText("");
        binding.edtTo.setText("");
    }

    @Override
    public void onClick(View view) {
        // One switch handles the section headers, rating rows, date fields and the two buttons,
        // keyed on the tapped view's id.
        switch (view.getId()) {
            case R.id.lytCountry:
                if (isCountrySelected) {
                    isCountrySelected = false;
                    Utils.collapse(binding.lytSubCountry);
                    binding.imgCountryArrow.setImageResource(R.drawable.ic_arroe_down);
                } else {
                    // Opening the date-range section first collapses the rating section and clears
                    // its flag, so at most one section is expanded at a time.
                    Utils.collapse(binding.lytSubRating);
                    binding.imgRatingArrow.setImageResource(R.drawable.ic_arroe_down);

                    isRatingSelected = false;

                    isCountrySelected = true;
                    binding.imgCountryArrow.setImageResource(R.drawable.ic_arrow_up);
                    Utils.expand(binding.lytSubCountry);


                }
                break;
            case R.id.lytRating:
                if (isRatingSelected) {
                    isRatingSelected = false;
                    Utils.collapse(binding.lytSubRating);
                    binding.imgRatingArrow.setImageResource(R.drawable.ic_arroe_down);
                } else {
                    // The same accordion rule, mirrored: opening ratings collapses the date-range
                    // section.
                    Utils.collapse(binding.lytSubCountry);
                    binding.imgCountryArrow.setImageResource(R.drawable.ic_arroe_down);
                    isCountrySelected = false;

                    isRatingSelected = true;
                    binding.imgRatingArrow.setImageResource(R.drawable.ic_arrow_up);
                    Utils.expand(binding.lytSubRating);
                }
                break;
            // Each rating row flips between the two tag strings and swaps its icon to match. Apply
            // reads only the tag, so tag and icon must change together.
            case R.id.rate_lytUnrated:
                tag = (String) binding.rateLytUnrated.getTag();
                if (tag.equals("false")) {
                    binding.imgUnrated.setImageResource(R.drawable.icon_select);
                    binding.rateLytUnrated.setTag("true");
                } else {
                    binding.imgUnrated.setImageResource(R.drawable.icon_unselect);
                    binding.rateLytUnrated.setTag("false");
                }
                break;
            case R.id.rateLytOne:
                tag = (String) binding.rateLytOne.getTag();
                if (tag.equals("false")) {
                    binding.imgRateOne.setImageResource(R.drawable.icon_select);
                    binding.rateLytOne.setTag("true");
                } else {
                    binding.imgRateOne.setImageResource(R.drawable.icon_unselect);
                    binding.rateLytOne.setTag("false");
                }
                break;
            case R.id.rateLytTwo:
                tag = (String) binding.rateLytTwo.getTag();
                if (tag.equals("false")) {
                    binding.imgRateTwo.setImageResource(R.drawable.icon_select);
                    binding.rateLytTwo.setTag("true");
                } else {
                    binding.imgRateTwo.setImageResource(R.drawable.icon_unselect);
                    binding.rateLytTwo.setTag("false");
                }
                break;
            case R.id.rateLytThree:
                tag = (String) binding.rateLytThree.getTag();
                if (tag.equals("false")) {
                    binding.imgRateThree.setImageResource(R.drawable.icon_select);
                    binding.rateLytThree.setTag("true");
                } else {
                    binding.imgRateThree.setImageResource(R.drawable.icon_unselect);
                    binding.rateLytThree.setTag("false");
                }
                break;
            case R.id.rateLytFour:
                tag = (String) binding.rateLytFour.getTag();
                if (tag.equals("false")) {
                    binding.imgRateFour.setImageResource(R.drawable.icon_select);
                    binding.rateLytFour.setTag("true");
                } else {
                    binding.imgRateFour.setImageResource(R.drawable.icon_unselect);
                    binding.rateLytFour.setTag("false");
                }
                break;
            case R.id.rateLytFive:
                tag = (String) binding.rateLytFive.getTag();
                if (tag.equals("false")) {
                    binding.imgRateFive.setImageResource(R.drawable.icon_select);
                    binding.rateLytFive.setTag("true");
                } else {
                    binding.imgRateFive.setImageResource(R.drawable.icon_unselect);
                    binding.rateLytFive.setTag("false");
                }
                break;
            // isFrom is set before the dialog opens because onDateSet has no other way to know
            // which field was tapped.
            case R.id.lytFrom:
                isFrom = true;
                showDatePickerDialog();
                break;
            case R.id.lytTo:
                isFrom = false;
                showDatePickerDialog();
                break;
            case R.id.btnApply:
                // Collects selected rows in the fixed order 0 to 5, whatever the tap order. With
                // Unrated and Three selected, rating becomes "0,3"; with none selected it is an
                // empty string.
                ArrayList<String> arr = new ArrayList<>();
                if ("true".equalsIgnoreCase(String.valueOf(binding.rateLytUnrated.getTag())))
                    arr.add("0");
                if ("true".equalsIgnoreCase(String.valueOf(binding.rateLytOne.getTag())))
                    arr.add("1");
                if ("true".equalsIgnoreCase(String.valueOf(binding.rateLytTwo.getTag())))
                    arr.add("2");
                if ("true".equalsIgnoreCase(String.valueOf(binding.rateLytThree.getTag())))
                    arr.add("3");
                if ("true".equalsIgnoreCase(String.valueOf(binding.rateLytFour.getTag())))
                    arr.add("4");
                if ("true".equalsIgnoreCase(String.valueOf(binding.rateLytFive.getTag())))
                    arr.add("5");
                String rating = TextUtils.join(",", arr);
                // Dates are passed exactly as shown, in the day/month/year form written by
                // onDateSet, or empty if never picked.
                String from = binding.edtFrom.getText().toString();
                String to = binding.edtTo.getText().toString();
                FilterEvent filter = new FilterEvent(rating, from, to);
                // The result goes back in a fresh Intent under "filter" with RESULT_OK. finish
                // then returns control to the caller's result handling.
                Intent intent = new Intent();
                intent.putExtra("filter", filter);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btnResetAll:
                // Reset leaves the local views alone. It only reports "resetAll" as true with
                // RESULT_OK and closes, so the caller receives a reset flag rather than an empty
                // filter.
                Intent intent1 = new Intent();
                intent1.putExtra("resetAll", true);
                setResult(RESULT_OK, intent1);
                finish();
                break;
        }
    }

    /**
     * Opens the picker at the date held in now and caps it there, so future dates cannot be
     * chosen. The picked date arrives in onDateSet.
     */
    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
        datePickerDialog.setMaxDate(now);
        datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is shifted up by one. For example, monthOfYear 8
        // becomes "09" and day 5 becomes "05", and the text is written day/month/year.
        int month = (monthOfYear + 1);
        final String months = month >= 10 ? String.valueOf(month) : ("0" + String.valueOf(month));
        final String days = dayOfMonth >= 10 ? String.valueOf(dayOfMonth) : ("0" + String.valueOf(dayOfMonth));
        if (isFrom) {
            binding.edtFrom.setText(days + "/" + months + "/" + year);
        } else {
            binding.edtTo.setText(days + "/" + months + "/" + year);
        }
    }
}
