/*
 * Turns the item_debug_ble layout, a CardView holding one button, into an object with a typed
 * field for that button. Both inflate paths end in bind, which also accepts a view inflated
 * elsewhere, so the id lookup and its failure report live in one place.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemDebugBleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button debugBtn;

  /**
   * Private, so instances come only from bind, after the button lookup has succeeded.
   */
  private ItemDebugBleBinding(@NonNull CardView rootView, @NonNull Button debugBtn) {
    this.rootView = rootView;
    this.debugBtn = debugBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDebugBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebugBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Adding the view
    // is left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_debug_ble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebugBleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.debugBtn;
      Button debugBtn = ViewBindings.findChildViewById(rootView, id);
      if (debugBtn == null) {
        break missingId;
      }

      return new ItemDebugBleBinding((CardView) rootView, debugBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
