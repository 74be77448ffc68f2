/*
 * Binds the bottom-sheet time picker layout. inflate builds the tree from
 * bottom_sheet_time_picker, and bind looks up the validate button, the TimePicker and the title
 * text by ID, in that order. It then builds the binding with the LinearLayout root. The first
 * lookup that returns null ends binding with a NullPointerException naming that ID's resource, so
 * callers get either all three views or an exception.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class BottomSheetTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button validateButton;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView titleText;

  private BottomSheetTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button validateButton, @NonNull TimePicker timePicker,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.validateButton = validateButton;
    this.timePicker = timePicker;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // If the button and the title are both absent, only the button's ID appears in the message,
    // because the block is left at the first break.
    missingId: {
      id = R.id.button_validate;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.time_picker_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed, so a wrong
      // root type shows up as ClassCastException rather than as a missing ID.
      return new BottomSheetTimePickerBinding((LinearLayout) rootView, validateButton, timePicker,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
