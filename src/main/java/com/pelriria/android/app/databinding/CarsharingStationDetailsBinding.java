/*
 * Binds the carsharing_station_details layout to its three required child views: two text views
 * and a button. bind looks up each one by id, in order, and throws NullPointerException naming the
 * first one missing; inflate feeds it a freshly built tree. The ConstraintLayout root is also
 * stored as contentLayout.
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

import com.garrelor.app.R;

public final class CarsharingStationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Alias of the root, filled by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button goToButton;

  @NonNull
  public final TextView stationText;

  private CarsharingStationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ConstraintLayout contentLayout,
      @NonNull Button goToButton, @NonNull TextView stationText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.contentLayout = contentLayout;
    this.goToButton = goToButton;
    this.stationText = stationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is returned; a true attachToParent then adds it to
    // parent, which must be non-null.
    View root = inflater.inflate(com.pelriria.android.app.R.layout.carsharing_station_details,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingStationDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id tracks the current lookup. For example, a tree that has vAddressText but lacks vGoToBtn
    // ends with id set to vGoToBtn, and the exception names it.
    missingId: {
      id = R.id.vAddressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type is reported as ClassCastException, not
      // as a missing view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = com.pelriria.android.app.R.id.vGoToBtn;
      Button goToButton = ViewBindings.findChildViewById(rootView, id);
      if (goToButton == null) {
        break missingId;
      }

      id = R.id.vStationText;
      TextView stationText = ViewBindings.findChildViewById(rootView, id);
      if (stationText == null) {
        break missingId;
      }

      return new CarsharingStationDetailsBinding((ConstraintLayout) rootView, addressText,
          contentLayout, goToButton, stationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
