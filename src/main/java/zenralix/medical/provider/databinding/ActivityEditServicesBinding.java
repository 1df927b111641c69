/*
 * Binds the edit services layout to typed fields for its root, finish button, empty state text and
 * service list, and sets the button and empty state text from string resources. Construction
 * captures the views from a mapped array and calls invalidateAll, which requests a rebind.
 * executeBindings then consumes the single dirty bit and hands each view with its resource string
 * to Binding.loadLabel. The layout has no variables or observable fields, so later rebinds only
 * follow an explicit invalidateAll.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityEditServicesBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is located by id; it goes to slot 3, after the root and the two tagged
        // views.
        sViewsWithIds.put(R.id.rvService, 3);
    }
    // views
    public final android.widget.Button btnFinish;
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvService;
    public final android.widget.TextView tvNoRecordFound;

    public ActivityEditServicesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots in total, so the slot 3 given in the id map must stay below this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnFinish = (android.widget.Button) bindings[2];
        this.btnFinish.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvService = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvNoRecordFound = (android.widget.TextView) bindings[1];
        this.tvNoRecordFound.setTag(null);
        setRootTag(root);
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
        // True from construction until the first executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With one flag, any pending pass reapplies both labels together.
        if ((dirtyFlags & 0x1L) != 0) {

            Binding.loadLabel(this.btnFinish, this.btnFinish.getResources().getString(R.string.finish));
            Binding.loadLabel(this.tvNoRecordFound, this.tvNoRecordFound.getResources().getString(R.string.no_record_found));
        }
    }
    public static ActivityEditServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditServicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEditServicesBinding>inflate(inflater, R.layout.activity_edit_services, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditServicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditServicesBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_edit_services, null, false), bindingComponent);
    }
    public static ActivityEditServicesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditServicesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root tag names another layout or is absent, so bind cannot be pointed at
        // an unrelated view.
        if (!"layout/activity_edit_services_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditServicesBinding(bindingComponent, view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
