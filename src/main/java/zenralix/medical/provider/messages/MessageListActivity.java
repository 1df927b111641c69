/*
 * Loads the current user's message list once, when the screen is created, and shows it in a
 * RecyclerView with a custom divider. The adapter and the request callback share one `ArrayList`:
 * the callback fills it, then notifies the adapter. A "no record found" label is shown whenever
 * that list is still empty after the request ends, whether it failed or not.
 */
package zenralix.medical.provider.messages;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.MessageAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Message;
import zenralix.medical.provider.databinding.ActivityMessageListBinding;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class MessageListActivity extends BaseActivity {
    private ActivityMessageListBinding binding;
    private MessageAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so filling it and calling `notifyDataSetChanged`
     * is enough to show new rows.
     */
    private ArrayList<Message> messageArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessageListBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        disableFooter();
        setTitle(Label.getLabel(R.string.label_messages));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        // The divider is drawn from `shape_message_devider` instead of the platform default.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(me, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(me, R.drawable.shape_message_devider));
        binding.rvMessages.addItemDecoration(itemDecoration);
        mAdapter = new MessageAdapter(me, messageArrayList);
        binding.rvMessages.setAdapter(mAdapter);
        // The request starts during `onCreate`, so the list is fetched once per activity instance.
        getMessageList();
    }

    private void getMessageList() {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.MESSAGE_LIST)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String response) {
                        dismissDialog();
                        if (error != null) {
                            error.printStackTrace();
                            // On a network error nothing is parsed; only the empty-state label is
                            // updated from whatever the list already holds.
                            binding.tvNoRecordFound.setVisibility(messageArrayList.size() != 0 ? View.GONE : View.VISIBLE);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    Gson gson = MyApplication.getGsonInstance();
                                    Type type = new TypeToken<ArrayList<Message>>() {
                                    }.getType();
                                    ArrayList<Message> mList = gson.fromJson(jsonObject.optString("data"), type);
                                    if (mList != null) {
                                        // Rows are appended, not replaced. The list starts empty
                                        // and this request runs only once per instance, so rows
                                        // are not duplicated.
                                        messageArrayList.addAll(mList);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // The `finally` block runs after a success, a failed status or a
                                // parse error alike, so the adapter and the empty-state label
                                // always match the list. For example, a failed status leaves the
                                // list at size 0 and shows the label.
                                mAdapter.notifyDataSetChanged();
                                binding.tvNoRecordFound.setVisibility(messageArrayList.size() != 0 ? View.GONE : View.VISIBLE);
                            }
                        }
                    }
                });
    }

}
