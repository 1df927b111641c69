/*
 * Wraps the message_action_view layout, a FrameLayout root that holds an image and a count text,
 * and gives typed access to those two views. The static factories inflate a view or take an
 * existing one, check its root tag and construct the binding. The constructor maps the views into
 * fields, marks everything dirty and requests a rebind. The layout has no variables or
 * expressions, so the dirty flag only drives hasPendingBindings: it stays true from construction
 * until the scheduled executeBindings clears it.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.R;

/**
 * Binds the messages action view. The menu inflates this layout itself, so the class
 * exists for the mapper; the views are found by id.
 */
public class MessageActionViewBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slot 0 is the root, found by its tag;
     * imgMessage fills slot 1 and tvMsgCount fills slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgMessage, 1);
        sViewsWithIds.put(R.id.tvMsgCount, 2);
    }
    // views
    public final android.widget.ImageView imgMessage;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView tvMsgCount;

    public MessageActionViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills 3 slots, so the indexes cast below must agree
        // with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgMessage = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared only after mapBindings has read it; setRootTag then links the
        // root back to this binding.
        this.mboundView0.setTag(null);
        this.tvMsgCount = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The field starts with all bits set; invalidateAll narrows it to the layout flag 0x1 and
        // schedules a pass.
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
            // True from construction or invalidateAll until executeBindings runs and zeroes the
            // flags.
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
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock that invalidateAll uses means a flag raised
            // during this pass waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here has an expression, so there is nothing to write.
    }
    public static MessageActionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Takes the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageActionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageActionViewBinding>inflate(inflater, R.layout.message_action_view, root, attachToRoot, bindingComponent);
    }
    public static MessageActionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageActionViewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so a container's layout parameters are not applied; bind then
        // checks the tag like any other view.
        return bind(inflater.inflate(R.layout.message_action_view, null, false), bindingComponent);
    }
    public static MessageActionViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageActionViewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from message_action_view carries this tag; any other view, or a
        // null tag, throws before a binding is built.
        if (!"layout/message_action_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageActionViewBinding(bindingComponent, view);
    }

    /**
     * Bit 0x1 stands for the whole layout. This initializer runs before the constructor body,
     * where invalidateAll replaces the all-ones value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
