/*
 * Holds one notification as Gson decodes it from JSON: sender name and picture, title, content and
 * send time, all as strings. Fields are public and also have setters that return this, so values
 * can be written either directly or through chained calls.
 */
package zenralix.medical.provider.apimodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification implements Serializable {


    @SerializedName("fullname")
    public String fullname;
    @SerializedName("profile_picture")
    public String profilePicture;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    /**
     * Kept as the raw string from the server; nothing here parses or formats it.
     */
    @SerializedName("send_datetime")
    public String sendDatetime;

    public String getFullname() {
        return fullname;
    }

    public Notification setFullname(String fullname) {
        this.fullname = fullname;
        return this;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public Notification setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Notification setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public Notification setContent(String content) {
        this.content = content;
        return this;
    }

    public String getSendDatetime() {
        return sendDatetime;
    }

    public Notification setSendDatetime(String sendDatetime) {
        this.sendDatetime = sendDatetime;
        return this;
    }
}
