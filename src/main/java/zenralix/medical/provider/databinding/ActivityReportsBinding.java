/*
 * Holds references to the reports screen's views: a radio group with three radio buttons, a
 * time-period text, a bar chart and their containers. It writes four fixed labels from string
 * resources. Views come from a nine-slot array filled by binding tag or through the ID table. The
 * constructor's invalidateAll sets the one dirty bit, and the next executeBindings applies the
 * labels. There are no variables, so only invalidateAll causes a rebind.
 */
package zenralix.medical.provider.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import zenralix.medical.provider.R;

public class ActivityReportsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 come from view IDs and slots 0 to 4 from binding tags. The slot count of nine
     * passed to mapBindings must exceed the highest index, 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myRadioGroup, 5);
        sViewsWithIds.put(R.id.lytDoctor, 6);
        sViewsWithIds.put(R.id.edtTime, 7);
        sViewsWithIds.put(R.id.rChart, 8);
    }
    public final android.widget.RadioButton doctor;
    public final android.widget.TextView edtTime;
    public final android.widget.RadioButton hospital;
    public final android.widget.RadioButton laboratory;
    public final android.widget.LinearLayout lytDoctor;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RadioGroup myRadioGroup;
    /**
     * Bar chart in slot 8, found only by ID; nothing in this class gives it data.
     */
    public final com.github.mikephil.charting.charts.BarChart rChart;
    public final android.widget.TextView txtTimePeriod;

    public ActivityReportsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indices 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Slots 1 to 3 hold the three radio buttons whose text executeBindings sets; each tag is
        // cleared once the view is held.
        this.doctor = (android.widget.RadioButton) bindings[1];
        this.doctor.setTag(null);
        this.edtTime = (android.widget.TextView) bindings[7];
        this.hospital = (android.widget.RadioButton) bindings[2];
        this.hospital.setTag(null);
        this.laboratory = (android.widget.RadioButton) bindings[3];
        this.laboratory.setTag(null);
        this.lytDoctor = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myRadioGroup = (android.widget.RadioGroup) bindings[5];
        this.rChart = (com.github.mikephil.charting.charts.BarChart) bindings[8];
        this.txtTimePeriod = (android.widget.TextView) bindings[4];
        this.txtTimePeriod.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind, which writes the four labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No layout variables exist, so every ID is refused.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so an invalidateAll arriving
        // during the writes is kept for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0 is set. A rebind with flags already zero writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                // Slot 1 gets the weekly label, slot 2 monthly, slot 3 yearly, and the slot 4 text
                // view gets the doctor-selection prompt.
                zenralix.medical.provider.Binding.loadLabel(this.doctor, this.doctor.getResources().getString(R.string.label_weekly));
                zenralix.medical.provider.Binding.loadLabel(this.hospital, this.hospital.getResources().getString(R.string.label_monthly));
                zenralix.medical.provider.Binding.loadLabel(this.laboratory, this.laboratory.getResources().getString(R.string.label_yearly));
                zenralix.medical.provider.Binding.loadLabel(this.txtTimePeriod, this.txtTimePeriod.getResources().getString(R.string.label_selectYourDoctor));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityReportsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReportsBinding>inflate(inflater, R.layout.activity_reports, root, attachToRoot, bindingComponent);
    }
    public static ActivityReportsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the root's tag is checked.
        return bind(inflater.inflate(R.layout.activity_reports, null, false), bindingComponent);
    }
    public static ActivityReportsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that does not carry this layout's root tag, including one with no tag, is refused
        // with a RuntimeException.
        if (!"layout/activity_reports_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportsBinding(bindingComponent, view);
    }
}
