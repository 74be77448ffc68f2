/*
 * Wraps the view_cluster_car layout, a FrameLayout whose single required child is a Material Chip.
 * Both inflate overloads create the layout and delegate to bind. bind returns a binding only when
 * the chip is found, and otherwise throws an exception with the chip's resource name.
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

import com.google.android.material.chip.Chip;
import com.pelriria.android.app.R;

public final class ViewClusterCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Chip chip;

  private ViewClusterCarBinding(@NonNull FrameLayout rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClusterCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClusterCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the FrameLayout as the returned root even when a parent is given.
    View root = inflater.inflate(R.layout.view_cluster_car, parent, false);
    if (attachToParent) {
      // Adds the root only on request; parent cannot be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClusterCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches inside rootView, so the chip must be a descendant of the FrameLayout
      // root, not the root itself.
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout.
      return new ViewClusterCarBinding((FrameLayout) rootView, chip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
