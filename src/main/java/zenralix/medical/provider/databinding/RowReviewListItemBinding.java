/*
 * Binds one review row to a Reviews object. Reviewer name, review date, review target, profile
 * picture and rating are written to three text views, a circular image and a rating bar. setReview
 * or setVariable stores the object and sets a dirty bit. executeBindings later reads and clears
 * the bits under the lock and refreshes all five views together. No listener is registered on the
 * Reviews object, so edits made to it show only after the next set or invalidateAll.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Reviews;

public class RowReviewListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view, root included, carries a binding tag, so mapBindings finds each one by tag
     * and no id map is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final CircleImageView imgProfile;
    private Reviews mReview;
    /**
     * Bit 0x1 marks a new Reviews object and 0x2 a full invalidation; both fall in the 0x3 mask
     * that gates every view update.
     */
    private long mDirtyFlags;
    public final LinearLayout lytMain;
    public final RatingBar ratingBar2;
    public final TextView txtDate;
    public final TextView txtPTName;
    public final TextView txtReviewFor;

    public RowReviewListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 6, sIncludes,
                        sViewsWithIds);
        this.imgProfile = (CircleImageView) bindings[1];
        this.imgProfile.setTag(null);
        this.lytMain = (LinearLayout) bindings[0];
        this.lytMain.setTag(null);
        this.ratingBar2 = (RatingBar) bindings[5];
        this.ratingBar2.setTag(null);
        this.txtDate = (TextView) bindings[3];
        this.txtDate.setTag(null);
        this.txtPTName = (TextView) bindings[2];
        this.txtPTName.setTag(null);
        this.txtReviewFor = (TextView) bindings[4];
        this.txtReviewFor.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 0x2, so the first pass runs and passes null to every
        // view if no review has been set yet.
        mDirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.review is accepted; any other id returns false, telling the caller this layout
        // has no such variable.
        switch(variableId) {
            case BR.review :
                setReview((Reviews) variable);
                return true;
        }
        return false;
    }

    /**
     * Only the reference is stored; later changes inside the same Reviews object reach the views
     * only after another set call.
     */
    public void setReview(Reviews Review) {
        this.mReview = Review;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing under the lock lets a setReview arriving mid-pass keep its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewUserName = null;
        java.lang.String reviewRating = null;
        java.lang.String reviewReviewDatetime = null;
        java.lang.String reviewReviewFor = null;
        java.lang.String reviewProfilePicture = null;
        zenralix.medical.provider.apimodel.Reviews review = mReview;

        // With a null review all five locals stay null, so the image, rating bar and three text
        // views are each passed null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (review != null) {
                    // read review.userName
                    reviewUserName = review.getUserName();
                    // read review.rating
                    reviewRating = review.getRating();
                    // read review.reviewDatetime
                    reviewReviewDatetime = review.getReviewDatetime();
                    // read review.reviewFor
                    reviewReviewFor = review.getReviewFor();
                    // read review.profilePicture
                    reviewProfilePicture = review.getProfilePicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Binding.loadImage(this.imgProfile, reviewProfilePicture);
            // The rating is read as a String and handed unchanged to Binding.setRating, which
            // decides how it maps onto the bar.
            Binding.setRating(this.ratingBar2, reviewRating);
            TextViewBindingAdapter.setText(this.txtDate, reviewReviewDatetime);
            TextViewBindingAdapter.setText(this.txtPTName, reviewUserName);
            TextViewBindingAdapter.setText(this.txtReviewFor, reviewReviewFor);
        }
    }

    /**
     * The overloads without a DataBindingComponent use the default one; those taking a parent
     * inflate through DataBindingUtil, the others inflate with no parent and then go through bind.
     */
    public static RowReviewListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowReviewListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowReviewListItemBinding>inflate(inflater, R.layout.row_review_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowReviewListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowReviewListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_review_list_item, null, false), bindingComponent);
    }
    public static RowReviewListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowReviewListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking this layout's binding tag, including one with no tag, is rejected with
        // a RuntimeException quoting the tag found.
        if (!"layout/row_review_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowReviewListItemBinding(bindingComponent, view);
    }
}
