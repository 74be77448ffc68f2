/*
 * Binds a code-entry screen layout, giving typed access to a PIN entry field, phone number and
 * region inputs, text views, and buttons. inflate builds the layout and passes its root to bind.
 * bind checks each required id in turn and stops at the first one absent, then throws an exception
 * naming it. When all are found, the private constructor stores them in final public fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.PinEntryEditText;

public final class CodeVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a ConstraintLayout found by id cardView, while the CardView in this layout is
   * inputPhoneContainer; go by the declared type, not the name.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final PinEntryEditText codeEntry;

  @NonNull
  public final TextView error;

  @NonNull
  public final ExtendedFloatingActionButton fabBack;

  @NonNull
  public final CardView inputPhoneContainer;

  /**
   * Filled from the snake_case id input_phone_number, and inputPhoneRegion from
   * input_phone_region.
   */
  @NonNull
  public final ValidableInput inputPhoneNumber;

  @NonNull
  public final DataValidableInput inputPhoneRegion;

  /**
   * The same object as the private rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the id postbooking_next_button, which does not match the field name.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * Arguments from bind are positional; there are six TextView parameters here (error, resend,
   * subtitle, title among them), so a swap would compile and bind the wrong views.
   */
  private CodeVerificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull PinEntryEditText codeEntry,
      @NonNull TextView error, @NonNull ExtendedFloatingActionButton fabBack,
      @NonNull CardView inputPhoneContainer, @NonNull ValidableInput inputPhoneNumber,
      @NonNull DataValidableInput inputPhoneRegion, @NonNull ConstraintLayout rootLayout,
      @NonNull Button nextButton, @NonNull TextView resend, @NonNull TextView subtitle,
      @NonNull LinearLayout textContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.codeEntry = codeEntry;
    this.error = error;
    this.fabBack = fabBack;
    this.inputPhoneContainer = inputPhoneContainer;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPhoneRegion = inputPhoneRegion;
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.resend = resend;
    this.subtitle = subtitle;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.code_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeVerificationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, which the
    // code after the block reports.
    missingId: {
      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.codeEntry;
      PinEntryEditText codeEntry = ViewBindings.findChildViewById(rootView, id);
      if (codeEntry == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.fabBack;
      ExtendedFloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
        break missingId;
      }

      id = R.id.inputPhoneContainer;
      CardView inputPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneContainer == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      ValidableInput inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.input_phone_region;
      DataValidableInput inputPhoneRegion = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneRegion == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.postbooking_next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 12 child lookups succeed, so every field of the new binding is
      // non-null.
      return new CodeVerificationFragmentBinding((ConstraintLayout) rootView, cardView, codeEntry,
          error, fabBack, inputPhoneContainer, inputPhoneNumber, inputPhoneRegion, rootLayout,
          nextButton, resend, subtitle, textContainer, title);
    }
    // Turns the numeric id into its full name, such as "com.pelriria.android.app:id/resend" if
    // resend was the first view missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
