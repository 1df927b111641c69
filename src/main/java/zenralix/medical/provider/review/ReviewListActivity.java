/*
 * Lists the user's reviews fetched from the review-list endpoint and lets the user narrow them by
 * reviewer name and through a filter screen. arrReviews keeps every loaded review. filter(String)
 * copies the rows that match into the adapter, so each network callback appends to arrReviews and
 * then re-applies the current search text. The filter screen is opened for a result with the
 * current FilterEvent. When it returns, a reset reloads the plain list and a chosen filter reloads
 * with rating and date parameters. Both paths clear arrReviews first, so new rows are not appended
 * to stale ones.
 */
package zenralix.medical.provider.review;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.FilterActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.RecyclerViewReviewAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.FilterEvent;
import zenralix.medical.provider.apimodel.Reviews;
import zenralix.medical.provider.databinding.ActivityReviewListBinding;
import zenralix.medical.provider.model.Label;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewListActivity extends BaseActivity {

    /**
     * Request code for the filter screen. The byte value 101 widens to int both in
     * startActivityForResult and in the switch in onActivityResult.
     */
    public final static byte FILTER = 101;
    private ActivityReviewListBinding binding;
    private RecyclerViewReviewAdapter mAdapter;
    /**
     * The full, unfiltered result set. The adapter only ever receives filtered copies of it
     * through updateList.
     */
    private ArrayList<Reviews> arrReviews = new ArrayList<>();
    /**
     * Null until the filter screen first returns a result. It is sent back to FilterActivity as
     * the "filter_event" extra on each open.
     */
    private FilterEvent filter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviewListBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        me = this;
        setTitle(Label.getLabel(getString(R.string.label_reviews)));
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        mAdapter = new RecyclerViewReviewAdapter(me, arrReviews);
        binding.rvReviews.setAdapter(mAdapter);
        binding.rvReviews.setNestedScrollingEnabled(false);
        binding.btnFilter.setOnClickListener(this);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and lower-cases it with the default locale, the
                // same locale toLowerCase() in filter uses for user names.
                String query = binding.edtSearch.getText().toString().toLowerCase(Locale.getDefault());
                filter(query);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The first load sends no rating or date parameters.
        getReviewList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFilter:
                startActivityForResult(new Intent(me, FilterActivity.class).putExtra("Type", "Review").putExtra("filter_event", filter), FILTER);
                break;
        }
    }

    /**
     * Case-insensitive substring match on the user name. For example, "an" keeps "Anna" and "Dan".
     * An empty query keeps every row, because contains("") is always true.
     */
    void filter(String text) {
        ArrayList<Reviews> temp = new ArrayList<>();
        for (Reviews row : arrReviews) {
            if (row.getUserName().toLowerCase().contains(text)) {
                temp.add(row);
            }
        }
        mAdapter.updateList(temp);
        // Shows the no-record label only when nothing matches, including when arrReviews itself is
        // empty.
        binding.tvNoRecordFound.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends to arrReviews and never clears it, so callers that reload must clear it first, as
     * onActivityResult does.
     */
    private void getReviewList() {
        showOnlyProgressDialog();
        PHPService
                .doPost(me)
                .load(BaseUrl.REVIEW_LIST)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String s) {
                        dismissDialog();
                        if (e != null) {
                            e.printStackTrace();
                            // On a failed request the list and the empty label follow arrReviews
                            // (a reset cleared it), and the filter bar is shown only when there
                            // is something to filter.
                            filter(binding.edtSearch.getText().toString().toLowerCase(Locale.getDefault()));
                            binding.llFilter.setVisibility(arrReviews.isEmpty() ? View.GONE : View.VISIBLE);
                        } else {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only a success response adds rows. Any other response leaves
                            // arrReviews as it was. An exception while parsing, including a
                            // missing "data" array, is caught below.
                            if (ApiHelper.isSuccess(jsonObject)) {
                                JSONArray jData = jsonObject.optJSONArray("data");
                                for (int i = 0; i < jData.length(); i++) {
                                    JSONObject jObj = jData.optJSONObject(i);
                                    // Gson fills the object from the raw JSON of that row.
                                    Reviews reviews = new Gson().fromJson(jObj.toString(), Reviews.class);
                                    // Replaces whatever Gson mapped for the date with the form
                                    // Utils.getReviewDate produces from the raw "review_datetime"
                                    // string.
                                    reviews.setReviewDatetime(Utils.getReviewDate(jObj.optString("review_datetime")));
                                    arrReviews.add(reviews);
                                }
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        } finally {
                            // This runs after both a parsed and a failed response, so the list and
                            // the empty label always follow arrReviews, narrowed by the search text.
                            filter(binding.edtSearch.getText().toString().toLowerCase(Locale.getDefault()));
                            binding.llFilter.setVisibility(arrReviews.isEmpty() ? View.GONE : View.VISIBLE);
                        }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FILTER:
                if (resultCode == RESULT_OK) {
                    // Only the presence of "resetAll" is checked, not its value.
                    if (data.hasExtra("resetAll")) {
                        // An all-empty FilterEvent, so the filter screen receives no previous
                        // choices the next time it opens.
                        filter = new FilterEvent("", "", "", "");
                        arrReviews.clear();
                        getReviewList();
                    } else {
                        filter = (FilterEvent) data.getSerializableExtra("filter");
                        // A result with neither "resetAll" nor a "filter" extra leaves the list
                        // and the current filter unchanged.
                        if (filter != null) {
                            arrReviews.clear();
                            getFilterReviewList(filter);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sends the same request as getReviewList plus rating, from_date and to_date from the chosen
     * filter. Unlike getReviewList, it leaves the llFilter bar's visibility as it was.
     */
    private void getFilterReviewList(@NonNull FilterEvent filter) {
        showOnlyProgressDialog();
        PHPService
                .doPost(me)
                .load(BaseUrl.REVIEW_LIST)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("rating", filter.getRating())
                .requestParameter("from_date", filter.getFrom())
                .requestParameter("to_date", filter.getTo())
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String s) {
                        dismissDialog();
                        if (e != null) {
                            // arrReviews was cleared before this call, so a failed request redraws
                            // an empty list and shows the no-record label.
                            filter(binding.edtSearch.getText().toString().toLowerCase(Locale.getDefault()));
                            e.printStackTrace();
                        } else {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (ApiHelper.isSuccess(jsonObject)) {
                                JSONArray jData = jsonObject.optJSONArray("data");
                                for (int i = 0; i < jData.length(); i++) {
                                    JSONObject jObj = jData.optJSONObject(i);
                                    Reviews reviews = new Gson().fromJson(jObj.toString(), Reviews.class);
                                    reviews.setReviewDatetime(Utils.getReviewDate(jObj.optString("review_datetime")));
                                    arrReviews.add(reviews);
                                }
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        } finally {
                            // Redraws from arrReviews narrowed by the search text, whether parsing
                            // succeeded or not.
                            filter(binding.edtSearch.getText().toString().toLowerCase(Locale.getDefault()));
                        }
                        }
                    }
                });
    }

}
