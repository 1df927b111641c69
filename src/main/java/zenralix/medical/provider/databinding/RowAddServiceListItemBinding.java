/*
 * Shows one ServiceCategory in a row: tvName gets the service name and ivSelect gets the select or
 * unselect icon, chosen from the service's selected state. setService stores the object, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings runs
 * when either bit is set, reads both values from the service at that moment and writes them to the
 * views. The service is read but not observed, so later changes inside it show only after another
 * setService or invalidateAll.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.ServiceCategory;

/**
 * Binds one ServiceCategory to a row of the add-services list: its name, and a
 * tick that shows whether it is selected.
 */
public class RowAddServiceListItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view here is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView ivSelect;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvName;
    // variables
    private ServiceCategory mService;

    public RowAddServiceListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled from binding tags: the root at 0, tvName at 1 and ivSelect at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivSelect = (android.widget.ImageView) bindings[2];
        // Each tag is cleared once mapBindings has used it to find its view.
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Bit 0x2 forces one full pass even while no service has been set.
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

    public boolean setVariable(int variableId, Object variable) {
        // Only BR.service is accepted, and the value is cast to ServiceCategory, so another type
        // throws ClassCastException; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case BR.service :
                setService((ServiceCategory) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The service is not observed: after toggling its selection the adapter sets it again
     * to redraw the tick.
     */
    public void setService(ServiceCategory Service) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new service.
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that service changed, before the rebind is requested.
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }
    public ServiceCategory getService() {
        return mService;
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
            mDirtyFlags = 0;
        }
        java.lang.String serviceServiceName = null;
        boolean serviceSelected = false;
        // Read once, so the whole pass uses one service even if setService runs again meanwhile.
        ServiceCategory service = mService;
        android.graphics.drawable.Drawable serviceSelectedIvSelectDrawable = null;

        // The mask 0x3 covers bit 0x1 (setService) and bit 0x2 (invalidateAll); either one
        // refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no service, the name stays null and selected stays false, so the row shows
                // no name and the unselect icon.
                if (service != null) {
                    // read service.serviceName
                    serviceServiceName = service.getServiceName();
                    // read service.selected
                    serviceSelected = service.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(serviceSelected) {
                        // Bits 0x8 and 0x4 mark the chosen branch in the local copy only; the
                        // stored flags were already zeroed.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read service.selected ? @drawable/icon_select : @drawable/icon_unselect
            serviceSelectedIvSelectDrawable = (serviceSelected)
                    ? (getDrawableFromResource(ivSelect, R.drawable.icon_select))
                    : (getDrawableFromResource(ivSelect, R.drawable.icon_unselect));
        }
        // Example: after setService with a selected service named "Dental", dirtyFlags is 0x1, so
        // the name is read, icon_select is loaded for ivSelect, and both views are written here.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSelect, serviceSelectedIvSelectDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, serviceServiceName);
        }
    }
    public static RowAddServiceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowAddServiceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowAddServiceListItemBinding>inflate(inflater, R.layout.row_add_service_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowAddServiceListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowAddServiceListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_add_service_list_item, null, false), bindingComponent);
    }
    public static RowAddServiceListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowAddServiceListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/row_add_service_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowAddServiceListItemBinding(bindingComponent, view);
    }

    /**
     * Bit 0x1 is the service and 0x2 a full invalidate; 0x4 and 0x8 are only ever set on the local
     * copy in executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
        flag 2 (0x4L): service.selected ? @drawable/icon_select : @drawable/icon_unselect
        flag 3 (0x8L): service.selected ? @drawable/icon_select : @drawable/icon_unselect
    flag mapping end*/
}
