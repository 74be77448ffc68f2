/*
 * Turns the fragment_sub_delivery_edit_address layout into typed fields: a form container, its
 * title, four text inputs, a validate button, a floating back button and a GDPR text view. bind
 * checks each id in turn beneath the root. The root itself, cast to ConstraintLayout, fills both
 * rootView and container. Callers inflate a new tree or bind an existing one, and bind either
 * returns a binding with every field set or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentSubDeliveryEditAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressForm;

  @NonNull
  public final TextView addressTitle;

  /**
   * This field is bound from R.id.button_validate, the same id other bindings use. Each bind
   * searches only its own root, so the shared id does not collide across layouts.
   */
  @NonNull
  public final Button validateButton;

  @NonNull
  public final FloatingActionButton fabBack;

  /**
   * Unlike the other three inputs, this one must be a DataValidableInput. A ValidableInput placed
   * under input_address would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final DataValidableInput addressInput;

  @NonNull
  public final ValidableInput addressInfoInput;

  @NonNull
  public final ValidableInput firstNameInput;

  @NonNull
  public final ValidableInput lastNameInput;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView gdprText;

  private FragmentSubDeliveryEditAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressForm, @NonNull TextView addressTitle,
      @NonNull Button validateButton, @NonNull FloatingActionButton fabBack,
      @NonNull DataValidableInput addressInput, @NonNull ValidableInput addressInfoInput,
      @NonNull ValidableInput firstNameInput, @NonNull ValidableInput lastNameInput,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView gdprText) {
    this.rootView = rootView;
    this.addressForm = addressForm;
    this.addressTitle = addressTitle;
    this.validateButton = validateButton;
    this.fabBack = fabBack;
    this.addressInput = addressInput;
    this.addressInfoInput = addressInfoInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.container = container;
    this.gdprText = gdprText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubDeliveryEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubDeliveryEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater. When attachToParent is true, the root is added
    // afterwards through addView, so a null parent is then invalid.
    View root = inflater.inflate(R.layout.fragment_sub_delivery_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubDeliveryEditAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The search runs in field order. The first missing view ends it, and the id it leaves in id
    // is the one reported.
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

      id = R.id.button_validate;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.fab_back;
      FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.input_address;
      DataValidableInput addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.input_address_info;
      ValidableInput addressInfoInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoInput == null) {
        break missingId;
      }

      id = R.id.input_firstname;
      ValidableInput firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.input_lastname;
      ValidableInput lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the eight lookups before it have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The field gdprText comes from the id tvGDPR. If that id is renamed in the layout, it must
      // be renamed here too.
      id = R.id.tvGDPR;
      AppCompatTextView gdprText = ViewBindings.findChildViewById(rootView, id);
      if (gdprText == null) {
        break missingId;
      }

      return new FragmentSubDeliveryEditAddressBinding((ConstraintLayout) rootView, addressForm,
          addressTitle, validateButton, fabBack, addressInput, addressInfoInput, firstNameInput,
          lastNameInput, container, gdprText);
    }
    // Example: if input_firstname is absent, id holds R.id.input_firstname at the break, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
