/*
 * Shows notifications as display-only rows with no click handling. Each holder wraps one binding,
 * and onBindViewHolder sets the Notification at its position and runs the pending bindings at
 * once.
 */
package zenralix.medical.provider.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import zenralix.medical.provider.apimodel.Notification;
import zenralix.medical.provider.databinding.RowNotificationListItemBinding;

import java.util.ArrayList;

public class RecyclerViewNotificationAdapter extends RecyclerView.Adapter<RecyclerViewNotificationAdapter.NotificationViewHolder> {

    /**
     * Held by reference with no copy; it must not be null, because getItemCount reads its size.
     */
    private ArrayList<Notification> mItem;

    public RecyclerViewNotificationAdapter(ArrayList<Notification> item) {
        mItem = item;
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowNotificationListItemBinding itemBinding = RowNotificationListItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder viewHolder, final int position) {
        viewHolder.itemBinding.setNotification(mItem.get(position));
        // Running the bindings now rather than on the next frame fills the row before it is laid
        // out, so a recycled row does not briefly show the previous item.
        viewHolder.itemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItem.size();
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        private final RowNotificationListItemBinding itemBinding;

        NotificationViewHolder(RowNotificationListItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }
}
