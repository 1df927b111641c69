/*
 * Binds the hospital sign-up form to a Profile in both directions: values read from the Profile
 * fill the edit fields and the country, city and area text views, and typing in seven edit fields
 * writes the text back through the Profile's setters. Work is driven by bits in mDirtyFlags:
 * setHospital and property notifications routed through onFieldChange and onChangeHospital set
 * bits, and executeBindings takes and clears them, refreshing only the views tied to those bits.
 * invalidateAll, called by the constructor, sets the label bit, which every refresh mask includes,
 * so the first pass also loads all labels and attaches the text watchers.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class ActivitySignUpHospitalBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id, with their slots 25 to 30 in the bindings array; slots 0 to 24 are found
     * by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edtPassword, 25);
        sViewsWithIds.put(R.id.lytCountry, 26);
        sViewsWithIds.put(R.id.lytCity, 27);
        sViewsWithIds.put(R.id.lytArea, 28);
        sViewsWithIds.put(R.id.rvHPImages, 29);
        sViewsWithIds.put(R.id.imgCertificate, 30);
    }

    // views
    public final Button btnSignUp;
    public final EditText edtAddress;
    public final TextView edtArea;
    public final TextView edtCity;
    public final TextView edtCountry;
    public final EditText edtEmail;
    public final EditText edtHospitalName;
    public final EditText edtMobile;
    public final EditText edtName;
    public final EditText edtPassword;
    public final EditText edtRegistrationNumber;
    public final EditText edtWebsite;
    public final ImageView imgCertificate;
    public final LinearLayout lytArea;
    public final LinearLayout lytCity;
    public final LinearLayout lytCountry;
    public final RecyclerView rvHPImages;
    public final ScrollView scrollView;
    public final TextView txtAddress;
    public final TextView txtArea;
    public final TextView txtCertificate;
    public final TextView txtCity;
    public final TextView txtCountry;
    public final TextView txtEmail;
    public final TextView txtHospitalName;
    public final TextView txtImage;
    public final TextView txtMobile;
    public final TextView txtName;
    public final TextView txtPassword;
    public final TextView txtRegistrationNumber;
    public final TextView txtWebsite;
    // variables
    private Profile mHospital;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hospital.address
            String address = TextViewBindingAdapter.getTextString(edtAddress);
            // hospital
            Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;

            // The check and the setter both use the local copy, so the setter is called on the
            // same Profile that was checked even if mHospital changes meanwhile.
            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setAddress(address);
            }

        }
    };
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hospital.email
            String email = TextViewBindingAdapter.getTextString(edtEmail);
            // hospital
            Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;

            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setEmail(email);
            }

        }
    };
    private InverseBindingListener edtHospitalNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hospital.name
            String hospitalName = TextViewBindingAdapter.getTextString(edtHospitalName);
            // hospital
            Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;

            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setName(hospitalName);
            }

        }
    };
    private InverseBindingListener edtMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hospital.contactNumber
            String contactNumber = TextViewBindingAdapter.getTextString(edtMobile);
            // hospital
            Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;

            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setContactNumber(contactNumber);
            }

        }
    };
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hospital.ownerName
            String ownerName = TextViewBindingAdapter.getTextString(edtName);
            // hospital
            Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;

            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setOwnerName(ownerName);
            }

        }
    };
    private InverseBindingListener edtRegistrationNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hospital.medicalRegistrationNumber
            String medicalRegistrationNumber = TextViewBindingAdapter.getTextString(edtRegistrationNumber);
            // hospital
            Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;

            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setMedicalRegistrationNumber(medicalRegistrationNumber);
            }

        }
    };
    private InverseBindingListener edtWebsiteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hospital.websiteUrl
            String websiteUrl = TextViewBindingAdapter.getTextString(edtWebsite);
            // hospital
            Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;

            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setWebsiteUrl(websiteUrl);
            }

        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivitySignUpHospitalBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setHospital fills with the
        // Profile.
        super(bindingComponent, root, 1);
        // Builds a 31-slot array of views from the root: tagged views fill slots 0 to 24 and
        // id-mapped views fill 25 to 30.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        btnSignUp = (Button) bindings[24];
        btnSignUp.setTag(null);
        edtAddress = (EditText) bindings[17];
        edtAddress.setTag(null);
        edtArea = (TextView) bindings[15];
        edtArea.setTag(null);
        edtCity = (TextView) bindings[13];
        edtCity.setTag(null);
        edtCountry = (TextView) bindings[11];
        edtCountry.setTag(null);
        edtEmail = (EditText) bindings[8];
        edtEmail.setTag(null);
        edtHospitalName = (EditText) bindings[2];
        edtHospitalName.setTag(null);
        edtMobile = (EditText) bindings[6];
        edtMobile.setTag(null);
        edtName = (EditText) bindings[4];
        edtName.setTag(null);
        // The password field and the id-mapped layouts, list and image are only stored here; no
        // binding in this class reads or writes them.
        edtPassword = (EditText) bindings[25];
        edtRegistrationNumber = (EditText) bindings[19];
        edtRegistrationNumber.setTag(null);
        edtWebsite = (EditText) bindings[21];
        edtWebsite.setTag(null);
        imgCertificate = (ImageView) bindings[30];
        lytArea = (LinearLayout) bindings[28];
        lytCity = (LinearLayout) bindings[27];
        lytCountry = (LinearLayout) bindings[26];
        rvHPImages = (RecyclerView) bindings[29];
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        txtAddress = (TextView) bindings[16];
        txtAddress.setTag(null);
        txtArea = (TextView) bindings[14];
        txtArea.setTag(null);
        txtCertificate = (TextView) bindings[23];
        txtCertificate.setTag(null);
        txtCity = (TextView) bindings[12];
        txtCity.setTag(null);
        txtCountry = (TextView) bindings[10];
        txtCountry.setTag(null);
        txtEmail = (TextView) bindings[7];
        txtEmail.setTag(null);
        txtHospitalName = (TextView) bindings[1];
        txtHospitalName.setTag(null);
        txtImage = (TextView) bindings[22];
        txtImage.setTag(null);
        txtMobile = (TextView) bindings[5];
        txtMobile.setTag(null);
        txtName = (TextView) bindings[3];
        txtName.setTag(null);
        txtPassword = (TextView) bindings[9];
        txtPassword.setTag(null);
        txtRegistrationNumber = (TextView) bindings[18];
        txtRegistrationNumber.setTag(null);
        txtWebsite = (TextView) bindings[20];
        txtWebsite.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first pass uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every refresh mask in executeBindings includes 0x10, so this
            // redraws labels, reattaches watchers and rereads every Profile value.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.hospital:
                // The cast throws ClassCastException if the value is not a Profile; null is
                // accepted, and the next pass then writes null to every bound field.
                setHospital((Profile) variable);
                variableSet= true;
                break;
            default:
                // Ids other than BR.hospital do not belong to this binding, so false tells the
                // caller nothing was set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHospital(Profile Hospital) {
        // Registers a change listener on the new Profile under local field id 0, so its property
        // notifications arrive in onFieldChange with that id.
        updateRegistration(0, Hospital);
        this.mHospital = Hospital;
        synchronized (this) {
            // Bit 0x1 is part of every Profile-driven mask, so the next pass refreshes all seven
            // edit fields plus country, city and area.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own hospital property know that the Profile was
        // replaced.
        notifyPropertyChanged(BR.hospital);
        super.requestRebind();
    }

    /**
     * Returns the Profile most recently passed to setHospital or setVariable, possibly null.
     */
    public Profile getHospital() {
        return mHospital;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the Profile registered by setHospital; the returned boolean tells the
                // base class whether a rebind is needed.
                return onChangeHospital((Profile) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object, area, city and country notifications set a bit; any other property, such
     * as email, returns false, so those edit fields are refreshed only by a BR._all notification,
     * setHospital or invalidateAll.
     */
    private boolean onChangeHospital(Profile Hospital, int fieldId) {
        // dirty bits: 0x1 whole hospital, 0x2 country, 0x4 city, 0x8 area, 0x10 static labels
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.area: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.city: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.country: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Reached for any property id not handled above, which schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a notification that arrives while
        // views are being updated sets fresh bits and is handled by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one Profile even if setHospital runs meanwhile;
        // every value below stays null when it is null.
        Profile hospital = mHospital;
        // hospital.medicalRegistrationNumber
        String hospitalMedicalRegistrationNumber = null;
        // hospital.email
        String hospitalEmail = null;
        // Area.getName(hospital.area)
        String hospitalAreaAreaGetNameString = null;
        // hospital.contactNumber
        String hospitalContactNumber = null;
        // hospital.area
        String hospitalArea = null;
        // hospital.ownerName
        String hospitalOwnerName = null;
        // Country.getName(hospital.country)
        String hospitalCountryCountryGetNameString = null;
        // hospital.address
        String hospitalAddress = null;
        // hospital.name
        String hospitalName = null;
        // hospital.city
        String hospitalCity = null;
        // hospital.websiteUrl
        String hospitalWebsiteUrl = null;
        // City.getName(hospital.city)
        String hospitalCityCityGetNameString = null;
        // hospital.country
        String hospitalCountry = null;

        // 0x1f covers all five bits, and with none set nothing is read. Example: a country-only
        // notification leaves 0x2, which passes this test and the 0x13 test but fails 0x11, 0x19
        // and 0x15, so only the country is read and only edtCountry is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Plain text values are read only for a whole-object change or a full invalidate; with
            // a null Profile they stay null and the edit fields are cleared further down.
            if ((dirtyFlags & 0x11L) != 0 && hospital != null) {
                // read hospital.medicalRegistrationNumber
                hospitalMedicalRegistrationNumber = hospital.getMedicalRegistrationNumber();
                // read hospital.email
                hospitalEmail = hospital.getEmail();
                // read hospital.ownerName
                hospitalOwnerName = hospital.getOwnerName();
                // read hospital.contactNumber
                hospitalContactNumber = hospital.getContactNumber();
                // read hospital.address
                hospitalAddress = hospital.getAddress();
                // read hospital.name
                hospitalName = hospital.getName();
                // read hospital.websiteUrl
                hospitalWebsiteUrl = hospital.getWebsiteUrl();
            }
            // Area is refreshed on its own bit 0x8 as well as on 0x1 and 0x10; the stored area
            // value is passed through Area.getName to get the display text, even when the Profile
            // is null and the value is therefore null.
            if ((dirtyFlags & 0x19L) != 0) {
                if (hospital != null) {
                    // read hospital.area
                    hospitalArea = hospital.getArea();
                }
                // read Area.getName(hospital.area)
                hospitalAreaAreaGetNameString = Area.getName(hospitalArea);
            }
            // Same pattern for city, with its own bit 0x4.
            if ((dirtyFlags & 0x15L) != 0) {
                if (hospital != null) {
                    // read hospital.city
                    hospitalCity = hospital.getCity();
                }
                // read City.getName(hospital.city)
                hospitalCityCityGetNameString = City.getName(hospitalCity);
            }
            // Same pattern for country, with its own bit 0x2.
            if ((dirtyFlags & 0x13L) != 0) {
                if (hospital != null) {
                    // read hospital.country
                    hospitalCountry = hospital.getCountry();
                }
                // read Country.getName(hospital.country)
                hospitalCountryCountryGetNameString = Country.getName(hospitalCountry);
            }
        }
        // Labels and text watchers depend only on 0x10, which only invalidateAll sets, so
        // replacing the Profile or a property change does not rerun this block.
        if ((dirtyFlags & 0x10L) != 0) {
            Binding.loadLabel(this.btnSignUp, btnSignUp.getResources().getString(R.string.label_signUp));
            // Passing null for the three callbacks leaves the inverse listener as the only
            // handler, so each edit is copied into whatever Profile mHospital holds at that
            // moment.
            TextViewBindingAdapter.setTextWatcher(this.edtAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtHospitalName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtHospitalNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtMobile, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtRegistrationNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtRegistrationNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtWebsite, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtWebsiteandroidTextAttrChanged);
            // Each label is taken from a string resource and applied through Binding.loadLabel
            // every time this block runs.
            Binding.loadLabel(this.txtAddress, txtAddress.getResources().getString(R.string.address));
            Binding.loadLabel(this.txtArea, txtArea.getResources().getString(R.string.tltArea));
            Binding.loadLabel(this.txtCertificate, txtCertificate.getResources().getString(R.string.label_hospitalCertificate));
            Binding.loadLabel(this.txtCity, txtCity.getResources().getString(R.string.city));
            Binding.loadLabel(this.txtCountry, txtCountry.getResources().getString(R.string.country));
            Binding.loadLabel(this.txtEmail, txtEmail.getResources().getString(R.string.tltEmail));
            Binding.loadLabel(this.txtHospitalName, txtHospitalName.getResources().getString(R.string.label_nameOfHospital));
            Binding.loadLabel(this.txtImage, txtImage.getResources().getString(R.string.label_hospitalImage));
            Binding.loadLabel(this.txtMobile, txtMobile.getResources().getString(R.string.tltMobileNumber));
            Binding.loadLabel(this.txtName, txtName.getResources().getString(R.string.tltName));
            Binding.loadLabel(this.txtPassword, txtPassword.getResources().getString(R.string.tltPassword));
            Binding.loadLabel(this.txtRegistrationNumber, txtRegistrationNumber.getResources().getString(R.string.tltReNumber));
            Binding.loadLabel(this.txtWebsite, txtWebsite.getResources().getString(R.string.tltWebsite));
        }
        // Writes the seven values read above; they are null when the Profile is null.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.edtAddress, hospitalAddress);
            TextViewBindingAdapter.setText(this.edtEmail, hospitalEmail);
            TextViewBindingAdapter.setText(this.edtHospitalName, hospitalName);
            TextViewBindingAdapter.setText(this.edtMobile, hospitalContactNumber);
            TextViewBindingAdapter.setText(this.edtName, hospitalOwnerName);
            TextViewBindingAdapter.setText(this.edtRegistrationNumber, hospitalMedicalRegistrationNumber);
            TextViewBindingAdapter.setText(this.edtWebsite, hospitalWebsiteUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // edtArea shows the name returned by Area.getName, not the stored area value itself.
            TextViewBindingAdapter.setText(this.edtArea, hospitalAreaAreaGetNameString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.edtCity, hospitalCityCityGetNameString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.edtCountry, hospitalCountryCountryGetNameString);
        }
    }

    public static ActivitySignUpHospitalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpHospitalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, honouring root and attachToRoot, and returns this
        // binding type.
        return DataBindingUtil.<ActivitySignUpHospitalBinding>inflate(inflater, R.layout.activity_sign_up_hospital, root, attachToRoot, bindingComponent);
    }

    public static ActivitySignUpHospitalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpHospitalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_sign_up_hospital, null, false), bindingComponent);
    }

    public static ActivitySignUpHospitalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpHospitalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else, including a null tag,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_sign_up_hospital_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpHospitalBinding(bindingComponent, view);
    }
}
