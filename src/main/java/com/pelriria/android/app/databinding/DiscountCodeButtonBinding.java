/*
 * Inflates the discount_code_button layout directly into a required parent and binds that parent
 * as root, then finds a Button and a LottieAnimationView beneath it by id. bind throws
 * NullPointerException naming the first of those two ids that is absent, so a constructed binding
 * holds both views.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;

public final class DiscountCodeButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts any view; after inflate it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private DiscountCodeButtonBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.button = button;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCodeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why parent is required and
    // bind receives parent rather than the inflated result.
    inflater.inflate(R.layout.discount_code_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DiscountCodeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // button is checked before lottieAnimation, so when both are missing the exception names
    // button.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      return new DiscountCodeButtonBinding(rootView, button, lottieAnimation);
    }
    // The failed id's package-qualified resource name goes into the message; an unresolvable id
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
