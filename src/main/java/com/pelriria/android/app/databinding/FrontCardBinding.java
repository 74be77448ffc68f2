/*
 * Holds the views of the front_card layout, a ConstraintLayout root and six text views, each
 * exposed as a final field. Both inflate overloads end in bind, which resolves every child id once
 * and fails on the first missing one. The layout field is the root itself, so it and getRoot()
 * return the same object.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FrontCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardExpiryLabel;

  @NonNull
  public final TextView cardNameLabel;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView frontCardCvv;

  @NonNull
  public final TextView frontCardExpiry;

  @NonNull
  public final TextView frontCardHolderName;

  @NonNull
  public final TextView frontCardNumber;

  private FrontCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardExpiryLabel,
      @NonNull TextView cardNameLabel, @NonNull ConstraintLayout layout,
      @NonNull TextView frontCardCvv, @NonNull TextView frontCardExpiry,
      @NonNull TextView frontCardHolderName, @NonNull TextView frontCardNumber) {
    this.rootView = rootView;
    this.cardExpiryLabel = cardExpiryLabel;
    this.cardNameLabel = cardNameLabel;
    this.layout = layout;
    this.frontCardCvv = frontCardCvv;
    this.frontCardExpiry = frontCardExpiry;
    this.frontCardHolderName = frontCardHolderName;
    this.frontCardNumber = frontCardNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while attach stays false lets it build layout params from the
    // parent without adding the view. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.front_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // Each check stores its id before looking the view up, so a break leaves id naming the missing
    // view. If both labels exist but front_card_cvv does not, the exception reports
    // R.id.front_card_cvv.
    missingId: {
      id = R.id.card_expiry_label;
      TextView cardExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryLabel == null) {
        break missingId;
      }

      id = R.id.card_name_label;
      TextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      // This cast follows the two label checks, so a missing label is reported before a root that
      // is not a ConstraintLayout causes ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.front_card_cvv;
      TextView frontCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (frontCardCvv == null) {
        break missingId;
      }

      id = R.id.front_card_expiry;
      TextView frontCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (frontCardExpiry == null) {
        break missingId;
      }

      id = R.id.front_card_holder_name;
      TextView frontCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (frontCardHolderName == null) {
        break missingId;
      }

      id = R.id.front_card_number;
      TextView frontCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (frontCardNumber == null) {
        break missingId;
      }

      return new FrontCardBinding((ConstraintLayout) rootView, cardExpiryLabel, cardNameLabel,
          layout, frontCardCvv, frontCardExpiry, frontCardHolderName, frontCardNumber);
    }
    // getResourceName gives the id in package:type/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
