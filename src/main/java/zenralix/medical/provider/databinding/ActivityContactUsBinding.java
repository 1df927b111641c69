/*
 * Binds the contact-us layout's views to typed fields and sets their label text from string
 * resources. The static inflate and bind methods either inflate the layout or check an existing
 * view's tag before the binding is built. The constructor takes the views out of the array that
 * mapBindings fills, clears their tags and marks everything dirty. On the next rebind,
 * executeBindings reads and clears the dirty flag under a lock and, when bit 1 was set, passes
 * each label string to Binding.loadLabel.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityContactUsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by a
     * binding tag; llLayout goes to slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText edtComment;
    public final EditText edtEmail;
    public final EditText edtMobile;
    public final EditText edtName;
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout llLayout;
    public final ScrollView scrollView;
    public final TextView txtSubmit;

    public static ActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view must carry the expected layout tag for bind to
        // accept it.
        return bind(inflater.inflate(R.layout.activity_contact_us, null, false), bindingComponent);
    }

    public static ActivityContactUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views not inflated from this layout fail the tag check and throw; a null tag fails the
        // same way.
        if ("layout/activity_contact_us_0".equals(view.getTag())) {
            return new ActivityContactUsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.llLayout, 6);
    }

    public ActivityContactUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: indices 0 to 5 are filled from tagged views, and index 6 comes from the id
        // table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.edtComment = (EditText) bindings[4];
        // Each tagged view's tag is cleared once its slot is read; llLayout keeps its tag because
        // it was found by id.
        this.edtComment.setTag(null);
        this.edtEmail = (EditText) bindings[2];
        this.edtEmail.setTag(null);
        this.edtMobile = (EditText) bindings[3];
        this.edtMobile.setTag(null);
        this.edtName = (EditText) bindings[1];
        this.edtName.setTag(null);
        this.llLayout = (LinearLayout) bindings[6];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.txtSubmit = (TextView) bindings[5];
        this.txtSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag that executeBindings tests.
            this.mDirtyFlags = 1;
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
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a call to invalidateAll during
            // this pass sets the flag again and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // Each label is read from its own view's resources, so it follows that view's current
            // configuration.
            Binding.loadLabel(this.edtComment, this.edtComment.getResources().getString(R.string.comment));
            Binding.loadLabel(this.edtEmail, this.edtEmail.getResources().getString(R.string.label_email));
            Binding.loadLabel(this.edtMobile, this.edtMobile.getResources().getString(R.string.label_mobile));
            Binding.loadLabel(this.edtName, this.edtName.getResources().getString(R.string.tltName));
            Binding.loadLabel(this.txtSubmit, this.txtSubmit.getResources().getString(R.string.submit));
        }
    }
}
