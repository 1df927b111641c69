/*
 * Binds one review object to the review detail screen: its profile image, rating, date, text,
 * author name and subject. It also writes five fixed field labels from string resources. Two dirty
 * bits drive executeBindings: setReview sets bit 0, and invalidateAll sets bit 1. The review's
 * values are rewritten when either bit is set, but the labels only when bit 1 is. Callers supply
 * the review through setReview, or through setVariable with BR.review. Until then the review views
 * are bound from null.
 */
package zenralix.medical.provider.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Reviews;

public class ActivityReviewDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 15 are the four dot views, found by ID; slots 0 to 11 come from binding tags.
     * The 16-slot array covers index 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtNameDot, 12);
        sViewsWithIds.put(R.id.txtDateDot, 13);
        sViewsWithIds.put(R.id.txtReviewDot, 14);
        sViewsWithIds.put(R.id.txtRatingDot, 15);
    }
    public final de.hdodenhof.circleimageview.CircleImageView imgProfile;
    private final android.widget.ScrollView mboundView0;
    public final android.widget.RatingBar ratingBar2;
    public final android.widget.TextView tltDateTime;
    public final android.widget.TextView tltDescription;
    public final android.widget.TextView tltFullName;
    public final android.widget.TextView tltRating;
    public final android.widget.TextView tltReviewFor;
    public final android.widget.TextView txtDate;
    public final android.widget.TextView txtDateDot;
    public final android.widget.TextView txtDescription;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtNameDot;
    public final android.widget.TextView txtRatingDot;
    public final android.widget.TextView txtReviewDot;
    public final android.widget.TextView txtReviewFor;
    // variables
    private Reviews mReview;

    public ActivityReviewDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, indices 0 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imgProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar2 = (android.widget.RatingBar) bindings[9];
        this.ratingBar2.setTag(null);
        this.tltDateTime = (android.widget.TextView) bindings[4];
        this.tltDateTime.setTag(null);
        this.tltDescription = (android.widget.TextView) bindings[10];
        this.tltDescription.setTag(null);
        this.tltFullName = (android.widget.TextView) bindings[2];
        this.tltFullName.setTag(null);
        this.tltRating = (android.widget.TextView) bindings[8];
        this.tltRating.setTag(null);
        this.tltReviewFor = (android.widget.TextView) bindings[6];
        this.tltReviewFor.setTag(null);
        this.txtDate = (android.widget.TextView) bindings[5];
        this.txtDate.setTag(null);
        this.txtDateDot = (android.widget.TextView) bindings[13];
        this.txtDescription = (android.widget.TextView) bindings[11];
        this.txtDescription.setTag(null);
        this.txtName = (android.widget.TextView) bindings[3];
        this.txtName.setTag(null);
        this.txtNameDot = (android.widget.TextView) bindings[12];
        this.txtRatingDot = (android.widget.TextView) bindings[15];
        this.txtReviewDot = (android.widget.TextView) bindings[14];
        this.txtReviewFor = (android.widget.TextView) bindings[7];
        this.txtReviewFor.setTag(null);
        setRootTag(root);
        // Sets bit 1 only. Because executeBindings tests the review values against mask 0x3, this
        // one bit still refreshes both the review values and the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the labels. The review values also rerun under this bit, so
                // assigning it alone is enough.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, and after any setReview or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.review is recognised: it returns true for that ID and false for any other. A
        // value of the wrong type fails the cast with a ClassCastException.
        switch (variableId) {
            // binding variable id of Review
            case BR.review :
                setReview((Reviews) variable);
                break;
            default:
                variableSet = false;
        break;
        }
        return variableSet;
    }

    /**
     * Stores the reference before raising bit 0, so the rebind that follows reads the new review.
     * There is no equality check, so passing the same object again still rewrites every review
     * value.
     */
    public void setReview(Reviews Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property-change listeners that review changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.review);
        super.requestRebind();
    }
    public Reviews getReview() {
        return mReview;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setReview arriving during the writes leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All six values start as null, so a null review passes null to every setter below.
        String reviewReviewFor = null;
        Reviews review = mReview;
        String reviewUserName = null;
        String reviewReviewDatetime = null;
        String reviewProfilePicture = null;
        String reviewReview = null;
        String reviewRating = null;

        // Mask 0x3 means either bit. For example, after setReview alone the flags are 0x1: 0x1 &
        // 0x3 is non-zero, so the review is read, while 0x1 & 0x2 is zero, so the labels are
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null review leaves every value null rather than failing.
                if (review != null) {
                    // read Review.reviewFor
                    reviewReviewFor = review.getReviewFor();
                    // read Review.userName
                    reviewUserName = review.getUserName();
                    // read Review.review_datetime
                    reviewReviewDatetime = review.getReviewDatetime();
                    // read Review.profile_picture
                    reviewProfilePicture = review.getProfilePicture();
                    // read Review.review
                    reviewReview = review.getReview();
                    // read Review.rating
                    reviewRating = review.getRating();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and rating go through the app's own Binding helpers. The rating is handed
            // on as the String the review returns, with no conversion here.
            zenralix.medical.provider.Binding.loadImage(this.imgProfile, reviewProfilePicture);
            zenralix.medical.provider.Binding.setRating(this.ratingBar2, reviewRating);
            // The four text views receive the review's strings unchanged, including null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, reviewReviewDatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, reviewReview);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, reviewUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtReviewFor, reviewReviewFor);
        }
        // Bit 1 alone gates the labels, so setReview never rewrites them. Only invalidateAll does,
        // including the call in the constructor.
        if ((dirtyFlags & 0x2L) != 0) {

                zenralix.medical.provider.Binding.loadLabel(this.tltDateTime, this.tltDateTime.getResources().getString(R.string.label_dateTime));
                zenralix.medical.provider.Binding.loadLabel(this.tltDescription, this.tltDescription.getResources().getString(R.string.label_description));
                zenralix.medical.provider.Binding.loadLabel(this.tltFullName, this.tltFullName.getResources().getString(R.string.fullName));
                zenralix.medical.provider.Binding.loadLabel(this.tltRating, this.tltRating.getResources().getString(R.string.rating));
                zenralix.medical.provider.Binding.loadLabel(this.tltReviewFor, this.tltReviewFor.getResources().getString(R.string.label_reviewFor));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Review
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityReviewDetailBinding>inflate(inflater, R.layout.activity_review_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReviewDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_review_detail, null, false), bindingComponent);
    }
    public static ActivityReviewDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReviewDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that lacks this layout's root tag, including one with no tag, is refused with a
        // RuntimeException.
        if (!"layout/activity_review_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviewDetailBinding(bindingComponent, view);
    }
}
