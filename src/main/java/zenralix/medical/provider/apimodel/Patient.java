/*
 * A read-only patient record filled by Gson from the server's JSON keys. With only getters, values
 * change only by deserializing again. Serializable lets PatientListAdapter pass a patient to the
 * profile screen as an Intent extra.
 */
package zenralix.medical.provider.apimodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A patient of the patientlist. blood_group, city and country are ids of the lookup tables.
 */
public class Patient implements Serializable {

    @SerializedName("patient_id")
    private String patientId;
    /**
     * PatientListAdapter takes its first letter for the sticky headers, so it must be non-null
     * there.
     */
    @SerializedName("fullname")
    private String patientName;
    @SerializedName("profile_picture")
    private String profilePicture;
    @SerializedName("gender")
    private String gender;
    @SerializedName("blood_group")
    private String bloodGroup;
    /**
     * Height and weight stay strings as received; the list row joins them into its detail line
     * exactly as sent, adding no units or rounding.
     */
    @SerializedName("height")
    private String height;
    @SerializedName("weight")
    private String weight;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getGender() {
        return gender;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
