/*
 * Wraps the view_reservation_shuttle layout in a typed holder for two text fields and the two
 * TextInputLayouts around the shuttle "from" and "to" inputs. inflate attaches the layout under
 * the caller's parent and then binds that parent, so the parent acts as the root. bind needs all
 * four views; the edit fields are searched before the layouts, which decides which ID appears in
 * the error when several are missing.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelriria.android.app.R;

public final class ViewReservationShuttleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText shuttleFromEdit;

  @NonNull
  public final TextInputEditText shuttleToEdit;

  @NonNull
  public final TextInputLayout shuttleFromLayout;

  @NonNull
  public final TextInputLayout shuttleToLayout;

  private ViewReservationShuttleBinding(@NonNull View rootView,
      @NonNull TextInputEditText shuttleFromEdit, @NonNull TextInputEditText shuttleToEdit,
      @NonNull TextInputLayout shuttleFromLayout, @NonNull TextInputLayout shuttleToLayout) {
    this.rootView = rootView;
    this.shuttleFromEdit = shuttleFromEdit;
    this.shuttleToEdit = shuttleToEdit;
    this.shuttleFromLayout = shuttleFromLayout;
    this.shuttleToLayout = shuttleToLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run from edit_shuttle_from, to edit_shuttle_to, to layout_shuttle_from, to
   * layout_shuttle_to. If both layouts were missing, only R.id.layout_shuttle_from would be
   * reported, because the block is left at the first miss.
   */
  @NonNull
  public static ViewReservationShuttleBinding bind(@NonNull View rootView) {
    // Resolve each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.edit_shuttle_from;
      TextInputEditText shuttleFromEdit = ViewBindings.findChildViewById(rootView, id);
      if (shuttleFromEdit == null) {
        break missingId;
      }

      id = R.id.edit_shuttle_to;
      TextInputEditText shuttleToEdit = ViewBindings.findChildViewById(rootView, id);
      if (shuttleToEdit == null) {
        break missingId;
      }

      id = R.id.layout_shuttle_from;
      TextInputLayout shuttleFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (shuttleFromLayout == null) {
        break missingId;
      }

      id = R.id.layout_shuttle_to;
      TextInputLayout shuttleToLayout = ViewBindings.findChildViewById(rootView, id);
      if (shuttleToLayout == null) {
        break missingId;
      }

      return new ViewReservationShuttleBinding((View) rootView, shuttleFromEdit, shuttleToEdit,
          shuttleFromLayout, shuttleToLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReservationShuttleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time. This explicit test makes a null parent
    // fail before inflation, because the layout is attached to the parent and the parent is then
    // searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_reservation_shuttle, parent);
    return bind(parent);
  }
}
