/*
 * Shows the services the laboratory offers, loaded from the service-list endpoint into
 * serviceArrayList, which the adapter displays directly. The add action opens AddServicesActivity
 * and posts the current list as a sticky event, so that screen can hide services already offered.
 * When EditServicesActivity saves, its "newServices" Intent arrives on the bus and this screen
 * clears its list and loads it again. Removal events only refresh the empty label.
 */
package zenralix.medical.provider.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.ServiceAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.ServiceCategory;
import zenralix.medical.provider.databinding.ActivityServicesBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ServicesActivity extends BaseActivity {

    private ServiceAdapter mAdapter;
    /**
     * Shared with the adapter. Every change to it is followed by notifyDataSetChanged.
     */
    private ArrayList<ServiceCategory> serviceArrayList = new ArrayList<>();
    private ActivityServicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServicesBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        disableFooter();
        setTitle(Label.getLabel(R.string.services));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        binding.rvService.addItemDecoration(itemDecorator);
        // Created without a mode, unlike the add and edit screens.
        mAdapter = new ServiceAdapter(me, serviceArrayList);
        binding.rvService.setAdapter(mAdapter);
        getService();
        // Stays registered until onDestroy, so the "newServices" reload is received while this
        // screen sits behind the add screens.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                startActivity(new Intent(me, AddServicesActivity.class));
                // Posted after the Activity starts. Because it is sticky, AddServicesActivity
                // still receives the list once it registers, and it only reads this list.
                EventBus.getDefault().postSticky(serviceArrayList);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Subscribe
    public void onDataReceive(Intent i) {
        if (i.hasExtra("newServices")) {
            // Cleared before reloading because getService appends to the list. Without this, the
            // services already shown would appear twice.
            serviceArrayList.clear();
            mAdapter.notifyDataSetChanged();
            getService();
        }
    }

    @Override
    public void onEvent(Events events) {
        switch (events) {
            case onRemove:
                // Re-checks the empty label against the current list size after a removal event.
                binding.tvNoRecordFound.setVisibility(serviceArrayList.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                super.onEvent(events);
        }
    }

    /**
     * Appends results to serviceArrayList, so callers must start from an empty list, as init and
     * onDataReceive do.
     */
    private void getService() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.SERVICE_LIST)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("laboratory_id", Utils.getUserId(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String s) {
                        dismissDialog();
                        if (e != null) {
                            e.printStackTrace();
                            binding.tvNoRecordFound.setVisibility(serviceArrayList.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    Gson gson = MyApplication.getGsonInstance();
                                    // The anonymous TypeToken keeps the ArrayList<ServiceCategory>
                                    // element type for Gson.
                                    Type type = new TypeToken<ArrayList<ServiceCategory>>() {
                                    }.getType();
                                    // "data" is read as a string and parsed. Gson returns null for
                                    // an empty string, which the next check skips.
                                    ArrayList<ServiceCategory> arrayList = gson.fromJson(jsonObject.optString("data"), type);
                                    if (arrayList != null) {
                                        serviceArrayList.addAll(arrayList);
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            } finally {
                                // Runs after both a parsed and a failed response, so the rows and
                                // the empty label always match serviceArrayList.
                                mAdapter.notifyDataSetChanged();
                                binding.tvNoRecordFound.setVisibility(serviceArrayList.size() == 0 ? View.VISIBLE : View.GONE);
                                binding.executePendingBindings();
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
