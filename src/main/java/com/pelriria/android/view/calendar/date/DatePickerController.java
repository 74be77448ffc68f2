package com.pelriria.android.view.calendar.date;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * What the day picker asks of the screen that hosts it. Months run zero-based, like
 * Calendar.MONTH.
 */
public interface DatePickerController {

    /** True when a start and an end day are picked, false for a single day. */
    boolean isRangeMode();

    int getInitialYear();

    int getInitialMonth();

    boolean isDayDisabled(int year, int month, int day);

    void onDayClicked(int year, int month, int day);

    Calendar getSelectedStartDate();

    Calendar getSelectedEndDate();

    /** First day shown by the picker. */
    Calendar getStartDate();

    /** Last day shown by the picker. */
    Calendar getEndDate();

    MonthAdapter.CalendarDay getCalendarDay();

    TimeZone getTimeZone();

    Locale getLocale();

    /** Numbered like Calendar.DAY_OF_WEEK. */
    int getFirstDayOfWeek();

    void onDateChanged();
}
