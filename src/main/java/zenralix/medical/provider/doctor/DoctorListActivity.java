package zenralix.medical.provider.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.RecyclerViewDoctorAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Doctor;
import zenralix.medical.provider.databinding.ActivityDoctorListBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Lists the hospital's doctors with a name search box, and fetches the list again whenever an
 * onReload event arrives.
 */
public class DoctorListActivity extends BaseActivity {

    private ActivityDoctorListBinding binding;
    /**
     * Full, unfiltered list. The adapter is built on it, while filter hands the adapter a separate
     * list, so this one is never narrowed.
     */
    private ArrayList<Doctor> arrDoctors = new ArrayList<>();
    private RecyclerViewDoctorAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoctorListBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.label_listDoctor)));
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        binding.rvDoctor.setHasFixedSize(true);
        mAdapter = new RecyclerViewDoctorAdapter(this, arrDoctors);
        binding.rvDoctor.setAdapter(mAdapter);

        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased so it can be compared with the lowercased names in filter. Each
                // keystroke filters again.
                String text = binding.edtSearch.getText().toString().toLowerCase(Locale.getDefault());
                filter(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getDoctorList();
        // EventBus Register
        EventBus.getDefault().register(this);
    }

    /**
     * Empty text matches every doctor, since contains("") is always true, so clearing the search
     * shows the whole list. When nothing matches, the "no record" view is shown.
     */
    void filter(String text) {
        ArrayList<Doctor> temp = new ArrayList<>();
        for (Doctor d : arrDoctors) {
            // case-insensitive partial match on the doctor's name
            if (d.getDocotrName().toLowerCase().contains(text)) {
                temp.add(d);
            }
        }
        //update recyclerview
        mAdapter.updateList(temp);
        binding.tvNoRecordFound.setVisibility(temp.size() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * Appends results to arrDoctors without clearing them. Callers that reload must clear the list
     * first, as onEvent does. The user id is sent as hospital_id.
     */
    private void getDoctorList() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.DOCTOR_LIST)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("hospital_id", Utils.getUserId(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String response) {
                        dismissDialog();
                        // On a network error, the list keeps whatever it already held. The search
                        // box is hidden only while that list is empty.
                        if (e != null) {
                            e.printStackTrace();
                            binding.tvNoRecordFound.setVisibility(arrDoctors.size() == 0 ? View.VISIBLE : View.GONE);
                            binding.edtSearch.setVisibility(arrDoctors.size() == 0 ? View.GONE : View.VISIBLE);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    Type type = new TypeToken<ArrayList<Doctor>>() {
                                    }.getType();
                                    ArrayList<Doctor> list = MyApplication.getGsonInstance().fromJson(jsonObject.optString("data"), type);
                                    // optString returns an empty string when "data" is absent, and
                                    // Gson yields null for empty input, hence the null check.
                                    if (list != null) arrDoctors.addAll(list);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                // The finally block runs even after a parse failure, so the
                                // adapter and empty-state views always match arrDoctors.
                                mAdapter.notifyDataSetChanged();
                                binding.tvNoRecordFound.setVisibility(arrDoctors.size() == 0 ? View.VISIBLE : View.GONE);
                                binding.edtSearch.setVisibility(arrDoctors.size() == 0 ? View.GONE : View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_base, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isReturn = true;
        int id = item.getItemId();
        if (id == R.id.action_add) {
            // The "Type" extra set to "Add" opens AddDoctorActivity for a new doctor.
            startActivity(new Intent(this, AddDoctorActivity.class).putExtra("Type", "Add"));
        } else if (id == android.R.id.home) {
            onBackPressed();
        } else {
            isReturn = super.onOptionsItemSelected(item);
        }
        return isReturn;
    }

    @Override
    public void onEvent(Events event) {
        switch (event) {
            case onReload:
                // Cleared first because getDoctorList only appends. Without this, every reload
                // would duplicate rows. The adapter goes back to the full list, which a search may
                // have swapped for a filtered copy.
                arrDoctors.clear();
                mAdapter.updateList(arrDoctors);
                getDoctorList();
                break;
            default:
                // Events not handled here are left to BaseActivity.
                super.onEvent(event);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in init, so the bus holds no reference to a destroyed
        // activity.
        super.onDestroy();
        // EventBus unregister
        EventBus.getDefault().unregister(this);
    }
}
