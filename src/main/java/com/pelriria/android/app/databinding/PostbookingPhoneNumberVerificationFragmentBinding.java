/*
 * Wraps the view tree of R.layout.postbooking_phone_number_verification_fragment in typed fields.
 * inflate builds it and hands the root to bind. bind finds four required children and throws a
 * NullPointerException naming the first one absent. The ConstraintLayout root is returned by
 * getRoot() and also kept as rootLayout.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.view.PinEntryEditText;

public final class PostbookingPhoneNumberVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinEntryEditText codeInput;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView resend;

  @NonNull
  public final TextView validityWarning;

  private PostbookingPhoneNumberVerificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinEntryEditText codeInput, @NonNull TextView message,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView resend,
      @NonNull TextView validityWarning) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.message = message;
    this.rootLayout = rootLayout;
    this.resend = resend;
    this.validityWarning = validityWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostbookingPhoneNumberVerificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostbookingPhoneNumberVerificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. addView attaches the root before
    // bind, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.postbooking_phone_number_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostbookingPhoneNumberVerificationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches cover descendants of rootView in the order codeInput, message, resend,
    // validityWarning. If resend is missing, id stays at R.id.resend and validityWarning is not
    // checked.
    missingId: {
      id = R.id.codeInput;
      PinEntryEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another class throws ClassCastException
      // here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.resend;
      TextView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.validityWarning;
      TextView validityWarning = ViewBindings.findChildViewById(rootView, id);
      if (validityWarning == null) {
        break missingId;
      }

      return new PostbookingPhoneNumberVerificationFragmentBinding((ConstraintLayout) rootView,
          codeInput, message, rootLayout, resend, validityWarning);
    }
    // getResourceName gives the package:type/entry form. A missing codeInput produces a message
    // ending in ":id/codeInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
