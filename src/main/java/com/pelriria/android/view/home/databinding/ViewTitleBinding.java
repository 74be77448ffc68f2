/*
 * Wraps the title layout, whose root is itself a TextView, so the binding holds just that one
 * view; HomeTitle inflates the same layout for each of its switcher children.
 */
package com.pelriria.android.view.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.view.home.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new ViewTitleBinding((TextView) rootView);
  }

  @NonNull
  public static ViewTitleBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; it is added explicitly when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewTitleBinding.bind(root);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewTitleBinding.inflateWithAttach(inflater, null, false);
  }
}
