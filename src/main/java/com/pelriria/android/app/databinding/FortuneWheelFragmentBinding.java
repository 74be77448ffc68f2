/*
 * Binds the fortune_wheel_fragment layout: a ConstraintLayout root with play and skip buttons,
 * title texts, two Lottie animation views and a win section made of its own layout, logo and
 * texts. bind fetches eleven children in a fixed order and uses the id variable to report the
 * first one that is absent. The root is exposed both through getRoot and as rootLayout. Both
 * inflate variants end in bind, so freshly inflated views pass the same checks.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;

public final class FortuneWheelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button playButton;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LottieAnimationView wheelLottieView;

  @NonNull
  public final LottieAnimationView wheelWinLottieView;

  @NonNull
  public final TextView winDescription;

  @NonNull
  public final ConstraintLayout winLayout;

  @NonNull
  public final ImageView winLogo;

  @NonNull
  public final TextView winText;

  private FortuneWheelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button playButton, @NonNull ImageView prizeIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull Button skipButton,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LottieAnimationView wheelLottieView,
      @NonNull LottieAnimationView wheelWinLottieView, @NonNull TextView winDescription,
      @NonNull ConstraintLayout winLayout, @NonNull ImageView winLogo,
      @NonNull TextView winText) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.prizeIcon = prizeIcon;
    this.rootLayout = rootLayout;
    this.skipButton = skipButton;
    this.subtitle = subtitle;
    this.title = title;
    this.wheelLottieView = wheelLottieView;
    this.wheelWinLottieView = wheelWinLottieView;
    this.winDescription = winDescription;
    this.winLayout = winLayout;
    this.winLogo = winLogo;
    this.winText = winText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FortuneWheelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortuneWheelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent supplies only layout params. When attachToParent
    // is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fortune_wheel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortuneWheelFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // The layout id is play_button while the field is playButton, so renaming one side does not
      // rename the other.
      id = R.id.play_button;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.prizeIcon;
      ImageView prizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (prizeIcon == null) {
        break missingId;
      }

      // The root is cast here, between the prizeIcon and skipButton lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before any later child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wheelLottieView;
      // Both animation fields are LottieAnimationView. A view with this id but another class fails
      // the implicit cast with ClassCastException rather than being reported as missing.
      LottieAnimationView wheelLottieView = ViewBindings.findChildViewById(rootView, id);
      if (wheelLottieView == null) {
        break missingId;
      }

      id = R.id.wheelWinLottieView;
      LottieAnimationView wheelWinLottieView = ViewBindings.findChildViewById(rootView, id);
      if (wheelWinLottieView == null) {
        break missingId;
      }

      id = R.id.winDescription;
      TextView winDescription = ViewBindings.findChildViewById(rootView, id);
      if (winDescription == null) {
        break missingId;
      }

      // winLayout is a ConstraintLayout in its own right. Its children, such as winLogo and
      // winText, are still found by searching from rootView, so they may sit inside it.
      id = R.id.winLayout;
      ConstraintLayout winLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLayout == null) {
        break missingId;
      }

      id = R.id.winLogo;
      ImageView winLogo = ViewBindings.findChildViewById(rootView, id);
      if (winLogo == null) {
        break missingId;
      }

      id = R.id.winText;
      TextView winText = ViewBindings.findChildViewById(rootView, id);
      if (winText == null) {
        break missingId;
      }

      // All twelve views are passed positionally, so the argument order must match the
      // constructor's parameter order, which follows the lookup order rather than the field order.
      return new FortuneWheelFragmentBinding((ConstraintLayout) rootView, playButton, prizeIcon,
          rootLayout, skipButton, subtitle, title, wheelLottieView, wheelWinLottieView,
          winDescription, winLayout, winLogo, winText);
    }
    // Reached only through a break. For example, when winText is missing, id still holds
    // R.id.winText and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
