/*
 * Binds the upsell layout and holds seven required child views: baby seat, GPS, insurance and
 * mileage rows, a background view, a close button and an insurance details text. bind looks them
 * up in a fixed order and stops at the first absent one, reporting its id. Only when all seven
 * resolve does it call the private constructor. Both inflate overloads end in bind, so every
 * instance carries non-null views.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentUpsellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout babySeat;

  @NonNull
  public final View background;

  /**
   * Bound from R.id.button_close in bind, so the field name and the layout id differ. A layout
   * edit must keep that id for this field to resolve.
   */
  @NonNull
  public final FloatingActionButton fabClose;

  @NonNull
  public final LinearLayout gps;

  @NonNull
  public final LinearLayout insurance;

  @NonNull
  public final LinearLayout mileage;

  @NonNull
  public final TextView tvAddInsuranceDetails;

  private FragmentUpsellBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout babySeat, @NonNull View background,
      @NonNull FloatingActionButton fabClose, @NonNull LinearLayout gps,
      @NonNull LinearLayout insurance, @NonNull LinearLayout mileage,
      @NonNull TextView tvAddInsuranceDetails) {
    this.rootView = rootView;
    this.babySeat = babySeat;
    this.background = background;
    this.fabClose = fabClose;
    this.gps = gps;
    this.insurance = insurance;
    this.mileage = mileage;
    this.tvAddInsuranceDetails = tvAddInsuranceDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upsell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpsellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: a layout lacking gps passes babySeat, background and button_close, then leaves with
    // id = R.id.gps. The message names gps even if insurance or mileage are also missing, since
    // the later lookups never run.
    missingId: {
      id = R.id.babySeat;
      LinearLayout babySeat = ViewBindings.findChildViewById(rootView, id);
      if (babySeat == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_close;
      FloatingActionButton fabClose = ViewBindings.findChildViewById(rootView, id);
      if (fabClose == null) {
        break missingId;
      }

      id = R.id.gps;
      LinearLayout gps = ViewBindings.findChildViewById(rootView, id);
      if (gps == null) {
        break missingId;
      }

      id = R.id.insurance;
      LinearLayout insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.mileage;
      LinearLayout mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.tvAddInsuranceDetails;
      TextView tvAddInsuranceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInsuranceDetails == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A wrong root type
      // therefore surfaces as ClassCastException only once every child was found.
      return new FragmentUpsellBinding((ConstraintLayout) rootView, babySeat, background, fabClose,
          gps, insurance, mileage, tvAddInsuranceDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
