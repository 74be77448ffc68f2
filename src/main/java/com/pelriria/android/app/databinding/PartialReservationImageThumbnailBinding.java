/*
 * Binds the image and its caption text from R.layout.partial_reservation_image_thumbnail, whose
 * root must be a RelativeLayout. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds both children, throws naming the first missing id, and otherwise casts the root
 * and builds the binding.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PartialReservationImageThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textImage;

  private PartialReservationImageThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView textImage) {
    this.rootView = rootView;
    this.image = image;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialReservationImageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialReservationImageThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. Attaching happens separately only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_reservation_image_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialReservationImageThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If image exists but text_image does not, the exception
    // below names R.id.text_image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_image;
      TextView textImage = ViewBindings.findChildViewById(rootView, id);
      if (textImage == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed, so a root of another type
      // surfaces here as a ClassCastException.
      return new PartialReservationImageThumbnailBinding((RelativeLayout) rootView, image,
          textImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
