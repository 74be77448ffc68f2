/*
 * Gives typed access to eleven views of the merge_add_driver_info_steps_title layout: the step
 * index, slash and total texts with their container, a circular step indicator, step titles, a
 * reward info container, and a loyalty icon and point text. inflateInto inflates the layout into a
 * given parent and binds that parent, so getRoot returns the caller's view. bind looks up all
 * eleven views in a fixed order and throws on the first missing one.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelriria.android.app.R;

public final class MergeAddDriverInfoStepsTitleBinding implements ViewBinding {
  /**
   * The parent the views were bound under; it is not one of the eleven child views.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from the id ivLoyaltyIcon; loyaltyPoint likewise comes from tvLoyaltyPoint, so the field
   * names and ids differ for these two.
   */
  @NonNull
  public final AppCompatImageView loyaltyIcon;

  @NonNull
  public final AppCompatTextView stepIndex;

  @NonNull
  public final ConstraintLayout stepIndexLayout;

  @NonNull
  public final CircularProgressIndicator stepIndicator;

  @NonNull
  public final AppCompatTextView stepIndicatorTitle;

  @NonNull
  public final ConstraintLayout stepRewardInfo;

  @NonNull
  public final AppCompatTextView stepSlash;

  @NonNull
  public final AppCompatTextView stepSubTitle;

  @NonNull
  public final AppCompatTextView stepTitle;

  @NonNull
  public final AppCompatTextView stepTotal;

  @NonNull
  public final AppCompatTextView loyaltyPoint;

  /**
   * Six of these parameters are AppCompatTextView, so swapping two of them still compiles; keep
   * the order matched with the call in bind.
   */
  private MergeAddDriverInfoStepsTitleBinding(@NonNull View rootView,
      @NonNull AppCompatImageView loyaltyIcon, @NonNull AppCompatTextView stepIndex,
      @NonNull ConstraintLayout stepIndexLayout,
      @NonNull CircularProgressIndicator stepIndicator,
      @NonNull AppCompatTextView stepIndicatorTitle,
      @NonNull ConstraintLayout stepRewardInfo, @NonNull AppCompatTextView stepSlash,
      @NonNull AppCompatTextView stepSubTitle, @NonNull AppCompatTextView stepTitle,
      @NonNull AppCompatTextView stepTotal, @NonNull AppCompatTextView loyaltyPoint) {
    this.rootView = rootView;
    this.loyaltyIcon = loyaltyIcon;
    this.stepIndex = stepIndex;
    this.stepIndexLayout = stepIndexLayout;
    this.stepIndicator = stepIndicator;
    this.stepIndicatorTitle = stepIndicatorTitle;
    this.stepRewardInfo = stepRewardInfo;
    this.stepSlash = stepSlash;
    this.stepSubTitle = stepSubTitle;
    this.stepTitle = stepTitle;
    this.stepTotal = stepTotal;
    this.loyaltyPoint = loyaltyPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeAddDriverInfoStepsTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break leaves id at the first view not found. For
    // example, if stepIndicator is absent, id is R.id.stepIndicator and the seven views after it
    // are not searched.
    missingId: {
      id = R.id.ivLoyaltyIcon;
      AppCompatImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = R.id.stepIndex;
      AppCompatTextView stepIndex = ViewBindings.findChildViewById(rootView, id);
      if (stepIndex == null) {
        break missingId;
      }

      id = R.id.stepIndexLayout;
      ConstraintLayout stepIndexLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepIndexLayout == null) {
        break missingId;
      }

      id = R.id.stepIndicator;
      // A view with this id but another type fails with ClassCastException at this assignment, not
      // with the missing-view error.
      CircularProgressIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.stepIndicatorTitle;
      AppCompatTextView stepIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorTitle == null) {
        break missingId;
      }

      id = R.id.stepRewardInfo;
      ConstraintLayout stepRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (stepRewardInfo == null) {
        break missingId;
      }

      id = R.id.stepSlash;
      AppCompatTextView stepSlash = ViewBindings.findChildViewById(rootView, id);
      if (stepSlash == null) {
        break missingId;
      }

      id = R.id.stepSubTitle;
      AppCompatTextView stepSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepSubTitle == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      AppCompatTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.stepTotal;
      AppCompatTextView stepTotal = ViewBindings.findChildViewById(rootView, id);
      if (stepTotal == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPoint;
      AppCompatTextView loyaltyPoint = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPoint == null) {
        break missingId;
      }

      return new MergeAddDriverInfoStepsTitleBinding(rootView, loyaltyIcon, stepIndex,
          stepIndexLayout, stepIndicator, stepIndicatorTitle, stepRewardInfo, stepSlash,
          stepSubTitle, stepTitle, stepTotal, loyaltyPoint);
    }
    // The resource name keeps the id's own spelling, so a missing loyalty point view is reported
    // as tvLoyaltyPoint, not loyaltyPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeAddDriverInfoStepsTitleBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup intoParent) {
    // Rejects a null parent before inflation with the message parent, so no views are created in
    // that case.
    if (intoParent == null) {
      throw new NullPointerException("parent");
    } else {
      // A non-null parent makes the inflater attach the layout's views to intoParent, which is
      // then the view bind searches.
      inflater.inflate(R.layout.merge_add_driver_info_steps_title, intoParent);
      return bind(intoParent);
    }
  }
}
