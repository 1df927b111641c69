package zenralix.medical.provider.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * A doctor of the hospital's doctorlist, as the report screen's doctor picker lists it.
 */
public class DoctorForReport {

    @SerializedName("user_id")
    private String doctorId;
    @SerializedName("fullname")
    private String docotrName;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDocotrName() {
        return docotrName;
    }

    @Override
    public String toString() {
        return docotrName;
    }
}
