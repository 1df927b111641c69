/*
 * Holds references to the views of the patient profile screen's layout and fills that layout's
 * fixed labels from string resources. Each view is found either by its ID, through the static
 * ID-to-slot table, or by its binding tag. The constructor then takes each view from the resulting
 * slot array. The constructor ends with invalidateAll, which sets the single dirty bit, so the
 * next rebind runs executeBindings and writes the twelve labels. There are no variables or
 * observable fields, so only another invalidateAll causes a later rebind. The static inflate and
 * bind methods create instances.
 */
package zenralix.medical.provider.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import zenralix.medical.provider.R;

public class ActivityPatientProfileBinding extends ViewDataBinding {
    /**
     * There are no included sub-layouts, so mapBindings receives null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view IDs to slots in the bindings array, filling slots 13 to 35. Slots 0 to 12
     * are filled from the views' binding tags instead. A view added here needs a matching field
     * and a cast in the constructor. The slot count passed to mapBindings must also still exceed
     * the highest index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCover, 13);
        sViewsWithIds.put(R.id.txtMemberSince, 14);
        sViewsWithIds.put(R.id.imgProfile, 15);
        sViewsWithIds.put(R.id.txtConsulate, 16);
        sViewsWithIds.put(R.id.tab_Profile, 17);
        sViewsWithIds.put(R.id.tab_Appointment, 18);
        sViewsWithIds.put(R.id.lyt_profile, 19);
        sViewsWithIds.put(R.id.txtGenderDot, 20);
        sViewsWithIds.put(R.id.txtGender, 21);
        sViewsWithIds.put(R.id.txtBloodDot, 22);
        sViewsWithIds.put(R.id.txtBlood, 23);
        sViewsWithIds.put(R.id.txtHeightDot, 24);
        sViewsWithIds.put(R.id.txtHeight, 25);
        sViewsWithIds.put(R.id.txtWeightDot, 26);
        sViewsWithIds.put(R.id.txtWeight, 27);
        sViewsWithIds.put(R.id.txtAddressDot, 28);
        sViewsWithIds.put(R.id.txtAddress, 29);
        sViewsWithIds.put(R.id.txtCityDot, 30);
        sViewsWithIds.put(R.id.txtCity, 31);
        sViewsWithIds.put(R.id.txtCountryDot, 32);
        sViewsWithIds.put(R.id.txtCountry, 33);
        sViewsWithIds.put(R.id.frmNoRecordFound, 34);
        sViewsWithIds.put(R.id.rvAppointment, 35);
    }
    /**
     * Public view handles for callers; each is final and assigned once in the constructor from its
     * slot.
     */
    public final android.widget.FrameLayout frmNoRecordFound;
    public final android.widget.ImageView imgCover;
    public final de.hdodenhof.circleimageview.CircleImageView imgProfile;
    public final android.widget.LinearLayout lytProfile;
    /**
     * The root LinearLayout in slot 0 stays private; callers reach the root through getRoot.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvAppointment;
    public final android.widget.LinearLayout tabAppointment;
    public final android.widget.LinearLayout tabProfile;
    public final android.widget.TextView tabTxtAppointment;
    public final android.widget.TextView tabTxtProfile;
    public final android.widget.TextView tltAddress;
    public final android.widget.TextView tltBlood;
    public final android.widget.TextView tltCity;
    public final android.widget.TextView tltGender;
    public final android.widget.TextView tltHeight;
    public final android.widget.TextView tltWeight;
    public final android.widget.TextView ttlCountry;
    public final android.widget.TextView tvNoRecordFound;
    public final android.widget.TextView txtAddress;
    public final android.widget.TextView txtAddressDot;
    public final android.widget.TextView txtBlood;
    public final android.widget.TextView txtBloodDot;
    public final android.widget.TextView txtCity;
    public final android.widget.TextView txtCityDot;
    public final android.widget.TextView txtConsulate;
    public final android.widget.TextView txtConsulateTitle;
    public final android.widget.TextView txtCountry;
    public final android.widget.TextView txtCountryDot;
    public final android.widget.TextView txtGender;
    public final android.widget.TextView txtGenderDot;
    public final android.widget.TextView txtHeight;
    public final android.widget.TextView txtHeightDot;
    public final android.widget.TextView txtMemberSince;
    public final android.widget.TextView txtMemberTitle;
    public final android.widget.TextView txtWeight;
    public final android.widget.TextView txtWeightDot;

    public ActivityPatientProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable fields this binding tracks. It is zero
        // here, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 36 is the slot count, one more than the highest index in the table (35), so slots 0
        // through 35 all exist.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.frmNoRecordFound = (android.widget.FrameLayout) bindings[34];
        this.imgCover = (android.widget.ImageView) bindings[13];
        this.imgProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[15];
        this.lytProfile = (android.widget.LinearLayout) bindings[19];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views in slots 0 to 12 were located by their binding tags, and each tag is cleared once
        // the reference is held. Views found by ID, such as slot 34 above, keep their tags.
        this.mboundView0.setTag(null);
        this.rvAppointment = (android.support.v7.widget.RecyclerView) bindings[35];
        this.tabAppointment = (android.widget.LinearLayout) bindings[18];
        this.tabProfile = (android.widget.LinearLayout) bindings[17];
        this.tabTxtAppointment = (android.widget.TextView) bindings[4];
        this.tabTxtAppointment.setTag(null);
        this.tabTxtProfile = (android.widget.TextView) bindings[3];
        this.tabTxtProfile.setTag(null);
        this.tltAddress = (android.widget.TextView) bindings[9];
        this.tltAddress.setTag(null);
        this.tltBlood = (android.widget.TextView) bindings[6];
        this.tltBlood.setTag(null);
        this.tltCity = (android.widget.TextView) bindings[10];
        this.tltCity.setTag(null);
        this.tltGender = (android.widget.TextView) bindings[5];
        this.tltGender.setTag(null);
        this.tltHeight = (android.widget.TextView) bindings[7];
        this.tltHeight.setTag(null);
        this.tltWeight = (android.widget.TextView) bindings[8];
        this.tltWeight.setTag(null);
        this.ttlCountry = (android.widget.TextView) bindings[11];
        this.ttlCountry.setTag(null);
        this.tvNoRecordFound = (android.widget.TextView) bindings[12];
        this.tvNoRecordFound.setTag(null);
        this.txtAddress = (android.widget.TextView) bindings[29];
        this.txtAddressDot = (android.widget.TextView) bindings[28];
        this.txtBlood = (android.widget.TextView) bindings[23];
        this.txtBloodDot = (android.widget.TextView) bindings[22];
        this.txtCity = (android.widget.TextView) bindings[31];
        this.txtCityDot = (android.widget.TextView) bindings[30];
        this.txtConsulate = (android.widget.TextView) bindings[16];
        this.txtConsulateTitle = (android.widget.TextView) bindings[2];
        this.txtConsulateTitle.setTag(null);
        this.txtCountry = (android.widget.TextView) bindings[33];
        this.txtCountryDot = (android.widget.TextView) bindings[32];
        this.txtGender = (android.widget.TextView) bindings[21];
        this.txtGenderDot = (android.widget.TextView) bindings[20];
        this.txtHeight = (android.widget.TextView) bindings[25];
        this.txtHeightDot = (android.widget.TextView) bindings[24];
        this.txtMemberSince = (android.widget.TextView) bindings[14];
        this.txtMemberTitle = (android.widget.TextView) bindings[1];
        this.txtMemberTitle.setTag(null);
        this.txtWeight = (android.widget.TextView) bindings[27];
        this.txtWeightDot = (android.widget.TextView) bindings[26];
        // Tags the root with this binding so DataBindingUtil.getBinding can find the binding from
        // the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 and schedules the first executeBindings,
        // which writes the labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is assigned rather than ORed in. Bit 0 is the only flag and covers all twelve
        // labels, so there is nothing else to keep.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no binding variables, so every ID is refused and the caller
            // learns that nothing was set.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock. A rebind requested while the labels
        // are being written then sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only by invalidateAll or by the initial value. Each label is read through
        // the view's own resources, so it follows the current locale and configuration.
        if ((dirtyFlags & 0x1L) != 0) {

                zenralix.medical.provider.Binding.loadLabel(this.tabTxtAppointment, this.tabTxtAppointment.getResources().getString(R.string.tabAppointment));
                zenralix.medical.provider.Binding.loadLabel(this.tabTxtProfile, this.tabTxtProfile.getResources().getString(R.string.profile));
                zenralix.medical.provider.Binding.loadLabel(this.tltAddress, this.tltAddress.getResources().getString(R.string.address));
                zenralix.medical.provider.Binding.loadLabel(this.tltBlood, this.tltBlood.getResources().getString(R.string.bloodGroup));
                zenralix.medical.provider.Binding.loadLabel(this.tltCity, this.tltCity.getResources().getString(R.string.city));
                zenralix.medical.provider.Binding.loadLabel(this.tltGender, this.tltGender.getResources().getString(R.string.gender));
                zenralix.medical.provider.Binding.loadLabel(this.tltHeight, this.tltHeight.getResources().getString(R.string.height));
                zenralix.medical.provider.Binding.loadLabel(this.tltWeight, this.tltWeight.getResources().getString(R.string.weight));
                zenralix.medical.provider.Binding.loadLabel(this.ttlCountry, this.ttlCountry.getResources().getString(R.string.country));
                zenralix.medical.provider.Binding.loadLabel(this.tvNoRecordFound, this.tvNoRecordFound.getResources().getString(R.string.no_record_found));
                zenralix.medical.provider.Binding.loadLabel(this.txtConsulateTitle, this.txtConsulateTitle.getResources().getString(R.string.consulate));
                zenralix.medical.provider.Binding.loadLabel(this.txtMemberTitle, this.txtMemberTitle.getResources().getString(R.string.memberSince));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityPatientProfileBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the four-argument overload takes one
        // supplied by the caller.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPatientProfileBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<ActivityPatientProfileBinding>inflate(inflater, R.layout.activity_patient_profile, root, attachToRoot, bindingComponent);
    }
    public static ActivityPatientProfileBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form but with no parent view, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPatientProfileBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied. It then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_patient_profile, null, false), bindingComponent);
    }
    public static ActivityPatientProfileBinding bind(android.view.View view) {
        // Wraps an existing, already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPatientProfileBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag
        // (for example getTag returning null, which does not equal the expected string), fails
        // here with a RuntimeException rather than with a bad cast in the constructor.
        if (!"layout/activity_patient_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPatientProfileBinding(bindingComponent, view);
    }
}
