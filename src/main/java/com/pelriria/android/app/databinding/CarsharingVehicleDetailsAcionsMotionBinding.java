/*
 * Holds typed references to a layout rooted in a MotionLayout that contains two Buttons, primary
 * and secondary, each paired with a LottieAnimationView. inflate builds the view tree and forwards
 * its root to bind, and bind can also be called on a tree that already exists. bind looks up the
 * four children in order and throws a NullPointerException naming the first one missing. Only
 * after all are found does it cast the root and build the instance.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;

/** View binding for the {@code carsharing_vehicle_details_acions_motion} layout. */
public final class CarsharingVehicleDetailsAcionsMotionBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, so getRoot gives callers the MotionLayout API without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Button primaryActionButton;

  @NonNull
  public final LottieAnimationView primaryProgress;

  @NonNull
  public final Button secondaryActionButton;

  @NonNull
  public final LottieAnimationView secondaryProgress;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final MotionLayout root;

  /**
   * Private so that instances come only from bind, after all four views have been found.
   */
  private CarsharingVehicleDetailsAcionsMotionBinding(@NonNull MotionLayout rootView,
      @NonNull Button primaryActionButton, @NonNull LottieAnimationView primaryProgress,
      @NonNull Button secondaryActionButton, @NonNull LottieAnimationView secondaryProgress,
      @NonNull MotionLayout root) {
    this.rootView = rootView;
    this.primaryActionButton = primaryActionButton;
    this.primaryProgress = primaryProgress;
    this.secondaryActionButton = secondaryActionButton;
    this.secondaryProgress = secondaryProgress;
    this.root = root;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsMotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout's root, not the parent, is returned for bind; the
    // parent, if given, only supplies its layout params.
    View root = inflater.inflate(R.layout.carsharing_vehicle_details_acions_motion, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsMotionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is assigned before each lookup so that after a break it names the missing view. If
    // vPrimaryProgress and vSecondaryAction are both absent, vPrimaryProgress is reported.
    missingId: {
      id = R.id.vPrimaryAction;
      Button primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.vPrimaryProgress;
      LottieAnimationView primaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (primaryProgress == null) {
        break missingId;
      }

      id = R.id.vSecondaryAction;
      Button secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.vSecondaryProgress;
      LottieAnimationView secondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgress == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before the root's
      // type is ever checked; a root of another type throws ClassCastException here.
      MotionLayout root = (MotionLayout) rootView;

      return new CarsharingVehicleDetailsAcionsMotionBinding((MotionLayout) rootView,
          primaryActionButton, primaryProgress, secondaryActionButton, secondaryProgress, root);
    }
    // Runs only after a break; getResourceName turns the failing id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
