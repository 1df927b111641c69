/*
 * Shows the signed-in user's appointments for one calendar day, starting with today. The first
 * load and the calendar's date callback both go through getAppointmentList. It empties the shared
 * list, posts the user, user type, date and language to the appointment-list endpoint, and refills
 * the list from the response's data array. The adapter is built once over that same list object,
 * so each load only changes the list's contents and then notifies the adapter. The no-record label
 * is shown whenever the list ends up empty.
 */
package zenralix.medical.provider.appointment;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stacktips.view.CalendarListener;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.DateUtils;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.adapter.RecyclerViewTabAppointmentAdapter;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.Appointment;
import zenralix.medical.provider.databinding.ActivityAppointmentBinding;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class AppointmentActivity extends BaseActivity {

    private ActivityAppointmentBinding binding;

    private RecyclerViewTabAppointmentAdapter mAdapter;
    private ArrayList<Appointment> arrAppointment = new ArrayList<Appointment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the screen into the base activity's container, so the shared toolbar,
        // navigation and footer stay around it.
        binding = ActivityAppointmentBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        me = this;
        setTitle(Label.getLabel(getString(R.string.label_appointmentList)));
        setNavigationView();
        // Highlights the appointment tab in the shared footer to mark this screen as the current
        // one.
        baseBinding.footerLayout.imgAppointment.setImageResource(R.drawable.tab_appointment_h);
        Date currentDate = new Date();
        binding.calendarView.markDayAsSelectedDay(currentDate);
        binding.calendarView.setCalendarListener(new CalendarListener() {
            @Override
            public void onDateSelected(Date date) {
                // Sends the picked day as yyyy-MM-dd text, the same format the first load uses for
                // today.
                getAppointmentList(DateUtils.getDate("yyyy-MM-dd", date));
            }

            @Override
            public void onMonthChanged(Date date) {

            }
        });
        // arrAppointment is passed here and afterwards only cleared and refilled, never replaced,
        // so the same list object stays with the adapter.
        mAdapter = new RecyclerViewTabAppointmentAdapter(this, arrAppointment);
        binding.rvAppointment.setAdapter(mAdapter);
        binding.rvAppointment.setNestedScrollingEnabled(false);
        getAppointmentList(DateUtils.getDate("yyyy-MM-dd", currentDate));
    }

    private void getAppointmentList(String strDate) {
        // Cleared before the request, so a failed or empty response leaves the screen with no rows
        // rather than the previous day's rows.
        arrAppointment.clear();
        showOnlyProgressDialog();
        PHPService.doPost(me).load(BaseUrl.APPOINTMENTLIST)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("date", strDate)
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception error, String data) {
                        dismissDialog();
                        if (error != null) {
                            error.printStackTrace();
                            // On a network error the now empty list is still pushed to the adapter
                            // and the no-record label is shown.
                            mAdapter.notifyDataSetChanged();
                            binding.tvNoRecordFound.setVisibility(arrAppointment.size() == 0 ? View.VISIBLE : View.GONE);
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            if (ApiHelper.isSuccess(jsonObject)) {
                                Gson gson = MyApplication.getGsonInstance();
                                Type type = new TypeToken<ArrayList<Appointment>>() {
                                }.getType();
                                // The data field is read as a string and parsed as an array; if it
                                // is missing, optString gives "", Gson returns null for that, and
                                // nothing is added.
                                ArrayList<Appointment> arrayList = gson.fromJson(jsonObject.optString("data"), type);
                                if (arrayList != null)
                                    arrAppointment.addAll(arrayList);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            // Runs in finally, so the adapter and the empty label are refreshed
                            // whether parsing worked, threw, or the server reported no success.
                            mAdapter.notifyDataSetChanged();
                            binding.tvNoRecordFound.setVisibility(arrAppointment.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }
}
