/*
 * When Firebase issues a new token, stores it through Utils, sets the registered flag to false and
 * only then calls MyApplication.onDeviceRegistration, so the stored token and flag are updated
 * before that call runs.
 */
package zenralix.medical.provider.fcm;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.Utils;

/**
 * Get GCM token and save in Preference
 */

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Utils.setGCMToken(this, refreshedToken);
        Utils.setRegistered(this, false);
        MyApplication.onDeviceRegistration();
    }
}
