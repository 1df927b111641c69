/*
 * Lists service categories in one of three row styles, chosen by a single adapter-wide mode byte:
 * a swipeable row with a delete action, a tappable row that toggles selection, or a row with an
 * editable charge field. Each holder fills its row through RVHolder.setData and keeps the
 * ServiceCategory in its data binding, and its listeners read the item back from the binding
 * rather than by position. A delete calls the server, then removes the item from the shared list
 * and posts Events.onRemove. Selection and charge edits change the item in place, and a selection
 * change posts Events.onSelectedChanged.
 */
package zenralix.medical.provider.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.InputFilterMinMax;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.ServiceCategory;
import zenralix.medical.provider.databinding.RowAddServiceListItemBinding;
import zenralix.medical.provider.databinding.RowEditServiceListItemBinding;
import zenralix.medical.provider.databinding.RowServiceListItemBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.interfaces.OnConfirmationDialog;
import zenralix.medical.provider.interfaces.RVHolder;
import zenralix.medical.provider.model.Label;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ServiceAdapter extends RecyclerSwipeAdapter<RVHolder<ServiceCategory>> {


    /**
     * These mode values go to setViewType and come back as the view type for every position, and
     * any other value falls to the plain services row in onCreateViewHolder.
     */
    public static final byte services = 1;
    public static final byte addService = 2;
    public static final byte editService = 3;

    private byte viewType;
    private BaseActivity activity;
    /**
     * Tracks the swipe layout of each row by position so that closeAllItems can close them; rows
     * register in ViewHolder.setData.
     */
    private SwipeItemRecyclerMangerImpl recyclerManger = new SwipeItemRecyclerMangerImpl(this);

    private ArrayList<ServiceCategory> serviceArrayList;

    public ServiceAdapter(BaseActivity activity, ArrayList<ServiceCategory> serviceArrayList) {
        setViewType(ServiceAdapter.services);
        this.activity = activity;
        this.serviceArrayList = serviceArrayList;
    }

    /**
     * Works like the two-argument constructor, which always starts in services mode, but takes the
     * row style as an argument.
     */
    public ServiceAdapter(BaseActivity activity, ArrayList<ServiceCategory> serviceArrayList, byte viewType) {
        this.activity = activity;
        this.serviceArrayList = serviceArrayList;
        setViewType(viewType);
    }

    @Override
    public RVHolder<ServiceCategory> onCreateViewHolder(ViewGroup parent, int viewType) {
        RVHolder holder;
        switch (viewType) {
            case addService:
                holder = new AddViewHolder(RowAddServiceListItemBinding.inflate(activity.getLayoutInflater(), parent, false));
                break;

            case editService:
                holder = new EditViewHolder(RowEditServiceListItemBinding.inflate(activity.getLayoutInflater(), parent, false));
                break;
            default:
                holder = new ViewHolder(RowServiceListItemBinding.inflate(activity.getLayoutInflater(), parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RVHolder<ServiceCategory> holder, int position) {
        ServiceCategory service = serviceArrayList.get(position);
        holder.setData(service);
    }

    @Override
    public int getItemCount() {
        return serviceArrayList.size();
    }

    /**
     * Every position returns the same type, so all rows share one layout, and a mode change only
     * shows once rows are rebound, for example after notifyDataSetChanged.
     */
    @Override
    public int getItemViewType(int position) {
        return getViewType();
    }

    public byte getViewType() {
        return viewType;
    }

    /**
     * Returns this so the call can be chained, e.g. new ServiceAdapter(activity,
     * list).setViewType(ServiceAdapter.editService).
     */
    public ServiceAdapter setViewType(byte viewType) {
        this.viewType = viewType;
        return this;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, and the swipe manager uses it to find the layout
        // inside each row.
        return R.id.swpAppointment;
    }


    private class ViewHolder extends RVHolder<ServiceCategory> {

        RowServiceListItemBinding itemBinding;

        public ViewHolder(RowServiceListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // swipe from the side opposite to the reading direction
            if (Utils.getLanguageDirection(activity).equals("rtl")) {
                itemBinding.swpAppointment.setRightSwipeEnabled(false);
                itemBinding.swpAppointment.addDrag(SwipeLayout.DragEdge.Left, itemBinding.frmDrag);
            } else {
                itemBinding.swpAppointment.setLeftSwipeEnabled(false);
                itemBinding.swpAppointment.addDrag(SwipeLayout.DragEdge.Right, itemBinding.frmDrag);
            }

            this.itemBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any open swipe rows are closed before the confirmation dialog appears.
                    recyclerManger.closeAllItems();
                    activity.showConfirmationDialog(Label.getLabel(R.string.alert), Label.getLabel(R.string.are_sure_you_want_to_delete_service), new OnConfirmationDialog() {
                        @Override
                        public void onYes() {
                            // Sends the current user id as laboratory_id and the service id read
                            // from the row's binding, and the reply arrives as a raw string.
                            PHPService.doPost(activity).load(BaseUrl.DELETE_SERVICE)
                                    .requestParameter("laboratory_id", Utils.getUserId(activity))
                                    .requestParameter("service_id", itemBinding.getService().getServiceId())
                                    .OnApiResponse(new PHPService.OnApiResponse<String>() {
                                        @Override
                                        public void onApiResponse(Exception e, String response) {
                                            // The activity's dialog is dismissed first, whichever
                                            // way the request ended.
                                            activity.dismissDialog();
                                            if (e != null) {
                                                activity.showSimpleDialog(Label.getLabel(R.string.alert), Label.getLabel(R.string.due_to_some_technical_error), null);
                                                e.printStackTrace();
                                            } else {
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    // Success means the "status" field equals "success",
                                                    // ignoring case; otherwise the server's "message" is
                                                    // looked up as a label and shown.
                                                    if (ApiHelper.isSuccess(jsonObject)) {
                                                        // Removes the item from the shared list by equality,
                                                        // then notifies at this holder's adapter position,
                                                        // which still points at the removed row because no
                                                        // notify has run yet.
                                                        serviceArrayList.remove(itemBinding.getService());
                                                        notifyItemRemoved(getAdapterPosition());
                                                        EventBus.getDefault().post(Events.onRemove);
                                                        activity.showSnackBar(activity, Label.getLabel(R.string.service_deleted_successfully));

                                                    } else {
                                                        activity.showSimpleDialog(Label.getLabel(R.string.alert), Label.getLabel(jsonObject.optString("message")), null);
                                                    }
                                                } catch (Exception e1) {
                                                    // Reached when the reply is not valid JSON or when
                                                    // any step of the success path throws, and it shows
                                                    // the generic technical-error alert.
                                                    e1.printStackTrace();
                                                    activity.showSimpleDialog(Label.getLabel(R.string.alert), Label.getLabel(R.string.due_to_some_technical_error), null);
                                                }
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onNo() {

                        }
                    });
                }
            });
        }

        @Override
        public void setData(ServiceCategory service) {
            itemBinding.setService(service);
            itemBinding.executePendingBindings();
            itemBinding.swpAppointment.setShowMode(SwipeLayout.ShowMode.PullOut);
            // Registers the swipe layout under the current position, so the open or closed state
            // follows the position when views are recycled.
            recyclerManger.bindView(itemBinding.swpAppointment, getAdapterPosition());

        }
    }

    private class AddViewHolder extends RVHolder<ServiceCategory> {

        RowAddServiceListItemBinding itemBinding;

        AddViewHolder(RowAddServiceListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;

            this.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the selected flag on the shared item itself, and setting the same
                    // object on the binding again makes the row show the new state.
                    itemBinding.getService().setSelected(!itemBinding.getService().isSelected());
                    itemBinding.setService(itemBinding.getService());
                    EventBus.getDefault().post(Events.onSelectedChanged);
                }
            });
        }

        @Override
        public void setData(ServiceCategory service) {
            itemBinding.setService(service);
            itemBinding.executePendingBindings();

        }
    }


    private class EditViewHolder extends RVHolder<ServiceCategory> {


        RowEditServiceListItemBinding itemBinding;

        EditViewHolder(RowEditServiceListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // Typed charges pass through InputFilterMinMax with the bounds 1 and 9999.
            this.itemBinding.edtCharge.setFilters(new InputFilter[]{new InputFilterMinMax(1, 9999)});
            this.itemBinding.edtCharge.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit writes the raw text into the bound item's amount, so the list
                    // holds the latest typed value, and an emptied field stores an empty string.
                    itemBinding.getService().setAmount(s.toString());
                }
            });
        }

        @Override
        public void setData(ServiceCategory service) {
            // The text watcher reads its item from the binding, so setting the service here points
            // it at this row's item.
            itemBinding.setService(service);
            itemBinding.executePendingBindings();
        }
    }
}
