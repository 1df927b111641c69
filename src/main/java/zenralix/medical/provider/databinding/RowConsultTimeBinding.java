/*
 * Binds one consult-time row both ways: a ConsultTime's start and end times are shown in two text
 * views, and text entered in those views is written back into the same ConsultTime through inverse
 * listeners. Its added flag chooses between a remove icon and an add icon. Dirty bits track what
 * to refresh: 0x1 for a new or wholly changed object, 0x2 for startTime, 0x4 for endTime and 0x8
 * for a full invalidation. executeBindings combines these into masks, so a single-property
 * notification updates only its own view, while hints and text watchers are set only on a full
 * invalidation.
 */
package zenralix.medical.provider.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BR;
import zenralix.medical.provider.R;

public class RowConsultTimeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view here is reached through a binding tag, so no id-only lookup table is needed.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.ImageView ivAdd;
    /**
     * Kept private because the only work done on them here is clearing the tag and, for
     * mboundView2, setting its hint.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView tvEndTime;
    public final android.widget.TextView tvStartTime;
    // variables
    private zenralix.medical.provider.apimodel.ConsultTime mTime;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener tvEndTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of time.endTime
            //         is time.setEndTime(newValue)
            java.lang.String newTvEndTimeString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndTime);
            // time != null
            boolean timeJavaLangObjectNull = false;
            // mTime is read once into a local so the null test and the setter act on the same
            // object.
            zenralix.medical.provider.apimodel.ConsultTime time = mTime;

            timeJavaLangObjectNull = (time) != (null);
            if (timeJavaLangObjectNull) {

                time.setEndTime(newTvEndTimeString);
            }
        }
    };
    /**
     * Same write-back as for the end time, into setStartTime.
     */
    private android.databinding.InverseBindingListener tvStartTimeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of time.startTime
            //         is time.setStartTime(newValue)
            java.lang.String newTvStartTimeString = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvStartTime);
            // time != null
            boolean timeJavaLangObjectNull = false;
            zenralix.medical.provider.apimodel.ConsultTime time = mTime;

            timeJavaLangObjectNull = (time) != (null);
            if (timeJavaLangObjectNull) {

                time.setStartTime(newTvStartTimeString);
            }
        }
    };
    /**
     * Starts with every bit set; bits 0x10 and 0x20 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RowConsultTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: root 0, start time 1, separator text 2, end time 3, add icon 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivAdd = (android.widget.ImageView) bindings[4];
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvEndTime = (android.widget.TextView) bindings[3];
        this.tvEndTime.setTag(null);
        this.tvStartTime = (android.widget.TextView) bindings[1];
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough, because each mask in executeBindings (0x9, 0xb, 0xd,
            // 0xf) includes it, so every view refreshes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.time:
                setTime((zenralix.medical.provider.apimodel.ConsultTime) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTime(zenralix.medical.provider.apimodel.ConsultTime Time) {
        // Registers the new ConsultTime as observed field 0 so its property notifications reach
        // onChangeTime.
        updateRegistration(0, Time);
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    public zenralix.medical.provider.apimodel.ConsultTime getTime() {
        return mTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTime((zenralix.medical.provider.apimodel.ConsultTime) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTime(zenralix.medical.provider.apimodel.ConsultTime Time, int fieldId) {
        // A BR.endTime change sets 0x4, which passes mask 0xd but not 0xb or 0x9, so only
        // tvEndTime's text is rewritten. The added flag has no bit of its own, so the icon follows
        // it only after setTime, a BR._all notification or invalidateAll.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.endTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.startTime: {
                synchronized (this) {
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
        // Taking and clearing the flags under the lock lets changes made during this pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean timeAdded = false;
        java.lang.String timeStartTime = null;
        java.lang.String timeEndTime = null;
        android.graphics.drawable.Drawable ivAddIcRemoveCircleIvAddIcAddCircle = null;
        zenralix.medical.provider.apimodel.ConsultTime time = mTime;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x1, 0x2 and 0x8 together, so the start time is re-read for a new object, a
            // startTime notification or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {

                // With a null ConsultTime the times stay null and added stays false, so both time
                // views are cleared and the add icon is shown.
                if (time != null) {
                    // read time.startTime
                    timeStartTime = time.getStartTime();
                }
            }
            // 0xd is 0x1, 0x4 and 0x8 together, the end-time counterpart of 0xb.
            if ((dirtyFlags & 0xdL) != 0) {

                if (time != null) {
                    // read time.endTime
                    timeEndTime = time.getEndTime();
                }
            }
            // 0x9 is 0x1 and 0x8 together: added is re-read and the icon chosen only for a new
            // object or a full invalidation.
            if ((dirtyFlags & 0x9L) != 0) {

                if (time != null) {
                    // read time.added
                    timeAdded = time.isAdded();
                }
                // 0x20 marks the added branch and 0x10 the not-added branch, on the local copy
                // only.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (timeAdded) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read time.added ? @drawable/ic_remove_circle : @drawable/ic_add_circle
                ivAddIcRemoveCircleIvAddIcAddCircle = timeAdded ? getDrawableFromResource(ivAdd, R.drawable.ic_remove_circle) : getDrawableFromResource(ivAdd, R.drawable.ic_add_circle);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            zenralix.medical.provider.Binding.loadImage(this.ivAdd, ivAddIcRemoveCircleIvAddIcAddCircle);
        }
        // The constructor's invalidateAll is what first reaches this block, attaching the hints
        // and one watcher per time view; from then on each edit runs the matching inverse
        // listener.
        if ((dirtyFlags & 0x8L) != 0) {

            zenralix.medical.provider.Binding.setHint(this.mboundView2, this.mboundView2.getResources().getString(R.string.to));
            zenralix.medical.provider.Binding.setHint(this.tvEndTime, this.tvEndTime.getResources().getString(R.string.end_time));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvEndTimeandroidTextAttrChanged);
            zenralix.medical.provider.Binding.setHint(this.tvStartTime, this.tvStartTime.getResources().getString(R.string.start_time));
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, tvStartTimeandroidTextAttrChanged);
        }
        // The watchers are already attached, so a text change made here also runs the inverse
        // listener, which writes the same value back into the ConsultTime.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, timeEndTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, timeStartTime);
        }
    }

    /**
     * Overloads without a component use the default one; those with a parent inflate through
     * DataBindingUtil, and those without one inflate a detached view and go through bind.
     */
    public static RowConsultTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowConsultTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_consult_time, root, attachToRoot, bindingComponent);
    }

    public static RowConsultTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RowConsultTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_consult_time, null, false), bindingComponent);
    }

    public static RowConsultTimeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowConsultTimeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of row_consult_time carries this tag; any other view is refused with a
        // RuntimeException.
        if (!"layout/row_consult_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowConsultTimeBinding(bindingComponent, view);
    }
}
