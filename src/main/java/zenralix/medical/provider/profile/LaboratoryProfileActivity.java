/*
 * Edits a laboratory's profile. It takes a Profile from the launching intent and binds it to the
 * layout. Country, city and area are chosen in chained searchable dialogs, each choice clearing
 * the ones below it. A profile picture, a certificate and extra images come back from
 * UploadImageActivity, and the isProfile and isHpImage flags, set before each launch, decide in
 * onActivityResult which of the three receives the result. On update, the form is validated, the
 * files go to FTPClient.upload, and only after an error-free upload are the fields posted through
 * PHPService. Back navigation compares the profile's toString with a snapshot taken at start-up.
 */
package zenralix.medical.provider.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import zenralix.medical.provider.databinding.ActivityLaboratoryProfileBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.OnDialog;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.model.Label;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LaboratoryProfileActivity extends BaseActivity {

    private ActivityLaboratoryProfileBinding binding;
    /**
     * Profile received under the "profile" extra; after binding.setHospital the data binding's
     * getHospital returns this object, so dialog selections change it and those changes show up in
     * the onBackPressed comparison.
     */
    private Profile mHospital;
    /**
     * Paths or URI strings of the extra images, empty unless the profile already has some; the
     * image adapter keeps this same list, so additions here and removals through a row's cancel
     * button act on one list.
     */
    private ArrayList<String> arrImages = new ArrayList<>();
    /**
     * True while an extra-image pick is pending; its result is appended to arrImages.
     */
    private boolean isHpImage = false;
    /**
     * True while a profile-picture pick is pending; when this and isHpImage are both false, the
     * result becomes the certificate.
     */
    private boolean isProfile = false;
    /**
     * Single request code shared by all three kinds of pick; the flags above tell them apart.
     */
    public final int UPLOAD_IMAGE = 1;
    /**
     * toString of the profile taken before any edit.
     */
    private String oldData = "";
    /**
     * Null means no file chosen yet; validation refuses to continue while certificateFile is null,
     * while profileImageFile may stay null.
     */
    private File profileImageFile, certificateFile;
    private String certiPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates this screen into the base activity's container and attaches it there, so the
        // base layout's toolbar and frame stay around it.
        binding = ActivityLaboratoryProfileBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);

        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.view_profile)));
        disableFooter();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        // The cast assumes the extra was put as a Profile; everything below reads from this
        // object.
        mHospital = (Profile) getIntent().getSerializableExtra("profile");

        if (mHospital != null && mHospital.getOtherImages() != null) {
            // Uses the profile's own list object as arrImages rather than a copy of it.
            arrImages = (ArrayList<String>) mHospital.getOtherImages();
        }

        // Snapshot is taken before binding and before any dialog can change the profile, so it
        // reflects the state the screen opened with.
        oldData = mHospital.toString();
        certiPath = mHospital.getCertificate();
        // A profile without a picture or certificate has no file until one is picked.
        profileImageFile = TextUtils.isEmpty(mHospital.getProfilePicture()) ? null : new File(mHospital.getProfilePicture());
        // The stored certificate value is treated as a local file path; a non-empty value is
        // enough to pass the certificate check in isValidate.
        certificateFile = TextUtils.isEmpty(certiPath) ? null : new File(certiPath);

        binding.setHospital(mHospital);

        setImageAdapter();

        // All these views route to this activity's onClick, which dispatches on the view id.
        binding.btnUpdate.setOnClickListener(this);
        binding.lytCountry.setOnClickListener(this);
        binding.lytCity.setOnClickListener(this);
        binding.lytArea.setOnClickListener(this);
        binding.imgCertificate.setOnClickListener(this);
        binding.ivProfile.setOnClickListener(this);

        // Lets the scroll view take focus ahead of its fields, so no edit text grabs focus when
        // the screen opens.
        binding.scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        binding.scrollView.setFocusable(true);
        binding.scrollView.setFocusableInTouchMode(true);
    }

    private void setImageAdapter() {
        // Horizontal strip of images; each call builds a new adapter over arrImages, so calling it
        // again rebinds every row.
        binding.rvHPImages.setLayoutManager(new LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false));
        binding.rvHPImages.setAdapter(new RecyclerViewImageAdapter(me, arrImages));
        binding.rvHPImages.setNestedScrollingEnabled(true);
    }

    @Override
    public void onClick(View view) {
        // After the switch, super.onClick still runs for every view, including the ones handled
        // here.
        switch (view.getId()) {
            case R.id.btnUpdate:
                if (isValidate()) {
                    updateProfile();
                }
                break;
            case R.id.lytCountry:
                // A new country invalidates the chosen city and area, so both are blanked in the
                // profile and must be picked again.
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
                // Checks the displayed country text, not the profile field, before offering
                // cities.
                if (binding.edtCountry.getText().length() == 0) {
                    me.showSnackBar(this, Label.getLabel(getString(R.string.please_select_country_first)));
                    break;
                }

                // Cities are listed for the country id currently stored in the bound profile.
                showSearchableDialog(new ArrayList<>(City.getList(binding.getHospital().getCountry())), new OnSearchableDialog<City>() {
                    @Override
                    public void onItemSelected(City city) {
                        binding.getHospital().setCity(city.getCityId());
                        binding.getHospital().setArea("");
                    }
                });
                break;
            case R.id.lytArea:
                // Areas need a city first, checked through the city text field the same way.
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
            case R.id.ivProfile:
                // Both flags are set explicitly so a flag left over from an earlier pick cannot
                // misroute this result.
                isProfile = true;
                isHpImage = false;
                startActivityForResult(new Intent(me, UploadImageActivity.class)
                        .putExtra("Type", "Normal"), UPLOAD_IMAGE);
                break;

            case R.id.imgCertificate:
                // Clearing both flags marks the pending result as the certificate.
                isHpImage = false;
                isProfile = false;
                startActivityForResult(new Intent(me, UploadImageActivity.class)
                        .putExtra("Type", "Normal"), UPLOAD_IMAGE);
                break;
        }

        super.onClick(view);
    }


    /**
     * Trims the text fields in place, then checks them in a fixed order and stops at the first
     * failure, showing a snackbar and usually moving the cursor and focus to that field. The
     * mobile and email fields are not trimmed here. Only when every check passes are the fields
     * unfocused and true returned.
     */
    private boolean isValidate() {
        boolean isValidate = false;

        binding.edtHospitalName.setText(binding.edtHospitalName.getText().toString().trim());
        binding.edtName.setText(binding.edtName.getText().toString().trim());
        binding.edtAddress.setText(binding.edtAddress.getText().toString().trim());
        binding.edtArea.setText(binding.edtArea.getText().toString().trim());
        binding.edtCity.setText(binding.edtCity.getText().toString().trim());
        binding.edtCountry.setText(binding.edtCountry.getText().toString().trim());
        binding.edtRegistrationNumber.setText(binding.edtRegistrationNumber.getText().toString().trim());
        binding.edtWebsite.setText(binding.edtWebsite.getText().toString().trim());

        if (binding.edtHospitalName.getText().length() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_laboratoryName)));
            binding.edtHospitalName.setSelection(binding.edtHospitalName.getText().length());
            binding.edtHospitalName.requestFocus();
        } else if (binding.edtHospitalName.getText().length() < 3) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_enter_minimum_character_laboratory)));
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
        } else if (binding.edtMobile.getText().length() <= 8) {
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
        } else if (arrImages.size() == 0) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_upload_hospital_image)));
            binding.rvHPImages.requestFocus();
        } else if (certificateFile == null) {
            me.showSnackBar(this, Label.getLabel(getString(R.string.please_upload_hospital_certificate)));
            binding.imgCertificate.requestFocus();
        } else {
            binding.edtHospitalName.clearFocus();
            binding.edtName.clearFocus();
            binding.edtCountry.clearFocus();
            binding.edtCity.clearFocus();
            binding.edtArea.clearFocus();
            binding.edtAddress.clearFocus();
            binding.edtRegistrationNumber.clearFocus();
            binding.edtWebsite.clearFocus();

            isValidate = true;
        }
        return isValidate;
    }

    @Override
    protected String getFileNames(ArrayList<File> arr) {
        String temp = "";
        for (File file : arr) {
            if (temp.isEmpty())
                temp = file.getName();
            else
                temp = temp + "," + file.getName();
        }
        return temp;
    }

    public void updateProfile() {
        // Every extra image becomes a File built from its stored string, whatever form that string
        // has.
        ArrayList<File> arrFile = new ArrayList<File>();

        for (String image : arrImages
        ) {
            arrFile.add(new File(image));
        }

        // Names are joined before the profile picture is appended, so other_images lists only the
        // extra images while the picture is still uploaded in the same batch.
        final String otherImages = getFileNames(arrFile);
        if (profileImageFile != null) arrFile.add(profileImageFile);

        // The progress dialog is dismissed on an upload error or when the API call answers.
        showOnlyProgressDialog();
        // Upload comes first; the profile request is sent only when the callback reports no
        // exception, so the server is never given names of files that failed to upload.
        FTPClient.upload(certificateFile, arrFile, new FTPClient.OnFTPResponse() {
            @Override
            public void onFTPResponse(Exception e) {
                if (e != null) {
                    dismissDialog();
                    e.printStackTrace();
                    showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                            Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                }
                else {
                    // Only bare file names are posted, not paths; profile_picture is sent as ""
                    // when no picture exists, and certificateFile is not null here because
                    // isValidate required it.
                    PHPService.doPost(me).load(BaseUrl.EDIT_PROFILE)
                            .requestParameter("user_id", mHospital.getUserId())
                            .requestParameter("profile_picture", profileImageFile == null ? "" : profileImageFile.getName())
                            .requestParameter("user_type", BaseUrl.USER_TYPE)
                            .requestParameter("laboratory_name", binding.edtHospitalName.getText().toString().trim())
                            .requestParameter("owner_name", binding.edtName.getText().toString().trim())
                            .requestParameter("contact_number", binding.edtMobile.getText().toString().trim())
                            .requestParameter("email", binding.edtEmail.getText().toString().trim())
                            .requestParameter("address", binding.edtAddress.getText().toString().trim())
                            .requestParameter("country", binding.getHospital().getCountry())
                            .requestParameter("city", binding.getHospital().getCity())
                            .requestParameter("area", binding.getHospital().getArea())
                            .requestParameter("certificate", certificateFile.getName())
                            .requestParameter("other_images", otherImages)
                            .requestParameter("medical_registration_number", binding.edtRegistrationNumber.getText().toString().trim())
                            .requestParameter("website_url", binding.edtWebsite.getText().toString().trim())
                            .OnApiResponse(new PHPService.OnApiResponse<String>() {
                                @Override
                                public void onApiResponse(Exception ex, String response) {
                                    // Dismissed before any branch so the progress dialog never
                                    // stays over a result dialog.
                                    dismissDialog();
                                    if (ex != null) {
                                        me.showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                                                Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                        ex.printStackTrace();
                                    } else {
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            // On success the returned data string is saved through
                                            // Utils.setProfile, the side menu is told to refresh
                                            // through EventBus, and the screen closes.
                                            if (ApiHelper.isSuccess(object)) {
                                                Utils.setProfile(me, object.optString("data"));
                                                EventBus.getDefault().post(Events.onRefreshSideMenu);
                                                finish();
                                            } else if (!ApiHelper.isSuccess(object)) {
                                                // Shows the server's message; pressing OK just
                                                // closes the dialog and leaves the form as it was.
                                                showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                                                        object.optString("message"), new OnDialog() {
                                                            @Override
                                                            public void onOk() {

                                                            }
                                                        });
                                            } else {
                                                me.showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                                                        Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                            }
                                        } catch (Exception w) {
                                            // A response that is not valid JSON ends up here and
                                            // gets the generic error dialog.
                                            w.printStackTrace();
                                            me.showSimpleDialog(Label.getLabel(getString(R.string.alert)),
                                                    Label.getLabel(getString(R.string.due_to_some_technical_error)), null);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case UPLOAD_IMAGE:
                // Only a successful pick is handled; any other result code leaves the arrays,
                // files and flags unchanged.
                if (resultCode == UploadImageActivity.IMAGE_SUCCESS) {
                    if (isHpImage) {
                        isHpImage = false;

                        // UploadImageActivity.isImages marks a multiple selection held in
                        // selectImages; it is reset after being read so a later single pick falls
                        // back to mImageUri.
                        if (UploadImageActivity.isImages) {
                            UploadImageActivity.isImages = false;
                            for (int i = 0; i < UploadImageActivity.selectImages.size(); i++) {
                                arrImages.add(UploadImageActivity.selectImages.get(i));
                            }
                        } else
                            arrImages.add(String.valueOf(UploadImageActivity.mImageUri));

                        // The adapter is rebuilt so the new images and the trailing upload button
                        // show.
                        setImageAdapter();

                    } else if (isProfile) {
                        isProfile = false;
                        // The picked URI is turned into a file path through FileUtils.getPath
                        // before the File is built.
                        profileImageFile = new File(FileUtils.getPath(me, UploadImageActivity.mImageUri));

                        Binding.loadImage(binding.ivProfile, UploadImageActivity.mImageUri);

                    } else {
                        // With neither flag set the pick was started from the certificate view.
                        certificateFile = new File(FileUtils.getPath(me, UploadImageActivity.mImageUri));
                        Binding.loadImage(binding.imgCertificate, UploadImageActivity.mImageUri);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Matching toString output means nothing in the profile changed, so the screen closes
        // without asking.
        if (mHospital.toString().equals(oldData)) {
            super.onBackPressed();

        } else {

            showConfirmationDialog(Label.getLabel(getString(R.string.alert)), Label.getLabel(getString(R.string.are_you_sure_you_want_to_go_back)),
                    new OnConfirmationDialog() {
                        @Override
                        public void onYes() {
                            // Qualified super call reaches BaseActivity's onBackPressed; calling
                            // this class's override would only show the dialog again.
                            LaboratoryProfileActivity.super.onBackPressed();
                        }

                        @Override
                        public void onNo() {

                        }
                    });
        }
    }

    /**
     * Shows one row per image plus a final upload-button row; the view type is the layout resource
     * id itself.
     */
    public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerViewImageAdapter.CategoryViewHolder> {

        private Context mContext;
        /**
         * Same list object as the activity's arrImages, so changes made from either side affect
         * both.
         */
        private ArrayList<String> mItem;

        public RecyclerViewImageAdapter(Context context, ArrayList<String> arrItem) {
            mContext = context;
            mItem = arrItem;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View itemView;
            if (viewType == R.layout.row_upload_image_item) {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_upload_image_item, viewGroup, false);
            } else {
                itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_upload_image_button, viewGroup, false);
            }
            return new CategoryViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {

            // The position equal to the list size is the button row; tapping it marks an
            // extra-image pick and asks UploadImageActivity for a multiple selection.
            if (i == mItem.size()) {
                categoryViewHolder.btnUpload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isHpImage = true;
                        startActivityForResult(new Intent(me, UploadImageActivity.class)
                                .putExtra("Type", "Multiple"), UPLOAD_IMAGE);
                    }
                });
            } else {
                Binding.loadImage(categoryViewHolder.imgHospital,mItem.get(i));
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the upload button, so an empty list still shows the button alone.
            return mItem.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With 3 images, positions 0 to 2 are image rows and position 3 is the button.
            if (position == mItem.size())
                return R.layout.row_upload_image_button;
            else
                return R.layout.row_upload_image_item;
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            /**
             * Each row layout has only some of these views; the missing ones come back null from
             * findViewById, which is why btnCancel is checked before use.
             */
            private ImageView imgHospital, btnUpload, btnCancel;

            public CategoryViewHolder(View view) {
                super(view);
                imgHospital = (ImageView) view.findViewById(R.id.imgHospital);
                btnUpload = (ImageView) view.findViewById(R.id.imgButton);
                btnCancel = (ImageView) view.findViewById(R.id.imgCancel);
                if (btnCancel != null)
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes from the shared list, which is arrImages in the activity,
                            // and animates only that row.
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
