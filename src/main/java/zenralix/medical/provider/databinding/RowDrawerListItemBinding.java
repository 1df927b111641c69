/*
 * Shows one drawer menu entry, an icon and a name taken from a DrawerItem. Unlike the other rows,
 * it does not observe the item. setDrawerItem only stores the object and sets bit 0x1, and
 * onFieldChange always returns false, so changes inside an item reach the views only when it is
 * set again or invalidateAll runs. executeBindings then copies the icon resource and the name into
 * the two views.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RowDrawerListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three views are found through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivSymbol;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView tvName;
    // variables
    private zenralix.medical.provider.model.DrawerItem mDrawerItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowDrawerListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, since the DrawerItem is never registered for
        // notifications.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivSymbol = (android.widget.ImageView) bindings[1];
        this.ivSymbol.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both views even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (zenralix.medical.provider.BR.drawerItem == variableId) {
            setDrawerItem((zenralix.medical.provider.model.DrawerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrawerItem(zenralix.medical.provider.model.DrawerItem DrawerItem) {
        // No listener is attached here, so a later change to this DrawerItem's fields does not by
        // itself rebind the row.
        this.mDrawerItem = DrawerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(zenralix.medical.provider.BR.drawerItem);
        super.requestRebind();
    }
    public zenralix.medical.provider.model.DrawerItem getDrawerItem() {
        return mDrawerItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no field notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setDrawerItem during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0 and stays 0 for a null item, so setImage then receives resource 0.
        int DrawerItemImgRes = 0;
        java.lang.String DrawerItemName = null;
        zenralix.medical.provider.model.DrawerItem drawerItem = mDrawerItem;


        if ((dirtyFlags & 0x3L) != 0) {



                if (drawerItem != null) {
                    // read DrawerItem.imgRes
                    DrawerItemImgRes = drawerItem.getImgRes();
                    // read DrawerItem.name
                    DrawerItemName = drawerItem.getName();
                }
        }
        // Both bits lead to the same writes: a new item (0x1) or invalidateAll (0x2) refreshes the
        // icon and the name together.
        if ((dirtyFlags & 0x3L) != 0) {

            zenralix.medical.provider.Binding.setImage(this.ivSymbol, DrawerItemImgRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, DrawerItemName);
        }
    }
    public static RowDrawerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowDrawerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, zenralix.medical.provider.R.layout.row_drawer_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowDrawerListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowDrawerListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root through bind.
        return bind(inflater.inflate(zenralix.medical.provider.R.layout.row_drawer_list_item, null, false), bindingComponent);
    }
    public static RowDrawerListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowDrawerListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, or a RuntimeException is thrown.
        if (!"layout/row_drawer_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDrawerListItemBinding(bindingComponent, view);
    }
}
