/*
 * Binds a laboratory sign-up form to a Profile. executeBindings copies the profile's text fields,
 * plus the names looked up for its area, city and country, into the form's views, and sets fixed
 * labels from string resources. Three inverse listeners write edits of the name, owner-name and
 * website boxes back into the same Profile. State is shared through mHospital and the bit set
 * mDirtyFlags: setHospital, onChangeHospital and invalidateAll set bits under the object lock, and
 * requestRebind schedules executeBindings, which takes and clears the bits and refreshes only the
 * views whose mask matches. The static inflate and bind methods build instances from the
 * activity_sign_up_laboratory layout.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Profile;

public class ActivitySignUpLaboratoryBinding extends ViewDataBinding {
    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array for views located by ID; these fill slots 25 to
     * 30, while slots 0 to 24 come from binding tags in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtPassword, 25);
        sViewsWithIds.put(R.id.lytCountry, 26);
        sViewsWithIds.put(R.id.lytCity, 27);
        sViewsWithIds.put(R.id.lytArea, 28);
        sViewsWithIds.put(R.id.rvHPImages, 29);
        sViewsWithIds.put(R.id.imgCertificate, 30);
    }
    // views
    public final android.widget.Button btnSignUp;
    public final android.widget.EditText edtAddress;
    /**
     * Area, city and country are shown in plain TextViews whose text is always a looked-up name,
     * never typed input.
     */
    public final android.widget.TextView edtArea;
    public final android.widget.TextView edtCity;
    public final android.widget.TextView edtCountry;
    public final android.widget.EditText edtEmail;
    public final android.widget.EditText edtHospitalName;
    public final android.widget.EditText edtMobile;
    public final android.widget.EditText edtName;
    /**
     * The password box gets no text binding or listener anywhere in this class; it is only located
     * by ID.
     */
    public final android.widget.EditText edtPassword;
    public final android.widget.EditText edtRegistrationNumber;
    public final android.widget.EditText edtWebsite;
    public final android.widget.ImageView imgCertificate;
    public final android.widget.LinearLayout lytArea;
    public final android.widget.LinearLayout lytCity;
    public final android.widget.LinearLayout lytCountry;
    public final android.support.v7.widget.RecyclerView rvHPImages;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView txtAddress;
    public final android.widget.TextView txtArea;
    public final android.widget.TextView txtCertificate;
    public final android.widget.TextView txtCity;
    public final android.widget.TextView txtCountry;
    public final android.widget.TextView txtEmail;
    public final android.widget.TextView txtHospitalName;
    public final android.widget.TextView txtImage;
    public final android.widget.TextView txtMobile;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtPassword;
    public final android.widget.TextView txtRegistrationNumber;
    public final android.widget.TextView txtWebsite;
    // variables
    private Profile mHospital;
    // listeners
    private android.databinding.InverseBindingListener hospitalNameListener = new android.databinding.InverseBindingListener() {
        // Runs when edtHospitalName's text changes, once executeBindings has attached this
        // listener; it reads the current text and stores it as the profile's name.
        @Override
        public void onChange() {
            // Inverse of hospital.name
            //         is hospital.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtHospitalName);
            // localize variables for thread safety
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital
            Profile hospital = mHospital;


            // Copying mHospital into a local first means the null check and the setter act on the
            // same reference even if setHospital swaps it meanwhile; with no profile set, the edit
            // is dropped.
            hospitalJavaLangObjectNull = (hospital) != (null);
            // hospital.setName(callbackArg_0)
            if (hospitalJavaLangObjectNull) {



                hospital.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for edtName, writing the text to the profile's owner name; edits are dropped
     * while no profile is set.
     */
    private android.databinding.InverseBindingListener nameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hospital.ownerName
            //         is hospital.setOwnerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital
            Profile hospital = mHospital;


            hospitalJavaLangObjectNull = (hospital) != (null);
            // hospital.setOwnerName(callbackArg_0)
            if (hospitalJavaLangObjectNull) {



                hospital.setOwnerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for edtWebsite, writing the text to the profile's website URL.
     */
    private android.databinding.InverseBindingListener websiteListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hospital.websiteUrl
            //         is hospital.setWebsiteUrl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtWebsite);
            // localize variables for thread safety
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital
            Profile hospital = mHospital;


            hospitalJavaLangObjectNull = (hospital) != (null);
            // hospital.setWebsiteUrl(callbackArg_0)
            if (hospitalJavaLangObjectNull) {



                hospital.setWebsiteUrl(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Builds the view fields from the inflated root; the 1 passed to super reserves one
     * observed-object slot, which setHospital fills as slot 0.
     */
    public ActivitySignUpLaboratoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 31 slots cover indices 0 to 30; each cast below must match the view type at that slot in
        // the layout, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btnSignUp = ((android.widget.Button) bindings[24]);
        // Views found through a binding tag have that tag cleared after lookup; views found by ID,
        // such as edtPassword below, keep whatever tag they had.
        this.btnSignUp.setTag(null);
        this.edtAddress = ((android.widget.EditText) bindings[17]);
        this.edtAddress.setTag(null);
        this.edtArea = ((android.widget.TextView) bindings[15]);
        this.edtArea.setTag(null);
        this.edtCity = ((android.widget.TextView) bindings[13]);
        this.edtCity.setTag(null);
        this.edtCountry = ((android.widget.TextView) bindings[11]);
        this.edtCountry.setTag(null);
        this.edtEmail = ((android.widget.EditText) bindings[8]);
        this.edtEmail.setTag(null);
        this.edtHospitalName = ((android.widget.EditText) bindings[2]);
        this.edtHospitalName.setTag(null);
        this.edtMobile = ((android.widget.EditText) bindings[6]);
        this.edtMobile.setTag(null);
        this.edtName = ((android.widget.EditText) bindings[4]);
        this.edtName.setTag(null);
        this.edtPassword = ((android.widget.EditText) bindings[25]);
        this.edtRegistrationNumber = ((android.widget.EditText) bindings[19]);
        this.edtRegistrationNumber.setTag(null);
        this.edtWebsite = ((android.widget.EditText) bindings[21]);
        this.edtWebsite.setTag(null);
        this.imgCertificate = ((android.widget.ImageView) bindings[30]);
        this.lytArea = ((android.widget.LinearLayout) bindings[28]);
        this.lytCity = ((android.widget.LinearLayout) bindings[27]);
        this.lytCountry = ((android.widget.LinearLayout) bindings[26]);
        this.rvHPImages = ((android.support.v7.widget.RecyclerView) bindings[29]);
        this.scrollView = ((android.widget.ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.txtAddress = ((android.widget.TextView) bindings[16]);
        this.txtAddress.setTag(null);
        this.txtArea = ((android.widget.TextView) bindings[14]);
        this.txtArea.setTag(null);
        this.txtCertificate = ((android.widget.TextView) bindings[23]);
        this.txtCertificate.setTag(null);
        this.txtCity = ((android.widget.TextView) bindings[12]);
        this.txtCity.setTag(null);
        this.txtCountry = ((android.widget.TextView) bindings[10]);
        this.txtCountry.setTag(null);
        this.txtEmail = ((android.widget.TextView) bindings[7]);
        this.txtEmail.setTag(null);
        this.txtHospitalName = ((android.widget.TextView) bindings[1]);
        this.txtHospitalName.setTag(null);
        this.txtImage = ((android.widget.TextView) bindings[22]);
        this.txtImage.setTag(null);
        this.txtMobile = ((android.widget.TextView) bindings[5]);
        this.txtMobile.setTag(null);
        this.txtName = ((android.widget.TextView) bindings[3]);
        this.txtName.setTag(null);
        this.txtPassword = ((android.widget.TextView) bindings[9]);
        this.txtPassword.setTag(null);
        this.txtRegistrationNumber = ((android.widget.TextView) bindings[18]);
        this.txtRegistrationNumber.setTag(null);
        this.txtWebsite = ((android.widget.TextView) bindings[20]);
        this.txtWebsite.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind; until it runs, the views show only what the layout itself
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces all pending bits with 0x10, which every mask
                // in executeBindings includes, so a full pass still refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been flagged that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.hospital is accepted; any other id returns false and changes nothing.
        switch (variableId) {
            case BR.hospital :
                setHospital((Profile) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration moves the change listener to the new profile in slot 0
     * before the field is swapped, then bit 0x1 marks every profile-driven view dirty. Passing
     * null drops the listener and, on the next bind, sets every profile text box to null.
     */
    public void setHospital(Profile Hospital) {
        updateRegistration(0, Hospital);
        this.mHospital = Hospital;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding as an Observable see that the hospital variable
        // changed.
        notifyPropertyChanged(BR.hospital);
        super.requestRebind();
    }
    public Profile getHospital() {
        return mHospital;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the Profile passed to setHospital; notices for
        // any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHospital((Profile) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id from the Profile into a dirty bit; true requests a rebind, false
     * ignores the change. Example: a city change sets 0x4, which in executeBindings matches only
     * the 0x15 and 0x1f masks, so only edtCity is refreshed.
     */
    private boolean onChangeHospital(Profile hospital, int fieldId) {
        switch (fieldId) {
            // whole object
            case BR._all: {
                // A whole-object notice uses the same bit as setHospital, so every profile-driven
                // view is refreshed.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // area
            case BR.area: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // city
            case BR.city: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // country
            case BR.country: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other properties, such as name or email, return false, so their boxes keep their old
        // text until setHospital or a whole-object notice.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change flagged while this pass runs
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hospitalMedicalRegistrationNumber = null;
        java.lang.String hospitalEmail = null;
        java.lang.String hospitalOwnerName = null;
        java.lang.String hospitalContactNumber = null;
        java.lang.String areaGetNameHospitalArea = null;
        java.lang.String hospitalAddress = null;
        java.lang.String hospitalName = null;
        java.lang.String hospitalArea = null;
        java.lang.String cityGetNameHospitalCity = null;
        java.lang.String hospitalWebsiteUrl = null;
        java.lang.String hospitalCity = null;
        java.lang.String countryGetNameHospitalCountry = null;
        java.lang.String hospitalCountry = null;
        // Reads the field once so the whole pass works from a single profile.
        Profile hospital = mHospital;

        // 0x1f is the union of all five bits: 0x1 profile, 0x2 country, 0x4 city, 0x8 area, 0x10
        // full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Plain text properties are read only on a new profile or full refresh (mask
                // 0x11); with no profile they stay null, and the writes below then clear the
                // boxes.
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
            // Mask 0x19 is profile, area or full refresh; the name lookup still runs with a null
            // profile, receiving a null area.
            if((dirtyFlags & 0x19L) != 0) {

                if(hospital != null) {
                    // read hospital.area
                    hospitalArea = hospital.getArea();
                }
                // read Area.getName(hospital.area)
                areaGetNameHospitalArea = zenralix.medical.provider.apimodel.Area.getName(hospitalArea);
            }
            // Same for city, with mask 0x15.
            if((dirtyFlags & 0x15L) != 0) {

                if(hospital != null) {
                    // read hospital.city
                    hospitalCity = hospital.getCity();
                }
                // read City.getName(hospital.city)
                cityGetNameHospitalCity = zenralix.medical.provider.apimodel.City.getName(hospitalCity);
            }
            // Same for country, with mask 0x13.
            if((dirtyFlags & 0x13L) != 0) {

                if(hospital != null) {
                    // read hospital.country
                    hospitalCountry = hospital.getCountry();
                }
                // read Country.getName(hospital.country)
                countryGetNameHospitalCountry = zenralix.medical.provider.apimodel.Country.getName(hospitalCountry);
            }
        }
        // Labels and text watchers do not depend on the profile, so they are set only on a full
        // refresh; setHospital alone (bit 0x1) does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            zenralix.medical.provider.Binding.loadLabel(this.btnSignUp, this.btnSignUp.getResources().getString(R.string.label_signUp));
            // Attaching these listeners is what makes user edits of name, owner name and website
            // flow back into the profile; other boxes are one-way.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHospitalName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hospitalNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWebsite, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, websiteListener);
            zenralix.medical.provider.Binding.loadLabel(this.txtAddress, this.txtAddress.getResources().getString(R.string.address));
            zenralix.medical.provider.Binding.loadLabel(this.txtArea, this.txtArea.getResources().getString(R.string.tltArea));
            zenralix.medical.provider.Binding.loadLabel(this.txtCertificate, this.txtCertificate.getResources().getString(R.string.label_laboratoryCertificate));
            zenralix.medical.provider.Binding.loadLabel(this.txtCity, this.txtCity.getResources().getString(R.string.city));
            zenralix.medical.provider.Binding.loadLabel(this.txtCountry, this.txtCountry.getResources().getString(R.string.country));
            zenralix.medical.provider.Binding.loadLabel(this.txtEmail, this.txtEmail.getResources().getString(R.string.tltEmail));
            zenralix.medical.provider.Binding.loadLabel(this.txtHospitalName, this.txtHospitalName.getResources().getString(R.string.label_nameOfLaboratory));
            zenralix.medical.provider.Binding.loadLabel(this.txtImage, this.txtImage.getResources().getString(R.string.lab_image));
            zenralix.medical.provider.Binding.loadLabel(this.txtMobile, this.txtMobile.getResources().getString(R.string.tltMobileNumber));
            zenralix.medical.provider.Binding.loadLabel(this.txtName, this.txtName.getResources().getString(R.string.tltName));
            zenralix.medical.provider.Binding.loadLabel(this.txtPassword, this.txtPassword.getResources().getString(R.string.tltPassword));
            zenralix.medical.provider.Binding.loadLabel(this.txtRegistrationNumber, this.txtRegistrationNumber.getResources().getString(R.string.tltReNumber));
            zenralix.medical.provider.Binding.loadLabel(this.txtWebsite, this.txtWebsite.getResources().getString(R.string.tltWebsite));
        }
        // Uses the same 0x11 mask as the reads above, so each value written here was read in this
        // pass.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, hospitalAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, hospitalEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtHospitalName, hospitalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, hospitalContactNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, hospitalOwnerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtRegistrationNumber, hospitalMedicalRegistrationNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtWebsite, hospitalWebsiteUrl);
        }
        // Each location box has its own mask, so a change to one property leaves the other two
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtArea, areaGetNameHospitalArea);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, cityGetNameHospitalCity);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCountry, countryGetNameHospitalCountry);
        }
    }

    /**
     * Uses the default binding component.
     */
    public static ActivitySignUpLaboratoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which resolves this binding class from the layout and
     * optionally attaches the view to root.
     */
    public static ActivitySignUpLaboratoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_sign_up_laboratory, root, attachToRoot, bindingComponent);
    }

    public static ActivitySignUpLaboratoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpLaboratoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then checks the root tag
        // in bind.
        return bind(inflater.inflate(R.layout.activity_sign_up_laboratory, null, false), bindingComponent);
    }

    public static ActivitySignUpLaboratoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpLaboratoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with a null
        // tag, raises a RuntimeException.
        if (!"layout/activity_sign_up_laboratory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpLaboratoryBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
