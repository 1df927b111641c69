/*
 * Caches blood groups in the BLOOD_GROUP table through ActiveAndroid, with Gson filling the same
 * fields from JSON. Rows are unique on bloodGroupId and a re-saved id replaces the older row. load
 * fetches one row by id, and getName turns an id into its label, falling back to the id itself
 * when no row exists.
 */
package zenralix.medical.provider.apimodel;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.TruncatableModel;

import java.io.Serializable;

@Table(name = "BLOOD_GROUP")
public class BloodGroup extends TruncatableModel implements Serializable {

    /**
     * The JSON key "id" maps to this column; the unique REPLACE rule keeps one row per id.
     */
    @Column(onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    @SerializedName("id")
    private String bloodGroupId;

    @Column
    @SerializedName("blood_group")
    private String bloodGroup;

    @Column
    @SerializedName("description")
    private String description;

    /**
     * Kept as the raw String from the server; nothing in this class interprets it.
     */
    @Column
    @SerializedName("active_status")
    private String activeStatus;

    public String getBloodGroupId() {
        return bloodGroupId;
    }

    public BloodGroup setBloodGroupId(String bloodGroupId) {
        this.bloodGroupId = bloodGroupId;
        return this;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(String activeStatus) {
        this.activeStatus = activeStatus;
    }



    /**
     * String.valueOf turns a null id into the text "null" before the query; the result is null
     * when no row matches.
     */
    public static BloodGroup load(String bloodGroupId){
        return new Select().from(BloodGroup.class).where("bloodGroupId=?", String.valueOf(bloodGroupId)).executeSingle();
    }

    /**
     * A null id returns ""; otherwise the id is replaced by the row's label when a row exists, so
     * id "3" whose row holds "O+" gives "O+", while id "99" with no row gives back "99".
     */
    public static String getName(String bloodGroupId)
    {
        if(bloodGroupId==null){
            bloodGroupId = "";
        }
        else {
            BloodGroup bloodGroup  = new Select().from(BloodGroup.class).where("bloodGroupId=?",String.valueOf(bloodGroupId)).executeSingle();
            if(bloodGroup!=null){
                bloodGroupId = bloodGroup.getBloodGroup();
            }
        }
        return bloodGroupId;
    }
}
