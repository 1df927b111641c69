/*
 * Binds a doctor sign-up form to a Doctor object in both directions: values flow from the Doctor
 * into the form's text views, and edits typed into ten EditText-style fields flow back into the
 * Doctor through inverse listeners. The constructor maps the inflated view tree into a 44-slot
 * array and schedules a first bind. From then on, setDoctor, observed Doctor property changes and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits and refreshes only the views whose bits are set. Static labels and text
 * watchers are installed only on a full invalidation.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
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
import zenralix.medical.provider.apimodel.Doctor;

public class ActivitySignUpBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings has no include slots to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 35 to 43 of the bindings array, after the 35 tagged slots 0 to 34;
     * these views are found by ID because they carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value here must match the index read in the constructor, e.g. bindings[35] is cast
        // to LinearLayout for lytMale; changing one side alone gives the wrong view or a
        // ClassCastException.
        sViewsWithIds.put(R.id.lytMale, 35);
        sViewsWithIds.put(R.id.lytFemale, 36);
        sViewsWithIds.put(R.id.lytDOB, 37);
        sViewsWithIds.put(R.id.lytSpeciality, 38);
        sViewsWithIds.put(R.id.lytCountry, 39);
        sViewsWithIds.put(R.id.lytCity, 40);
        sViewsWithIds.put(R.id.lytArea, 41);
        sViewsWithIds.put(R.id.imgCertificate, 42);
        sViewsWithIds.put(R.id.rvHPImages, 43);
    }

    /**
     * Views from here to txtYearsExp are filled from the bindings array in the constructor; only
     * those at tagged slots 0 to 34 have values or labels written by executeBindings.
     */
    @NonNull
    public final Button btnSignUp;
    @NonNull
    public final EditText edtAddress;
    @NonNull
    public final TextView edtArea;
    @NonNull
    public final TextView edtCity;
    @NonNull
    public final EditText edtConsulting;
    @NonNull
    public final TextView edtCountry;
    @NonNull
    public final TextView edtDOB;
    @NonNull
    public final EditText edtDegree;
    @NonNull
    public final EditText edtDoctorName;
    @NonNull
    public final EditText edtEmail;
    @NonNull
    public final EditText edtMobile;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final EditText edtRegistrationNumber;
    @NonNull
    public final TextView edtSpeciality;
    @NonNull
    public final EditText edtYearExp;
    /**
     * imgCertificate, the lyt layouts and rvHPImages (slots 35 to 43) are exposed for the holder
     * of this binding to use, but executeBindings never writes to them.
     */
    @NonNull
    public final ImageView imgCertificate;
    @NonNull
    public final LinearLayout lytArea;
    @NonNull
    public final LinearLayout lytCity;
    @NonNull
    public final LinearLayout lytCountry;
    @NonNull
    public final LinearLayout lytDOB;
    @NonNull
    public final LinearLayout lytFemale;
    @NonNull
    public final LinearLayout lytMale;
    @NonNull
    public final LinearLayout lytSpeciality;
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
    public final TextView txtConsulting;
    @NonNull
    public final TextView txtCountry;
    @NonNull
    public final TextView txtDOB;
    @NonNull
    public final TextView txtDegree;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtFeMale;
    @NonNull
    public final TextView txtGender;
    @NonNull
    public final TextView txtHospitalName;
    @NonNull
    public final TextView txtImage;
    @NonNull
    public final TextView txtMale;
    @NonNull
    public final TextView txtMobile;
    @NonNull
    public final TextView txtPassword;
    @NonNull
    public final TextView txtRegistrationNumber;
    @NonNull
    public final TextView txtSpeciality;
    @NonNull
    public final TextView txtYearsExp;
    /**
     * The bound Doctor, which may be null; the inverse listeners read it at edit time, so
     * replacing it redirects later edits to the new object.
     */
    private Doctor mDoctor;

    /**
     * Pending-change bits: 0x1 new or wholly changed doctor, 0x2 speciallity, 0x4 country, 0x8
     * city, 0x10 area, 0x20 full invalidation; starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * Builds the binding over an already inflated root; callers normally reach it through the
     * static inflate or bind methods, which check the layout first.
     */
    public ActivitySignUpBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the Doctor is the only one and uses local
        // id 0 in setDoctor and onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree under root and returns 44 slots: tagged views at their tag index and
        // views listed in sViewsWithIds at their mapped index.
        final Object[] bindings = mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds);
        this.btnSignUp = (Button) bindings[34];
        // Tagged views have their binding tag cleared once mapped; the ID-only views (slots 35 to
        // 43) are left as they are.
        this.btnSignUp.setTag(null);
        this.edtAddress = (EditText) bindings[29];
        this.edtAddress.setTag(null);
        this.edtArea = (TextView) bindings[27];
        this.edtArea.setTag(null);
        this.edtCity = (TextView) bindings[25];
        this.edtCity.setTag(null);
        this.edtConsulting = (EditText) bindings[17];
        this.edtConsulting.setTag(null);
        this.edtCountry = (TextView) bindings[23];
        this.edtCountry.setTag(null);
        this.edtDOB = (TextView) bindings[13];
        this.edtDOB.setTag(null);
        this.edtDegree = (EditText) bindings[19];
        this.edtDegree.setTag(null);
        this.edtDoctorName = (EditText) bindings[2];
        this.edtDoctorName.setTag(null);
        this.edtEmail = (EditText) bindings[9];
        this.edtEmail.setTag(null);
        this.edtMobile = (EditText) bindings[7];
        this.edtMobile.setTag(null);
        this.edtPassword = (EditText) bindings[11];
        this.edtPassword.setTag(null);
        this.edtRegistrationNumber = (EditText) bindings[31];
        this.edtRegistrationNumber.setTag(null);
        this.edtSpeciality = (TextView) bindings[21];
        this.edtSpeciality.setTag(null);
        this.edtYearExp = (EditText) bindings[15];
        this.edtYearExp.setTag(null);
        this.imgCertificate = (ImageView) bindings[42];
        this.lytArea = (LinearLayout) bindings[41];
        this.lytCity = (LinearLayout) bindings[40];
        this.lytCountry = (LinearLayout) bindings[39];
        this.lytDOB = (LinearLayout) bindings[37];
        this.lytFemale = (LinearLayout) bindings[36];
        this.lytMale = (LinearLayout) bindings[35];
        this.lytSpeciality = (LinearLayout) bindings[38];
        this.rvHPImages = (RecyclerView) bindings[43];
        // Slot 0 is the root of the layout, so scrollView is the same view as root.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.txtAddress = (TextView) bindings[28];
        this.txtAddress.setTag(null);
        this.txtArea = (TextView) bindings[26];
        this.txtArea.setTag(null);
        this.txtCertificate = (TextView) bindings[32];
        this.txtCertificate.setTag(null);
        this.txtCity = (TextView) bindings[24];
        this.txtCity.setTag(null);
        this.txtConsulting = (TextView) bindings[16];
        this.txtConsulting.setTag(null);
        this.txtCountry = (TextView) bindings[22];
        this.txtCountry.setTag(null);
        this.txtDOB = (TextView) bindings[12];
        this.txtDOB.setTag(null);
        this.txtDegree = (TextView) bindings[18];
        this.txtDegree.setTag(null);
        this.txtEmail = (TextView) bindings[8];
        this.txtEmail.setTag(null);
        this.txtFeMale = (TextView) bindings[5];
        this.txtFeMale.setTag(null);
        this.txtGender = (TextView) bindings[3];
        this.txtGender.setTag(null);
        this.txtHospitalName = (TextView) bindings[1];
        this.txtHospitalName.setTag(null);
        this.txtImage = (TextView) bindings[33];
        this.txtImage.setTag(null);
        this.txtMale = (TextView) bindings[4];
        this.txtMale.setTag(null);
        this.txtMobile = (TextView) bindings[6];
        this.txtMobile.setTag(null);
        this.txtPassword = (TextView) bindings[10];
        this.txtPassword.setTag(null);
        this.txtRegistrationNumber = (TextView) bindings[30];
        this.txtRegistrationNumber.setTag(null);
        this.txtSpeciality = (TextView) bindings[20];
        this.txtSpeciality.setTag(null);
        this.txtYearsExp = (TextView) bindings[14];
        this.txtYearsExp.setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Schedules the first executeBindings, which installs labels and text watchers and writes
        // the doctor's values (all null until setDoctor is called).
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20, dropping any finer bits; this loses nothing because 0x20 is in
     * every mask executeBindings tests, so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any change bit is set; executeBindings clears all bits at its start, so this
     * turns false once a pass has begun.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by BR id; returns false for any id other than BR.doctor so
     * the caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case BR.doctor:
            setDoctor((Doctor) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Accepts null. Registration comes first, so the previous Doctor stops being observed and the
     * new one reports property changes to onFieldChange as local field 0.
     */
    public void setDoctor(@Nullable Doctor Doctor) {
        updateRegistration(0, Doctor);
        this.mDoctor = Doctor;
        synchronized (this) {
            // Bit 0x1 is in every value mask (0x21, 0x23, 0x25, 0x29, 0x31), so a new doctor
            // refreshes every bound field, not just the plain text ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
        // Only schedules the rebind; views change when executeBindings runs, not inside this call.
        super.requestRebind();
    }

    @Nullable
    public Doctor getDoctor() {
        return mDoctor;
    }

    /**
     * Returning true reports that the change affects this binding, so the library schedules a
     * rebind; local id 0 is the only registered field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeDoctor((Doctor) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a Doctor property change into the narrowest dirty bit; any property id not listed
     * returns false, so such changes do not trigger a rebind.
     */
    private boolean onChangeDoctor(Doctor object, int fieldId) {
        // BR._all means every property may have changed, so it reuses 0x1 and the whole form is
        // refreshed as for a new doctor.
        if (fieldId == BR._all) {
            // whole object changed
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.area) {
            // refreshes the area text
            synchronized (this) {
                // Example: with only 0x10 set, executeBindings finds 0x10 & 0x31 nonzero and
                // rewrites edtArea alone; the masks 0x21, 0x29, 0x25 and 0x23 all give zero.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.city) {
            // refreshes the city text
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.country) {
            // refreshes the country text
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.speciallity) {
            // refreshes the speciality text
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pending rebind. It reads the Doctor for every group whose bits are set, then
     * writes the results to the views; groups with no set bits are skipped entirely.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under the lock, so a change that arrives during this pass sets fresh bits
        // and gets its own later rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null doctor writes null text into the bound fields
        // rather than keeping old text.
        java.lang.String doctorDocotrName = null;
        java.lang.String doctorCity = null;
        java.lang.String countryGetNameDoctorCountry = null;
        java.lang.String doctorAddress = null;
        java.lang.String doctorConsultancyFee = null;
        java.lang.String doctorQualification = null;
        java.lang.String doctorMedicalRegistrationNumber = null;
        java.lang.String cityGetNameDoctorCity = null;
        java.lang.String doctorSpeciallity = null;
        java.lang.String doctorTotalExperience = null;
        java.lang.String doctorEmail = null;
        java.lang.String doctorPassword = null;
        java.lang.String doctorContactNumber = null;
        java.lang.String doctorArea = null;
        java.lang.String areaGetNameDoctorArea = null;
        // Read once into a local so the whole pass uses the same Doctor even if setDoctor runs
        // meanwhile.
        zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
        java.lang.String doctorCountry = null;
        java.lang.String doctorDateOfBirth = null;

        // 0x3f covers all six bits; if none is set there is nothing to read from the doctor.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x21 means new doctor or full invalidation; these ten plain fields have no
            // per-property bit, so a single property change on them does not refresh them.
            if (((dirtyFlags & 0x21L) != 0)) {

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
                    // read doctor.totalExperience
                    doctorTotalExperience = doctor.getTotalExperience();
                    // read doctor.email
                    doctorEmail = doctor.getEmail();
                    // read doctor.password
                    doctorPassword = doctor.getPassword();
                    // read doctor.contactNumber
                    doctorContactNumber = doctor.getContactNumber();
                    // read doctor.dateOfBirth
                    doctorDateOfBirth = doctor.getDateOfBirth();
                }
            }
            // City text needs 0x8, 0x1 or 0x20. Example: after setDoctor on a fresh binding the
            // bits are 0x21, and 0x21 & 0x29 = 0x21, so this group runs too.
            if (((dirtyFlags & 0x29L) != 0)) {

                if (doctor != null) {
                    // read doctor.city
                    doctorCity = doctor.getCity();
                }
                // read City.getName(doctor.city)
                cityGetNameDoctorCity = City.getName(doctorCity);
            }
            // Speciality is shown as the stored value itself, unlike area, city and country, which
            // are shown through a getName lookup.
            if (((dirtyFlags & 0x23L) != 0)) {

                if (doctor != null) {
                    // read doctor.speciallity
                    doctorSpeciallity = doctor.getSpeciallity();
                }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                if (doctor != null) {
                    // read doctor.area
                    doctorArea = doctor.getArea();
                }
                // read Area.getName(doctor.area)
                areaGetNameDoctorArea = Area.getName(doctorArea);
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                if (doctor != null) {
                    // read doctor.country
                    doctorCountry = doctor.getCountry();
                }
                // read Country.getName(doctor.country)
                countryGetNameDoctorCountry = Country.getName(doctorCountry);
            }
        }
        // Only invalidateAll sets 0x20, so labels and text watchers are installed on the first
        // pass (and after any later invalidateAll), not on each value change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each label is read from resources through the view's own Resources and handed to
            // Binding.loadLabel.
            Binding.loadLabel(this.btnSignUp, this.btnSignUp.getResources().getString(R.string.label_signUp));
            // Attaches the inverse listeners so typing writes back to the doctor. Only ten views
            // get one: edtArea, edtCity, edtCountry and edtSpeciality have none, so they change
            // only from the Doctor side.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConsulting, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConsultingandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDOB, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDOBandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDegree, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDegreeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDoctorName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDoctorNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRegistrationNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRegistrationNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtYearExp, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtYearExpandroidTextAttrChanged);
            Binding.loadLabel(this.txtAddress, this.txtAddress.getResources().getString(R.string.address));
            Binding.loadLabel(this.txtArea, this.txtArea.getResources().getString(R.string.tltArea));
            Binding.loadLabel(this.txtCertificate, this.txtCertificate.getResources().getString(R.string.label_hospitalCertificate));
            Binding.loadLabel(this.txtCity, this.txtCity.getResources().getString(R.string.city));
            Binding.loadLabel(this.txtConsulting, this.txtConsulting.getResources().getString(R.string.tltConsulting));
            Binding.loadLabel(this.txtCountry, this.txtCountry.getResources().getString(R.string.country));
            Binding.loadLabel(this.txtDOB, this.txtDOB.getResources().getString(R.string.tltDOB));
            Binding.loadLabel(this.txtDegree, this.txtDegree.getResources().getString(R.string.tltDegree));
            Binding.loadLabel(this.txtEmail, this.txtEmail.getResources().getString(R.string.tltEmail));
            Binding.loadLabel(this.txtFeMale, this.txtFeMale.getResources().getString(R.string.tltFemale));
            Binding.loadLabel(this.txtGender, this.txtGender.getResources().getString(R.string.gender));
            Binding.loadLabel(this.txtHospitalName, this.txtHospitalName.getResources().getString(R.string.label_nameOfDoctor));
            Binding.loadLabel(this.txtImage, this.txtImage.getResources().getString(R.string.label_hospitalImage));
            Binding.loadLabel(this.txtMale, this.txtMale.getResources().getString(R.string.tltMale));
            Binding.loadLabel(this.txtMobile, this.txtMobile.getResources().getString(R.string.tltMobileNumber));
            Binding.loadLabel(this.txtPassword, this.txtPassword.getResources().getString(R.string.tltPassword));
            Binding.loadLabel(this.txtRegistrationNumber, this.txtRegistrationNumber.getResources().getString(R.string.tltReNumber));
            Binding.loadLabel(this.txtSpeciality, this.txtSpeciality.getResources().getString(R.string.tltSpeciality));
            Binding.loadLabel(this.txtYearsExp, this.txtYearsExp.getResources().getString(R.string.tltYOE));
        }
        // Writing text here can fire the watchers installed above, which copy the same value back
        // into the doctor; the library's setText skips views whose text already matches, which
        // limits this echo.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, doctorAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtConsulting, doctorConsultancyFee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDOB, doctorDateOfBirth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDegree, doctorQualification);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDoctorName, doctorDocotrName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, doctorEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, doctorContactNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, doctorPassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtRegistrationNumber, doctorMedicalRegistrationNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtYearExp, doctorTotalExperience);
        }
        // Shows the looked-up area name rather than the stored area value.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtArea, areaGetNameDoctorArea);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, cityGetNameDoctorCity);
        }
        // Shows the looked-up country name rather than the stored country value.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCountry, countryGetNameDoctorCountry);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSpeciality, doctorSpeciallity);
        }
    }

    /**
     * Inflates activity_sign_up with the default component; attachToRoot decides whether the views
     * are added to root.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflation goes through DataBindingUtil, which builds this binding for the inflated layout.
     */
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sign_up, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root of activity_sign_up carries the tag "layout/activity_sign_up_0"; any other view,
     * such as one from a different layout, is rejected with a RuntimeException before mapping.
     */
    @NonNull
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_sign_up_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignUpBinding(bindingComponent, view);
    }

    /**
     * Copies the address text into doctor.setAddress on each text change; with no doctor set, the
     * edit is dropped and only stays in the view.
     */
    private InverseBindingListener edtAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.address
            //         is doctor.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;



            // Tested against the snapshot, so a concurrent setDoctor(null) cannot cause a null
            // call here.
            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {


                doctor.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edtConsulting's text into the doctor's consultancy fee as a String; the text is not
     * parsed, so any typed text is stored as is.
     */
    private InverseBindingListener edtConsultingandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.consultancyFee
            //         is doctor.setConsultancyFee((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtConsulting);
            // localize variables for thread safety
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;



            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {


                doctor.setConsultancyFee(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the DOB text into doctor.setDateOfBirth; edtDOB is a TextView, so this fires when its
     * text is set by code rather than typed.
     */
    private InverseBindingListener edtDOBandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.dateOfBirth
            //         is doctor.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtDOB);
            // localize variables for thread safety
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;



            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {


                doctor.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edtDegree's text into the doctor's qualification on each change.
     */
    private InverseBindingListener edtDegreeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.qualification
            //         is doctor.setQualification((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtDegree);
            // localize variables for thread safety
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;



            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {


                doctor.setQualification(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edtDoctorName's text into doctor.setDocotrName on each change; a null doctor drops
     * the edit.
     */
    private InverseBindingListener edtDoctorNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.docotrName
            //         is doctor.setDocotrName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtDoctorName);
            // localize variables for thread safety
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;



            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {


                doctor.setDocotrName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edtEmail's text into the doctor's email as typed, with no format check here.
     */
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.email
            //         is doctor.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;



            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {


                doctor.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edtMobile's text into the doctor's contact number as a String, keeping any leading
     * zeros or symbols.
     */
    private InverseBindingListener edtMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.contactNumber
            //         is doctor.setContactNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtMobile);
            // localize variables for thread safety
            // doctor != null
            boolean doctorJavaLangObjectNull = false;
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;




            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {

                doctor.setContactNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edtPassword's text into the doctor's password on each change.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.password
            //         is doctor.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;



            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {


                doctor.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edtRegistrationNumber's text into the doctor's medical registration number on each
     * change.
     */
    private InverseBindingListener edtRegistrationNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.medicalRegistrationNumber
            //         is doctor.setMedicalRegistrationNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtRegistrationNumber);
            // localize variables for thread safety
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;



            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {


                doctor.setMedicalRegistrationNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edtYearExp's text into the doctor's total experience as a String; nothing here checks
     * that it is a number.
     */
    private InverseBindingListener edtYearExpandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of doctor.totalExperience
            //         is doctor.setTotalExperience((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtYearExp);
            // localize variables for thread safety
            zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
            // doctor != null
            boolean doctorJavaLangObjectNull = false;



            doctorJavaLangObjectNull = (doctor) != (null);
            if (doctorJavaLangObjectNull) {


                doctor.setTotalExperience(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
