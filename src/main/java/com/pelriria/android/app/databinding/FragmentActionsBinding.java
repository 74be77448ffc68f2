/*
 * Binds the fragment_actions layout: a ConstraintLayout root holding four LinearLayout entries and
 * a close button. bind looks these up in a fixed sequence and throws on the first that is absent,
 * naming it by resource. The root itself has no separate public field and is reached only through
 * getRoot. Both inflate methods delegate to bind after inflating.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agency;

  @NonNull
  public final LinearLayout endBooking;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout qrCode;

  @NonNull
  public final LinearLayout station;

  private FragmentActionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout agency,
      @NonNull LinearLayout endBooking, @NonNull FloatingActionButton fabClose,
      @NonNull LinearLayout qrCode, @NonNull LinearLayout station) {
    this.rootView = rootView;
    this.agency = agency;
    this.endBooking = endBooking;
    this.fabClose = fabClose;
    this.qrCode = qrCode;
    this.station = station;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so the parent provides layout params only. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it pointing at the child that was
      // not found.
      id = R.id.agency;
      LinearLayout agency = ViewBindings.findChildViewById(rootView, id);
      if (agency == null) {
        break missingId;
      }

      id = R.id.endBooking;
      LinearLayout endBooking = ViewBindings.findChildViewById(rootView, id);
      if (endBooking == null) {
        break missingId;
      }

      // The layout id here is fab_close, while FortuneWheelErrorFragmentBinding uses fabClose for
      // its field and its id, so the two layouts do not share this resource id.
      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.qrCode;
      LinearLayout qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.station;
      LinearLayout station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found, so a root of another class
      // fails with ClassCastException at this point.
      return new FragmentActionsBinding((ConstraintLayout) rootView, agency, endBooking, fabClose,
          qrCode, station);
    }
    // For example, if qrCode is absent, the block is left with id set to R.id.qrCode, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
