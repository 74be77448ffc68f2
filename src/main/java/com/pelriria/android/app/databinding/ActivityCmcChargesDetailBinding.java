/*
 * Wraps the inflated charge-detail layout and exposes typed references to sixteen descendant views
 * plus the root. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind; both paths end in bind. bind looks up every required view
 * by id in a fixed order before it builds the holder. If a view is absent, bind stops at the first
 * missing one and throws with that id's resource name, so a layout change that drops or renames an
 * id fails when binding, not later at a field access.
 */
package com.pelriria.android.app.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.map.TCMapView;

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

  /**
   * Not found by id: bind fills it by casting the view it was given, so it is the layout's
   * top-level CoordinatorLayout and identical to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvChargeLevel;

  @NonNull
  public final TextView tvChargeProvider;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is set once and none holds null.
   */
  private ActivityCmcChargesDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addressText, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton backBtn, @NonNull CardView carDataCard,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView dateText,
      @NonNull Chip invoiceBtn, @NonNull AppCompatImageView ivChargeIcon, @NonNull TCMapView map,
      @NonNull CardView parkPlaceCard, @NonNull TextView priceText, @NonNull TextView promoText,
      @NonNull CoordinatorLayout root, @NonNull TextView titleText, @NonNull Toolbar toolbar,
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
    this.root = root;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvChargeLevel = tvChargeLevel;
    this.tvChargeProvider = tvChargeProvider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the top view, either the one inflate produced or the one handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityCmcChargesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): with no parent the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmcChargesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent and bind searches the right tree; any parent given is used only to build the root's
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_cmc_charges_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCmcChargesDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the labeled
    // block is left with id still naming the missing view, and the later lookups are skipped.
    // ViewBindings.findChildViewById searches the views below rootView.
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

      id = com.garrelor.app.R.id.map;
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

      // The root is cast rather than searched for, so a root that is not a CoordinatorLayout fails
      // here with ClassCastException instead of the missing-view exception.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      // Reached only when all sixteen lookups have succeeded.
      return new ActivityCmcChargesDetailBinding((CoordinatorLayout) rootView, addressText, appBar,
          backBtn, carDataCard, collapsingToolbar, dateText, invoiceBtn, ivChargeIcon, map,
          parkPlaceCard, priceText, promoText, root, titleText, toolbar, tvChargeLevel,
          tvChargeProvider);
    }
    // Turns the numeric id into its full resource name for the message. For example, if dateText
    // were absent, id would still hold R.id.dateText when the block is left, and the message would
    // end with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
