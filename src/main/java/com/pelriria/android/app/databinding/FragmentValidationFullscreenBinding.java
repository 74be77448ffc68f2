/*
 * Binds the fullscreen validation layout: a FrameLayout root holding a Lottie animation view and
 * two message texts, with the root exposed again as container. Both inflate overloads hand the new
 * view to bind. bind resolves the three children in order and throws NullPointerException with the
 * resource name of the first missing one. Otherwise it returns a binding with every view field
 * set.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;

public final class FragmentValidationFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView validationMessage;

  @NonNull
  public final TextView validationMessageTwo;

  private FragmentValidationFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout container,
      @NonNull TextView validationMessage, @NonNull TextView validationMessageTwo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.container = container;
    this.validationMessage = validationMessage;
    this.validationMessageTwo = validationMessageTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidationFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidationFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the add happens here. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_validation_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is R.id.animation while the field is animationView, so a search by field name will
      // not find the id in the layout.
      id = R.id.animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The cast runs right after the animation lookup. A root of another type throws
      // ClassCastException before the message texts are checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.validation_message;
      TextView validationMessage = ViewBindings.findChildViewById(rootView, id);
      if (validationMessage == null) {
        break missingId;
      }

      // Example: if only validation_message_two is missing, the first two lookups pass. The
      // exception message then names validation_message_two.
      id = R.id.validation_message_two;
      TextView validationMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (validationMessageTwo == null) {
        break missingId;
      }

      return new FragmentValidationFullscreenBinding((FrameLayout) rootView, animationView,
          container, validationMessage, validationMessageTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
