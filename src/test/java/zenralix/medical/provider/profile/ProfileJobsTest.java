/*
 * Tests profile editing for the three account kinds: login's first argument "1", "2" or "3" gives
 * the doctor, hospital or laboratory screens, and the laboratory's record is user_id "4". Every
 * test opens the profile with AppRun.drawer(dashboard, null). Before each test the backend starts,
 * READ_EXTERNAL_STORAGE and CAMERA are granted, and Forms installs a camera. Doctor and laboratory
 * images go through UploadImageActivity, while the hospital form picks them in place. After the
 * form is submitted, the results are checked in the "users" record through user() and in the
 * upload folders through assertUploaded. Other tests cover validation messages, a double-tap
 * remove and the unsaved-changes dialog.
 */
package zenralix.medical.provider.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import zenralix.medical.provider.AppRun;
import zenralix.medical.provider.Forms;
import zenralix.medical.provider.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
        Forms.allow(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Forms.installCamera();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    private static JSONObject user(String id) throws Exception {
        // A linear scan by user_id that returns the object stored in the list, so a put on the
        // result, as in the certificate test, changes the backend's record; an unknown id gives
        // null.
        for (int i = 0; i < AppRun.backend.list("users").length(); i++) {
            if (AppRun.backend.list("users").getJSONObject(i).getString("user_id").equals(id))
                return AppRun.backend.list("users").getJSONObject(i);
        }
        return null;
    }

    private static void assertUploaded(String kind, String name) {
        // The check passes only if a file with that name exists in the backend's upload folder for
        // kind, "images" or "files"; kind/name serves as the failure message.
        assertTrue(kind + "/" + name, new File(AppRun.backend.upload(kind), name).isFile());
    }

    /** The dashboard after the profile screen closed: its greeting and the drawer's header. */
    private static void assertNameShown(Activity dashboard, String name) {
        AppRun.settle();
        assertEquals(name, Forms.text(dashboard, R.id.txtAdmin));
        assertEquals(name, Forms.text(dashboard, R.id.tvName));
    }

    /** UploadImageActivity answers with the camera's photo. */
    private static void photo(Activity form, int tapped) throws Exception {
        // The picker is opened from the tapped view, "Take photo" is chosen, the shot is taken,
        // and Forms.back returns from upload to form.
        Forms.click(form, tapped);
        Activity upload = AppRun.next();
        Forms.choose("Take photo");
        Forms.shoot(upload);
        Forms.back(form, upload);
    }

    @Test
    public void doctorEditsProfileFromTheDrawerHeader() throws Exception {
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, null);
        Activity profile = AppRun.next();
        assertTrue(profile instanceof ViewProfileActivity);
        // The doctor starts as "Cardiology"; choosing "Dermatology" must store "4", an id rather
        // than the name.
        assertEquals("Cardiology", Forms.text(profile, R.id.edtSpeciality));

        Forms.type(profile, R.id.edtDoctorName, "Dr. Sara Karim");
        Forms.click(profile, R.id.lytSpeciality);
        Forms.choose("Dermatology");
        photo(profile, R.id.ivProfile);
        Forms.click(profile, R.id.imgButton);
        Activity upload = AppRun.next();
        // The gallery route opens one more activity, so two back steps follow: from picker to
        // upload, then from upload to profile.
        Forms.choose("Choose from gallery");
        Activity picker = AppRun.next();
        Forms.gallery(picker, 1);
        Forms.back(upload, picker);
        Forms.back(profile, upload);
        Forms.click(profile, R.id.btnUpdate);

        assertTrue(profile.isFinishing());
        JSONObject user = user("1");
        assertEquals("Dr. Sara Karim", user.getString("name"));
        assertEquals("4", user.getString("speciality"));
        // Saving the profile must leave the password as it was.
        assertEquals("12345678", user.getString("password"));
        assertUploaded("images", user.getString("profile_picture"));
        assertUploaded("images", user.getJSONArray("other_images").getString(0));
        assertNameShown(dashboard, "Dr. Sara Karim");
    }

    @Test
    public void hospitalEditsProfileWithNewImagesAndCertificate() throws Exception {
        Activity dashboard = AppRun.login("2", "07501000002", "12345678");
        AppRun.drawer(dashboard, null);
        Activity profile = AppRun.next();
        assertTrue(profile instanceof HospitalProfileActivity);

        Forms.type(profile, R.id.edtHospitalName, "Erbil Care Hospital West");
        Forms.click(profile, R.id.imgButton);
        // The hospital form picks images in place, with no separate upload screen in between.
        Forms.choose("Choose from gallery");
        Forms.gallery(profile, 2);
        Forms.click(profile, R.id.imgCertificate);
        Forms.choose("Choose from gallery");
        Forms.gallery(profile, 1);
        Forms.click(profile, R.id.ivProfile);
        Forms.choose("Take photo");
        Forms.shoot(profile);
        Forms.click(profile, R.id.btnSignUp);

        assertTrue(profile.isFinishing());
        JSONObject user = user("2");
        assertEquals("Erbil Care Hospital West", user.getString("name"));
        assertEquals(3, user.getJSONArray("other_images").length());
        // The existing "hospital_front.png" stays at index 0, and the last image, index 2, is a
        // fresh upload.
        assertEquals("hospital_front.png", user.getJSONArray("other_images").getString(0));
        assertUploaded("images", user.getJSONArray("other_images").getString(2));
        assertUploaded("files", user.getString("certificate"));
        assertUploaded("images", user.getString("profile_picture"));
        assertNameShown(dashboard, "Erbil Care Hospital West");
    }

    @Test
    public void laboratoryEditsProfileWithNewImageAndCertificate() throws Exception {
        Activity dashboard = AppRun.login("3", "07501000004", "12345678");
        AppRun.drawer(dashboard, null);
        Activity profile = AppRun.next();
        assertTrue(profile instanceof LaboratoryProfileActivity);

        Forms.type(profile, R.id.edtHospitalName, "City Lab Karrada");
        photo(profile, R.id.imgButton);
        Forms.click(profile, R.id.imgCertificate);
        Activity upload = AppRun.next();
        Forms.choose("Choose from gallery");
        Forms.gallery(upload, 1);
        Forms.back(profile, upload);
        Forms.click(profile, R.id.btnUpdate);

        assertTrue(profile.isFinishing());
        JSONObject user = user("4");
        assertEquals("City Lab Karrada", user.getString("name"));
        // The new image sits at index 1, after the existing one.
        assertEquals(2, user.getJSONArray("other_images").length());
        assertUploaded("images", user.getJSONArray("other_images").getString(1));
        assertUploaded("files", user.getString("certificate"));
        assertNameShown(dashboard, "City Lab Karrada");
    }

    @Test
    public void laboratoryCertificateGoesToTheCertificateAfterACancelledPicturePick() throws Exception {
        // The variable first holds the dashboard and is then reused for the profile screen.
        Activity profile = AppRun.login("3", "07501000004", "12345678");
        AppRun.drawer(profile, null);
        profile = AppRun.next();
        Forms.click(profile, R.id.ivProfile);
        Activity upload = AppRun.next();
        // Cancelling the picture pick must not send the later gallery choice to the profile
        // picture: profile_picture stays "" and the certificate is uploaded.
        Forms.choose("Cancel");
        Forms.back(profile, upload);
        Forms.click(profile, R.id.imgCertificate);
        upload = AppRun.next();
        Forms.choose("Choose from gallery");
        Forms.gallery(upload, 1);
        Forms.back(profile, upload);
        Forms.click(profile, R.id.btnUpdate);

        JSONObject user = user("4");
        assertEquals("", user.getString("profile_picture"));
        assertUploaded("files", user.getString("certificate"));
    }

    /** A quick double tap on the first image's remove, before the list is laid out again. */
    private static void removeTwice(Activity profile) {
        // Two clicks on the same first imgCancel land before AppRun.settle(), and exactly one
        // image must remain afterwards.
        View remove = profile.findViewById(R.id.imgCancel);
        remove.performClick();
        remove.performClick();
        AppRun.settle();
        assertEquals(1, Forms.count(profile, R.id.rvHPImages));
    }

    @Test
    public void laboratoryProfileAsksForTheCertificateAndImagesItLacks() throws Exception {
        // Blanking the certificate before login makes the form ask for one; a profile that is not
        // finishing shows nothing was submitted.
        user("4").put("certificate", "");
        Activity profile = AppRun.login("3", "07501000004", "12345678");
        AppRun.drawer(profile, null);
        profile = AppRun.next();
        Forms.click(profile, R.id.btnUpdate);
        assertEquals("Please upload the certificate", AppRun.snackbar(profile));
        assertFalse(profile.isFinishing());

        removeTwice(profile);
        Forms.click(profile, R.id.btnUpdate);
        assertEquals("Please upload at least one image", AppRun.snackbar(profile));
    }

    @Test
    public void hospitalImageRemovedWithADoubleTapGoesOnce() throws Exception {
        Activity profile = AppRun.login("2", "07501000002", "12345678");
        AppRun.drawer(profile, null);
        profile = AppRun.next();
        removeTwice(profile);
        Forms.click(profile, R.id.btnSignUp);
        assertEquals("Please upload at least one image", AppRun.snackbar(profile));
    }

    @Test
    public void doctorProfileOpenedWithoutAProfileLeavesOnBack() throws Exception {
        // A bare intent with no extras; back must still close the screen.
        Activity profile = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class));
        profile.onBackPressed();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void leavingWithUnsavedChangesAsksFirst() throws Exception {
        Activity dashboard = AppRun.login("1", "07501000001", "12345678");
        AppRun.drawer(dashboard, null);
        Activity profile = AppRun.next();
        // With nothing edited, back closes the screen at once, with no dialog.
        profile.onBackPressed();
        assertTrue(profile.isFinishing());

        AppRun.drawer(dashboard, null);
        profile = AppRun.next();
        // Editing the consulting fee makes the form dirty. "No" keeps the screen open and "Yes"
        // leaves it, and the fee stays "25" because nothing was saved.
        Forms.type(profile, R.id.edtConsulting, "40");
        profile.onBackPressed();
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("Are you sure you want to go back? Your changes will be lost."));
        Forms.tap(R.id.btnNo);
        assertFalse(profile.isFinishing());
        profile.onBackPressed();
        Forms.tap(R.id.btnYes);
        assertTrue(profile.isFinishing());
        assertEquals("25", user("1").getString("consulting_fee"));
    }

    @Test
    public void hospitalProfileRefusesABadWebsiteAndShowsTheServersRefusal() throws Exception {
        Activity dashboard = AppRun.login("2", "07501000002", "12345678");
        AppRun.drawer(dashboard, null);
        Activity profile = AppRun.next();
        // "erbil care" has a space and no scheme, so it is refused on the device with a snackbar.
        Forms.type(profile, R.id.edtWebsite, "erbil care");
        Forms.click(profile, R.id.btnSignUp);
        assertEquals("Please enter a valid website address", AppRun.snackbar(profile));

        Forms.type(profile, R.id.edtWebsite, "http://erbilcare.example");
        // This contact number is the laboratory's login number. The server refuses it in a dialog,
        // and the hospital's stored number stays the same.
        Forms.type(profile, R.id.edtMobile, "07501000004");
        Forms.click(profile, R.id.btnSignUp);
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("This contact number is already registered"));
        assertFalse(profile.isFinishing());
        assertEquals("07501000002", user("2").getString("contact_number"));
    }
}
