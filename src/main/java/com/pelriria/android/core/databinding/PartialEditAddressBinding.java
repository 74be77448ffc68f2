/*
 * Wraps the views of the partial_edit_address layout: a ScrollableDialogFrame root with five text
 * inputs looked up by id, one of them a CountryEditText. Callers get an instance from one of the
 * two inflate methods, or from bind on a view they already inflated. Both inflate paths end in
 * bind. bind resolves every child once, so the public fields are fixed, non-null references for
 * the binding's lifetime.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.core.R;
import com.pelriria.android.core.view.autotext.CountryEditText;
import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;

public final class PartialEditAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame root;

  /**
   * Holds the same object as root, because bind passes the cast rootView for both, so dialog and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final ScrollableDialogFrame dialog;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final CountryEditText country;

  @NonNull
  public final TextInputEditText postal;

  @NonNull
  public final TextInputEditText street;

  @NonNull
  public final TextInputEditText taxCode;

  private PartialEditAddressBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame dialogLoadable, @NonNull TextInputEditText editCity,
      @NonNull CountryEditText editCountry, @NonNull TextInputEditText editPostal,
      @NonNull TextInputEditText editStreet, @NonNull TextInputEditText editTaxCode) {
    this.root = rootView;
    this.dialog = dialogLoadable;
    this.city = editCity;
    this.country = editCountry;
    this.postal = editPostal;
    this.street = editStreet;
    this.taxCode = editTaxCode;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return root;
  }

  @NonNull
  public static PartialEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // the view bind needs. Parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.partial_edit_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ScrollableDialogFrame fails with
      // ClassCastException rather than with the missing-id error.
      ScrollableDialogFrame dialog = (ScrollableDialogFrame) rootView;
      id = R.id.edit_city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.edit_country;
      CountryEditText country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.edit_postal;
      TextInputEditText postal = ViewBindings.findChildViewById(rootView, id);
      if (postal == null) {
        break missingId;
      }

      id = R.id.edit_street;
      TextInputEditText street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.edit_taxCode;
      TextInputEditText taxCode = ViewBindings.findChildViewById(rootView, id);
      if (taxCode == null) {
        break missingId;
      }

      return new PartialEditAddressBinding((ScrollableDialogFrame) rootView, dialog, city, country,
          postal, street, taxCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
