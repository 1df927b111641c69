/*
 * Edits the consulting hours of one day. The day's ConsultData, posted sticky by AvailableAdapter,
 * is delivered to onReceive when init registers, and onReceive builds the working list of time
 * rows for ConsultTimeAdapter. Clicks on the start and end time views open a 12-hour picker that
 * writes toTime text into the tapped view. Submit stores every row that has both times back on the
 * received object and finishes. onDestroy unregisters and, when finishing, drops the sticky event.
 */
package zenralix.medical.provider.doctor;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.adapter.ConsultTimeAdapter;
import zenralix.medical.provider.apimodel.ConsultData;
import zenralix.medical.provider.apimodel.ConsultTime;
import zenralix.medical.provider.databinding.ActivityConsultTimeBinding;
import zenralix.medical.provider.model.Label;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsultTimeActivity extends BaseActivity {
    private ConsultTimeAdapter adapter;
    private ActivityConsultTimeBinding binding;
    /**
     * The object received from the event, which is the same instance held in the settings screen's
     * list; submit writes the final time list onto it.
     */
    private ConsultData data;
    private TimePickerDialog timePickerDialog;
    /**
     * Rows shown by the adapter: clones of the received times, plus one blank row when there are
     * at most four.
     */
    private ArrayList<ConsultTime> times = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConsultTimeBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.consulting)));
        disableFooter();
        // If a ConsultData has been posted, EventBus delivers it to onReceive during this call, so
        // the list is built within onCreate.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceive(ConsultData data) {
        this.data = data;
        DividerItemDecoration itemDecor = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        binding.rvAvailability.addItemDecoration(itemDecor);
        if (data.getConsultTimes() != null && !data.getConsultTimes().isEmpty()) {
            for (int i = 0; i < data.getConsultTimes().size(); i++) {
                ConsultTime time = data.getConsultTimes().get(i);
                // The first four rows are flagged true and any further rows false. Example: two
                // saved times give true, true, then a blank row flagged false; six give true four
                // times, then false, false, with no blank row.
                time.setAdded(i < 4);
                try {
                    // A time whose clone fails is printed and left out of the list.
                    times.add((ConsultTime) time.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            // The last row stays open for a new entry
            if (data.getConsultTimes().size() <= 4) {
                times.add(new ConsultTime().setAdded(false));
            } else times.get(times.size() - 1).setAdded(false);
        } else times.add(new ConsultTime().setAdded(false));
        adapter = new ConsultTimeAdapter(me, times);
        binding.rvAvailability.setAdapter(adapter);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                ArrayList<ConsultTime> array = new ArrayList<>();
                for (ConsultTime t : times) {
                    // Rows missing either time, including the blank row, are dropped; an empty
                    // result still replaces the day's list.
                    if (!TextUtils.isEmpty(t.getStartTime()) && !TextUtils.isEmpty(t.getEndTime()))
                        array.add(t);
                }
                data.setConsultTimes(array);
                finish();
                break;
            case R.id.tvStartTime:
                // false asks the picker for 12-hour mode; the chosen time is written into the
                // tapped TextView as toTime text.
                timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        ((TextView) v).setText(toTime(hourOfDay, minute));
                    }
                }, false);
                timePickerDialog.show(getFragmentManager(), "");
                break;
            case R.id.tvEndTime:
                timePickerDialog = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        ((TextView) v).setText(toTime(hourOfDay, minute));
                    }
                }, false);
                timePickerDialog.show(getFragmentManager(), "");
                break;
            default:
                // Any other id goes to BaseActivity's handler.
                super.onClick(v);
                break;
        }
    }

    public static String toTime(int hourOfDay, int minute) {
        String times = "";
        try {
            // 12-hour text with ASCII digits. Example: 13:30 gives "01:30 PM", 12:00 gives "12:00
            // PM", 0:05 gives "12:05" with the am label.
            times = String.format(Locale.US, "%02d:%02d %s", (hourOfDay > 12 ? hourOfDay - 12 : hourOfDay == 0 ? 12 : hourOfDay), minute, Label.getLabel(hourOfDay >= 12 && hourOfDay != 24 ? R.string.pm : R.string.am));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty string if formatting fails. Hour 24 would show as 12 with the am label.
        return times;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removed once the screen is done, so a later screen does not receive this day again; a
        // screen created anew (e.g. on rotation) still gets it.
        if (isFinishing()) EventBus.getDefault().removeStickyEvent(ConsultData.class);
    }
}
