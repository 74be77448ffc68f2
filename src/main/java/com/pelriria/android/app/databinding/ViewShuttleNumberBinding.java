/*
 * Wraps the view_shuttle_number layout in a typed holder for minus and plus buttons, a quantity
 * text, a ConstraintLayout Group and a title text. inflate attaches the layout to the caller's
 * parent and binds that parent, so the parent becomes the root. bind looks up all five views in
 * field order and throws at the first one it cannot find, so an instance never has a null field.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewShuttleNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final TextView quantityText;

  /**
   * A ConstraintLayout helper, fetched by ID like the other views, so bind fails if it is absent
   * from the tree.
   */
  @NonNull
  public final Group quantityGroup;

  @NonNull
  public final TextView shuttleTitle;

  private ViewShuttleNumberBinding(@NonNull View rootView, @NonNull Button minusButton,
      @NonNull Button plusButton, @NonNull TextView quantityText, @NonNull Group quantityGroup,
      @NonNull TextView shuttleTitle) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityText = quantityText;
    this.quantityGroup = quantityGroup;
    this.shuttleTitle = shuttleTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Order is minus button, plus button, quantity text, quantity group, title. For example, if
   * option_quantity is missing, both buttons have already been found, id remains
   * R.id.option_quantity, and neither the group nor the title is searched before the exception.
   */
  @NonNull
  public static ViewShuttleNumberBinding bind(@NonNull View rootView) {
    // Resolve each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.option_minus_button;
      Button minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.option_plus_button;
      Button plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.option_quantity;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.quantity_group;
      Group quantityGroup = ViewBindings.findChildViewById(rootView, id);
      if (quantityGroup == null) {
        break missingId;
      }

      id = R.id.shuttle_title;
      TextView shuttleTitle = ViewBindings.findChildViewById(rootView, id);
      if (shuttleTitle == null) {
        break missingId;
      }

      return new ViewShuttleNumberBinding((View) rootView, minusButton, plusButton, quantityText,
          quantityGroup, shuttleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewShuttleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null parent attaches the children to it, which is why bind is given
    // parent instead of a separately returned view.
    inflater.inflate(R.layout.view_shuttle_number, parent);
    return bind(parent);
  }
}
