/*
 * Wraps the views of the partial_edit_bank layout: a ScrollableDialogFrame root, six text inputs,
 * a CountryEditText and two LinearLayout containers, all found by id. The inflate overloads
 * inflate the layout and hand its root to bind. bind resolves each field once in a fixed order and
 * builds the immutable binding. The first id that cannot be found stops the whole bind with an
 * exception naming it, so a caller never receives a partly filled binding.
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

import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.core.R;
import com.pelriria.android.core.view.autotext.CountryEditText;
import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;

public final class PartialEditBankBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame root;

  /**
   * Same object as root, because bind passes the cast rootView twice.
   */
  @NonNull
  public final ScrollableDialogFrame dialog;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final TextInputEditText bank;

  @NonNull
  public final TextInputEditText bic;

  @NonNull
  public final CountryEditText country;

  @NonNull
  public final TextInputEditText iban;

  @NonNull
  public final TextInputEditText routingNumber;

  @NonNull
  public final TextInputEditText swiftCode;

  /**
   * Both containers are required in the same way as the inputs: a layout without layout_iban or
   * layout_swift fails bind.
   */
  @NonNull
  public final LinearLayout layoutIban;

  @NonNull
  public final LinearLayout layoutSwift;

  private PartialEditBankBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame dialogLoadable, @NonNull TextInputEditText editAccountNumber,
      @NonNull TextInputEditText editBank, @NonNull TextInputEditText editBic,
      @NonNull CountryEditText editCountry, @NonNull TextInputEditText editIban,
      @NonNull TextInputEditText editRoutingNumber, @NonNull TextInputEditText editSwiftCode,
      @NonNull LinearLayout layoutIban, @NonNull LinearLayout layoutSwift) {
    this.root = rootView;
    this.dialog = dialogLoadable;
    this.accountNumber = editAccountNumber;
    this.bank = editBank;
    this.bic = editBic;
    this.country = editCountry;
    this.iban = editIban;
    this.routingNumber = editRoutingNumber;
    this.swiftCode = editSwiftCode;
    this.layoutIban = layoutIban;
    this.layoutSwift = layoutSwift;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return root;
  }

  @NonNull
  public static PartialEditBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than
    // parent. Attaching is done afterwards by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.partial_edit_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditBankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a null result the break leaves id naming
    // exactly the missing view. For example, a layout lacking edit_bic finds accountNumber and
    // bank, then reports edit_bic and never reaches country.
    missingId: {
      ScrollableDialogFrame dialog = (ScrollableDialogFrame) rootView;
      id = R.id.edit_account_number;
      // findChildViewById searches the root's descendants, not the root itself.
      TextInputEditText accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.edit_bank;
      TextInputEditText bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.edit_bic;
      TextInputEditText bic = ViewBindings.findChildViewById(rootView, id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.edit_country;
      CountryEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.edit_iban;
      TextInputEditText iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.edit_routing_number;
      TextInputEditText routingNumber = ViewBindings.findChildViewById(rootView, id);
      if (routingNumber == null) {
        break missingId;
      }

      id = R.id.edit_swift_code;
      TextInputEditText swiftCode = ViewBindings.findChildViewById(rootView, id);
      if (swiftCode == null) {
        break missingId;
      }

      id = R.id.layout_iban;
      LinearLayout layoutIban = ViewBindings.findChildViewById(rootView, id);
      if (layoutIban == null) {
        break missingId;
      }

      id = R.id.layout_swift;
      LinearLayout layoutSwift = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwift == null) {
        break missingId;
      }

      return new PartialEditBankBinding((ScrollableDialogFrame) rootView, dialog, accountNumber,
          bank, bic, country, iban, routingNumber, swiftCode, layoutIban, layoutSwift);
    }
    // getResourceName gives "package:type/entry", e.g. a message ending
    // "com.pelriria.android.core:id/edit_iban".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
