/*
 * Binds the item_country row: a ConstraintLayout root with a divider, a flag ImageView and
 * TextViews for the country name and phone prefix. bind looks up the four children in that order
 * and reports the first one missing; inflate feeds a freshly built tree into it.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the divider id may sit on any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView phonePrefix;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView flagImage, @NonNull TextView countryName, @NonNull TextView phonePrefix) {
    this.rootView = rootView;
    this.divider = divider;
    this.flagImage = flagImage;
    this.countryName = countryName;
    this.phonePrefix = phonePrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // Checked first, so a row lacking both the divider and the flag reports the divider id.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_flag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.text_country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all four children were found.
      id = R.id.text_phone_prefix;
      TextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a root of the wrong class surfaces
      // as ClassCastException, not as a missing-view error.
      return new ItemCountryBinding((ConstraintLayout) rootView, divider, flagImage, countryName,
          phonePrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
