/*
 * Binds a footer strip of four tabs, exposing each tab container and its icon as fields while
 * keeping the four captions private. The constructor takes thirteen views from mapBindings, clears
 * the binding tags on the root and captions, and raises the dirty bit. On the next rebind,
 * executeBindings passes each caption and its localized string to Binding.loadLabel, in the fixed
 * order dashboard, appointment, patients, reports. The one bit in mDirtyFlags, guarded by the
 * object's lock, is the only state those methods share.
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
 * Binds the footer included by activity_base: four tabs found by id, each with an icon
 * that the screens swap for its red state, and a caption label.
 */
public class FooterBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Tabs and icons have ids but no expressions, so they are placed by id. Each tab takes an
        // odd slot from 5 upward, and its icon takes the slot right after it.
        sViewsWithIds.put(R.id.ll_dashboard, 5);
        sViewsWithIds.put(R.id.imgDashboard, 6);
        sViewsWithIds.put(R.id.ll_appointment, 7);
        sViewsWithIds.put(R.id.imgAppointment, 8);
        sViewsWithIds.put(R.id.ll_patients, 9);
        sViewsWithIds.put(R.id.imgPatients, 10);
        sViewsWithIds.put(R.id.ll_reports, 11);
        sViewsWithIds.put(R.id.imgReports, 12);
    }
    // views
    public final android.widget.ImageView imgAppointment;
    public final android.widget.ImageView imgDashboard;
    public final android.widget.ImageView imgPatients;
    public final android.widget.ImageView imgReports;
    public final android.widget.LinearLayout llAppointment;
    public final android.widget.LinearLayout llDashboard;
    public final android.widget.LinearLayout llPatients;
    public final android.widget.LinearLayout llReports;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;

    public FooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields, so onFieldChange has nothing to track and the labels
        // change only through invalidateAll.
        super(bindingComponent, root, 0);
        // The root at 0, the four captions at 1-4, then each tab and its icon at 5-12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Slot numbers follow the id map above: dashboard 5 and 6, appointment 7 and 8, patients 9
        // and 10, reports 11 and 12.
        this.imgAppointment = (android.widget.ImageView) bindings[8];
        this.imgDashboard = (android.widget.ImageView) bindings[6];
        this.imgPatients = (android.widget.ImageView) bindings[10];
        this.imgReports = (android.widget.ImageView) bindings[12];
        this.llAppointment = (android.widget.LinearLayout) bindings[7];
        this.llDashboard = (android.widget.LinearLayout) bindings[5];
        this.llPatients = (android.widget.LinearLayout) bindings[9];
        this.llReports = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Caption slots 1 to 4 come from binding tags, which are cleared here so the app can use
        // the tags freely. The views found only by id keep their tags.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Raises bit 0 and queues a rebind so the four captions get their text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass, and again after each
            // invalidateAll.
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
            // Taking and zeroing the flags together under the lock means a request that comes in
            // while the captions are being written sets the bit again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four labels are set in this one branch, so they are always refreshed together; there
        // is no path that refreshes a single caption.
        if ((dirtyFlags & 0x1L) != 0) {

            // The string passed with each view decides which caption it becomes: mboundView1
            // dashboard, 2 appointment, 3 patients and 4 reports.
            Binding.loadLabel(this.mboundView1, this.mboundView1.getResources().getString(R.string.dashboard));
            Binding.loadLabel(this.mboundView2, this.mboundView2.getResources().getString(R.string.tabAppointment));
            Binding.loadLabel(this.mboundView3, this.mboundView3.getResources().getString(R.string.label_patients));
            Binding.loadLabel(this.mboundView4, this.mboundView4.getResources().getString(R.string.tabReports));
        }
    }
    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Uses the parent for layout parameters and attaches to it only if attachToRoot is true.
        return DataBindingUtil.<FooterBinding>inflate(inflater, R.layout.footer, root, attachToRoot, bindingComponent);
    }
    public static FooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FooterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the footer root's layout attributes are not applied until it is
        // added to a container.
        return bind(inflater.inflate(R.layout.footer, null, false), bindingComponent);
    }
    public static FooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FooterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's marker. A null or different tag throws before any
        // cast.
        if (!"layout/footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FooterBinding(bindingComponent, view);
    }

    /**
     * Starts fully set, and the constructor's invalidateAll reduces it to the single defined bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
