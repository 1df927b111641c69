/*
 * Connects the appointment detail layout to an Appointment object. The constructor looks up each
 * view once and keeps it in a field. setAppointment and the object's own change callbacks record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later reads those bits
 * and pushes only the affected values into the views. Bit 0x1 means a new appointment or a
 * whole-object change, 0x2 a change of its status alone, and 0x4 a full rebind that also loads the
 * fixed labels; every method that touches mDirtyFlags does so inside synchronized(this).
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;

/**
 * Holds one public field for each view that code outside the binding can use, plus two private
 * containers whose visibility is bound; the appointment is its single bindable variable.
 */
public class ActivityAppointmentDetailBinding extends ViewDataBinding {

    /**
     * The layout includes no other bound layouts, so mapBindings receives null for included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression, so
     * those views are found by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 24 to 31 follow the tag-located slots 0 to 23, which together make up the 32
        // entries that mapBindings is asked to fill.
        sViewsWithIds.put(R.id.imgCover, 24);
        sViewsWithIds.put(R.id.txtPDetail, 25);
        sViewsWithIds.put(R.id.txtApTime, 26);
        sViewsWithIds.put(R.id.llDoctorName, 27);
        sViewsWithIds.put(R.id.tvDoctorName, 28);
        sViewsWithIds.put(R.id.titleType, 29);
        sViewsWithIds.put(R.id.lytReport, 30);
        sViewsWithIds.put(R.id.rvReports, 31);
    }

    public final android.widget.TextView btnApprove;
    public final android.widget.TextView btnCancel;
    public final android.widget.ImageView imgCover;
    public final de.hdodenhof.circleimageview.CircleImageView imgProfile;
    public final android.widget.TextView lblCancel;
    public final android.widget.LinearLayout llDoctorName;
    public final android.widget.LinearLayout lytReport;
    public final android.support.v7.widget.RecyclerView rvReports;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvDoctorName;
    public final android.widget.TextView txtApDate;
    public final android.widget.TextView txtApDetails;
    public final android.widget.TextView txtApTime;
    public final android.widget.TextView txtApType;
    public final android.widget.TextView txtApVisitDetail;
    public final android.widget.TextView txtConsulate;
    public final android.widget.TextView txtConsulateTitle;
    public final android.widget.TextView txtMemberSince;
    public final android.widget.TextView txtMemberTitle;
    public final android.widget.TextView txtPDetail;
    public final android.widget.TextView txtReportName;
    public final android.widget.TextView txtStatus;
    public final android.widget.TextView titleApPatientReport;
    public final android.widget.TextView titleApVisit;
    public final android.widget.TextView titleDate;
    public final android.widget.TextView titleDoctorName;
    public final android.widget.TextView titleReportName;
    public final android.widget.TextView titleTime;
    public final android.widget.TextView titleType;
    /**
     * Containers whose visibility alone is bound, to the visit detail text and to the cancellation
     * reason text; they stay private to the binding.
     */
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.LinearLayout mboundView20;
    // variables
    private zenralix.medical.provider.apimodel.Appointment mAppointment;

