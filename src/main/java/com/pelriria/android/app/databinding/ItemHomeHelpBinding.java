/*
 * Binds the item_home_help layout, a LinearLayout root with a customer support button, a help
 * button and a version text view. bind resolves the three in that order and builds the binding
 * once all are found, or throws with the resource name of the first missing id. Both inflate
 * overloads end in the same bind.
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

public final class ItemHomeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button customerSupportButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so each instance comes from bind with all three children resolved.
   */
  private ItemHomeHelpBinding(@NonNull LinearLayout rootView, @NonNull Button customerSupportButton,
      @NonNull Button helpButton, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.customerSupportButton = customerSupportButton;
    this.helpButton = helpButton;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_home_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_customer_support;
      Button customerSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportButton == null) {
        break missingId;
      }

      id = R.id.button_help;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // If only version_textview is missing, the two buttons are found but discarded, and the
      // exception names version_textview.
      id = R.id.version_textview;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new ItemHomeHelpBinding((LinearLayout) rootView, customerSupportButton, helpButton,
          versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
