/*
 * Lists appointments in swipeable rows. onBindViewHolder binds the appointment, registers the
 * row's SwipeLayout with recyclerManger by position and sets the swipe direction from the language
 * direction. getSwipeLayoutResourceId tells the manager which view is the swipe layout. Tapping
 * the surface opens AppointmentDetailActivity and posts the appointment as a sticky event. Tapping
 * the profile image passes the appointment as an intent extra to PatientProfileActivity.
 */
package zenralix.medical.provider.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.appointment.AppointmentDetailActivity;
import zenralix.medical.provider.databinding.RowAppointmentBinding;
import zenralix.medical.provider.patient.PatientProfileActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RecyclerViewAppointmentAdapter extends RecyclerSwipeAdapter<RecyclerViewAppointmentAdapter.AppointmentViewHolder> {

    /**
     * Manages the swipe state of the rows; each bind hands it the row's SwipeLayout together with
     * its position.
     */
    private SwipeItemRecyclerMangerImpl recyclerManger = new SwipeItemRecyclerMangerImpl(this);
    private ArrayList<Appointment> mItems = new ArrayList<>();
    private Context mContext;

    public RecyclerViewAppointmentAdapter(Context context, ArrayList<Appointment> item) {
        mContext = context;
        mItems = item;
        // Stable ids let RecyclerView match rows to appointments across data changes; the ids come
        // from getItemId.
        setHasStableIds(true);
    }


    @Override
    public AppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAppointmentBinding itemBinding = RowAppointmentBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new AppointmentViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final AppointmentViewHolder viewHolder, final int position) {
        Appointment appointment = mItems.get(position);

        viewHolder.appointmentBinding.setAppointment(appointment);
        viewHolder.appointmentBinding.executePendingBindings();

        viewHolder.appointmentBinding.swpAppointment.setShowMode(SwipeLayout.ShowMode.LayDown);

        recyclerManger.bindView(viewHolder.appointmentBinding.swpAppointment, position);

        // In right-to-left layouts the hidden wrapper is dragged in from the left edge and right
        // swipes are turned off. Otherwise it comes in from the right and left swipes are turned
        // off.
        if (Utils.getLanguageDirection(mContext).equals("rtl")) {
            viewHolder.appointmentBinding.swpAppointment.setRightSwipeEnabled(false);
            viewHolder.appointmentBinding.swpAppointment.addDrag(SwipeLayout.DragEdge.Left, viewHolder.appointmentBinding.bottomWrapper);
        } else {
            viewHolder.appointmentBinding.swpAppointment.setLeftSwipeEnabled(false);
            viewHolder.appointmentBinding.swpAppointment.addDrag(SwipeLayout.DragEdge.Right, viewHolder.appointmentBinding.bottomWrapper);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the hash of the appointment id, so equal appointment ids give equal row
        // ids; a null appointment id throws here.
        return mItems.get(position).getAppointmentId().hashCode();
    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swpAppointment;
    }

    class AppointmentViewHolder extends RecyclerView.ViewHolder {
        private final RowAppointmentBinding appointmentBinding;

        AppointmentViewHolder(RowAppointmentBinding binding) {
            super(binding.getRoot());
            appointmentBinding = binding;
            appointmentBinding.imgProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mContext, PatientProfileActivity.class);
                    in.putExtra("appointment", appointmentBinding.getAppointment());
                    mContext.startActivity(in);
                    // Handler() uses the current thread's looper, which is the main thread here
                    // because click handlers run there. The row is closed 900 ms after the profile
                    // screen is launched.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            appointmentBinding.swpAppointment.close();
                        }
                    }, 900);
                }
            });
            appointmentBinding.surfaceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mContext, AppointmentDetailActivity.class);
                    in.putExtra("Type", "Appointment");
                    mContext.startActivity(in);
                    EventBus.getDefault().postSticky(appointmentBinding.getAppointment());
                }
            });
        }

    }
}
