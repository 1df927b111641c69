package zenralix.medical.provider.apimodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.enams.MessageType;

import java.io.Serializable;

/**
 * A conversation row (messagelist: user_id is the other party, unread_msg the count of unread
 * messages from them) or one message of a conversation (message_history: user_id is the sender).
 * The type is set by the app (FROM, TO), never by the server; null means a conversation row.
 */
public class Message extends BaseObservable implements Serializable {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("fullname")
    private String username;
    @SerializedName("profile_picture")
    private String profilePicture;
    @SerializedName("message")
    private String message;
    @SerializedName("unread_msg")
    private String unreadMsg;
    @SerializedName("created_date")
    private String createdDate;
    private MessageType type;

    public String getUserId() {
        return userId;
    }

    public Message setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public Message setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public Message setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public Message setMessage(String message) {
        this.message = message;
        return this;
    }

    @Bindable
    public String getUnreadMsg() {
        return unreadMsg;
    }

    public void setUnreadMsg(String unreadMsg) {
        this.unreadMsg = unreadMsg;
        notifyPropertyChanged(BR.unreadMsg);
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public MessageType getType() {
        return type;
    }

    public Message setType(MessageType type) {
        this.type = type;
        return this;
    }
}
