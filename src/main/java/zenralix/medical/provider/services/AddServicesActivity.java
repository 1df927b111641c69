/*
 * Lets the user pick services from the catalog that are not offered yet. It copies
 * ServiceCategory.getList() with each entry's selection and amount reset, then waits for the
 * sticky list posted by ServicesActivity. getNotInList strips the ids already offered and the
 * adapter shows the rest. Selection changes arrive as Events and enable Next. Next opens
 * EditServicesActivity and posts the chosen items as a sticky Intent. The finishAddService event
 * closes this screen after a successful save.
 */
package zenralix.medical.provider.services;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.adapter.ServiceAdapter;
import zenralix.medical.provider.apimodel.ServiceCategory;
import zenralix.medical.provider.databinding.ActivityAddServicesBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.model.Label;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddServicesActivity extends BaseActivity {

    private ServiceAdapter mAdapter;
    private ArrayList<ServiceCategory> serviceArrayList = new ArrayList<>();
    private ActivityAddServicesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddServicesBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        disableFooter();
        setTitle(Label.getLabel(R.string.add_services));
        serviceArrayList = new ArrayList<>();
        // Each catalog entry is unselected and given an empty amount before it is added, so the
        // list starts with nothing chosen.
        for (int i = 0; i < ServiceCategory.getList().size(); i++) {
            ServiceCategory.getList().get(i).setSelected(false);
            ServiceCategory.getList().get(i).setAmount("");
            serviceArrayList.add(ServiceCategory.getList().get(i));
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        DividerItemDecoration itemDecorator = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        binding.rvService.addItemDecoration(itemDecorator);
        // Because the subscriber is sticky, the list ServicesActivity posts is delivered on
        // registration even if it was posted before this point.
        EventBus.getDefault().register(this);
    }

    // Drops services that are already in the given list from the full catalog list
    private ArrayList<ServiceCategory> getNotInList(ArrayList<ServiceCategory> serviceArrList) {
        // Removes matching entries from serviceArrayList in place and returns that same list. Ids
        // are compared case-insensitively, and only the first match per given item is removed. For
        // example, catalog ids 1, 2, 3 and offered [2] leave 1, 3.
        for (ServiceCategory objWithId : serviceArrList) {
            for (Iterator<ServiceCategory> it = serviceArrayList.iterator(); it.hasNext(); ) {
                ServiceCategory objA = it.next();
                if (objA.getServiceId().equalsIgnoreCase(objWithId.getServiceId())) {
                    it.remove();
                    break;
                }
            }
        }
        return serviceArrayList;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDataReceive(ArrayList<ServiceCategory> serviceArrList) {
        // The addService mode is passed to the adapter for this pick list.
        mAdapter = new ServiceAdapter(me, getNotInList(serviceArrList), ServiceAdapter.addService);
        binding.rvService.setAdapter(mAdapter);
        // An empty list here means every catalog service is already offered, so Next is hidden and
        // the no-record label shown.
        binding.tvNoRecordFound.setVisibility(serviceArrayList.size() == 0 ? View.VISIBLE : View.GONE);
        binding.btnNext.setVisibility(serviceArrayList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onEvent(Events events) {
        switch (events) {
            case finishAddService:
                finish();
                break;
            case onSelectedChanged:
                // Next stays enabled while at least one entry in serviceArrayList is selected.
                binding.btnNext.setEnabled(hahSelected(serviceArrayList));
                break;
            default:
                super.onEvent(events);
        }
    }

    private boolean hahSelected(ArrayList<ServiceCategory> arrServiceCat) {
        for (ServiceCategory serviceCategory : arrServiceCat) {
            if (serviceCategory.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private ArrayList<ServiceCategory> getSelected(ArrayList<ServiceCategory> arrServiceCat) {
        ArrayList<ServiceCategory> selectedList = new ArrayList<>();
        for (ServiceCategory serviceCategory : arrServiceCat) {
            if (serviceCategory.isSelected()) {
                selectedList.add(serviceCategory);
            }
        }
        return selectedList;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext:
                ArrayList<ServiceCategory> services = getSelected(serviceArrayList);
                // The Activity is started before the sticky post. The sticky event stays on the
                // bus until EditServicesActivity registers and receives it.
                startActivity(new Intent(me, EditServicesActivity.class));
                EventBus.getDefault().postSticky(new Intent().putExtra("EditServices", services));
                break;
            default:
                super.onClick(view);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer delivers events to a destroyed Activity.
        EventBus.getDefault().unregister(this);
    }
}
