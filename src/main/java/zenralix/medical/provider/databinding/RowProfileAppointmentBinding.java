/*
 * Binds one appointment row to an Appointment object, showing its type, schedule time, recipient
 * and status, plus a localized date-time label. It registers a listener on the Appointment through
 * updateRegistration, so property-change notices from that object reach onChangeAppointment, which
 * marks which parts are stale. mDirtyFlags uses three bits. executeBindings reads and clears them
 * under the lock, then refreshes only the views tied to the set bits; the status text has a bit of
 * its own.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.enams.AppointmentStatus;
import zenralix.medical.provider.enams.AppointmentType;

public class RowProfileAppointmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view, root included, is located through its binding tag in slots
     * 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private Appointment mAppointment;
    /**
     * Bit 0x1 means a new Appointment or a notice that all its properties changed, 0x2 a change to
     * appointmentStatus alone, and 0x4 a full invalidation.
     */
    private long mDirtyFlags;
    public final LinearLayout lytProfileAppointment;
    public final TextView tltDateTime;
    public final TextView tltReportName;
    public final TextView txtAppointStatus;
    public final TextView txtDateTime;
    public final TextView txtReportName;

    public RowProfileAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument 1 is the count of observed local fields; slot 0 holds the listener
        // for the Appointment registered in setAppointment.
        super(bindingComponent, root, 1);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 6, sIncludes,
                        sViewsWithIds);
        this.lytProfileAppointment = (LinearLayout) bindings[0];
        this.lytProfileAppointment.setTag(null);
        this.tltDateTime = (TextView) bindings[3];
        this.tltDateTime.setTag(null);
        this.tltReportName = (TextView) bindings[1];
        this.tltReportName.setTag(null);
        this.txtAppointStatus = (TextView) bindings[5];
        this.txtAppointStatus.setTag(null);
        this.txtDateTime = (TextView) bindings[4];
        this.txtDateTime.setTag(null);
        this.txtReportName = (TextView) bindings[2];
        this.txtReportName.setTag(null);
        setRootTag(root);
        mDirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            case BR.appointment :
                setAppointment((Appointment) variable);
                return true;
        }
        return false;
    }

    public void setAppointment(Appointment Appointment) {
        // Registering before storing moves the listener from the old Appointment to the new one,
        // so notices from a row's previous object stop marking this binding dirty.
        updateRegistration(0, Appointment);
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointment);
        super.requestRebind();
    }
    public Appointment getAppointment() {
        return mAppointment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the Appointment registration; a true result marks the
                // binding as needing a rebind, false leaves the notice without effect.
                return onChangeAppointment((Appointment) object, fieldId);
        }
        return false;
    }
    /**
     * A notice for any property other than all-fields or appointmentStatus returns false, so
     * changing type, time or recipient on the same object does not refresh the views until a full
     * notice or a new set.
     */
    private boolean onChangeAppointment(Appointment Appointment, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.appointmentStatus: {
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
            mDirtyFlags = 0;
        }
        java.lang.String appointmentScheduleTime = null;
        java.lang.String appointmentAppointmentTo = null;
        zenralix.medical.provider.enams.AppointmentType appointmentType = null;
        java.lang.String tltDateTimeJavaLangStringDateTime = null;
        zenralix.medical.provider.enams.AppointmentStatus appointmentAppointmentStatus = null;
        zenralix.medical.provider.apimodel.Appointment appointment = mAppointment;

        // Mask 0x5 covers a new Appointment and full invalidation; the label string is read here
        // too, and because 0x4 lies inside 0x5 it is always loaded when the 0x4 block below
        // applies it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (appointment != null) {
                    // read appointment.appointmentTo
                    appointmentAppointmentTo = appointment.getAppointmentTo();
                    // read appointment.scheduleTime
                    appointmentScheduleTime = appointment.getScheduleTime();
                    // read appointment.type
                    appointmentType = appointment.getType();
                }
                // read tltDateTime.getResources().getString(R.string.dateTime)
                tltDateTimeJavaLangStringDateTime = tltDateTime.getResources().getString(R.string.dateTime);
        }
        // The label depends only on resources, so it is applied on full invalidation alone, not
        // each time a new Appointment is set.
        if ((dirtyFlags & 0x4L) != 0) {
            Binding.loadLabel(this.tltDateTime, tltDateTimeJavaLangStringDateTime);
        }
        // Mask 0x7 adds the status bit. Example: a notice for appointmentStatus alone leaves flags
        // at 0x2; 0x2 & 0x5 is 0, so type, time and recipient are skipped, while 0x2 & 0x7 is 2,
        // so only the status is reread and set.
        if ((dirtyFlags & 0x7L) != 0) {
                if (appointment != null) {
                    // read appointment.appointmentStatus
                    appointmentAppointmentStatus = appointment.getAppointmentStatus();
                }
        }
        // With a null appointment, the type, time and recipient locals stay null and are passed on
        // as null.
        if ((dirtyFlags & 0x5L) != 0) {
            Binding.setTypeText(this.tltReportName, appointmentType);
            TextViewBindingAdapter.setText(this.txtDateTime, appointmentScheduleTime);
            this.txtReportName.setText(appointmentAppointmentTo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            Binding.setAppointmentStatus(this.txtAppointStatus, appointmentAppointmentStatus);
        }
    }

    /**
     * The overloads without a DataBindingComponent use the default one; those taking a parent
     * inflate through DataBindingUtil, the others inflate with no parent and then go through bind.
     */
    public static RowProfileAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowProfileAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowProfileAppointmentBinding>inflate(inflater, R.layout.row_profile_appointment, root, attachToRoot, bindingComponent);
    }
    public static RowProfileAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowProfileAppointmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_profile_appointment, null, false), bindingComponent);
    }
    public static RowProfileAppointmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowProfileAppointmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking this layout's binding tag, including one with no tag, is rejected with
        // a RuntimeException quoting the tag found.
        if (!"layout/row_profile_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowProfileAppointmentBinding(bindingComponent, view);
    }
}
