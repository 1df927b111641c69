package zenralix.medical.provider.apimodel;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The stored lookup tables as MyApplication sets them up and refills them. MyApplication (and so
 * Label, Category and ServiceCategory, which use it) can't compile yet, so the database is
 * initialized here with the models that do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LookupTablesTest {

    @Before
    public void setUp() {
        ActiveAndroid.initialize(new Configuration.Builder(RuntimeEnvironment.getApplication())
                .setDatabaseName("medical_doctor.db")
                .addModelClass(CMSPages.class)
                .addModelClass(Area.class)
                .addModelClass(City.class)
                .addModelClass(Country.class)
                .addModelClass(BloodGroup.class)
                .create());
    }

    @Test
    public void lookupsById() {
        area("1", "10", "Old town");
        area("1", "10", "Downtown");
        area("2", "10", "Harbour");
        area("3", "11", "Hills");
        assertEquals("Downtown", Area.getName("1"));
        assertEquals(2, Area.getList("10").size());
        assertEquals("Hills", Area.getList("11").get(0).getAreaName());
        assertEquals("17", Area.getName("17"));
        assertEquals("", Area.getName("0"));
        assertEquals("", Area.getName(null));

        Country country = new Country();
        country.setCountryId("5");
        country.setCountryName("Oman");
        country.save();
        country.setCountryName("Qatar");
        country.save();
        assertEquals("Qatar", Country.getName("5"));
        assertEquals(1, Country.getList().size());
        assertEquals("", Country.getName("6"));
        assertEquals("", Country.getName(null));
        assertNull(Country.load("6"));
    }

    @Test
    public void importKeepsTablesOnlyWhenMarkedSuccessful() {
        importTables("{\"data\":{\"country\":[{\"country_id\":\"1\",\"country_name\":\"Oman\"}],"
                + "\"city\":[{\"city_id\":\"7\",\"country_id\":\"1\",\"city_name\":\"Muscat\"},"
                + "{\"city_id\":\"8\",\"country_id\":\"2\",\"city_name\":\"Doha\"}],"
                + "\"cms_pages\":[{\"id\":\"1\",\"title\":\"About us\",\"content\":\"<b>Hi</b>\"}]}}");
        assertEquals("Oman", Country.getName("1"));
        assertEquals("Muscat", City.getName("7"));
        assertEquals("Muscat", City.getList("1").get(0).toString());
        assertEquals("About us", CMSPages.load("1").getTitle());
        assertNull(CMSPages.load("2"));

        // The city list fails to parse after the country table was emptied and refilled: all undone.
        importTables("{\"data\":{\"country\":[{\"country_id\":\"2\",\"country_name\":\"Qatar\"}],\"city\":\"{\"}}");
        assertEquals("Oman", Country.getName("1"));
        assertEquals("", Country.getName("2"));
        // The response is no JSON at all, so endTransaction runs with no transaction open.
        importTables("<html>");
        assertEquals(2, City.getList("1").size() + City.getList("2").size());

        importTables("{\"data\":{\"country\":[{\"country_id\":\"2\",\"country_name\":\"Qatar\"}]}}");
        assertEquals("", Country.getName("1"));
        assertEquals("Qatar", Country.getName("2"));
        assertEquals("Muscat", City.getName("7"));
    }

    private static void area(String areaId, String cityId, String name) {
        Area area = new Area();
        area.setAreaId(areaId);
        area.setCityId(cityId);
        area.setAreaName(name);
        area.save();
    }

    /**
     * The table part of MyApplication.intialize(): one transaction, each list present replaces its
     * table, and any exception leaves the transaction unmarked.
     */
    private static void importTables(String response) {
        Gson gson = new GsonBuilder().excludeFieldsWithModifiers(
                Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).create();
        try {
            JSONObject data = new JSONObject(response).optJSONObject("data");
            ActiveAndroid.beginTransaction();
            List<CMSPages> pages = gson.fromJson(data.optString("cms_pages"), new TypeToken<ArrayList<CMSPages>>() {
            }.getType());
            if (pages != null) {
                CMSPages.truncate(CMSPages.class);
                for (CMSPages page : pages) {
                    page.save();
                }
            }
            List<Country> countries = gson.fromJson(data.optString("country"), new TypeToken<ArrayList<Country>>() {
            }.getType());
            if (countries != null) {
                Country.truncate(Country.class);
                for (Country country : countries) {
                    country.save();
                }
            }
            List<City> cities = gson.fromJson(data.optString("city"), new TypeToken<ArrayList<City>>() {
            }.getType());
            if (cities != null) {
                City.truncate(City.class);
                for (City city : cities) {
                    city.save();
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
