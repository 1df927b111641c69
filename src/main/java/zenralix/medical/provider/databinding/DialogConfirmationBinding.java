/*
 * Holds the views of a two-button confirmation dialog so callers can reach the title, the message
 * and both buttons as fields. The factories inflate or verify the layout and pass the root to the
 * constructor, which fills the fields from the array that mapBindings returns. No view carries an
 * expression, so executeBindings simply clears the dirty bit that invalidateAll raises.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.R;

/**
 * Binds the yes/no dialog. Title and message are set by the caller.
 */
public class DialogConfirmationBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array built by mapBindings. Slot 0 is left for the root,
        // which is found by its tag.
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtMessage, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
    }
    // views
    public final android.widget.Button btnNo;
    public final android.widget.Button btnYes;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView txtMessage;
    public final android.widget.TextView txtTitle;

    public DialogConfirmationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for five slots: one for the root plus one for each of the four ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNo = (android.widget.Button) bindings[3];
        this.btnYes = (android.widget.Button) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear. The four views found by id keep whatever tag
        // the layout gave them.
        this.mboundView0.setTag(null);
        this.txtMessage = (android.widget.TextView) bindings[2];
        this.txtTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Schedules one pass, which does nothing but reset the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough here because 0x1 is the only bit
                // defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is still set. After the first pass it stays
            // false until invalidateAll runs again.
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
        // Always false, because the 0 passed to super registers no observable fields to report on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here has an expression, so there is nothing to write.
    }
    public static DialogConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogConfirmationBinding>inflate(inflater, R.layout.dialog_confirmation, root, attachToRoot, bindingComponent);
    }
    public static DialogConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConfirmationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Builds without a parent, so the root has no layout parameters until the caller places it
        // in a parent.
        return bind(inflater.inflate(R.layout.dialog_confirmation, null, false), bindingComponent);
    }
    public static DialogConfirmationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogConfirmationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, means the view did not come from this layout, and
        // construction is refused with a RuntimeException.
        if (!"layout/dialog_confirmation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogConfirmationBinding(bindingComponent, view);
    }

    /**
     * All ones until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
