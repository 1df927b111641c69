/*
 * Binds the hospital reports screen's layout to Java fields and fills its fixed text labels from
 * string resources. A static inflate or bind call first checks the root view's tag. The
 * constructor then pulls every view out of the layout by slot index, clears the binding tags and
 * marks the binding dirty. The data binding framework later runs executeBindings, which writes
 * five labels through Binding.loadLabel once per invalidation. No variables or observed objects
 * are bound, so only invalidateAll causes another pass.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;

import zenralix.medical.provider.Binding;
import zenralix.medical.provider.R;

public class ActivityHospitalReportsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views that have an id but no binding expression get slots 6 to 10. Slots 0 to 5 hold the
        // root and the views with expressions, so both ranges must fit inside the 11-slot array
        // passed to mapBindings.
        sViewsWithIds.put(R.id.llReport, 6);
        sViewsWithIds.put(R.id.myRadioGroup, 7);
        sViewsWithIds.put(R.id.lytDoctor, 8);
        sViewsWithIds.put(R.id.edtTime, 9);
        sViewsWithIds.put(R.id.rChart, 10);
    }

    @NonNull
    public final RadioButton doctor;
    @NonNull
    public final TextView edtTime;
    @NonNull
    public final RadioButton hospital;
    @NonNull
    public final RadioButton laboratory;
    @NonNull
    public final LinearLayout llReport;
    @NonNull
    public final LinearLayout lytDoctor;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll runs. Bit 1
     * is the only bit executeBindings tests, and it stands for the fixed labels.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RadioGroup myRadioGroup;
    @NonNull
    public final BarChart rChart;
    @NonNull
    public final TextView tvNoRecordFound;
    @NonNull
    public final TextView txtTimePeriod;

    public ActivityHospitalReportsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observed local fields. It is zero here, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.doctor = (RadioButton) bindings[1];
        // Clearing the tag removes the binding marker from each view that has an expression. Views
        // found only through sViewsWithIds keep their tags.
        this.doctor.setTag(null);
        this.edtTime = (TextView) bindings[9];
        this.hospital = (RadioButton) bindings[2];
        this.hospital.setTag(null);
        this.laboratory = (RadioButton) bindings[3];
        this.laboratory.setTag(null);
        this.llReport = (LinearLayout) bindings[6];
        this.lytDoctor = (LinearLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myRadioGroup = (RadioGroup) bindings[7];
        this.rChart = (BarChart) bindings[10];
        this.tvNoRecordFound = (TextView) bindings[5];
        this.tvNoRecordFound.setTag(null);
        this.txtTimePeriod = (TextView) bindings[4];
        this.txtTimePeriod.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the labels appear without any action from the
        // caller.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 1, the one bit executeBindings checks.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so every variableId is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock. An invalidateAll that arrives after
            // this point sets the bit again and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((1 & dirtyFlags) != 0) {
            Binding.loadLabel(this.doctor, this.doctor.getResources().getString(R.string.label_weekly));
            Binding.loadLabel(this.hospital, this.hospital.getResources().getString(R.string.label_monthly));
            Binding.loadLabel(this.laboratory, this.laboratory.getResources().getString(R.string.label_yearly));
            Binding.loadLabel(this.tvNoRecordFound, this.tvNoRecordFound.getResources().getString(R.string.no_record_found));
            Binding.loadLabel(this.txtTimePeriod, this.txtTimePeriod.getResources().getString(R.string.label_selectYourDoctor));
        }
    }

    @NonNull
    public static ActivityHospitalReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHospitalReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHospitalReportsBinding>inflate(inflater, R.layout.activity_hospital_reports, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHospitalReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHospitalReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, and then passes the
        // result through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_hospital_reports, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHospitalReportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHospitalReportsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails with a RuntimeException that reports the tag actually found, which may be null.
        if ("layout/activity_hospital_reports_0".equals(view.getTag())) {
            return new ActivityHospitalReportsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
