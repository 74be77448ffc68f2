/*
 * Turns the activity_driverlicence_scanner layout into typed view references. inflate builds the
 * view tree and hands its root to bind. bind looks up the four required children by id and either
 * returns a binding holding them or throws, naming the first id it could not find. Because the
 * constructor is private and only bind calls it, an instance exists only when every child was
 * found.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.vision.GraphicOverlay;
import com.pelriria.android.app.R;

/**
 * Binding for the activity_driverlicence_scanner layout: the camera preview, the detection overlay,
 * the darkened frame around the scan area and the "no barcode" button.
 */
public final class ActivityDriverlicenceScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View cameraOverlay;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final Button noBarcodeButton;

  @NonNull
  public final PreviewView previewView;

  private ActivityDriverlicenceScannerBinding(@NonNull FrameLayout rootView,
      @NonNull View cameraOverlay, @NonNull GraphicOverlay graphicOverlay,
      @NonNull Button noBarcodeButton, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.cameraOverlay = cameraOverlay;
    this.graphicOverlay = graphicOverlay;
    this.noBarcodeButton = noBarcodeButton;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverlicenceScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverlicenceScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, while
    // parent still supplies layout params. When attachToParent is true the root is added by hand,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_driverlicence_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverlicenceScannerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out of the labeled block; with both
    // graphic_overlay and preview_view missing, only graphic_overlay is reported.
    missingId: {
      id = R.id.cameraOverlay;
      View cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.noBarcodeButton;
      Button noBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (noBarcodeButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivityDriverlicenceScannerBinding((FrameLayout) rootView, cameraOverlay,
          graphicOverlay, noBarcodeButton, previewView);
    }
    // getResourceName turns the int id into its full resource name, one ending in id/preview_view
    // if that view was the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
