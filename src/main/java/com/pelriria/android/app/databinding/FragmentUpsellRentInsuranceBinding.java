/*
 * Binds the rent-insurance upsell layout, whose root is a FrameLayout. It exposes twelve child
 * views plus the root as container: validate and back buttons, day and total price texts, a footer
 * and a header, two guidelines, a list and its card, and title and empty-subtitle texts. Either
 * inflate overload ends in bind, which resolves the children one by one in a fixed order. bind
 * then either returns a binding holding all of them or throws NullPointerException naming the
 * first missing id. Every field is final, so a binding stays tied to one inflated view tree.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentUpsellRentInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonValidate;

  /**
   * Same FrameLayout as rootView; bind assigns it from the root instead of from a child lookup.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView dayPrice;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * bind requires both guidelines to exist in the layout, just like the visible views, or it
   * throws.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final Guideline guidelineTitleEnd;

  @NonNull
  public final ConstraintLayout layoutHeaderContent;

  /**
   * Looked up from the root like every other field, not from listContainer. Its position in the
   * tree does not matter to bind, as long as the id is found beneath the root.
   */
  @NonNull
  public final LinearLayoutCompat list;

  @NonNull
  public final CardView listContainer;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentUpsellRentInsuranceBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonValidate, @NonNull FrameLayout container, @NonNull TextView dayPrice,
      @NonNull FloatingActionButton fabBack, @NonNull ConstraintLayout footer,
      @NonNull Guideline guidelineHalf, @NonNull Guideline guidelineTitleEnd,
      @NonNull ConstraintLayout layoutHeaderContent, @NonNull LinearLayoutCompat list,
      @NonNull CardView listContainer, @NonNull TextView totalPrice,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonValidate = buttonValidate;
    this.container = container;
    this.dayPrice = dayPrice;
    this.fabBack = fabBack;
    this.footer = footer;
    this.guidelineHalf = guidelineHalf;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.layoutHeaderContent = layoutHeaderContent;
    this.list = list;
    this.listContainer = listContainer;
    this.totalPrice = totalPrice;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpsellRentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpsellRentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent attaches via addView below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_upsell_rent_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpsellRentInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if footer is absent, button_validate, day_price and fabBack succeed, then id
    // becomes R.id.footer. The exception names footer without checking the eight later ids.
    missingId: {
      id = R.id.button_validate;
      Button buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      // The cast runs right after the first lookup. A non-FrameLayout root throws
      // ClassCastException once button_validate is found, before day_price is checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.day_price;
      TextView dayPrice = ViewBindings.findChildViewById(rootView, id);
      if (dayPrice == null) {
        break missingId;
      }

      id = R.id.fabBack;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guidelineHalf;
      Guideline guidelineHalf = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHalf == null) {
        break missingId;
      }

      id = R.id.guidelineTitleEnd;
      Guideline guidelineTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitleEnd == null) {
        break missingId;
      }

      id = R.id.layoutHeaderContent;
      ConstraintLayout layoutHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderContent == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayoutCompat list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listContainer;
      CardView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. container and rootView
      // receive the same object.
      return new FragmentUpsellRentInsuranceBinding((FrameLayout) rootView, buttonValidate,
          container, dayPrice, fabBack, footer, guidelineHalf, guidelineTitleEnd,
          layoutHeaderContent, list, listContainer, totalPrice, tvEmptySubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
