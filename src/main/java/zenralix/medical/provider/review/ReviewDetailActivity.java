/*
 * Shows a single review. It reads the Reviews object passed as the serializable "review" extra,
 * gives it to the data-binding layout inflated into the base activity's container, and applies the
 * binding straight away.
 */
package zenralix.medical.provider.review;

import android.os.Bundle;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Reviews;
import zenralix.medical.provider.databinding.ActivityReviewDetailBinding;
import zenralix.medical.provider.model.Label;

public class ReviewDetailActivity extends BaseActivity {

    private Reviews review;
    private ActivityReviewDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviewDetailBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        me = this;
        setTitle(Label.getLabel(getString(R.string.review_detail)));
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        // The cast fails only if the "review" extra holds some other type. If the extra is absent,
        // the binding receives null.
        review = (Reviews) getIntent().getSerializableExtra("review");
        setReviewDetail();
    }

    private void setReviewDetail()
    {
        binding.setReview(review);
        // Applies the bound review to the views now instead of on the next frame.
        binding.executePendingBindings();
    }
}
