/*
 * Binds the doctor detail screen's views to one observable Doctor object and keeps the two in
 * step. The constructor looks up every view of the layout, clears the binding tags and calls
 * invalidateAll, which schedules a first full pass. setDoctor sets bits in the shared mDirtyFlags
 * word, and so do the doctor's property notifications, which arrive through onFieldChange and
 * onChangeDoctor. executeBindings later takes and clears those bits and rewrites only the views
 * whose mask matches. Eight text fields also push user edits back into the doctor through
 * InverseBindingListener objects that are attached on the full pass.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Country;
import zenralix.medical.provider.apimodel.Doctor;

/**
 * Holds the view references and the bound doctor. The dirty bits mean: 0x1 the doctor was replaced
 * or all its properties changed, 0x2 status, 0x4 speciallity, 0x8 city, 0x10 country, 0x20 a full
 * rebind requested by invalidateAll.
 */
public class ActivityDoctorDetailBinding extends ViewDataBinding {
    /**
     * The layout includes no other binding layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 26 to 37 follow the 26 tagged slots 0 to 25, which gives the total of 38 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgCover, 26);
        sViewsWithIds.put(R.id.txtGenderDot, 27);
        sViewsWithIds.put(R.id.txtMobileDot, 28);
        sViewsWithIds.put(R.id.txtEmailDot, 29);
        sViewsWithIds.put(R.id.txtSpecialityDot, 30);
        sViewsWithIds.put(R.id.txtDegreeDot, 31);
        sViewsWithIds.put(R.id.txtDOBDot, 32);
        sViewsWithIds.put(R.id.txtExpDot, 33);
        sViewsWithIds.put(R.id.txtConsultingDot, 34);
        sViewsWithIds.put(R.id.txtReNumberDot, 35);
        sViewsWithIds.put(R.id.txtCityDot, 36);
        sViewsWithIds.put(R.id.txtCountryDot, 37);
    }
    // views
    public final android.widget.ImageView btnActive;
    public final android.widget.TextView btnConsultSettings;
    public final android.widget.ImageView imgCover;
    public final de.hdodenhof.circleimageview.CircleImageView imgProfile;
    /**
     * Root ScrollView at slot 0, kept private because only its tag is touched here.
     */
    private final android.widget.ScrollView mboundView0;
    public final android.widget.TextView tltCity;
    public final android.widget.TextView tltConsulting;
    public final android.widget.TextView tltCountry;
    public final android.widget.TextView tltDOB;
    public final android.widget.TextView tltDegree;
    public final android.widget.TextView tltEmail;
    public final android.widget.TextView tltExp;
    public final android.widget.TextView tltGender;
    public final android.widget.TextView tltMobile;
    public final android.widget.TextView tltReNumber;
    public final android.widget.TextView tltSpeciality;
    public final android.widget.TextView txtCity;
    public final android.widget.TextView txtCityDot;
    public final android.widget.TextView txtConsulting;
    public final android.widget.TextView txtConsultingDot;
    public final android.widget.TextView txtCountry;
    public final android.widget.TextView txtCountryDot;
    public final android.widget.TextView txtDOB;
    public final android.widget.TextView txtDOBDot;
    public final android.widget.TextView txtDegree;
    public final android.widget.TextView txtDegreeDot;
    public final android.widget.TextView txtEmail;
    public final android.widget.TextView txtEmailDot;
    public final android.widget.TextView txtExp;
    public final android.widget.TextView txtExpDot;
    public final android.widget.TextView txtGender;
    public final android.widget.TextView txtGenderDot;
    public final android.widget.TextView txtMobile;
    public final android.widget.TextView txtMobileDot;
    public final android.widget.TextView txtReNumber;
    public final android.widget.TextView txtReNumberDot;
    public final android.widget.TextView txtSpeciality;
    public final android.widget.TextView txtSpecialityDot;
    // variables
    private Doctor mDoctor;
    // listeners
    private android.databinding.InverseBindingListener txtConsultingandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.consultancyFee
            //         is doctor.setConsultancyFee((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtConsulting);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setConsultancyFee(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the consultancy-fee listener, writing txtDOB's text into dateOfBirth.
     */
    private android.databinding.InverseBindingListener txtDOBandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.dateOfBirth
            //         is doctor.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtDOB);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing txtDegree's text into qualification.
     */
    private android.databinding.InverseBindingListener txtDegreeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.qualification
            //         is doctor.setQualification((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtDegree);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setQualification(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing txtEmail's text into email.
     */
    private android.databinding.InverseBindingListener txtEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.email
            //         is doctor.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtEmail);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing txtExp's text into totalExperience.
     */
    private android.databinding.InverseBindingListener txtExpandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.totalExperience
            //         is doctor.setTotalExperience((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtExp);
            // localize variables for thread safety
            // doctor != null
            boolean doctorJavaLangObjectNull = false;
            // doctor
            Doctor doctor = mDoctor;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setTotalExperience(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing txtMobile's text into contactNumber.
     */
    private android.databinding.InverseBindingListener txtMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.contactNumber
            //         is doctor.setContactNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtMobile);
            // localize variables for thread safety
            // doctor != null
            boolean doctorJavaLangObjectNull = false;
            // doctor
            Doctor doctor = mDoctor;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setContactNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing txtReNumber's text into medicalRegistrationNumber.
     */
    private android.databinding.InverseBindingListener txtReNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.medicalRegistrationNumber
            //         is doctor.setMedicalRegistrationNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtReNumber);
            // localize variables for thread safety
            // doctor != null
            boolean doctorJavaLangObjectNull = false;
            // doctor
            Doctor doctor = mDoctor;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setMedicalRegistrationNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing txtSpeciality's text into speciallity. txtGender, txtCity and
     * txtCountry display names derived from raw values and get no such listener.
     */
    private android.databinding.InverseBindingListener txtSpecialityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.speciallity
            //         is doctor.setSpeciallity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(txtSpeciality);
            // localize variables for thread safety
            // doctor != null
            boolean doctorJavaLangObjectNull = false;
            // doctor
            Doctor doctor = mDoctor;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setSpeciallity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 to the base class as the number of observed local fields, namely the doctor at slot
     * 0. mapBindings fills 38 slots from the layout's binding tags and from sViewsWithIds. Each
     * view driven by an expression then has its tag cleared, while views found only by id keep
     * theirs. setRootTag marks the root with this binding. mDirtyFlags starts at -1, and
     * invalidateAll then narrows it to 0x20 and schedules the first complete pass.
     */
    public ActivityDoctorDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.btnActive = (android.widget.ImageView) bindings[1];
        this.btnActive.setTag(null);
        this.btnConsultSettings = (android.widget.TextView) bindings[2];
        this.btnConsultSettings.setTag(null);
        this.imgCover = (android.widget.ImageView) bindings[26];
        this.imgProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tltCity = (android.widget.TextView) bindings[22];
        this.tltCity.setTag(null);
        this.tltConsulting = (android.widget.TextView) bindings[18];
        this.tltConsulting.setTag(null);
        this.tltCountry = (android.widget.TextView) bindings[24];
        this.tltCountry.setTag(null);
        this.tltDOB = (android.widget.TextView) bindings[14];
        this.tltDOB.setTag(null);
        this.tltDegree = (android.widget.TextView) bindings[12];
        this.tltDegree.setTag(null);
        this.tltEmail = (android.widget.TextView) bindings[8];
        this.tltEmail.setTag(null);
        this.tltExp = (android.widget.TextView) bindings[16];
        this.tltExp.setTag(null);
        this.tltGender = (android.widget.TextView) bindings[4];
        this.tltGender.setTag(null);
        this.tltMobile = (android.widget.TextView) bindings[6];
        this.tltMobile.setTag(null);
        this.tltReNumber = (android.widget.TextView) bindings[20];
        this.tltReNumber.setTag(null);
        this.tltSpeciality = (android.widget.TextView) bindings[10];
        this.tltSpeciality.setTag(null);
        this.txtCity = (android.widget.TextView) bindings[23];
        this.txtCity.setTag(null);
        this.txtCityDot = (android.widget.TextView) bindings[36];
        this.txtConsulting = (android.widget.TextView) bindings[19];
        this.txtConsulting.setTag(null);
        this.txtConsultingDot = (android.widget.TextView) bindings[34];
        this.txtCountry = (android.widget.TextView) bindings[25];
        this.txtCountry.setTag(null);
        this.txtCountryDot = (android.widget.TextView) bindings[37];
        this.txtDOB = (android.widget.TextView) bindings[15];
        this.txtDOB.setTag(null);
        this.txtDOBDot = (android.widget.TextView) bindings[32];
        this.txtDegree = (android.widget.TextView) bindings[13];
        this.txtDegree.setTag(null);
        this.txtDegreeDot = (android.widget.TextView) bindings[31];
        this.txtEmail = (android.widget.TextView) bindings[9];
        this.txtEmail.setTag(null);
        this.txtEmailDot = (android.widget.TextView) bindings[29];
        this.txtExp = (android.widget.TextView) bindings[17];
        this.txtExp.setTag(null);
        this.txtExpDot = (android.widget.TextView) bindings[33];
        this.txtGender = (android.widget.TextView) bindings[5];
        this.txtGender.setTag(null);
        this.txtGenderDot = (android.widget.TextView) bindings[27];
        this.txtMobile = (android.widget.TextView) bindings[7];
        this.txtMobile.setTag(null);
        this.txtMobileDot = (android.widget.TextView) bindings[28];
        this.txtReNumber = (android.widget.TextView) bindings[21];
        this.txtReNumber.setTag(null);
        this.txtReNumberDot = (android.widget.TextView) bindings[35];
        this.txtSpeciality = (android.widget.TextView) bindings[11];
        this.txtSpeciality.setTag(null);
        this.txtSpecialityDot = (android.widget.TextView) bindings[30];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of ORing it in. Every mask tested in executeBindings includes 0x20, so
     * this one bit forces a complete pass that reloads labels, reattaches text watchers and
     * rereads all doctor properties, which makes any narrower pending bits redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The check is done under the same lock that
     * setDoctor, onChangeDoctor and executeBindings use.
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
     * Generic setter that the data binding framework calls with BR ids. Only BR.doctor is handled;
     * any other id returns false so the caller can tell the variable was not accepted. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.doctor :
                setDoctor((Doctor) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Order matters here. updateRegistration moves the change listener at local slot 0 onto the
     * new object before it becomes mDoctor, so later property notifications from it reach
     * onChangeDoctor. Bit 0x1 is in every per-view mask, so all doctor-driven views refresh, but
     * the 0x20 label and watcher work is not repeated. notifyPropertyChanged tells observers of
     * this binding that the doctor variable changed, and requestRebind schedules executeBindings.
     */
    public void setDoctor(Doctor Doctor) {
        updateRegistration(0, Doctor);
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
        super.requestRebind();
    }
    /**
     * Returns the current doctor, which may be null.
     */
    public Doctor getDoctor() {
        return mDoctor;
    }

    /**
     * Called by the base class when an observed object reports a change. localFieldId 0 is the
     * doctor registered in setDoctor. Returning true means dirty bits were set and a rebind is
     * due; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoctor((Doctor) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a doctor property id into its dirty bit. For example, a city change sets 0x8, and
     * in executeBindings only mask 0x29 matches it, so only txtCity is rewritten. BR._all sets
     * 0x1, which every mask includes. Properties without a bit of their own, such as email or
     * gender, return false and refresh only when 0x1 or 0x20 is set.
     */
    private boolean onChangeDoctor(Doctor Doctor, int fieldId) {
        if (fieldId == BR._all) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            // doctor.city
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.country) {
            // doctor.country
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.speciallity) {
            // doctor.speciallity
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            // doctor.status
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A change reported while the pass runs
     * therefore sets fresh bits that a later pass handles, instead of being wiped. Every local
     * starts null; when mDoctor is null they stay null, the status test stays false and btnActive
     * gets the inactive drawable.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityName = null;
        android.graphics.drawable.Drawable doctorStatusDrawable = null;
        java.lang.String doctorEmail = null;
        java.lang.String doctorContactNumber = null;
        java.lang.String doctorCountry = null;
        java.lang.String doctorDateOfBirth = null;
        java.lang.String countryName = null;
        java.lang.String doctorCity = null;
        java.lang.String doctorTotalExperience = null;
        java.lang.String doctorProfilePicture = null;
        java.lang.String doctorConsultancyFee = null;
        java.lang.String doctorMedicalRegistrationNumber = null;
        java.lang.String doctorGender = null;
        java.lang.String genderName = null;
        java.lang.String doctorStatus = null;
        java.lang.String doctorSpeciallity = null;
        java.lang.String doctorQualification = null;
        boolean doctorStatusEqualsIgnoreCase1 = false;
        // Read once into a local so the whole pass uses one doctor even if setDoctor runs
        // meanwhile.
        Doctor doctor = mDoctor;

        // 0x3f covers all six change bits; values are read only when at least one of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (doctor != null) {
                    // 0x31 is 0x20 | 0x10 | 0x1, so country is reread on a full pass, for a new
                    // doctor, or after a country notification. The masks 0x25, 0x29 and 0x23
                    // follow the same pattern with bits 0x4 speciallity, 0x8 city and 0x2 status.
                    if ((dirtyFlags & 0x31L) != 0) {
                        // read doctor.country
                        doctorCountry = doctor.getCountry();
                    }
                    if ((dirtyFlags & 0x25L) != 0) {
                        // read doctor.speciallity
                        doctorSpeciallity = doctor.getSpeciallity();
                    }
                    // 0x21 has no property bit. These nine fields have no notification of their
                    // own, so they are reread only for a new doctor, for BR._all, or on a full
                    // pass.
                    if ((dirtyFlags & 0x21L) != 0) {
                        // read doctor.email
                        doctorEmail = doctor.getEmail();
                        // read doctor.contactNumber
                        doctorContactNumber = doctor.getContactNumber();
                        // read doctor.dateOfBirth
                        doctorDateOfBirth = doctor.getDateOfBirth();
                        // read doctor.totalExperience
                        doctorTotalExperience = doctor.getTotalExperience();
                        // read doctor.profilePicture
                        doctorProfilePicture = doctor.getProfilePicture();
                        // read doctor.consultancyFee
                        doctorConsultancyFee = doctor.getConsultancyFee();
                        // read doctor.medicalRegistrationNumber
                        doctorMedicalRegistrationNumber = doctor.getMedicalRegistrationNumber();
                        // read doctor.gender
                        doctorGender = doctor.getGender();
                        // read doctor.qualification
                        doctorQualification = doctor.getQualification();
                    }
                    if ((dirtyFlags & 0x29L) != 0) {
                        // read doctor.city
                        doctorCity = doctor.getCity();
                    }
                    if ((dirtyFlags & 0x23L) != 0) {
                        // read doctor.status
                        doctorStatus = doctor.getStatus();
                    }
                }


                // The name lookups sit outside the doctor null check, so with no doctor they are
                // still called, with null input.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read Country.getName(doctorCountry)
                    countryName = Country.getName(doctorCountry);
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // read BaseActivity.getGender(doctorGender)
                    genderName = BaseActivity.getGender(doctorGender);
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // read City.getName(doctorCity)
                    cityName = City.getName(doctorCity);
                }
                // Status counts as active only when it equals the string "1", ignoring case. Null
                // or any other value selects the inactive drawable. For example, with 0x2 dirty,
                // status "1" puts btn_active on btnActive and "0" puts btn_inactive.
                if ((dirtyFlags & 0x23L) != 0) {
                    // read doctor.status.equalsIgnoreCase("1")
                    if (doctorStatus != null) {
                        doctorStatusEqualsIgnoreCase1 = doctorStatus.equalsIgnoreCase("1");
                    }
                    // Bits 0x80 and 0x40 record which branch of the status test was taken; none of
                    // the masks tested below includes them.
                    if((dirtyFlags & 0x23L) != 0) {
                        if(doctorStatusEqualsIgnoreCase1) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read doctor.status.equalsIgnoreCase("1") ? @drawable/btn_active : @drawable/btn_inactive
                    doctorStatusDrawable = (doctorStatusEqualsIgnoreCase1) ? (getDrawableFromResource(this.btnActive, R.drawable.btn_active)) : (getDrawableFromResource(this.btnActive, R.drawable.btn_inactive));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Applied only when status could have changed, so a city or country notification
            // leaves the drawable alone.
            ImageViewBindingAdapter.setImageDrawable(this.btnActive, doctorStatusDrawable);
        }
        // This block runs only on a full pass. The label text does not depend on the doctor, and
        // the watchers need not be reattached for a new doctor because each listener reads mDoctor
        // at the moment it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each title view gets its string resource passed through Binding.loadLabel;
            // btnConsultSettings uses the consulting string.
            Binding.loadLabel(this.btnConsultSettings, this.btnConsultSettings.getResources().getString(R.string.consulting));
            Binding.loadLabel(this.tltCity, this.tltCity.getResources().getString(R.string.city));
            Binding.loadLabel(this.tltConsulting, this.tltConsulting.getResources().getString(R.string.tltConsulting));
            Binding.loadLabel(this.tltCountry, this.tltCountry.getResources().getString(R.string.country));
            Binding.loadLabel(this.tltDOB, this.tltDOB.getResources().getString(R.string.tltDOB));
            Binding.loadLabel(this.tltDegree, this.tltDegree.getResources().getString(R.string.tltDegree));
            Binding.loadLabel(this.tltEmail, this.tltEmail.getResources().getString(R.string.tltEmail));
            Binding.loadLabel(this.tltExp, this.tltExp.getResources().getString(R.string.tltYOE));
            Binding.loadLabel(this.tltGender, this.tltGender.getResources().getString(R.string.gender));
            Binding.loadLabel(this.tltMobile, this.tltMobile.getResources().getString(R.string.tltMobileNumber));
            Binding.loadLabel(this.tltReNumber, this.tltReNumber.getResources().getString(R.string.tltMedicalReNumber));
            Binding.loadLabel(this.tltSpeciality, this.tltSpeciality.getResources().getString(R.string.tltSpeciality));

            // The before, on and after hooks are null, so the only action on a text change is the
            // matching inverse listener writing back to the doctor. The same call is repeated for
            // each of the eight editable fields.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtConsulting, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtConsultingandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDOB, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDOBandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDegree, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDegreeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtExp, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtExpandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtReNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtReNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSpeciality, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSpecialityandroidTextAttrChanged);
        }
        // Rewrites the nine fields that have no notification of their own. The profile picture
        // value goes to Binding.loadImage for imgProfile, and txtGender shows the result of
        // BaseActivity.getGender rather than the raw gender value.
        if ((dirtyFlags & 0x21L) != 0) {

            Binding.loadImage(this.imgProfile, doctorProfilePicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtConsulting, doctorConsultancyFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDOB, doctorDateOfBirth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDegree, doctorQualification);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, doctorEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtExp, doctorTotalExperience);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtGender, genderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobile, doctorContactNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtReNumber, doctorMedicalRegistrationNumber);
        }
        // txtCity shows the result of City.getName and is refreshed by bit 0x8, 0x1 or 0x20;
        // txtCountry below works the same way with Country.getName and 0x10.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, cityName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountry, countryName);
        }
        // txtSpeciality shows the raw speciallity value and refreshes on 0x4 as well as on 0x1 and
        // 0x20.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpeciality, doctorSpeciallity);
        }
    }
    /**
     * Inflates through DataBindingUtil using the default binding component; root and attachToRoot
     * keep their usual LayoutInflater meaning.
     */
    public static ActivityDoctorDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Variant that takes an explicit DataBindingComponent, which supplies instance binding
     * adapters to the new binding.
     */
    public static ActivityDoctorDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDoctorDetailBinding>inflate(inflater, R.layout.activity_doctor_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned root view is not attached to any ViewGroup.
     */
    public static ActivityDoctorDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then hands the root view to bind, which
     * checks its tag before constructing the binding.
     */
    public static ActivityDoctorDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_doctor_detail, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated root view using the default binding component.
     */
    public static ActivityDoctorDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is the layout marker string for the root of
     * activity_doctor_detail. Any other view, including one with a null tag, throws
     * RuntimeException with the tag shown in the message.
     */
    public static ActivityDoctorDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_doctor_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoctorDetailBinding(bindingComponent, view);
    }
}
