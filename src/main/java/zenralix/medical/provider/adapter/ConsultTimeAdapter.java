/*
 * Lists consultation time slots from a shared list and lets the user add or remove slots in place.
 * Each row binds one ConsultTime. The start and end time fields forward their clicks to the host
 * activity, which must implement View.OnClickListener. The add icon edits timeArrayList directly
 * and notifies the adapter, which keeps the caller's list and the screen in step.
 */
package zenralix.medical.provider.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.R;
import zenralix.medical.provider.apimodel.ConsultTime;
import zenralix.medical.provider.databinding.RowConsultTimeBinding;
import zenralix.medical.provider.model.Label;

import java.util.ArrayList;

public class ConsultTimeAdapter extends RecyclerView.Adapter<ConsultTimeAdapter.ViewHolder> {

    private BaseActivity mActivity;
    /**
     * Held by reference, so adds and removes made here change the list the caller passed in.
     */
    private ArrayList<ConsultTime> timeArrayList;

    public ConsultTimeAdapter(BaseActivity activity, ArrayList<ConsultTime> timeArrayList) {
        mActivity = activity;
        this.timeArrayList = timeArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowConsultTimeBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConsultTime time = timeArrayList.get(position);
        holder.timeBinding.setTime(time);
        holder.timeBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return timeArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RowConsultTimeBinding timeBinding;

        public ViewHolder(RowConsultTimeBinding binding) {
            super(binding.getRoot());
            this.timeBinding = binding;
            timeBinding.tvStartTime.setOnClickListener(mActivity);
            timeBinding.tvEndTime.setOnClickListener(mActivity);
            timeBinding.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A slot already marked as added is removed. Any other row is an entry row
                    // whose times are validated and copied into a new slot.
                    if (timeBinding.getTime().isAdded()) {
                        timeArrayList.remove(timeBinding.getTime());
                        notifyItemRemoved(getAdapterPosition());
                    } else if (timeArrayList.size() < 5) {
                        if (TextUtils.isEmpty(timeBinding.getTime().getStartTime())) {
                            mActivity.showSnackBar(mActivity, Label.getLabel(mActivity.getString(R.string.enter_start_time)));
                        } else if (TextUtils.isEmpty(timeBinding.getTime().getEndTime())) {
                            mActivity.showSnackBar(mActivity, Label.getLabel(mActivity.getString(R.string.enter_end_time)));
                        } else {
                            ConsultTime time;
                            try {
                                // The clone becomes the stored slot, and the entry row's own
                                // object is cleared so it is ready for the next pair of times.
                                time = (ConsultTime) timeBinding.getTime().clone();
                                timeBinding.getTime().setStartTime("").setEndTime("");
                                time.setAdded(true);
                                // New slots go to the front of the list, above the entry row's
                                // current position.
                                timeArrayList.add(0, time);
                                notifyItemInserted(timeArrayList.indexOf(time));
                            } catch (CloneNotSupportedException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        mActivity.showSnackBar(mActivity, Label.getLabel(mActivity.getString(R.string.you_can_max_slot)));
                    }
                }
            });
        }
    }
}
