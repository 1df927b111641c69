/*
 * Carries a doctor's data between Gson JSON and the screens. Country, city, area, speciality and
 * status are @Bindable, and their setters call notifyPropertyChanged so bound views refresh; the
 * other setters change the field silently. clone gives a field-by-field copy and toString renders
 * the fields with Gson. Serializable lets an instance travel as an Intent extra.
 */
package zenralix.medical.provider.apimodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.BR;

import java.io.Serializable;
import java.util.List;

/**
 * A doctor: the logged-in doctor's profile (login and edit_profile "data") and the rows of a
 * hospital's doctor list. The keys follow the parameters the app sends back. "speciality" is the
 * category id in the doctor's own profile and the category name in a hospital's list, which also
 * carries the id as "category_id". Image and file fields hold URLs ending in the bare file name.
 */
public class Doctor extends BaseObservable implements Serializable, Cloneable {

    /**
     * Has no setter, so it is set only when Gson reads the server response.
     */
    @SerializedName("user_id")
    private String doctorId;
    @SerializedName("fullname")
    private String docotrName;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("email")
    private String email;
    /**
     * It is a plain field like the others, so it also appears in the toString JSON, and a password
     * edit changes that string.
     */
    @SerializedName("password")
    private String password;
    @SerializedName("country")
    private String country;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    @SerializedName("address")
    private String address;
    @SerializedName("qualification")
    private String qualification;
    @SerializedName("speciality")
    private String speciallity;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("birthdate")
    private String dateOfBirth;
    @SerializedName("gender")
    private String gender;
    @SerializedName("medical_registration_number")
    private String medicalRegistrationNumber;
    @SerializedName("total_experience")
    private String totalExperience;
    @SerializedName("consulting_fee")
    private String consultancyFee;
    @SerializedName("profile_picture")
    private String profilePicture;
    @SerializedName("cv")
    private String doctorCv;
    /**
     * Left null by Gson when the key is absent, so callers must check for null before iterating.
     */
    @SerializedName("other_images")
    private List<String> otherImages;
    @SerializedName("status")
    private String status;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDocotrName() {
        return docotrName;
    }

    public void setDocotrName(String docotrName) {
        this.docotrName = docotrName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Bindable
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
        notifyPropertyChanged(BR.country);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Bindable
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(BR.area);
    }

    public String getAddress() {
        return address;
    }

    /**
     * Unlike setCountry, this sends no change notification, so a view bound to address sees the
     * new value only on a full rebind.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    @Bindable
    public String getSpeciallity() {
        return speciallity;
    }

    public void setSpeciallity(String speciallity) {
        // The BR constant follows the getter's spelling, so renaming getSpeciallity also renames
        // BR.speciallity and breaks this call.
        this.speciallity = speciallity;
        notifyPropertyChanged(BR.speciallity);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Read-only: only Gson fills gender, because no setter exists.
     */
    public String getGender() {
        return gender;
    }

    public String getMedicalRegistrationNumber() {
        return medicalRegistrationNumber;
    }

    public void setMedicalRegistrationNumber(String medicalRegistrationNumber) {
        this.medicalRegistrationNumber = medicalRegistrationNumber;
    }

    public String getTotalExperience() {
        return totalExperience;
    }

    public void setTotalExperience(String totalExperience) {
        this.totalExperience = totalExperience;
    }

    public String getConsultancyFee() {
        return consultancyFee;
    }

    public void setConsultancyFee(String consultancyFee) {
        this.consultancyFee = consultancyFee;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getDoctorCv() {
        return doctorCv;
    }

    public List<String> getOtherImages() {
        return otherImages;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(BR.status);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies references. String fields are immutable, so setter edits on the copy
        // leave the original unchanged, but both objects share the same otherImages list.
        return super.clone();
    }

    /**
     * The fields as JSON; screens compare it with a clone's to detect unsaved edits.
     */
    @Override
    public String toString() {
        // Gson skips null fields by default and writes the rest in declaration order. Equal field
        // values therefore give identical strings, but a null email and an empty email differ: the
        // empty one appears as "email":"" and the null one is missing.
        return new Gson().toJson(this);
    }
}
