/*
 * Binds the delivery_address_fragment layout: a ConstraintLayout root holding validable inputs for
 * address lines, city, country, postal code and tax code, plus a title, a back FAB, a scroll
 * container, a text view and a validate button. Both inflate overloads inflate the layout and hand
 * its root to bind, which looks up each child by id in a fixed order and builds the binding only
 * when all are found. The first absent id is turned into its resource name and reported in a
 * NullPointerException, so any binding that exists has every public field non-null.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class DeliveryAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressForm;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final FloatingActionButton fabBack;

  @NonNull
  public final ValidableInput inputAddress;

  @NonNull
  public final ValidableInput inputAddress2;

  @NonNull
  public final ValidableInput inputCity;

  /**
   * Unlike the other inputs this is a DataValidableInput, so the view with id input_country must
   * be of that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DataValidableInput inputCountry;

  @NonNull
  public final ValidableInput inputPostalCode;

  @NonNull
  public final ValidableInput inputTaxcode;

  @NonNull
  public final NestedScrollView layoutScroll;

  /**
   * The root view itself, exposed publicly alongside the private rootView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvGDPR;

  @NonNull
  public final Button validateButton;

  /**
   * Called only from bind after every lookup succeeded; it stores the views as given without
   * further checks.
   */
  private DeliveryAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressForm, @NonNull TextView addressTitle,
      @NonNull FloatingActionButton fabBack, @NonNull ValidableInput inputAddress,
      @NonNull ValidableInput inputAddress2, @NonNull ValidableInput inputCity,
      @NonNull DataValidableInput inputCountry, @NonNull ValidableInput inputPostalCode,
      @NonNull ValidableInput inputTaxcode, @NonNull NestedScrollView layoutScroll,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvGDPR,
      @NonNull Button validateButton) {
    this.rootView = rootView;
    this.addressForm = addressForm;
    this.addressTitle = addressTitle;
    this.fabBack = fabBack;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputCity = inputCity;
    this.inputCountry = inputCountry;
    this.inputPostalCode = inputPostalCode;
    this.inputTaxcode = inputTaxcode;
    this.layoutScroll = layoutScroll;
    this.root = root;
    this.tvGDPR = tvGDPR;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root instead of parent; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.delivery_address_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAddressFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup so that on break id names exactly the view that failed;
    // the order of steps decides which one is reported when several are missing. For example, if
    // both input_city and input_taxcode are absent, the check for input_city breaks first and the
    // exception names input_city.
    missingId: {
      id = R.id.address_form;
      LinearLayout addressForm = ViewBindings.findChildViewById(rootView, id);
      if (addressForm == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.fab_back;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.input_address;
      ValidableInput inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_address_2;
      ValidableInput inputAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress2 == null) {
        break missingId;
      }

      id = R.id.input_city;
      ValidableInput inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_country;
      DataValidableInput inputCountry = ViewBindings.findChildViewById(rootView, id);
      if (inputCountry == null) {
        break missingId;
      }

      id = R.id.input_postal_code;
      ValidableInput inputPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPostalCode == null) {
        break missingId;
      }

      id = R.id.input_taxcode;
      ValidableInput inputTaxcode = ViewBindings.findChildViewById(rootView, id);
      if (inputTaxcode == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      // The root is taken by cast rather than lookup; a non-ConstraintLayout root throws
      // ClassCastException here, before tvGDPR and validate_button are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvGDPR;
      AppCompatTextView tvGDPR = ViewBindings.findChildViewById(rootView, id);
      if (tvGDPR == null) {
        break missingId;
      }

      id = R.id.validate_button;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; rootView is passed twice, as the
      // private rootView and as the public root field.
      return new DeliveryAddressFragmentBinding((ConstraintLayout) rootView, addressForm,
          addressTitle, fabBack, inputAddress, inputAddress2, inputCity, inputCountry,
          inputPostalCode, inputTaxcode, layoutScroll, root, tvGDPR, validateButton);
    }
    // getResourceName turns the integer id into its package-qualified name for the message; an id
    // it cannot resolve makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
