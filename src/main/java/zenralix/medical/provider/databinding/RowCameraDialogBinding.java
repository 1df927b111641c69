/*
 * Puts one string title into a row whose root is a single TextView. setTitle stores the string,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll, which the constructor calls, sets bit
 * 0x2. executeBindings writes the current title to the TextView whenever either bit is set, so the
 * text follows the last setTitle call. bind and inflate accept only a view whose root tag names
 * row_camera_dialog.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;

/**
 * Binds one option row of the option dialog; the row is the TextView showing its title.
 */
public class RowCameraDialogBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the root is the only view the binding holds.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;
    // variables
    private java.lang.String mTitle;

    public RowCameraDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot is filled: the TextView root, found by its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // The tag is cleared after mapping, then replaced by the link to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the title, which is null until setTitle runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // BR.title is the only id accepted, and the value is cast to String, so another type
            // throws ClassCastException; other ids return false.
            case BR.title :
                setTitle((java.lang.String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The text of the option.
     */
    public void setTitle(java.lang.String Title) {
        // Stored before the flag is raised, so the pass that the rebind schedules sees this value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change to title.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public java.lang.String getTitle() {
        return mTitle;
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
        // Read once after the flags are cleared; a newer setTitle raises the flag again and gets
        // its own pass.
        java.lang.String title = mTitle;

        // Example: setTitle("Camera") leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so the
        // TextView gets "Camera".
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title is passed on to the adapter unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, title);
        }
    }
    public static RowCameraDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowCameraDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates row_camera_dialog into root and returns this binding for it.
        return DataBindingUtil.<RowCameraDialogBinding>inflate(inflater, R.layout.row_camera_dialog, root, attachToRoot, bindingComponent);
    }
    public static RowCameraDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowCameraDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.row_camera_dialog, null, false), bindingComponent);
    }
    public static RowCameraDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowCameraDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from row_camera_dialog fails here with its tag in the message.
        if (!"layout/row_camera_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowCameraDialogBinding(bindingComponent, view);
    }

    /**
     * Bit 0x1 is title and 0x2 a full invalidate; the constructor replaces this all-ones start
     * with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
