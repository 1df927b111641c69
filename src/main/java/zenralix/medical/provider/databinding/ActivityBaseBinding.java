/*
 * Holds direct references to the views of the activity_base layout, a DrawerLayout with toolbar,
 * profile header, search view, content frame, drawer list and an included footer, and keeps the
 * footer's binding in step with its own. A static table fixes the slot of the mapped view array
 * that each view lands in. The constructor reads the fields from those slots, registers the footer
 * as a contained binding and marks everything dirty. Rebinding touches none of this layout's own
 * views: executeBindings clears the dirty flags and forwards to the footer, and invalidateAll and
 * hasPendingBindings also consult the footer.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import zenralix.medical.provider.MaterialSearchView;
import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;

public class ActivityBaseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 3 to 10 of the bindings array; slots 0 to 2 are reached
     * through binding tags or the include table instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a footer change and bit 2 a full invalidation; invalidateAll in the constructor
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1;
    public final DrawerLayout drawerLayout;
    public final FooterBinding footerLayout;
    public final FrameLayout frmContainer;
    public final CircleImageView imgProfile;
    public final LinearLayout llFooter;
    public final LinearLayout llMessageProfile;
    public final MaterialSearchView mSearchView;
    public final Toolbar mToolbar;
    public final RecyclerView rvDrawer;
    public final TextView toolbarTitle;
    public final TextView txtProfileName;

    static {
        // The count 11 must match the array size passed to mapBindings, so every include and id
        // slot has to stay below it.
        sIncludes = new IncludedLayouts(11);
        // Records that slot 1 (llFooter) holds the layout named footer, whose binding is stored at
        // slot 2 and inflated from R.layout.footer.
        sIncludes.setIncludes(1, new String[]{"footer"}, new int[]{2}, new int[]{R.layout.footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 3);
        sViewsWithIds.put(R.id.ll_messageProfile, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.txtProfileName, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.mSearchView, 8);
        sViewsWithIds.put(R.id.frmContainer, 9);
        sViewsWithIds.put(R.id.rvDrawer, 10);
    }

    public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observed local field, which onFieldChange addresses as id 0 for
        // the footer binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // The drawer root and llFooter are found by their binding tags, so those tags are cleared
        // once they are mapped.
        this.drawerLayout.setTag(null);
        this.footerLayout = (FooterBinding) bindings[2];
        // Registering the footer as contained routes its change notifications into onFieldChange
        // of this binding.
        setContainedBinding(this.footerLayout);
        this.frmContainer = (FrameLayout) bindings[9];
        this.imgProfile = (CircleImageView) bindings[5];
        this.llFooter = (LinearLayout) bindings[1];
        this.llFooter.setTag(null);
        this.llMessageProfile = (LinearLayout) bindings[4];
        this.mSearchView = (MaterialSearchView) bindings[8];
        this.mToolbar = (Toolbar) bindings[3];
        this.rvDrawer = (RecyclerView) bindings[10];
        this.toolbarTitle = (TextView) bindings[7];
        this.txtProfileName = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending footer bit, but bit 2 alone is enough
            // for hasPendingBindings to report true.
            this.mDirtyFlags = 2;
        }
        // The footer is invalidated too, so a full refresh also reaches the included views.
        this.footerLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, because executeBindings drives the
        // footer's rebinding.
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooterLayout((FooterBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) sets bit 1 and reports the change as handled; any
     * specific field id returns false.
     */
    private boolean onChangeFooterLayout(FooterBinding FooterLayout, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during the pass
            // marks a fresh one.
            this.mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the only work is letting the footer
        // execute its pending bindings.
        executeBindingsOn(this.footerLayout);
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then leaves the root tag check to bind.
        return bind(inflater.inflate(R.layout.activity_base, null, false), bindingComponent);
    }

    public static ActivityBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the activity_base layout tag; any other view, including one with no
        // tag, throws RuntimeException.
        if ("layout/activity_base_0".equals(view.getTag())) {
            return new ActivityBaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
