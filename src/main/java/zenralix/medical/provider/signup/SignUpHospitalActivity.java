/*
 * Collects a hospital's sign-up details in a data-bound form, validates them, uploads a
 * certificate image and up to ten hospital photos over FTP, then posts the registration and closes
 * on success. Input passes through isValidate, which trims each field and checks the fields in a
 * fixed order. Country, city and area are picked from chained searchable dialogs that write ids
 * into the Profile held by the binding. Photo picking runs through onOpenImageSelectDialog, then a
 * permission chain in permissionListener, then PhotoPicker results delivered to mOnPickPhoto; the
 * isHpImage flag decides whether a picked file becomes the certificate or joins arrImages. The
 * inner adapter shows arrImages as a horizontal strip that ends in an upload button.
 */
package zenralix.medical.provider.signup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.koushikdutta.ion.Ion;

import zenralix.medical.provider.AbstractBaseActivity;
import zenralix.medical.provider.BaseActivity;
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
import zenralix.medical.provider.databinding.ActivitySignUpHospitalBinding;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.model.Label;
import zenralix.medical.provider.photopicker.CheckPermission;
import zenralix.medical.provider.photopicker.PhotoPicker;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Shares arrImages by reference with RecyclerViewImageAdapter, so photos added here and deletions
 * made in the adapter are seen by both, and by isValidate.
 */
public class SignUpHospitalActivity extends BaseActivity {

    /**
     * Request codes passed to CheckPermission and echoed back to permissionListener.onAllow. The
     * gallery uses SINGLE for the certificate and MULTI for hospital photos, while the camera path
     * starts at CAMERA_WRITE_EXTERNAL (storage) and then moves to CAMERA.
     */
    public static final int REQUEST_CODE_SINGLE = 101;
    public static final int REQUEST_CODE_MULTI = 102;
    public static final int REQUEST_CODE_CAMERA = 103;
    public static final int REQUEST_CODE_CAMERA_WRITE_EXTERNAL = 106;

    /**
     * True while the current pick targets the hospital photo strip, false while it targets the
     * certificate. It is set before each picker dialog opens and read when the result arrives in
     * mOnPickPhoto, so it must not change between those two moments.
     */
    private boolean isHpImage = false;
    private Profile mHospital;
    private ActivitySignUpHospitalBinding binding;
    /**
     * String snapshot of the freshly created profile, compared in onBackPressed to tell whether
     * anything has reached mHospital since the screen opened.
     */
    private String oldData = "";
    /**
     * Local path of the chosen certificate; the empty string means none has been chosen, which
     * fails validation.
     */
    private String certiPath = "";
    /**
     * Paths of the picked hospital photos, capped at ten by onOpenImageSelectDialog and by the
     * multi-pick count; the same list object is handed to the adapter.
     */
    private ArrayList<String> arrImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the form into the base activity's container and attaches it there, so it must
        // run after super.onCreate has set up baseBinding.
        binding = ActivitySignUpHospitalBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        // Sets the base class's me field, which the dialogs, snackbars and PHPService calls below
        // use as their context.
        me = this;
        disableFooter();
        setTitle(Label.getLabel(getString(R.string.label_signUp)));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // A blank Profile becomes the model behind the form, and its toString is captured right
        // away as the unchanged state for onBackPressed.
        mHospital = new Profile();
        oldData = mHospital.toString();

        // With no photos yet, the strip shows only the upload button, because the adapter's count
        // is the list size plus one.
        setImageAdapter();
        setHospitalData();

        binding.btnSignUp.setOnClickListener(this);
        binding.lytCountry.setOnClickListener(this);
        binding.lytCity.setOnClickListener(this);
        binding.lytArea.setOnClickListener(this);
        binding.imgCertificate.setOnClickListener(this);

