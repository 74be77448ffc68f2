/*
 * Binds the fragment_driverinfo_address layout. It resolves an address form container, back and
 * search buttons, a footer, five inputs (address, city, country, postal code, tax code), a scroll
 * container, next and skip buttons and a GDPR text into typed fields. The inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and pass the root to bind. bind
 * looks up fourteen children in a fixed order and throws at the first one it cannot find, so any
 * binding it returns has every view present. The FrameLayout root serves as both getRoot's value
 * and the public contentLayout.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentDriverinfoAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addressForm;

  @NonNull
  public final FloatingActionButton backButton;

  /**
   * An image view found by the btn_search_address id, typed as AppCompatImageView rather than a
   * button class.
   */
  @NonNull
  public final AppCompatImageView searchAddressButton;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ValidableInput addressInput;

  @NonNull
  public final ValidableInput cityInput;

  /**
   * Unlike the other four inputs, this one is typed as DataValidableInput, so the view behind
   * input_country must be of that class or the assignment in bind fails.
   */
  @NonNull
  public final DataValidableInput countryInput;

  @NonNull
  public final ValidableInput postalCodeInput;

  @NonNull
  public final ValidableInput taxCodeInput;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final Button nextButton;

  /**
   * The same object as the private rootView, so code holding only the public fields can still
   * reach the root.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final AppCompatTextView gdprText;

  private FragmentDriverinfoAddressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addressForm, @NonNull FloatingActionButton backButton,
      @NonNull AppCompatImageView searchAddressButton, @NonNull ConstraintLayout footerLayout,
      @NonNull ValidableInput addressInput, @NonNull ValidableInput cityInput,
      @NonNull DataValidableInput countryInput, @NonNull ValidableInput postalCodeInput,
      @NonNull ValidableInput taxCodeInput, @NonNull NestedScrollView scrollLayout,
      @NonNull Button nextButton, @NonNull FrameLayout contentLayout, @NonNull Button skipButton,
      @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.addressForm = addressForm;
    this.backButton = backButton;
    this.searchAddressButton = searchAddressButton;
    this.footerLayout = footerLayout;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.countryInput = countryInput;
    this.postalCodeInput = postalCodeInput;
    this.taxCodeInput = taxCodeInput;
    this.scrollLayout = scrollLayout;
    this.nextButton = nextButton;
    this.contentLayout = contentLayout;
    this.skipButton = skipButton;
    this.gdprText = gdprText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverinfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverinfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, which bind needs. The parent
    // is passed only so that its layout params apply.
    View root = inflater.inflate(R.layout.fragment_driverinfo_address, parent, false);
    // Manual attach. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverinfoAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if footer is missing,
    // id is left at R.id.footer and none of the five inputs are searched.
    missingId: {
      id = R.id.address_form;
      LinearLayout addressForm = ViewBindings.findChildViewById(rootView, id);
      if (addressForm == null) {
        break missingId;
      }

      id = R.id.btnBack;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_search_address;
      AppCompatImageView searchAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressButton == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.input_address;
      ValidableInput addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.input_city;
      ValidableInput cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.input_country;
      // findChildViewById returns the view typed to the declared variable, so a view of a
      // different class under input_country fails with a ClassCastException rather than the
      // missing-view error.
      DataValidableInput countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.input_postal_code;
      ValidableInput postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.input_taxcode;
      ValidableInput taxCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (taxCodeInput == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The next button is found by the postbooking_next_button id, while skipButton below uses a
      // different naming style. The binding relies only on the id values.
      id = R.id.postbooking_next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id keeps postbooking_next_button's value. A root
      // that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      AppCompatTextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, so each public field is non-null,
      // as the NonNull annotations declare.
      return new FragmentDriverinfoAddressBinding((FrameLayout) rootView, addressForm, backButton,
          searchAddressButton, footerLayout, addressInput, cityInput, countryInput, postalCodeInput,
          taxCodeInput, scrollLayout, nextButton, contentLayout, skipButton, gdprText);
    }
    // Only runs after a break. The id still stored names the first missing view, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
