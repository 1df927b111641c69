package zenralix.medical.provider.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * One bar of a report: its label and the number of appointments it counts.
 */
public class ReportBarData {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private float value;

    public String getKey() {
        return key;
    }

    public float getValue() {
        return value;
    }
}
