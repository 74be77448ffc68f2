/*
 * Binds the carsharing_vehicle_details_acions_status_none layout, exposing two buttons, three
 * Lottie animation views and the ConstraintLayout root. The inflate overloads inflate the layout
 * and pass its root to bind, which may also be called directly on an already inflated view. bind
 * resolves the five children one after another and stops at the first missing one, throwing a
 * NullPointerException with that view's resource name. The constructor is private, so bind is the
 * only way an instance is created, and every field it sets is non-null.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;

public final class CarsharingVehicleDetailsAcionsStatusNoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView initProgress;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final LottieAnimationView primaryProgress;

  @NonNull
  public final Button secondaryAction;

  @NonNull
  public final LottieAnimationView secondaryProgress;

  /**
   * The same object as rootView, made public under the layout's own name.
   */
  @NonNull
  public final ConstraintLayout layout;

  private CarsharingVehicleDetailsAcionsStatusNoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView initProgress, @NonNull Button primaryAction,
      @NonNull LottieAnimationView primaryProgress, @NonNull Button secondaryAction,
      @NonNull LottieAnimationView secondaryProgress, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.initProgress = initProgress;
    this.primaryAction = primaryAction;
    this.primaryProgress = primaryProgress;
    this.secondaryAction = secondaryAction;
    this.secondaryProgress = secondaryProgress;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusNoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's XML layout parameters are dropped; the caller must
    // supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusNoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only shapes layout params; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.carsharing_vehicle_details_acions_status_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleDetailsAcionsStatusNoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the failed view; the order
    // decides which is reported, so if vPrimaryProgress and vSecondaryAction are both absent, only
    // vPrimaryProgress appears because its lookup runs first.
    missingId: {
      id = R.id.vInitProgress;
      // findChildViewById returns null when no descendant has this id, which sends control to the
      // error path below.
      LottieAnimationView initProgress = ViewBindings.findChildViewById(rootView, id);
      if (initProgress == null) {
        break missingId;
      }

      id = R.id.vPrimaryAction;
      Button primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.vPrimaryProgress;
      LottieAnimationView primaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (primaryProgress == null) {
        break missingId;
      }

      id = R.id.vSecondaryAction;
      Button secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.vSecondaryProgress;
      LottieAnimationView secondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgress == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other root type throws ClassCastException here
      // even though every child was found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new CarsharingVehicleDetailsAcionsStatusNoneBinding((ConstraintLayout) rootView,
          initProgress, primaryAction, primaryProgress, secondaryAction, secondaryProgress,
          layout);
    }
    // getResourceName renders the numeric id as package:type/entry so the message identifies the
    // layout element by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
