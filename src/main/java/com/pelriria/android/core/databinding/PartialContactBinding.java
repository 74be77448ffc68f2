/*
 * Binding for the partial_contact layout, whose views are inflated directly into a parent supplied
 * by the caller, so that parent becomes the binding's root. It exposes the dial prefix field, the
 * email, first name, last name and phone inputs, and the text input layouts around the dial and
 * phone fields. bind looks up all seven children by id under the given root and throws with the
 * first missing id's resource name.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelriria.android.core.R;
import com.pelriria.android.core.view.autotext.PhonePrefixEditText;

public final class PartialContactBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final PhonePrefixEditText editDial;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editFirstname;

  @NonNull
  public final TextInputEditText editLastname;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final TextInputLayout layoutDial;

  @NonNull
  public final TextInputLayout layoutPhone;

  private PartialContactBinding(@NonNull View rootView, @NonNull PhonePrefixEditText editDial,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editFirstname,
      @NonNull TextInputEditText editLastname, @NonNull TextInputEditText editPhone,
      @NonNull TextInputLayout layoutDial, @NonNull TextInputLayout layoutPhone) {
    this.root = rootView;
    this.editDial = editDial;
    this.editEmail = editEmail;
    this.editFirstname = editFirstname;
    this.editLastname = editLastname;
    this.editPhone = editPhone;
    this.layoutDial = layoutDial;
    this.layoutPhone = layoutPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * This is the only inflate variant, and it requires a parent, because the layout's views are
   * placed straight into that parent.
   */
  @NonNull
  public static PartialContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind then searches parent
    // itself for the children.
    inflater.inflate(R.layout.partial_contact, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup that fails breaks out of this labeled block, leaving id set to the missing view.
    missingId: {
      id = R.id.edit_dial;
      PhonePrefixEditText editDial = ViewBindings.findChildViewById(rootView, id);
      if (editDial == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_firstname;
      TextInputEditText editFirstname = ViewBindings.findChildViewById(rootView, id);
      if (editFirstname == null) {
        break missingId;
      }

      id = R.id.edit_lastname;
      TextInputEditText editLastname = ViewBindings.findChildViewById(rootView, id);
      if (editLastname == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.layout_dial;
      TextInputLayout layoutDial = ViewBindings.findChildViewById(rootView, id);
      if (layoutDial == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      // The root is not cast, so any View that contains all seven children can serve as the root
      // here.
      return new PartialContactBinding(rootView, editDial, editEmail, editFirstname, editLastname,
          editPhone, layoutDial, layoutPhone);
    }
    // The id is turned into its full resource name for the message, for example
    // "package:id/edit_email".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
