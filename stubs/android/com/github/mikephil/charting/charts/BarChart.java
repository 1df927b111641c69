// Stand-in for MPAndroidChart's BarChart (v2 API): a plain View that draws one data set as bars with
// their x labels underneath. The zoom/touch/shadow options are only stored; nothing here handles touch.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String description = "";
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean drawGridBackground = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean touchEnabled = true;
    private int maxVisibleValueCount = 100;
    /** Share of each bar's height drawn, 0..1; animateY grows it. */
    private float phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The description is only stored and never drawn here, whereas MPAndroidChart paints it in a
     * corner of the chart.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The bar shadow and grid background flags are only stored and this stub draws neither, while
     * MPAndroidChart paints them when they are enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Grows the bars from the x axis to their height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) {
            return;
        }
        BarDataSet set = data.getDataSet();
        List<BarEntry> entries = set.getEntries();
        List<String> labels = data.getXVals();
        int slots = labels == null ? 0 : labels.size();
        float max = 0f;
        for (BarEntry entry : entries) {
            slots = Math.max(slots, entry.getXIndex() + 1);
            max = Math.max(max, entry.getVal());
        }
        if (slots == 0) {
            return;
        }
        if (max <= 0f) {
            max = 1f;
        }

        float textHeight = paint.getTextSize();
        float left = getPaddingLeft();
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 1.5f;
        float slotWidth = (getWidth() - getPaddingRight() - left) / slots;

        // bars, with their values when there are few enough of them
        boolean drawValues = set.isDrawValuesEnabled() && entries.size() <= maxVisibleValueCount;
        for (BarEntry entry : entries) {
            float barLeft = left + entry.getXIndex() * slotWidth + slotWidth * 0.15f;
            float barRight = barLeft + slotWidth * 0.7f;
            // A negative value gives a bar of zero height, because it is clamped at zero here,
            // whereas MPAndroidChart draws negative bars below the zero line.
            float barTop = bottom - (bottom - top) * Math.max(entry.getVal(), 0f) / max * phaseY;
            paint.setColor(set.getColor());
            canvas.drawRect(barLeft, barTop, barRight, bottom, paint);
            if (drawValues) {
                paint.setColor(set.getValueTextColor());
                float y = drawValueAboveBar ? barTop - textHeight * 0.3f : barTop + textHeight;
                canvas.drawText(formatValue(entry.getVal()), (barLeft + barRight) / 2, y, paint);
            }
        }

        // x labels under their bars
        if (xAxis.isEnabled() && labels != null) {
            // Labels always go below the bars, whatever position is set on XAxis, whereas
            // MPAndroidChart's XAxis defaults to the top. The label colour here is the axis line
            // colour.
            paint.setColor(xAxis.getAxisLineColor());
            for (int i = 0; i < labels.size(); i++) {
                canvas.drawText(String.valueOf(labels.get(i)), left + (i + 0.5f) * slotWidth, bottom + textHeight * 1.2f, paint);
            }
            canvas.drawLine(left, bottom, left + slots * slotWidth, bottom, paint);
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }
    }

    private static String formatValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
