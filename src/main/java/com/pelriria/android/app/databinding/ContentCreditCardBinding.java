/*
 * Wraps the root ConstraintLayout of the content_credit_card layout and exposes it through
 * getRoot. No child views are looked up, so bind only checks for null and casts, throwing
 * ClassCastException if the root is another type. Both inflate overloads end in bind.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class ContentCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentCreditCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent, while a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.content_credit_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCreditCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentCreditCardBinding((ConstraintLayout) rootView);
  }
}
