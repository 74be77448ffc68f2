/*
 * Binds the item_car layout, a CardView root holding an image, an inner LinearLayout, and three
 * text views for country, name and plate. The inflate methods inflate the layout and pass it to
 * bind. bind looks up the five children in order and builds the binding only when none is missing;
 * otherwise it throws, naming the first absent ID.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * Unlike the layout fields in other bindings, this one is a child LinearLayout found by its own
   * ID, not the CardView root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPlate;

  /**
   * Called only from bind after all lookups succeed. The three TextView parameters are adjacent,
   * so their order must match the call in bind, because a swap still compiles.
   */
  private ItemCarBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull LinearLayout layout, @NonNull TextView textCountry, @NonNull TextView textName,
      @NonNull TextView textPlate) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.textCountry = textCountry;
    this.textName = textName;
    this.textPlate = textPlate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout parameters. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run image, layout, country, name, plate. A layout lacking both text_country and
      // text_plate therefore reports text_country.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_plate;
      TextView textPlate = ViewBindings.findChildViewById(rootView, id);
      if (textPlate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; another type throws ClassCastException.
      return new ItemCarBinding((CardView) rootView, image, layout, textCountry, textName,
          textPlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
