/*
 * Maps a CMS page (id, title, content) both to Gson JSON keys and to ActiveAndroid columns, and
 * reads a stored page back by its id.
 */
package zenralix.medical.provider.apimodel;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.TruncatableModel;

import java.io.Serializable;

/**
 * Stored in table CMS_PAGES, where pageId ("1" About us, "2" Terms) is unique with REPLACE.
 */
@Table(name = "CMS_PAGES")
public class CMSPages extends TruncatableModel implements Serializable {

    @Column(onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    @SerializedName("id")
    private String pageId;
    @Column
    @SerializedName("title")
    private String title;
    @Column
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns null when no row matches.
     */
    public static CMSPages load(String pageId) {
        // The where clause names the column pageId, which ActiveAndroid takes from the field name
        // because @Column gives no name; renaming the field breaks this query.
        return new Select().from(CMSPages.class).where("pageId=?", pageId).executeSingle();
    }
}
