/*
 * Inflates or wraps the carsharing_fragment_edl_rating layout and exposes its children through
 * typed fields under a ConstraintLayout root. The inflate overloads create the view tree and hand
 * it to bind, which can equally be given a root inflated by other means. bind checks six children
 * in turn and creates the binding through the private constructor only when all are present, so
 * any instance has every field set.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrelor.android.features.carsharing.R;

public final class CarsharingFragmentEdlRatingBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnBackground;

  /**
   * A FrameLayout filled from R.id.happyBtn; like the neutral and sad fields it is a container,
   * not a Button.
   */
  @NonNull
  public final FrameLayout happyButton;

  @NonNull
  public final FrameLayout neutralButton;

  /**
   * Bound from R.id.pager; no adapter is attached here.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout sadButton;

  /**
   * Filled from R.id.skipBtn.
   */
  @NonNull
  public final AppCompatButton skipButton;

  private CarsharingFragmentEdlRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnBackground, @NonNull FrameLayout happyButton,
      @NonNull FrameLayout neutralButton, @NonNull ViewPager2 pager,
      @NonNull FrameLayout sadButton, @NonNull AppCompatButton skipButton) {
    this.rootView = rootView;
    this.btnBackground = btnBackground;
    this.happyButton = happyButton;
    this.neutralButton = neutralButton;
    this.pager = pager;
    this.sadButton = sadButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentEdlRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are taken from a container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentEdlRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching,
    // when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.carsharing_fragment_edl_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentEdlRatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for error reporting: the first absent id in this sequence is the one
      // named.
      id = R.id.btnBackground;
      CardView btnBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnBackground == null) {
        break missingId;
      }

      id = R.id.happyBtn;
      FrameLayout happyButton = ViewBindings.findChildViewById(rootView, id);
      if (happyButton == null) {
        break missingId;
      }

      id = R.id.neutralBtn;
      FrameLayout neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.sadBtn;
      FrameLayout sadButton = ViewBindings.findChildViewById(rootView, id);
      if (sadButton == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new CarsharingFragmentEdlRatingBinding((ConstraintLayout) rootView, btnBackground,
          happyButton, neutralButton, pager, sadButton, skipButton);
    }
    // Only a break reaches here, leaving id set to the missing view's id; with no sadBtn, the
    // message carries R.id.sadBtn as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
