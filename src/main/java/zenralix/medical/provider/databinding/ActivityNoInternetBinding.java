/*
 * Wraps the activity_no_internet layout so it can be inflated and bound like the other screens,
 * but it keeps only the root LinearLayout and writes nothing to it. The constructor maps a single
 * slot, clears the root's marker tag, marks the binding dirty and asks for a rebind.
 * executeBindings then only clears the dirty bits. The static inflate and bind methods produce
 * instances after checking the root tag.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.R;

/**
 * Binds activity_no_internet, the screen shown while the device has no network.
 * Nothing in it is bound.
 */
public class ActivityNoInternetBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the root is the only view the binding holds.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * The constructor runs when bind has accepted the view's tag.
     */
    public ActivityNoInternetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With one slot and no id table, mapBindings fills only slot 0 with the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This removes the root's marker tag after it has been mapped.
        this.mboundView0.setTag(null);
        // This stores the binding on the root view so DataBindingUtil can return it for that view.
        setRootTag(root);
        // A pass is requested even though nothing is written, and hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so it replaces the starting all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true after construction or invalidateAll until executeBindings has
            // cleared the flags.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock is the pass's whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here has an expression, so there is nothing to write.
    }
    public static ActivityNoInternetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoInternetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNoInternetBinding>inflate(inflater, R.layout.activity_no_internet, root, attachToRoot, bindingComponent);
    }
    public static ActivityNoInternetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoInternetBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached and then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_no_internet, null, false), bindingComponent);
    }
    public static ActivityNoInternetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNoInternetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or missing tag raises a RuntimeException that names the tag that was found.
        if (!"layout/activity_no_internet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoInternetBinding(bindingComponent, view);
    }

    /**
     * All bits start set, and the constructor lowers the value to 0x1 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
