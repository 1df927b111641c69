/*
 * Lists doctors as data-bound rows and can replace the whole list on demand. Tapping a row starts
 * DoctorDetailActivity and then posts the row's Doctor as a sticky EventBus event. That event is
 * the only way the doctor reaches the detail screen, because the intent carries no extras.
 */
package zenralix.medical.provider.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.apimodel.Doctor;
import zenralix.medical.provider.databinding.RowDoctorListItemBinding;
import zenralix.medical.provider.doctor.DoctorDetailActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RecyclerViewDoctorAdapter extends RecyclerView.Adapter<RecyclerViewDoctorAdapter.DoctorViewHolder> {
    private Context mContext;
    /**
     * Read by position in onBindViewHolder and getItemCount; updateList may swap it for another
     * list.
     */
    private ArrayList<Doctor> mDoctor;

    public RecyclerViewDoctorAdapter(Context context, ArrayList<Doctor> item) {
        mContext = context;
        mDoctor = item;
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowDoctorListItemBinding itemBinding = RowDoctorListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DoctorViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final DoctorViewHolder viewHolder, final int position) {
        Doctor doctor = mDoctor.get(position);
        viewHolder.itemBinding.setDoctor(doctor);
        viewHolder.itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDoctor.size();
    }

    /**
     * Swaps in the new list by reference and redraws every row; passing null makes getItemCount
     * throw on the next layout.
     */
    public void updateList(ArrayList<Doctor> list) {
        mDoctor = list;
        notifyDataSetChanged();
    }

    class DoctorViewHolder extends RecyclerView.ViewHolder {
        private final RowDoctorListItemBinding itemBinding;

        DoctorViewHolder(RowDoctorListItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
            itemBinding.lytMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mContext, DoctorDetailActivity.class);
                    mContext.startActivity(in);
                    // Sticky posting keeps the event after startActivity returns, so the detail
                    // screen receives it even though it registers later.
                    EventBus.getDefault().postSticky(itemBinding.getDoctor());
                }
            });
        }
    }
}
