/*
 * Binds the item_ride_cancelled_card_header layout, rooted in a ConstraintLayout, to typed fields
 * for a plain View, an ImageView and two TextViews. The inflate methods build the tree and pass it
 * to bind. bind finds the four children by ID in order and throws a NullPointerException naming
 * the first missing ID.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemRideCancelledCardHeaderBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * Filled from R.id.rideCancelledHeaderImg; the field name does not match the ID.
   */
  @NonNull
  public final ImageView headerImage;

  /**
   * The root view itself, not a child. It is the same object that getRoot returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemRideCancelledCardHeaderBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull View background, @NonNull ImageView headerImage,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.headerImage = headerImage;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRideCancelledCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRideCancelledCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. If attachToParent is true it is added
    // below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_ride_cancelled_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRideCancelledCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block, skipping the return and leaving id
    // on the view that failed. background is checked first, so its absence is reported ahead of
    // any later one.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.rideCancelledHeaderImg;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after background and
      // the header image have been found.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRideCancelledCardHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          background, headerImage, container, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
