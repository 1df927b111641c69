/*
 * Wraps the patient row layout so callers can reach its profile image, inner layout and three text
 * views as fields; it binds no data. mapBindings finds those five views by id through
 * sViewsWithIds and the root through its layout tag. setVariable accepts no variable, so
 * executeBindings only clears the dirty flags. The texts and image must be set directly by whoever
 * holds the binding.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import zenralix.medical.provider.R;

public class RowPatientListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are filled by id lookup; slot 0 is the root, which is matched by its
        // binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_list_patient, 1);
        sViewsWithIds.put(R.id.imgProfile, 2);
        sViewsWithIds.put(R.id.txtPTName, 3);
        sViewsWithIds.put(R.id.txtGender, 4);
        sViewsWithIds.put(R.id.txtFrom, 5);
    }

    public final CircleImageView imgProfile;
    public final LinearLayout layoutListPatient;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final TextView txtFrom;
    public final TextView txtGender;
    public final TextView txtPTName;

    public RowPatientListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 6, sIncludes,
                        sViewsWithIds);
        this.imgProfile = (CircleImageView) bindings[2];
        this.layoutListPatient = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other five views were found by id, so their tags are
        // left as they are.
        this.mboundView0.setTag(null);
        this.txtFrom = (TextView) bindings[5];
        this.txtGender = (TextView) bindings[4];
        this.txtPTName = (TextView) bindings[3];
        setRootTag(root);
        mDirtyFlags = -1;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this row uses; it marks a pending pass even though that
                // pass writes no view.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returning false for every id tells the caller this layout declares no variable, so no
        // call here changes what the row shows.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags is all this pass does, which is what lets
        // hasPendingBindings report false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The overloads without a DataBindingComponent use the default one; those taking a parent
     * inflate through DataBindingUtil, the others inflate with no parent and then go through bind.
     */
    public static RowPatientListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowPatientListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowPatientListItemBinding>inflate(inflater, R.layout.row_patient_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowPatientListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowPatientListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_patient_list_item, null, false), bindingComponent);
    }
    public static RowPatientListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowPatientListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking this layout's binding tag, including one with no tag, is rejected with
        // a RuntimeException quoting the tag found.
        if (!"layout/row_patient_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowPatientListItemBinding(bindingComponent, view);
    }
}
