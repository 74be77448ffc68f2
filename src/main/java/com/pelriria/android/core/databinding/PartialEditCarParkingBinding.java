/*
 * Wraps the partial_edit_car_parking layout: a ScrollableDialogFrame root containing a
 * CarModelEditText and a plate text input. inflate creates the view tree and hands it to bind,
 * which requires both children and stores them with the root in an immutable binding.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.core.R;
import com.pelriria.android.core.view.autotext.CarModelEditText;
import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;

public final class PartialEditCarParkingBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame root;

  /**
   * Same instance as root, exposed publicly under its own name.
   */
  @NonNull
  public final ScrollableDialogFrame dialog;

  @NonNull
  public final CarModelEditText model;

  @NonNull
  public final TextInputEditText plate;

  private PartialEditCarParkingBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame dialogLoadable, @NonNull CarModelEditText editModel,
      @NonNull TextInputEditText editPlate) {
    this.root = rootView;
    this.dialog = dialogLoadable;
    this.model = editModel;
    this.plate = editPlate;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return root;
  }

  @NonNull
  public static PartialEditCarParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditCarParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.partial_edit_car_parking, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditCarParkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ScrollableDialogFrame dialog = (ScrollableDialogFrame) rootView;
      id = R.id.edit_model;
      // model is checked first, so when both children are absent the error names edit_model.
      CarModelEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.edit_plate;
      TextInputEditText plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      return new PartialEditCarParkingBinding((ScrollableDialogFrame) rootView, dialog, model,
          plate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
