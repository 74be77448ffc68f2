/*
 * Shows one month as a header label, a row of weekday initials and a six-by-seven grid of day
 * cells, styled for the selected day or date range and for today. A DatePickerController supplies
 * the time zone, locale, range mode, disabled days and start/end dates. setMonthParams is the
 * entry point: it stores the month, finds the first weekday and today, relabels the header and
 * weekdays, reads the start/end dates and then calls populateDays, which calls styleDay for each
 * cell. Taps, on a cell's click listener or through onTouchEvent, go to onDayClicked, which
 * ignores disabled days and notifies the OnDayClickListener.
 */
package com.pelriria.android.view.calendar.date;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelriria.android.view.calendar.R;
import com.pelriria.android.view.calendar.Utils;

import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** A calendar-like view displaying a specified month and the appropriate selectable days. */
public class MonthLayout extends LinearLayout {
  protected static final int MATCH_PARENT = LinearLayout.LayoutParams.MATCH_PARENT;
  protected static final int FIRST_COLUMN = 1;
  protected static final int DAYS_PER_WEEK = 7;
  protected static final int MIN_INDEX = 0;
  protected static final int UNSET = -1;
  protected static final int MAX_WEEK_ROWS = 6;
  protected static final int DEFAULT_WEEK_ROWS = 6;
  protected static int DEFAULT_ROW_HEIGHT = 32;
  protected static int DEFAULT_GAP = 10;
  /**
   * These static sizes are shared by every instance and are overwritten from resources each time a
   * MonthLayout is constructed.
   */
  protected static int DAY_NUMBER_SIZE;
  protected static int MONTH_LABEL_SIZE;
  protected static int MONTH_DAY_HEADER_TEXT_SIZE;
  protected static int MONTH_DAY_LABEL_TEXT_SIZE;
  protected static int MONTH_HEADER_HEIGHT;
  protected static int DAY_SELECT_CIRCLE_RADIUS;
  protected static int DAY_HIGHLIGHT_CIRCLE_RADIUS;
  protected static int DAY_HIGHLIGHT_CIRCLE_MARGIN;
  protected static float DENSITY;
  private static final int ALPHA_OPAQUE = 0xFF;
  private Calendar minDate;
  private Calendar maxDate;

  protected DatePickerController controller;

  // used for tracking taps
  protected int gridStartX = 0;
  protected int gridWidth;
  protected int rowHeight = DEFAULT_ROW_HEIGHT;
  protected boolean hasToday = false;
  /**
   * Day of the month, 1-based, or -1 when none is set.
   */
  protected int selectedDay = -1;
  /**
   * Day of the month of the current date, valid only when hasToday is true; -1 otherwise.
   */
  protected int today = -1;
  // First day of the week, numbered like Calendar.DAY_OF_WEEK.
  protected int weekStart = 1;
  protected int columns = DAYS_PER_WEEK;
  protected int daysInMonth = columns;
  protected int rangeStart = -1;
  protected int rangeEnd = -1;
  protected int month;
  protected int year;
  // Used for tapping on a day
  protected OnDayClickListener onDayClickListener;
  protected int weekRows = DEFAULT_WEEK_ROWS;
  /**
   * Calendar.DAY_OF_WEEK value (1..7) of the first day of the shown month, set in setMonthParams.
   */
  private int firstDayOffset = 0;
  protected int dayColor;
  protected int disabledTextColor;
  protected int highlightedTextColor;
  protected int selectedTextColor;
  protected int todayTextColor;
  protected int monthHeaderColor;
  protected int monthDayColor;
  private final StringBuilder monthYearBuilder;
  /**
   * Set in the constructor; while true, setAccessibilityDelegate drops every delegate passed to
   * it.
   */
  private boolean accessibilityDelegateBlocked;
  private SimpleDateFormat weekdayFormat;
  private GridLayout dayGrid;
  protected final Calendar weekdayCalendar;
  private final Calendar monthCalendar;

  public MonthLayout(Context context) {
    this(context, null, null);
  }

