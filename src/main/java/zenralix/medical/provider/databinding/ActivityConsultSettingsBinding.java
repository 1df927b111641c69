/*
 * Binds the activity_consult_settings layout and shows either a fees editor or an availability
 * list according to one Consult value. setType, directly or through setVariable with BR.type,
 * stores the value, sets dirty bit 1, notifies observers and schedules a rebind, while
 * invalidateAll sets bit 2. executeBindings shows edtFees only for Consult.FEES and rvAvailability
 * only for Consult.Availability, hiding the other, and reloads the submit, fees and availability
 * labels only on a full invalidation. The constructor maps twelve slots and calls invalidateAll,
 * so the first pass sets the labels and hides both controls until a type arrives.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.enams.Consult;

public class ActivityConsultSettingsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 6 to 11; slots 0 to 5 (root, two labels, fees field, list, submit) are
     * found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a type change and bit 2 a full invalidation; executeBindings tests them with
     * masks 3 and 2.
     */
    private long mDirtyFlags = -1;
    /**
     * Null until set; a null type hides both the fees field and the availability list.
     */
    private Consult mType;
    public final TextView btnSubmit;
    public final EditText edtFees;
    public final LinearLayout layoutButton;
    public final LinearLayout llMain;
    public final LinearLayout main;
    public final LinearLayout mainAvailability;
    public final LinearLayout mainLocality;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    public final RecyclerView rvAvailability;
    public final NestedScrollView scrollview;

    static {
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.main, 7);
        sViewsWithIds.put(R.id.llMain, 8);
        sViewsWithIds.put(R.id.mainLocality, 9);
        sViewsWithIds.put(R.id.mainAvailability, 10);
        sViewsWithIds.put(R.id.layoutButton, 11);
    }

    public ActivityConsultSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[5];
        this.btnSubmit.setTag(null);
        this.edtFees = (EditText) bindings[2];
        this.edtFees.setTag(null);
        this.layoutButton = (LinearLayout) bindings[11];
        this.llMain = (LinearLayout) bindings[8];
        this.main = (LinearLayout) bindings[7];
        this.mainAvailability = (LinearLayout) bindings[10];
        this.mainLocality = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvAvailability = (RecyclerView) bindings[4];
        this.rvAvailability.setTag(null);
        this.scrollview = (NestedScrollView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.type:
                // A value that is not a Consult fails the cast with ClassCastException.
                setType((Consult) variable);
                return true;
            default:
                return false;
        }
    }

    public void setType(Consult Type) {
        // The field is written before the flag, so the rebind that this triggers reads the new
        // value.
        this.mType = Type;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.type);
        // A type change sets only bit 1, so the next pass updates visibility but leaves the labels
        // alone.
        super.requestRebind();
    }

    public Consult getType() {
        return this.mType;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean typeConsultAvailability = false;
        boolean typeConsultFEES = false;
        int typeConsultFEESViewVISIBLEViewGONE = 0;
        int typeConsultAvailabilityViewVISIBLEViewGONE = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Consult type = this.mType;
        // Either bit triggers the visibility update. Example: after setType(Consult.FEES) the
        // flags are 1, so edtFees becomes VISIBLE and rvAvailability GONE.
        if ((dirtyFlags & 3) != 0) {
            // Compares by identity with the enum constants; any other Consult value, or null,
            // leaves both booleans false.
            if (type == Consult.Availability) {
                typeConsultAvailability = true;
            }
            if (type == Consult.FEES) {
                typeConsultFEES = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (typeConsultAvailability) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (typeConsultFEES) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // Each control is VISIBLE only for its own type, so at most one of the two is shown.
            typeConsultAvailabilityViewVISIBLEViewGONE = typeConsultAvailability ? View.VISIBLE : View.GONE;
            typeConsultFEESViewVISIBLEViewGONE = typeConsultFEES ? View.VISIBLE : View.GONE;
        }
        // Labels depend on no variable, so they are set only when invalidateAll has put bit 2 in
        // the flags.
        if ((2 & dirtyFlags) != 0) {
            Binding.loadLabel(this.btnSubmit, this.btnSubmit.getResources().getString(R.string.submit));
            Binding.loadLabel(this.mboundView1, this.mboundView1.getResources().getString(R.string.Fees));
            Binding.loadLabel(this.mboundView3, this.mboundView3.getResources().getString(R.string.availability));
        }
        if ((3 & dirtyFlags) != 0) {
            // Both visibilities are written on every type or full pass, so the control shown
            // before is hidden again when the type changes.
            this.edtFees.setVisibility(typeConsultFEESViewVISIBLEViewGONE);
            this.rvAvailability.setVisibility(typeConsultAvailabilityViewVISIBLEViewGONE);
        }
    }

    public static ActivityConsultSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_consult_settings, root, attachToRoot, bindingComponent);
    }

    public static ActivityConsultSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultSettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_consult_settings, null, false), bindingComponent);
    }

    public static ActivityConsultSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConsultSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_consult_settings is accepted; anything else throws
        // RuntimeException with the tag found.
        if ("layout/activity_consult_settings_0".equals(view.getTag())) {
            return new ActivityConsultSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
