/*
 * Shows one patient's profile and appointment history in two tabs. The patient arrives as an
 * Intent extra, either a "patient" object or an "appointment" object. Whichever is present fills
 * the header images and the profile fields at once. Its patient id then drives a details request
 * that fills in the member-since and consulting-doctor text and appends the appointment list to
 * arrAppointment. The Profile and Appointment tabs share one click handler that swaps colours and
 * visibility, and the appointment list is bound to a fresh adapter each time its tab is tapped.
 */
package zenralix.medical.provider.patient;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.RecyclerViewAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.apimodel.BloodGroup;
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Country;
import zenralix.medical.provider.apimodel.Patient;
import zenralix.medical.provider.databinding.ActivityPatientProfileBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class PatientProfileActivity extends BaseActivity {

    private ActivityPatientProfileBinding binding;
    /**
     * Set from the "patient" extra; when present, it takes precedence over appointment.
     */
    private Patient patient;
    /**
     * Used only when no "patient" extra was passed; the screen is then filled from the
     * appointment's copy of the patient fields.
     */
    private Appointment appointment;

    /**
     * Filled by the details response and read only when the Appointment tab is tapped.
     */
    private ArrayList<Appointment> arrAppointment = new ArrayList<>();
    private RecyclerViewAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPatientProfileBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        patient = (Patient) getIntent().getSerializableExtra("patient");
        appointment = (Appointment) getIntent().getSerializableExtra("appointment");

        // If neither extra is present, nothing is loaded and only the tab listeners are set.
        if (patient != null) {
            setTitle2(patient.getPatientName());
            Binding.loadImage(binding.imgProfile, patient.getProfilePicture());
            // Spaces in the picture path become %20 for the blurred cover image; a null picture
            // becomes the text "null".
            Binding.loadBlurTransformation(binding.imgCover, String.valueOf(patient.getProfilePicture()).replace(" ", "%20"));

            setPatient();
            // Fields from the extra are shown immediately, and the request then adds what the
            // extra lacks.
            getPatientDetails(patient.getPatientId());
        } else if (appointment != null) {
            setTitle2(appointment.getFullname());
            Binding.loadImage(binding.imgProfile, appointment.getProfilePicture());
            Binding.loadBlurTransformation(binding.imgCover, String.valueOf(appointment.getProfilePicture()).replace(" ", "%20"));

            setPatient(appointment);
            getPatientDetails(appointment.getPatientId());
        }

        // Both tabs route to onClick below, which tells them apart by view id.
        binding.tabProfile.setOnClickListener(this);
        binding.tabAppointment.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Profile tab: gives this tab the selected colours, shows the profile layout, and
            // hides the appointment list and its empty-state text.
            case R.id.tab_Profile:
                binding.tabProfile.setBackgroundResource(R.color.color_tabSelect);
                binding.tabAppointment.setBackgroundResource(R.color.color_tabNonSelect);
                binding.tabTxtProfile.setTextColor(getResources().getColor(R.color.white));
                binding.tabTxtAppointment.setTextColor(getResources().getColor(R.color.black));
                binding.lytProfile.setVisibility(View.VISIBLE);
                binding.rvAppointment.setVisibility(View.GONE);
                binding.tvNoRecordFound.setVisibility(View.GONE);
                break;
            case R.id.tab_Appointment:
                binding.tabProfile.setBackgroundResource(R.color.color_tabNonSelect);
                binding.tabAppointment.setBackgroundResource(R.color.color_tabSelect);
                binding.tabTxtProfile.setTextColor(getResources().getColor(R.color.black));
                binding.tabTxtAppointment.setTextColor(getResources().getColor(R.color.white));
                binding.lytProfile.setVisibility(View.GONE);
                binding.rvAppointment.setVisibility(View.VISIBLE);

                // A new adapter is built on each tap, so appointments appended by the details
                // request after an earlier tap appear on the next tap. The empty-state text is
                // decided from arrAppointment as it stands at this moment.
                mAdapter = new RecyclerViewAdapter(this, arrAppointment);
                binding.rvAppointment.setAdapter(mAdapter);
                binding.rvAppointment.setNestedScrollingEnabled(false);
                binding.tvNoRecordFound.setVisibility(arrAppointment.isEmpty() ? View.VISIBLE : View.GONE);
                break;
        }
    }

    private void setPatient() {
        // getGender and the BloodGroup, City and Country getName helpers turn the stored values
        // into display text.
        binding.txtGender.setText(getGender(patient.getGender()));
        binding.txtBlood.setText(BloodGroup.getName(patient.getBloodGroup()));
        binding.txtHeight.setText(patient.getHeight());
        binding.txtWeight.setText(patient.getWeight());
        binding.txtAddress.setText(patient.getAddress());
        binding.txtCity.setText(City.getName(patient.getCity()));
        binding.txtCountry.setText(Country.getName(patient.getCountry()));
    }

    /**
     * Fills the same views as setPatient(), but reads the values from the given appointment.
     */
    private void setPatient(Appointment appointment) {
        binding.txtGender.setText(getGender(appointment.getGender()));
        binding.txtBlood.setText(BloodGroup.getName(appointment.getBloodGroup()));
        binding.txtHeight.setText(appointment.getHeight());
        binding.txtWeight.setText(appointment.getWeight());
        binding.txtAddress.setText(appointment.getAddress());
        binding.txtCity.setText(City.getName(appointment.getCity()));
        binding.txtCountry.setText(Country.getName(appointment.getCountry()));
    }

    private void getPatientDetails(String patientId) {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.PATIENT_DETAILS)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("patient_id", patientId)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String response) {
                        dismissDialog();
                        // On failure only the stack trace is logged; the fields already filled
                        // from the extra stay as they are.
                        if (error != null) {
                            error.printStackTrace();
                        } else {
                            try {
                                JSONObject json = new JSONObject(response);
                                if (ApiHelper.isSuccess(json)) {
                                    // If "data" is missing, data is null and the next line throws;
                                    // the catch below only logs it, so the member-since text,
                                    // consulting-doctor text and appointments stay unset.
                                    JSONObject data = json.optJSONObject("data");

                                    binding.txtMemberSince.setText(data.optString("member_since"));
                                    binding.txtConsulate.setText(data.optString("consulant_doctor"));

                                    Gson gson = MyApplication.getGsonInstance();
                                    Type type = new TypeToken<ArrayList<Appointment>>() {
                                    }.getType();
                                    // appointment_list is parsed as a JSON array of Appointment;
                                    // an absent key yields an empty string, which Gson turns into
                                    // null.
                                    ArrayList<Appointment> arrAppointmentList = gson.fromJson(data.optString("appointment_list"), type);

                                    if (arrAppointmentList != null) {
                                        // Appended without notifying any adapter; the new entries
                                        // appear the next time the Appointment tab is tapped.
                                        arrAppointment.addAll(arrAppointmentList);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                });
    }
}
