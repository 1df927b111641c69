/*
 * Home screen showing today's appointment list, today's patient count and an unread-message badge.
 * onCreate inflates the layout into the base activity's container, and init sets up the list,
 * registers with the default EventBus and starts the first fetch. getDashboard empties the shared
 * appointment list, posts to the dashboard endpoint and refills the list, the count and the badge
 * count from the JSON reply. onEvent repeats that fetch without a dialog when appointments change
 * or a notification arrives. Integer events update msgCount, and the menu redraws the badge each
 * time it is invalidated.
 */
package zenralix.medical.provider;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.daimajia.swipe.util.Attributes;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.adapter.RecyclerViewAppointmentAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.databinding.ActivityHomeBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.messages.MessageListActivity;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class DashboardActivity extends BaseActivity {
    /**
     * Passed to VerticalSpaceItemDecoration as the gap between rows.
     */
    private static final int VERTICAL_ITEM_SPACE = 48;
    private ActivityHomeBinding binding;
    private RecyclerViewAppointmentAdapter mAdapter;

    /**
     * The adapter gets this same list instance, so getDashboard's clear and addAll change the
     * shown rows directly; each change must be followed by notifyDataSetChanged.
     */
    private ArrayList<Appointment> arrAppointments = new ArrayList<>();
    /**
     * Read by onCreateOptionsMenu each time the menu is rebuilt, and written by the dashboard
     * reply or by an Integer event.
     */
    private int msgCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // attachToParent is true, so this screen's layout is placed inside the base layout's
        // frmContainer.
        binding = ActivityHomeBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.dashboard)));
        setNavigationView();
        baseBinding.footerLayout.imgDashboard.setImageResource(R.drawable.tab_dashboard_h);
        // get Current Date.
        String cDate = Utils.getCurrentDate(me);
        binding.txtTodayDate.setText(cDate);

        binding.txtGoodMorning.setText(Utils.getTimeMessage(me));

        // set User Name
        binding.txtAdmin.setText(mProfile.getName());

        // set default data
        binding.txtCurrentDate.setText(String.valueOf(arrAppointments.size()));

        // set Adapter
        mAdapter = new RecyclerViewAppointmentAdapter(this, arrAppointments);
        // Single mode keeps at most one row swiped open at a time.
        mAdapter.setMode(Attributes.Mode.Single);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.rvAppointment.getContext(), DividerItemDecoration.VERTICAL);

        // Both decorations apply to every row: the spacing first, then the divider line.
        binding.rvAppointment.addItemDecoration(new VerticalSpaceItemDecoration(VERTICAL_ITEM_SPACE));
        binding.rvAppointment.addItemDecoration(dividerItemDecoration);

        binding.rvAppointment.setAdapter(mAdapter);
        binding.rvAppointment.setNestedScrollingEnabled(false);

        // Registered before the first fetch and unregistered in onDestroy; init runs once per
        // onCreate, so the activity registers only once.
        EventBus.getDefault().register(this);
        getDashboard(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // User type "2" gets no messages menu. Every other type gets the message action with an
        // unread badge.
        switch (Utils.getUserType()) {
            case "2":
                break;

            default:
                getMenuInflater().inflate(R.menu.menu_messages, menu);
                // The listener goes on the custom action view, because clicks on an action view
                // don't reach onOptionsItemSelected.
                menu.findItem(R.id.action_message).getActionView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(me, MessageListActivity.class));
                    }
                });
                TextView textView = menu.findItem(R.id.action_message).getActionView().findViewById(R.id.tvMsgCount);
                textView.setText(String.valueOf(msgCount));
                // The badge is hidden at zero: msgCount 3 shows "3", and msgCount 0 hides it.
                textView.setVisibility(msgCount == 0 ? View.GONE : View.VISIBLE);
                break;
        }

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onEvent(Events event) {
        // The three appointment events and NotificationMessage reload without the progress dialog.
        // onRefreshSideMenu only redraws the drawer and the name, and any other event goes to
        // BaseActivity.
        switch (event) {
            case onRefreshSideMenu:
                setDrawerData();
                binding.txtAdmin.setText(mProfile.getName());
                break;

            case onAppointmentStatusChanged:
            case onCancelAppointment:
            case onAcceptedAppointment:
                getDashboard(false);
                break;

            case NotificationMessage:
                getDashboard(false);
                break;

            default:
                super.onEvent(event);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onCountRefresh(Integer msgCount) {
        // Any Integer posted to the default EventBus arrives here. invalidateOptionsMenu makes
        // onCreateOptionsMenu rebuild the badge with the new count.
        this.msgCount = msgCount;
        invalidateOptionsMenu();
    }

    /**
     * Get Dashboard Data
     *
     * @param isShowDialog whether to show the progress dialog while loading
     */
    private void getDashboard(boolean isShowDialog) {

        // Only the first load from init shows the dialog; reloads triggered by events run without
        // it.
        if (isShowDialog)
            showOnlyProgressDialog();

        // Cleared up front so a response replaces the list instead of appending to it; the list
        // is told at once, so it shows no rows that are gone.
        arrAppointments.clear();
        mAdapter.notifyDataSetChanged();

        PHPService.doPost(me)
                .load(BaseUrl.DASHBOARD)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("lang", Utils.getLangageName(me))
                .requestParameter("user_id", Utils.getUserId(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception mError, String response) {
                        // dismissDialog runs on every reply, even when no dialog was shown.
                        dismissDialog();

                        // On a request error the list is already empty, so the no-record layout
                        // shows, while the count text, the badge and the binding size keep their
                        // old values.
                        if (mError != null) {
                            mError.printStackTrace();
                            // set no record layout
                            binding.frmNoRecordFound.setVisibility(arrAppointments.size() == 0 ? View.VISIBLE : View.GONE);
                            return;
                        }

                        try {
                            JSONObject objJSONObject = new JSONObject(response);
                            // Fields are read only when ApiHelper.isSuccess accepts the reply;
                            // otherwise the finally block still refreshes the views from the empty
                            // list.
                            if (ApiHelper.isSuccess(objJSONObject)) {
                                JSONObject jsonObject = objJSONObject.optJSONObject("data");
                                binding.txtCurrentDate.setText(jsonObject.optString("today_patient"));
                                // optInt gives 0 when unread_messages is missing, which hides the
                                // badge.
                                msgCount = jsonObject.optInt("unread_messages");
                                Type type = new TypeToken<ArrayList<Appointment>>() {
                                }.getType();

                                // Gson can return null here, for example for an empty
                                // today_appointment string, so the result is checked before
                                // adding.
                                ArrayList<Appointment> objArrayList = MyApplication.getGsonInstance().fromJson(jsonObject.optString("today_appointment"), type);
                                if (objArrayList != null) arrAppointments.addAll(objArrayList);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after success, after a non-success reply and after a parse
                            // exception, but not after the error return above. The adapter,
                            // no-record layout, size and menu are updated from the final list, and
                            // executePendingBindings applies the size at once instead of on the
                            // next frame.
                            mAdapter.notifyDataSetChanged();
                            // set no record layout
                            binding.frmNoRecordFound.setVisibility(arrAppointments.size() == 0 ? View.VISIBLE : View.GONE);
                            binding.setSize(arrAppointments.size());
                            binding.executePendingBindings();
                            invalidateOptionsMenu();
                        }
                    }
                });
    }
}
