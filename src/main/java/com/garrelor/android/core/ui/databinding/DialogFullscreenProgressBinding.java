/*
 * Holds typed references to the fullscreen progress dialog's views: the progress texts, an
 * animation view, a status text and an advice block with icon, title and content. bind looks up
 * eight children by id and takes the ConstraintLayout root itself as rootLayout. It calls the
 * private constructor only when every lookup found a view. A missing child ends the lookups and is
 * reported by id in a NullPointerException.
 */
package com.garrelor.android.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrelor.android.core.ui.R;

public final class DialogFullscreenProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAdviceIcon;

  /**
   * A nested ConstraintLayout found by id under the root, a different object from rootLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAdvice;

  @NonNull
  public final AppCompatTextView tvAdviceContent;

  @NonNull
  public final AppCompatTextView tvAdviceTitle;

  @NonNull
  public final LottieAnimationView vAnimatedView;

  @NonNull
  public final TextView vBleStatusText;

  /**
   * The root itself, so rootLayout and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView vProgressSubText;

  @NonNull
  public final AppCompatTextView vProgressText;

  private DialogFullscreenProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAdviceIcon, @NonNull ConstraintLayout layoutAdvice,
      @NonNull AppCompatTextView tvAdviceContent, @NonNull AppCompatTextView tvAdviceTitle,
      @NonNull LottieAnimationView vAnimatedView, @NonNull TextView vBleStatusText,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView vProgressSubText,
      @NonNull AppCompatTextView vProgressText) {
    this.rootView = rootView;
    this.ivAdviceIcon = ivAdviceIcon;
    this.layoutAdvice = layoutAdvice;
    this.tvAdviceContent = tvAdviceContent;
    this.tvAdviceTitle = tvAdviceTitle;
    this.vAnimatedView = vAnimatedView;
    this.vBleStatusText = vBleStatusText;
    this.rootLayout = rootLayout;
    this.vProgressSubText = vProgressSubText;
    this.vProgressText = vProgressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, since the inflater would then return the parent instead of
    // the layout root and bind would search the wrong view. addView attaches the root below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fullscreen_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenProgressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookups follow this order and the first miss wins: if ivAdviceIcon is present but both
      // layoutAdvice and vProgressText are absent, the message names layoutAdvice.
      id = R.id.ivAdviceIcon;
      AppCompatImageView ivAdviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdviceIcon == null) {
        break missingId;
      }

      id = R.id.layoutAdvice;
      ConstraintLayout layoutAdvice = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvice == null) {
        break missingId;
      }

      id = R.id.tvAdviceContent;
      AppCompatTextView tvAdviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceContent == null) {
        break missingId;
      }

      id = R.id.tvAdviceTitle;
      AppCompatTextView tvAdviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceTitle == null) {
        break missingId;
      }

      // Typed as a Lottie animation view; a view of another class with this id throws
      // ClassCastException at this assignment rather than the missing-view error.
      id = R.id.vAnimatedView;
      LottieAnimationView vAnimatedView = ViewBindings.findChildViewById(rootView, id);
      if (vAnimatedView == null) {
        break missingId;
      }

      id = R.id.vBleStatusText;
      TextView vBleStatusText = ViewBindings.findChildViewById(rootView, id);
      if (vBleStatusText == null) {
        break missingId;
      }

      // No lookup and no null check for the root, so id keeps vBleStatusText's value until the
      // next assignment. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.vProgressSubText;
      AppCompatTextView vProgressSubText = ViewBindings.findChildViewById(rootView, id);
      if (vProgressSubText == null) {
        break missingId;
      }

      id = R.id.vProgressText;
      AppCompatTextView vProgressText = ViewBindings.findChildViewById(rootView, id);
      if (vProgressText == null) {
        break missingId;
      }

      return new DialogFullscreenProgressBinding((ConstraintLayout) rootView, ivAdviceIcon,
          layoutAdvice, tvAdviceContent, tvAdviceTitle, vAnimatedView, vBleStatusText, rootLayout,
          vProgressSubText, vProgressText);
    }
    // Resolves the numeric id held when the block was left into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
