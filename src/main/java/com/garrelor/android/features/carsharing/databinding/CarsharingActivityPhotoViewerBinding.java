/*
 * Holds typed references to the photo viewer layout's close button, delete button and zoomable
 * image, plus its root. Both inflate overloads build the layout and pass the root to bind. bind
 * looks up each required child by id in order and throws on the first one that is absent. bind
 * casts the root to CoordinatorLayout, so it must be given that layout's root.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ortiz.touchview.TouchImageView;

public final class CarsharingActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final TouchImageView image;

  private CarsharingActivityPhotoViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnClose, @NonNull AppCompatButton btnDelete,
      @NonNull TouchImageView image) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.image = image;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the inflated layout itself rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.carsharing_activity_photo_viewer, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      FloatingActionButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.image;
      TouchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new CarsharingActivityPhotoViewerBinding((CoordinatorLayout) rootView, btnClose,
          btnDelete, image);
    }
    // Turns the id into its full resource name, of the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
