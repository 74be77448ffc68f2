/*
 * Binds the deposit amount fields, whose layout is inflated straight into a container the caller
 * supplies rather than as a separate root. inflate adds the layout's views to parent and then
 * binds parent itself, so getRoot returns that container. bind looks up the two input fields and
 * their two wrapping layouts by id and throws if any is missing. There is no overload without a
 * parent.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelriria.android.core.R;

public final class PartialDepositAmountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputEditText currencyInput;

  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final TextInputLayout currencyLayout;

  private PartialDepositAmountBinding(@NonNull View rootView,
      @NonNull TextInputEditText amountInput, @NonNull TextInputEditText currencyInput,
      @NonNull TextInputLayout amountLayout, @NonNull TextInputLayout currencyLayout) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.currencyInput = currencyInput;
    this.amountLayout = amountLayout;
    this.currencyLayout = currencyLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialDepositAmountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull mark does not stop a null at run time, so it is checked here with an explicit
    // exception that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the layout's views to parent directly. The
    // returned view is not kept, because the lookups then run against parent.
    inflater.inflate(R.layout.partial_deposit_amount, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialDepositAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_amount;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.edit_currency;
      TextInputEditText currencyInput = ViewBindings.findChildViewById(rootView, id);
      if (currencyInput == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.layout_currency;
      TextInputLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      // rootView is kept as the plain View given, with no cast, so a container of any type is
      // accepted.
      return new PartialDepositAmountBinding(rootView, amountInput, currencyInput, amountLayout,
          currencyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
