/*
 * Binds the googlepay_button layout, whose root is a RelativeLayout with no child views exposed;
 * the binding only hands back that root.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class GooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GooglepayButtonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only on request. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglepayButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root, because
    // casting null would succeed. A root that is not a RelativeLayout fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GooglepayButtonBinding((RelativeLayout) rootView);
  }
}
