// Stand-in for the stacktips custom calendar's listener: told of a tapped day and of a month change.
package com.stacktips.view;

import java.util.Date;

public interface CalendarListener {

    void onDateSelected(Date date);

    void onMonthChanged(Date time);
}
