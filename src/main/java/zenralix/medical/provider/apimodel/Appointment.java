/*
 * Holds one appointment with its patient, schedule and location details, decoded by Gson from JSON
 * and able to pass through Java serialization. Only the status is observable: its getter is
 * @Bindable and its setter fires a data-binding change, so bound views refresh when the status
 * changes through the setter, while every other field changes silently. Three getters replace a
 * null string with an empty one and store it back, so later reads see "" rather than null. Setters
 * mix two styles: some return this for chaining, others return void.
 */
package zenralix.medical.provider.apimodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.enams.AppointmentStatus;
import zenralix.medical.provider.enams.AppointmentType;

import java.io.Serializable;
import java.util.List;

public class Appointment extends BaseObservable implements Serializable {

    @SerializedName("appointment_id")
    private String appointmentId;
    @SerializedName("patient_id")
    private String patientId;
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("profile_picture")
    private String profilePicture;
    @SerializedName("appointment_for")
    private String appointmentFor;
    @SerializedName("blood_group")
    private String bloodGroup;
    @SerializedName("email")
    private String email;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("gender")
    private String gender;
    @SerializedName("height")
    private String height;
    @SerializedName("weight")
    private String weight;
    @SerializedName("age")
    private String age;
    @SerializedName("schedule_date")
    private String scheduleDate;
    /**
     * Gson's enum adapter turns the JSON text into an AppointmentStatus constant and leaves the
     * field null when the text matches no constant's name.
     */
    @SerializedName("appointment_status")
    private AppointmentStatus appointmentStatus;
    /**
     * Decoded the same way as the status, but changes to it are not broadcast to bound views.
     */
    @SerializedName("type")
    private AppointmentType type;
    @SerializedName("appointment_to")
    private String appointmentTo;
    @SerializedName("member_since")
    private String memberSince;
    @SerializedName("consulant_doctor")
    private String consulantDoctor;
    @SerializedName("appointment_detail")
    private String appointmentDetail;
    @SerializedName("cancelation_reason")
    private String cancelation_reason;
    /**
     * Stays null when the JSON has no report_images key; the getter returns this same list, so a
     * caller that edits it changes this appointment.
     */
    @SerializedName("report_images")
    private List<String> reportImages;
    @SerializedName("area_name")
    private String areaName;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("country")
    private String country;
    @SerializedName("schedule_time")
    private String scheduleTime;
    @SerializedName("visit")
    private String visit;
    @SerializedName("report_name")
    private String reportName;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getAppointmentFor() {
        return appointmentFor;
    }

    public void setAppointmentFor(String appointmentFor) {
        this.appointmentFor = appointmentFor;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    @Bindable
    public AppointmentStatus getAppointmentStatus() {
        return appointmentStatus;
    }

    /**
     * The field is assigned before notifyPropertyChanged, so listeners that re-read the getter get
     * the new status; returning this lets a status change chain with other setters.
     */
    public Appointment setAppointmentStatus(AppointmentStatus appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
        notifyPropertyChanged(BR.appointmentStatus);
        return this;
    }

    public AppointmentType getType() {
        return type;
    }

    /**
     * Unlike setAppointmentStatus, this fires no change event, so views bound to the type are not
     * refreshed.
     */
    public Appointment setType(AppointmentType type) {
        this.type = type;
        return this;
    }

    public String getAppointmentTo() {
        return appointmentTo;
    }

    public void setAppointmentTo(String appointmentTo) {
        this.appointmentTo = appointmentTo;
    }

    /**
     * Always appends " ago" to the stored text, for example "2 years" becomes "2 years ago".
     */
    public String getMemberSince() {

        // A null field is replaced by "" and stored back, so the result is then " ago", with a
        // leading space and no amount before it.
        if (memberSince == null) {
            memberSince = "";
        }

        return memberSince + " ago";
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public String getConsulantDoctor() {
        return consulantDoctor;
    }

    public void setConsulantDoctor(String consulantDoctor) {
        this.consulantDoctor = consulantDoctor;
    }

    public String getAppointmentDetail() {
        // Writes "" into the field on first read of a missing detail, so callers never get null
        // and the object no longer holds null afterwards.
        if (appointmentDetail == null) {
            appointmentDetail = "";
        }
        return appointmentDetail;
    }

    public void setAppointmentDetail(String appointmentDetail) {
        this.appointmentDetail = appointmentDetail;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<String> getReportImages() {
        return reportImages;
    }

    public void setReportImages(List<String> reportImages) {
        this.reportImages = reportImages;
    }

    public String getAreaName() {
        return areaName;
    }

    public Appointment setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public String getReportName() {
        return reportName;
    }

    public Appointment setReportName(String reportName) {
        this.reportName = reportName;
        return this;
    }



    public String getCity() {
        return city;
    }

    public Appointment setCity(String city) {
        this.city = city;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public Appointment setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public Appointment setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public Appointment setScheduleTime(String scheduleTime) {
        this.scheduleTime = scheduleTime;
        return this;
    }

    public String getVisit() {
        return visit;
    }

    public Appointment setVisit(String visit) {
        this.visit = visit;
        return this;
    }

    public String getCancelation_reason() {
        // Same null-to-empty rule as getAppointmentDetail: a missing reason becomes "" and stays
        // so.
        if (cancelation_reason == null) {
            cancelation_reason = "";
        }
        return cancelation_reason;
    }

    public void setCancelation_reason(String cancelation_reason) {
        this.cancelation_reason = cancelation_reason;
    }
}
