/*
 * Binds the core_switch_bar_item layout, whose root view is itself a RadioButton, so the binding
 * exposes one button both as getRoot and as the radioButton field. Both inflate overloads end in
 * bind, which throws ClassCastException if the root is not a RadioButton.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class CoreSwitchBarItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  private CoreSwitchBarItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreSwitchBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreSwitchBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout parameters while still returning the
    // button itself rather than parent.
    View root = inflater.inflate(R.layout.core_switch_bar_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreSwitchBarItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here: the public field and the root are the same object.
    RadioButton radioButton = (RadioButton) rootView;

    return new CoreSwitchBarItemBinding((RadioButton) rootView, radioButton);
  }
}
