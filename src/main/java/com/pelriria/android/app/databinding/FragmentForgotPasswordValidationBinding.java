/*
 * Binds the fragment_forgot_password_validation layout, a LinearLayout root with one Lottie
 * animation child under the id animation. This is the same shape as the progress binding but reads
 * a different layout resource. inflate always goes through bind, which finds the child, casts the
 * root and stores both. If the child is absent, bind throws a NullPointerException carrying its
 * resource name.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;

public final class FragmentForgotPasswordValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  private FragmentForgotPasswordValidationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is built with parent for layout params but not attached; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forgot_password_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordValidationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Cast only after the animation lookup succeeds, so a wrong root type shows up as
      // ClassCastException, never as a missing view.
      LinearLayout container = (LinearLayout) rootView;

      return new FragmentForgotPasswordValidationBinding((LinearLayout) rootView, animationView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
