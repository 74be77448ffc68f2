/*
 * View binding for the add-credit-card layout. Its root is a CoordinatorLayout, and no views are
 * bound beyond it.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class ActivityAddCreditcardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityAddCreditcardBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCreditcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreditcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's own root. When attachToParent
    // is true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_creditcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreditcardBinding bind(@NonNull View rootView) {
    // With no child views to look up, this is the only check that a view was given at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
    return new ActivityAddCreditcardBinding((CoordinatorLayout) rootView);
  }
}
