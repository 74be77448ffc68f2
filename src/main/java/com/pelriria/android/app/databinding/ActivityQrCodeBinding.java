/*
 * Gives typed access to the views of the activity_qr_code layout, whose root is a
 * CoordinatorLayout holding a DecoratedBarcodeView from the journeyapps barcode scanner library.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up six
 * children by id and reuses the root itself as coordinatorLayout. It then builds the instance
 * through the private constructor, or throws naming the first missing id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityQrCodeBinding implements ViewBinding {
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

  @NonNull
  public final TextView cameraTitle;

  /**
   * Same object as rootView, taken in bind by casting the root because findChildViewById looks
   * only below it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView photoGuideSquare;

  private ActivityQrCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DecoratedBarcodeView barcodeView, @NonNull FloatingActionButton closeButton,
      @NonNull ConstraintLayout cameraOverlay, @NonNull TextView cameraSubtitle,
      @NonNull TextView cameraTitle, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView photoGuideSquare) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.closeButton = closeButton;
    this.cameraOverlay = cameraOverlay;
    this.cameraSubtitle = cameraSubtitle;
    this.cameraTitle = cameraTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.photoGuideSquare = photoGuideSquare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so root is the inflated layout itself and
    // not the parent. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run from barcode_view to photo_guide_square_imageview, and that order decides which
    // id the exception reports when several are absent.
    missingId: {
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      // The id is button_close while the field is closeButton, so a search for the field name in
      // the layout will not find it.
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

      id = R.id.camera_title;
      TextView cameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitle == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root always exists. The cast throws
      // ClassCastException if bind was given a root that is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.photo_guide_square_imageview;
      ImageView photoGuideSquare = ViewBindings.findChildViewById(rootView, id);
      if (photoGuideSquare == null) {
        break missingId;
      }

      return new ActivityQrCodeBinding((CoordinatorLayout) rootView, barcodeView, closeButton,
          cameraOverlay, cameraSubtitle, cameraTitle, coordinatorLayout, photoGuideSquare);
    }
    // Resolves the numeric id to its full resource name for the message, for example the package
    // name followed by :id/camera_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
