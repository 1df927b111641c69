/*
 * Collects a cost for each service chosen on the add screen and saves them. The selection arrives
 * as a sticky Intent carrying "EditServices". Finish is enabled only when every item has a
 * non-empty amount, and this is re-checked on each onTextChanged event. addService posts the ids
 * and costs as a JSON array string. On success it closes the add screen, tells the services list
 * to reload, and finishes.
 */
package zenralix.medical.provider.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.ServiceAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.ServiceCategory;
import zenralix.medical.provider.databinding.ActivityEditServicesBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.model.Label;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class EditServicesActivity extends BaseActivity {

    private ServiceAdapter mAdapter;
    /**
     * The services being priced. They are appended from the sticky event with addAll.
     */
    private ArrayList<ServiceCategory> serviceArrayList = new ArrayList<>();
    private ActivityEditServicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditServicesBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        disableFooter();
        setTitle(Label.getLabel(R.string.add_services));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        binding.rvService.addItemDecoration(itemDecorator);
        // Registering delivers the sticky "EditServices" Intent that AddServicesActivity posted
        // after starting this screen.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataReceive(Intent i) {
        // Any other Intent on the bus is ignored. That includes the "newServices" Intent this
        // screen posts itself while it is still registered.
        if (i.hasExtra("EditServices")) {
            serviceArrayList.addAll((ArrayList<ServiceCategory>) i.getSerializableExtra("EditServices"));
            mAdapter = new ServiceAdapter(me, serviceArrayList, ServiceAdapter.editService);
            binding.rvService.setAdapter(mAdapter);
            // An empty selection shows the no-record label and hides Finish.
            binding.tvNoRecordFound.setVisibility(serviceArrayList.size() == 0 ? View.VISIBLE : View.GONE);
            binding.btnFinish.setVisibility(serviceArrayList.size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onEvent(Events events) {
        switch (events) {
            case onTextChanged:
                // Re-validates all amounts each time any amount text changes.
                binding.btnFinish.setEnabled(isValid(serviceArrayList));
                break;
            default:
                super.onEvent(events);
        }
    }

    /**
     * Only emptiness is checked, not whether the text is a number. Amounts "50" and "" give false.
     * An empty list gives true, because the loop never runs.
     */
    private boolean isValid(ArrayList<ServiceCategory> categories) {
        for (ServiceCategory serviceCategory : categories) {
            if (TextUtils.isEmpty(serviceCategory.getAmount())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnFinish:
                // Hides the keyboard before the progress dialog and any result dialog appear.
                Utils.hideSoftKeyboard(me);
                addService();
                break;
            default:
                super.onClick(view);

        }
    }

    // Builds the JSON array of service ids and costs sent to the server
    private String getArray() {
        // If building the JSON throws, the empty string is returned and sent as "services".
        String result = "";
        try {
            // Ids "3" and "7" with costs "50" and "80" give
            // [{"id":"3","cost":"50"},{"id":"7","cost":"80"}].
            JSONArray jArray = new JSONArray();
            for (int i = 0; i < serviceArrayList.size(); i++) {
                JSONObject jGroup = new JSONObject();
                jGroup.put("id", serviceArrayList.get(i).getServiceId());
                jGroup.put("cost", serviceArrayList.get(i).getAmount());
                jArray.put(jGroup);
            }
            result = jArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private void addService() {
        showOnlyProgressDialog();
        // The logged-in user's id is sent as laboratory_id.
        PHPService.doPost(me)
                .load(BaseUrl.ADD_SERVICE)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("laboratory_id", Utils.getUserId(me))
                .requestParameter("services", getArray())
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String s) {
                        dismissDialog();
                        if (e != null) {
                            // A network failure shows a generic alert and keeps the screen open,
                            // so the amounts entered are kept for another try.
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(R.string.due_to_some_technical_error), null);
                            e.printStackTrace();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    // Closes AddServicesActivity, which is still below this
                                    // screen. The next post makes ServicesActivity reload before
                                    // this screen finishes.
                                    EventBus.getDefault().post(Events.finishAddService);
                                    EventBus.getDefault().post(new Intent().putExtra("newServices", serviceArrayList));
                                    finish();
                                } else if (!ApiHelper.isSuccess(jsonObject)) {
                                    // A server rejection shows the server's own message and the
                                    // screen stays open.
                                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), jsonObject.optString("message"), new OnDialog() {
                                        @Override
                                        public void onOk() {

                                        }
                                    });
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                // A response that cannot be parsed gets the same generic alert as
                                // a network failure.
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(R.string.due_to_some_technical_error), null);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
