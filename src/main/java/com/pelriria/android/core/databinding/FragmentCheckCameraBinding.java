/*
 * Holds the views of the check camera screen: a close button, a header, a title, guide and
 * thumbnail images, and a CameraX PreviewView for the camera preview. inflate builds the view tree
 * from the layout and passes it to bind. bind requires all six children and a ConstraintLayout
 * root, and fails on the first missing child in declaration order. Instances are created only
 * through bind, so every field is set when a caller receives one.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class FragmentCheckCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout cameraHeader;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Typed as a CameraX PreviewView rather than a TextureView, so only PreviewView methods are
   * available on it without a cast.
   */
  @NonNull
  public final PreviewView textureView;

  private FragmentCheckCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout cameraHeader,
      @NonNull TextView cameraTitle, @NonNull ImageView guideImage,
      @NonNull ImageView thumbnailImage, @NonNull PreviewView textureView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.cameraHeader = cameraHeader;
    this.cameraTitle = cameraTitle;
    this.guideImage = guideImage;
    this.thumbnailImage = thumbnailImage;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without parent layout params; a caller that wants it on
    // screen must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_check_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id first, so after a break id holds the first absent view. The lookups search
    // only the root's descendants.
    missingId: {
      id = R.id.button_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.camera_header;
      LinearLayout cameraHeader = ViewBindings.findChildViewById(rootView, id);
      if (cameraHeader == null) {
        break missingId;
      }

      id = R.id.camera_title;
      TextView cameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitle == null) {
        break missingId;
      }

      id = R.id.image_guide;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.textureView;
      PreviewView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, even though all six children were found.
      return new FragmentCheckCameraBinding((ConstraintLayout) rootView, closeButton, cameraHeader,
          cameraTitle, guideImage, thumbnailImage, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
