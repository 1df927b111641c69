/*
 * Shows the login form and signs the user in against the server. `init()` restores and persists
 * the "keep me logged in" checkbox and routes taps to `onClick`, which opens the forgot-password
 * screen, one of three sign-up screens, or runs `isValidate()` then `login()`. `login()` posts the
 * credentials together with device, token and language values. On a successful reply it stores the
 * session through `Utils` and replaces this screen with the dashboard. Network and parse failures
 * show a generic alert, and a failed status shows the server's message.
 */
package zenralix.medical.provider.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import zenralix.medical.provider.AbstractBaseActivity;
import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.DashboardActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.databinding.ActivityLoginBinding;
import zenralix.medical.provider.forgotpwd.ForgotPasswordActivity;
import zenralix.medical.provider.model.Label;
import zenralix.medical.provider.signup.SignUpActivity;
import zenralix.medical.provider.signup.SignUpHospitalActivity;
import zenralix.medical.provider.signup.SignUpLaboratoryActivity;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form is inflated into the base activity's `frmContainer` and attached at once, so it
        // sits inside the shared base layout.
        binding = ActivityLoginBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        // `me` is set before any helper or listener below uses it as the context.
        me = LoginActivity.this;
        setFullScreen();
        disableFooter();
        // The checkbox starts from the stored preference, and each toggle writes it back straight
        // away, so the choice is kept even if no login follows; a successful login writes the
        // final state again.
        binding.chkKeepMeLogin.setChecked(Utils.getKeepMeLogin(me));
        binding.chkKeepMeLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Utils.setKeepMeLogin(me, isChecked);
            }
        });
        binding.btnLogin.setOnClickListener(this);
        binding.txtForgotPwd.setOnClickListener(this);
        binding.txtSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // `login()` runs only after `isValidate()` passes, so the request always carries
                // trimmed, non-empty fields.
                if (isValidate())
                    login();
                break;
            case R.id.txtForgotPwd:
                startActivity(new Intent(me, ForgotPasswordActivity.class));
                break;

            case R.id.txtSignUp:
                // The sign-up screen is picked by `BaseUrl.USER_TYPE`: "1", "2" and "3" open
                // `SignUpActivity`, `SignUpHospitalActivity` and `SignUpLaboratoryActivity`; any
                // other value makes the tap do nothing.
                switch (BaseUrl.USER_TYPE) {
                    case "1":
                        startActivity(new Intent(me, SignUpActivity.class));
                        break;
                    case "2":
                        startActivity(new Intent(me, SignUpHospitalActivity.class));
                        break;
                    case "3":
                        startActivity(new Intent(me, SignUpLaboratoryActivity.class));
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, showing a snackbar and moving
     * focus to the field at fault; returns true only when all checks pass.
     */
    private boolean isValidate() {
        boolean flag = false;
        // Trimmed values are written back into the fields, so both the length checks and the later
        // request see the trimmed text.
        binding.edtUserName.setText(binding.edtUserName.getText().toString().trim());
        binding.edtPassword.setText(binding.edtPassword.getText().toString().trim());
        if (binding.edtUserName.getText().length() == 0) {
            binding.edtUserName.setSelection(binding.edtUserName.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_mobile)));
            binding.edtUserName.requestFocus();
        } else if (binding.edtUserName.getText().length() < 8 || binding.edtUserName.getText().length() > 15) {
            binding.edtUserName.setSelection(binding.edtUserName.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_register_mobile)));
            binding.edtUserName.requestFocus();
        } else if (binding.edtPassword.getText().length() == 0) {
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_password)));
            binding.edtPassword.requestFocus();
        } else {
            flag = true;
            binding.edtPassword.clearFocus();
            binding.edtUserName.clearFocus();
        }
        return flag;
    }

    /**
     * The progress dialog opens before the request and is closed first thing in the callback,
     * whichever way the reply goes.
     */
    private void login() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.LOGIN)
                .requestParameter("contact_number", binding.edtUserName.getText().toString())
                .requestParameter("password", binding.edtPassword.getText().toString())
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("device_type", "a")
                .requestParameter("device_imei", AbstractBaseActivity.getAndroidId(me))
                .requestParameter("device_token", Utils.getGCMToken(me))
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String response) {
                        dismissDialog();
                        if (error != null) {
                            error.printStackTrace();
                            showSimpleDialog(Label.getLabel(R.string.alert), Label.getLabel(R.string.due_to_some_technical_error), null);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // On success the user type, user id, keep-login flag, login status
                                // and raw profile JSON are stored before the dashboard opens, so
                                // the next screen can read them.
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    Utils.setUserType(BaseUrl.USER_TYPE);
                                    // If the reply has no `data` object, this call throws and the
                                    // catch below shows the technical-error alert.
                                    Utils.setUserId(me, jsonObject.optJSONObject("data").optString("user_id"));
                                    Utils.setKeepMeLogin(me, binding.chkKeepMeLogin.isChecked());
                                    Utils.setLoginStatus(me, true);
                                    Utils.setProfile(me, jsonObject.optString("data"));
                                    startActivity(new Intent(LoginActivity.this, DashboardActivity.class));
                                    // `finish()` removes the login screen, so going back from the
                                    // dashboard does not return to it.
                                    finish();
                                } else {
                                    // A reply that parses but reports failure shows the server's
                                    // own message instead of the generic text.
                                    showSimpleDialog(Label.getLabel(R.string.alert), ApiHelper.getMessage(jsonObject), null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showSimpleDialog(Label.getLabel(R.string.alert), Label.getLabel(R.string.due_to_some_technical_error), null);
                            }
                        }
                    }
                });
    }
}
