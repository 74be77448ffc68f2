/*
 * Binds R.layout.fragment_reset_password, whose root is a HomeLayout, to typed fields. inflate
 * builds the tree and calls bind, which looks up the button, error text and ValidableInput by ID
 * and takes the root itself as homeLayout. A missing child makes bind throw with the resource name
 * of the first ID not found.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;
import com.pelriria.android.view.home.HomeLayout;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final HomeLayout rootView;

  @NonNull
  public final Button buttonValidate;

  /**
   * The root view itself under a second name, so homeLayout and getRoot return the same object.
   */
  @NonNull
  public final HomeLayout homeLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ValidableInput inputEmail;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private FragmentResetPasswordBinding(@NonNull HomeLayout rootView, @NonNull Button buttonValidate,
      @NonNull HomeLayout homeLayout, @NonNull TextView errorText,
      @NonNull ValidableInput inputEmail) {
    this.rootView = rootView;
    this.buttonValidate = buttonValidate;
    this.homeLayout = homeLayout;
    this.errorText = errorText;
    this.inputEmail = inputEmail;
  }

  @Override
  @NonNull
  public HomeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own HomeLayout root, which bind expects;
    // a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_validate;
      Button buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      // homeLayout needs no lookup because it is the root; this cast runs before errorText and
      // inputEmail are searched, so a root of another type throws ClassCastException even if those
      // views exist.
      HomeLayout homeLayout = (HomeLayout) rootView;

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.input_email;
      ValidableInput inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((HomeLayout) rootView, buttonValidate, homeLayout,
          errorText, inputEmail);
    }
    // Only reached through a break, with id holding the first ID whose lookup returned null, for
    // example the ID of input_email if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
