/*
 * Binds the activity_view_profile layout to a single Doctor object in both directions. The
 * constructor maps the 43 slots of the inflated tree onto the public view fields, then calls
 * invalidateAll, so the first executeBindings pass sets every label, attaches the text watchers
 * and copies the doctor's fields into the views. setDoctor stores the object, registers it in
 * observable slot 0 and marks it dirty. onChangeDoctor turns later speciallity, country, city and
 * area notices into separate dirty bits, so a pass refreshes only the matching view. Going the
 * other way, each inverse listener copies an edited field's text back into the current doctor
 * through its setter.
 */
package zenralix.medical.provider.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Area;
import zenralix.medical.provider.apimodel.Category;
import zenralix.medical.provider.apimodel.City;
import zenralix.medical.provider.apimodel.Country;
import zenralix.medical.provider.apimodel.Doctor;

/**
 * All pending work is recorded in the single mDirtyFlags word, which is read and written only
 * inside synchronized(this). ViewDataBinding.requestRebind later runs executeBindings, which
 * consumes the bits.
 */
public class ActivityViewProfileBinding extends ViewDataBinding  {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its binding slot for views that are reached only by id, not by a binding
     * expression. Their slots 35 to 42 come after slots 0 to 34, which belong to the tagged, bound
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor reads back; for example,
        // lytMale is stored in slot 35 and read as bindings[35].
        sViewsWithIds.put(R.id.lytMale, 35);
        sViewsWithIds.put(R.id.lytFemale, 36);
        sViewsWithIds.put(R.id.lytDOB, 37);
        sViewsWithIds.put(R.id.lytSpeciality, 38);
        sViewsWithIds.put(R.id.lytCountry, 39);
        sViewsWithIds.put(R.id.lytCity, 40);
        sViewsWithIds.put(R.id.lytArea, 41);
        // rvHPImages takes slot 42, the highest, which is why the constructor asks mapBindings for
        // 43 slots.
        sViewsWithIds.put(R.id.rvHPImages, 42);
    }
    // views
    public final android.widget.Button btnUpdate;
    public final android.widget.EditText edtAddress;
    /**
     * edtArea, edtCity, edtCountry, edtSpeciality and edtDOB are TextViews rather than EditTexts.
     * Only edtDOB among them has an inverse listener; the other four only show names looked up
     * from the doctor.
     */
    public final android.widget.TextView edtArea;
    public final android.widget.TextView edtCity;
    public final android.widget.EditText edtConsulting;
    public final android.widget.TextView edtCountry;
    public final android.widget.TextView edtDOB;
    public final android.widget.EditText edtDegree;
    public final android.widget.EditText edtDoctorName;
    public final android.widget.EditText edtEmail;
    public final android.widget.EditText edtMobile;
    public final android.widget.EditText edtRegistrationNumber;
    public final android.widget.TextView edtSpeciality;
    public final android.widget.EditText edtYearExp;
    public final android.widget.ImageView imgCertificate;
    public final android.widget.ImageView ivProfile;
    /**
     * The lyt layouts and rvHPImages are exposed for callers to use; no binding expression in this
     * class writes to them.
     */
    public final android.widget.LinearLayout lytArea;
    public final android.widget.LinearLayout lytCity;
    public final android.widget.LinearLayout lytCountry;
    public final android.widget.LinearLayout lytDOB;
    public final android.widget.LinearLayout lytFemale;
    public final android.widget.LinearLayout lytMale;
    public final android.widget.LinearLayout lytSpeciality;
    public final android.support.v7.widget.RecyclerView rvHPImages;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView txtAddress;
    public final android.widget.TextView txtArea;
    public final android.widget.TextView txtCertificate;
    public final android.widget.TextView txtCity;
    public final android.widget.TextView txtConsulting;
    public final android.widget.TextView txtCountry;
    public final android.widget.TextView txtDOB;
    public final android.widget.TextView txtDegree;
    public final android.widget.TextView txtEmail;
    public final android.widget.TextView txtFeMale;
    public final android.widget.TextView txtGender;
    public final android.widget.TextView txtHospitalName;
    public final android.widget.TextView txtImage;
    public final android.widget.TextView txtMale;
    public final android.widget.TextView txtMobile;
    public final android.widget.TextView txtRegistrationNumber;
    public final android.widget.TextView txtSpeciality;
    public final android.widget.TextView txtYearsExp;
    // variables
    private Doctor mDoctor;
    // listeners
    private android.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change of edtAddress once executeBindings has attached it through
        // setTextWatcher. The watcher is never attached before the first pass, so edits made
        // earlier are not copied.
        @Override
        public void onChange() {
            // Inverse of doctor.address
            //         is doctor.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            // With no doctor set, the typed text stays only in the view; the next setDoctor
            // followed by a pass overwrites it with the new doctor's address.
            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {
                doctor.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The fee is stored exactly as the text of the field; nothing here parses or checks it as a
     * number.
     */
    private android.databinding.InverseBindingListener edtConsultingandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.consultancyFee
            //         is doctor.setConsultancyFee((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtConsulting);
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
    private android.databinding.InverseBindingListener edtDOBandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // edtDOB is a plain TextView, so this listener fires only when code sets its text, for
        // example the setText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of doctor.dateOfBirth
            //         is doctor.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtDOB);
            // localize variables for thread safety
            // doctor != null
            boolean doctorJavaLangObjectNull = false;
            // doctor
            Doctor doctor = mDoctor;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {
                doctor.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtDegreeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.qualification
            //         is doctor.setQualification((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtDegree);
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
    private android.databinding.InverseBindingListener edtDoctorNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.docotrName
            //         is doctor.setDocotrName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtDoctorName);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {
                doctor.setDocotrName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.email
            //         is doctor.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // doctor != null
            boolean doctorJavaLangObjectNull = false;
            // doctor
            Doctor doctor = mDoctor;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {
                doctor.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.contactNumber
            //         is doctor.setContactNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {
                doctor.setContactNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtRegistrationNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.medicalRegistrationNumber
            //         is doctor.setMedicalRegistrationNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtRegistrationNumber);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {
                doctor.setMedicalRegistrationNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Years of experience also stay a raw String, so empty or non-numeric input reaches
     * setTotalExperience unchanged.
     */
    private android.databinding.InverseBindingListener edtYearExpandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.totalExperience
            //         is doctor.setTotalExperience((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtYearExp);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {
                doctor.setTotalExperience(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Expects a root tree that still carries the layout's binding tags; the public bind methods
     * check the root tag before calling this.
     */
    public ActivityViewProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots this binding manages; the doctor uses slot 0 in
        // both setDoctor and onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree once and returns an array of 43 entries. Entries 0 to 34 are views
        // located by their binding tags, and entries 35 to 42 are the id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.btnUpdate = ((android.widget.Button) bindings[34]);
        // Clears the binding tag that mapBindings used to find this view, so the view no longer
        // carries it. Each tagged view below gets the same treatment.
        this.btnUpdate.setTag(null);
        this.edtAddress = ((android.widget.EditText) bindings[28]);
        this.edtAddress.setTag(null);
        this.edtArea = ((android.widget.TextView) bindings[26]);
        this.edtArea.setTag(null);
        this.edtCity = ((android.widget.TextView) bindings[24]);
        this.edtCity.setTag(null);
        this.edtConsulting = ((android.widget.EditText) bindings[16]);
        this.edtConsulting.setTag(null);
        this.edtCountry = ((android.widget.TextView) bindings[22]);
        this.edtCountry.setTag(null);
        this.edtDOB = ((android.widget.TextView) bindings[12]);
        this.edtDOB.setTag(null);
        this.edtDegree = ((android.widget.EditText) bindings[18]);
        this.edtDegree.setTag(null);
        this.edtDoctorName = ((android.widget.EditText) bindings[3]);
        this.edtDoctorName.setTag(null);
        this.edtEmail = ((android.widget.EditText) bindings[10]);
        this.edtEmail.setTag(null);
        this.edtMobile = ((android.widget.EditText) bindings[8]);
        this.edtMobile.setTag(null);
        this.edtRegistrationNumber = ((android.widget.EditText) bindings[30]);
        this.edtRegistrationNumber.setTag(null);
        this.edtSpeciality = ((android.widget.TextView) bindings[20]);
        this.edtSpeciality.setTag(null);
        this.edtYearExp = ((android.widget.EditText) bindings[14]);
        this.edtYearExp.setTag(null);
        this.imgCertificate = ((android.widget.ImageView) bindings[32]);
        this.imgCertificate.setTag(null);
        this.ivProfile = ((android.widget.ImageView) bindings[1]);
        this.ivProfile.setTag(null);
        // The id-only views carry no binding tag, so unlike the tagged views they get no
        // setTag(null).
        this.lytArea = ((android.widget.LinearLayout) bindings[41]);
        this.lytCity = ((android.widget.LinearLayout) bindings[40]);
        this.lytCountry = ((android.widget.LinearLayout) bindings[39]);
        this.lytDOB = ((android.widget.LinearLayout) bindings[37]);
        this.lytFemale = ((android.widget.LinearLayout) bindings[36]);
        this.lytMale = ((android.widget.LinearLayout) bindings[35]);
        this.lytSpeciality = ((android.widget.LinearLayout) bindings[38]);
        this.rvHPImages = ((android.support.v7.widget.RecyclerView) bindings[42]);
        // Slot 0 is the root of the layout, the ScrollView this binding was built on.
        this.scrollView = ((android.widget.ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.txtAddress = ((android.widget.TextView) bindings[27]);
        this.txtAddress.setTag(null);
        this.txtArea = ((android.widget.TextView) bindings[25]);
        this.txtArea.setTag(null);
        this.txtCertificate = ((android.widget.TextView) bindings[31]);
        this.txtCertificate.setTag(null);
        this.txtCity = ((android.widget.TextView) bindings[23]);
        this.txtCity.setTag(null);
        this.txtConsulting = ((android.widget.TextView) bindings[15]);
        this.txtConsulting.setTag(null);
        this.txtCountry = ((android.widget.TextView) bindings[21]);
        this.txtCountry.setTag(null);
        this.txtDOB = ((android.widget.TextView) bindings[11]);
        this.txtDOB.setTag(null);
        this.txtDegree = ((android.widget.TextView) bindings[17]);
        this.txtDegree.setTag(null);
        this.txtEmail = ((android.widget.TextView) bindings[9]);
        this.txtEmail.setTag(null);
        this.txtFeMale = ((android.widget.TextView) bindings[6]);
        this.txtFeMale.setTag(null);
        this.txtGender = ((android.widget.TextView) bindings[4]);
        this.txtGender.setTag(null);
        this.txtHospitalName = ((android.widget.TextView) bindings[2]);
        this.txtHospitalName.setTag(null);
        this.txtImage = ((android.widget.TextView) bindings[33]);
        this.txtImage.setTag(null);
        this.txtMale = ((android.widget.TextView) bindings[5]);
        this.txtMale.setTag(null);
        this.txtMobile = ((android.widget.TextView) bindings[7]);
        this.txtMobile.setTag(null);
        this.txtRegistrationNumber = ((android.widget.TextView) bindings[29]);
        this.txtRegistrationNumber.setTag(null);
        this.txtSpeciality = ((android.widget.TextView) bindings[19]);
        this.txtSpeciality.setTag(null);
        this.txtYearsExp = ((android.widget.TextView) bindings[13]);
        this.txtYearsExp.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Called last, after every field is assigned, because the pass it schedules reads all the
        // view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bit. 0x20 appears in every mask that executeBindings
                // tests, so that pass reads and writes everything; for example, 0x20 & 0x29 is
                // nonzero, so edtCity is refreshed too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. Right after construction this is 0x20 until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.doctor is recognised. Any other id returns false, so a caller can tell that the
        // variable is not part of this layout.
        boolean variableSet = true;
            switch (variableId) {
                // doctor
                case BR.doctor :
                    // The cast throws ClassCastException if the object passed in is not a Doctor.
                    setDoctor((Doctor) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
    }

    /**
     * Passing null clears the observable registration in slot 0, and the next pass leaves every
     * doctor-driven view empty.
     */
    public void setDoctor(Doctor Doctor) {
        // Moves the change listener in slot 0 from the previous doctor to this one, so
        // onChangeDoctor only hears from the current object.
        updateRegistration(0, Doctor);
        this.mDoctor = Doctor;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every doctor getter, because every doctor mask
            // (0x21, 0x23, 0x25, 0x29, 0x31) contains it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding's own doctor property, separate from the view
        // refresh requested below.
        notifyPropertyChanged(BR.doctor);
        super.requestRebind();
    }
    public Doctor getDoctor() {
        // Returns the reference last given to setDoctor, or null if none was set.
        return mDoctor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so notices from any other slot return false and
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctor((Doctor) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a field id to one dirty bit and returns true so the base class schedules a pass. Ids
     * that are not listed, such as a notice for email alone, return false; edtEmail then keeps its
     * old text until a BR._all notice, setDoctor or invalidateAll.
     */
    private boolean onChangeDoctor(Doctor Doctor, int fieldId) {
        // BR._all stands for a change to the whole object, so it sets the same bit as setDoctor
        // and refreshes every doctor-driven view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.speciallity) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.country) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.area) {
            synchronized(this) {
                    // Area uses 0x10 and city uses 0x8, matching the flag mapping below; the order
                    // of the checks here does not depend on the bit order.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them in one locked step. A change notice that arrives during
        // the pass then sets fresh bits for the next pass instead of being wiped out at the end of
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String docotrNameDoctorDocotrName = null;
        java.lang.String doctorArea = null;
        java.lang.String cityDoctorCity = null;
        java.lang.String addressDoctorAddress = null;
        java.lang.String countryNameDoctorCountry = null;
        java.lang.String consultancyFeeDoctorConsultancyFee = null;
        java.lang.String areaNameDoctorArea = null;
        java.lang.String qualificationDoctorQualification = null;
        // Every read below goes through this local copy, so a setDoctor call during the pass does
        // not mix fields from two doctors.
        zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
        java.lang.String cityNameDoctorCity = null;
        java.lang.String medicalRegistrationNumberDoctorMedicalRegistrationNumber = null;
        java.lang.String profilePictureDoctorProfilePicture = null;
        java.lang.String specialityNameDoctorSpeciallity = null;
        java.lang.String countryDoctorCountry = null;
        java.lang.String dateOfBirthDoctorDateOfBirth = null;
        java.lang.String totalExperienceDoctorTotalExperience = null;
        java.lang.String specialityDoctorSpeciallity = null;
        java.lang.String emailDoctorEmail = null;
        java.lang.String contactNumberDoctorContactNumber = null;
        java.lang.String doctorCvDoctorDoctorCv = null;

        // 0x3f covers all six flag bits, so this block is skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x21 means the doctor was replaced, reported changed as a whole, or this is the
            // first pass. All plain fields are read together here and left null when there is no
            // doctor.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (doctor != null) {
                        // read doctor.docotrName
                        docotrNameDoctorDocotrName = doctor.getDocotrName();
                        // read doctor.address
                        addressDoctorAddress = doctor.getAddress();
                        // read doctor.consultancyFee
                        consultancyFeeDoctorConsultancyFee = doctor.getConsultancyFee();
                        // read doctor.qualification
                        qualificationDoctorQualification = doctor.getQualification();
                        // read doctor.medicalRegistrationNumber
                        medicalRegistrationNumberDoctorMedicalRegistrationNumber = doctor.getMedicalRegistrationNumber();
                        // read doctor.profilePicture
                        profilePictureDoctorProfilePicture = doctor.getProfilePicture();
                        // read doctor.doctorCv
                        doctorCvDoctorDoctorCv = doctor.getDoctorCv();
                        // read doctor.totalExperience
                        totalExperienceDoctorTotalExperience = doctor.getTotalExperience();
                        // read doctor.email
                        emailDoctorEmail = doctor.getEmail();
                        // read doctor.contactNumber
                        contactNumberDoctorContactNumber = doctor.getContactNumber();
                        // read doctor.dateOfBirth
                        dateOfBirthDoctorDateOfBirth = doctor.getDateOfBirth();
                    }
            }
            // Worked case: a city notice sets 0x8. Then dirtyFlags is 0x8, and 0x8 & 0x29 is
            // nonzero while 0x8 & 0x21 is zero, so only the city is read and converted, and later
            // only edtCity is set.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (doctor != null) {
                        // read doctor.city
                        cityDoctorCity = doctor.getCity();
                    }

                    // read City.getName(doctor.city)
                    cityNameDoctorCity = City.getName(cityDoctorCity);
            }
            // Same pattern for the speciallity bit 0x2, which is combined with the doctor and
            // first-pass bits into 0x23.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (doctor != null) {
                        // read doctor.speciallity
                        specialityDoctorSpeciallity = doctor.getSpeciallity();
                    }

                    // read Category.getName(doctor.speciallity)
                    specialityNameDoctorSpeciallity = Category.getName(specialityDoctorSpeciallity);
            }
            // 0x31 is the area bit 0x10 together with the doctor and first-pass bits.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (doctor != null) {
                        // read doctor.area
                        doctorArea = doctor.getArea();
                    }

                    // read Area.getName(doctor.area)
                    areaNameDoctorArea = Area.getName(doctorArea);
            }
            // 0x25 is the country bit 0x4 together with the doctor and first-pass bits.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (doctor != null) {
                        // read doctor.country
                        countryDoctorCountry = doctor.getCountry();
                    }

                    // read Country.getName(doctor.country)
                    countryNameDoctorCountry = Country.getName(countryDoctorCountry);
            }
        }
        // Runs only on a pass that follows invalidateAll, since nothing else sets 0x20. Static
        // labels and text watchers are therefore set up once rather than on every doctor change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Label texts come from string resources looked up through each view's own Resources
            // and are passed to Binding.loadLabel, so they follow the view's current
            // configuration.
            zenralix.medical.provider.Binding.loadLabel(this.btnUpdate, btnUpdate.getResources().getString(R.string.update));
            // Attaches the matching inverse listener as the text watcher. Only the final listener
            // argument is set; the three null arguments leave the before, on and after callbacks
            // unused.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConsulting, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConsultingandroidTextAttrChanged);
            // edtDOB also receives a watcher even though it is not an EditText, which is what
            // makes its listener fire when code changes its text.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDOB, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDOBandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDegree, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDegreeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDoctorName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDoctorNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRegistrationNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRegistrationNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtYearExp, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtYearExpandroidTextAttrChanged);

            // The remaining TextViews in this block are static captions; none of them is ever
            // updated from the doctor.
            zenralix.medical.provider.Binding.loadLabel(this.txtAddress, txtAddress.getResources().getString(R.string.address));
            zenralix.medical.provider.Binding.loadLabel(this.txtArea, txtArea.getResources().getString(R.string.tltArea));
            zenralix.medical.provider.Binding.loadLabel(this.txtCertificate, txtCertificate.getResources().getString(R.string.tltUploadCV));
            zenralix.medical.provider.Binding.loadLabel(this.txtCity, txtCity.getResources().getString(R.string.city));
            zenralix.medical.provider.Binding.loadLabel(this.txtConsulting, txtConsulting.getResources().getString(R.string.tltConsulting));
            zenralix.medical.provider.Binding.loadLabel(this.txtCountry, txtCountry.getResources().getString(R.string.country));
            zenralix.medical.provider.Binding.loadLabel(this.txtDOB, txtDOB.getResources().getString(R.string.tltDOB));
            zenralix.medical.provider.Binding.loadLabel(this.txtDegree, txtDegree.getResources().getString(R.string.tltDegree));
            zenralix.medical.provider.Binding.loadLabel(this.txtEmail, txtEmail.getResources().getString(R.string.tltEmail));
            zenralix.medical.provider.Binding.loadLabel(this.txtFeMale, txtFeMale.getResources().getString(R.string.tltFemale));
            zenralix.medical.provider.Binding.loadLabel(this.txtGender, txtGender.getResources().getString(R.string.gender));
            zenralix.medical.provider.Binding.loadLabel(this.txtHospitalName, txtHospitalName.getResources().getString(R.string.label_nameOfDoctor));
            zenralix.medical.provider.Binding.loadLabel(this.txtImage, txtImage.getResources().getString(R.string.upload_clinic_images));
            zenralix.medical.provider.Binding.loadLabel(this.txtMale, txtMale.getResources().getString(R.string.tltMale));
            zenralix.medical.provider.Binding.loadLabel(this.txtMobile, txtMobile.getResources().getString(R.string.tltMobileNumber));
            zenralix.medical.provider.Binding.loadLabel(this.txtRegistrationNumber, txtRegistrationNumber.getResources().getString(R.string.tltReNumber));
            zenralix.medical.provider.Binding.loadLabel(this.txtSpeciality, txtSpeciality.getResources().getString(R.string.tltSpeciality));
            zenralix.medical.provider.Binding.loadLabel(this.txtYearsExp, txtYearsExp.getResources().getString(R.string.tltYOE));
        }
        // The watchers attached in the 0x20 block run before these calls, so on the first pass
        // each setText below can already fire its inverse listener, writing the shown value back
        // into the same doctor.
        if ((dirtyFlags & 0x21L) != 0) {

            // TextViewBindingAdapter.setText receives null for every field when there is no
            // doctor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, addressDoctorAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtConsulting, consultancyFeeDoctorConsultancyFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDOB, dateOfBirthDoctorDateOfBirth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDegree, qualificationDoctorQualification);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDoctorName, docotrNameDoctorDocotrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, emailDoctorEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, contactNumberDoctorContactNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtRegistrationNumber, medicalRegistrationNumberDoctorMedicalRegistrationNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtYearExp, totalExperienceDoctorTotalExperience);
            // The certificate image also receives the attach drawable as an extra argument; the
            // profile image below receives only its path.
            zenralix.medical.provider.Binding.loadImage(this.imgCertificate, doctorCvDoctorDoctorCv, getDrawableFromResource(imgCertificate, R.drawable.attach));
            zenralix.medical.provider.Binding.loadImage(this.ivProfile, profilePictureDoctorProfilePicture);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // edtArea shows the name produced by Area.getName, not the raw area value read from
            // the doctor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtArea, areaNameDoctorArea);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Set only when the city, whole-doctor or first-pass bit was dirty, so a country
            // change leaves the city text as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, cityNameDoctorCity);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCountry, countryNameDoctorCountry);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // 0x23 is shared with the read block above, so the specialty name is always computed
            // on the same passes that write it here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSpeciality, specialityNameDoctorSpeciallity);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doctor
        flag 1 (0x2L): doctor.speciallity
        flag 2 (0x4L): doctor.country
        flag 3 (0x8L): doctor.city
        flag 4 (0x10L): doctor.area
        flag 5 (0x20L): null
    flag mapping end*/
    public static ActivityViewProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so any custom binding adapters come from
        // whatever component was registered globally.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityViewProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the given parent; attachToRoot decides whether
        // the result is added to that parent.
        return android.databinding.DataBindingUtil.<ActivityViewProfileBinding>inflate(inflater, R.layout.activity_view_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityViewProfileBinding inflate(LayoutInflater inflater) {
        // The no-parent form, again using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityViewProfileBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.activity_view_profile, null, false), bindingComponent);
    }
    public static ActivityViewProfileBinding bind(View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityViewProfileBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view inflated from any other layout, or one
        // whose tag was cleared, is rejected before any slot mapping happens.
        if (!"layout/activity_view_profile_0".equals(view.getTag())) {
            // The message includes the tag that was actually found, which may be null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding on each call.
        return new ActivityViewProfileBinding(bindingComponent, view);
    }
}
