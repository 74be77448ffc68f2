/*
 * Binds the fragment_driver_identity layout. It resolves a back button, two selectable cards (card
 * and passport) with their title texts, a skip button and a GDPR text view into typed fields.
 * inflate inflates the layout without attaching it, attaches it by hand if asked, and passes the
 * root to bind. bind checks the children one by one in declaration order and stops at the first
 * missing one with an exception that carries its resource name. The ConstraintLayout root is kept
 * twice, as rootView for getRoot and as the public contentLayout.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentDriverIdentityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  /**
   * The card itself is the clickable area, and its text sits in cardButtonTitle as a separate
   * view.
   */
  @NonNull
  public final CardView cardButton;

  @NonNull
  public final AppCompatTextView cardButtonTitle;

  @NonNull
  public final CardView passportButton;

  @NonNull
  public final AppCompatTextView passportButtonTitle;

  /**
   * The same object as the root view, exposed publicly because rootView is private.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final AppCompatTextView gdprText;

  private FragmentDriverIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull CardView cardButton,
      @NonNull AppCompatTextView cardButtonTitle, @NonNull CardView passportButton,
      @NonNull AppCompatTextView passportButtonTitle, @NonNull ConstraintLayout contentLayout,
      @NonNull Button skipButton, @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardButton = cardButton;
    this.cardButtonTitle = cardButtonTitle;
    this.passportButton = passportButton;
    this.passportButtonTitle = passportButtonTitle;
    this.contentLayout = contentLayout;
    this.skipButton = skipButton;
    this.gdprText = gdprText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching is done below so that the
    // inflated view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_driver_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverIdentityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step first stores its id in id, so a break leaves the failing id behind. For example,
    // if btnCard is absent, id equals R.id.btnCard and btnPassport is never searched.
    missingId: {
      id = R.id.btnBack;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCard;
      CardView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.btnCardTitle;
      AppCompatTextView cardButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonTitle == null) {
        break missingId;
      }

      id = R.id.btnPassport;
      CardView passportButton = ViewBindings.findChildViewById(rootView, id);
      if (passportButton == null) {
        break missingId;
      }

      id = R.id.btnPassportTitle;
      AppCompatTextView passportButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportButtonTitle == null) {
        break missingId;
      }

      // The content layout is taken from the root without a lookup, so no id is checked for it. A
      // root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      // All seven child lookups succeeded, so the constructor receives only non-null views,
      // matching the NonNull field annotations.
      return new FragmentDriverIdentityBinding((ConstraintLayout) rootView, backButton, cardButton,
          cardButtonTitle, passportButton, passportButtonTitle, contentLayout, skipButton, gdprText);
    }
    // Runs only after a break, never after the return above. It converts the failing id to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
