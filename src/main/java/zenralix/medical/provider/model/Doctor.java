/*
 * Holds one doctor's profile as it moves between JSON and the app. Gson fills and writes the
 * private fields through the @SerializedName keys rather than the field names, so the JSON key
 * "years_of_expe" lands in strYearOfExp and "upload_cv" lands in strCV. Plain getters and setters
 * expose each field, Serializable lets an instance be passed in an Intent or Bundle, and clone
 * gives a field-by-field copy. toString uses the same Gson key mapping to render the object as
 * JSON text.
 */
package zenralix.medical.provider.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Cloneable so that the inherited Object.clone called below does not throw
 * CloneNotSupportedException.
 */
public class Doctor implements Serializable, Cloneable {

    @SerializedName("name")
    private String strName;

    /**
     * Unlike the other fields this is an int, so Gson expects a JSON number under "profile"; if
     * the key is missing, the field stays at 0.
     */
    @SerializedName("profile")
    private int strProfile;

    @SerializedName("degree")
    private String strDegree;

    @SerializedName("speciality")
    private String strSpeciality;

    @SerializedName("city")
    private String strCity;

    @SerializedName("country")
    private String strCountry;

    @SerializedName("gender")
    private String strGender;

    @SerializedName("mobile_number")
    private String strMobileNumber;

    @SerializedName("email")
    private String strEmail;

    @SerializedName("dob")
    private String strDob;

    /**
     * Stored as text; Gson also accepts a JSON number here and keeps its digits as a string, so 5
     * arrives as "5".
     */
    @SerializedName("years_of_expe")
    private String strYearOfExp;

    @SerializedName("consulting_fee")
    private String strConsulting;

    @SerializedName("registration_no")
    private String strRegistrationNo;

    @SerializedName("address")
    private String strAddress;

    @SerializedName("area")
    private String strArea;

    @SerializedName("upload_cv")
    private String strCV;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public int getStrProfile() {
        return strProfile;
    }

    public void setStrProfile(int strProfile) {
        this.strProfile = strProfile;
    }

    public String getStrDegree() {
        return strDegree;
    }

    public void setStrDegree(String strDegree) {
        this.strDegree = strDegree;
    }

    public String getStrSpeciality() {
        return strSpeciality;
    }

    public void setStrSpeciality(String strSpeciality) {
        this.strSpeciality = strSpeciality;
    }

    public String getStrCity() {
        return strCity;
    }

    public void setStrCity(String strCity) {
        this.strCity = strCity;
    }

    public String getStrCountry() {
        return strCountry;
    }

    public void setStrCountry(String strCountry) {
        this.strCountry = strCountry;
    }

    public String getStrGender() {
        return strGender;
    }

    public void setStrGender(String strGender) {
        this.strGender = strGender;
    }

    public String getStrMobileNumber() {
        return strMobileNumber;
    }

    public void setStrMobileNumber(String strMobileNumber) {
        this.strMobileNumber = strMobileNumber;
    }

    public String getStrEmail() {
        return strEmail;
    }

    public void setStrEmail(String strEmail) {
        this.strEmail = strEmail;
    }

    public String getStrDob() {
        return strDob;
    }

    public void setStrDob(String strDob) {
        this.strDob = strDob;
    }

    public String getStrYearOfExp() {
        return strYearOfExp;
    }

    public void setStrYearOfExp(String strYearOfExp) {
        this.strYearOfExp = strYearOfExp;
    }

    public String getStrConsulting() {
        return strConsulting;
    }

    public void setStrConsulting(String strConsulting) {
        this.strConsulting = strConsulting;
    }

    public String getStrRegistrationNo() {
        return strRegistrationNo;
    }

    public void setStrRegistrationNo(String strRegistrationNo) {
        this.strRegistrationNo = strRegistrationNo;
    }

    public String getStrAddress() {
        return strAddress;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }

    public String getStrArea() {
        return strArea;
    }

    public void setStrArea(String strArea) {
        this.strArea = strArea;
    }

    public String getStrCV() {
        return strCV;
    }

    public void setStrCV(String strCV) {
        this.strCV = strCV;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        String strText = "";
        try {
            Gson gson = new Gson();
            strText = gson.toJson(this);
        } catch (Exception ex) {
        }
        return strText;
    }

}
