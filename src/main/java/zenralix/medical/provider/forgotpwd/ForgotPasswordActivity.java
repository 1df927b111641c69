/*
 * Lets a user ask for a password reset. Tapping btnSend runs isValidate, which trims the email or
 * mobile field and requires it to be non-empty, and then forgotPassword posts that text and the
 * app language to FORGOTPASSWORD. Every outcome ends in an alert dialog: the server's message,
 * where OK closes the screen only on success, or a generic technical-error text when the request
 * or JSON parsing fails.
 */
package zenralix.medical.provider.forgotpwd;

import android.os.Bundle;
import android.view.View;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.databinding.ActivityForgotPasswordBinding;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.model.Label;

import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity {

    private ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        // Set before any request, since PHPService.doPost and showSnackBar are called through me.
        me = this;
        disableFooter();
        setTitle(Label.getLabel(getString(R.string.label_titleForgot)));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        // The activity itself is the click listener, and onClick dispatches on the view id.
        binding.btnSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only btnSend is handled; clicks on other views do nothing.
        switch (view.getId()) {
            case R.id.btnSend:
                if (isValidate()) forgotPassword();
                break;
        }
    }

    private boolean isValidate() {
        boolean isReturn = true;
        // Writing the trimmed text back means the posted value is exactly the validated one, and
        // input of only spaces becomes empty and fails the check.
        binding.edtEmail.setText(binding.edtEmail.getText().toString().trim());
        if (binding.edtEmail.getText().length() == 0) {
            // Puts the cursor at the end of the field before giving it focus along with the snack
            // bar prompt.
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_emailIdOrMobile)));
            binding.edtEmail.requestFocus();
            isReturn = false;
        } else {
            binding.edtEmail.clearFocus();
        }
        return isReturn;
    }

    private void forgotPassword() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.FORGOTPASSWORD)
                .requestParameter("email", binding.edtEmail.getText().toString())
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String response) {
                        // The progress dialog is dismissed before any result dialog so the two
                        // never overlap.
                        dismissDialog();
                        if (e != null) {
                            e.printStackTrace();
                            showSimpleDialog(
                                    Label.getLabel(R.string.alert),
                                    Label.getLabel(R.string.due_to_some_technical_error),
                                    null
                            );
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    // On success OK calls finish and returns the user to the
                                    // previous screen.
                                    showSimpleDialog(
                                            Label.getLabel(R.string.alert),
                                            ApiHelper.getMessage(jsonObject),
                                            new OnDialog() {
                                                @Override
                                                public void onOk() {
                                                    finish();
                                                }
                                            }
                                    );
                                } else {
                                    // A null callback just closes the dialog, leaving the form
                                    // open so the user can correct the input and retry.
                                    showSimpleDialog(
                                            Label.getLabel(R.string.alert),
                                            ApiHelper.getMessage(jsonObject),
                                            null
                                    );
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                // A response that is not valid JSON gets the same generic error as
                                // a failed request.
                                showSimpleDialog(
                                        Label.getLabel(R.string.alert),
                                        Label.getLabel(R.string.due_to_some_technical_error),
                                        null
                                );
                            }
                        }
                    }
                });
    }
}
