/*
 * Appointment statuses as sent in JSON. Gson maps the codes "0", "1", "2", "4" and "5" to
 * constants, and getValue returns each one's label looked up through Label from its string
 * resource.
 */
package zenralix.medical.provider.enams;

import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.R;
import zenralix.medical.provider.model.Label;

import java.io.Serializable;

public enum AppointmentStatus implements Serializable {
    @SerializedName("0")
    Pending(R.string.pending), @SerializedName("1")
    Approve(R.string.approve), @SerializedName("2")
    Reject(R.string.reject), @SerializedName("4")
    Visited(R.string.visited), @SerializedName("5")
    NotVisited(R.string.not_visited);

    private int value;

    AppointmentStatus(int value) {
        this.value = value;
    }

    public String getValue() {
        return Label.getLabel(value);
    }
}
