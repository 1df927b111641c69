/*
 * Runs a doctor sign-up form: the user types text fields, taps a gender, picks a birth date, and
 * chooses a speciality and a country, city and area chain from searchable dialogs. The user also
 * attaches a certificate image plus any number of extra images through UploadImageActivity. Picks
 * go into a Doctor model bound to the layout, while gender, the certificate file and the image Uri
 * list live in fields of this activity. Tapping sign up runs isValidate, which stops at the first
 * failing rule, and only then signUp. signUp uploads the files by FTP and posts the registration
 * request only after that upload reports no error. A clone of the blank Doctor taken at start lets
 * the back press decide whether to ask before leaving.
 */
package zenralix.medical.provider.signup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import zenralix.medical.provider.AbstractBaseActivity;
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
import zenralix.medical.provider.databinding.ActivitySignUpBinding;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.model.Label;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

public class SignUpActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    private ActivitySignUpBinding binding;
    /**
     * Captured once when the activity is built; the date picker opens on this day and refuses
     * anything after it, so a birth date cannot be later than the moment the screen opened.
     */
    private Calendar now = Calendar.getInstance();
    /**
     * mDoctor is the model bound to the form and read back in signUp; oldDoctor is a clone of it
     * taken in init before any input, kept only to compare against on back press.
     */
    private Doctor mDoctor, oldDoctor;
    /**
     * Holds "0" after a male tap and "1" after a female tap; it stays null until one is tapped,
     * which isValidate rejects.
     */
    private String gender;
    /**
     * Uris of the extra images, shared by reference with the adapter, so additions here and
     * removals in the adapter touch the same list.
     */
    private ArrayList<Uri> arrImages = new ArrayList<>();
    /**
     * Tells onActivityResult which launcher the result belongs to: true when the adapter's add
     * button started the picker, false for the certificate image.
     */
    private boolean isHpImage = false;
    /**
     * One request code serves both picker launches; isHpImage tells them apart.
     */
    public final int UPLOAD_IMAGE = 1;
    /**
     * The certificate file; null until a certificate image comes back, and isValidate does not
     * pass while it is null.
     */
    private File docFile;
    /**
     * Path of the picked certificate image, empty until one is chosen; only onBackPressed reads
     * it, to spot unsaved input.
     */
    private String strImageCertificate = "";
    /**
     * Rebuilt from arrImages on each signUp call and handed both to the FTP upload and to the
     * other_images parameter.
     */
    private ArrayList<File> imgFiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the sign-up layout straight into the base activity's container, attaching it
        // there, rather than calling setContentView.
        binding = ActivitySignUpBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    /**
     * Sets the title and back arrow, binds a fresh Doctor, builds the image strip, snapshots the
     * blank model, and routes taps on the tappable views to onClick in this activity.
     */
    private void init() {
        disableFooter();
        setTitle(Label.getLabel(getString(R.string.label_signUp)));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        mDoctor = new Doctor();
        binding.setDoctor(mDoctor);
        // Forces the binding to apply the new model at once rather than on the next frame.
        binding.executePendingBindings();
        // With arrImages still empty, the strip starts with only the add button.
        setImageAdapter();

        // Taken after binding but before any user input, so it records the blank form's values.
        try {
            oldDoctor = (Doctor) mDoctor.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        // Every listener is this activity; onClick tells the views apart by id.
        binding.btnSignUp.setOnClickListener(this);
        binding.lytDOB.setOnClickListener(this);
        binding.lytSpeciality.setOnClickListener(this);
        binding.lytMale.setOnClickListener(this);
        binding.lytFemale.setOnClickListener(this);
        binding.imgCertificate.setOnClickListener(this);
        binding.lytCountry.setOnClickListener(this);
        binding.lytCity.setOnClickListener(this);
        binding.lytArea.setOnClickListener(this);
        // Lets the scroll view itself take focus ahead of its fields.
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.scrollView.setFocusable(true);
        binding.scrollView.setFocusableInTouchMode(true);
    }

    /**
     * Builds a new horizontal adapter over arrImages each time it runs; onActivityResult calls it
     * again after adding images instead of notifying the old adapter. Nested scrolling is turned
     * off so the strip does not join in the outer scroll view's nested scroll handling.
     */
    private void setImageAdapter() {
        binding.rvHPImages.setLayoutManager(new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHPImages.setAdapter(new RecyclerViewImageAdapter(me, arrImages));
        binding.rvHPImages.setNestedScrollingEnabled(false);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, which shows one snackbar
     * and moves focus to that field. isValid stays false in every branch but the last, so true
     * means every rule passed.
     */
    private boolean isValidate() {
        boolean isValid = false;

        // Trimmed text is written back into each box, so the checks below and later reads see no
        // surrounding spaces; for example "  Al " becomes "Al", which then fails the
        // three-character name check. The password box is left untrimmed, so spaces count toward
        // its length.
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

        if (binding.edtDoctorName.getText().length() == 0) {
            binding.edtDoctorName.setSelection(binding.edtDoctorName.getText().length());
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_name)));
            binding.edtDoctorName.requestFocus();
        } else if (binding.edtDoctorName.getText().length() < 3) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_minimum_character_name)));
            binding.edtDoctorName.setSelection(binding.edtDoctorName.getText().length());
            binding.edtDoctorName.requestFocus();
        } else if (TextUtils.isEmpty(gender)) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(R.string.please_select_gender));
            binding.lytMale.requestFocus();
        } else if (binding.edtMobile.getText().length() == 0) {
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_mobile)));
            binding.edtMobile.requestFocus();
        } else if (binding.edtMobile.getText().length() < 8) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_valid_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
        } else if (binding.edtEmail.getText().length() == 0) {
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_email)));
            binding.edtEmail.requestFocus();
        } else if (!Utils.isValidEmail(binding.edtEmail.getText().toString().trim())) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.enter_valid_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
        } else if (binding.edtPassword.getText().length() == 0) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_password)));
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
            binding.edtPassword.requestFocus();
        } else if (!((binding.edtPassword.getText().length() >= 8) && (binding.edtPassword.getText().length() <= 15))) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.password_length)));
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
            binding.edtPassword.requestFocus();
        } else if (binding.edtDOB.getText().length() == 0) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_select_dob)));
            binding.edtDOB.requestFocus();
        }
        else if (binding.edtYearExp.getText().length() == 0) {
            binding.edtYearExp.setSelection(binding.edtYearExp.getText().length());
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_year_experience)));
            binding.edtYearExp.requestFocus();
        } else if (binding.edtConsulting.getText().length() == 0) {
            binding.edtConsulting.setSelection(binding.edtConsulting.getText().length());
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_consulting_fees)));
            binding.edtConsulting.requestFocus();
        } else if (binding.edtDegree.getText().length() == 0) {
            binding.edtDegree.setSelection(binding.edtDegree.getText().length());
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_degree)));
            binding.edtDegree.requestFocus();
        } else if (binding.edtDegree.getText().length() < 3) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_minimum_character_degree)));
            binding.edtDegree.setSelection(binding.edtDegree.getText().length());
            binding.edtDegree.requestFocus();
        } else if (binding.edtSpeciality.getText().length() == 0) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_select_speciality)));
            binding.edtSpeciality.requestFocus();
        } else if (binding.edtCountry.getText().length() == 0) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_country)));
            binding.edtCountry.requestFocus();
        } else if (binding.edtCity.getText().length() == 0) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_city)));
            binding.edtCity.requestFocus();
        } else if (binding.edtArea.getText().length() == 0) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_area)));
            binding.edtArea.requestFocus();
        } else if (binding.edtAddress.getText().length() == 0) {
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_address)));
            binding.edtAddress.requestFocus();
        } else if (binding.edtAddress.getText().length() < 3) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_minimum_character_address)));
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            binding.edtAddress.requestFocus();
        } else if (binding.edtRegistrationNumber.getText().length() == 0) {
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_medical)));
            binding.edtRegistrationNumber.requestFocus();
        } else if (binding.edtRegistrationNumber.getText().length() < 3) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_enter_minimum_character_registartionNo)));
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            binding.edtRegistrationNumber.requestFocus();
        } else if (docFile == null) {
            me.showSnackBar(SignUpActivity.this, Label.getLabel(R.string.please_select_cv));
            binding.imgCertificate.requestFocus();
        } else {
            // All checks passed; focus is taken off the typed fields before the form is submitted.
            binding.edtDoctorName.clearFocus();
            binding.edtRegistrationNumber.clearFocus();
            binding.edtMobile.clearFocus();
            binding.edtEmail.clearFocus();
            binding.edtYearExp.clearFocus();
            binding.edtConsulting.clearFocus();
            binding.edtDegree.clearFocus();
            binding.edtAddress.clearFocus();
            isValid = true;
        }

        return isValid;
    }

    /**
     * Single handler for every view registered in init, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lytMale:
                // The two gender views act as a pair: the tapped one gets the red background and
                // white text, the other reverts to the normal style, and gender takes the code
                // that signUp sends.
                binding.lytMale.setBackgroundResource(R.drawable.rectangle_edittext_add_form_red);
                binding.txtMale.setTextColor(Color.WHITE);
                binding.lytFemale.setBackgroundResource(R.drawable.rectangle_edittext_add_form);
                binding.txtFeMale.setTextColor(getResources().getColor(R.color.color_addFormText));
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
                // Opens on the day stored in now, and with the max date set to now future dates
                // are blocked; the chosen date arrives in onDateSet.
                DatePickerDialog dpd = DatePickerDialog.newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.show(getFragmentManager(), "Datepickerdialog");
                dpd.setMaxDate(now);
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);

                break;
            case R.id.lytSpeciality:
                // Lists the categories in a searchable dialog; the pick shows its name in the box
                // and stores its id in the model, which signUp sends as speciality.
                showSearchableDialog(new ArrayList<>(Category.getList()), new OnSearchableDialog<Category>() {
                    @Override
                    public void onItemSelected(Category category) {
                        binding.edtSpeciality.setText(category.getCategoryName());
                        binding.getDoctor().setCategoryId(category.getCategoryId());
                    }
                });
                break;
            case R.id.lytCountry:
                showSearchableDialog(new ArrayList<>(Country.getList()), new OnSearchableDialog<Country>() {
                    @Override
                    public void onItemSelected(Country country) {
                        // The stored city and area are blanked so that a city from another country
                        // cannot stay selected. Unlike the speciality case, no box text is set
                        // here.
                        binding.getDoctor().setCountry(country.getCountryId());
                        binding.getDoctor().setCity("");
                        binding.getDoctor().setArea("");
                    }
                });
                break;
            case R.id.lytCity:
                // City choices depend on the country id, so the list is not shown until a country
                // is stored; otherwise only a snackbar appears.
                if (TextUtils.isEmpty(binding.getDoctor().getCountry())) {
                    me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_select_country_first)));
                } else {
                    showSearchableDialog(new ArrayList<>(City.getList(binding.getDoctor().getCountry())), new OnSearchableDialog<City>() {
                        @Override
                        public void onItemSelected(City city) {
                            binding.getDoctor().setCity(city.getCityId());
                            // A new city likewise clears the area chosen under the old one.
                            binding.getDoctor().setArea("");
                        }
                    });
                }
                break;
            case R.id.lytArea:
                // Areas are listed by city id; without one only a snackbar shows.
                if (TextUtils.isEmpty(binding.getDoctor().getCity())) {
                    me.showSnackBar(SignUpActivity.this, Label.getLabel(getString(R.string.please_select_city_first)));
                } else {
                    showSearchableDialog(new ArrayList<>(Area.getList(binding.getDoctor().getCity())), new OnSearchableDialog<Area>() {
                        @Override
                        public void onItemSelected(Area area) {
                            binding.getDoctor().setArea(area.getAreaId());
                        }
                    });
                }
                break;
            case R.id.imgCertificate:
                // Marks the coming result as the certificate and asks the picker for a single
                // image with the "Normal" type.
                isHpImage = false;
                startActivityForResult(new Intent(me, UploadImageActivity.class).putExtra("Type", "Normal"), UPLOAD_IMAGE);
                break;
            case R.id.btnSignUp:
                // signUp runs only when every check in isValidate passes.
                if (isValidate()) {
                    signUp();
                }
                break;
        }
    }

    /**
     * Formats the picked date as day-month-year with zero padding. The month arrives zero-based,
     * so one is added first: year 1990, monthOfYear 2, dayOfMonth 5 gives "05-03-1990", and
     * monthOfYear 11 with dayOfMonth 25 gives "25-12-1990".
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String month = "";
        String day = "";
        monthOfYear += 1;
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from both picker launches come in under UPLOAD_IMAGE and are read from static
        // fields of UploadImageActivity rather than from the Intent. Any result code other than
        // IMAGE_SUCCESS leaves all state unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case UPLOAD_IMAGE:
                if (resultCode == UploadImageActivity.IMAGE_SUCCESS) {
                    if (isHpImage) {
                        // The flag is reset so a later certificate pick is not mistaken for extra
                        // images.
                        isHpImage = false;
                        // isImages marks a multi-select result, whose Uri strings are parsed and
                        // appended in order. It is reset so a later single pick reads mImageUri
                        // instead. New images always go after the existing ones.
                        if (UploadImageActivity.isImages) {
                            UploadImageActivity.isImages = false;
                            for (int i = 0; i < UploadImageActivity.selectImages.size(); i++) {
                                arrImages.add(Uri.parse(UploadImageActivity.selectImages.get(i)));
                            }
                        } else {
                            arrImages.add(UploadImageActivity.mImageUri);
                        }
                        // A fresh adapter is attached so the strip shows the grown list, with the
                        // add button still last.
                        setImageAdapter();
                    } else {
                        // A new certificate replaces any earlier one. Its path marks the form as
                        // changed for onBackPressed, the image is shown on the tapped view, and
                        // docFile is built from the resolved path for the upload.
                        strImageCertificate = UploadImageActivity.mImageUri.getPath();
                        Binding.loadImage(binding.imgCertificate, UploadImageActivity.mImageUri);
                        docFile = new File(FileUtils.getPath(me, UploadImageActivity.mImageUri));
                    }
                }

                break;
        }
    }

    /**
     * Shows each Uri as an image row plus one trailing row that holds the add button, so the item
     * count is one more than the list size. With two images, positions 0 and 1 are images and
     * position 2 is the button; with none, only the button shows.
     */
    public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerViewImageAdapter.CategoryViewHolder> {

        private ArrayList<Uri> mItem;
        private Context mContext;

        public RecyclerViewImageAdapter(Context context, ArrayList<Uri> item) {
            mContext = context;
            mItem = item;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            // getItemViewType returns layout ids, so the view type itself names the layout to
            // inflate.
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
        public void onBindViewHolder(CategoryViewHolder viewHolder, int position) {
            // The trailing row launches the picker in "Multiple" mode and sets isHpImage so that
            // onActivityResult appends to arrImages.
            if (position == mItem.size()) {
                viewHolder.btnUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isHpImage = true;
                        startActivityForResult(new Intent(me, UploadImageActivity.class).putExtra("Type", "Multiple"), UPLOAD_IMAGE);
                    }
                });
            } else {
                Uri url = mItem.get(position);
                Binding.loadImage(viewHolder.imgHospital, url);
            }
        }

        @Override
        public int getItemCount() {
            return mItem.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // This must agree with the test in onBindViewHolder: the index equal to the list size
            // is the button row.
            if (position == mItem.size()) {
                return R.layout.row_upload_image_button;
            } else {
                return R.layout.row_upload_image_item;
            }
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            private ImageView imgHospital, btnUpload, imgCancel;

            /**
             * One holder type serves both layouts, so views missing from the inflated layout come
             * back null from findViewById.
             */
            public CategoryViewHolder(View view) {
                super(view);
                imgHospital = view.findViewById(R.id.imgHospital);
                btnUpload = view.findViewById(R.id.imgButton);
                imgCancel = view.findViewById(R.id.imgCancel);

                // Only image rows have a cancel view, so the button row gets no remove listener.
                if (imgCancel != null) {
                    imgCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // mItem is the same list object as arrImages. Removing an entry here
                            // also drops that image from what signUp uploads and from the
                            // back-press change check.
                            // A quick second tap finds its row already gone.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            mItem.remove(getAdapterPosition());
                            notifyItemRemoved(getAdapterPosition());
                        }
                    });
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when the model's string form matches the blank snapshot and no
        // certificate or extra image has been picked; otherwise it asks first, and choosing no
        // keeps the user on the form. A gender tap alone does not count as a change, since gender
        // lives outside the model.
        if (mDoctor.toString().equals(oldDoctor.toString()) && TextUtils.isEmpty(strImageCertificate) && arrImages.isEmpty()) {
            finish();
        } else {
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

    /**
     * Shows a progress dialog, turns each image Uri into a File, and uploads the certificate and
     * those files by FTP. Only after a callback with no exception does it post the registration
     * form. Every failure path dismisses the dialog and shows an alert, and a success response
     * closes the activity.
     */
    public void signUp() {
        showOnlyProgressDialog();
        // rebuild the upload list so a retry does not send the same images twice
        imgFiles.clear();
        for (Uri image : arrImages) {
            // Each Uri is resolved to a file path through FileUtils before the File is built.
            imgFiles.add(new File(FileUtils.getPath(me, image)));
        }
        FTPClient.upload(docFile, imgFiles, new FTPClient.OnFTPResponse() {
            @Override
            public void onFTPResponse(Exception ex) {
                // An upload failure stops here: no registration is posted, and the user stays on
                // the filled form and can tap sign up again.
                if (ex != null) {
                    dismissDialog();
                    ex.printStackTrace();
                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                } else {
                    // Most values come from the bound Doctor. gender comes from this activity,
                    // other_images is built from imgFiles, cv is the certificate's file name, and
                    // the device fields come from helpers.
                    PHPService.doPost(me).load(BaseUrl.USER_REGISTRATION)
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
                            .requestParameter("speciality", binding.getDoctor().getCategoryId())
                            .requestParameter("birthdate", binding.getDoctor().getDateOfBirth())
                            .requestParameter("gender", gender)
                            .requestParameter("medical_registration_number", binding.getDoctor().getMedicalRegistrationNumber())
                            .requestParameter("total_experience", binding.getDoctor().getTotalExperience())
                            .requestParameter("consulting_fee", binding.getDoctor().getConsultancyFee())
                            .requestParameter("other_images", getFileNames(imgFiles))
                            .requestParameter("cv", docFile != null ? docFile.getName() : "")
                            .requestParameter("device_type", "a")
                            .requestParameter("device_imei", AbstractBaseActivity.getAndroidId(me))
                            .requestParameter("device_token", Utils.getGCMToken(me))
                            .requestParameter("lang", Utils.getLangageName(me))
                            .OnApiResponse(new PHPService.OnApiResponse<String>() {
                                @Override
                                public void onApiResponse(Exception ex, String response) {
                                    // The progress dialog is closed first, whatever the outcome of
                                    // the post.
                                    dismissDialog();
                                    if (ex != null) {
                                        ex.printStackTrace();
                                        showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                    } else {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // Success closes the sign-up screen; otherwise the
                                            // server's message field, passed through
                                            // Label.getLabel, is shown as the alert text.
                                            if (ApiHelper.isSuccess(jsonObject)) {
                                                finish();
                                            } else {
                                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(jsonObject.optString("message")), null);
                                            }
                                        } catch (Exception e) {
                                            // A response that is not valid JSON, or any other
                                            // exception here, gets the same generic alert as a
                                            // network error.
                                            e.printStackTrace();
                                            showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }
}
