/*
 * Holds typed references to the cancel confirmation layout's yes and no buttons, title and
 * subtitle texts and title row, plus its root. The inflate overloads build the layout and hand the
 * root to bind, which checks each required child in a fixed order and throws naming the first one
 * missing. The root also fills the rootConfirmation field, so the layout's root must be a
 * ConstraintLayout.
 */
package com.garrelor.android.features.carsharing.databinding;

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

import com.garrelor.android.features.carsharing.R;

public final class CarsharingCancelConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button noButton;

  /**
   * Same object as rootView; bind fills it by casting the root, not by lookup.
   */
  @NonNull
  public final ConstraintLayout rootConfirmation;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button yesButton;

  private CarsharingCancelConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button noButton, @NonNull ConstraintLayout rootConfirmation,
      @NonNull TextView subtitleView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleView, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.rootConfirmation = rootConfirmation;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingCancelConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the layout root; attachToParent then adds
    // it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.carsharing_cancel_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingCancelConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path reports the view that was being sought.
    int id;
    missingId: {
      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so this entry can never be the missing one; a
      // root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootConfirmation = (ConstraintLayout) rootView;

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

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

      return new CarsharingCancelConfirmationFragmentBinding((ConstraintLayout) rootView, noButton,
          rootConfirmation, subtitleView, titleLayout, titleView, yesButton);
    }
    // For example, if title_layout is absent, the three lookups before it succeed, id still holds
    // R.id.title_layout, and the message names that resource; the views after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
