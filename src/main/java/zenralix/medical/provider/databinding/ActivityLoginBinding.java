/*
 * Connects the activity_login layout to fields for its two input fields, two text links, check box
 * and login button, and applies four string resources to the fields and links. The constructor
 * fills a seven-slot array from the view tree, clears the marker tags on the views that carry
 * expressions, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits
 * under the lock, and when bit 0x1 was set it makes four independent Binding.loadLabel calls.
 * Instances come from the static inflate and bind methods, which check the root tag first.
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
 * Binds activity_login. The two fields get label hints and the two links label texts;
 * the check box and the login button are found by id.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 must match the CheckBox and Button casts in the constructor. These two
        // views have no expressions and are looked up only by id.
        sViewsWithIds.put(R.id.chkKeepMeLogin, 5);
        sViewsWithIds.put(R.id.btnLogin, 6);
    }
    // views
    public final android.widget.Button btnLogin;
    public final android.widget.CheckBox chkKeepMeLogin;
    public final android.widget.EditText edtPassword;
    public final android.widget.EditText edtUserName;
    private final android.widget.ScrollView mboundView0;
    public final android.widget.TextView txtForgotPwd;
    public final android.widget.TextView txtSignUp;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has seven slots: 0 is the ScrollView root; 1 to 4 are the user name field,
        // password field, forgot-password text and sign-up text; 5 and 6 are the check box and
        // login button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The check box and login button do not get setTag(null), because no binding marker tag
        // was put on them.
        this.btnLogin = (android.widget.Button) bindings[6];
        this.chkKeepMeLogin = (android.widget.CheckBox) bindings[5];
        this.edtPassword = (android.widget.EditText) bindings[2];
        // Each view that receives a label has its marker tag cleared once it has been placed in
        // its slot.
        this.edtPassword.setTag(null);
        this.edtUserName = (android.widget.EditText) bindings[1];
        this.edtUserName.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtForgotPwd = (android.widget.TextView) bindings[3];
        this.txtForgotPwd.setTag(null);
        this.txtSignUp = (android.widget.TextView) bindings[4];
        this.txtSignUp.setTag(null);
        // This stores the binding on the root so DataBindingUtil can return it for that view.
        setRootTag(root);
        // This sets bit 0x1, so the first pass applies all four strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for all four labels, so a single bit re-applies every one of
                // them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first pass clears the bits.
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
            // The flags are copied and reset in one locked step, so an invalidation during a pass
            // is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The four calls do not depend on each other, so their order has no effect; each
            // string is read from its own view's resources.
            Binding.loadLabel(this.edtPassword, this.edtPassword.getResources().getString(R.string.tltPassword));
            Binding.loadLabel(this.edtUserName, this.edtUserName.getResources().getString(R.string.tltMobileNumber));
            Binding.loadLabel(this.txtForgotPwd, this.txtForgotPwd.getResources().getString(R.string.label_titleForgot));
            Binding.loadLabel(this.txtSignUp, this.txtSignUp.getResources().getString(R.string.label_signUp));
        }
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The inflated view has no parent and is not attached, and bind checks its tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Because the literal is the receiver of equals, a null tag leads to this RuntimeException
        // and not to a NullPointerException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    /**
     * All bits start set, and the constructor's invalidateAll lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
