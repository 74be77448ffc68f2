/*
 * Wraps the view tree of R.layout.postbooking_phone_number_fragment in typed fields. inflate
 * builds the tree and passes its root to bind. bind resolves eight required children in a fixed
 * order and builds the binding only if all are present. The first missing id becomes a
 * NullPointerException, so a partly filled instance never exists. The ConstraintLayout root
 * doubles as getRoot() and rootLayout.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.text.validable.DataValidableInput;
import com.garrelor.designsystem.view.text.validable.ValidableInput;
import com.pelriria.android.app.R;

public final class PostbookingPhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView inputContainer;

  /**
   * Typed as ValidableInput, while inputPhoneRegion below is a DataValidableInput. A view of the
   * wrong class under either id makes bind throw ClassCastException at its assignment.
   */
  @NonNull
  public final ValidableInput inputPhoneNumber;

  @NonNull
  public final DataValidableInput inputPhoneRegion;

  @NonNull
  public final TextView message;

  /**
   * Not resolved by id. bind casts the root itself and stores it here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button postbookingNextButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final AppCompatTextView tvGDPR;

  @NonNull
  public final TextView validityWarning;

  private PostbookingPhoneNumberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView inputContainer, @NonNull ValidableInput inputPhoneNumber,
      @NonNull DataValidableInput inputPhoneRegion, @NonNull TextView message,
      @NonNull ConstraintLayout rootLayout, @NonNull Button postbookingNextButton,
      @NonNull Button skipButton, @NonNull AppCompatTextView tvGDPR,
      @NonNull TextView validityWarning) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputPhoneRegion = inputPhoneRegion;
    this.message = message;
    this.rootLayout = rootLayout;
    this.postbookingNextButton = postbookingNextButton;
    this.skipButton = skipButton;
    this.tvGDPR = tvGDPR;
    this.validityWarning = validityWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating. Attachment is done by addView before
    // bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.postbooking_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingPhoneNumberFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups search the descendants of rootView, and id is set just before each one. For example,
    // if inputContainer, input_phone_number and input_phone_region are present but message is not,
    // the break leaves id at R.id.message. skipButton, tvGDPR and validityWarning are then never
    // checked.
    missingId: {
      id = R.id.inputContainer;
      CardView inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup here. A non-ConstraintLayout root throws ClassCastException while id still holds
      // R.id.message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.postbooking_next_button;
      Button postbookingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (postbookingNextButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tvGDPR;
      AppCompatTextView tvGDPR = ViewBindings.findChildViewById(rootView, id);
      if (tvGDPR == null) {
        break missingId;
      }

      id = R.id.validityWarning;
      TextView validityWarning = ViewBindings.findChildViewById(rootView, id);
      if (validityWarning == null) {
        break missingId;
      }

      return new PostbookingPhoneNumberFragmentBinding((ConstraintLayout) rootView, inputContainer,
          inputPhoneNumber, inputPhoneRegion, message, rootLayout, postbookingNextButton,
          skipButton, tvGDPR, validityWarning);
    }
    // The name comes back as package:type/entry. A missing validityWarning therefore yields a
    // message ending in ":id/validityWarning".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
