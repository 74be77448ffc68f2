/*
 * Gives typed references to the eight named child views of the view_check_mileage layout, two of
 * them EditText fields. inflate adds the layout to a caller's parent and binds that parent, while
 * bind works on any view that already contains the layout. bind checks each id in a fixed order
 * and either returns a binding whose fields are all set or throws naming the first id not found.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewCheckMileageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final LinearLayout editSubLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView valueText;

  /**
   * The two EditText fields are found under edit_mileage and edit_unit, which lack the check_
   * prefix of the other ids in this layout.
   */
  @NonNull
  public final EditText mileageEdit;

  @NonNull
  public final EditText unitEdit;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private ViewCheckMileageBinding(@NonNull View rootView, @NonNull ImageButton editButton,
      @NonNull Button saveButton, @NonNull RelativeLayout editLayout,
      @NonNull LinearLayout editSubLayout, @NonNull RelativeLayout mainLayout,
      @NonNull TextView valueText, @NonNull EditText mileageEdit, @NonNull EditText unitEdit) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.editLayout = editLayout;
    this.editSubLayout = editSubLayout;
    this.mainLayout = mainLayout;
    this.valueText = valueText;
    this.mileageEdit = mileageEdit;
    this.unitEdit = unitEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckMileageBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failing view when control leaves the block.
    int id;
    missingId: {
      id = R.id.check_button_edit;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.check_button_save;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.check_layout_edit;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.check_layout_edit_sub;
      LinearLayout editSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSubLayout == null) {
        break missingId;
      }

      id = R.id.check_layout_main;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.check_text_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // These two lookups run last: a layout lacking edit_mileage still passes the six earlier
      // checks before failing here, so the message names edit_mileage.
      id = R.id.edit_mileage;
      EditText mileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (mileageEdit == null) {
        break missingId;
      }

      id = R.id.edit_unit;
      EditText unitEdit = ViewBindings.findChildViewById(rootView, id);
      if (unitEdit == null) {
        break missingId;
      }

      return new ViewCheckMileageBinding(rootView, editButton, saveButton, editLayout, editSubLayout,
          mainLayout, valueText, mileageEdit, unitEdit);
    }
    // getResourceName yields a package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCheckMileageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, so the binding is made from parent and
    // getRoot returns that parent.
    inflater.inflate(R.layout.view_check_mileage, parent);
    return bind(parent);
  }
}
