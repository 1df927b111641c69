/*
 * Binds the laboratory profile form layout to a Profile object, keeping its text fields, location
 * names and images in step with that profile and copying three edited fields back into it.
 * setHospital stores the profile, registers it as observed local field 0 and marks bit 1 dirty.
 * Property notifications from the profile then arrive through onFieldChange and onChangeHospital,
 * which set narrower bits for country, city, area and certificate. executeBindings takes and
 * clears the bits under the lock, calls only the getters whose bits are set and pushes the values
 * into the views. Bit 32, set by invalidateAll, also loads the fixed labels and attaches the text
 * watchers for the two-way fields.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Area;
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Country;
import zenralix.medical.provider.apimodel.Profile;

public class ActivityLaboratoryProfileBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final TextView edtArea;
    @NonNull
    public final TextView edtCity;
    @NonNull
    public final TextView edtCountry;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtHospitalName;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtRegistrationNumber;
    @NonNull
    public final EditText edtWebsite;
    @NonNull
    public final ImageView imgCertificate;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final LinearLayout lytArea;
    @NonNull
    public final LinearLayout lytCity;
    @NonNull
    public final LinearLayout lytCountry;
    @NonNull
    public final RecyclerView rvHPImages;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtArea;
    @NonNull
    public final TextView txtCertificate;
    @NonNull
    public final TextView txtCity;
    @NonNull
    public final TextView txtCountry;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtHospitalName;
    @NonNull
    public final TextView txtImage;
    @NonNull
    public final TextView txtMobile;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtRegistrationNumber;
    @NonNull
    public final TextView txtWebsite;
    /**
     * The profile currently bound. executeBindings reads it, and the three inverse listeners write
     * to it. It may be null, in which case the listeners drop the user's edits.
     */
    private Profile mHospital;
    /**
     * Two-way binding for the address field. On each text change it reads the EditText's current
     * text and stores it as the bound profile's address. With no profile bound, the text is
     * discarded.
     */
    private InverseBindingListener edtAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(ActivityLaboratoryProfileBinding.this.edtAddress);
            Profile hospital = ActivityLaboratoryProfileBinding.this.mHospital;
            boolean hospitalJavaLangObjectNull = false;
            boolean hospitalNotNull = hospital != null;
            if (hospitalNotNull) {
                hospitalJavaLangObjectNull = true;
            }
            if (hospitalJavaLangObjectNull) {
                hospital.setAddress(callbackArg);
            }
        }
    };
    /**
     * Same pattern as the address listener, but it writes the registration number field through
     * setMedicalRegistrationNumber.
     */
    private InverseBindingListener edtRegistrationNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(ActivityLaboratoryProfileBinding.this.edtRegistrationNumber);
            Profile hospital = ActivityLaboratoryProfileBinding.this.mHospital;
            boolean hospitalJavaLangObjectNull = false;
            boolean hospitalNotNull = hospital != null;
            if (hospitalNotNull) {
                hospitalJavaLangObjectNull = true;
            }
            if (hospitalJavaLangObjectNull) {
                hospital.setMedicalRegistrationNumber(callbackArg);
            }
        }
    };
    /**
     * Same pattern again, for the website field through setWebsiteUrl. Only these three EditTexts
     * write back to the profile. The name, email, mobile and hospital name fields are bound one
     * way only.
     */
    private InverseBindingListener edtWebsiteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(ActivityLaboratoryProfileBinding.this.edtWebsite);
            Profile hospital = ActivityLaboratoryProfileBinding.this.mHospital;
            boolean hospitalJavaLangObjectNull = false;
            boolean hospitalNotNull = hospital != null;
            if (hospitalNotNull) {
                hospitalJavaLangObjectNull = true;
            }
            if (hospitalJavaLangObjectNull) {
                hospital.setWebsiteUrl(callbackArg);
            }
        }
    };
    /**
     * Bit meanings: 1 means the profile was replaced or all of its properties changed, 2 country,
     * 4 city, 8 area, 16 certificate, and 32 full invalidation. The initial -1 marks everything
     * dirty until the constructor's invalidateAll assigns 32.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 26 to 29 hold the id-only views. Slots 0 to 25 hold the root and the views with
        // binding expressions, all inside the 30-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.lytCountry, 26);
        sViewsWithIds.put(R.id.lytCity, 27);
        sViewsWithIds.put(R.id.lytArea, 28);
        sViewsWithIds.put(R.id.rvHPImages, 29);
    }

    public ActivityLaboratoryProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, the profile, which setHospital registers at index 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btnUpdate = (Button) bindings[25];
        this.btnUpdate.setTag(null);
        this.edtAddress = (EditText) bindings[17];
        this.edtAddress.setTag(null);
        this.edtArea = (TextView) bindings[15];
        this.edtArea.setTag(null);
        this.edtCity = (TextView) bindings[13];
        this.edtCity.setTag(null);
        this.edtCountry = (TextView) bindings[11];
        this.edtCountry.setTag(null);
        this.edtEmail = (EditText) bindings[9];
        this.edtEmail.setTag(null);
        this.edtHospitalName = (EditText) bindings[3];
        this.edtHospitalName.setTag(null);
        this.edtMobile = (EditText) bindings[7];
        this.edtMobile.setTag(null);
        this.edtName = (EditText) bindings[5];
        this.edtName.setTag(null);
        this.edtRegistrationNumber = (EditText) bindings[19];
        this.edtRegistrationNumber.setTag(null);
        this.edtWebsite = (EditText) bindings[21];
        this.edtWebsite.setTag(null);
        this.imgCertificate = (ImageView) bindings[24];
        this.imgCertificate.setTag(null);
        this.ivProfile = (ImageView) bindings[1];
        this.ivProfile.setTag(null);
        this.lytArea = (LinearLayout) bindings[28];
        this.lytCity = (LinearLayout) bindings[27];
        this.lytCountry = (LinearLayout) bindings[26];
        this.rvHPImages = (RecyclerView) bindings[29];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.txtAddress = (TextView) bindings[16];
        this.txtAddress.setTag(null);
        this.txtArea = (TextView) bindings[14];
        this.txtArea.setTag(null);
        this.txtCertificate = (TextView) bindings[23];
        this.txtCertificate.setTag(null);
        this.txtCity = (TextView) bindings[12];
        this.txtCity.setTag(null);
        this.txtCountry = (TextView) bindings[10];
        this.txtCountry.setTag(null);
        this.txtEmail = (TextView) bindings[8];
        this.txtEmail.setTag(null);
        this.txtHospitalName = (TextView) bindings[2];
        this.txtHospitalName.setTag(null);
        this.txtImage = (TextView) bindings[22];
        this.txtImage.setTag(null);
        this.txtMobile = (TextView) bindings[6];
        this.txtMobile.setTag(null);
        this.txtName = (TextView) bindings[4];
        this.txtName.setTag(null);
        this.txtRegistrationNumber = (TextView) bindings[18];
        this.txtRegistrationNumber.setTag(null);
        this.txtWebsite = (TextView) bindings[20];
        this.txtWebsite.setTag(null);
        setRootTag(root);
        // The pass this schedules loads the labels and attaches the text watchers before any
        // profile exists. Profile-backed fields are set from null until setHospital is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping any pending profile bits. That loses nothing,
            // because every mask in executeBindings includes 32, so a full pass refreshes every
            // view.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.hospital is accepted. Passing an object of another type under that id fails the
        // Profile cast with a ClassCastException.
        if (BR.hospital != variableId) {
            return false;
        }
        setHospital((Profile) variable);
        return variableSet;
    }

    public void setHospital(@Nullable Profile Hospital) {
        // updateRegistration moves the change listener for local field 0 from the previous profile
        // to the new one. After that, notifications from the old object no longer reach
        // onFieldChange. A null profile just leaves nothing registered.
        updateRegistration(0, Hospital);
        this.mHospital = Hospital;
        synchronized (this) {
            // Bit 1 on its own refreshes every profile-derived view, because each mask in
            // executeBindings includes 1.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that its hospital variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.hospital);
        super.requestRebind();
    }

    @Nullable
    public Profile getHospital() {
        return this.mHospital;
    }

    /**
     * The framework calls this when an observed object reports a change. Returning true makes it
     * schedule a rebind. Index 0 is the profile, and no other index is ever registered.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeHospital;
        switch (localFieldId) {
            case 0:
                onChangeHospital = onChangeHospital((Profile) object, fieldId);
                break;
            default:
                onChangeHospital = false;
                break;
        }
        return onChangeHospital;
    }

    /**
     * Maps the profile's property id to a dirty bit, and BR._all re-reads every value. Any id not
     * listed returns false and causes no rebind. So only country, city, area and certificate
     * refresh on their own; the other fields refresh only when bit 1 or 32 is set.
     */
    private boolean onChangeHospital(Profile Hospital, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.area:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case BR.certificate:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.city:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.country:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so bits set during this pass
            // lead to a further pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String nameArea = null;
        String registrationNumberHospitaltMedicalRegistrationNumber = null;
        String emailHospitalEmail = null;
        String ownerNameHospitalOwnerName = null;
        String profilePictureHospitalProfilePicture = null;
        String nameCountry = null;
        String area = null;
        String contactNumberHospitalContactNumber = null;
        String nameCity = null;
        String addressHospitalAddress = null;
        String nameHospitalName = null;
        Profile Hospital = this.mHospital;
        String city = null;
        String websiteUrlHospitalWebsiteUrl = null;
        String certificateHospitalCertificate = null;
        String country = null;
        // 63 covers every bit, so values are gathered whenever anything is dirty. Each inner mask
        // pairs one specific bit with 1 and 32. Example: a city-only change gives flags 4. 4&33 is
        // 0, so the plain fields are skipped. 4&37 is 4, so the city is re-read and resolved.
        // 4&41, 4&49 and 4&35 are all 0.
        if ((63 & dirtyFlags) != 0) {
            // Plain fields are read only on bit 1 or 32. When the profile is null they stay null,
            // and the matching views below are set from null.
            if ((dirtyFlags & 33) != 0 && Hospital != null) {
                registrationNumberHospitaltMedicalRegistrationNumber = Hospital.getMedicalRegistrationNumber();
                emailHospitalEmail = Hospital.getEmail();
                ownerNameHospitalOwnerName = Hospital.getOwnerName();
                profilePictureHospitalProfilePicture = Hospital.getProfilePicture();
                contactNumberHospitalContactNumber = Hospital.getContactNumber();
                addressHospitalAddress = Hospital.getAddress();
                nameHospitalName = Hospital.getName();
                websiteUrlHospitalWebsiteUrl = Hospital.getWebsiteUrl();
            }
            if ((dirtyFlags & 41) != 0) {
                if (Hospital != null) {
                    area = Hospital.getArea();
                }
                // Area.getName runs even when the profile is null and then receives a null id.
                // edtArea shows the resolved name, not the stored id. City and country follow the
                // same pattern below.
                nameArea = Area.getName(area);
            }
            if ((dirtyFlags & 37) != 0) {
                if (Hospital != null) {
                    city = Hospital.getCity();
                }
                nameCity = City.getName(city);
            }
            if ((dirtyFlags & 49) != 0 && Hospital != null) {
                certificateHospitalCertificate = Hospital.getCertificate();
            }
            if ((dirtyFlags & 35) != 0) {
                if (Hospital != null) {
                    country = Hospital.getCountry();
                }
                nameCountry = Country.getName(country);
            }
        }
        // Fixed labels and text watchers are applied only on full invalidation. The watchers are
        // therefore attached once per invalidateAll, not on every profile change.
        if ((dirtyFlags & 32) != 0) {
            Binding.loadLabel(this.btnUpdate, this.btnUpdate.getResources().getString(R.string.update));
            TextViewBindingAdapter.setTextWatcher(this.edtAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtRegistrationNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtRegistrationNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtWebsite, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.edtWebsiteandroidTextAttrChanged);
            Binding.loadLabel(this.txtAddress, this.txtAddress.getResources().getString(R.string.address));
            Binding.loadLabel(this.txtArea, this.txtArea.getResources().getString(R.string.tltArea));
            Binding.loadLabel(this.txtCertificate, this.txtCertificate.getResources().getString(R.string.label_laboratoryCertificate));
            Binding.loadLabel(this.txtCity, this.txtCity.getResources().getString(R.string.city));
            Binding.loadLabel(this.txtCountry, this.txtCountry.getResources().getString(R.string.country));
            Binding.loadLabel(this.txtEmail, this.txtEmail.getResources().getString(R.string.tltEmail));
            Binding.loadLabel(this.txtHospitalName, this.txtHospitalName.getResources().getString(R.string.label_nameOfLaboratory));
            Binding.loadLabel(this.txtImage, this.txtImage.getResources().getString(R.string.lab_image));
            Binding.loadLabel(this.txtMobile, this.txtMobile.getResources().getString(R.string.tltMobileNumber));
            Binding.loadLabel(this.txtName, this.txtName.getResources().getString(R.string.tltName));
            Binding.loadLabel(this.txtRegistrationNumber, this.txtRegistrationNumber.getResources().getString(R.string.tltReNumber));
            Binding.loadLabel(this.txtWebsite, this.txtWebsite.getResources().getString(R.string.tltWebsite));
        }
        if ((dirtyFlags & 33) != 0) {
            // TextViewBindingAdapter.setText leaves a view untouched when its text already
            // matches. This avoids resetting the cursor in a two-way field while the user types
            // into it.
            TextViewBindingAdapter.setText(this.edtAddress, addressHospitalAddress);
            TextViewBindingAdapter.setText(this.edtEmail, emailHospitalEmail);
            TextViewBindingAdapter.setText(this.edtHospitalName, nameHospitalName);
            TextViewBindingAdapter.setText(this.edtMobile, contactNumberHospitalContactNumber);
            TextViewBindingAdapter.setText(this.edtName, ownerNameHospitalOwnerName);
            TextViewBindingAdapter.setText(this.edtRegistrationNumber, registrationNumberHospitaltMedicalRegistrationNumber);
            TextViewBindingAdapter.setText(this.edtWebsite, websiteUrlHospitalWebsiteUrl);
            // The profile picture is loaded through Binding.loadImage alongside the other values
            // that depend on bits 1 and 32.
            Binding.loadImage(this.ivProfile, profilePictureHospitalProfilePicture);
        }
        if ((41 & dirtyFlags) != 0) {
            // The area, city and country views each update only on their own bit, or on 1 or 32.
            TextViewBindingAdapter.setText(this.edtArea, nameArea);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.edtCity, nameCity);
        }
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.edtCountry, nameCountry);
        }
        if ((dirtyFlags & 49) != 0) {
            // The certificate image reloads only on bits 1, 16 or 32. This matches the certificate
            // case in onChangeHospital.
            Binding.loadImage(this.imgCertificate, certificateHospitalCertificate);
        }
    }

    @NonNull
    public static ActivityLaboratoryProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLaboratoryProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLaboratoryProfileBinding>inflate(inflater, R.layout.activity_laboratory_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLaboratoryProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLaboratoryProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, and then passes the
        // result through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_laboratory_profile, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLaboratoryProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLaboratoryProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag is rejected with a RuntimeException that reports the
        // tag actually found.
        if ("layout/activity_laboratory_profile_0".equals(view.getTag())) {
            return new ActivityLaboratoryProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
