/*
 * Binds the deposit editing frame, a ScrollableDialogFrame holding one layout for the amount and
 * one for the card. The inflate overloads hand the new root to bind. bind casts the root to the
 * frame type, finds the two inner layouts by id and throws with the name of the first one missing.
 * rootView and frame end up as the same object, so either field reaches the dialog frame.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;
import com.pelriria.android.core.R;

public final class PartialEditDepositBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame rootView;

  @NonNull
  public final ScrollableDialogFrame frame;

  @NonNull
  public final LinearLayout depositAmountLayout;

  @NonNull
  public final LinearLayout depositCardLayout;

  private PartialEditDepositBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame frame, @NonNull LinearLayout depositAmountLayout,
      @NonNull LinearLayout depositCardLayout) {
    this.rootView = rootView;
    this.frame = frame;
    this.depositAmountLayout = depositAmountLayout;
    this.depositCardLayout = depositCardLayout;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEditDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the only attach is the optional addView below and the root is
    // never added twice.
    View root = inflater.inflate(R.layout.partial_edit_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even if both child layouts exist.
      ScrollableDialogFrame frame = (ScrollableDialogFrame) rootView;
      id = R.id.layout_deposit_amount;
      // If layout_deposit_amount is missing, layout_deposit_card is not searched and the error
      // names the amount layout.
      LinearLayout depositAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountLayout == null) {
        break missingId;
      }

      id = R.id.layout_deposit_card;
      LinearLayout depositCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (depositCardLayout == null) {
        break missingId;
      }

      return new PartialEditDepositBinding((ScrollableDialogFrame) rootView, frame, depositAmountLayout, depositCardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
