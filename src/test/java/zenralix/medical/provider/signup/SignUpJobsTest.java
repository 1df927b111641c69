/*
 * Robolectric tests walk sign-up for the three provider types: from the launcher's user-type tile,
 * through the sign-up form, the image and file uploads and the server's answer, to a login with
 * the new account. Before each test the backend starts, the storage and camera permissions are set
 * up and a camera is installed, so the upload steps can take photos or pick from the gallery. A
 * successful sign-up is checked in the backend's last users entry and its upload folders. Other
 * tests cover the order of validation messages, the country, city and area chain, the image list's
 * limit, refusals and failures, and the confirmation before leaving a changed form.
 */
package zenralix.medical.provider.signup;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.DashboardActivity;
import zenralix.medical.provider.Forms;
import zenralix.medical.provider.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
        // The permissions and the camera are set up before any screen opens, because the upload
        // steps take photos and read the gallery.
        Forms.allow(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Forms.installCamera();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    /** The login screen of that user type, as the launcher reaches it. */
    private static Activity login(int userTypeTile) throws Exception {
        // After launch, the first screen shows the user-type tiles, and the tapped tile opens that
        // type's login screen.
        AppRun.launch();
        AppRun.next().findViewById(userTypeTile).performClick();
        return AppRun.next();
    }

    private static Activity signUp(Activity login) throws Exception {
        Forms.click(login, R.id.txtSignUp);
        return AppRun.next();
    }

    private static JSONObject lastUser() throws Exception {
        JSONArray users = AppRun.backend.list("users");
        // New accounts are appended to the end, so the last entry is the one just created; on an
        // empty list, index -1 makes getJSONObject throw.
        return users.getJSONObject(users.length() - 1);
    }

    private static void assertUploaded(String kind, String name) {
        // kind is the upload folder: the tests use "files" for the CV and certificate and "images"
        // for the extra images; the assertion message names the missing path.
        assertTrue(kind + "/" + name, new File(AppRun.backend.upload(kind), name).isFile());
    }

    private static void logsIn(Activity login, String mobile, String password, String name) throws Exception {
        Forms.type(login, R.id.edtUserName, mobile);
        Forms.type(login, R.id.edtPassword, password);
        Forms.click(login, R.id.btnLogin);
        Activity dashboard = AppRun.next();
        assertTrue(dashboard instanceof DashboardActivity);
        // The dashboard must show the new account's name, which shows the login used the account
        // just created.
        assertTrue(AppRun.texts(dashboard).contains(name));
    }

    /**
     * Each list depends on the one before it, so country, city and area must be chosen in this
     * order.
     */
    private static void place(Activity form, String country, String city, String area) {
        Forms.click(form, R.id.lytCountry);
        Forms.choose(country);
        Forms.click(form, R.id.lytCity);
        Forms.choose(city);
        Forms.click(form, R.id.lytArea);
        Forms.choose(area);
    }

    /** The doctor's form filled up to the CV, which it lacks. */
    private static Activity doctorForm(Activity login, String mobile) throws Exception {
        Activity form = signUp(login);
        assertTrue(form instanceof SignUpActivity);
        Forms.type(form, R.id.edtDoctorName, "Dr. Hana Ali");
        Forms.click(form, R.id.lytFemale);
        Forms.type(form, R.id.edtMobile, mobile);
        Forms.type(form, R.id.edtEmail, "hana@example.com");
        Forms.type(form, R.id.edtPassword, "hana12345");
        Forms.click(form, R.id.lytDOB);
        // The backend stores this as "20-05-1985", so the month given here counts from zero.
        Forms.date(form, 1985, 4, 20);
        Forms.type(form, R.id.edtYearExp, "9");
        Forms.type(form, R.id.edtConsulting, "30");
        Forms.type(form, R.id.edtDegree, "MBBS");
        Forms.click(form, R.id.lytSpeciality);
        Forms.choose("Cardiology");
        // The backend stores this country, city and area as ids 1, 1 and 1.
        place(form, "Iraq", "Erbil", "Ankawa");
        Forms.type(form, R.id.edtAddress, "Gulan Street 5");
        Forms.type(form, R.id.edtRegistrationNumber, "IQ-DR-7");
        return form;
    }

    /** The hospital's or laboratory's form filled up to the images. */
    private static void placeForm(Activity form, String name, String mobile) {
        Forms.type(form, R.id.edtHospitalName, name);
        Forms.type(form, R.id.edtName, "Rawa Saleh");
        Forms.type(form, R.id.edtMobile, mobile);
        Forms.type(form, R.id.edtEmail, "info@place.example");
        Forms.type(form, R.id.edtPassword, "place1234");
        place(form, "Iraq", "Baghdad", "Karrada");
        Forms.type(form, R.id.edtAddress, "Karrada Street 9");
        Forms.type(form, R.id.edtRegistrationNumber, "IQ-9");
        Forms.type(form, R.id.edtWebsite, "http://place.example");
    }

    /** UploadImageActivity answers with the camera's photo. */
    private static void photo(Activity form, int tapped) throws Exception {
        Forms.click(form, tapped);
        Activity upload = AppRun.next();
        Forms.choose("Take photo");
        Forms.shoot(upload);
        // Returns from the upload screen to the form, carrying its result.
        Forms.back(form, upload);
    }

    @Test
    public void doctorSignsUpWithCvAndImagesThenLogsIn() throws Exception {
        Activity login = login(R.id.llDoctor);
        Activity form = doctorForm(login, "07509000001");
        photo(form, R.id.imgCertificate);
        Forms.click(form, R.id.imgButton);
        Activity upload = AppRun.next();
        Forms.choose("Choose from gallery");
        Activity picker = AppRun.next();
        // Two gallery images are picked, matching the two other_images the backend then holds.
        Forms.gallery(picker, 2);
        // The gallery returns to the upload screen first, and only then does the upload screen
        // return to the form.
        Forms.back(upload, picker);
        Forms.back(form, upload);

        Forms.click(form, R.id.btnSignUp);
        assertTrue(form.isFinishing());
        JSONObject user = lastUser();
        // Gender "1" is the female option tapped in doctorForm and speciality "2" is Cardiology,
        // both stored as ids rather than text.
        assertEquals(Arrays.asList("1", "Dr. Hana Ali", "1", "20-05-1985", "2", "1", "1", "1"), Arrays.asList(user.getString("user_type"),
                user.getString("name"), user.getString("gender"), user.getString("birthdate"), user.getString("speciality"),
                user.getString("country"), user.getString("city"), user.getString("area")));
        assertUploaded("files", user.getString("cv"));
        assertEquals(2, user.getJSONArray("other_images").length());
        assertUploaded("images", user.getJSONArray("other_images").getString(1));
        logsIn(login, "07509000001", "hana12345", "Dr. Hana Ali");
    }

    @Test
    public void hospitalSignsUpWithImagesAndCertificateThenLogsIn() throws Exception {
        Activity login = login(R.id.lLHospital);
        Activity form = signUp(login);
        assertTrue(form instanceof SignUpHospitalActivity);
        placeForm(form, "Shifa Hospital", "07509000002");
        Forms.click(form, R.id.imgButton);
        // The hospital form shows the choice itself, and the gallery answers straight to the form
        // without a separate upload screen.
        Forms.choose("Choose from gallery");
        Forms.gallery(form, 3);
        Forms.click(form, R.id.imgCertificate);
        Forms.choose("Take photo");
        Forms.shoot(form);

        Forms.click(form, R.id.btnSignUp);
        assertTrue(form.isFinishing());
        JSONObject user = lastUser();
        assertEquals("2", user.getString("user_type"));
        assertEquals("Shifa Hospital", user.getString("name"));
        // Karrada is stored as area 3.
        assertEquals("3", user.getString("area"));
        assertUploaded("files", user.getString("certificate"));
        assertEquals(3, user.getJSONArray("other_images").length());
        assertUploaded("images", user.getJSONArray("other_images").getString(2));
        logsIn(login, "07509000002", "place1234", "Shifa Hospital");
    }

    @Test
    public void laboratorySignsUpWithImagesAndCertificateThenLogsIn() throws Exception {
        Activity login = login(R.id.lLLaboratory);
        Activity form = signUp(login);
        assertTrue(form instanceof SignUpLaboratoryActivity);
        placeForm(form, "Noor Lab", "075090000003");
        photo(form, R.id.imgButton);
        Forms.click(form, R.id.imgCertificate);
        Activity upload = AppRun.next();
        Forms.choose("Choose from gallery");
        Forms.gallery(upload, 1);
        Forms.back(form, upload);

        Forms.click(form, R.id.btnSignUp);
        assertTrue(form.isFinishing());
        JSONObject user = lastUser();
        assertEquals("3", user.getString("user_type"));
        assertEquals("Noor Lab", user.getString("name"));
        assertUploaded("files", user.getString("certificate"));
        assertUploaded("images", user.getJSONArray("other_images").getString(0));
        logsIn(login, "075090000003", "place1234", "Noor Lab");
    }

    @Test
    public void doctorFormRefusesIncompleteInputInFormOrder() throws Exception {
        Activity login = login(R.id.llDoctor);
        Activity form = signUp(login);
        // Validation stops at the first failing field in form order, so each fix reveals the next
        // message.
        Forms.click(form, R.id.btnSignUp);
        assertEquals("Please enter the name", AppRun.snackbar(form));
        // A two-letter name with spaces around it is refused as too short.
        Forms.type(form, R.id.edtDoctorName, " Al ");
        Forms.click(form, R.id.btnSignUp);
        assertEquals("The name is too short", AppRun.snackbar(form));
        Forms.type(form, R.id.edtDoctorName, "Dr. Hana Ali");
        Forms.click(form, R.id.btnSignUp);
        assertEquals("Please select the gender", AppRun.snackbar(form));
        Forms.click(form, R.id.lytMale);
        // A seven-digit mobile fails, while the eight-digit one below passes, since the next
        // message is about the email.
        Forms.type(form, R.id.edtMobile, "0750900");
        Forms.click(form, R.id.btnSignUp);
        assertEquals("Please enter a valid mobile number", AppRun.snackbar(form));
        Forms.type(form, R.id.edtMobile, "07509000");
        Forms.type(form, R.id.edtEmail, "hana@");
        Forms.click(form, R.id.btnSignUp);
        assertEquals("Please enter a valid email", AppRun.snackbar(form));

        // The old form is finished and a new one is opened, so doctorForm starts from empty
        // fields.
        form.finish();
        form = doctorForm(login, "07509000001");
        Forms.click(form, R.id.btnSignUp);
        // With everything else valid, the missing CV is the only thing left to refuse, and the
        // form stays open.
        assertEquals("Please upload your CV", AppRun.snackbar(form));
        assertFalse(form.isFinishing());
    }

    @Test
    public void placeListsFollowEachOther() throws Exception {
        Activity form = signUp(login(R.id.llDoctor));
        Forms.click(form, R.id.lytCity);
        // City and area refuse to open until the field before them is chosen.
        assertEquals("Please select the country first", AppRun.snackbar(form));
        Forms.click(form, R.id.lytArea);
        assertEquals("Please select the city first", AppRun.snackbar(form));
        Forms.click(form, R.id.lytCountry);
        Forms.choose("Jordan");
        Forms.click(form, R.id.lytCity);
        // For Jordan, the city dialog lists only Amman beside its search box.
        assertEquals(Arrays.asList("Search", "Amman"), AppRun.texts(AppRun.dialog().getWindow().getDecorView()));
        Forms.choose("Amman");
        Forms.click(form, R.id.lytArea);
        Forms.choose("Abdoun");
        Forms.click(form, R.id.lytCountry);
        Forms.choose("Iraq");
        // Choosing a different country clears both the city and the area.
        assertEquals("", Forms.text(form, R.id.edtCity) + Forms.text(form, R.id.edtArea));
    }

    @Test
    public void doctorRegistrationRefusedOrNotUploadedShowsAnAlert() throws Exception {
        // This mobile is the one user 1 logs in with in the review tests, so the server refuses it
        // as already registered.
        Activity form = doctorForm(login(R.id.llDoctor), "07501000001");
        photo(form, R.id.imgCertificate);
        // The user count is taken before both attempts, so the end can check that neither one
        // added an account.
        int users = AppRun.backend.list("users").length();
        Forms.click(form, R.id.btnSignUp);
        assertFalse(form.isFinishing());
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("This contact number is already registered"));
        Forms.tap(R.id.btnOk);

        // A new number with the backend stopped gets the generic failure instead of a refusal.
        Forms.type(form, R.id.edtMobile, "07509000001");
        AppRun.backend.stop();
        Forms.click(form, R.id.btnSignUp);
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("Something went wrong. Please try again."));
        // After the failure alert, nothing is left shown as still in progress.
        assertFalse(Forms.busy());
        assertEquals(users, AppRun.backend.list("users").length());
    }

    @Test
    public void hospitalRegistrationRefusedShowsTheMessageAndClearsThePassword() throws Exception {
        Activity form = signUp(login(R.id.lLHospital));
        placeForm(form, "Shifa Hospital", "07501000002");
        Forms.click(form, R.id.imgButton);
        Forms.choose("Choose from gallery");
        Forms.gallery(form, 1);
        Forms.click(form, R.id.imgCertificate);
        Forms.choose("Choose from gallery");
        Forms.gallery(form, 1);
        Forms.click(form, R.id.btnSignUp);
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("This contact number is already registered"));
        Forms.tap(R.id.btnOk);
        // The refusal empties the password field, so it must be typed again.
        assertEquals("", Forms.text(form, R.id.edtPassword));
        assertFalse(form.isFinishing());
    }

    @Test
    public void hospitalImagesStopAtTenAndRemovingOneAsks() throws Exception {
        Activity form = signUp(login(R.id.lLHospital));
        Forms.click(form, R.id.imgButton);
        Forms.choose("Choose from gallery");
        Forms.gallery(form, 12);
        // Twelve gallery picks leave eleven items in the list, so the list does not grow with
        // every pick.
        assertEquals(11, Forms.count(form, R.id.rvHPImages));
        ((RecyclerView) form.findViewById(R.id.rvHPImages)).scrollToPosition(10);
        AppRun.settle();
        Forms.click(form, R.id.imgButton);
        assertEquals("Please select an image", AppRun.snackbar(form));
        // Only the snackbar answers; no chooser dialog opens.
        assertNull(AppRun.dialog());

        Forms.click(form, R.id.imgCancel);
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("Are you sure you want to delete this?"));
        Forms.tap(R.id.btnYes);
        // Confirming the delete removes exactly one item.
        assertEquals(10, Forms.count(form, R.id.rvHPImages));
    }

    @Test
    public void leavingAChangedFormAsksFirst() throws Exception {
        Activity login = login(R.id.llDoctor);
        Activity form = signUp(login);
        // An untouched form closes at once on back, with no question asked.
        form.onBackPressed();
        assertTrue(form.isFinishing());

        form = signUp(login);
        Forms.type(form, R.id.edtDoctorName, "Dr. Hana");
        form.onBackPressed();
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("Are you sure you want to go back? Your changes will be lost."));
        // Answering No keeps the form open with its changes.
        Forms.tap(R.id.btnNo);
        assertFalse(form.isFinishing());
        form.onBackPressed();
        // Answering Yes on the next back press closes the form.
        Forms.tap(R.id.btnYes);
        assertTrue(form.isFinishing());
    }
}
