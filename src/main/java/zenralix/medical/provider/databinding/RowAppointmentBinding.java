/*
 * Binds one appointment row: it finds the row's views once, holds an Appointment, and copies its
 * fields into the text views, the profile image and three fixed labels whenever a rebind runs.
 * Setting the appointment, or a whole-object change notification from it, marks bit 0x1 dirty, and
 * a full invalidation marks bit 0x2. requestRebind then leads to executeBindings, which reads and
 * clears those bits and updates only the views they cover. The static inflate and bind methods
 * build an instance from the row_appointment layout.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Area;
import zenralix.medical.provider.model.Label;

public class RowAppointmentBinding extends ViewDataBinding {
    /**
     * No other layout is included in this row, so the include table passed to mapBindings is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id to their slot in the bindings
     * array; slots 0 to 11 hold the root and the views whose tags are cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_wrapper, 12);
        sViewsWithIds.put(R.id.imgProfile, 13);
        sViewsWithIds.put(R.id.imgCancel, 14);
        sViewsWithIds.put(R.id.surfaceLayout, 15);
        sViewsWithIds.put(R.id.lytReport, 16);
    }
    public final LinearLayout bottomWrapper;
    public final android.widget.ImageView imgCancel;
    public final de.hdodenhof.circleimageview.CircleImageView imgPatientProfile;
    public final android.widget.ImageView imgProfile;
    public final LinearLayout lytReport;
    public final com.daimajia.swipe.SwipeLayout swpAppointment;
    public final android.widget.TextView txtApTime;
    public final android.widget.TextView txtCancel;
    public final android.widget.TextView txtFrom;
    public final android.widget.TextView txtGender;
    public final android.widget.TextView txtPTName;
    public final android.widget.TextView txtProfile;
    public final android.widget.TextView txtReportName;
    public final android.widget.TextView txtReportTitle;
    public final android.widget.TextView txtTypeName;
    public final android.widget.TextView txtVisit;
    // variables
    private zenralix.medical.provider.apimodel.Appointment mAppointment;
    public final android.widget.LinearLayout surfaceLayout;

    /**
     * Bit 0x1 means the appointment changed and bit 0x2 means a full rebind that includes the
     * fixed labels; starting at -1 sets every bit, so nothing is skipped before the first pass.
     */
    private long mDirtyFlags = -1L;
    public RowAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields: the appointment, which setAppointment registers
        // at slot 0 and onFieldChange dispatches.
        super(bindingComponent, root, 1);
        // Fills 17 slots from the view tree under root, one for each index used below and in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bottomWrapper = (LinearLayout) bindings[12];
        this.imgCancel = (android.widget.ImageView) bindings[14];
        this.imgPatientProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        // The binding tag is cleared once the view has been picked up; the same is done for every
        // view in slots 0 to 11.
        this.imgPatientProfile.setTag(null);
        this.imgProfile = (android.widget.ImageView) bindings[13];
        this.lytReport = (LinearLayout) bindings[16];
        this.surfaceLayout = (android.widget.LinearLayout) bindings[15];
        this.swpAppointment = (com.daimajia.swipe.SwipeLayout) bindings[0];
        this.swpAppointment.setTag(null);
        this.txtApTime = (android.widget.TextView) bindings[3];
        this.txtApTime.setTag(null);
        this.txtCancel = (android.widget.TextView) bindings[2];
        this.txtCancel.setTag(null);
        this.txtFrom = (android.widget.TextView) bindings[8];
        this.txtFrom.setTag(null);
        this.txtGender = (android.widget.TextView) bindings[7];
        this.txtGender.setTag(null);
        this.txtPTName = (android.widget.TextView) bindings[6];
        this.txtPTName.setTag(null);
        this.txtProfile = (android.widget.TextView) bindings[1];
        this.txtProfile.setTag(null);
        this.txtReportName = (android.widget.TextView) bindings[11];
        this.txtReportName.setTag(null);
        this.txtReportTitle = (android.widget.TextView) bindings[10];
        this.txtReportTitle.setTag(null);
        this.txtTypeName = (android.widget.TextView) bindings[9];
        this.txtTypeName.setTag(null);
        this.txtVisit = (android.widget.TextView) bindings[5];
        this.txtVisit.setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        // Queues the first pass, which fills both the appointment-driven views and the labels.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which loses nothing because
                // executeBindings tests the appointment views with mask 0x3, and that mask
                // includes 0x2.
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for BR.appointment; any other id leaves the binding unchanged and returns
     * false, telling the caller this layout does not use that variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.appointment :
                setAppointment((zenralix.medical.provider.apimodel.Appointment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAppointment(zenralix.medical.provider.apimodel.Appointment Appointment) {
        // Registers the new appointment as observed field 0 so its notifications reach
        // onFieldChange; a null appointment is accepted and leaves every getter-derived value null
        // on the next pass.
        updateRegistration(0, Appointment);
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.appointment);
        super.requestRebind();
    }
    public zenralix.medical.provider.apimodel.Appointment getAppointment() {
        return mAppointment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppointment((zenralix.medical.provider.apimodel.Appointment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppointment(zenralix.medical.provider.apimodel.Appointment Appointment, int fieldId) {
        // Only a whole-object notification (BR._all) marks the row dirty; a single-property
        // notification returns false and schedules nothing, so such a change shows only after
        // setAppointment or invalidateAll.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags under the lock means a change arriving while the views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appointmentReportName = null;
        java.lang.String areaLabel = null;
        java.lang.String appointmentProfilePicture = null;
        java.lang.String appointmentFullname = null;
        zenralix.medical.provider.enams.AppointmentType appointmentType = null;
        zenralix.medical.provider.apimodel.Appointment appointment = mAppointment;
        java.lang.String stringAreaNameAppointmentAreaName = null;
        java.lang.String appointmentAppointmentTo = null;
        java.lang.String stringValueOfAppointmentScheduleTime = null;
        java.lang.String scheduleTimeText = null;
        java.lang.String appointmentVisit = null;
        java.lang.String appointmentAreaName = null;
        java.lang.String appointmentScheduleTime = null;

        // Mask 0x3 covers both a new appointment and a full invalidation. With a null appointment
        // every getter value stays null, yet Area.getName, String.valueOf and the label format
        // below still run on those nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (appointment != null) {
                    appointmentReportName = appointment.getReportName();
                    appointmentProfilePicture = appointment.getProfilePicture();
                    appointmentFullname = appointment.getFullname();
                    appointmentType = appointment.getType();
                    appointmentAppointmentTo = appointment.getAppointmentTo();
                    appointmentVisit = appointment.getVisit();
                    appointmentAreaName = appointment.getAreaName();
                    appointmentScheduleTime = appointment.getScheduleTime();
                }

                stringAreaNameAppointmentAreaName = Area.getName(appointmentAreaName);
                stringValueOfAppointmentScheduleTime = String.valueOf(appointmentScheduleTime);

                // "<from label>: <area name>"
                areaLabel = String.format("%s: %s", Label.getLabel(R.string.from), stringAreaNameAppointmentAreaName);
                // replace changes every space, so a value holding two spaces is split over three
                // lines.
                if (stringValueOfAppointmentScheduleTime != null) {
                    // show date and time on separate lines
                    scheduleTimeText = stringValueOfAppointmentScheduleTime.replace(" ", "\n");
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The Binding helpers get raw values rather than formatted text, and txtGender gets
            // the whole appointment, so how a null appointment is shown there is left to those
            // helpers.
            zenralix.medical.provider.Binding.loadImage(this.imgPatientProfile, appointmentProfilePicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtApTime, scheduleTimeText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFrom, areaLabel);
            zenralix.medical.provider.Binding.setPatientDetails(this.txtGender, appointment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPTName, appointmentFullname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportName, appointmentReportName);
            zenralix.medical.provider.Binding.setTypeText(this.txtTypeName, appointmentType, appointmentAppointmentTo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtVisit, appointmentVisit);
        }
        // Bit 0x2 is set only by invalidateAll, so the fixed labels are loaded from string
        // resources on the first pass and on full invalidations, not on each appointment change.
        if ((dirtyFlags & 0x2L) != 0) {

            zenralix.medical.provider.Binding.loadLabel(this.txtCancel, this.txtCancel.getResources().getString(R.string.menu_cancel));
            zenralix.medical.provider.Binding.loadLabel(this.txtProfile, this.txtProfile.getResources().getString(R.string.profile));
            zenralix.medical.provider.Binding.loadLabel(this.txtReportTitle, this.txtReportTitle.getResources().getString(R.string.reportName));
        }
    }

    /**
     * Overloads without a component use the default one; those given a parent let DataBindingUtil
     * inflate and attach, while those without a parent inflate a detached view and go through
     * bind.
     */
    public static RowAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_appointment, root, attachToRoot, bindingComponent);
    }
    public static RowAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowAppointmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_appointment, null, false), bindingComponent);
    }
    public static RowAppointmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowAppointmentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of row_appointment carries this tag; any other view is refused with a
        // RuntimeException rather than mapped into the wrong slots.
        if (!"layout/row_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowAppointmentBinding(bindingComponent, view);
    }
}
