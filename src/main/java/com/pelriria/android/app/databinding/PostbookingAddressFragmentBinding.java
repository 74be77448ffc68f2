/*
 * Binds the address-entry screen of R.layout.postbooking_address_fragment to typed fields: form
 * container, title, back and search buttons, five inputs, scroll container, footer, two action
 * buttons and a GDPR text. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks fourteen children by id in a fixed order and throws on the first that is missing.
 * The root is cast to ConstraintLayout midway and reused as contentLayout, so contentLayout and
 * getRoot return the same object.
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

public final class PostbookingAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressForm;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final AppCompatImageView btnSearchAddress;

  /**
   * contentLayout is not looked up by id; bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ValidableInput inputAddress;

  @NonNull
  public final ValidableInput inputCity;

  /**
   * inputCountry is the only input typed as DataValidableInput, so the view at input_country must
   * be that type for the assignment in bind to succeed.
   */
  @NonNull
  public final DataValidableInput inputCountry;

  @NonNull
  public final ValidableInput inputPostalCode;

  @NonNull
  public final ValidableInput inputTaxcode;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final Button postbookingLaterButton;

  @NonNull
  public final Button postbookingNextButton;

  @NonNull
  public final AppCompatTextView tvGDPR;

  /**
   * Arguments follow field order, which differs from bind's lookup order, where contentLayout is
   * set after layoutScroll.
   */
  private PostbookingAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressForm, @NonNull TextView addressTitle,
      @NonNull FloatingActionButton backButton, @NonNull AppCompatImageView btnSearchAddress,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footer,
      @NonNull ValidableInput inputAddress, @NonNull ValidableInput inputCity,
      @NonNull DataValidableInput inputCountry, @NonNull ValidableInput inputPostalCode,
      @NonNull ValidableInput inputTaxcode, @NonNull NestedScrollView layoutScroll,
      @NonNull Button postbookingLaterButton, @NonNull Button postbookingNextButton,
      @NonNull AppCompatTextView tvGDPR) {
    this.rootView = rootView;
    this.addressForm = addressForm;
    this.addressTitle = addressTitle;
    this.backButton = backButton;
    this.btnSearchAddress = btnSearchAddress;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.inputAddress = inputAddress;
    this.inputCity = inputCity;
    this.inputCountry = inputCountry;
    this.inputPostalCode = inputPostalCode;
    this.inputTaxcode = inputTaxcode;
    this.layoutScroll = layoutScroll;
    this.postbookingLaterButton = postbookingLaterButton;
    this.postbookingNextButton = postbookingNextButton;
    this.tvGDPR = tvGDPR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is done below only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.postbooking_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingAddressFragmentBinding bind(@NonNull View rootView) {
    // id records each id before its lookup, so after a break it holds the first one that was not
    // found.
    int id;
    // Fourteen lookups run in this block, and the first null one ends it. For example, if
    // everything up to input_city exists but input_country does not, id equals R.id.input_country
    // and no later view is searched.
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

      id = R.id.back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_search_address;
      AppCompatImageView btnSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAddress == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.input_address;
      ValidableInput inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_city;
      ValidableInput inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.input_country;
      // findChildViewById returns whatever type the assignment asks for, so a view of another
      // class at input_country fails here with ClassCastException, not with the missing-view
      // error.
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

      // The root is cast here, between lookups, so a root that is not a ConstraintLayout fails
      // only after the first eleven views are found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.postbooking_later_button;
      Button postbookingLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingLaterButton == null) {
        break missingId;
      }

      id = R.id.postbooking_next_button;
      Button postbookingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingNextButton == null) {
        break missingId;
      }

      // tvGDPR is the last required child; once it is found, every field has a non-null value.
      id = R.id.tvGDPR;
      AppCompatTextView tvGDPR = ViewBindings.findChildViewById(rootView, id);
      if (tvGDPR == null) {
        break missingId;
      }

      // rootView is cast again for the root argument; it is the same object already held in
      // contentLayout.
      return new PostbookingAddressFragmentBinding((ConstraintLayout) rootView, addressForm,
          addressTitle, backButton, btnSearchAddress, contentLayout, footer, inputAddress,
          inputCity, inputCountry, inputPostalCode, inputTaxcode, layoutScroll,
          postbookingLaterButton, postbookingNextButton, tvGDPR);
    }
    // The int id is mapped to a name of the form package:id/entry so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
