/*
 * Inflates the driver license scanning layout and keeps typed references to its barcode view,
 * close button, camera overlay, camera subtitle, no-barcode button, guide image and root
 * CoordinatorLayout. Both inflate overloads end in bind, which resolves the six required children
 * by id in a fixed order. It either builds the holder or throws an exception naming the first id
 * it could not find.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.pelriria.android.app.R;

public final class PostbookingScanDriverLicenseActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final FloatingActionButton closeButton;

  @NonNull
  public final ConstraintLayout cameraOverlay;

  @NonNull
  public final TextView cameraSubtitle;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final Button noBarcodeButton;

  @NonNull
  public final ImageView photoGuideSquare;

  private PostbookingScanDriverLicenseActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull FloatingActionButton closeButton,
      @NonNull ConstraintLayout cameraOverlay, @NonNull TextView cameraSubtitle,
      @NonNull CoordinatorLayout container, @NonNull Button noBarcodeButton,
      @NonNull ImageView photoGuideSquare) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.closeButton = closeButton;
    this.cameraOverlay = cameraOverlay;
    this.cameraSubtitle = cameraSubtitle;
    this.container = container;
    this.noBarcodeButton = noBarcodeButton;
    this.photoGuideSquare = photoGuideSquare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingScanDriverLicenseActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingScanDriverLicenseActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater would otherwise return the parent instead of the
    // inflated root that bind must receive. When attachToParent is true, the root is added to
    // parent by hand below.
    View root = inflater.inflate(R.layout.postbooking_scan_driver_license_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingScanDriverLicenseActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and leaves id set
    // to the missing view. For example, a layout without R.id.camera_overlay exits here with id
    // holding that value, and the three lookups after it never run.
    missingId: {
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      id = R.id.button_close;
      FloatingActionButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.camera_overlay;
      ConstraintLayout cameraOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlay == null) {
        break missingId;
      }

      id = R.id.camera_subtitle;
      TextView cameraSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraSubtitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException before the
      // last two lookups run.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.noBarcodeButton;
      Button noBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (noBarcodeButton == null) {
        break missingId;
      }

      id = R.id.photo_guide_square_imageview;
      ImageView photoGuideSquare = ViewBindings.findChildViewById(rootView, id);
      if (photoGuideSquare == null) {
        break missingId;
      }

      return new PostbookingScanDriverLicenseActivityBinding((CoordinatorLayout) rootView, barcodeView, closeButton, cameraOverlay, cameraSubtitle, container, noBarcodeButton, photoGuideSquare);
    }
    // This point is reached only through a break, so id is the first missing view, and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
