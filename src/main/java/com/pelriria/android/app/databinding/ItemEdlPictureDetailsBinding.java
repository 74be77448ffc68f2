/*
 * Wraps the item_edl_picture_details layout, a FrameLayout whose one required child is an image
 * view with id ivItem, exposed as pictureImage. The inflate overloads feed into bind, which finds
 * that child and builds the binding, or throws naming the missing id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemEdlPictureDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView pictureImage;

  private ItemEdlPictureDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView pictureImage) {
    this.rootView = rootView;
    this.pictureImage = pictureImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEdlPictureDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEdlPictureDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edl_picture_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEdlPictureDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivItem;
      // findChildViewById returns null when no matching view is found, which sends control past
      // the block to the throw. A child with the right id but another class fails here with a
      // ClassCastException instead.
      AppCompatImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      return new ItemEdlPictureDetailsBinding((FrameLayout) rootView, pictureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
