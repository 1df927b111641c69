/*
 * Builds the doctor row in a list and keeps it in step with a Doctor object. setDoctor stores the
 * object, listens to its property notifications and marks bits in mDirtyFlags; onFieldChange sets
 * further bits; executeBindings later reads and clears those bits and writes only the views they
 * cover. The bits are 0x1 for a new or fully changed doctor, 0x2 for a changed speciallity and 0x4
 * for invalidateAll. The static inflate and bind methods are the ways to create an instance, and
 * bind rejects any root whose tag does not match this layout.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.Doctor;

public class RowDoctorListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of bottomLine to slot 6 of the bindings array, so mapBindings finds that view by
     * id; the other six views are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottomLine, 6);
    }
    // views
    public final android.widget.ImageView bottomLine;
    public final de.hdodenhof.circleimageview.CircleImageView imgDrProfile;
    public final android.widget.RelativeLayout lytMain;
    public final android.widget.TextView txtDrCity;
    public final android.widget.TextView txtDrDegree;
    public final android.widget.TextView txtDrName;
    public final android.widget.TextView txtDrSpeciality;
    // variables
    private Doctor mDoctor;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowDoctorListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; slot 0 is the Doctor that setDoctor
        // registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bottomLine = (android.widget.ImageView) bindings[6];
        this.imgDrProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Clears the binding tag once the view is mapped, so the tag no longer marks the view for
        // binding.
        this.imgDrProfile.setTag(null);
        this.lytMain = (android.widget.RelativeLayout) bindings[0];
        this.lytMain.setTag(null);
        this.txtDrCity = (android.widget.TextView) bindings[5];
        this.txtDrCity.setTag(null);
        this.txtDrDegree = (android.widget.TextView) bindings[3];
        this.txtDrDegree.setTag(null);
        this.txtDrName = (android.widget.TextView) bindings[2];
        this.txtDrName.setTag(null);
        this.txtDrSpeciality = (android.widget.TextView) bindings[4];
        this.txtDrSpeciality.setTag(null);
        setRootTag(root);
        // Sets the first-pass bit so that the first executeBindings writes every view even before
        // a doctor is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.doctor == variableId) {
            setDoctor((Doctor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoctor(Doctor Doctor) {
        // Listening at index 0 routes the Doctor's property notifications into onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Doctor);
        this.mDoctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
        super.requestRebind();
    }
    public Doctor getDoctor() {
        return mDoctor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDoctor((Doctor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoctor(Doctor Doctor, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means any change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doctorSpeciallity = null;
        java.lang.String doctorGetCountry = null;
        java.lang.String qualificationText = null;
        java.lang.String doctorQualification = null;
        java.lang.String DoctorGetCountryCountryName = null;
        java.lang.String doctorGetCity = null;
        java.lang.String doctorDocotrName = null;
        java.lang.String cityCountryText = null;
        java.lang.String DoctorGetCityCityName = null;
        zenralix.medical.provider.apimodel.Doctor doctor = mDoctor;
        java.lang.String doctorProfilePicture = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Speciallity is read on any of the three bits, so all three paths refresh it.
                if (doctor != null) {
                    // read doctor.speciallity
                    doctorSpeciallity = doctor.getSpeciallity();
                }

                // Mask 0x5 is a new doctor or invalidateAll. For example, flags 0x2 skip this
                // block, and flags 0x1 run both this block and the speciallity read.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (doctor != null) {
                        // read doctor.docotrName
                        doctorDocotrName = doctor.getDocotrName();
                        // read doctor.qualification
                        doctorQualification = doctor.getQualification();
                        // read doctor.profilePicture
                        doctorProfilePicture = doctor.getProfilePicture();
                        // read doctor.country
                        doctorGetCountry = doctor.getCountry();
                        // read doctor.city
                        doctorGetCity = doctor.getCity();
                    }

                    // read String.format("%s", doctor.qualification)
                    qualificationText = String.format("%s", doctorQualification);
                    // read doctor.country.CountryName
                    DoctorGetCountryCountryName = zenralix.medical.provider.apimodel.Country.getName(doctorGetCountry);
                    // read doctor.city.CityName
                    DoctorGetCityCityName = zenralix.medical.provider.apimodel.City.getName(doctorGetCity);
                    // read String.format("%s, %s", doctor.city.CityName, doctor.country.CountryName)
                    cityCountryText = String.format("%s, %s", DoctorGetCityCityName, DoctorGetCountryCountryName);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            zenralix.medical.provider.Binding.loadImage(this.imgDrProfile, doctorProfilePicture);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDrCity, cityCountryText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDrDegree, qualificationText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDrName, doctorDocotrName);
        }
        // Mask 0x7 matches the guard on the speciallity read above, so the value is fresh whenever
        // it is written.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDrSpeciality, doctorSpeciallity);
        }
    }
    public static RowDoctorListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowDoctorListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds the binding for this layout and attaches
        // the view to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, zenralix.medical.provider.R.layout.row_doctor_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowDoctorListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowDoctorListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag through bind.
        return bind(inflater.inflate(zenralix.medical.provider.R.layout.row_doctor_list_item, null, false), bindingComponent);
    }
    public static RowDoctorListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowDoctorListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout must carry this exact tag; any other view, or one with no tag,
        // throws a RuntimeException instead of binding the wrong views.
        if (!"layout/row_doctor_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDoctorListItemBinding(bindingComponent, view);
    }
}
