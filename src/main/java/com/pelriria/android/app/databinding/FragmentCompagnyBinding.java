/*
 * Binds the company form layout, whose root is a HomeLayoutMotion, to typed fields for a validate
 * button, an error text and four input widgets. inflate inflates the layout and forwards the root
 * to bind. bind checks each child id in order and builds an instance only when all of them are
 * present; otherwise it throws with the missing id's name. The root appears twice, as the private
 * rootView behind getRoot and as the public motion field, and both refer to the same object.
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
import com.pelriria.android.app.ui.view.DataValidableInputActionLayout;
import com.pelriria.android.app.ui.view.HomeLayoutMotion;

public final class FragmentCompagnyBinding implements ViewBinding {
  @NonNull
  private final HomeLayoutMotion rootView;

  @NonNull
  public final Button buttonValidate;

  @NonNull
  public final TextView compagnyTextError;

  /**
   * Same object as rootView, taken from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final HomeLayoutMotion motion;

  @NonNull
  public final DataValidableInputActionLayout inputCompagnyAddress;

  @NonNull
  public final ValidableInput inputCompagnyName;

  @NonNull
  public final ValidableInput inputCompagnyNumber;

  @NonNull
  public final ValidableInput inputCompagnyTvaNumber;

  private FragmentCompagnyBinding(@NonNull HomeLayoutMotion rootView,
      @NonNull Button buttonValidate, @NonNull TextView compagnyTextError,
      @NonNull HomeLayoutMotion motion,
      @NonNull DataValidableInputActionLayout inputCompagnyAddress,
      @NonNull ValidableInput inputCompagnyName, @NonNull ValidableInput inputCompagnyNumber,
      @NonNull ValidableInput inputCompagnyTvaNumber) {
    this.rootView = rootView;
    this.buttonValidate = buttonValidate;
    this.compagnyTextError = compagnyTextError;
    this.motion = motion;
    this.inputCompagnyAddress = inputCompagnyAddress;
    this.inputCompagnyName = inputCompagnyName;
    this.inputCompagnyNumber = inputCompagnyNumber;
    this.inputCompagnyTvaNumber = inputCompagnyTvaNumber;
  }

  @Override
  @NonNull
  public HomeLayoutMotion getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompagnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompagnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to the next step lets the root get layout parameters
    // for that container. Attaching then needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_compagny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompagnyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_validate;
      Button buttonValidate = ViewBindings.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.compagny_text_error;
      TextView compagnyTextError = ViewBindings.findChildViewById(rootView, id);
      if (compagnyTextError == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root of another type therefore fails with
      // ClassCastException only once button_validate and compagny_text_error have been found; if
      // either is missing, the NullPointerException below is thrown instead.
      HomeLayoutMotion motion = (HomeLayoutMotion) rootView;

      // The address entry is a DataValidableInputActionLayout while the other three inputs are
      // ValidableInput. The lookup is generic, so a view of a different class under this id fails
      // at this assignment with ClassCastException.
      id = R.id.input_compagny_address;
      DataValidableInputActionLayout inputCompagnyAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputCompagnyAddress == null) {
        break missingId;
      }

      id = R.id.input_compagny_name;
      ValidableInput inputCompagnyName = ViewBindings.findChildViewById(rootView, id);
      if (inputCompagnyName == null) {
        break missingId;
      }

      id = R.id.input_compagny_number;
      ValidableInput inputCompagnyNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCompagnyNumber == null) {
        break missingId;
      }

      id = R.id.input_compagny_tva_number;
      ValidableInput inputCompagnyTvaNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputCompagnyTvaNumber == null) {
        break missingId;
      }

      // rootView and motion receive the same root, so getRoot() and motion always return one
      // object.
      return new FragmentCompagnyBinding((HomeLayoutMotion) rootView, buttonValidate,
          compagnyTextError, motion, inputCompagnyAddress, inputCompagnyName, inputCompagnyNumber,
          inputCompagnyTvaNumber);
    }
    // Reached only through a break, when id holds the first of the six looked-up ids that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
