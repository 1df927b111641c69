/*
 * Binds one ServiceCategory to a swipeable list row, writing its name into tvName and its charge
 * into tvCharges. The constructor finds the row's views by index, then invalidateAll marks a full
 * refresh and asks for a rebind. setService marks a change the same way. executeBindings later
 * takes and clears those bits under the lock, reads the service if either bit is set, and pushes
 * its values into the two text views.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.ServiceCategory;

public class RowServiceListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, placed at indexes 3 and 4 of the array
     * mapBindings returns; the bound views fill indexes 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frmDrag, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }
    public final FrameLayout frmDrag;
    public final ImageView ivDelete;
    public final SwipeLayout swpAppointment;
    public final TextView tvCharges;
    public final TextView tvName;
    private ServiceCategory mService;
    /**
     * Bit 0x1 means the service changed and bit 0x2 means a full refresh. Starting at -1, with
     * every bit set, marks the binding dirty from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public RowServiceListItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched, so edits inside a ServiceCategory never
        // trigger a rebind on their own; only setService does.
        super(bindingComponent, root, 0);
        // 5 is the total slot count: the three bound views plus the two listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.frmDrag = (FrameLayout) bindings[3];
        this.ivDelete = (ImageView) bindings[4];
        this.swpAppointment = (SwipeLayout) bindings[0];
        this.swpAppointment.setTag(null);
        this.tvCharges = (TextView) bindings[2];
        this.tvCharges.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, but 0x2 alone still passes the
                // 0x3 test in executeBindings.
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
        switch (variableId) {
            case BR.service :
                setService((ServiceCategory) variable);
                break;
            default: variableSet = false;
        }
        return variableSet;
    }

    public void setService(ServiceCategory Service) {
        this.mService = Service;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost to the snapshot-and-clear in
            // executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setService arriving during this pass
            // sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double serviceCharge = 0.0;
        String serviceServiceName = null;
        ServiceCategory service = mService;

        // Either bit forces a re-read. With a null service the defaults stay, so tvCharges gets
        // 0.0 and tvName gets null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (service != null) {
                    // read service.serviceCharge
                    serviceCharge = service.getServiceCharge();
                    // read service.serviceName
                    serviceServiceName = service.getServiceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Binding.setAmount(this.tvCharges, serviceCharge);
            TextViewBindingAdapter.setText(this.tvName, serviceServiceName);
        }
    }
    public static RowServiceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowServiceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowServiceListItemBinding>inflate(inflater, R.layout.row_service_list_item, root, attachToRoot, bindingComponent);
    }
    public static RowServiceListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RowServiceListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_service_list_item, null, false), bindingComponent);
    }
    public static RowServiceListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowServiceListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or belongs to another layout fails this check and throws,
        // since equals on a non-null string returns false for null.
        if (!"layout/row_service_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowServiceListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
