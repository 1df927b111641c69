/*
 * Holds one named consultation entry with a selected flag and its list of time ranges, shown
 * through data binding. Only the selection is observable: setSelected fires a change for
 * BR.selected, while name and time list change silently.
 */
package zenralix.medical.provider.apimodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import zenralix.medical.provider.BR;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsultData extends BaseObservable implements Serializable {

    private int id;
    private String name;
    private boolean selected;
    private boolean consult = true;
    @SerializedName("time")
    private ArrayList<ConsultTime> consultTimes;

    public ConsultData(int id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public ConsultData setName(String name) {
        this.name = name;
        return this;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    /**
     * Assigns before notifying, so bound views that re-read isSelected see the new value.
     */
    public ConsultData setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
        return this;
    }

    /**
     * Returns the stored list itself, so adding or removing slots through it changes this entry.
     */
    public ArrayList<ConsultTime> getConsultTimes() {
        return consultTimes;
    }

    public ConsultData setConsultTimes(ArrayList<ConsultTime> consultTimes) {
        this.consultTimes = consultTimes;
        return this;
    }
}
