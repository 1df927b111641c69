package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Message;

/**
 * Binds one Message to a conversation row: profile picture, name, last message, and an
 * unread-count badge.
 */
public class RowMessagesListItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivArrowRight has an id but no binding expression, so it takes slot 5 and keeps its tag.
        sViewsWithIds.put(R.id.ivArrowRight, 5);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView icProfile;
    public final android.widget.ImageView ivArrowRight;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvMsg;
    public final android.widget.TextView tvMsgCount;
    public final android.widget.TextView tvName;
    // variables
    private Message mMsg;

    public RowMessagesListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six views in total: root at 0, icProfile at 1, tvName at 2, tvMsg at 3, tvMsgCount at 4
        // and ivArrowRight at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.icProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.icProfile.setTag(null);
        this.ivArrowRight = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg = (android.widget.TextView) bindings[3];
        this.tvMsg.setTag(null);
        this.tvMsgCount = (android.widget.TextView) bindings[4];
        this.tvMsgCount.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside both the 0x5 and 0x7 masks, so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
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
            case BR.msg :
                setMsg((Message) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMsg(Message Msg) {
        // The listener is moved to the new Message before it is stored. A null Msg just drops the
        // old listener.
        updateRegistration(0, Msg);
        this.mMsg = Msg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }
    public Message getMsg() {
        return mMsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMsg((Message) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsg(Message Msg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 25 sets only 0x2, which falls in 0x7 but not 0x5. Only the badge text and
            // visibility refresh, and the picture is not reloaded.
            case BR.unreadMsg: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes flagged during binding
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        int tvMsgCountAndroidVisibility = 0;
        java.lang.String msgMessage = null;
        java.lang.String msgUnreadMsg = null;
        boolean unreadMsgValueOf0EqualsIgnoreCase = false;
        zenralix.medical.provider.apimodel.Message msg = mMsg;
        java.lang.String msgUsername = null;
        java.lang.String msgProfilePicture = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null msg, picture, name and message all stay null, which clears the
                    // texts.
                    if (msg != null) {
                        // read msg.message
                        msgMessage = msg.getMessage();
                        // read msg.username
                        msgUsername = msg.getUsername();
                        // read msg.profilePicture
                        msgProfilePicture = msg.getProfilePicture();
                    }
                }
                // unreadMsg is read on any 0x7 bit, because both the field-25 bit and a full
                // change need the badge.
                if (msg != null) {
                    // read msg.unreadMsg
                    msgUnreadMsg = msg.getUnreadMsg();
                }


                // read String.valueOf(msg.unreadMsg)
                unreadMsgValueOf0EqualsIgnoreCase = java.lang.String.valueOf(msgUnreadMsg).equalsIgnoreCase("0");
            if((dirtyFlags & 0x7L) != 0) {
                if(unreadMsgValueOf0EqualsIgnoreCase) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        

            // read String.valueOf(msg.unreadMsg).equalsIgnoreCase("0") ? View.GONE : View.VISIBLE
            tvMsgCountAndroidVisibility = (unreadMsgValueOf0EqualsIgnoreCase) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The picture is loaded only on a whole-object change or a full rebind, not on an
            // unread-count change.
            Binding.loadImage(this.icProfile, msgProfilePicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, msgMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, msgUsername);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgCount, msgUnreadMsg);
            this.tvMsgCount.setVisibility(tvMsgCountAndroidVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static RowMessagesListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowMessagesListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_messages_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowMessagesListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowMessagesListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_messages_list_item, null, false), bindingComponent);
    }
    public static RowMessagesListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowMessagesListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view throws rather than being
        // miscast.
        if (!"layout/row_messages_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowMessagesListItemBinding(bindingComponent, view);
    }
}
