/*
 * Drives a hospital's doctor list and its add and edit doctor form against the stub backend. Forms
 * types, taps, picks from choice lists, sets dates and supplies gallery files and camera shots.
 * setUp grants storage and camera permissions and installs a camera before each test, for the
 * picture and CV pickers. Tests check the row the backend stored in its users list and the
 * uploaded files in its upload folders. They also check the rows in the list once the form closes.
 */
package zenralix.medical.provider.doctor;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;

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
import zenralix.medical.provider.Forms;
import zenralix.medical.provider.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddDoctorJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
        // Both permissions are granted up front, and a camera installed, for the gallery and
        // camera choices the tests make.
        Forms.allow(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Forms.installCamera();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    /** The hospital's doctors list, from its drawer. */
    private static Activity doctorList() throws Exception {
        // User type 2 logs in as the hospital.
        Activity dashboard = AppRun.login("2", "07501000002", "12345678");
        AppRun.drawer(dashboard, "Doctors");
        Activity list = AppRun.next();
        assertTrue(list instanceof DoctorListActivity);
        return list;
    }

    /** The add form from the list's add action, filled up to the CV and picture. */
    private static Activity addForm(Activity list, String mobile) throws Exception {
        shadowOf(list).clickMenuItem(R.id.action_add);
        Activity add = AppRun.next();
        assertTrue(add instanceof AddDoctorActivity);
        assertEquals("Add doctor", Forms.text(add, R.id.toolbar_title));
        fill(add, mobile);
        return add;
    }

    private static void fill(Activity add, String mobile) {
        Forms.type(add, R.id.edtName, "Dr. Zaid Noori");
        Forms.click(add, R.id.lytMale);
        Forms.type(add, R.id.edtMobile, mobile);
        Forms.type(add, R.id.edtEmail, "zaid@example.com");
        Forms.click(add, R.id.lytDOB);
        // The month is zero-based: 1980, 0, 2 is 2 January 1980, stored as "02-01-1980".
        Forms.date(add, 1980, 0, 2);
        Forms.type(add, R.id.edtYearExp, "15");
        Forms.type(add, R.id.edtConsulting, "40");
        Forms.type(add, R.id.edtDegree, "MBChB");
        Forms.click(add, R.id.lytSpeciality);
        // Pediatrics is stored as speciality "3", and Shorsh later as area "2".
        Forms.choose("Pediatrics");
        Forms.click(add, R.id.lytCountry);
        Forms.choose("Iraq");
        Forms.click(add, R.id.lytCity);
        Forms.choose("Erbil");
        Forms.click(add, R.id.lytArea);
        Forms.choose("Shorsh");
        Forms.type(add, R.id.edtAddress, "Gulan Street");
        Forms.type(add, R.id.edtMedical, "IQ-DR-55");
    }

    private static void cv(Activity add) throws Exception {
        Forms.click(add, R.id.imgCV);
        Forms.choose("Choose from gallery");
        Forms.gallery(add, 1);
    }

    private static JSONObject lastUser() throws Exception {
        JSONArray users = AppRun.backend.list("users");
        // The newest user is the last row of the backend's list.
        return users.getJSONObject(users.length() - 1);
    }

    @Test
    public void hospitalAddsDoctorWithCvAndPicture() throws Exception {
        Activity list = doctorList();
        Activity add = addForm(list, "07509000005");
        cv(add);
        Forms.click(add, R.id.imgDoctor);
        Forms.choose("Take photo");
        Forms.shoot(add);
        Forms.click(add, R.id.btnSave);

        assertTrue(add.isFinishing());
        JSONObject doctor = lastUser();
        // hospital_id is the logged-in hospital's id, and gender "0" comes from choosing male.
        assertEquals(Arrays.asList("2", "Dr. Zaid Noori", "0", "02-01-1980", "3", "2"), Arrays.asList(doctor.getString("hospital_id"),
                doctor.getString("name"), doctor.getString("gender"), doctor.getString("birthdate"), doctor.getString("speciality"),
                doctor.getString("area")));
        // The stored CV and picture names point to files that are now in the backend's upload
        // folders.
        assertTrue(new File(AppRun.backend.upload("files"), doctor.getString("cv")).isFile());
        assertTrue(new File(AppRun.backend.upload("images"), doctor.getString("profile_picture")).isFile());
        // The list had one doctor before, so the new one shows without leaving and reopening it.
        assertEquals(2, Forms.count(list, R.id.rvDoctor));
        assertTrue(AppRun.texts(list).contains("Dr. Zaid Noori"));
    }

    @Test
    public void hospitalEditsDoctorFromItsDetail() throws Exception {
        Activity list = doctorList();
        ((ViewGroup) list.findViewById(R.id.rvDoctor)).getChildAt(0).performClick();
        AppRun.settle();
        Activity detail = AppRun.next();
        assertTrue(detail instanceof DoctorDetailActivity);
        // On the detail, the add action opens the same form in edit mode, filled from the doctor.
        shadowOf(detail).clickMenuItem(R.id.action_add);
        Activity edit = AppRun.next();
        assertEquals("Edit doctor", Forms.text(edit, R.id.toolbar_title));
        assertEquals("Pediatrics", Forms.text(edit, R.id.edtSpeciality));

        Forms.type(edit, R.id.edtName, "Dr. Omar Khalil Aziz");
        Forms.type(edit, R.id.edtConsulting, "35");
        Forms.click(edit, R.id.btnSave);

        assertTrue(edit.isFinishing());
        assertTrue(detail.isFinishing());
        // The doctor is found by position: the third user in the backend's list.
        JSONObject doctor = AppRun.backend.list("users").getJSONObject(2);
        // Gender, speciality and the CV name were not touched, so the edit sends them back
        // unchanged without a new upload.
        assertEquals(Arrays.asList("Dr. Omar Khalil Aziz", "35", "0", "3", "omar_cv.png"), Arrays.asList(doctor.getString("name"),
                doctor.getString("consulting_fee"), doctor.getString("gender"), doctor.getString("speciality"), doctor.getString("cv")));
        assertEquals(1, Forms.count(list, R.id.rvDoctor));
        assertTrue(AppRun.texts(list).contains("Dr. Omar Khalil Aziz"));
    }

    @Test
    public void aPhotoTakenWhileTheFormIsRebuiltBecomesThePicture() throws Exception {
        Activity add = addForm(doctorList(), "07509000005");
        Forms.click(add, R.id.imgDoctor);
        Forms.choose("Take photo");
        // The form is rebuilt between asking for a photo and getting it, and is filled only
        // afterwards, so the photo is the only thing that must outlive the rebuild.
        add = AppRun.recreate(add);
        Forms.shoot(add);
        fill(add, "07509000005");
        cv(add);
        Forms.click(add, R.id.btnSave);

        assertTrue(add.isFinishing());
        assertTrue(new File(AppRun.backend.upload("images"), lastUser().getString("profile_picture")).isFile());
    }

    @Test
    public void editingADoctorWithoutACvAsksForOne() throws Exception {
        // Clearing the stored CV before the list loads makes the edit form start without one.
        AppRun.backend.list("users").getJSONObject(2).put("cv", "");
        Activity list = doctorList();
        ((ViewGroup) list.findViewById(R.id.rvDoctor)).getChildAt(0).performClick();
        AppRun.settle();
        shadowOf(AppRun.next()).clickMenuItem(R.id.action_add);
        Activity edit = AppRun.next();
        Forms.click(edit, R.id.btnSave);
        assertEquals("Please upload your CV", AppRun.snackbar(edit));
        assertFalse(edit.isFinishing());

        cv(edit);
        Forms.click(edit, R.id.btnSave);
        assertTrue(edit.isFinishing());
        assertTrue(new File(AppRun.backend.upload("files"), AppRun.backend.list("users").getJSONObject(2).getString("cv")).isFile());
    }

    @Test
    public void addingRefusesAMissingCvAndShowsTheServersRefusal() throws Exception {
        // This number already belongs to user 1, so the server refuses it even though the form
        // passes its own checks.
        Activity add = addForm(doctorList(), "07501000001");
        Forms.click(add, R.id.btnSave);
        assertEquals("Please upload your CV", AppRun.snackbar(add));
        cv(add);
        // The count before saving shows that the refused request added no user.
        int users = AppRun.backend.list("users").length();
        Forms.click(add, R.id.btnSave);
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("This contact number is already registered"));
        assertFalse(add.isFinishing());
        assertEquals(users, AppRun.backend.list("users").length());
    }

    @Test
    public void listSearchedBeforeAddingShowsTheNewDoctor() throws Exception {
        Activity list = doctorList();
        // No current doctor matches "zaid", so the search leaves no rows; the new doctor matches
        // it and appears after saving.
        Forms.type(list, R.id.edtSearch, "zaid");
        assertEquals(0, Forms.count(list, R.id.rvDoctor));
        Activity add = addForm(list, "07509000005");
        cv(add);
        Forms.click(add, R.id.btnSave);
        assertTrue(AppRun.texts(list).contains("Dr. Zaid Noori"));
    }

    @Test
    public void leavingAChangedFormAsksFirst() throws Exception {
        Activity list = doctorList();
        shadowOf(list).clickMenuItem(R.id.action_add);
        Activity add = AppRun.next();
        Forms.type(add, R.id.edtName, "Dr. Zaid");
        add.onBackPressed();
        assertTrue(AppRun.texts(AppRun.dialog().getWindow().getDecorView()).contains("Are you sure you want to go back? Your changes will be lost."));
        // Taps yes on the open dialog.
        Forms.tap(R.id.btnYes);
        assertTrue(add.isFinishing());
    }
}
