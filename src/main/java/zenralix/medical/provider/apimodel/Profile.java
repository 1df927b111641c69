/*
 * Holds the logged-in account's fields as Gson fills them, with setters for the editable ones.
 * Country, city and area are @Bindable and notify on change, so views bound to them refresh; the
 * other setters update silently. certificate is marked @Bindable but only Gson sets it. toString
 * renders every field with Gson.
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
 * The logged-in account (login and edit_profile "data"): a hospital or laboratory, and the drawer
 * header of every account type, so "name" is the hospital, laboratory or doctor name. Image and
 * file fields hold URLs ending in the bare file name.
 */
public class Profile extends BaseObservable implements Serializable {

    /**
     * Has no setter, so the id comes only from the server's response.
     */
    @SerializedName("user_id")
    private String userId;
    @SerializedName("name")
    private String name;
    @SerializedName("owner_name")
    private String ownerName;
    @SerializedName("contact_number")
    private String contactNumber;
    @SerializedName("email")
    private String email;
    @SerializedName("address")
    private String address;
    @SerializedName("country")
    private String country;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    @SerializedName("medical_registration_number")
    private String medicalRegistrationNumber;
    @SerializedName("website_url")
    private String websiteUrl;
    @SerializedName("profile_picture")
    private String profilePicture;
    @SerializedName("certificate")
    private String certificate;
    /**
     * Left null when the response lacks the key, so callers must check for null before use.
     */
    @SerializedName("other_images")
    private List<String> otherImages;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Bindable
    public String getCountry() {
        return country;
    }

    /**
     * The notification lets a bound country field show the new value at once. setCity and setArea
     * do the same for their own properties.
     */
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

    public String getMedicalRegistrationNumber() {
        return medicalRegistrationNumber;
    }

    public void setMedicalRegistrationNumber(String medicalRegistrationNumber) {
        this.medicalRegistrationNumber = medicalRegistrationNumber;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    /**
     * No setter exists, so no change notification is ever sent for certificate; a bound view shows
     * whatever value was present at the last rebind.
     */
    @Bindable
    public String getCertificate() {
        return certificate;
    }

    public List<String> getOtherImages() {
        return otherImages;
    }

    /**
     * The fields as JSON; screens compare it with an earlier snapshot to detect unsaved edits.
     */
    @Override
    public String toString() {
        // Null fields are omitted and the rest follow declaration order. Two profiles with equal
        // values give equal strings, but null and "" in the same field do not.
        return new Gson().toJson(this);
    }
}
