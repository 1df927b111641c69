/*
 * Wraps the row_patientimage layout, a FrameLayout root that holds one ImageView, exposed as
 * imgPTReport. The factories inflate a view or receive one, bind checks the root tag, and the
 * constructor maps the views into fields and invalidates. No variables or expressions exist, so a
 * binding pass only clears the dirty flag that hasPendingBindings reports.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.R;

/**
 * Binds one report image of the horizontal list in the appointment detail.
 */
public class RowPatientimageBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and imgPTReport fills slot 1, matching the cast in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPTReport, 1);
    }
    // views
    public final android.widget.ImageView imgPTReport;
    private final android.widget.FrameLayout mboundView0;

    public RowPatientimageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the one id listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.imgPTReport = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared only after mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises flag 0x1 and schedules a pass, so hasPendingBindings is true until it runs.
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
    public static RowPatientimageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowPatientimageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates row_patientimage into root and returns this binding.
        return DataBindingUtil.<RowPatientimageBinding>inflate(inflater, R.layout.row_patientimage, root, attachToRoot, bindingComponent);
    }
    public static RowPatientimageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowPatientimageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so container layout parameters are not applied; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.row_patientimage, null, false), bindingComponent);
    }
    public static RowPatientimageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowPatientimageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from row_patientimage throws here.
        if (!"layout/row_patientimage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowPatientimageBinding(bindingComponent, view);
    }

    /**
     * Bit 0x1 stands for the whole layout; the constructor's invalidateAll replaces the all-ones
     * start with it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
