/*
 * Binds fragment_modal_map. inflate inflates the layout and hands the root to bind, which finds
 * closeButton and then map. bind either builds the binding or throws a NullPointerException naming
 * the missing id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.map.TCMapView;

/**
 * Binding of fragment_modal_map: a full screen map with a close button.
 */
public final class FragmentModalMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TCMapView map;

  private FragmentModalMapBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeButton, @NonNull TCMapView map) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.map = map;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the new view itself is
    // returned. It is added to parent only when attachToParent is true, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_modal_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the first failure leaves the block with that view's id;
    // when closeButton is missing, map is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.map;
      TCMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a FrameLayout.
      return new FragmentModalMapBinding((FrameLayout) rootView, closeButton, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
