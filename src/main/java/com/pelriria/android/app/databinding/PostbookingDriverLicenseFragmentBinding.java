/*
 * Gives typed access to the views of the postbooking_driver_license_fragment layout: a
 * ConstraintLayout root, an action TextView, an add-now Button, a CardView frame, a skip Button
 * and an AppCompatTextView, all held in final non-null fields. Both inflate overloads inflate
 * without attaching, add the root to the parent when asked, and then call bind. bind looks up the
 * five id-based views in order and throws a NullPointerException naming the first missing id;
 * otherwise it builds the binding with container set to the root itself.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PostbookingDriverLicenseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final Button addNowButton;

  @NonNull
  public final CardView foregroundContentFrame;

  /**
   * The root itself, identical to what getRoot() returns; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button skipButton;

  /**
   * Holds the view with id tvGDPR. Its type is AppCompatTextView, so a view with that id of
   * another class fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView gdprText;

  private PostbookingDriverLicenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull Button addNowButton,
      @NonNull CardView foregroundContentFrame, @NonNull ConstraintLayout container,
      @NonNull Button skipButton, @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.addNowButton = addNowButton;
    this.foregroundContentFrame = foregroundContentFrame;
    this.container = container;
    this.skipButton = skipButton;
    this.gdprText = gdprText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingDriverLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingDriverLicenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching, when requested, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.postbooking_driver_license_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingDriverLicenseFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both action and tvGDPR missing, id stops
      // at R.id.action and the message names action.
      id = R.id.action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.button_add_now;
      Button addNowButton = ViewBindings.findChildViewById(rootView, id);
      if (addNowButton == null) {
        break missingId;
      }

      id = R.id.foreground_content_frame;
      CardView foregroundContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (foregroundContentFrame == null) {
        break missingId;
      }

      // Cast without changing id. A root that is not a ConstraintLayout throws ClassCastException
      // here, after the first three lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The id postbooking_skip_button is also bound in the camera and identity layouts. Here only
      // descendants of this root are searched, and the field is named skipButton.
      id = R.id.postbooking_skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      AppCompatTextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      return new PostbookingDriverLicenseFragmentBinding((ConstraintLayout) rootView, actionText,
          addNowButton, foregroundContentFrame, container, skipButton, gdprText);
    }
    // Reached only through a break. The message carries the full "package:id/entry" resource name
    // of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