  public MonthLayout(Context context, AttributeSet attr) {
    this(context, attr, null);
  }

  public MonthLayout(Context context, AttributeSet attr, DatePickerController controller) {
    super(context, attr);
    LayoutInflater.from(context).inflate(R.layout.month, this);
    dayGrid = this.findViewById(R.id.monthGrid);
    this.controller = controller;
    Resources res = context.getResources();
    weekdayCalendar = Calendar.getInstance(this.controller.getTimeZone(), this.controller.getLocale());
    monthCalendar = Calendar.getInstance(this.controller.getTimeZone(), this.controller.getLocale());
    dayColor = ContextCompat.getColor(context, R.color.mdtp_date_picker_month_day);
    monthDayColor = ContextCompat.getColor(context, R.color.mdtp_date_picker_month_day);
    disabledTextColor = ContextCompat.getColor(context, R.color.mdtp_date_picker_text_disabled);
    highlightedTextColor = ContextCompat.getColor(context, R.color.mdtp_date_picker_text_highlighted);
    selectedTextColor = ContextCompat.getColor(context, R.color.mdtp_white);
    todayTextColor = highlightedTextColor;
    monthHeaderColor = ContextCompat.getColor(context, R.color.mdtp_white);
    monthYearBuilder = new StringBuilder(50);
    DAY_NUMBER_SIZE = res.getDimensionPixelSize(R.dimen.mdtp_day_number_size);
    MONTH_LABEL_SIZE = res.getDimensionPixelSize(R.dimen.mdtp_month_label_size);
    MONTH_DAY_HEADER_TEXT_SIZE = res.getDimensionPixelSize(R.dimen.mdtp_month_day_header_text_size);
    MONTH_DAY_LABEL_TEXT_SIZE = res.getDimensionPixelSize(R.dimen.mdtp_month_day_label_text_size);
    MONTH_HEADER_HEIGHT = res.getDimensionPixelOffset(R.dimen.mdtp_month_list_item_header_height);
    DAY_SELECT_CIRCLE_RADIUS = res.getDimensionPixelSize(R.dimen.mdtp_day_number_select_circle_radius);
    DAY_HIGHLIGHT_CIRCLE_RADIUS = res.getDimensionPixelSize(R.dimen.mdtp_day_highlight_circle_radius);
    DAY_HIGHLIGHT_CIRCLE_MARGIN = res.getDimensionPixelSize(R.dimen.mdtp_day_highlight_circle_margin);
    // Splits the picker height left after the month header evenly over six week rows;
    // getDayAtPosition divides touch y by this height.
    rowHeight = (res.getDimensionPixelSize(R.dimen.mdtp_date_picker_view_animator_height_v2) - getMonthHeaderSize()) / MAX_WEEK_ROWS;
    accessibilityDelegateBlocked = true;
    final TextView mMonth = this.findViewById(R.id.month);
    mMonth.setText(getMonthAndYearString());
    for (int i = 0; i < columns; i++) {
      weekdayCalendar.set(Calendar.DAY_OF_WEEK, (weekStart + i) % columns);
      final TextView weekDayTitle = (TextView) dayGrid.getChildAt(i);
      weekDayTitle.setText(formatWeekday(weekdayCalendar));
    }
  }

  @NonNull
  private String getMonthAndYearString() {
    final Locale locale = controller.getLocale();

    String skeleton = "MMMM yyyy";
    String pattern = DateFormat.getBestDateTimePattern(locale, skeleton);

    SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
    formatter.setTimeZone(controller.getTimeZone());
    formatter.applyLocalizedPattern(pattern);

    final String monthAndYearString = formatter.format(monthCalendar.getTime());
    monthYearBuilder.setLength(0);
    return monthAndYearString;
  }

  private int weekRowCount() {
    final int leadingBlanks = getLeadingBlankCount();

    // Ceiling division of cells used by columns; for example 6 leading blanks plus 31 days gives
    // 37 / 7 = 5 remainder 2, so 6 rows.
    return (leadingBlanks + daysInMonth) / columns + ((leadingBlanks + daysInMonth) % columns > 0 ? 1 : 0);
  }

