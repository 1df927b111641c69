/*
 * A screen with no visible work of its own that obtains images for its caller and reports back
 * with setResult(IMAGE_SUCCESS) or setResult(IMAGE_CANCEL). It first makes sure read-storage
 * permission is held, then shows a non-cancellable chooser built from Utils.getOptionValue
 * offering camera, cancel or gallery. Gallery uses the system picker when the "Type" extra is
 * "Normal" and the PickPhotoView multi-picker otherwise. onActivityResult leaves the outcome in
 * static fields, isImages telling whether mImageUri holds one image or selectImages holds a list
 * of paths.
 */
package zenralix.medical.provider;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.werb.pickphotoview.PickPhotoView;

import zenralix.medical.provider.model.Label;

import java.io.File;
import java.util.ArrayList;

public class UploadImageActivity extends Activity {
    /**
     * Result codes returned through setResult; they are 1 and 2, apart from RESULT_OK (-1) and
     * RESULT_CANCELED (0).
     */
    public static int IMAGE_SUCCESS = 1;
    public static int IMAGE_CANCEL = 2;
    /**
     * Static, so the value outlives this instance; each success path writes only the field for its
     * own kind, so isImages is what tells which of mImageUri and selectImages is current.
     */
    public static Uri mImageUri;
    /**
     * SELECT_FILE, REQUEST_CAMERA and PickPhotoView.PICK_PHOTO_DATA are all case labels in
     * onActivityResult, so equal values would not compile; the two permission codes likewise share
     * onRequestPermissionsResult.
     */
    public final int SELECT_FILE = 3;
    public final int REQUEST_CAMERA = 7;
    public final int MY_PERMISSIONS_REQUEST_READ = 5;
    public final int MY_PERMISSIONS_REQUEST_CAMERA = 4;
    public static boolean isImages = false;
    public static ArrayList<String> selectImages;
    /**
     * Holds the "Type" extra; any value other than "Normal" sends gallery picks to the
     * multi-picker.
     */
    private String strType;
    /**
     * Target file of the camera shot, set in capturePhoto and read back in onActivityResult to
     * build mImageUri.
     */
    private File imgFile;
    private String[] arrOption;
    /**
     * Uri handed to the camera app as EXTRA_OUTPUT; it points at imgFile.
     */
    private Uri mImageCaptureUri;
    private Activity activity;
    AlertDialog.Builder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload_image);

        strType = getIntent().getStringExtra("Type");
        init();
    }

    private void init() {
        activity = this;
        arrOption = Utils.getOptionValue(this);

        // Without read permission the chooser is deferred: onRequestPermissionsResult builds the
        // same dialog once the grant arrives.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ);

        } else {

            builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            builder.setTitle(Label.getLabel(getString(R.string.select_photo)));
            // With cancel disabled, Back and outside taps cannot close the chooser, so only one of
            // its options ends it.
            builder.setCancelable(false);
            builder.setItems(arrOption, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Options are matched by their displayed text, so entries in arrOption must
                    // equal these Label.getLabel strings exactly; any entry matching neither is
                    // treated as gallery.
                    if (arrOption[which].equals(Label.getLabel(getString(R.string.menu_takepic)))) {
                        if (ContextCompat.checkSelfPermission(UploadImageActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // Camera permission is requested only when the camera option is
                            // chosen; the grant continues in onRequestPermissionsResult.
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                        } else {
                            capturePhoto();
                        }
                    } else if (arrOption[which].equals(Label.getLabel(getString(R.string.menu_cancel)))) {
                        setResult(IMAGE_CANCEL);
                        finish();
                    } else {
                        if (strType.equals("Normal")){
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, SELECT_FILE);
                        } else {
                            // The picked list comes back to onActivityResult under
                            // PickPhotoView.PICK_PHOTO_DATA.
                            new PickPhotoView.Builder(UploadImageActivity.this)
                                    .setPickPhotoSize(10)
                                    .setShowCamera(true)
                                    .setSpanCount(4)
                                    .setLightStatusBar(true)
                                    .setStatusBarColor("#be2e13")// colorPrimaryDark
                                    .setToolbarColor("#B52C12")// colorPrimary
                                    .setToolbarIconColor("#FFFFFF")
                                    .setSelectIconColor("#00C07F") //  photo selector icon color
                                    .start();

                        }

                    }
                }
            });
            builder.show();


        }
    }

    public void capturePhoto() {

        // Photos go to an images folder named after the app under external storage; mkdirs creates
        // any missing parent folders.
        File mydir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/images/");
        if (!mydir.exists()) mydir.mkdirs();

        // A timestamp name such as <millis>.png gives each shot its own file.
        imgFile = new File(mydir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".png");

        // From API 21 a content Uri from FileProvider is used, whose authority is the package name
        // plus ".provider"; older versions pass a plain file Uri.
        if (Build.VERSION.SDK_INT >= 21) {
            mImageCaptureUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imgFile);
        } else mImageCaptureUri = Uri.fromFile(imgFile);

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the receiving camera app access the Uri passed as output.
        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // When no app can handle the capture intent, nothing is started and this activity stays
        // open with the chooser already closed.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // A denied camera grant ends the whole activity with IMAGE_CANCEL rather than showing
            // the chooser again.
            case MY_PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto();
                } else {
                    Toast.makeText(this, "Please grant this permission to upload image from camera", Toast.LENGTH_SHORT).show();
                    setResult(IMAGE_CANCEL);
                    finish();
                }
                return;
            }

            case MY_PERMISSIONS_REQUEST_READ: {
                // If request is cancelled, the result arrays are empty.

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Same chooser as in init; both copies must be changed together to keep
                    // behaviour alike.
                    builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
                    builder.setTitle(Label.getLabel(getString(R.string.select_photo)));
                    builder.setCancelable(false);
                    builder.setItems(arrOption, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (arrOption[which].equals(Label.getLabel(getString(R.string.menu_takepic)))) {
                                if (ContextCompat.checkSelfPermission(UploadImageActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                                } else {
                                    capturePhoto();
                                }
                            } else if (arrOption[which].equals(Label.getLabel(getString(R.string.menu_cancel)))) {
                                setResult(IMAGE_CANCEL);
                                finish();
                            } else {
                                if (strType.equals("Normal")){
                                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, SELECT_FILE);
                                } else {
                                    new PickPhotoView.Builder(UploadImageActivity.this)
                                            .setPickPhotoSize(10)
                                            .setShowCamera(true)
                                            .setSpanCount(4)
                                            .setLightStatusBar(true)
                                            .setStatusBarColor("#be2e13")// colorPrimaryDark
                                            .setToolbarColor("#B52C12")// colorPrimary
                                            .setToolbarIconColor("#FFFFFF")
                                            .setSelectIconColor("#00C07F") //  photo selector icon color
                                            .start();

                                }
                            }
                        }
                    });
                    builder.show();
                } else {
                    Toast.makeText(this, "Please grant this permission to upload image from gallery", Toast.LENGTH_SHORT).show();
                    setResult(IMAGE_CANCEL);
                    finish();
                }
            }

            // The read case has no return and falls through to here, which only breaks.
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case SELECT_FILE:

                // Both the Intent and its data Uri must be present; otherwise the pick counts as
                // cancelled.
                if (resultCode == RESULT_OK && (null != data) && (data.getData() != null)) {

                    Uri selectedImage = data.getData();

                    if (selectedImage != null) {

                        isImages = false;
                        mImageUri = selectedImage;
                        setResult(IMAGE_SUCCESS);
                        finish();

                    } else {
                        setResult(IMAGE_CANCEL);
                        finish();
                    }
                } else {
                    setResult(IMAGE_CANCEL);
                    finish();
                }
                break;

            case REQUEST_CAMERA:

                // The camera result carries no data, so the image is found through imgFile; if no
                // file was prepared the result is a cancel.
                if (resultCode == RESULT_OK && imgFile != null) {
                    isImages = false;
                    // Uri.parse of an absolute path yields a Uri with no scheme, only a path,
                    // unlike the content Uri returned by the gallery.
                    mImageUri = Uri.parse(imgFile.getAbsolutePath());
                    setResult(IMAGE_SUCCESS);

                    finish();
                } else {
                    setResult(IMAGE_CANCEL);
                    finish();
                }
                break;

            // result of the PickPhotoView multi-image picker
            case PickPhotoView.PICK_PHOTO_DATA:
                // The multi-picker returns its selection as a serializable list of path strings
                // under "intent_img_list_select"; the cast is unchecked.
                if (data != null && data.hasExtra("intent_img_list_select")) {
                    isImages = true;
                    selectImages = (ArrayList<String>) data.getSerializableExtra("intent_img_list_select");
                    setResult(IMAGE_SUCCESS);
                    finish();
                }else {
                    setResult(IMAGE_CANCEL);
                    finish();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so the caller receives IMAGE_CANCEL.
        setResult(IMAGE_CANCEL);
        super.onBackPressed();
        finish();
    }
}
