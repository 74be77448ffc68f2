/*
 * Binds the fragment_home_help layout, whose root is a HomeLayout, to its two buttons and to the
 * root itself. inflate loads the layout and delegates to bind. bind looks up both buttons, then
 * casts the root and builds the object. A missing button raises a NullPointerException naming its
 * id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.view.home.HomeLayout;

public final class FragmentHomeHelpBinding implements ViewBinding {
  @NonNull
  private final HomeLayout rootView;

  /**
   * Found by button_customer_support and typed as AppCompatButton, while helpButton, found by
   * button_help, is a plain Button.
   */
  @NonNull
  public final AppCompatButton customerSupportButton;

  @NonNull
  public final Button helpButton;

  /**
   * Alias of rootView, taken from the cast in bind, not from an id.
   */
  @NonNull
  public final HomeLayout rootLayout;

  private FragmentHomeHelpBinding(@NonNull HomeLayout rootView,
      @NonNull AppCompatButton customerSupportButton, @NonNull Button helpButton,
      @NonNull HomeLayout rootLayout) {
    this.rootView = rootView;
    this.customerSupportButton = customerSupportButton;
    this.helpButton = helpButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public HomeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, after inflating with parent only for layout params;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_home_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing button. If
    // button_customer_support is absent, button_help is never looked up.
    missingId: {
      id = R.id.button_customer_support;
      AppCompatButton customerSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportButton == null) {
        break missingId;
      }

      id = R.id.button_help;
      Button helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // Cast only after both buttons are found, so a root that is not a HomeLayout throws
      // ClassCastException instead of the missing-view error.
      HomeLayout rootLayout = (HomeLayout) rootView;

      return new FragmentHomeHelpBinding((HomeLayout) rootView, customerSupportButton, helpButton,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
