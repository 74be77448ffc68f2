/*
 * Holds references to the views of the papers screen: a background view, a close button and three
 * row containers. Inflating goes through bind, which looks each view up by id beneath the root in
 * a fixed order. The binding is built only when all of them are found; the first missing id ends
 * binding with a NullPointerException that names it.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelriria.android.app.R;

public final class FragmentPapersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind only needs some view under the background id, whatever its
   * type, to satisfy this field.
   */
  @NonNull
  public final View background;

  @NonNull
  public final FloatingActionButton buttonClose;

  /**
   * The contract, insurance and registration rows are all LinearLayouts, each required; removing
   * any one of them from the layout makes bind throw rather than leave a null field.
   */
  @NonNull
  public final LinearLayout contract;

  @NonNull
  public final LinearLayout insurance;

  @NonNull
  public final LinearLayout registration;

  private FragmentPapersBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull FloatingActionButton buttonClose, @NonNull LinearLayout contract,
      @NonNull LinearLayout insurance, @NonNull LinearLayout registration) {
    this.rootView = rootView;
    this.background = background;
    this.buttonClose = buttonClose;
    this.contract = contract;
    this.insurance = insurance;
    this.registration = registration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the new root rather than the
    // parent; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPapersBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by its id.
    int id;
    // A failed lookup breaks out with id holding that view, so if both button_close and insurance
    // were missing, the message would name button_close because it is checked first.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button_close;
      FloatingActionButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.contract;
      LinearLayout contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.insurance;
      LinearLayout insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.registration;
      LinearLayout registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose top view is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new FragmentPapersBinding((ConstraintLayout) rootView, background, buttonClose,
          contract, insurance, registration);
    }
    // The resource name is looked up only on failure, turning the integer id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
