/*
 * Holds one review as Gson decodes it from JSON: who wrote it, for whom, its text, rating, status
 * and time, all as strings. Every field but the picture is public, so the others can be read
 * directly or through getters. Setters return this so several fields can be set in one chain.
 * Missing keys leave their fields null, since nothing here supplies defaults.
 */
package zenralix.medical.provider.apimodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reviews implements Serializable {

    @SerializedName("review_id")
    public String reviewId;
    /**
     * Unlike the other fields it is private, so code outside the class reaches it only through its
     * getter and setter.
     */
    @SerializedName("profile_picture")
    private String profilePicture;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("review_for")
    public String reviewFor;
    @SerializedName("review")
    public String review;
    /**
     * Kept as a String, so any numeric use needs parsing and must allow for null when the key is
     * absent.
     */
    @SerializedName("rating")
    public String rating;
    /**
     * Stored as received; this class gives the value no meaning.
     */
    @SerializedName("review_status")
    public String reviewStatus;
    @SerializedName("review_datetime")
    public String reviewDatetime;

    public String getReviewId() {
        return reviewId;
    }

    public Reviews setReviewId(String reviewId) {
        this.reviewId = reviewId;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public Reviews setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public String getReviewFor() {
        return reviewFor;
    }

    public Reviews setReviewFor(String reviewFor) {
        this.reviewFor = reviewFor;
        return this;
    }

    public String getReview() {
        return review;
    }

    public Reviews setReview(String review) {
        this.review = review;
        return this;
    }

    public String getRating() {
        return rating;
    }

    public Reviews setRating(String rating) {
        this.rating = rating;
        return this;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public Reviews setReviewStatus(String reviewStatus) {
        this.reviewStatus = reviewStatus;
        return this;
    }

    public String getReviewDatetime() {
        return reviewDatetime;
    }

    public Reviews setReviewDatetime(String reviewDatetime) {
        this.reviewDatetime = reviewDatetime;
        return this;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    /**
     * Returns this, so it chains like the other setters.
     */
    public Reviews setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
        return this;
    }
}
