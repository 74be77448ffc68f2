/*
 * Gives typed access to the views of the postbooking_camera_activity layout: a CoordinatorLayout
 * root, an overlay, a title, a capture ImageButton, a floating back button, a skip button and a
 * CameraX PreviewView. Both inflate overloads end in bind, and callers that already hold an
 * inflated root can call bind directly. bind resolves each view by id once and either returns a
 * binding whose final fields are all non-null or throws.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class PostbookingCameraActivityBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot(), which returns it as the
   * CoordinatorLayout that bind casts it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout cameraOverlay;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final FloatingActionButton floatingBackButton;

  @NonNull
  public final Button postbookingSkipButton;

  /**
   * Holds the view whose id is textureView; its type is PreviewView, so only PreviewView methods
   * are available on it.
   */
  @NonNull
  public final PreviewView textureView;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private PostbookingCameraActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout cameraOverlay, @NonNull TextView cameraTitle,
      @NonNull ImageButton captureButton, @NonNull FloatingActionButton floatingBackButton,
      @NonNull Button postbookingSkipButton, @NonNull PreviewView textureView) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.cameraTitle = cameraTitle;
    this.captureButton = captureButton;
    this.floatingBackButton = floatingBackButton;
    this.postbookingSkipButton = postbookingSkipButton;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so parent only supplies LayoutParams for
    // the root. Attaching is done by the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.postbooking_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingCameraActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // If several are missing, only the first in this order is reported; for example, with both
      // camera_title and textureView absent, the message names camera_title.
      id = R.id.camera_overlay;
      // findChildViewById searches the root's descendants and returns the match as the requested
      // type. A view with this id but another class fails with ClassCastException on this
      // assignment, not with the missing-view exception.
      ConstraintLayout cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.camera_title;
      TextView cameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitle == null) {
        break missingId;
      }

      id = R.id.capture_button;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.floating_back_button;
      FloatingActionButton floatingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingBackButton == null) {
        break missingId;
      }

      id = R.id.postbooking_skip_button;
      Button postbookingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingSkipButton == null) {
        break missingId;
      }

      id = R.id.textureView;
      PreviewView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root that is not a
      // CoordinatorLayout throws ClassCastException here instead of returning a binding.
      return new PostbookingCameraActivityBinding((CoordinatorLayout) rootView, cameraOverlay,
          cameraTitle, captureButton, floatingBackButton, postbookingSkipButton, textureView);
    }
    // Reached only through a break. getResourceName turns the id into a full "package:id/entry"
    // name, so the message ends with, for example, id/capture_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
