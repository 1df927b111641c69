/*
 * Shows a bar chart of report figures for the logged-in user over a weekly, monthly or yearly
 * period, and sends a language name with each request. init requests the weekly report, and each
 * radio change requests the chosen period. getReport opens the progress dialog itself, so callers
 * need not. Each reply refills arrBarDat, and setBardata redraws the chart from it. strType names
 * the chosen period and becomes the chart legend.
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
import zenralix.medical.provider.databinding.ActivityReportsBinding;
import zenralix.medical.provider.enams.ReportType;
import zenralix.medical.provider.model.Label;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class ReportsActivity extends BaseActivity {
    private ActivityReportsBinding binding;
    private BarDataSet Bardataset;
    private BarData barData;
    private ArrayList<BarEntry> barEntry = new ArrayList<>();
    private ArrayList<String> barEntryLabels = new ArrayList<>();
    private ArrayList<ReportBarData> arrBarDat = new ArrayList<>();
    private ReportType reportType = ReportType.Weekly;
    /**
     * Set to the weekly label in init and on each radio change; used only as the dataset legend.
     */
    private String strType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportsBinding.inflate(getLayoutInflater(), baseBinding.frmContainer, true);
        init();
    }

    private void init() {
        setTitle(Label.getLabel(getString(R.string.tabReports)));
        setNavigationView();
        baseBinding.footerLayout.imgReports.setImageResource(R.drawable.tab_report_h);
        strType = Label.getLabel(getString(R.string.label_weekly));
        // Radio ids map the doctor button to weekly, the hospital button to monthly and any other
        // button to yearly.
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
                getReport(reportType);
            }
        });
        // The first request uses the default Weekly, which matches the strType set above.
        getReport(reportType);
    }

    private void getReport(ReportType reportType) {
        // Cleared when a reply arrives, so each reply replaces the bars. If the request fails with
        // an exception, the chart is not redrawn and keeps the previous bars.
        showOnlyProgressDialog();
        PHPService.doPost(me).load(BaseUrl.REPORT)
                .requestParameter("user_id", Utils.getUserId(me))
                .requestParameter("user_type", BaseUrl.USER_TYPE)
                .requestParameter("type", reportType.getValue())
                .requestParameter("lang", Utils.getLangageName(me))
                .OnApiResponse(new PHPService.OnApiResponse<String>() {
                    @Override
                    public void onApiResponse(Exception exp, String result) {
                        // Closes the dialog opened in getReport, on failure as well.
                        dismissDialog();
                        if (exp != null) {
                            exp.printStackTrace();
                        } else {
                            arrBarDat.clear();
                            try {
                                JSONObject mainJson = new JSONObject(result);
                                // A reply that is not a success leaves arrBarDat empty, and the
                                // finally block draws an empty chart.
                                if (ApiHelper.isSuccess(mainJson)) {
                                    Gson gson = MyApplication.getGsonInstance();
                                    Type listType = new TypeToken<ArrayList<ReportBarData>>() {
                                    }.getType();
                                    // optString returns an empty string for a missing data key,
                                    // and Gson returns null for that, hence the check.
                                    ArrayList<ReportBarData> arr = gson.fromJson(mainJson.optString("data"), listType);
                                    if (arr != null) {
                                        arrBarDat.addAll(arr);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Redraws even after a parse error, with an empty list in that
                                // case.
                                setBardata();
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // No view is handled here; every click goes to BaseActivity.
        switch (view.getId()) {

            default:
                super.onClick(view);
        }
    }

    /**
     * Row i becomes a bar at x index i, labelled with its key. Example: rows (W1, 2) and (W2, 6)
     * give bars of 2 and 6 at indexes 0 and 1. With no rows an empty chart is still shown.
     */
    private void setBardata() {
        barEntry.clear();
        barEntryLabels.clear();
        for (int i = 0; i < arrBarDat.size(); i++) {
            barEntry.add(new BarEntry(arrBarDat.get(i).getValue(), i));
            barEntryLabels.add(arrBarDat.get(i).getKey());
        }

        binding.rChart.setVisibility(View.VISIBLE);
        // Forces a right-to-left layout.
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
        // With touch off, the chart only displays and ignores gestures.
        binding.rChart.setTouchEnabled(false);
        Bardataset = new BarDataSet(barEntry, strType);
        Bardataset.setDrawValues(true);
        Bardataset.setValueTextColor(Color.WHITE);
        barData = new BarData(barEntryLabels, Bardataset);
        Bardataset.setColor(ColorTemplate.rgb("#be2e13"));
        binding.rChart.setData(barData);
        // Bars animate upward over 2000 ms on each redraw.
        binding.rChart.animateY(2000);
    }
}
