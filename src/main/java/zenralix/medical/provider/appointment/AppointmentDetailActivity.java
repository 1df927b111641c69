/*
 * Shows one appointment in full and lets the provider approve it, open the cancel screen, or, once
 * it is approved, mark the patient as visited or not visited. A summary appointment arrives as a
 * sticky EventBus event when the activity registers in init. It is then reloaded in full from the
 * appointment-list endpoint by its id and bound to the layout. Status changes go to the
 * cancel/approve endpoint as a numeric code. On success both the bound copy and the appointment
 * field are updated, and an event is posted for other screens. Report images appear in a nested
 * horizontal adapter.
 */
package zenralix.medical.provider.appointment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.google.gson.Gson;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.apimodel.BloodGroup;
import zenralix.medical.provider.databinding.ActivityAppointmentDetailBinding;
import zenralix.medical.provider.databinding.RowPatientimageBinding;
import zenralix.medical.provider.enams.AppointmentStatus;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.model.Label;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AppointmentDetailActivity extends BaseActivity {

    private ActivityAppointmentDetailBinding binding;
    private String strType;
    private Appointment appointment;

    private RecyclerViewAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppointmentDetailBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        // Read before init because registering with EventBus there can deliver the sticky
        // appointment at once, and onReceive already uses strType.
        strType = getIntent().getStringExtra("Type");
        init();
    }

    private void init() {
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        binding.rvReports.setNestedScrollingEnabled(false);
        // Both buttons use the activity itself as listener, so taps land in onClick below.
        binding.btnApprove.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        // Registering here also hands over any sticky Appointment posted before this screen
        // opened, which triggers onReceive.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread because it updates the title and views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceive(Appointment appointment) {
        this.appointment = appointment;
        setTitle(appointment.getFullname());
        // The received appointment is only used for its id here; the full record fetched with it
        // replaces the title and fills the layout in setData.
        getAppointDetails();
        // Shown only when the Type extra is "Profile", compared ignoring case; for any other value
        // or a missing extra the status control stays hidden.
        binding.txtStatus.setVisibility("Profile".equalsIgnoreCase(strType) ? View.VISIBLE : View.GONE);
        // Removing the sticky event keeps the same appointment from being delivered again to the
        // next subscriber that registers.
        EventBus.getDefault().removeStickyEvent(appointment);
    }

    @Override
    public void onEvent(Events event) {
        switch (event) {
            case onCancelAppointment:
                // Sets both objects because they differ: the binding holds the copy fetched in
                // getAppointDetails, and the field holds the one from the event.
                binding.getAppointment().setAppointmentStatus(AppointmentStatus.Reject);
                this.appointment.setAppointmentStatus(AppointmentStatus.Reject);
                break;
            default:
                // Every other event goes to the base activity's handling.
                super.onEvent(event);
        }
    }

    private void getAppointDetails() {
        showOnlyProgressDialog();
        // Uses the same list endpoint as the day list, but sends appointment_id with no user or
        // date, and reads only the first entry of the data array.
        PHPService.doPost(me).load(BaseUrl.APPOINTMENTLIST)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("appointment_id", appointment.getAppointmentId())
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String data) {
                        dismissDialog();
                        if (error != null) {
                            error.printStackTrace();
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (ApiHelper.isSuccess(jsonObject)) {
                                Gson gson = MyApplication.getGsonInstance();
                                // If data is not an array, optJSONArray yields null and this line
                                // throws inside the try, which ends in the technical-error dialog
                                // below.
                                Appointment appointment = gson.fromJson(jsonObject.optJSONArray("data").optString(0), Appointment.class);
                                if (appointment != null)
                                    setData(appointment);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                        }
                    }
                });
    }

    private void setData(Appointment appointment) {
        binding.setAppointment(appointment);
        setTitle(appointment.getFullname());
        binding.txtApDate.setText(Utils.getReviewOnlyDate(appointment.getScheduleDate()));
        binding.txtApTime.setText(Utils.getTimeOnly(appointment.getScheduleDate()));
        // Builds one line as gender - (blood group name) - age - height - weight, with the blood
        // group id turned into its stored name.
        binding.txtPDetail.setText(getGender(appointment.getGender()) + " - (" + BloodGroup.getName(appointment.getBloodGroup()) + ") - " + appointment.getAge() + " - " + appointment.getHeight() + " - " + appointment.getWeight());
        // With no type, no branch runs, and the type title, report section and doctor row keep
        // whatever the layout set.
        if (appointment.getType() != null) {
            switch (appointment.getType()) {
                // Laboratory is the only type that shows the report section with the report name;
                // Doctor adds a separate doctor-name row.
                case Laboratory:
                    binding.titleType.setText(Label.getLabel(getString(R.string.label_laboratoryName)));
                    binding.txtApType.setText(appointment.getAppointmentTo());
                    binding.lytReport.setVisibility(View.VISIBLE);
                    binding.txtReportName.setText(appointment.getReportName());
                    break;
                case Doctor:
                    binding.llDoctorName.setVisibility(View.VISIBLE);
                    binding.tvDoctorName.setText(appointment.getAppointmentTo());
                    binding.titleType.setText(Label.getLabel(getString(R.string.label_doctorName)));
                    binding.txtApType.setText(appointment.getAppointmentTo());
                    binding.lytReport.setVisibility(View.GONE);
                    break;
                default:
                    binding.titleType.setText(Label.getLabel(getString(R.string.label_hospitalName)));
                    binding.txtApType.setText(appointment.getAppointmentTo());
                    binding.lytReport.setVisibility(View.GONE);
                    break;
            }
        }
        // The profile picture is used twice: sharp for the avatar and blurred for the cover.
        Binding.loadImage(binding.imgProfile, appointment.getProfilePicture());
        Binding.loadBlurTransformation(binding.imgCover, appointment.getProfilePicture());


        // Forces the values bound above to apply now rather than on the next frame, before the
        // report list is set up.
        binding.executePendingBindings();
        // The report list is built only when there are images; otherwise its title and the list
        // are hidden.
        if (appointment.getReportImages() != null && !appointment.getReportImages().isEmpty()) {
            mAdapter = new RecyclerViewAdapter(me, appointment.getReportImages());
            binding.rvReports.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.rvReports.setAdapter(mAdapter);
            binding.rvReports.setNestedScrollingEnabled(false);
        } else {
            binding.titleApPatientReport.setVisibility(View.GONE);
            binding.titleApPatientReport.setVisibility(View.GONE);
            binding.rvReports.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnApprove:
                // Approving sends code 1, which appointmentStatus maps back to Approve on success.
                appointmentStatus("1");
                break;
            case R.id.btnCancel:
                // Cancelling is not done here; the cancel screen receives the bound appointment,
                // and the onCancelAppointment event handled above marks this screen's copies
                // Reject.
                startActivity(new Intent(me, CancelAppointmentActivity.class).putExtra("appointment", binding.getAppointment()));
                break;
            case R.id.txtStatus:
                // Only an approved appointment offers the visited choice; for any other status, or
                // before details load, nothing happens here apart from the base handling below.
                if (binding.getAppointment() != null && binding.getAppointment().getAppointmentStatus() == AppointmentStatus.Approve) {
                    final ArrayList appointmentStatus = new ArrayList<Object>() {{
                        add(Label.getLabel(R.string.visited));
                        add(Label.getLabel(R.string.not_visited));
                    }};
                    this.showSearchableDialog(appointmentStatus, new OnSearchableDialog<Object>() {
                        @Override
                        public void onItemSelected(Object object) {
                            // The chosen label's position picks the code: index 0 (visited) sends
                            // 4, index 1 (not visited) sends 5, and an unmatched label (-1) sends
                            // nothing.
                            switch (appointmentStatus.indexOf(object)) {
                                case 0:
                                    appointmentStatus("4");
                                    break;
                                case 1:
                                    appointmentStatus("5");
                                    break;
                            }
                        }
                    });
                }
                break;
        }
        // Every click, including those handled above, is passed on to the base activity
        // afterwards.
        super.onClick(v);
    }

    private void appointmentStatus(final String status) {
        showOnlyProgressDialog();
        // Status codes sent here are 1 for approve, 4 for visited and 5 for not visited, matching
        // the switch on success.
        PHPService.doPost(me).load(BaseUrl.CANCEL_APPROVE_APPOINTMENT)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("appointment_id", appointment.getAppointmentId())
                .requestParameter("appointment_status", status)
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String data) {
                        dismissDialog();
                        if (error != null) {
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            error.printStackTrace();
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (ApiHelper.isSuccess(jsonObject)) {
                                // On success each code posts an event for other screens, then
                                // copies the new status onto both the bound copy and the field so
                                // the two agree.
                                switch (status) {
                                    case "1":
                                        EventBus.getDefault().post(Events.onAcceptedAppointment);
                                        binding.getAppointment().setAppointmentStatus(AppointmentStatus.Approve);
                                        appointment.setAppointmentStatus(AppointmentStatus.Approve);
                                        break;
                                    case "4":
                                        EventBus.getDefault().post(Events.onAppointmentStatusChanged);
                                        binding.getAppointment().setAppointmentStatus(AppointmentStatus.Visited);
                                        appointment.setAppointmentStatus(AppointmentStatus.Visited);
                                        break;
                                    case "5":
                                        EventBus.getDefault().post(Events.onAppointmentStatusChanged);
                                        binding.getAppointment().setAppointmentStatus(AppointmentStatus.NotVisited);
                                        appointment.setAppointmentStatus(AppointmentStatus.NotVisited);
                                        break;
                                }
                            } else
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(jsonObject.optString("message")), null);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                        }
                    }
                });
    }

    /**
     * Adapter for the report image thumbnails, fed from the fetched appointment's image list.
     */
    class RecyclerViewAdapter extends RecyclerSwipeAdapter<RecyclerViewAdapter.PatientimageViewHolder> {
        private Activity mContext;

        private ArrayList<String> arrImages;

        RecyclerViewAdapter(Activity context, List<String> item) {
            this.mContext = context;
            // The list is cast, so it must be an ArrayList; otherwise the constructor throws
            // ClassCastException.
            this.arrImages = (ArrayList<String>) item;
        }

        @Override
        public PatientimageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RowPatientimageBinding itemBinding = RowPatientimageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PatientimageViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(PatientimageViewHolder viewHolder, final int position) {
            viewHolder.imageBinding.executePendingBindings();
            Binding.loadImage(viewHolder.imageBinding.imgPTReport, arrImages.get(position));
            viewHolder.imageBinding.imgPTReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the row is bound; the popup gets the whole image list
                    // and that index to start from.
                    Utils.initializePopupWindow(mContext, arrImages, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrImages.size();
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return position;
        }

        class PatientimageViewHolder extends RecyclerView.ViewHolder {
            private final RowPatientimageBinding imageBinding;

            PatientimageViewHolder(RowPatientimageBinding imageBinding) {
                super(imageBinding.getRoot());
                this.imageBinding = imageBinding;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
