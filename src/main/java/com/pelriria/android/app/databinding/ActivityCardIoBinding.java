/*
 * View binding for the card_io activity layout, whose FrameLayout root is its only bound view.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class ActivityCardIoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCardIoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardIoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardIoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_io, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardIoBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast below and yield a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCardIoBinding((FrameLayout) rootView);
  }
}
