/*
 * Binds a dialog that pairs a search box with a list and gives callers both as fields. The
 * constructor gathers the root, the search box and the list from mapBindings, then raises the
 * dirty bit. On the next rebind, executeBindings passes the box and the localized search string to
 * Binding.loadLabel. mDirtyFlags, guarded by the object's lock, is what links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

/**
 * Binds the searchable list dialog: a search box with a label hint over the list
 * of row_list_item rows.
 */
public class DialogCountrySelectionBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, at slot 2. The search box at slot 1 carries a binding tag
        // because its label is bound, and the root at slot 0 is found by its tag too.
        sViewsWithIds.put(R.id.rvList, 2);
    }
    // views
    public final android.widget.EditText edtSearch;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvList;

    public DialogCountrySelectionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, search box and list, indexed as the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edtSearch = (android.widget.EditText) bindings[1];
        // The search box's binding tag is cleared after mapping, so the app may use the tag
        // freely. rvList, found by id, is left as it was.
        this.edtSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Raises bit 0 and queues a rebind, which is how the search label first reaches the box.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock before acting means a change that arrives while the
            // label is being set is kept for a later pass.
            mDirtyFlags = 0;
        }
        // Taken on the first pass and after any invalidateAll. With no other bits defined, a pass
        // without this bit writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // The label text is read from the view's resources each time this branch runs.
            Binding.loadLabel(this.edtSearch, this.edtSearch.getResources().getString(R.string.search));
        }
    }
    public static DialogCountrySelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCountrySelectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogCountrySelectionBinding>inflate(inflater, R.layout.dialog_country_selection, root, attachToRoot, bindingComponent);
    }
    public static DialogCountrySelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCountrySelectionBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and relies on bind below to check the tag before the
        // constructor casts the views.
        return bind(inflater.inflate(R.layout.dialog_country_selection, null, false), bindingComponent);
    }
    public static DialogCountrySelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCountrySelectionBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Fails fast with the tag in the message, so a layout swapped by mistake shows up here
        // rather than as a ClassCastException in the constructor.
        if (!"layout/dialog_country_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCountrySelectionBinding(bindingComponent, view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
