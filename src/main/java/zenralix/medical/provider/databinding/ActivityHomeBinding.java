/*
 * Binds the home screen layout's views to typed fields and updates them from one integer, the
 * size. The constructor maps the view tree into twelve slots and casts each slot to its field.
 * setSize and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under a lock, then sets visibility from size and loads the three
 * text labels through Binding.loadLabel.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 through 11 of the bindings array; slots 0 through 5 are views found
     * by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the index the constructor casts for the same field, or
        // the cast picks up the wrong view.
        sViewsWithIds.put(R.id.txtGoodMorning, 6);
        sViewsWithIds.put(R.id.txtAdmin, 7);
        sViewsWithIds.put(R.id.txtTodayDate, 8);
        sViewsWithIds.put(R.id.txtCurrentDate, 9);
        sViewsWithIds.put(R.id.rvAppointment, 10);
        sViewsWithIds.put(R.id.frmNoRecordFound, 11);
    }

    public final FrameLayout frmNoRecordFound;
    private final LinearLayout mboundView2;
    private final ImageView mboundView4;
    private final TextView mboundView5;
    public final RecyclerView rvAppointment;
    public final NestedScrollView scrollview;
    public final TextView txtAdmin;
    public final TextView txtCurrentDate;
    public final TextView txtGoodMorning;
    public final TextView txtHello;
    public final TextView txtPatients;
    public final TextView txtTodayDate;
    /**
     * Item count that decides visibility; zero hides the list header views.
     */
    private int mSize;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 12 slots from the root's view tree, using the tags and the id table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.frmNoRecordFound = (FrameLayout) bindings[11];
        this.mboundView2 = (LinearLayout) bindings[2];
        // Clears the binding tag on each tag-found view once it is in its slot.
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvAppointment = (RecyclerView) bindings[10];
        this.scrollview = (NestedScrollView) bindings[0];
        this.scrollview.setTag(null);
        this.txtAdmin = (TextView) bindings[7];
        this.txtCurrentDate = (TextView) bindings[9];
        this.txtGoodMorning = (TextView) bindings[6];
        this.txtHello = (TextView) bindings[1];
        this.txtHello.setTag(null);
        this.txtPatients = (TextView) bindings[3];
        this.txtPatients.setTag(null);
        this.txtTodayDate = (TextView) bindings[8];
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2, so the first
        // executeBindings runs both the visibility and the label blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing; bit 0x2 falls inside the 0x3 mask, so visibility is
                // recomputed as well as the labels.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.size :
                // Unboxes the argument, so a null value throws NullPointerException and a
                // non-Integer throws ClassCastException.
                setSize((int) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSize(int Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0x1 marks only size as changed, so the next binding pass updates visibility but
            // does not reload labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    public int getSize() {
        return mSize;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of this binding is observed, so no change ever marks it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setSize call during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Size = mSize;

        if ((dirtyFlags & 0x3L) != 0) {

            int sizeMBoundView2AndroidVisibleGone = 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if((Size == 0)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            //visibility bindings
            sizeMBoundView2AndroidVisibleGone = ((Size == 0) ? View.GONE : View.VISIBLE);

            if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView2.setVisibility(sizeMBoundView2AndroidVisibleGone);
                this.mboundView4.setVisibility(sizeMBoundView2AndroidVisibleGone);
            }
        }
        // Labels load only when bit 0x2 is set, that is, after invalidateAll, and not on size
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            Binding.loadLabel(this.mboundView5, this.mboundView5.getResources().getString(R.string.no_record_found));
            Binding.loadLabel(this.txtHello, this.txtHello.getResources().getString(R.string.hello));
            Binding.loadLabel(this.txtPatients, this.txtPatients.getResources().getString(R.string.today_patients));
        }
    }
    /**
     * This all-ones value is replaced by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout and lets DataBindingUtil create the binding for it.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home,
                root, attachToRoot, bindingComponent);
    }
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }
    public static ActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not mark it as the root of this layout, since the slot
        // mapping would not fit its tree.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): null
        flag 2 (0x4L): size == 0 ? View.GONE : View.VISIBLE (size != 0)
        flag 3 (0x8L): size == 0 ? View.GONE : View.VISIBLE (size == 0)
    flag mapping end*/
}
