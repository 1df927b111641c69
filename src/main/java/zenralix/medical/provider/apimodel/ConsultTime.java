/*
 * Holds one time slot with start and end kept as strings, both observable through data binding so
 * edits refresh bound views. An extra isAdded flag is neither bindable nor mapped to a JSON key.
 * clone gives a field-by-field copy so a slot can be duplicated and edited on its own.
 */
package zenralix.medical.provider.apimodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.BR;

import java.io.Serializable;

public class ConsultTime extends BaseObservable implements Serializable, Cloneable {

    @SerializedName("start")
    private String startTime;
    @SerializedName("end")
    private String endTime;
    /**
     * Setting this flag fires no change event, so views bound to it do not refresh.
     */
    private boolean isAdded;

    /**
     * Leaves both times null until set.
     */
    public ConsultTime() {
    }

    public ConsultTime(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    /**
     * Assigns before notifying BR.startTime, so listeners read the new start; returns this for
     * chaining.
     */
    public ConsultTime setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
        return this;
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    /**
     * Same pattern as setStartTime, reporting BR.endTime.
     */
    public ConsultTime setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
        return this;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public ConsultTime setAdded(boolean added) {
        isAdded = added;
        return this;
    }

    /**
     * Object.clone copies each field; the times are immutable strings, so later setter calls on
     * the copy do not alter the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
