/*
 * Binds the fragment_driver_license layout. It resolves a back button, two selectable cards (card
 * and paper) with their titles, an add-now button, a foreground card frame, a skip button and a
 * GDPR text into typed fields. inflate creates the view tree unattached, optionally adds it to the
 * parent, and delegates to bind. bind walks the ids in a fixed order and aborts at the first
 * missing one, so the caller either gets a fully populated binding or a NullPointerException
 * naming the absent resource. The ConstraintLayout root is both getRoot's result and the public
 * contentLayout.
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

public final class FragmentDriverLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final CardView cardButton;

  @NonNull
  public final AppCompatTextView cardButtonTitle;

  @NonNull
  public final CardView paperButton;

  @NonNull
  public final AppCompatTextView paperButtonTitle;

  @NonNull
  public final Button addNowButton;

  /**
   * A CardView found by the foreground_content_frame id. Like the other children, it is found
   * anywhere below the root, not only as a direct child.
   */
  @NonNull
  public final CardView foregroundFrame;

  /**
   * Refers to the root view itself and has no id lookup of its own.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final AppCompatTextView gdprText;

  private FragmentDriverLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull CardView cardButton,
      @NonNull AppCompatTextView cardButtonTitle, @NonNull CardView paperButton,
      @NonNull AppCompatTextView paperButtonTitle, @NonNull Button addNowButton,
      @NonNull CardView foregroundFrame, @NonNull ConstraintLayout contentLayout,
      @NonNull Button skipButton, @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardButton = cardButton;
    this.cardButtonTitle = cardButtonTitle;
    this.paperButton = paperButton;
    this.paperButtonTitle = paperButtonTitle;
    this.addNowButton = addNowButton;
    this.foregroundFrame = foregroundFrame;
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
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives correct layout params and still returns
    // the inflated root. The manual addView below then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_driver_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverLicenseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The nine children are searched in this order. The first null ends the block, so for example
    // a missing btnPaper means button_add_now and everything after it are never looked up.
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

      id = R.id.btnPaper;
      CardView paperButton = ViewBindings.findChildViewById(rootView, id);
      if (paperButton == null) {
        break missingId;
      }

      id = R.id.btnPaperTitle;
      AppCompatTextView paperButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (paperButtonTitle == null) {
        break missingId;
      }

      id = R.id.button_add_now;
      Button addNowButton = ViewBindings.findChildViewById(rootView, id);
      if (addNowButton == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree of the root by id, so this frame may be
      // nested at any depth.
      id = R.id.foreground_content_frame;
      CardView foregroundFrame = ViewBindings.findChildViewById(rootView, id);
      if (foregroundFrame == null) {
        break missingId;
      }

      // No lookup is done, so id still holds foreground_content_frame's value. A root that is not
      // a ConstraintLayout fails here with a ClassCastException, not with the missing-view
      // exception.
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

      // Reached only when every lookup returned a view, so all ten public fields of the binding
      // are non-null.
      return new FragmentDriverLicenseBinding((ConstraintLayout) rootView, backButton, cardButton,
          cardButtonTitle, paperButton, paperButtonTitle, addNowButton, foregroundFrame,
          contentLayout, skipButton, gdprText);
    }
    // Maps the id of the failed lookup back to its resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
