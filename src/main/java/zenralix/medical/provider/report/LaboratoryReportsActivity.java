/*
 * Shows a bar chart of report figures for the logged-in user over a weekly, monthly or yearly
 * period. init requests the weekly report at once, and each radio change requests the chosen
 * period. Every reply refills arrBarDat, and setBardata redraws the chart from it. barEntry and
 * barEntryLabels start as null and are created only in getChartData, so getChartData has to run
 * before any reply reaches setBardata. init makes sure of this by calling it before the listener
 * is set.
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
import zenralix.medical.provider.apimodel.ReportBarData;
import zenralix.medical.provider.databinding.ActivityLaboratoryReportsBinding;
import zenralix.medical.provider.enams.ReportType;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class LaboratoryReportsActivity extends BaseActivity {
    private ActivityLaboratoryReportsBinding binding;
    private BarDataSet Bardataset;
    private BarData barData;
    /**
     * Null until getChartData creates it; setBardata clears it, so it must exist by then.
     */
    private ArrayList<BarEntry> barEntry ;
    private ArrayList<String> barEntryLabels;
    private ArrayList<ReportBarData> arrBarDat = new ArrayList<>();
    /**
     * Localized period label, used as the legend and by getChartData to choose the ReportType.
     */
    private String strType = "";
    private ReportType reportType = ReportType.Weekly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLaboratoryReportsBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.tabReports)));
        setNavigationView();
        baseBinding.footerLayout.imgReports.setImageResource(R.drawable.tab_report_h);
        strType = Label.getLabel(getString(R.string.label_weekly));
        // This first request is sent without showOnlyProgressDialog, but the reply still calls
        // dismissDialog.
        getChartData(strType);
        // Radio ids map the doctor button to weekly, the hospital button to monthly and any other
        // button to yearly. getReport is called directly because the lists already exist after
        // init.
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
                getReport(reportType);
            }
        });
        // Clicks on lytDoctor reach onClick, which takes no action for them.
        binding.lytDoctor.setOnClickListener(this);
    }

    /**
     * user_id is the logged-in user. arrBarDat is cleared when a reply arrives, so each reply
     * replaces the bars; after an exception the chart keeps its previous bars.
     */
    private void getReport(ReportType reportType) {
        PHPService.doPost(me)
                .load(BaseUrl.REPORT)
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("type", reportType.getValue())
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception exp, String result) {
                        // Closes the dialog on every reply, failed or not.
                        dismissDialog();
                        if (exp != null) {
                            exp.printStackTrace();
                        } else {
                            arrBarDat.clear();
                            try {
                                JSONObject mainJson = new JSONObject(result);
                                // A reply that is not a success leaves arrBarDat empty, so the
                                // chart is drawn empty.
                                if (ApiHelper.isSuccess(mainJson)) {
                                    Gson gson = MyApplication.getGsonInstance();
                                    Type listType = new TypeToken<ArrayList<ReportBarData>>() {
                                    }.getType();
                                    // optString yields an empty string when data is absent, and
                                    // Gson turns that into null, so arr is checked.
                                    ArrayList<ReportBarData> arr = gson.fromJson(mainJson.optString("data"), listType);
                                    if (arr != null) {
                                        arrBarDat.addAll(arr);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Runs after parse errors too and draws whatever arrBarDat holds,
                                // which may be nothing.
                                setBardata();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Consumed here with no action, so it never reaches BaseActivity's handler.
            case R.id.lytDoctor:
                break;

            default:
                super.onClick(view);
        }
    }

    /**
     * Replaces the three lists with new empty ones, then maps the period label to a ReportType.
     * Any label other than weekly or monthly, including an empty one, gives Yearly. Example: the
     * weekly label sets Weekly and requests that report.
     */
    private void getChartData(String strType) {
        arrBarDat = new ArrayList<>();
        barEntry = new ArrayList<>();
        barEntryLabels = new ArrayList<>();
        if (strType.equals(Label.getLabel(getString(R.string.label_weekly)))) {
            reportType = ReportType.Weekly;
        } else if (strType.equals(Label.getLabel(getString(R.string.label_monthly)))) {
            reportType = ReportType.Monthly;
        } else {
            reportType = ReportType.Yearly;
        }
        getReport(reportType);
    }

    /**
     * Row i becomes a bar at x index i, labelled with its key. Example: rows (Jan, 4) and (Feb, 7)
     * give bars of 4 and 7 at indexes 0 and 1. An empty list still shows an empty chart.
     */
    private void setBardata() {
        barEntry.clear();
        barEntryLabels.clear();
        for (int i = 0; i < arrBarDat.size(); i++) {
            barEntry.add(new BarEntry(arrBarDat.get(i).getValue(), i));
            barEntryLabels.add(arrBarDat.get(i).getKey());
        }

        binding.rChart.setVisibility(View.VISIBLE);
        // Forces a right-to-left layout whatever the locale.
        binding.rChart.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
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
        // Value labels are hidden once more than 60 entries are visible.
        binding.rChart.setMaxVisibleValueCount(60);
        binding.rChart.setPinchZoom(false);
        binding.rChart.setScaleEnabled(false);
        binding.rChart.setDoubleTapToZoomEnabled(false);
        binding.rChart.setDrawGridBackground(false);
        binding.rChart.setHovered(false);
        // With touch off, the chart is display-only.
        binding.rChart.setTouchEnabled(false);
        Bardataset = new BarDataSet(barEntry, strType);
        Bardataset.setDrawValues(true);
        Bardataset.setValueTextColor(Color.WHITE);
        barData = new BarData(barEntryLabels, Bardataset);
        Bardataset.setColor(ColorTemplate.rgb("#be2e13"));
        binding.rChart.setData(barData);
        binding.rChart.animateY(2000);
    }
}
