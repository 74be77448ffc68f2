/*
 * Binds the image_view_shadowed layout, a CardView root with one ImageView found by id. inflate
 * builds the tree, and bind resolves the single child, throwing with the id's resource name if it
 * is absent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ImageViewShadowedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  private ImageViewShadowedBinding(@NonNull CardView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewShadowedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewShadowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and the explicit addView needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.image_view_shadowed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewShadowedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // With one lookup, id can only be R.id.imageView when the block is left by break.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The CardView cast comes after the child lookup, so a missing imageView is reported even
      // when the root type is also wrong.
      return new ImageViewShadowedBinding((CardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
