/*
 * Gives typed access to the views of the postbooking_has_driver_license_fragment layout: a
 * ConstraintLayout root, an action TextView, a CardView frame, and yes and no Buttons, all held in
 * final non-null fields. inflate inflates detached, adds the root to the parent when asked, and
 * delegates to bind. bind finds the four id-based views in order and either returns a binding
 * whose container is the root itself or throws a NullPointerException naming the first missing id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PostbookingHasDriverLicenseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final CardView foregroundContentFrame;

  @NonNull
  public final Button noButton;

  /**
   * Not a separate view: bind sets it to the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button yesButton;

  /**
   * noButton and yesButton are both Buttons, so swapping them in the call from bind would still
   * compile and bind each field to the other's view.
   */
  private PostbookingHasDriverLicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull CardView foregroundContentFrame,
      @NonNull Button noButton, @NonNull ConstraintLayout container, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.foregroundContentFrame = foregroundContentFrame;
    this.noButton = noButton;
    this.container = container;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingHasDriverLicenseFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingHasDriverLicenseFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below does that, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.postbooking_has_driver_license_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingHasDriverLicenseFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if no_button and
      // yes_button are both absent, id stays R.id.no_button and yes_button is never searched.
      id = R.id.action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.foreground_content_frame;
      CardView foregroundContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContentFrame == null) {
        break missingId;
      }

      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // The root is cast without touching id. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new PostbookingHasDriverLicenseFragmentBinding((ConstraintLayout) rootView, actionText,
          foregroundContentFrame, noButton, container, yesButton);
    }
    // Runs only after a break. getResourceName expands the id into its full "package:id/entry"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
