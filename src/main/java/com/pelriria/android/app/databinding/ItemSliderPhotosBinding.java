/*
 * Binds the item_slider_photos layout: a LinearLayout root holding a HorizontalScrollView and a
 * LinearLayout named carousel. inflate builds the tree and hands the root to bind, which finds
 * both IDs or throws at the first one that is absent, so a returned binding holds no null fields.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemSliderPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout carousel;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  private ItemSliderPhotosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout carousel,
      @NonNull HorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; when attaching, parent must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.item_slider_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderPhotosBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the exception, with id naming the view that was not found.
    missingId: {
      id = R.id.carousel;
      LinearLayout carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      // Both lookups search all descendants of the root, so each view is found wherever it sits
      // beneath the root.
      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new ItemSliderPhotosBinding((LinearLayout) rootView, carousel, horizontalScrollView);
    }
    // The message names carousel if it is absent; otherwise it names the scroll view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
