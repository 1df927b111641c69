/*
 * Connects the activity_hospital_profile layout to one Profile object in both directions.
 * executeBindings copies the profile's strings into the text fields, the three location fields and
 * two images. Seven text-change listeners copy what the user types into the EditTexts back into
 * the profile through its setters. The work runs on a dirty-flag bitmask guarded by
 * synchronized(this): setHospital, invalidateAll and property-change callbacks routed through
 * onFieldChange set bits, and executeBindings takes and clears them, then refreshes only the view
 * groups whose bits are set. The static inflate and bind methods create an instance, and the
 * constructor maps 30 view slots and marks the setup bit dirty.
 */
package zenralix.medical.provider.databinding;

import android.view.View;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Area;
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Country;

/**
 * Holds public final references to every view that has a binding expression or an id, so callers
 * can reach them without findViewById; mHospital is the only bound variable.
 */
public class ActivityHospitalProfileBinding extends android.databinding.ViewDataBinding  {
    
    /**
     * The layout has no included layouts, so mapBindings receives null for that table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression; mapBindings uses this table to place
     * them in slots 26 to 29, after the 26 tagged views in slots 0 to 25.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytCountry, 26);
        sViewsWithIds.put(R.id.lytCity, 27);
        sViewsWithIds.put(R.id.lytArea, 28);
        sViewsWithIds.put(R.id.rvHPImages, 29);
    }
    // views
    public final android.widget.Button btnSignUp;
    public final android.widget.EditText edtAddress;
    /**
     * edtArea, edtCity and edtCountry are plain TextViews, not EditTexts, so they are one-way
     * targets and have no inverse listener.
     */
    public final android.widget.TextView edtArea;
    public final android.widget.TextView edtCity;
    public final android.widget.TextView edtCountry;
    public final android.widget.EditText edtEmail;
    public final android.widget.EditText edtHospitalName;
    public final android.widget.EditText edtMobile;
    public final android.widget.EditText edtName;
    public final android.widget.EditText edtRegistrationNumber;
    public final android.widget.EditText edtWebsite;
    /**
     * Both image views are filled through Binding.loadImage with a string from the profile, not
     * through a text adapter.
     */
    public final android.widget.ImageView imgCertificate;
    public final android.widget.ImageView ivProfile;
    /**
     * The three layout containers and rvHPImages come from the sViewsWithIds table, so the
     * constructor assigns them without clearing a tag.
     */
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
    public final android.widget.TextView txtRegistrationNumber;
    public final android.widget.TextView txtWebsite;
    // variables
    private zenralix.medical.provider.apimodel.Profile mHospital;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in edtAddress once executeBindings has attached it as a
        // watcher; it reads the current text as a string and stores it in the profile's address.
        @Override
        public void onChange() {
            // Inverse of hospital.address
            //         is hospital.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // hospital
            zenralix.medical.provider.apimodel.Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital.setAddress((java.lang.String) callbackArg_0)
            // hospital != null
            hospitalJavaLangObjectNull = (hospital) != (null);
            // The profile is read once into a local so the null check and the setter see the same
            // object; with no profile set, the typed text is dropped and nothing is stored.
            if (hospitalJavaLangObjectNull) {
                hospital.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Follows the same pattern as the address listener, writing edtEmail's text into the
        // profile's email.
        @Override
        public void onChange() {
            // Inverse of hospital.email
            //         is hospital.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // hospital
            zenralix.medical.provider.apimodel.Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital.setEmail((java.lang.String) callbackArg_0)
            // hospital != null
            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtHospitalNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes edtHospitalName's text into the profile's name, which is distinct from the owner
        // name fed by edtName.
        @Override
        public void onChange() {
            // Inverse of hospital.name
            //         is hospital.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtHospitalName);
            // localize variables for thread safety
            // hospital
            zenralix.medical.provider.apimodel.Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital.setName((java.lang.String) callbackArg_0)
            // hospital != null
            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // The field named mobile feeds the profile's contactNumber; there is no separate mobile
        // value on the profile.
        @Override
        public void onChange() {
            // Inverse of hospital.contactNumber
            //         is hospital.setContactNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            // localize variables for thread safety
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital
            zenralix.medical.provider.apimodel.Profile hospital = mHospital;
            // hospital.setContactNumber((java.lang.String) callbackArg_0)
            // hospital != null
            hospitalJavaLangObjectNull = (hospital) != (null);
            // The flag is declared before the profile is read here, unlike in the address
            // listener, but the result is the same because the check still uses the local copy.
            if (hospitalJavaLangObjectNull) {
                hospital.setContactNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // edtName writes to ownerName, not to name, so the two name fields in the layout map to
        // different profile properties.
        @Override
        public void onChange() {
            // Inverse of hospital.ownerName
            //         is hospital.setOwnerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital
            zenralix.medical.provider.apimodel.Profile hospital = mHospital;
            // hospital.setOwnerName((java.lang.String) callbackArg_0)
            // hospital != null
            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setOwnerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtRegistrationNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes edtRegistrationNumber's text into medicalRegistrationNumber, skipping the write
        // when no profile is bound.
        @Override
        public void onChange() {
            // Inverse of hospital.medicalRegistrationNumber
            //         is hospital.setMedicalRegistrationNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtRegistrationNumber);
            // localize variables for thread safety
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital
            zenralix.medical.provider.apimodel.Profile hospital = mHospital;
            // hospital.setMedicalRegistrationNumber((java.lang.String) callbackArg_0)
            // hospital != null
            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setMedicalRegistrationNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtWebsiteandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes edtWebsite's text into websiteUrl unchanged; no format check happens here.
        @Override
        public void onChange() {
            // Inverse of hospital.websiteUrl
            //         is hospital.setWebsiteUrl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtWebsite);
            // localize variables for thread safety
            // hospital
            zenralix.medical.provider.apimodel.Profile hospital = mHospital;
            // hospital != null
            boolean hospitalJavaLangObjectNull = false;
            // hospital.setWebsiteUrl((java.lang.String) callbackArg_0)
            // hospital != null
            hospitalJavaLangObjectNull = (hospital) != (null);
            if (hospitalJavaLangObjectNull) {
                hospital.setWebsiteUrl(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    
    /**
     * Builds the view references from an already inflated root; the bind method in this file calls
     * it after checking the root's layout tag.
     */
    public ActivityHospitalProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument tells the base class there is one observable field to track: the
        // profile, at local field id 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree and returns 30 slots: 0 to 25 are views found by their
        // binding tags, and 26 to 29 are the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btnSignUp = (android.widget.Button) bindings[25];
        // Each view found by its binding tag has that tag cleared once it is captured, because the
        // tag was only needed to locate the view.
        this.btnSignUp.setTag(null);
        this.edtAddress = (android.widget.EditText) bindings[17];
        this.edtAddress.setTag(null);
        this.edtArea = (android.widget.TextView) bindings[15];
        this.edtArea.setTag(null);
        this.edtCity = (android.widget.TextView) bindings[13];
        this.edtCity.setTag(null);
        this.edtCountry = (android.widget.TextView) bindings[11];
        this.edtCountry.setTag(null);
        this.edtEmail = (android.widget.EditText) bindings[9];
        this.edtEmail.setTag(null);
        this.edtHospitalName = (android.widget.EditText) bindings[3];
        this.edtHospitalName.setTag(null);
        this.edtMobile = (android.widget.EditText) bindings[7];
        this.edtMobile.setTag(null);
        this.edtName = (android.widget.EditText) bindings[5];
        this.edtName.setTag(null);
        this.edtRegistrationNumber = (android.widget.EditText) bindings[19];
        this.edtRegistrationNumber.setTag(null);
        this.edtWebsite = (android.widget.EditText) bindings[21];
        this.edtWebsite.setTag(null);
        this.imgCertificate = (android.widget.ImageView) bindings[24];
        this.imgCertificate.setTag(null);
        this.ivProfile = (android.widget.ImageView) bindings[1];
        this.ivProfile.setTag(null);
        this.lytArea = (android.widget.LinearLayout) bindings[28];
        this.lytCity = (android.widget.LinearLayout) bindings[27];
        this.lytCountry = (android.widget.LinearLayout) bindings[26];
        this.rvHPImages = (android.support.v7.widget.RecyclerView) bindings[29];
        // Slot 0 is the root ScrollView, which is also the view passed to setRootTag below.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.txtAddress = (android.widget.TextView) bindings[16];
        this.txtAddress.setTag(null);
        this.txtArea = (android.widget.TextView) bindings[14];
        this.txtArea.setTag(null);
        this.txtCertificate = (android.widget.TextView) bindings[23];
        this.txtCertificate.setTag(null);
        this.txtCity = (android.widget.TextView) bindings[12];
        this.txtCity.setTag(null);
        this.txtCountry = (android.widget.TextView) bindings[10];
        this.txtCountry.setTag(null);
        this.txtEmail = (android.widget.TextView) bindings[8];
        this.txtEmail.setTag(null);
        this.txtHospitalName = (android.widget.TextView) bindings[2];
        this.txtHospitalName.setTag(null);
        this.txtImage = (android.widget.TextView) bindings[22];
        this.txtImage.setTag(null);
        this.txtMobile = (android.widget.TextView) bindings[6];
        this.txtMobile.setTag(null);
        this.txtName = (android.widget.TextView) bindings[4];
        this.txtName.setTag(null);
        this.txtRegistrationNumber = (android.widget.TextView) bindings[18];
        this.txtRegistrationNumber.setTag(null);
        this.txtWebsite = (android.widget.TextView) bindings[20];
        this.txtWebsite.setTag(null);
        // Stores this binding on the root view so the framework can find it from the view later.
        setRootTag(root);
        // Marks the setup bit, so the first executeBindings loads the labels, attaches the
        // watchers and fills every field.
        invalidateAll();
    }
    
    /**
     * Sets only bit 5 and replaces any pending bits. Every group mask in executeBindings includes
     * 0x20, so this still refreshes all views and also reloads labels and reattaches watchers. For
     * example, with dirtyFlags 0x20, the masks 0x21, 0x29, 0x25, 0x31 and 0x23 all give nonzero
     * results.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Asks the framework to run executeBindings on a later pass instead of binding here.
        requestRebind();
    }
    
    /**
     * Reports whether any dirty bit is waiting; the read uses the same lock that executeBindings
     * uses to take the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Accepts only BR.hospital; any other id returns false so the caller knows this layout has no
     * such variable. A value that is not a Profile fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            // hospital
            case BR.hospital :
                setHospital((zenralix.medical.provider.apimodel.Profile) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    /**
     * The order matters. updateRegistration first moves the change listener from the old profile
     * to the new one under local field id 0. Then the field is stored, bit 0 is set so every
     * profile-backed view is reread, and a rebind is requested. A null profile is accepted, and
     * the views then receive null values on the next bind.
     */
    public void setHospital(zenralix.medical.provider.apimodel.Profile Hospital) {
        updateRegistration(0, Hospital);
        this.mHospital = Hospital;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hospital);
        super.requestRebind();
    }
    public zenralix.medical.provider.apimodel.Profile getHospital() {
        return mHospital;
    }
    
    /**
     * Called by the base class when an observed object reports a change; local id 0 is the only
     * one registered, so any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHospital((zenralix.medical.provider.apimodel.Profile) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the profile into a dirty bit: _all sets bit 0 for a full reread,
     * and area, certificate, city and country each set their own bit. Any other property id, such
     * as a change to the name or email, returns false and sets no bit, so those text fields are
     * refreshed only through bit 0 or bit 5.
     */
    private boolean onChangeHospital(zenralix.medical.provider.apimodel.Profile Hospital, int fieldId) {
        switch (fieldId) {
            // all fields
            case BR._all: {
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
            // certificate
            case BR.certificate: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // city (BR.city)
            case BR.city: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // country (BR.country)
            case BR.country: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the pending bits and resets them to 0 under one lock, so changes flagged while binding
     * runs go into a fresh set and cause another pass. It then reads into locals only the profile
     * values whose group bits are set, and writes those locals to the views in a second phase. The
     * bits mean: 0 the whole profile, 1 country, 2 city, 3 area, 4 certificate, 5 setup.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // hospital.ownerName
        java.lang.String hospitalOwnerName = null;
        // hospital.medicalRegistrationNumber
        java.lang.String hospitalMedicalRegistrationNumber = null;
        // hospital.area
        java.lang.String hospitalArea = null;
        // hospital.country
        java.lang.String hospitalCountry = null;
        // hospital.profilePicture
        java.lang.String hospitalProfilePicture = null;
        // hospital.email
        java.lang.String hospitalEmail = null;
        // Area.getName(hospital.area)
        java.lang.String areaGetNameHospitalArea = null;
        // City.getName(hospital.city)
        java.lang.String cityGetNameHospitalCity = null;
        // hospital
        zenralix.medical.provider.apimodel.Profile hospital = mHospital;
        // Country.getName(hospital.country)
        java.lang.String countryGetNameHospitalCountry = null;
        // hospital.address
        java.lang.String hospitalAddress = null;
        // hospital.certificate
        java.lang.String hospitalCertificate = null;
        // hospital.city
        java.lang.String hospitalCity = null;
        // hospital.contactNumber
        java.lang.String hospitalContactNumber = null;
        // hospital.name
        java.lang.String hospitalName = null;
        // hospital.websiteUrl
        java.lang.String hospitalWebsiteUrl = null;

        // 0x3f covers all six bits; when none of them is set, every value read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x21 is bits 0 and 5; the eight plain string properties have no bit of their own and
            // are reread only when the whole profile or the setup bit is dirty.
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null profile these locals stay null, and the views later receive those
                // null values.
                if (hospital != null) {
                    // read hospital.medicalRegistrationNumber
                    hospitalMedicalRegistrationNumber = hospital.getMedicalRegistrationNumber();
                    // read hospital.email
                    hospitalEmail = hospital.getEmail();
                    // read hospital.ownerName
                    hospitalOwnerName = hospital.getOwnerName();
                    // read hospital.profilePicture
                    hospitalProfilePicture = hospital.getProfilePicture();
                    // read hospital.contactNumber
                    hospitalContactNumber = hospital.getContactNumber();
                    // read hospital.address
                    hospitalAddress = hospital.getAddress();
                    // read hospital.name
                    hospitalName = hospital.getName();
                    // read hospital.websiteUrl
                    hospitalWebsiteUrl = hospital.getWebsiteUrl();
                }
            }
            // 0x29 adds area bit 3 to bits 0 and 5. Area.getName turns the stored area value into
            // the display text, and it is called even when the profile is null, with a null
            // argument.
            if ((dirtyFlags & 0x29L) != 0) {

                if (hospital != null) {
                    // read hospital.area
                    hospitalArea = hospital.getArea();
                }

                // read Area.getName(hospital.area)
                areaGetNameHospitalArea = Area.getName(hospitalArea);
            }
            // 0x25 adds city bit 2; City.getName is called with whatever city value was read, null
            // included.
            if ((dirtyFlags & 0x25L) != 0) {

                if (hospital != null) {
                    // read hospital.city
                    hospitalCity = hospital.getCity();
                }

                // read City.getName(hospital.city)
                cityGetNameHospitalCity = City.getName(hospitalCity);
            }
            // 0x31 adds certificate bit 4; the raw certificate string is passed to
            // Binding.loadImage with no name lookup.
            if ((dirtyFlags & 0x31L) != 0) {

                if (hospital != null) {
                    // read hospital.certificate
                    hospitalCertificate = hospital.getCertificate();
                }
            }
            // 0x23 adds country bit 1; Country.getName runs even for a null profile, as with area
            // and city.
            if ((dirtyFlags & 0x23L) != 0) {

                if (hospital != null) {
                    // read hospital.country
                    hospitalCountry = hospital.getCountry();
                }

                // read Country.getName(hospital.country)
                countryGetNameHospitalCountry = Country.getName(hospitalCountry);
            }
        }
        // This setup runs only when bit 5 is set, meaning the first bind and any bind after
        // invalidateAll. Labels come from string resources through Binding.loadLabel, and each
        // EditText gets its inverse listener through setTextWatcher, with the before, on and after
        // callbacks left null. This block comes before the text writes below, so on the first pass
        // the watchers are already attached when the profile's values go into the fields.
        if ((dirtyFlags & 0x20L) != 0) {

            // The button text is the update string resource, set through the same label helper as
            // the captions.
            Binding.loadLabel(this.btnSignUp, this.btnSignUp.getResources().getString(R.string.update));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHospitalName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtHospitalNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRegistrationNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRegistrationNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWebsite, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWebsiteandroidTextAttrChanged);
            Binding.loadLabel(this.txtAddress, this.txtAddress.getResources().getString(R.string.address));
            Binding.loadLabel(this.txtArea, this.txtArea.getResources().getString(R.string.tltArea));
            Binding.loadLabel(this.txtCertificate, this.txtCertificate.getResources().getString(R.string.label_hospitalCertificate));
            Binding.loadLabel(this.txtCity, this.txtCity.getResources().getString(R.string.city));
            Binding.loadLabel(this.txtCountry, this.txtCountry.getResources().getString(R.string.country));
            Binding.loadLabel(this.txtEmail, this.txtEmail.getResources().getString(R.string.tltEmail));
            Binding.loadLabel(this.txtHospitalName, this.txtHospitalName.getResources().getString(R.string.label_nameOfHospital));
            Binding.loadLabel(this.txtImage, this.txtImage.getResources().getString(R.string.label_hospitalImage));
            Binding.loadLabel(this.txtMobile, this.txtMobile.getResources().getString(R.string.tltMobileNumber));
            Binding.loadLabel(this.txtName, this.txtName.getResources().getString(R.string.tltName));
            Binding.loadLabel(this.txtRegistrationNumber, this.txtRegistrationNumber.getResources().getString(R.string.tltReNumber));
            Binding.loadLabel(this.txtWebsite, this.txtWebsite.getResources().getString(R.string.tltWebsite));
        }
        // Writes the eight values read under mask 0x21; ivProfile gets the profile picture string
        // through Binding.loadImage.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, hospitalAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, hospitalEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtHospitalName, hospitalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, hospitalContactNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, hospitalOwnerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtRegistrationNumber, hospitalMedicalRegistrationNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtWebsite, hospitalWebsiteUrl);
            Binding.loadImage(this.ivProfile, hospitalProfilePicture);
        }
        // Each of these blocks tests the same mask as its read above, so a view is written only in
        // passes where its local was actually loaded; otherwise the null default would overwrite
        // shown text.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtArea, areaGetNameHospitalArea);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, cityGetNameHospitalCity);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCountry, countryGetNameHospitalCountry);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            Binding.loadImage(this.imgCertificate, hospitalCertificate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hospital
        flag 1 (0x2L): hospital.country
        flag 2 (0x4L): hospital.city
        flag 3 (0x8L): hospital.area
        flag 4 (0x10L): hospital.certificate
        flag 5 (0x20L): null
    flag mapping end*/
    public static ActivityHospitalProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHospitalProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it creates; the
        // view is attached only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityHospitalProfileBinding>inflate(inflater, zenralix.medical.provider.R.layout.activity_hospital_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityHospitalProfileBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHospitalProfileBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(zenralix.medical.provider.R.layout.activity_hospital_profile, null, false), bindingComponent);
    }
    public static ActivityHospitalProfileBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHospitalProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_hospital_profile_0. Any other
        // view, including one with a null tag, is rejected with a RuntimeException before the
        // constructor tries to map it.
        if (!"layout/activity_hospital_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHospitalProfileBinding(bindingComponent, view);
    }
    
}
