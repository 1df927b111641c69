/*
 * Connects the activity_appointment layout to fields for its calendar, its list and its empty-list
 * text, and labels that text from a string resource. The constructor fills a four-slot array from
 * the view tree, keeps the views, marks bit 0x1 dirty and requests a rebind. executeBindings then
 * takes the dirty bits under the lock and calls Binding.loadLabel once for each pass that finds
 * the bit set. Instances come only from the static inflate and bind methods, which check the root
 * tag before building the binding.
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
 * Binds activity_appointment: the calendar and the list are found by id, and the
 * empty-list text gets its label.
 */
public class ActivityAppointmentBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the constructor's casts: slot 2 is read as a
        // CustomCalendarView and slot 3 as a RecyclerView.
        sViewsWithIds.put(R.id.calendarView, 2);
        sViewsWithIds.put(R.id.rvAppointment, 3);
    }
    // views
    public final com.stacktips.view.CustomCalendarView calendarView;
    private final android.support.v4.widget.NestedScrollView mboundView0;
    public final android.support.v7.widget.RecyclerView rvAppointment;
    public final android.widget.TextView tvNoRecordFound;

    public ActivityAppointmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has four slots: 0 is the NestedScrollView root, 1 is the no-record text, and 2
        // and 3 are the views listed by id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.calendarView = (com.stacktips.view.CustomCalendarView) bindings[2];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // This clears the binding marker tag left on the root after mapBindings has used it.
        this.mboundView0.setTag(null);
        this.rvAppointment = (android.support.v7.widget.RecyclerView) bindings[3];
        this.tvNoRecordFound = (android.widget.TextView) bindings[1];
        // The text view had a marker tag because it carries an expression, and that tag is removed
        // once the view is in its slot.
        this.tvNoRecordFound.setTag(null);
        // This records the binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // This forces the first pass to apply the label even though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces whatever bits were set with the single bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a pass has been requested but has not yet run.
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
            // The bits are taken and reset in one locked step, so an invalidation is never lost
            // between reading and clearing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The label text is read again from the view's resources on every pass where bit 0x1
            // was set.
            Binding.loadLabel(this.tvNoRecordFound, this.tvNoRecordFound.getResources().getString(R.string.no_record_found));
        }
    }
    public static ActivityAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAppointmentBinding>inflate(inflater, R.layout.activity_appointment, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated view is detached; bind then verifies its tag.
        return bind(inflater.inflate(R.layout.activity_appointment, null, false), bindingComponent);
    }
    public static ActivityAppointmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppointmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Comparing against the literal means a missing tag ends up in the RuntimeException rather
        // than in a NullPointerException.
        if (!"layout/activity_appointment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppointmentBinding(bindingComponent, view);
    }

    /**
     * All bits start set; the constructor lowers the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
