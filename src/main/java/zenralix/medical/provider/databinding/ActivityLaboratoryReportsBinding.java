/*
 * Binds the laboratory reports layout to typed view fields and fills four of its labels from
 * string resources. A factory inflate or bind call checks the root tag. The constructor then maps
 * the view tree into an array, keeps each view, and calls invalidateAll to set the single dirty
 * bit and schedule a rebind. executeBindings later reads and clears that bit under the lock and,
 * only when it was set, passes each label string to Binding.loadLabel. No variables or observable
 * fields exist, so after the first pass only another invalidateAll loads the labels again.
 */
package zenralix.medical.provider.databinding;

import android.view.View;

import zenralix.medical.provider.R;

public class ActivityLaboratoryReportsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots for views that have an id but no bound expression, here slots
     * 5 to 8, after the root at 0 and the four bound views at 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final android.widget.RadioButton doctor;
    public final android.widget.TextView edtTime;
    public final android.widget.RadioButton hospital;
    public final android.widget.RadioButton laboratory;
    public final android.widget.LinearLayout lytDoctor;
    public final android.widget.RadioGroup myRadioGroup;
    public final com.github.mikephil.charting.charts.BarChart rChart;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView txtTimePeriod;

    static {
        sViewsWithIds.put(R.id.myRadioGroup, 5);
        sViewsWithIds.put(R.id.lytDoctor, 6);
        sViewsWithIds.put(R.id.edtTime, 7);
        sViewsWithIds.put(R.id.rChart, 8);
    }
    /**
     * Starts with every bit set, so a pending binding is reported even before the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLaboratoryReportsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a nine-slot array by walking the tree from root: slot 0 is the root, slots 1 to 4
        // are the views whose text is bound, and slots 5 to 8 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.doctor = (android.widget.RadioButton) bindings[1];
        // Bound views have their tag cleared once it has placed them in their slot; id-only views
        // such as edtTime keep their tags.
        this.doctor.setTag(null);
        this.edtTime = (android.widget.TextView) bindings[7];
        this.hospital = (android.widget.RadioButton) bindings[2];
        this.hospital.setTag(null);
        this.laboratory = (android.widget.RadioButton) bindings[3];
        this.laboratory.setTag(null);
        this.lytDoctor = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myRadioGroup = (android.widget.RadioGroup) bindings[5];
        this.rChart = (com.github.mikephil.charting.charts.BarChart) bindings[8];
        this.txtTimePeriod = (android.widget.TextView) bindings[4];
        this.txtTimePeriod.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run, so the labels are set without any action by the
        // caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means an invalidateAll that arrives
        // during the label calls sets the bit again and causes a new pass instead of being lost.
        // Example: flags 0x1 are read and reset to 0, and 0x1 & 0x1 is non-zero, so all four
        // labels load; a second call reads 0 and does nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The doctor, hospital and laboratory buttons get the weekly, monthly and yearly
                // strings and txtTimePeriod gets the select-your-doctor string, each resolved
                // through that view's own Resources.
                zenralix.medical.provider.Binding.loadLabel(this.doctor, this.doctor.getResources().getString(R.string.label_weekly));
                zenralix.medical.provider.Binding.loadLabel(this.hospital, this.hospital.getResources().getString(R.string.label_monthly));
                zenralix.medical.provider.Binding.loadLabel(this.laboratory, this.laboratory.getResources().getString(R.string.label_yearly));
                zenralix.medical.provider.Binding.loadLabel(this.txtTimePeriod, this.txtTimePeriod.getResources().getString(R.string.label_selectYourDoctor));
        }
    }
    public static ActivityLaboratoryReportsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates the layout and builds this binding itself;
     * attachToRoot decides whether the new view is added to root.
     */
    public static ActivityLaboratoryReportsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLaboratoryReportsBinding>inflate(inflater, R.layout.activity_laboratory_reports, root, attachToRoot, bindingComponent);
    }
    public static ActivityLaboratoryReportsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLaboratoryReportsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then routed through bind, so the
        // root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_laboratory_reports, null, false), bindingComponent);
    }
    public static ActivityLaboratoryReportsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLaboratoryReportsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. A view from another layout, or one with no tag,
        // fails equals and throws, so only a view inflated from this layout is wrapped.
        if (!"layout/activity_laboratory_reports_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLaboratoryReportsBinding(bindingComponent, view);
    }
}
