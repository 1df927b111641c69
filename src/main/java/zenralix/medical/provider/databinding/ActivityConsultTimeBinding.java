/*
 * Connects the activity_consult_time layout to fields for its submit control and its availability
 * list, and labels the submit control from a string resource. The constructor fills a three-slot
 * array from the view tree, keeps the views, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock and calls Binding.loadLabel while the
 * bit is set. Instances come from the static inflate and bind methods, which first check the root
 * tag.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

/**
 * Binds activity_consult_time. The submit button is labelled here; its click reaches
 * the activity through android:onClick in the layout.
 */
public class ActivityConsultTimeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is looked up by id. The submit control is mapped through its marker tag at
        // slot 1, because it carries an expression.
        sViewsWithIds.put(R.id.rvAvailability, 2);
    }
    // views
    public final android.widget.TextView btnSubmit;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvAvailability;

    public ActivityConsultTimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has three slots: 0 is the RelativeLayout root, 1 is btnSubmit and 2 is
        // rvAvailability.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.widget.TextView) bindings[1];
        // This removes the marker tag that placed the submit control in slot 1.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAvailability = (android.support.v7.widget.RecyclerView) bindings[2];
        // This stores the binding on the root so the same binding can be found from that view.
        setRootTag(root);
        // This makes sure the first pass writes the submit label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the starting value with the one bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true until executeBindings has taken and cleared the bits.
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
            // The flags are read and reset in a single locked step, so a concurrent invalidateAll
            // either falls within this pass or stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The label is fetched from the view's resources at pass time and is not cached
            // between passes.
            Binding.loadLabel(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.submit));
        }
    }
    public static ActivityConsultTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsultTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConsultTimeBinding>inflate(inflater, R.layout.activity_consult_time, root, attachToRoot, bindingComponent);
    }
    public static ActivityConsultTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsultTimeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated detached, and bind checks its tag before wrapping it.
        return bind(inflater.inflate(R.layout.activity_consult_time, null, false), bindingComponent);
    }
    public static ActivityConsultTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsultTimeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws a RuntimeException that names the tag actually found, not
        // a NullPointerException.
        if (!"layout/activity_consult_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultTimeBinding(bindingComponent, view);
    }

    /**
     * All bits start set; the constructor lowers the value to 0x1 before any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
