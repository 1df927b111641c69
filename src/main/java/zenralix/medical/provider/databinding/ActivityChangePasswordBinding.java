/*
 * Binds the activity_change_password layout, exposing the scroll view root, the current, new and
 * confirm password fields, and the submit button. Every view is located by its binding tag in five
 * slots, and the tags are cleared. The constructor's invalidateAll sets the one dirty bit, and
 * executeBindings then gives each of the four controls its string resource through
 * Binding.loadLabel. There are no variables or observed fields, so labels are reapplied only after
 * invalidateAll.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityChangePasswordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * A null id table means no view is looked up by id; all five slots come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    public final Button btnSubmit;
    public final EditText edtConfirm;
    public final EditText edtCurrent;
    public final EditText edtNew;
    public final ScrollView scrollView;

    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order: 0 scroll view, 1 current field, 2 new field, 3 confirm field, 4 submit
        // button.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[4];
        this.btnSubmit.setTag(null);
        this.edtConfirm = (EditText) bindings[3];
        this.edtConfirm.setTag(null);
        this.edtCurrent = (EditText) bindings[1];
        this.edtCurrent.setTag(null);
        this.edtNew = (EditText) bindings[2];
        this.edtNew.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit covers all four labels, so any invalidation reapplies every one of them.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, matching the zero count passed to the superclass constructor.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Read-and-clear under the lock keeps a concurrent invalidateAll for the following
            // pass.
            this.mDirtyFlags = 0;
        }
        // All four labels are applied together; a single bit gives no partial refresh.
        if ((1 & dirtyFlags) != 0) {
            Binding.loadLabel(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.submit));
            Binding.loadLabel(this.edtConfirm, this.edtConfirm.getResources().getString(R.string.confirmPassword));
            Binding.loadLabel(this.edtCurrent, this.edtCurrent.getResources().getString(R.string.currentPassword));
            Binding.loadLabel(this.edtNew, this.edtNew.getResources().getString(R.string.newPassword));
        }
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }

    public static ActivityChangePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for activity_change_password throws RuntimeException.
        if ("layout/activity_change_password_0".equals(view.getTag())) {
            return new ActivityChangePasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
