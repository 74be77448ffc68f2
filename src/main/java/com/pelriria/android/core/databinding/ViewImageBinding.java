/*
 * Gives typed access to the four required children of the view_image layout: an action ImageButton
 * and three ImageViews. inflate adds the layout's views to the given parent and binds that parent,
 * which becomes the root. bind searches the IDs action, add, background and image in that order,
 * and returns a binding only if every one is present.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton actionButton;

  /**
   * backgroundImage and imageView share this type, so the three ImageView fields are told apart
   * only by the IDs they are found under: add, background and image.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView imageView;

  private ViewImageBinding(@NonNull View rootView, @NonNull ImageButton actionButton,
      @NonNull ImageView addImage, @NonNull ImageView backgroundImage,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addImage = addImage;
    this.backgroundImage = backgroundImage;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_image, parent);
    return ViewImageBinding.bind(parent);
  }

  @NonNull
  public static ViewImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A missing view ends the search at the first gap. With action and add present but background
    // absent, id holds R.id.background and image is never searched.
    missingId: {
      id = R.id.action;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewImageBinding(rootView, actionButton, addImage, backgroundImage, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
