/*
 * Binds the item_ble_status layout, a ConstraintLayout root with a name text and a status text.
 * Both children are required; bind throws, naming the first one missing, and the inflate methods
 * go through bind.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ItemBleStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the ID nameTxt, which differs from the field name, so an error message shows
   * nameTxt.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Looked up by the ID statusTxt.
   */
  @NonNull
  public final TextView statusText;

  private ItemBleStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout parameters. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ble_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBleStatusBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.nameTxt;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another type throws
      // ClassCastException.
      return new ItemBleStatusBinding((ConstraintLayout) rootView, nameText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
