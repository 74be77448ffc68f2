/*
 * Binds the account-deletion confirmation layout, whose root is a CoordinatorLayout, to a
 * CardView, title and description texts, cancel and confirm buttons and a Space. inflate forwards
 * to bind, which resolves six ids in order and throws naming the first absent one. Field names
 * differ from layout ids (cancelButton from btnCancel, confirmButton from btnConfirm, buttonSpace
 * from spaceBtn, description from tvDesc, titleText from tvTitle), so error messages carry the
 * layout names, not the field names.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class FragmentDeleteAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CardView card;

  /**
   * Typed as the androidx.legacy Space; because the lookup is generic, a view of another class
   * under spaceBtn fails with ClassCastException at the assignment.
   */
  @NonNull
  public final Space buttonSpace;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView titleText;

  private FragmentDeleteAccountConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull CardView card,
      @NonNull Space buttonSpace, @NonNull TextView description, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.card = card;
    this.buttonSpace = buttonSpace;
    this.description = description;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches below only when asked, so the parent is used
    // just to resolve the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_delete_account_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the layout ids, not the field names. With btnCancel missing, the exception
      // message ends in id/btnCancel.
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.spaceBtn;
      Space buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, and it is
      // reached only after all six children were found.
      return new FragmentDeleteAccountConfirmationBinding((CoordinatorLayout) rootView, cancelButton,
          confirmButton, card, buttonSpace, description, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
