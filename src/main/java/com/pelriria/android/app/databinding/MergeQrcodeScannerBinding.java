/*
 * Binds the barcode surface and viewfinder of R.layout.merge_qrcode_scanner to typed fields. The
 * views are inflated directly into the caller's parent, and that parent becomes the root that bind
 * searches and getRoot returns. The ids looked up are the same two used by the PDF417 scanner
 * binding. Only the layout resource differs.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.pelriria.android.app.R;

public final class MergeQrcodeScannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private MergeQrcodeScannerBinding(@NonNull View rootView, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the inflated views are added into it and it
    // serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_qrcode_scanner, parent);
    // The binding is built over parent, not over a view returned by inflate.
    return bind(parent);
  }

  @NonNull
  public static MergeQrcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // If zxing_barcode_surface is found but zxing_viewfinder_view is not, id holds
    // R.id.zxing_viewfinder_view at the break and the message names it.
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new MergeQrcodeScannerBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
