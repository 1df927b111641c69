/*
 * Binds the forgot password layout to its send button, email field and two text labels under a
 * scroll view root, and fills all four from string resources. Every view is found through its
 * binding tag because no id map is used, so each captured view has its tag cleared. The
 * constructor requests a first rebind through invalidateAll. executeBindings then clears the dirty
 * bit and passes each view and its string to Binding.loadLabel.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityForgotPasswordBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null id map means mapBindings locates views only by tag.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Button btnSend;
    public final android.widget.EditText edtEmail;
    private final android.widget.ScrollView mboundView0;
    public final android.widget.TextView txtLabel1;
    public final android.widget.TextView txtLabel2;

    public ActivityForgotPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root at 0, the two labels at 1 and 2, the email field at 3 and the send
        // button at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSend = (android.widget.Button) bindings[4];
        // Every view here, root included, was tagged for lookup, so each has its tag cleared after
        // capture.
        this.btnSend.setTag(null);
        this.edtEmail = (android.widget.EditText) bindings[3];
        this.edtEmail.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLabel1 = (android.widget.TextView) bindings[1];
        this.txtLabel1.setTag(null);
        this.txtLabel2 = (android.widget.TextView) bindings[2];
        this.txtLabel2.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock means a concurrent invalidateAll is
        // either included in this pass or left set for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            Binding.loadLabel(this.btnSend, this.btnSend.getResources().getString(R.string.label_sendRequest));
            Binding.loadLabel(this.edtEmail, this.edtEmail.getResources().getString(R.string.label_emailIdOrMobile));
            Binding.loadLabel(this.txtLabel1, this.txtLabel1.getResources().getString(R.string.label_enterRegisterMobile));
            Binding.loadLabel(this.txtLabel2, this.txtLabel2.getResources().getString(R.string.label_sendEmail));
        }
    }
    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent and unattached, then binding, reaches the same tag check as
        // bind.
        return bind(inflater.inflate(R.layout.activity_forgot_password, null, false), bindingComponent);
    }
    public static ActivityForgotPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgotPasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // An untagged view or any other layout's root throws a RuntimeException that names the tag
        // found.
        if (!"layout/activity_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgotPasswordBinding(bindingComponent, view);
    }

    /**
     * Every bit set marks the binding as pending until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
