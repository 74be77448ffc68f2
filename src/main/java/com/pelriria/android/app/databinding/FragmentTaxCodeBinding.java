/*
 * Turns the fragment_tax_code layout into typed fields: a floating back button, a validate button,
 * a tax-code input, a skip button and a title. bind finds all five by id under the root and builds
 * the binding only if none is missing. Unlike most of the sibling bindings, there is no public
 * container field. The root is reachable only through getRoot.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

/**
 * All five public fields are found by id, and the root is never cast a second time.
 */
public final class FragmentTaxCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final Button validateButton;

  @NonNull
  public final ValidableInput taxCodeInput;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView titleText;

  private FragmentTaxCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull Button validateButton,
      @NonNull ValidableInput taxCodeInput, @NonNull Button skipButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.validateButton = validateButton;
    this.taxCodeInput = taxCodeInput;
    this.skipButton = skipButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root. addView below does that, only
    // when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tax_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups proceed in field order. The first null ends the block, leaving its id behind for the
    // error message.
    missingId: {
      id = R.id.back_button;
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_validate;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.input_tax_code;
      ValidableInput taxCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (taxCodeInput == null) {
        break missingId;
      }

      // The field skipButton is bound from R.id.skipButton, and titleText from R.id.tvTitle.
      // Renaming either id in the layout requires the same change here.
      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups have passed. A root of another
      // type throws ClassCastException here.
      return new FragmentTaxCodeBinding((ConstraintLayout) rootView, backButton, validateButton,
          taxCodeInput, skipButton, titleText);
    }
    // Example: if input_tax_code is absent, id still holds R.id.input_tax_code, so the message
    // names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
