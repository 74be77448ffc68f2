/*
 * Holds typed references to the nine required children of the item_past_reservation layout, whose
 * root is a ConstraintLayout. These include a card, a background image, a gradient view, text
 * fields and a TCMapView. The inflate overloads create the view tree and pass it to bind, and bind
 * can also be given a tree inflated elsewhere. bind checks the children in a fixed order and stops
 * at the first absent one, so only that id is reported even when several are missing.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.map.TCMapView;

public final class ItemPastReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TCMapView map;

  @NonNull
  public final TextView tvFromNowDivider;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGradient;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * views it has checked for null.
   */
  private ItemPastReservationBinding(@NonNull ConstraintLayout root, @NonNull CardView card,
      @NonNull ImageView ivBackground, @NonNull ConstraintLayout layoutContent,
      @NonNull TCMapView map, @NonNull TextView tvFromNowDivider,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View vGradient) {
    this.root = root;
    this.card = card;
    this.ivBackground = ivBackground;
    this.layoutContent = layoutContent;
    this.map = map;
    this.tvFromNowDivider = tvFromNowDivider;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPastReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPastReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added
    // afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_past_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPastReservationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below with id
    // still set. If tvPrice is missing, the lookups from card through tvFromNowDivider succeed, id
    // becomes R.id.tvPrice, and the exception names that id.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.map;
      TCMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tvFromNowDivider;
      TextView tvFromNowDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvFromNowDivider == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vGradient;
      // vGradient is taken as a plain View, so any view type with this id is accepted.
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a wrong root type shows up as
      // ClassCastException only when no child is missing.
      return new ItemPastReservationBinding((ConstraintLayout) rootView, card, ivBackground,
          layoutContent, map, tvFromNowDivider, tvPrice, tvSubTitle, tvTitle, vGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
