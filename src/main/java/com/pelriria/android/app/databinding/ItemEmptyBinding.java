/*
 * Binds the item_empty layout, whose root is a LinearLayout with no child views to look up, so
 * bind only checks and casts the root.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // This check makes a null root fail at once with a NullPointerException naming the parameter,
    // rather than storing a null root in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ItemEmptyBinding((LinearLayout) rootView);
  }
}
