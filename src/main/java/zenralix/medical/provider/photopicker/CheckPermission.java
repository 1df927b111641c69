package zenralix.medical.provider.photopicker;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runtime permission check in two steps: isCheck answers at once when the permission is already
 * held, otherwise asks the user; the activity hands the answer to onRequestPermissionsResult.
 * The request code travels through to the listener.
 */
public class CheckPermission {

    public interface permissionListener {
        void onAllow(int requestCode);

        void onDeny(int requestCode);
    }

    public static void isCheck(Activity activity, String permission, int requestCode, permissionListener listener) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onAllow(requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /**
     * An empty result (the request was interrupted) counts as denied.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, permissionListener listener) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listener.onAllow(requestCode);
        } else {
            listener.onDeny(requestCode);
        }
    }
}
