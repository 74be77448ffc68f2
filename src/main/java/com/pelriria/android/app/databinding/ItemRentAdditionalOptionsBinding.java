/*
 * Binds the item_rent_additional_options layout, a CardView root holding one LinearLayout
 * container. bind looks up the container first and then treats the root as the card, so a missing
 * container is reported by id before the root's type is checked.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemRentAdditionalOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView card;

  private ItemRentAdditionalOptionsBinding(@NonNull CardView root,
      @NonNull LinearLayout container, @NonNull CardView card) {
    this.root = root;
    this.container = container;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemRentAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.item_rent_additional_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentAdditionalOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // card is the root cast to CardView, the same object getRoot returns.
      CardView card = (CardView) rootView;

      return new ItemRentAdditionalOptionsBinding((CardView) rootView, container, card);
    }
    // Reached only when the container lookup fails, so the message always names the container id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
