/*
 * Binds the brand image and the expiry, name and number texts of R.layout.pay_card_choice to typed
 * fields over a ConstraintLayout root. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up the four children in a fixed order and stops at the first one not
 * found. It then throws with that view's resource name; when all four exist, it casts the root and
 * builds the binding.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PayCardChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView payCardBrand;

  @NonNull
  public final TextView payCardExpiry;

  @NonNull
  public final TextView payCardName;

  @NonNull
  public final TextView payCardNumbers;

  /**
   * The constructor is private, so every instance comes from bind after all four lookups have
   * returned non-null.
   */
  private PayCardChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView payCardBrand,
      @NonNull TextView payCardExpiry, @NonNull TextView payCardName,
      @NonNull TextView payCardNumbers) {
    this.rootView = rootView;
    this.payCardBrand = payCardBrand;
    this.payCardExpiry = payCardExpiry;
    this.payCardName = payCardName;
    this.payCardNumbers = payCardNumbers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCardChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCardChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; whether the root is added to parent is decided
    // by attachToParent below.
    View root = inflater.inflate(R.layout.pay_card_choice, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCardChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported. For example, with pay_card_brand present
    // and both pay_card_expiry and pay_card_name absent, only R.id.pay_card_expiry is named.
    missingId: {
      id = R.id.pay_card_brand;
      ImageView payCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (payCardBrand == null) {
        break missingId;
      }

      id = R.id.pay_card_expiry;
      TextView payCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (payCardExpiry == null) {
        break missingId;
      }

      id = R.id.pay_card_name;
      TextView payCardName = ViewBindings.findChildViewById(rootView, id);
      if (payCardName == null) {
        break missingId;
      }

      id = R.id.pay_card_numbers;
      TextView payCardNumbers = ViewBindings.findChildViewById(rootView, id);
      if (payCardNumbers == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found.
      return new PayCardChoiceBinding((ConstraintLayout) rootView, payCardBrand, payCardExpiry,
          payCardName, payCardNumbers);
    }
    // The id is turned into its resource name so the exception text identifies the view, not just
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
