/*
 * Binds the filter screen layout to typed view fields and labels five text views from string
 * resources. The layout has rating and country sections, from and to fields, and apply and reset
 * buttons. The constructor maps 36 slots and takes each view from its slot. It clears the binding
 * tags of the five labelled texts and of the root, then invalidates to request a rebind.
 * executeBindings clears the one dirty bit and calls Binding.loadLabel for each labelled text. The
 * remaining views are exposed as fields but get nothing from executeBindings.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityFilterBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirty views are found by id and take slots 6 to 35; slots 1 to 5 hold the tagged labels
        // and slot 0 the root, so a new id needs the next free slot and a larger count in
        // mapBindings.
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.lytRating, 7);
        sViewsWithIds.put(R.id.grpImageRating, 8);
        sViewsWithIds.put(R.id.txtGrpRatingName, 9);
        sViewsWithIds.put(R.id.imgRatingArrow, 10);
        sViewsWithIds.put(R.id.lytSubRating, 11);
        sViewsWithIds.put(R.id.rate_lytUnrated, 12);
        sViewsWithIds.put(R.id.imgUnrated, 13);
        sViewsWithIds.put(R.id.rateLytOne, 14);
        sViewsWithIds.put(R.id.imgRateOne, 15);
        sViewsWithIds.put(R.id.rateLytTwo, 16);
        sViewsWithIds.put(R.id.imgRateTwo, 17);
        sViewsWithIds.put(R.id.rateLytThree, 18);
        sViewsWithIds.put(R.id.imgRateThree, 19);
        sViewsWithIds.put(R.id.rateLytFour, 20);
        sViewsWithIds.put(R.id.imgRateFour, 21);
        sViewsWithIds.put(R.id.rateLytFive, 22);
        sViewsWithIds.put(R.id.imgRateFive, 23);
        sViewsWithIds.put(R.id.lytCountry, 24);
        sViewsWithIds.put(R.id.grpImageCountry, 25);
        sViewsWithIds.put(R.id.txtGrpCountryName, 26);
        sViewsWithIds.put(R.id.imgCountryArrow, 27);
        sViewsWithIds.put(R.id.lytSubCountry, 28);
        sViewsWithIds.put(R.id.lytFrom, 29);
        sViewsWithIds.put(R.id.edtFrom, 30);
        sViewsWithIds.put(R.id.lytTo, 31);
        sViewsWithIds.put(R.id.edtTo, 32);
        sViewsWithIds.put(R.id.layoutButton, 33);
        sViewsWithIds.put(R.id.btnApply, 34);
        sViewsWithIds.put(R.id.btnResetAll, 35);
    }
    // views
    public final android.widget.LinearLayout btnApply;
    public final android.widget.LinearLayout btnResetAll;
    /**
     * Held as a TextView, not an EditText, so only TextView methods are available on it without a
     * cast.
     */
    public final android.widget.TextView edtFrom;
    public final android.widget.TextView edtTo;
    public final android.widget.ImageView grpImageCountry;
    public final android.widget.ImageView grpImageRating;
    public final android.widget.ImageView imgCountryArrow;
    public final android.widget.ImageView imgRateFive;
    public final android.widget.ImageView imgRateFour;
    public final android.widget.ImageView imgRateOne;
    public final android.widget.ImageView imgRateThree;
    public final android.widget.ImageView imgRateTwo;
    public final android.widget.ImageView imgRatingArrow;
    public final android.widget.ImageView imgUnrated;
    public final android.widget.LinearLayout layoutButton;
    public final android.widget.LinearLayout lytCountry;
    public final android.widget.LinearLayout lytFrom;
    public final android.widget.LinearLayout lytRating;
    public final android.widget.LinearLayout lytSubCountry;
    public final android.widget.LinearLayout lytSubRating;
    public final android.widget.LinearLayout lytTo;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.LinearLayout rateLytFive;
    public final android.widget.LinearLayout rateLytFour;
    public final android.widget.LinearLayout rateLytOne;
    public final android.widget.LinearLayout rateLytThree;
    public final android.widget.LinearLayout rateLytTwo;
    public final android.widget.LinearLayout rateLytUnrated;
    public final android.support.v4.widget.NestedScrollView scrollview;
    public final android.widget.TextView txtApply;
    public final android.widget.TextView txtFrom;
    public final android.widget.TextView txtGrpCountryName;
    public final android.widget.TextView txtGrpRatingName;
    public final android.widget.TextView txtResetAll;
    public final android.widget.TextView txtTo;
    public final android.widget.TextView txtUnrated;

    public ActivityFilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 36 is one more than the highest slot, 35, which btnResetAll uses.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        // Views reached by id keep whatever tag the layout gave them; only the tagged views below
        // have their tag cleared.
        this.btnApply = (android.widget.LinearLayout) bindings[34];
        this.btnResetAll = (android.widget.LinearLayout) bindings[35];
        this.edtFrom = (android.widget.TextView) bindings[30];
        this.edtTo = (android.widget.TextView) bindings[32];
        this.grpImageCountry = (android.widget.ImageView) bindings[25];
        this.grpImageRating = (android.widget.ImageView) bindings[8];
        this.imgCountryArrow = (android.widget.ImageView) bindings[27];
        this.imgRateFive = (android.widget.ImageView) bindings[23];
        this.imgRateFour = (android.widget.ImageView) bindings[21];
        this.imgRateOne = (android.widget.ImageView) bindings[15];
        this.imgRateThree = (android.widget.ImageView) bindings[19];
        this.imgRateTwo = (android.widget.ImageView) bindings[17];
        this.imgRatingArrow = (android.widget.ImageView) bindings[10];
        this.imgUnrated = (android.widget.ImageView) bindings[13];
        this.layoutButton = (android.widget.LinearLayout) bindings[33];
        this.lytCountry = (android.widget.LinearLayout) bindings[24];
        this.lytFrom = (android.widget.LinearLayout) bindings[29];
        this.lytRating = (android.widget.LinearLayout) bindings[7];
        this.lytSubCountry = (android.widget.LinearLayout) bindings[28];
        this.lytSubRating = (android.widget.LinearLayout) bindings[11];
        this.lytTo = (android.widget.LinearLayout) bindings[31];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateLytFive = (android.widget.LinearLayout) bindings[22];
        this.rateLytFour = (android.widget.LinearLayout) bindings[20];
        this.rateLytOne = (android.widget.LinearLayout) bindings[14];
        this.rateLytThree = (android.widget.LinearLayout) bindings[18];
        this.rateLytTwo = (android.widget.LinearLayout) bindings[16];
        this.rateLytUnrated = (android.widget.LinearLayout) bindings[12];
        this.scrollview = (android.support.v4.widget.NestedScrollView) bindings[6];
        // Slots 1 to 5 are the tagged texts, in the order txtUnrated, txtFrom, txtTo, txtApply,
        // txtResetAll.
        this.txtApply = (android.widget.TextView) bindings[4];
        this.txtApply.setTag(null);
        this.txtFrom = (android.widget.TextView) bindings[2];
        this.txtFrom.setTag(null);
        this.txtGrpCountryName = (android.widget.TextView) bindings[26];
        this.txtGrpRatingName = (android.widget.TextView) bindings[9];
        this.txtResetAll = (android.widget.TextView) bindings[5];
        this.txtResetAll.setTag(null);
        this.txtTo = (android.widget.TextView) bindings[3];
        this.txtTo.setTag(null);
        this.txtUnrated = (android.widget.TextView) bindings[1];
        this.txtUnrated.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0, the only flag in the mapping, so the next pass reapplies all five
                // labels.
                mDirtyFlags = 0x1L;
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

    /**
     * No variables exist in this layout, so the call reports every id as unhandled.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock pairs with invalidateAll, so a flag set after the
        // read survives for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each string is read through the view's own Resources, which come from the context the
        // layout was inflated with.
        if ((dirtyFlags & 0x1L) != 0) {

            Binding.loadLabel(this.txtApply, this.txtApply.getResources().getString(R.string.label_apply));
            Binding.loadLabel(this.txtFrom, this.txtFrom.getResources().getString(R.string.label_from));
            Binding.loadLabel(this.txtResetAll, this.txtResetAll.getResources().getString(R.string.label_resetAll));
            Binding.loadLabel(this.txtTo, this.txtTo.getResources().getString(R.string.label_to));
            Binding.loadLabel(this.txtUnrated, this.txtUnrated.getResources().getString(R.string.label_unrated));
        }
    }
    public static ActivityFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which also attaches the result
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityFilterBinding>inflate(inflater, R.layout.activity_filter, root, attachToRoot, bindingComponent);
    }
    public static ActivityFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root's layout params are not resolved against any parent, and
        // the result is left unattached.
        return bind(inflater.inflate(R.layout.activity_filter, null, false), bindingComponent);
    }
    public static ActivityFilterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check makes bind fail fast on a view that does not come from this layout,
        // including one whose tag is null.
        if (!"layout/activity_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterBinding(bindingComponent, view);
    }

    /**
     * All bits set means the binding counts as pending from the start; hasPendingBindings reads it
     * as nonzero until a pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
