/*
 * Holds references to the four views of an onboarding page layout: an image, a message, a frame
 * and a guideline. A caller reaches them either by inflating the layout or by binding an already
 * inflated tree. Every path ends in bind, which requires each view to exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is still bound and required, so removing
   * it from the layout makes bind throw even though nothing may read this field.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Found under onboarding_fragment_image; the layout ids are longer than these field names, so a
   * lookup in bind has to be kept in step with the layout.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView message;

  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView message) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.image = image;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the new root; if attachToParent is true,
    // the caller must supply a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by its id.
    int id;
    // Breaking out leaves id set to the view that was not found; the lookups go frame, guideline,
    // image, message, and only the first missing one is reported.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.onboarding_fragment_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.onboarding_fragment_message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a top view other than a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, frameLayout, guideline,
          image, message);
    }
    // Resolves the integer id to its resource name before throwing, so the message points at the
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
