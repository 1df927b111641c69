/*
 * An Android screen where a hospital user adds or edits a doctor through a data-bound form.
 * onCreate inflates the layout into the base container, reads the "Type" extra and calls init,
 * which loads a Doctor extra (or a blank one) into the binding and keeps a clone for the
 * back-press check. onClick handles every tap: the gender toggles, the date picker, the searchable
 * pickers, and the CV and photo slots. The slots go through storage and camera permissions, then
 * either capturePhoto or the gallery, and onActivityResult stores the chosen file in docFile or
 * imgFile. Save runs isValidate and then addDoctor, which uploads the files over FTP before it
 * posts the form fields.
 */
package zenralix.medical.provider.doctor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.FileUtils;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.FTPClient;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Area;
import zenralix.medical.provider.apimodel.Category;
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Country;
import zenralix.medical.provider.apimodel.Doctor;
import zenralix.medical.provider.databinding.ActivityAddDoctorBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.model.Label;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AddDoctorActivity extends BaseActivity implements com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener {

    /**
     * Generated binding for the form; its Doctor is the live model that the pickers write into and
     * addDoctor reads from.
     */
    private ActivityAddDoctorBinding binding;
    /**
     * Captured once when the activity is created; the date picker uses it as both its start date
     * and its latest allowed date.
     */
    private Calendar now = Calendar.getInstance();
    /**
     * "0" for male and "1" for female, set only by the two gender taps. It stays null in add mode
     * until one is tapped, and it is sent on its own as the "gender" parameter.
     */
    private String gender;
    /**
     * Local files for the CV and the profile picture. isValidate requires docFile, while imgFile
     * may stay null; addDoctor uploads both and sends only their names.
     */
    private File docFile, imgFile;
    /**
     * Labels for the photo source dialog; a chosen item is matched by text against the
     * menu_takepic and menu_gallery labels.
     */
    private String[] arrOption;

    /**
     * The "Type" extra; "Add" in any letter case means add mode, and any other value, including
     * null, means edit mode.
     */
    private String strType;
    /**
     * Clone of the bound Doctor taken right after the form was filled; onBackPressed compares
     * against it.
     */
    private Doctor oldDoctor;
    /**
     * Target Uri that capturePhoto hands to the camera; onActivityResult reads the photo back from
     * here, because the camera's result Intent is not used.
     */
    private Uri mImageCaptureUri;
    /**
     * The image slot (imgCV or imgDoctor) that the pending pick belongs to; its id decides whether
     * a result becomes docFile or imgFile.
     */
    private ImageView mCaptureImageview;
    /**
     * SELECT_FILE and REQUEST_CAMERA are activity-result codes, while the two permission codes
     * only reach onRequestPermissionsResult, so the values need only be distinct within each
     * channel.
     */
    public final int SELECT_FILE = 3;
    public final int REQUEST_CAMERA = 7;
    public final int MY_PERMISSIONS_REQUEST_READ = 2;
    public final int MY_PERMISSIONS_REQUEST_CAMERA = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToParent is true, so the form is placed inside the base activity's frmContainer
        // rather than replacing the whole content.
        binding = ActivityAddDoctorBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        strType = getIntent().getStringExtra("Type");
        // init runs before the saved capture state is read, so the restored slot is found among
        // views that already exist.
        init();
        // Back from a camera or gallery that outlived the screen: its result still goes to the
        // slot and capture Uri chosen before.
        if (savedInstanceState != null) {
            mImageCaptureUri = savedInstanceState.getParcelable("captureUri");
            // Bundle.getInt returns 0 when "captureView" was never saved, which happens when no
            // slot had been chosen yet.
            mCaptureImageview = (ImageView) findViewById(savedInstanceState.getInt("captureView"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("captureUri", mImageCaptureUri);
        // The view id is saved rather than the view, since views are recreated; the id is looked
        // up again in onCreate.
        if (mCaptureImageview != null) outState.putInt("captureView", mCaptureImageview.getId());
    }

    private void init() {

        // The title is the only difference between add and edit mode here; setDoctorDetail handles
        // the other mode-specific steps.
        if ("Add".equalsIgnoreCase(strType)) {
            setTitle(Label.getLabel(getString(R.string.label_addDoctor)));
        } else {
            setTitle(Label.getLabel(getString(R.string.label_editDoctor)));
        }
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // FOCUS_BEFORE_DESCENDANTS lets the scroll view take focus itself, so no EditText inside
        // it is focused by default when the screen opens.
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.scrollView.setFocusable(true);
        binding.scrollView.setFocusableInTouchMode(true);

        // Every control uses this activity as its listener, and onClick dispatches on the view id.
        binding.btnSave.setOnClickListener(this);
        binding.lytDOB.setOnClickListener(this);
        binding.lytSpeciality.setOnClickListener(this);
        binding.lytMale.setOnClickListener(this);
        binding.lytFemale.setOnClickListener(this);
        binding.imgCV.setOnClickListener(this);
        binding.imgDoctor.setOnClickListener(this);
        binding.lytCountry.setOnClickListener(this);
        binding.lytCity.setOnClickListener(this);
        binding.lytArea.setOnClickListener(this);

        Doctor doctor = (Doctor) getIntent().getSerializableExtra("doctor");
        // A missing extra yields an empty Doctor, so the binding always has a model and later
        // calls to binding.getDoctor() have an object to work on.
        setDoctorDetail(doctor == null ? new Doctor() : doctor);
        // The option labels are built once here and reused by every photo source dialog.
        arrOption = getOptionValue();

        try {
            // The clone is taken after setDoctorDetail, so the snapshot matches what the form
            // first shows.
            oldDoctor = (Doctor) binding.getDoctor().clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    private void setDoctorDetail(Doctor doctor) {

        binding.setDoctor(doctor);
        // Pushes the model values into the views at once, so the fields are filled before the
        // gender click below and before the clone in init.
        binding.executePendingBindings();

        // Only edit mode restores gender and files; in add mode gender stays unset, so the user
        // must pick one.
        if (!"Add".equalsIgnoreCase(strType)) {
            // String.valueOf turns a null gender into "null", so any value other than "0" selects
            // female. performClick runs onClick, which sets both the styling and the gender field.
            if (String.valueOf(doctor.getGender()).equalsIgnoreCase("0")) {
                binding.lytMale.performClick();
            } else {
                binding.lytFemale.performClick();
            }
            try {
                // These are set so the CV check in isValidate passes when editing a doctor who has
                // a CV without a new pick. A doctor without a CV or picture has no file here.
                docFile = TextUtils.isEmpty(doctor.getDoctorCv()) ? null : new File(doctor.getDoctorCv());
                imgFile = TextUtils.isEmpty(doctor.getProfilePicture()) ? null : new File(doctor.getProfilePicture());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The two Doctor values are compared through their toString output. With no difference,
        // the screen closes without asking.
        if (binding.getDoctor().toString().equals(oldDoctor.toString())) {
            finish();
        } else {
            // Choosing yes discards the edits by finishing; choosing no leaves the form open.
            showConfirmationDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.are_you_sure_you_want_to_go_back)), new OnConfirmationDialog() {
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lytMale:
                // Each gender tap highlights its own box, resets the other box to the plain style
                // and text color, and records the code that is sent to the server.
                binding.lytMale.setBackgroundResource(R.drawable.rectangle_edittext_add_form_red);
                binding.txtMale.setTextColor(Color.WHITE);
                binding.lytFemale.setBackgroundResource(R.drawable.rectangle_edittext_add_form);
                binding.txtFeMale.setTextColor(ContextCompat.getColor(me, R.color.color_addFormText));
                gender = "0";
                break;
            case R.id.lytFemale:
                binding.lytFemale.setBackgroundResource(R.drawable.rectangle_edittext_add_form_red);
                binding.txtFeMale.setTextColor(Color.WHITE);
                binding.lytMale.setBackgroundResource(R.drawable.rectangle_edittext_add_form);
                binding.txtMale.setTextColor(ContextCompat.getColor(me, R.color.color_addFormText));
                gender = "1";
                break;
            case R.id.lytDOB:
                // The picker opens on today's date, not on the DOB already in the form; onDateSet
                // receives the result.
                DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.show(getFragmentManager(), "Datepickerdialog");
                // Capping at today rules out a birth date in the future.
                dpd.setMaxDate(now);
                dpd.setVersion(com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_2);
                break;
            case R.id.lytSpeciality:
                showSearchableDialog(new ArrayList<>(Category.getList()), new OnSearchableDialog<Category>() {
                    @Override
                    public void onItemSelected(Category item) {
                        binding.edtSpeciality.setText(item.getCategoryName());
                        // The text field shows the category name, while the model keeps the
                        // category id that addDoctor sends as "speciality".
                        binding.getDoctor().setCategoryId(item.getCategoryId());
                    }
                });
                break;
            case R.id.lytCountry:
                showSearchableDialog(new ArrayList<>(Country.getList()), new OnSearchableDialog<Country>() {
                    @Override
                    public void onItemSelected(Country item) {
                        binding.getDoctor().setCountry(item.getCountryId());
                        // City and area are cleared because they belong to the old country; the
                        // city and area taps check these fields for emptiness before opening their
                        // lists.
                        binding.getDoctor().setCity("");
                        binding.getDoctor().setArea("");
                    }
                });
                break;
            case R.id.lytCity:
                // The city list is filtered by the chosen country id, so a country must be chosen
                // first; choosing a city clears the area.
                if (TextUtils.isEmpty(binding.getDoctor().getCountry())) {
                    me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_country_first)));
                } else {
                    showSearchableDialog(new ArrayList<>(City.getList(binding.getDoctor().getCountry())), new OnSearchableDialog<City>() {
                        @Override
                        public void onItemSelected(City item) {
                            binding.getDoctor().setCity(item.getCityId());
                            binding.getDoctor().setArea("");
                        }
                    });
                }
                break;
            case R.id.lytArea:
                // The area list is filtered by the chosen city id, so a city must be chosen first.
                if (TextUtils.isEmpty(binding.getDoctor().getCity())) {
                    me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_city_first)));
                } else {
                    showSearchableDialog(new ArrayList<>(Area.getList(binding.getDoctor().getCity())), new OnSearchableDialog<Area>() {
                        @Override
                        public void onItemSelected(Area item) {
                            binding.getDoctor().setArea(item.getAreaId());
                        }
                    });
                }
                break;
            case R.id.imgCV:

                // The slot is recorded before any permission request, so the result can still
                // reach the right image after a permission prompt or a gallery or camera round
                // trip.
                mCaptureImageview = binding.imgCV;

                // Storage read permission is needed before the source dialog appears; when it is
                // requested, onRequestPermissionsResult shows the same dialog once it is granted.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(me, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ);
                } else {
                    me.showCategoryDialog(Label.getLabel(getString(R.string.select_photo)), arrOption, new OnSearchableDialog() {
                        @Override
                        public void onItemSelected(Object item) {
                            if (item.toString().equals(Label.getLabel(getString(R.string.menu_takepic)))) {

                                // The camera needs its own permission; if it is granted after a
                                // request, onRequestPermissionsResult calls capturePhoto.
                                if (ContextCompat.checkSelfPermission(AddDoctorActivity.this,
                                        Manifest.permission.CAMERA)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(me,
                                            new String[]{Manifest.permission.CAMERA},
                                            MY_PERMISSIONS_REQUEST_CAMERA);
                                } else {
                                    capturePhoto();
                                }
                            } else if (item.toString().equals(Label.getLabel(getString(R.string.menu_gallery)))) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, SELECT_FILE);
                            }
                        }
                    });
                }
                break;
            case R.id.imgDoctor:
                // Same flow as the CV slot, but the result goes to imgFile, because
                // onActivityResult compares this slot's id against imgCV.
                mCaptureImageview = binding.imgDoctor;
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(me, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ);
                } else {
                    me.showCategoryDialog(Label.getLabel(getString(R.string.select_photo)), arrOption, new OnSearchableDialog() {
                        @Override
                        public void onItemSelected(Object item) {
                            if (item.toString().equals(Label.getLabel(getString(R.string.menu_takepic)))) {

                                if (ContextCompat.checkSelfPermission(AddDoctorActivity.this,
                                        Manifest.permission.CAMERA)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(me,
                                            new String[]{Manifest.permission.CAMERA},
                                            MY_PERMISSIONS_REQUEST_CAMERA);
                                } else {
                                    capturePhoto();
                                }
                            } else if (item.toString().equals(Label.getLabel(getString(R.string.menu_gallery)))) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, SELECT_FILE);
                            }
                        }
                    });
                }
                break;
            case R.id.btnSave:
                // Nothing is uploaded unless every field passes validation.
                boolean isValid = isValidate();
                if (isValid) {
                    addDoctor();
                }
                break;
        }
    }

    private boolean isValidate() {
        boolean valid = true;
        // Each field is trimmed and written back first, so the checks below measure text without
        // outer spaces. For example, "  Al " becomes "Al" and then fails the three-character name
        // rule.
        binding.edtName.setText(binding.edtName.getText().toString().trim());
        binding.edtMobile.setText(binding.edtMobile.getText().toString().trim());
        binding.edtEmail.setText(binding.edtEmail.getText().toString().trim());
        binding.edtDOB.setText(binding.edtDOB.getText().toString().trim());
        binding.edtYearExp.setText(binding.edtYearExp.getText().toString().trim());
        binding.edtConsulting.setText(binding.edtConsulting.getText().toString().trim());
        binding.edtSpeciality.setText(binding.edtSpeciality.getText().toString().trim());
        binding.edtAddress.setText(binding.edtAddress.getText().toString().trim());
        binding.edtArea.setText(binding.edtArea.getText().toString().trim());
        binding.edtCity.setText(binding.edtCity.getText().toString().trim());
        binding.edtCountry.setText(binding.edtCountry.getText().toString().trim());
        binding.edtMedical.setText(binding.edtMedical.getText().toString().trim());
        binding.edtDegree.setText(binding.edtDegree.getText().toString().trim());

        // The checks run top to bottom and stop at the first failure, which shows one message and
        // focuses that field. setSelection puts the cursor at the end of the text.
        if (binding.edtName.getText().length() == 0) {
            binding.edtName.setSelection(binding.edtName.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_name)));
            binding.edtName.requestFocus();
            valid = false;
        } else if (binding.edtName.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_name)));
            binding.edtName.setSelection(binding.edtName.getText().length());
            binding.edtName.requestFocus();
            valid = false;
        } else if (TextUtils.isEmpty(gender)) {
            me.showSnackBar(this, Label.getLabel(R.string.please_select_gender));
            binding.lytMale.requestFocus();
            valid = false;
        } else if (binding.edtMobile.getText().length() == 0) {
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_mobile)));
            binding.edtMobile.requestFocus();
            valid = false;
        } else if (binding.edtMobile.getText().length() <= 8) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_valid_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
            valid = false;
        } else if (binding.edtEmail.getText().length() == 0) {
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_email)));
            binding.edtEmail.requestFocus();
            valid = false;
        } else if (!Utils.isValidEmail(binding.edtEmail.getText().toString().trim())) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.enter_valid_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
            valid = false;
        } else if (binding.edtDOB.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_dob)));
            binding.edtDOB.requestFocus();
            valid = false;
        } else if (binding.edtYearExp.getText().length() == 0) {
            binding.edtYearExp.setSelection(binding.edtYearExp.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_year_experience)));
            binding.edtYearExp.requestFocus();
            valid = false;
        } else if (binding.edtConsulting.getText().length() == 0) {
            binding.edtConsulting.setSelection(binding.edtConsulting.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_consulting_fees)));
            binding.edtConsulting.requestFocus();
            valid = false;
        } else if (binding.edtDegree.getText().length() == 0) {
            binding.edtDegree.setSelection(binding.edtDegree.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_degree)));
            binding.edtDegree.requestFocus();
            valid = false;
        } else if (binding.edtDegree.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_degree)));
            binding.edtDegree.setSelection(binding.edtDegree.getText().length());
            binding.edtDegree.requestFocus();
            valid = false;
        } else if (binding.edtSpeciality.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_speciality)));
            binding.edtSpeciality.requestFocus();
            valid = false;
        } else if (binding.edtCountry.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_country)));
            binding.edtCountry.requestFocus();
            valid = false;
        } else if (binding.edtCity.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_city)));
            binding.edtCity.requestFocus();
            valid = false;
        } else if (binding.edtArea.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_area)));
            binding.edtArea.requestFocus();
            valid = false;
        } else if (binding.edtAddress.getText().length() == 0) {
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_address)));
            binding.edtAddress.requestFocus();
            valid = false;
        } else if (binding.edtAddress.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_address)));
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            binding.edtAddress.requestFocus();
            valid = false;
        } else if (binding.edtMedical.getText().length() == 0) {
            binding.edtMedical.setSelection(binding.edtMedical.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_medical)));
            binding.edtMedical.requestFocus();
            valid = false;
        } else if (binding.edtMedical.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_registartionNo)));
            binding.edtMedical.setSelection(binding.edtMedical.getText().length());
            binding.edtMedical.requestFocus();
            valid = false;
        } else if (docFile == null) {
            me.showSnackBar(this, Label.getLabel(R.string.please_select_cv));
            binding.imgCV.requestFocus();
            valid = false;
        } else {
            // Once all checks pass, focus is cleared from the text fields before the save begins.
            binding.edtName.clearFocus();
            binding.edtMedical.clearFocus();
            binding.edtMobile.clearFocus();
            binding.edtEmail.clearFocus();
            binding.edtYearExp.clearFocus();
            binding.edtConsulting.clearFocus();
            binding.edtDegree.clearFocus();
            binding.edtAddress.clearFocus();
        }
        return valid;
    }

    @Override
    public void onDateSet(com.wdullaer.materialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 1 is added. Month and day are zero-padded to two digits,
        // so year 1985, monthOfYear 2, day 7 gives "07-03-1985".
        int mmm = monthOfYear + 1;
        String month = "", day = "";
        if (mmm >= 10) {
            month = String.valueOf(mmm);
        } else {
            month = "0" + String.valueOf(mmm);
        }
        if (dayOfMonth >= 10) {
            day = String.valueOf(dayOfMonth);
        } else {
            day = "0" + String.valueOf(dayOfMonth);
        }
        binding.edtDOB.setText(day + "-" + month + "-" + year);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera wrote its photo to mImageCaptureUri, so the path comes from that Uri
            // rather than from data. FileUtils.getPath turns the Uri into a file path.
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    Binding.loadImage(mCaptureImageview, FileUtils.getPath(me, mImageCaptureUri));
                    // The slot's id, not the request code, decides which file is replaced; both
                    // request codes share this routing.
                    if (mCaptureImageview.getId() == binding.imgCV.getId()) {
                        docFile = new File(FileUtils.getPath(me, mImageCaptureUri));
                    } else {
                        imgFile = new File(FileUtils.getPath(me, mImageCaptureUri));
                    }
                }
                break;
            case SELECT_FILE:
                // A cancelled pick or an empty result leaves both the slot and its file unchanged.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        Binding.loadImage(mCaptureImageview, FileUtils.getPath(me, selectedImage));
                        if (mCaptureImageview.getId() == binding.imgCV.getId()) {
                            docFile = new File(FileUtils.getPath(me, selectedImage));
                        } else {
                            imgFile = new File(FileUtils.getPath(me, selectedImage));
                        }
                    }
                }
                break;
        }
    }

    public void capturePhoto() {
        // Photos go to an app-named images folder on external storage, which is created on first
        // use.
        File mydir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/images/");
        if (!mydir.exists()) {
            mydir.mkdirs();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mImageCaptureUri = FileProvider.getUriForFile(me,
                    me.getApplicationContext().getPackageName() + ".provider", new File(mydir.getAbsolutePath() + "/" + String.valueOf(System.currentTimeMillis() + ".png")));
        } else {
            mImageCaptureUri = Uri.fromFile(new File(mydir.getAbsolutePath() + "/" + String.valueOf(System.currentTimeMillis() + ".png")));
        }

        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // The read grant lets the camera app use the content Uri that is passed as EXTRA_OUTPUT.
        takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no app able to handle the capture intent, nothing is started and no message is
        // shown.
        if (takePictureIntent.resolveActivity(me.getPackageManager()) != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    me.showCategoryDialog(Label.getLabel(getString(R.string.select_photo)), arrOption, new OnSearchableDialog() {
                        @Override
                        public void onItemSelected(Object item) {
                            if (item.toString().equals(Label.getLabel(getString(R.string.menu_takepic)))) {

                                if (ContextCompat.checkSelfPermission(AddDoctorActivity.this,
                                        Manifest.permission.CAMERA)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(me,
                                            new String[]{Manifest.permission.CAMERA},
                                            MY_PERMISSIONS_REQUEST_CAMERA);
                                } else {
                                    capturePhoto();
                                }
                            } else if (item.toString().equals(Label.getLabel(getString(R.string.menu_gallery)))) {
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, SELECT_FILE);
                            }
                        }
                    });
                } else {
                    // A refusal only shows a toast; the slot stays selected but nothing is picked.
                    Toast.makeText(this, "Please grant this permission to upload image from gallery", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case MY_PERMISSIONS_REQUEST_CAMERA:
                // Camera permission is only requested after the user chose to take a picture, so
                // granting it continues straight into capturePhoto.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    capturePhoto();
                } else {
                    Toast.makeText(this, "Please grant this permission to upload image from camera", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    public void addDoctor() {
        // The progress dialog stays up through both network steps and is dismissed on every path:
        // FTP error, API error, or API response.
        showOnlyProgressDialog();
        // The files are uploaded first; the form is posted only when the upload callback reports
        // no exception, so the server never gets file names that were not uploaded in this
        // attempt.
        FTPClient.upload(docFile, imgFile, new FTPClient.OnFTPResponse() {
            @Override
            public void onFTPResponse(Exception e) {
                if (e != null) {
                    dismissDialog();
                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                    e.printStackTrace();
                } else {
                    // Every field is read from the bound Doctor except gender, which comes from
                    // this activity. For profile_picture and cv only file names are sent, with an
                    // empty string when there is no file; the files themselves went up through
                    // FTPClient.upload above.
                    PHPService.doPost(me).load(BaseUrl.ADD_DOCTOR).requestParameter("hospital_id", Utils.getUserId(me)).requestParameter("user_id", binding.getDoctor().getDoctorId()).requestParameter("user_type", BaseUrl.USER_TYPE).requestParameter("lang", Utils.getLangageName(me)).requestParameter("fullname", binding.getDoctor().getDocotrName()).requestParameter("contact_number", binding.getDoctor().getContactNumber()).requestParameter("email", binding.getDoctor().getEmail()).requestParameter("country", binding.getDoctor().getCountry()).requestParameter("city", binding.getDoctor().getCity()).requestParameter("area", binding.getDoctor().getArea()).requestParameter("address", binding.getDoctor().getAddress()).requestParameter("qualification", binding.getDoctor().getQualification()).requestParameter("speciality", binding.getDoctor().getCategoryId()).requestParameter("birthdate", binding.getDoctor().getDateOfBirth()).requestParameter("gender", gender).requestParameter("medical_registration_number", binding.getDoctor().getMedicalRegistrationNumber()).requestParameter("total_experience", binding.getDoctor().getTotalExperience()).requestParameter("consulting_fee", binding.getDoctor().getConsultancyFee()).requestParameter("profile_picture", imgFile != null ? imgFile.getName() : "").requestParameter("cv", docFile != null ? docFile.getName() : "").OnApiResponse(new PHPService.OnApiResponse<String>() {
                        @Override
                        public void onApiResponse(Exception e, String response) {
                            dismissDialog();
                            if (e != null) {
                                e.printStackTrace();
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                return;
                            }
                            try {
                                // A response that is not valid JSON falls into the catch below and
                                // shows the generic error.
                                JSONObject jsonObject = new JSONObject(response);
                                // On success, two EventBus events are posted, the
                                // DoctorDetailActivity class and Events.onReload, so other screens
                                // can refresh, and this screen closes.
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    EventBus.getDefault().post(DoctorDetailActivity.class);
                                    finish();
                                    EventBus.getDefault().post(Events.onReload);
                                } else if (!ApiHelper.isSuccess(jsonObject)) {
                                    // When the server reports a failure, its own "message" text is
                                    // shown, passed through Label.
                                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(jsonObject.optString("message")), null);
                                } else
                                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);

                            } catch (Exception e1) {
                                e1.printStackTrace();
                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                            }
                        }
                    });
                }
            }
        });
    }
}
