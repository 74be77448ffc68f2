/*
 * Binds R.layout.fragment_signup_validation, whose root is a LinearLayout, to a Lottie animation
 * view and to the root itself under the name container. inflate builds the tree and calls bind,
 * which finds the animation by ID and throws with its resource name if it is absent.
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

public final class FragmentSignupValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.animation, not an ID named after the field, so renaming that ID in the
   * layout breaks bind.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView; the root is exposed both here and through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  private FragmentSignupValidationBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSignupValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so bind receives the LinearLayout itself; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_signup_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupValidationBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.animation;
      // The requested type is LottieAnimationView, so a view of another class under R.id.animation
      // throws ClassCastException here rather than being reported as missing.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // container needs no lookup; the cast runs only after the animation is found, and a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new FragmentSignupValidationBinding((LinearLayout) rootView, animationView, container);
    }
    // Reached only through the break above, so id is always R.id.animation and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
