/*
 * Binds an observable Appointment to a tab list row: patient name, picture, gender details, origin
 * area, appointment type, report name, status and a fixed report title. setAppointment registers
 * this binding as a listener on the appointment as local field 0 and sets change bit 0x1. Property
 * notifications from the appointment arrive in onFieldChange and set 0x1 for a whole-object change
 * or 0x2 for a status-only change. executeBindings takes and clears the bits under the lock, then
 * refreshes only the views whose bits are set, so a status change touches only txtAppointStatus.
 * The fixed report title is written only on a full refresh, bit 0x4.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.apimodel.Area;
import zenralix.medical.provider.enams.AppointmentStatus;
import zenralix.medical.provider.enams.AppointmentType;
import zenralix.medical.provider.model.Label;

public class RowTabAppointmentListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id but no bound expression sit at indexes 9 and 10; the bound views fill
        // indexes 0 to 8 of the 11 slots.
        sViewsWithIds.put(R.id.frmProfile, 9);
        sViewsWithIds.put(R.id.lytReport, 10);
    }
    public final FrameLayout frmProfile;
    public final CircleImageView imgProfile;
    public final RelativeLayout lytMain;
    public final LinearLayout lytReport;
    public final TextView txtAppointStatus;
    public final TextView txtFrom;
    public final TextView txtGender;
    public final TextView txtPTName;
    public final TextView txtReportName;
    public final TextView txtReportTitle;
    public final TextView txtTypeName;
    // variables
    private Appointment mAppointment;
    /**
     * Bits follow the flag mapping at the end of the class; starting at -1 marks every part dirty
     * until the first pass.
     */
    private long mDirtyFlags = -1L;

    public RowTabAppointmentListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, used by the appointment at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.frmProfile = (FrameLayout) bindings[9];
        this.imgProfile = (CircleImageView) bindings[2];
        this.imgProfile.setTag(null);
        this.lytMain = (RelativeLayout) bindings[0];
        this.lytMain.setTag(null);
        this.lytReport = (LinearLayout) bindings[10];
        this.txtAppointStatus = (TextView) bindings[1];
        this.txtAppointStatus.setTag(null);
        this.txtFrom = (TextView) bindings[5];
        this.txtFrom.setTag(null);
        this.txtGender = (TextView) bindings[4];
        this.txtGender.setTag(null);
        this.txtPTName = (TextView) bindings[3];
        this.txtPTName.setTag(null);
        this.txtReportName = (TextView) bindings[8];
        this.txtReportName.setTag(null);
        this.txtReportTitle = (TextView) bindings[7];
        this.txtReportTitle.setTag(null);
        this.txtTypeName = (TextView) bindings[6];
        this.txtTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7, 0x5 and 0x4 tests in executeBindings, so a full refresh
                // writes every bound view.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.appointment :
                setAppointment((Appointment) variable);
                break;
            default: variableSet = false;
        }
        return variableSet;
    }

    public void setAppointment(Appointment Appointment) {
        // Registering before storing the field moves listening from the previously registered
        // appointment to this one, so property changes on an item this row no longer shows cannot
        // dirty it.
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
        // Only local id 0 is registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppointment((Appointment) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind. Field ids other than _all and
     * appointmentStatus return false, so changes to the name or area reach the views only on _all
     * or a new appointment.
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
        int areaNameEmptyViewGONEViewVISIBLE = 0;
        String txtReportNameReportNameString = null;
        AppointmentType appointmentType = null;
        String fromLabel = null;
        boolean areaNameEmpty = false;
        String appointmentAppointmentTo = null;
        String txtPTNameAppointmentString = null;
        String imgProfileAppointmentProfilePicture = null;
        String areaName = null;
        String areaGetNameAppointmentAreaName = null;
        AppointmentStatus appointmentAppointmentStatus = null;
        Appointment appointment = mAppointment;

        // Example: a status-only notification sets 0x2, which passes 0x7 but gives 0 against 0x5.
        // Only the status is read, and only txtAppointStatus is written.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null appointment every string stays null, and Area.getName receives a
                // null area name.
                if (appointment != null) {
                    // read appointment.reportName
                    txtReportNameReportNameString = appointment.getReportName();
                    // read appointment.profilePicture
                    imgProfileAppointmentProfilePicture = appointment.getProfilePicture();
                    // read appointment.fullname
                    txtPTNameAppointmentString = appointment.getFullname();
                    // read appointment.type
                    appointmentType = appointment.getType();
                    // read appointment.appointmentTo
                    appointmentAppointmentTo = appointment.getAppointmentTo();
                    // read appointment.areaName
                    areaName = appointment.getAreaName();
                }


                // read Area.getName(appointment.areaName)
                areaGetNameAppointmentAreaName = Area.getName(areaName);


                // read String.format("%s: %s", Label.getLabel(R.string.from),Area.getName(appointment.areaName))
                fromLabel = String.format("%s: %s", Label.getLabel(R.string.from), areaGetNameAppointmentAreaName);


                // read Area.getName(appointment.areaName).empty, a missing name counts as empty
                areaNameEmpty = (areaGetNameAppointmentAreaName!= null) ? areaGetNameAppointmentAreaName.isEmpty() : true;
                if((dirtyFlags & 0x5L) != 0) {
                    if(areaNameEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read Area.getName(appointment.areaName).empty ? View.GONE : View.VISIBLE
                areaNameEmptyViewGONEViewVISIBLE = (areaNameEmpty) ? (View.GONE) : (View.VISIBLE);
            }
            // The status is read whenever any of the three bits is set, so a new appointment or a
            // full refresh also refreshes it.
            if (appointment != null) {
                // read appointment.appointmentStatus
                appointmentAppointmentStatus = appointment.getAppointmentStatus();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            Binding.loadImage(this.imgProfile, imgProfileAppointmentProfilePicture);
            TextViewBindingAdapter.setText(this.txtFrom, fromLabel);
            this.txtFrom.setVisibility(areaNameEmptyViewGONEViewVISIBLE);
            // Gets the whole appointment, possibly null, because these details come from more than
            // one field.
            Binding.setPatientDetails(this.txtGender, appointment);
            TextViewBindingAdapter.setText(this.txtPTName, txtPTNameAppointmentString);
            TextViewBindingAdapter.setText(this.txtReportName, txtReportNameReportNameString);
            Binding.setTypeText(this.txtTypeName, appointmentType, appointmentAppointmentTo);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            Binding.setAppointmentStatus(this.txtAppointStatus, appointmentAppointmentStatus);
        }
        // The title depends on no variable, so setting a new appointment leaves it unchanged; only
        // a full refresh writes it.
        if ((dirtyFlags & 0x4L) != 0) {

            Binding.loadLabel(this.txtReportTitle, this.txtReportTitle.getResources().getString(R.string.reportName));
        }
    }
    public static RowTabAppointmentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowTabAppointmentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowTabAppointmentListItemBinding>inflate(inflater, R.layout.row_tab_appointment_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowTabAppointmentListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowTabAppointmentListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.row_tab_appointment_list_item, null, false), bindingComponent);
    }
    public static RowTabAppointmentListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowTabAppointmentListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout fails this check and throws
        // instead of mapping the wrong views.
        if (!"layout/row_tab_appointment_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowTabAppointmentListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): appointment
        flag 1 (0x2L): appointment.appointmentStatus
        flag 2 (0x4L): null
        flag 3 (0x8L): area name not empty
        flag 4 (0x10L): area name empty
    flag mapping end*/
}
