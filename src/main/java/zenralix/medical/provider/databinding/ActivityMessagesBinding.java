/*
 * Binds the messages layout to typed fields and sets the message box's hint-style label from a
 * string resource. bind checks the root tag before the constructor maps five slots, keeps the
 * views and calls invalidateAll. executeBindings clears the dirty bit under the lock and, when it
 * was set, passes the type-your-message string to Binding.loadLabel. No variables or observed
 * fields exist, so only invalidateAll triggers another load.
 */
package zenralix.medical.provider.databinding;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import zenralix.medical.provider.R;

public class ActivityMessagesBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the three id-only views, rvMessages, cvMsgSend and ivSend, in slots 2 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final CardView cvMsgSend;
    public final EditText edtMsg;
    public final ImageView ivSend;
    private final RelativeLayout rootLayout;
    public final RecyclerView rvMessages;

    static {
        sViewsWithIds.put(R.id.rvMessages, 2);
        sViewsWithIds.put(R.id.cvMsgSend, 3);
        sViewsWithIds.put(R.id.ivSend, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityMessagesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 is edtMsg, the only view with bound text; slots 2 to 4
        // come from sViewsWithIds, so 5 slots are needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cvMsgSend = (CardView) bindings[3];
        this.edtMsg = (EditText) bindings[1];
        // Only edtMsg and the root have their tags cleared; the id-only views keep theirs.
        this.edtMsg.setTag(null);
        this.ivSend = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvMessages = (RecyclerView) bindings[2];
        setRootTag(root);
        // Sets the dirty bit so the first scheduled executeBindings loads the message label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a later invalidateAll sets the bit again
        // rather than being erased. Example: 0x1 read, flags become 0, and the mask passes, so
        // edtMsg is loaded once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The string is resolved through edtMsg's own Resources before Binding.loadLabel
                // receives it.
                zenralix.medical.provider.Binding.loadLabel(this.edtMsg, this.edtMsg.getResources().getString(R.string.type_your_message));
        }
    }
    public static ActivityMessagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMessagesBinding>inflate(inflater, R.layout.activity_messages, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessagesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessagesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is verified.
        return bind(inflater.inflate(R.layout.activity_messages, null, false), bindingComponent);
    }
    public static ActivityMessagesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessagesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws on a missing or foreign tag, because the slot indices only match the views of
        // this layout.
        if (!"layout/activity_messages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessagesBinding(bindingComponent, view);
    }
}
