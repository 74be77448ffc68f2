/*
 * Binds the vehicle-check warning layout: a background view, primary and secondary buttons, a
 * title and a message under a ConstraintLayout root. Both inflate overloads route through bind.
 * bind looks up the five children in a fixed order and stops at the first absent one, throwing
 * NullPointerException with its resource name. Only when every lookup succeeds are the root cast
 * and the private constructor reached, so a returned binding never holds a null view.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentVehicleCheckWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentVehicleCheckWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull Button buttonPrimary, @NonNull Button buttonSecondary,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleCheckWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are not applied, and the view is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleCheckWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand. attachToParent true therefore requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_check_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleCheckWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_primary;
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // Example: a layout with background and both buttons but no message leaves with id =
      // R.id.message, and title is never checked.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentVehicleCheckWarningBinding((ConstraintLayout) rootView, background,
          buttonPrimary, buttonSecondary, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
