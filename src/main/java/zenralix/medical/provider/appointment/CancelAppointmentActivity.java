/*
 * Shows a read-only summary of the appointment passed in the launching intent and lets the user
 * enter a reason, then submit it from the menu's done action. On submit, the reason is trimmed and
 * checked first; only if it passes are the user id, appointment id, a fixed status and the reason
 * posted to the cancel/approve endpoint. On success, Events.onCancelAppointment goes out on the
 * default EventBus, and the screen closes once the user accepts the server's message. init must
 * run after the binding is inflated, because it fills views from mAppointment.
 */
package zenralix.medical.provider.appointment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.apimodel.Area;
import zenralix.medical.provider.apimodel.BloodGroup;
import zenralix.medical.provider.databinding.ActivityCancelAppointmentBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.model.Label;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CancelAppointmentActivity extends BaseActivity {

    private ActivityCancelAppointmentBinding binding;
    private Appointment mAppointment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and attached into the base activity's frame container, and
        // binding must be set before init runs because setAppointmentData writes into its views.
        binding = ActivityCancelAppointmentBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.label_cancelAppointment)));
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        // The launching intent has to carry a serializable Appointment under the key
        // "appointment"; every later step reads mAppointment without a null check.
        mAppointment = (Appointment) getIntent().getSerializableExtra("appointment");
        setAppointmentData();
    }

    private void setAppointmentData() {
        Binding.loadImage(binding.imgProfile, mAppointment.getProfilePicture());
        binding.txtVisit.setText(mAppointment.getVisit());
        binding.txtPTName.setText(mAppointment.getFullname());
        // Builds a single line in the form gender - (blood group) - age - height - weight; age,
        // height and weight are shown as returned, with no units added.
        binding.txtGender.setText(getGender(mAppointment.getGender())
                + " - (" + BloodGroup.getName(mAppointment.getBloodGroup()) + ") - "
                + mAppointment.getAge() + " - "
                + mAppointment.getHeight() + " - "
                + mAppointment.getWeight());
        binding.txtFrom.setText(String.format("%s: %s", Label.getLabel(R.string.from), Area.getName(mAppointment.getAreaName())));
        // Schedule is split into date, time and an optional third part appended to the time
        String[] dateTime = String.valueOf(mAppointment.getScheduleDate()).split(" ");
        // The switch places tokens by position: for a schedule string with tokens "d t p", txtDate
        // gets "d" and txtTime ends as "t p". With fewer tokens the later views keep their old
        // text, and any tokens after the third are ignored.
        for (int i = 0; i < dateTime.length; i++) {
            switch (i) {
                case 0:
                    binding.txtDate.setText(dateTime[i]);
                    break;
                case 1:
                    binding.txtTime.setText(dateTime[i]);
                    break;
                case 2:
                    binding.txtTime.append(" ");
                    binding.txtTime.append(dateTime[i]);
                    break;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the action_done item handled below.
        getMenuInflater().inflate(R.menu.menu_cancel, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        int id = item.getItemId();
        // Done posts only when the reason passes validation, but it reports the event as handled
        // either way so the base class does not act on it.
        if (id == R.id.action_done) {
            if (isValidate()) {
                appointmentStatus("2");
            }
            handled = true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * The reason is read from the field at send time; by then isValidate has already replaced it
     * with its trimmed text.
     */
    private void appointmentStatus(String status) {
        // The progress dialog is shown before the request and dismissed first in the callback,
        // whatever the outcome.
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.CANCEL_APPROVE_APPOINTMENT)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("appointment_id", mAppointment.getAppointmentId())
                .requestParameter("appointment_status", status)
                .requestParameter("reason", binding.edtReason.getText().toString())
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String response) {
                        dismissDialog();
                        // A non-null error means no usable response arrived, so a generic
                        // technical-error alert is shown in place of a server message.
                        if (error != null) {
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            error.printStackTrace();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    // The event is posted before the dialog opens, so subscribers
                                    // are told of the change even if the user never taps OK.
                                    EventBus.getDefault().post(Events.onCancelAppointment);
                                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(jsonObject.optString("message")), new OnDialog() {
                                        @Override
                                        public void onOk() {
                                            // The activity closes only after the success dialog is
                                            // confirmed.
                                            finish();
                                        }
                                    });
                                } else {
                                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(jsonObject.optString("message")), null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            }
                        }
                    }
                });
    }

    /**
     * Trims the reason in place, then reports the first failing rule: empty text, then text under
     * 3 characters. For example, "  ab " trims to "ab", which has length 2, so the minimum-length
     * message is shown and the method returns false.
     */
    private boolean isValidate() {
        boolean isValid = false;
        binding.edtReason.setText(binding.edtReason.getText().toString().trim());
        if (binding.edtReason.getText().length() == 0) {
            // Moves the cursor to the end and focuses the field, so the user can keep typing where
            // they left off.
            binding.edtReason.setSelection(binding.edtReason.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_reason)));
            binding.edtReason.requestFocus();
        } else if (binding.edtReason.getText().length() < 3) {
            binding.edtReason.setSelection(binding.edtReason.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_reason)));
            binding.edtReason.requestFocus();
        } else {
            isValid = true;
            binding.edtReason.clearFocus();
        }
        return isValid;
    }
}
