/*
 * Wraps a layout whose only bound view is its FrameLayout root, exposed both as content and
 * through getRoot. inflate builds it from bottom_content, and bind only checks and casts the root
 * because there are no child IDs to look up.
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

public final class BottomContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private BottomContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomContentBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding holding null. The
    // check makes it fail at once, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView are the same object. A root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout content = (FrameLayout) rootView;

    return new BottomContentBinding((FrameLayout) rootView, content);
  }
}