  private boolean isStartAndEnd(Calendar dateCalendar) {
    return isStartDay(dateCalendar.get(Calendar.DAY_OF_MONTH)) && isEndDay(dateCalendar.get(Calendar.DAY_OF_MONTH));
  }

  /**
   * Compares year, month and day only, so the time of day in maxDate has no effect; false when no
   * end date is set.
   */
  private boolean isEndDay(int day) {
    if (maxDate == null)
      return false;

    return year == maxDate.get(Calendar.YEAR) && month == maxDate.get(Calendar.MONTH) && day == maxDate.get(Calendar.DAY_OF_MONTH);
  }

  private boolean isInRange(Calendar dateCalendar) {
    // Excludes the start and end days themselves, so only days strictly between the two dates
    // count; the after/before checks compare full instants, time of day included.
    return !isStartDay(dateCalendar.get(Calendar.DAY_OF_MONTH)) && !isEndDay(dateCalendar.get(Calendar.DAY_OF_MONTH)) && dateCalendar.after(minDate) && dateCalendar.before(maxDate);
  }

  private boolean isSelectedDay(int day) {
    // In range mode both endpoints show as picked; in single mode only the start date, which holds
    // the chosen day.
    if (controller.isRangeMode())
      return isStartDay(day) || isEndDay(day);
    else return isStartDay(day);
  }

  private boolean isStartDay(int day) {
    if (minDate == null)
      return false;

    return year == minDate.get(Calendar.YEAR) && month == minDate.get(Calendar.MONTH) && day == minDate.get(Calendar.DAY_OF_MONTH);
  }

  public int getMonth() {
    return month;
  }

  protected int getMonthHeaderSize() {
    return MONTH_HEADER_HEIGHT;
  }

  private String formatWeekday(Calendar calendar) {
    Locale locale = controller.getLocale();
    if (weekdayFormat == null) {
      // Built once on first use with the controller locale of that moment; "EEEEE" gives the
      // narrow weekday form.
      weekdayFormat = new SimpleDateFormat("EEEEE", locale);
    }
    return weekdayFormat.format(calendar.getTime());
  }

  public int getYear() {
    return year;
  }

  private void onDayClicked(int day) {
    // Disabled days are ignored before any listener is told.
    if (controller.isDayDisabled(year, month, day))
      return;

    if (onDayClickListener != null) {
      // month is the 0-based Calendar.MONTH value, passed as it stands.
      onDayClickListener.onDayClick(this, new MonthAdapter.CalendarDay(year, month, day, controller.getTimeZone()));
    }
  }

