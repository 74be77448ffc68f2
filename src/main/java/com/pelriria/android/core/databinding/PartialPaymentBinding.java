/*
 * Binds the views of a payment-card input layout to typed public fields: two image buttons and
 * five text fields for number, name, month, year and CVV. The layout is merged straight into a
 * caller's parent, so inflate adds the inflated children to that parent and then runs bind on the
 * parent itself, which makes the parent the binding's root. bind resolves every required child by
 * ID and either builds the binding or throws, so a returned instance has all seven views set.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.core.R;

public final class PartialPaymentBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonCardCamera;

  @NonNull
  public final ImageView buttonCardholderInfo;

  @NonNull
  public final TextInputEditText editCardCvv;

  @NonNull
  public final TextInputEditText editCardMonth;

  @NonNull
  public final TextInputEditText editCardName;

  @NonNull
  public final TextInputEditText editCardNumber;

  @NonNull
  public final TextInputEditText editCardYear;

  private PartialPaymentBinding(@NonNull View rootView, @NonNull ImageView buttonCardCamera,
      @NonNull ImageView buttonCardholderInfo, @NonNull TextInputEditText editCardCvv,
      @NonNull TextInputEditText editCardMonth, @NonNull TextInputEditText editCardName,
      @NonNull TextInputEditText editCardNumber, @NonNull TextInputEditText editCardYear) {
    this.rootView = rootView;
    this.buttonCardCamera = buttonCardCamera;
    this.buttonCardholderInfo = buttonCardholderInfo;
    this.editCardCvv = editCardCvv;
    this.editCardMonth = editCardMonth;
    this.editCardName = editCardName;
    this.editCardNumber = editCardNumber;
    this.editCardYear = editCardYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation. The parent is both
    // the attach target and the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is
    // ignored and parent itself is handed to bind.
    inflater.inflate(R.layout.partial_payment, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialPaymentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found. The code after the labeled block reads it to build the error message.
    int id;
    // The first missing view breaks out of this block, skipping later lookups, so only that one ID
    // is reported. For example, if the camera button is found but the cardholder-info button is
    // not, id equals R.id.button_cardholder_info when the break fires.
    missingId: {
      id = R.id.button_card_camera;
      ImageView buttonCardCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardCamera == null) {
        break missingId;
      }

      id = R.id.button_cardholder_info;
      ImageView buttonCardholderInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardholderInfo == null) {
        break missingId;
      }

      id = R.id.edit_card_cvv;
      TextInputEditText editCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (editCardCvv == null) {
        break missingId;
      }

      id = R.id.edit_card_month;
      TextInputEditText editCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (editCardMonth == null) {
        break missingId;
      }

      id = R.id.edit_card_name;
      TextInputEditText editCardName = ViewBindings.findChildViewById(rootView, id);
      if (editCardName == null) {
        break missingId;
      }

      id = R.id.edit_card_number;
      TextInputEditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.edit_card_year;
      TextInputEditText editCardYear = ViewBindings.findChildViewById(rootView, id);
      if (editCardYear == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new PartialPaymentBinding(rootView, buttonCardCamera, buttonCardholderInfo,
          editCardCvv, editCardMonth, editCardName, editCardNumber, editCardYear);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
