/*
 * Runs a laboratory sign-up form that is bound to a Profile and checks every field. It then
 * uploads a certificate and up to ten premises images over FTP, posts the registration, and closes
 * when the server reports success. Country, city and area come from searchable dialogs that write
 * ids into the bound Profile, and picking a parent clears its children. The certificate and the
 * gallery images both return through the UPLOAD_IMAGE request, and isHpImage, set just before the
 * picker opens, tells onActivityResult which one a result belongs to. The gallery adapter holds
 * the same arrImages list the activity validates and uploads, so removals in the strip are seen by
 * both.
 */
package zenralix.medical.provider.signup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Country;
import zenralix.medical.provider.apimodel.Profile;
import zenralix.medical.provider.databinding.ActivitySignUpLaboratoryBinding;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.model.Label;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Relies on BaseActivity for the baseBinding container, the me context and the snackbar, progress
 * and dialog helpers; because views register this as their click listener, every form click
 * arrives in onClick below.
 */
public class SignUpLaboratoryActivity extends BaseActivity {

    /**
     * Inflated into the base layout's frame; its hospital variable is the Profile that the
     * location pickers edit and that registration reads ids from.
     */
    private ActivitySignUpLaboratoryBinding binding;
    /**
     * Profile bound to the form; binding.getHospital() returns this same object, so country, city
     * and area ids written there are what registration sends.
     */
    private Profile mHospital;
    private Profile oldHospital;
    /**
     * Stays null until a certificate is picked; validation refuses to submit while it is null, and
     * the back button treats null as nothing picked.
     */
    private File certificateFile;
    /**
     * Shared by reference with the gallery adapter; the picker result loop and the adapter's item
     * count both stop adding at ten entries.
     */
    private ArrayList<Uri> arrImages = new ArrayList<>();
    /**
     * True only when the picker was opened from the gallery's add slot, false for the certificate
     * image, since both use the same request code.
     */
    private boolean isHpImage = false;
    public final int UPLOAD_IMAGE = 1;
    /**
     * Text form of the empty Profile, compared on back press to tell whether anything changed.
     */
    private String oldData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true attaches the form to baseBinding.frmContainer, so it sits inside the base
        // activity's layout rather than replacing it.
        binding = ActivitySignUpLaboratoryBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();

    }

    private void init() {
        disableFooter();
        setTitle(Label.getLabel(getString(R.string.label_signUp)));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        mHospital = new Profile();
        setImageAdapter();
        mHospital = new Profile();
        // Taken from the fresh Profile before binding, so the snapshot matches an untouched form.
        oldData = mHospital.toString();
        setHospitalData();

        // All five views route to onClick, which tells them apart by view id.
        binding.btnSignUp.setOnClickListener(this);
        binding.lytCountry.setOnClickListener(this);
        binding.lytCity.setOnClickListener(this);
        binding.lytArea.setOnClickListener(this);
        binding.imgCertificate.setOnClickListener(this);

        //to avoid keyboard openess
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        // With focus taken by the scroll view before its children, no edit text is focused when
        // the screen opens.
        binding.scrollView.setFocusable(true);
        binding.scrollView.setFocusableInTouchMode(true);
    }

    private void setHospitalData() {
        // executePendingBindings pushes the Profile's values into the views at once instead of on
        // the next frame.
        binding.setHospital(mHospital);
        binding.executePendingBindings();
    }

    private void setImageAdapter() {
        // Horizontal strip of thumbnails followed by the add slot.
        binding.rvHPImages.setLayoutManager(new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter over the same arrImages list is built on each call, which is how the strip
        // is refreshed after a picker result.
        binding.rvHPImages.setAdapter(new RecyclerViewImageAdapter(me, arrImages));
        // Stops the strip from taking over scroll gestures that belong to the outer scroll view.
        binding.rvHPImages.setNestedScrollingEnabled(false);

    }

    /**
     * Writes trimmed text back into each field first, then checks the fields in a fixed order and
     * stops at the first failure. A failure shows a snackbar and, for most fields, focuses the
     * field with the cursor at its end. Only when every check passes does it return true, which
     * lets onClick start registration.
     */
    private boolean isValidate() {
        // Trimming in place means the length rules count no surrounding spaces: "  ab " becomes
        // "ab" and then fails the three-character minimum.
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
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_laboratoryName)));
            binding.edtHospitalName.setSelection(binding.edtHospitalName.getText().length());
            binding.edtHospitalName.requestFocus();
            return false;
        } else if (binding.edtHospitalName.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_laboratory)));
            binding.edtHospitalName.setSelection(binding.edtHospitalName.getText().length());
            binding.edtHospitalName.requestFocus();
            return false;
        } else if (binding.edtName.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_name)));
            binding.edtName.setSelection(binding.edtName.getText().length());
            binding.edtName.requestFocus();
            return false;
        } else if (binding.edtName.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_name)));
            binding.edtName.setSelection(binding.edtName.getText().length());
            binding.edtName.requestFocus();
            return false;
        } else if (binding.edtMobile.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
            return false;
        } else if (binding.edtMobile.getText().length() <= 8) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_valid_mobile)));
            binding.edtMobile.setSelection(binding.edtMobile.getText().length());
            binding.edtMobile.requestFocus();
            return false;
        } else if (binding.edtEmail.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
            return false;
        } else if (!Utils.isValidEmail(binding.edtEmail.getText().toString().trim())) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.enter_valid_email)));
            binding.edtEmail.setSelection(binding.edtEmail.getText().length());
            binding.edtEmail.requestFocus();
            return false;
        } else if (binding.edtPassword.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_password)));
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
            binding.edtPassword.requestFocus();
            return false;
        } else if (binding.edtPassword.getText().length() < 8 || binding.edtPassword.getText().length() > 15) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.password_length)));
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
            binding.edtPassword.requestFocus();
            return false;
        } else if (binding.edtCountry.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_country)));
            binding.edtCountry.requestFocus();
            return false;
        } else if (binding.edtCity.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_city)));
            return false;
        } else if (binding.edtArea.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_area)));
            return false;
        } else if (binding.edtAddress.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_address)));
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            binding.edtAddress.requestFocus();
            return false;
        } else if (binding.edtAddress.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_address)));
            binding.edtAddress.setSelection(binding.edtAddress.getText().length());
            binding.edtAddress.requestFocus();
            return false;
        } else if (binding.edtRegistrationNumber.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_registration_number)));
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            binding.edtRegistrationNumber.requestFocus();
            return false;
        } else if (binding.edtRegistrationNumber.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_registartionNo)));
            binding.edtRegistrationNumber.setSelection(binding.edtRegistrationNumber.getText().length());
            binding.edtRegistrationNumber.requestFocus();
            return false;
        } else if (binding.edtWebsite.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_website)));
            binding.edtWebsite.setSelection(binding.edtWebsite.getText().length());
            binding.edtWebsite.requestFocus();
            return false;
        } else if (!Utils.isValidWebsite(binding.edtWebsite.getText().toString())) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_valid_website_url)));
            binding.edtWebsite.setSelection(binding.edtWebsite.getText().length());
            binding.edtWebsite.requestFocus();
            return false;
        } else if (arrImages.size() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_upload_hospital_image)));
            binding.rvHPImages.requestFocus();
            return false;
        } else if (certificateFile == null) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_upload_hospital_certificate)));
            binding.imgCertificate.requestFocus();
            return false;
        }

        // Focus is cleared only after every check passes; a failed check leaves focus on the
        // offending field.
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

        return true;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; ids not listed here do nothing.
        switch (v.getId()) {
            case R.id.lytCountry:
                // Choosing a country stores its id and clears city and area, since those ids
                // belong to the previous country.
                showSearchableDialog(new ArrayList<>(Country.getList()), new OnSearchableDialog<Country>() {
                    @Override
                    public void onItemSelected(Country country) {
                        binding.getHospital().setCountry(country.getCountryId());
                        binding.getHospital().setCity("");
                        binding.getHospital().setArea("");
                    }
                });
                break;
            case R.id.lytCity:
                // The check reads the displayed country text, but the city list is loaded from the
                // country id stored in the Profile.
                if (binding.edtCountry.getText().length() == 0) {
                    me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_country_first)));
                    break;
                }
                // Choosing a city stores its id and clears the area, which belonged to the
                // previous city.
                showSearchableDialog(new ArrayList<>(City.getList(binding.getHospital().getCountry())), new OnSearchableDialog<City>() {
                    @Override
                    public void onItemSelected(City city) {
                        binding.getHospital().setCity(city.getCityId());
                        binding.getHospital().setArea("");
                    }
                });
                break;
            case R.id.lytArea:
                // Areas are listed only for the stored city id, so a city must be chosen first.
                if (binding.edtCity.getText().length() == 0) {
                    me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_city_first)));
                    break;
                }
                showSearchableDialog(new ArrayList<>(Area.getList(binding.getHospital().getCity())), new OnSearchableDialog<Area>() {
                    @Override
                    public void onItemSelected(Area area) {
                        binding.getHospital().setArea(area.getAreaId());
                    }
                });
                break;
            case R.id.imgCertificate:
                // Clearing isHpImage routes the result to the certificate branch, and "Normal"
                // asks the picker for a single image.
                isHpImage = false;
                startActivityForResult(new Intent(me, UploadImageActivity.class).putExtra("Type", "Normal"), UPLOAD_IMAGE);
                break;

            case R.id.btnSignUp:
                // registerApi runs only if every field check passes.
                if (isValidate()) {
                    registerApi();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UPLOAD_IMAGE:
                if (resultCode == UploadImageActivity.IMAGE_SUCCESS) {
                    if (isHpImage) {


                        // Resetting the flag means a later certificate pick is not mistaken for a
                        // gallery one.
                        isHpImage = false;


                        // isImages marks a multi-image pick; it is cleared so a later single pick
                        // takes the mImageUri path.
                        if (UploadImageActivity.isImages) {
                            UploadImageActivity.isImages = false;
                            // Up to the ten images the list holds.
                            for (int i = 0; i < UploadImageActivity.selectImages.size() && arrImages.size() < 10; i++) {
                                // With 7 images held and 5 selected, three are added and the loop
                                // stops at ten; the other two are dropped.
                                arrImages.add(Uri.parse(UploadImageActivity.selectImages.get(i)));
                            }
                        } else {
                            // A single pick arrives as one uri in mImageUri and is appended to the
                            // list.
                            arrImages.add(UploadImageActivity.mImageUri);
                        }
                        // Rebuilding the adapter redraws the strip and moves the add slot, or
                        // removes it once ten images are held.
                        setImageAdapter();
                    } else {
                        // Resolves the picked uri to a file path and replaces any certificate
                        // picked earlier; the preview shows the new file.
                        certificateFile = new File(FileUtils.getPath(me, UploadImageActivity.mImageUri));
                        Binding.loadImage(binding.imgCertificate, certificateFile.getAbsolutePath());
                    }
                }
                break;
        }
    }

    /**
     * Turns each image uri into a File and shows a progress dialog. It then uploads the
     * certificate and images over FTP and, only after the upload succeeds, posts the form. The
     * certificate and other_images parameters carry only file names, since the files themselves
     * went over FTP.
     */
    private void registerApi() {
        final ArrayList<File> arrFile = new ArrayList<>();
        for (Uri image : arrImages) {
            arrFile.add(new File(FileUtils.getPath(me, image)));
        }
        // The progress dialog is dismissed on every path: on FTP failure here, and first thing in
        // the API callback.
        showOnlyProgressDialog();
        FTPClient.upload(certificateFile, arrFile, new FTPClient.OnFTPResponse() {
            @Override
            public void onFTPResponse(Exception e) {
                // An FTP failure ends the flow with an error dialog, and the registration request
                // is never sent.
                if (e != null) {
                    dismissDialog();
                    e.printStackTrace();
                    showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                } else {
                    // Text values are read from the views at send time; they were trimmed during
                    // validation, so the trims here change nothing. Location values are ids from
                    // the Profile.
                    PHPService.doPost(me).load(BaseUrl.USER_REGISTRATION)
                            .requestParameter("user_type", BaseUrl.USER_TYPE)
                            .requestParameter("laboratory_name", binding.edtHospitalName.getText().toString().trim())
                            .requestParameter("owner_name", binding.edtName.getText().toString().trim())
                            .requestParameter("contact_number", binding.edtMobile.getText().toString().trim())
                            .requestParameter("email", binding.edtEmail.getText().toString().trim())
                            .requestParameter("address", binding.edtAddress.getText().toString().trim())
                            .requestParameter("country", binding.getHospital().getCountry())
                            .requestParameter("city", binding.getHospital().getCity())
                            .requestParameter("area", binding.getHospital().getArea())
                            .requestParameter("password", binding.edtPassword.getText().toString().trim())
                            .requestParameter("certificate", certificateFile.getName())
                            .requestParameter("other_images", getFileNames(arrFile))
                            .requestParameter("medical_registration_number", binding.edtRegistrationNumber.getText().toString().trim())
                            .requestParameter("website_url", binding.edtWebsite.getText().toString().trim())
                            .requestParameter("device_type", "a")
                            .requestParameter("device_imei", AbstractBaseActivity.getAndroidId(me))
                            .requestParameter("device_token", Utils.getGCMToken(me))
                            .OnApiResponse(new PHPService.OnApiResponse<String>() {
                                // The callback dismisses the progress dialog before any branch
                                // shows its own dialog.
                                @Override
                                public void onApiResponse(Exception e, String response) {
                                    dismissDialog();
                                    if (e != null) {
                                        me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                        e.printStackTrace();
                                    } else {
                                        try {
                                            // A body that is not valid JSON throws and ends in the
                                            // catch below.
                                            JSONObject jsonObject = new JSONObject(response);
                                            if (ApiHelper.isSuccess(jsonObject)) {
                                                // Success closes the screen and returns to the one
                                                // that opened it.
                                                finish();
                                            } else if (!ApiHelper.isSuccess(jsonObject)) {
                                                // Shows the server's message; pressing OK clears the
                                                // password field so it must be typed again.
                                                showSimpleDialog(Label.getLabel(getString(R.string.alert)), jsonObject.optString("message"), new OnDialog() {
                                                    @Override
                                                    public void onOk() {
                                                        binding.edtPassword.setText("");
                                                    }
                                                });
                                            } else {
                                                me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                            }
                                        } catch (Exception e1) {
                                            // The progress dialog has already been dismissed above.
                                            e1.printStackTrace();
                                            me.showSimpleDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                        }
                                    }
                                }
                            });
                }
            }
        });

    }


    @Override
    protected String getFileNames(ArrayList<File> arrayList) {
        String selectedItems = "";
        for (File item : arrayList) {
            if (selectedItems.isEmpty()) {
                selectedItems = item.getName();
            } else {
                selectedItems += "," + item.getName();
            }
        }
        return selectedItems;
    }

    @Override
    public void onBackPressed() {
        // Closes at once only when the Profile still matches its starting text and no certificate
        // or image was picked; otherwise it asks first.
        if (mHospital.toString().equals(oldData) && certificateFile == null && arrImages.isEmpty()) {
            finish();
        } else {
            showConfirmationDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.are_you_sure_you_want_to_go_back)), new OnConfirmationDialog() {
                @Override
                public void onYes() {
                    finish();
                }

                // Answering no keeps the form open with everything as it was.
                @Override
                public void onNo() {
                }
            });
        }
    }

    /**
     * Shows one row per image and, while fewer than ten are held, one trailing add slot. As an
     * inner class it can set the activity's isHpImage and start the picker directly, and it edits
     * the activity's list itself.
     */
    public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerViewImageAdapter.CategoryViewHolder> {
        private Context mContext;
        private ArrayList<Uri> mItem;

        public RecyclerViewImageAdapter(Context context, ArrayList<Uri> item) {
            this.mContext = context;
            this.mItem = item;
        }

        /**
         * The view type is the layout id chosen in getItemViewType, so it can be inflated
         * directly.
         */
        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


            View view;
            if (viewType == R.layout.row_upload_image_item) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_upload_image_item, viewGroup, false);
            } else {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_upload_image_button, viewGroup, false);
            }
            return new CategoryViewHolder(view);

        }

        @Override
        public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
            // The position equal to the list size is the add slot, which exists only while fewer
            // than ten images are held.
            if (i == mItem.size()) {
                // Setting isHpImage before launching routes the result to the gallery branch;
                // "Multiple" asks the picker for several images.
                categoryViewHolder.btnUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isHpImage = true;
                        startActivityForResult(new Intent(me, UploadImageActivity.class).putExtra("Type", "Multiple"), UPLOAD_IMAGE);
                    }
                });
            } else {
                Uri url = mItem.get(i);
                // Image rows come first, so the adapter position indexes the list directly.
                Binding.loadImage(categoryViewHolder.imgHospital, url);
            }
        }

        @Override
        public int getItemCount() {
            // With 3 images there are 4 items (3 images plus the add slot); with 10 images there
            // are exactly 10 items and no slot.
            return mItem.size() < 10 ? mItem.size() + 1 : mItem.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Must agree with getItemCount: the slot's type is returned only at position size and
            // only below ten images.
            return ((mItem.size() < 10) && position == mItem.size()) ? R.layout.row_upload_image_button : R.layout.row_upload_image_item;
        }


        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            /**
             * findViewById returns null for views the inflated layout lacks, so which of these are
             * set depends on the row type.
             */
            private ImageView imgHospital, btnUpload, imgCancel;

            public CategoryViewHolder(View view) {
                super(view);
                imgHospital = (ImageView) view.findViewById(R.id.imgHospital);
                btnUpload = (ImageView) view.findViewById(R.id.imgButton);
                imgCancel = (ImageView) view.findViewById(R.id.imgCancel);
                // The remove button exists only on layouts that contain imgCancel, so the listener
                // is attached only there.
                if (imgCancel != null) {
                    imgCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the image from the shared arrImages list, not from a copy.
                            // A quick second tap finds its row already gone.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // Removal works by adapter position, which matches the list index
                            // because every image row sits before the add slot.
                            mItem.remove(getAdapterPosition());
                            notifyItemRemoved(getAdapterPosition());
                            // Ten images leave no add slot; one fewer brings it back at the end.
                            if (mItem.size() == 9) notifyItemInserted(mItem.size());
                        }
                    });
                }
            }
        }
    }

}
