/*
 * Binding for the partial_banner layout. Its only member is the RelativeLayout root, so bind just
 * checks for null and casts.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.core.R;

public final class PartialBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private PartialBannerBinding(@NonNull RelativeLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PartialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, and is added to parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBannerBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    return new PartialBannerBinding((RelativeLayout) rootView);
  }
}
