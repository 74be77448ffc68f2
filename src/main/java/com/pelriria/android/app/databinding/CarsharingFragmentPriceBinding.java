/*
 * Holds typed references to the views of a layout rooted in a ConstraintLayout: a title, a vehicle
 * image and name, a block with an estimated-price title and description, a LinearLayout for
 * prices, a close FloatingActionButton and a Space. Instances come from inflate, which inflates
 * the layout and forwards its root to bind, or from bind on an existing tree. bind checks nine
 * children by id in order and throws a NullPointerException naming the first absent one. There is
 * no public root field, so the root is reached only through getRoot.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

/** View binding for the {@code carsharing_fragment_price} layout. */
public final class CarsharingFragmentPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like every other field: if empty_space is removed from the layout, bind throws even
   * though a Space draws nothing.
   */
  @NonNull
  public final Space emptySpace;

  @NonNull
  public final TextView estimatedPriceDescription;

  @NonNull
  public final ConstraintLayout estimatedPriceLayout;

  @NonNull
  public final TextView estimatedPriceTitle;

  @NonNull
  public final FloatingActionButton fabClose;

  /**
   * Only the LinearLayout itself is bound; anything inside it has to be reached through this view.
   */
  @NonNull
  public final LinearLayout priceListLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleName;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private CarsharingFragmentPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space emptySpace, @NonNull TextView estimatedPriceDescription,
      @NonNull ConstraintLayout estimatedPriceLayout, @NonNull TextView estimatedPriceTitle,
      @NonNull FloatingActionButton fabClose, @NonNull LinearLayout priceListLayout,
      @NonNull TextView title, @NonNull ImageView vehicleImage, @NonNull TextView vehicleName) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
    this.estimatedPriceDescription = estimatedPriceDescription;
    this.estimatedPriceLayout = estimatedPriceLayout;
    this.estimatedPriceTitle = estimatedPriceTitle;
    this.fabClose = fabClose;
    this.priceListLayout = priceListLayout;
    this.title = title;
    this.vehicleImage = vehicleImage;
    this.vehicleName = vehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The only way to reach the root view, since this class keeps no public root alias.
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout's root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.carsharing_fragment_price, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the view that was not found.
    // For example, if fab_close and vehicle_name are both missing, fab_close is reported because
    // it is checked first.
    missingId: {
      id = R.id.empty_space;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.estimated_price_description;
      TextView estimatedPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceDescription == null) {
        break missingId;
      }

      id = R.id.estimated_price_layout;
      ConstraintLayout estimatedPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceLayout == null) {
        break missingId;
      }

      id = R.id.estimated_price_title;
      TextView estimatedPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceTitle == null) {
        break missingId;
      }

      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.price_list_layout;
      LinearLayout priceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceListLayout == null) {
        break missingId;
      }

      // The same id name appears in other layouts; findChildViewById searches only below this
      // rootView, so another layout's title is never picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicle_image;
      ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      // rootView is cast only here, after all nine lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new CarsharingFragmentPriceBinding((ConstraintLayout) rootView, emptySpace,
          estimatedPriceDescription, estimatedPriceLayout, estimatedPriceTitle, fabClose,
          priceListLayout, title, vehicleImage, vehicleName);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
