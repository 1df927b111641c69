/*
 * Tests the lookup models' id lookups, and the refill that MyApplication.intialize runs against
 * the stub backend. The first test saves rows directly, then checks getName and getList, including
 * what they return for unknown, zero and null ids. The second runs intialize and lets the app
 * settle. It then puts in a backend serving data with one unreadable table and checks that the
 * rows read the first time remain. AppRun starts and stops the backend around each test.
 */
package zenralix.medical.provider.apimodel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import stub.backend.Backend;
import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.MyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The lookup tables that MyApplication stores through ActiveAndroid and refills from intialize.
 */
@RunWith(RobolectricTestRunner.class)
public class LookupTablesTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startBackend();
    }

    @After
    public void tearDown() throws Exception {
        AppRun.stopBackend();
    }

    @Test
    public void lookupsById() {
        area("1", "10", "Old town");
        // A second save with the same area id replaces the first row, so getName gives "Downtown"
        // and city 10 lists two areas, not three.
        area("1", "10", "Downtown");
        area("2", "10", "Harbour");
        area("3", "11", "Hills");
        assertEquals("Downtown", Area.getName("1"));
        assertEquals(2, Area.getList("10").size());
        assertEquals("Hills", Area.getList("11").get(0).getAreaName());
        // An unknown area id comes back as the id itself, while "0" and null give an empty string;
        // an unknown country id gives "" instead.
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
        // Two saves under id 5 left a single country.
        assertEquals(1, Country.getList().size());
        assertEquals("", Country.getName("6"));
        assertNull(Country.load("6"));
    }

    @Test
    public void intializeReplacesTheTablesOnlyWhenAllAreRead() throws Exception {
        MyApplication.intialize();
        AppRun.settle();
        assertEquals("Iraq", Country.getName("1"));
        assertEquals("Erbil", City.getName("1"));
        assertEquals(2, City.getList("1").size());
        assertEquals("Shorsh", Area.getName("2"));
        assertEquals("About us", CMSPages.load("1").getTitle());

        // The countries are replaced before a doctor category that can't be read: all is undone.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(new File("stubs/backend/data.json").toPath()), "UTF-8"));
        data.put("country", new JSONArray("[{\"country_id\": \"9\", \"country_name\": \"Oman\"}]"));
        // category_id holds an object rather than a plain value, which makes this the row the
        // refill can't read.
        data.put("doctor_category", new JSONArray("[{\"category_id\": {\"id\": 1}}]"));
        File broken = File.createTempFile("data", ".json");
        Files.write(broken.toPath(), data.toString().getBytes("UTF-8"));
        // The new backend replaces AppRun's own, so stopBackend in tearDown stops this one.
        AppRun.backend.stop();
        AppRun.backend = Backend.start(broken);

        MyApplication.intialize();
        AppRun.settle();
        // Iraq is still there and country 9 is not, so the country rows written before the failure
        // were rolled back.
        assertEquals("Iraq", Country.getName("1"));
        assertEquals("", Country.getName("9"));
    }

    private static void area(String areaId, String cityId, String name) {
        Area area = new Area();
        area.setAreaId(areaId);
        area.setCityId(cityId);
        area.setAreaName(name);
        area.save();
    }
}
