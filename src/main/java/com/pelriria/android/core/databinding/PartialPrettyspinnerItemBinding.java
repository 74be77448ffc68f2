/*
 * Binds a layout whose root is itself a CheckedTextView and exposes it both as the root and as
 * checkedText, which are the same object. inflate never attaches during inflation; it adds the
 * view to the parent afterwards, only when asked.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.core.R;

public final class PartialPrettyspinnerItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedText;

  private PartialPrettyspinnerItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPrettyspinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialPrettyspinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately leaves attachment to attachToParent. A true
    // flag needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.partial_prettyspinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialPrettyspinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a CheckedTextView. No child lookup
    // by ID happens.
    CheckedTextView checkedText = (CheckedTextView) rootView;

    return new PartialPrettyspinnerItemBinding((CheckedTextView) rootView, checkedText);
  }
}
