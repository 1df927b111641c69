/*
 * Appointment kinds that Gson reads from the JSON strings laboratory, doctor and hospital.
 */
package zenralix.medical.provider.enams;

import com.google.gson.annotations.SerializedName;

public enum AppointmentType {
    @SerializedName("laboratory")
    Laboratory, @SerializedName("doctor")
    Doctor, @SerializedName("hospital")
    Hospital
}
