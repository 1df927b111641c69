/*
 * Decides where the app starts. When Label.isEmpty() is true it fetches the English label list
 * from the server, replaces every stored Label row inside one ActiveAndroid transaction, and opens
 * UserTypeActivity; on a network or JSON failure a dialog offers a retry. Otherwise, after a 3000
 * ms delay, it routes by the stored user type and login flags to UserTypeActivity,
 * DashboardActivity or LoginActivity. Each route calls finish(), so Back never returns to the
 * splash.
 */
package zenralix.medical.provider;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.activeandroid.ActiveAndroid;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.databinding.ActivitySplashBinding;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.login.LoginActivity;
import zenralix.medical.provider.model.Label;
import zenralix.medical.provider.usertype.UserTypeActivity;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class SplashActivity extends BaseActivity {


    private ActivitySplashBinding binding;

    // Splash screen timer
    private final int SPLASH_DISPLAY_LENGTH = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The splash layout is inflated into, and attached to, frmContainer of the inherited
        // baseBinding rather than set as the content view.
        binding = ActivitySplashBinding.inflate(getLayoutInflater(),baseBinding.frmContainer,true);


        setFullScreen();
        disableFooter();

        // The label-loading path has no timer and skips the routing below; a successful load
        // always goes straight to UserTypeActivity.
        if (Label.isEmpty()) init();
        else {
            // A Handler built with no arguments posts to the looper of the calling thread, here
            // the main thread, so the runnable can start activities directly.
            new Handler().postDelayed(new Runnable() {

                /**
                 * Showing splash screen with a timer.
                 */
                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    if (Utils.getUserType().isEmpty()) {
                        startActivity(new Intent(me, UserTypeActivity.class));
                        finish();
                    } else {
                        // Routing: an empty user type goes to UserTypeActivity; logged in with
                        // keep-me-login goes to DashboardActivity; logged in without it, the login
                        // flag is cleared and LoginActivity opens; not logged in goes to
                        // LoginActivity.
                        if (Utils.getLoginStatus(me)) {
                            if (Utils.getKeepMeLogin(me)) {
                                startActivity(new Intent(SplashActivity.this, DashboardActivity.class));
                                finish();
                            } else {
                                Utils.setLoginStatus(me, false);
                                Intent mainIntent = new Intent(SplashActivity.this, LoginActivity.class);
                                startActivity(mainIntent);
                                finish();
                            }
                        } else {
                            Intent mainIntent = new Intent(SplashActivity.this, LoginActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }

                    }
                }
            }, SPLASH_DISPLAY_LENGTH);
        }
    }

    private void init() {

        // Keep-me-login is set to true on the label-loading path, and the delayed branch later
        // reads it to choose between DashboardActivity and LoginActivity.
        Utils.setKeepMeLogin(me, true);

        // With no connectivity nothing further runs: no request, no dialog and no navigation.
        if (Utils.checkConnectivity(me)) {
            callLabelApi();
        }
    }

    private void callLabelApi() {

        showOnlyProgressDialog();

        PHPService.doGet(me).load(BaseUrl.ENGLISH_LABEL)
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception exception, String response) {
                        // The progress dialog is dismissed first, before any outcome is handled.
                        dismissDialog();

                        if (exception != null) {
                            exception.printStackTrace();
                            onLabelError();
                        } else {
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                // Fields that are final, transient or static are skipped when
                                // filling Label objects.
                                final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();

                                // Truncate and inserts share one transaction; if anything throws
                                // before setTransactionSuccessful, endTransaction in the finally
                                // block rolls back and the old rows stay.
                                ActiveAndroid.beginTransaction();

                                Label.truncate(Label.class);

                                // The response was first parsed as a JSONArray so malformed text
                                // raises JSONException and reaches onLabelError; the array is then
                                // turned back into a string for Gson.
                                ArrayList<Label> arrLang = gson.fromJson(String.valueOf(jsonArray), new TypeToken<ArrayList<Label>>() {
                                }.getType());

                                for (Label lab : arrLang) lab.save();

                                ActiveAndroid.setTransactionSuccessful();
                                Utils.setIsFirstTime(me, false);

                                startActivity(new Intent(me, UserTypeActivity.class));
                                finish();
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                                onLabelError();
                            } finally {
                                try {
                                    // A JSONException from parsing happens before
                                    // beginTransaction, so endTransaction can run with no open
                                    // transaction; the empty catch swallows anything that throws.
                                    ActiveAndroid.endTransaction();
                                } catch (Exception ignore) {
                                }
                                // Runs after both success and failure, once the transaction is
                                // closed.
                                MyApplication.intialize();
                            }
                        }
                    }
                });
    }

    /**
     * The app can't go on without its labels: the user is told, and OK asks for them again.
     */
    private void onLabelError() {
        // No retry count is kept, so a failing request can loop for as long as the user keeps
        // tapping OK.
        showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), new OnDialog() {
            @Override
            public void onOk() {
                callLabelApi();
            }
        });
    }
}
