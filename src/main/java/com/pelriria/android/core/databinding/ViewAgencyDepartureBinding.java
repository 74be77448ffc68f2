/*
 * Gives typed access to the instructions text view of the view_agency_departure layout, which is
 * inflated directly into a supplied container. The container is both the inflation target and the
 * view passed to bind, so the binding's root is the caller's parent and the looked-up view sits
 * somewhere below it.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

import java.util.Objects;

public final class ViewAgencyDepartureBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textInstructions;

  private ViewAgencyDepartureBinding(@NonNull View rootView, @NonNull TextView textInstructions) {
    this.rootView = rootView;
    this.textInstructions = textInstructions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAgencyDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming parent, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_agency_departure, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAgencyDepartureBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.text_instructions;
      // findChildViewById searches the views below rootView, so the first match under the
      // container is the one bound.
      TextView textInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textInstructions == null) {
        break missingId;
      }

      return new ViewAgencyDepartureBinding(rootView, textInstructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
