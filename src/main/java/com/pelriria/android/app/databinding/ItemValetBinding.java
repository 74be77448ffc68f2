/*
 * Binds the item_valet layout: two Spinner views of the app's own type and a ProgressBar inside a
 * CardView root. The inflate overloads inflate the layout and delegate to bind, which looks up
 * from_spinner, casts the root, then looks up progress and to_spinner. The card field and
 * getRoot() return the same CardView. A missing id raises NullPointerException naming it, while a
 * root that is not a CardView raises ClassCastException between the first and second lookups.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.Spinner;

public final class ItemValetBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Typed as the app's Spinner in com.pelriria.android.app.ui.view, not android.widget.Spinner.
   * Code using this field gets that class's API.
   */
  @NonNull
  public final Spinner fromSpinner;

  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner toSpinner;

  private ItemValetBinding(@NonNull CardView root, @NonNull Spinner fromSpinner,
      @NonNull CardView card, @NonNull ProgressBar progress, @NonNull Spinner toSpinner) {
    this.root = root;
    this.fromSpinner = fromSpinner;
    this.card = card;
    this.progress = progress;
    this.toSpinner = toSpinner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemValetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemValetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached; the flag below decides whether the root is added to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_valet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemValetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.from_spinner;
      Spinner fromSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fromSpinner == null) {
        break missingId;
      }

      // This cast sits between two lookups. A wrong root type therefore surfaces as
      // ClassCastException only when from_spinner exists, and before progress or to_spinner are
      // checked.
      CardView card = (CardView) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.to_spinner;
      Spinner toSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toSpinner == null) {
        break missingId;
      }

      // rootView is cast again for root, making root and card one object.
      return new ItemValetBinding((CardView) rootView, fromSpinner, card, progress, toSpinner);
    }
    // The name comes from the last id assigned. For example, a missing progress bar leaves id as
    // R.id.progress, even though the cast ran in between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
