/*
 * Turns the fragment_sub_activate layout into typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up the button and the input by id and throws if either is
 * absent. The root, cast to HomeLayout, is kept twice: privately for getRoot and publicly as
 * container, so both always refer to the same view. Lookups happen once, when the binding is
 * built, and are never refreshed.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;
import com.pelriria.android.view.home.HomeLayout;

public final class FragmentSubActivateBinding implements ViewBinding {
  @NonNull
  private final HomeLayout rootView;

  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final ValidableInput inputCode;

  @NonNull
  public final HomeLayout container;

  private FragmentSubActivateBinding(@NonNull HomeLayout rootView, @NonNull Button buttonValidate,
      @NonNull ValidableInput inputCode, @NonNull HomeLayout container) {
    this.rootView = rootView;
    this.buttonValidate = buttonValidate;
    this.inputCode = inputCode;
    this.container = container;
  }

  @Override
  @NonNull
  public HomeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done by hand below, so when attachToParent is true the parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sub_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubActivateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_validate;
      Button buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.input_code;
      ValidableInput inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      // The root is taken by cast rather than found by id. If the root is not a HomeLayout, this
      // line throws ClassCastException instead of the missing-view error.
      HomeLayout container = (HomeLayout) rootView;

      return new FragmentSubActivateBinding((HomeLayout) rootView, buttonValidate, inputCode,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
