/*
 * Caches areas as rows of the AREA table through ActiveAndroid, and Gson fills the same fields
 * from JSON. Static helpers look up one area by id, turn an id into a display name, or list every
 * area of a city. Each lookup builds an ActiveAndroid Select on the column named after the Java
 * field. toString returns the name, so string conversion shows the area's name.
 */
package zenralix.medical.provider.apimodel;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.TruncatableModel;

import java.io.Serializable;
import java.util.List;

@Table(name = "AREA")
public class Area extends TruncatableModel implements Serializable {


    /**
     * Marked unique with REPLACE, so saving an area whose areaId is already stored replaces that
     * row instead of failing or adding a duplicate.
     */
    @Column(onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    @SerializedName("area_id")
    private String areaId;
    @Column
    @SerializedName("city_id")
    private String cityId;
    @Column
    @SerializedName("country_id")
    private String countryId;
    @Column
    @SerializedName("area_name")
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }


    /**
     * executeSingle yields the first matching row, or null when no row has this id.
     */
    public static Area load(String areaId) {
        return new Select().from(Area.class).where("areaId=?", areaId).executeSingle();
    }

    /**
     * Returns the area's name, or falls back to the id text itself when no row matches.
     */
    public static String getName(String areaId) {

        // A null id or "0" is turned into "" before the query, so "0" yields "" while an unknown
        // id such as "17" yields "17".
        if (areaId == null || "0".equalsIgnoreCase(areaId)) {
            areaId = "";
        }
        Area area = new Select().from(Area.class).where("areaId=?", String.valueOf(areaId)).executeSingle();
        return area != null ? area.getAreaName() : areaId;
    }

    /**
     * String.valueOf turns a null cityId into the text "null", so the query then matches only rows
     * whose cityId holds that text.
     */
    public static List<Area> getList(String cityId) {
        return new Select().from(Area.class).where("cityId=?", String.valueOf(cityId)).execute();
    }

    @Override
    public String toString() {
        return areaName;
    }
}
