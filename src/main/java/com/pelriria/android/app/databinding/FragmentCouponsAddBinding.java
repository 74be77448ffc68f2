/*
 * Binds the coupon-entry layout, whose root is a HomeLayout, to its add button, error text, code
 * input and a Lottie progress animation. inflate inflates the layout and forwards the root to
 * bind. bind resolves each child by id, in order, and throws naming the first id it cannot find.
 * rootLayout is the root itself, so it and getRoot() return one object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;
import com.pelriria.android.view.home.HomeLayout;

public final class FragmentCouponsAddBinding implements ViewBinding {
  @NonNull
  private final HomeLayout rootView;

  @NonNull
  public final Button buttonAdd;

  /**
   * Bound to the view whose id is error, not to an id named after this field.
   */
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ValidableInput inputCode;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final HomeLayout rootLayout;

  private FragmentCouponsAddBinding(@NonNull HomeLayout rootView, @NonNull Button buttonAdd,
      @NonNull TextView errorMessage, @NonNull ValidableInput inputCode,
      @NonNull LottieAnimationView progress, @NonNull HomeLayout rootLayout) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.errorMessage = errorMessage;
    this.inputCode = inputCode;
    this.progress = progress;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public HomeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below; attachToParent set to true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coupons_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      // The id is R.id.error even though the field is errorMessage, so a missing view is reported
      // under the name error.
      id = R.id.error;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.input_code;
      ValidableInput inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      // Cast after three lookups, so a root that is not a HomeLayout fails with ClassCastException
      // only when button_add, error and input_code are all present.
      HomeLayout rootLayout = (HomeLayout) rootView;

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentCouponsAddBinding((HomeLayout) rootView, buttonAdd, errorMessage,
          inputCode, progress, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
