/*
 * Binds the fragment_forgot_password_progress layout: a LinearLayout root holding one Lottie
 * animation view found by the id animation. inflate loads the layout and delegates to bind, which
 * checks for the animation child, casts the root and builds the object. A missing child becomes a
 * NullPointerException naming that id.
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

public final class FragmentForgotPasswordProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Alias of rootView, taken from the root cast in bind rather than from an id.
   */
  @NonNull
  public final LinearLayout container;

  private FragmentForgotPasswordProgressBinding(@NonNull LinearLayout rootView,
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
  public static FragmentForgotPasswordProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the root is added only once; with attachToParent
    // true, a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_forgot_password_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing animation is reported before a wrong root type
      // could throw ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new FragmentForgotPasswordProgressBinding((LinearLayout) rootView, animationView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
