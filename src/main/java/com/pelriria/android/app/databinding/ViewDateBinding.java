/*
 * Binds the view_date layout into a parent supplied by the caller, exposing eleven views for a
 * start and an end date. Each date has a container, day, month and time fields and an input frame,
 * and there is one shared image. Unlike the other bindings, the layout's views are inflated
 * directly into the caller's parent, and that parent is what gets bound. getRoot therefore returns
 * the caller's container rather than a view created by inflation. bind checks the eleven IDs in
 * alphabetical order and throws naming the first missing one.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewDateBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever parent was given to inflate, or whatever view was
   * given to bind, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout endDateContainer;

  @NonNull
  public final TextView endDay;

  @NonNull
  public final TextView endMonth;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout inputEndDate;

  @NonNull
  public final FrameLayout inputStartDate;

  @NonNull
  public final LinearLayout startDateContainer;

  @NonNull
  public final TextView startDay;

  @NonNull
  public final TextView startMonth;

  @NonNull
  public final TextView startTime;

  private ViewDateBinding(@NonNull View rootView, @NonNull LinearLayout endDateContainer,
      @NonNull TextView endDay, @NonNull TextView endMonth, @NonNull TextView endTime,
      @NonNull ImageView image, @NonNull FrameLayout inputEndDate,
      @NonNull FrameLayout inputStartDate, @NonNull LinearLayout startDateContainer,
      @NonNull TextView startDay, @NonNull TextView startMonth, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endDateContainer = endDateContainer;
    this.endDay = endDay;
    this.endMonth = endMonth;
    this.endTime = endTime;
    this.image = image;
    this.inputEndDate = inputEndDate;
    this.inputStartDate = inputStartDate;
    this.startDateContainer = startDateContainer;
    this.startDay = startDay;
    this.startMonth = startMonth;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: without a parent there would be nothing to hold the inflated views
   * or to bind against.
   */
  @NonNull
  public static ViewDateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // An explicit check so that a null parent fails with a NullPointerException whose message is
    // "parent". Without it, the failure would only appear later, inside the inflater or in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent. The return value is
    // ignored because bind is given parent directly.
    inflater.inflate(R.layout.view_date, parent);
    // Binding on parent means the lookups search all of parent's descendants. If parent already
    // held a view with one of these IDs, that view may be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static ViewDateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go end_date_container, end_day, end_month, end_time, image, input_end_date,
    // input_start_date, start_date_container, start_day, start_month, start_time. With both
    // end_month and start_day missing, the error names end_month, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.end_date_container;
      LinearLayout endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.end_day;
      TextView endDay = ViewBindings.findChildViewById(rootView, id);
      if (endDay == null) {
        break missingId;
      }

      id = R.id.end_month;
      TextView endMonth = ViewBindings.findChildViewById(rootView, id);
      if (endMonth == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.input_end_date;
      FrameLayout inputEndDate = ViewBindings.findChildViewById(rootView, id);
      if (inputEndDate == null) {
        break missingId;
      }

      id = R.id.input_start_date;
      FrameLayout inputStartDate = ViewBindings.findChildViewById(rootView, id);
      if (inputStartDate == null) {
        break missingId;
      }

      id = R.id.start_date_container;
      LinearLayout startDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.start_day;
      TextView startDay = ViewBindings.findChildViewById(rootView, id);
      if (startDay == null) {
        break missingId;
      }

      id = R.id.start_month;
      TextView startMonth = ViewBindings.findChildViewById(rootView, id);
      if (startMonth == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type is accepted as the root here.
      return new ViewDateBinding(rootView, endDateContainer, endDay, endMonth, endTime, image,
          inputEndDate, inputStartDate, startDateContainer, startDay, startMonth, startTime);
    }
    // id still holds the ID whose lookup returned null, because every step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
