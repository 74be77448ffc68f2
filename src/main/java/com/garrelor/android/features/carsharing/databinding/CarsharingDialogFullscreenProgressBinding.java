/*
 * Holds typed references to the fullscreen progress layout: an advice block with icon, title and
 * content, a Lottie animation, a status text and two progress texts. inflate builds the layout
 * unattached, optionally adds it to a parent, then calls bind, which looks up the required
 * children one by one in a fixed order. The first absent child stops the search and is named in a
 * NullPointerException. The root itself fills rootLayout, so it must be a ConstraintLayout.
 */
package com.garrelor.android.features.carsharing.databinding;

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
import com.garrelor.android.features.carsharing.R;

public final class CarsharingDialogFullscreenProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adviceIcon;

  @NonNull
  public final ConstraintLayout adviceLayout;

  @NonNull
  public final AppCompatTextView adviceContent;

  @NonNull
  public final AppCompatTextView adviceTitle;

  @NonNull
  public final LottieAnimationView animatedView;

  @NonNull
  public final TextView bleStatusText;

  /**
   * Same object as rootView and as getRoot's result; bind sets it by cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView progressSubText;

  @NonNull
  public final AppCompatTextView progressText;

  private CarsharingDialogFullscreenProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adviceIcon, @NonNull ConstraintLayout adviceLayout,
      @NonNull AppCompatTextView adviceContent, @NonNull AppCompatTextView adviceTitle,
      @NonNull LottieAnimationView animatedView, @NonNull TextView bleStatusText,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView progressSubText,
      @NonNull AppCompatTextView progressText) {
    this.rootView = rootView;
    this.adviceIcon = adviceIcon;
    this.adviceLayout = adviceLayout;
    this.adviceContent = adviceContent;
    this.adviceTitle = adviceTitle;
    this.animatedView = animatedView;
    this.bleStatusText = bleStatusText;
    this.rootLayout = rootLayout;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingDialogFullscreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind expects; with
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.carsharing_dialog_fullscreen_progress, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingDialogFullscreenProgressBinding bind(@NonNull View rootView) {
    // Written before each lookup so the code after the block knows which id failed.
    int id;
    missingId: {
      id = R.id.ivAdviceIcon;
      AppCompatImageView adviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (adviceIcon == null) {
        break missingId;
      }

      id = R.id.layoutAdvice;
      // adviceLayout is a ConstraintLayout found among the children by id, unlike rootLayout
      // below.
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

      // Taken from the root by cast rather than by lookup, so no break can come from it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // Reached only after all eight lookups succeed; rootView is passed twice, as the private
      // root and as rootLayout.
      return new CarsharingDialogFullscreenProgressBinding((ConstraintLayout) rootView, adviceIcon,
          adviceLayout, adviceContent, adviceTitle, animatedView, bleStatusText, rootLayout,
          progressSubText, progressText);
    }
    // For example, if vAnimatedView is absent, four lookups pass, id holds R.id.vAnimatedView, and
    // the exception names it; bleStatusText and the progress texts are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
