/*
 * Shows the seven day rows of the consult settings screen and turns the current selection into the
 * working_days JSON sent to the server. Tapping a row flips its selected flag and redraws it.
 * Tapping its time icon opens ConsultTimeActivity and posts that row's ConsultData as a sticky
 * EventBus event, so the time screen edits the same object this adapter holds. The list is the
 * caller's own ArrayList, so changes the activity makes to it show here after a notify call.
 */
package zenralix.medical.provider.doctor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.apimodel.ConsultData;
import zenralix.medical.provider.apimodel.ConsultTime;
import zenralix.medical.provider.databinding.RowFilterSortByListItemBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class AvailableAdapter extends RecyclerView.Adapter<AvailableAdapter.AppointmentViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder; the time-icon listener needs it to start the
     * activity.
     */
    private Context mContext;
    private ArrayList<ConsultData> data;

    AvailableAdapter(ArrayList<ConsultData> item) {
        this.data = item;
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        final RowFilterSortByListItemBinding itemBinding =
                RowFilterSortByListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
        return new AppointmentViewHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(final AppointmentViewHolder viewHolder, final int position) {
        viewHolder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Builds the JSON array of selected days; "day" is the 1-based position in the list.
     */
    public String selectJson() {
        // Only rows with isSelected() true produce an entry. Example: with index 1 (Monday) and
        // index 3 (Wednesday) selected, the result is [{"day":2,...},{"day":4,...}]. A null or
        // empty list gives "[]".
        JSONArray array = new JSONArray();
        if (this.data == null || this.data.size() == 0)
            return array.toString();
        for (int i = 0; i < data.size(); i++) {
            // The try covers one day, so an exception only affects that day and the loop goes on
            // to the next.
            try {
                if (data.get(i).isSelected()) {
                    JSONObject dayObject = new JSONObject();
                    dayObject.put("day", i + 1);
                    array.put(dayObject);
                    if (data.get(i).getConsultTimes() != null) {
                        JSONArray jsonArray = new JSONArray();
                        for (ConsultTime t : data.get(i).getConsultTimes()) {
                            JSONObject object1 = new JSONObject();
                            object1.put("start", t.getStartTime());
                            object1.put("end", t.getEndTime());
                            jsonArray.put(object1);
                        }
                        // dayObject is already in the array, which holds that same object, so this
                        // key still appears in the output; a non-null but empty list gives
                        // "time":[].
                        dayObject.put("time", jsonArray);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return array.toString();
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        private final RowFilterSortByListItemBinding binder;
        /**
         * Listeners are attached once per holder, so they read this field to act on whichever day
         * is bound now.
         */
        private ConsultData item;

        AppointmentViewHolder(RowFilterSortByListItemBinding binding) {
            super(binding.getRoot());
            binder = binding;
            binder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item != null)
                        item.setSelected(!item.isSelected());
                    // Redraws the row so the binding shows the new selected state.
                    notifyItemChanged(getAdapterPosition());
                }
            });
            binding.ivTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ConsultTimeActivity.class));
                    // Sticky, so ConsultTimeActivity still receives it when it registers in its
                    // onCreate, which can only run after this click handler returns.
                    EventBus.getDefault().postSticky(item);
                }
            });
        }

        private void setData(ConsultData data) {
            item = data;
            this.binder.setData(data);
            this.binder.executePendingBindings();
        }
    }

}
