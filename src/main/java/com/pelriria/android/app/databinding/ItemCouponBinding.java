/*
 * Binds item_coupon, a CardView with a promo code label, a ValidableInput for the code, an apply
 * button and its FrameLayout, a result FrameLayout, error and validated text views, and a
 * LottieAnimationView. inflate always ends in bind, which checks eight children in declaration
 * order and throws for the first missing one. The card itself becomes both the root and the
 * cardView field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addPromoCodeLabel;

  @NonNull
  public final Button applyPromoCodeButton;

  /**
   * A separate reference from the button it is named after. bind finds each by its own id, so both
   * must exist in the layout.
   */
  @NonNull
  public final FrameLayout applyPromoCodeButtonLayout;

  @NonNull
  public final TextView couponErrorText;

  @NonNull
  public final FrameLayout couponResultLayout;

  @NonNull
  public final TextView couponValidatedText;

  /**
   * ValidableInput is a custom view. The lookup succeeds only if the view under input_promo_code
   * is of that class or a subclass; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final ValidableInput promoCodeInput;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as LottieAnimationView, so the layout must declare that class for the lottieAnimation
   * id.
   */
  @NonNull
  public final LottieAnimationView animationView;

  private ItemCouponBinding(@NonNull CardView rootView, @NonNull TextView addPromoCodeLabel,
      @NonNull Button applyPromoCodeButton, @NonNull FrameLayout applyPromoCodeButtonLayout,
      @NonNull TextView couponErrorText, @NonNull FrameLayout couponResultLayout,
      @NonNull TextView couponValidatedText, @NonNull ValidableInput promoCodeInput,
      @NonNull CardView cardView, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.addPromoCodeLabel = addPromoCodeLabel;
    this.applyPromoCodeButton = applyPromoCodeButton;
    this.applyPromoCodeButtonLayout = applyPromoCodeButtonLayout;
    this.couponErrorText = couponErrorText;
    this.couponResultLayout = couponResultLayout;
    this.couponValidatedText = couponValidatedText;
    this.promoCodeInput = promoCodeInput;
    this.cardView = cardView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the caller is responsible for placing the
   * returned root.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.apply_promo_code_button_layout;
      FrameLayout applyPromoCodeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoCodeButtonLayout == null) {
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

      id = R.id.input_promo_code;
      ValidableInput promoCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInput == null) {
        break missingId;
      }

      // A cast between lookups that leaves id unchanged. A root that is not a CardView throws here
      // once the first seven lookups pass.
      CardView cardView = (CardView) rootView;

      // Last check; if only the animation view is missing, the message names the lottieAnimation
      // resource.
      id = R.id.lottieAnimation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView, and both refer to the same
      // CardView.
      return new ItemCouponBinding((CardView) rootView, addPromoCodeLabel, applyPromoCodeButton,
          applyPromoCodeButtonLayout, couponErrorText, couponResultLayout, couponValidatedText,
          promoCodeInput, cardView, animationView);
    }
    // getResourceName resolves the int id through the view's own resources into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
