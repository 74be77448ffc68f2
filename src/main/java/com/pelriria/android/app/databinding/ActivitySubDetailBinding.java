/*
 * Holds typed references to the views of the sub detail layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate that layout and pass its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind finds twelve required child views by id, takes rootContainer
 * as the root itself, and passes everything to the private constructor. Beyond these final
 * references the binding holds no state.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class ActivitySubDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; rootContainer below refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final CardView carDataCard;

  @NonNull
  public final CardView cardTab;

  /**
   * Typed as plain View, so any view class at R.id.chip is accepted; callers must cast for
   * anything more specific.
   */
  @NonNull
  public final View chipView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final Chip invoiceChip;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView tabTitle;

  /**
   * Arguments follow field order. Six are TextViews and two are CardViews, so swapping two of them
   * in the call from bind would compile but bind the wrong views.
   */
  private ActivitySubDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull CardView carDataCard,
      @NonNull CardView cardTab, @NonNull View chipView, @NonNull TextView dateText,
      @NonNull Chip invoiceChip, @NonNull AppCompatImageView tabIcon,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView priceText,
      @NonNull TextView promoText, @NonNull TextView titleText, @NonNull TextView subName,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.carDataCard = carDataCard;
    this.cardTab = cardTab;
    this.chipView = chipView;
    this.dateText = dateText;
    this.invoiceChip = invoiceChip;
    this.tabIcon = tabIcon;
    this.rootContainer = rootContainer;
    this.priceText = priceText;
    this.promoText = promoText;
    this.titleText = titleText;
    this.subName = subName;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so root stays the inflated layout; a non-null parent only supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_sub_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubDetailBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Every lookup first writes its id, so a break out of this block leaves id naming the first
    // absent view in this order.
    missingId: {
      // Several fields are named differently from their ids: backButton, invoiceChip, tabIcon,
      // subName and tabTitle. Search the layout by id, not by field name.
      id = R.id.backBtn;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.carDataCard;
      CardView carDataCard = ViewBindings.findChildViewById(rootView, id);
      if (carDataCard == null) {
        break missingId;
      }

      id = R.id.cardTab;
      CardView cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = R.id.chip;
      View chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.invoiceBtn;
      Chip invoiceChip = ViewBindings.findChildViewById(rootView, id);
      if (invoiceChip == null) {
        break missingId;
      }

      id = R.id.ivTabIcon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root is cast instead of searched.
      // A root of another type throws ClassCastException here, and id keeps its previous value
      // until the next step overwrites it.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new ActivitySubDetailBinding((ConstraintLayout) rootView, backButton, carDataCard,
          cardTab, chipView, dateText, invoiceChip, tabIcon, rootContainer, priceText, promoText,
          titleText, subName, tabTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
