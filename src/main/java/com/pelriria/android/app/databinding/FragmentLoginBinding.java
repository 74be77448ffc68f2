/*
 * Wraps the fragment_login layout: two ValidableInput fields, several buttons including a
 * LoginButton, and text views for errors and prompts, each held in a typed non-null field. inflate
 * builds the views and passes the root to bind. bind looks up thirteen children by id in a fixed
 * order and casts each to its declared type. Only when all are found is the root cast to
 * ConstraintLayout and the instance built. Otherwise a NullPointerException names the first
 * missing id.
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

import com.facebook.login.widget.LoginButton;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;
import com.pelriria.android.view.home.HomeLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under button_forgot_password may be any TextView, including a
   * Button, which extends TextView.
   */
  @NonNull
  public final TextView buttonForgotPassword;

  @NonNull
  public final Button buttonValidate;

  /**
   * Here this HomeLayout is a child found by R.id.container, not the root; the root is a
   * ConstraintLayout. FragmentHomeSearchBinding instead uses its root as the HomeLayout.
   */
  @NonNull
  public final HomeLayout container;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LoginButton facebookSignUpButton;

  @NonNull
  public final Button fakeFacebookSignUpButton;

  @NonNull
  public final Button gmailSignUpButton;

  @NonNull
  public final ValidableInput inputEmail;

  @NonNull
  public final ValidableInput inputPassword;

  @NonNull
  public final TextView newOnFree2moveText;

  @NonNull
  public final TextView orText;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final Button skipButton;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null once built.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonForgotPassword, @NonNull Button buttonValidate,
      @NonNull HomeLayout container, @NonNull TextView errorText,
      @NonNull LoginButton facebookSignUpButton, @NonNull Button fakeFacebookSignUpButton,
      @NonNull Button gmailSignUpButton, @NonNull ValidableInput inputEmail,
      @NonNull ValidableInput inputPassword, @NonNull TextView newOnFree2moveText,
      @NonNull TextView orText, @NonNull TextView signUpText, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonValidate = buttonValidate;
    this.container = container;
    this.errorText = errorText;
    this.facebookSignUpButton = facebookSignUpButton;
    this.fakeFacebookSignUpButton = fakeFacebookSignUpButton;
    this.gmailSignUpButton = gmailSignUpButton;
    this.inputEmail = inputEmail;
    this.inputPassword = inputPassword;
    this.newOnFree2moveText = newOnFree2moveText;
    this.orText = orText;
    this.signUpText = signUpText;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, leaving the root's layout attributes unresolved
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.button_forgot_password;
      TextView buttonForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.button_validate;
      Button buttonValidate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.container;
      // A view with this id but another type throws ClassCastException here, not the missing-view
      // exception.
      HomeLayout container = (HomeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.facebook_sign_up_button;
      // The cast ties the layout to the LoginButton widget class. Swapping the widget in the
      // layout without changing this field type fails here at bind time.
      LoginButton facebookSignUpButton = (LoginButton) ViewBindings.findChildViewById(rootView, id);
      if (facebookSignUpButton == null) {
        break missingId;
      }

      id = R.id.fake_facebook_sign_up_button;
      Button fakeFacebookSignUpButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fakeFacebookSignUpButton == null) {
        break missingId;
      }

      id = R.id.gmail_sign_up_button;
      Button gmailSignUpButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (gmailSignUpButton == null) {
        break missingId;
      }

      id = R.id.input_email;
      ValidableInput inputEmail = (ValidableInput) ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_password;
      ValidableInput inputPassword = (ValidableInput) ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.new_on_free2move_text;
      TextView newOnFree2moveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newOnFree2moveText == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.signUpText;
      TextView signUpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signUpText == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentLoginBinding((ConstraintLayout) rootView, buttonForgotPassword,
          buttonValidate, container, errorText, facebookSignUpButton, fakeFacebookSignUpButton,
          gmailSignUpButton, inputEmail, inputPassword, newOnFree2moveText, orText, signUpText,
          skipButton);
    }
    // If errorText and skipButton were both absent, the break at errorText leaves id =
    // R.id.errorText. The message names that entry alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
