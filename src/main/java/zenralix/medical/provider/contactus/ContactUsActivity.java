/*
 * Collects a contact request (name, email, mobile, comment) in a form placed inside the base
 * activity's container and sends it to the server. Tapping submit goes through onClick to
 * validation, which checks the fields in a fixed order and stops at the first failure with a
 * snackbar and focus on that field. Only when every check passes does contactUsApi post the values
 * along with the user id, user type and language. The response is then shown as a success dialog
 * that closes the screen, the server's own message, or a generic error.
 */
package zenralix.medical.provider.contactus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.databinding.ActivityContactUsBinding;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.model.Label;

import org.json.JSONObject;

public class ContactUsActivity extends BaseActivity {

    private ActivityContactUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with attachToRoot true so the form sits inside the base layout's frame; binding
        // must be set before init, since init reads it.
        binding = ActivityContactUsBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    public void init() {
        setTitle(Label.getLabel(getString(R.string.contact_us)));
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // Lets the scroll view take focus ahead of its children, so it can hold focus instead of
        // the first edit field when the screen opens.
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.scrollView.setFocusable(true);
        binding.scrollView.setFocusableInTouchMode(true);

        // The activity itself is the listener, so submit taps arrive in onClick below.
        binding.txtSubmit.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtSubmit:
                validation();
                break;
        }
        // Runs for every click, including submit, so the base activity's own click handling still
        // applies after validation.
        super.onClick(view);
    }

    /**
     * Each failing branch moves the cursor to the end of its field and focuses it. Empty checks
     * use trimmed text, so input made only of spaces counts as empty.
     */
    public void validation() {
        if (binding.edtName.getText().toString().trim().length() <= 0) {
            me.showSnackBar(me, Label.getLabel(getString(R.string.please_enter_name)));
            binding.edtName.setSelection(binding.edtName.getText().length());
            binding.edtName.requestFocus();
        } else if (binding.edtEmail.getText().toString().trim().length() <= 0) {
            me.showSnackBar(me, Label.getLabel(getString(R.string.please_enter_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
        } else if (!Utils.isValidEmail(binding.edtEmail.getText().toString())) {
            showSnackBar(me, Label.getLabel(getString(R.string.enter_valid_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
        } else if (binding.edtMobile.getText().toString().trim().length() <= 0) {
            showSnackBar(me, Label.getLabel(getString(R.string.please_enter_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
        } else if (!(binding.edtMobile.getText().toString().trim().length() >= 8 && binding.edtMobile.getText().toString().trim().length() <= 15)) {
            showSnackBar(me, Label.getLabel(getString(R.string.please_enter_valid_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
        } else if (binding.edtComment.getText().toString().trim().length() <= 0) {
            showSnackBar(me, Label.getLabel(getString(R.string.please_enter_comment)));
            binding.edtComment.setSelection(binding.edtComment.getText().length());
            binding.edtComment.requestFocus();
        } else if (binding.edtComment.getText().toString().trim().length() <= 3) {
            showSnackBar(me, Label.getLabel(getString(R.string.please_enter_comment)));
            binding.edtComment.setSelection(binding.edtComment.getText().length());
            binding.edtComment.requestFocus();
        } else {
            contactUsApi();
        }
    }

    private void contactUsApi() {
        // The progress dialog is dismissed first in the callback, whatever the outcome.
        showOnlyProgressDialog();

        // The posted values are the raw field text, not the trimmed text used in validation.
        PHPService.doPost(me).load(BaseUrl.CONTACTUS)
                .requestParameter("email", binding.edtEmail.getText().toString())
                .requestParameter("fullname", binding.edtName.getText().toString())
                .requestParameter("mobile_number", binding.edtMobile.getText().toString())
                .requestParameter("message", binding.edtComment.getText().toString())
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception e, String response) {

                        dismissDialog();

                        // A non-null exception means the request itself failed, so the user sees
                        // the generic technical-error dialog with no listener.
                        if (e != null) {

                            me.showSimpleDialog(
                                    Label.getLabel(getString(R.string.alert)),
                                    Label.getLabel(getString(R.string.due_to_some_technical_error)),
                                    null);

                            e.printStackTrace();

                        } else {

                            try {

                                // A response that is not valid JSON throws here and lands in the
                                // catch below, which shows the same generic error.
                                JSONObject jsonObject = new JSONObject(response);

                                if (ApiHelper.isSuccess(jsonObject)) {

                                    showSimpleDialog(
                                            Label.getLabel(getString(R.string.alert)),
                                            Label.getLabel(getString(R.string.thanks_for_contacting_with_us)),
                                            new OnDialog() {
                                                @Override
                                                public void onOk() {
                                                    // Pressing OK after a successful send leaves the
                                                    // screen as if back were pressed.
                                                    ContactUsActivity.this.onBackPressed();
                                                }
                                            });

                                } else {

                                    // A reply that parses but is not a success shows the server's
                                    // "message" text, and OK only closes the dialog.
                                    showSimpleDialog(
                                            Label.getLabel(getString(R.string.alert)),
                                            jsonObject.optString("message"),
                                            new OnDialog() {
                                                @Override
                                                public void onOk() {
                                                }
                                            });

                                }

                            } catch (Exception e1) {
                                e1.printStackTrace();

                                showSimpleDialog(
                                        Label.getLabel(getString(R.string.alert)),
                                        Label.getLabel(getString(R.string.due_to_some_technical_error)),
                                        null);
                            }
                        }
                    }
                });
    }
}
