/*
 * Shows a doctor's profile as an editable form and sends the edited profile back to the server.
 * The "profile" intent extra is bound to the layout, and a clone of it is kept so that Back can
 * detect edits. Clicks for gender, birth date, speciality, the country, city and area chain, and
 * image picking all go through onClick. Picked images come back through onActivityResult, which
 * reads them from UploadImageActivity's static fields. Update first runs isValidate, then
 * updateProfile uploads every file over FTP and, only if that succeeds, posts the form fields with
 * the uploaded file names.
 */
package zenralix.medical.provider.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.FileUtils;
import zenralix.medical.provider.R;
import zenralix.medical.provider.UploadImageActivity;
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
import zenralix.medical.provider.databinding.ActivityViewProfileBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.model.Label;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Also serves as the date picker's callback target: the birth-date row passes this activity to
 * DatePickerDialog.newInstance, so the chosen date arrives in onDateSet.
 */
public class ViewProfileActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    private ActivityViewProfileBinding binding;
    /**
     * The same Doctor object the binding holds, so binding.getDoctor() elsewhere reads and writes
     * this instance.
     */
    private Doctor mDoctor;
    /**
     * Clone of mDoctor taken in setData; onBackPressed compares the two toString() results to
     * decide whether to ask before leaving.
     */
    private Doctor oldDoctor;
    /**
     * The CV file to upload; isValidate refuses to submit while it is null, so a CV is required.
     */
    private File docFile;
    /**
     * Optional profile picture; updateProfile adds it to the upload only when it is non-null.
     */
    private File profileFile;
    /**
     * "0" for male and "1" for female, set by the gender rows in onClick; it stays null until one
     * of them is clicked.
     */
    private String gender;
    /**
     * Holds the doctor's existing other images plus Uris picked in this session, so its entries
     * may be of either kind; the adapter and updateProfile branch on instanceof Uri.
     */
    private ArrayList<Object> arrImages = new ArrayList<>();
    /**
     * True only while a multiple-image pick started from the adapter's add button is pending, so
     * onActivityResult appends to arrImages instead of filling the CV or profile slot.
     */
    private boolean isHpImage = false;
    /**
     * Request code shared by all three ways of launching UploadImageActivity; imgType and
     * isHpImage tell the results apart.
     */
    public final int UPLOAD_IMAGE = 1;
    /**
     * Holds imgCV or imgProfile, set just before a single-image pick, and read in onActivityResult
     * to route the returned image.
     */
    private byte imgType;
    /**
     * Rebuilt on each updateProfile call: the other images first, then the profile picture. It is
     * the list passed to FTPClient.upload.
     */
    private ArrayList<File> imgFiles = new ArrayList<>();
    /**
     * Captured once when the activity is created; it supplies both the picker's initial date and
     * its maximum date, so a birth date cannot be later than that moment.
     */
    private Calendar now = Calendar.getInstance();
    /**
     * Final fields with constant initializers are constant expressions, which lets them serve as
     * case labels in onActivityResult.
     */
    private final byte imgCV = 1;
    private final byte imgProfile = 2;

    /**
     * Inflates the form into the base activity's container (attach = true), so the base layout's
     * frame hosts it, and then wires it up in init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewProfileBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    /**
     * Registers this activity as the click handler for every interactive row, so each tap lands in
     * onClick. It then loads the profile extra.
     */
    private void init() {
        setTitle(Label.getLabel(getString(R.string.view_profile)));
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        binding.btnUpdate.setOnClickListener(this);
        binding.lytDOB.setOnClickListener(this);
        binding.lytSpeciality.setOnClickListener(this);
        binding.lytMale.setOnClickListener(this);
        binding.lytFemale.setOnClickListener(this);
        binding.imgCertificate.setOnClickListener(this);
        binding.ivProfile.setOnClickListener(this);
        binding.lytCountry.setOnClickListener(this);
        binding.lytCity.setOnClickListener(this);
        binding.lytArea.setOnClickListener(this);
        // Making the scroll view focusable before its children stops an EditText from taking
        // focus, and opening the keyboard, as soon as the screen opens.
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.scrollView.setFocusable(true);
        binding.scrollView.setFocusableInTouchMode(true);

        // If the extra is missing or is not a Doctor, the code falls back to an empty Doctor, so
        // the form opens blank instead of crashing on null.
        mDoctor = (Doctor) getIntent().getSerializableExtra("profile");
        if (mDoctor == null) mDoctor = new Doctor();
        setData(mDoctor);

    }

    /**
     * Takes the Back-button snapshot, restores the gender selection, file slots and extra images
     * from the doctor, and then binds it. The try block means that if clone() throws, the rest of
     * the block is skipped, but the adapter and binding are still set up.
     */
    private void setData(@NonNull Doctor mDoctor) {
        try {
            this.oldDoctor = (Doctor) mDoctor.clone();
            // The gender is compared as text, so "0" selects male and any other value selects
            // female. performClick runs onClick, which both styles the row and sets the gender
            // field.
            if (String.valueOf(mDoctor.getGender()).equalsIgnoreCase("0")) {
                binding.lytMale.performClick();
            } else {
                binding.lytFemale.performClick();
            }
            // A doctor without a CV or picture has no file until one is picked.
            this.docFile = TextUtils.isEmpty(mDoctor.getDoctorCv()) ? null : new File(mDoctor.getDoctorCv());
            this.profileFile = TextUtils.isEmpty(mDoctor.getProfilePicture()) ? null : new File(mDoctor.getProfilePicture());
            // Appends to arrImages rather than replacing it, and a null list from the doctor
            // leaves it empty, with only the add button showing.
            if (mDoctor.getOtherImages() != null) {
                arrImages.addAll(mDoctor.getOtherImages());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must run before the first upload pick, since the add button lives in the adapter's
        // trailing row.
        setImageAdapter();

        // executePendingBindings pushes the doctor's values into the views right away instead of
        // on the next frame.
        binding.setDoctor(mDoctor);
        binding.executePendingBindings();
    }


    /**
     * Creates a new adapter over the same arrImages list each time; onActivityResult calls this
     * after new images arrive, so they are shown without per-item notifications.
     */
    private void setImageAdapter() {
        binding.rvHPImages.setLayoutManager(new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHPImages.setAdapter(new RecyclerViewImageAdapter(me, arrImages));
        binding.rvHPImages.setNestedScrollingEnabled(true);
    }

    /**
     * Writes the picked date as dd-MM-yyyy with zero padding. For example, year 1990, monthOfYear
     * 2 and dayOfMonth 5 become "05-03-1990".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports months starting from 0 for January, so 1 is added before formatting.
        monthOfYear = monthOfYear + 1;
        String month, day;
        if (monthOfYear >= 10) {
            month = String.valueOf(monthOfYear);
        } else {
            month = "0" + String.valueOf(monthOfYear);
        }
        if (dayOfMonth >= 10) {
            day = String.valueOf(dayOfMonth);
        } else {
            day = "0" + String.valueOf(dayOfMonth);
        }
        binding.edtDOB.setText(day + "-" + month + "-" + year);
    }

    /**
     * Handles every row registered in init, then always forwards the click to
     * BaseActivity.onClick, including for rows handled here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lytMale:
                binding.lytMale.setBackgroundResource(R.drawable.rectangle_edittext_add_form_red);
                binding.txtMale.setTextColor(Color.WHITE);
                binding.lytFemale.setBackgroundResource(R.drawable.rectangle_edittext_add_form);
                binding.txtFeMale.setTextColor(getResources().getColor(R.color.color_addFormText));
                // Only the field changes here; the Doctor is not updated, and updateProfile sends
                // this field as the "gender" parameter.
                gender = "0";
                break;
            case R.id.lytFemale:
                binding.lytFemale.setBackgroundResource(R.drawable.rectangle_edittext_add_form_red);
                binding.txtFeMale.setTextColor(Color.WHITE);
                binding.lytMale.setBackgroundResource(R.drawable.rectangle_edittext_add_form);
                binding.txtMale.setTextColor(getResources().getColor(R.color.color_addFormText));
                gender = "1";
                break;
            case R.id.lytDOB:
                // Opens on today's date, taken from now. setMaxDate is called on the dialog after
                // show() and limits the choice to that same day.
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.show(getFragmentManager(), "Datepickerdialog");
                dpd.setMaxDate(now);
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);
                break;
            case R.id.lytSpeciality:
                // Lists every category; the chosen one's id is written straight into the bound
                // doctor, which should refresh the speciality field through data binding.
                showSearchableDialog(new ArrayList<>(Category.getList()), new OnSearchableDialog<Category>() {
                    @Override
                    public void onItemSelected(Category item) {
                        binding.getDoctor().setSpeciallity(item.getCategoryId());
                    }
                });
                break;
            case R.id.lytCountry:
                // A new country makes the stored city and area invalid, so both are cleared; the
                // user must pick them again before isValidate passes.
                showSearchableDialog(new ArrayList<>(Country.getList()), new OnSearchableDialog<Country>() {
                    @Override
                    public void onItemSelected(Country item) {
                        binding.getDoctor().setCountry(item.getCountryId());
                        binding.getDoctor().setCity("");
                        binding.getDoctor().setArea("");
                    }
                });
                break;
            case R.id.lytCity:
                // City choices are filtered by country id, so the dialog is refused until a
                // country is set. break leaves the switch, but super.onClick still runs.
                if (TextUtils.isEmpty(binding.getDoctor().getCountry())) {
                    me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_country_first)));
                    break;
                }
                // Picking a city clears the area because areas are listed per city id.
                showSearchableDialog(new ArrayList<>(City.getList(binding.getDoctor().getCountry()))
                        , new OnSearchableDialog<City>() {
                            @Override
                            public void onItemSelected(City item) {
                                binding.getDoctor().setCity(item.getCityId());
                                binding.getDoctor().setArea("");
                            }
                        });
                break;
            case R.id.lytArea:
                // Same guard as for city: areas are looked up by the city id, so one must be
                // chosen first.
                if (TextUtils.isEmpty(binding.getDoctor().getCity())) {
                    me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_city_first)));
                    break;
                }
                showSearchableDialog(new ArrayList<>(Area.getList(binding.getDoctor().getCity())),
                        new OnSearchableDialog<Area>() {
                            @Override
                            public void onItemSelected(Area item) {
                                binding.getDoctor().setArea(item.getAreaId());
                            }
                        });
                break;
            // Both single-image picks launch the picker in "Normal" mode and mark the slot to fill
            // through imgType. isHpImage is reset in case an earlier multiple pick was cancelled
            // without a result.
            case R.id.ivProfile:
                imgType = imgProfile;
                isHpImage = false;
                startActivityForResult(new Intent(me, UploadImageActivity.class).putExtra("Type", "Normal"), UPLOAD_IMAGE);
                break;
            case R.id.imgCertificate:
                imgType = imgCV;
                isHpImage = false;
                startActivityForResult(new Intent(me, UploadImageActivity.class).putExtra("Type", "Normal"), UPLOAD_IMAGE);
                break;
            // Nothing is sent unless every check in isValidate passes; otherwise isValidate has
            // already shown the reason.
            case R.id.btnUpdate:
                if (isValidate()) {
                    updateProfile();
                }
                break;
        }
        super.onClick(view);
    }

    /**
     * Returns true only when every check passes. Fields are trimmed first, then checked in a fixed
     * order; the first failure shows a snackbar, focuses that field and stops, so the user sees
     * one problem at a time.
     */
    private boolean isValidate() {
        boolean isAllDataFilled = false;
        // Writing the trimmed text back means both the length checks and the bound doctor see
        // values without surrounding spaces. Whitespace-only input counts as empty.
        binding.edtDoctorName.setText(binding.edtDoctorName.getText().toString().trim());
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
        binding.edtRegistrationNumber.setText(binding.edtRegistrationNumber.getText().toString().trim());
        binding.edtDegree.setText(binding.edtDegree.getText().toString().trim());
        // Minimum lengths used below: name, degree, address and registration number need at least
        // 3 characters; mobile needs at least 9 because a length of 8 or less is rejected.
        if (binding.edtDoctorName.getText().length() == 0) {
            binding.edtDoctorName.setSelection(binding.edtDoctorName.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_name)));
            binding.edtDoctorName.requestFocus();
        } else if (binding.edtDoctorName.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_name)));
            binding.edtDoctorName.setSelection(binding.edtDoctorName.getText().length());
            binding.edtDoctorName.requestFocus();
        } else if (TextUtils.isEmpty(gender)) {
            me.showSnackBar(this, Label.getLabel(R.string.please_select_gender));
            binding.lytMale.requestFocus();
        } else if (binding.edtMobile.getText().length() == 0) {
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_mobile)));
            binding.edtMobile.requestFocus();
        } else if (binding.edtMobile.getText().length() <= 8) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_valid_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
        } else if (binding.edtEmail.getText().length() == 0) {
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_email)));
            binding.edtEmail.requestFocus();
        } else if (!Utils.isValidEmail(binding.edtEmail.getText().toString().trim())) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.enter_valid_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
        } else if (binding.edtDOB.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_dob)));
            binding.edtDOB.requestFocus();
        } else if (binding.edtYearExp.getText().length() == 0) {
            binding.edtYearExp.setSelection(binding.edtYearExp.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_year_experience)));
            binding.edtYearExp.requestFocus();
        } else if (binding.edtConsulting.getText().length() == 0) {
            binding.edtConsulting.setSelection(binding.edtConsulting.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_consulting_fees)));
            binding.edtConsulting.requestFocus();
        } else if (binding.edtDegree.getText().length() == 0) {
            binding.edtDegree.setSelection(binding.edtDegree.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_degree)));
            binding.edtDegree.requestFocus();
        } else if (binding.edtDegree.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_degree)));
            binding.edtDegree.setSelection(binding.edtDegree.getText().length());
            binding.edtDegree.requestFocus();
        } else if (binding.edtSpeciality.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_speciality)));
            binding.edtSpeciality.requestFocus();
        } else if (binding.edtCountry.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_country)));
            binding.edtCountry.requestFocus();
        } else if (binding.edtCity.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_city)));
            binding.edtCity.requestFocus();
        } else if (binding.edtArea.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_area)));
            binding.edtArea.requestFocus();
        } else if (binding.edtAddress.getText().length() == 0) {
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_address)));
            binding.edtAddress.requestFocus();
        }else if (binding.edtAddress.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_address)));
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            binding.edtAddress.requestFocus();
        }
        else if (binding.edtRegistrationNumber.getText().length() == 0) {
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_medical)));
            binding.edtRegistrationNumber.requestFocus();
        } else if (binding.edtRegistrationNumber.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_registartionNo)));
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            binding.edtRegistrationNumber.requestFocus();
        } else if (docFile == null) {
            me.showSnackBar(this, Label.getLabel(R.string.please_select_cv));
            binding.imgCertificate.requestFocus();
        } else {
            // On success, focus is removed from the typed fields so none keeps the keyboard open
            // while the progress dialog shows.
            binding.edtDoctorName.clearFocus();
            binding.edtRegistrationNumber.clearFocus();
            binding.edtMobile.clearFocus();
            binding.edtEmail.clearFocus();
            binding.edtYearExp.clearFocus();
            binding.edtConsulting.clearFocus();
            binding.edtDegree.clearFocus();
            binding.edtAddress.clearFocus();


            isAllDataFilled = true;
        }
        return isAllDataFilled;
    }

    /**
     * Handles results from UploadImageActivity. The picked images are read from its static fields
     * (isImages, selectImages, mImageUri), not from the returned Intent, and only an IMAGE_SUCCESS
     * result changes anything.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UPLOAD_IMAGE:
                if (resultCode == UploadImageActivity.IMAGE_SUCCESS) {
                    // The flag is cleared right away so that a later single pick is not taken for
                    // a multiple pick.
                    if (isHpImage) {
                        isHpImage = false;
                        // isImages marks a multi-selection held as strings in selectImages, and it
                        // is reset after reading. Otherwise the single mImageUri is added.
                        if (UploadImageActivity.isImages) {
                            UploadImageActivity.isImages = false;
                            for (int i = 0; i < UploadImageActivity.selectImages.size(); i++) {
                                arrImages.add(Uri.parse(UploadImageActivity.selectImages.get(i)));
                            }
                        } else {
                            arrImages.add(UploadImageActivity.mImageUri);
                        }
                        setImageAdapter();
                    } else {

                        // A single pick resolves the Uri to a file path for the later FTP upload
                        // and shows the image in the matching view.
                        switch (imgType) {
                            case imgCV:
                                docFile = new File(FileUtils.getPath(me, UploadImageActivity.mImageUri));
                                Binding.loadImage(binding.imgCertificate, UploadImageActivity.mImageUri);
                                break;
                            case imgProfile:
                                profileFile = new File(FileUtils.getPath(me, UploadImageActivity.mImageUri));
                                Binding.loadImage(binding.ivProfile, UploadImageActivity.mImageUri);
                                break;

                        }
                    }
                }
                break;
        }
    }


    /**
     * Converts all images to files, uploads them together with the CV, and only then posts the
     * profile. The progress dialog stays up until one of the callbacks calls dismissDialog. On
     * success the saved profile replaces the local copy and the screen closes.
     */
    public void updateProfile() {
        showOnlyProgressDialog();
        // Rebuild the upload list so a retry does not send files twice
        imgFiles.clear();
        // Picked Uris are resolved to file paths; other entries, such as images the doctor already
        // had, are turned into paths with String.valueOf.
        for (Object image : arrImages) {
            if (image instanceof Uri) {
                imgFiles.add(new File(FileUtils.getPath(me, (Uri) image)));
            } else {
                imgFiles.add(new File(String.valueOf(image)));
            }
        }
        // Computed before the profile picture is appended, so "other_images" names only the extra
        // images and never the profile picture.
        String otherImages = getFileNames(imgFiles);

        if (profileFile != null) imgFiles.add(profileFile);
        // The CV goes as its own argument and the images as a list. The profile form is posted
        // only if this upload reports no exception.
        FTPClient.upload(docFile, imgFiles, new FTPClient.OnFTPResponse() {
            @Override
            public void onFTPResponse(Exception e) {
                // An upload error ends the flow here: the form is never posted and the user sees a
                // generic error.
                if (e != null) {
                    dismissDialog();
                    e.printStackTrace();
                    showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                            Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                } else {
                    // Field values come from the bound doctor, except gender, which comes from the
                    // activity field. Files are sent by name only, since their contents were
                    // uploaded over FTP. An empty string stands in for a missing CV or profile
                    // picture.
                    PHPService.doPost(me).load(BaseUrl.EDIT_PROFILE)
                            .requestParameter("user_id", binding.getDoctor().getDoctorId())
                            .requestParameter("user_type", BaseUrl.USER_TYPE)
                            .requestParameter("fullname", binding.getDoctor().getDocotrName())
                            .requestParameter("contact_number", binding.getDoctor().getContactNumber())
                            .requestParameter("email", binding.getDoctor().getEmail())
                            .requestParameter("password", binding.getDoctor().getPassword())
                            .requestParameter("country", binding.getDoctor().getCountry())
                            .requestParameter("city", binding.getDoctor().getCity())
                            .requestParameter("area", binding.getDoctor().getArea())
                            .requestParameter("address", binding.getDoctor().getAddress())
                            .requestParameter("qualification", binding.getDoctor().getQualification())
                            .requestParameter("speciality", binding.getDoctor().getSpeciallity())
                            .requestParameter("birthdate", binding.getDoctor().getDateOfBirth())
                            .requestParameter("gender", gender)
                            .requestParameter("medical_registration_number", binding.getDoctor().getMedicalRegistrationNumber())
                            .requestParameter("total_experience", binding.getDoctor().getTotalExperience())
                            .requestParameter("consulting_fee", binding.getDoctor().getConsultancyFee())
                            .requestParameter("other_images", otherImages)
                            .requestParameter("cv", docFile != null ? docFile.getName() : "")
                            .requestParameter("profile_picture", (profileFile == null) ? "" : profileFile.getName())
                            .requestParameter("lang", Utils.getLangageName(me))
                            .OnApiResponse(new PHPService.OnApiResponse<String>() {
                                @Override
                                public void onApiResponse(Exception e, String data) {
                                    // The dialog is dismissed first, so it closes on every
                                    // outcome: network error, server rejection or parse failure.
                                    dismissDialog();
                                    if (e != null) {
                                        e.printStackTrace();
                                        showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                                                Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                    } else {
                                        try {
                                            // A response body that is not JSON throws here and
                                            // falls into the catch, which shows the generic error.
                                            JSONObject jsonObject = new JSONObject(data);
                                            if (ApiHelper.isSuccess(jsonObject)) {
                                                // Stores the returned profile data, posts a
                                                // side-menu refresh event so other screens show the
                                                // change, and closes the form.
                                                Utils.setProfile(me, jsonObject.optString("data"));
                                                EventBus.getDefault().post(Events.onRefreshSideMenu);
                                                finish();
                                            } else {
                                                showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                                                        Label.getLabel(jsonObject.optString("message")),
                                                        null);
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                                                    Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Leaves at once when nothing changed; otherwise it asks first. "Yes" calls the superclass's
     * onBackPressed, since calling this override again would show the dialog once more. "No" does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        // Compares toString() output, so only the fields that Doctor.toString includes count as
        // edits.
        if (mDoctor.toString().equals(oldDoctor.toString())) {
            super.onBackPressed();
        } else {

            showConfirmationDialog(Label.getLabel(getString(R.string.alert)),
                    Label.getLabel(getString(R.string.are_you_sure_you_want_to_go_back)), new OnConfirmationDialog() {
                        @Override
                        public void onYes() {
                            ViewProfileActivity.super.onBackPressed();
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        }
    }

    /**
     * Shows arrImages as a horizontal strip with one extra trailing row, the add button. Positions
     * 0 to size-1 are images, and position size is the button.
     */
    public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerViewImageAdapter.CategoryViewHolder> {

        /**
         * Serves both row layouts. findViewById returns null for a view the inflated layout lacks,
         * so any of the three fields may be null depending on the row type.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            private ImageView imgHospital;
            private ImageView btnUpload, btnCancel;

            public CategoryViewHolder(View view) {
                super(view);
                imgHospital = (ImageView) view.findViewById(R.id.imgHospital);
                btnUpload = (ImageView) view.findViewById(R.id.imgButton);
                btnCancel = (ImageView) view.findViewById(R.id.imgCancel);
                // The cancel view is only looked up; the null check skips rows, such as the add
                // button, whose layout has no view with that id.
                if (btnCancel != null) {
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mItem is the activity's arrImages, so removing a row here also drops
                            // that image from the next upload.
                            // A quick second tap finds its row already gone.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            mItem.remove(getAdapterPosition());
                            notifyItemRemoved(getAdapterPosition());
                        }
                    });
                }
            }
        }

        private Context mContext;
        /**
         * The list passed in by the activity, shared with it rather than copied.
         */
        private ArrayList<Object> mItem;

        public RecyclerViewImageAdapter(Context context, ArrayList<Object> item) {
            this.mContext = context;
            this.mItem = item;
        }

        /**
         * The view type is the layout resource id itself (see getItemViewType), so it can be
         * compared directly against the two layouts.
         */
        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            if (viewType == R.layout.row_upload_image_item) {
                itemView = LayoutInflater.from(
                        parent.getContext()).inflate(
                        R.layout.row_upload_image_item, parent, false);
            } else {
                itemView = LayoutInflater.from(
                        parent.getContext()).inflate(
                        R.layout.row_upload_image_button, parent, false);
            }
            return new CategoryViewHolder(itemView);
        }

        /**
         * The trailing row only wires up the add button, which starts a "Multiple" pick and sets
         * isHpImage so that onActivityResult appends to the list. Image rows load either a Uri or
         * a path string.
         */
        @Override
        public void onBindViewHolder(CategoryViewHolder holder, final int position) {
            if (position == mItem.size()) {
                holder.btnUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isHpImage = true;
                        startActivityForResult(new Intent(me, UploadImageActivity.class).putExtra("Type", "Multiple"), UPLOAD_IMAGE);
                    }
                });
            } else {
                if (mItem.get(position) instanceof Uri) {
                    Binding.loadImage(holder.imgHospital, (Uri) mItem.get(position));
                } else {
                    Binding.loadImage(holder.imgHospital, String.valueOf(mItem.get(position)));
                }
            }
        }

        /**
         * One more than the number of images, for the add button, so an empty list still shows a
         * single row.
         */
        @Override
        public int getItemCount() {
            return mItem.size() + 1;
        }

        /**
         * Position size maps to the button layout, and every lower position maps to the image
         * layout.
         */
        @Override
        public int getItemViewType(int position) {
            return position == mItem.size() ? R.layout.row_upload_image_button : R.layout.row_upload_image_item;
        }
    }
}
