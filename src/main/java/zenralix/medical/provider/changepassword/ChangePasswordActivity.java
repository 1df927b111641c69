/*
 * Collects the current, new and confirm passwords, validates them locally, and posts the current
 * and new values with the user id, user type and language to the change-password endpoint. Control
 * runs from the submit button's click to isValidate and then, only on success, to
 * changePasswordApi, whose callback dismisses the progress dialog and shows either a success
 * dialog that closes the screen or the server's message. Pressing back while any field holds text
 * asks for confirmation before leaving.
 */
package zenralix.medical.provider.changepassword;

import android.os.Bundle;
import android.view.View;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.databinding.ActivityChangePasswordBinding;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.model.Label;

import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity {

    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        // me is set here, before any click can happen, because the snackbars and
        // PHPService.doPost(me) both go through it.
        me = this;
        setTitle(Label.getLabel(getString(R.string.label_changePassword)));
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        // The activity is the click listener, so onClick below dispatches by view id.
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (isValidate())
                    changePasswordApi();
                break;
        }
        // The base class's onClick runs after local handling for every click, btnSubmit included.
        super.onClick(v);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: current empty, current length,
     * new empty, new length, confirm empty, confirm equal to new. For example, a current password
     * "abc" fails the length rule, so the new and confirm fields are never checked. Confirm has no
     * separate length check, but it must equal new, so it is held to the same range.
     */
    private boolean isValidate() {
        boolean isValid = false;
        // Trimmed values are written back into the fields, so later length checks and the request
        // all see the text without surrounding spaces.
        binding.edtCurrent.setText(binding.edtCurrent.getText().toString().trim());
        binding.edtNew.setText(binding.edtNew.getText().toString().trim());
        binding.edtConfirm.setText(binding.edtConfirm.getText().toString().trim());
        if (binding.edtCurrent.getText().length() == 0) {
            binding.edtCurrent.setSelection(binding.edtCurrent.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_current_password)));
            binding.edtCurrent.requestFocus();
        } else if (binding.edtCurrent.getText().length() < 8 || binding.edtCurrent.getText().length() > 15) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.password_length)));
            binding.edtCurrent.setSelection(binding.edtCurrent.getText().length());
            binding.edtCurrent.requestFocus();
        } else if (binding.edtNew.getText().length() == 0) {
            binding.edtNew.setSelection(binding.edtNew.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_new_password)));
            binding.edtNew.requestFocus();
        } else if (binding.edtNew.getText().length() < 8 || binding.edtNew.getText().length() > 15) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.password_length)));
            binding.edtNew.setSelection(binding.edtNew.getText().length());
            binding.edtNew.requestFocus();
        } else if (binding.edtConfirm.getText().length() == 0) {
            binding.edtConfirm.setSelection(binding.edtConfirm.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_confirm_password)));
            binding.edtConfirm.requestFocus();
        } else if (!binding.edtConfirm.getText().toString().equals(binding.edtNew.getText().toString())) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.password_does_not_match)));
            binding.edtConfirm.setSelection(binding.edtConfirm.getText().length());
            binding.edtConfirm.requestFocus();
        } else {
            isValid = true;
            binding.edtCurrent.clearFocus();
            binding.edtNew.clearFocus();
            binding.edtConfirm.clearFocus();
        }
        return isValid;
    }

    private void changePasswordApi() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.CHANGE_PASSWOD)
                .requestParameter("old_password", binding.edtCurrent.getText().toString())
                .requestParameter("new_password", binding.edtNew.getText().toString())
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String response) {
                        dismissDialog();
                        if (error != null) {
                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            error.printStackTrace();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // On success a fixed localized message is shown, not the server's
                                // message text.
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    showSimpleDialog(Label.getLabel(getString(R.string.success)), Label.getLabel(getString(R.string.change_password_successfull)), new OnDialog() {
                                        @Override
                                        public void onOk() {
                                            finish();
                                        }
                                    });
                                } else {
                                    // On failure the server message is shown as is, without a
                                    // Label lookup, and the empty OnDialog leaves the screen open
                                    // so the user can correct the fields and retry.
                                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), jsonObject.optString("message"), new OnDialog() {
                                        @Override
                                        public void onOk() {

                                        }
                                    });
                                }
                            } catch (Exception e) {
                                // A parse failure of the response body lands here and gets the
                                // generic technical-error alert.
                                e.printStackTrace();
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            }
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The check counts the characters currently in each field, untrimmed. If any field is
        // non-empty the user must confirm: Yes finishes the activity without calling
        // super.onBackPressed, and No leaves the screen unchanged.
        if (binding.edtCurrent.length() > 0 || binding.edtNew.length() > 0 || binding.edtConfirm.length() > 0)
            showConfirmationDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.are_you_sure_you_want_to_go_back)), new OnConfirmationDialog() {
                @Override
                public void onYes() {
                    finish();
                }

                @Override
                public void onNo() {

                }
            });
        else
            super.onBackPressed();
    }
}
