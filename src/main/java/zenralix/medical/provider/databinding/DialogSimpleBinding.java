/*
 * Exposes the title, message and single button of a one-button alert as fields of a binding
 * object. The static factories inflate or verify the layout and call the constructor. The
 * constructor reads the four views out of the mapBindings array and raises the dirty bit. With no
 * expressions in the layout, the rebind pass only resets that bit.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.R;

/**
 * Binds the one-button alert. Title and message are set by the caller.
 */
public class DialogSimpleBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtMessage, 2);
        // Slot numbers here must match the casts in the constructor: title 1, message 2, button 3,
        // with slot 0 kept for the root.
        sViewsWithIds.put(R.id.btnOk, 3);
    }
    // views
    public final android.widget.Button btnOk;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView txtMessage;
    public final android.widget.TextView txtTitle;

    public DialogSimpleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: one for each id above plus one for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnOk = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's binding tag is cleared. The three views found by id keep their own tags.
        this.mboundView0.setTag(null);
        this.txtMessage = (android.widget.TextView) bindings[2];
        this.txtTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Narrows the flags to 0x1 and queues a rebind. That pass writes nothing, but it clears
        // the flags so that hasPendingBindings then reports false.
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
            // Any set bit counts as pending work, so this is true from construction until the
            // first executeBindings.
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
        // No observable object is registered, as the 0 given to super shows, so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen as one step under the lock, so a concurrent invalidateAll cannot
        // be lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here has an expression, so there is nothing to write.
    }
    public static DialogSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the parent, so the root gets layout parameters from
        // it, and is added to it only when attachToRoot is true.
        return DataBindingUtil.<DialogSimpleBinding>inflate(inflater, R.layout.dialog_simple, root, attachToRoot, bindingComponent);
    }
    public static DialogSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSimpleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_simple, null, false), bindingComponent);
    }
    public static DialogSimpleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSimpleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag throws a RuntimeException, since the constructor's casts assume
        // this exact layout.
        if (!"layout/dialog_simple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSimpleBinding(bindingComponent, view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
