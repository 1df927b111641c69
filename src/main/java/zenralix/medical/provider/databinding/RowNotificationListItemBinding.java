/*
 * Binds one notification row layout to a Notification object, reading four of its fields into the
 * profile image and three text views. Callers get an instance through inflate or bind, then hand
 * it a Notification via setNotification or setVariable. Each change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits under the object's lock and
 * refreshes the views. The bottom line image is only looked up by its id and is never written
 * here.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Notification;

public class RowNotificationListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; only bottomLine is looked up this
     * way, at slot 5, since it carries no bound expression.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLine, 5);
    }

    public final ImageView bottomLine;
    public final CircleImageView imgProfile;
    private Notification mNotification;
    /**
     * Bit 0x1 marks a newly set Notification and bit 0x2 a full invalidation; both fall inside
     * mask 0x3, so either one refreshes every bound view.
     */
    private long mDirtyFlags;
    public final RelativeLayout lytMain;
    public final TextView txtDate;
    public final TextView txtMessage;
    public final TextView txtName;

    public RowNotificationListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills six slots, 0 to 4 from the layout's
        // binding tags and 5 from sViewsWithIds; the tags are then cleared with setTag(null) once
        // each view is held in a field.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 6, sIncludes,
                        sViewsWithIds);
        this.bottomLine = (ImageView) bindings[5];
        this.imgProfile = (CircleImageView) bindings[1];
        this.imgProfile.setTag(null);
        this.lytMain = (RelativeLayout) bindings[0];
        this.lytMain.setTag(null);
        this.txtDate = (TextView) bindings[4];
        this.txtDate.setTag(null);
        this.txtMessage = (TextView) bindings[3];
        this.txtMessage.setTag(null);
        this.txtName = (TextView) bindings[2];
        this.txtName.setTag(null);
        setRootTag(root);
        // The -1 is overwritten at once by invalidateAll, which sets just 0x2 so the first pass
        // fills the views even before any Notification is set.
        mDirtyFlags = -1;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case BR.notification :
                setNotification((Notification) variable);
                return true;
        }
        return false;
    }

    /**
     * Only the reference is stored and no listener is registered on it, so later changes inside
     * the same Notification reach the views only after another set call or invalidateAll.
     */
    public void setNotification(Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }
    public Notification getNotification() {
        return mNotification;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a set call arriving during this pass
        // keeps its bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationSendDatetime = null;
        java.lang.String notificationContent = null;
        java.lang.String notificationFullname = null;
        java.lang.String notificationProfilePicture = null;
        zenralix.medical.provider.apimodel.Notification notification = mNotification;

        // With a null notification all four locals stay null, so the image loader and the three
        // text setters are each passed null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (notification != null) {
                    // read notification.sendDatetime
                    notificationSendDatetime = notification.getSendDatetime();
                    // read notification.content
                    notificationContent = notification.getContent();
                    // read notification.fullname
                    notificationFullname = notification.getFullname();
                    // read notification.profilePicture
                    notificationProfilePicture = notification.getProfilePicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Binding.loadImage(this.imgProfile, notificationProfilePicture);
            TextViewBindingAdapter.setText(this.txtDate, notificationSendDatetime);
            TextViewBindingAdapter.setText(this.txtMessage, notificationContent);
            TextViewBindingAdapter.setText(this.txtName, notificationFullname);
        }
    }

    /**
     * The overloads without a DataBindingComponent use the default one; those taking a parent
     * inflate through DataBindingUtil, while those without one inflate with no parent and then go
     * through bind.
     */
    public static RowNotificationListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowNotificationListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowNotificationListItemBinding>inflate(inflater, R.layout.row_notification_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowNotificationListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowNotificationListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_notification_list_item, null, false), bindingComponent);
    }
    public static RowNotificationListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowNotificationListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; any other view, including one with
        // no tag, is rejected with a RuntimeException quoting the tag found.
        if (!"layout/row_notification_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowNotificationListItemBinding(bindingComponent, view);
    }
}
