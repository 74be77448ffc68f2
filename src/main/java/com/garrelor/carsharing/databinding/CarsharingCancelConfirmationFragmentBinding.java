/*
 * View binding for the cancel confirmation layout: title and subtitle texts, the title's
 * container, yes and no buttons, and the root itself exposed again as layout. inflate always
 * builds the tree unattached, optionally adds it to the parent, then calls bind. bind checks each
 * required child by id in turn. It throws a NullPointerException naming the first one absent.
 */
package com.garrelor.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.carsharing.R;

public final class CarsharingCancelConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button noButton;

  /**
   * The same ConstraintLayout object as rootView; bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button yesButton;

  private CarsharingCancelConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button noButton, @NonNull ConstraintLayout layout, @NonNull TextView subtitleView,
      @NonNull LinearLayout titleLayout, @NonNull TextView titleView, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.layout = layout;
    this.subtitleView = subtitleView;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingCancelConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingCancelConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching happens below so bind
    // still gets that root.
    View root = inflater.inflate(R.layout.carsharing_cancel_confirmation_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingCancelConfirmationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // The root is this view, so there is no lookup or null check and id is left unchanged.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // Lookups run in this order, so if both the subtitle and the title container are missing,
      // the error names subtitle_view.
      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout; the same
      // object fills both rootView and layout.
      return new CarsharingCancelConfirmationFragmentBinding((ConstraintLayout) rootView, noButton,
          layout, subtitleView, titleLayout, titleView, yesButton);
    }
    // id still holds the first missing view's id, so getResourceName gives its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