    /**
     * Expects the inflated root of activity_appointment_detail; bind checks that before calling
     * it.
     */
    public ActivityAppointmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects, and slot 0 is the appointment, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 32 views indexed as in the layout; each cast below
        // assumes its slot holds the declared widget type and throws ClassCastException otherwise.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btnApprove = (android.widget.TextView) bindings[15];
        // Clearing the tag removes the marker that mapBindings used to find the view; id-located
        // views such as imgCover keep their tags.
        this.btnApprove.setTag(null);
        this.btnCancel = (android.widget.TextView) bindings[16];
        this.btnCancel.setTag(null);
        this.imgCover = (android.widget.ImageView) bindings[24];
        this.imgProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.imgProfile.setTag(null);
        this.lblCancel = (android.widget.TextView) bindings[21];
        this.lblCancel.setTag(null);
        this.llDoctorName = (android.widget.LinearLayout) bindings[27];
        this.lytReport = (android.widget.LinearLayout) bindings[30];
        this.rvReports = (android.support.v7.widget.RecyclerView) bindings[31];
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[22];
        this.tvCancel.setTag(null);
        this.tvDoctorName = (android.widget.TextView) bindings[28];
        this.txtApDate = (android.widget.TextView) bindings[8];
        this.txtApDate.setTag(null);
        this.txtApDetails = (android.widget.TextView) bindings[6];
        this.txtApDetails.setTag(null);
        this.txtApTime = (android.widget.TextView) bindings[26];
        this.txtApType = (android.widget.TextView) bindings[11];
        this.txtApType.setTag(null);
        this.txtApVisitDetail = (android.widget.TextView) bindings[19];
        this.txtApVisitDetail.setTag(null);
        this.txtConsulate = (android.widget.TextView) bindings[5];
        this.txtConsulate.setTag(null);
        this.txtConsulateTitle = (android.widget.TextView) bindings[4];
        this.txtConsulateTitle.setTag(null);
        this.txtMemberSince = (android.widget.TextView) bindings[2];
        this.txtMemberSince.setTag(null);
        this.txtMemberTitle = (android.widget.TextView) bindings[1];
        this.txtMemberTitle.setTag(null);
        this.txtPDetail = (android.widget.TextView) bindings[25];
        this.txtReportName = (android.widget.TextView) bindings[13];
        this.txtReportName.setTag(null);
        this.txtStatus = (android.widget.TextView) bindings[14];
        this.txtStatus.setTag(null);
        this.titleApPatientReport = (android.widget.TextView) bindings[23];
        this.titleApPatientReport.setTag(null);
        this.titleApVisit = (android.widget.TextView) bindings[18];
        this.titleApVisit.setTag(null);
        this.titleDate = (android.widget.TextView) bindings[7];
        this.titleDate.setTag(null);
        this.titleDoctorName = (android.widget.TextView) bindings[10];
        this.titleDoctorName.setTag(null);
        this.titleReportName = (android.widget.TextView) bindings[12];
        this.titleReportName.setTag(null);
        this.titleTime = (android.widget.TextView) bindings[9];
        this.titleTime.setTag(null);
        this.titleType = (android.widget.TextView) bindings[29];
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can retrieve it from the
        // view later.
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 0x4 alone, so the first pass
        // loads the labels and evaluates every expression against a still null appointment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: 0x4 alone lies within both the 0x5 and 0x7 masks, so
            // executeBindings takes every branch without any earlier bit.
            mDirtyFlags = 0x4L;
        }
        // Schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; the answer can change as soon as the
        // lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.appointment. An object of the wrong type for that id throws
        // ClassCastException at the cast, and any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.appointment :
                setAppointment((zenralix.medical.provider.apimodel.Appointment) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setAppointment(zenralix.medical.provider.apimodel.Appointment Appointment) {
        // Moves the change listener in slot 0 from the previous appointment to this one, so later
        // field changes on the new object reach onFieldChange and those on the old object no
        // longer do.
        updateRegistration(0, Appointment);
        this.mAppointment = Appointment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its appointment variable changed; the rebind
        // request that follows lets the views catch up in the next pass.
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
        // BR._all means the whole appointment changed, so it is handled like a new one through bit
        // 0x1. Example: the flags become 0x1, which matches the 0x5 mask, and every text view is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.appointmentStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appointmentDetailEmptyViewGONEViewVISIBLE = 0;
        int cancelationReasonEmptyViewGONEViewVISIBLE = 0;
        java.lang.String reportName = null;
        int cancelationReasonLength = 0;
        java.lang.String appointmentDetail = null;
        boolean statusApprove = false;
        int pendingOrApproveViewVISIBLEViewGONE = 0;
        java.lang.String appointmentProfilePicture = null;
        boolean pendingEqualsStatus = false;
        int statusPendingViewGONEViewVISIBLE = 0;
        zenralix.medical.provider.enams.AppointmentType type = null;
        java.lang.String appointmentAppointmentTo = null;
        java.lang.String cancelation_reason = null;
        zenralix.medical.provider.enams.AppointmentStatus appointmentAppointmentStatus = null;
        java.lang.String appointmentMemberSince = null;
        int appointmentDetailLength = 0;
        int statusPendingViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass works on one appointment even if
        // setAppointment replaces it meanwhile.
        zenralix.medical.provider.apimodel.Appointment appointment = mAppointment;
        java.lang.String appointmentConsulantDoctor = null;

        // Status-related values are computed for any of the three bits, and the other fields only
        // for 0x1 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null appointment every value stays null, so the texts are cleared and
                // both bound containers are hidden.
                if (appointment != null) {
                    // read Appointment.reportName
                    reportName = appointment.getReportName();
                    // read Appointment.appointmentDetail
                    appointmentDetail = appointment.getAppointmentDetail();
                    // read Appointment.profilePicture
                    appointmentProfilePicture = appointment.getProfilePicture();
                    // read Appointment.type
                    type = appointment.getType();
                    // read Appointment.appointmentTo
                    appointmentAppointmentTo = appointment.getAppointmentTo();
                    // read Appointment.cancelation_reason
                    cancelation_reason = appointment.getCancelation_reason();
                    // read Appointment.memberSince
                    appointmentMemberSince = appointment.getMemberSince();
                    // read Appointment.consulantDoctor
                    appointmentConsulantDoctor = appointment.getConsulantDoctor();
                }

                // Example: a detail of "Fever" gives length 5 and shows the visit section, while
                // null or "" gives 0 and hides it.
                if (appointmentDetail != null) {
                    appointmentDetailLength = appointmentDetail.length();
                }
                if (cancelation_reason != null) {
                    cancelationReasonLength = cancelation_reason.length();
                }
                // a missing text counts as empty
                boolean appointmentDetailEmpty = appointmentDetailLength == 0;
                boolean cancelationReasonEmpty = cancelationReasonLength == 0;
            // Records in the local copy of the flags which branch was taken; these bits are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(appointmentDetailEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(cancelationReasonEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (appointmentDetail.length() == 0) ? (View.GONE) : (View.VISIBLE)
                appointmentDetailEmptyViewGONEViewVISIBLE = ((appointmentDetailEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (cancelation_reason.length() == 0) ? (View.GONE) : (View.VISIBLE)
                cancelationReasonEmptyViewGONEViewVISIBLE = ((cancelationReasonEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The status is read again here even when only bit 0x2 is set, because that bit means
            // the status field itself changed.
            if (appointment != null) {
                // read Appointment.appointmentStatus
                appointmentAppointmentStatus = appointment.getAppointmentStatus();
            }

                // read Appointment.appointmentStatus == AppointmentStatus.Pending
                boolean statusPending = (appointmentAppointmentStatus) == (zenralix.medical.provider.enams.AppointmentStatus.Pending);
                // read AppointmentStatus.Pending == Appointment.appointmentStatus
                pendingEqualsStatus = (zenralix.medical.provider.enams.AppointmentStatus.Pending) == (appointmentAppointmentStatus);
            // Pending shows the approve button and hides the status text. Any other value,
            // including a null status, does the reverse.
            if((dirtyFlags & 0x7L) != 0) {
                if(statusPending) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // Bit 0x800 marks a status that is not Pending, and it is the only condition under
            // which the Approve comparison below is evaluated.
            if((dirtyFlags & 0x7L) != 0) {
                if(pendingEqualsStatus) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read (appointment.appointmentStatus == AppointmentStatus.Pending) ? (View.GONE) : (View.VISIBLE)
                statusPendingViewGONEViewVISIBLE = ((statusPending) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (appointment.appointmentStatus == AppointmentStatus.Pending) ? (View.VISIBLE) : (View.GONE)
                statusPendingViewVISIBLEViewGONE = ((statusPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

            // Runs only for a status that is not Pending. For Pending, statusApprove keeps false,
            // which has no effect because pendingOrApprove is already true.
            if ((dirtyFlags & 0x800L) != 0) {
                    // read Appointment.appointmentStatus == AppointmentStatus.Approve
                    statusApprove = (appointmentAppointmentStatus) == (zenralix.medical.provider.enams.AppointmentStatus.Approve);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    // Cancel is shown for Pending or Approve. Examples: Pending gives the approve
                    // and cancel buttons and no status text; Approve gives the cancel button and
                    // the status text; any other status, or null, gives only the status text.
                    boolean pendingOrApprove = pendingEqualsStatus ? true : statusApprove;
                if((dirtyFlags & 0x7L) != 0) {
                    if(pendingOrApprove) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read (AppointmentStatus.Pending == appointment.appointmentStatus) || (appointment.appointmentStatus == AppointmentStatus.Approve) ? (View.VISIBLE) : (View.GONE)
                    pendingOrApproveViewVISIBLEViewGONE = ((pendingOrApprove) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // Status views are updated for any of the three bits, and the status text gets both its
        // visibility and its content from the same status value.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnApprove.setVisibility(statusPendingViewVISIBLEViewGONE);
            this.btnCancel.setVisibility(pendingOrApproveViewVISIBLEViewGONE);
            this.txtStatus.setVisibility(statusPendingViewGONEViewVISIBLE);
            zenralix.medical.provider.Binding.setAppointmentStatus(this.txtStatus, appointmentAppointmentStatus);
        }
        // The labels come from string resources, not from the appointment, so they are set only on
        // a full rebind and not on every appointment change.
        if ((dirtyFlags & 0x4L) != 0) {
            zenralix.medical.provider.Binding.loadLabel(this.btnApprove, this.btnApprove.getResources().getString(R.string.label_approve));
            zenralix.medical.provider.Binding.loadLabel(this.btnCancel, this.btnCancel.getResources().getString(R.string.menu_cancel));
            zenralix.medical.provider.Binding.loadLabel(this.lblCancel, this.lblCancel.getResources().getString(R.string.cancellation_reason));
            zenralix.medical.provider.Binding.loadLabel(this.titleApPatientReport, this.titleApPatientReport.getResources().getString(R.string.titlePatientReport));
            zenralix.medical.provider.Binding.loadLabel(this.titleApVisit, this.titleApVisit.getResources().getString(R.string.titleVisitDetail));
            zenralix.medical.provider.Binding.loadLabel(this.titleDate, this.titleDate.getResources().getString(R.string.titleDate));
            zenralix.medical.provider.Binding.loadLabel(this.titleDoctorName, this.titleDoctorName.getResources().getString(R.string.label_doctorName));
            zenralix.medical.provider.Binding.loadLabel(this.titleReportName, this.titleReportName.getResources().getString(R.string.reportName));
            zenralix.medical.provider.Binding.loadLabel(this.titleTime, this.titleTime.getResources().getString(R.string.titleTime));
            zenralix.medical.provider.Binding.loadLabel(this.txtApDetails, this.txtApDetails.getResources().getString(R.string.appointmentDetail));
            zenralix.medical.provider.Binding.loadLabel(this.txtConsulateTitle, this.txtConsulateTitle.getResources().getString(R.string.consulate));
            zenralix.medical.provider.Binding.loadLabel(this.txtMemberTitle, this.txtMemberTitle.getResources().getString(R.string.memberSince));
        }
        // The remaining fields are pushed only when the appointment was replaced or fully
        // invalidated; a status-only change skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            zenralix.medical.provider.Binding.loadImage(this.imgProfile, appointmentProfilePicture);
            this.mboundView17.setVisibility(appointmentDetailEmptyViewGONEViewVISIBLE);
            this.mboundView20.setVisibility(cancelationReasonEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, cancelation_reason);
            // Receives the whole appointment object, null included, instead of a single field.
            zenralix.medical.provider.Binding.setAppointmentDate(this.txtApDate, appointment);
            zenralix.medical.provider.Binding.setTypeText(this.txtApType, type, appointmentAppointmentTo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtApVisitDetail, appointmentDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtConsulate, appointmentConsulantDoctor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMemberSince, appointmentMemberSince);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtReportName, reportName);
        }
    }

    /**
     * Inflates through DataBindingUtil under the given parent with the default component;
     * attachToRoot decides whether the view is added to root.
     */
    public static ActivityAppointmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pass a specific DataBindingComponent, which DataBindingUtil receives along
     * with the layout id.
     */
    public static ActivityAppointmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAppointmentDetailBinding>inflate(inflater, R.layout.activity_appointment_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    public static ActivityAppointmentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and hands the root to bind, which checks its tag.
     */
    public static ActivityAppointmentDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_appointment_detail, null, false), bindingComponent);
    }

    public static ActivityAppointmentDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAppointmentDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root carries this layout tag only when it came from activity_appointment_detail. Any
        // other view, or one with no tag, fails here with a RuntimeException that names the tag
        // found.
        if (!"layout/activity_appointment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppointmentDetailBinding(bindingComponent, view);
    }

    // dirty flags: 0x1 appointment, 0x2 appointment field 2, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
