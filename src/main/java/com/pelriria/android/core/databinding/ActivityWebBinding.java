/*
 * Binds the activity_web layout, whose root is a Frame with no child views exposed, so bind only
 * checks the root and casts it.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrelor.designsystem.view.frame.Frame;
import com.pelriria.android.core.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final Frame rootView;

  private ActivityWebBinding(@NonNull Frame rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Frame getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookups that would otherwise reject a bad
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a Frame throws ClassCastException here.
    return new ActivityWebBinding((Frame) rootView);
  }
}
