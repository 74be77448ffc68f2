/*
 * Lets the user pick a single date-time or a start and end range on a calendar, then returns the
 * chosen instants as millisecond extras with RESULT_OK. onCreate fills startDate and endDate from
 * intent extras, from saved state or from defaults, then sets this activity as the DayPickerView's
 * controller. A day tap stores that day at 10:00 UTC and opens a BottomSheetTimeSpinner. Its
 * onTimeSelected callback sets the hour and minute, then either finishes or, in range mode, moves
 * the header from START to END selection. The header's selection mode is shared state that decides
 * what taps, disabled days and default times apply to.
 */
package com.pelriria.android.app.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrelor.android.common.Dates;
import com.garrelor.designsystem.view.Header;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.BottomSheetTimeSpinner;
import com.pelriria.android.app.ui.view.Date;
import com.pelriria.android.view.calendar.Utils;
import com.pelriria.android.view.calendar.date.DatePickerController;
import com.pelriria.android.view.calendar.date.DayPickerView;
import com.pelriria.android.view.calendar.date.MonthAdapter;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DatePickerActivity
        extends AppCompatActivity
        implements DatePickerController, BottomSheetTimeSpinner.Listener {

    /**
     * Date extras hold epoch milliseconds. The same two keys are reused as Bundle keys in
     * onSaveInstanceState.
     */
    public static final String EXTRA_START_DATE  = "START_DATE_LONG_EXTRA";
    public static final String EXTRA_END_DATE    = "END_DATE_LONG_EXTRA";
    public static final String EXTRA_PICKER_TITLE = "DATE_PICKER_TITLE_EXTRA";
    public static final String EXTRA_MINUTE_INTERVAL = "DATE_PICKER_MINUTE_INTERVAL_EXTRA";
    public static final String EXTRA_MINUTE_START_OFFSET = "DATE_PICKER_MINUTE_START_OFFSET_EXTRA";
    public static final String EXTRA_TIME_TITLE = "DATE_PICKER_TIME_TITLE";
    public static final String EXTRA_VALIDATE_TITLE = "DATE_PICKER_VALIDATE_TITLE";

    /**
     * Read from the "single" intent extra. When true, the header is hidden, only a start date is
     * picked, and endDate is forced to null.
     */
    private boolean singleMode;

    private Date dateHeader;
    private DayPickerView dayPickerView;
    private Header header;

    /**
     * Both are UTC calendars, and null means not chosen yet. The wall-clock time is stored as if
     * it were UTC, for example a tapped day at 10:00 UTC.
     */
    private Calendar startDate;
    private Calendar endDate;
    /**
     * Minute step for the time spinner. Together with minuteStartOffset, it also sets how far
     * ahead of a reference time the spinner starts.
     */
    private int minuteInterval = 10;
    private int minuteStartOffset = 0;

    private String readPickerTitle() {
        String pickerTitle = getIntent().getStringExtra(EXTRA_PICKER_TITLE);
        return pickerTitle == null ? getString(R.string.search_date_title) : pickerTitle;
    }

    /**
     * Uses the caller's title if given. Otherwise it picks the start-hour or end-hour string from
     * the current selection mode, so it must be read after that mode is set.
     */
    private String readTimeTitle() {
        String timeTitle = getIntent().getStringExtra(EXTRA_TIME_TITLE);

        return timeTitle == null
                ? getText(dateHeader.getSelectionMode() == Date.SelectionMode.START
                ? R.string.search_date_viewStartHour_title
                : R.string.search_date_viewEndHour_title).toString()
                : timeTitle;
    }

    private String readValidateTitle() {
        String validateTitle = getIntent().getStringExtra(EXTRA_VALIDATE_TITLE);

        return validateTitle == null
                ? getText(dateHeader.getSelectionMode() == Date.SelectionMode.START
                ? R.string.search_date_viewStartHour_action_validate
                : R.string.search_date_viewEndHour_action_validate).toString()
                : validateTitle;
    }

    private void returnResult() {
        Intent data = new Intent();

        data.putExtra(EXTRA_START_DATE, startDate.getTimeInMillis());
        // When no end date was picked, the end extra carries no time value.
        data.putExtra(EXTRA_END_DATE, endDate != null ? endDate.getTimeInMillis() : null);

        setResult(RESULT_OK, data);
        finish();
    }

    private void showTimePicker() {
        BottomSheetTimeSpinner bottomSheetTimeSpinner = new BottomSheetTimeSpinner();

        bottomSheetTimeSpinner.setCancelable(false);
        bottomSheetTimeSpinner.setMinuteStep(minuteInterval);

        // Seconds and milliseconds are zeroed so the spinner's start time lands on a whole minute.
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.SECOND, 0);
        currentDate.set(Calendar.MILLISECOND, 0);

        // When picking today's start, the start time is now plus the device zone's current offset,
        // the same UTC-as-local encoding used for tapped days, pushed ahead by (minuteInterval +
        // minuteStartOffset) minutes. With interval 10 and offset 5, that is 15 minutes, or 900000
        // ms, after now.
        if (Dates.isSameDay(startDate, currentDate)
                && dateHeader.getSelectionMode() == Date.SelectionMode.START) {
            bottomSheetTimeSpinner.setInitialTime(
                    currentDate.getTimeInMillis()
                            + currentDate.getTimeZone().getOffset(System.currentTimeMillis())
                            + ((minuteInterval + minuteStartOffset) * 60 * 1000));
        }

        // When the end falls on the start's day, the spinner starts (minuteInterval +
        // minuteStartOffset) minutes after the start time, for example 10:00 plus 10 gives 10:10.
        // On other days the spinner keeps its own default.
        if (Dates.isSameDay(startDate, endDate)
                && dateHeader.getSelectionMode() == Date.SelectionMode.END) {
            bottomSheetTimeSpinner.setInitialTime(
                    startDate.getTimeInMillis()
                            + ((minuteInterval + minuteStartOffset) * 60 * 1000));
        }

        bottomSheetTimeSpinner.setTitle(readTimeTitle());
        bottomSheetTimeSpinner.setButtonText(readValidateTitle());
        bottomSheetTimeSpinner.show(getSupportFragmentManager(), "TimePicker");
        // Forces the show transaction to run at once instead of waiting in the fragment manager's
        // queue.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Pushes the dates to the header first. The day picker is then told to redraw, and it reads
     * the selection back through getSelectedStartDate and getSelectedEndDate.
     */
    private void updateSelectedDates() {
        dateHeader.setStartDate((startDate == null) ? null : startDate.getTimeInMillis());
        dateHeader.setEndDate((endDate == null) ? null : endDate.getTimeInMillis());

        dayPickerView.updateSelection();
        dayPickerView.refreshDays();
    }

    /**
     * In START mode, range mode moves on to END so the next day tap picks the end. In END mode,
     * the result is returned at once.
     */
    @Override
    public void onTimeSelected(int hour, int minutes) {
        if (dateHeader.getSelectionMode() == Date.SelectionMode.START) {
            startDate.set(Calendar.HOUR_OF_DAY, hour);
            startDate.set(Calendar.MINUTE, minutes);

            if (singleMode) {
                returnResult();
            } else {
                updateSelectedDates();

                if (dateHeader.getSelectionMode() == Date.SelectionMode.START) {
                    dateHeader.setSelectionMode(Date.SelectionMode.END);
                }
            }
        } else {
            // endDate can be null here, for example after a new start was tapped, and then only
            // the result is returned.
            if (endDate != null) {
                endDate.set(Calendar.HOUR_OF_DAY, hour);
                endDate.set(Calendar.MINUTE, minutes);
            }

            returnResult();
        }
    }

    @Override
    public boolean isRangeMode() {
        return !singleMode;
    }

    /**
     * Opens on the current UTC year and month.
     */
    @Override
    public int getInitialYear() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.YEAR);
    }

    @Override
    public int getInitialMonth() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.MONTH);
    }

    /**
     * In START mode, days before today in UTC are disabled. In END mode, days before the start's
     * day are disabled. The start is cloned so that resetting the time does not change startDate.
     */
    @Override
    public boolean isDayDisabled(int year, int month, int day) {
        Calendar dateAtLocalMidnight = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        dateAtLocalMidnight.set(year, month, day);
        Utils.setToStartOfDay(dateAtLocalMidnight);

        if (dateHeader.getSelectionMode() == Date.SelectionMode.START) {
            Calendar todayAtUTCLocalMidnight =
                    Calendar.getInstance(TimeZone.getTimeZone("UTC"));

            Utils.setToStartOfDay(todayAtUTCLocalMidnight);

            return dateAtLocalMidnight.before(todayAtUTCLocalMidnight);
        } else {
            Calendar startDateAtLocalMidnight = (Calendar) startDate.clone();

            Utils.setToStartOfDay(startDateAtLocalMidnight);

            return dateAtLocalMidnight.before(startDateAtLocalMidnight);
        }
    }

    /**
     * Month is Calendar's zero-based month. The time is set to 10:00:00.000 UTC until the time
     * spinner replaces it.
     */
    @Override
    public void onDayClicked(int year, int month, int day) {
        if (dateHeader.getSelectionMode() == Date.SelectionMode.START) {
            startDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            startDate.set(year, month, day, 10, 0, 0);
            startDate.set(Calendar.MILLISECOND, 0);

            // A new start clears the end, so the range has to be picked again from that start.
            endDate = null;
        } else {
            endDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            endDate.set(year, month, day, 10, 0, 0);
            endDate.set(Calendar.MILLISECOND, 0);
        }

        updateSelectedDates();
        showTimePicker();
    }

    @Override
    public Calendar getSelectedStartDate() {
        return startDate;
    }

    @Override
    public Calendar getSelectedEndDate() {
        return endDate;
    }

    /**
     * The selectable window runs from now to the same moment one year later.
     */
    @Override
    public Calendar getStartDate() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Calendar getEndDate() {
        Calendar endDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);

        return endDate;
    }

    @Override
    public MonthAdapter.CalendarDay getCalendarDay() {
        return new MonthAdapter.CalendarDay(TimeZone.getDefault());
    }

    @Override
    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public int getFirstDayOfWeek() {
        // Weeks start on Monday whatever the locale.
        return Calendar.MONDAY;
    }

    @Override
    public void onDateChanged() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_date_picker);

        dateHeader = findViewById(R.id.date_header);
        dayPickerView = findViewById(R.id.day_picker_view);

        // The mode must be known before the header is set up, because the header is hidden and
        // held in START for single mode.
        singleMode = getIntent().getBooleanExtra("single", false);

        if (singleMode) {
            dateHeader.setVisibility(View.GONE);
            dateHeader.setSelectionMode(Date.SelectionMode.START);
        } else {
            // The header switches back to START only once an end exists, and to END only once a
            // start exists, so a mode whose date is not set cannot be entered.
            dateHeader.setListener(new Date.Listener() {
                @Override
                public void onStartDateClicked() {
                    if (endDate != null) {
                        dateHeader.setSelectionMode(Date.SelectionMode.START);
                    }
                }

                @Override
                public void onEndDateClicked() {
                    if (startDate != null) {
                        dateHeader.setSelectionMode(Date.SelectionMode.END);
                    }
                }
            });
        }

        header = findViewById(R.id.header);
        header.setTitle(readPickerTitle());
        header.setListener(this::closeActivity);

        // Without these extras, the spinner uses a 10-minute step and no extra offset.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_MINUTE_INTERVAL)) {
            minuteInterval = getIntent().getIntExtra(EXTRA_MINUTE_INTERVAL, 10);
        }

        if (getIntent() != null && getIntent().hasExtra(EXTRA_MINUTE_START_OFFSET)) {
            minuteStartOffset = getIntent().getIntExtra(EXTRA_MINUTE_START_OFFSET, 0);
        }

        // Both calendars start as now in UTC. The branches below either overwrite or null them.
        startDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        endDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        // Intent dates are used only when both extras are present, and they are checked before
        // saved state, so a recreated activity launched with both extras reloads the intent
        // values. A value of 0 or less means no date.
        if (getIntent() != null
                && getIntent().hasExtra(EXTRA_START_DATE)
                && getIntent().hasExtra(EXTRA_END_DATE)) {
            long startDateInMillis = getIntent().getLongExtra(EXTRA_START_DATE, 0);
            long endDateInMillis = getIntent().getLongExtra(EXTRA_END_DATE, 0);

            if (startDateInMillis > 0) {
                startDate.setTimeInMillis(startDateInMillis);
            } else {
                startDate = null;
            }

            if (endDateInMillis > 0 && !singleMode) {
                endDate.setTimeInMillis(endDateInMillis);
            } else {
                endDate = null;
            }
        } else if (savedInstanceState == null) {
            // In single mode with no extras, startDate and endDate both stay at the current
            // instant.
            if (!singleMode) {
                // Default range: two days from now at 10:00, lasting five days
                Calendar initialStartDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

                initialStartDate.add(Calendar.DATE, 2);
                initialStartDate.set(Calendar.HOUR_OF_DAY, 10);
                initialStartDate.set(Calendar.MINUTE, 0);
                initialStartDate.set(Calendar.MILLISECOND, 0);

                startDate.setTimeInMillis(initialStartDate.getTimeInMillis());

                // Adds five days to the already-shifted start, so the end is seven days from now
                // at 10:00.
                initialStartDate.add(Calendar.DATE, 5);
                endDate.setTimeInMillis(initialStartDate.getTimeInMillis());
            }
        } else {
            // Saved state writes 0 for a missing date, so the same "greater than 0" checks turn it
            // back into null.
            long startDateInMillis = savedInstanceState.getLong(EXTRA_START_DATE);
            long endDateInMillis = savedInstanceState.getLong(EXTRA_END_DATE);

            if (startDateInMillis > 0) {
                startDate.setTimeInMillis(startDateInMillis);
            } else {
                startDate = null;
            }

            if (endDateInMillis > 0 && !singleMode) {
                endDate.setTimeInMillis(endDateInMillis);
            } else {
                endDate = null;
            }
        }

        // Only dates that are set are passed to the header.
        if (startDate != null) {
            dateHeader.setStartDate(startDate.getTimeInMillis());
        }

        if (endDate != null) {
            dateHeader.setEndDate(endDate.getTimeInMillis());
        }

        // Set last, after the dates and selection mode exist, since this controller's callbacks
        // read them.
        dayPickerView.setController(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // 0 stands for null here, matching the checks in onCreate's restore branch.
        outState.putLong(EXTRA_START_DATE, startDate != null ? startDate.getTimeInMillis() : 0);
        outState.putLong(EXTRA_END_DATE, endDate != null ? endDate.getTimeInMillis() : 0);
    }

    private void closeActivity() {
        finish();
    }
}
