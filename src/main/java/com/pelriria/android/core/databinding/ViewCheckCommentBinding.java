/*
 * Binds a check item with two parts: a main layout with a value text and an edit button, and an
 * edit layout with a text field and a save button. The layout is merged into the caller's parent,
 * and bind collects the six children from that parent by ID, failing on the first absent one. The
 * binding only exposes these views; nothing here switches between the two layouts.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ViewCheckCommentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView valueText;

  /**
   * Looked up by R.id.edit_mileage, the one ID of the six without the check_ prefix.
   */
  @NonNull
  public final EditText mileageEdit;

  private ViewCheckCommentBinding(@NonNull View rootView, @NonNull ImageButton editButton,
      @NonNull Button saveButton, @NonNull RelativeLayout editLayout,
      @NonNull RelativeLayout mainLayout, @NonNull TextView valueText,
      @NonNull EditText mileageEdit) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.editLayout = editLayout;
    this.mainLayout = mainLayout;
    this.valueText = valueText;
    this.mileageEdit = mileageEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckCommentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" on a null parent, since the parent becomes both the attach
    // target and the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached into parent, and bind is then run on parent, not on the inflate
    // return value.
    inflater.inflate(R.layout.view_check_comment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, from check_button_edit to edit_mileage. For example, if
    // check_button_save is the first ID not found, id holds it at the break and check_layout_edit
    // and the later IDs are never searched.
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

      id = R.id.edit_mileage;
      EditText mileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (mileageEdit == null) {
        break missingId;
      }

      return new ViewCheckCommentBinding(rootView, editButton, saveButton, editLayout, mainLayout,
          valueText, mileageEdit);
    }
    // The message carries the resource name of the first missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
