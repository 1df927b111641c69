package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.ConsultData;

/**
 * Binds one ConsultData to a sort-by row, showing its name and a selected or unselected radio
 * icon.
 */
public class RowFilterSortByListItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivTime has an id but no binding expression, so it takes slot 3 and keeps its tag.
        sViewsWithIds.put(R.id.ivTime, 3);
    }
    // views
    public final android.widget.ImageView ivSelect;
    public final android.widget.ImageView ivTime;
    public final android.widget.RelativeLayout llMain;
    private final android.widget.TextView mboundView2;
    // variables
    private ConsultData mData;

    public RowFilterSortByListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot (index 0) holds the ConsultData, so its property changes can mark
        // this row dirty.
        super(bindingComponent, root, 1);
        // Four views in total: root at 0, ivSelect at 1, the name text at 2 and ivTime at 3. The
        // casts below rely on these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivSelect = (android.widget.ImageView) bindings[1];
        this.ivSelect.setTag(null);
        this.ivTime = (android.widget.ImageView) bindings[3];
        this.llMain = (android.widget.RelativeLayout) bindings[0];
        this.llMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside both the 0x5 and 0x7 masks, so this
                // refreshes both the text and the icon.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.data :
                setData((ConsultData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(ConsultData Data) {
        // The listener is moved to the new object before it is stored. A null Data just drops the
        // old listener.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public ConsultData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ConsultData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ConsultData Data, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole object changed, so it is handled like a newly set value.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field 16 sets only 0x2, which falls in 0x7 but not 0x5. The icon is redrawn and the
            // name is left alone.
            case BR.selected: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Anything flagged while binding runs
            // stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean dataSelected = false;
        zenralix.medical.provider.apimodel.ConsultData data = mData;
        android.graphics.drawable.Drawable dataSelectedIvSelectDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    // With null data the name stays null and the text view is cleared.
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                }
                // With null data, selected stays false, so the unselected drawable is shown.
                if (data != null) {
                    // read data.selected
                    dataSelected = data.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        
            // read data.selected ? @drawable/icon_select : @drawable/ic_radio_unselecte
            dataSelectedIvSelectDrawable = (dataSelected)
                    ? (getDrawableFromResource(ivSelect, R.drawable.icon_select))
                    : (getDrawableFromResource(ivSelect, R.drawable.ic_radio_unselecte));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, dataSelectedIvSelectDrawable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static RowFilterSortByListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowFilterSortByListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_filter_sort_by_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowFilterSortByListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowFilterSortByListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so this returns a detached row.
        return bind(inflater.inflate(R.layout.row_filter_sort_by_list_item, null, false), bindingComponent);
    }
    public static RowFilterSortByListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowFilterSortByListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or an untagged one,
        // throws instead of being bound.
        if (!"layout/row_filter_sort_by_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFilterSortByListItemBinding(bindingComponent, view);
    }
}
