/*
 * Inflates or wraps the carsharing_fragment_checklist layout and holds typed references to its
 * children under a ScrollView root. Both inflate overloads end in bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves every child by resource id before the private
 * constructor runs, so a returned binding always has all five child fields set, and a layout
 * lacking any of them makes bind throw instead.
 */
package com.garrelor.android.features.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.android.features.carsharing.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CarsharingFragmentChecklistBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ScrollView rather
   * than View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatCheckBox chipNotAnymore;

  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout instructionsLayout;

  /**
   * Filled from the child whose id is R.id.title, not an id matching the field name.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button unlockButton;

  private CarsharingFragmentChecklistBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatCheckBox chipNotAnymore, @NonNull FloatingActionButton fabClose,
      @NonNull LinearLayout instructionsLayout, @NonNull TextView titleView,
      @NonNull Button unlockButton) {
    this.rootView = rootView;
    this.chipNotAnymore = chipNotAnymore;
    this.fabClose = fabClose;
    this.instructionsLayout = instructionsLayout;
    this.titleView = titleView;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingFragmentChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingFragmentChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, which bind
    // needs; a non-null parent only supplies LayoutParams, and attaching happens in the explicit
    // addView below.
    View root = inflater.inflate(R.layout.carsharing_fragment_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingFragmentChecklistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chip_not_anymore;
      AppCompatCheckBox chipNotAnymore = ViewBindings.findChildViewById(rootView, id);
      if (chipNotAnymore == null) {
        break missingId;
      }

      id = R.id.fab_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.instructions_layout;
      LinearLayout instructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      Button unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; another root type fails here with a
      // ClassCastException, not the missing-view error.
      return new CarsharingFragmentChecklistBinding((ScrollView) rootView, chipNotAnymore, fabClose,
          instructionsLayout, titleView, unlockButton);
    }
    // Reached only through a break, so id still holds the id that was not found; if fab_close is
    // absent, for example, the message carries R.id.fab_close in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
