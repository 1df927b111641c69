/*
 * Static helpers that read the server's JSON reply fields "status" and "message", and show an
 * alert using the translated label when one exists, else the raw message.
 */
package zenralix.medical.provider.api;

import zenralix.medical.provider.AbstractBaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.model.Label;

import org.json.JSONObject;

public class ApiHelper
{
    public static boolean isSuccess(JSONObject object) {
        // optString gives an empty string when "status" is absent, so a missing status counts as
        // failure.
        return "success".equalsIgnoreCase(object.optString("status"));
    }

    public static String getMessage(JSONObject object) {
        return object.optString("message", "");
    }

    public static void showDialogWithLabel(AbstractBaseActivity me, String msg, OnDialog listener) {
        String label = Label.getLabel(msg);
        me.showSimpleDialog(me.getString(R.string.alert), String.valueOf(label).isEmpty() ? msg : label, listener);
    }

}
