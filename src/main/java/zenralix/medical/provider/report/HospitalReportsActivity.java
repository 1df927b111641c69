/*
 * Shows a bar chart of report figures for one doctor of the logged-in hospital, over a weekly,
 * monthly or yearly period. At startup the screen loads the hospital's doctors, selects the first
 * one and requests that doctor's report. Picking another doctor or another period sends a new
 * request. Each report reply refills arrBarDat, and setBardata rebuilds the chart from it.
 * doctorId and strType hold the current choice and are read when each request is built, so they
 * must be set before getReport runs.
 */
package zenralix.medical.provider.report;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import zenralix.medical.provider.BaseActivity;
import zenralix.medical.provider.MyApplication;
import zenralix.medical.provider.R;
import zenralix.medical.provider.Utils;
import zenralix.medical.provider.api.ApiHelper;
import zenralix.medical.provider.api.BaseUrl;
import zenralix.medical.provider.api.PHPService;
import zenralix.medical.provider.apimodel.DoctorForReport;
import zenralix.medical.provider.apimodel.ReportBarData;
import zenralix.medical.provider.databinding.ActivityHospitalReportsBinding;
import zenralix.medical.provider.enams.ReportType;
import zenralix.medical.provider.interfaces.OnSearchableDialog;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class HospitalReportsActivity extends BaseActivity {
    private ActivityHospitalReportsBinding binding;
    /**
     * Rebuilt on each setBardata call; its label is strType, so the legend names the chosen
     * period.
     */
    private BarDataSet Bardataset;
    private BarData barData;
    /**
     * Rebuilt from arrBarDat by setBardata; it and barEntryLabels stay the same length, one label
     * per bar.
     */
    private ArrayList<BarEntry> barEntry = new ArrayList<>();
    private ArrayList<String> barEntryLabels = new ArrayList<>();
    /**
     * Rows of the latest report reply, cleared as each reply arrives.
     */
    private ArrayList<ReportBarData> arrBarDat = new ArrayList<>();
    /**
     * Localized label of the chosen period, set to the weekly label in init. It is the chart
     * legend, and getChartData maps it back to a ReportType.
     */
    private String strType = "";
    /**
     * Replaced with the first doctor's id once the doctor list loads, and with the picked doctor's
     * id in onClick. The radio listener sends whatever value it holds at that moment.
     */
    private String doctorId = "1";
    private ReportType reportType = ReportType.Weekly;
    /**
     * Filled by getDoctorList and offered in the doctor picker; when it is empty the report area
     * is hidden.
     */
    private ArrayList<DoctorForReport> arrDoctors = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is attached to the base activity's frame container, and binding must exist
        // before init touches its views.
        binding = ActivityHospitalReportsBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.tabReports)));
        setNavigationView();
        // Highlights the reports tab in the shared footer.
        baseBinding.footerLayout.imgReports.setImageResource(R.drawable.tab_report_h);
        strType = Label.getLabel(getString(R.string.label_weekly));
        // Radio ids map to periods: the doctor button gives weekly, the hospital button monthly,
        // and any other button yearly. The progress dialog is shown here because getReport does
        // not open one itself; the report reply closes it.
        binding.myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int Id) {
                if (Id == binding.doctor.getId()) {
                    strType = Label.getLabel(getString(R.string.label_weekly));
                    reportType = ReportType.Weekly;
                } else if (Id == binding.hospital.getId()) {
                    strType = Label.getLabel(getString(R.string.label_monthly));
                    reportType = ReportType.Monthly;
                } else {
                    strType = Label.getLabel(getString(R.string.label_yearly));
                    reportType = ReportType.Yearly;
                }
                showOnlyProgressDialog();
                getReport(reportType, doctorId);
            }
        });
        binding.lytDoctor.setOnClickListener(this);
        // The doctor list loads first, and its reply sends the first report request, so no report
        // is requested until a doctor is known.
        getDoctorList();
    }

    /**
     * arrBarDat is cleared when a reply arrives, so each reply replaces the bars. If the request
     * fails with an exception, the chart is not redrawn and keeps the previous bars.
     */
    private void getReport(ReportType reportType, String doctorId) {
        PHPService.doPost(me)
                .load(BaseUrl.REPORT)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("doctor_id", doctorId)
                .requestParameter("type", reportType.getValue())
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception exp, String result) {
                        // Dismissed before either branch, so the dialog closes on both success and
                        // failure.
                        dismissDialog();
                        if (exp != null) {
                            exp.printStackTrace();
                        } else {
                            arrBarDat.clear();
                            try {
                                JSONObject mainJson = new JSONObject(result);
                                // When the reply is not a success, arrBarDat stays empty and the
                                // finally block draws an empty chart.
                                if (ApiHelper.isSuccess(mainJson)) {
                                    Gson gson = MyApplication.getGsonInstance();
                                    Type listType = new TypeToken<ArrayList<ReportBarData>>() {
                                    }.getType();
                                    // optString gives an empty string when data is missing, and
                                    // Gson returns null for that, hence the null check.
                                    ArrayList<ReportBarData> arr = gson.fromJson(mainJson.optString("data"), listType);
                                    if (arr != null) {
                                        arrBarDat.addAll(arr);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Runs even after a parse error, so bad JSON leaves an empty chart
                                // rather than the old bars.
                                setBardata();
                            }
                        }
                    }
                });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lytDoctor:
                // The picker opens only once doctors have loaded, and it receives a copy of the
                // list.
                if (!arrDoctors.isEmpty()) {
                    showSearchableDialog(new ArrayList<>(arrDoctors), new OnSearchableDialog<DoctorForReport>() {
                        @Override
                        public void onItemSelected(DoctorForReport obj) {
                            binding.edtTime.setText(obj.getDocotrName());
                            // getChartData reads doctorId, so it is set first; the period is kept
                            // because strType is unchanged.
                            doctorId = obj.getDoctorId();
                            // Pushes the new name to the view at once instead of waiting for the
                            // next frame.
                            binding.executePendingBindings();
                            showOnlyProgressDialog();
                            getChartData(strType);
                        }
                    });
                }
                break;

            default:
                // Other clicks go to BaseActivity.
                super.onClick(view);
        }
    }

    private void getDoctorList() {
        // If a doctor exists, the dialog stays up through the report request and the report reply
        // closes it; otherwise the else branch below closes it.
        showOnlyProgressDialog();
        PHPService.doPost(me)
                .load(BaseUrl.DOCTOR_LIST)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("hospital_id", Utils.getUserId(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception exp, String result) {
                        if (exp != null) {
                            // On a network error the dialog closes, but the visibility of the
                            // report and no-record views is left unchanged.
                            dismissDialog();
                            exp.printStackTrace();
                        } else {
                            try {
                                JSONObject mainJson = new JSONObject(result);
                                if (ApiHelper.isSuccess(mainJson)) {
                                    Gson gson = MyApplication.getGsonInstance();
                                    Type listType = new TypeToken<ArrayList<DoctorForReport>>() {
                                    }.getType();
                                    ArrayList<DoctorForReport> arr = gson.fromJson(mainJson.optString("data"), listType);
                                    if (arr != null) {
                                        // Doctors are appended; init calls this once, so the list
                                        // starts empty.
                                        arrDoctors.addAll(arr);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Preselect the first doctor and load its report
                                if (!arrDoctors.isEmpty()) {
                                    binding.edtTime.setText(arrDoctors.get(0).getDocotrName());
                                    doctorId = arrDoctors.get(0).getDoctorId();
                                    getChartData(strType);
                                } else {
                                    dismissDialog();
                                }
                                // The report area and the no-record message are shown exclusively,
                                // chosen by whether any doctor loaded.
                                binding.llReport.setVisibility(arrDoctors.isEmpty() ? View.GONE : View.VISIBLE);
                                binding.tvNoRecordFound.setVisibility(arrDoctors.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Maps the localized period label back to a ReportType. Any text other than the weekly or
     * monthly label, including an empty one, gives Yearly. Example: strType equal to the monthly
     * label sets Monthly and requests that report for doctorId.
     */
    private void getChartData(String strType) {

        if (strType.equals(Label.getLabel(getString(R.string.label_weekly)))) {
            reportType = ReportType.Weekly;
        } else if (strType.equals(Label.getLabel(getString(R.string.label_monthly)))) {
            reportType = ReportType.Monthly;
        } else {
            reportType = ReportType.Yearly;
        }
        getReport(reportType, doctorId);
    }

    /**
     * Rebuilds the bars from arrBarDat: row i becomes a bar at x index i, labelled with its key.
     * Example: rows (Mon, 3) and (Tue, 5) give a bar of 3 at 0 and a bar of 5 at 1, labelled Mon
     * and Tue. With no rows the chart is still shown, but empty.
     */
    private void setBardata() {
        barEntry.clear();
        barEntryLabels.clear();
        for (int i = 0; i < arrBarDat.size(); i++) {
            barEntry.add(new BarEntry(arrBarDat.get(i).getValue(), i));
            barEntryLabels.add(arrBarDat.get(i).getKey());
        }
        binding.rChart.setVisibility(View.VISIBLE);
        // Follows the text direction of the device locale.
        binding.rChart.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
        binding.rChart.setDrawBarShadow(false);
        binding.rChart.setDrawValueAboveBar(false);
        binding.rChart.setDescription("");
        binding.rChart.getAxisLeft().setDrawGridLines(false);
        binding.rChart.getXAxis().setDrawGridLines(false);
        binding.rChart.getAxisRight().setEnabled(false);
        binding.rChart.getAxisLeft().setAxisLineColor(ColorTemplate.rgb("#be2e13"));
        binding.rChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        binding.rChart.getXAxis().setAxisLineColor(ColorTemplate.rgb("#be2e13"));
        binding.rChart.setClickable(false);
        // The chart library hides value labels once more than 60 entries are visible.
        binding.rChart.setMaxVisibleValueCount(60);
        binding.rChart.setPinchZoom(false);
        binding.rChart.setScaleEnabled(false);
        binding.rChart.setDoubleTapToZoomEnabled(false);
        binding.rChart.setDrawGridBackground(false);
        binding.rChart.setHovered(false);
        // Touch, zoom and clicks are all off, so the chart is display-only.
        binding.rChart.setTouchEnabled(false);
        Bardataset = new BarDataSet(barEntry, strType);
        Bardataset.setDrawValues(true);
        Bardataset.setValueTextColor(Color.WHITE);
        barData = new BarData(barEntryLabels, Bardataset);
        Bardataset.setColor(ColorTemplate.rgb("#be2e13"));
        binding.rChart.setData(barData);
        // Bars grow along Y over 2000 ms each time a report loads.
        binding.rChart.animateY(2000);
    }
}
