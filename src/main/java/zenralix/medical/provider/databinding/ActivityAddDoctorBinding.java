/*
 * Connects the add-doctor screen's views to a single Doctor object in both directions. Setting a
 * Doctor registers this binding for the Doctor's property notifications and marks bit flags. The
 * framework then runs executeBindings later, which copies the Doctor's values into the views for
 * the flagged groups only. The first pass after construction also installs the labels and the text
 * watchers. Those watchers, on nine of the text fields, push user edits back into the same Doctor
 * through its setters, while each access to the dirty flags after construction is done under a
 * lock on this binding.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import zenralix.medical.provider.apimodel.Doctor;

public class ActivityAddDoctorBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the seven layout containers to slots 35 through 41 of the bindings array.
     * These views are found by id rather than by tag, which is why the constructor never clears
     * their tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lytMale, 35);
        sViewsWithIds.put(R.id.lytFemale, 36);
        sViewsWithIds.put(R.id.lytDOB, 37);
        sViewsWithIds.put(R.id.lytSpeciality, 38);
        sViewsWithIds.put(R.id.lytCountry, 39);
        sViewsWithIds.put(R.id.lytCity, 40);
        sViewsWithIds.put(R.id.lytArea, 41);
    }
    // views
    public final TextView btnSave;
    public final EditText edtAddress;
    public final TextView edtArea;
    public final TextView edtCity;
    public final EditText edtConsulting;
    public final TextView edtCountry;
    /**
     * This is a plain TextView, yet it still receives a text watcher and writes back to
     * dateOfBirth just like the EditText fields.
     */
    public final TextView edtDOB;
    public final EditText edtDegree;
    public final EditText edtEmail;
    public final EditText edtMedical;
    public final EditText edtMobile;
    public final EditText edtName;
    /**
     * Like edtCountry, edtCity and edtArea, this view has no inverse listener, so its text only
     * flows from the Doctor to the screen and never back.
     */
    public final TextView edtSpeciality;
    public final EditText edtYearExp;
    public final ImageView imgCV;
    public final ImageView imgDoctor;
    /**
     * Fetched from slot 41 by its id; executeBindings never reads or writes it.
     */
    public final LinearLayout lytArea;
    public final LinearLayout lytCity;
    public final LinearLayout lytCountry;
    public final LinearLayout lytDOB;
    public final LinearLayout lytFemale;
    public final LinearLayout lytMale;
    public final LinearLayout lytSpeciality;
    public final ScrollView scrollView;
    public final TextView txtAddress;
    public final TextView txtArea;
    public final TextView txtCity;
    public final TextView txtConsulting;
    public final TextView txtCountry;
    public final TextView txtDOB;
    public final TextView txtDegree;
    public final TextView txtEmail;
    public final TextView txtFeMale;
    public final TextView txtGender;
    public final TextView txtMale;
    public final TextView txtMedical;
    public final TextView txtMobile;
    public final TextView txtName;
    public final TextView txtSpeciality;
    public final TextView txtUploadCV;
    public final TextView txtUploadDCImage;
    public final TextView txtYearsExp;
    // variables
    private Doctor mDoctor;
    /**
     * Fires after each text change in edtAddress once a full rebind has installed the watcher. It
     * reads the current text and stores it as the bound Doctor's address. When no Doctor is set,
     * the edit is simply dropped.
     */
    private InverseBindingListener edtAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // is edtAddress.getText().toString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                // If this setter announces a property change, onChangeDoctor only flags
                // speciallity, country, city, area and _all. An address notice therefore schedules
                // no rebind and cannot loop back into this listener.
                doctor.setAddress(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for edtConsulting, writing into consultancyFee. The fee is kept as a String,
     * and nothing here checks that it is numeric.
     */
    private InverseBindingListener edtConsultingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // is edtConsulting.getText().toString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtConsulting);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setConsultancyFee(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtDOB's text into dateOfBirth as a raw String, with no date parsing at this point.
     */
    private InverseBindingListener edtDOBandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // is edtDOB.getText().toString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtDOB);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setDateOfBirth(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtDegree's text into the Doctor's qualification.
     */
    private InverseBindingListener edtDegreeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // is edtDegree.getText().toString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtDegree);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setQualification(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtEmail's text into email unchanged, with no format check here.
     */
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // is edtEmail.getText().toString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setEmail(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtMedical's text into medicalRegistrationNumber.
     */
    private InverseBindingListener edtMedicalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // is edtMedical.getText().toString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtMedical);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setMedicalRegistrationNumber(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtMobile's text into contactNumber as a String.
     */
    private InverseBindingListener edtMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // is edtMobile.getText().toString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtMobile);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setContactNumber(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtName's text through setDocotrName, which pairs with getDocotrName when
     * executeBindings reads the value back.
     */
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // is edtName.getText().toString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setDocotrName(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtYearExp's text into totalExperience as a String.
     */
    private InverseBindingListener edtYearExpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // is edtYearExp.getText().toString()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edtYearExp);
            // localize variables for thread safety
            // doctor
            Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;

            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setTotalExperience(callbackArg_0);
            }
        }
    };

    public ActivityAddDoctorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 1 is the number of observed objects: only the Doctor, tracked under local
        // field id 0.
        super(bindingComponent, root, 1);
        // Allocates 42 slots. Slots 0 to 34 are filled from view tags and slots 35 to 41 from
        // sViewsWithIds; for example, lytArea's id maps to 41, so bindings[41] holds that
        // LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        this.btnSave = (TextView) bindings[34];
        // Clears the lookup tag once the view is stored. The same is done for every tagged view
        // below, but not for the containers found by id.
        this.btnSave.setTag(null);
        this.edtAddress = (EditText) bindings[27];
        this.edtAddress.setTag(null);
        this.edtArea = (TextView) bindings[25];
        this.edtArea.setTag(null);
        this.edtCity = (TextView) bindings[23];
        this.edtCity.setTag(null);
        this.edtConsulting = (EditText) bindings[15];
        this.edtConsulting.setTag(null);
        this.edtCountry = (TextView) bindings[21];
        this.edtCountry.setTag(null);
        this.edtDOB = (TextView) bindings[11];
        this.edtDOB.setTag(null);
        this.edtDegree = (EditText) bindings[17];
        this.edtDegree.setTag(null);
        this.edtEmail = (EditText) bindings[9];
        this.edtEmail.setTag(null);
        this.edtMedical = (EditText) bindings[29];
        this.edtMedical.setTag(null);
        this.edtMobile = (EditText) bindings[7];
        this.edtMobile.setTag(null);
        this.edtName = (EditText) bindings[2];
        this.edtName.setTag(null);
        this.edtSpeciality = (TextView) bindings[19];
        this.edtSpeciality.setTag(null);
        this.edtYearExp = (EditText) bindings[13];
        this.edtYearExp.setTag(null);
        this.imgCV = (ImageView) bindings[31];
        this.imgCV.setTag(null);
        this.imgDoctor = (ImageView) bindings[33];
        this.imgDoctor.setTag(null);
        this.lytArea = (LinearLayout) bindings[41];
        this.lytCity = (LinearLayout) bindings[40];
        this.lytCountry = (LinearLayout) bindings[39];
        this.lytDOB = (LinearLayout) bindings[37];
        this.lytFemale = (LinearLayout) bindings[36];
        this.lytMale = (LinearLayout) bindings[35];
        this.lytSpeciality = (LinearLayout) bindings[38];
        // Slot 0 is the root ScrollView of the layout.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.txtAddress = (TextView) bindings[26];
        this.txtAddress.setTag(null);
        this.txtArea = (TextView) bindings[24];
        this.txtArea.setTag(null);
        this.txtCity = (TextView) bindings[22];
        this.txtCity.setTag(null);
        this.txtConsulting = (TextView) bindings[14];
        this.txtConsulting.setTag(null);
        this.txtCountry = (TextView) bindings[20];
        this.txtCountry.setTag(null);
        this.txtDOB = (TextView) bindings[10];
        this.txtDOB.setTag(null);
        this.txtDegree = (TextView) bindings[16];
        this.txtDegree.setTag(null);
        this.txtEmail = (TextView) bindings[8];
        this.txtEmail.setTag(null);
        this.txtFeMale = (TextView) bindings[5];
        this.txtFeMale.setTag(null);
        this.txtGender = (TextView) bindings[3];
        this.txtGender.setTag(null);
        this.txtMale = (TextView) bindings[4];
        this.txtMale.setTag(null);
        this.txtMedical = (TextView) bindings[28];
        this.txtMedical.setTag(null);
        this.txtMobile = (TextView) bindings[6];
        this.txtMobile.setTag(null);
        this.txtName = (TextView) bindings[1];
        this.txtName.setTag(null);
        this.txtSpeciality = (TextView) bindings[18];
        this.txtSpeciality.setTag(null);
        this.txtUploadCV = (TextView) bindings[30];
        this.txtUploadCV.setTag(null);
        this.txtUploadDCImage = (TextView) bindings[32];
        this.txtUploadDCImage.setTag(null);
        this.txtYearsExp = (TextView) bindings[12];
        this.txtYearsExp.setTag(null);
        // Attaches this binding to the root view so the framework can find it from the view later.
        setRootTag(root);
        // Sets only the full-rebind bit and schedules a pass. The first executeBindings therefore
        // installs labels and watchers even before any Doctor is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x20 is part of every mask tested in
                // executeBindings (0x21, 0x23, 0x25, 0x29, 0x31). On its own it refreshes every
                // group, so keeping earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Because the field starts as all ones, this reports
            // true until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.doctor, so callers can tell this layout has no
        // such variable.
        boolean variableSet = true;
        switch (variableId) {
            // doctor
            case BR.doctor :
                // A value that is not a Doctor fails the cast here with a ClassCastException.
                setDoctor((Doctor) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDoctor(Doctor Doctor) {
        // Registers the new Doctor under local field id 0, the id onFieldChange switches on,
        // replacing any earlier registration. A null Doctor is stored as is, and the next pass
        // then writes null text into the bound views.
        updateRegistration(0, Doctor);
        this.mDoctor = Doctor;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new Doctor refreshes every
            // view group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // share a single pass.
        super.requestRebind();
    }
    public Doctor getDoctor() {
        return mDoctor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Doctor, is ever registered; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDoctor((Doctor) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the Doctor's property ids into dirty bits, and returning true asks for a rebind. For
     * example, a BR.city notice sets 0x8. In executeBindings, 0x8 & 0x29 is nonzero, so edtCity is
     * refreshed, while 0x8 & 0x21 is zero, so the plain text fields and both images are left
     * alone.
     */
    private boolean onChangeDoctor(Doctor Doctor, int fieldId) {
        switch (fieldId) {
            // all properties
            case BR._all: {
                synchronized(this) {
                        // A notice for all properties sets the whole-doctor bit, which reaches
                        // every group the same way setDoctor does.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // area
            case BR.area: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // city
            case BR.city: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // country
            case BR.country: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // speciallity
            case BR.speciallity: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Any other property id, for example address or email, sets no bit. Those views only
        // change when a whole-doctor or full rebind flag is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Bits set by callbacks
        // while the views are being written then survive for the next pass instead of being wiped
        // at the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read doctor.docotrName
        String doctorDocotrName = null;
        // read doctor.city
        String doctorCity = null;
        // read Country.getName(doctor.country)
        String countryGetNameDoctorCountry = null;
        // read doctor.address
        String doctorAddress = null;
        // read doctor.consultancyFee
        String doctorConsultancyFee = null;
        // read doctor.qualification
        String doctorQualification = null;
        // read doctor.medicalRegistrationNumber
        String doctorMedicalRegistrationNumber = null;
        // read doctor.profilePicture
        String doctorProfilePicture = null;
        // read doctor.doctorCv
        String doctorDoctorCv = null;
        // read City.getName(doctor.city)
        String cityGetNameDoctorCity = null;
        // read doctor.speciallity
        String doctorSpeciallity = null;
        // read doctor.totalExperience
        String doctorTotalExperience = null;
        // read doctor.email
        String doctorEmail = null;
        // read doctor.contactNumber
        String doctorContactNumber = null;
        // read doctor.area
        String doctorArea = null;
        // read Area.getName(doctor.area)
        String areaGetNameDoctorArea = null;
        // read doctor
        Doctor doctor = mDoctor;
        // read doctor.country
        String doctorCountry = null;
        // read doctor.dateOfBirth
        String doctorDateOfBirth = null;

        // 0x3f covers all six flag bits, so the property reads below are skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Runs for a whole-doctor change or a full rebind, reading the eleven plain
            // properties. With no Doctor they all stay null, and the views below receive null text
            // and a null image value.
            if ((dirtyFlags & 0x21L) != 0) {
                        if (doctor != null) {
                            // read doctor.docotrName
                            doctorDocotrName = doctor.getDocotrName();
                            // read doctor.address
                            doctorAddress = doctor.getAddress();
                            // read doctor.consultancyFee
                            doctorConsultancyFee = doctor.getConsultancyFee();
                            // read doctor.qualification
                            doctorQualification = doctor.getQualification();
                            // read doctor.medicalRegistrationNumber
                            doctorMedicalRegistrationNumber = doctor.getMedicalRegistrationNumber();
                            // read doctor.profilePicture
                            doctorProfilePicture = doctor.getProfilePicture();
                            // read doctor.doctorCv
                            doctorDoctorCv = doctor.getDoctorCv();
                            // read doctor.totalExperience
                            doctorTotalExperience = doctor.getTotalExperience();
                            // read doctor.email
                            doctorEmail = doctor.getEmail();
                            // read doctor.contactNumber
                            doctorContactNumber = doctor.getContactNumber();
                            // read doctor.dateOfBirth
                            doctorDateOfBirth = doctor.getDateOfBirth();
                        }
            }
            // 0x29 covers whole-doctor, city and full rebind. City.getName is called even when no
            // Doctor is set, in which case it receives null.
            if ((dirtyFlags & 0x29L) != 0) {

                        if (doctor != null) {
                            // read doctor.city
                            doctorCity = doctor.getCity();
                        }

                    // read City.getName(doctor.city)
                    cityGetNameDoctorCity = City.getName(doctorCity);
            }
            // 0x23 covers whole-doctor, speciallity and full rebind. Unlike city, country and
            // area, the speciality string is shown as stored, with no name lookup.
            if ((dirtyFlags & 0x23L) != 0) {

                        if (doctor != null) {
                            // read doctor.speciallity
                            doctorSpeciallity = doctor.getSpeciallity();
                        }
            }
            // 0x31 covers whole-doctor, area and full rebind. Area.getName gets the raw area
            // value, or null when no Doctor is set.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (doctor != null) {
                            // read doctor.area
                            doctorArea = doctor.getArea();
                        }

                    // read Area.getName(doctor.area)
                    areaGetNameDoctorArea = Area.getName(doctorArea);
            }
            // 0x25 covers whole-doctor, country and full rebind. Country.getName gets the raw
            // country value, or null when no Doctor is set.
            if ((dirtyFlags & 0x25L) != 0) {

                        if (doctor != null) {
                            // read doctor.country
                            doctorCountry = doctor.getCountry();
                        }

                    // read Country.getName(doctor.country)
                    countryGetNameDoctorCountry = Country.getName(doctorCountry);
            }
        }
        // This runs only on a full rebind, never on Doctor changes. Labels and watchers are
        // therefore set once per invalidateAll, even though Doctors are swapped many times.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each label is passed a string resource resolved through the view's own Resources, so
            // it follows the current configuration.
            Binding.loadLabel(this.btnSave, this.btnSave.getResources().getString(R.string.save));
            // Only the inverse listener is installed, and the three null callbacks leave the other
            // watcher hooks empty. The same holds for the eight fields that follow.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConsulting, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConsultingandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDOB, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDOBandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDegree, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDegreeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMedical, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMedicalandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtYearExp, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtYearExpandroidTextAttrChanged);
            Binding.loadLabel(this.txtAddress, this.txtAddress.getResources().getString(R.string.address));
            Binding.loadLabel(this.txtArea, this.txtArea.getResources().getString(R.string.tltArea));
            Binding.loadLabel(this.txtCity, this.txtCity.getResources().getString(R.string.city));
            Binding.loadLabel(this.txtConsulting, this.txtConsulting.getResources().getString(R.string.tltConsulting));
            Binding.loadLabel(this.txtCountry, this.txtCountry.getResources().getString(R.string.country));
            Binding.loadLabel(this.txtDOB, this.txtDOB.getResources().getString(R.string.tltDOB));
            Binding.loadLabel(this.txtDegree, this.txtDegree.getResources().getString(R.string.tltDegree));
            Binding.loadLabel(this.txtEmail, this.txtEmail.getResources().getString(R.string.tltEmail));
            Binding.loadLabel(this.txtFeMale, this.txtFeMale.getResources().getString(R.string.tltFemale));
            Binding.loadLabel(this.txtGender, this.txtGender.getResources().getString(R.string.gender));
            Binding.loadLabel(this.txtMale, this.txtMale.getResources().getString(R.string.tltMale));
            Binding.loadLabel(this.txtMedical, this.txtMedical.getResources().getString(R.string.tltMedicalReNumber));
            Binding.loadLabel(this.txtMobile, this.txtMobile.getResources().getString(R.string.tltMobileNumber));
            Binding.loadLabel(this.txtName, this.txtName.getResources().getString(R.string.tltName));
            Binding.loadLabel(this.txtSpeciality, this.txtSpeciality.getResources().getString(R.string.tltSpeciality));
            Binding.loadLabel(this.txtUploadCV, this.txtUploadCV.getResources().getString(R.string.tltUploadCV));
            Binding.loadLabel(this.txtUploadDCImage, this.txtUploadDCImage.getResources().getString(R.string.tltUploadDCImage));
            Binding.loadLabel(this.txtYearsExp, this.txtYearsExp.getResources().getString(R.string.tltYOE));
        }
        // Writing these texts can trigger the watchers installed above, which hand the same values
        // back to the Doctor's setters.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, doctorAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtConsulting, doctorConsultancyFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDOB, doctorDateOfBirth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDegree, doctorQualification);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, doctorEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMedical, doctorMedicalRegistrationNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, doctorContactNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, doctorDocotrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtYearExp, doctorTotalExperience);
            // Passes the Doctor's CV value along with the attach drawable, which is loaded from
            // this view's resources.
            Binding.loadImage(this.imgCV, doctorDoctorCv, getDrawableFromResource(imgCV, R.drawable.attach));
            // The profile picture uses the same attach drawable as the CV image.
            Binding.loadImage(this.imgDoctor, doctorProfilePicture, getDrawableFromResource(imgDoctor, R.drawable.attach));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The area name comes from the Area lookup done in the 0x31 group, not from the raw
            // area value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtArea, areaGetNameDoctorArea);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The city name comes from the City lookup done in the 0x29 group.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, cityGetNameDoctorCity);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The country name comes from the Country lookup done in the 0x25 group.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCountry, countryGetNameDoctorCountry);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Shows the raw speciality string read in the 0x23 group.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSpeciality, doctorSpeciallity);
        }
    }

    public static ActivityAddDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDoctorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_add_doctor under the given parent, and DataBindingUtil builds this
        // binding for the new view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_doctor, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddDoctorBinding inflate(LayoutInflater inflater) {
        // Uses the default component for inflation without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDoctorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the new root
        // through bind.
        return bind(inflater.inflate(R.layout.activity_add_doctor, null, false), bindingComponent);
    }
    public static ActivityAddDoctorBinding bind(View view) {
        // Uses the default component for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDoctorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from this layout. Any other view, including one with a null
        // tag, fails here and the message shows the tag that was found.
        if (!"layout/activity_add_doctor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Mapping the views, clearing their tags and scheduling the first full pass all happen in
        // the constructor.
        return new ActivityAddDoctorBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: doctor
        0x2L: doctor.speciallity
        0x4L: doctor.country
        0x8L: doctor.city
        0x10L: doctor.area
        0x20L: full rebind
    */
}
