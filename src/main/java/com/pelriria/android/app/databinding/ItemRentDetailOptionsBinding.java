/*
 * Binds the item_rent_detail_options layout, whose root must be a CardView, to typed fields: a
 * LinearLayout found by ID, and the root card itself. The inflate methods build the tree and pass
 * it to bind. bind throws a NullPointerException naming the container ID if that child is absent.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemRentDetailOptionsBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final androidx.cardview.widget.CardView cardRoot;

  private ItemRentDetailOptionsBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull LinearLayout container, @NonNull androidx.cardview.widget.CardView cardRoot) {
    this.rootView = rootView;
    this.container = container;
    this.cardRoot = cardRoot;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentDetailOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentDetailOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back. It is added to parent by hand only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_rent_detail_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentDetailOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The same object as rootView. The cast throws ClassCastException if the root is not a
      // CardView.
      androidx.cardview.widget.CardView cardRoot = (androidx.cardview.widget.CardView) rootView;

      return new ItemRentDetailOptionsBinding((androidx.cardview.widget.CardView) rootView,
          container, cardRoot);
    }
    // Reached only when container is missing, so id is R.id.container here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
