/*
 * Binds the item_cancellation layout, a CardView root holding a Button and a LinearLayout. bind
 * looks up those two ids, then exposes the root again as cardView, so cardView and getRoot() are
 * the same object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemCancellationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CardView cardView;

  private ItemCancellationBinding(@NonNull CardView rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout container, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, layout params follow it while attaching stays a separate step. attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancellationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Lookups go button_cancel, then container. If button_cancel is missing, the message names it
    // even when container is also absent.
    missingId: {
      id = R.id.button_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a CardView then
      // throws ClassCastException.
      CardView cardView = (CardView) rootView;

      return new ItemCancellationBinding((CardView) rootView, cancelButton, container, cardView);
    }
    // Only reached by break, so id is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
