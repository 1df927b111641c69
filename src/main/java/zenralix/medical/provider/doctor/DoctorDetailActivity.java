/*
 * Shows one doctor's profile, taken from a sticky Doctor event that onReceive binds once init
 * registers. From here the user can switch the doctor's status after confirming, open
 * ConsultSettingsActivity for the doctor, or open AddDoctorActivity in edit mode from the menu.
 * The click handlers all read binding.getDoctor(), so a Doctor must have been posted before this
 * screen is used. onDestroy unregisters and, when finishing, drops the sticky Doctor.
 */
package zenralix.medical.provider.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Doctor;
import zenralix.medical.provider.databinding.ActivityDoctorDetailBinding;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.model.Label;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DoctorDetailActivity extends BaseActivity {
    private ActivityDoctorDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoctorDetailBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        // me is the context passed to PHPService and Utils below.
        me = DoctorDetailActivity.this;
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        binding.btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mMessage;
                // Status "1" picks the inactive question and is sent as "0"; any other value picks
                // the active question and is sent as "1".
                if ("1".equalsIgnoreCase(binding.getDoctor().getStatus()))
                    mMessage = Label.getLabel(getString(R.string.are_you_sure_want_to_inactive));
                else
                    mMessage = Label.getLabel(getString(R.string.are_you_sure_want_to_active));

                showConfirmationDialog(Label.getLabel(getString(R.string.alert)), mMessage, new OnConfirmationDialog() {
                    @Override
                    public void onYes() {
                        changeStatus(binding.getDoctor().getStatus().equalsIgnoreCase("1") ? "0" : "1");
                    }

                    @Override
                    public void onNo() {

                    }
                });
            }
        });
        binding.btnConsultSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(DoctorDetailActivity.this, ConsultSettingsActivity.class);
                mIntent.putExtra("id", binding.getDoctor().getDoctorId());
                // Type "1" keeps the fee section and the fee check on the settings screen; only
                // "3" removes them.
                mIntent.putExtra("type", "1");
                startActivity(mIntent);
            }
        });
        // Registered last, so the sticky Doctor arrives after the listeners are set; EventBus
        // delivers it during this call when one has been posted.
        EventBus.getDefault().register(this);
    }

    public void changeStatus(final String status) {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.ACTIVE_INACTIVE_USER)
                .requestParameter("user_id", binding.getDoctor().getDoctorId())
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("lang", Utils.getLangageName(me))
                .requestParameter("status", status)
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String data) {
                        dismissDialog();
                        // After a network error the dialog is shown and the code still goes on to
                        // the parse below; if data cannot be parsed, the exception is only
                        // printed.
                        if (e != null) {
                            e.printStackTrace();
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // On success only the in-memory Doctor's status changes and no message
                            // is shown; the server message appears only on failure.
                            if (ApiHelper.isSuccess(jsonObject))
                                binding.getDoctor().setStatus(status);
                            else if (!ApiHelper.isSuccess(jsonObject))
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                                        Label.getLabel(jsonObject.optString("message")), null);
                            else
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                                        Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                });

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceive(Doctor doctor) {
        // Runs on the main thread, once for the sticky event on register and again for any later
        // Doctor post while registered.
        setTitle(doctor.getDocotrName());
        Binding.loadBlurTransformation(binding.imgCover, doctor.getProfilePicture());
        binding.setDoctor(doctor);
        binding.executePendingBindings();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base, menu);
        menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_icon_edit));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // action_add opens the edit form with the bound doctor as the "doctor" extra, the up arrow
        // acts as back, and other items go to the superclass; handled items return true.
        if (id == R.id.action_add) {
            Intent intent = new Intent(this, AddDoctorActivity.class);
            intent.putExtra("Type", "Edit");
            intent.putExtra("doctor", binding.getDoctor());
            startActivity(intent);
        } else if (id == android.R.id.home) {
            onBackPressed();
        } else return super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removed once the screen is done, so the next one shows only the doctor posted for it; a
        // screen created anew (e.g. on rotation) still gets it.
        if (isFinishing()) EventBus.getDefault().removeStickyEvent(Doctor.class);
    }
}
