/*
 * Turns the fragment_sub_delivery_address layout into typed fields: a clickable address row, two
 * labels and a modify button. bind finds the four views by id under the root and casts the root
 * itself to HomeLayout for container. A binding is created only after every lookup has succeeded.
 * Both inflate overloads produce their tree and then delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.view.home.HomeLayout;

public final class FragmentSubDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final HomeLayout rootView;

  /**
   * The row is a LinearLayout rather than a Button, so click handling has to be set on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout addressButton;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final Button modifyButton;

  @NonNull
  public final HomeLayout container;

  @NonNull
  public final TextView nameLabel;

  private FragmentSubDeliveryAddressBinding(@NonNull HomeLayout rootView,
      @NonNull LinearLayout addressButton, @NonNull TextView addressLabel,
      @NonNull Button modifyButton, @NonNull HomeLayout container, @NonNull TextView nameLabel) {
    this.rootView = rootView;
    this.addressButton = addressButton;
    this.addressLabel = addressLabel;
    this.modifyButton = modifyButton;
    this.container = container;
    this.nameLabel = nameLabel;
  }

  @Override
  @NonNull
  public HomeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to addView below, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_sub_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubDeliveryAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressButton;
      LinearLayout addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.button_modify;
      Button modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      // The cast replaces an id lookup for the root. A root of another type throws
      // ClassCastException here, after the first three views were found.
      HomeLayout container = (HomeLayout) rootView;

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      return new FragmentSubDeliveryAddressBinding((HomeLayout) rootView, addressButton,
          addressLabel, modifyButton, container, nameLabel);
    }
    // The id value is resolved to its resource name only on this failure path, so successful binds
    // never touch Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
