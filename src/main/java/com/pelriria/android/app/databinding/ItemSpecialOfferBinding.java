/*
 * Binds the item_special_offer layout, a LinearLayout root holding one required AppCompatTextView.
 * The inflate overloads inflate the layout and call bind, which casts the root and then looks up
 * the offer text by id. The layout field and the private root are the same object, so getRoot()
 * and layout can be used interchangeably.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView specialOffer;

  private ItemSpecialOfferBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView specialOffer) {
    this.root = root;
    this.layout = layout;
    this.specialOffer = specialOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag below decides whether parent.addView runs, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialOfferBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before the
      // child lookup runs. The root has no lookup by id, so it never reaches the missing-id path.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.specialOffer;
      AppCompatTextView specialOffer = ViewBindings.findChildViewById(rootView, id);
      if (specialOffer == null) {
        break missingId;
      }

      // The same view is passed twice, making root and layout aliases; changes made through one
      // show through the other.
      return new ItemSpecialOfferBinding(layout, layout, specialOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
