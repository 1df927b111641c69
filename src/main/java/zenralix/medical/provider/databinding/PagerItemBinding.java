/*
 * Wraps the pager_item layout, a FrameLayout root that holds a CardView with an ImageView inside,
 * and exposes them as mainCard and cardImage. A factory inflates a view or receives one, bind
 * checks the root tag, and the constructor fills the fields from the mapped array before
 * invalidating. No variables or expressions exist, so binding passes only clear the dirty flag
 * that hasPendingBindings reports.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.R;

/**
 * Binds one advertisement page: the card that the pager scales, and its image.
 */
public class PagerItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; mainCard fills slot 1 and cardImage slot 2, matching the casts in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainCard, 1);
        sViewsWithIds.put(R.id.cardImage, 2);
    }
    // views
    public final android.widget.ImageView cardImage;
    public final android.support.v7.widget.CardView mainCard;
    private final android.widget.FrameLayout mboundView0;

    public PagerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled: the root and the two ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardImage = (android.widget.ImageView) bindings[2];
        this.mainCard = (android.support.v7.widget.CardView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is only needed while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules executeBindings, so hasPendingBindings stays true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under the same lock that invalidateAll uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here has an expression, so there is nothing to write.
    }
    public static PagerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PagerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates pager_item into root and returns the binding of this type for
        // it.
        return DataBindingUtil.<PagerItemBinding>inflate(inflater, R.layout.pager_item, root, attachToRoot, bindingComponent);
    }
    public static PagerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PagerItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, layout parameters from a container are not applied; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.pager_item, null, false), bindingComponent);
    }
    public static PagerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PagerItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout fails here with a RuntimeException that reports its tag.
        if (!"layout/pager_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PagerItemBinding(bindingComponent, view);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
