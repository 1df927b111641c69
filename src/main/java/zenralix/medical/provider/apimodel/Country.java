/*
 * Caches countries in the COUNTRY table through ActiveAndroid, unique on countryId with replace on
 * conflict, and Gson fills the fields from JSON. Static helpers load one country, map an id to its
 * name or list every row. toString returns the name for display.
 */
package zenralix.medical.provider.apimodel;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;
import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.TruncatableModel;

import java.io.Serializable;
import java.util.List;

@Table(name = "COUNTRY")
public class Country extends TruncatableModel implements Serializable {

    @Column(onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    @SerializedName("country_id")
    private String countryId;
    @Column
    @SerializedName("country_name")
    private String countryName;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Passes the id unchanged and returns null when no row matches.
     */
    public static Country load(String countryId){
        return new Select().from(Country.class).where("countryId=?", countryId).executeSingle();
    }

    /**
     * String.valueOf makes a null id the text "null"; a missing row yields "", not the id.
     */
    public static String getName(String countryId){
        Country country  = new Select().from(Country.class).where("countryId=?",String.valueOf(countryId)).executeSingle();
        return country==null?"":country.getCountryName();
    }

    /**
     * Returns every stored country with no ordering clause.
     */
    public static List<Country> getList(){
        return new Select().from(Country.class).execute();
    }

    @Override
    public String toString() {
        return countryName;
    }
}
