/*
 * Sets three fixed text labels on a user-type chooser screen from string resources and exposes its
 * cover image and three option containers for the activity to wire up. Nothing here is bound to a
 * variable: setVariable rejects every id and onFieldChange ignores every notice, so the only dirty
 * state is bit 0x1, set by invalidateAll from the constructor and cleared when executeBindings
 * applies the labels. Instances come from the static inflate and bind methods, which check the
 * layout's root tag.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.R;

public class ActivityUserTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 are found by view ID; slots 0 to 3 come from binding tags in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover_img, 4);
        sViewsWithIds.put(R.id.llDoctor, 5);
        sViewsWithIds.put(R.id.lLHospital, 6);
        sViewsWithIds.put(R.id.lLLaboratory, 7);
    }
    // views
    public final android.widget.ImageView ivCoverImg;
    public final android.widget.LinearLayout lLHospital;
    public final android.widget.LinearLayout lLLaboratory;
    public final android.widget.LinearLayout llDoctor;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1 before any bind
     * runs.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView txtFindDoctors;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView2;

    public ActivityUserTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, since nothing here is observable.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCoverImg = ((android.widget.ImageView) bindings[4]);
        this.lLHospital = ((android.widget.LinearLayout) bindings[6]);
        this.lLLaboratory = ((android.widget.LinearLayout) bindings[7]);
        this.llDoctor = ((android.widget.LinearLayout) bindings[5]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.txtFindDoctors = ((android.widget.TextView) bindings[1]);
        this.txtFindDoctors.setTag(null);
        this.textView = ((android.widget.TextView) bindings[2]);
        this.textView.setTag(null);
        this.textView2 = ((android.widget.TextView) bindings[3]);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers all three labels.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables, so every id is reported as not set.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered, so no notice can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Labels are applied once per invalidation; afterwards the bits are zero and later rebinds
        // change nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            zenralix.medical.provider.Binding.loadLabel(this.txtFindDoctors, this.txtFindDoctors.getResources().getString(R.string.find_doctors));
            zenralix.medical.provider.Binding.loadLabel(this.textView, this.textView.getResources().getString(R.string.find_hospital));
            zenralix.medical.provider.Binding.loadLabel(this.textView2, this.textView2.getResources().getString(R.string.find_laboratory));
        }
    }

    public static ActivityUserTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_type, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_type, null, false), bindingComponent);
    }

    public static ActivityUserTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout before any cast is attempted.
        if (!"layout/activity_user_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserTypeBinding(bindingComponent, view);
    }
}
