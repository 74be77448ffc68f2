/*
 * Binds the item_terms layout, a CardView root holding a LinearLayout container found by id. The
 * inflate overloads inflate the layout and call bind, which resolves the container and then
 * exposes the root cast to CardView both as getRoot() and as the card field. A missing container
 * raises NullPointerException naming the id, and a non-CardView root raises ClassCastException.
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

public final class ItemTermsBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView card;

  private ItemTermsBinding(@NonNull CardView root, @NonNull LinearLayout container,
      @NonNull CardView card) {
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
  public static ItemTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // card is the root itself, not a child, so it has no id to check and never triggers the
      // missing-view message.
      CardView card = (CardView) rootView;

      // The root is cast again, so root and card are the same CardView object.
      return new ItemTermsBinding((CardView) rootView, container, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
