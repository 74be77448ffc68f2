/*
 * View binding for the full-screen progress dialog. It holds main and secondary progress texts, an
 * animation view, a status text, and an advice block with an icon, title and content inside its
 * own ConstraintLayout. inflate always builds the view tree unattached, optionally adds it to a
 * parent, then calls bind. bind resolves every required child by id in a fixed order. It throws a
 * NullPointerException naming the first missing one, so a layout that drops any view fails at
 * inflation.
 */
package com.garrelor.carsharing.databinding;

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
import com.garrelor.carsharing.R;

public final class CarsharingDialogFullscreenProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adviceIcon;

  /**
   * Found by id as a child container, unlike layout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout adviceLayout;

  @NonNull
  public final AppCompatTextView adviceContent;

  @NonNull
  public final AppCompatTextView adviceTitle;

  /**
   * The binding only keeps this reference; nothing here loads or starts an animation.
   */
  @NonNull
  public final LottieAnimationView animatedView;

  @NonNull
  public final TextView bleStatusText;

  /**
   * The same ConstraintLayout object as rootView, taken from the root in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatTextView progressSubText;

  @NonNull
  public final AppCompatTextView progressText;

  private CarsharingDialogFullscreenProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adviceIcon, @NonNull ConstraintLayout adviceLayout,
      @NonNull AppCompatTextView adviceContent, @NonNull AppCompatTextView adviceTitle,
      @NonNull LottieAnimationView animatedView, @NonNull TextView bleStatusText,
      @NonNull ConstraintLayout layout, @NonNull AppCompatTextView progressSubText,
      @NonNull AppCompatTextView progressText) {
    this.rootView = rootView;
    this.adviceIcon = adviceIcon;
    this.adviceLayout = adviceLayout;
    this.adviceContent = adviceContent;
    this.adviceTitle = adviceTitle;
    this.animatedView = animatedView;
    this.bleStatusText = bleStatusText;
    this.layout = layout;
    this.progressSubText = progressSubText;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingDialogFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingDialogFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root; attaching afterwards keeps that root as
    // the view bind receives.
    View root = inflater.inflate(R.layout.carsharing_dialog_fullscreen_progress, parent, false);
    if (attachToParent) {
      // parent is assumed non-null whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingDialogFullscreenProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivAdviceIcon;
      // Views are checked in field order, so if the advice icon and title are both missing the
      // error names ivAdviceIcon.
      AppCompatImageView adviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (adviceIcon == null) {
        break missingId;
      }

      id = R.id.layoutAdvice;
      ConstraintLayout adviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (adviceLayout == null) {
        break missingId;
      }

      id = R.id.tvAdviceContent;
      AppCompatTextView adviceContent = ViewBindings.findChildViewById(rootView, id);
      if (adviceContent == null) {
        break missingId;
      }

      id = R.id.tvAdviceTitle;
      AppCompatTextView adviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (adviceTitle == null) {
        break missingId;
      }

      id = R.id.vAnimatedView;
      LottieAnimationView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.vBleStatusText;
      TextView bleStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bleStatusText == null) {
        break missingId;
      }

      // The root stands in for this view, so no lookup happens and id keeps the previous value.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.vProgressSubText;
      AppCompatTextView progressSubText = ViewBindings.findChildViewById(rootView, id);
      if (progressSubText == null) {
        break missingId;
      }

      id = R.id.vProgressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout;
      // rootView and layout end up as the same object.
      return new CarsharingDialogFullscreenProgressBinding((ConstraintLayout) rootView, adviceIcon,
          adviceLayout, adviceContent, adviceTitle, animatedView, bleStatusText, layout,
          progressSubText, progressText);
    }
    // id still holds the first missing view's id, so the message names it, for example ending in
    // id/vProgressText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
