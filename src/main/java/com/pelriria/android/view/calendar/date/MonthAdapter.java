/*
 * Maps adapter positions to the months of the controller's date range by month arithmetic on its
 * start date, so no list of months is stored. getItemCount counts the months inclusively.
 * onBindViewHolder turns a position into a year and a zero-based month and passes the selected day
 * only to its own month. getPosition inverts that mapping for scrolling. Start and end dates are
 * read from the controller on every call, so a changed range takes effect on the next count or
 * bind.
 */
package com.pelriria.android.view.calendar.date;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * One MonthLayout per month, from the month of the controller's start date to the month of its
 * end date.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

  @NonNull
  private final DatePickerController controller;
  @NonNull
  private final MonthLayout.OnDayClickListener onDayClickListener;
  @Nullable
  private CalendarDay selectedDay;

  public MonthAdapter(@NonNull DatePickerController controller,
                      @NonNull MonthLayout.OnDayClickListener onDayClickListener) {
    this.controller = controller;
    this.onDayClickListener = onDayClickListener;
  }

  /**
   * Does not notify the adapter, so the new day shows only after the next bind, e.g. after
   * DayPickerView.refreshDays.
   */
  public void setSelectedDay(@Nullable CalendarDay selectedDay) {
    this.selectedDay = selectedDay;
  }

  @NonNull
  @Override
  public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Each holder gets its own MonthLayout built without XML attributes, and the day-click
    // listener is attached once here, so binding only changes which month is shown.
    MonthLayout monthLayout = new MonthLayout(parent.getContext(), null, controller);
    monthLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    monthLayout.setOnDayClickListener(onDayClickListener);
    return new MonthViewHolder(monthLayout);
  }

  @Override
  public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
    final Calendar start = controller.getStartDate();
    // months counts from January of the start year. With start month 10 (November), position 3
    // gives 13, so the year is the start year plus 1 and the month is 13 % 12 = 1 (February).
    final int months = start.get(Calendar.MONTH) + position;
    final int year = start.get(Calendar.YEAR) + months / 12;
    final int month = months % 12;
    // The selected day counts only in its own month; -1 marks none.
    final int day = selectedDay != null && selectedDay.year == year && selectedDay.month == month ? selectedDay.day : -1;
    holder.monthLayout.setMonthParams(day, year, month, controller.getFirstDayOfWeek());
  }

  @Override
  public int getItemCount() {
    final Calendar start = controller.getStartDate();
    final Calendar end = controller.getEndDate();
    // Counts both the start and end months, e.g. start month 10 of one year and end month 1 of the
    // next gives 12 + 1 - 10 + 1 = 4 months.
    return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
        + end.get(Calendar.MONTH) - start.get(Calendar.MONTH) + 1;
  }

  /** Position of the given month, counted from the month of the start date. */
  public int getPosition(int year, int month) {
    final Calendar start = controller.getStartDate();
    // Reverses the arithmetic of onBindViewHolder. A month before the start gives a negative
    // position, which DayPickerView clamps to 0 before scrolling.
    return (year - start.get(Calendar.YEAR)) * 12 + month - start.get(Calendar.MONTH);
  }

  static class MonthViewHolder extends RecyclerView.ViewHolder {
    final MonthLayout monthLayout;

    MonthViewHolder(@NonNull MonthLayout monthLayout) {
      super(monthLayout);
      this.monthLayout = monthLayout;
    }
  }

  /** A day of a month, month zero-based like Calendar.MONTH. */
  public static class CalendarDay {
    public final int year;
    public final int month;
    public final int day;
    /**
     * onBindViewHolder compares only year, month and day when matching the selected day, not this
     * zone.
     */
    @NonNull
    public final TimeZone timeZone;

    /** Today, in the given time zone. */
    public CalendarDay(@NonNull TimeZone timeZone) {
      // Reads the current instant in the given zone once, so the stored day stays fixed even if
      // the object outlives midnight.
      final Calendar calendar = Calendar.getInstance(timeZone);
      this.year = calendar.get(Calendar.YEAR);
      this.month = calendar.get(Calendar.MONTH);
      this.day = calendar.get(Calendar.DAY_OF_MONTH);
      this.timeZone = timeZone;
    }

    public CalendarDay(int year, int month, int day, @NonNull TimeZone timeZone) {
      this.year = year;
      this.month = month;
      this.day = day;
      this.timeZone = timeZone;
    }
  }
}
