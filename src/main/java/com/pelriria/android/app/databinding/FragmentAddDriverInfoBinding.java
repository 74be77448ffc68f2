/*
 * Binds the fragment_add_driver_info layout, exposing only its ConstraintLayout root, with no
 * child views to look up.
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

public final class FragmentAddDriverInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAddDriverInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDriverInfoBinding bind(@NonNull View rootView) {
    // A null root is rejected with an explicit NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout. A root that is not a ConstraintLayout throws
    // ClassCastException, and the binding otherwise accepts any content.
    return new FragmentAddDriverInfoBinding((ConstraintLayout) rootView);
  }
}
