/*
 * Binds the views of the item_rent_detail_fromto layout to typed final fields, so callers can
 * reach them without their own ID lookups. Callers get an instance from an inflate method, which
 * builds the view tree and hands it to bind, or they call bind directly on a tree that is already
 * inflated. bind fetches each required child by ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find. The root must be a CardView, and it is
 * exposed both through getRoot and through rootCard.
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

/**
 * Instances come only from bind, through the private constructor, so every field refers to a view
 * found in the same inflated tree.
 */
public final class ItemRentDetailFromtoBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. rootCard refers to the same object.
   */
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final TextView aeroportCheck;

  @NonNull
  public final androidx.cardview.widget.CardView cardFreeFloating;

  @NonNull
  public final com.pelriria.android.map.TCMapView fromMap;

  @NonNull
  public final TextView fromSpot;

  /**
   * Not looked up by ID. bind sets it to the root view itself, cast to CardView.
   */
  @NonNull
  public final androidx.cardview.widget.CardView rootCard;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final View mapSeparator;

  @NonNull
  public final com.pelriria.android.app.ui.view.Date rentDetailDate;

  @NonNull
  public final com.pelriria.android.map.TCMapView toMap;

  @NonNull
  public final TextView toSpot;

  @NonNull
  public final TextView labelFrom;

  @NonNull
  public final TextView labelTo;

  private ItemRentDetailFromtoBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull TextView aeroportCheck, @NonNull androidx.cardview.widget.CardView cardFreeFloating,
      @NonNull com.pelriria.android.map.TCMapView fromMap, @NonNull TextView fromSpot,
      @NonNull androidx.cardview.widget.CardView rootCard, @NonNull ImageView infoIcon,
      @NonNull View mapSeparator,
      @NonNull com.pelriria.android.app.ui.view.Date rentDetailDate,
      @NonNull com.pelriria.android.map.TCMapView toMap, @NonNull TextView toSpot,
      @NonNull TextView labelFrom, @NonNull TextView labelTo) {
    this.rootView = rootView;
    this.aeroportCheck = aeroportCheck;
    this.cardFreeFloating = cardFreeFloating;
    this.fromMap = fromMap;
    this.fromSpot = fromSpot;
    this.rootCard = rootCard;
    this.infoIcon = infoIcon;
    this.mapSeparator = mapSeparator;
    this.rentDetailDate = rentDetailDate;
    this.toMap = toMap;
    this.toSpot = toSpot;
    this.labelFrom = labelFrom;
    this.labelTo = labelTo;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentDetailFromtoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentDetailFromtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not the parent. A
    // given parent only supplies layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_rent_detail_fromto, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentDetailFromtoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the missing view, and
    // the error message uses it.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. The checks run in
    // the order below, so only the first missing ID is reported: if from_map and to_spot were both
    // absent, the message names from_map.
    missingId: {
      id = R.id.aeroport_check;
      TextView aeroportCheck = ViewBindings.findChildViewById(rootView, id);
      if (aeroportCheck == null) {
        break missingId;
      }

      id = R.id.card_free_floating;
      androidx.cardview.widget.CardView cardFreeFloating = ViewBindings.findChildViewById(rootView, id);
      if (cardFreeFloating == null) {
        break missingId;
      }

      id = R.id.from_map;
      com.pelriria.android.map.TCMapView fromMap = ViewBindings.findChildViewById(rootView, id);
      if (fromMap == null) {
        break missingId;
      }

      id = R.id.from_spot;
      TextView fromSpot = ViewBindings.findChildViewById(rootView, id);
      if (fromSpot == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup. A root that is not a CardView fails here with
      // ClassCastException instead of the missing-ID error.
      androidx.cardview.widget.CardView rootCard = (androidx.cardview.widget.CardView) rootView;

      id = R.id.iv_info;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.map_separator;
      View mapSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mapSeparator == null) {
        break missingId;
      }

      id = R.id.rent_detail_date;
      com.pelriria.android.app.ui.view.Date rentDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (rentDetailDate == null) {
        break missingId;
      }

      id = R.id.to_map;
      com.pelriria.android.map.TCMapView toMap = ViewBindings.findChildViewById(rootView, id);
      if (toMap == null) {
        break missingId;
      }

      id = R.id.to_spot;
      TextView toSpot = ViewBindings.findChildViewById(rootView, id);
      if (toSpot == null) {
        break missingId;
      }

      id = R.id.tv_label_from;
      TextView labelFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelFrom == null) {
        break missingId;
      }

      id = R.id.tv_label_to;
      TextView labelTo = ViewBindings.findChildViewById(rootView, id);
      if (labelTo == null) {
        break missingId;
      }

      return new ItemRentDetailFromtoBinding((androidx.cardview.widget.CardView) rootView,
          aeroportCheck, cardFreeFloating, fromMap, fromSpot, rootCard, infoIcon, mapSeparator,
          rentDetailDate, toMap, toSpot, labelFrom, labelTo);
    }
    // Reached only after a break. getResourceName turns the numeric ID held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
