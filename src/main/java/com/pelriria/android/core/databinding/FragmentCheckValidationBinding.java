/*
 * Binds the fragment_check_validation layout. inflate builds the tree and hands the root to bind,
 * which finds two children by ID and reuses the root itself as mainLayout. It then returns a
 * binding, or throws a NullPointerException naming the first ID that is missing.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.core.R;

public final class FragmentCheckValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView successText;

  private FragmentCheckValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout mainLayout,
      @NonNull AppCompatTextView successText) {
    this.rootView = rootView;
    this.animation = animation;
    this.mainLayout = mainLayout;
    this.successText = successText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; it is then added to
    // parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckValidationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.animation;
      // Looked up first, so if both animation and successText are absent the error names
      // animation.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // A cast of the root with no lookup; a root of another type throws ClassCastException here,
      // before successText is searched.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.successText;
      AppCompatTextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      return new FragmentCheckValidationBinding((ConstraintLayout) rootView, animation, mainLayout,
          successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
