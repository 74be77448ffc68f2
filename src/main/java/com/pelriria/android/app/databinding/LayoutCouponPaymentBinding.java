/*
 * Binds the layout_coupon_payment layout: the add-promo-code trigger with its icon and label, the
 * apply button and its frame, error and validated texts with their result frame, the validable
 * code input, the code container and a Lottie animation. All of them sit under a
 * LinearLayoutCompat root. The inflate overloads inflate the layout and pass it to bind, which
 * resolves eleven ids in a fixed order and stops at the first missing one. Field names often
 * differ from ids, and error messages always use the id names.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.pelriria.android.app.R;

public final class LayoutCouponPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Held as a plain View, so code using this field gets only View methods, such as click listeners
   * or visibility.
   */
  @NonNull
  public final View addPromoCode;

  @NonNull
  public final AppCompatImageView addPromoCodeIcon;

  @NonNull
  public final TextView addPromoCodeLabel;

  @NonNull
  public final Button applyPromoCodeButton;

  @NonNull
  public final FrameLayout applyPromoCodeLayout;

  @NonNull
  public final TextView couponErrorText;

  @NonNull
  public final FrameLayout couponResultLayout;

  @NonNull
  public final TextView couponValidatedText;

  /**
   * Typed as the design-system DataValidableInput rather than a platform text field. bind accepts
   * the id only if the found view is of that type, otherwise the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final DataValidableInput promoCodeInput;

  @NonNull
  public final ConstraintLayout codeLayout;

  /**
   * A LottieAnimationView from the Lottie library, found by id like the other children.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  private LayoutCouponPaymentBinding(@NonNull LinearLayoutCompat root, @NonNull View addPromoCode,
      @NonNull AppCompatImageView addPromoCodeIcon, @NonNull TextView addPromoCodeLabel,
      @NonNull Button applyPromoCodeButton, @NonNull FrameLayout applyPromoCodeLayout,
      @NonNull TextView couponErrorText, @NonNull FrameLayout couponResultLayout,
      @NonNull TextView couponValidatedText, @NonNull DataValidableInput promoCodeInput,
      @NonNull ConstraintLayout codeLayout, @NonNull LottieAnimationView lottieAnimation) {
    this.root = root;
    this.addPromoCode = addPromoCode;
    this.addPromoCodeIcon = addPromoCodeIcon;
    this.addPromoCodeLabel = addPromoCodeLabel;
    this.applyPromoCodeButton = applyPromoCodeButton;
    this.applyPromoCodeLayout = applyPromoCodeLayout;
    this.couponErrorText = couponErrorText;
    this.couponResultLayout = couponResultLayout;
    this.couponValidatedText = couponValidatedText;
    this.promoCodeInput = promoCodeInput;
    this.codeLayout = codeLayout;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCouponPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_coupon_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponPaymentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      // The three trigger ids are spelled add_promode_code, unlike the field names. For example, a
      // missing icon makes the message name add_promode_code_icon.
      id = R.id.add_promode_code;
      View addPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCode == null) {
        break missingId;
      }

      id = R.id.add_promode_code_icon;
      AppCompatImageView addPromoCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeIcon == null) {
        break missingId;
      }

      id = R.id.add_promode_code_label;
      TextView addPromoCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCodeLabel == null) {
        break missingId;
      }

      id = R.id.apply_promo_code_button;
      Button applyPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeButton == null) {
        break missingId;
      }

      // The frame's id ends in _button_layout while the field is applyPromoCodeLayout.
      id = R.id.apply_promo_code_button_layout;
      FrameLayout applyPromoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeLayout == null) {
        break missingId;
      }

      id = R.id.coupon_error_text;
      TextView couponErrorText = ViewBindings.findChildViewById(rootView, id);
      if (couponErrorText == null) {
        break missingId;
      }

      id = R.id.coupon_result_layout;
      FrameLayout couponResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponResultLayout == null) {
        break missingId;
      }

      id = R.id.coupon_validated_text;
      TextView couponValidatedText = ViewBindings.findChildViewById(rootView, id);
      if (couponValidatedText == null) {
        break missingId;
      }

      // The id is input_promo_code; the field reverses the words as promoCodeInput.
      id = R.id.input_promo_code;
      DataValidableInput promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      // The id is layoutCode; the field is named codeLayout.
      id = R.id.layoutCode;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only after all eleven children are found.
      return new LayoutCouponPaymentBinding((LinearLayoutCompat) rootView, addPromoCode,
          addPromoCodeIcon, addPromoCodeLabel, applyPromoCodeButton, applyPromoCodeLayout,
          couponErrorText, couponResultLayout, couponValidatedText, promoCodeInput, codeLayout,
          lottieAnimation);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // lottieAnimation is absent, every earlier lookup succeeded, and the message names
    // R.id.lottieAnimation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
