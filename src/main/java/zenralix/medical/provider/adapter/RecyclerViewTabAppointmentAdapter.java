/*
 * Shows a list of appointments in a RecyclerView, binding each Appointment to a data-bound row.
 * Tapping a row opens AppointmentDetailActivity and posts that row's appointment as a sticky event
 * on the default EventBus. The adapter keeps the list reference it is given, and updateList swaps
 * that reference and redraws every row.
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
import zenralix.medical.provider.databinding.RowTabAppointmentListItemBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RecyclerViewTabAppointmentAdapter extends RecyclerView.Adapter<RecyclerViewTabAppointmentAdapter.AppointmentViewHolder> {

    private Context mContext;
    private ArrayList<Appointment> mAppointment;

    public RecyclerViewTabAppointmentAdapter(Context context, ArrayList<Appointment> item)
    {
        mContext = context;
        this.mAppointment = item;
        // Stable ids let RecyclerView match rows across notifyDataSetChanged by the value from
        // getItemId rather than by position.
        setHasStableIds(true);
    }

    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new AppointmentViewHolder(RowTabAppointmentListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(AppointmentViewHolder viewHolder, int position)
    {
        Appointment item = mAppointment.get(position);
        viewHolder.itemBinding.setAppointment(item);
        // Applies the binding now, so the row shows this item before layout instead of on the next
        // frame.
        viewHolder.itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mAppointment.size();
    }

    @Override
    public long getItemId(int position)
    {
        // The id is the hashCode of the appointment id, so getAppointmentId must be non-null for
        // every item in the list.
        return mAppointment.get(position).getAppointmentId().hashCode();
    }

    public void updateList(ArrayList<Appointment> list)
    {
        // Only the reference is replaced, so the adapter reads whatever list it holds at bind
        // time.
        this.mAppointment = list;
        notifyDataSetChanged();
    }


    class AppointmentViewHolder extends RecyclerView.ViewHolder {

        private final RowTabAppointmentListItemBinding itemBinding;

        AppointmentViewHolder(RowTabAppointmentListItemBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;

            itemBinding.lytMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // The intent carries only the extra Type "Profile", and the appointment itself
                    // is read from the bound row.
                    Intent in = new Intent(mContext, AppointmentDetailActivity.class);
                    in.putExtra("Type", "Profile");
                    mContext.startActivity(in);
                    // the detail screen picks up the appointment as a sticky event
                    EventBus.getDefault().postSticky(itemBinding.getAppointment());
                }
            });

        }
    }

}
