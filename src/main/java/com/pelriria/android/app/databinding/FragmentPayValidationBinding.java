/*
 * Holds references to the views of the payment validation layout: an animation and a title inside
 * a LinearLayout root. Inflating goes through bind, which finds the two child views by id and
 * reuses the root itself as the container. If either child is missing, bind throws a
 * NullPointerException naming the id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;

public final class FragmentPayValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Same object as the root: bind casts the root view into this field, so container and getRoot()
   * refer to one instance.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView title;

  private FragmentPayValidationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull LinearLayout container,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so bind gets the new root; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pay_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayValidationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by its id.
    int id;
    // Only the animation and title lookups can break out here; id then names whichever of them was
    // missing, checked in that order.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so this step can never break out with
      // a missing id; it throws ClassCastException if the top view is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPayValidationBinding((LinearLayout) rootView, animation, container, title);
    }
    // Converts the integer id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
