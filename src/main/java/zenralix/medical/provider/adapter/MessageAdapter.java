/*
 * Renders messages in one of three row layouts: a summary list row and the MsgTo and MsgFrom rows
 * of a thread. getItemViewType picks the layout from the message's type, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then hands the message to the holder through the
 * OnSetData interface, which all three holders implement. Tapping a summary row opens
 * MessagesActivity and posts that message as a sticky EventBus event for it to pick up.
 */
package zenralix.medical.provider.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.apimodel.Message;
import zenralix.medical.provider.databinding.RowMessageFromListItemBinding;
import zenralix.medical.provider.databinding.RowMessageToListItemBinding;
import zenralix.medical.provider.databinding.RowMessagesListItemBinding;
import zenralix.medical.provider.enams.MessageType;
import zenralix.medical.provider.interfaces.OnSetData;
import zenralix.medical.provider.messages.MessagesActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; any value
     * other than MsgTo or MsgFrom falls through to the summary layout.
     */
    private final int MsgList = 0;
    private final int MsgTo = 1;
    private final int MsgFrom = 2;
    private BaseActivity activity;
    private ArrayList<Message> messageArrayList;

    public MessageAdapter(BaseActivity activity, ArrayList<Message> messageArrayList) {
        this.activity = activity;
        this.messageArrayList = messageArrayList;
        setHasStableIds(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case MsgTo: {
                holder = new ViewHolderMsgTo(RowMessageToListItemBinding.inflate(activity.getLayoutInflater(), parent, false));
                break;
            }
            case MsgFrom: {
                holder = new ViewHolderMsgFrom(RowMessageFromListItemBinding.inflate(activity.getLayoutInflater(), parent, false));
                break;
            }
            default: {
                holder = new ViewHolder(RowMessagesListItemBinding.inflate(activity.getLayoutInflater(), parent, false));
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message message = messageArrayList.get(position);
        ((OnSetData<Message>) holder).onSetData(message);
    }

    @Override
    public int getItemCount() {
        return messageArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null type maps to the summary layout, MessageType.FROM maps to MsgFrom, and every
        // other type maps to MsgTo.
        return messageArrayList.get(position).getType() == null ? MsgList : messageArrayList.get(position).getType() == MessageType.FROM ? MsgFrom : MsgTo;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements OnSetData<Message> {

        RowMessagesListItemBinding itemBinding;

        public ViewHolder(RowMessagesListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            this.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, MessagesActivity.class));
                    // The event is posted sticky, so it is kept after startActivity returns and
                    // the new activity still receives it when it registers later.
                    EventBus.getDefault().postSticky(itemBinding.getMsg());
                }
            });
        }

        @Override
        public void onSetData(Message message) {
            // Rows are marked selected by position parity: positions 1 and 3 are selected, while 0
            // and 2 are not.
            itemBinding.getRoot().setSelected(getAdapterPosition() % 2 == 1);
            itemBinding.setMsg(message);
            itemBinding.executePendingBindings();
        }
    }

    private class ViewHolderMsgTo extends RecyclerView.ViewHolder implements OnSetData<Message> {

        RowMessageToListItemBinding itemBinding;

        ViewHolderMsgTo(RowMessageToListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        /**
         * Thread rows only bind the message and set no click handling.
         */
        @Override
        public void onSetData(Message message) {
            itemBinding.setMsg(message);
            itemBinding.executePendingBindings();
        }
    }

    private class ViewHolderMsgFrom extends RecyclerView.ViewHolder implements OnSetData<Message> {

        RowMessageFromListItemBinding itemBinding;

        ViewHolderMsgFrom(RowMessageFromListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        @Override
        public void onSetData(Message message) {
            itemBinding.setMsg(message);
            itemBinding.executePendingBindings();
        }
    }
}
