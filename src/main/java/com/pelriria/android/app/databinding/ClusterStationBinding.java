/*
 * Binds the cluster_station layout, a ConstraintLayout root holding an image view and a text view,
 * to typed fields. bind finds both children by id and throws NullPointerException naming the first
 * absent one; inflate builds the tree and delegates to bind.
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

import com.garrelor.app.R;

public final class ClusterStationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final TextView clusterText;

  private ClusterStationBinding(@NonNull ConstraintLayout rootView,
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
  public static ClusterStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClusterStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the new root; the manual addView attaches it
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(com.pelriria.android.app.R.layout.cluster_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClusterStationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // If background is missing, clusterText is never searched and the error names background.
    missingId: {
      id = R.id.background;
      AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = com.pelriria.android.app.R.id.clusterText;
      TextView clusterText = ViewBindings.findChildViewById(rootView, id);
      if (clusterText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups have succeeded.
      return new ClusterStationBinding((ConstraintLayout) rootView, background, clusterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
