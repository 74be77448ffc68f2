/*
 * Binds the fragment_forgot_password layout, whose root is itself a Form, to typed fields. inflate
 * loads the layout and hands it to bind, which casts the root and then looks up the one email
 * input. A missing input becomes a NullPointerException naming its id.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.Form;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final Form rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id.
   */
  @NonNull
  public final Form form;

  /**
   * Found by the id input_email, not by a name matching the field.
   */
  @NonNull
  public final ValidableInput emailInput;

  private FragmentForgotPasswordBinding(@NonNull Form rootView, @NonNull Form form,
      @NonNull ValidableInput emailInput) {
    this.rootView = rootView;
    this.form = form;
    this.emailInput = emailInput;
  }

  @Override
  @NonNull
  public Form getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so layout params come from parent; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a Form throws ClassCastException before the
      // input is checked.
      Form form = (Form) rootView;

      id = R.id.input_email;
      ValidableInput emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((Form) rootView, form, emailInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
