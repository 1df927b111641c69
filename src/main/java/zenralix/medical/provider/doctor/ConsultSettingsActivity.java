/*
 * Lets the user set a consulting fee and the weekly days and hours of availability for the user
 * whose id comes in the intent, then saves them. init builds seven day rows, attaches
 * AvailableAdapter and calls getData, whose response marks saved days and times in that same list
 * and fills the fee box. The two sections open and close through closeOpen. On submit, callAPI
 * sends the adapter's selectJson output together with the fee. An intent type of "3" hides the fee
 * part, keeps only the availability section shown and skips the fee check.
 */
package zenralix.medical.provider.doctor;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.transitionseverywhere.ChangeBounds;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.transitionseverywhere.TransitionSet;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.ConsultData;
import zenralix.medical.provider.apimodel.ConsultTime;
import zenralix.medical.provider.databinding.ActivityConsultSettingsBinding;
import zenralix.medical.provider.enams.Consult;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConsultSettingsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityConsultSettingsBinding binding;
    /**
     * Both come from the intent extras; type is sent back as user_type when saving.
     */
    private String id, type;
    private AvailableAdapter adapter;
    /**
     * Header tapped last, so closeOpen can clear its selected state when a different header is
     * tapped.
     */
    private View lastClickView;
    /**
     * Seven rows, index 0 for Sunday through 6 for Saturday. The adapter holds this same list, so
     * marking a row here changes what it shows and submits.
     */
    private ArrayList<ConsultData> availabilityList = new ArrayList<>();
    private boolean isLabo;
    /**
     * Fee and raw working_days text as the server last returned them.
     */
    private String oldFee = "";
    private String oldWorkingDays = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConsultSettingsBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.consulting)));
        disableFooter();
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // Type "3" hides the fee section, leaves the availability list shown and lets submit skip
        // the fee check.
        isLabo = "3".equalsIgnoreCase(type);
        // Must run before getData, because the response handler indexes availabilityList and calls
        // adapter.notifyDataSetChanged.
        resetAll();
        getData();
        binding.mainLocality.setOnClickListener(this);
        binding.mainAvailability.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.rvAvailability.setNestedScrollingEnabled(false);

        // Other types start with both sections closed; type "3" starts with the availability
        // section shown, and its availability header does not toggle it.
        if (!isLabo) {
            binding.setType(Consult.CLOSE);
        } else binding.setType(Consult.Availability);

        binding.llMain.setVisibility(isLabo ? View.GONE : View.VISIBLE);

        binding.executePendingBindings();
    }

    private void getData() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.GET_CONSULT_DATA)
                .requestParameter("user_id", id)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String data) {
                        dismissDialog();
                        if (e != null) {
                            e.printStackTrace();
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);

                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    JSONObject mData = jsonObject.optJSONObject("data");
                                    // The fee goes into the box only on success. working_days may
                                    // be missing or empty, which leaves every day unselected.
                                    oldFee = mData.optString("fee");
                                    JSONArray jsonArray = mData.optJSONArray("working_days");
                                    if (jsonArray != null && jsonArray.length() != 0) {
                                        oldWorkingDays = jsonArray.toString();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject object = jsonArray.optJSONObject(i);
                                            if (object != null) {
                                                // optInt returns 0 when "day" is missing or not a
                                                // number, and such entries are skipped.
                                                int day = object.optInt("day");
                                                if (day != 0) {
                                                    // "day" is 1-based, the list is 0-based
                                                    day = day - 1;
                                                    // Example: {"day":3,"time":[...]} selects index 2
                                                    // (Tuesday), and its times replace that row's list.
                                                    // A day outside 1..7 makes get throw; the catch
                                                    // below then shows the technical-error dialog and
                                                    // skips the remaining days, the notify and the fee.
                                                    availabilityList.get(day).setSelected(true);
                                                    JSONArray times = object.optJSONArray("time");
                                                    if (times != null) {
                                                        // Gson needs the TypeToken to keep the ConsultTime
                                                        // element type when it parses the times array.
                                                        Type type = new TypeToken<ArrayList<ConsultTime>>() {
                                                        }.getType();
                                                        availabilityList.get(day).setConsultTimes(MyApplication.getGsonInstance().fromJson(times.toString(), type));
                                                    }
                                                }
                                            }
                                        }
                                        // Rows were changed through the shared list, so the whole
                                        // adapter is redrawn once after the loop.
                                        adapter.notifyDataSetChanged();
                                    }
                                    binding.edtFees.setText(oldFee);
                                } else
                                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(jsonObject.optString("message")), null);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // BaseActivity's handler runs first for every click; the ids below are then handled here.
        super.onClick(v);
        Utils.hideSoftKeyboard(ConsultSettingsActivity.this);
        switch (v.getId()) {
            case R.id.mainLocality:
                closeOpen(v, Consult.FEES);
                break;
            case R.id.mainAvailability:
                // For type "3" the availability header does nothing, since that section is already
                // the only one shown.
                if (!isLabo)
                    closeOpen(v, Consult.Availability);
                break;
            case R.id.btnSubmit:
                if (!isLabo) {
                    // Only types other than "3" must enter a fee; type "3" submits whatever the
                    // fee box holds, even if it is empty.
                    if (validation()) callAPI();
                } else callAPI();
                break;
        }
    }

    private void callAPI() {
        String working_days = "";
        try {
            // Only selected days are sent; if this call throws, an empty working_days string is
            // sent.
            working_days = adapter.selectJson();
            Log.d("working_days", working_days);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.ADD_CONSULT_DATA)
                .requestParameter("user_id", id)
                .requestParameter("working_days", working_days)
                .requestParameter("user_type", type)
                .requestParameter("fee", binding.edtFees.getText().toString().trim())
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String data) {
                        dismissDialog();
                        if (e != null) {
                            e.printStackTrace();
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);

                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    // On success the server message is shown, and pressing OK
                                    // finishes the screen. On failure the screen stays open so the
                                    // user can try again.
                                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(jsonObject.optString("message")), new OnDialog() {
                                        @Override
                                        public void onOk() {
                                            finish();
                                        }
                                    });
                                } else
                                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(jsonObject.optString("message")), null);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            }
                        }
                    }
                });
    }

    private boolean validation() {
        boolean isValidate = true;
        // Checks only that the trimmed fee text is non-empty; the value itself is not parsed.
        if (binding.edtFees.getText().toString().trim().length() == 0) {
            isValidate = false;
            showSnackBar(ConsultSettingsActivity.this, Label.getLabel(R.string.please_enter_consulting_fees));
        }
        return isValidate;
    }

    // Toggles the clicked section open or closed and deselects the previously opened one
    private void closeOpen(View v, Consult type) {
        TransitionSet set = new TransitionSet();
        set.addTransition(new Fade());
        set.addTransition(new ChangeBounds());
        set.setDuration(300);
        // Started before the state changes, so the fade and the bounds change animate over 300 ms.
        TransitionManager.beginDelayedTransition(binding.main, set);
        v.setSelected(!v.isSelected());
        // Example, starting from CLOSE: tapping fees selects it and shows FEES. Tapping
        // availability then selects it and shows Availability, while the fees header is cleared
        // below. Tapping availability again deselects it, and since the type is not CLOSE, it
        // shows CLOSE.
        binding.setType(binding.getType() == Consult.CLOSE || v.isSelected() ? type : Consult.CLOSE);
        binding.executePendingBindings();
        if (lastClickView != null && lastClickView != v)
            lastClickView.setSelected(false);
        lastClickView = v;
    }


    private void resetAll() {
        setAvalilabilityData();
        adapter = new AvailableAdapter(availabilityList);
        binding.rvAvailability.setAdapter(adapter);
    }

    private void setAvalilabilityData() {
        // Cleared first so a second call does not add a second week. The first argument runs 1..7
        // in list order, which matches the 1-based "day" used by getData and selectJson.
        availabilityList.clear();
        availabilityList.add(new ConsultData(1, Label.getLabel(R.string.sunday), false));
        availabilityList.add(new ConsultData(2, Label.getLabel(R.string.monday), false));
        availabilityList.add(new ConsultData(3, Label.getLabel(R.string.tuesday), false));
        availabilityList.add(new ConsultData(4, Label.getLabel(R.string.wensday), false));
        availabilityList.add(new ConsultData(5, Label.getLabel(R.string.thursday), false));
        availabilityList.add(new ConsultData(6, Label.getLabel(R.string.friday), false));
        availabilityList.add(new ConsultData(7, Label.getLabel(R.string.saturday), false));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
