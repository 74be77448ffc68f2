/*
 * Holds the views of the front_card_outline layout: a RelativeLayout root, a FrameLayout, a plain
 * View and two image views, all exposed as final fields. inflate builds the tree and passes it to
 * bind, which looks up each child id in a fixed order and throws on the first one absent. layout
 * is the root cast to RelativeLayout, so it equals getRoot().
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FrontCardOutlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chipContainer;

  /**
   * Typed only as View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View chipInnerView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView logoCenterImg;

  @NonNull
  public final ImageView logoImg;

  private FrontCardOutlineBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chipContainer, @NonNull View chipInnerView,
      @NonNull RelativeLayout layout, @NonNull ImageView logoCenterImg,
      @NonNull ImageView logoImg) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.chipInnerView = chipInnerView;
    this.layout = layout;
    this.logoCenterImg = logoCenterImg;
    this.logoImg = logoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontCardOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontCardOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, while attaching waits for the explicit addView
    // below. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.front_card_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontCardOutlineBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // id holds the id of the lookup in progress, so breaking out of this block carries the missing
    // view's id to the error path. With chip_container present and chip_inner_view absent, the
    // message names chip_inner_view.
    missingId: {
      id = R.id.chip_container;
      FrameLayout chipContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipContainer == null) {
        break missingId;
      }

      id = R.id.chip_inner_view;
      View chipInnerView = ViewBindings.findChildViewById(rootView, id);
      if (chipInnerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type throws
      // ClassCastException only after both chip lookups succeed.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.logo_center_img;
      ImageView logoCenterImg = ViewBindings.findChildViewById(rootView, id);
      if (logoCenterImg == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      return new FrontCardOutlineBinding((RelativeLayout) rootView, chipContainer, chipInnerView,
          layout, logoCenterImg, logoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
