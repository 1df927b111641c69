/*
 * Caches translated UI labels in the ActiveAndroid table LABEL and looks them up by key. Rows
 * arrive from JSON through the @SerializedName keys. Both static getLabel overloads query by
 * label_id and fall back to the key itself when no row matches or the query throws, so callers get
 * the key back instead of nothing. isEmpty and getAllLabels let callers check or read the whole
 * cache.
 */
package zenralix.medical.provider.model;

import android.support.annotation.StringRes;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.TruncatableModel;

import java.io.Serializable;
import java.util.List;

@Table(name = "LABEL")
public class Label extends TruncatableModel implements Serializable {

    @Column
    @SerializedName("label_value")
    private String labelValue;

    /**
     * The unique constraint with REPLACE means that saving a Label whose label_id already exists
     * overwrites the stored row instead of adding a second one.
     */
    @Column(name = "label_id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    @SerializedName("id")
    private String labelId;

    public Label() {
        super();
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelvalue) {
        this.labelValue = labelvalue;
    }

    private String getLabel() {
        // Strips every backslash from the stored text, so a\"b becomes a"b; a null value becomes
        // the text "null".
        return String.valueOf(getLabelValue()).replace("\\", "");
    }

    public static String getLabel(String labelId) {
        try {
            Label label = new Select().from(Label.class).where("label_id=?", labelId).executeSingle();
            if (label != null) {
                return label.getLabel();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // With this fallback, a key that has no row, such as "label_x", is shown as "label_x".
        return labelId;
    }

    public static String getLabel(@StringRes int labelResource) {
        // The text of the string resource is the lookup key, not its int id.
        String labelId = MyApplication.getInstance().getString(labelResource);
        try {
            Label label = new Select().from(Label.class).where("label_id=?", labelId).executeSingle();
            if (label != null) {
                return label.getLabel();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return labelId;
    }

    public static List<Label> getAllLabels() {
        return new Select().from(Label.class).execute();
    }

    public static boolean isEmpty() {
        return new Select().from(Label.class).count() == 0;
    }

}
