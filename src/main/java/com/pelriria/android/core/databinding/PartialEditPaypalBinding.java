/*
 * Wraps the partial_edit_paypal layout, a ScrollableDialogFrame root with a single email text
 * input. inflate builds the view tree and hands it to bind, which finds edit_email. The binding
 * exposes the root both through getRoot() and as dialog.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.core.R;
import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;

public final class PartialEditPaypalBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame root;

  @NonNull
  public final ScrollableDialogFrame dialog;

  @NonNull
  public final TextInputEditText email;

  private PartialEditPaypalBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame dialogLoadable, @NonNull TextInputEditText editEmail) {
    this.root = rootView;
    this.dialog = dialogLoadable;
    this.email = editEmail;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return root;
  }

  @NonNull
  public static PartialEditPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned for bind. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_edit_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditPaypalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before
      // edit_email is searched.
      ScrollableDialogFrame dialog = (ScrollableDialogFrame) rootView;
      id = R.id.edit_email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      return new PartialEditPaypalBinding((ScrollableDialogFrame) rootView, dialog, email);
    }
    // Reached only when edit_email is absent, and the message names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