  /** Creates the day cells on first use, or resets them, and fills and styles them for the current month. */
  protected void populateDays() {
    final int leadingBlanks = getLeadingBlankCount();
    // On first use the grid holds only the seven weekday header cells, so the day cells have to be
    // created; afterwards they are reused and their picked, today, range, typeface and underline
    // state is reset.
    final boolean first = dayGrid.getChildCount() == 7;
    final int halfSize = Utils.dpToPx(10f, this.getResources());
    // Always fills 42 cells (six rows of seven); the row starts at 1 because row 0 holds the
    // weekday headers.
    for (int day = 1, row = FIRST_COLUMN, column = 0; day <= 42; day++) {
      // Calendar day shown in this cell; 0 or less for leading blanks and above daysInMonth for
      // trailing ones. With 3 leading blanks, cell 4 gives day 1.
      int dayView = day - leadingBlanks;
      DayView dayNumber;
      if (!first) {
        // The first seven grid children are the weekday headers, so day cell n sits at child n +
        // 6.
        dayNumber = (DayView) dayGrid.getChildAt(day + 7 - 1);
        dayNumber.setPicked(false);
        dayNumber.setToday(false);
        dayNumber.setRangeType(DayView.RangeType.NONE);
        dayNumber.setTypeface(Typeface.DEFAULT);
        dayNumber.setPaintFlags(dayNumber.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
      } else {
        dayNumber = new DayView(getContext(), null);
        dayNumber.setLayoutParams(new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        dayNumber.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        dayNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        dayNumber.setPadding(halfSize, halfSize, halfSize, halfSize);
      }
      if (day < leadingBlanks + 1 || day > (daysInMonth + leadingBlanks)) {
        dayNumber.setText("");
        dayNumber.setOnClickListener(null);
        dayNumber.setContentDescription("");
      } else {
        dayNumber.setText("" + (day - leadingBlanks));
        dayNumber.setOnClickListener(view -> onDayTapped(dayView, view));
        // Month is stored 0-based, so 1 is added for the description; for example day 5 of month 0
        // of 2024 gives "2024_1_5".
        dayNumber.setContentDescription(year + "_" + (month + 1) + "_" + (day - leadingBlanks));

      }

      // Called for blank cells as well, with out-of-month day values; their empty text skips the
      // range styling.
      styleDay(year, month, day - leadingBlanks, dayNumber);

      if (first) {
        GridLayout.LayoutParams gridLayoutParam = new GridLayout.LayoutParams(GridLayout.spec(row, GridLayout.FILL), GridLayout.spec(column, GridLayout.FILL));
        dayGrid.addView(dayNumber, gridLayoutParam);

      }
      column++;
      if (column == columns) {
        row++;
        column = 0;
      }
    }
  }

  public int getDayFromPoint(float x, float y) {
    final int day = getDayAtPosition(x, y);
    if (day < 1 || day > daysInMonth) {
      return -1;
    }
    return day;
  }

  protected int getDayAtPosition(float x, float y) {

    if (x < gridStartX || x > gridWidth - gridStartX) {
      return -1;
    }
    final int row = (int) (y - getMonthHeaderSize()) / rowHeight;

    // Maps x within the grid, minus the side inset on both edges, onto 0..columns-1; with no inset
    // and a width of 700, x = 350 gives column 3.
    final int column = (int) (((x - gridStartX) * columns) / (gridWidth - gridStartX - gridStartX));
    // Row-major cell index shifted by the leading blanks; row 1, column 3 with 2 blanks gives 3 -
    // 2 + 1 + 7 = 9. Results outside 1..daysInMonth are rejected by getDayFromPoint.
    final int day = column - getLeadingBlankCount() + 1 + row * columns;
    return day;
  }

  public void styleDay(int year, int month, int day, DayView dayNumber) {
    Calendar auxCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    // Only year, month and day are set, so the other fields keep the time this calendar was
    // created with; isInRange compares that instant with the start and end dates.
    auxCalendar.set(year, month, day);
    if (controller.isRangeMode() && !TextUtils.isEmpty(dayNumber.getText())) {
      if (isStartAndEnd(auxCalendar))
        dayNumber.setRangeType(DayView.RangeType.SAME);
      else if (isInRange(auxCalendar))
        dayNumber.setRangeType(DayView.RangeType.MIDDLE);
      else if (isStartDay(day)) {
        // With a start date but no end date yet, the start shows as a single picked day rather
        // than the start of a range.
        if (maxDate == null)
          dayNumber.setPicked(true);
        else
          dayNumber.setRangeType(DayView.RangeType.START);
      } else if (isEndDay(day)) {
        dayNumber.setRangeType(DayView.RangeType.END);
      }
    }

    if (isSelectedDay(day))
      dayNumber.setPicked(true);

    // Disabled days only change colour; any picked or range state set above stays.
    if (controller.isDayDisabled(year, month, day)) {
      dayNumber.setTextColor(disabledTextColor);
    } else {
      if (isSelectedDay(day)) {
        dayNumber.setPicked(true);
        dayNumber.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        dayNumber.setTextColor(selectedTextColor);
        // Today also keeps its underline when it is the selected day, so both marks show.
        if (hasToday && today == day) {
          dayNumber.setToday(true);
          dayNumber.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
      } else {
        if (hasToday && today == day) {
          dayNumber.setToday(true);
          dayNumber.setTextColor(todayTextColor);
          dayNumber.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
          if (controller.isRangeMode()) {
            // In range mode the days between start and end reuse the today colour.
            if (isInRange(auxCalendar))
              dayNumber.setTextColor(todayTextColor);
            else
              dayNumber.setTextColor(dayColor);
          } else {
            dayNumber.setTextColor(dayColor);
          }
        }
      }
    }
  }

  private void onDayTapped(int day, View view) {
    onDayClicked(day);
  }

  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {

    // Only ACTION_UP selects a day; other actions fall through but are still consumed.
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP:
        final int day = getDayFromPoint(event.getX(), event.getY());
        if (day >= 0) {
          onDayClicked(day);
        }
        break;
      default:
        break;
    }
    // Returning true for every event, ACTION_DOWN included, is what makes Android deliver the
    // later ACTION_UP to this view.
    return true;
  }

  public boolean isSameDay(int day, Calendar today) {
    return year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) && day == today.get(Calendar.DAY_OF_MONTH);
  }

  @Override
  public void setAccessibilityDelegate(View.AccessibilityDelegate delegate) {
    if (!accessibilityDelegateBlocked) super.setAccessibilityDelegate(delegate);
  }

  // Number of empty cells before the first day of the month.
  protected int getLeadingBlankCount() {
    // Wraps around the week when the month starts before weekStart: a Tuesday (3) start with
    // Sunday (1) weeks gives 2 blanks, while a Sunday (1) start with Monday (2) weeks gives 1 + 7
    // - 2 = 6.
    return (firstDayOffset < weekStart ? firstDayOffset + columns : firstDayOffset) - weekStart;
  }

  public void setMonthParams(int selectedDay, int year, int month, int weekStart) {
    // Throws only when both month and year are -1.
    if (month == -1 && year == -1)
      throw new InvalidParameterException("You must specify month and year for this view");
    this.selectedDay = selectedDay;
    this.month = month;
    this.year = year;
    final Calendar tempCal = Calendar.getInstance(controller.getTimeZone(), controller.getLocale());
    hasToday = false;
    today = -1;
    // The first of the target month must be set before DAY_OF_WEEK and the actual maximum are
    // read, since both depend on it.
    monthCalendar.set(Calendar.MONTH, this.month);
    monthCalendar.set(Calendar.YEAR, this.year);
    monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
    this.firstDayOffset = monthCalendar.get(Calendar.DAY_OF_WEEK);
    // -1 means taking the first weekday from the calendar built with the controller's time zone
    // and locale.
    if (weekStart != -1) {
      this.weekStart = weekStart;
    } else {
      this.weekStart = monthCalendar.getFirstDayOfWeek();
    }
    daysInMonth = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

    // Figure out what day today is
    for (int i = MIN_INDEX; i < daysInMonth; i++) {
      int day = i + 1;
      if (isSameDay(day, tempCal)) {
        hasToday = true;
        today = day;
      }
    }
    weekRows = weekRowCount();
    final TextView mMonth = this.findViewById(R.id.month);
    mMonth.setText(getMonthAndYearString());

    for (int i = MIN_INDEX; i < columns; i++) {
      int calendarDay = (this.weekStart + i) % columns;
      weekdayCalendar.set(Calendar.DAY_OF_WEEK, calendarDay);
      final TextView weekDayTitle = (TextView) dayGrid.getChildAt(i);
      weekDayTitle.setText(formatWeekday(weekdayCalendar));

    }
    // The start and end dates have to be read before populateDays, because styleDay uses them for
    // selection and range styling.
    minDate = controller.getStartDate();
    maxDate = controller.getEndDate();
    populateDays();
  }

  public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
    this.onDayClickListener = onDayClickListener;
  }

  public void setSelectedDay(int selectedDay) {
    this.selectedDay = selectedDay;
  }

  public interface OnDayClickListener {

    /**
     * Called with the layout that was tapped and the chosen date, whose month is 0-based.
     */
    void onDayClick(MonthLayout view, MonthAdapter.CalendarDay day);
  }
}
