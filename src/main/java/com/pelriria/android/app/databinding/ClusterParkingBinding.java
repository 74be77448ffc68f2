/*
 * Binds a small layout with a background image and a text view, giving typed access to both.
 * inflate builds the layout and passes its root to bind, which looks up the two children in turn
 * and throws, naming the id, at the first one it does not find.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ClusterParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final TextView clusterText;

  private ClusterParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView background, @NonNull TextView clusterText) {
    this.rootView = rootView;
    this.background = background;
    this.clusterText = clusterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClusterParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClusterParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the root is added by hand on
    // the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cluster_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClusterParkingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A failed lookup breaks out here and skips the return, so id still names the view that was
    // not found.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clusterText;
      TextView clusterText = ViewBindings.findChildViewById(rootView, id);
      if (clusterText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ClusterParkingBinding((ConstraintLayout) rootView, background, clusterText);
    }
    // Gives a name such as "com.pelriria.android.app:id/clusterText" when clusterText is the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
