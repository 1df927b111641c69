/*
 * Ties the doctor list layout to typed view fields and fills two labels from string resources. A
 * static factory inflates or binds the layout. The constructor maps the view tree into an array,
 * takes each view from its slot, then marks everything dirty so that a rebind is requested. When
 * the rebind runs, executeBindings clears the dirty flag and passes the search and no record texts
 * to Binding.loadLabel. The layout declares no variables, so after that first pass nothing changes
 * unless invalidateAll is called again.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityDoctorListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached by resource id rather than by binding tag, each with the array slot it lands
     * in; slot 0 is the root and slots 1 and 2 go to the tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frmNoRecordFound, 3);
        sViewsWithIds.put(R.id.rvDoctor, 4);
    }
    // views
    public final android.widget.EditText edtSearch;
    public final android.widget.FrameLayout frmNoRecordFound;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvDoctor;
    public final android.widget.TextView tvNoRecordFound;

    public ActivityDoctorListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a five slot array: 0 is the root, 1 and 2 are the tagged search field and empty
        // state text, and 3 and 4 are the two views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtSearch = (android.widget.EditText) bindings[1];
        // Only views found through a binding tag have the tag cleared after capture; views found
        // by id keep theirs.
        this.edtSearch.setTag(null);
        this.frmNoRecordFound = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDoctor = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvNoRecordFound = (android.widget.TextView) bindings[2];
        this.tvNoRecordFound.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses, so setting it marks both labels for
                // reapplication on the next executeBindings.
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
     * The layout declares no variables, so every id is rejected by returning false.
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
        // Snapshot and reset happen under one lock, so an invalidateAll that arrives after the
        // snapshot sets the flag again and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            Binding.loadLabel(this.edtSearch, this.edtSearch.getResources().getString(R.string.search));
            Binding.loadLabel(this.tvNoRecordFound, this.tvNoRecordFound.getResources().getString(R.string.no_record_found));
        }
    }
    public static ActivityDoctorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDoctorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDoctorListBinding>inflate(inflater, R.layout.activity_doctor_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityDoctorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDoctorListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_doctor_list, null, false), bindingComponent);
    }
    public static ActivityDoctorListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDoctorListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout or one with no tag
        // fails here, and in the untagged case the message ends in null.
        if (!"layout/activity_doctor_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoctorListBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, which keeps hasPendingBindings true from construction until the
     * constructor's invalidateAll narrows it to bit 0 and a rebind clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
