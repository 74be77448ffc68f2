/*
 * Binds the view_details_gasstation layout, a FrameLayout that contains one child view with the
 * station ID. That child is wrapped in its own ItemGasstationBinding rather than exposed as a raw
 * view. The inflate overloads create the layout and call bind. bind finds the child, builds the
 * nested binding from it, and returns the outer binding, or throws an exception naming the station
 * ID when the child is absent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewDetailsGasstationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the station's inner views through
   * station's own fields.
   */
  @NonNull
  public final ItemGasstationBinding station;

  private ViewDetailsGasstationBinding(@NonNull FrameLayout rootView,
      @NonNull ItemGasstationBinding station) {
    this.rootView = rootView;
    this.station = station;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailsGasstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailsGasstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the FrameLayout as the returned root; attaching is done below only when
    // requested.
    View root = inflater.inflate(R.layout.view_details_gasstation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailsGasstationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.station;
      // The child is fetched as a plain View, because the typed access comes from the nested
      // binding built next.
      View station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so ItemGasstationBinding.bind is
      // never handed null from here.
      ItemGasstationBinding binding_station = ItemGasstationBinding.bind(station);

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ViewDetailsGasstationBinding((FrameLayout) rootView, binding_station);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
