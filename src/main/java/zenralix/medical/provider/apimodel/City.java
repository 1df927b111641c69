/*
 * Cities stored in the local database and read back by city id or by country. Gson fills the
 * fields from the server's JSON, ActiveAndroid stores them, and toString supplies the name that
 * list widgets show.
 */
package zenralix.medical.provider.apimodel;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.TruncatableModel;

import java.io.Serializable;
import java.util.List;

/**
 * Stored in table CITY, where cityId is unique with REPLACE. Saving an existing id overwrites
 * that row.
 */
@Table(name = "CITY")
public class City extends TruncatableModel implements Serializable {

    @Column(onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    @SerializedName("city_id")
    private String cityId;
    @Column
    @SerializedName("country_id")
    private String countryId;
    @Column
    @SerializedName("city_name")
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public static String getName(String cityId) {
        // String.valueOf turns a null id into the text "null", which matches no stored row, so the
        // result falls back to "".
        City city = new Select().from(City.class).where("cityId=?", String.valueOf(cityId)).executeSingle();
        return city == null ? "" : city.getCityName();
    }

    public static List<City> getList(String countryId) {
        return new Select().from(City.class).where("countryId=?", String.valueOf(countryId)).execute();
    }

    @Override
    public String toString() {
        // Null when the server sent no city_name.
        return cityName;
    }
}
