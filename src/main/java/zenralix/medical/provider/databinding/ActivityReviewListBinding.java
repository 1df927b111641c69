/*
 * Binds the review list screen's views to fields and fills two text views with localized strings;
 * it has no variables and observes nothing. The static inflate and bind methods build an instance,
 * whose constructor maps the view tree into a six-slot array and then calls invalidateAll to set
 * the single dirty bit. The next executeBindings pass consumes that bit and loads the search hint
 * and the no-record text through Binding.loadLabel.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityReviewListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by layout tag, each with its slot in the bindings array:
     * slots 3 to 5 here, while slots 0 to 2 hold the tagged root, search field and no-record text.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llFilter, 3);
        sViewsWithIds.put(R.id.btnFilter, 4);
        sViewsWithIds.put(R.id.rvReviews, 5);
    }

    // views
    public final LinearLayout btnFilter;
    public final EditText edtSearch;
    public final LinearLayout llFilter;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass;
     * invalidateAll then narrows it to 0x1, the only bit executeBindings tests.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    public final RecyclerView rvReviews;
    public final TextView tvNoRecordFound;

    public ActivityReviewListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to register.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        btnFilter = (LinearLayout) bindings[4];
        edtSearch = (EditText) bindings[1];
        // Tagged views have their marker tag cleared once they are stored in a field.
        edtSearch.setTag(null);
        llFilter = (LinearLayout) bindings[3];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        rvReviews = (RecyclerView) bindings[5];
        tvNoRecordFound = (TextView) bindings[2];
        tvNoRecordFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so a request arriving mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when 0x1 is set, which only invalidateAll does, so both labels are loaded
            // once per invalidation.
            Binding.loadLabel(this.edtSearch, edtSearch.getResources().getString(R.string.search));
            Binding.loadLabel(this.tvNoRecordFound, tvNoRecordFound.getResources().getString(R.string.no_record_found));
        }
    }

    public static ActivityReviewListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReviewListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityReviewListBinding>inflate(inflater, R.layout.activity_review_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityReviewListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReviewListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_review_list, null, false), bindingComponent);
    }

    public static ActivityReviewListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReviewListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // fails with a RuntimeException that names the tag found.
        if (!"layout/activity_review_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviewListBinding(bindingComponent, view);
    }
}
