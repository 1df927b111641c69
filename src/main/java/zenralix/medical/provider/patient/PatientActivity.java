/*
 * Lists the user's patients sorted by name, with a live search box. init binds a
 * PatientListAdapter to arrPatient, attaches a text watcher and posts the list request. The
 * response is appended to arrPatient and sorted case-insensitively before the adapter is
 * refreshed. Typing filters arrPatient into a new list passed to the adapter through updateList;
 * arrPatient itself is left untouched, so clearing the box brings every patient back. After the
 * request ends, the search box is hidden and the "no record" text shown whenever the list is
 * empty.
 */
package zenralix.medical.provider.patient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.PatientListAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Patient;
import zenralix.medical.provider.databinding.ActivityPatientBinding;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import org.json.JSONObject;

public class PatientActivity extends BaseActivity {

    private ActivityPatientBinding binding;
    /**
     * The full, sorted patient list; every filter pass reads from it, and it is only appended to.
     */
    private ArrayList<Patient> arrPatient = new ArrayList<>();
    private PatientListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPatientBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.label_patients)));
        setNavigationView();

        // Swaps the patients icon in the shared footer for its highlighted drawable.
        baseBinding.footerLayout.imgPatients.setImageResource(R.drawable.tab_patient_h);

        mAdapter = new PatientListAdapter(me, arrPatient);
        binding.rvPatientList.setAdapter(mAdapter);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(final CharSequence charSequence, int start, int before, int count) {
                // Reads the box's current text and lowercases it with the default locale, to match
                // the lowercased names in filter.
                String text = binding.edtSearch.getText().toString().toLowerCase(Locale.getDefault());
                filter(text);
            }

            @Override
            public void afterTextChanged(Editable s) {  }
        });

        getPatientList();
    }

    /**
     * Builds a new list of patients whose lowercased name contains text. For example, "nn" keeps
     * "Anna" and drops "Mark". An empty text keeps everyone, because every string contains "".
     */
    void filter(String text) {
        ArrayList<Patient> temp = new ArrayList<>();
        for (Patient d : arrPatient) {
            // toLowerCase() also uses the default locale, the same as the search text.
            if (d.getPatientName().toLowerCase().contains(text)) {
                temp.add(d);
            }
        }
        mAdapter.updateList(temp);
    }

    private void getPatientList() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.PATIENT_LIST)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String response) {
                        dismissDialog();
                        if (error != null) {
                            error.printStackTrace();
                            // On a failed request only the empty state and search visibility are
                            // updated; the list keeps whatever it already held.
                            binding.tvNoRecordFound.setVisibility(arrPatient.size() == 0 ? View.VISIBLE : View.GONE);
                            binding.edtSearch.setVisibility(arrPatient.size() == 0 ? View.GONE : View.VISIBLE);
                        } else {
                            try {
                                JSONObject json = new JSONObject(response);
                                if (ApiHelper.isSuccess(json)) {
                                    Gson gson = MyApplication.getGsonInstance();
                                    Type type = new TypeToken<ArrayList<Patient>>() {}.getType();
                                    ArrayList<Patient> arrPatientList = gson.fromJson(json.optString("data"), type);

                                    if (arrPatientList != null) {
                                        arrPatient.addAll(arrPatientList);
                                        // Sorting the whole list after each append keeps names in
                                        // case-insensitive order. For example, "bob" comes before
                                        // "Carl", although plain compareTo would put "Carl" first
                                        // because 'C' sorts before 'b'.
                                        Collections.sort(arrPatient, new Comparator<Patient>() {
                                            @Override
                                            public int compare(Patient s1, Patient s2) {
                                                return s1.getPatientName().compareToIgnoreCase(s2.getPatientName());
                                            }
                                        });
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                // Placed in finally so that the list refresh and both visibility
                                // toggles also run after a parse error or an unsuccessful
                                // response.
                                mAdapter.notifyDataSetChanged();
                                binding.tvNoRecordFound.setVisibility(arrPatient.size() == 0 ? View.VISIBLE : View.GONE);
                                // The search box is shown only when there is at least one patient
                                // to search.
                                binding.edtSearch.setVisibility(arrPatient.size() == 0 ? View.GONE : View.VISIBLE);
                            }
                        }
                    }
                });
    }
}
