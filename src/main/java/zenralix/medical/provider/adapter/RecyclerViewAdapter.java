/*
 * Shows a profile's appointments, one data-bound row per Appointment in the list passed in.
 * Tapping a row opens AppointmentDetailActivity with Type set to "Profile". It also posts the
 * tapped appointment as a sticky EventBus event, which the detail screen can read after it starts.
 */
package zenralix.medical.provider.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.appointment.AppointmentDetailActivity;
import zenralix.medical.provider.databinding.RowProfileAppointmentBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.AppointmentViewHolder> {

    private Context mContext;
    /**
     * Kept by reference and never copied, so the caller must notify the adapter before changes to
     * this list show on screen.
     */
    private ArrayList<Appointment> mAppointments;

    public RecyclerViewAdapter(Context context, ArrayList<Appointment> item) {
        mContext = context;
        mAppointments = item;
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowProfileAppointmentBinding itemBinding = RowProfileAppointmentBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AppointmentViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final AppointmentViewHolder viewHolder, final int position) {
        viewHolder.itemBinding.setAppointment(mAppointments.get(position));
        viewHolder.itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mAppointments.size();
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        private final RowProfileAppointmentBinding itemBinding;

        AppointmentViewHolder(RowProfileAppointmentBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
            // The listener is set once per holder and reads the appointment from the binding at
            // click time, so a recycled holder always opens the item it currently shows.
            itemBinding.lytProfileAppointment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mContext, AppointmentDetailActivity.class);
                    in.putExtra("Type", "Profile");
                    mContext.startActivity(in);
                    EventBus.getDefault().postSticky(itemBinding.getAppointment());
                }
            });
        }
    }
}
