/*
 * Binds one row of a service list, a service name and its charge, from a ServiceCategory.
 * setService stores the object and sets bit 0x1, but it does not observe it, so onFieldChange
 * always returns false. executeBindings writes the amount into the EditText and the name into the
 * TextView. On the first-pass bit 0x2 it also passes the service_charges string to loadLabel.
 * Values only flow from the object into the views; nothing here reads edtCharge back into the
 * ServiceCategory.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.ServiceCategory;

public class RowEditServiceListItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups; the three views come from their binding tags alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.EditText edtCharge;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvName;
    // variables
    private ServiceCategory mService;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowEditServiceListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields, since the ServiceCategory is never registered.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edtCharge = (android.widget.EditText) bindings[2];
        this.edtCharge.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the texts and also applies the service_charges label.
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
        if (BR.service == variableId) {
            setService((ServiceCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setService(ServiceCategory Service) {
        // No listener is added, so an amount changed inside the same object shows only after
        // setService or invalidateAll runs again.
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
        super.requestRebind();
    }
    public ServiceCategory getService() {
        return mService;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was registered at any index.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock so a concurrent setService sets bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ServiceAmount = null;
        java.lang.String ServiceServiceName = null;
        ServiceCategory service = mService;




        if ((dirtyFlags & 0x3L) != 0) {



                // For a null service, both texts stay null and are written as such, which clears
                // the row.
                if (service != null) {
                    // read Service.amount
                    ServiceAmount = service.getAmount();
                    // read Service.serviceName
                    ServiceServiceName = service.getServiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Any user edit in edtCharge is overwritten by the object's amount whenever this block
            // runs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtCharge, ServiceAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ServiceServiceName);
        }
        // On a first or invalidated pass, 0x3 and 0x2 both match, so loadLabel runs after the
        // amount has been set into the same EditText.
        if ((dirtyFlags & 0x2L) != 0) {

            zenralix.medical.provider.Binding.loadLabel(this.edtCharge, edtCharge.getResources().getString(R.string.service_charges));
        }
    }
    public static RowEditServiceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowEditServiceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, zenralix.medical.provider.R.layout.row_edit_service_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowEditServiceListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowEditServiceListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then validates the root through bind.
        return bind(inflater.inflate(zenralix.medical.provider.R.layout.row_edit_service_list_item, null, false), bindingComponent);
    }
    public static RowEditServiceListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowEditServiceListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/row_edit_service_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowEditServiceListItemBinding(bindingComponent, view);
    }
}
