/*
 * Binds the ticket editing dialog, a ScrollableDialogFrame root holding three TextInputEditText
 * fields found as edit_city, edit_company and edit_reference. Both inflate overloads end in bind.
 * bind casts the root, looks the three fields up in that order and stops at the first one missing,
 * naming it in a NullPointerException. rootView and frame refer to the same root.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrelor.designsystem.view.frame.ScrollableDialogFrame;
import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.core.R;

public final class PartialEditTicketBinding implements ViewBinding {
  @NonNull
  private final ScrollableDialogFrame rootView;

  @NonNull
  public final ScrollableDialogFrame frame;

  @NonNull
  public final TextInputEditText cityEdit;

  @NonNull
  public final TextInputEditText companyEdit;

  @NonNull
  public final TextInputEditText referenceEdit;

  private PartialEditTicketBinding(@NonNull ScrollableDialogFrame rootView,
      @NonNull ScrollableDialogFrame frame, @NonNull TextInputEditText cityEdit,
      @NonNull TextInputEditText companyEdit, @NonNull TextInputEditText referenceEdit) {
    this.rootView = rootView;
    this.frame = frame;
    this.cityEdit = cityEdit;
    this.companyEdit = companyEdit;
    this.referenceEdit = referenceEdit;
  }

  @Override
  @NonNull
  public ScrollableDialogFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEditTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEditTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.partial_edit_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEditTicketBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      ScrollableDialogFrame frame = (ScrollableDialogFrame) rootView;
      id = R.id.edit_city;
      TextInputEditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.edit_company;
      // Reached only when edit_city was found; if edit_company is then missing, edit_reference is
      // never searched.
      TextInputEditText companyEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyEdit == null) {
        break missingId;
      }

      id = R.id.edit_reference;
      TextInputEditText referenceEdit = ViewBindings.findChildViewById(rootView, id);
      if (referenceEdit == null) {
        break missingId;
      }

      // All three fields are non-null here, which matches their @NonNull marks.
      return new PartialEditTicketBinding((ScrollableDialogFrame) rootView, frame, cityEdit,
          companyEdit, referenceEdit);
    }
    // For example, a layout without edit_reference leaves id at R.id.edit_reference, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
