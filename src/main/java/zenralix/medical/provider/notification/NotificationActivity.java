/*
 * Shows the signed-in user's notifications in a list. onCreate inflates the layout into the base
 * activity's container, and init wires an adapter to arrNotification before posting the request,
 * so the callback only has to append parsed items and refresh. A progress dialog covers the
 * request. On both the error path and the success path, the "no record" text is visible exactly
 * when the list is empty. Back navigation depends on the "InBackground" extra: when it is true,
 * the dashboard is started and the task's activities are closed.
 */
package zenralix.medical.provider.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.DashboardActivity;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.RecyclerViewNotificationAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Notification;
import zenralix.medical.provider.databinding.ActivityNotificationBinding;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class NotificationActivity extends BaseActivity {

    private ActivityNotificationBinding binding;
    /**
     * Shared between the adapter and the response callback; items are only appended to it, never
     * cleared.
     */
    private ArrayList<Notification> arrNotification = new ArrayList<>();
    private RecyclerViewNotificationAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true flag attaches the inflated view directly to baseBinding.frmContainer.
        binding = ActivityNotificationBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        // getString resolves the resource text first, and that text serves as the key for the
        // String overload of Label.getLabel.
        setTitle(Label.getLabel(getString(R.string.label_notifications)));
        disableFooter();

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        mAdapter = new RecyclerViewNotificationAdapter(arrNotification);
        binding.rvNotification.setAdapter(mAdapter);
        binding.rvNotification.setNestedScrollingEnabled(false);

        getNotification();
    }

    private void getNotification() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.NOTIFICATION_LIST)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String response) {
                        dismissDialog();
                        if (error != null) {
                            error.printStackTrace();
                            binding.tvNoRecordFound.setVisibility(arrNotification.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            try {
                                JSONObject json = new JSONObject(response);
                                if (ApiHelper.isSuccess(json)) {
                                    Gson gson = MyApplication.getGsonInstance();
                                    Type type = new TypeToken<ArrayList<Notification>>() {}.getType();
                                    // The "data" field is parsed as a JSON array of Notification
                                    // through the TypeToken. A missing field yields an empty
                                    // string, which Gson turns into null, hence the null check.
                                    ArrayList<Notification> arrNotificationList = gson.fromJson(json.optString("data"), type);

                                    if (arrNotificationList != null) {
                                        arrNotification.addAll(arrNotificationList);
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            } finally {
                                // Placed in finally so that the adapter refresh and the
                                // empty-state update also run when parsing throws or the server
                                // reports failure.
                                mAdapter.notifyDataSetChanged();
                                binding.tvNoRecordFound.setVisibility(arrNotification.size() == 0 ? View.VISIBLE : View.GONE);
                                binding.executePendingBindings();
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first; this screen is then closed on either branch.
        super.onBackPressed();
        // When the activity was opened with InBackground=true, the dashboard is started and
        // finishAffinity closes this activity and those below it in the task.
        if (getIntent().getBooleanExtra("InBackground", false)) {
            startActivity(new Intent(me, DashboardActivity.class));
            finishAffinity();
        } else {
            finish();
        }
    }
}
