/*
 * Holds typed references to the views of the activity_cmc_charges_detail layout, whose root is a
 * CoordinatorLayout. Callers get an instance from inflate, which builds the view tree, or from
 * bind, which takes an existing root. Both paths end in bind, which looks up each required child
 * id in a fixed order and passes the views to the private constructor. If any lookup returns null,
 * no binding is made and a NullPointerException naming the missing resource is thrown. Once built,
 * every field is final and set, so callers can use the views without null checks.
 */
package com.garrelor.android.features.cmc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.cmc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.map.TCMapView;

public final class ActivityCmcChargesDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton backBtn;

  @NonNull
  public final CardView carDataCard;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Chip invoiceBtn;

  @NonNull
  public final AppCompatImageView ivChargeIcon;

  @NonNull
  public final TCMapView map;

  @NonNull
  public final CardView parkPlaceCard;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvChargeLevel;

  @NonNull
  public final TextView tvChargeProvider;

  private ActivityCmcChargesDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressText, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton backBtn, @NonNull CardView carDataCard,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView dateText,
      @NonNull Chip invoiceBtn, @NonNull AppCompatImageView ivChargeIcon, @NonNull TCMapView map,
      @NonNull CardView parkPlaceCard, @NonNull TextView priceText, @NonNull TextView promoText,
      @NonNull CoordinatorLayout rootLayout, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvChargeLevel, @NonNull TextView tvChargeProvider) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.carDataCard = carDataCard;
    this.collapsingToolbar = collapsingToolbar;
    this.dateText = dateText;
    this.invoiceBtn = invoiceBtn;
    this.ivChargeIcon = ivChargeIcon;
    this.map = map;
    this.parkPlaceCard = parkPlaceCard;
    this.priceText = priceText;
    this.promoText = promoText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvChargeLevel = tvChargeLevel;
    this.tvChargeProvider = tvChargeProvider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmcChargesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // container. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmcChargesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Because
    // addView is called on parent, parent must be non-null whenever attachToParent is true.
    // Passing parent even when not attaching still lets the inflater build the root's layout
    // params from it.
    View root = inflater.inflate(R.layout.activity_cmc_charges_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmcChargesDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id first, so when a view is missing and break leaves
    // the block, id names exactly that view. The lookups run in field order. With both addressText
    // and appBar missing, only addressText is reported.
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      FloatingActionButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.carDataCard;
      CardView carDataCard = ViewBindings.findChildViewById(rootView, id);
      if (carDataCard == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.invoiceBtn;
      Chip invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.ivChargeIcon;
      AppCompatImageView ivChargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeIcon == null) {
        break missingId;
      }

      id = R.id.map;
      TCMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.parkPlaceCard;
      CardView parkPlaceCard = ViewBindings.findChildViewById(rootView, id);
      if (parkPlaceCard == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.promoText;
      TextView promoText = ViewBindings.findChildViewById(rootView, id);
      if (promoText == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so no lookup is done and this step cannot take the
      // missing-id path. A root that is not a CoordinatorLayout fails here with a
      // ClassCastException instead.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChargeLevel;
      AppCompatTextView tvChargeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeLevel == null) {
        break missingId;
      }

      id = R.id.tvChargeProvider;
      TextView tvChargeProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeProvider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views. The root is cast again for the
      // rootView field, so rootView and rootLayout end up as the same object.
      return new ActivityCmcChargesDetailBinding((CoordinatorLayout) rootView, addressText, appBar,
          backBtn, carDataCard, collapsingToolbar, dateText, invoiceBtn, ivChargeIcon, map,
          parkPlaceCard, priceText, promoText, rootLayout, titleText, toolbar, tvChargeLevel,
          tvChargeProvider);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its full
    // "package:type/entry" name, so the exception message names the layout view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
