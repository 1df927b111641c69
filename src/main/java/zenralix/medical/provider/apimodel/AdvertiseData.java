/*
 * Holds one advertisement as Gson decodes it from JSON, with each @SerializedName key mapping a
 * snake_case server field onto a private field. Every setter returns the same instance, so several
 * fields can be set in one chained expression. No field is checked or defaulted, so any key
 * missing from the JSON leaves its field null.
 */
package zenralix.medical.provider.apimodel;

import com.google.gson.annotations.SerializedName;

public class AdvertiseData {


    /**
     * The id stays a String exactly as the server sends it; nothing here parses it into a number.
     */
    @SerializedName("advertisement_id")
    private String advertisementId;
    @SerializedName("advertisement_title")
    private String advertisementTitle;
    @SerializedName("advertisement_description")
    private String advertisementDescription;
    @SerializedName("advertisement_image")
    private String advertisementImage;
    /**
     * Stored as received, with no check that it is a well-formed URL, and null when the JSON omits
     * the key.
     */
    @SerializedName("redirect_url")
    private String redirectUrl;

    public String getAdvertisementId() {
        return advertisementId;
    }

    /**
     * Returns this rather than void so calls chain, for example new
     * AdvertiseData().setAdvertisementId(id).setAdvertisementTitle(title).
     */
    public AdvertiseData setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
        return this;
    }

    public String getAdvertisementTitle() {
        return advertisementTitle;
    }

    public AdvertiseData setAdvertisementTitle(String advertisementTitle) {
        this.advertisementTitle = advertisementTitle;
        return this;
    }

    public String getAdvertisementDescription() {
        return advertisementDescription;
    }

    public AdvertiseData setAdvertisementDescription(String advertisementDescription) {
        this.advertisementDescription = advertisementDescription;
        return this;
    }

    public String getAdvertisementImage() {
        return advertisementImage;
    }

    public AdvertiseData setAdvertisementImage(String advertisementImage) {
        this.advertisementImage = advertisementImage;
        return this;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public AdvertiseData setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }
}
