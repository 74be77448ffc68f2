/*
 * Inflates a price row layout that holds a divider, a fee title and two included price cells, and
 * keeps typed references to them. bind looks up the divider and the title, then finds each
 * included cell root by id and hands it to PriceLayoutCellBinding.bind. The row binding therefore
 * nests two cell bindings, whose fields reach the currency, price and time unit texts.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class PriceLayoutRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView feeTitleLabel;

  @NonNull
  public final PriceLayoutCellBinding feeWithSubscription;

  @NonNull
  public final PriceLayoutCellBinding feeWithoutSubscription;

  private PriceLayoutRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull TextView feeTitleLabel, @NonNull PriceLayoutCellBinding feeWithSubscription,
      @NonNull PriceLayoutCellBinding feeWithoutSubscription) {
    this.rootView = rootView;
    this.divider = divider;
    this.feeTitleLabel = feeTitleLabel;
    this.feeWithSubscription = feeWithSubscription;
    this.feeWithoutSubscription = feeWithoutSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceLayoutRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceLayoutRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.price_layout_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceLayoutRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fee_title_label;
      TextView feeTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (feeTitleLabel == null) {
        break missingId;
      }

      id = R.id.fee_with_subscription_layout;
      // This is typed as a plain View because only its presence is checked here; the cell binding
      // below resolves its children.
      View feeWithSubscription = ViewBindings.findChildViewById(rootView, id);
      if (feeWithSubscription == null) {
        break missingId;
      }
      // The cell's lookups are scoped to this included root, so both cells can use the same child
      // ids without clashing. A child missing inside the cell throws from the cell's own bind,
      // naming that child's id rather than this include id.
      PriceLayoutCellBinding binding_feeWithSubscription = PriceLayoutCellBinding.bind(feeWithSubscription);

      id = R.id.fee_without_subscription_layout;
      View feeWithoutSubscription = ViewBindings.findChildViewById(rootView, id);
      if (feeWithoutSubscription == null) {
        break missingId;
      }
      PriceLayoutCellBinding binding_feeWithoutSubscription = PriceLayoutCellBinding.bind(feeWithoutSubscription);

      // There is no container field in this binding, so the root is passed only once.
      return new PriceLayoutRowBinding((ConstraintLayout) rootView, divider, feeTitleLabel,
          binding_feeWithSubscription, binding_feeWithoutSubscription);
    }
    // Only a break in this method reaches here, so id is the divider, the title or one of the two
    // include ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
