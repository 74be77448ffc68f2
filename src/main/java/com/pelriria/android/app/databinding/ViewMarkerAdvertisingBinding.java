/*
 * Gives typed access to the view_marker_advertising layout, a FrameLayout root holding one
 * AppCompatImageView found by R.id.marker. inflate builds the tree detached, attaches it to the
 * parent only on request, and then bind checks for the image and wraps both views.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ViewMarkerAdvertisingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child looked up; the FrameLayout root is kept apart and returned by getRoot.
   */
  @NonNull
  public final AppCompatImageView markerImage;

  private ViewMarkerAdvertisingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView markerImage) {
    this.rootView = rootView;
    this.markerImage = markerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's FrameLayout as the returned view, which bind casts;
    // attaching is done next by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_marker_advertising, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerAdvertisingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marker;
      AppCompatImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }
      // rootView must be a FrameLayout, or this cast throws after the image was found.
      return new ViewMarkerAdvertisingBinding((FrameLayout) rootView, markerImage);
    }
    // With a single lookup, any failure here names R.id.marker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
