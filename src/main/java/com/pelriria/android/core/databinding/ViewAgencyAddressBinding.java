/*
 * Binds a merge-style layout with one required child, an address PrettyLine. inflate attaches the
 * layout's views straight into the supplied parent, and that parent becomes the binding's root.
 * bind throws a NullPointerException naming line_address when that child cannot be found under the
 * given root.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.PrettyLine;
import com.pelriria.android.core.R;

public final class ViewAgencyAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PrettyLine addressLine;

  private ViewAgencyAddressBinding(@NonNull View rootView, @NonNull PrettyLine addressLine) {
    this.rootView = rootView;
    this.addressLine = addressLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgencyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before inflating, since the parent is both
    // the attach target and the root given to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_agency_address, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAgencyAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID the error message can name is line_address.
      id = R.id.line_address;
      PrettyLine addressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressLine == null) {
        break missingId;
      }

      return new ViewAgencyAddressBinding(rootView, addressLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
