/*
 * Shows one conversation with another user and lets the current user send replies. The peer
 * arrives as a sticky `Message` on EventBus, either from the launching screen or from a
 * notification extra that `init()` reposts. `onReceive` then stores it, fills the toolbar profile
 * and loads the history. `getMessageDetails` replaces the shared list with the server's history
 * and marks each row as sent or received. A `NotificationMessage` event reloads it without a
 * dialog, and `sendMessage` appends a sent row locally after the server accepts it. The activity
 * registers with EventBus in `init()` and unregisters in `onDestroy()`.
 */
package zenralix.medical.provider.messages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.Binding;
import zenralix.medical.provider.DashboardActivity;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.MessageAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Message;
import zenralix.medical.provider.databinding.ActivityMessagesBinding;
import zenralix.medical.provider.enams.Events;
import zenralix.medical.provider.enams.MessageType;
import zenralix.medical.provider.interfaces.OnKeyboardVisibilityListener;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MessagesActivity extends BaseActivity {
    private ActivityMessagesBinding binding;
    private MessageAdapter mAdpater;
    private ArrayList<Message> messageArrayList = new ArrayList<>();
    /**
     * The conversation peer. It stays null until `onReceive` runs, and both sending and the
     * notification-driven refresh check for null before using it.
     */
    private Message message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMessagesBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        disableFooter();
        setTitle(Label.getLabel(R.string.label_messages));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        mAdpater = new MessageAdapter(me, messageArrayList);
        binding.rvMessages.setAdapter(mAdpater);
        // When the soft keyboard hides, focus is taken off the input field.
        setKeyboardListener(new OnKeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (!visible) {
                    binding.edtMsg.clearFocus();
                }
            }
        });

        // Registration happens before the sticky post below, so the notification's message reaches
        // `onReceive` during `init()`. A sticky message posted before this activity started is
        // also delivered when it registers.
        EventBus.getDefault().register(this);
        // Both extras must be present; a notification intent without a `message` extra opens the
        // screen with no conversation loaded.
        if (getIntent().hasExtra("isFromNotification") && getIntent().hasExtra("message")) {
            Message message = (Message) getIntent().getSerializableExtra("message");
            if (message != null) {
                EventBus.getDefault().postSticky(message);
            }
        }
    }

    @Override
    @Subscribe
    public void onEvent(Events events) {
        switch (events) {
            case NotificationMessage:
                if (message != null) {
                    getMessageDetails(message.getUserId(), false);
                }
                break;
            default:
                super.onEvent(events);
                break;
        }
    }

    /**
     * Runs on the main thread because it updates views. It swaps the toolbar title for the peer's
     * name and picture, then loads the history with a progress dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceive(Message message) {
        this.message = message;
        baseBinding.txtProfileName.setText(message.getUsername());
        Binding.loadImage(baseBinding.imgProfile, message.getProfilePicture());
        baseBinding.toolbarTitle.setVisibility(View.GONE);
        baseBinding.llMessageProfile.setVisibility(View.VISIBLE);
        getMessageDetails(message.getUserId(), true);
        // The sticky event is removed after use, so it is not delivered again to a later
        // registration.
        EventBus.getDefault().removeStickyEvent(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSend:
                // Sending needs non-blank text and a loaded peer. The blank check uses the trimmed
                // text, but the untrimmed text is what gets sent.
                if (binding.edtMsg.getText().toString().trim().length() != 0 && message != null) {
                    sendMessage(binding.edtMsg.getText().toString());
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Fetches the history between the current user (`from_id`) and `toId`. `dismissDialog()` is
     * called in every case, even when no dialog was shown.
     */
    private void getMessageDetails(String toId, boolean isVisible) {
        if (isVisible) {
            showOnlyProgressDialog();
        }
        PHPService.doPost(me)
                .load(BaseUrl.MESSAGE_HISTORY)
                .requestParameter("from_id", Utils.getUserId(me))
                .requestParameter("to_id", toId)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String response) {
                        dismissDialog();
                        if (error != null) {
                            error.printStackTrace();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    // The unread total is posted as an `Integer` event; `optInt`
                                    // gives 0 when the field is missing.
                                    EventBus.getDefault().post(jsonObject.optInt("unread_messages"));
                                    // This `message` is the peer field. Inside the loop below, the
                                    // same name refers to each history item instead.
                                    message.setUnreadMsg("0");
                                    Gson gson = MyApplication.getGsonInstance();
                                    Type type = new TypeToken<ArrayList<Message>>() {
                                    }.getType();
                                    ArrayList<Message> mList = gson.fromJson(jsonObject.optString("data"), type);
                                    // Cleared as the reply arrives, so each reply replaces the
                                    // whole history (two loads at once don't show it twice) and a
                                    // failed load leaves the shown list as it is.
                                    messageArrayList.clear();
                                    if (mList != null) {
                                        for (Message message : mList) {
                                            // A row whose sender id equals the current user id
                                            // (case-insensitive) is marked `FROM`, and every other
                                            // row `TO`. For example, with user id "12", a row from
                                            // "12" is `FROM` and one from "40" is `TO`.
                                            message.setType(Utils.getUserId(me).equalsIgnoreCase(message.getUserId()) ? MessageType.FROM : MessageType.TO);
                                            messageArrayList.add(message);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                mAdpater.notifyDataSetChanged();
                                binding.rvMessages.smoothScrollToPosition(messageArrayList.size());
                            }
                        }
                    }
                });
    }

    /**
     * Sends `msg` to the current peer. The row is shown only after the server reports success, so
     * a failed send leaves the list and the typed text unchanged.
     */
    private void sendMessage(final String msg) {
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.SEND_MESSAGE)
                .requestParameter("from_id", Utils.getUserId(me))
                .requestParameter("to_id", message.getUserId())
                .requestParameter("message", msg)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String response) {
                        dismissDialog();
                        if (error != null) {
                            error.printStackTrace();
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (ApiHelper.isSuccess(jsonObject)) {
                                    // The local row holds only the text and the `FROM` type, and
                                    // it stays until the next history load replaces the list.
                                    messageArrayList.add(new Message().setMessage(msg).setType(MessageType.FROM));
                                    mAdpater.notifyItemInserted(messageArrayList.size() - 1);
                                    binding.edtMsg.getText().clear();
                                    binding.rvMessages.smoothScrollToPosition(messageArrayList.size() - 1);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                mAdpater.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When the `InBackground` extra is true, back opens the dashboard and `finishAffinity()`
        // closes this task's other activities; otherwise the screen just finishes.
        if (getIntent().getBooleanExtra("InBackground", false)) {
            startActivity(new Intent(me, DashboardActivity.class));
            finishAffinity();
        } else {
            finish();
        }
    }
}
