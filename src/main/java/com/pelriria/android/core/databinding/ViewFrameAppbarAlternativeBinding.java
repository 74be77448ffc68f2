/*
 * Binds the view_frame_appbar_alternative layout, pairing an alternative app bar view with a swipe
 * loadable layout, both from the design system package. inflate adds the layout's views to the
 * caller's parent and then binds against that parent, so getRoot returns that parent. bind fetches
 * the app bar first and the loadable layout second, and builds the binding only when both are
 * present.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;
import com.garrelor.designsystem.view.loadable.SwipeLoadableLayout;
import com.garrelor.designsystem.view.appbar.AlternativeAppBarView;

import java.util.Objects;

public final class ViewFrameAppbarAlternativeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The field is typed AlternativeAppBarView, while the other frame bindings use the same
   * styleable_appbar id with other app bar types, so this binding only suits the layout it
   * inflates.
   */
  @NonNull
  public final AlternativeAppBarView styleableAppbar;

  @NonNull
  public final SwipeLoadableLayout styleableLoadable;

  private ViewFrameAppbarAlternativeBinding(@NonNull View rootView,
      @NonNull AlternativeAppBarView styleableAppbar,
      @NonNull SwipeLoadableLayout styleableLoadable) {
    this.rootView = rootView;
    this.styleableAppbar = styleableAppbar;
    this.styleableLoadable = styleableLoadable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrameAppbarAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_frame_appbar_alternative, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFrameAppbarAlternativeBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.styleable_appbar;
      AlternativeAppBarView styleableAppbar = ViewBindings.findChildViewById(rootView, id);
      if (styleableAppbar == null) {
        break missingId;
      }

      id = R.id.styleable_loadable;
      SwipeLoadableLayout styleableLoadable = ViewBindings.findChildViewById(rootView, id);
      if (styleableLoadable == null) {
        break missingId;
      }

      return new ViewFrameAppbarAlternativeBinding(rootView, styleableAppbar, styleableLoadable);
    }
    // Example: if styleable_loadable is absent, id was last set to it, so the message names
    // styleable_loadable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
