/*
 * Shows a hospital's profile, passed in through the intent as a Profile, in a data-bound form and
 * lets the user edit it, pick a profile picture, a certificate image and up to ten hospital
 * images, and save. Picking an image runs as a chain: a click sets imgType,
 * onOpenImageSelectDialog offers the sources, CheckPermission asks for permissions and calls
 * permissionListener, PhotoPicker opens the source, and the result comes back through
 * onActivityResult to mOnPickPhoto, which stores the path according to imgType. Saving runs
 * isValidate, uploads the certificate and image files with FTPClient, and posts the form fields to
 * the edit-profile endpoint only after that upload reports no error. A successful reply stores the
 * returned profile, posts a side-menu refresh event and closes the screen. The hospital image
 * paths live in arrImages, which the inner adapter shares as its own list, and oldData keeps a
 * text snapshot of the profile for the back-navigation check.
 */
package zenralix.medical.provider.profile;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.FTPClient;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Area;
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Country;
import zenralix.medical.provider.apimodel.Profile;
import zenralix.medical.provider.databinding.ActivityHospitalProfileBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.model.Label;
import zenralix.medical.provider.photopicker.CheckPermission;
import zenralix.medical.provider.photopicker.PhotoPicker;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HospitalProfileActivity extends BaseActivity {

    /**
     * Values for imgType that tell mOnPickPhoto where a picked image belongs: the profile picture,
     * the hospital image list or the certificate. Being final with constant values, they can be
     * used as switch case labels in onPick.
     */
    private final byte isProfile = 1;
    private final byte isHpImage = 2;
    private final byte isCVImg = 3;
    /**
     * Request codes handed to CheckPermission and read back in permissionListener.onAllow to
     * choose which picker to open. REQUEST_CODE_CAMERA_WRITE_EXTERNAL marks the first step of the
     * camera path, the storage check that comes before the camera check.
     */
    public static final int REQUEST_CODE_SINGLE = 101;
    public static final int REQUEST_CODE_MULTI = 102;
    public static final int REQUEST_CODE_CAMERA = 103;
    public static final int REQUEST_CODE_CAMERA_WRITE_EXTERNAL = 106;
    private ActivityHospitalProfileBinding binding;
    /**
     * Which image the current pick is for. A click sets it before the select dialog opens, and
     * onPick reads it when the path comes back, so every route into onOpenImageSelectDialog must
     * set it first.
     */
    private byte imgType;
    private Profile mHospital;
    /**
     * Snapshot of mHospital.toString() taken in init. onBackPressed compares the current text
     * against it to decide whether to ask before leaving.
     */
    private String oldData = "";
    /**
     * Path of the certificate image. It starts as the profile's certificate value and is replaced
     * when a new one is picked. Validation requires it to be non-empty, it is uploaded as a File,
     * and its file name is sent as the certificate parameter.
     */
    private String certiPath = "";
    /**
     * Paths of the hospital images. The adapter is given this same list object, so any add or
     * remove here shows in the list once the adapter is notified.
     */
    private ArrayList<String> arrImages = new ArrayList<>();
    /**
     * Picture to upload with the save. Null means there is no picture, and the save then sends an
     * empty profile_picture and uploads no picture file.
     */
    private File profileFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the form into the base activity's container and attaches it there, so the frame
        // that BaseActivity provides stays around it.
        binding = ActivityHospitalProfileBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        disableFooter();
        setTitle(Label.getLabel(getString(R.string.view_profile)));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        // The profile to edit arrives as a Serializable extra under the key profile.
        mHospital = (Profile) getIntent().getSerializableExtra("profile");
        if (mHospital != null && mHospital.getOtherImages() != null)
            arrImages = (ArrayList<String>) mHospital.getOtherImages();
        // Taken before any edit, so it reflects the profile exactly as it was passed in.
        oldData = mHospital.toString();
        certiPath = mHospital.getCertificate();
        // A profile without a picture has no file until one is picked.
        profileFile = TextUtils.isEmpty(mHospital.getProfilePicture()) ? null : new File(mHospital.getProfilePicture());
        // The adapter is created once here. Later picks and removals only notify it and rely on
        // getAdapter returning this instance.
        setImageAdapter();
        setHospitalData();

        // Each of these views routes to this activity's onClick, which tells them apart by view
        // id.
        binding.btnSignUp.setOnClickListener(this);
        binding.lytCountry.setOnClickListener(this);
        binding.lytCity.setOnClickListener(this);
        binding.lytArea.setOnClickListener(this);
        binding.imgCertificate.setOnClickListener(this);
        binding.ivProfile.setOnClickListener(this);

        // With FOCUS_BEFORE_DESCENDANTS the scroll view takes focus ahead of its children, so the
        // first edit field does not grab focus when the screen opens.
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.scrollView.setFocusable(true);
        binding.scrollView.setFocusableInTouchMode(true);
    }

    private void setHospitalData() {
        // Binding the profile fills the form. executePendingBindings applies it at once instead of
        // on the next frame. The dialogs in onClick later change binding.getHospital(), which is
        // this same object.
        binding.setHospital(mHospital);
        binding.executePendingBindings();
    }

    private void setImageAdapter() {
        // A horizontal strip of hospital images. Nested scrolling is turned off so the
        // RecyclerView does not take part in nested scrolling with the surrounding scroll view.
        binding.rvHPImages.setLayoutManager(new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHPImages.setAdapter(new RecyclerViewImageAdapter(me, arrImages));
        binding.rvHPImages.setNestedScrollingEnabled(false);
    }

    private boolean isValidate() {
        // Returns true only when every check passes. Otherwise it shows the message for the first
        // failed check and returns false.
        boolean valid = false;
        // Each field is trimmed and the result written back. The length checks below, and the
        // values later sent to the server, therefore ignore leading and trailing spaces.
        binding.edtHospitalName.setText(binding.edtHospitalName.getText().toString().trim());
        binding.edtName.setText(binding.edtName.getText().toString().trim());
        binding.edtMobile.setText(binding.edtMobile.getText().toString().trim());
        binding.edtEmail.setText(binding.edtEmail.getText().toString().trim());
        binding.edtAddress.setText(binding.edtAddress.getText().toString().trim());
        binding.edtArea.setText(binding.edtArea.getText().toString().trim());
        binding.edtCity.setText(binding.edtCity.getText().toString().trim());
        binding.edtCountry.setText(binding.edtCountry.getText().toString().trim());
        binding.edtRegistrationNumber.setText(binding.edtRegistrationNumber.getText().toString().trim());
        binding.edtWebsite.setText(binding.edtWebsite.getText().toString().trim());
        // Checks run in a fixed order, and only the first failure is reported. Most failures also
        // put the cursor at the end of the field and focus it, so the user lands on the field to
        // fix.
        if (binding.edtHospitalName.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_hospitalName)));
            binding.edtHospitalName.setSelection(binding.edtHospitalName.getText().length());
            binding.edtHospitalName.requestFocus();
        } else if (binding.edtHospitalName.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_hospital)));
            binding.edtHospitalName.setSelection(binding.edtHospitalName.getText().length());
            binding.edtHospitalName.requestFocus();
        } else if (binding.edtName.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_name)));
            binding.edtName.setSelection(binding.edtName.getText().length());
            binding.edtName.requestFocus();
        } else if (binding.edtName.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_name)));
            binding.edtName.setSelection(binding.edtName.getText().length());
            binding.edtName.requestFocus();
        } else if (binding.edtMobile.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
        } else if (binding.edtMobile.getText().length() < 8) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_valid_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
        } else if (binding.edtEmail.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
        } else if (!Utils.isValidEmail(binding.edtEmail.getText().toString().trim())) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.enter_valid_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
        } else if (binding.edtCountry.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_country)));
            binding.edtCountry.requestFocus();
        } else if (binding.edtCity.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_city)));
        } else if (binding.edtArea.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_area)));
        } else if (binding.edtAddress.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_address)));
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            binding.edtAddress.requestFocus();
        } else if (binding.edtAddress.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_address)));
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            binding.edtAddress.requestFocus();
        } else if (binding.edtRegistrationNumber.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_registration_number)));
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            binding.edtRegistrationNumber.requestFocus();
        } else if (binding.edtRegistrationNumber.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_registartionNo)));
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            binding.edtRegistrationNumber.requestFocus();
        } else if (binding.edtWebsite.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_website)));
            binding.edtWebsite.setSelection(binding.edtWebsite.getText().length());
            binding.edtWebsite.requestFocus();
        } else if (!Utils.isValidWebsite(binding.edtWebsite.getText().toString())) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_valid_website_url)));
            binding.edtWebsite.setSelection(binding.edtWebsite.getText().length());
            binding.edtWebsite.requestFocus();
        } else if (arrImages == null || arrImages.size() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_upload_hospital_image)));
            binding.rvHPImages.requestFocus();
        } else if (TextUtils.isEmpty(certiPath)) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_upload_hospital_certificate)));
            binding.imgCertificate.requestFocus();
        } else {
            // On success the focus is cleared from every field before returning true.
            binding.edtHospitalName.clearFocus();
            binding.edtName.clearFocus();
            binding.edtMobile.clearFocus();
            binding.edtEmail.clearFocus();
            binding.edtCountry.clearFocus();
            binding.edtCity.clearFocus();
            binding.edtArea.clearFocus();
            binding.edtAddress.clearFocus();
            binding.edtRegistrationNumber.clearFocus();
            binding.edtWebsite.clearFocus();
            valid = true;
        }
        return valid;
    }

    @Override
    protected String getFileNames(ArrayList<File> files) {
        String fileNames = "";
        for (File f : files) {
            if (fileNames.isEmpty()) {
                fileNames = f.getName();
            } else {
                fileNames += "," + f.getName();
            }
        }
        return fileNames;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Picking a country clears city and area, since those lists are filtered by the
            // country chosen before them.
            case R.id.lytCountry:
                showSearchableDialog(new ArrayList<>(Country.getList()), new OnSearchableDialog<Country>() {
                    @Override
                    public void onItemSelected(Country model) {
                        binding.getHospital().setCountry(model.getCountryId());
                        binding.getHospital().setCity("");
                        binding.getHospital().setArea("");
                    }
                });
                break;

            case R.id.lytCity:
                // The displayed country text is checked here, while the city list is filtered by
                // the country id stored on the profile.
                if (binding.edtCountry.getText().length() == 0) {
                    me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_country_first)));
                }else{
                    showSearchableDialog(new ArrayList<>(City.getList(binding.getHospital().getCountry())), new OnSearchableDialog<City>() {
                        @Override
                        public void onItemSelected(City model) {
                            binding.getHospital().setCity(model.getCityId());
                            binding.getHospital().setArea("");
                        }
                    });
                }

                break;
            case R.id.lytArea:
                // Same rule one level down: the displayed city text must be set, and the area list
                // is filtered by the stored city id.
                if (binding.edtCity.getText().length() == 0) {
                    me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_city_first)));
                }else{
                    showSearchableDialog(new ArrayList<>(Area.getList(binding.getHospital().getCity())), new OnSearchableDialog<Area>() {
                        @Override
                        public void onItemSelected(Area model) {
                            binding.getHospital().setArea(model.getAreaId());
                        }
                    });
                }

                break;

            case R.id.ivProfile:
                // imgType has to be set before the dialog opens, because the pick result is routed
                // by it.
                imgType = isProfile;
                onOpenImageSelectDialog();
                break;

            case R.id.imgCertificate:
                imgType = isCVImg;
                onOpenImageSelectDialog();
                break;

            case R.id.btnSignUp:
                if (isValidate()) {
                    // Builds one File for each hospital image path, ready for the upload.
                    final ArrayList<File> arrFile = new ArrayList<>();
                    for (String img : arrImages) {
                        arrFile.add(new File(img));
                    }
                    // The names are taken before the profile picture is appended, so other_images
                    // lists only the hospital images, while the upload below also carries the
                    // picture.
                    final String otherImages = getFileNames(arrFile);
                    if (profileFile != null) arrFile.add(profileFile);

                    // The progress dialog stays up across both network steps. It is dismissed on
                    // an upload error and in the API response callback.
                    showOnlyProgressDialog();
                    // The certificate goes as its own file, and the hospital images plus any
                    // picture go as the list. Only a null error in the callback lets the save
                    // continue.
                    FTPClient.upload(new File(certiPath), arrFile, new FTPClient.OnFTPResponse() {
                        @Override
                        public void onFTPResponse(Exception error) {
                            // An upload failure ends the save here. The form is not posted and a
                            // generic alert is shown.
                            if (error != null) {
                                dismissDialog();
                                error.printStackTrace();
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            } else {
                                // Country, city and area are sent as the ids the dialogs stored on
                                // the profile, not as the displayed text. The file parameters
                                // carry bare file names, which match the names of the files just
                                // uploaded.
                                PHPService.doPost(me)
                                        .load(BaseUrl.EDIT_PROFILE)
                                        .requestParameter("user_id", mHospital.getUserId())
                                        .requestParameter("profile_picture", profileFile == null ? "" : profileFile.getName())
                                        .requestParameter("user_type", BaseUrl.USER_TYPE)
                                        .requestParameter("hospital_name", binding.edtHospitalName.getText().toString().trim())
                                        .requestParameter("owner_name", binding.edtName.getText().toString().trim())
                                        .requestParameter("contact_number", binding.edtMobile.getText().toString().trim())
                                        .requestParameter("email", binding.edtEmail.getText().toString().trim())
                                        .requestParameter("address", binding.edtAddress.getText().toString().trim())
                                        .requestParameter("country", binding.getHospital().getCountry())
                                        .requestParameter("city", binding.getHospital().getCity())
                                        .requestParameter("area", binding.getHospital().getArea())
                                        .requestParameter("certificate", new File(certiPath).getName())
                                        .requestParameter("other_images", otherImages)
                                        .requestParameter("medical_registration_number", binding.edtRegistrationNumber.getText().toString().trim())
                                        .requestParameter("website_url", binding.edtWebsite.getText().toString().trim())
                                        .OnApiResponse(new PHPService.OnApiResponse<String>() {
                                            @Override
                                            public void onApiResponse(Exception error, String response) {
                                                // The progress dialog is dismissed first, so it is
                                                // gone whichever branch follows.
                                                dismissDialog();
                                                if (error != null) {
                                                    me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                                    error.printStackTrace();
                                                } else {
                                                    try {
                                                        JSONObject object = new JSONObject(response);
                                                        // On success the returned data string is stored as
                                                        // the profile, listeners are told to refresh the
                                                        // side menu, and the screen closes.
                                                        if (ApiHelper.isSuccess(object)) {
                                                            Utils.setProfile(me, object.optString("data"));
                                                            EventBus.getDefault().post(Events.onRefreshSideMenu);
                                                            finish();
                                                        } else if (!ApiHelper.isSuccess(object)) {
                                                            // A reply that is not a success shows the server's
                                                            // message text. Its OK handler does nothing, so the
                                                            // user stays on the form and can try again.
                                                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), object.optString("message"), new OnDialog() {
                                                                @Override
                                                                public void onOk() {

                                                                }
                                                            });
                                                        } else {
                                                            me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                                    }
                                                }
                                            }
                                        });
                            }
                        }
                    });
                }
                break;
        }
    }

    private void onOpenImageSelectDialog() {
        // Hospital images are capped at ten. For example, with ten images already present, tapping
        // upload only shows a message, while the picture and certificate picks are never capped.
        if (imgType == isHpImage && arrImages != null && arrImages.size() == 10) {
            me.showSnackBar(me, Label.getLabel(R.string.validation_select_image));
        } else {
            // The option index decides the source: 0 starts the camera permission chain, 1 opens
            // the gallery and 2 closes the dialog.
            final String[] arrOption = Utils.getOptionValue(me);
            AlertDialog.Builder builder = new AlertDialog.Builder(me, R.style.MyDialogTheme);
            builder.setTitle(Label.getLabel(getString(R.string.select_photo)));
            builder.setCancelable(false);
            builder.setItems(arrOption, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0:
                            // Camera path, step one: ask for storage read permission under
                            // REQUEST_CODE_CAMERA_WRITE_EXTERNAL. Its grant then triggers the
                            // camera permission check.
                            CheckPermission.isCheck(me, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_CAMERA_WRITE_EXTERNAL, permissionListener);
                            break;
                        case 1:
                            // Only hospital images use the multi-select gallery. The picture and
                            // the certificate take a single image.
                            if (imgType == isHpImage) {
                                CheckPermission.isCheck(me, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_MULTI, permissionListener);
                            } else {
                                CheckPermission.isCheck(me, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_SINGLE, permissionListener);
                            }
                            break;
                        case 2:
                            // Because the dialog is not cancelable, this option is the way to
                            // close it without picking.
                            dialog.dismiss();
                            break;
                    }
                }
            });
            builder.show();
        }
    }

    //call the method to get result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker reads the picker result and reports it through mOnPickPhoto, which then
        // decides by imgType where the image goes.
        PhotoPicker.onActivityResult(requestCode, resultCode, data, mOnPickPhoto, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system's answer to CheckPermission, which calls permissionListener with the
        // matching request code.
        CheckPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionListener);
    }

    /**
     * Runs after a permission is granted and opens the picker that belongs to the request code.
     */
    CheckPermission.permissionListener permissionListener = new CheckPermission.permissionListener() {
        @Override
        public void onAllow(int requestCode) {
            switch (requestCode) {
                case REQUEST_CODE_SINGLE:
                    PhotoPicker.openGalleryPhoto(me);
                    break;

                case REQUEST_CODE_MULTI:
                    // The gallery is asked for at most as many images as are still free under the
                    // cap. For example, with 7 images it may return up to 3.
                    if (arrImages == null)
                        arrImages = new ArrayList<>();
                    PhotoPicker.openMutliplePhoto(me, 10 - arrImages.size());
                    break;

                case REQUEST_CODE_CAMERA:
                    PhotoPicker.openCameraPhoto(me);
                    break;

                case REQUEST_CODE_CAMERA_WRITE_EXTERNAL:
                    // Camera path, step two: storage was granted, so now the camera permission is
                    // checked. Its grant arrives as REQUEST_CODE_CAMERA and opens the camera.
                    CheckPermission.isCheck(me, Manifest.permission.CAMERA, REQUEST_CODE_CAMERA, permissionListener);
                    break;
            }
        }

        @Override
        public void onDeny(int requestCode) {

        }
    };

    /**
     * Receives picked images and stores them in the place that imgType selected when the dialog
     * was opened.
     */
    PhotoPicker.onPickPhoto mOnPickPhoto = new PhotoPicker.onPickPhoto() {
        @Override
        public void onPick(Uri uri, String FilePath) {
            switch (imgType) {
                case isProfile:
                    // Keeps the file so the save uploads it and sends its name, and shows the
                    // image right away.
                    profileFile = new File(FilePath);
                    Binding.loadImage(binding.ivProfile, uri);
                    break;

                case isHpImage:
                    if (arrImages == null) {
                        arrImages = new ArrayList<>();
                    }
                    // A single hospital image is appended as a path, and a full refresh redraws
                    // the image rows and the upload slot.
                    arrImages.add(FilePath);
                    binding.rvHPImages.getAdapter().notifyDataSetChanged();
                    break;

                case isCVImg:
                    // Replacing the path means the save uploads the new certificate and sends its
                    // file name.
                    certiPath = FilePath;
                    Binding.loadImage(binding.imgCertificate, uri);
                    break;
            }
        }

        @Override
        public void onMultiPick(ArrayList<String> arrFilePath) {
            if (arrImages == null) {
                arrImages = new ArrayList<>();
            }
            arrImages.addAll(arrFilePath);
            binding.rvHPImages.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void onBackPressed() {
        // Leaves directly when the profile's text still matches the snapshot. Any difference asks
        // the user to confirm first.
        if (mHospital.toString().equals(oldData)) {
            super.onBackPressed();
        } else {
            showConfirmationDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.are_you_sure_you_want_to_go_back)), new OnConfirmationDialog() {
                @Override
                public void onYes() {
                    // Calls the activity's own superclass back handling, not this override, which
                    // would only show the same dialog again.
                    HospitalProfileActivity.super.onBackPressed();
                }

                @Override
                public void onNo() {

                }
            });
        }
    }

    /**
     * Lists the hospital images followed by one extra upload-button row. For example, 3 images
     * give 4 rows, with the button at position 3.
     */
    class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerViewImageAdapter.CategoryViewHolder> {
        private Context mContext;
        private ArrayList<String> mItem;

        RecyclerViewImageAdapter(Context mContext, ArrayList<String> mItem) {
            this.mContext = mContext;
            this.mItem = mItem;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            // The view type is the layout id itself, so the id can be inflated directly.
            if (viewType == R.layout.row_upload_image_item) {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_upload_image_item, parent, false);
            } else {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_upload_image_button, parent, false);
            }
            return new CategoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            // The last position, equal to the list size, is the upload button. Tapping it marks
            // the pick as a hospital image before opening the dialog.
            if (position == mItem.size()) {
                holder.btnUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imgType = isHpImage;
                        onOpenImageSelectDialog();
                    }
                });
            } else {
                // The image is read from arrImages, which is the same list object as mItem.
                Binding.loadImage(holder.imgHospital, arrImages.get(position));
            }
        }


        // one extra slot at the end holds the upload button
        @Override
        public int getItemCount() {
            return mItem.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position gets the button layout, and every earlier position is an
            // image.
            return position == mItem.size() ? R.layout.row_upload_image_button : R.layout.row_upload_image_item;
        }

        /**
         * Holds whichever views the inflated layout has. Lookups for views that the layout lacks
         * return null.
         */
        class CategoryViewHolder extends RecyclerView.ViewHolder {
            private ImageView imgHospital;
            private ImageView btnUpload;
            private ImageView imgCancel;

            CategoryViewHolder(View itemView) {
                super(itemView);
                imgHospital = (ImageView) itemView.findViewById(R.id.imgHospital);
                btnUpload = (ImageView) itemView.findViewById(R.id.imgButton);
                imgCancel = (ImageView) itemView.findViewById(R.id.imgCancel);

                // The cancel listener is attached only when the inflated layout contains a cancel
                // view.
                if (imgCancel != null) {
                    imgCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mItem is the same list as arrImages, so a removal here also drops
                            // the image from validation and from the upload. The upload button
                            // slot moves one place left.
                            // A quick second tap finds its row already gone.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            mItem.remove(getAdapterPosition());
                            // getAdapterPosition still gives the removed row's index, because the
                            // adapter has not yet been told about the change.
                            notifyItemRemoved(getAdapterPosition());
                        }
                    });
                }
            }
        }
    }
}
