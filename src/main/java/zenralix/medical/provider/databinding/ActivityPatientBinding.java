/*
 * Binds the patient list layout to typed fields and loads the search box and no-record labels from
 * string resources. A view enters through bind, which checks the root tag, or through
 * DataBindingUtil when a parent is given. The constructor maps five slots and calls invalidateAll
 * to set the single dirty bit. executeBindings then reads and clears that bit under the lock and,
 * if it was set, sends both strings to Binding.loadLabel. Nothing else sets the bit, since
 * setVariable and onFieldChange always return false.
 */
package zenralix.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenralix.medical.provider.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ActivityPatientBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the id-only views frmNoRecordFound and rvPatientList, mapped to slots 3 and 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final EditText edtSearch;
    public final FrameLayout frmNoRecordFound;
    private final LinearLayout rootLayout;
    public final StickyListHeadersListView rvPatientList;
    public final TextView tvNoRecordFound;

    static {
        sViewsWithIds.put(R.id.frmNoRecordFound, 3);
        sViewsWithIds.put(R.id.rvPatientList, 4);
    }
    private long mDirtyFlags = -1L;

    public ActivityPatientBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slots 1 and 2 are edtSearch and tvNoRecordFound with bound text, and
        // slots 3 and 4 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtSearch = (EditText) bindings[1];
        this.edtSearch.setTag(null);
        this.frmNoRecordFound = (FrameLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPatientList = (StickyListHeadersListView) bindings[4];
        this.tvNoRecordFound = (TextView) bindings[2];
        // tvNoRecordFound is bound by tag and has it cleared, while its container frmNoRecordFound
        // is reached by id and keeps its own.
        this.tvNoRecordFound.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 so the first rebind fills both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked read-and-clear means an invalidateAll during the label calls sets the bit
        // again and is picked up on the next pass. Example: 0x1 read, flags reset to 0, the mask
        // is non-zero, and both labels load; a second call sees 0 and returns.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Each string is looked up through that view's own Resources, the search string
                // for edtSearch and the no-record string for tvNoRecordFound.
                zenralix.medical.provider.Binding.loadLabel(this.edtSearch, this.edtSearch.getResources().getString(R.string.search));
                zenralix.medical.provider.Binding.loadLabel(this.tvNoRecordFound, this.tvNoRecordFound.getResources().getString(R.string.no_record_found));
        }
    }
    public static ActivityPatientBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPatientBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPatientBinding>inflate(inflater, R.layout.activity_patient, root, attachToRoot, bindingComponent);
    }
    public static ActivityPatientBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPatientBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check runs on this path
        // too.
        return bind(inflater.inflate(R.layout.activity_patient, null, false), bindingComponent);
    }
    public static ActivityPatientBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPatientBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including a null tag, throws, because the slot mapping
        // fits only this layout.
        if (!"layout/activity_patient_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPatientBinding(bindingComponent, view);
    }
}
