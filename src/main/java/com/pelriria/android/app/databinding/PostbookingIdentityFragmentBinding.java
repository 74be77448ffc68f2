/*
 * Gives typed access to the views of the postbooking_identity_fragment layout: a ConstraintLayout
 * root, an action TextView, a CardView frame, id-card and passport Buttons, a skip Button and an
 * AppCompatTextView. Callers inflate the layout through either inflate overload or pass an
 * existing root to bind; both routes end in bind. bind resolves the six id-based views one after
 * another, sets container to the root itself, and throws a NullPointerException carrying the
 * resource name of the first id it cannot find.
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

public final class PostbookingIdentityFragmentBinding implements ViewBinding {
  /**
   * bind also stores this view in container, so the two fields always refer to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final CardView foregroundContentFrame;

  @NonNull
  public final Button idCardButton;

  @NonNull
  public final Button passportButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final AppCompatTextView gdprText;

  /**
   * idCardButton, passportButton and skipButton are all Buttons, so their arguments in the call
   * from bind can be swapped without a compile error; keep that call in step with this parameter
   * order.
   */
  private PostbookingIdentityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionText, @NonNull CardView foregroundContentFrame,
      @NonNull Button idCardButton, @NonNull Button passportButton,
      @NonNull ConstraintLayout container, @NonNull Button skipButton,
      @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.foregroundContentFrame = foregroundContentFrame;
    this.idCardButton = idCardButton;
    this.passportButton = passportButton;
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
  public static PostbookingIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingIdentityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams during inflation. Attaching is left to the explicit
    // addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.postbooking_identity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingIdentityFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // id is overwritten just before each lookup. If passport is the only missing view, the first
      // three lookups pass, id ends as R.id.passport, and the message names passport.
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

      id = R.id.idcard;
      Button idCardButton = ViewBindings.findChildViewById(rootView, id);
      if (idCardButton == null) {
        break missingId;
      }

      id = R.id.passport;
      Button passportButton = ViewBindings.findChildViewById(rootView, id);
      if (passportButton == null) {
        break missingId;
      }

      // The root is cast between lookups and id is left unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, after four lookups have passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.postbooking_skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The view with id tvGDPR must be an AppCompatTextView; a view of another class with this id
      // throws ClassCastException on this assignment.
      id = R.id.tvGDPR;
      AppCompatTextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      return new PostbookingIdentityFragmentBinding((ConstraintLayout) rootView, actionText,
          foregroundContentFrame, idCardButton, passportButton, container, skipButton, gdprText);
    }
    // Reached only through a break. The message ends with the full "package:id/entry" name of the
    // first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