        // For Edit Text Focus
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.scrollView.setFocusable(true);
        binding.scrollView.setFocusableInTouchMode(true);
    }

    private void setHospitalData() {
        // After this, binding.getHospital() returns mHospital, so the dialog callbacks in onClick
        // change the same object that onBackPressed compares. executePendingBindings applies the
        // model to the views now rather than on the next frame.
        binding.setHospital(mHospital);
        binding.executePendingBindings();
    }

    private void setImageAdapter() {
        binding.rvHPImages.setLayoutManager(new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHPImages.setAdapter(new RecyclerViewImageAdapter(me, arrImages));
        // Nested scrolling is turned off so the horizontal strip does not compete with the outer
        // scroll view for gestures.
        binding.rvHPImages.setNestedScrollingEnabled(false);
    }

    /**
     * Checks the form top to bottom and stops at the first failure. It shows that failure's
     * message in a snackbar and, for typed fields, puts the cursor at the end and focuses the
     * field; it returns true only when every check passes. Example: a 7-character password passes
     * the empty check but fails the 8–15 length rule, so the password field gets focus and false
     * is returned.
     */
    private boolean isValidate() {
        boolean valid = false;
        Log.e("path", certiPath);
        // Each field is written back trimmed before checking, including the password, which is
        // also the value that gets sent. The length rules therefore count only the inner text: "
        // ab  " becomes "ab" and fails the three-character minimum.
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
        binding.edtPassword.setText(binding.edtPassword.getText().toString().trim());

        if (binding.edtHospitalName.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_hospitalName)));
            binding.edtHospitalName.setSelection(binding.edtHospitalName.getText().length());
            binding.edtHospitalName.requestFocus();
        } else if (binding.edtHospitalName.getText().length() < 3) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_minimum_character_hospital)));
            binding.edtHospitalName.setSelection(binding.edtHospitalName.getText().length());
            binding.edtHospitalName.requestFocus();
        } else if (binding.edtName.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_name)));
            binding.edtName.setSelection(binding.edtName.getText().length());
            binding.edtName.requestFocus();
        } else if (binding.edtName.getText().length() < 3) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_minimum_character_name)));
            binding.edtName.setSelection(binding.edtName.getText().length());
            binding.edtName.requestFocus();
        } else if (binding.edtMobile.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
        } else if (binding.edtMobile.getText().length() < 8) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_valid_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
        } else if (binding.edtEmail.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
        } else if (!Utils.isValidEmail(binding.edtEmail.getText().toString().trim())) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.enter_valid_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
        } else if (binding.edtPassword.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_password)));
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
            binding.edtPassword.requestFocus();
        } else if (binding.edtPassword.getText().length() < 8 || binding.edtPassword.getText().length() > 15) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.password_length)));
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
            binding.edtPassword.requestFocus();
        } else if (binding.edtCountry.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_country)));
            binding.edtCountry.requestFocus();
        } else if (binding.edtCity.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_city)));
        } else if (binding.edtArea.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_area)));
        } else if (binding.edtAddress.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_address)));
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            binding.edtAddress.requestFocus();
        } else if (binding.edtAddress.getText().length() < 3) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_minimum_character_address)));
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            binding.edtAddress.requestFocus();
        } else if (binding.edtRegistrationNumber.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_registration_number)));
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            binding.edtRegistrationNumber.requestFocus();
        } else if (binding.edtRegistrationNumber.getText().length() < 3) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_minimum_character_registartionNo)));
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            binding.edtRegistrationNumber.requestFocus();
        } else if (binding.edtWebsite.getText().length() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_website)));
            binding.edtWebsite.setSelection(binding.edtWebsite.getText().length());
            binding.edtWebsite.requestFocus();
        } else if (!Utils.isValidWebsite(binding.edtWebsite.getText().toString())) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_enter_valid_website_url)));
            binding.edtWebsite.setSelection(binding.edtWebsite.getText().length());
            binding.edtWebsite.requestFocus();
        } else if (arrImages == null || arrImages.size() == 0) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_upload_hospital_image)));
            binding.rvHPImages.requestFocus();
        } else if ("".equals(certiPath)) {
            me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_upload_hospital_certificate)));
            binding.imgCertificate.requestFocus();
        } else {
            // clear focus
            binding.edtHospitalName.clearFocus();
            binding.edtName.clearFocus();
            binding.edtMobile.clearFocus();
            binding.edtEmail.clearFocus();
            binding.edtPassword.clearFocus();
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
    protected String getFileNames(ArrayList<File> arrImages) {
        String selectedItems = "";
        for (File item : arrImages) {
            if (selectedItems.isEmpty()) {
                selectedItems = item.getName();
            } else {
                selectedItems += "," + item.getName();
            }
        }
        return selectedItems;
    }

    @Override
    public void onClick(View view) {
        // Dispatches taps from the views registered in init: the three picker rows, the
        // certificate image and the sign-up button.
        switch (view.getId()) {
            case R.id.lytCountry:
                // Lists every country, and picking one stores its id, not its name, in the
                // profile. City and area lists are looked up by their parent's id, so earlier
                // picks would not belong to the new country.
                showSearchableDialog(new ArrayList<>(Country.getList()), new OnSearchableDialog<Country>() {
                    @Override
                    public void onItemSelected(Country country) {
                        binding.getHospital().setCountry(country.getCountryId());

                        // If Country are changed then Area and City reset
                        binding.getHospital().setCity("");
                        binding.getHospital().setArea("");
                    }
                });
                break;

            case R.id.lytCity:
                // The guard reads the visible country text, while the city list is looked up by
                // the country id stored in the profile. Choosing a city clears the area, whose
                // list depends on the city.
                if (binding.edtCountry.getText().length() == 0) {
                    me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_select_country_first)));
                } else {
                    showSearchableDialog(new ArrayList<>(City.getList(binding.getHospital().getCountry())), new OnSearchableDialog<City>() {
                        @Override
                        public void onItemSelected(City city) {
                            binding.getHospital().setCity(city.getCityId());
                            binding.getHospital().setArea("");
                        }
                    });
                }
                break;

            case R.id.lytArea:
                // Same chain one level down: areas are listed for the profile's stored city id,
                // and only once the city field shows text.
                if (binding.edtCity.getText().length() == 0) {
                    me.showSnackBar(SignUpHospitalActivity.this, Label.getLabel(getString(R.string.please_select_city_first)));
                } else {
                    showSearchableDialog(new ArrayList<>(Area.getList(binding.getHospital().getCity())), new OnSearchableDialog<Area>() {
                        @Override
                        public void onItemSelected(Area area) {
                            binding.getHospital().setArea(area.getAreaId());
                        }
                    });
                }
                break;

            case R.id.imgCertificate:
                // Marks the next pick as the certificate, so the gallery path uses single
                // selection and onPick stores the file in certiPath.
                isHpImage = false;
                onOpenImageSelectDialog();
                break;

            case R.id.btnSignUp:
                // Once validation passes, the certificate and all photos are uploaded first, and
                // the registration is posted only after the upload reports no error. The progress
                // dialog stays up across both steps and is dismissed in each outcome.
                if (isValidate()) {

                    // Converts the stored paths to Files for the upload; the same list later
                    // supplies the names for other_images.
                    final ArrayList<File> arrFile = new ArrayList<>();
                    for (String path : arrImages) {
                        arrFile.add(new File(path));
                    }

                    showOnlyProgressDialog();
                    FTPClient.upload(new File(certiPath), arrFile, new FTPClient.OnFTPResponse() {
                        @Override
                        public void onFTPResponse(Exception e) {
                            // An upload failure ends the flow here with a generic alert, and no
                            // registration is posted.
                            if (e != null) {
                                dismissDialog();
                                e.printStackTrace();
                                showSimpleDialog(Label.getLabel(SignUpHospitalActivity.this.getString(R.string.alert)),
                                        Label.getLabel(SignUpHospitalActivity.this.getString(R.string.due_to_some_technical_error)), null);
                            } else {
                                // Posts the form as parameters. Country, city and area come from
                                // the profile ids set by the pick dialogs, while certificate and
                                // other_images carry only file names, not full paths.
                                PHPService.doPost(me)
                                        .load(BaseUrl.USER_REGISTRATION)
                                        .requestParameter("user_type", BaseUrl.USER_TYPE)
                                        .requestParameter("hospital_name", binding.edtHospitalName.getText().toString().trim())
                                        .requestParameter("owner_name", binding.edtName.getText().toString().trim())
                                        .requestParameter("contact_number", binding.edtMobile.getText().toString().trim())
                                        .requestParameter("email", binding.edtEmail.getText().toString().trim())
                                        .requestParameter("address", binding.edtAddress.getText().toString().trim())
                                        .requestParameter("country", binding.getHospital().getCountry())
                                        .requestParameter("city", binding.getHospital().getCity())
                                        .requestParameter("area", binding.getHospital().getArea())
                                        .requestParameter("password", binding.edtPassword.getText().toString().trim())
                                        .requestParameter("certificate", new File(certiPath).getName())
                                        .requestParameter("other_images", getFileNames(arrFile))
                                        .requestParameter("medical_registration_number", binding.edtRegistrationNumber.getText().toString().trim())
                                        .requestParameter("website_url", binding.edtWebsite.getText().toString().trim())
                                        .requestParameter("device_type", "a")
                                        .requestParameter("device_imei", AbstractBaseActivity.getAndroidId(me))
                                        .requestParameter("device_token", Utils.getGCMToken(me))
                                        .OnApiResponse(new PHPService.OnApiResponse<String>() {
                                            @Override
                                            public void onApiResponse(Exception e, String data) {
                                                // The dialog is dismissed before any branch, so
                                                // every outcome, including a parse error, leaves the
                                                // screen usable.
                                                dismissDialog();
                                                if (e != null) {
                                                    me.showSimpleDialog(Label.getLabel(SignUpHospitalActivity.this.getString(R.string.alert)),
                                                            Label.getLabel(SignUpHospitalActivity.this.getString(R.string.due_to_some_technical_error)), null);
                                                    e.printStackTrace();
                                                } else {
                                                    try {
                                                        // A body that is not valid JSON throws here and
                                                        // falls to the catch, which shows the generic alert.
                                                        JSONObject jsonObject = new JSONObject(data);
                                                        // On success the activity just finishes. On a
                                                        // reported failure the server's message field is
                                                        // shown, and the password field is cleared when the
                                                        // user taps OK.
                                                        if (ApiHelper.isSuccess(jsonObject)) {
                                                            finish();
                                                        } else if (!ApiHelper.isSuccess(jsonObject)) {
                                                            showSimpleDialog(Label.getLabel(SignUpHospitalActivity.this.getString(R.string.alert)), jsonObject.optString("message"), new OnDialog() {
                                                                @Override
                                                                public void onOk() {
                                                                    binding.edtPassword.setText("");
                                                                }
                                                            });
                                                        } else {
                                                            me.showSimpleDialog(Label.getLabel(SignUpHospitalActivity.this.getString(R.string.alert)),
                                                                    Label.getLabel(SignUpHospitalActivity.this.getString(R.string.due_to_some_technical_error)), null);
                                                        }
                                                    } catch (Exception e1) {
                                                        e1.printStackTrace();
                                                        me.showSimpleDialog(Label.getLabel(SignUpHospitalActivity.this.getString(R.string.alert)),
                                                                Label.getLabel(SignUpHospitalActivity.this.getString(R.string.due_to_some_technical_error)), null);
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
        // When the photo strip is the target and exactly ten photos are already picked, a snackbar
        // refuses further picks; the certificate path always opens the dialog. Multi-pick
        // separately asks for at most ten minus the current count.
        if (isHpImage && arrImages != null && arrImages.size() == 10) {
            me.showSnackBar(me, Label.getLabel(R.string.validation_select_image));
        } else {
            // The item positions 0, 1 and 2 handled below are treated as camera, gallery and
            // cancel, so the array returned by Utils.getOptionValue must keep that order.
            String arrOption[] = Utils.getOptionValue(me);
            AlertDialog.Builder builder = new AlertDialog.Builder(me, R.style.MyDialogTheme);
            builder.setTitle(Label.getLabel(getString(R.string.select_photo)));
            // The dialog can't be dismissed by tapping outside it; the third option closes it.
            builder.setCancelable(false);

            builder.setItems(arrOption, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {

                    switch (item) {
                        case 0:
                            //Capture Photo
                            CheckPermission.isCheck(me,
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_CAMERA_WRITE_EXTERNAL, permissionListener);
                            break;
                        case 1:
                            //From Gallery
                            if (isHpImage) {
                                CheckPermission.isCheck(me,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_MULTI, permissionListener);
                            } else {
                                CheckPermission.isCheck(me,
                                        android.Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_SINGLE, permissionListener);
                            }
                            break;
                        case 2:
                            //Cancel
                            dialog.dismiss();
                            break;
                    }
                }
            });

            builder.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All picker results are handed to PhotoPicker, which reports back through mOnPickPhoto.
        PhotoPicker.onActivityResult(requestCode, resultCode, data, mOnPickPhoto, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results so CheckPermission can call onAllow or onDeny with the
        // original request code.
        CheckPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, permissionListener);
    }

    // Opens the camera or gallery once the needed permission is granted
    CheckPermission.permissionListener permissionListener = new CheckPermission.permissionListener() {
        @Override
        public void onAllow(int requestCode) {
            // Each code leads to one next step. onDeny does nothing, so a refusal simply leaves
            // the user on the form.
            switch (requestCode) {

                // First step of the camera path: storage was allowed, so the camera permission is
                // now requested under REQUEST_CODE_CAMERA.
                case REQUEST_CODE_CAMERA_WRITE_EXTERNAL:
                    // Camera
                    CheckPermission.isCheck(SignUpHospitalActivity.this,
                            android.Manifest.permission.CAMERA, REQUEST_CODE_CAMERA, permissionListener);
                    break;

                case REQUEST_CODE_CAMERA:
                    PhotoPicker.openCameraPhoto(me);
                    break;

                case REQUEST_CODE_SINGLE:
                    PhotoPicker.openGalleryPhoto(SignUpHospitalActivity.this);
                    break;

                case REQUEST_CODE_MULTI:
                    if (arrImages == null) {
                        arrImages = new ArrayList<>();
                    }
                    // Requests only the remaining slots: with 7 photos already picked, at most 3
                    // more can be chosen.
                    PhotoPicker.openMutliplePhoto(me, 10 - arrImages.size());
                    break;
            }
        }

        @Override
        public void onDeny(int requestCode) {
        }
    };

    // Get image path on pick Photo
    PhotoPicker.onPickPhoto mOnPickPhoto = new PhotoPicker.onPickPhoto() {
        @Override
        public void onPick(Uri photo, String file) {
            // isHpImage, set when the dialog was opened, decides the target: a single picked file
            // is appended to the strip, or it replaces the certificate and is shown in
            // imgCertificate.
            if (isHpImage) {
                if (arrImages == null) {
                    arrImages = new ArrayList<>();
                }
                arrImages.add(file);
                // notifyDataSetChanged redraws the whole strip, which also moves the upload button
                // to the new last position.
                binding.rvHPImages.getAdapter().notifyDataSetChanged();
            } else {
                certiPath = file;
                Ion.with(binding.imgCertificate).load(file);
            }
        }

        @Override
        public void onMultiPick(ArrayList<String> arrFilePath) {
            // Multi-select results are added to the photo strip without consulting isHpImage.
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
        // Leaves at once when the profile's text form is unchanged since init; otherwise it asks
        // for confirmation, and only yes finishes. What counts as a change depends on what
        // Profile.toString includes and on which edits reach mHospital, such as the country, city
        // and area picks.
        if (mHospital.toString().equals(oldData)) {
            finish();
        } else {
            showConfirmationDialog(Label.getLabel(SignUpHospitalActivity.this.getString(R.string.alert)), Label.getLabel(SignUpHospitalActivity.this.getString(R.string.are_you_sure_you_want_to_go_back)), new OnConfirmationDialog() {
                @Override
                public void onYes() {
                    finish();
                }

                @Override
                public void onNo() {

                }
            });
        }
    }

    /**
     * Shows each photo path followed by one trailing upload button. The view type is the layout
     * resource id itself, so onCreateViewHolder can choose the layout by comparing with it
     * directly.
     */
    class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerViewImageAdapter.CategoryViewHolder> {

        /**
         * Same list object as the activity's arrImages, so removals made here and additions made
         * there are visible to both sides.
         */
        private ArrayList<String> mItem;
        private Context mContext;

        RecyclerViewImageAdapter(Context ctx, ArrayList<String> arrData) {
            mContext = ctx;
            mItem = arrData;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            if (viewType == R.layout.row_upload_image_item) {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_upload_image_item, parent, false);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_upload_image_button, parent, false);
            }
            return new CategoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, final int position) {
            // The extra last position is the button row. With 2 photos the count is 3: positions 0
            // and 1 load images, and position 2 wires the upload tap, which targets the photo
            // strip.
            if (position == mItem.size()) {
                holder.btnUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isHpImage = true;
                        onOpenImageSelectDialog();
                    }
                });
            } else {
                // Ion loads the image from the local path into the row's image view.
                Ion.with(holder.imgHospital).load(arrImages.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return mItem.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Position equal to the list size is the last one given getItemCount, and it is the
            // upload button.
            return position == mItem.size() ? R.layout.row_upload_image_button : R.layout.row_upload_image_item;
        }

        class CategoryViewHolder extends RecyclerView.ViewHolder {
            private ImageView imgHospital, btnUpload, imgCancel;

            CategoryViewHolder(View view) {
                super(view);
                // Both layouts share this holder; an id missing from the inflated layout leaves
                // its field null, and the imgCancel check below relies on that.
                imgHospital = (ImageView) view.findViewById(R.id.imgHospital);
                btnUpload = (ImageView) view.findViewById(R.id.imgButton);
                imgCancel = (ImageView) view.findViewById(R.id.imgCancel);

                // Delete is offered only when the row has a cancel icon. After confirmation, the
                // photo at the holder's current adapter position is removed from the shared list
                // and the row removal is animated.
                if (imgCancel != null) {
                    imgCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            me.showConfirmationDialog(Label.getLabel(R.string.alert), Label.getLabel(R.string.delete_confirm), new OnConfirmationDialog() {
                                @Override
                                public void onYes() {
                                    mItem.remove(getAdapterPosition());
                                    notifyItemRemoved(getAdapterPosition());
                                }

                                @Override
                                public void onNo() {

                                }
                            });
                        }
                    });
                }
            }
        }
    }
}
