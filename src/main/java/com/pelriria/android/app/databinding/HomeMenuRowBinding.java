/*
 * Binds the home_menu_row layout, whose only view is an AppCompatButton; that button is both the
 * root and the button field.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class HomeMenuRowBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton button;

  private HomeMenuRowBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the button layout params from the parent. It is
    // added only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_menu_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the button; a root of a different type throws
    // ClassCastException.
    AppCompatButton button = (AppCompatButton) rootView;

    return new HomeMenuRowBinding((AppCompatButton) rootView, button);
  }
}
