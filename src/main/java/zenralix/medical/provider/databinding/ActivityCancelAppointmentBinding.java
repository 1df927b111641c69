/*
 * Binds the activity_cancel_appointment layout, exposing the reason field, profile image and
 * appointment text views as fields; its only bound work is giving the reason field a label. The
 * constructor maps the views into nine slots, clears the binding tags and marks the binding dirty.
 * Whenever the single dirty bit is set, executeBindings passes the cancel-reason string resource
 * to Binding.loadLabel for edtReason. With no variables and no observed fields, only invalidateAll
 * ever sets that bit.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityCancelAppointmentBinding extends ViewDataBinding {
    /**
     * No included layouts, so only the id table and binding tags feed mapBindings.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 8, while slot 0 (the root LinearLayout) and slot 1 (edtReason) are
     * found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    public final EditText edtReason;
    public final CircleImageView imgProfile;
    private final LinearLayout mboundView0;
    public final TextView txtDate;
    public final TextView txtFrom;
    public final TextView txtGender;
    public final TextView txtPTName;
    public final TextView txtTime;
    public final TextView txtVisit;

    static {
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.txtVisit, 3);
        sViewsWithIds.put(R.id.txtPTName, 4);
        sViewsWithIds.put(R.id.txtGender, 5);
        sViewsWithIds.put(R.id.txtFrom, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.txtTime, 8);
    }

    public ActivityCancelAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.edtReason = (EditText) bindings[1];
        this.edtReason.setTag(null);
        this.imgProfile = (CircleImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate = (TextView) bindings[7];
        this.txtFrom = (TextView) bindings[6];
        this.txtGender = (TextView) bindings[5];
        this.txtPTName = (TextView) bindings[4];
        this.txtTime = (TextView) bindings[8];
        this.txtVisit = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses, and it covers the one label.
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
        // The binding declares no variables, so every id is rejected and the value is ignored.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so an invalidateAll arriving mid-pass
            // is kept for the next pass.
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            // The label text is read from edtReason's own resources on each full pass and handed
            // to Binding.loadLabel.
            Binding.loadLabel(this.edtReason, this.edtReason.getResources().getString(R.string.label_cancelReason));
        }
    }

    public static ActivityCancelAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCancelAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cancel_appointment, root, attachToRoot, bindingComponent);
    }

    public static ActivityCancelAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCancelAppointmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_cancel_appointment, null, false), bindingComponent);
    }

    public static ActivityCancelAppointmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCancelAppointmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_cancel_appointment is accepted; any other tag, or none,
        // throws RuntimeException that reports the tag found.
        if ("layout/activity_cancel_appointment_0".equals(view.getTag())) {
            return new ActivityCancelAppointmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
