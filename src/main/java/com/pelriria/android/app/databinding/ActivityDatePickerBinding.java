/*
 * Wraps the date picker layout, a LinearLayout root holding a Date header view, a DayPickerView
 * and a Header. bind casts the root first, then finds the three children by id and builds the
 * binding, or throws with the resource name of the first id not found.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.Header;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.Date;
import com.pelriria.android.view.calendar.date.DayPickerView;

public final class ActivityDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, filled by a cast in bind, not by a lookup.
   */
  @NonNull
  public final LinearLayout rootCopy;

  /**
   * The app's own Date view from ui.view, not java.util.Date.
   */
  @NonNull
  public final Date dateHeader;

  @NonNull
  public final DayPickerView dayPickerView;

  @NonNull
  public final Header header;

  private ActivityDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCopy, @NonNull Date dateHeader,
      @NonNull DayPickerView dayPickerView, @NonNull Header header) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.dateHeader = dateHeader;
    this.dayPickerView = dayPickerView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException immediately; id is still unassigned here, which is allowed because no
      // break comes before its first assignment.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.date_header;
      Date dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.day_picker_view;
      DayPickerView dayPickerView = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerView == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView and rootCopy are the same object.
      return new ActivityDatePickerBinding((LinearLayout) rootView, rootCopy, dateHeader,
          dayPickerView, header);
    }
    // Builds the message from the package:type/entry name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
