package com.pelriria.android.view.calendar.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.android.view.calendar.GravitySnapHelper;

import java.util.Calendar;

/**
 * A vertical list of months that snaps each month to the top. Nothing shows until a controller is
 * set.
 */
public class DayPickerView extends RecyclerView implements MonthLayout.OnDayClickListener {

  @Nullable
  private DatePickerController controller;
  @Nullable
  private MonthAdapter adapter;

  public DayPickerView(@NonNull Context context) {
    this(context, null);
  }

  public DayPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    new GravitySnapHelper(Gravity.TOP).attachToRecyclerView(this);
  }

  /**
   * Builds the months from the controller and shows the controller's initial month.
   */
  public void setController(@NonNull DatePickerController controller) {
    this.controller = controller;
    adapter = new MonthAdapter(controller, this);
    updateSelection();
    setAdapter(adapter);
    scrollToPosition(Math.max(0, adapter.getPosition(controller.getInitialYear(), controller.getInitialMonth())));
  }

  /**
   * Takes the picked start day from the controller; call refreshDays to show it.
   */
  public void updateSelection() {
    if (controller == null || adapter == null) return;
    final Calendar start = controller.getSelectedStartDate();
    adapter.setSelectedDay(start == null ? null : new MonthAdapter.CalendarDay(
        start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), controller.getTimeZone()));
  }

  /** Styles the days of every month again. */
  public void refreshDays() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onDayClick(MonthLayout view, MonthAdapter.CalendarDay day) {
    if (controller != null) {
      controller.onDayClicked(day.year, day.month, day.day);
    }
  }
}
