/*
 * Drives the sign-up forms' image choosers through the permission prompts, the option dialog, the
 * gallery and the camera. signUp walks from the launcher through a user-type tile and the login's
 * sign-up link to a form. answer then plays the person's reply to the latest permission request.
 * On the doctor form, the certificate opens a separate upload screen, whose result Forms.back
 * hands to the form. The hospital form receives the permission requests itself. Each test begins
 * with a running backend and an installed camera app.
 */
package zenralix.medical.provider;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import zenralix.medical.provider.signup.SignUpHospitalActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking or capturing an image, from the sign-up screens that ask for one.
 */
@RunWith(RobolectricTestRunner.class)
public class PickImageJobsTest {

    @Before
    public void startBackend() throws Exception {
        AppRun.startBackend();
        // Registers an activity that ACTION_IMAGE_CAPTURE resolves to, so the camera steps can
        // find a started capture intent.
        Forms.installCamera();
    }

    @After
    public void stopBackend() throws Exception {
        AppRun.stopBackend();
    }

    /**
     * The tile id picks the user type. The login screen opened after it offers the sign-up link,
     * and the screen that link opens is returned.
     */
    private static Activity signUp(int userTypeTile) throws Exception {
        AppRun.launch();
        AppRun.next().findViewById(userTypeTile).performClick();
        Activity login = AppRun.next();
        Forms.click(login, R.id.txtSignUp);
        return AppRun.next();
    }

    /** The system asks the person; this is their answer, handed to the screen that asked. */
    private static void answer(Activity asking, String permission, boolean granted) {
        // Only the latest request is answered, and it must ask for exactly this one permission, so
        // a request for two permissions at once fails here.
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertEquals(Arrays.asList(permission), Arrays.asList(request.requestedPermissions));
        // If the request also shows up as a started ACTION_REQUEST_PERMISSIONS intent, it is taken
        // off the queue, so the next getNextStartedActivity call sees the app's own next intent,
        // such as the camera's.
        Intent asked = shadowOf(asking.getApplication()).peekNextStartedActivity();
        if (asked != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.getAction())) {
            shadowOf(asking.getApplication()).getNextStartedActivity();
        }
        // Granting also records the permission as held by the application. Round three of the
        // denial test relies on this: storage is not asked for again there.
        if (granted) Forms.allow(permission);
        // One result code is sent, matching the single permission checked above.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        AppRun.settle();
    }

    @Test
    public void galleryPictureBecomesAFileWithItsContent() throws Exception {
        Activity form = signUp(R.id.llDoctor);
        Forms.click(form, R.id.imgCertificate);
        Activity upload = AppRun.next();
        answer(upload, Manifest.permission.READ_EXTERNAL_STORAGE, true);
        Forms.choose("Choose from gallery");
        Uri picture = Forms.gallery(upload, 1)[0];
        // A gallery pick finishes the upload screen with IMAGE_SUCCESS and leaves the chosen Uri
        // in its static mImageUri.
        assertEquals(UploadImageActivity.IMAGE_SUCCESS, shadowOf(upload).getResultCode());
        assertEquals(picture, UploadImageActivity.mImageUri);
        Forms.back(form, upload);

        // FileUtils.getPath turns the content Uri into a file path. The file at that path must
        // hold the same bytes that the content resolver serves for the Uri.
        File file = new File(FileUtils.getPath(form, picture));
        assertTrue(file.isFile());
        InputStream in = form.getContentResolver().openInputStream(picture);
        // One read must fill a buffer sized from the file, and then those bytes must equal the
        // file's own bytes.
        byte[] bytes = new byte[(int) file.length()];
        assertEquals(bytes.length, in.read(bytes));
        in.close();
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void deniedPermissionsOrACancelledCameraPickNothing() throws Exception {
        Activity form = signUp(R.id.llDoctor);
        Forms.click(form, R.id.imgCertificate);
        Activity upload = AppRun.next();
        // Round one: refusing storage shows a toast, cancels the upload screen and finishes it.
        answer(upload, Manifest.permission.READ_EXTERNAL_STORAGE, false);
        assertEquals("Please grant this permission to upload image from gallery", ShadowToast.getTextOfLatestToast());
        assertEquals(UploadImageActivity.IMAGE_CANCEL, shadowOf(upload).getResultCode());
        assertTrue(upload.isFinishing());

        Forms.click(form, R.id.imgCertificate);
        upload = AppRun.next();
        // Round two: storage is granted and the camera refused, which again ends in IMAGE_CANCEL.
        answer(upload, Manifest.permission.READ_EXTERNAL_STORAGE, true);
        Forms.choose("Take photo");
        answer(upload, Manifest.permission.CAMERA, false);
        assertEquals("Please grant this permission to upload image from camera", ShadowToast.getTextOfLatestToast());
        assertEquals(UploadImageActivity.IMAGE_CANCEL, shadowOf(upload).getResultCode());

        Forms.click(form, R.id.imgCertificate);
        upload = AppRun.next();
        // Round three: storage is still held from round two, so the only request answered is the
        // one for the camera.
        Forms.choose("Take photo");
        answer(upload, Manifest.permission.CAMERA, true);
        Intent camera = shadowOf(form.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A camera that answers RESULT_CANCELED must still leave the upload screen with
        // IMAGE_CANCEL.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals(UploadImageActivity.IMAGE_CANCEL, shadowOf(upload).getResultCode());
        Forms.back(form, upload);
        // After all three rounds, pressing back must finish the form.
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }

    @Test
    public void hospitalCameraAsksForStorageThenCamera() throws Exception {
        // The hospital form shows the option dialog before any request, then asks for storage and
        // then for the camera, each in its own request.
        Activity form = signUp(R.id.lLHospital);
        assertTrue(form instanceof SignUpHospitalActivity);
        Forms.click(form, R.id.imgCertificate);
        Forms.choose("Take photo");
        answer(form, Manifest.permission.READ_EXTERNAL_STORAGE, true);
        answer(form, Manifest.permission.CAMERA, false);
        // With the camera refused, no capture intent is started.
        assertNull(shadowOf(form.getApplication()).getNextStartedActivity());

        Forms.click(form, R.id.imgCertificate);
        Forms.choose("Take photo");
        // On the second try storage is already held, so only the camera is asked for.
        answer(form, Manifest.permission.CAMERA, true);
        // The intent is peeked, not taken, so that Forms.shoot can still take it off the queue.
        Intent camera = shadowOf(form.getApplication()).peekNextStartedActivity();
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is a content Uri under this authority, not a plain file path.
        assertEquals("zenralix.medical.provider.provider", output.getAuthority());
        Forms.shoot(form);
        // Forms.shoot wrote a PNG at that Uri, so reading it through the resolver yields at least
        // one byte.
        assertTrue(form.getContentResolver().openInputStream(output).read() >= 0);
    }
}
