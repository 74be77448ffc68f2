/*
 * Binds the home_menu_section layout, a lone AppCompatTextView that serves as both root and
 * textView field, so the two references always match.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class HomeMenuSectionBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private HomeMenuSectionBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding to it waits for the attachToParent
    // check, which assumes parent is non-null.
    View root = inflater.inflate(R.layout.home_menu_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuSectionBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new HomeMenuSectionBinding((AppCompatTextView) rootView, textView);
  }
}
