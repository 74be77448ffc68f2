/*
 * Gives typed access to a text view, a button and a LottieAnimationView in the lottie_button
 * layout. inflateInto inflates the layout into a given parent and hands that parent to bind, which
 * looks up the three views by id in a fixed order and throws on the first absent one.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelriria.android.app.R;

public final class LottieButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound from the id btnTxt, so the field name differs from the id.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public final Button button;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private LottieButtonBinding(@NonNull View rootView, @NonNull TextView buttonText,
      @NonNull Button button, @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.button = button;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieButtonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being sought, so after a break it holds the first missing id; with no
    // button present it is R.id.button, and lottieAnimation is never searched.
    missingId: {
      id = R.id.btnTxt;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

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

      return new LottieButtonBinding(rootView, buttonText, button, lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LottieButtonBinding inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup intoParent) {
    if (intoParent == null) {
      throw new NullPointerException("parent");
    } else {
      // Inflating with a non-null parent attaches the views to it, so bind searches intoParent and
      // getRoot returns that parent.
      inflater.inflate(R.layout.lottie_button, intoParent);
      return bind(intoParent);
    }
  }
}
