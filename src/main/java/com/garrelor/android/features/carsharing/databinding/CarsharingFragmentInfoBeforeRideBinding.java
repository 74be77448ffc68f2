/*
 * Inflates or wraps the carsharing_fragment_info_before_ride layout under a RelativeLayout root,
 * exposing a checkbox, a footer, an instructions container, a title and a validate button. Both
 * inflate overloads end in bind, which checks each child by id in turn. The binding is built only
 * when all five are found, so its fields are never null, and a missing child makes bind throw with
 * that id's resource name.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;

public final class CarsharingFragmentInfoBeforeRideBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox chipNotAnymore;

  /**
   * Typed as plain View, so any view class with id footer satisfies the lookup.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final LinearLayout instructionsLayout;

  /**
   * Filled from R.id.title.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button validateButton;

  private CarsharingFragmentInfoBeforeRideBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox chipNotAnymore, @NonNull View footer,
      @NonNull LinearLayout instructionsLayout, @NonNull TextView titleView,
      @NonNull Button validateButton) {
    this.rootView = rootView;
    this.chipNotAnymore = chipNotAnymore;
    this.footer = footer;
    this.instructionsLayout = instructionsLayout;
    this.titleView = titleView;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentInfoBeforeRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentInfoBeforeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself returns for bind; attaching happens only
    // through the explicit addView.
    View root = inflater.inflate(R.layout.carsharing_fragment_info_before_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentInfoBeforeRideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chip_not_anymore;
      AppCompatCheckBox chipNotAnymore = ViewBindings.findChildViewById(rootView, id);
      if (chipNotAnymore == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.validate_button;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CarsharingFragmentInfoBeforeRideBinding((RelativeLayout) rootView, chipNotAnymore,
          footer, instructionsLayout, titleView, validateButton);
    }
    // id names the view that was not found; for example, a layout without validate_button reports
    // R.id.validate_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
