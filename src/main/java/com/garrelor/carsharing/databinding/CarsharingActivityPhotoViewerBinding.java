/*
 * View binding for the photo viewer screen, holding its close button, delete button and image
 * view. Both inflate overloads build the view tree and pass it to bind. bind looks up each view by
 * id. A layout missing any of the three fails at once with a NullPointerException naming that
 * resource, not later at first use.
 */
package com.garrelor.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.carsharing.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ortiz.touchview.TouchImageView;

public final class CarsharingActivityPhotoViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final TouchImageView photoView;

  private CarsharingActivityPhotoViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton closeButton, @NonNull AppCompatButton deleteButton,
      @NonNull TouchImageView photoView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the call returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.carsharing_activity_photo_viewer, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingActivityPhotoViewerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image;
      TouchImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a CoordinatorLayout.
      return new CarsharingActivityPhotoViewerBinding((CoordinatorLayout) rootView, closeButton,
          deleteButton, photoView);
    }
    // id still holds the last id tried, which is the first missing view, so the message ends in,
    // for example, id/btnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
