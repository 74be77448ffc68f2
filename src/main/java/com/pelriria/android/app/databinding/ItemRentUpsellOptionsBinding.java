/*
 * Binds the item_rent_upsell_options layout to typed fields: a LinearLayout, a Button, two
 * TextViews and the root CardView. inflate builds the tree with attachToRoot false and hands it to
 * bind. It adds the tree to parent only when attachToParent is true. bind looks up each child by
 * ID and throws a NullPointerException naming the first one that is missing.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemRentUpsellOptionsBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final androidx.cardview.widget.CardView cardRoot;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView title;

  private ItemRentUpsellOptionsBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull LinearLayout container, @NonNull androidx.cardview.widget.CardView cardRoot,
      @NonNull Button payButton, @NonNull TextView errorText, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.cardRoot = cardRoot;
    this.payButton = payButton;
    this.errorText = errorText;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentUpsellOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentUpsellOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rent_upsell_options, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentUpsellOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order container, payButton, text_error, title. The first null breaks out
    // and skips the return, so if payButton and title are both absent, only payButton is named.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // cardRoot is the root view itself. A root that is not a CardView fails with
      // ClassCastException before any later lookup runs.
      androidx.cardview.widget.CardView cardRoot = (androidx.cardview.widget.CardView) rootView;

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRentUpsellOptionsBinding((androidx.cardview.widget.CardView) rootView,
          container, cardRoot, payButton, errorText, title);
    }
    // id still holds the ID whose lookup failed. getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
