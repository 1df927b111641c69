// Stand-in for the stacktips CustomCalendarView: a month grid built in code. A header with prev/next
// buttons and the month title, a row of weekday names, then up to six weeks of day cells. Tapping a
// day marks it and calls onDateSelected with that day at midnight; prev/next move a month and call
// onMonthChanged with its first day.
package com.stacktips.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CustomCalendarView extends LinearLayout {

    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout[] weeks = new LinearLayout[6];
    private final TextView[] cells = new TextView[42];
    private final int selectedColor;
    private Calendar selected;
    private CalendarListener listener;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue accent = new TypedValue();
        selectedColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : Color.DKGRAY;

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });
        header.addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int firstDay = month.getFirstDayOfWeek();
        String[] dayNames = new DateFormatSymbols().getShortWeekdays();
        LinearLayout names = newRow(context);
        for (int i = 0; i < 7; i++) {
            names.addView(newCell(context, dayNames[(firstDay - 1 + i) % 7 + 1]), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }

        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, (Integer) v.getTag());
                selected = day;
                showMonth();
                if (listener != null) {
                    listener.onDateSelected(day.getTime());
                }
            }
        };
        for (int w = 0; w < weeks.length; w++) {
            weeks[w] = newRow(context);
            for (int d = 0; d < 7; d++) {
                TextView cell = newCell(context, "");
                cell.setOnClickListener(dayClick);
                cells[w * 7 + d] = cell;
                weeks[w].addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        setMonth(Calendar.getInstance());
        showMonth();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    /** Marks the given day and shows its month. */
    public void markDayAsSelectedDay(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        setMonth(day);
        selected = (Calendar) month.clone();
        selected.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH));
        showMonth();
    }

    /** Month shown, as its first day at midnight. */
    private void setMonth(Calendar day) {
        month.clear();
        month.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), 1);
    }

    private void changeMonth(int step) {
        month.add(Calendar.MONTH, step);
        showMonth();
        if (listener != null) {
            listener.onMonthChanged(month.getTime());
        }
    }

    private void showMonth() {
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        int offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            boolean inMonth = day >= 1 && day <= days;
            boolean isSelected = inMonth && selected != null && selected.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                    && selected.get(Calendar.MONTH) == month.get(Calendar.MONTH) && selected.get(Calendar.DAY_OF_MONTH) == day;
            cell.setText(inMonth ? String.valueOf(day) : "");
            cell.setTag(inMonth ? day : null);
            cell.setClickable(inMonth);
            cell.setBackgroundColor(isSelected ? selectedColor : Color.TRANSPARENT);
            cell.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
        }
        for (int w = 0; w < weeks.length; w++) {
            weeks[w].setVisibility(w * 7 - offset + 1 <= days ? VISIBLE : GONE);
        }
    }

    private LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell(Context context, String text) {
        TextView cell = new TextView(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        return cell;
    }
}
