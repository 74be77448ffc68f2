/*
 * Inflates the core_switch_bar layout straight into a caller-supplied parent and wraps that parent
 * as the binding's root, so getRoot returns the same ViewGroup that was passed to inflate.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelriria.android.app.R;

public final class CoreSwitchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CoreSwitchBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreSwitchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, which is why parent is
    // required and bind receives parent rather than the inflated result.
    inflater.inflate(R.layout.core_switch_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CoreSwitchBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CoreSwitchBarBinding(rootView);
  }
}
