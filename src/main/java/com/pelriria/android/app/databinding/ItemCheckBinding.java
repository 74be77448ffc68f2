/*
 * Gives typed access to the views of the item_check card: three buttons, four LinearLayout
 * sections, text views for fuel, mileage, title and warning, two mood images and two separators.
 * inflate builds the tree and hands it to bind, which resolves fifteen children by id in a fixed
 * order and gives up at the first one absent. The card root is exposed twice, through getRoot()
 * and through the cardView field. The holder keeps only these references and no other state, so
 * callers change the views through the public fields.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemCheckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView fuel;

  @NonNull
  public final LinearLayout inside;

  @NonNull
  public final ImageView insideMood;

  /**
   * Typed as plain View, so whatever view class carries the insideSeparator id passes the lookup.
   */
  @NonNull
  public final View insideSeparator;

  /**
   * Same object as the root, cast in bind rather than found among the children.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final LinearLayout outside;

  @NonNull
  public final ImageView outsideMood;

  @NonNull
  public final View outsideSeparator;

  @NonNull
  public final LinearLayout processing;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warning;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ItemCheckBinding(@NonNull CardView rootView, @NonNull Button detailButton,
      @NonNull Button sendButton, @NonNull Button startButton, @NonNull LinearLayout container,
      @NonNull TextView fuel, @NonNull LinearLayout inside, @NonNull ImageView insideMood,
      @NonNull View insideSeparator, @NonNull CardView cardView, @NonNull TextView mileage,
      @NonNull LinearLayout outside, @NonNull ImageView outsideMood, @NonNull View outsideSeparator,
      @NonNull LinearLayout processing, @NonNull TextView title, @NonNull TextView warning) {
    this.rootView = rootView;
    this.detailButton = detailButton;
    this.sendButton = sendButton;
    this.startButton = startButton;
    this.container = container;
    this.fuel = fuel;
    this.inside = inside;
    this.insideMood = insideMood;
    this.insideSeparator = insideSeparator;
    this.cardView = cardView;
    this.mileage = mileage;
    this.outside = outside;
    this.outsideMood = outsideMood;
    this.outsideSeparator = outsideSeparator;
    this.processing = processing;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against a container, and the caller
   * must add the view itself.
   */
  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id is reset before each lookup, so when the block is left early it holds the first missing
    // id. If fuel and mileage are both absent, the lookups stop at fuel and the message names it.
    missingId: {
      id = R.id.button_detail;
      // findChildViewById searches below rootView, not rootView itself. The result type comes from
      // the variable, so a view with this id but of another class throws ClassCastException
      // instead of reaching the error below.
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.button_start;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fuel;
      TextView fuel = ViewBindings.findChildViewById(rootView, id);
      if (fuel == null) {
        break missingId;
      }

      id = R.id.inside;
      LinearLayout inside = ViewBindings.findChildViewById(rootView, id);
      if (inside == null) {
        break missingId;
      }

      id = R.id.insideMood;
      ImageView insideMood = ViewBindings.findChildViewById(rootView, id);
      if (insideMood == null) {
        break missingId;
      }

      id = R.id.insideSeparator;
      View insideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (insideSeparator == null) {
        break missingId;
      }

      // A cast, not a lookup, so id keeps its last value. A root that is not a CardView fails here
      // after the first eight lookups have passed.
      CardView cardView = (CardView) rootView;

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.outside;
      LinearLayout outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.outsideMood;
      ImageView outsideMood = ViewBindings.findChildViewById(rootView, id);
      if (outsideMood == null) {
        break missingId;
      }

      id = R.id.outsideSeparator;
      View outsideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (outsideSeparator == null) {
        break missingId;
      }

      id = R.id.processing;
      LinearLayout processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so the constructor never receives
      // null.
      return new ItemCheckBinding((CardView) rootView, detailButton, sendButton, startButton,
          container, fuel, inside, insideMood, insideSeparator, cardView, mileage, outside,
          outsideMood, outsideSeparator, processing, title, warning);
    }
    // The message carries the resource name rather than the raw int, for example
    // package:id/warning when only warning is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
